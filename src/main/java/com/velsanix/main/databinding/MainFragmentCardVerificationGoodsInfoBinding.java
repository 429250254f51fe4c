/*
 * Abstract typed view holder for a layout of ten views with ids: an info container, an image, a
 * tag view, a row with an amount, and text for name, user, user id, code, status and amount.
 * Static factories inflate that layout or bind an existing view to it. Each overload fills the
 * arguments it lacks with DataBindingUtil's default component, a null parent and attach false. It
 * then reaches inflateInternal or ViewDataBinding.bind with
 * R.layout.main_fragment_card_verification_goods_info. The views arrive through the protected
 * constructor from the concrete subclass, which reads them out of mapped slots.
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

import com.lihang.ShadowLayout;
import com.velsanix.main.R;

/**
 * Binding for R.layout.main_fragment_card_verification_goods_info: the scanned voucher or card
 * (goods, user, code, status and, for a card, its balance).
 */
public abstract class MainFragmentCardVerificationGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clVerificationInfo;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final LinearLayout llRestAmount;

  @NonNull
  public final ShadowLayout slPrepaidCardTag;

  @NonNull
  public final TextView tvCouponNo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvRestAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserId;

  /**
   * Parameters come in alphabetical field order, and the subclass's casts must follow that order,
   * not the slot numbers.
   */
  protected MainFragmentCardVerificationGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clVerificationInfo, ImageView ivGoodsPic, LinearLayout llRestAmount, ShadowLayout slPrepaidCardTag, TextView tvCouponNo, TextView tvGoodsName, TextView tvRestAmount, TextView tvStatus, TextView tvUser, TextView tvUserId) {
    // A local field count of 0, since the subclass observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.clVerificationInfo = clVerificationInfo;
    this.ivGoodsPic = ivGoodsPic;
    this.llRestAmount = llRestAmount;
    this.slPrepaidCardTag = slPrepaidCardTag;
    this.tvCouponNo = tvCouponNo;
    this.tvGoodsName = tvGoodsName;
    this.tvRestAmount = tvRestAmount;
    this.tvStatus = tvStatus;
    this.tvUser = tvUser;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static MainFragmentCardVerificationGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, then the four-argument
    // one with a null parent and attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCardVerificationGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static MainFragmentCardVerificationGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent. Otherwise it is returned
    // detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCardVerificationGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // Every inflate chain ends here, with this layout's id.
    return ViewDataBinding.<MainFragmentCardVerificationGoodsInfoBinding>inflateInternal(inflater, R.layout.main_fragment_card_verification_goods_info, parent, attachToParent, component);
  }

  /**
   * The view must have been inflated from R.layout.main_fragment_card_verification_goods_info.
   */
  @NonNull
  public static MainFragmentCardVerificationGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCardVerificationGoodsInfoBinding bind(@NonNull View view, Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (MainFragmentCardVerificationGoodsInfoBinding)bind(component, view, R.layout.main_fragment_card_verification_goods_info);
  }
}
