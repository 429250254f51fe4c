/*
 * Typed holder for the cash-out way screen. It exposes the toolbar container, the scroll view, the
 * manager text and four included bindings: top title, empty page, data and action. A concrete
 * subclass fills the final fields through the protected constructor. Callers get instances through
 * the static inflate and bind methods for R.layout.main_fragment_cash_out_way, which use
 * DataBindingUtil's default component when none is given.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.R;

public abstract class MainFragmentCashOutWayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flToolbar;
    /**
     * The included layouts are reached through their own binding objects, not as plain views, so
     * their views are read through these fields.
     */
    @NonNull
    public final MainViewCashOutWayActionBinding mainViewCashOutWayAction;
    @NonNull
    public final MainViewCashOutWayDataBinding mainViewCashOutWayData;
    @NonNull
    public final MainViewCashOutWayEmptyPageBinding mainViewCashOutWayEmptyPage;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.velsanix.common.databinding.TopTitleBinding topTitle;
    @NonNull
    public final android.widget.TextView tvManager;

    /**
     * Stores each reference once. _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected MainFragmentCashOutWayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flToolbar, MainViewCashOutWayActionBinding mainViewCashOutWayAction
        , MainViewCashOutWayDataBinding mainViewCashOutWayData, MainViewCashOutWayEmptyPageBinding mainViewCashOutWayEmptyPage
        , androidx.core.widget.NestedScrollView scrollView, com.velsanix.common.databinding.TopTitleBinding topTitle
        , android.widget.TextView tvManager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flToolbar = flToolbar;
        this.mainViewCashOutWayAction = mainViewCashOutWayAction;
        this.mainViewCashOutWayData = mainViewCashOutWayData;
        this.mainViewCashOutWayEmptyPage = mainViewCashOutWayEmptyPage;
        this.scrollView = scrollView;
        this.topTitle = topTitle;
        this.tvManager = tvManager;
    }

    /**
     * With attachToRoot set to true the layout is added to root; with false, root only supplies
     * the layout parameters.
     */
    @NonNull
    public static MainFragmentCashOutWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentCashOutWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentCashOutWayBinding>inflateInternal(inflater, R.layout.main_fragment_cash_out_way, root, attachToRoot, component);
    }
    /**
     * Inflates with a null root and attachToRoot set to false, so the caller attaches the returned
     * root view.
     */
    @NonNull
    public static MainFragmentCashOutWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentCashOutWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentCashOutWayBinding>inflateInternal(inflater, R.layout.main_fragment_cash_out_way, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static MainFragmentCashOutWayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the base bind which layout the view should come from, and the result is
     * cast to this type.
     */
    @Deprecated
    public static MainFragmentCashOutWayBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainFragmentCashOutWayBinding)bind(component, view, R.layout.main_fragment_cash_out_way);
    }
}
