/*
 * Exposes the lone fgContainer view of main_activity_fruits_exchange and provides the static
 * inflate and bind entry points for that layout. Each overload without a component fills in the
 * default component from DataBindingUtil and forwards to a deprecated overload. Those overloads
 * call inflateInternal or the static ViewDataBinding bind with
 * R.layout.main_activity_fruits_exchange, and the library picks the concrete binding. The field is
 * fixed after construction.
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
import com.velsanix.main.R;

/**
 * Binding for R.layout.main_activity_fruits_exchange: the container that holds the exchange page.
 */
public abstract class MainActivityFruitsExchangeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fgContainer;

  /**
   * Stores the container found in the inflated tree; _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  protected MainActivityFruitsExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fgContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgContainer = fgContainer;
  }

  @NonNull
  public static MainActivityFruitsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component fills in for the one the caller did not give.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityFruitsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still lends layout parameters to the new view.
    return ViewDataBinding.<MainActivityFruitsExchangeBinding>inflateInternal(inflater, R.layout.main_activity_fruits_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityFruitsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component, so the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityFruitsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, no parent's layout parameters are applied at inflation,
    // and the caller attaches the root.
    return ViewDataBinding.<MainActivityFruitsExchangeBinding>inflateInternal(inflater, R.layout.main_activity_fruits_exchange, null, false, component);
  }

  public static MainActivityFruitsExchangeBinding bind(@NonNull View view) {
    // The view must be a root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static MainActivityFruitsExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view already carries a binding, that one is returned rather than a second one.
    return (MainActivityFruitsExchangeBinding)bind(component, view, R.layout.main_activity_fruits_exchange);
  }
}
