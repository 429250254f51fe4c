/*
 * Exposes the views of the offline life search layout and holds the SearchTopicViewModel bound to
 * it. A screen inflates or binds the layout, then calls setSearch. The concrete subclass stores
 * the model in mSearch, where getSearch reads it, and keeps et_search's text in step with it.
 * Views arrive through the constructor and stay fixed in the final fields.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.R;
import com.velsanix.main.activity.offlinelife.search.SearchTopicViewModel;

/**
 * Binding for main_activity_offline_life_search. Its one variable, search, binds et_search's text
 * both ways to search.keyword.
 */
public abstract class MainActivityOfflineLifeSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLocation;

  @NonNull
  public final TextView btnLocationSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  /**
   * The layout's root LinearLayout. The subclass fills it from slot 0, the same view it passes as
   * _root to the base class.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvLocationCity;

  @Bindable
  protected SearchTopicViewModel mSearch;

  /**
   * Arguments follow the field names in letter order, and each is stored in the field at the same
   * position.
   */
  protected MainActivityOfflineLifeSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnLocation, TextView btnLocationSearch, EditText etSearch,
      ImageView ivClear, LinearLayout root, TextView tvLocationCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocation = btnLocation;
    this.btnLocationSearch = btnLocationSearch;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.root = root;
    this.tvLocationCity = tvLocationCity;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; passing null empties the
   * bound text.
   */
  public abstract void setSearch(@Nullable SearchTopicViewModel search);

  @Nullable
  public SearchTopicViewModel getSearch() {
    // Returns whatever setSearch last stored, or null before any call.
    return mSearch;
  }

  @NonNull
  public static MainActivityOfflineLifeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityOfflineLifeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added under root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<MainActivityOfflineLifeSearchBinding>inflateInternal(inflater, R.layout.main_activity_offline_life_search, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityOfflineLifeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityOfflineLifeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the tree comes back unattached.
    return ViewDataBinding.<MainActivityOfflineLifeSearchBinding>inflateInternal(inflater, R.layout.main_activity_offline_life_search, null, false, component);
  }

  public static MainActivityOfflineLifeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityOfflineLifeSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Keyed by this layout's id, which yields this binding class and makes the cast hold.
    return (MainActivityOfflineLifeSearchBinding)bind(component, view, R.layout.main_activity_offline_life_search);
  }
}
