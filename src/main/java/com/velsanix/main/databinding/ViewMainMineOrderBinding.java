/*
 * Keeps references to the order layout's seventeen views and builds instances for
 * R.layout.view_main_mine_order. These are tvOrderAll, five numbered rows that each carry a
 * LinearLayout, a ShadowLayout and a TextView, and a Banner. The inflate overloads differ only in
 * whether a parent is given and whether the tree is attached to it. The bind overloads wrap a tree
 * that is already inflated, and the short forms pass DataBindingUtil's default component on.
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
import com.lihang.ShadowLayout;
import com.velsanix.main.R;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.view_main_mine_order: the five order counters with their badges and the group-buy banner.
 */
public abstract class ViewMainMineOrderBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * The views sharing a digit N, llOrderN, slNumberN and tvNumberN, sit in consecutive slots of
   * the same row.
   */
  @NonNull
  public final LinearLayout llOrder1;

  @NonNull
  public final LinearLayout llOrder2;

  @NonNull
  public final LinearLayout llOrder3;

  @NonNull
  public final LinearLayout llOrder4;

  @NonNull
  public final LinearLayout llOrder5;

  @NonNull
  public final ShadowLayout slNumber1;

  @NonNull
  public final ShadowLayout slNumber2;

  @NonNull
  public final ShadowLayout slNumber3;

  @NonNull
  public final ShadowLayout slNumber4;

  @NonNull
  public final ShadowLayout slNumber5;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  @NonNull
  public final TextView tvNumber5;

  @NonNull
  public final TextView tvOrderAll;

  /**
   * Banner comes first, then the rows grouped by type, LinearLayouts, ShadowLayouts and TextViews,
   * each group in digit order, and tvOrderAll last. Because every group holds five views of one
   * type, an off-by-one shift here still compiles.
   */
  protected ViewMainMineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, LinearLayout llOrder1, LinearLayout llOrder2, LinearLayout llOrder3, LinearLayout llOrder4, LinearLayout llOrder5, ShadowLayout slNumber1, ShadowLayout slNumber2, ShadowLayout slNumber3, ShadowLayout slNumber4, ShadowLayout slNumber5, TextView tvNumber1, TextView tvNumber2, TextView tvNumber3, TextView tvNumber4, TextView tvNumber5, TextView tvOrderAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llOrder1 = llOrder1;
    this.llOrder2 = llOrder2;
    this.llOrder3 = llOrder3;
    this.llOrder4 = llOrder4;
    this.llOrder5 = llOrder5;
    this.slNumber1 = slNumber1;
    this.slNumber2 = slNumber2;
    this.slNumber3 = slNumber3;
    this.slNumber4 = slNumber4;
    this.slNumber5 = slNumber5;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvNumber5 = tvNumber5;
    this.tvOrderAll = tvOrderAll;
  }

  @NonNull
  public static ViewMainMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Root supplies layout params, and attachToRoot decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMainMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    return ViewDataBinding.<ViewMainMineOrderBinding>inflateInternal(inflater, R.layout.view_main_mine_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewMainMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMainMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // A null parent returns a detached tree whose root layout_ attributes are ignored.
    return ViewDataBinding.<ViewMainMineOrderBinding>inflateInternal(inflater, R.layout.view_main_mine_order, null, false, bindingComponent);
  }

  @NonNull
  public static ViewMainMineOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewMainMineOrderBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
    // The cast is valid only for a view inflated from R.layout.view_main_mine_order.
    return (ViewMainMineOrderBinding)bind(bindingComponent, view, R.layout.view_main_mine_order);
  }
}
