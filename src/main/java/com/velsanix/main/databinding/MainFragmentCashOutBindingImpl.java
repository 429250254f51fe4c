/*
 * Wires the withdraw layout into its binding. Static tables describe one include and fifteen
 * id-mapped views, mapBindings fills an 18-slot array, and the constructor passes the slots up and
 * registers the included title binding as a child. The only observed field is topTitle at local id
 * 0: a full change to it sets dirty bit 0x1, while invalidateAll sets bit 0x2 and also invalidates
 * the child. The layout has no expressions of its own, so each pass clears the flags and then runs
 * the child's pending bindings.
 */
package com.velsanix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velsanix.main.BR;
import com.velsanix.main.R;

public class MainFragmentCashOutBindingImpl extends MainFragmentCashOutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots hold the root FrameLayout (0), the inner LinearLayout (1), the included title
        // (2) and fifteen mapped views (3 to 17).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Inside the view in slot 1, the include named top_title goes to slot 2 and is inflated
        // from the common module's top_title layout.
        sIncludes.setIncludes(1, 
            new String[] {"top_title"},
            new int[] {2},
            new int[] {com.velsanix.common.R.layout.top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_cash_out, 3);
        sViewsWithIds.put(R.id.tv_cash_out_all, 4);
        sViewsWithIds.put(R.id.tv_cash_out_amount, 5);
        sViewsWithIds.put(R.id.tv_over_bound_tag, 6);
        sViewsWithIds.put(R.id.tv_cash_out_dec, 7);
        sViewsWithIds.put(R.id.tv_cash_out_log, 8);
        sViewsWithIds.put(R.id.ll_add, 9);
        sViewsWithIds.put(R.id.ll_cash_out_way, 10);
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_change, 13);
        sViewsWithIds.put(R.id.tv_tip, 14);
        sViewsWithIds.put(R.id.ll_tip, 15);
        sViewsWithIds.put(R.id.view_cover, 16);
        sViewsWithIds.put(R.id.sl_cash_out, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MainFragmentCashOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must match the table size of 18, or slot 17 (sl_cash_out) would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MainFragmentCashOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared so that topTitle can be observed as field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (com.lihang.ShadowLayout) bindings[17]
            , (com.velsanix.common.databinding.TopTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (View) bindings[16]
            );
        // Registering the child lets it be rebound together with this binding.
        setContainedBinding(this.topTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both container views are held privately with their tags cleared; neither is exposed on
        // the public binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and overwrites any earlier bits. For example, a
                // pending 0x1 from the title becomes just 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it has to be invalidated directly for its views to be
        // redone.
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
        // Work pending in the title counts as pending here, so a caller that waits on this binding
        // also waits on the header.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title's bindings follow the same lifecycle owner as this one.
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, topTitle, is observed; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.velsanix.common.databinding.TopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(com.velsanix.common.databinding.TopTitleBinding TopTitle, int fieldId) {
        // Only the notification for all fields sets bit 0x1 and requests a rebind; a change to one
        // specific field id returns false.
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
            // The flags are cleared under the lock before the child runs, so a change that arrives
            // during executeBindingsOn sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
