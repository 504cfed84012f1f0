/*
 * Provides typed access to the activity_withdraw layout: a back ImageView, a withdraw TextView and
 * a nullable money string. The static inflate and bind methods build or attach a binding for that
 * layout. The concrete subclass they return implements setMoney and writes the money onto the
 * screen.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackActivityWithdraw;

  @NonNull
  public final TextView tvWithdrawActivityWithdraw;

  /**
   * The subclass's setMoney writes this field and getMoney reads it back directly. Until the
   * pending rebind runs, it may hold a value that is not yet shown.
   */
  @Bindable
  protected String mMoney;

  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackActivityWithdraw, TextView tvWithdrawActivityWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackActivityWithdraw = ivBackActivityWithdraw;
    this.tvWithdrawActivityWithdraw = tvWithdrawActivityWithdraw;
  }

  public abstract void setMoney(@Nullable String money);

  @Nullable
  public String getMoney() {
    return mMoney;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. That component is null when
    // none has been registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_withdraw fixes which layout is inflated. With attachToRoot false, root
    // only supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached tree, so the caller must place binding.getRoot()
    // into a parent.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_withdraw. The cast
    // assumes the view came from that layout.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
