/*
 * Concrete binding for the fragment-container layout, which also holds the binding of an included
 * title bar. The static tables tell mapBindings which slot of a three-entry array each view goes
 * into, and the constructor reads those slots into the typed fields. A single dirty flag records
 * whether a rebind is pending. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the included title binding, so the two refresh together. No
 * variables or observable fields are bound, so a binding pass only clears the flag and runs the
 * child's pass.
 */
package com.velsanix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lib.mvvm.R;
import com.lib.mvvm.databinding.MvvmTopTitleBinding;

public class ActivityFragmentContainerBindingImpl extends ActivityFragmentContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot layout: 0 is the root, 1 is the included title binding, 2 is the frame.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include sits inside the view in slot 0, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"mvvm_top_title"},
        new int[] {1},
        new int[] {R.layout.mvvm_top_title});
    sViewsWithIds = new SparseIntArray();
    // The frame id comes from this module's R, while the included layout id comes from the library
    // R imported above.
    sViewsWithIds.put(com.velsanix.common.R.id.fg_container, 2);
  }
  @NonNull
  private final MvvmTopTitleBinding mboundView0;

  public ActivityFragmentContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once to fill the array; the count 3 must match the slot numbers
    // used in the tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityFragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (LinearLayout) bindings[0]
        );
    // The child is registered as contained, so the base class drives the child's rebinds through
    // this binding.
    this.mboundView0 = (MvvmTopTitleBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    // Clears the layout tag left on the root; setRootTag then stores this binding on the root view
    // so a later bind on it can find the binding.
    this.root.setTag(null);
    setRootTag(root);
    // Marks the binding dirty once, so the first frame runs an initial pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used because the layout has no expressions, so any earlier value is simply
        // overwritten.
        mDirtyFlags = 0x1L;
    }
    // The child is invalidated as well, so both bindings rebind on the same request.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, so callers see the state of the whole
    // tree.
    if (mboundView0.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that LiveData observed by the title bar follows the same lifecycle.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The child's pending bindings run as part of this pass.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
