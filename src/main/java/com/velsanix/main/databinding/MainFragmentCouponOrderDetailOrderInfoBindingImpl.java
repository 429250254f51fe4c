/*
 * Maps the order info tree into 15 slots and passes slots 1 to 14 to the parent constructor,
 * keeping slot 0, the top LinearLayout, in a private field. There are no variables, includes or
 * observed fields, so the only state is the dirty flag 0x1. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. When this
 * layout is included in the coupon order detail, the parent calls invalidateAll and runs these
 * bindings through executeBindingsOn.
 */
package com.velsanix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainFragmentCouponOrderDetailOrderInfoBindingImpl extends MainFragmentCouponOrderDetailOrderInfoBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // null means this layout has no includes of its own.
    sIncludes = null;
    // Only ids 1 to 14 are listed; slot 0 is the root and needs no id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.velsanix.main.R.id.tv_order_no_title, 1);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_order_no, 2);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_order_no_copy, 3);
    sViewsWithIds.put(com.velsanix.main.R.id.cl_coupon_no, 4);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_coupon_no_title, 5);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_coupon_no, 6);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_coupon_no_copy, 7);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_add_time, 8);
    sViewsWithIds.put(com.velsanix.main.R.id.ll_use_time, 9);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_use_time_title, 10);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_use_time, 11);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_note, 12);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_pay_type, 13);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_pay_time, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MainFragmentCouponOrderDetailOrderInfoBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots hold the root plus the fourteen views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private MainFragmentCouponOrderDetailOrderInfoBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observed fields, so onFieldChange has no ids to handle.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (com.lihang.ShadowLayout) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[2]
      , (com.lihang.ShadowLayout) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[10]
      );
    // The root LinearLayout is kept only here and has no field in the parent class.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, so after this call hasPendingBindings returns true until
      // executeBindings runs.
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
    // Ignores both arguments and returns true for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every input, because no local fields exist.
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass: there are no expressions or includes to run.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
