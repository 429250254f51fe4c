/*
 * Declares the fields and factories of the city picker layout's binding. A concrete subclass fills
 * the fields from the views that the mappers find. Callers get an instance through inflate, which
 * inflates the layout, or through bind, which takes a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default one. Every path ends in ViewDataBinding,
 * which asks the registered mappers for the class that matches the layout id.
 */
package com.lib.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.city.ui.VerticalSideLetterBar;
import com.lib.location.R;
import com.lib.mvvm.databinding.MvvmTopTitleBinding;

/**
 * Binding for loc_activity_loaction, the city picker: the included title (top), the located city
 * row, the city list and the letter index. The layout declares no variables.
 */
public abstract class LocActivityLoactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLocation;

  @NonNull
  public final ImageView imageLocating;

  @NonNull
  public final RecyclerView recyclerCities;

  /**
   * A child binding for the included title, not a view; its own fields give access to the title's
   * views.
   */
  @NonNull
  public final MvvmTopTitleBinding top;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final VerticalSideLetterBar verticalSideLetterBar;

  /**
   * _localFieldCount is the number of observed fields. The subclass passes 1, the included title
   * being field 0.
   */
  protected LocActivityLoactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLocation, ImageView imageLocating, RecyclerView recyclerCities,
      MvvmTopTitleBinding top, TextView tvCityName, VerticalSideLetterBar verticalSideLetterBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocation = btnLocation;
    this.imageLocating = imageLocating;
    this.recyclerCities = recyclerCities;
    this.top = top;
    this.tvCityName = tvCityName;
    this.verticalSideLetterBar = verticalSideLetterBar;
  }

  @NonNull
  public static LocActivityLoactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocActivityLoactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is passed to the mappers after inflation. When its tag matches, the location mapper
    // returns LocActivityLoactionBindingImpl, which is cast to this type.
    return ViewDataBinding.<LocActivityLoactionBinding>inflateInternal(inflater, R.layout.loc_activity_loaction, root, attachToRoot, component);
  }

  @NonNull
  public static LocActivityLoactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocActivityLoactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent do not apply.
    return ViewDataBinding.<LocActivityLoactionBinding>inflateInternal(inflater, R.layout.loc_activity_loaction, null, false, component);
  }

  public static LocActivityLoactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocActivityLoactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, carrying its tag. Any other tag makes the location
    // mapper throw IllegalArgumentException.
    return (LocActivityLoactionBinding)bind(component, view, R.layout.loc_activity_loaction);
  }
}
