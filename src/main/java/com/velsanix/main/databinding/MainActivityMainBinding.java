/*
 * Gives typed access to the main screen's layout: five FrameLayout containers, numbered 0 to 4,
 * and a TabButtonBar. Instances come from the inflate methods, which build the tree from
 * R.layout.main_activity_main, or from bind, which wraps a tree already built from it. The
 * concrete subclass passes the views into the constructor, and the final fields keep them for the
 * binding's life.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velsanix.main.R;
import com.velsanix.main.widget.TabButtonBar;

/**
 * Binding for R.layout.main_activity_main: the five tab containers and the bottom tab bar.
 */
public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent0;

  @NonNull
  public final FrameLayout flContent1;

  @NonNull
  public final FrameLayout flContent2;

  @NonNull
  public final FrameLayout flContent3;

  @NonNull
  public final FrameLayout flContent4;

  @NonNull
  public final TabButtonBar tabButtonBar;

  /**
   * Expects the five containers in index order, then the tab bar, and stores each argument in the
   * field at the same position. The five FrameLayouts share a type, so a misordered call still
   * compiles.
   */
  protected MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent0, FrameLayout flContent1, FrameLayout flContent2, FrameLayout flContent3, FrameLayout flContent4, TabButtonBar tabButtonBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent0 = flContent0;
    this.flContent1 = flContent1;
    this.flContent2 = flContent2;
    this.flContent3 = flContent3;
    this.flContent4 = flContent4;
    this.tabButtonBar = tabButtonBar;
  }

  /**
   * Fills in the app-wide default component and delegates. With attachToRoot false, root only
   * lends layout parameters and the caller attaches the view.
   */
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // No parent and false: the view comes back detached, and the caller must attach it.
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, bindingComponent);
  }

  /**
   * Wraps a tree already inflated from main_activity_main, using the default component.
   */
  @NonNull
  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (MainActivityMainBinding)bind(bindingComponent, view, R.layout.main_activity_main);
  }
}
