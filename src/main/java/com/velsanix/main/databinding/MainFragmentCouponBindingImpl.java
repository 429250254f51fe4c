/*
 * Maps the allowance home tree into four slots, root first, and hands them to the base
 * constructor. The top-level LinearLayout in slot 0 becomes the base field named root. No
 * expressions or observables exist, so the dirty flag only marks that an empty binding pass is
 * pending between invalidateAll and executeBindings.
 */
package com.velsanix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slot 0 is the root; slots 1 to 3 hold the views with ids.
 */
public class MainFragmentCouponBindingImpl extends MainFragmentCouponBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.velsanix.main.R.id.titleView, 1);
    sViewsWithIds.put(com.velsanix.main.R.id.fg_container_coupon, 2);
    sViewsWithIds.put(com.velsanix.main.R.id.iv_return_top, 3);
  }

  public MainFragmentCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at index 0 plus the three ids in the static table, the highest being
    // iv_return_top at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MainFragmentCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[1]
      );
    // this.root is the base-class LinearLayout field, cleared of the tag used while mapping. The
    // unqualified root on the next line is the constructor parameter.
    this.root.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag with 0x1 and schedules the first, empty pass.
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
    // No variables exist, so every id is accepted without being stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the lock ends the pending state that hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
