/*
 * Holds typed, final references to the views of the order info layout that the order detail layout
 * includes; in that screen this binding is stored as orderInfo. The protected constructor stores
 * each reference once. The inflate and bind overloads add the default component from
 * DataBindingUtil until they reach inflateInternal or the base class bind with this layout id.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.velsanix.main.R;

public abstract class MainFragmentPrepaidCardOrderDetailOrderInfoBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout that groups the coupon number views.
   */
  @NonNull
  public final ConstraintLayout clCouponNo;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvCouponNo;

  /**
   * A ShadowLayout, not a TextView, despite its tv prefix; the same holds for tvOrderNoCopy.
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

  /**
   * Parameters follow the alphabetical field order. The two ShadowLayout parameters sit among the
   * TextViews, so a shift in order fails the type check only where the types differ.
   */
  protected MainFragmentPrepaidCardOrderDetailOrderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCouponNo, TextView tvAddTime, TextView tvCouponNo,
      ShadowLayout tvCouponNoCopy, TextView tvCouponNoTitle, TextView tvNote, TextView tvOrderNo,
      ShadowLayout tvOrderNoCopy, TextView tvOrderNoTitle, TextView tvPayTime, TextView tvPayType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCouponNo = clCouponNo;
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
  }

  @NonNull
  public static MainFragmentPrepaidCardOrderDetailOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentPrepaidCardOrderDetailOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // Fixes the parent to null and attachToParent to false.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static MainFragmentPrepaidCardOrderDetailOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentPrepaidCardOrderDetailOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      Object component) {
    // Every inflate overload ends here with the order info layout id.
    return ViewDataBinding.<MainFragmentPrepaidCardOrderDetailOrderInfoBinding>inflateInternal(inflater, R.layout.main_fragment_prepaid_card_order_detail_order_info, parent, attachToParent, component);
  }

  @NonNull
  public static MainFragmentPrepaidCardOrderDetailOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentPrepaidCardOrderDetailOrderInfoBinding bind(@NonNull View view,
      Object component) {
    return (MainFragmentPrepaidCardOrderDetailOrderInfoBinding)bind(component, view, R.layout.main_fragment_prepaid_card_order_detail_order_info);
  }
}
