/*
 * Gives typed entry points for the main_activity_offline_life_shop layout. Three inflate overloads
 * and two bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, so a caller gets a binding whichever entry it picks. Overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and pass it on, so the
 * process-wide default component applies unless one is given. No view fields are declared, so
 * callers reach views only through getRoot().
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.R;

/**
 * Binding for main_activity_offline_life_shop: only the fg_container root. The layout declares no variables.
 */
public abstract class MainActivityOfflineLifeShopBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass listens to; the shop
   * implementation passes 0.
   */
  protected MainActivityOfflineLifeShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainActivityOfflineLifeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityOfflineLifeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<MainActivityOfflineLifeShopBinding>inflateInternal(inflater, R.layout.main_activity_offline_life_shop, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityOfflineLifeShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityOfflineLifeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<MainActivityOfflineLifeShopBinding>inflateInternal(inflater, R.layout.main_activity_offline_life_shop, null, false, component);
  }

  public static MainActivityOfflineLifeShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityOfflineLifeShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the cast assumes view is the root of a
    // main_activity_offline_life_shop tree.
    return (MainActivityOfflineLifeShopBinding)bind(component, view, R.layout.main_activity_offline_life_shop);
  }
}
