/*
 * Holds the views of the confirm step: the friend's picture and id, the user's fruit count, the
 * amount EditText and the confirm button. It also declares the sendFruitsViewModel variable. The
 * concrete subclass implements the setter, and getSendFruitsViewModel returns the stored model.
 * The inflate and bind overloads reach ViewDataBinding.inflateInternal and ViewDataBinding.bind
 * with R.layout.main_fragment_send_fruits_1, using DataBindingUtil.getDefaultComponent() where no
 * component is given.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velsanix.main.R;
import com.velsanix.main.activity.fruits.sendfruits.SendFruitsToSomeoneViewModel;

/**
 * Binding for R.layout.main_fragment_send_fruits_1: the friend found, the user's fruits and the amount to send.
 */
public abstract class MainFragmentSendFruits1Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnSureSend;

  @NonNull
  public final EditText etSendTotal;

  @NonNull
  public final ImageView ivFriendsPic;

  @NonNull
  public final TextView tvFriendId;

  @NonNull
  public final TextView tvMyFruits;

  /**
   * Set only through the subclass setter and read by the getter; null until set.
   */
  @Bindable
  protected SendFruitsToSomeoneViewModel mSendFruitsViewModel;

  /**
   * A subclass passes its observed-field count and the five views in this order. Each is final and
   * set once.
   */
  protected MainFragmentSendFruits1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSureSend,
      EditText etSendTotal,
      ImageView ivFriendsPic,
      TextView tvFriendId,
      TextView tvMyFruits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSureSend = btnSureSend;
    this.etSendTotal = etSendTotal;
    this.ivFriendsPic = ivFriendsPic;
    this.tvFriendId = tvFriendId;
    this.tvMyFruits = tvMyFruits;
  }

  /**
   * The subclass decides what else setting the model triggers.
   */
  public abstract void setSendFruitsViewModel(@Nullable SendFruitsToSomeoneViewModel sendFruitsViewModel);

  @Nullable
  public SendFruitsToSomeoneViewModel getSendFruitsViewModel() {
    return mSendFruitsViewModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules; the default component is used.
   */
  @NonNull
  public static MainFragmentSendFruits1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainFragmentSendFruits1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentSendFruits1Binding>inflateInternal(inflater, R.layout.main_fragment_send_fruits_1, root, attachToRoot, component);
  }

  /**
   * Detached form: no parent, so no layout params and no attach.
   */
  @NonNull
  public static MainFragmentSendFruits1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainFragmentSendFruits1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentSendFruits1Binding>inflateInternal(inflater, R.layout.main_fragment_send_fruits_1, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static MainFragmentSendFruits1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static MainFragmentSendFruits1Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the cast holds.
    return (MainFragmentSendFruits1Binding)bind(component, view, R.layout.main_fragment_send_fruits_1);
  }
}
