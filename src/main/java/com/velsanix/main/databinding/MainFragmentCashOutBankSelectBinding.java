/*
 * Abstract typed view holder for a layout with a search input, a title text and two FrameLayouts.
 * Its static factories either inflate R.layout.main_fragment_cash_out_bank_select or bind an
 * existing view to it. The overloads without a component fill in DataBindingUtil's default one.
 * The inflater-only forms pass a null parent and attach false directly to inflateInternal. The
 * protected constructor receives the views from a subclass, along with the number of observed
 * fields.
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
 * Bank list with its search field.
 */
public abstract class MainFragmentCashOutBankSelectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.FrameLayout fgContainerCashOutLog;
    @NonNull
    public final android.widget.FrameLayout flToolbar;
    @NonNull
    public final android.widget.TextView tvSearchTitle;

    protected MainFragmentCashOutBankSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch, android.widget.FrameLayout fgContainerCashOutLog, android.widget.FrameLayout flToolbar, android.widget.TextView tvSearchTitle) {
        // _localFieldCount sizes the base class's table of observed fields, and the subclass
        // supplies it.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.fgContainerCashOutLog = fgContainerCashOutLog;
        this.flToolbar = flToolbar;
        this.tvSearchTitle = tvSearchTitle;
    }

    @NonNull
    public static MainFragmentCashOutBankSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and goes to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentCashOutBankSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated root is added to root only when attachToRoot is true. Otherwise it is
        // returned detached.
        return ViewDataBinding.<MainFragmentCashOutBankSelectBinding>inflateInternal(inflater, R.layout.main_fragment_cash_out_bank_select, root, attachToRoot, component);
    }
    @NonNull
    public static MainFragmentCashOutBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument form with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentCashOutBankSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Calls inflateInternal directly with a null root and attach false, so the result has no
        // parent and no parent layout params.
        return ViewDataBinding.<MainFragmentCashOutBankSelectBinding>inflateInternal(inflater, R.layout.main_fragment_cash_out_bank_select, null, false, component);
    }
    public static MainFragmentCashOutBankSelectBinding bind(@NonNull View view) {
        // Uses the default component and the deprecated two-argument form.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainFragmentCashOutBankSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts ViewDataBinding.bind's result for this layout id to this type.
        return (MainFragmentCashOutBankSelectBinding)bind(component, view, R.layout.main_fragment_cash_out_bank_select);
    }
}
