/*
 * Holds the single ImageView of the item_commodity_intro_image layout and a bindable image URL,
 * whose setter is supplied by ItemCommodityIntroImageBindingImpl. inflate creates the view tree
 * from the layout and bind wraps one that is already inflated; the overloads without a component
 * delegate with DataBindingUtil.getDefaultComponent().
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

public abstract class ItemCommodityIntroImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCommodityIntro;

    /**
     * URL passed to the image loader on each rebind; it may be null.
     */
    @Bindable
    protected String mImageUrl;

    protected ItemCommodityIntroImageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivCommodityIntro) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCommodityIntro = ivCommodityIntro;
    }

    /**
     * The implementation stores the URL, marks it dirty and requests a rebind, so the image loads
     * on the next binding pass, not during this call.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @NonNull
    public static ItemCommodityIntroImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommodityIntroImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommodityIntroImageBinding>inflateInternal(inflater, R.layout.item_commodity_intro_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommodityIntroImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommodityIntroImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so no parent layout params apply and the view is not
        // attached.
        return ViewDataBinding.<ItemCommodityIntroImageBinding>inflateInternal(inflater, R.layout.item_commodity_intro_image, null, false, component);
    }

    public static ItemCommodityIntroImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommodityIntroImageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes the component and the layout id to the library's bind and casts the result to
        // this type.
        return (ItemCommodityIntroImageBinding)bind(component, view, R.layout.item_commodity_intro_image);
    }
}
