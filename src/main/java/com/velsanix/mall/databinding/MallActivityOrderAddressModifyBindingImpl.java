/*
 * Wires the address-modify layout to its binding. Static tables give each view id, and the
 * included mvvm_top_title layout, a slot index. The constructor has mapBindings fill a ten-slot
 * array in one pass over the view tree, then casts each slot into the superclass fields. The
 * layout declares no variables, so setVariable accepts any id and onFieldChange ignores every
 * change. mDirtyFlags drives rebinding: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it and only rebinds the included title.
 */
package com.velsanix.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velsanix.mall.R;
import com.lib.mvvm.databinding.MvvmTopTitleBinding;

public class MallActivityOrderAddressModifyBindingImpl extends MallActivityOrderAddressModifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0, the root, contains the mvvm_top_title include, whose binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"mvvm_top_title"},
            new int[] {1},
            new int[] {com.lib.mvvm.R.layout.mvvm_top_title});
        // Each index here must match the cast of the same bindings slot in the private
        // constructor. A mismatch gives a ClassCastException or the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_good_list, 2);
        sViewsWithIds.put(R.id.view_no_finish, 3);
        sViewsWithIds.put(R.id.view_finish, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.btn_edit_address, 8);
        sViewsWithIds.put(R.id.btn_address_commit, 9);
    }
    @Nullable
    private final MvvmTopTitleBinding mboundView1;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MallActivityOrderAddressModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MallActivityOrderAddressModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (ImageButton) bindings[8]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the root LinearLayout's tag, which mapBindings has already read.
        this.root.setTag(null);
        this.mboundView1 = (MvvmTopTitleBinding) bindings[1];
        // Registers the included binding as a child of this one, so its rebinds run through this
        // binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        // The rebind happens later, not here, and the lock is released before it is requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the work, so an invalidation that arrives during executeBindings sets
            // the flag again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
}
