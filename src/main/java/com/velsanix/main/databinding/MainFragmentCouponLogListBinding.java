/*
 * Exposes the records page layout as two fields: the FrameLayout that holds the list and the
 * binding of the included top_title layout. Instances come only from the static inflate and bind
 * overloads. Missing arguments default to DataBindingUtil's default component, no parent and no
 * attachment. Every path ends in ViewDataBinding with R.layout.main_fragment_coupon_log_list.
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

import com.velsanix.common.databinding.TopTitleBinding;
import com.velsanix.main.R;

/**
 * Binding for R.layout.main_fragment_coupon_log_list: top_title over the records list container.
 */
public abstract class MainFragmentCouponLogListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fgContainerCouponLogList;

  /**
   * A child binding, not a view. The implementation passes a local field count of 1 so it can be
   * handled as field 0.
   */
  @NonNull
  public final TopTitleBinding topTitle;

  protected MainFragmentCouponLogListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fgContainerCouponLogList, TopTitleBinding topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgContainerCouponLogList = fgContainerCouponLogList;
    this.topTitle = topTitle;
  }

  @NonNull
  public static MainFragmentCouponLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCouponLogListBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Detached inflation: with no parent, the root receives no layout parameters until it is added
    // to a container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static MainFragmentCouponLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCouponLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // attachToParent has an effect only when parent is non-null.
    return ViewDataBinding.<MainFragmentCouponLogListBinding>inflateInternal(inflater, R.layout.main_fragment_coupon_log_list, parent, attachToParent, component);
  }

  /**
   * The view must have been inflated from R.layout.main_fragment_coupon_log_list.
   */
  @NonNull
  public static MainFragmentCouponLogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCouponLogListBinding bind(@NonNull View view, Object component) {
    // The layout id selects which binding ViewDataBinding creates or returns, so the cast matches
    // this class.
    return (MainFragmentCouponLogListBinding)bind(component, view, R.layout.main_fragment_coupon_log_list);
  }
}
