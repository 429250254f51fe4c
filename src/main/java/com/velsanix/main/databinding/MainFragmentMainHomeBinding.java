/*
 * Exposes thirteen views of main_fragment_main_home as final fields, among them a
 * SmartRefreshLayout, a RecyclerView, a ShadowLayout and five ImageViews, so fragment code can
 * reach them without findViewById. The inflate overloads route into
 * ViewDataBinding.inflateInternal and the bind overloads into the base bind, each with
 * R.layout.main_fragment_main_home. The subclass created there supplies the views to the protected
 * constructor. Callers that pass no binding component get DataBindingUtil's default.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velsanix.main.R;

/**
 * Binding for R.layout.main_fragment_main_home: the home feed list under a header with search, scan, messages and invite.
 */
public abstract class MainFragmentMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final View bgTop;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShadowLayout slRedPointMyFriend;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvNumberMsg;

  @NonNull
  public final View viewTopSearchBg;

  /**
   * Parameters come in alphabetical order of the field names, not layout order. The subclass must
   * pass each view in the matching position. A swapped pair of the same type, such as two
   * ImageViews, would compile but point the fields at the wrong views.
   */
  protected MainFragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgTop, ImageView ivInvite, ImageView ivLogo, ImageView ivMsg, ImageView ivScan, ImageView ivSearch, LinearLayout llSearch, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ShadowLayout slRedPointMyFriend, View statusBar, TextView tvNumberMsg, View viewTopSearchBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.ivInvite = ivInvite;
    this.ivLogo = ivLogo;
    this.ivMsg = ivMsg;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.slRedPointMyFriend = slRedPointMyFriend;
    this.statusBar = statusBar;
    this.tvNumberMsg = tvNumberMsg;
    this.viewTopSearchBg = viewTopSearchBg;
  }

  @NonNull
  public static MainFragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params and
    // the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainFragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // This is the deprecated path for callers with their own component. The layout id fixes which
    // binding class is built.
    return ViewDataBinding.<MainFragmentMainHomeBinding>inflateInternal(inflater, R.layout.main_fragment_main_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainFragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached (null root, attachToRoot false), so the returned root view has no parent
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainFragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    return ViewDataBinding.<MainFragmentMainHomeBinding>inflateInternal(inflater, R.layout.main_fragment_main_home, null, false, bindingComponent);
  }

  @NonNull
  public static MainFragmentMainHomeBinding bind(@NonNull View view) {
    // view must be the root of an inflated main_fragment_main_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainFragmentMainHomeBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
    // The base bind builds the binding registered for this layout id, and the result is cast to
    // this type.
    return (MainFragmentMainHomeBinding)bind(bindingComponent, view, R.layout.main_fragment_main_home);
  }
}
