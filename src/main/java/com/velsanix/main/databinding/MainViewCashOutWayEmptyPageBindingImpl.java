/*
 * Wires the cash-out-way empty page layout to its views without any data. A static table gives
 * each view that has an id a slot from 1 to 8, and mapBindings fills a nine-slot array from the
 * inflated tree, putting the root in slot 0. The private constructor then hands those slots to the
 * parent. invalidateAll sets the single dirty bit and asks for a rebind, and executeBindings only
 * clears it, so hasPendingBindings turns false once a rebind has run.
 */
package com.velsanix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velsanix.main.R;

public class MainViewCashOutWayEmptyPageBindingImpl extends MainViewCashOutWayEmptyPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The array size passed to mapBindings must stay one more than the highest slot, here 8 +
        // 1 = 9, so a new view with an id needs both a new slot and a larger size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_add_wx, 1);
        sViewsWithIds.put(R.id.ll_wx_allow, 2);
        sViewsWithIds.put(R.id.tv_wx_ban, 3);
        sViewsWithIds.put(R.id.tv_add_wx_title, 4);
        sViewsWithIds.put(R.id.sl_add_bank_card, 5);
        sViewsWithIds.put(R.id.ll_bank_card_allow, 6);
        sViewsWithIds.put(R.id.tv_bank_card_ban, 7);
        sViewsWithIds.put(R.id.tv_add_bank_card_title, 8);
    }

    public MainViewCashOutWayEmptyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainViewCashOutWayEmptyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the parent's parameter order, not slot order, so slot 6 is passed second
        // and slot 1 fifth. The leading 0 means no fields are observed, which matches
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings read from the root, then stores this binding on root so
        // a later lookup of that view returns this instance.
        this.cashOutWayEmptyPageRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id and value and keeps neither, because the class has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
