/*
 * Declares the binding type for the system message list layout. Its only exposed member is the
 * binding of the included top title bar. Static inflate and bind factories tie to that layout, and
 * the overloads without a component delegate using DataBindingUtil's default component. The
 * implementation subclass supplies the included binding through the protected constructor.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsanix.common.databinding.TopTitleBinding;
import com.velsanix.main.R;

public abstract class MainActivitySystemMessageListBinding extends ViewDataBinding {
  /**
   * Views inside the included bar, such as titleView, topBar and btnBack, are reached through this
   * nested binding.
   */
  @NonNull
  public final TopTitleBinding topTitle;

  /**
   * _localFieldCount is passed on to the base class; topTitle is stored as given.
   */
  protected MainActivitySystemMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopTitleBinding topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitle = topTitle;
  }

  @NonNull
  public static MainActivitySystemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivitySystemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivitySystemMessageListBinding>inflateInternal(inflater, R.layout.main_activity_system_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivitySystemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivitySystemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<MainActivitySystemMessageListBinding>inflateInternal(inflater, R.layout.main_activity_system_message_list, null, false, component);
  }

  public static MainActivitySystemMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivitySystemMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a main_activity_system_message_list layout for this cast to hold.
    return (MainActivitySystemMessageListBinding)bind(component, view, R.layout.main_activity_system_message_list);
  }
}
