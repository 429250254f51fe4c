/*
 * Concrete binding for the no-bar web view layout. The static id table places the web view, retry
 * text and loading bar into slots 1 to 3 of a four-entry array, with the root in slot 0, and the
 * constructor casts each slot into its field. A single dirty flag tracks pending rebinds. Because
 * the layout binds no variables or observable fields, executeBindings only clears that flag.
 */
package com.velsanix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsanix.common.R;

public class ActivityNobarWebViewBindingImpl extends ActivityNobarWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no include tags.
    sIncludes = null;
    // The slot numbers used here are the array indexes the constructor reads; for example,
    // bindings[2] holds the retry TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_view, 1);
    sViewsWithIds.put(R.id.btn_retry, 2);
    sViewsWithIds.put(R.id.loading, 3);
  }

  public ActivityNobarWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 4 covers the root in slot 0 and the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityNobarWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields because no observable fields are tracked.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ProgressBar) bindings[3]
        , (FrameLayout) bindings[0]
        , (WebView) bindings[1]
        );
    // Clears the root's layout tag, then stores this binding on the root through setRootTag.
    this.root.setTag(null);
    setRootTag(root);
    // Sets the flag so that an initial pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set, so 0x1 means that a pass is due.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is due; after executeBindings resets the flag to 0, this
        // returns false.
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
        // Nothing is bound, so clearing the flag is the whole pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
