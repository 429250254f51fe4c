package com.lib.xmqq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.mvvm.databinding.MvvmTopTitleBinding;

/**
 * Holds the views of chat_fragment_friend_list. topTitle is the binding of the included mvvm_top_title.
 */
public abstract class ChatFragmentFriendListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fgContainer;

  @NonNull
  public final MvvmTopTitleBinding topTitle;

  protected ChatFragmentFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fgContainer, MvvmTopTitleBinding topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgContainer = fgContainer;
    this.topTitle = topTitle;
  }

  @NonNull
  public static ChatFragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ChatFragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentFriendListBinding>inflateInternal(inflater, com.lib.xmqq.R.layout.chat_fragment_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ChatFragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentFriendListBinding>inflateInternal(inflater, com.lib.xmqq.R.layout.chat_fragment_friend_list, null, false, component);
  }

  public static ChatFragmentFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ChatFragmentFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatFragmentFriendListBinding)bind(component, view, com.lib.xmqq.R.layout.chat_fragment_friend_list);
  }
}
