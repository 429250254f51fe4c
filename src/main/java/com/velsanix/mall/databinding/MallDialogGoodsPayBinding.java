/*
 * Declares the typed fields for the mall_dialog_goods_pay layout and the static factories that
 * create its binding. Besides plain views, it holds a RecyclerView, a ShadowLayout from the
 * com.lihang library, and topTitle, which is the binding of an included layout rather than a view.
 * All fields are final and set once by the protected constructor. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that
 * carry this layout id.
 */
package com.velsanix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.velsanix.common.databinding.TopTitleBinding;
import com.velsanix.mall.R;

public abstract class MallDialogGoodsPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoneyGoldIcon;

  @NonNull
  public final ImageView ivMoneyPayGoldIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout slPay;

  /**
   * An included layout's binding, so its views are reached through topTitle's own fields, not
   * through this binding.
   */
  @NonNull
  public final TopTitleBinding topTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvSecond;

  /**
   * tvAmount, tvHour, tvMinute, tvPayAmount and tvSecond are all TextView, so an argument in the
   * wrong position still compiles but points the field at the wrong view.
   */
  protected MallDialogGoodsPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoneyGoldIcon, ImageView ivMoneyPayGoldIcon, RecyclerView recyclerView,
      ShadowLayout slPay, TopTitleBinding topTitle, TextView tvAmount, TextView tvHour,
      TextView tvMinute, TextView tvPayAmount, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoneyGoldIcon = ivMoneyGoldIcon;
    this.ivMoneyPayGoldIcon = ivMoneyPayGoldIcon;
    this.recyclerView = recyclerView;
    this.slPay = slPay;
    this.topTitle = topTitle;
    this.tvAmount = tvAmount;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvPayAmount = tvPayAmount;
    this.tvSecond = tvSecond;
  }

  /**
   * root may be null. With attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static MallDialogGoodsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallDialogGoodsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallDialogGoodsPayBinding>inflateInternal(inflater, R.layout.mall_dialog_goods_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the result detached.
   */
  @NonNull
  public static MallDialogGoodsPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallDialogGoodsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MallDialogGoodsPayBinding>inflateInternal(inflater, R.layout.mall_dialog_goods_pay, null, false, component);
  }

  /**
   * view must be the root of an inflated mall_dialog_goods_pay layout.
   */
  public static MallDialogGoodsPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallDialogGoodsPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (MallDialogGoodsPayBinding)bind(component, view, R.layout.mall_dialog_goods_pay);
  }
}
