/*
 * Resolves the order layout's seventeen views from an eighteen-slot array built by mapBindings,
 * with slot 0 the LinearLayout root kept in mboundView0. The constructor casts each slot and
 * passes it to the parent in that class's parameter order. No values are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only manage one dirty bit.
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
import com.lihang.ShadowLayout;
import com.velsanix.main.R;
import com.youth.banner.Banner;

public class ViewMainMineOrderBindingImpl extends ViewMainMineOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Row k, from 1 to 5, takes slots 3k-1, 3k and 3k+1 for ll_order, sl_number and tv_number,
        // so row 3 uses 8, 9 and 10. tv_order_all is slot 1 and banner is 17, so mapBindings
        // receives 17 + 1 = 18.
        sViewsWithIds.put(R.id.tv_order_all, 1);
        sViewsWithIds.put(R.id.ll_order_1, 2);
        sViewsWithIds.put(R.id.sl_number_1, 3);
        sViewsWithIds.put(R.id.tv_number_1, 4);
        sViewsWithIds.put(R.id.ll_order_2, 5);
        sViewsWithIds.put(R.id.sl_number_2, 6);
        sViewsWithIds.put(R.id.tv_number_2, 7);
        sViewsWithIds.put(R.id.ll_order_3, 8);
        sViewsWithIds.put(R.id.sl_number_3, 9);
        sViewsWithIds.put(R.id.tv_number_3, 10);
        sViewsWithIds.put(R.id.ll_order_4, 11);
        sViewsWithIds.put(R.id.sl_number_4, 12);
        sViewsWithIds.put(R.id.tv_number_4, 13);
        sViewsWithIds.put(R.id.ll_order_5, 14);
        sViewsWithIds.put(R.id.sl_number_5, 15);
        sViewsWithIds.put(R.id.tv_number_5, 16);
        sViewsWithIds.put(R.id.banner, 17);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewMainMineOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewMainMineOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Banner comes from slot 17, then the LinearLayouts from 2, 5, 8, 11 and 14, the
        // ShadowLayouts from 3, 6, 9, 12 and 15, the TextViews from 4, 7, 10, 13 and 16, and
        // finally tvOrderAll from slot 1.
        super(bindingComponent, root, 0
            , (Banner) bindings[17]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (ShadowLayout) bindings[3]
            , (ShadowLayout) bindings[6]
            , (ShadowLayout) bindings[9]
            , (ShadowLayout) bindings[12]
            , (ShadowLayout) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's mapping tag and then ties this binding to root, so rebinding the same
        // view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, and hasPendingBindings stays true until it runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only marks the binding clean, since no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
