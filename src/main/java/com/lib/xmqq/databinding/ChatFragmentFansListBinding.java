package com.lib.xmqq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of chat_fragment_fans_list.
 */
public abstract class ChatFragmentFansListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fgContainer;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout topBar;

  protected ChatFragmentFansListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fgContainer, ImageView ivAdd, TextView titleView, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgContainer = fgContainer;
    this.ivAdd = ivAdd;
    this.titleView = titleView;
    this.topBar = topBar;
  }

  @NonNull
  public static ChatFragmentFansListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ChatFragmentFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentFansListBinding>inflateInternal(inflater, com.lib.xmqq.R.layout.chat_fragment_fans_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ChatFragmentFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentFansListBinding>inflateInternal(inflater, com.lib.xmqq.R.layout.chat_fragment_fans_list, null, false, component);
  }

  public static ChatFragmentFansListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ChatFragmentFansListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatFragmentFansListBinding)bind(component, view, com.lib.xmqq.R.layout.chat_fragment_fans_list);
  }
}
