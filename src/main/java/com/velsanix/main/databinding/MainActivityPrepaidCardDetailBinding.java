/*
 * Typed access to the prepaid card detail layout, whose single field fgContainer is the root view
 * itself. Two entry points take a component and two read DataBindingUtil.getDefaultComponent().
 * inflate(inflater, component) passes null and false to the four-argument inflate, so every
 * inflate reaches ViewDataBinding.inflateInternal through that one method. The two bind overloads
 * resolve the binding from the layout id and cast the result.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.R;

/**
 * Binding for R.layout.main_activity_prepaid_card_detail: the page container fg_container of PrepaidCardDetailTopicActivity.
 */
public abstract class MainActivityPrepaidCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fgContainer;

  /**
   * fgContainer comes from the subclass's slot 0, so it is the same view getRoot() returns.
   */
  protected MainActivityPrepaidCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fgContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgContainer = fgContainer;
  }

  @NonNull
  public static MainActivityPrepaidCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityPrepaidCardDetailBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent with attachToParent false leaves the tree detached; the caller adds getRoot()
    // itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static MainActivityPrepaidCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityPrepaidCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true the tree is added to parent; when it is false, parent only
    // supplies layout params.
    return ViewDataBinding.<MainActivityPrepaidCardDetailBinding>inflateInternal(inflater, R.layout.main_activity_prepaid_card_detail, parent, attachToParent, component);
  }

  /**
   * The view must have been inflated from R.layout.main_activity_prepaid_card_detail.
   */
  @NonNull
  public static MainActivityPrepaidCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityPrepaidCardDetailBinding bind(@NonNull View view, Object component) {
    return (MainActivityPrepaidCardDetailBinding)bind(component, view, R.layout.main_activity_prepaid_card_detail);
  }
}
