/*
 * Base binding for the go-to-pay popup layout, with five views as public final fields: an
 * EditText, an ImageButton, a LinearLayout and two TextViews. It declares no bindable variables.
 * Its static inflate and bind methods look up R.layout.popup_window_go_to_pay through
 * ViewDataBinding, and the overloads without a component pass DataBindingUtil's default one.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

public abstract class PopupWindowGoToPayBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRechargeNumsPwGoToPay;

  @NonNull
  public final ImageButton ibCancelPwGoToPay;

  @NonNull
  public final LinearLayout llRechargeNumsPwGoToPay;

  @NonNull
  public final TextView tvPwGoToPay;

  @NonNull
  public final TextView tvTopPwGoToPay;

  protected PopupWindowGoToPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRechargeNumsPwGoToPay, ImageButton ibCancelPwGoToPay,
      LinearLayout llRechargeNumsPwGoToPay, TextView tvPwGoToPay, TextView tvTopPwGoToPay) {
    // The concrete class passes 0 here, since this layout has nothing to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRechargeNumsPwGoToPay = etRechargeNumsPwGoToPay;
    this.ibCancelPwGoToPay = ibCancelPwGoToPay;
    this.llRechargeNumsPwGoToPay = llRechargeNumsPwGoToPay;
    this.tvPwGoToPay = tvPwGoToPay;
    this.tvTopPwGoToPay = tvTopPwGoToPay;
  }

  @NonNull
  public static PopupWindowGoToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowGoToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates popup_window_go_to_pay and returns its binding; with attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<PopupWindowGoToPayBinding>inflateInternal(inflater, R.layout.popup_window_go_to_pay, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowGoToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowGoToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params declared on the XML root cannot be resolved against a
    // container.
    return ViewDataBinding.<PopupWindowGoToPayBinding>inflateInternal(inflater, R.layout.popup_window_go_to_pay, null, false, component);
  }

  public static PopupWindowGoToPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowGoToPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the lookup is keyed by popup_window_go_to_pay, so the view
    // must come from that layout.
    return (PopupWindowGoToPayBinding)bind(component, view, R.layout.popup_window_go_to_pay);
  }
}
