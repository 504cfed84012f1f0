/*
 * Declares typed handles to the four views of activity_code and the bindable mMobile value,
 * leaving setMobile and the hint text to the concrete subclass. The static inflate and bind
 * methods all resolve to R.layout.activity_code: inflate builds a new view tree, and bind wraps a
 * view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

/**
 * Holds the views of activity_code and one bindable mobile number, shown in the hint above the
 * code input.
 */
public abstract class ActivityCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeInputActivityCode;

  @NonNull
  public final ImageView ivBackActivityCode;

  @NonNull
  public final TextView tvAgainActivityCode;

  @NonNull
  public final TextView tvMobileHintActivityCode;

  /**
   * Only setMobile writes it; getMobile returns the value as last set, or null before the first
   * call.
   */
  @Bindable
  protected String mMobile;

  protected ActivityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeInputActivityCode, ImageView ivBackActivityCode, TextView tvAgainActivityCode,
      TextView tvMobileHintActivityCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInputActivityCode = codeInputActivityCode;
    this.ivBackActivityCode = ivBackActivityCode;
    this.tvAgainActivityCode = tvAgainActivityCode;
    this.tvMobileHintActivityCode = tvMobileHintActivityCode;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the hint changes
   * on the next binding pass rather than at once.
   */
  public abstract void setMobile(@Nullable String mobile);

  @Nullable
  public String getMobile() {
    return mMobile;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<ActivityCodeBinding>inflateInternal(inflater, R.layout.activity_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCodeBinding>inflateInternal(inflater, R.layout.activity_code, null, false, component);
  }

  public static ActivityCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCodeBinding)bind(component, view, R.layout.activity_code);
  }
}
