/*
 * Abstract binding for a time-price row: two text views and a bindable electricity-price detail
 * bean. A subclass supplies setTimePrice, and getTimePrice returns the stored value. The static
 * factories inflate layout item_rv_time_price or bind an existing view of it, using the default
 * binding component unless one is given.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean;

/**
 * Both view fields are final and set once by the constructor.
 */
public abstract class ItemRvTimePriceBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvNowItemRvTimePrice;

    @NonNull
    public final TextView tvOriginalPriceItemRvTimePrice;

    /**
     * The setter accepts null; getTimePrice returns the value as stored.
     */
    @Bindable
    protected ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO mTimePrice;

    protected ItemRvTimePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvNowItemRvTimePrice, TextView tvOriginalPriceItemRvTimePrice) {
        // The local field count comes from the subclass and tells the base class how many
        // observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNowItemRvTimePrice = tvNowItemRvTimePrice;
        this.tvOriginalPriceItemRvTimePrice = tvOriginalPriceItemRvTimePrice;
    }

    /**
     * Implementations store the bean and schedule a rebind so the views follow it.
     */
    public abstract void setTimePrice(@Nullable ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO timePrice);

    @Nullable
    public ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO getTimePrice() {
        return mTimePrice;
    }

    @NonNull
    public static ItemRvTimePriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRvTimePriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; the cast holds because this layout maps
        // to this binding type.
        return (ItemRvTimePriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_time_price, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRvTimePriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRvTimePriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Parentless inflate, the same as a null root with attachToRoot false.
        return (ItemRvTimePriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_time_price, null, false, component);
    }

    public static ItemRvTimePriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRvTimePriceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated instead of creating one.
        return (ItemRvTimePriceBinding)bind(component, view, R.layout.item_rv_time_price);
    }
}
