/*
 * Holds the views of the top_title layout as final fields set once in the constructor: a back
 * ImageView, a title TextView and a FrameLayout bar. The static inflate overloads inflate
 * R.layout.top_title with or without a parent, and bind wraps a view that was already inflated
 * from that layout. The overloads that take no component pass DataBindingUtil's default component.
 * Because the class is abstract, these factory methods return a concrete subclass.
 */
package com.velsanix.common.databinding;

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

import com.velsanix.common.R;

public abstract class TopTitleBinding extends ViewDataBinding {

  public final ImageView btnBack;

  public final TextView titleView;

  public final FrameLayout topBar;

  protected TopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView titleView, FrameLayout topBar) {
    // The local field count tells ViewDataBinding how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.titleView = titleView;
    this.topBar = topBar;
  }

  @NonNull
  public static TopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<TopTitleBinding>inflateInternal(inflater, R.layout.top_title, root, attachToRoot, component);
  }

  @NonNull
  public static TopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<TopTitleBinding>inflateInternal(inflater, R.layout.top_title, null, false, component);
  }

  @NonNull
  public static TopTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from top_title.
    return (TopTitleBinding)bind(component, view, R.layout.top_title);
  }
}
