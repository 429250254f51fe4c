package com.lib.xmqq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lib.mvvm.databinding.MvvmTopTitleBinding;

/**
 * Holds the views of chat_fragment_order_message. topTitle is the binding of the included mvvm_top_title.
 */
public abstract class ChatFragmentOrderMessageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MvvmTopTitleBinding topTitle;

  @NonNull
  public final ViewPager viewPager;

  protected ChatFragmentOrderMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, MvvmTopTitleBinding topTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.topTitle = topTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ChatFragmentOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ChatFragmentOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentOrderMessageBinding>inflateInternal(inflater, com.lib.xmqq.R.layout.chat_fragment_order_message, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ChatFragmentOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentOrderMessageBinding>inflateInternal(inflater, com.lib.xmqq.R.layout.chat_fragment_order_message, null, false, component);
  }

  public static ChatFragmentOrderMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ChatFragmentOrderMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatFragmentOrderMessageBinding)bind(component, view, com.lib.xmqq.R.layout.chat_fragment_order_message);
  }
}
