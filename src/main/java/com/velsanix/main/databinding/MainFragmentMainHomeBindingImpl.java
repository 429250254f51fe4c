/*
 * Builds the home binding from an inflated view tree. A static table maps each view id to a slot,
 * mapBindings fills a 14-slot array from root, and the private constructor hands the slots to the
 * parent by index. The root FrameLayout in slot 0 is kept privately as mboundView0. The layout has
 * no variables or observable fields, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear the dirty bits.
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
import androidx.recyclerview.widget.RecyclerView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velsanix.main.R;

/**
 * Slot 0 is the root FrameLayout; slots 1 to 13 are the views with IDs, in layout order. Nothing is bound.
 */
public class MainFragmentMainHomeBindingImpl extends MainFragmentMainHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay within 1 to 13 and match the indices read in the constructor,
        // because slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.view_top_search_bg, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.ll_search, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.iv_scan, 9);
        sViewsWithIds.put(R.id.iv_msg, 10);
        sViewsWithIds.put(R.id.sl_red_point_my_friend, 11);
        sViewsWithIds.put(R.id.tv_number_msg, 12);
        sViewsWithIds.put(R.id.iv_invite, 13);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public MainFragmentMainHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus thirteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MainFragmentMainHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: R.id.iv_invite maps to slot 13, so bindings[13] is cast to ImageView and
        // becomes ivInvite, the second view argument. If a put call is renumbered without changing
        // the matching index here, the cast fails at runtime when the types differ, or two views
        // silently swap when they share a type.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (ShadowLayout) bindings[11]
            , (View) bindings[4]
            , (TextView) bindings[12]
            , (View) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the tag that mapBindings used to locate the root. setRootTag then records this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it marks the layout itself as needing a pass.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and no view property is set here. Because
            // mDirtyFlags starts at all ones, the binding stays pending until this first runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
