package com.lib.xmqq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of chat_item_vp_ui_for_picture_preview, one page of the picture preview.
 */
public abstract class ChatItemVpUiForPicturePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llLoadingFail;

  @NonNull
  public final ProgressBar progressBar;

  protected ChatItemVpUiForPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, LinearLayout llLoadingFail, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.llLoadingFail = llLoadingFail;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ChatItemVpUiForPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ChatItemVpUiForPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemVpUiForPicturePreviewBinding>inflateInternal(inflater, com.lib.xmqq.R.layout.chat_item_vp_ui_for_picture_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemVpUiForPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ChatItemVpUiForPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatItemVpUiForPicturePreviewBinding>inflateInternal(inflater, com.lib.xmqq.R.layout.chat_item_vp_ui_for_picture_preview, null, false, component);
  }

  public static ChatItemVpUiForPicturePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ChatItemVpUiForPicturePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatItemVpUiForPicturePreviewBinding)bind(component, view, com.lib.xmqq.R.layout.chat_item_vp_ui_for_picture_preview);
  }
}
