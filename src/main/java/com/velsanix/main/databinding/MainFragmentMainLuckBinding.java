/*
 * Holds eleven views of main_fragment_main_luck as final fields. They include a SmartRefreshLayout
 * with its MaterialHeader, a ParentRecyclerView, a ConstraintLayout, three ImageViews, two
 * LinearLayouts and two TextViews. Every inflate overload ends in ViewDataBinding.inflateInternal
 * and both bind overloads end in the base bind with R.layout.main_fragment_main_luck. The subclass
 * built there passes the views into the protected constructor. Here root and bindingComponent are
 * annotated @Nullable, so passing null for them is within the declared contract.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stone.persistent.recyclerview.library.ParentRecyclerView;
import com.velsanix.main.R;

/**
 * Binding for R.layout.main_fragment_main_luck, the lottery tab: the sticky list under its pull-to-refresh header, the
 * toolbar with the fruit balance, my draws and the rules, and the fruit tip.
 */
public abstract class MainFragmentMainLuckBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRule;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivLuckJoin;

  @NonNull
  public final ImageView ivSunTip;

  @NonNull
  public final ImageView ivSunTipHalf;

  @NonNull
  public final LinearLayout llSunTip;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ParentRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvFruit;

  @NonNull
  public final TextView tvRule;

  /**
   * Arguments arrive in alphabetical order of the field names, and the subclass must keep that
   * order. For example, ivSunTip and ivSunTipHalf are both ImageViews, so swapping them would
   * compile but attach each field to the other view.
   */
  protected MainFragmentMainLuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRule,
      MaterialHeader header,
      ImageView ivLuckJoin,
      ImageView ivSunTip,
      ImageView ivSunTipHalf,
      LinearLayout llSunTip,
      LinearLayout llToolbar,
      ParentRecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout,
      TextView tvFruit,
      TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRule = clRule;
    this.header = header;
    this.ivLuckJoin = ivLuckJoin;
    this.ivSunTip = ivSunTip;
    this.ivSunTipHalf = ivSunTipHalf;
    this.llSunTip = llSunTip;
    this.llToolbar = llToolbar;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFruit = tvFruit;
    this.tvRule = tvRule;
  }

  @NonNull
  public static MainFragmentMainLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root may be null, and then the view is inflated
    // without a parent's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainFragmentMainLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This is the deprecated path for an explicit component. The layout id decides which binding
    // class is built.
    return ViewDataBinding.<MainFragmentMainLuckBinding>inflateInternal(inflater, R.layout.main_fragment_main_luck, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainFragmentMainLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: root is null and attachToRoot is false, so the caller must add the
    // returned root view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainFragmentMainLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainFragmentMainLuckBinding>inflateInternal(inflater, R.layout.main_fragment_main_luck, null, false, bindingComponent);
  }

  public static MainFragmentMainLuckBinding bind(@NonNull View view) {
    // view must be the root of an inflated main_fragment_main_luck, because the result of the base
    // bind is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static MainFragmentMainLuckBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MainFragmentMainLuckBinding)bind(bindingComponent, view, R.layout.main_fragment_main_luck);
  }
}
