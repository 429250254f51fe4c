/*
 * Gives typed access to the withdrawal detail layout: the amount, fee, way, order-number and
 * arrival views, a confirm control and three nested bindings. The nested ones are the shared title
 * and the bank-card and Wx progress lists, and each exposes its own views through its fields.
 * Every inflate overload uses main_fragment_cash_out_log_detail, and the bind overloads wrap a
 * view already inflated from it.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.R;

/**
 * Detail of one withdrawal: amounts, way, order number and the progress lists of both way types.
 */
public abstract class MainFragmentCashOutLogDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flToolbar;
    @NonNull
    public final android.widget.ImageView ivWayLogo;
    @NonNull
    public final android.widget.LinearLayout llArriveAmount;
    @NonNull
    public final android.widget.LinearLayout llArriveTime;
    /**
     * Both progress-list bindings are non-null final fields, so each instance holds both of them,
     * whichever one is shown.
     */
    @NonNull
    public final MainFragmentCashOutLogDetailBankCardListBinding mainFragmentCashOutLogDetailBankCardList;
    /**
     * Its type, MainFragmentCashOutLogDetailWxListBinding, is referenced here, but its views are
     * read only through that binding.
     */
    @NonNull
    public final MainFragmentCashOutLogDetailWxListBinding mainFragmentCashOutLogDetailWxList;
    /**
     * A ShadowLayout from the com.lihang library, held like the other views.
     */
    @NonNull
    public final com.lihang.ShadowLayout slConfirm;
    /**
     * The same common title binding that the withdraw and records layouts use.
     */
    @NonNull
    public final com.velsanix.common.databinding.TopTitleBinding topTitle;
    @NonNull
    public final android.widget.TextView tvArriveAmount;
    @NonNull
    public final android.widget.TextView tvArriveTime;
    @NonNull
    public final android.widget.TextView tvCashOutAmount;
    @NonNull
    public final android.widget.TextView tvCashOutWay;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvOrderNo;
    @NonNull
    public final android.widget.TextView tvServiceFee;

    /**
     * The fields are final and set once here; the argument order a subclass passes must match this
     * parameter list, because several parameters share the TextView type and a swap would still
     * compile.
     */
    protected MainFragmentCashOutLogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flToolbar, android.widget.ImageView ivWayLogo, android.widget.LinearLayout llArriveAmount, android.widget.LinearLayout llArriveTime, MainFragmentCashOutLogDetailBankCardListBinding mainFragmentCashOutLogDetailBankCardList, MainFragmentCashOutLogDetailWxListBinding mainFragmentCashOutLogDetailWxList, com.lihang.ShadowLayout slConfirm, com.velsanix.common.databinding.TopTitleBinding topTitle, android.widget.TextView tvArriveAmount, android.widget.TextView tvArriveTime, android.widget.TextView tvCashOutAmount, android.widget.TextView tvCashOutWay, android.widget.TextView tvConfirm, android.widget.TextView tvOrderNo, android.widget.TextView tvServiceFee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flToolbar = flToolbar;
        this.ivWayLogo = ivWayLogo;
        this.llArriveAmount = llArriveAmount;
        this.llArriveTime = llArriveTime;
        this.mainFragmentCashOutLogDetailBankCardList = mainFragmentCashOutLogDetailBankCardList;
        this.mainFragmentCashOutLogDetailWxList = mainFragmentCashOutLogDetailWxList;
        this.slConfirm = slConfirm;
        this.topTitle = topTitle;
        this.tvArriveAmount = tvArriveAmount;
        this.tvArriveTime = tvArriveTime;
        this.tvCashOutAmount = tvCashOutAmount;
        this.tvCashOutWay = tvCashOutWay;
        this.tvConfirm = tvConfirm;
        this.tvOrderNo = tvOrderNo;
        this.tvServiceFee = tvServiceFee;
    }

    @NonNull
    public static MainFragmentCashOutLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentCashOutLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentCashOutLogDetailBinding>inflateInternal(inflater, R.layout.main_fragment_cash_out_log_detail, root, attachToRoot, component);
    }
    @NonNull
    public static MainFragmentCashOutLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentCashOutLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentCashOutLogDetailBinding>inflateInternal(inflater, R.layout.main_fragment_cash_out_log_detail, null, false, component);
    }
    /**
     * Returns the binding for a view that was inflated from main_fragment_cash_out_log_detail,
     * using the default component.
     */
    public static MainFragmentCashOutLogDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainFragmentCashOutLogDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainFragmentCashOutLogDetailBinding)bind(component, view, R.layout.main_fragment_cash_out_log_detail);
    }
}
