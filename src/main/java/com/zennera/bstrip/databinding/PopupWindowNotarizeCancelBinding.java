/*
 * Gives typed access to three TextViews of the popup_window_notarize_cancel layout and wraps the
 * data binding library's inflate and bind calls for that layout. Each factory passes
 * R.layout.popup_window_notarize_cancel to inflateInternal or bind. The deprecated overloads take
 * an explicit binding component, and the others take it from DataBindingUtil. The three fields are
 * final and set only through the protected constructor.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

public abstract class PopupWindowNotarizeCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancelPwNotarizeCancel;

  @NonNull
  public final TextView tvHintPwNotarizeCancel;

  @NonNull
  public final TextView tvNotarizePwNotarizeCancel;

  /**
   * The TextViews arrive in alphabetical order of field name: cancel, hint, notarize. All three
   * share one type, so a subclass that passes them in another order compiles but fills the wrong
   * fields.
   */
  protected PopupWindowNotarizeCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancelPwNotarizeCancel, TextView tvHintPwNotarizeCancel,
      TextView tvNotarizePwNotarizeCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelPwNotarizeCancel = tvCancelPwNotarizeCancel;
    this.tvHintPwNotarizeCancel = tvHintPwNotarizeCancel;
    this.tvNotarizePwNotarizeCancel = tvNotarizePwNotarizeCancel;
  }

  @NonNull
  public static PopupWindowNotarizeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless it was set globally through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowNotarizeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root and the view
    // is not added to it.
    return ViewDataBinding.<PopupWindowNotarizeCancelBinding>inflateInternal(inflater, R.layout.popup_window_notarize_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowNotarizeCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller adds getRoot() to a container or window
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowNotarizeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupWindowNotarizeCancelBinding>inflateInternal(inflater, R.layout.popup_window_notarize_cancel, null, false, component);
  }

  /**
   * The view must be the root of a popup_window_notarize_cancel tree, because the cast below
   * relies on it.
   */
  public static PopupWindowNotarizeCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowNotarizeCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupWindowNotarizeCancelBinding)bind(component, view, R.layout.popup_window_notarize_cancel);
  }
}
