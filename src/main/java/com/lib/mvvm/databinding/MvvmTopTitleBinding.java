package com.lib.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.mvvm.R;

/**
 * Holds the views of mvvm_top_title: the topBar frame (the root) with the back button and the
 * title text.
 */
public abstract class MvvmTopTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout topBar;

  protected MvvmTopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView titleView, FrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.titleView = titleView;
    this.topBar = topBar;
  }

  @NonNull
  public static MvvmTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static MvvmTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MvvmTopTitleBinding>inflateInternal(inflater, R.layout.mvvm_top_title, root, attachToRoot, component);
  }

  @NonNull
  public static MvvmTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static MvvmTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MvvmTopTitleBinding>inflateInternal(inflater, R.layout.mvvm_top_title, null, false, component);
  }

  public static MvvmTopTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @Deprecated
  public static MvvmTopTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated mvvm_top_title layout.
    return (MvvmTopTitleBinding)bind(component, view, R.layout.mvvm_top_title);
  }
}
