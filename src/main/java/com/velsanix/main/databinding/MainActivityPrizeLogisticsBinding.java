/*
 * Offers typed access to the prize logistics layout through twelve final view fields, set once by
 * the protected constructor, plus static inflate and bind overloads keyed on
 * R.layout.main_activity_prize_logistics. Overloads with no component read
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that takes one.
 * Inflate paths end in ViewDataBinding.inflateInternal and bind paths in ViewDataBinding.bind; the
 * concrete subclass built there is what fills the fields.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.main.R;

/**
 * Binding for R.layout.main_activity_prize_logistics: the prize, its order, the delivery address and the
 * tracking time line.
 */
public abstract class MainActivityPrizeLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The binding sets neither an adapter nor a layout manager on this list, so the screen must set
   * both before it shows rows.
   */
  @NonNull
  public final RecyclerView rvTimeLine;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * The twelve views arrive in alphabetical field order, and a subclass passing slots must keep to
   * it. Eight of them are TextViews, so swapping two would still compile and silently mislabel the
   * fields.
   */
  protected MainActivityPrizeLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoBack,
      ImageView ivPrize,
      LinearLayout llTitle,
      RecyclerView rvTimeLine,
      TextView tvAddTime,
      TextView tvOrderNo,
      TextView tvPrize,
      TextView tvStatus,
      TextView tvTitle,
      TextView tvUserAddress,
      TextView tvUserName,
      TextView tvUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoBack = ivGoBack;
    this.ivPrize = ivPrize;
    this.llTitle = llTitle;
    this.rvTimeLine = rvTimeLine;
    this.tvAddTime = tvAddTime;
    this.tvOrderNo = tvOrderNo;
    this.tvPrize = tvPrize;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @NonNull
  public static MainActivityPrizeLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityPrizeLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<MainActivityPrizeLogisticsBinding>inflateInternal(inflater, R.layout.main_activity_prize_logistics, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainActivityPrizeLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityPrizeLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<MainActivityPrizeLogisticsBinding>inflateInternal(inflater, R.layout.main_activity_prize_logistics, null, false, bindingComponent);
  }

  public static MainActivityPrizeLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static MainActivityPrizeLogisticsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from main_activity_prize_logistics.
    return (MainActivityPrizeLogisticsBinding)bind(bindingComponent, view, R.layout.main_activity_prize_logistics);
  }
}
