/*
 * Concrete binding for the goods-info layout that only collects views: it binds no data and
 * observes no fields. mapBindings fills an eleven-slot array using sViewsWithIds, and the private
 * constructor casts each slot into its base field. The single dirty bit 0x1 records a requested
 * refresh. executeBindings clears it and does nothing else, so hasPendingBindings is false after
 * the first pass.
 */
package com.velsanix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slot 0 is the root; slots 1 to 10 hold the views with ids.
 */
public class MainFragmentCardVerificationGoodsInfoBindingImpl extends MainFragmentCardVerificationGoodsInfoBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // With no includes, mapBindings gets a null table and maps only the root and the views with
    // ids.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.velsanix.main.R.id.cl_verification_info, 1);
    sViewsWithIds.put(com.velsanix.main.R.id.iv_goods_pic, 2);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_goods_name, 3);
    sViewsWithIds.put(com.velsanix.main.R.id.sl_prepaid_card_tag, 4);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_user, 5);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_user_id, 6);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_coupon_no, 7);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_status, 8);
    sViewsWithIds.put(com.velsanix.main.R.id.ll_rest_amount, 9);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_rest_amount, 10);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MainFragmentCardVerificationGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven is one above the largest slot in sViewsWithIds. A lower count would drop
    // tv_rest_amount from the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private MainFragmentCardVerificationGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, so slots are read out of sequence:
    // ll_rest_amount from slot 9 is third and tv_rest_amount from slot 10 is seventh.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[9]
      , (com.lihang.ShadowLayout) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The only bit this class uses. Any nonzero value means a pass is pending.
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
    // There are no variables, so the value is not stored and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, matching the zero local fields given to the base constructor.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the bit under the lock is the entire pass.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
