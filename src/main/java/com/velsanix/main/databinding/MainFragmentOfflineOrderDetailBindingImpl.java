/*
 * Implements the offline order detail binding by mapping the inflated view tree into a 26-slot
 * array and casting the slots into the parent's fields. One slot holds the nested order info
 * binding, which is registered as a child. Its invalidation, pending state, lifecycle owner and
 * execution are all forwarded from this binding. A long bit mask, mDirtyFlags, records pending
 * work and is read and written under the instance lock. invalidateAll and child change events set
 * bits in it, and executeBindings clears it before running the child's bindings. This layout has
 * no expressions of its own, so a rebind only runs the child.
 */
package com.velsanix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import com.velsanix.main.BR;
import com.velsanix.main.R;

/**
 * Every view and the included binding are located once in the constructor; after that the class
 * only tracks dirty state.
 */
public class MainFragmentOfflineOrderDetailBindingImpl extends MainFragmentOfflineOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares 26 binding slots and records that the view in slot 1 includes the order info
        // layout, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"main_fragment_offline_order_detail_order_info"},
            new int[] {2},
            new int[] {R.layout.main_fragment_offline_order_detail_order_info});
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 are absent because
        // the root, the include container and the included binding are found through the tag and
        // include table instead.
        sViewsWithIds = new SparseIntArray();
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
    /**
     * The LinearLayout in slot 1 that holds the included order info layout; no public field
     * exposes it.
     */
    @NonNull
    private final LinearLayout orderInfoContainer;

    public MainFragmentOfflineOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 26-element array, using the id map and the
        // include table above to choose each view's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MainFragmentOfflineOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed on is the local field count: one observed child, the order info binding,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[18]
            , (ImageView) bindings[8]
            , (ImageView) bindings[17]
            , (ImageView) bindings[19]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (MainFragmentOfflineOrderDetailOrderInfoBinding) bindings[2]
            , (LinearLayout) bindings[0]
            , (ShadowLayout) bindings[15]
            , (ShadowLayout) bindings[16]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[25]
            , (TextView) bindings[23]
            , (TextView) bindings[10]
            , (TextView) bindings[21]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[24]
            );
        this.orderInfoContainer = (LinearLayout) bindings[1];
        // Clears the tag that was used to find this view while mapping.
        this.orderInfoContainer.setTag(null);
        // Registers the included binding as a child, so its changes arrive through onFieldChange
        // and its rebinds can be driven from here.
        setContainedBinding(this.orderInfo);
        // Here this.root is the LinearLayout field from slot 0, while the plain root on the next
        // line is the constructor's View parameter.
        this.root.setTag(null);
        // Stores this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with the single invalidate flag
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) and drops any other pending bits. For example, a pending 0x1
                // becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request, so its views are refreshed in the
        // same pass.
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
        // Checked outside the lock; a pending child counts as pending here even when this
        // binding's own flags are zero.
        if (orderInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included section follows the same lifecycle as this binding.
        orderInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the order info child; any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderInfo((MainFragmentOfflineOrderDetailOrderInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderInfo(MainFragmentOfflineOrderDetailOrderInfoBinding OrderInfo, int fieldId) {
        // Only a change reported for every field marks this binding dirty. It ORs in 0x1, so after
        // invalidateAll the mask goes from 0x2 to 0x3, and true lets the base class schedule a
        // rebind.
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
            // Flags are reset first under the lock, so a change that arrives while the child runs
            // sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to bind, so executing means running the child's
        // pending bindings.
        executeBindingsOn(orderInfo);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; the id and value are ignored, and true is returned for
        // every id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
