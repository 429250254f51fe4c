/*
 * Declares typed references to the views of the message list layout, plus static factories that
 * either inflate that layout or bind a view that is already inflated. The concrete subclass pulls
 * each view from its mapped bindings array and passes it to the protected constructor, which
 * stores it in a final field. The factory overloads without a component delegate to those with
 * one, supplying DataBindingUtil's default component. Activities such as the message list reach
 * the back icon, title and system message row through these fields.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsanix.main.R;

public abstract class MainActivityMessageListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final RelativeLayout rlSystemMessage;

  /**
   * Root LinearLayout of the layout, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored by parameter position, so the subclass must pass them in exactly this order.
   * _localFieldCount is the number of observed fields handed to the base class.
   */
  protected MainActivityMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView avatar, ImageView ivGoBack, TextView msg,
      TextView name, TextView redPoint, RelativeLayout rlSystemMessage, LinearLayout rootView,
      TextView time, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivGoBack = ivGoBack;
    this.msg = msg;
    this.name = name;
    this.redPoint = redPoint;
    this.rlSystemMessage = rlSystemMessage;
    this.rootView = rootView;
    this.time = time;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MainActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to main_activity_message_list.
    return ViewDataBinding.<MainActivityMessageListBinding>inflateInternal(inflater, R.layout.main_activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout parameters are applied.
    return ViewDataBinding.<MainActivityMessageListBinding>inflateInternal(inflater, R.layout.main_activity_message_list, null, false, component);
  }

  public static MainActivityMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a main_activity_message_list layout for the cast to this type to
    // hold.
    return (MainActivityMessageListBinding)bind(component, view, R.layout.main_activity_message_list);
  }
}
