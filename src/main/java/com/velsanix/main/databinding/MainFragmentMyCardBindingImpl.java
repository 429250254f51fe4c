/*
 * Maps the my-card layout into the parent's fields and ties the included title bar's binding to
 * this one. The included binding is observed as local field 0, so a change it reports marks this
 * binding dirty. Every invalidate, pending-bindings check, lifecycle owner and rebind is passed on
 * to it, which keeps the title bar's own bindings in step with the outer ones.
 */
package com.velsanix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velsanix.main.BR;

/**
 * Slot 0 is the root; slot 1 is the title group holding the included mvvm_top_title (slot 2).
 */
public class MainFragmentMyCardBindingImpl extends MainFragmentMyCardBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The 5 equals the count passed to mapBindings. Slots 3 and 4 come from the id map below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"mvvm_top_title"},
        new int[] {2},
        new int[] {com.lib.mvvm.R.layout.mvvm_top_title});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.velsanix.main.R.id.btn_history, 3);
    sViewsWithIds.put(com.velsanix.main.R.id.fg_container, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MainFragmentMyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MainFragmentMyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed local field, which setContainedBinding below fills with
    // navigationBar as field 0.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[3]
      , (android.widget.FrameLayout) bindings[4]
      , (com.lib.mvvm.databinding.MvvmTopTitleBinding) bindings[2]
      , (android.widget.FrameLayout) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // navigationGroup was tagged so mapping could find the include's parent. Its tag is cleared
    // because it carries no binding of its own.
    this.navigationGroup.setTag(null);
    setContainedBinding(this.navigationBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 1 (0x2) marks the whole binding dirty. The nested binding is invalidated as well, so
      // both rebind.
      mDirtyFlags = 0x2L;
    }
    navigationBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (navigationBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    navigationBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNavigationBar((com.lib.mvvm.databinding.MvvmTopTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavigationBar(com.lib.mvvm.databinding.MvvmTopTitleBinding NavigationBar, int fieldId) {
    // Only a whole-binding change of the title bar counts. For example, with flags at 0x2, a
    // BR._all report makes them 0x3. Any other field id returns false and leaves the flags
    // unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the title bar's pending bindings now, so it is up to date when this binding finishes.
    executeBindingsOn(navigationBar);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): navigationBar
      flag 1 (0x2L): null
  flag mapping end*/
}
