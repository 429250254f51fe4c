/*
 * Fills the city picker binding from the inflated views and keeps the included title binding in
 * step with it. mapBindings walks the root once and puts each view into the slot that sIncludes or
 * sViewsWithIds gives it. The private constructor then casts those slots into the base class
 * fields. The layout has no variables, so a rebind only clears the dirty flags and runs the
 * title's pending bindings. mDirtyFlags is read and written under this binding's lock.
 */
package com.lib.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.location.BR;
import com.lib.location.R;

public class LocActivityLoactionBindingImpl extends LocActivityLoactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the included title (a direct child of the root, slot 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is looked up among the children of slot 0. Its layout id makes mapBindings
        // create an MvvmTopTitleBinding for slot 1 instead of storing a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"mvvm_top_title"},
            new int[] {1},
            new int[] {com.lib.mvvm.R.layout.mvvm_top_title});
        // Views found by their R id go to slots 2 to 6. For example, the view with id tv_city_name
        // lands in bindings[2] and becomes tvCityName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_city_name, 2);
        sViewsWithIds.put(R.id.image_locating, 3);
        sViewsWithIds.put(R.id.btn_location, 4);
        sViewsWithIds.put(R.id.recycler_cities, 5);
        sViewsWithIds.put(R.id.vertical_side_letter_bar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LocActivityLoactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must equal the number of slots used above, 0 to 6, or an index would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LocActivityLoactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the included title binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lib.mvvm.databinding.MvvmTopTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.lib.city.ui.VerticalSideLetterBar) bindings[6]
            );
        // Marks the title as held by this binding, so the title's rebinding goes through this one.
        setContainedBinding(this.top);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag was needed only to choose this class. It is cleared, and
        // setRootTag then stores this binding on the root so later lookups of the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, the flag with no field, so a full rebind is pending even when the
                // title has not changed.
                mDirtyFlags = 0x2L;
        }
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included title still has work to do.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables, so any id is accepted, nothing is stored and true is
            // returned.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same lifecycle owner, so the title's observed fields follow this
        // screen's lifecycle.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0, the title, is observed; any other id reports no change.
                return onChangeTop((com.lib.mvvm.databinding.MvvmTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.lib.mvvm.databinding.MvvmTopTitleBinding Top, int fieldId) {
        // Only a change of the whole title (BR._all) sets flag 0. Returning true lets the base
        // class schedule a rebind.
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
            // The flags are cleared under the lock before binding. A change that arrives during
            // executeBindingsOn(top) sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}
