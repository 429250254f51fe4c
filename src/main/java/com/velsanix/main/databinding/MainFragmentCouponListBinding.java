/*
 * Exposes the allowance detail layout as typed fields: a title RelativeLayout, a records TextView,
 * the FrameLayout that holds the list, and the binding of the included top_title layout from the
 * common module. Construction goes only through the static inflate and bind overloads. These fill
 * in the default binding component and a missing parent, then let ViewDataBinding build the
 * concrete subclass from R.layout.main_fragment_coupon_list.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsanix.common.databinding.TopTitleBinding;
import com.velsanix.main.R;

/**
 * Binding for R.layout.main_fragment_coupon_list: the title bar (top_title include and the
 * records link) over the allowance detail list container.
 */
public abstract class MainFragmentCouponListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fgContainerCouponList;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * A nested binding rather than a view. Its own views are reached through its fields, and the
   * subclass keeps it in step on invalidation, lifecycle changes and binding passes.
   */
  @NonNull
  public final TopTitleBinding topTitle;

  @NonNull
  public final TextView tvCouponLog;

  /**
   * _localFieldCount counts observed children. The implementation passes 1 because topTitle is
   * handled as local field 0.
   */
  protected MainFragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fgContainerCouponList, RelativeLayout rlTitle, TopTitleBinding topTitle, TextView tvCouponLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgContainerCouponList = fgContainerCouponList;
    this.rlTitle = rlTitle;
    this.topTitle = topTitle;
    this.tvCouponLog = tvCouponLog;
  }

  @NonNull
  public static MainFragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCouponListBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates detached with the given component. Only the four-argument form below can attach to
    // a parent.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static MainFragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true and a non-null parent, the tree is added to parent. Otherwise
    // parent only provides layout parameters, if it is present.
    return ViewDataBinding.<MainFragmentCouponListBinding>inflateInternal(inflater, R.layout.main_fragment_coupon_list, parent, attachToParent, component);
  }

  /**
   * The view must have been inflated from R.layout.main_fragment_coupon_list.
   */
  @NonNull
  public static MainFragmentCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCouponListBinding bind(@NonNull View view, Object component) {
    // Returns the binding tied to the view for this layout id. The cast holds because the id is
    // this class's own layout.
    return (MainFragmentCouponListBinding)bind(component, view, R.layout.main_fragment_coupon_list);
  }
}
