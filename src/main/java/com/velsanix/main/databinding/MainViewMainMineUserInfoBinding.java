/*
 * Holds direct references to the eleven id'd views of the user-info layout and creates instances
 * through ViewDataBinding. The inflate overloads either inflate against a parent, where
 * attachToRoot decides whether the result is added to it, or inflate detached with no parent. The
 * bind overloads wrap a view tree that was already inflated from this layout. The shorter forms
 * pass DataBindingUtil's default component on to the deprecated forms, which do the work and cast
 * the result to this type.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lihang.ShadowLayout;
import com.velsanix.main.R;

/**
 * Binding for R.layout.main_view_main_mine_user_info, the header of the mine tab: avatar, name, ID, sunshine, message badges and settings.
 */
public abstract class MainViewMainMineUserInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the subclass's slot array, so it
   * cannot be swapped for another view later.
   */
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ShadowLayout slMsgNumber;

  @NonNull
  public final ShadowLayout slRedPointMyFriend;

  @NonNull
  public final ShadowLayout slSun;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberMsg;

  @NonNull
  public final TextView tvSun;

  /**
   * Parameters run in alphabetical field order, and a subclass must pass its views in exactly this
   * order. Several parameters share a type, so a mix-up still compiles. _localFieldCount is the
   * number of observable fields the parent tracks.
   */
  protected MainViewMainMineUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clUserInfo, ImageView ivAvatar, ImageView ivMsg, ImageView ivSetting, ShadowLayout slMsgNumber, ShadowLayout slRedPointMyFriend, ShadowLayout slSun, TextView tvId, TextView tvName, TextView tvNumberMsg, TextView tvSun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserInfo = clUserInfo;
    this.ivAvatar = ivAvatar;
    this.ivMsg = ivMsg;
    this.ivSetting = ivSetting;
    this.slMsgNumber = slMsgNumber;
    this.slRedPointMyFriend = slRedPointMyFriend;
    this.slSun = slSun;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNumberMsg = tvNumberMsg;
    this.tvSun = tvSun;
  }

  @NonNull
  public static MainViewMainMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Root supplies the layout params for the inflated tree even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainViewMainMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    return ViewDataBinding.<MainViewMainMineUserInfoBinding>inflateInternal(inflater, R.layout.main_view_main_mine_user_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainViewMainMineUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainViewMainMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached tree, and the root's layout_
    // attributes from the XML are not applied.
    return ViewDataBinding.<MainViewMainMineUserInfoBinding>inflateInternal(inflater, R.layout.main_view_main_mine_user_info, null, false, bindingComponent);
  }

  @NonNull
  public static MainViewMainMineUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainViewMainMineUserInfoBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
    // Expects view to be the root of a tree inflated from R.layout.main_view_main_mine_user_info,
    // and the cast assumes the returned binding was made for that layout.
    return (MainViewMainMineUserInfoBinding)bind(bindingComponent, view, R.layout.main_view_main_mine_user_info);
  }
}
