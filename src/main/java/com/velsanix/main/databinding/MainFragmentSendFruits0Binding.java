/*
 * Holds the next button and the friend id EditText, along with the sendFruitsViewModel variable
 * that the layout binds. The subclass implements setSendFruitsViewModel to store the model and
 * schedule a rebind, and getSendFruitsViewModel reads it back. The inflate and bind overloads
 * reach ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.main_fragment_send_fruits_0. The ones without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velsanix.main.R;
import com.velsanix.main.activity.fruits.sendfruits.SendFruitsToSomeoneViewModel;

/**
 * Binding for R.layout.main_fragment_send_fruits_0: the friend id, two-way bound to sendFruitsViewModel.friendID, and the next button.
 */
public abstract class MainFragmentSendFruits0Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etFriendId;

  /**
   * Written only by the subclass setter and read by both the binding pass and the text-change
   * listener. It stays null until a model is set.
   */
  @Bindable
  protected SendFruitsToSomeoneViewModel mSendFruitsViewModel;

  /**
   * A subclass passes its observed-field count and the two views it found, in this order.
   */
  protected MainFragmentSendFruits0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext,
      EditText etFriendId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etFriendId = etFriendId;
  }

  /**
   * The subclass decides how setting the model marks the views dirty.
   */
  public abstract void setSendFruitsViewModel(@Nullable SendFruitsToSomeoneViewModel sendFruitsViewModel);

  /**
   * Returns whatever was last set, possibly null.
   */
  @Nullable
  public SendFruitsToSomeoneViewModel getSendFruitsViewModel() {
    return mSendFruitsViewModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules. The model must still be set before the
   * friend id shows anything.
   */
  @NonNull
  public static MainFragmentSendFruits0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainFragmentSendFruits0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentSendFruits0Binding>inflateInternal(inflater, R.layout.main_fragment_send_fruits_0, root, attachToRoot, component);
  }

  /**
   * Detached form: no parent and no attach.
   */
  @NonNull
  public static MainFragmentSendFruits0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainFragmentSendFruits0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentSendFruits0Binding>inflateInternal(inflater, R.layout.main_fragment_send_fruits_0, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static MainFragmentSendFruits0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static MainFragmentSendFruits0Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id keys the lookup, so the cast to this type holds.
    return (MainFragmentSendFruits0Binding)bind(component, view, R.layout.main_fragment_send_fruits_0);
  }
}
