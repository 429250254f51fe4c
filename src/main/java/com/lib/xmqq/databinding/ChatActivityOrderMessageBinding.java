package com.lib.xmqq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of chat_activity_order_message: the container the order picker fragment is placed in.
 */
public abstract class ChatActivityOrderMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fgContainer;

  protected ChatActivityOrderMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fgContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgContainer = fgContainer;
  }

  @NonNull
  public static ChatActivityOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ChatActivityOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatActivityOrderMessageBinding>inflateInternal(inflater, com.lib.xmqq.R.layout.chat_activity_order_message, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ChatActivityOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatActivityOrderMessageBinding>inflateInternal(inflater, com.lib.xmqq.R.layout.chat_activity_order_message, null, false, component);
  }

  public static ChatActivityOrderMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ChatActivityOrderMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatActivityOrderMessageBinding)bind(component, view, com.lib.xmqq.R.layout.chat_activity_order_message);
  }
}
