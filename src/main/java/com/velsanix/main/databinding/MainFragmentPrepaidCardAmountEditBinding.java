/*
 * Gives typed access to the prepaid card amount screen, with the shared title bar held as a nested
 * TopTitleBinding. Every inflate and bind overload ends in ViewDataBinding with this layout id.
 * The concrete subclass maps the views, builds the nested title binding and passes both to the
 * protected constructor. After that, callers read the final fields directly.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.velsanix.common.databinding.TopTitleBinding;
import com.velsanix.main.R;

/**
 * Binding for R.layout.main_fragment_prepaid_card_amount_edit: the card balance, the amount and
 * goods fields and the verify button.
 */
public abstract class MainFragmentPrepaidCardAmountEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etGoods;

  @NonNull
  public final ShadowLayout slVerification;

  /**
   * This is a binding of the included common title layout rather than a view. Its views are
   * reached through it.
   */
  @NonNull
  public final TopTitleBinding topTitle;

  @NonNull
  public final TextView tvRestAmount;

  /**
   * Parameters follow field order. The subclass passes 1 as the local field count, for the
   * observed topTitle.
   */
  protected MainFragmentPrepaidCardAmountEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAmount, EditText etGoods, ShadowLayout slVerification, TopTitleBinding topTitle, TextView tvRestAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.etGoods = etGoods;
    this.slVerification = slVerification;
    this.topTitle = topTitle;
    this.tvRestAmount = tvRestAmount;
  }

  @NonNull
  public static MainFragmentPrepaidCardAmountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentPrepaidCardAmountEditBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static MainFragmentPrepaidCardAmountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given and attachToParent is false, parent only supplies layout parameters.
    // The caller must then add the root view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentPrepaidCardAmountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // The other inflate overloads all feed into this one. It uses the component the caller passes
    // in place of the default one.
    return ViewDataBinding.<MainFragmentPrepaidCardAmountEditBinding>inflateInternal(inflater, R.layout.main_fragment_prepaid_card_amount_edit, parent, attachToParent, component);
  }

  /**
   * The view must have been inflated from R.layout.main_fragment_prepaid_card_amount_edit.
   */
  @NonNull
  public static MainFragmentPrepaidCardAmountEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentPrepaidCardAmountEditBinding bind(@NonNull View view, Object component) {
    return (MainFragmentPrepaidCardAmountEditBinding)bind(component, view, R.layout.main_fragment_prepaid_card_amount_edit);
  }
}
