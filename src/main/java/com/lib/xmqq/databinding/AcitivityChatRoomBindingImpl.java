/*
 * Builds the chat room binding, which also owns the binding of an included title layout. The
 * static setup records the include at slot 1 under the root and maps twenty other ids to slots 2
 * to 21. The constructor fills a 22-slot array, casts the slots into the parent's fields and
 * registers top as a contained binding. Invalidation, pending checks and the lifecycle owner are
 * also passed down to top. When top reports a whole-object change, a dirty bit is set, and
 * executeBindings then runs top's own pending bindings.
 */
package com.lib.xmqq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.mvvm.databinding.MvvmTopTitleBinding;
import com.lib.xmqq.BR;
import com.lib.xmqq.R;

public class AcitivityChatRoomBindingImpl extends AcitivityChatRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: the root at 0, the included binding at 1, and the mapped ids at 2 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Index 0 means the include sits directly in the root view. The tag mvvm_top_title, slot 1
        // and the layout id tell mapBindings to bind that included view with the mvvm_top_title
        // layout and store the result in bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"mvvm_top_title"},
            new int[] {1},
            new int[] {com.lib.mvvm.R.layout.mvvm_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are taken. For example, R.id.btn_delete maps
        // to 21, so bindings[21] becomes the btnDelete ShadowLayout.
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.recycler_view_chat, 4);
        sViewsWithIds.put(R.id.view_connect_status, 5);
        sViewsWithIds.put(R.id.view_login_error, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.touch, 8);
        sViewsWithIds.put(R.id.linearLayout2, 9);
        sViewsWithIds.put(R.id.message_input, 10);
        sViewsWithIds.put(R.id.btn_emoji, 11);
        sViewsWithIds.put(R.id.btn_tool, 12);
        sViewsWithIds.put(R.id.chat_btn_send, 13);
        sViewsWithIds.put(R.id.tools_contain, 14);
        sViewsWithIds.put(R.id.tools, 15);
        sViewsWithIds.put(R.id.btn_gallery, 16);
        sViewsWithIds.put(R.id.btn_camera, 17);
        sViewsWithIds.put(R.id.btn_order, 18);
        sViewsWithIds.put(R.id.emoji, 19);
        sViewsWithIds.put(R.id.recycler_view_emoji, 20);
        sViewsWithIds.put(R.id.btn_delete, 21);
    }

    public AcitivityChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 must match the IncludedLayouts size and cover the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AcitivityChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for top, which onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[17]
            , (com.lihang.ShadowLayout) bindings[21]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageButton) bindings[12]
            , (com.lihang.ShadowLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.xm.chat.chatroom.roomadapter.ChatEditText) bindings[10]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (com.lib.mvvm.databinding.MvvmTopTitleBinding) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootView.setTag(null);
        // Makes this binding the container of top, so rebind requests raised by top are routed
        // through this binding.
        setContainedBinding(this.top);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag. top is invalidated too, so both bindings rebind
                // in the same pass.
                mDirtyFlags = 0x2L;
        }
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending inside the included binding counts as pending here, so flushing this
        // binding also flushes top.
        if (top.hasPendingBindings()) {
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
        // Passes the same owner to top, so both bindings follow one lifecycle.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is top, matching the local field count of 1. Any other id returns
                // false.
                return onChangeTop((com.lib.mvvm.databinding.MvvmTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(MvvmTopTitleBinding Top, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any other field id
        // returns false, which requests no rebind.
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
        // Runs top's pending bindings after this binding's flags are cleared, so changes raised by
        // top are applied in the same pass.
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}
