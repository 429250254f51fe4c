/*
 * Keeps thirteen view references for the award layout: five LinearLayout rows, seven TextViews and
 * one plain View, red point. It creates instances from R.layout.view_main_mine_award. Inflating
 * with a parent honours attachToRoot, inflating without one returns a detached tree, and bind
 * wraps a tree that is already inflated. The short forms add DataBindingUtil's default component
 * before delegating.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velsanix.main.R;

/**
 * Binding for R.layout.view_main_mine_award: balance, allowance, fruits, draws and prizes of the mine tab.
 */
public abstract class ViewMainMineAwardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAward;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llFruit;

  @NonNull
  public final LinearLayout llLuck;

  @NonNull
  public final TextView tvAwardHint;

  @NonNull
  public final TextView tvAwardNumber;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvFruit;

  @NonNull
  public final TextView tvLuckHint;

  @NonNull
  public final TextView tvLuckNumber;

  /**
   * The only field that is neither a row nor a text, and it is typed as a plain View.
   */
  @NonNull
  public final View viewRedPoint;

  /**
   * Arguments come grouped by type, rows, then texts, then viewRedPoint, each group sorted by
   * name. A subclass must keep this order because same-typed views swap without a compile error.
   */
  protected ViewMainMineAwardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAward, LinearLayout llBalance, LinearLayout llCoupon, LinearLayout llFruit, LinearLayout llLuck, TextView tvAwardHint, TextView tvAwardNumber, TextView tvBalanceAmount, TextView tvCouponAmount, TextView tvFruit, TextView tvLuckHint, TextView tvLuckNumber, View viewRedPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAward = llAward;
    this.llBalance = llBalance;
    this.llCoupon = llCoupon;
    this.llFruit = llFruit;
    this.llLuck = llLuck;
    this.tvAwardHint = tvAwardHint;
    this.tvAwardNumber = tvAwardNumber;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvCouponAmount = tvCouponAmount;
    this.tvFruit = tvFruit;
    this.tvLuckHint = tvLuckHint;
    this.tvLuckNumber = tvLuckNumber;
    this.viewRedPoint = viewRedPoint;
  }

  @NonNull
  public static ViewMainMineAwardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Root gives the inflated tree its layout params, and attachToRoot decides whether the tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMainMineAwardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    return ViewDataBinding.<ViewMainMineAwardBinding>inflateInternal(inflater, R.layout.view_main_mine_award, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewMainMineAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMainMineAwardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // With no parent the tree is returned detached, and its root's layout_ attributes are ignored.
    return ViewDataBinding.<ViewMainMineAwardBinding>inflateInternal(inflater, R.layout.view_main_mine_award, null, false, bindingComponent);
  }

  @NonNull
  public static ViewMainMineAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMainMineAwardBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
    // The cast holds only when view is the root of a tree inflated from
    // R.layout.view_main_mine_award.
    return (ViewMainMineAwardBinding)bind(bindingComponent, view, R.layout.view_main_mine_award);
  }
}
