/*
 * Fills the award binding's thirteen fields from one pass of mapBindings and keeps the
 * LinearLayout root in mboundView0. The static table assigns slots 1 to 13 in the order the views
 * sit in the layout, and the constructor reorders them into the parent's parameter order. No data
 * is bound, so the only state is the dirty bit, which invalidateAll sets and executeBindings
 * clears.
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
import com.velsanix.main.R;

public class ViewMainMineAwardBindingImpl extends ViewMainMineAwardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each row is followed by its texts: balance 1 and 2, coupon 3 and 4, fruit 5 and 6, luck
        // 7 to 9 with the red point at 10, and award 11 to 13. The size 14 passed below is 13 + 1.
        sViewsWithIds.put(R.id.ll_balance, 1);
        sViewsWithIds.put(R.id.tv_balance_amount, 2);
        sViewsWithIds.put(R.id.ll_coupon, 3);
        sViewsWithIds.put(R.id.tv_coupon_amount, 4);
        sViewsWithIds.put(R.id.ll_fruit, 5);
        sViewsWithIds.put(R.id.tv_fruit, 6);
        sViewsWithIds.put(R.id.ll_luck, 7);
        sViewsWithIds.put(R.id.tv_luck_number, 8);
        sViewsWithIds.put(R.id.tv_luck_hint, 9);
        sViewsWithIds.put(R.id.view_red_point, 10);
        sViewsWithIds.put(R.id.ll_award, 11);
        sViewsWithIds.put(R.id.tv_award_number, 12);
        sViewsWithIds.put(R.id.tv_award_hint, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewMainMineAwardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewMainMineAwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llAward, the first parameter, takes slot 11, and tvFruit, the tenth, takes slot 6.
        // Renumbering a slot means updating both the table and this list.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (View) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag, then registers this binding on root so a later bind of
        // the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first rebind.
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
        // Always true, although no variable is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
