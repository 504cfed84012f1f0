/*
 * Holds the order details screen's views and its single data variable, an OrderDetailsBean.DataDTO
 * named order, and offers static helpers to inflate or bind R.layout.activity_order_details.
 * Callers pass the order through setOrder, which a subclass implements. getOrder returns whatever
 * is currently held in mOrder. The view fields are final and set once in the constructor.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.orderDetails.model.OrderDetailsBean;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvActivityOrderDetails;

  @NonNull
  public final CardView cvActivityOrderDetailsThree;

  @NonNull
  public final CardView cvActivityOrderDetailsTwo;

  @NonNull
  public final CardView cvCouponActivityOrderDetails;

  @NonNull
  public final ImageButton ibBackOrderDetails;

  @NonNull
  public final ImageView ivOrderDetails;

  @NonNull
  public final LinearLayout llTopOrderDetails;

  @NonNull
  public final TextView tvMoneyOrderDetails;

  @NonNull
  public final TextView tvMyOrderOrderDetails;

  @Bindable
  protected OrderDetailsBean.DataDTO mOrder;

  /**
   * The subclass passes the views it found in the inflated tree; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvActivityOrderDetails, CardView cvActivityOrderDetailsThree,
      CardView cvActivityOrderDetailsTwo, CardView cvCouponActivityOrderDetails,
      ImageButton ibBackOrderDetails, ImageView ivOrderDetails, LinearLayout llTopOrderDetails,
      TextView tvMoneyOrderDetails, TextView tvMyOrderOrderDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvActivityOrderDetails = cvActivityOrderDetails;
    this.cvActivityOrderDetailsThree = cvActivityOrderDetailsThree;
    this.cvActivityOrderDetailsTwo = cvActivityOrderDetailsTwo;
    this.cvCouponActivityOrderDetails = cvCouponActivityOrderDetails;
    this.ibBackOrderDetails = ibBackOrderDetails;
    this.ivOrderDetails = ivOrderDetails;
    this.llTopOrderDetails = llTopOrderDetails;
    this.tvMoneyOrderDetails = tvMoneyOrderDetails;
    this.tvMyOrderOrderDetails = tvMyOrderOrderDetails;
  }

  /**
   * Accepts null, as the annotation states.
   */
  public abstract void setOrder(@Nullable OrderDetailsBean.DataDTO order);

  @Nullable
  public OrderDetailsBean.DataDTO getOrder() {
    return mOrder;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_order_details and returns its binding; with attachToRoot true the
    // views are also added to root.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the root view itself.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.activity_order_details.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
