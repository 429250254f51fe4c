/*
 * Declares the sunshine-give screen's binding: final fields for two EditTexts, two TextViews and
 * the included top_title layout's own TopTitleBinding, plus static factories that inflate
 * main_activity_sun_give or bind an existing view. Overloads without a component forward to the
 * component overloads with DataBindingUtil.getDefaultComponent().
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velsanix.common.databinding.TopTitleBinding;
import com.velsanix.main.R;

/**
 * Binding for R.layout.main_activity_sun_give: the title bar, the user's sunshine, the receiver's id and the amount.
 */
public abstract class MainActivitySunGiveBinding extends ViewDataBinding {
  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etSunGive;

  /**
   * This is a nested binding rather than a view: the title bar's views are reached through it.
   */
  @NonNull
  public final TopTitleBinding topTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSunSum;

  /**
   * A subclass calls this with the views and the included binding it resolved; the argument order
   * decides which object lands in which field.
   */
  protected MainActivitySunGiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etId,
      EditText etSunGive,
      TopTitleBinding topTitle,
      TextView tvConfirm,
      TextView tvSunSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etId = etId;
    this.etSunGive = etSunGive;
    this.topTitle = topTitle;
    this.tvConfirm = tvConfirm;
    this.tvSunSum = tvSunSum;
  }

  @NonNull
  public static MainActivitySunGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case the view is inflated without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivitySunGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivitySunGiveBinding>inflateInternal(inflater, R.layout.main_activity_sun_give, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivitySunGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivitySunGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not added anywhere, and its
    // layout_ attributes have no parent to resolve against.
    return ViewDataBinding.<MainActivitySunGiveBinding>inflateInternal(inflater, R.layout.main_activity_sun_give, null, false, component);
  }

  public static MainActivitySunGiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static MainActivitySunGiveBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view inflated from main_activity_sun_give.
    return (MainActivitySunGiveBinding)bind(component, view, R.layout.main_activity_sun_give);
  }
}
