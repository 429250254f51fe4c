/*
 * Gives typed access to the my-card screen: a history button, a container FrameLayout, and the
 * title bar as a nested MvvmTopTitleBinding rather than a raw view. Inflate and bind calls all
 * finish in ViewDataBinding with this layout id. The concrete subclass builds the nested binding
 * and passes it, along with the views, to the protected constructor.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.mvvm.databinding.MvvmTopTitleBinding;
import com.velsanix.main.R;

/**
 * Binding for R.layout.main_fragment_my_card: the title group (mvvm_top_title include and the
 * history button) over the list container.
 */
public abstract class MainFragmentMyCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHistory;

  @NonNull
  public final FrameLayout fgContainer;

  /**
   * This is a binding of the included title layout, not a view. Its own views are reached through
   * it, and its root sits inside navigationGroup.
   */
  @NonNull
  public final MvvmTopTitleBinding navigationBar;

  @NonNull
  public final FrameLayout navigationGroup;

  /**
   * The local field count sizes the list of observed objects. The subclass passes 1, for the
   * nested title binding.
   */
  protected MainFragmentMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnHistory, FrameLayout fgContainer, MvvmTopTitleBinding navigationBar, FrameLayout navigationGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHistory = btnHistory;
    this.fgContainer = fgContainer;
    this.navigationBar = navigationBar;
    this.navigationGroup = navigationGroup;
  }

  @NonNull
  public static MainFragmentMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMyCardBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static MainFragmentMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<MainFragmentMyCardBinding>inflateInternal(inflater, R.layout.main_fragment_my_card, parent, attachToParent, component);
  }

  /**
   * The view must have been inflated from R.layout.main_fragment_my_card.
   */
  @NonNull
  public static MainFragmentMyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMyCardBinding bind(@NonNull View view, Object component) {
    return (MainFragmentMyCardBinding)bind(component, view, R.layout.main_fragment_my_card);
  }
}
