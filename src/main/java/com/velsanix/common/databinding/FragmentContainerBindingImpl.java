/*
 * Binds a layout whose root LinearLayout includes the mvvm_top_title layout and holds a
 * FrameLayout with id fg_container. The static tables tell mapBindings where each view lands in a
 * three-slot array, and the constructor hands those slots to the superclass and registers the
 * included binding as navigationBar. A long of dirty bits tracks pending work: invalidateAll sets
 * it, a change on the included binding ORs in another bit, and executeBindings clears it and
 * forwards execution to the included binding.
 */
package com.velsanix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velsanix.common.BR;

public class FragmentContainerBindingImpl extends FragmentContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes mvvm_top_title, and that binding goes to slot 1; the size 3
        // matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"mvvm_top_title"},
            new int[] {1},
            new int[] {com.lib.mvvm.R.layout.mvvm_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The fg_container view is stored in slot 2 of the bindings array.
        sViewsWithIds.put(com.velsanix.common.R.id.fg_container, 2);
    }

    /**
     * Bit 0x1 marks a change reported by the included title binding and bit 0x2 a full
     * invalidation; starting at -1 sets every bit until invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    public FragmentContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, the included binding watched as local field 0, and casts each
        // slot to its type: slot 2 is the FrameLayout, slot 1 the title binding, slot 0 the root
        // LinearLayout.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.lib.mvvm.databinding.MvvmTopTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        setContainedBinding(this.navigationBar);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        navigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any dirty bit is set here or if the included binding still
            // has work.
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
        // Accepts any variable id and stores nothing, so the result is true in every case.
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
        // Only local field 0, the included title binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationBar((com.lib.mvvm.databinding.MvvmTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationBar(com.lib.mvvm.databinding.MvvmTopTitleBinding NavigationBar, int fieldId) {
        // Only a change to all fields (BR._all) sets bit 0x1; a change to a single field id
        // returns false.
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during execution sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navigationBar);
    }
}
