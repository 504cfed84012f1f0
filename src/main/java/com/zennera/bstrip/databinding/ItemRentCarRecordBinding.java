/*
 * Declares the binding for the rent-car record item layout: public references to the card root, an
 * image and four text views, plus the @Bindable fields mOrderItemInterface and mOrder with their
 * getters. The setters are abstract and are supplied by ItemRentCarRecordBindingImpl. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with layout
 * item_rent_car_record, so callers always receive this abstract type.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.person.rent.adapter.RentCarAdapter;
import com.zennera.bstrip.person.rent.bean.RentCarBean;

public abstract class ItemRentCarRecordBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemRentCarRecord;

  @NonNull
  public final ImageView ivItemRentCarRecord;

  @NonNull
  public final TextView tvCreateDateItemRentCarRecord;

  @NonNull
  public final TextView tvOrderDateItemRentCarRecord;

  @NonNull
  public final TextView tvPayTypeNameItemRentCarRecord;

  @NonNull
  public final TextView tvRentCarOrderItemRentCarRecord;

  /**
   * Protected so the subclass setters can write them; the getters return whatever was last set, or
   * null before any set.
   */
  @Bindable
  protected RentCarAdapter.OrderItemInterface mOrderItemInterface;

  @Bindable
  protected RentCarBean.DataDTO.ListDTO mOrder;

  /**
   * Receives views the caller has already located; _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected ItemRentCarRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemRentCarRecord, ImageView ivItemRentCarRecord,
      TextView tvCreateDateItemRentCarRecord, TextView tvOrderDateItemRentCarRecord,
      TextView tvPayTypeNameItemRentCarRecord, TextView tvRentCarOrderItemRentCarRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemRentCarRecord = cvItemRentCarRecord;
    this.ivItemRentCarRecord = ivItemRentCarRecord;
    this.tvCreateDateItemRentCarRecord = tvCreateDateItemRentCarRecord;
    this.tvOrderDateItemRentCarRecord = tvOrderDateItemRentCarRecord;
    this.tvPayTypeNameItemRentCarRecord = tvPayTypeNameItemRentCarRecord;
    this.tvRentCarOrderItemRentCarRecord = tvRentCarOrderItemRentCarRecord;
  }

  /**
   * An implementation must store the value and schedule a rebind, as the two setters of
   * ItemRentCarRecordBindingImpl do.
   */
  public abstract void setOrderItemInterface(RentCarAdapter.OrderItemInterface orderItemInterface);

  @Nullable
  public RentCarAdapter.OrderItemInterface getOrderItemInterface() {
    return mOrderItemInterface;
  }

  public abstract void setOrder(RentCarBean.DataDTO.ListDTO order);

  @Nullable
  public RentCarBean.DataDTO.ListDTO getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemRentCarRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRentCarRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRentCarRecordBinding>inflateInternal(inflater, R.layout.item_rent_car_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentCarRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and without a parent's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRentCarRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRentCarRecordBinding>inflateInternal(inflater, R.layout.item_rent_car_record, null, false, component);
  }

  public static ItemRentCarRecordBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // item_rent_car_record.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentCarRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRentCarRecordBinding)bind(component, view, R.layout.item_rent_car_record);
  }
}
