/*
 * Builds the fruit exchange page binding. mapBindings fills an eleven-slot array from the id
 * table, and the private constructor casts each slot to its view type before passing it to the
 * base constructor. The views include a TabLayout, a ViewPager, a ShadowLayout and several
 * ImageViews, LinearLayouts and a TextView. None of them is bound to an expression, so the dirty
 * flag only tracks whether an empty binding pass is pending.
 */
package com.velsanix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.velsanix.main.R;

/**
 * Binds no values. Slot 0 is the root FrameLayout; the views with ids take slots 1 to 10.
 */
public class MainFragmentFruitsExchangeBindingImpl extends MainFragmentFruitsExchangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match an index read in the private constructor. For example,
        // view_pager at 9 is cast from bindings[9].
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.sl_search, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.btn_fruit_num, 5);
        sViewsWithIds.put(R.id.imageView4, 6);
        sViewsWithIds.put(R.id.tv_fruits_num, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.btn_scroll_to_top, 10);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public MainFragmentFruitsExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus ten ids, the highest being 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainFragmentFruitsExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the id names in alphabetical order, from btn_fruit_num first to
        // view_pager last, rather than slot order. So btn_fruit_num's LinearLayout comes from slot
        // 5 and ll_title's from slot 1. A wrong index would pass the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (ShadowLayout) bindings[3]
            , (TabLayout) bindings[8]
            , (TextView) bindings[7]
            , (ViewPager) bindings[9]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the marker tag left on the root FrameLayout for mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flag from its all-ones initial value to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
