/*
 * Typed view holder for the fragment_container layout. It exposes the frame, the root LinearLayout
 * and the binding of an included title bar as a field of type MvvmTopTitleBinding. The static
 * factories either inflate fragment_container or attach to an existing tree, and all of them reach
 * inflateInternal or the base bind with that layout id. Overloads that omit the component fill in
 * DataBindingUtil.getDefaultComponent().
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

import com.lib.mvvm.databinding.MvvmTopTitleBinding;
import com.velsanix.common.R;

public abstract class FragmentContainerBinding extends ViewDataBinding {
  /**
   * Frame located in the inflated tree and assigned once in the constructor.
   */
  @NonNull
  public final FrameLayout fgContainer;

  /**
   * Binding of an included layout, not a plain View; its own views are reached through it.
   */
  @NonNull
  public final MvvmTopTitleBinding navigationBar;

  /**
   * Root LinearLayout that holds both the title bar and the frame.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The subclass supplies the included binding together with the plain views.
   */
  protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fgContainer, MvvmTopTitleBinding navigationBar, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgContainer = fgContainer;
    this.navigationBar = navigationBar;
    this.root = root;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_container; the included title bar is inflated as part of the same tree.
    return ViewDataBinding.<FragmentContainerBinding>inflateInternal(inflater, R.layout.fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root has not been added to any parent yet.
    return ViewDataBinding.<FragmentContainerBinding>inflateInternal(inflater, R.layout.fragment_container, null, false, component);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View view) {
    // Wraps a tree of this layout that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind's result is cast to FragmentContainerBinding.
    return (FragmentContainerBinding)bind(component, view, R.layout.fragment_container);
  }
}
