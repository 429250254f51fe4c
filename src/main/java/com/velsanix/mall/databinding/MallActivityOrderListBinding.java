/*
 * Declares the typed view fields for the mall_activity_order_list layout, including a TabLayout
 * and a ViewPager, plus static factories that inflate the layout or bind an existing view. Views
 * arrive through the protected constructor and are held in final fields. The inflate and bind
 * overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that carry this layout id.
 */
package com.velsanix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velsanix.mall.R;

public abstract class MallActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * The layout's root ConstraintLayout, not the root parameter of inflate.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view argument must be the instance found in the inflated layout, because the fields are
   * final and cannot be swapped afterwards.
   */
  protected MallActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout rootView, TabLayout tabLayout, TextView titleView,
      FrameLayout topBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  /**
   * root may be null. With attachToRoot true, the inflated layout becomes a child of root.
   */
  @NonNull
  public static MallActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallActivityOrderListBinding>inflateInternal(inflater, R.layout.mall_activity_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static MallActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MallActivityOrderListBinding>inflateInternal(inflater, R.layout.mall_activity_order_list, null, false, component);
  }

  /**
   * view must be the root of an inflated mall_activity_order_list layout.
   */
  public static MallActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MallActivityOrderListBinding)bind(component, view, R.layout.mall_activity_order_list);
  }
}
