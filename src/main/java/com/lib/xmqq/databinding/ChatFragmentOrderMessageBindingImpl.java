/*
 * Binds chat_fragment_order_message, a root that holds an included mvvm_top_title, a TabLayout and
 * a ViewPager. mapBindings fills four slots, and the constructor registers the include as observed
 * field 0 before requesting the first rebind. The dirty bits work as follows: 0x2 comes from
 * invalidateAll, and 0x1 comes from a BR._all change reported by the include. executeBindings
 * clears both bits, then runs the include's own pending bindings. The include is also invalidated,
 * checked for pending work and given the same lifecycle owner whenever this binding is.
 */
package com.lib.xmqq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.mvvm.databinding.MvvmTopTitleBinding;
import com.lib.xmqq.BR;
import com.lib.xmqq.R;

public class ChatFragmentOrderMessageBindingImpl extends ChatFragmentOrderMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four slots are: root at 0, the include at 1, tab_layout at 2 and view_pager at 3.
        // The 4 here matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root (slot 0) contains the include of mvvm_top_title; its binding takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"mvvm_top_title"},
            new int[] {1},
            new int[] {com.lib.mvvm.R.layout.mvvm_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatFragmentOrderMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatFragmentOrderMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order (tabLayout, topTitle, viewPager)
        // rather than slot order, which is why bindings[2] comes before bindings[1].
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.lib.mvvm.databinding.MvvmTopTitleBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering topTitle as a contained binding links it to local field 0. Its changes then
        // arrive in onFieldChange with localFieldId 0.
        setContainedBinding(this.topTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets LiveData-driven expressions inside the include follow the same
        // lifecycle as this binding.
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.lib.mvvm.databinding.MvvmTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(MvvmTopTitleBinding TopTitle, int fieldId) {
        // Any field id other than BR._all returns false, so only a whole-include change sets bit
        // 0x1.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
