/*
 * Holds typed references to the views of R.layout.main_fragment_fruits_exchange, including a
 * TabLayout, a ViewPager, a search ShadowLayout and several image and text views. The static
 * inflate overloads create a new tree and bind wraps an existing one, each through ViewDataBinding
 * with the layout id. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(). The class is abstract; a subclass supplies the ten views,
 * and the constructor only stores them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.velsanix.main.R;

public abstract class MainFragmentFruitsExchangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFruitNum;

  @NonNull
  public final ImageView btnScrollToTop;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ShadowLayout slSearch;

  /**
   * tabLayout and viewPager are separate fields, and nothing here links them; any pairing of tabs
   * to pages must be done by the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFruitsNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The ten views are matched by position, so the subclass must pass them in this exact order; for
   * example, swapping ivBack and ivSearch would still compile.
   */
  protected MainFragmentFruitsExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnFruitNum, ImageView btnScrollToTop, ImageView imageView4,
      ImageView ivBack, ImageView ivSearch, LinearLayout llTitle, ShadowLayout slSearch,
      TabLayout tabLayout, TextView tvFruitsNum, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFruitNum = btnFruitNum;
    this.btnScrollToTop = btnScrollToTop;
    this.imageView4 = imageView4;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llTitle = llTitle;
    this.slSearch = slSearch;
    this.tabLayout = tabLayout;
    this.tvFruitsNum = tvFruitsNum;
    this.viewPager = viewPager;
  }

  /**
   * parent may be null, and attachToParent decides whether the new root is added to it.
   */
  @NonNull
  public static MainFragmentFruitsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentFruitsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and creates its binding in one call, passing the component through
    // untyped.
    return ViewDataBinding.<MainFragmentFruitsExchangeBinding>inflateInternal(inflater, R.layout.main_fragment_fruits_exchange, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any container.
   */
  @NonNull
  public static MainFragmentFruitsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentFruitsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent fixed to null and attach to false, the caller must add the root to a container
    // itself.
    return ViewDataBinding.<MainFragmentFruitsExchangeBinding>inflateInternal(inflater, R.layout.main_fragment_fruits_exchange, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout.
   */
  public static MainFragmentFruitsExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentFruitsExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (MainFragmentFruitsExchangeBinding)bind(component, view, R.layout.main_fragment_fruits_exchange);
  }
}
