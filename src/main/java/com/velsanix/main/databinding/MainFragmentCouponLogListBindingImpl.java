/*
 * Maps the records page into three slots. The include sits directly in the root at slot 0 with its
 * binding in slot 1, and the list container takes slot 2. The top_title child is tied into this
 * binding's state: its whole-object changes set bit 0x1, and this binding's invalidateAll sets 0x2
 * and invalidates the child. A pass clears the flags and then executes the child's bindings.
 * hasPendingBindings stays true while either this binding or the child has work left.
 */
package com.velsanix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velsanix.main.BR;

/**
 * Slot 0 is the root; slot 1 is the included top_title.
 */
public class MainFragmentCouponLogListBindingImpl extends MainFragmentCouponLogListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    // Index 0 means the include is a direct child of the root LinearLayout, not nested inside
    // another view with an id.
    sIncludes.setIncludes(0, 
        new String[] {"top_title"},
        new int[] {1},
        new int[] {com.velsanix.common.R.layout.top_title});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.velsanix.main.R.id.fg_container_coupon_log_list, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MainFragmentCouponLogListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root, top_title binding, list container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MainFragmentCouponLogListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, topTitle, handled as field 0.
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[2]
      , (com.velsanix.common.databinding.TopTitleBinding) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Rebinds the child requests are then scheduled through this binding.
    setContainedBinding(this.topTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment replaces any pending 0x1 from the child. The next line invalidates the child
      // itself.
      mDirtyFlags = 0x2L;
    }
    topTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when the local flags are zero, for example after the local pass ran but the
    // child changed later.
    if (topTitle.hasPendingBindings()) {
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
    // Keeps the child's rebind scheduling on the same lifecycle owner as this binding.
    topTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is topTitle. Other ids report no change.
        return onChangeTopTitle((com.velsanix.common.databinding.TopTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopTitle(com.velsanix.common.databinding.TopTitleBinding TopTitle, int fieldId) {
    // BR._all signals a whole-object change of the child. Other field ids leave the flags as they
    // are and return false.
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
    // Runs the child's pending bindings in the same pass, after the local flags are cleared.
    executeBindingsOn(topTitle);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topTitle
      flag 1 (0x2L): null
  flag mapping end*/
}
