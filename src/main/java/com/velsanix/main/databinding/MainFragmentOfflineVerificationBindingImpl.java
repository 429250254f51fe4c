/*
 * Implements the offline verification binding by mapping its view tree into 10 slots, one of which
 * is the included top title binding, which is then registered as a child. Here R refers to the
 * common module's resources, for the top_title layout id. The main module's view ids are therefore
 * written with their full package names. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the title child, and title change events set bit 0 of
 * mDirtyFlags.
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
import androidx.lifecycle.LifecycleOwner;

import com.lihang.ShadowLayout;
import com.velsanix.common.R;
import com.velsanix.common.databinding.TopTitleBinding;
import com.velsanix.main.BR;

/**
 * This screen has no expressions of its own, so its state is only the dirty mask and the child
 * title binding.
 */
public class MainFragmentOfflineVerificationBindingImpl extends MainFragmentOfflineVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, and the view in slot 0, the root itself, includes top_title, whose binding
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"top_title"},
            new int[] {1},
            new int[] {R.layout.top_title});
        sViewsWithIds = new SparseIntArray();
        // Full names are needed because the unqualified R in this class refers to the common
        // module; slots 2 to 9 are filled by id.
        sViewsWithIds.put(com.velsanix.main.R.id.cl_verification_info, 2);
        sViewsWithIds.put(com.velsanix.main.R.id.iv_goods_pic, 3);
        sViewsWithIds.put(com.velsanix.main.R.id.tv_goods_name, 4);
        sViewsWithIds.put(com.velsanix.main.R.id.tv_user, 5);
        sViewsWithIds.put(com.velsanix.main.R.id.tv_user_id, 6);
        sViewsWithIds.put(com.velsanix.main.R.id.tv_coupon_no, 7);
        sViewsWithIds.put(com.velsanix.main.R.id.tv_status, 8);
        sViewsWithIds.put(com.velsanix.main.R.id.sl_verification, 9);
    }

    public MainFragmentOfflineVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array from the root view, the id map and the include
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainFragmentOfflineVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed child, the title binding, handled as local
        // field 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (ShadowLayout) bindings[9]
            , (TopTitleBinding) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Clears the mapping tag on the root LinearLayout; there is no separate container because
        // the include sits directly in the root.
        this.root.setTag(null);
        // Registers the title binding as a child, so its change events reach onFieldChange.
        setContainedBinding(this.topTitle);
        // The constructor's root View parameter, not the root field, is tagged with this binding
        // so that later bind calls find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x2, replacing whatever was pending, including the
                // all-ones value the field starts with.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title child too, so both are refreshed in the same scheduled pass.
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
        // The child is checked outside the lock; its pending work makes this binding pending as
        // well.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title on the same lifecycle owner as this screen.
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the title binding; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((TopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(TopTitleBinding TopTitle, int fieldId) {
        // Only a change to every field marks the title dirty. For example, 0x2 becomes 0x3, and
        // true lets the base class request a rebind.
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
            // The mask is reset before the child runs, so changes that arrive during execution set
            // fresh bits.
            mDirtyFlags = 0;
        }
        // The only binding work is running the title child's pending bindings.
        executeBindingsOn(topTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id is accepted and the value is not stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
