/*
 * Gives typed access to the five views of the coupon selection layout and carries one bindable
 * string, couponNum. mCouponNum is read by getCouponNum and written through the abstract
 * setCouponNum. The implementation of that setter also marks the value dirty, so the next binding
 * pass pushes it into the layout. As in the other bindings, inflate builds a new tree and bind
 * wraps an existing one for R.layout.activity_coupon_select.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;

/**
 * Holds the views of activity_coupon_select and one bindable couponNum, the amount of the selected
 * coupon.
 */
public abstract class ActivityCouponSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBackCouponSelectActivity;

  @NonNull
  public final RecyclerView rvCouponSelectActivity;

  @NonNull
  public final TextView tvAscertainActivityCouponSelect;

  @NonNull
  public final TextView tvCouponNumSelectActivity;

  @NonNull
  public final TextView tvNoUseCouponSelectActivity;

  /**
   * Protected so the implementation can read it during a pass. Assigning it directly skips the
   * dirty mark, so no pass is scheduled for the new value.
   */
  @Bindable
  protected String mCouponNum;

  /**
   * Parameters are matched by position, and four of them are TextViews. Passing them in the wrong
   * order would still compile but would connect the wrong view to each field.
   */
  protected ActivityCouponSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBackCouponSelectActivity, RecyclerView rvCouponSelectActivity,
      TextView tvAscertainActivityCouponSelect, TextView tvCouponNumSelectActivity,
      TextView tvNoUseCouponSelectActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBackCouponSelectActivity = ibBackCouponSelectActivity;
    this.rvCouponSelectActivity = rvCouponSelectActivity;
    this.tvAscertainActivityCouponSelect = tvAscertainActivityCouponSelect;
    this.tvCouponNumSelectActivity = tvCouponNumSelectActivity;
    this.tvNoUseCouponSelectActivity = tvNoUseCouponSelectActivity;
  }

  /**
   * Null is accepted. The implementation in this package stores the value, sets its dirty bit and
   * requests a rebind.
   */
  public abstract void setCouponNum(@Nullable String couponNum);

  @Nullable
  public String getCouponNum() {
    return mCouponNum;
  }

  @NonNull
  public static ActivityCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null. attachToRoot decides whether
    // the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponSelectBinding>inflateInternal(inflater, R.layout.activity_coupon_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityCouponSelectBinding>inflateInternal(inflater, R.layout.activity_coupon_select, null, false, component);
  }

  public static ActivityCouponSelectBinding bind(@NonNull View view) {
    // The view must be the root of an activity_coupon_select tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCouponSelectBinding)bind(component, view, R.layout.activity_coupon_select);
  }
}
