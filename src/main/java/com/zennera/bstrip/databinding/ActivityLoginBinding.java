/*
 * Gives typed, final handles to the thirteen views of the login layout: three EditTexts, an
 * ImageButton, an ImageView and eight TextViews. The layout declares no variables, so the binding
 * moves no data; the screen's code reads and writes the views itself. A subclass constructor
 * receives the views in a fixed order and assigns each field once. inflate builds a new
 * activity_login tree and bind wraps an existing one, using the default component unless one is
 * given.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

/**
 * Typed handles to the views of activity_login. It declares no variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Nothing in this binding reads the text of the three inputs; the screen's code must fetch it
   * from these handles.
   */
  @NonNull
  public final EditText etCodeLoginActivity;

  @NonNull
  public final EditText etMobileLoginActivity;

  @NonNull
  public final EditText etPwdLoginActivity;

  /**
   * Exposed with its own type, so callers can attach click handling without casting.
   */
  @NonNull
  public final ImageButton ibAgreementLoginActivity;

  @NonNull
  public final ImageView ivBackLoginActivity;

  @NonNull
  public final TextView tvForgetPasswordLoginActivity;

  @NonNull
  public final TextView tvFourLoginActivity;

  @NonNull
  public final TextView tvGetCodeActivityLogin;

  @NonNull
  public final TextView tvLoginLoginActivity;

  @NonNull
  public final TextView tvPasswordLoginActivity;

  @NonNull
  public final TextView tvRegisterLoginActivity;

  @NonNull
  public final TextView tvTwoLoginActivity;

  @NonNull
  public final TextView tvVerificationCodeLoginActivity;

  /**
   * The parameters follow the alphabetical order of the field names. An implementation must pass
   * views in exactly this order, because a swap between two TextViews or two EditTexts still
   * compiles but connects the wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCodeLoginActivity, EditText etMobileLoginActivity, EditText etPwdLoginActivity,
      ImageButton ibAgreementLoginActivity, ImageView ivBackLoginActivity,
      TextView tvForgetPasswordLoginActivity, TextView tvFourLoginActivity,
      TextView tvGetCodeActivityLogin, TextView tvLoginLoginActivity,
      TextView tvPasswordLoginActivity, TextView tvRegisterLoginActivity,
      TextView tvTwoLoginActivity, TextView tvVerificationCodeLoginActivity) {
    // The superclass is set up first. Because the fields are final, these assignments are the only
    // writes they ever get.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCodeLoginActivity = etCodeLoginActivity;
    this.etMobileLoginActivity = etMobileLoginActivity;
    this.etPwdLoginActivity = etPwdLoginActivity;
    this.ibAgreementLoginActivity = ibAgreementLoginActivity;
    this.ivBackLoginActivity = ivBackLoginActivity;
    this.tvForgetPasswordLoginActivity = tvForgetPasswordLoginActivity;
    this.tvFourLoginActivity = tvFourLoginActivity;
    this.tvGetCodeActivityLogin = tvGetCodeActivityLogin;
    this.tvLoginLoginActivity = tvLoginLoginActivity;
    this.tvPasswordLoginActivity = tvPasswordLoginActivity;
    this.tvRegisterLoginActivity = tvRegisterLoginActivity;
    this.tvTwoLoginActivity = tvTwoLoginActivity;
    this.tvVerificationCodeLoginActivity = tvVerificationCodeLoginActivity;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. With attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the no-parent variant, both keyed by
    // R.layout.activity_login.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree is created detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps an existing tree rather than inflating one; the view must be the root of
    // activity_login.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
