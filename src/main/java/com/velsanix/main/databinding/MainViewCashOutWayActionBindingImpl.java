/*
 * Maps the action strip into seven slots by id, hands them to the parent, tags the root and
 * schedules a first rebind. The layout has no variables, so the only dirty state is the 0x1 bit
 * from invalidateAll. executeBindings clears that bit without touching any view, and
 * hasPendingBindings is true only while the bit is set.
 */
package com.velsanix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velsanix.main.R;

public class MainViewCashOutWayActionBindingImpl extends MainViewCashOutWayActionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The Wx views take slots 1 to 3 and the bank card views take 4 to 6, in the order
        // ShadowLayout, text, icon. The root fills slot 0, which gives the 7 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.sl_add_wx, 1);
        sViewsWithIds.put(R.id.tv_add_wx, 2);
        sViewsWithIds.put(R.id.iv_add_wx, 3);
        sViewsWithIds.put(R.id.sl_add_bank_card, 4);
        sViewsWithIds.put(R.id.tv_add_bank_card, 5);
        sViewsWithIds.put(R.id.iv_add_bank_card, 6);
    }

    public MainViewCashOutWayActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainViewCashOutWayActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's plain tag; setRootTag then records this binding on the view.
        this.mainViewCashOutWayActionRootView.setTag(null);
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
        // Returns true for any id while storing nothing, as this layout declares no variable.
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
