/*
 * Exposes the four views with ids in the allowance home layout as final fields, and creates
 * instances only through static inflate and bind overloads. Overloads without a component fill in
 * DataBindingUtil's default one, and those without a parent inflate detached. All inflation ends
 * in ViewDataBinding.inflateInternal with R.layout.main_fragment_coupon, which instantiates the
 * concrete subclass.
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

import com.velsanix.main.R;

/**
 * Binding for R.layout.main_fragment_coupon: the allowance home page with its title, the goods
 * list container and the back-to-top button.
 */
public abstract class MainFragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fgContainerCoupon;

  @NonNull
  public final ImageView ivReturnTop;

  /**
   * Holds the layout's top-level LinearLayout, which the implementation fills from slot 0. It is
   * separate in name from the root view reached through ViewDataBinding's getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleView;

  protected MainFragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fgContainerCoupon, ImageView ivReturnTop, LinearLayout root, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgContainerCoupon = fgContainerCoupon;
    this.ivReturnTop = ivReturnTop;
    this.root = root;
    this.titleView = titleView;
  }

  @NonNull
  public static MainFragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCouponBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the tree is not attached and receives no parent layout
    // parameters.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static MainFragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // Every inflate overload converges here. attachToParent has an effect only when parent is
    // non-null.
    return ViewDataBinding.<MainFragmentCouponBinding>inflateInternal(inflater, R.layout.main_fragment_coupon, parent, attachToParent, component);
  }

  /**
   * The view must have been inflated from R.layout.main_fragment_coupon.
   */
  @NonNull
  public static MainFragmentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCouponBinding bind(@NonNull View view, Object component) {
    // The layout id tells ViewDataBinding which binding to create or return for the view, which is
    // why the cast to this class holds.
    return (MainFragmentCouponBinding)bind(component, view, R.layout.main_fragment_coupon);
  }
}
