/*
 * Builds the binding for the tiny-window play layout. It maps the player and top_back ids to slots
 * 1 and 2, fills a three-slot array from the view tree, and keeps the root FrameLayout privately,
 * since the parent has no field for it. Nothing is data-bound, so the dirty flag is only set on
 * invalidation and cleared on execution.
 */
package com.lib.xmqq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.xmqq.R;

public class ActivityTinyWindowPlayBindingImpl extends ActivityTinyWindowPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root. R.id.player fills bindings[1] as the VideoView and R.id.top_back
        // fills bindings[2] as the ImageView, giving an array size of 3.
        sViewsWithIds.put(R.id.player, 1);
        sViewsWithIds.put(R.id.top_back, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityTinyWindowPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTinyWindowPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (xyz.doikki.videoplayer.player.VideoView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The root is held here because the parent exposes no field for it. Its layout tag is
        // cleared before setRootTag stores this binding on root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag and schedules a rebind. The rebind only clears the flag
                // again in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id and value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
