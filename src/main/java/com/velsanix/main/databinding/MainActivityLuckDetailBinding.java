/*
 * Gives typed access to the views of the luck detail screen's layout. A screen gets an instance
 * from an inflate method, which builds the view tree from R.layout.main_activity_luck_detail, or
 * from bind, which wraps a tree already inflated from that layout. Either way the concrete
 * subclass hands each view in through the constructor. The public fields are final, so each keeps
 * pointing at the same view for the life of the binding, and callers read views from them instead
 * of looking them up by id.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.main.R;

/**
 * Binding for R.layout.main_activity_luck_detail: the detail list, the toolbar that fades in over it, and the
 * bottom bar with my draws, service and the draw button.
 */
public abstract class MainActivityLuckDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final ImageView ivDraw;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareToolbar;

  @NonNull
  public final LinearLayout llLuckMyLuck;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvFruit;

  @NonNull
  public final TextView tvFruitToolbar;

  /**
   * Takes the views in the letter order of the field names, and each argument is stored in the
   * field at the same position. A subclass must pass them in exactly this order: with four
   * ImageViews and two TextViews among them, a swapped pair would still compile and wire the wrong
   * view.
   */
  protected MainActivityLuckDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTop,
      ImageView ivBackToolbar,
      ImageView ivDraw,
      ImageView ivShare,
      ImageView ivShareToolbar,
      LinearLayout llLuckMyLuck,
      LinearLayout llService,
      RecyclerView recyclerView,
      RelativeLayout rlToolbar,
      TextView tvFruit,
      TextView tvFruitToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTop = flTop;
    this.ivBackToolbar = ivBackToolbar;
    this.ivDraw = ivDraw;
    this.ivShare = ivShare;
    this.ivShareToolbar = ivShareToolbar;
    this.llLuckMyLuck = llLuckMyLuck;
    this.llService = llService;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.tvFruit = tvFruit;
    this.tvFruitToolbar = tvFruitToolbar;
  }

  /**
   * Fills in the app-wide default component from DataBindingUtil, which is null when none has been
   * set, and delegates.
   */
  @NonNull
  public static MainActivityLuckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityLuckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new tree is added under root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<MainActivityLuckDetailBinding>inflateInternal(inflater, R.layout.main_activity_luck_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainActivityLuckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MainActivityLuckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and false, so the returned root is not attached anywhere and has no layout
    // parameters from a parent; the caller must place it.
    return ViewDataBinding.<MainActivityLuckDetailBinding>inflateInternal(inflater, R.layout.main_activity_luck_detail, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static MainActivityLuckDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static MainActivityLuckDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because the lookup is keyed by R.layout.main_activity_luck_detail and yields
    // this layout's binding class.
    return (MainActivityLuckDetailBinding)bind(bindingComponent, view, R.layout.main_activity_luck_detail);
  }
}
