/*
 * Exposes the views of activity_login_code as public final fields and offers static factories that
 * either inflate that layout or wrap an already inflated view. Overloads without a component fill
 * in DataBindingUtil's default one. Inflation ends in ViewDataBinding.inflateInternal and wrapping
 * ends in ViewDataBinding.bind, both with R.layout.activity_login_code. A subclass supplies the
 * view instances through the protected constructor.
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
 * Typed handles to the views of activity_login_code. It declares no variables.
 */
public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMobileLoginCodeActivity;

  @NonNull
  public final ImageButton ibAgreementLoginCodeActivity;

  @NonNull
  public final ImageView ivBackLoginCodeActivity;

  @NonNull
  public final TextView tvFourLoginCodeActivity;

  @NonNull
  public final TextView tvLoginLoginCodeActivity;

  @NonNull
  public final TextView tvTwoLoginCodeActivity;

  /**
   * Each field is assigned once here. A subclass must pass every view in this parameter order,
   * because the fields are final and non-null.
   */
  protected ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMobileLoginCodeActivity, ImageButton ibAgreementLoginCodeActivity,
      ImageView ivBackLoginCodeActivity, TextView tvFourLoginCodeActivity,
      TextView tvLoginLoginCodeActivity, TextView tvTwoLoginCodeActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobileLoginCodeActivity = etMobileLoginCodeActivity;
    this.ibAgreementLoginCodeActivity = ibAgreementLoginCodeActivity;
    this.ivBackLoginCodeActivity = ivBackLoginCodeActivity;
    this.tvFourLoginCodeActivity = tvFourLoginCodeActivity;
    this.tvLoginLoginCodeActivity = tvLoginLoginCodeActivity;
    this.tvTwoLoginCodeActivity = tvTwoLoginCodeActivity;
  }

  /**
   * With attachToRoot true, the inflated view is added to root as its child. Otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding class comes from the component and layout id; the result is cast to
    // this type.
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attachToRoot.
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, null, false, component);
  }

  /**
   * For a view already inflated from activity_login_code, for example by setContentView.
   */
  public static ActivityLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_login_code; a view from another layout would
    // yield a different binding type.
    return (ActivityLoginCodeBinding)bind(component, view, R.layout.activity_login_code);
  }
}
