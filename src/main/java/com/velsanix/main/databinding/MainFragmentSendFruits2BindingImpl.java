/*
 * Maps the inflated send result tree into a four-slot array, hands the views to the parent, tags
 * the root and schedules a first rebind. Dirty flags drive that cycle: invalidateAll sets bit 0x2,
 * executeBindings clears every bit without writing to any view, and hasPendingBindings reports
 * whether any bit is left.
 */
package com.velsanix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velsanix.main.BR;
import com.velsanix.main.R;
import com.velsanix.main.activity.fruits.sendfruits.SendFruitsToSomeoneViewModel;

/**
 * The page binds no value of sendFruitsViewModel: the fragment sets it and fills the views itself.
 */
public class MainFragmentSendFruits2BindingImpl extends MainFragmentSendFruits2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 come from these ids. The root has no entry here and takes slot 0, which is
        // why mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_friends_pic, 1);
        sViewsWithIds.put(R.id.tv_friend_id, 2);
        sViewsWithIds.put(R.id.btn_finish, 3);
    }

    public MainFragmentSendFruits2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainFragmentSendFruits2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: slot 3 is
        // btn_finish, 1 the picture, 0 the root layout and 2 the id text.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, not the view model bit 0x1. That alone is enough to make
                // hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false. A value of another type throws ClassCastException on the
        // cast.
        if (BR.sendFruitsViewModel == variableId) {
            setSendFruitsViewModel((SendFruitsToSomeoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSendFruitsViewModel(@Nullable SendFruitsToSomeoneViewModel SendFruitsViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        // getSendFruitsViewModel sees the new value at once, but no view changes.
        this.mSendFruitsViewModel = SendFruitsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it ends the pending state that
            // invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendFruitsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
