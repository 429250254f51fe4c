/*
 * Holds typed references to the views of R.layout.main_fragment_coupon_order_detail, so callers
 * reach each widget through a field instead of looking it up by id. The static inflate overloads
 * build a new view tree from that layout, and the bind overloads wrap a tree that already exists.
 * Both paths go through ViewDataBinding and return an instance of a concrete subclass, because
 * this class is abstract. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its sibling that takes one. The constructor only stores
 * the views it is handed, so the subclass decides which view lands in which field.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.velsanix.main.R;

/**
 * Every field is final and assigned once in the constructor, so a binding's view references never
 * change for its lifetime.
 */
public abstract class MainFragmentCouponOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout clQrCodeInfo;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llGoodsInfo;

  @NonNull
  public final LinearLayout llSunSum;

  /**
   * This is a nested binding for an included layout rather than a view, and the order info widgets
   * are reached through its own fields.
   */
  @NonNull
  public final MainFragmentCouponOrderDetailOrderInfoBinding orderInfo;

  /**
   * This is a declared LinearLayout field; in the subclass it receives the view at index 0 of the
   * mapped array.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ShadowLayout slPointLeft;

  @NonNull
  public final ShadowLayout slPointRight;

  @NonNull
  public final ShadowLayout slRestAmount;

  @NonNull
  public final ShadowLayout slSunNum;

  @NonNull
  public final ShadowLayout slWaitUseTag;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRestAmount;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSunNum;

  @NonNull
  public final TextView tvSunSum;

  @NonNull
  public final View viewDivider;

  /**
   * Views are matched to parameters by position only, so swapping two parameters of the same type,
   * such as two TextViews, would still compile but would wire the wrong widgets. _localFieldCount
   * is handed unchanged to ViewDataBinding.
   */
  protected MainFragmentCouponOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ConstraintLayout clQrCodeInfo,
      ImageView ivGoodsPic, ImageView ivLine, ImageView ivQrCode, ImageView ivService,
      LinearLayout llGoodsInfo, LinearLayout llSunSum,
      MainFragmentCouponOrderDetailOrderInfoBinding orderInfo, LinearLayout root,
      ShadowLayout slPointLeft, ShadowLayout slPointRight, ShadowLayout slRestAmount,
      ShadowLayout slSunNum, ShadowLayout slWaitUseTag, TextView titleView, FrameLayout topBar,
      TextView tvAddress, TextView tvCode, TextView tvEndDate, TextView tvFormat,
      TextView tvGoodsName, TextView tvNum, TextView tvPayAmount, TextView tvPhone,
      TextView tvPrice, TextView tvRestAmount, TextView tvShopName, TextView tvStatus,
      TextView tvSunNum, TextView tvSunSum, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clQrCodeInfo = clQrCodeInfo;
    this.ivGoodsPic = ivGoodsPic;
    this.ivLine = ivLine;
    this.ivQrCode = ivQrCode;
    this.ivService = ivService;
    this.llGoodsInfo = llGoodsInfo;
    this.llSunSum = llSunSum;
    this.orderInfo = orderInfo;
    this.root = root;
    this.slPointLeft = slPointLeft;
    this.slPointRight = slPointRight;
    this.slRestAmount = slRestAmount;
    this.slSunNum = slSunNum;
    this.slWaitUseTag = slWaitUseTag;
    this.titleView = titleView;
    this.topBar = topBar;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvEndDate = tvEndDate;
    this.tvFormat = tvFormat;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvPayAmount = tvPayAmount;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvRestAmount = tvRestAmount;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvSunNum = tvSunNum;
    this.tvSunSum = tvSunSum;
    this.viewDivider = viewDivider;
  }

  /**
   * A null parent is allowed. When attachToParent is true, the inflated root is added to parent.
   */
  @NonNull
  public static MainFragmentCouponOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCouponOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and binding happen in one call keyed by the layout id; the component is typed as
    // Object and passed through as is.
    return ViewDataBinding.<MainFragmentCouponOrderDetailBinding>inflateInternal(inflater, R.layout.main_fragment_coupon_order_detail, parent, attachToParent, component);
  }

  /**
   * This overload inflates with no parent, so the root view is not attached anywhere and has no
   * parent to take layout params from.
   */
  @NonNull
  public static MainFragmentCouponOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCouponOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag are fixed here, so the caller must add the returned
    // root to a container itself.
    return ViewDataBinding.<MainFragmentCouponOrderDetailBinding>inflateInternal(inflater, R.layout.main_fragment_coupon_order_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this same layout, using the default component.
   */
  public static MainFragmentCouponOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentCouponOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to the subclass type.
    return (MainFragmentCouponOrderDetailBinding)bind(component, view, R.layout.main_fragment_coupon_order_detail);
  }
}
