package com.lib.xmqq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Holds the views of activity_tiny_window_play: the video player and the back button. The root
 * view is not exposed as a field.
 */
public abstract class ActivityTinyWindowPlayBinding extends ViewDataBinding {
  @NonNull
  public final VideoView player;

  @NonNull
  public final ImageView topBack;

  /**
   * The two views have different types, so swapping the arguments fails to compile rather than
   * miswiring.
   */
  protected ActivityTinyWindowPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView player, ImageView topBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
    this.topBack = topBack;
  }

  @NonNull
  public static ActivityTinyWindowPlayBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityTinyWindowPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root, which must then be non-null. Otherwise root only
    // provides layout params.
    return ViewDataBinding.<ActivityTinyWindowPlayBinding>inflateInternal(inflater, com.lib.xmqq.R.layout.activity_tiny_window_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTinyWindowPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityTinyWindowPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no container layout params, and the view stays detached.
    return ViewDataBinding.<ActivityTinyWindowPlayBinding>inflateInternal(inflater, com.lib.xmqq.R.layout.activity_tiny_window_play, null, false, component);
  }

  public static ActivityTinyWindowPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityTinyWindowPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_tiny_window_play for the cast to hold.
    return (ActivityTinyWindowPlayBinding)bind(component, view, com.lib.xmqq.R.layout.activity_tiny_window_play);
  }
}
