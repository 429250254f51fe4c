/*
 * Exposes the fifteen views of main_activity_login as final fields and offers static inflate and
 * bind entry points for that layout. The views run from the back arrow and the phone and password
 * inputs to the agreement checkbox, the rule texts and the debug texts. Overloads without a
 * component fill in the default component from DataBindingUtil and forward to deprecated
 * overloads. Those pass R.layout.main_activity_login to inflateInternal or to the static
 * ViewDataBinding bind, and the data binding library chooses the concrete binding class.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.R;

/**
 * Binding for R.layout.main_activity_login. Each field is a view with an ID in that layout.
 */
public abstract class MainActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbPswVisible;

  @NonNull
  public final TextView debugChange;

  @NonNull
  public final TextView debugUrl;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView loginRule1;

  @NonNull
  public final TextView loginRule2;

  /**
   * The layout's root LinearLayout, taken from slot 0 rather than found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView usernameInputClose;

  /**
   * Views arrive already found in the inflated tree, and each is stored once. _localFieldCount is
   * how many observable fields the subclass tracks, and it is zero for this layout.
   */
  protected MainActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnForgetPwd, TextView btnLogin, TextView btnRegister, CheckBox cbAgree, CheckBox
      cbPswVisible, TextView debugChange, TextView debugUrl, EditText etPhone, EditText etPwd,
      ImageView ivBack, ImageView ivWx, TextView loginRule1, TextView loginRule2, LinearLayout
      rootView, ImageView usernameInputClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgetPwd = btnForgetPwd;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.cbAgree = cbAgree;
    this.cbPswVisible = cbPswVisible;
    this.debugChange = debugChange;
    this.debugUrl = debugUrl;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.ivWx = ivWx;
    this.loginRule1 = loginRule1;
    this.loginRule2 = loginRule2;
    this.rootView = rootView;
    this.usernameInputClose = usernameInputClose;
  }

  @NonNull
  public static MainActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component fills in for the one the caller did not give.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // root is annotated non-null here, so callers are expected to pass a parent even when
    // attachToRoot is false, in which case it only lends layout parameters.
    return ViewDataBinding.<MainActivityLoginBinding>inflateInternal(inflater, R.layout.main_activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // With a null parent and no attaching, no parent's layout parameters are applied, and the
    // caller attaches the root.
    return ViewDataBinding.<MainActivityLoginBinding>inflateInternal(inflater, R.layout.main_activity_login, null, false, bindingComponent);
  }

  @NonNull
  public static MainActivityLoginBinding bind(@NonNull View view) {
    // The view must be the root inflated from main_activity_login.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityLoginBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
    // If the view already carries a binding, that one is returned, and the cast then fixes its
    // type.
    return (MainActivityLoginBinding)bind(bindingComponent, view, R.layout.main_activity_login);
  }
}
