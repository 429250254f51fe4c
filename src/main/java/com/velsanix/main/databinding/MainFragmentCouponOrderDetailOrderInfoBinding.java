/*
 * Holds typed references to the views of R.layout.main_fragment_coupon_order_detail_order_info. An
 * instance comes either from the inflate and bind factories here or from the coupon order detail
 * binding, where it fills the orderInfo field. The inflate overloads create a new tree and bind
 * wraps an existing one. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(), and the abstract constructor only stores the views a
 * subclass passes in.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.velsanix.main.R;

public abstract class MainFragmentCouponOrderDetailOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCouponNo;

  @NonNull
  public final LinearLayout llUseTime;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvCouponNo;

  /**
   * Although the name starts with tv, this field and tvOrderNoCopy are ShadowLayout containers,
   * not TextViews, so the TextView API is not available on them.
   */
  @NonNull
  public final ShadowLayout tvCouponNoCopy;

  @NonNull
  public final TextView tvCouponNoTitle;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final ShadowLayout tvOrderNoCopy;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvUseTimeTitle;

  /**
   * Takes fourteen views matched purely by position; the subclass must pass them in exactly this
   * order, or views of the same type are swapped silently.
   */
  protected MainFragmentCouponOrderDetailOrderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCouponNo, LinearLayout llUseTime, TextView tvAddTime,
      TextView tvCouponNo, ShadowLayout tvCouponNoCopy, TextView tvCouponNoTitle, TextView tvNote,
      TextView tvOrderNo, ShadowLayout tvOrderNoCopy, TextView tvOrderNoTitle, TextView tvPayTime,
      TextView tvPayType, TextView tvUseTime, TextView tvUseTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCouponNo = clCouponNo;
    this.llUseTime = llUseTime;
    this.tvAddTime = tvAddTime;
    this.tvCouponNo = tvCouponNo;
    this.tvCouponNoCopy = tvCouponNoCopy;
    this.tvCouponNoTitle = tvCouponNoTitle;
    this.tvNote = tvNote;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoCopy = tvOrderNoCopy;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvUseTime = tvUseTime;
    this.tvUseTimeTitle = tvUseTimeTitle;
  }

  /**
   * parent may be null. attachToParent decides whether the new root is added to it.
   */
  @NonNull
  public static MainFragmentCouponOrderDetailOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCouponOrderDetailOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates the order info layout and creates its binding in one call; the component is passed
    // through untyped.
    return ViewDataBinding.<MainFragmentCouponOrderDetailOrderInfoBinding>inflateInternal(inflater, R.layout.main_fragment_coupon_order_detail_order_info, parent, attachToParent, component);
  }

  /**
   * This overload inflates without a parent, so the root is left detached.
   */
  @NonNull
  public static MainFragmentCouponOrderDetailOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCouponOrderDetailOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because parent is fixed to null and attach to false, the caller must place the returned root
    // itself.
    return ViewDataBinding.<MainFragmentCouponOrderDetailOrderInfoBinding>inflateInternal(inflater, R.layout.main_fragment_coupon_order_detail_order_info, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from the order info layout.
   */
  public static MainFragmentCouponOrderDetailOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentCouponOrderDetailOrderInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for the order info layout id is cast to this type.
    return (MainFragmentCouponOrderDetailOrderInfoBinding)bind(component, view, R.layout.main_fragment_coupon_order_detail_order_info);
  }
}
