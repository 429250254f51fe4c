/*
 * Abstract typed view holder for a layout holding a title include, a goods-info include and a
 * ShadowLayout button. Its static factories either inflate that layout or bind an existing view to
 * it. Every inflate overload ends in inflateInternal with
 * R.layout.main_fragment_card_verification, filling any missing argument with DataBindingUtil's
 * default component, a null parent and attach false. Each bind overload goes through
 * ViewDataBinding.bind and casts the result. The protected constructor receives the views from a
 * subclass.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.velsanix.common.databinding.TopTitleBinding;
import com.velsanix.main.R;

/**
 * Binding for R.layout.main_fragment_card_verification: top_title, the goods info include and the
 * verify button.
 */
public abstract class MainFragmentCardVerificationBinding extends ViewDataBinding {
  @NonNull
  public final MainFragmentCardVerificationGoodsInfoBinding layoutGoodsInfo;

  @NonNull
  public final ShadowLayout slVerification;

  @NonNull
  public final TopTitleBinding topTitle;

  protected MainFragmentCardVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, MainFragmentCardVerificationGoodsInfoBinding layoutGoodsInfo, ShadowLayout slVerification, TopTitleBinding topTitle) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 2, one
    // per nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.slVerification = slVerification;
    this.topTitle = topTitle;
  }

  @NonNull
  public static MainFragmentCardVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCardVerificationBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passes a null parent and attach false, so the root comes back detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static MainFragmentCardVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component. With attachToParent true, the
    // inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCardVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // Every inflate path ends here. inflateInternal inflates the layout id and returns the binding
    // registered for it, cast to this type.
    return ViewDataBinding.<MainFragmentCardVerificationBinding>inflateInternal(inflater, R.layout.main_fragment_card_verification, parent, attachToParent, component);
  }

  /**
   * The view must have been inflated from R.layout.main_fragment_card_verification.
   */
  @NonNull
  public static MainFragmentCardVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCardVerificationBinding bind(@NonNull View view, Object component) {
    // The cast relies on the view's layout being tied to this binding class.
    return (MainFragmentCardVerificationBinding)bind(component, view, R.layout.main_fragment_card_verification);
  }
}
