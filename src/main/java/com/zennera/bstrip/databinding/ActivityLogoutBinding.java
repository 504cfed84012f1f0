/*
 * Gives the logout screen typed access to its views and one nullable account string. An instance
 * comes either from an inflate overload, which inflates R.layout.activity_logout, or from bind,
 * which wraps a view already inflated from that layout. Because setAccount is abstract, the
 * returned object is a subclass that implements it. The view references are fixed at construction,
 * while the account waits in mAccount until bindings run and copy it into the hint text.
 */
package com.zennera.bstrip.databinding;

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

import com.zennera.bstrip.R;

public abstract class ActivityLogoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackActivityLogout;

  @NonNull
  public final LinearLayout llTopActivityLogout;

  @NonNull
  public final TextView tvHintActivityLogout;

  @NonNull
  public final TextView tvLogoutActivityLogout;

  @NonNull
  public final TextView tvTopActivityLogout;

  @Bindable
  protected String mAccount;

  /**
   * Views arrive by position, so this order must match the order in which the subclass passes its
   * mapped views; swapping two TextViews would still compile but point the fields at the wrong
   * widgets.
   */
  protected ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackActivityLogout, LinearLayout llTopActivityLogout,
      TextView tvHintActivityLogout, TextView tvLogoutActivityLogout,
      TextView tvTopActivityLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackActivityLogout = ivBackActivityLogout;
    this.llTopActivityLogout = llTopActivityLogout;
    this.tvHintActivityLogout = tvHintActivityLogout;
    this.tvLogoutActivityLogout = tvLogoutActivityLogout;
    this.tvTopActivityLogout = tvTopActivityLogout;
  }

  public abstract void setAccount(@Nullable String account);

  @Nullable
  public String getAccount() {
    return mAccount;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a parent or set it as content.
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, null, false, component);
  }

  public static ActivityLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogoutBinding)bind(component, view, R.layout.activity_logout);
  }
}
