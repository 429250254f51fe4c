/*
 * Declares the sunshine log screen's binding: final fields for the title row, back button, total
 * and give texts, a TabLayout and a ViewPager, set once by the constructor. Static factories
 * inflate main_activity_sun_log or bind an existing view. Each overload without a component
 * forwards to its component overload with DataBindingUtil.getDefaultComponent(). Those overloads
 * end in ViewDataBinding.inflateInternal or bind with the same layout id.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.velsanix.main.R;

/**
 * Binding for R.layout.main_activity_sun_log: the sunshine balance, the give button and the three log tabs.
 */
public abstract class MainActivitySunLogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The TabLayout and ViewPager are exposed separately; nothing here links tabs to pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvSunSum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass calls this with the views it found; _localFieldCount is how many observable fields
   * that subclass tracks.
   */
  protected MainActivitySunLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoBack,
      LinearLayout llTitle,
      TabLayout tabLayout,
      TextView tvGive,
      TextView tvSunSum,
      TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoBack = ivGoBack;
    this.llTitle = llTitle;
    this.tabLayout = tabLayout;
    this.tvGive = tvGive;
    this.tvSunSum = tvSunSum;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainActivitySunLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true and a non-null root, the inflated view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivitySunLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivitySunLogBinding>inflateInternal(inflater, R.layout.main_activity_sun_log, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivitySunLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivitySunLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller adds the returned view to a parent itself.
    return ViewDataBinding.<MainActivitySunLogBinding>inflateInternal(inflater, R.layout.main_activity_sun_log, null, false, component);
  }

  public static MainActivitySunLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static MainActivitySunLogBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view inflated from main_activity_sun_log; the result is cast to
    // this type.
    return (MainActivitySunLogBinding)bind(component, view, R.layout.main_activity_sun_log);
  }
}
