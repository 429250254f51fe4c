/*
 * Holds the views of the add-way action strip: the root LinearLayout and, for each of the bank
 * card and Wx ways, a ShadowLayout with its text and icon. Static inflate and bind overloads
 * resolve main_view_cash_out_way_action through ViewDataBinding and add the default component when
 * none is given. The concrete subclass finds the views and passes them to the protected
 * constructor. No bindable variable is declared here.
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
 * Add-way buttons under a non-empty way list.
 */
public abstract class MainViewCashOutWayActionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAddBankCard;
    @NonNull
    public final android.widget.ImageView ivAddWx;
    /**
     * This is the same view as the binding root; the subclass passes slot 0 for it.
     */
    @NonNull
    public final android.widget.LinearLayout mainViewCashOutWayActionRootView;
    /**
     * The bank card ShadowLayout; slAddWx is the matching ShadowLayout for Wx.
     */
    @NonNull
    public final com.lihang.ShadowLayout slAddBankCard;
    @NonNull
    public final com.lihang.ShadowLayout slAddWx;
    @NonNull
    public final android.widget.TextView tvAddBankCard;
    @NonNull
    public final android.widget.TextView tvAddWx;

    /**
     * The parameters follow field name order, not slot order. The subclass maps bindings 6, 3, 0,
     * 4, 1, 5, 2 onto them, so both must change together.
     */
    protected MainViewCashOutWayActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAddBankCard, android.widget.ImageView ivAddWx, android.widget.LinearLayout mainViewCashOutWayActionRootView, com.lihang.ShadowLayout slAddBankCard, com.lihang.ShadowLayout slAddWx, android.widget.TextView tvAddBankCard, android.widget.TextView tvAddWx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddBankCard = ivAddBankCard;
        this.ivAddWx = ivAddWx;
        this.mainViewCashOutWayActionRootView = mainViewCashOutWayActionRootView;
        this.slAddBankCard = slAddBankCard;
        this.slAddWx = slAddWx;
        this.tvAddBankCard = tvAddBankCard;
        this.tvAddWx = tvAddWx;
    }

    @NonNull
    public static MainViewCashOutWayActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainViewCashOutWayActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainViewCashOutWayActionBinding>inflateInternal(inflater, R.layout.main_view_cash_out_way_action, root, attachToRoot, component);
    }
    @NonNull
    public static MainViewCashOutWayActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainViewCashOutWayActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to
        // its own container.
        return ViewDataBinding.<MainViewCashOutWayActionBinding>inflateInternal(inflater, R.layout.main_view_cash_out_way_action, null, false, component);
    }
    public static MainViewCashOutWayActionBinding bind(@NonNull View view) {
        // Uses the default component. The view should be the root of an inflated
        // main_view_cash_out_way_action, because the base lookup is keyed by that id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainViewCashOutWayActionBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainViewCashOutWayActionBinding)bind(component, view, R.layout.main_view_cash_out_way_action);
    }
}
