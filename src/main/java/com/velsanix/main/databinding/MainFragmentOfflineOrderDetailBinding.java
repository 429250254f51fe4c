/*
 * Holds typed references to the views of the offline order detail layout and gives static
 * factories that inflate that layout or attach to an already inflated view. Each inflate and bind
 * variant without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). Those twins hand the layout id to ViewDataBinding, which
 * builds the concrete binding and its view lookups. The concrete binding passes every view into
 * the protected constructor, which stores them in public final fields. Callers then read those
 * fields to fill in order data or attach listeners.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Abstract face of the binding; only the concrete subclass creates instances, through the
 * protected constructor that the factories reach indirectly.
 */
public abstract class MainFragmentOfflineOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ConstraintLayout clQrCodeInfo;
    @NonNull
    public final ImageView ivGoodsPic;
    @NonNull
    public final ImageView ivLine;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final ImageView ivService;
    @NonNull
    public final LinearLayout llGoodsInfo;
    /**
     * Binding for the nested order info section rather than a plain view, so that section's own
     * views are reached through this object.
     */
    @NonNull
    public final MainFragmentOfflineOrderDetailOrderInfoBinding orderInfo;
    /**
     * The outer LinearLayout of this layout; it is a field on the binding and is distinct from the
     * _root View passed to the constructor.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ShadowLayout slPointLeft;
    @NonNull
    public final ShadowLayout slPointRight;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout topBar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvFormat;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPayAmount;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvSunNum;
    @NonNull
    public final TextView tvSunSum;
    /**
     * Takes each view already located by the subclass and assigns it in parameter order.
     * _localFieldCount sizes the base class's table of observed children and is passed to it
     * unchanged.
     */
    protected MainFragmentOfflineOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnBack, ConstraintLayout clQrCodeInfo, ImageView ivGoodsPic, ImageView ivLine,
            ImageView ivQrCode, ImageView ivService, LinearLayout llGoodsInfo,
            MainFragmentOfflineOrderDetailOrderInfoBinding orderInfo, LinearLayout root,
            ShadowLayout slPointLeft, ShadowLayout slPointRight, TextView titleView, FrameLayout topBar,
            TextView tvAddress, TextView tvCode, TextView tvFormat, TextView tvGoodsName, TextView tvNum,
            TextView tvPayAmount, TextView tvPhone, TextView tvPrice, TextView tvShopName, TextView tvStatus,
            TextView tvSunNum, TextView tvSunSum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.clQrCodeInfo = clQrCodeInfo;
        this.ivGoodsPic = ivGoodsPic;
        this.ivLine = ivLine;
        this.ivQrCode = ivQrCode;
        this.ivService = ivService;
        this.llGoodsInfo = llGoodsInfo;
        this.orderInfo = orderInfo;
        this.root = root;
        this.slPointLeft = slPointLeft;
        this.slPointRight = slPointRight;
        this.titleView = titleView;
        this.topBar = topBar;
        this.tvAddress = tvAddress;
        this.tvCode = tvCode;
        this.tvFormat = tvFormat;
        this.tvGoodsName = tvGoodsName;
        this.tvNum = tvNum;
        this.tvPayAmount = tvPayAmount;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvShopName = tvShopName;
        this.tvStatus = tvStatus;
        this.tvSunNum = tvSunNum;
        this.tvSunSum = tvSunSum;
    }

    /**
     * Inflates with the default binding component; with attachToRoot false the new view takes
     * layout params from root but is not added to it.
     */
    @NonNull
    public static MainFragmentOfflineOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates main_fragment_offline_order_detail through ViewDataBinding, which returns the
     * concrete binding typed as this class.
     */
    @NonNull
    @Deprecated
    public static MainFragmentOfflineOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentOfflineOrderDetailBinding>inflateInternal(inflater, R.layout.main_fragment_offline_order_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so parent layout params are not applied to the new
     * root view.
     */
    @NonNull
    public static MainFragmentOfflineOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentOfflineOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MainFragmentOfflineOrderDetailBinding>inflateInternal(inflater, R.layout.main_fragment_offline_order_detail, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout, using the default component, instead of
     * inflating a new one.
     */
    public static MainFragmentOfflineOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainFragmentOfflineOrderDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind takes the expected layout id and returns a general ViewDataBinding, which
        // is cast back to this type here.
        return (MainFragmentOfflineOrderDetailBinding)bind(component, view, R.layout.main_fragment_offline_order_detail);
    }
}
