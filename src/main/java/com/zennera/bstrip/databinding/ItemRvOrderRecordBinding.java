/*
 * Abstract binding for an order-record list item: final references to the card root, an image and
 * nine text views, plus two bindable fields, an order bean and an item-click interface. Subclasses
 * implement the two setters, and the getters return the stored fields. The static inflate and bind
 * factories create or attach an instance for layout item_rv_order_record, with either the default
 * binding component or one passed in.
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
import com.zennera.bstrip.recharge.adapter.OrderRecordAdapter;
import com.zennera.bstrip.recharge.bean.OrderRecordBean;

/**
 * The subclass constructor passes in every view after mapping, so each field is fixed for the life
 * of the instance.
 */
public abstract class ItemRvOrderRecordBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvItemOrderRecord;

    @NonNull
    public final ImageView ivItemOrderRecord;

    @NonNull
    public final TextView tvDiscountsPriceItemOrderRecord;

    @NonNull
    public final TextView tvGunItemOrderRecord;

    @NonNull
    public final TextView tvLookOrderItemOrderRecord;

    @NonNull
    public final TextView tvPayTypeNameItemOrderRecord;

    @NonNull
    public final TextView tvStationNameItemOrderRecord;

    @NonNull
    public final TextView tvTimeItemOrderRecord;

    @NonNull
    public final TextView tvTotalPowerItemOrderRecord;

    @NonNull
    public final TextView tvTotalPriceHintItemOrderRecord;

    @NonNull
    public final TextView tvTotalPriceItemOrderRecord;

    /**
     * Listener for item taps; the setter accepts null.
     */
    @Bindable
    protected OrderRecordAdapter.OrderItemInterface mOrderItemInterface;

    /**
     * Row data; the setter accepts null and getOrder returns whatever was last set.
     */
    @Bindable
    protected OrderRecordBean.DataDTO.ListDTO mOrder;

    protected ItemRvOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvItemOrderRecord, ImageView ivItemOrderRecord,
        TextView tvDiscountsPriceItemOrderRecord, TextView tvGunItemOrderRecord,
        TextView tvLookOrderItemOrderRecord, TextView tvPayTypeNameItemOrderRecord,
        TextView tvStationNameItemOrderRecord, TextView tvTimeItemOrderRecord,
        TextView tvTotalPowerItemOrderRecord, TextView tvTotalPriceHintItemOrderRecord,
        TextView tvTotalPriceItemOrderRecord) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItemOrderRecord = cvItemOrderRecord;
        this.ivItemOrderRecord = ivItemOrderRecord;
        this.tvDiscountsPriceItemOrderRecord = tvDiscountsPriceItemOrderRecord;
        this.tvGunItemOrderRecord = tvGunItemOrderRecord;
        this.tvLookOrderItemOrderRecord = tvLookOrderItemOrderRecord;
        this.tvPayTypeNameItemOrderRecord = tvPayTypeNameItemOrderRecord;
        this.tvStationNameItemOrderRecord = tvStationNameItemOrderRecord;
        this.tvTimeItemOrderRecord = tvTimeItemOrderRecord;
        this.tvTotalPowerItemOrderRecord = tvTotalPowerItemOrderRecord;
        this.tvTotalPriceHintItemOrderRecord = tvTotalPriceHintItemOrderRecord;
        this.tvTotalPriceItemOrderRecord = tvTotalPriceItemOrderRecord;
    }

    /**
     * Implementations store the value and schedule a rebind; the getter below only reads the
     * field.
     */
    public abstract void setOrderItemInterface(@Nullable OrderRecordAdapter.OrderItemInterface orderItemInterface);

    @Nullable
    public OrderRecordAdapter.OrderItemInterface getOrderItemInterface() {
        return mOrderItemInterface;
    }

    public abstract void setOrder(@Nullable OrderRecordBean.DataDTO.ListDTO order);

    @Nullable
    public OrderRecordBean.DataDTO.ListDTO getOrder() {
        return mOrder;
    }

    @NonNull
    public static ItemRvOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component, so callers that never set one still
        // get a binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRvOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching only if attachToRoot is true,
        // and returns its binding; the cast holds because this layout maps to this type.
        return (ItemRvOrderRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_order_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRvOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form, the same as passing a null root and false for attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRvOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root means the view is created unattached and the caller adds it later.
        return (ItemRvOrderRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_order_record, null, false, component);
    }

    public static ItemRvOrderRecordBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRvOrderRecordBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the static bind which binding type to build for the view.
        return (ItemRvOrderRecordBinding)bind(component, view, R.layout.item_rv_order_record);
    }
}
