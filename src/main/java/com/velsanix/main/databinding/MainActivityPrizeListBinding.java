/*
 * Exposes the prize list layout as five typed views plus static factories that all pass
 * R.layout.main_activity_prize_list to ViewDataBinding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that takes one.
 * Each inflate path ends in inflateInternal and each bind path in ViewDataBinding.bind. The
 * subclass constructor supplies the views from the mapped tree.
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

import com.velsanix.main.R;
import com.velsanix.main.activity.luck.prize.BadgeTabLayout;

/**
 * Binding for R.layout.main_activity_prize_list: title bar, the badge tabs and the pager of prize lists.
 */
public abstract class MainActivityPrizeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Declared as the app's own BadgeTabLayout, so the subclass cast throws ClassCastException if
   * the layout's tabLayout view is any other class.
   */
  @NonNull
  public final BadgeTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * An androidx ViewPager; the binding sets no adapter, so it shows no pages until the caller
   * gives it one.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are in alphabetical field order, and the subclass must follow that order when
   * passing its slots.
   */
  protected MainActivityPrizeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoBack,
      LinearLayout llTitle,
      BadgeTabLayout tabLayout,
      TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoBack = ivGoBack;
    this.llTitle = llTitle;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainActivityPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainActivityPrizeListBinding>inflateInternal(inflater, R.layout.main_activity_prize_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainActivityPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach; the caller places getRoot() itself.
    return ViewDataBinding.<MainActivityPrizeListBinding>inflateInternal(inflater, R.layout.main_activity_prize_list, null, false, bindingComponent);
  }

  public static MainActivityPrizeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static MainActivityPrizeListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id chooses the binding type, and the cast assumes view came from this layout.
    return (MainActivityPrizeListBinding)bind(bindingComponent, view, R.layout.main_activity_prize_list);
  }
}
