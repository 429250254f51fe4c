/*
 * Typed view holder for the com_fragment_common_list layout. The layout combines a
 * SmartRefreshLayout that holds a header, a RecyclerView and a footer with two LinearLayout panels
 * and a reload TextView, all under a root FrameLayout. The static factories inflate the layout or
 * attach to an existing tree, and all of them reach inflateInternal or the base bind with this
 * layout id. Overloads without a component use DataBindingUtil.getDefaultComponent(). Subclasses
 * pass the located views to the constructor, which stores them in the final fields.
 */
package com.velsanix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velsanix.common.R;

public abstract class ComFragmentCommonListBinding extends ViewDataBinding {
  /**
   * Footer view of the SmartRefreshLayout library, typed as ClassicsFooter.
   */
  @NonNull
  public final ClassicsFooter footer;

  /**
   * Header view typed as the library's ClassicsHeader.
   */
  @NonNull
  public final ClassicsHeader header;

  /**
   * RecyclerView exposed without an adapter; callers attach one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Root FrameLayout of the layout; it is named rootView here rather than root.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * TextView located in the layout under the tv_reload id.
   */
  @NonNull
  public final TextView tvReload;

  /**
   * LinearLayout panel held in its own field, separate from vgNoData.
   */
  @NonNull
  public final LinearLayout vgConnectError;

  /**
   * Second LinearLayout panel, held apart from the connection-error panel.
   */
  @NonNull
  public final LinearLayout vgNoData;

  /**
   * Parameters follow alphabetical field order, which differs from the order of the views in the
   * layout.
   */
  protected ComFragmentCommonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter footer, ClassicsHeader header,
      RecyclerView recyclerView, FrameLayout rootView, SmartRefreshLayout smartRefreshLayout,
      TextView tvReload, LinearLayout vgConnectError, LinearLayout vgNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.header = header;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvReload = tvReload;
    this.vgConnectError = vgConnectError;
    this.vgNoData = vgNoData;
  }

  @NonNull
  public static ComFragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComFragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads meet here or below with this layout's id.
    return ViewDataBinding.<ComFragmentCommonListBinding>inflateInternal(inflater, R.layout.com_fragment_common_list, root, attachToRoot, component);
  }

  @NonNull
  public static ComFragmentCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComFragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root that is not yet attached to any parent.
    return ViewDataBinding.<ComFragmentCommonListBinding>inflateInternal(inflater, R.layout.com_fragment_common_list, null, false, component);
  }

  @NonNull
  public static ComFragmentCommonListBinding bind(@NonNull View view) {
    // Binds a tree of this layout that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComFragmentCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to ComFragmentCommonListBinding.
    return (ComFragmentCommonListBinding)bind(component, view, R.layout.com_fragment_common_list);
  }
}
