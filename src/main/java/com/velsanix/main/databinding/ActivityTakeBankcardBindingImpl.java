/*
 * Concrete binding for activity_take_bankcard that fills nine slots: the root ConstraintLayout in
 * slot 0 and eight views found by id in slots 1 to 8. It then hands them to the parent
 * constructor. No variables or observed fields exist, so the dirty mask holds only the invalidate
 * bit, which invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.velsanix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.R;

public class ActivityTakeBankcardBindingImpl extends ActivityTakeBankcardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor's casts read the same indexes as these entries; for example, btn_back at
        // 8 becomes btnBack and viewFinder at 1 becomes the PreviewView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewFinder, 1);
        sViewsWithIds.put(R.id.btn_take_picture, 2);
        sViewsWithIds.put(R.id.image_clip, 3);
        sViewsWithIds.put(R.id.textView4, 4);
        sViewsWithIds.put(R.id.btn_gallery, 5);
        sViewsWithIds.put(R.id.btn_light, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.btn_back, 8);
    }

    public ActivityTakeBankcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTakeBankcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (PreviewView) bindings[1]
            );
        // this.root is the field holding the ConstraintLayout, and its mapping tag is cleared
        // here. setRootTag, by contrast, receives the constructor's root View parameter.
        this.root.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because no fields are observed (the count is 0).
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
