/*
 * Typed view holder for the activity_scan layout: three ImageViews and two FrameLayouts are
 * exposed as final public fields. The static factories either inflate activity_scan or attach to
 * an existing tree, and each one reaches inflateInternal or the base bind with that layout id. The
 * short overloads fill in DataBindingUtil.getDefaultComponent() before delegating. The constructor
 * only stores the views that subclasses have located in the tree.
 */
package com.velsanix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsanix.common.R;

public abstract class ActivityScanBinding extends ViewDataBinding {
  /**
   * Back control, typed as an ImageView, so it shows an image instead of text.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * ImageView from the scan layout; its contents and handling are set elsewhere.
   */
  @NonNull
  public final ImageView ivLight;

  /**
   * Another ImageView from the same tree, held in a separate field from ivLight.
   */
  @NonNull
  public final ImageView ivPhoto;

  /**
   * FrameLayout named rim, found in the inflated tree.
   */
  @NonNull
  public final FrameLayout rim;

  /**
   * FrameLayout for the top area; it is held separately from rim.
   */
  @NonNull
  public final FrameLayout topBar;

  /**
   * The parameters follow the alphabetical field order and must match the order used by the
   * subclass's super call.
   */
  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView ivLight, ImageView ivPhoto, FrameLayout rim,
      FrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivLight = ivLight;
    this.ivPhoto = ivPhoto;
    this.rim = rim;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_scan; the runtime decides which concrete binding class is created.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so the caller adds the root itself.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View view) {
    // Binds a tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind's result is cast to this layout's binding type.
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
