/*
 * Holds typed references to the views of the offline verification screen and a binding for the
 * shared top title layout, which comes from the common module's TopTitleBinding. Static factories
 * inflate main_fragment_offline_verification or bind to a view already inflated from it. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding with the layout id. The concrete subclass locates each
 * view and passes it to the protected constructor, which fills the public final fields.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.velsanix.common.databinding.TopTitleBinding;
import com.velsanix.main.R;

/**
 * Abstract binding for the verification screen; instances come from the inflate or bind factories,
 * which produce the concrete subclass.
 */
public abstract class MainFragmentOfflineVerificationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clVerificationInfo;
    @NonNull
    public final ImageView ivGoodsPic;
    /**
     * The LinearLayout at the top of this layout; in the concrete binding it is the same view that
     * also holds the included title.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ShadowLayout slVerification;
    /**
     * The included title is a binding object, not a view, so its views are reached through its own
     * fields.
     */
    @NonNull
    public final TopTitleBinding topTitle;
    @NonNull
    public final TextView tvCouponNo;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvUser;
    @NonNull
    public final TextView tvUserId;
    /**
     * Assigns the views in parameter order and hands _localFieldCount to the base class, where it
     * sizes the table of observed children.
     */
    protected MainFragmentOfflineVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clVerificationInfo, ImageView ivGoodsPic, LinearLayout root,
            ShadowLayout slVerification, TopTitleBinding topTitle, TextView tvCouponNo, TextView tvGoodsName,
            TextView tvStatus, TextView tvUser, TextView tvUserId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clVerificationInfo = clVerificationInfo;
        this.ivGoodsPic = ivGoodsPic;
        this.root = root;
        this.slVerification = slVerification;
        this.topTitle = topTitle;
        this.tvCouponNo = tvCouponNo;
        this.tvGoodsName = tvGoodsName;
        this.tvStatus = tvStatus;
        this.tvUser = tvUser;
        this.tvUserId = tvUserId;
    }

    @NonNull
    public static MainFragmentOfflineVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the view is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentOfflineVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates main_fragment_offline_verification through ViewDataBinding and returns the
        // concrete binding as this type.
        return ViewDataBinding.<MainFragmentOfflineVerificationBinding>inflateInternal(inflater, R.layout.main_fragment_offline_verification, root, attachToRoot, component);
    }

    @NonNull
    public static MainFragmentOfflineVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so parent layout params are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentOfflineVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MainFragmentOfflineVerificationBinding>inflateInternal(inflater, R.layout.main_fragment_offline_verification, null, false, component);
    }

    public static MainFragmentOfflineVerificationBinding bind(@NonNull View view) {
        // Binds to an existing view from this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainFragmentOfflineVerificationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the general binding returned by the base bind, which is given this layout's id, to
        // this type.
        return (MainFragmentOfflineVerificationBinding)bind(component, view, R.layout.main_fragment_offline_verification);
    }
}
