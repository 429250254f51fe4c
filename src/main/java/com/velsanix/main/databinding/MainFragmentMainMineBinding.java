/*
 * Gives typed access to main_fragment_main_mine: a Banner, a MaterialHeader and a
 * SmartRefreshLayout as views, plus four included layouts exposed as their own binding objects.
 * The inflate overloads call ViewDataBinding.inflateInternal and the bind overloads call the base
 * bind, each with R.layout.main_fragment_main_mine. The concrete subclass fills the protected
 * constructor. Overloads without a component use DataBindingUtil's default.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velsanix.main.R;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.main_fragment_main_mine: the refresh layout of the mine tab, its banner and the four included sections.
 */
public abstract class MainFragmentMainMineBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Each of the four include fields is a full binding object. Reach the inner views through its
   * fields, and the included root through getRoot().
   */
  @NonNull
  public final ViewMainMineOrderBinding viewMainMineOrder;

  /**
   * Holds the binding of the view_main_mine_award include.
   */
  @NonNull
  public final ViewMainMineAwardBinding viewMainMinePresent;

  @NonNull
  public final ViewMainMineSettingBinding viewMainMineSetting;

  @NonNull
  public final MainViewMainMineUserInfoBinding viewUserInfo;

  /**
   * The four include bindings follow the three views, again in alphabetical order of field name.
   * The subclass must match each type and position.
   */
  protected MainFragmentMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, MaterialHeader header, SmartRefreshLayout smartRefreshLayout, ViewMainMineOrderBinding viewMainMineOrder, ViewMainMineAwardBinding viewMainMinePresent, ViewMainMineSettingBinding viewMainMineSetting, MainViewMainMineUserInfoBinding viewUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.header = header;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewMainMineOrder = viewMainMineOrder;
    this.viewMainMinePresent = viewMainMinePresent;
    this.viewMainMineSetting = viewMainMineSetting;
    this.viewUserInfo = viewUserInfo;
  }

  @NonNull
  public static MainFragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot chooses whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainFragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    return ViewDataBinding.<MainFragmentMainMineBinding>inflateInternal(inflater, R.layout.main_fragment_main_mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainFragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainFragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    return ViewDataBinding.<MainFragmentMainMineBinding>inflateInternal(inflater, R.layout.main_fragment_main_mine, null, false, bindingComponent);
  }

  @NonNull
  public static MainFragmentMainMineBinding bind(@NonNull View view) {
    // view must be the root of this layout, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainFragmentMainMineBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
    return (MainFragmentMainMineBinding)bind(bindingComponent, view, R.layout.main_fragment_main_mine);
  }
}
