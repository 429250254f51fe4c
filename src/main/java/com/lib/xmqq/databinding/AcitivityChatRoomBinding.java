/*
 * Holds typed references to the views of the acitivity_chat_room layout. These include two
 * RecyclerViews, a ChatEditText input, several button-like LinearLayout, ImageButton and
 * ShadowLayout views, containers, two status TextViews and a ProgressBar. It also holds top, the
 * binding of an included title layout. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the component-taking ones. Those call inflateInternal or
 * ViewDataBinding.bind with this layout's id. Only the concrete subclass, through the constructor,
 * supplies the 22 references.
 */
package com.lib.xmqq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.mvvm.databinding.MvvmTopTitleBinding;
import com.lihang.ShadowLayout;
import com.xm.chat.chatroom.roomadapter.ChatEditText;

/**
 * The fields are final and are filled once from a single inflated tree, so they all belong to the
 * same copy of the layout.
 */
public abstract class AcitivityChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCamera;

  @NonNull
  public final ShadowLayout btnDelete;

  @NonNull
  public final ImageButton btnEmoji;

  @NonNull
  public final LinearLayout btnGallery;

  @NonNull
  public final LinearLayout btnOrder;

  @NonNull
  public final ImageButton btnTool;

  @NonNull
  public final ShadowLayout chatBtnSend;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout emoji;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ChatEditText messageInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewChat;

  @NonNull
  public final RecyclerView recyclerViewEmoji;

  /**
   * The layout's top-level LinearLayout, taken from slot 0 by the concrete binding.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout tools;

  @NonNull
  public final FrameLayout toolsContain;

  /**
   * A binding object rather than a view. The views of the included layout are reached through it,
   * and the concrete subclass drives its rebinds, lifecycle owner and pending checks.
   */
  @NonNull
  public final MvvmTopTitleBinding top;

  @NonNull
  public final View touch;

  @NonNull
  public final TextView viewConnectStatus;

  @NonNull
  public final TextView viewLoginError;

  /**
   * The 22 references arrive in declaration order. The subclass passes _localFieldCount 1 because
   * it watches top as an observable field.
   */
  protected AcitivityChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCamera, ShadowLayout btnDelete, ImageButton btnEmoji,
      LinearLayout btnGallery, LinearLayout btnOrder, ImageButton btnTool,
      ShadowLayout chatBtnSend, LinearLayout content, ConstraintLayout emoji,
      FrameLayout flContent, LinearLayout linearLayout2, ChatEditText messageInput,
      ProgressBar progressBar, RecyclerView recyclerViewChat, RecyclerView recyclerViewEmoji,
      LinearLayout rootView, LinearLayout tools, FrameLayout toolsContain,
      MvvmTopTitleBinding top, View touch, TextView viewConnectStatus, TextView viewLoginError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnDelete = btnDelete;
    this.btnEmoji = btnEmoji;
    this.btnGallery = btnGallery;
    this.btnOrder = btnOrder;
    this.btnTool = btnTool;
    this.chatBtnSend = chatBtnSend;
    this.content = content;
    this.emoji = emoji;
    this.flContent = flContent;
    this.linearLayout2 = linearLayout2;
    this.messageInput = messageInput;
    this.progressBar = progressBar;
    this.recyclerViewChat = recyclerViewChat;
    this.recyclerViewEmoji = recyclerViewEmoji;
    this.rootView = rootView;
    this.tools = tools;
    this.toolsContain = toolsContain;
    this.top = top;
    this.touch = touch;
    this.viewConnectStatus = viewConnectStatus;
    this.viewLoginError = viewLoginError;
  }

  /**
   * With attachToRoot false, root only lends layout parameters. The default component is fetched
   * here and forwarded.
   */
  @NonNull
  public static AcitivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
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
  public static AcitivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it. Building it
    // also binds the included title layout.
    return ViewDataBinding.<AcitivityChatRoomBinding>inflateInternal(inflater, com.lib.xmqq.R.layout.acitivity_chat_room, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static AcitivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static AcitivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root without container layout parameters.
    return ViewDataBinding.<AcitivityChatRoomBinding>inflateInternal(inflater, com.lib.xmqq.R.layout.acitivity_chat_room, null, false, component);
  }

  /**
   * The view must come from acitivity_chat_room, because the lookup is keyed by that layout id.
   */
  public static AcitivityChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static AcitivityChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (AcitivityChatRoomBinding)bind(component, view, com.lib.xmqq.R.layout.acitivity_chat_room);
  }
}
