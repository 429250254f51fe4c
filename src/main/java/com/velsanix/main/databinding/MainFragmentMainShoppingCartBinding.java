/*
 * Holds typed references to the cart screen's views so callers can reach them without looking them
 * up by id. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.main_fragment_main_shopping_cart. The library picks the concrete subclass for that
 * layout, which casts its mapped views and passes them, in field order, to the protected
 * constructor. Overloads without a component argument use DataBindingUtil's default component.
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
 * Binding for R.layout.main_fragment_main_shopping_cart: the cart's title bar with manage, the
 * refreshable list of shop modules with its empty view, and the bottom bar with select-all,
 * totals and the collect, delete and checkout buttons. No variables are bound.
 */
public abstract class MainFragmentMainShoppingCartBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageView ivIsSelectAll;
    @NonNull
    public final android.widget.LinearLayout llIsSelectAll;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final android.widget.LinearLayout llTotal;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.TextView tvCollection;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvGoodsNumber;
    @NonNull
    public final android.widget.TextView tvManager;
    @NonNull
    public final android.widget.TextView tvTotalAmount;
    @NonNull
    public final android.widget.TextView tvTotalScore;
    @NonNull
    public final android.widget.TextView viewNoDataShoppingCart;

    /**
     * Parameters follow the fields' alphabetical order, not the slot order of the id map, so the
     * subclass must pass each cast slot in this order. For example, btnBack comes first but is
     * slot 2, and viewNoDataShoppingCart comes last but is slot 6. A mismatch would fail on the
     * cast or wire a field to the wrong view.
     */
    protected MainFragmentMainShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.ImageView ivIsSelectAll
        , android.widget.LinearLayout llIsSelectAll
        , android.widget.LinearLayout llTitle
        , android.widget.LinearLayout llTotal
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , android.widget.TextView tvCollection
        , android.widget.TextView tvCount
        , android.widget.TextView tvDelete
        , android.widget.TextView tvGoodsNumber
        , android.widget.TextView tvManager
        , android.widget.TextView tvTotalAmount
        , android.widget.TextView tvTotalScore
        , android.widget.TextView viewNoDataShoppingCart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.ivIsSelectAll = ivIsSelectAll;
        this.llIsSelectAll = llIsSelectAll;
        this.llTitle = llTitle;
        this.llTotal = llTotal;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvCollection = tvCollection;
        this.tvCount = tvCount;
        this.tvDelete = tvDelete;
        this.tvGoodsNumber = tvGoodsNumber;
        this.tvManager = tvManager;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalScore = tvTotalScore;
        this.viewNoDataShoppingCart = viewNoDataShoppingCart;
    }

    /**
     * When root is given and attachToRoot is false, root only supplies layout parameters, and the
     * caller must add the returned root view itself.
     */
    @NonNull
    public static MainFragmentMainShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the three-argument form but uses the component the caller passes in place of the
     * default one.
     */
    @NonNull
    @Deprecated
    public static MainFragmentMainShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentMainShoppingCartBinding>inflateInternal(inflater, R.layout.main_fragment_main_shopping_cart, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root is detached and its layout parameters are not resolved
     * against a container.
     */
    @NonNull
    public static MainFragmentMainShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentMainShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentMainShoppingCartBinding>inflateInternal(inflater, R.layout.main_fragment_main_shopping_cart, null, false, component);
    }
    /**
     * For a view inflated from this layout without going through the binding. The layout id lets
     * the library build the matching concrete class and map the view's children.
     */
    public static MainFragmentMainShoppingCartBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainFragmentMainShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainFragmentMainShoppingCartBinding)bind(component, view, R.layout.main_fragment_main_shopping_cart);
    }
}
