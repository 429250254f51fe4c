/*
 * Abstract typed view holder for a form layout with two text inputs, a clear icon, a bank label, a
 * submit ShadowLayout and the shared top_title include. Its inflate and bind factories all use
 * R.layout.main_fragment_cash_out_add_bank_card. The overloads without a component fill in
 * DataBindingUtil's default one, and the inflater-only overloads pass a null parent with attach
 * false. The concrete subclass reads the views from mapped slots and passes them to the protected
 * constructor.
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
 * Add-card form: holder, bank and number.
 */
public abstract class MainFragmentCashOutAddBankCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etBankCardNo;
    @NonNull
    public final android.widget.EditText etUser;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final com.lihang.ShadowLayout slCommit;
    @NonNull
    public final com.velsanix.common.databinding.TopTitleBinding topTitle;
    @NonNull
    public final android.widget.TextView tvBank;

    protected MainFragmentCashOutAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etBankCardNo, android.widget.EditText etUser, android.widget.ImageView ivClear, com.lihang.ShadowLayout slCommit, com.velsanix.common.databinding.TopTitleBinding topTitle, android.widget.TextView tvBank) {
        // The subclass passes 1 here, the single observed field taken by topTitle.
        super(_bindingComponent, _root, _localFieldCount);
        this.etBankCardNo = etBankCardNo;
        this.etUser = etUser;
        this.ivClear = ivClear;
        this.slCommit = slCommit;
        this.topTitle = topTitle;
        this.tvBank = tvBank;
    }

    @NonNull
    public static MainFragmentCashOutAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and goes to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentCashOutAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<MainFragmentCashOutAddBankCardBinding>inflateInternal(inflater, R.layout.main_fragment_cash_out_add_bank_card, root, attachToRoot, component);
    }
    @NonNull
    public static MainFragmentCashOutAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentCashOutAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Unlike the root-taking overload, this calls inflateInternal directly with a null root
        // and attach false, so the result has no parent.
        return ViewDataBinding.<MainFragmentCashOutAddBankCardBinding>inflateInternal(inflater, R.layout.main_fragment_cash_out_add_bank_card, null, false, component);
    }
    public static MainFragmentCashOutAddBankCardBinding bind(@NonNull View view) {
        // Uses the default component and the deprecated two-argument form.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainFragmentCashOutAddBankCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts ViewDataBinding.bind's result for this layout id to this type.
        return (MainFragmentCashOutAddBankCardBinding)bind(component, view, R.layout.main_fragment_cash_out_add_bank_card);
    }
}
