/*
 * Holds typed references to the eleven views of the acitivity_chat_friend_list layout, including a
 * refresh container with its header and footer, a RecyclerView and several top-bar views. Callers
 * get an instance either from an inflate overload, which inflates the layout and builds the
 * binding, or from bind, which wraps a view already inflated from that layout. Each overload
 * without a component argument passes DataBindingUtil's default component to its partner overload.
 * Every path ends in inflateInternal or ViewDataBinding.bind with this one layout id.
 */
package com.lib.xmqq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and is set only once, by the constructor. A concrete subclass passes in the
 * views it found in one inflated tree, so an instance never refers to views from two inflations.
 */
public abstract class AcitivityChatFriendListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView ivMyFriend;

  @NonNull
  public final RecyclerView recyclerViewFriends;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The layout's top-level LinearLayout. The concrete binding takes it from slot 0 of its mapped
   * views, which is the same view it passes as _root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShadowLayout slRedPointMyFriend;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView viewConnectStatus;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The concrete
   * subclass passes 0 because it observes nothing.
   */
  protected AcitivityChatFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ClassicsFooter footer, ClassicsHeader header, ImageView ivMyFriend,
      RecyclerView recyclerViewFriends, SmartRefreshLayout refreshLayout, LinearLayout rootView,
      ShadowLayout slRedPointMyFriend, TextView titleView, ConstraintLayout topBar,
      TextView viewConnectStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.footer = footer;
    this.header = header;
    this.ivMyFriend = ivMyFriend;
    this.recyclerViewFriends = recyclerViewFriends;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.slRedPointMyFriend = slRedPointMyFriend;
    this.titleView = titleView;
    this.topBar = topBar;
    this.viewConnectStatus = viewConnectStatus;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters. Either way the default component is fetched here and passed to the overload
   * below.
   */
  @NonNull
  public static AcitivityChatFriendListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static AcitivityChatFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it, typed by the
    // generic argument.
    return ViewDataBinding.<AcitivityChatFriendListBinding>inflateInternal(inflater, com.lib.xmqq.R.layout.acitivity_chat_friend_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root gets no container layout
   * parameters and the caller must add it somewhere.
   */
  @NonNull
  public static AcitivityChatFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static AcitivityChatFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcitivityChatFriendListBinding>inflateInternal(inflater, com.lib.xmqq.R.layout.acitivity_chat_friend_list, null, false, component);
  }

  /**
   * The view must have been inflated from acitivity_chat_friend_list, because the lookup below is
   * keyed by that layout id.
   */
  public static AcitivityChatFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static AcitivityChatFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (AcitivityChatFriendListBinding)bind(component, view, com.lib.xmqq.R.layout.acitivity_chat_friend_list);
  }
}
