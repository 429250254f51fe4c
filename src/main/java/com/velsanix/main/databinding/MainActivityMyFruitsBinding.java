/*
 * Exposes the views of the my fruits screen's layout as final fields: a header with a back button,
 * title and balance text, two text buttons, and a TabLayout above a ViewPager. The inflate methods
 * build a tree from R.layout.main_activity_my_fruits, and bind wraps one already built from it.
 * Either way the concrete subclass sets every field through the constructor, so a caller reads
 * views from the fields instead of looking them up by id.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.velsanix.main.R;

/**
 * Binding for R.layout.main_activity_my_fruits: the fruit balance, the exchange and send buttons, and the three log tabs.
 */
public abstract class MainActivityMyFruitsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExchangeGoods;

  @NonNull
  public final TextView btnSendFruit;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout topFl;

  @NonNull
  public final TextView tvGoldSum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments follow the field names in letter order, and each is stored in the field at the same
   * position. With four TextViews among them, a swap would compile and wire the wrong view.
   */
  protected MainActivityMyFruitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExchangeGoods,
      TextView btnSendFruit,
      ImageView ivGoBack,
      TabLayout tabLayout,
      TextView titleView,
      FrameLayout topFl,
      TextView tvGoldSum,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchangeGoods = btnExchangeGoods;
    this.btnSendFruit = btnSendFruit;
    this.ivGoBack = ivGoBack;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.topFl = topFl;
    this.tvGoldSum = tvGoldSum;
    this.viewPager = viewPager;
  }

  /**
   * Delegates with the app-wide default component from DataBindingUtil.
   */
  @NonNull
  public static MainActivityMyFruitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityMyFruitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added under root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MainActivityMyFruitsBinding>inflateInternal(inflater, R.layout.main_activity_my_fruits, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityMyFruitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityMyFruitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is unattached and has no layout parameters from a
    // parent.
    return ViewDataBinding.<MainActivityMyFruitsBinding>inflateInternal(inflater, R.layout.main_activity_my_fruits, null, false, component);
  }

  /**
   * The view has to come from main_activity_my_fruits; a tree from another layout does not yield
   * this binding.
   */
  public static MainActivityMyFruitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static MainActivityMyFruitsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for this layout id, which makes the cast hold.
    return (MainActivityMyFruitsBinding)bind(component, view, R.layout.main_activity_my_fruits);
  }
}
