/*
 * Binds the views of the goods-pay dialog layout and nests a top_title layout inside it as a child
 * binding. mapBindings fills an 11-slot array from the two static tables, and the private
 * constructor hands the typed views to the parent class. This binding stores no variables of its
 * own, so its rebinding work is passing dirty state to the title binding and rebinding it. A long
 * of dirty bits is shared by the methods below: bit 0x1 means the title changed and bit 0x2 means
 * everything must rebind, and executeBindings clears all bits.
 */
package com.velsanix.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.velsanix.mall.BR;

public class MallDialogGoodsPayBindingImpl extends MallDialogGoodsPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: slot 0 is the root LinearLayout, slot 1 is the included title, and slots 2
        // to 10 hold the id-mapped views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The root view, slot 0, includes the top_title layout, which is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"top_title"},
            new int[] {1},
            new int[] {com.velsanix.common.R.layout.top_title});
        // Maps each view resource id to its slot index, and the private constructor casts each
        // slot to its view type by that index, so the two must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velsanix.mall.R.id.iv_money_gold_icon, 2);
        sViewsWithIds.put(com.velsanix.mall.R.id.tv_amount, 3);
        sViewsWithIds.put(com.velsanix.mall.R.id.tv_hour, 4);
        sViewsWithIds.put(com.velsanix.mall.R.id.tv_minute, 5);
        sViewsWithIds.put(com.velsanix.mall.R.id.tv_second, 6);
        sViewsWithIds.put(com.velsanix.mall.R.id.recyclerView, 7);
        sViewsWithIds.put(com.velsanix.mall.R.id.sl_pay, 8);
        sViewsWithIds.put(com.velsanix.mall.R.id.iv_money_pay_gold_icon, 9);
        sViewsWithIds.put(com.velsanix.mall.R.id.tv_pay_amount, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root view and returns the slot array described by sIncludes and
     * sViewsWithIds.
     */
    public MallDialogGoodsPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MallDialogGoodsPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included title, which is
        // the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.velsanix.common.databinding.TopTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.topTitle);
        setRootTag(root);
        // Sets the rebind-everything bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the all-ones start
                // value, become just bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the title.
        topTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending for this binding as well.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.velsanix.common.databinding.TopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(com.velsanix.common.databinding.TopTitleBinding TopTitle, int fieldId) {
        // Only a whole-binding change of the title (BR._all) sets bit 0x1 and returns true; any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the child rebinds, so a bit set during that rebind stays
            // set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
