/*
 * Binds the fragment_sun_log layout without exposing any views, so this binding offers only its
 * root view and the standard inflate and bind factories. The overloads without a binding component
 * supply DataBindingUtil's default and delegate to the ones that take it.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.R;

public abstract class FragmentSunLogBinding extends ViewDataBinding {
  /**
   * Holds no view fields; only the local field count is passed on.
   */
  protected FragmentSunLogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSunLogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentSunLogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // Inflates fragment_sun_log into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentSunLogBinding>inflateInternal(inflater, R.layout.fragment_sun_log, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSunLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentSunLogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must add the returned view to a
    // hierarchy.
    return ViewDataBinding.<FragmentSunLogBinding>inflateInternal(inflater, R.layout.fragment_sun_log, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSunLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentSunLogBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_sun_log.
    return (FragmentSunLogBinding)bind(bindingComponent, view, R.layout.fragment_sun_log);
  }
}
