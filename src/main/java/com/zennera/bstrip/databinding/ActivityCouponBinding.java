/*
 * Exposes the back button and the list of activity_coupon as final fields, set once by the
 * subclass constructor. inflate creates a fresh tree and bind wraps an existing one; every
 * overload resolves to the same layout id, and no data is bound.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;

/**
 * Typed handles to the views of activity_coupon. It declares no variables.
 */
public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBackActivityCoupon;

  @NonNull
  public final RecyclerView rvCouponActivity;

  /**
   * Fields are filled by position, back button first and list second, so an implementation must
   * keep this order.
   */
  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBackActivityCoupon, RecyclerView rvCouponActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBackActivityCoupon = ibBackActivityCoupon;
    this.rvCouponActivity = rvCouponActivity;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree becomes a child of root, but the binding still
    // wraps the layout's own root view.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // root is null and attachToRoot false, so the returned root is not attached anywhere yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  public static ActivityCouponBinding bind(@NonNull View view) {
    // Only wraps the given view, which must be the root of an activity_coupon tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
  }
}
