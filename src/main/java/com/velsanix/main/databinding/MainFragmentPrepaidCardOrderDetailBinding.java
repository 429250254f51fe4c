/*
 * Holds typed, final references to the views of the main_fragment_prepaid_card_order_detail
 * layout, plus orderInfo, the binding of the order info layout that this one includes. A subclass
 * supplies every reference through the protected constructor, which stores each one once. The
 * static inflate overloads build the tree from the layout resource, and the bind overloads wrap an
 * existing tree. Shorter overloads add the default component from DataBindingUtil and forward
 * until they reach inflateInternal or the base class bind, always with this layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.velsanix.main.R;

public abstract class MainFragmentPrepaidCardOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout clQrCodeInfo;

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

  /**
   * This is a nested binding, not a view; its own fields reach the order info views, such as
   * orderInfo.tvOrderNo. The Impl links it to this binding so that invalidation, pending checks
   * and the lifecycle owner reach it too.
   */
  @NonNull
  public final MainFragmentPrepaidCardOrderDetailOrderInfoBinding orderInfo;

  /**
   * The top-level LinearLayout, filled from slot 0, which holds the root view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ShadowLayout slPointLeft;

  @NonNull
  public final ShadowLayout slPointRight;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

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
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSunNum;

  @NonNull
  public final TextView tvSunSum;

  /**
   * Parameters follow the alphabetical field order, with orderInfo placed between llGoodsInfo and
   * root. Most share the TextView type, so a swapped pair still compiles but binds the wrong view.
   * The Impl passes 1 for _localFieldCount, which covers orderInfo.
   */
  protected MainFragmentPrepaidCardOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, LinearLayout clQrCodeInfo, ImageView ivGoodsPic,
      ImageView ivLine, ImageView ivQrCode, ImageView ivService, LinearLayout llGoodsInfo,
      MainFragmentPrepaidCardOrderDetailOrderInfoBinding orderInfo, LinearLayout root,
      ShadowLayout slPointLeft, ShadowLayout slPointRight, TextView titleView, FrameLayout topBar,
      TextView tvAddress, TextView tvCode, TextView tvFormat, TextView tvGoodsName, TextView tvNum,
      TextView tvPayAmount, TextView tvPhone, TextView tvPrice, TextView tvShopName,
      TextView tvStatus, TextView tvSunNum, TextView tvSunSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clQrCodeInfo = clQrCodeInfo;
    this.ivGoodsPic = ivGoodsPic;
    this.ivLine = ivLine;
    this.ivQrCode = ivQrCode;
    this.ivService = ivService;
    this.llGoodsInfo = llGoodsInfo;
    this.orderInfo = orderInfo;
    this.root = root;
    this.slPointLeft = slPointLeft;
    this.slPointRight = slPointRight;
    this.titleView = titleView;
    this.topBar = topBar;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvFormat = tvFormat;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvPayAmount = tvPayAmount;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvSunNum = tvSunNum;
    this.tvSunSum = tvSunSum;
  }

  @NonNull
  public static MainFragmentPrepaidCardOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentPrepaidCardOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Fixes the parent to null and attachToParent to false.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static MainFragmentPrepaidCardOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentPrepaidCardOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // Every inflate overload ends here; the included order info layout is inflated as part of this
    // tree.
    return ViewDataBinding.<MainFragmentPrepaidCardOrderDetailBinding>inflateInternal(inflater, R.layout.main_fragment_prepaid_card_order_detail, parent, attachToParent, component);
  }

  @NonNull
  public static MainFragmentPrepaidCardOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentPrepaidCardOrderDetailBinding bind(@NonNull View view, Object component) {
    return (MainFragmentPrepaidCardOrderDetailBinding)bind(component, view, R.layout.main_fragment_prepaid_card_order_detail);
  }
}
