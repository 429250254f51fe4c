/*
 * Gives typed access to the views of the main_fragment_main_off_line_life layout: a search bar
 * with a location button and city label, a location tip with open and close controls, a TabLayout
 * over a ViewPager, and a default page image. Every static inflate and bind overload ends in
 * ViewDataBinding with this layout id. The library then builds the concrete subclass, which casts
 * the mapped views and hands them to the protected constructor. Callers read the final fields
 * directly, since no variables or expressions are bound.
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
 * Binding for main_fragment_main_off_line_life, the offline-life tab. The layout declares no variables.
 */
public abstract class MainFragmentMainOffLineLifeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLocation;

  @NonNull
  public final ImageView btnLocationTipsClose;

  @NonNull
  public final TextView btnOpenPermission;

  @NonNull
  public final ImageView ivPageDefault;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final LinearLayout viewLocationTips;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The concrete subclass passes each view already cast from its mapped slot. The fields are
   * final, so they point at the same views for the binding's whole life.
   */
  protected MainFragmentMainOffLineLifeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnLocation, ImageView btnLocationTipsClose, TextView btnOpenPermission, ImageView ivPageDefault, LinearLayout llSearchBar, TabLayout tabLayout, TextView tvLocationCity, TextView tvSearch, LinearLayout viewLocationTips, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocation = btnLocation;
    this.btnLocationTipsClose = btnLocationTipsClose;
    this.btnOpenPermission = btnOpenPermission;
    this.ivPageDefault = ivPageDefault;
    this.llSearchBar = llSearchBar;
    this.tabLayout = tabLayout;
    this.tvLocationCity = tvLocationCity;
    this.tvSearch = tvSearch;
    this.viewLocationTips = viewLocationTips;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default DataBindingComponent. When root is non-null and attachToRoot is false, root
   * only supplies layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static MainFragmentMainOffLineLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMainOffLineLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentMainOffLineLifeBinding>inflateInternal(inflater, R.layout.main_fragment_main_off_line_life, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and its layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static MainFragmentMainOffLineLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMainOffLineLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentMainOffLineLifeBinding>inflateInternal(inflater, R.layout.main_fragment_main_off_line_life, null, false, component);
  }

  /**
   * Takes a view already inflated from this layout. The layout id passed on tells the library
   * which concrete binding class to build for it.
   */
  public static MainFragmentMainOffLineLifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentMainOffLineLifeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFragmentMainOffLineLifeBinding)bind(component, view, R.layout.main_fragment_main_off_line_life);
  }
}
