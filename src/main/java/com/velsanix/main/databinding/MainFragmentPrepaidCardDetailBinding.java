/*
 * Holds typed, final references to the views of the main_fragment_prepaid_card_detail layout, so a
 * screen can use them without looking each one up by id. A subclass finds the views and hands them
 * to the protected constructor, which stores each one once. The static inflate overloads build the
 * view tree from the layout resource, and the bind overloads wrap a tree that already exists. Each
 * shorter overload fills in the default component from DataBindingUtil and forwards to a longer
 * one. As a result, every path ends in inflateInternal or the base class bind, always with the
 * same layout id.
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

public abstract class MainFragmentPrepaidCardDetailBinding extends ViewDataBinding {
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
  public final LinearLayout llGoodsInfo;

  /**
   * The top-level LinearLayout of the layout; the Impl fills it from slot 0 of the mapped views,
   * the slot that holds the root view itself.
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
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRestAmount;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  /**
   * The caller must pass the views in exactly this parameter order, which follows the alphabetical
   * field order. Many parameters share the TextView type, so swapping two of them still compiles
   * but attaches the wrong view to a field. The Impl passes 0 for _localFieldCount because it
   * observes nothing.
   */
  protected MainFragmentPrepaidCardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, LinearLayout clQrCodeInfo, ImageView ivGoodsPic,
      ImageView ivLine, ImageView ivQrCode, LinearLayout llGoodsInfo, LinearLayout root,
      ShadowLayout slPointLeft, ShadowLayout slPointRight, TextView titleView, FrameLayout topBar,
      TextView tvAddress, TextView tvCode, TextView tvEndDate, TextView tvGoodsName, TextView tvLog,
      TextView tvPhone, TextView tvRestAmount, TextView tvShopName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clQrCodeInfo = clQrCodeInfo;
    this.ivGoodsPic = ivGoodsPic;
    this.ivLine = ivLine;
    this.ivQrCode = ivQrCode;
    this.llGoodsInfo = llGoodsInfo;
    this.root = root;
    this.slPointLeft = slPointLeft;
    this.slPointRight = slPointRight;
    this.titleView = titleView;
    this.topBar = topBar;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvEndDate = tvEndDate;
    this.tvGoodsName = tvGoodsName;
    this.tvLog = tvLog;
    this.tvPhone = tvPhone;
    this.tvRestAmount = tvRestAmount;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
  }

  /**
   * Inflates without a parent and without attaching. With a null parent, LayoutInflater ignores
   * the layout_ attributes on the root view.
   */
  @NonNull
  public static MainFragmentPrepaidCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentPrepaidCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Fixes the parent to null and attachToParent to false, then keeps the caller's component.
    return inflate(inflater, null, false, component);
  }

  /**
   * The parent supplies layout params for the root view; attachToParent true also adds the root to
   * that parent.
   */
  @NonNull
  public static MainFragmentPrepaidCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentPrepaidCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // Every inflate overload ends here, so the layout id appears in only this place and in bind
    // below.
    return ViewDataBinding.<MainFragmentPrepaidCardDetailBinding>inflateInternal(inflater, R.layout.main_fragment_prepaid_card_detail, parent, attachToParent, component);
  }

  @NonNull
  public static MainFragmentPrepaidCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentPrepaidCardDetailBinding bind(@NonNull View view, Object component) {
    return (MainFragmentPrepaidCardDetailBinding)bind(component, view, R.layout.main_fragment_prepaid_card_detail);
  }
}
