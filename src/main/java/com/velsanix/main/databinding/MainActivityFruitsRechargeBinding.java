/*
 * Exposes the views of main_activity_fruits_recharge as final fields, including the binding of the
 * included top_title layout, and offers the static inflate and bind entry points for that layout.
 * Overloads without a component fill in the default component from DataBindingUtil and forward to
 * deprecated overloads. Those hand R.layout.main_activity_fruits_recharge to inflateInternal or to
 * the static ViewDataBinding bind. The included title is held as a TopTitleBinding rather than a
 * view, so its own views are reached through that binding.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velsanix.common.databinding.TopTitleBinding;
import com.velsanix.main.R;

/**
 * Binding for R.layout.main_activity_fruits_recharge: the title bar and the scanned fruit card with its redeem button.
 */
public abstract class MainActivityFruitsRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleBinding topTitle;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * All six arrive already resolved from the inflated tree. The subclass passes 1 as
   * _localFieldCount so that the included title binding can be observed.
   */
  protected MainActivityFruitsRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleBinding topTitle,
      TextView tvCardNo,
      TextView tvCommit,
      TextView tvEndTime,
      TextView tvNumber,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitle = topTitle;
    this.tvCardNo = tvCardNo;
    this.tvCommit = tvCommit;
    this.tvEndTime = tvEndTime;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static MainActivityFruitsRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component fills in when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityFruitsRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<MainActivityFruitsRechargeBinding>inflateInternal(inflater, R.layout.main_activity_fruits_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityFruitsRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityFruitsRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must attach the returned root.
    return ViewDataBinding.<MainActivityFruitsRechargeBinding>inflateInternal(inflater, R.layout.main_activity_fruits_recharge, null, false, component);
  }

  public static MainActivityFruitsRechargeBinding bind(@NonNull View view) {
    // The view must be the root of this layout, and a binding it already carries is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static MainActivityFruitsRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type.
    return (MainActivityFruitsRechargeBinding)bind(component, view, R.layout.main_activity_fruits_recharge);
  }
}
