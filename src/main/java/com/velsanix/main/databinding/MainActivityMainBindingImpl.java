/*
 * Builds the main screen binding from an inflated tree. The public constructor has mapBindings
 * collect the root and the six views with ids into a seven-slot array. The private constructor
 * casts the slots into the abstract class's fields and keeps the root. With no variables and no
 * observed fields, executeBindings only resets the dirty flag that invalidateAll sets.
 */
package com.velsanix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velsanix.main.R;
import com.velsanix.main.widget.TabButtonBar;

/**
 * Slot 0 is the root RelativeLayout; slots 1 to 6 are the views with IDs. Nothing is bound.
 */
public class MainActivityMainBindingImpl extends MainActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot order follows the containers: slot n+1 holds fl_content_n and slot 6 the tab
        // bar. The private constructor relies on these numbers.
        sViewsWithIds.put(R.id.fl_content_0, 1);
        sViewsWithIds.put(R.id.fl_content_1, 2);
        sViewsWithIds.put(R.id.fl_content_2, 3);
        sViewsWithIds.put(R.id.fl_content_3, 4);
        sViewsWithIds.put(R.id.fl_content_4, 5);
        sViewsWithIds.put(R.id.tab_button_bar, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public MainActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (TabButtonBar) bindings[6]
            );
        // Slot 0 is the root, cast to RelativeLayout; a layout whose root is another type would
        // fail this cast.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so later bind calls on the root return this instance
        // instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just bit 0x1, the one flag this layout has; on construction this replaces
                // the all-ones initial value.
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
        // No variable exists, so the value is ignored and the result is true for every id.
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
            // Nothing to write to the views; clearing the flags ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
