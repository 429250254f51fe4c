/*
 * Gives typed access to the two views of main_activity_cash_out, the root frame and the page
 * container. It also supplies static entry points that either inflate that layout or wrap a tree
 * already inflated from it. Overloads without a component fill in the default component from
 * DataBindingUtil and delegate to the deprecated ones, which call inflateInternal with
 * R.layout.main_activity_cash_out. bind follows the same pattern through the static
 * ViewDataBinding bind, and the library chooses the concrete class of the result.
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
 * Host of the cash-out pages: the root (padded below the status bar) and the page container.
 */
public abstract class MainActivityCashOutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fgContainer;
    @NonNull
    public final android.widget.FrameLayout root;

    /**
     * Both views arrive already found in the inflated tree; each is stored once and never
     * replaced.
     */
    protected MainActivityCashOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fgContainer, android.widget.FrameLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fgContainer = fgContainer;
        this.root = root;
    }

    @NonNull
    public static MainActivityCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainActivityCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only lends layout
        // parameters.
        return ViewDataBinding.<MainActivityCashOutBinding>inflateInternal(inflater, R.layout.main_activity_cash_out, root, attachToRoot, component);
    }
    @NonNull
    public static MainActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainActivityCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the returned root has no parent until the
        // caller adds it.
        return ViewDataBinding.<MainActivityCashOutBinding>inflateInternal(inflater, R.layout.main_activity_cash_out, null, false, component);
    }
    public static MainActivityCashOutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainActivityCashOutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from main_activity_cash_out.
        return (MainActivityCashOutBinding)bind(component, view, R.layout.main_activity_cash_out);
    }
}
