/*
 * Gives typed access to the back icon and the RecyclerView of activity_collect_charge, and builds
 * or attaches bindings for that layout. The inflate overloads differ only in whether they take a
 * parent and a component. Those without a component use DataBindingUtil.getDefaultComponent(), and
 * all of them end in inflateInternal with R.layout.activity_collect_charge. bind wraps a view tree
 * already inflated from the same layout.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;

/**
 * Typed handles to the views of activity_collect_charge. It declares no variables.
 */
public abstract class ActivityCollectChargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackActivityCollectCharge;

  /**
   * Only the view handle is exposed: the binding sets no adapter or layout manager, so the caller
   * must supply both before any items show.
   */
  @NonNull
  public final RecyclerView rvCollectChargeActivityCollectCharge;

  protected ActivityCollectChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackActivityCollectCharge, RecyclerView rvCollectChargeActivityCollectCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackActivityCollectCharge = ivBackActivityCollectCharge;
    this.rvCollectChargeActivityCollectCharge = rvCollectChargeActivityCollectCharge;
  }

  @NonNull
  public static ActivityCollectChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectChargeBinding>inflateInternal(inflater, R.layout.activity_collect_charge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the new tree has no parent and takes no
    // layout parameters from one.
    return ViewDataBinding.<ActivityCollectChargeBinding>inflateInternal(inflater, R.layout.activity_collect_charge, null, false, component);
  }

  public static ActivityCollectChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectChargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollectChargeBinding)bind(component, view, R.layout.activity_collect_charge);
  }
}
