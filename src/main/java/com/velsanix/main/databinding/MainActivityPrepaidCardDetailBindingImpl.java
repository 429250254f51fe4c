/*
 * Builds the prepaid card detail binding with one mapped slot holding the root FrameLayout, which
 * the parent stores as fgContainer. A single dirty bit is the only state: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.velsanix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slot 0 is the root; the layout declares no variables and no other views.
 */
public class MainActivityPrepaidCardDetailBindingImpl extends MainActivityPrepaidCardDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null rather than empty, because no view besides the root needs a slot; mapBindings still
    // fills index 0 with the root.
    sViewsWithIds = null;
  }

  public MainActivityPrepaidCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private MainActivityPrepaidCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[0]
      );
    // The root is reached through the parent field rather than a private copy. Its marker tag is
    // cleared before setRootTag records this binding.
    this.fgContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable field is ever registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
