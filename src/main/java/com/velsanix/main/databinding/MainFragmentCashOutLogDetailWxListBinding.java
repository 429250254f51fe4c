/*
 * Typed holder for the wx list sub-layout of the cash-out log detail screen. A concrete subclass
 * fills the thirteen final view fields through the protected constructor. The static inflate and
 * bind methods are how callers get an instance for
 * R.layout.main_fragment_cash_out_log_detail_wx_list. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.R;

public abstract class MainFragmentCashOutLogDetailWxListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final android.widget.ImageView iv1;
    /**
     * iv2, iv3 and iv3Gray are typed as plain View, so only View methods can be called on them
     * without a cast.
     */
    @NonNull
    public final View iv2;
    @NonNull
    public final View iv3;
    @NonNull
    public final View iv3Gray;
    @NonNull
    public final android.widget.LinearLayout ll2;
    @NonNull
    public final android.widget.LinearLayout ll3;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv3;
    @NonNull
    public final android.widget.TextView tvNote3;
    @NonNull
    public final View viewLine0;
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine1Gray;

    /**
     * Each view is stored once. The fields are final, so they point at the same inflated views for
     * the whole life of the binding. _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected MainFragmentCashOutLogDetailWxListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout, android.widget.ImageView iv1, View iv2, View iv3
        , View iv3Gray, android.widget.LinearLayout ll2, android.widget.LinearLayout ll3, android.widget.TextView tv1
        , android.widget.TextView tv3, android.widget.TextView tvNote3, View viewLine0, View viewLine1
        , View viewLine1Gray) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv3Gray = iv3Gray;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.tv1 = tv1;
        this.tv3 = tv3;
        this.tvNote3 = tvNote3;
        this.viewLine0 = viewLine0;
        this.viewLine1 = viewLine1;
        this.viewLine1Gray = viewLine1Gray;
    }

    /**
     * Inflates with the default component. With attachToRoot set to true the layout is added to
     * root; with false, root only supplies the layout parameters.
     */
    @NonNull
    public static MainFragmentCashOutLogDetailWxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument is passed to inflateInternal together with this layout's id.
     */
    @NonNull
    @Deprecated
    public static MainFragmentCashOutLogDetailWxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentCashOutLogDetailWxListBinding>inflateInternal(inflater, R.layout.main_fragment_cash_out_log_detail_wx_list, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, using a null root and attachToRoot set to false, so the caller
     * must attach the returned root view itself.
     */
    @NonNull
    public static MainFragmentCashOutLogDetailWxListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentCashOutLogDetailWxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentCashOutLogDetailWxListBinding>inflateInternal(inflater, R.layout.main_fragment_cash_out_log_detail_wx_list, null, false, component);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static MainFragmentCashOutLogDetailWxListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the base bind which layout the view should come from, and the result is
     * cast to this type.
     */
    @Deprecated
    public static MainFragmentCashOutLogDetailWxListBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainFragmentCashOutLogDetailWxListBinding)bind(component, view, R.layout.main_fragment_cash_out_log_detail_wx_list);
    }
}
