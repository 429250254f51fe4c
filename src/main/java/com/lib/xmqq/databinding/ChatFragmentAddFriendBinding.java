package com.lib.xmqq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.mvvm.databinding.MvvmTopTitleBinding;

/**
 * Holds the views of chat_fragment_add_friend. topTitle is the binding of the included mvvm_top_title.
 */
public abstract class ChatFragmentAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout fgContainer;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final MvvmTopTitleBinding topTitle;

  @NonNull
  public final TextView tvMyId;

  protected ChatFragmentAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FrameLayout fgContainer, ImageView ivClear, MvvmTopTitleBinding topTitle, TextView tvMyId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fgContainer = fgContainer;
    this.ivClear = ivClear;
    this.topTitle = topTitle;
    this.tvMyId = tvMyId;
  }

  @NonNull
  public static ChatFragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ChatFragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentAddFriendBinding>inflateInternal(inflater, com.lib.xmqq.R.layout.chat_fragment_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ChatFragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentAddFriendBinding>inflateInternal(inflater, com.lib.xmqq.R.layout.chat_fragment_add_friend, null, false, component);
  }

  public static ChatFragmentAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ChatFragmentAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatFragmentAddFriendBinding)bind(component, view, com.lib.xmqq.R.layout.chat_fragment_add_friend);
  }
}
