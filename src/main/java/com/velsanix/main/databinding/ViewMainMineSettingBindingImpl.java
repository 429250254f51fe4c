/*
 * Concrete binding for view_main_mine_setting. At construction, mapBindings walks the root into a
 * 13-slot array, using sViewsWithIds to put each id'd view at a fixed slot and the root
 * LinearLayout at slot 0. The private constructor then hands those slots to the parent constructor
 * in field order. The layout declares no variables or observed fields, so the dirty-flag
 * bookkeeping only records that a rebind was requested, and executeBindings just clears it.
 */
package com.velsanix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.R;

public class ViewMainMineSettingBindingImpl extends ViewMainMineSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor. For example, btn_shop
        // goes to slot 1, and bindings[1] becomes btnShop. Editing one side alone would cast the
        // wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_shop, 1);
        sViewsWithIds.put(R.id.btn_my_coupon_card, 2);
        sViewsWithIds.put(R.id.btn_modify_shopping_address, 3);
        sViewsWithIds.put(R.id.ll_collection, 4);
        sViewsWithIds.put(R.id.ll_shopping_cart, 5);
        sViewsWithIds.put(R.id.tv_shopping_cart_title, 6);
        sViewsWithIds.put(R.id.ll_competition, 7);
        sViewsWithIds.put(R.id.tv_competition_title, 8);
        sViewsWithIds.put(R.id.btn_shi_shi_box, 9);
        sViewsWithIds.put(R.id.ll_suggestion, 10);
        sViewsWithIds.put(R.id.ll_service, 11);
        sViewsWithIds.put(R.id.tv_service_title, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewMainMineSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is root slot 0 plus the twelve views registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewMainMineSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange returning false for every change.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout, then setRootTag attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; with nothing bound, that rebind only
        // resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because there is no variable or field whose change needs
                // its own flag.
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
        // Ignores every variableId and still reports true.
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
            // No expressions to evaluate; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
