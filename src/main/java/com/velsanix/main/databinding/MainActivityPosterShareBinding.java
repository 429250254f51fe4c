/*
 * Exposes the poster share layout as nine typed view fields plus static factories. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.main_activity_poster_share, and
 * each bind overload ends in ViewDataBinding.bind with the same id, so the subclass constructor is
 * what finally fills the fields. Overloads without a component argument read
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that takes one. The
 * fields are final and set once, so they refer to the same views for the life of the binding.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velsanix.main.R;

/**
 * Binding for R.layout.main_activity_poster_share: the title bar and the poster (avatar, name, code and QR image) that is shared.
 */
public abstract class MainActivityPosterShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llShareContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so the subclass must match
   * each cast slot to its parameter; for example, ivAvatar takes the slot given to R.id.iv_avatar.
   * A swap between two views of the same type would compile and mislabel the fields.
   */
  protected MainActivityPosterShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivGoBack, ImageView ivQr, LinearLayout llShareContent, LinearLayout llTitle, TextView tvCode, TextView tvName, TextView tvShare, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGoBack = ivGoBack;
    this.ivQr = ivQr;
    this.llShareContent = llShareContent;
    this.llTitle = llTitle;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MainActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    return ViewDataBinding.<MainActivityPosterShareBinding>inflateInternal(inflater, R.layout.main_activity_poster_share, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // Inflates without a parent, so the root LinearLayout stays detached and gets no parent layout
    // params.
    return ViewDataBinding.<MainActivityPosterShareBinding>inflateInternal(inflater, R.layout.main_activity_poster_share, null, false, bindingComponent);
  }

  @NonNull
  public static MainActivityPosterShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityPosterShareBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
    // The cast holds only when view is the root of a main_activity_poster_share tree.
    return (MainActivityPosterShareBinding)bind(bindingComponent, view, R.layout.main_activity_poster_share);
  }
}
