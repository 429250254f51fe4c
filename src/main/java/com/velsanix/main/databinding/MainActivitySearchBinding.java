/*
 * Declares the search screen's binding: five final view fields and a bindable SearchTopicViewModel
 * held in mSearch, which a subclass sets through setSearch and getSearch returns. The static
 * factories inflate main_activity_search or bind an existing view. Each overload without a
 * component forwards to its component overload with DataBindingUtil.getDefaultComponent().
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lihang.ShadowLayout;
import com.velsanix.main.R;
import com.velsanix.main.activity.search.SearchTopicViewModel;

/**
 * Binding for R.layout.main_activity_search: the search bar, its text two-way bound to search.keyword, above the history or result page.
 */
public abstract class MainActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout fgContainer;

  @NonNull
  public final ImageView ivClear;

  /**
   * This field is named root and holds a LinearLayout; it is a different thing from the root
   * parameter of the inflate methods.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ShadowLayout slSearch;

  /**
   * Null until setSearch stores a model; getSearch returns it as is.
   */
  @Bindable
  protected SearchTopicViewModel mSearch;

  protected MainActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      FrameLayout fgContainer,
      ImageView ivClear,
      LinearLayout root,
      ShadowLayout slSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fgContainer = fgContainer;
    this.ivClear = ivClear;
    this.root = root;
    this.slSearch = slSearch;
  }

  /**
   * The subclass implements this to store the model and schedule a rebind.
   */
  public abstract void setSearch(@Nullable SearchTopicViewModel search);

  @Nullable
  public SearchTopicViewModel getSearch() {
    return mSearch;
  }

  @NonNull
  public static MainActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivitySearchBinding>inflateInternal(inflater, R.layout.main_activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<MainActivitySearchBinding>inflateInternal(inflater, R.layout.main_activity_search, null, false, component);
  }

  public static MainActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static MainActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view inflated from main_activity_search.
    return (MainActivitySearchBinding)bind(component, view, R.layout.main_activity_search);
  }
}
