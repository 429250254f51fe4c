/*
 * Connects the cash-out way screen's views and its four included layouts to the fields of
 * MainFragmentCashOutWayBinding. The static tables lay out a 9-slot array. Slot 0 is the root,
 * slot 1 the toolbar frame holding top_title at slot 3, slot 2 a LinearLayout holding the empty
 * page, data and action layouts at slots 4 to 6, and slots 7 and 8 the manager text and scroll
 * view. A whole-binding change in any child sets one bit of mDirtyFlags, and executeBindings
 * clears the bits and runs each child. There are no variables of its own.
 */
package com.velsanix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velsanix.main.BR;
import com.velsanix.main.R;

public class MainFragmentCashOutWayBindingImpl extends MainFragmentCashOutWayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 must equal the slot count given to mapBindings, since both describe the same
        // bindings array of slots 0 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"top_title"},
            new int[] {3},
            new int[] {com.velsanix.common.R.layout.top_title});
        // The names, slots and layout ids must line up index by index. For example, the second
        // entry pairs main_view_cash_out_way_data with slot 5 and its layout.
        sIncludes.setIncludes(2, 
            new String[] {"main_view_cash_out_way_empty_page", "main_view_cash_out_way_data", "main_view_cash_out_way_action"},
            new int[] {4, 5, 6},
            new int[] {R.layout.main_view_cash_out_way_empty_page,
                R.layout.main_view_cash_out_way_data, R.layout.main_view_cash_out_way_action});
        // Only two views are found by id; the other slots come from the root, the two parents and
        // the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_manager, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root at slot 0 and the include parent at slot 2 have no public field. They are held here
     * only so that their tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings fills the 9-slot array from the static tables before the private constructor
     * reads it.
     */
    public MainFragmentCashOutWayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainFragmentCashOutWayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is one observed field per include, matching the four cases in onFieldChange.
        // Arguments follow the base parameter order, so the action binding (slot 6) comes before
        // data (slot 5) and the empty page (slot 4).
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[1]
            , (com.velsanix.main.databinding.MainViewCashOutWayActionBinding) bindings[6]
            , (com.velsanix.main.databinding.MainViewCashOutWayDataBinding) bindings[5]
            , (com.velsanix.main.databinding.MainViewCashOutWayEmptyPageBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.velsanix.common.databinding.TopTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the view tag once the view is stored in a field.
        this.flToolbar.setTag(null);
        // Registers each child with this binding as its container, so the child's changes and
        // rebind requests are routed through this binding.
        setContainedBinding(this.mainViewCashOutWayAction);
        setContainedBinding(this.mainViewCashOutWayData);
        setContainedBinding(this.mainViewCashOutWayEmptyPage);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.topTitle);
        setRootTag(root);
        // Replaces the all-ones initializer of mDirtyFlags with 0x10 and marks every child dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 4 (0x10), which stands for no child, so the binding is pending while
                // the children are invalidated separately below.
                mDirtyFlags = 0x10L;
        }
        topTitle.invalidateAll();
        mainViewCashOutWayEmptyPage.invalidateAll();
        mainViewCashOutWayData.invalidateAll();
        mainViewCashOutWayAction.invalidateAll();
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags, then topTitle, the empty page, the data and the action binding,
        // returning true at the first one with work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        if (mainViewCashOutWayEmptyPage.hasPendingBindings()) {
            return true;
        }
        if (mainViewCashOutWayData.hasPendingBindings()) {
            return true;
        }
        if (mainViewCashOutWayAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables: any id is accepted, nothing is stored and true is
        // returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all four included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
        mainViewCashOutWayEmptyPage.setLifecycleOwner(lifecycleOwner);
        mainViewCashOutWayData.setLifecycleOwner(lifecycleOwner);
        mainViewCashOutWayAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id order here (0 topTitle, 1 data, 2 empty page, 3 action) differs from the order
        // the children are invalidated and run. Each id sets bit 1 shifted left by that id; for
        // example, id 2 sets 0x4. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.velsanix.common.databinding.TopTitleBinding) object, fieldId);
            case 1 :
                return onChangeMainViewCashOutWayData((com.velsanix.main.databinding.MainViewCashOutWayDataBinding) object, fieldId);
            case 2 :
                return onChangeMainViewCashOutWayEmptyPage((com.velsanix.main.databinding.MainViewCashOutWayEmptyPageBinding) object, fieldId);
            case 3 :
                return onChangeMainViewCashOutWayAction((com.velsanix.main.databinding.MainViewCashOutWayActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(com.velsanix.common.databinding.TopTitleBinding TopTitle, int fieldId) {
        // Only BR._all counts. For example, with mDirtyFlags at 0 after a rebind, a whole change
        // in topTitle makes it 0x1 and hasPendingBindings returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewCashOutWayData(com.velsanix.main.databinding.MainViewCashOutWayDataBinding MainViewCashOutWayData, int fieldId) {
        // Uses the same BR._all rule, with bit 0x2 for the data binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewCashOutWayEmptyPage(com.velsanix.main.databinding.MainViewCashOutWayEmptyPageBinding MainViewCashOutWayEmptyPage, int fieldId) {
        // Uses the same BR._all rule, with bit 0x4 for the empty page.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewCashOutWayAction(com.velsanix.main.databinding.MainViewCashOutWayActionBinding MainViewCashOutWayAction, int fieldId) {
        // Uses the same BR._all rule, with bit 0x8 for the action binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the children run, so a change reported while
        // they run leaves a new bit set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run in a fixed order: topTitle, then the empty page, the data and the
        // action binding.
        executeBindingsOn(topTitle);
        executeBindingsOn(mainViewCashOutWayEmptyPage);
        executeBindingsOn(mainViewCashOutWayData);
        executeBindingsOn(mainViewCashOutWayAction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): mainViewCashOutWayData
        flag 2 (0x4L): mainViewCashOutWayEmptyPage
        flag 3 (0x8L): mainViewCashOutWayAction
        flag 4 (0x10L): null
    flag mapping end*/
}
