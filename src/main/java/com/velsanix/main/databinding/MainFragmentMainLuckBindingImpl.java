/*
 * Constructs the luck binding from an inflated tree. sViewsWithIds assigns each id a slot and
 * mapBindings fills a 12-slot array. The constructor passes slots 1 to 11 to the parent by index
 * and keeps the root FrameLayout from slot 0 as mboundView0. The layout has no variables or
 * observed fields, so the dirty-flag methods only track whether a binding pass is still due.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stone.persistent.recyclerview.library.ParentRecyclerView;
import com.velsanix.main.R;

/**
 * Binds no values. Slot 0 is the root FrameLayout; the views with ids take slots 1 to 11.
 */
public class MainFragmentMainLuckBindingImpl extends MainFragmentMainLuckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here is read back by index in the constructor, so the two must change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.ll_toolbar, 4);
        sViewsWithIds.put(R.id.tv_fruit, 5);
        sViewsWithIds.put(R.id.iv_luck_join, 6);
        sViewsWithIds.put(R.id.tv_rule, 7);
        sViewsWithIds.put(R.id.cl_rule, 8);
        sViewsWithIds.put(R.id.iv_sun_tip_half, 9);
        sViewsWithIds.put(R.id.ll_sun_tip, 10);
        sViewsWithIds.put(R.id.iv_sun_tip, 11);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public MainFragmentMainLuckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainFragmentMainLuckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: R.id.cl_rule is put at slot 8, so bindings[8] is cast to
        // ConstraintLayout and passed first as clRule. R.id.smartRefreshLayout at slot 1 becomes
        // the ninth view argument. A slot whose view is not of the cast type fails with
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (MaterialHeader) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (ParentRecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the tag mapBindings read from the root. setRootTag then stores this binding so it
        // can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, for the layout itself. requestRebind then schedules
                // executeBindings.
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
        // Returns true for any id and keeps nothing.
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
            // Only resets the flags. mDirtyFlags starts at all ones, so hasPendingBindings reports
            // true until this first runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
