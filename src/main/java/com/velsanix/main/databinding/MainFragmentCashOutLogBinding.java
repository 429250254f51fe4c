/*
 * Gives typed access to the three parts of the withdrawal-records layout: the service TextView,
 * the list FrameLayout and the included title binding. Every inflate overload goes to
 * inflateInternal with main_fragment_cash_out_log, and the bind overloads wrap a view already
 * inflated from that layout. The implementation class supplies the parts in constructor order.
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
 * Withdrawal records: title, the service link and the list container.
 */
public abstract class MainFragmentCashOutLogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnService;
    @NonNull
    public final android.widget.FrameLayout fgContainerCashOutLog;
    /**
     * A nested binding whose views are reached through its own fields, not a View.
     */
    @NonNull
    public final com.velsanix.common.databinding.TopTitleBinding topTitle;

    /**
     * The fields are final and set once here; the implementation passes 1 as the local field count
     * so that topTitle can be observed.
     */
    protected MainFragmentCashOutLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnService, android.widget.FrameLayout fgContainerCashOutLog, com.velsanix.common.databinding.TopTitleBinding topTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnService = btnService;
        this.fgContainerCashOutLog = fgContainerCashOutLog;
        this.topTitle = topTitle;
    }

    @NonNull
    public static MainFragmentCashOutLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentCashOutLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentCashOutLogBinding>inflateInternal(inflater, R.layout.main_fragment_cash_out_log, root, attachToRoot, component);
    }
    @NonNull
    public static MainFragmentCashOutLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentCashOutLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentCashOutLogBinding>inflateInternal(inflater, R.layout.main_fragment_cash_out_log, null, false, component);
    }
    /**
     * Returns the binding for a view that was inflated from main_fragment_cash_out_log, using the
     * default component.
     */
    public static MainFragmentCashOutLogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainFragmentCashOutLogBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainFragmentCashOutLogBinding)bind(component, view, R.layout.main_fragment_cash_out_log);
    }
}
