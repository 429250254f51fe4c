/*
 * Holds the root LinearLayout and the RecyclerView of the saved cash-out way list. Its static
 * inflate and bind overloads for main_view_cash_out_way_data all resolve through ViewDataBinding,
 * using the default component or a given one. The concrete subclass finds both views and passes
 * them to the protected constructor, and no bindable variable is declared.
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
 * The list of saved cash-out ways.
 */
public abstract class MainViewCashOutWayDataBinding extends ViewDataBinding {
    /**
     * The binding's root view; the subclass passes slot 0 for it.
     */
    @NonNull
    public final android.widget.LinearLayout llRecyclerView;
    /**
     * The only child found by id. This binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected MainViewCashOutWayDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llRecyclerView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRecyclerView = llRecyclerView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static MainViewCashOutWayDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainViewCashOutWayDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainViewCashOutWayDataBinding>inflateInternal(inflater, R.layout.main_view_cash_out_way_data, root, attachToRoot, component);
    }
    @NonNull
    public static MainViewCashOutWayDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainViewCashOutWayDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to
        // its own container.
        return ViewDataBinding.<MainViewCashOutWayDataBinding>inflateInternal(inflater, R.layout.main_view_cash_out_way_data, null, false, component);
    }
    public static MainViewCashOutWayDataBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainViewCashOutWayDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainViewCashOutWayDataBinding)bind(component, view, R.layout.main_view_cash_out_way_data);
    }
}
