/*
 * Holds typed references to the bank-card progress layout: four step icons, the step rows, their
 * texts and the connecting lines. There are no variables, so the binding only hands out views, and
 * the implementation passes its root ConstraintLayout in as containerLayout. Inflate and bind work
 * as in the other bindings here, always against main_fragment_cash_out_log_detail_bank_card_list.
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
 * Progress list of a bank-card withdrawal (the four-step counterpart of the WeChat list).
 */
public abstract class MainFragmentCashOutLogDetailBankCardListBinding extends ViewDataBinding {
    /**
     * In the implementation this is the root view itself (slot 0), not a child of it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final android.widget.ImageView iv1;
    /**
     * iv2, iv3 and iv4 are typed as plain View, so only base View methods are available without a
     * cast, unlike iv1, which is an ImageView.
     */
    @NonNull
    public final View iv2;
    @NonNull
    public final View iv3;
    @NonNull
    public final View iv4;
    /**
     * A separate view from iv4; the shown code does not decide which of the two is visible.
     */
    @NonNull
    public final View iv4Gray;
    @NonNull
    public final android.widget.LinearLayout ll2;
    @NonNull
    public final android.widget.LinearLayout ll3;
    @NonNull
    public final android.widget.LinearLayout ll4;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv4;
    @NonNull
    public final android.widget.TextView tvNote4;
    /**
     * The line views are plain Views with no text or image API at this type.
     */
    @NonNull
    public final View viewLine0;
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;
    /**
     * viewLine2Gray and viewLine3Gray are separate views from the other lines, and the shown code
     * sets none of their state.
     */
    @NonNull
    public final View viewLine2Gray;
    @NonNull
    public final View viewLine3Gray;

    /**
     * Every field is final and set once here; the implementation passes 0 as the local field count
     * because nothing is observed.
     */
    protected MainFragmentCashOutLogDetailBankCardListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout, android.widget.ImageView iv1, View iv2, View iv3, View iv4, View iv4Gray, android.widget.LinearLayout ll2, android.widget.LinearLayout ll3, android.widget.LinearLayout ll4, android.widget.TextView tv1, android.widget.TextView tv4, android.widget.TextView tvNote4, View viewLine0, View viewLine1, View viewLine2, View viewLine2Gray, View viewLine3Gray) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv4Gray = iv4Gray;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.tv1 = tv1;
        this.tv4 = tv4;
        this.tvNote4 = tvNote4;
        this.viewLine0 = viewLine0;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine2Gray = viewLine2Gray;
        this.viewLine3Gray = viewLine3Gray;
    }

    @NonNull
    public static MainFragmentCashOutLogDetailBankCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentCashOutLogDetailBankCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentCashOutLogDetailBankCardListBinding>inflateInternal(inflater, R.layout.main_fragment_cash_out_log_detail_bank_card_list, root, attachToRoot, component);
    }
    @NonNull
    public static MainFragmentCashOutLogDetailBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentCashOutLogDetailBankCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentCashOutLogDetailBankCardListBinding>inflateInternal(inflater, R.layout.main_fragment_cash_out_log_detail_bank_card_list, null, false, component);
    }
    /**
     * For a view already inflated from this progress-list layout, returns its binding using the
     * default component.
     */
    public static MainFragmentCashOutLogDetailBankCardListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainFragmentCashOutLogDetailBankCardListBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainFragmentCashOutLogDetailBankCardListBinding)bind(component, view, R.layout.main_fragment_cash_out_log_detail_bank_card_list);
    }
}
