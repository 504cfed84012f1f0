/*
 * Exposes the views of activity_register as public final fields plus one bindable boolean, and
 * provides inflate and bind factories for that layout. The subclass implements setTitle, which
 * must store mTitle, mark the binding dirty and request a rebind so the title-dependent texts
 * update. getTitle only reads the stored field. The factories all route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_register, adding
 * DataBindingUtil's default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

/**
 * Holds the views of activity_register and one bindable title flag: true for registration, false
 * for a password reset.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAgainPwdRegisterActivity;

  @NonNull
  public final EditText etCodeRegisterActivity;

  @NonNull
  public final EditText etMobileRegisterActivity;

  @NonNull
  public final EditText etPwdRegisterActivity;

  @NonNull
  public final ImageButton ibAgreementRegisterActivity;

  @NonNull
  public final ImageView ivBackRegisterActivity;

  @NonNull
  public final TextView tvFourRegisterActivity;

  @NonNull
  public final TextView tvGetCodeRegisterActivity;

  @NonNull
  public final TextView tvRegisterRegisterActivity;

  @NonNull
  public final TextView tvTopRegisterActivity;

  @NonNull
  public final TextView tvTwoRegisterActivity;

  /**
   * Protected so the subclass's setTitle can write it. It is false until setTitle is first called,
   * because a boolean field starts false.
   */
  @Bindable
  protected boolean mTitle;

  /**
   * The views must arrive in this parameter order. The subclass passes its own mapped array slots,
   * which are numbered differently.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAgainPwdRegisterActivity, EditText etCodeRegisterActivity,
      EditText etMobileRegisterActivity, EditText etPwdRegisterActivity,
      ImageButton ibAgreementRegisterActivity, ImageView ivBackRegisterActivity,
      TextView tvFourRegisterActivity, TextView tvGetCodeRegisterActivity,
      TextView tvRegisterRegisterActivity, TextView tvTopRegisterActivity,
      TextView tvTwoRegisterActivity) {
    // The local field count is forwarded unchanged; the subclass passes 0 because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAgainPwdRegisterActivity = etAgainPwdRegisterActivity;
    this.etCodeRegisterActivity = etCodeRegisterActivity;
    this.etMobileRegisterActivity = etMobileRegisterActivity;
    this.etPwdRegisterActivity = etPwdRegisterActivity;
    this.ibAgreementRegisterActivity = ibAgreementRegisterActivity;
    this.ivBackRegisterActivity = ivBackRegisterActivity;
    this.tvFourRegisterActivity = tvFourRegisterActivity;
    this.tvGetCodeRegisterActivity = tvGetCodeRegisterActivity;
    this.tvRegisterRegisterActivity = tvRegisterRegisterActivity;
    this.tvTopRegisterActivity = tvTopRegisterActivity;
    this.tvTwoRegisterActivity = tvTwoRegisterActivity;
  }

  /**
   * Implementations decide how the change reaches the views. Writing mTitle alone would not rebind
   * the texts.
   */
  public abstract void setTitle(boolean title);

  /**
   * Returns the last value given to setTitle, or false if it was never called.
   */
  public boolean getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; when attachToRoot is true, the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete class is chosen from the component and layout id, then cast to this type.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_register, using the default component.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
