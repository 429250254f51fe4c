/*
 * Holds typed references to the search history views: the title row, the clear icon and the
 * FlowLayout of keywords. The inflate overloads create them through
 * ViewDataBinding.inflateInternal with R.layout.main_fragment_search_history. The bind overloads
 * attach to an existing view through ViewDataBinding.bind with the same id. The concrete subclass
 * supplies the views through the protected constructor.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.R;
import com.velsanix.main.widget.FlowLayout;

/**
 * Binding for main_fragment_search_history, the keyword history of both search screens. The
 * layout declares no variables.
 */
public abstract class MainFragmentSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchTitle;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final ImageView ivClear;

  /**
   * Only a subclass calls this, passing the three views found in the inflated tree; they are final
   * and set once.
   */
  protected MainFragmentSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearchTitle, FlowLayout flowlayout,
      ImageView ivClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchTitle = clSearchTitle;
    this.flowlayout = flowlayout;
    this.ivClear = ivClear;
  }

  /**
   * Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static MainFragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.main_fragment_search_history, root, attachToRoot, component);
  }

  /**
   * Detached form: no parent, so the root view gets no layout params and is not attached.
   */
  @NonNull
  public static MainFragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false is what the detached overload above relies on.
    return ViewDataBinding.<MainFragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.main_fragment_search_history, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static MainFragmentSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Keyed by R.layout.main_fragment_search_history, which is why the cast holds.
    return (MainFragmentSearchHistoryBinding)bind(component, view, R.layout.main_fragment_search_history);
  }
}
