/*
 * Maps the coupon order detail tree into 33 slots, casts each slot to the type its parent-class
 * field expects, and tracks pending work in the bitmask mDirtyFlags. The layout declares no
 * variables, so the only binding work is keeping the included order info binding in step.
 * invalidateAll sets flag 0x2 and invalidates the child. onFieldChange sets 0x1 when the child
 * reports a change to all fields, and executeBindings clears the mask and runs the child's pending
 * bindings. Every read and write of the mask happens while holding this instance's lock.
 */
package com.velsanix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velsanix.main.BR;

public class MainFragmentCouponOrderDetailBindingImpl extends MainFragmentCouponOrderDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The size 33 must equal the count given to mapBindings, and every slot index used below must
    // lie below it.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
    // The included layout sits inside the view in slot 1 and is stored in slot 2, which the
    // constructor casts to the order info binding.
    sIncludes.setIncludes(1, 
            new String[] {"main_fragment_coupon_order_detail_order_info"},
            new int[] {2},
            new int[] {com.velsanix.main.R.layout.main_fragment_coupon_order_detail_order_info});
    // Slots 0 to 2 are not listed here: 0 is the root, 1 is the include's container and 2 is the
    // include itself; the views with ids take slots 3 to 32.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.velsanix.main.R.id.top_bar, 3);
    sViewsWithIds.put(com.velsanix.main.R.id.titleView, 4);
    sViewsWithIds.put(com.velsanix.main.R.id.btn_back, 5);
    sViewsWithIds.put(com.velsanix.main.R.id.iv_service, 6);
    sViewsWithIds.put(com.velsanix.main.R.id.ll_goods_info, 7);
    sViewsWithIds.put(com.velsanix.main.R.id.iv_goods_pic, 8);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_goods_name, 9);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_price, 10);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_num, 11);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_format, 12);
    sViewsWithIds.put(com.velsanix.main.R.id.sl_sun_num, 13);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_sun_num, 14);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_status, 15);
    sViewsWithIds.put(com.velsanix.main.R.id.sl_point_left, 16);
    sViewsWithIds.put(com.velsanix.main.R.id.sl_point_right, 17);
    sViewsWithIds.put(com.velsanix.main.R.id.iv_line, 18);
    sViewsWithIds.put(com.velsanix.main.R.id.cl_qr_code_info, 19);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_end_date, 20);
    sViewsWithIds.put(com.velsanix.main.R.id.iv_qr_code, 21);
    sViewsWithIds.put(com.velsanix.main.R.id.sl_rest_amount, 22);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_rest_amount, 23);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_code, 24);
    sViewsWithIds.put(com.velsanix.main.R.id.sl_wait_use_tag, 25);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_shop_name, 26);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_address, 27);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_phone, 28);
    sViewsWithIds.put(com.velsanix.main.R.id.ll_sun_sum, 29);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_sun_sum, 30);
    sViewsWithIds.put(com.velsanix.main.R.id.view_divider, 31);
    sViewsWithIds.put(com.velsanix.main.R.id.tv_pay_amount, 32);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  /**
   * mapBindings walks root and fills an array of 33 views and bindings, using sIncludes and
   * sViewsWithIds to decide each slot.
   */
  public MainFragmentCouponOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private MainFragmentCouponOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 means one observed field, the include, with local id 0, which
    // matches case 0 in onFieldChange. Each index must agree with sViewsWithIds; for example
    // R.id.btn_back maps to 5, and bindings[5] is the first argument, btnBack.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[18]
      , (android.widget.ImageView) bindings[21]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[29]
      , (com.velsanix.main.databinding.MainFragmentCouponOrderDetailOrderInfoBinding) bindings[2]
      , (android.widget.LinearLayout) bindings[0]
      , (com.lihang.ShadowLayout) bindings[16]
      , (com.lihang.ShadowLayout) bindings[17]
      , (com.lihang.ShadowLayout) bindings[22]
      , (com.lihang.ShadowLayout) bindings[13]
      , (com.lihang.ShadowLayout) bindings[25]
      , (android.widget.TextView) bindings[4]
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[32]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[30]
      , (android.view.View) bindings[31]
      );
    // The include's container is kept only in this private field and has no public field in the
    // parent class.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // Clears the tag the mapping step used to locate this view.
    this.mboundView1.setTag(null);
    // Registers this binding as the container of orderInfo, so rebind requests from the include
    // are routed through this one.
    setContainedBinding(this.orderInfo);
    this.root.setTag(null);
    // Associates this binding with the root view, so a later bind on the same view finds this
    // instance.
    setRootTag(root);
    // Marks everything dirty so that the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so a pending 0x1 from onChangeOrderInfo is replaced by
      // 0x2; the mask stays non-zero, so work is still reported as pending.
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so its own pending state is also seen by
    // hasPendingBindings.
    orderInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child is checked outside this instance's lock, so pending work in either binding returns
    // true.
    if (orderInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables; variableId and variable are ignored and true is returned for
    // every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The superclass is updated first, then the include, so both bindings use the same lifecycle
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
    orderInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the include, exists; any other id falls through and returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeOrderInfo((com.velsanix.main.databinding.MainFragmentCouponOrderDetailOrderInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOrderInfo(com.velsanix.main.databinding.MainFragmentCouponOrderDetailOrderInfoBinding OrderInfo, int fieldId) {
    // Only BR._all sets flag 0x1 and returns true; any other field id leaves the mask unchanged
    // and returns false.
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
      // The mask is cleared before the child runs, so a change that arrives during
      // executeBindingsOn sets flags again instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(orderInfo);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): orderInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
