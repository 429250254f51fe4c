/*
 * Holds the four views of the send result layout and one bindable view model reference, and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * main_fragment_send_fruits_2, and every bind overload ends in the base bind with the same id, so
 * the concrete subclass comes from the data binding lookup rather than being constructed here. The
 * short overloads add DataBindingUtil's default component. Callers reach the views through the
 * public final fields, which are set once in the constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velsanix.main.R;
import com.velsanix.main.activity.fruits.sendfruits.SendFruitsToSomeoneViewModel;

/**
 * Binding for R.layout.main_fragment_send_fruits_2: the result page of a send.
 */
public abstract class MainFragmentSendFruits2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final ImageView ivFriendsPic;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvFriendId;

  /**
   * Read by getSendFruitsViewModel and written by the concrete setter. Until a view model is set
   * it holds its default null, so the getter can return null.
   */
  @Bindable
  protected SendFruitsToSomeoneViewModel mSendFruitsViewModel;

  /**
   * Receives views that the subclass has already found in the inflated tree. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected MainFragmentSendFruits2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFinish,
      ImageView ivFriendsPic,
      LinearLayout root,
      TextView tvFriendId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.ivFriendsPic = ivFriendsPic;
    this.root = root;
    this.tvFriendId = tvFriendId;
  }

  public abstract void setSendFruitsViewModel(@Nullable SendFruitsToSomeoneViewModel sendFruitsViewModel);

  @Nullable
  public SendFruitsToSomeoneViewModel getSendFruitsViewModel() {
    return mSendFruitsViewModel;
  }

  @NonNull
  public static MainFragmentSendFruits2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainFragmentSendFruits2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentSendFruits2Binding>inflateInternal(inflater, R.layout.main_fragment_send_fruits_2, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentSendFruits2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainFragmentSendFruits2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<MainFragmentSendFruits2Binding>inflateInternal(inflater, R.layout.main_fragment_send_fruits_2, null, false, component);
  }

  public static MainFragmentSendFruits2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static MainFragmentSendFruits2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated main_fragment_send_fruits_2, because the base
    // lookup is keyed by that layout id.
    return (MainFragmentSendFruits2Binding)bind(component, view, R.layout.main_fragment_send_fruits_2);
  }
}
