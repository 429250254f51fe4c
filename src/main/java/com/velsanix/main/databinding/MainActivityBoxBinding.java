/*
 * Exposes the views of the main_activity_box layout as final fields, and offers static ways to get
 * the binding: by inflating that layout, or by wrapping a view tree already inflated from it.
 * Every inflate overload ends in inflateInternal with R.layout.main_activity_box. Both bind
 * overloads end in the static ViewDataBinding bind with the same id, so the data binding library
 * picks the concrete type and its slot mapping, not this class. Fields are set once in the
 * constructor and never change.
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
 * Blind-box screen: the list page under the game page, and the loading overlay (gif and bar) on top.
 */
public abstract class MainActivityBoxBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout boxGame;
    @NonNull
    public final android.widget.FrameLayout boxList;
    @NonNull
    public final android.widget.FrameLayout boxLoading;
    @NonNull
    public final com.velsanix.main.activity.game.box.BoxProgressBar boxProgressBar;
    @NonNull
    public final android.widget.ImageView boxing;
    @NonNull
    public final android.widget.FrameLayout root;

    /**
     * Subclasses pass views already located in the inflated tree. _localFieldCount tells
     * ViewDataBinding how many observable fields to track, and the implementation for this layout
     * passes 0.
     */
    protected MainActivityBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout boxGame, android.widget.FrameLayout boxList, android.widget.FrameLayout boxLoading, com.velsanix.main.activity.game.box.BoxProgressBar boxProgressBar, android.widget.ImageView boxing, android.widget.FrameLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxGame = boxGame;
        this.boxList = boxList;
        this.boxLoading = boxLoading;
        this.boxProgressBar = boxProgressBar;
        this.boxing = boxing;
        this.root = root;
    }

    @NonNull
    public static MainActivityBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainActivityBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainActivityBoxBinding>inflateInternal(inflater, R.layout.main_activity_box, root, attachToRoot, component);
    }
    @NonNull
    public static MainActivityBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so no parent's layout parameters apply and the view comes back
        // unattached; the caller must attach the returned root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainActivityBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainActivityBoxBinding>inflateInternal(inflater, R.layout.main_activity_box, null, false, component);
    }
    public static MainActivityBoxBinding bind(@NonNull View view) {
        // The view must be the root inflated from main_activity_box; if DataBindingUtil already
        // holds a binding for it, that binding is returned instead of a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainActivityBoxBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainActivityBoxBinding)bind(component, view, R.layout.main_activity_box);
    }
}
