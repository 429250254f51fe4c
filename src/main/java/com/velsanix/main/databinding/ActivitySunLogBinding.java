/*
 * Exposes five views of the activity_sun_log layout as public final fields: a back ImageView, a
 * TabLayout, two TextViews and a ViewPager. Static factories inflate that layout or bind an
 * existing view to it. The overloads without a binding component take the default from
 * DataBindingUtil and delegate; the four-argument inflate, the two-argument inflate and the
 * two-argument bind do the actual work.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velsanix.main.R;

public abstract class ActivitySunLogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSunSum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters are in alphabetical order by field name, and the subclass passes views by
   * position, so any change to this order must be matched in its casts.
   */
  protected ActivitySunLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoBack, TabLayout tabLayout, TextView tvSunSum, TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoBack = ivGoBack;
    this.tabLayout = tabLayout;
    this.tvSunSum = tvSunSum;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySunLogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySunLogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // Inflates into root; attachToRoot decides whether the result is added to it.
    return ViewDataBinding.<ActivitySunLogBinding>inflateInternal(inflater, R.layout.activity_sun_log, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySunLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySunLogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // Inflates with no parent, so the root view comes back detached and its own layout parameters
    // are not applied.
    return ViewDataBinding.<ActivitySunLogBinding>inflateInternal(inflater, R.layout.activity_sun_log, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySunLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySunLogBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
    // Returns the binding for a view from activity_sun_log; the cast assumes that layout.
    return (ActivitySunLogBinding)bind(bindingComponent, view, R.layout.activity_sun_log);
  }
}
