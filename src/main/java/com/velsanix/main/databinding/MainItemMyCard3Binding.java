/*
 * Holds the single title view of the group title row and offers static ways to inflate
 * main_item_my_card_3 or to attach to a view inflated from it. The short overloads add
 * DataBindingUtil's default component. All paths end in ViewDataBinding.inflateInternal or in the
 * base bind with that layout id.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.R;

/**
 * Binding for R.layout.main_item_my_card_3: a group title row of my vouchers and cards.
 */
public abstract class MainItemMyCard3Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvGroupName;

  /**
   * Takes the title view, which in the subclass is the layout's root itself rather than a child.
   */
  protected MainItemMyCard3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static MainItemMyCard3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemMyCard3Binding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static MainItemMyCard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemMyCard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<MainItemMyCard3Binding>inflateInternal(inflater, R.layout.main_item_my_card_3, parent, attachToParent, component);
  }

  /**
   * The view must have been inflated from R.layout.main_item_my_card_3.
   */
  @NonNull
  public static MainItemMyCard3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemMyCard3Binding bind(@NonNull View view, Object component) {
    return (MainItemMyCard3Binding)bind(component, view, R.layout.main_item_my_card_3);
  }
}
