/*
 * Concrete binding for the common list layout. The static id table assigns seven views to slots 1
 * to 7 of an eight-entry array, with the root in slot 0, and the constructor casts each slot into
 * the matching field. A single dirty flag tracks whether a rebind is pending. No variables or
 * observable fields are bound, so a binding pass only resets the flag.
 */
package com.velsanix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velsanix.common.R;

public class ComFragmentCommonListBindingImpl extends ComFragmentCommonListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout contains no include tags.
    sIncludes = null;
    // Each id is mapped to an array index; the constructor reads the same indexes, for example
    // footer from 4 and tvReload from 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smartRefreshLayout, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.footer, 4);
    sViewsWithIds.put(R.id.vg_no_data, 5);
    sViewsWithIds.put(R.id.vg_connect_error, 6);
    sViewsWithIds.put(R.id.tv_reload, 7);
  }

  public ComFragmentCommonListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 8 covers the root plus the seven views with ids; a lower count would leave too
    // few slots for the indexes above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ComFragmentCommonListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are given in field order, so the slot numbers are not sequential: 4, 2, 3, 0, 1,
    // 7, 6, 5.
    super(bindingComponent, root, 0
        , (ClassicsFooter) bindings[4]
        , (ClassicsHeader) bindings[2]
        , (RecyclerView) bindings[3]
        , (FrameLayout) bindings[0]
        , (SmartRefreshLayout) bindings[1]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[5]
        );
    // Clears the root's layout tag, then stores this binding on the root through setRootTag.
    this.rootView.setTag(null);
    setRootTag(root);
    // Sets the dirty bit so that the first frame runs a pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; any earlier value is replaced.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true until executeBindings resets the flag to 0.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass because nothing is bound.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
