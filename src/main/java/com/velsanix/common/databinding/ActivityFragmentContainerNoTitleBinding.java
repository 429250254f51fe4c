/*
 * Typed view holder for the activity_fragment_container_no_title layout. It exposes the frame and
 * the root LinearLayout, plus static factories that either inflate this layout or attach to an
 * existing view. Every factory ends in inflateInternal or the base bind with this layout id, and
 * the short overloads supply DataBindingUtil.getDefaultComponent() as the component. Unlike the
 * titled container, this binding has no field for an included title bar.
 */
package com.velsanix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsanix.common.R;

public abstract class ActivityFragmentContainerNoTitleBinding extends ViewDataBinding {
  /**
   * Frame found in the inflated tree under its id; set once by the constructor.
   */
  @NonNull
  public final FrameLayout fgContainer;

  @NonNull
  public final LinearLayout root;

  /**
   * Views arrive already resolved; the super call sets up the base binding with the local field
   * count.
   */
  protected ActivityFragmentContainerNoTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fgContainer, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgContainer = fgContainer;
    this.root = root;
  }

  @NonNull
  public static ActivityFragmentContainerNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to the parent or only measured
    // against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentContainerNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding that the runtime maps to it.
    return ViewDataBinding.<ActivityFragmentContainerNoTitleBinding>inflateInternal(inflater, R.layout.activity_fragment_container_no_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentContainerNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentContainerNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the caller attaches the returned root later.
    return ViewDataBinding.<ActivityFragmentContainerNoTitleBinding>inflateInternal(inflater, R.layout.activity_fragment_container_no_title, null, false, component);
  }

  @NonNull
  public static ActivityFragmentContainerNoTitleBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentContainerNoTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (ActivityFragmentContainerNoTitleBinding)bind(component, view, R.layout.activity_fragment_container_no_title);
  }
}
