/*
 * Implements the order info binding as a flat map from view ids to a 14-slot array, with no
 * includes and no observed children. The constructor casts each slot into the parent's fields,
 * clears the root's mapping tag, records itself on the root view and invalidates. mDirtyFlags uses
 * only bit 0 as the invalidate flag. executeBindings only clears that flag, because the layout has
 * no expressions to evaluate. The page binding drives this object through invalidateAll,
 * hasPendingBindings and executeBindingsOn.
 */
package com.velsanix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.velsanix.main.R;

public class MainFragmentOfflineOrderDetailOrderInfoBindingImpl extends MainFragmentOfflineOrderDetailOrderInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so the include table is null.
        sIncludes = null;
        // The slots for ids run from 1 to 13; slot 0 is the root LinearLayout, found without an
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_no_title, 1);
        sViewsWithIds.put(R.id.tv_order_no, 2);
        sViewsWithIds.put(R.id.tv_order_no_copy, 3);
        sViewsWithIds.put(R.id.cl_coupon_no, 4);
        sViewsWithIds.put(R.id.tv_coupon_no_title, 5);
        sViewsWithIds.put(R.id.tv_coupon_no, 6);
        sViewsWithIds.put(R.id.tv_coupon_no_copy, 7);
        sViewsWithIds.put(R.id.tv_add_time, 8);
        sViewsWithIds.put(R.id.ll_use_time, 9);
        sViewsWithIds.put(R.id.tv_use_time, 10);
        sViewsWithIds.put(R.id.tv_note, 11);
        sViewsWithIds.put(R.id.tv_pay_type, 12);
        sViewsWithIds.put(R.id.tv_pay_time, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MainFragmentOfflineOrderDetailOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 14-element array: the root plus the 13 views with ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MainFragmentOfflineOrderDetailOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed children, which is why onFieldChange below
        // always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (ShadowLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (ShadowLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root view carried for the mapping step.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; this overwrites the all-ones initial value set when the
                // field was declared.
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
        // Nothing is declared to receive variables; the value is ignored and the result is true
        // for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notification is reported as no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running bindings only resets the dirty mask to 0,
            // which makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
