/*
 * Gives typed access to a layout whose only tracked view is its root FrameLayout, exposed as
 * mainJoinGroupFragment. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.main_fragment_main_group_spell, and both bind overloads end in the base bind with the
 * same layout id. The concrete subclass registered for that layout builds the object. The shorter
 * overloads only add DataBindingUtil's default binding component.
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

/**
 * Binding for R.layout.main_fragment_main_group_spell. Its root is the web fragment's container.
 */
public abstract class MainFragmentMainGroupSpellBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainJoinGroupFragment;

  /**
   * The concrete subclass calls this with views it has already looked up. The base class keeps the
   * root and the local field count, which is the number of observable fields the subclass tracks.
   */
  protected MainFragmentMainGroupSpellBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mainJoinGroupFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainJoinGroupFragment = mainJoinGroupFragment;
  }

  @NonNull
  public static MainFragmentMainGroupSpellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot decides whether the
    // inflated tree is added to root, or whether root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainFragmentMainGroupSpellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    return ViewDataBinding.<MainFragmentMainGroupSpellBinding>inflateInternal(inflater, R.layout.main_fragment_main_group_spell, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainFragmentMainGroupSpellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent (null root, attachToRoot false), so the caller must attach the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainFragmentMainGroupSpellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    return ViewDataBinding.<MainFragmentMainGroupSpellBinding>inflateInternal(inflater, R.layout.main_fragment_main_group_spell, null, false, bindingComponent);
  }

  @NonNull
  public static MainFragmentMainGroupSpellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainFragmentMainGroupSpellBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
    // The cast holds only if view is the root of an inflated main_fragment_main_group_spell,
    // because the base bind builds the binding registered for that layout id.
    return (MainFragmentMainGroupSpellBinding)bind(bindingComponent, view, R.layout.main_fragment_main_group_spell);
  }
}
