/*
 * Gives typed access to six views of the offline-life shop layout: a top bar, name, address and
 * phone labels, and a TabLayout above a ViewPager. All inflate and bind overloads end in
 * ViewDataBinding with this layout id. The concrete subclass then casts the mapped views into the
 * final fields through the protected constructor.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for main_fragment_offline_life_shop: the shop header and its goods tabs. The layout declares no variables.
 */
public abstract class MainFragmentOfflineLifeShopBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow field order, not slot order. For example, tabLayout is first but comes from
   * slot 5.
   */
  protected MainFragmentOfflineLifeShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, LinearLayout topBar, TextView tvAddress, TextView tvPhone, TextView tvShopName, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvShopName = tvShopName;
    this.viewPager = viewPager;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters, and the
   * caller must add the returned view itself.
   */
  @NonNull
  public static MainFragmentOfflineLifeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentOfflineLifeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentOfflineLifeShopBinding>inflateInternal(inflater, R.layout.main_fragment_offline_life_shop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached and its layout parameters are not resolved.
   */
  @NonNull
  public static MainFragmentOfflineLifeShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentOfflineLifeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentOfflineLifeShopBinding>inflateInternal(inflater, R.layout.main_fragment_offline_life_shop, null, false, component);
  }

  /**
   * The view must come from this layout. The layout id tells the library which concrete binding to
   * build for it.
   */
  public static MainFragmentOfflineLifeShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentOfflineLifeShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFragmentOfflineLifeShopBinding)bind(component, view, R.layout.main_fragment_offline_life_shop);
  }
}
