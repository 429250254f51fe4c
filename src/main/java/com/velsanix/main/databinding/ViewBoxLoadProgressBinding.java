/*
 * Exposes the progress layout's three views, the tips text and two plain View bars, and builds
 * instances from R.layout.view_box_load_progress. Unlike the other abstract bindings in this
 * package, the parent and component parameters are @Nullable, so a null parent or component is
 * accepted by signature. The short overloads pass DataBindingUtil's default component on to the
 * deprecated ones, which call ViewDataBinding.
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
 * Content of BoxProgressBar: the track, the fill sized by setProgress and the percent text.
 */
public abstract class ViewBoxLoadProgressBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView progressBarTips;
    /**
     * Both bars are typed as plain View, so the layout may hold any view class there without
     * changing these fields.
     */
    @NonNull
    public final android.view.View progressbar;
    @NonNull
    public final android.view.View progressbarBg;

    /**
     * Parameters are in field-name order, and the subclass fills them from its slot array.
     */
    protected ViewBoxLoadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView progressBarTips, android.view.View progressbar, android.view.View progressbarBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBarTips = progressBarTips;
        this.progressbar = progressbar;
        this.progressbarBg = progressbarBg;
    }

    @NonNull
    public static ViewBoxLoadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBoxLoadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the tree comes back unattached but with
        // layout params from root.
        return ViewDataBinding.<ViewBoxLoadProgressBinding>inflateInternal(inflater, R.layout.view_box_load_progress, root, attachToRoot, component);
    }
    @NonNull
    public static ViewBoxLoadProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBoxLoadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with no parent, so the root's layout_ attributes are ignored.
        return ViewDataBinding.<ViewBoxLoadProgressBinding>inflateInternal(inflater, R.layout.view_box_load_progress, null, false, component);
    }
    public static ViewBoxLoadProgressBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBoxLoadProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from R.layout.view_box_load_progress.
        return (ViewBoxLoadProgressBinding)bind(component, view, R.layout.view_box_load_progress);
    }
}
