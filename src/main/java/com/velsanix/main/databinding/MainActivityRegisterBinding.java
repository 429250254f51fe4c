/*
 * Declares the register screen's binding: twelve final view fields set once by the constructor,
 * and static factories that either inflate main_activity_register or wrap a view already inflated
 * from it. Each overload without a component forwards to its component overload with
 * DataBindingUtil.getDefaultComponent(). Those overloads end in ViewDataBinding.inflateInternal or
 * bind, so every path is tied to the same layout id.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.R;

/**
 * Binding for R.layout.main_activity_register. Each field is a view with an ID in that layout.
 */
public abstract class MainActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbPswVisible;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView loginRule1;

  @NonNull
  public final TextView loginRule2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final ImageView usernameInputClose;

  /**
   * Only a subclass calls this, passing the views it found; the argument order here, not the
   * layout order, decides which view lands in which field. _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected MainActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, CheckBox cbAgree, CheckBox cbPswVisible, EditText etCode, EditText
      etInviteCode, EditText etPhone, EditText etPwd, TextView loginRule1, TextView loginRule2,
      TextView tvCode, TextView tvRegister, ImageView usernameInputClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cbAgree = cbAgree;
    this.cbPswVisible = cbPswVisible;
    this.etCode = etCode;
    this.etInviteCode = etInviteCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.loginRule1 = loginRule1;
    this.loginRule2 = loginRule2;
    this.tvCode = tvCode;
    this.tvRegister = tvRegister;
    this.usernameInputClose = usernameInputClose;
  }

  @NonNull
  public static MainActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is marked @NonNull here, so callers of this overload are expected to pass a parent;
    // attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // Inflates the layout through the data binding library, casts the result to this type and
    // hands the component on to the binding.
    return ViewDataBinding.<MainActivityRegisterBinding>inflateInternal(inflater, R.layout.main_activity_register, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // With no parent and attachToRoot false, the root's layout_ attributes have no parent to
    // resolve against, and the caller must attach the view itself.
    return ViewDataBinding.<MainActivityRegisterBinding>inflateInternal(inflater, R.layout.main_activity_register, null, false, bindingComponent);
  }

  @NonNull
  public static MainActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityRegisterBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
    // view should be the root of a view inflated from main_activity_register; the result is cast
    // to this type.
    return (MainActivityRegisterBinding)bind(bindingComponent, view, R.layout.main_activity_register);
  }
}
