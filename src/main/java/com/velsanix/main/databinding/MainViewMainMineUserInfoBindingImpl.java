/*
 * Resolves the user-info layout's views into its parent's fields and keeps the LinearLayout root
 * privately in mboundView0. mapBindings walks the tree once into a twelve-slot array, using the
 * static table for slots 1 to 11 and slot 0 for the root. The private constructor then casts each
 * slot to its field. No expressions or variables are bound, so the dirty-flag methods only track
 * whether a rebind is still pending.
 */
package com.velsanix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lihang.ShadowLayout;
import com.velsanix.main.R;

public class MainViewMainMineUserInfoBindingImpl extends MainViewMainMineUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which array index each view lands in. The 12 passed to
        // mapBindings is the highest slot, 11, plus one.
        sViewsWithIds.put(R.id.cl_user_info, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_id, 4);
        sViewsWithIds.put(R.id.sl_sun, 5);
        sViewsWithIds.put(R.id.tv_sun, 6);
        sViewsWithIds.put(R.id.iv_msg, 7);
        sViewsWithIds.put(R.id.sl_red_point_my_friend, 8);
        sViewsWithIds.put(R.id.sl_msg_number, 9);
        sViewsWithIds.put(R.id.tv_number_msg, 10);
        sViewsWithIds.put(R.id.iv_setting, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MainViewMainMineUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainViewMainMineUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters, not the slot numbers. ivSetting, the fourth
        // parameter, takes slot 11, and tvName, the ninth, takes slot 3. The 0 matches
        // onFieldChange watching no fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (ShadowLayout) bindings[9]
            , (ShadowLayout) bindings[8]
            , (ShadowLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag mapBindings used on the root, then attaches this binding to root so
        // binding the same view again finds this instance.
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
        // Reports every id as set although nothing is stored, because the class has no variable
        // fields to receive it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
