/*
 * Holds the picture, balance, name, state and time views of the card row layout, with no bindable
 * variable. It offers static ways to inflate that layout or to attach to a view already inflated
 * from it. The short overloads add DataBindingUtil's default component, and every path ends in
 * ViewDataBinding.inflateInternal or in the base bind keyed by main_item_my_card_2.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.R;

/**
 * Binding for R.layout.main_item_my_card_2: a card row of my vouchers and cards (the list
 * adapter reads its views by id).
 */
public abstract class MainItemMyCard2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageGoods;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUsefulTime;

  /**
   * Takes the views in the order imageGoods, tvBalance, tvGoodName, tvState, tvUsefulTime. This
   * differs from their slot order in the subclass, so both must change together when a view is
   * added.
   */
  protected MainItemMyCard2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageGoods, TextView tvBalance, TextView tvGoodName, TextView tvState, TextView tvUsefulTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGoods = imageGoods;
    this.tvBalance = tvBalance;
    this.tvGoodName = tvGoodName;
    this.tvState = tvState;
    this.tvUsefulTime = tvUsefulTime;
  }

  @NonNull
  public static MainItemMyCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemMyCard2Binding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates detached with no parent, so the row root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static MainItemMyCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemMyCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<MainItemMyCard2Binding>inflateInternal(inflater, R.layout.main_item_my_card_2, parent, attachToParent, component);
  }

  /**
   * The view must have been inflated from R.layout.main_item_my_card_2.
   */
  @NonNull
  public static MainItemMyCard2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemMyCard2Binding bind(@NonNull View view, Object component) {
    return (MainItemMyCard2Binding)bind(component, view, R.layout.main_item_my_card_2);
  }
}
