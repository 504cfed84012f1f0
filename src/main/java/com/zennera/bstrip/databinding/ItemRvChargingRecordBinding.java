/*
 * Declares the typed binding for the charging-record list item: it holds the card, image and four
 * text views found in R.layout.item_rv_charging_record, plus the two bindable variables, the order
 * row and a click callback. Callers get an instance from an inflate or bind factory, then hand it
 * an order and an OrderItemInterface through the abstract setters. The concrete subclass
 * implements those setters so that each one marks the binding dirty and schedules a rebind.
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
import com.zennera.bstrip.recharge.adapter.ChargingRecordAdapter;
import com.zennera.bstrip.recharge.bean.OrderRecordBean;

public abstract class ItemRvChargingRecordBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemChargingRecord;

  @NonNull
  public final ImageView ivItemChargingRecord;

  @NonNull
  public final TextView tvGunItemChargingRecord;

  @NonNull
  public final TextView tvStationNameItemChargingRecord;

  @NonNull
  public final TextView tvStatusItemChargingRecord;

  @NonNull
  public final TextView tvTimeItemChargingRecord;

  /**
   * Click target for the whole card; it is read when a click happens, not when the views are
   * bound, so swapping it needs no view refresh.
   */
  @Bindable
  protected ChargingRecordAdapter.OrderItemInterface mOrderItemInterface;

  /**
   * Order row whose start time, status, connector name and station name fill the text views; it
   * may be null.
   */
  @Bindable
  protected OrderRecordBean.DataDTO.ListDTO mOrder;

  /**
   * Takes already located views, so the layout must contain every one of them with the expected
   * widget type before this runs.
   */
  protected ItemRvChargingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemChargingRecord, ImageView ivItemChargingRecord, TextView tvGunItemChargingRecord,
      TextView tvStationNameItemChargingRecord, TextView tvStatusItemChargingRecord,
      TextView tvTimeItemChargingRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemChargingRecord = cvItemChargingRecord;
    this.ivItemChargingRecord = ivItemChargingRecord;
    this.tvGunItemChargingRecord = tvGunItemChargingRecord;
    this.tvStationNameItemChargingRecord = tvStationNameItemChargingRecord;
    this.tvStatusItemChargingRecord = tvStatusItemChargingRecord;
    this.tvTimeItemChargingRecord = tvTimeItemChargingRecord;
  }

  /**
   * Abstract so the implementation can set a dirty bit and request a rebind after storing the
   * value.
   */
  public abstract void setOrderItemInterface(
      @Nullable ChargingRecordAdapter.OrderItemInterface orderItemInterface);

  @Nullable
  public ChargingRecordAdapter.OrderItemInterface getOrderItemInterface() {
    return mOrderItemInterface;
  }

  /**
   * Setting the order marks the text views for refresh on the next binding pass.
   */
  public abstract void setOrder(@Nullable OrderRecordBean.DataDTO.ListDTO order);

  @Nullable
  public OrderRecordBean.DataDTO.ListDTO getOrder() {
    return mOrder;
  }

  /**
   * The parent supplies layout params; attachToRoot decides whether the new view is also added to
   * it.
   */
  @NonNull
  public static ItemRvChargingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, passing the item layout id to
   * ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemRvChargingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvChargingRecordBinding>inflateInternal(inflater, R.layout.item_rv_charging_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the item's layout params are set later by
   * whoever adds the view.
   */
  @NonNull
  public static ItemRvChargingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvChargingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvChargingRecordBinding>inflateInternal(inflater, R.layout.item_rv_charging_record, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static ItemRvChargingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvChargingRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvChargingRecordBinding)bind(component, view, R.layout.item_rv_charging_record);
  }
}
