/*
 * Concrete recharge binding. mapBindings fills seven slots: the root at 0, the included title
 * binding at 1 through the include table, and the five text views at 2 to 6 through the id table.
 * Because it keeps a child binding, each step of the cycle is mirrored onto topTitle.
 * invalidateAll invalidates it, hasPendingBindings consults it, setLifecycleOwner passes the owner
 * down, and executeBindings runs its pending work after clearing its own flags. The title is also
 * observed as local field 0, and a change to all of its fields sets flag 0x1.
 */
package com.velsanix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.velsanix.common.databinding.TopTitleBinding;
import com.velsanix.main.BR;
import com.velsanix.main.R;

/**
 * Binds no values. Slot 0 is the root LinearLayout, slot 1 the included top_title binding, and the views with ids take
 * slots 2 to 6.
 */
public class MainActivityFruitsRechargeBindingImpl extends MainActivityFruitsRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven entries, one for each slot in the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // In the view at slot 0, the include tagged top_title becomes slot 1 and is bound with the
        // top_title layout.
        sIncludes.setIncludes(0, 
            new String[] {"top_title"},
            new int[] {1},
            new int[] {com.velsanix.common.R.layout.top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_card_no, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_end_time, 5);
        sViewsWithIds.put(R.id.tv_commit, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MainActivityFruitsRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the title, and five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainActivityFruitsRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the one local field, the included title. Argument order follows the
        // parent; for example tv_commit is slot 6, so bindings[6] becomes tvCommit.
        super(bindingComponent, root, 1
            , (TopTitleBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The root is kept here because the parent has no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers topTitle as a child of this binding, so rebind requests from the title are
        // routed through this one.
        setContainedBinding(this.topTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full rebind; bit 0 is kept for changes in the title.
                mDirtyFlags = 0x2L;
        }
        // The child has to be invalidated too, or its own dirty flags would stay clear.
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
        // Work still pending in the title counts as pending here.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title on the same lifecycle owner as this binding.
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title, the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((TopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(TopTitleBinding TopTitle, int fieldId) {
        // Only a change to all fields sets flag 0x1; any other field id returns false and requests
        // no rebind.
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
        // The title's pending bindings run right after this binding's flags are cleared, so both
        // finish in one pass.
        executeBindingsOn(topTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
