/*
 * Holds typed references to the views of activity_rent_order_details and to its order variable,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument passes DataBindingUtil's default component to
 * the deprecated overload. That overload hands the layout id to ViewDataBinding, and the library
 * creates the matching concrete binding. setOrder is left abstract: the subclass stores the order
 * and schedules the rebind, and getOrder just returns the stored field.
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
import com.zennera.bstrip.person.rent.details.RentOrderDetailsBean;

/**
 * Holds the views of activity_rent_order_details and one bindable rent order. The order may be
 * null.
 */
public abstract class ActivityRentOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackRentOrderDetails;

  @NonNull
  public final TextView tvPayRentOrderDetails;

  @NonNull
  public final TextView tvTitleRentOrderDetails;

  /**
   * Written by the subclass's setOrder; it stays null until an order is set.
   */
  @Bindable
  protected RentOrderDetailsBean.DataDTO mOrder;

  /**
   * Called by the subclass with views it has already found in the inflated layout.
   */
  protected ActivityRentOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackRentOrderDetails, TextView tvPayRentOrderDetails,
      TextView tvTitleRentOrderDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackRentOrderDetails = ivBackRentOrderDetails;
    this.tvPayRentOrderDetails = tvPayRentOrderDetails;
    this.tvTitleRentOrderDetails = tvTitleRentOrderDetails;
  }

  public abstract void setOrder(@Nullable RentOrderDetailsBean.DataDTO order);

  @Nullable
  public RentOrderDetailsBean.DataDTO getOrder() {
    return mOrder;
  }

  @NonNull
  public static ActivityRentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRentOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_rent_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root to a
   * view tree itself.
   */
  @NonNull
  @Deprecated
  public static ActivityRentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRentOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_rent_order_details, null, false, component);
  }

  public static ActivityRentOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  @Deprecated
  public static ActivityRentOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRentOrderDetailsBinding)bind(component, view, R.layout.activity_rent_order_details);
  }
}
