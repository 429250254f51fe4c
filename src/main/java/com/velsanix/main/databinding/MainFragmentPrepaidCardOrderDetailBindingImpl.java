/*
 * Implements the order detail binding, whose layout includes the order info layout and declares no
 * variables of its own. The static tables tell mapBindings that the view in slot 1 contains the
 * include, that its binding goes to slot 2, and where every other view goes. After the constructor
 * takes those slots, it registers the nested binding as contained. From then on, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to it. A
 * whole-object change in the nested binding sets flag 0x1.
 */
package com.velsanix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.BR;
import com.velsanix.main.R;

public class MainFragmentPrepaidCardOrderDetailBindingImpl extends MainFragmentPrepaidCardOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 26 to match the slot array. setIncludes says the view in slot 1 holds one include:
        // main_fragment_prepaid_card_order_detail_order_info, with its binding placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"main_fragment_prepaid_card_order_detail_order_info"},
            new int[] {2},
            new int[] {com.velsanix.main.R.layout.main_fragment_prepaid_card_order_detail_order_info});
        // Numbering starts at 3 because slots 0, 1 and 2 hold the root, the include's container
        // and the nested binding. The highest slot, 25, is why 26 slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.iv_service, 6);
        sViewsWithIds.put(R.id.ll_goods_info, 7);
        sViewsWithIds.put(R.id.iv_goods_pic, 8);
        sViewsWithIds.put(R.id.tv_goods_name, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv_num, 11);
        sViewsWithIds.put(R.id.tv_format, 12);
        sViewsWithIds.put(R.id.tv_sun_num, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.sl_point_left, 15);
        sViewsWithIds.put(R.id.sl_point_right, 16);
        sViewsWithIds.put(R.id.iv_line, 17);
        sViewsWithIds.put(R.id.cl_qr_code_info, 18);
        sViewsWithIds.put(R.id.iv_qr_code, 19);
        sViewsWithIds.put(R.id.tv_code, 20);
        sViewsWithIds.put(R.id.tv_shop_name, 21);
        sViewsWithIds.put(R.id.tv_address, 22);
        sViewsWithIds.put(R.id.tv_phone, 23);
        sViewsWithIds.put(R.id.tv_sun_sum, 24);
        sViewsWithIds.put(R.id.tv_pay_amount, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MainFragmentPrepaidCardOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 must stay one more than the highest slot in either table (25), or that slot would not
        // fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MainFragmentPrepaidCardOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers orderInfo, which is local field id 0 in onFieldChange. The
        // nested binding comes from bindings[2], the slot named in setIncludes, and the views come
        // from the slots in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.velsanix.main.databinding.MainFragmentPrepaidCardOrderDetailOrderInfoBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lihang.ShadowLayout) bindings[15]
            , (com.lihang.ShadowLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 1 is the LinearLayout that contains the include; its lookup tag is cleared in the
        // same way as the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the nested binding to this one, so that executeBindings can run its pending work
        // through executeBindingsOn.
        setContainedBinding(this.orderInfo);
        this.root.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass runs for both bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, labelled null (full rebind) in the mapping below, while 0x1L is
                // kept for orderInfo changes.
                mDirtyFlags = 0x2L;
        }
        // The nested binding owns its own dirty flags, which this flag does not cover, so it must
        // be invalidated separately before the rebind is requested.
        orderInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work that exists only in the nested binding, so callers that check this
        // do not skip it.
        if (orderInfo.hasPendingBindings()) {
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
        // Gives the nested binding the same lifecycle owner, so that both bindings observe against
        // one lifecycle.
        orderInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is orderInfo; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderInfo((com.velsanix.main.databinding.MainFragmentPrepaidCardOrderDetailOrderInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderInfo(com.velsanix.main.databinding.MainFragmentPrepaidCardOrderDetailOrderInfoBinding OrderInfo, int fieldId) {
        // Only the whole-object id BR._all sets flag 0x1 and returns true, which lets the base
        // class schedule a rebind; other field ids return false.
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
            // Clears both flags; no views of this layout are written, since it has no expressions.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work in the same pass, so its views update together
        // with this binding.
        executeBindingsOn(orderInfo);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
