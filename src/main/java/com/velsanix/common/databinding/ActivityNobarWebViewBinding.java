/*
 * Typed view holder for the activity_nobar_web_view layout: a WebView, a loading ProgressBar and a
 * retry TextView inside a root FrameLayout. The static factories inflate the layout or attach to
 * an existing tree, and all of them reach inflateInternal or the base bind with this layout id.
 * Overloads that omit the component use DataBindingUtil.getDefaultComponent(). The fields are
 * final and are filled only by the constructor, which subclasses call with the views they have
 * located.
 */
package com.velsanix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsanix.common.R;

public abstract class ActivityNobarWebViewBinding extends ViewDataBinding {
  /**
   * Retry view; it is a TextView, so its look and text come from the layout.
   */
  @NonNull
  public final TextView btnRetry;

  /**
   * Progress indicator located beside the WebView in the same tree.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * Root of the layout, typed as FrameLayout, so its children can overlap one another.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * WebView instance from the inflated tree, exposed directly to callers.
   */
  @NonNull
  public final WebView webView;

  /**
   * The argument order follows the field names, not the order of the views in the layout.
   */
  protected ActivityNobarWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnRetry, ProgressBar loading, FrameLayout root,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.loading = loading;
    this.root = root;
    this.webView = webView;
  }

  @NonNull
  public static ActivityNobarWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot has its usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNobarWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path passes this layout id, so the returned binding always matches
    // activity_nobar_web_view.
    return ViewDataBinding.<ActivityNobarWebViewBinding>inflateInternal(inflater, R.layout.activity_nobar_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNobarWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNobarWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is returned detached and without parent layout params.
    return ViewDataBinding.<ActivityNobarWebViewBinding>inflateInternal(inflater, R.layout.activity_nobar_web_view, null, false, component);
  }

  @NonNull
  public static ActivityNobarWebViewBinding bind(@NonNull View view) {
    // Wraps a view tree of this layout that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNobarWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNobarWebViewBinding)bind(component, view, R.layout.activity_nobar_web_view);
  }
}
