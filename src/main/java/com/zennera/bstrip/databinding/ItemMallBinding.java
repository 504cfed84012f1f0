/*
 * Declares the typed holder for the item_mall layout: four public views (an image, a name, an
 * original price and a price), assigned once by the constructor, and two bindable slots, a
 * commodity record and a MallAdapter.CommodityItemInterface, whose setters are abstract. inflate
 * builds the row from R.layout.item_mall and bind wraps an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one.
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
import com.zennera.bstrip.mall.MallAdapter;
import com.zennera.bstrip.mall.model.CommodityBean;

public abstract class ItemMallBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivItemMall;

    @NonNull
    public final TextView tvNameItemMall;

    @NonNull
    public final TextView tvOriginalPriceItemMall;

    @NonNull
    public final TextView tvPriceItemMall;

    /**
     * Record shown by the row; the setter's annotation allows null.
     */
    @Bindable
    protected CommodityBean.DataDTO.ListDTO mCommodity;

    /**
     * Object from MallAdapter made available to the layout; it may be null.
     */
    @Bindable
    protected MallAdapter.CommodityItemInterface mCommodityItemInterface;

    /**
     * _localFieldCount is the number of observable fields the concrete subclass tracks; the views
     * are final and are assigned only here.
     */
    protected ItemMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivItemMall, TextView tvNameItemMall, TextView tvOriginalPriceItemMall,
        TextView tvPriceItemMall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemMall = ivItemMall;
        this.tvNameItemMall = tvNameItemMall;
        this.tvOriginalPriceItemMall = tvOriginalPriceItemMall;
        this.tvPriceItemMall = tvPriceItemMall;
    }

    /**
     * Left abstract; the getter below only returns the stored field.
     */
    public abstract void setCommodity(@Nullable CommodityBean.DataDTO.ListDTO commodity);

    @Nullable
    public CommodityBean.DataDTO.ListDTO getCommodity() {
        return mCommodity;
    }

    public abstract void setCommodityItemInterface(
            @Nullable MallAdapter.CommodityItemInterface commodityItemInterface);

    @Nullable
    public MallAdapter.CommodityItemInterface getCommodityItemInterface() {
        return mCommodityItemInterface;
    }

    @NonNull
    public static ItemMallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params for the new row; with attachToRoot true the row is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMallBinding>inflateInternal(inflater, R.layout.item_mall, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the row gets no parent layout params and is not attached.
        return ViewDataBinding.<ItemMallBinding>inflateInternal(inflater, R.layout.item_mall, null, false, component);
    }

    public static ItemMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMallBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the component and the item_mall layout id to the library's bind, then casts the
        // result to this type.
        return (ItemMallBinding)bind(component, view, R.layout.item_mall);
    }
}
