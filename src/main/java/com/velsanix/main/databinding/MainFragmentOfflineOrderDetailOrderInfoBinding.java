/*
 * Exposes typed references to the views of the order info section shown inside the offline order
 * detail page, plus static factories that inflate that section or bind to an existing one. The
 * shape matches the other abstract bindings here. Non-deprecated overloads forward to deprecated
 * ones with DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding with this
 * layout's id. The concrete subclass supplies all views through the protected constructor, and the
 * page binding keeps one instance of this class as its orderInfo child.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.velsanix.main.R;

/**
 * Abstract binding for the order info layout; an instance can be created on its own with inflate
 * or reached through the page binding's orderInfo field.
 */
public abstract class MainFragmentOfflineOrderDetailOrderInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCouponNo;
    @NonNull
    public final LinearLayout llUseTime;
    @NonNull
    public final TextView tvAddTime;
    @NonNull
    public final TextView tvCouponNo;
    /**
     * Declared as a ShadowLayout rather than a TextView, so the text of the coupon number is in
     * tvCouponNo, not here.
     */
    @NonNull
    public final ShadowLayout tvCouponNoCopy;
    @NonNull
    public final TextView tvCouponNoTitle;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvOrderNo;
    /**
     * Also a ShadowLayout rather than a TextView, in the same way as tvCouponNoCopy; the order
     * number text itself is in tvOrderNo.
     */
    @NonNull
    public final ShadowLayout tvOrderNoCopy;
    @NonNull
    public final TextView tvOrderNoTitle;
    @NonNull
    public final TextView tvPayTime;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvUseTime;
    /**
     * Stores the views in parameter order. _localFieldCount goes straight to the base class; the
     * concrete subclass passes 0 because it observes nothing.
     */
    protected MainFragmentOfflineOrderDetailOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clCouponNo, LinearLayout llUseTime, TextView tvAddTime, TextView tvCouponNo,
            ShadowLayout tvCouponNoCopy, TextView tvCouponNoTitle, TextView tvNote, TextView tvOrderNo,
            ShadowLayout tvOrderNoCopy, TextView tvOrderNoTitle, TextView tvPayTime, TextView tvPayType,
            TextView tvUseTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCouponNo = clCouponNo;
        this.llUseTime = llUseTime;
        this.tvAddTime = tvAddTime;
        this.tvCouponNo = tvCouponNo;
        this.tvCouponNoCopy = tvCouponNoCopy;
        this.tvCouponNoTitle = tvCouponNoTitle;
        this.tvNote = tvNote;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderNoCopy = tvOrderNoCopy;
        this.tvOrderNoTitle = tvOrderNoTitle;
        this.tvPayTime = tvPayTime;
        this.tvPayType = tvPayType;
        this.tvUseTime = tvUseTime;
    }

    /**
     * Uses the default binding component; root supplies layout params and is the parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static MainFragmentOfflineOrderDetailOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentOfflineOrderDetailOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates main_fragment_offline_order_detail_order_info and returns the concrete binding
        // typed as this class.
        return ViewDataBinding.<MainFragmentOfflineOrderDetailOrderInfoBinding>inflateInternal(inflater, R.layout.main_fragment_offline_order_detail_order_info, root, attachToRoot, component);
    }

    @NonNull
    public static MainFragmentOfflineOrderDetailOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the new root view gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentOfflineOrderDetailOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MainFragmentOfflineOrderDetailOrderInfoBinding>inflateInternal(inflater, R.layout.main_fragment_offline_order_detail_order_info, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from this layout, such as the one the page's
     * include places in the tree.
     */
    public static MainFragmentOfflineOrderDetailOrderInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainFragmentOfflineOrderDetailOrderInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind checks the view against this layout id and returns a general binding,
        // which is cast to this type.
        return (MainFragmentOfflineOrderDetailOrderInfoBinding)bind(component, view, R.layout.main_fragment_offline_order_detail_order_info);
    }
}
