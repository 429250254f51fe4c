/*
 * Abstract data-binding class for the view_main_mine_setting layout. It exposes twelve non-null
 * view references as public final fields: four FrameLayouts, two LinearLayouts, three
 * ConstraintLayouts and three TextViews. It also provides static factories that either inflate the
 * layout or attach to a view already inflated from it. Each overload without a component parameter
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or the base bind helper with R.layout.view_main_mine_setting.
 * ViewMainMineSettingBindingImpl supplies the actual views to the constructor.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.R;

public abstract class ViewMainMineSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnModifyShoppingAddress;

  @NonNull
  public final FrameLayout btnMyCouponCard;

  @NonNull
  public final FrameLayout btnShiShiBox;

  @NonNull
  public final FrameLayout btnShop;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final ConstraintLayout llCompetition;

  @NonNull
  public final ConstraintLayout llService;

  @NonNull
  public final ConstraintLayout llShoppingCart;

  @NonNull
  public final LinearLayout llSuggestion;

  @NonNull
  public final TextView tvCompetitionTitle;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvShoppingCartTitle;

  /**
   * Parameters come in alphabetical field order. The subclass fills them from its bindings array
   * by fixed index, so this order and the subclass's casts must change together.
   */
  protected ViewMainMineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnModifyShoppingAddress, FrameLayout btnMyCouponCard,
      FrameLayout btnShiShiBox, FrameLayout btnShop, LinearLayout llCollection,
      ConstraintLayout llCompetition, ConstraintLayout llService, ConstraintLayout llShoppingCart,
      LinearLayout llSuggestion, TextView tvCompetitionTitle, TextView tvServiceTitle,
      TextView tvShoppingCartTitle) {
    // The base class receives the component, the root view and the count of observed local fields;
    // the subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnModifyShoppingAddress = btnModifyShoppingAddress;
    this.btnMyCouponCard = btnMyCouponCard;
    this.btnShiShiBox = btnShiShiBox;
    this.btnShop = btnShop;
    this.llCollection = llCollection;
    this.llCompetition = llCompetition;
    this.llService = llService;
    this.llShoppingCart = llShoppingCart;
    this.llSuggestion = llSuggestion;
    this.tvCompetitionTitle = tvCompetitionTitle;
    this.tvServiceTitle = tvServiceTitle;
    this.tvShoppingCartTitle = tvShoppingCartTitle;
  }

  @NonNull
  public static ViewMainMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ViewMainMineSettingBinding>inflateInternal(inflater, R.layout.view_main_mine_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the view has no parent and is not
    // attached anywhere.
    return ViewDataBinding.<ViewMainMineSettingBinding>inflateInternal(inflater, R.layout.view_main_mine_setting, null, false, component);
  }

  public static ViewMainMineSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainMineSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a view_main_mine_setting inflation; the result of the
    // base bind is cast to this type.
    return (ViewMainMineSettingBinding)bind(component, view, R.layout.view_main_mine_setting);
  }
}
