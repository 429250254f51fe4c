/*
 * Concrete login binding. mapBindings walks the tree once, placing the root in slot 0 and each of
 * the fourteen views with ids in the slot the table gives it. The constructor then hands the
 * fifteen slots to the parent in the parent's parameter order. The dirty flag only tracks whether
 * a rebind is pending: the constructor sets it through invalidateAll, and executeBindings clears
 * it without touching a view.
 */
package com.velsanix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.R;

/**
 * Slot 0 is the root (rootView); slots 1 to 14 are the views with IDs in declaration order.
 */
public class MainActivityLoginBindingImpl extends MainActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots; a view whose id is not listed here is not
        // captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.username_input_close, 3);
        sViewsWithIds.put(R.id.et_pwd, 4);
        sViewsWithIds.put(R.id.cb_psw_visible, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
        sViewsWithIds.put(R.id.btn_register, 7);
        sViewsWithIds.put(R.id.btn_forget_pwd, 8);
        sViewsWithIds.put(R.id.iv_wx, 9);
        sViewsWithIds.put(R.id.cb_agree, 10);
        sViewsWithIds.put(R.id.login_rule_1, 11);
        sViewsWithIds.put(R.id.login_rule_2, 12);
        sViewsWithIds.put(R.id.debug_url, 13);
        sViewsWithIds.put(R.id.debug_change, 14);
    }

    public MainActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus fourteen ids. The count must exceed the largest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MainActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent constructor. For example btn_forget_pwd is slot 8,
        // so bindings[8] becomes btnForgetPwd, the first view argument, and bindings[0], the root,
        // becomes rootView.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (CheckBox) bindings[10]
            , (CheckBox) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[3]
            );
        // mapBindings has read the root's layout tag, so it is cleared here.
        this.rootView.setTag(null);
        // Stores this binding on the root so that DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding pending; requestRebind then schedules executeBindings.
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
        boolean variableSet = true;
        // Accepts any id and keeps nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed up, so no change is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
