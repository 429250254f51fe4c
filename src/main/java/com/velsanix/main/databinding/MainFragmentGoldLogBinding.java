/*
 * Provides final typed fields for the six views with ids in the fruit log page layout: a
 * SmartRefreshLayout with its ClassicsHeader, the RecyclerView, two LinearLayout panels and a
 * reload TextView. The ids match the common list layout, but this is a separate resource, so this
 * binding binds only trees inflated from main_fragment_gold_log. Instances are made through the
 * static inflate and bind overloads. These fill in DataBindingUtil's default component where none
 * is given and let ViewDataBinding create the concrete subclass.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velsanix.main.R;

/**
 * Binding for R.layout.main_fragment_gold_log, one page of the fruit log that ListFragment finds by id.
 */
public abstract class MainFragmentGoldLogBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final LinearLayout vgConnectError;

  @NonNull
  public final LinearLayout vgNoData;

  /**
   * Subclasses supply views already resolved from the tree. The implementation passes 0 local
   * fields because nothing is observed.
   */
  protected MainFragmentGoldLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader header,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout,
      TextView tvReload,
      LinearLayout vgConnectError,
      LinearLayout vgNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvReload = tvReload;
    this.vgConnectError = vgConnectError;
    this.vgNoData = vgNoData;
  }

  @NonNull
  public static MainFragmentGoldLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainFragmentGoldLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    // Otherwise root only lends layout parameters.
    return ViewDataBinding.<MainFragmentGoldLogBinding>inflateInternal(inflater, R.layout.main_fragment_gold_log, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentGoldLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainFragmentGoldLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so no layout parameters are applied until the view is
    // added to a container.
    return ViewDataBinding.<MainFragmentGoldLogBinding>inflateInternal(inflater, R.layout.main_fragment_gold_log, null, false, component);
  }

  /**
   * Expects the root view of a tree inflated from main_fragment_gold_log.
   */
  public static MainFragmentGoldLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static MainFragmentGoldLogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding returns the binding for this layout id, which is why the cast to this class
    // holds.
    return (MainFragmentGoldLogBinding)bind(component, view, R.layout.main_fragment_gold_log);
  }
}
