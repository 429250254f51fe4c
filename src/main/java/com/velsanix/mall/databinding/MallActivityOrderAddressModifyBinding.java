/*
 * Declares the typed view fields for the mall_activity_order_address_modify layout and the static
 * factories that create a binding for it. The protected constructor receives every view, already
 * looked up by a concrete subclass, and stores each in a final field, so the references never
 * change after construction. The inflate and bind overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass this
 * layout's id to ViewDataBinding.inflateInternal or bind.
 */
package com.velsanix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsanix.mall.R;

public abstract class MallActivityOrderAddressModifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddressCommit;

  @NonNull
  public final ImageButton btnEditAddress;

  @NonNull
  public final FrameLayout flGoodList;

  /**
   * The layout's root LinearLayout. It is unrelated to the root ViewGroup parameter of inflate,
   * which is the parent to attach to.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ConstraintLayout viewFinish;

  @NonNull
  public final TextView viewNoFinish;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected MallActivityOrderAddressModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddressCommit, ImageButton btnEditAddress,
      FrameLayout flGoodList, LinearLayout root, TextView tvAddress, TextView tvName,
      TextView tvPhone, ConstraintLayout viewFinish, TextView viewNoFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddressCommit = btnAddressCommit;
    this.btnEditAddress = btnEditAddress;
    this.flGoodList = flGoodList;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.viewFinish = viewFinish;
    this.viewNoFinish = viewNoFinish;
  }

  /**
   * root may be null. When attachToRoot is true, the inflated layout is added to root as a child.
   */
  @NonNull
  public static MallActivityOrderAddressModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallActivityOrderAddressModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallActivityOrderAddressModifyBinding>inflateInternal(inflater, R.layout.mall_activity_order_address_modify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view's layout parameters are not taken
   * from a parent.
   */
  @NonNull
  public static MallActivityOrderAddressModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallActivityOrderAddressModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MallActivityOrderAddressModifyBinding>inflateInternal(inflater, R.layout.mall_activity_order_address_modify, null, false, component);
  }

  /**
   * view must be the root of an already inflated mall_activity_order_address_modify layout.
   */
  public static MallActivityOrderAddressModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallActivityOrderAddressModifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MallActivityOrderAddressModifyBinding)bind(component, view, R.layout.mall_activity_order_address_modify);
  }
}
