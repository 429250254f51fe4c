/*
 * Abstract typed view holder for a layout with a card-number input, a LinearLayout with the id
 * ll_photo, a submit ShadowLayout and the shared top_title include. Static factories inflate
 * R.layout.main_fragment_cash_out_add_bank_card_no or bind an existing view to it. Any missing
 * component is replaced by DataBindingUtil's default one. The inflater-only forms pass a null
 * parent with attach false straight to inflateInternal. The concrete subclass passes the mapped
 * views in through the protected constructor.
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
 * First add-card step: the card number, typed or read from a photo.
 */
public abstract class MainFragmentCashOutAddBankCardNoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etBankCardNo;
    @NonNull
    public final android.widget.LinearLayout llPhoto;
    @NonNull
    public final com.lihang.ShadowLayout slCommit;
    @NonNull
    public final com.velsanix.common.databinding.TopTitleBinding topTitle;

    protected MainFragmentCashOutAddBankCardNoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etBankCardNo, android.widget.LinearLayout llPhoto, com.lihang.ShadowLayout slCommit, com.velsanix.common.databinding.TopTitleBinding topTitle) {
        // The subclass passes 1, the observed field taken by topTitle.
        super(_bindingComponent, _root, _localFieldCount);
        this.etBankCardNo = etBankCardNo;
        this.llPhoto = llPhoto;
        this.slCommit = slCommit;
        this.topTitle = topTitle;
    }

    @NonNull
    public static MainFragmentCashOutAddBankCardNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and goes to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentCashOutAddBankCardNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated root is added to root only when attachToRoot is true.
        return ViewDataBinding.<MainFragmentCashOutAddBankCardNoBinding>inflateInternal(inflater, R.layout.main_fragment_cash_out_add_bank_card_no, root, attachToRoot, component);
    }
    @NonNull
    public static MainFragmentCashOutAddBankCardNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentCashOutAddBankCardNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Calls inflateInternal directly with a null root and attach false, so the result has no
        // parent.
        return ViewDataBinding.<MainFragmentCashOutAddBankCardNoBinding>inflateInternal(inflater, R.layout.main_fragment_cash_out_add_bank_card_no, null, false, component);
    }
    public static MainFragmentCashOutAddBankCardNoBinding bind(@NonNull View view) {
        // Uses the default component and the deprecated two-argument form.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainFragmentCashOutAddBankCardNoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts ViewDataBinding.bind's result for this layout id to this type.
        return (MainFragmentCashOutAddBankCardNoBinding)bind(component, view, R.layout.main_fragment_cash_out_add_bank_card_no);
    }
}
