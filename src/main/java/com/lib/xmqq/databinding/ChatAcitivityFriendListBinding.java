package com.lib.xmqq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of chat_acitivity_friend_list. The field root is a LinearLayout from the layout
 * and is distinct from the parent ViewGroup that the inflate methods also call root.
 */
public abstract class ChatAcitivityFriendListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fgContainer;

  @NonNull
  public final LinearLayout root;

  /**
   * The two views have different types, so a swapped argument fails to compile.
   */
  protected ChatAcitivityFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fgContainer, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgContainer = fgContainer;
    this.root = root;
  }

  @NonNull
  public static ChatAcitivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ChatAcitivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root is the parent ViewGroup, not the root field. With attachToRoot true it must be
    // non-null and receives the tree.
    return ViewDataBinding.<ChatAcitivityFriendListBinding>inflateInternal(inflater, com.lib.xmqq.R.layout.chat_acitivity_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChatAcitivityFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ChatAcitivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and has no container layout params.
    return ViewDataBinding.<ChatAcitivityFriendListBinding>inflateInternal(inflater, com.lib.xmqq.R.layout.chat_acitivity_friend_list, null, false, component);
  }

  public static ChatAcitivityFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ChatAcitivityFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated chat_acitivity_friend_list for the cast to hold.
    return (ChatAcitivityFriendListBinding)bind(component, view, com.lib.xmqq.R.layout.chat_acitivity_friend_list);
  }
}
