/*
 * Exposes fg_container of main_activity_coupon as a final field and offers the static inflate and
 * bind entry points for that layout. The shorter overloads fill in the default component from
 * DataBindingUtil. The one-argument inflate goes through the four-argument one with no parent and
 * no attaching. Only the four-argument inflate and the two-argument bind reach the data binding
 * library with the layout id.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.R;

/**
 * Binding for R.layout.main_activity_coupon: the page container fg_container of CouponTopicActivity.
 */
public abstract class MainActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fgContainer;

  /**
   * fgContainer is set once here, and the binding never swaps it.
   */
  protected MainActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fgContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgContainer = fgContainer;
  }

  @NonNull
  public static MainActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityCouponBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With no parent and no attaching, the caller must place the returned root in a window or view
    // group.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static MainActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is used when the caller has none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the inflated root is added to parent, and the returned binding
    // still refers to that root.
    return ViewDataBinding.<MainActivityCouponBinding>inflateInternal(inflater, R.layout.main_activity_coupon, parent, attachToParent, component);
  }

  /**
   * The view must have been inflated from R.layout.main_activity_coupon.
   */
  @NonNull
  public static MainActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityCouponBinding bind(@NonNull View view, Object component) {
    // Passes the component and layout id to the static helper on ViewDataBinding, which finds or
    // makes the binding for view.
    return (MainActivityCouponBinding)bind(component, view, R.layout.main_activity_coupon);
  }
}
