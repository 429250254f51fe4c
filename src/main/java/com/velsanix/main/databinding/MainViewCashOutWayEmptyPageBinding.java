/*
 * Holds the views of the empty cash-out way page. These are the root LinearLayout and, for each of
 * the bank card and Wx ways, a ShadowLayout, a title, an allow LinearLayout and a ban TextView.
 * Static inflate and bind overloads resolve main_view_cash_out_way_empty_page through
 * ViewDataBinding and add the default component when none is given. No bindable variable is
 * declared, and the fields are final, so each instance keeps the views it was given.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.R;

/**
 * Add-way cards shown while no way is saved.
 */
public abstract class MainViewCashOutWayEmptyPageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout cashOutWayEmptyPageRootView;
    @NonNull
    public final android.widget.LinearLayout llBankCardAllow;
    @NonNull
    public final android.widget.LinearLayout llWxAllow;
    @NonNull
    public final com.lihang.ShadowLayout slAddBankCard;
    @NonNull
    public final com.lihang.ShadowLayout slAddWx;
    @NonNull
    public final android.widget.TextView tvAddBankCardTitle;
    @NonNull
    public final android.widget.TextView tvAddWxTitle;
    @NonNull
    public final android.widget.TextView tvBankCardBan;
    @NonNull
    public final android.widget.TextView tvWxBan;

    /**
     * Takes all nine views in field name order, starting with the root. They must be passed in
     * exactly this order, because the types alone cannot tell the four TextViews or the three
     * LinearLayouts apart.
     */
    protected MainViewCashOutWayEmptyPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout cashOutWayEmptyPageRootView, android.widget.LinearLayout llBankCardAllow, android.widget.LinearLayout llWxAllow, com.lihang.ShadowLayout slAddBankCard, com.lihang.ShadowLayout slAddWx, android.widget.TextView tvAddBankCardTitle, android.widget.TextView tvAddWxTitle, android.widget.TextView tvBankCardBan, android.widget.TextView tvWxBan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashOutWayEmptyPageRootView = cashOutWayEmptyPageRootView;
        this.llBankCardAllow = llBankCardAllow;
        this.llWxAllow = llWxAllow;
        this.slAddBankCard = slAddBankCard;
        this.slAddWx = slAddWx;
        this.tvAddBankCardTitle = tvAddBankCardTitle;
        this.tvAddWxTitle = tvAddWxTitle;
        this.tvBankCardBan = tvBankCardBan;
        this.tvWxBan = tvWxBan;
    }

    @NonNull
    public static MainViewCashOutWayEmptyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainViewCashOutWayEmptyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent lets the root's layout params be resolved against it, even when
        // attachToRoot is false.
        return ViewDataBinding.<MainViewCashOutWayEmptyPageBinding>inflateInternal(inflater, R.layout.main_view_cash_out_way_empty_page, root, attachToRoot, component);
    }
    @NonNull
    public static MainViewCashOutWayEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainViewCashOutWayEmptyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.<MainViewCashOutWayEmptyPageBinding>inflateInternal(inflater, R.layout.main_view_cash_out_way_empty_page, null, false, component);
    }
    public static MainViewCashOutWayEmptyPageBinding bind(@NonNull View view) {
        // Uses the default component. The view should be the root of an inflated
        // main_view_cash_out_way_empty_page, because the base lookup is keyed by that id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainViewCashOutWayEmptyPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainViewCashOutWayEmptyPageBinding)bind(component, view, R.layout.main_view_cash_out_way_empty_page);
    }
}
