/*
 * Gives typed access to the one view of R.layout.main_activity_off_line, a FrameLayout stored in
 * fgContainer. Every inflate overload ends in the four-argument one, which builds the tree. The
 * bind overloads wrap a tree already built from the layout, and the concrete subclass sets the
 * field through the constructor.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.R;

/**
 * Binding for R.layout.main_activity_off_line: the page container fg_container of the order detail and verification screens.
 */
public abstract class MainActivityOffLineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fgContainer;

  /**
   * Stores the container view that the subclass passes in. The field is final, so it stays the
   * same view for the binding's life.
   */
  protected MainActivityOffLineBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fgContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgContainer = fgContainer;
  }

  @NonNull
  public static MainActivityOffLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityOffLineBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Routes through the parent-taking overload with no parent and false, so the view comes back
    // unattached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static MainActivityOffLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityOffLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true the new tree is added to parent; with false, parent is used only
    // for layout parameters.
    return ViewDataBinding.<MainActivityOffLineBinding>inflateInternal(inflater, R.layout.main_activity_off_line, parent, attachToParent, component);
  }

  /**
   * The view must have been inflated from R.layout.main_activity_off_line.
   */
  @NonNull
  public static MainActivityOffLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityOffLineBinding bind(@NonNull View view, Object component) {
    // The lookup is keyed by this layout's id, so the returned binding has this class and the cast
    // holds.
    return (MainActivityOffLineBinding)bind(component, view, R.layout.main_activity_off_line);
  }
}
