/*
 * Base binding for the navigation popup layout. It exposes a LinearLayout, two TextViews and a
 * plain View as public final fields and declares no bindable variables. Its static inflate and
 * bind methods look up R.layout.popup_window_navigation through ViewDataBinding, and the overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

public abstract class PopupWindowNavigationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPopupWindowNavigation;

  @NonNull
  public final TextView tvCancelPopupWindowNavigation;

  @NonNull
  public final TextView tvGaoDePopupWindowNavigation;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View viewLinePopupWindowNavigation;

  protected PopupWindowNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPopupWindowNavigation,
      TextView tvCancelPopupWindowNavigation, TextView tvGaoDePopupWindowNavigation,
      View viewLinePopupWindowNavigation) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.llPopupWindowNavigation = llPopupWindowNavigation;
    this.tvCancelPopupWindowNavigation = tvCancelPopupWindowNavigation;
    this.tvGaoDePopupWindowNavigation = tvGaoDePopupWindowNavigation;
    this.viewLinePopupWindowNavigation = viewLinePopupWindowNavigation;
  }

  @NonNull
  public static PopupWindowNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated
    // popup_window_navigation root.
    return ViewDataBinding.<PopupWindowNavigationBinding>inflateInternal(inflater, R.layout.popup_window_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the XML root cannot be resolved against a
    // container.
    return ViewDataBinding.<PopupWindowNavigationBinding>inflateInternal(inflater, R.layout.popup_window_navigation, null, false, component);
  }

  public static PopupWindowNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by popup_window_navigation, so the view must come from that layout.
    return (PopupWindowNavigationBinding)bind(component, view, R.layout.popup_window_navigation);
  }
}
