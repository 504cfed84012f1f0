/*
 * Wraps the data binding library's inflate and bind calls for popup_window_scan_result and returns
 * instances typed as this abstract binding. The two non-deprecated inflate overloads and
 * bind(View) fill in DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass R.layout.popup_window_scan_result to inflateInternal or bind.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

/**
 * No code reads a view of popup_window_scan_result, so the binding holds only the root.
 */
public abstract class PopupWindowScanResultBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding. PopupWindowScanResultBindingImpl passes a local field count
   * of 0 here.
   */
  protected PopupWindowScanResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupWindowScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWindowScanResultBinding>inflateInternal(inflater, R.layout.popup_window_scan_result, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller adds getRoot() to the popup or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupWindowScanResultBinding>inflateInternal(inflater, R.layout.popup_window_scan_result, null, false, component);
  }

  /**
   * The view must be the root of a popup_window_scan_result tree, since the result is cast to this
   * type.
   */
  public static PopupWindowScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupWindowScanResultBinding)bind(component, view, R.layout.popup_window_scan_result);
  }
}
