/*
 * Typed access to the main_activity_pin layout. The one public field, pinGameLoading, is filled by
 * the subclass constructor from the mapped views. The static inflate and bind overloads route to
 * ViewDataBinding with R.layout.main_activity_pin. Overloads without a component argument take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated form that accepts one, so
 * every path shares the same two calls.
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
 * Pin game screen: the game page (PinFragment, declared in the layout) under its loading overlay.
 */
public abstract class MainActivityPinBinding extends ViewDataBinding {
    /**
     * Final, so it keeps pointing at the overlay view found when the binding was built.
     */
    @NonNull
    public final android.widget.FrameLayout pinGameLoading;

    protected MainActivityPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout pinGameLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinGameLoading = pinGameLoading;
    }

    @NonNull
    public static MainActivityPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainActivityPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainActivityPinBinding>inflateInternal(inflater, R.layout.main_activity_pin, root, attachToRoot, component);
    }
    @NonNull
    public static MainActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainActivityPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller must add getRoot() to a window or container itself.
        return ViewDataBinding.<MainActivityPinBinding>inflateInternal(inflater, R.layout.main_activity_pin, null, false, component);
    }
    public static MainActivityPinBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainActivityPinBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding, and the cast assumes view was inflated from
        // main_activity_pin.
        return (MainActivityPinBinding)bind(component, view, R.layout.main_activity_pin);
    }
}
