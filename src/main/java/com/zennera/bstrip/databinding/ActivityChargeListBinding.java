/*
 * Gives typed access to the four views of the activity_charge_list layout and builds itself either
 * by inflating that layout or by binding a view that is already inflated. Each inflate or bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the overload that takes one. Those overloads pass R.layout.activity_charge_list to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass finds the views and hands
 * them to the protected constructor.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;

public abstract class ActivityChargeListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLocationChargeActivity;

  @NonNull
  public final EditText etSearchChargeActivity;

  @NonNull
  public final RecyclerView rvChargeList;

  @NonNull
  public final TextView tvCancelChargeActivity;

  /**
   * Takes the four views a subclass has already located and keeps them in the final fields as
   * given; the local field count goes straight to ViewDataBinding.
   */
  protected ActivityChargeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLocationChargeActivity, EditText etSearchChargeActivity,
      RecyclerView rvChargeList, TextView tvCancelChargeActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocationChargeActivity = clLocationChargeActivity;
    this.etSearchChargeActivity = etSearchChargeActivity;
    this.rvChargeList = rvChargeList;
    this.tvCancelChargeActivity = tvCancelChargeActivity;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component and keeps the caller's
   * parent and attach flag.
   */
  @NonNull
  public static ActivityChargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeListBinding>inflateInternal(inflater, R.layout.activity_charge_list, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the returned root view stands alone until the
   * caller adds it to a hierarchy.
   */
  @NonNull
  public static ActivityChargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeListBinding>inflateInternal(inflater, R.layout.activity_charge_list, null, false, component);
  }

  public static ActivityChargeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by the activity_charge_list layout id and casts the result to this type.
   */
  @Deprecated
  public static ActivityChargeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChargeListBinding)bind(component, view, R.layout.activity_charge_list);
  }
}
