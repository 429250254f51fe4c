/*
 * Holds a typed reference to each view of the withdraw layout and creates these bindings from it.
 * Every inflate overload ends in inflateInternal with main_fragment_cash_out, and the bind
 * overloads wrap a view already inflated from that layout, so callers never need to look views up
 * by id. A concrete subclass supplies the views through the constructor, and topTitle is a nested
 * binding of an included layout, not a View.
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
 * Withdraw page: amount field, balance line, the account cashed out to, the submit button, and the guide cover.
 */
public abstract class MainFragmentCashOutBinding extends ViewDataBinding {
    /**
     * The field the user types the amount into; the shown code reads nothing from it.
     */
    @NonNull
    public final android.widget.EditText etCashOut;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.LinearLayout llAdd;
    @NonNull
    public final android.widget.LinearLayout llCashOutWay;
    @NonNull
    public final android.widget.LinearLayout llTip;
    /**
     * A ShadowLayout from the com.lihang library, held like any other view.
     */
    @NonNull
    public final com.lihang.ShadowLayout slCashOut;
    /**
     * A child binding rather than a view; the title's own views are reached through its fields.
     */
    @NonNull
    public final com.velsanix.common.databinding.TopTitleBinding topTitle;
    @NonNull
    public final android.widget.TextView tvCashOutAll;
    @NonNull
    public final android.widget.TextView tvCashOutAmount;
    @NonNull
    public final android.widget.TextView tvCashOutDec;
    @NonNull
    public final android.widget.TextView tvCashOutLog;
    @NonNull
    public final android.widget.TextView tvChange;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvOverBoundTag;
    @NonNull
    public final android.widget.TextView tvTip;
    /**
     * Typed only as View, so without a cast callers get just the base View API, such as visibility
     * and listeners.
     */
    @NonNull
    public final View viewCover;

    /**
     * Each field is final and set exactly once here. The parameters must line up with the argument
     * order the subclass passes. _localFieldCount sets how many observable slots ViewDataBinding
     * keeps, and the withdraw implementation passes 1 for topTitle.
     */
    protected MainFragmentCashOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCashOut, android.widget.ImageView ivLogo, android.widget.LinearLayout llAdd, android.widget.LinearLayout llCashOutWay, android.widget.LinearLayout llTip, com.lihang.ShadowLayout slCashOut, com.velsanix.common.databinding.TopTitleBinding topTitle, android.widget.TextView tvCashOutAll, android.widget.TextView tvCashOutAmount, android.widget.TextView tvCashOutDec, android.widget.TextView tvCashOutLog, android.widget.TextView tvChange, android.widget.TextView tvName, android.widget.TextView tvOverBoundTag, android.widget.TextView tvTip, View viewCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCashOut = etCashOut;
        this.ivLogo = ivLogo;
        this.llAdd = llAdd;
        this.llCashOutWay = llCashOutWay;
        this.llTip = llTip;
        this.slCashOut = slCashOut;
        this.topTitle = topTitle;
        this.tvCashOutAll = tvCashOutAll;
        this.tvCashOutAmount = tvCashOutAmount;
        this.tvCashOutDec = tvCashOutDec;
        this.tvCashOutLog = tvCashOutLog;
        this.tvChange = tvChange;
        this.tvName = tvName;
        this.tvOverBoundTag = tvOverBoundTag;
        this.tvTip = tvTip;
        this.viewCover = viewCover;
    }

    @NonNull
    public static MainFragmentCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentCashOutBinding>inflateInternal(inflater, R.layout.main_fragment_cash_out, root, attachToRoot, component);
    }
    @NonNull
    public static MainFragmentCashOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentCashOutBinding>inflateInternal(inflater, R.layout.main_fragment_cash_out, null, false, component);
    }
    /**
     * For a view already inflated from main_fragment_cash_out, returns its binding using the
     * default component.
     */
    public static MainFragmentCashOutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainFragmentCashOutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from this layout id.
        return (MainFragmentCashOutBinding)bind(component, view, R.layout.main_fragment_cash_out);
    }
}
