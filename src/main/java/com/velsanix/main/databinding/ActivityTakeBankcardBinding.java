/*
 * Exposes the nine views of the activity_take_bankcard layout as public final fields: a camera
 * PreviewView, five ImageViews, two TextViews and the root ConstraintLayout. Static factories
 * inflate that layout or bind an already inflated view to it. The overloads without a binding
 * component fetch the default one from DataBindingUtil and delegate.
 */
package com.velsanix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.R;

public abstract class ActivityTakeBankcardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final ImageView btnLight;

  @NonNull
  public final ImageView btnTakePicture;

  @NonNull
  public final ImageView imageClip;

  /**
   * This field is named root and holds the layout's top ConstraintLayout. It is separate from the
   * root parameters of the static inflate methods, which are parent ViewGroups.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * The parameters follow the field names in alphabetical order, and the subclass passes views by
   * position, so any reorder must be mirrored in its casts.
   */
  protected ActivityTakeBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnGallery, ImageView btnLight, ImageView btnTakePicture,
      ImageView imageClip, ConstraintLayout root, TextView textView4, TextView textView5,
      PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnGallery = btnGallery;
    this.btnLight = btnLight;
    this.btnTakePicture = btnTakePicture;
    this.imageClip = imageClip;
    this.root = root;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.viewFinder = viewFinder;
  }

  /**
   * In this method, root is the parent ViewGroup, not the root field.
   */
  @NonNull
  public static ActivityTakeBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityTakeBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // Inflates the layout with the given parent; when attachToRoot is false, the result is left
    // detached.
    return ViewDataBinding.<ActivityTakeBankcardBinding>inflateInternal(inflater, R.layout.activity_take_bankcard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTakeBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityTakeBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // Uses no parent, so the returned views are detached and the caller must place them.
    return ViewDataBinding.<ActivityTakeBankcardBinding>inflateInternal(inflater, R.layout.activity_take_bankcard, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTakeBankcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityTakeBankcardBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
    // The cast is valid only when view came from activity_take_bankcard.
    return (ActivityTakeBankcardBinding)bind(bindingComponent, view, R.layout.activity_take_bankcard);
  }
}
