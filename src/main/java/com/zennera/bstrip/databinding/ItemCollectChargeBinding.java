/*
 * Declares the typed view holder for the item_collect_charge layout: sixteen public view fields,
 * assigned once by the constructor, and two bindable slots, a click listener and a charge record,
 * whose setters are abstract and are filled in by ItemCollectChargeBindingImpl. Callers get an
 * instance from inflate, which builds a new view tree from the layout, or from bind, which wraps a
 * view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zennera.bstrip.person.collectCharge.CollectChargeAdapter;
import com.zennera.bstrip.person.collectCharge.CollectChargeBean;

public abstract class ItemCollectChargeBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvItemCollectCharge;

    @NonNull
    public final ImageView ivAlternatingItemCollectCharge;

    @NonNull
    public final ImageView ivDirectItemCollectCharge;

    @NonNull
    public final LinearLayout llAddressItemCollectCharge;

    @NonNull
    public final LinearLayout llBottomItemCollectCharge;

    @NonNull
    public final LinearLayout llTagItemCollectCharge;

    @NonNull
    public final TextView tvAddressItemCollectCharge;

    @NonNull
    public final TextView tvAlternatingAllItemCollectCharge;

    @NonNull
    public final TextView tvAlternatingBarItemCollectCharge;

    @NonNull
    public final TextView tvAlternatingRemainItemCollectCharge;

    @NonNull
    public final TextView tvDirectAllItemCollectCharge;

    @NonNull
    public final TextView tvDirectBarItemCollectCharge;

    @NonNull
    public final TextView tvDirectRemainItemCollectCharge;

    @NonNull
    public final TextView tvPriceTotalItemCollectCharge;

    @NonNull
    public final TextView tvStationNameItemCollectCharge;

    @NonNull
    public final TextView tvUnitItemCollectCharge;

    /**
     * Listener that the concrete class reads at the moment the card is clicked; it may be null,
     * and a click then does nothing.
     */
    @Bindable
    protected CollectChargeAdapter.OnItemClickListener mCollectChargeOnItemClick;

    /**
     * Record whose station name, address, prices and AC/DC counts fill the row's text views; null
     * is allowed.
     */
    @Bindable
    protected CollectChargeBean.DataDTO.RecordsDTO mCharge;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
     * 0; each view argument must already be the matching view from the inflated tree, because the
     * fields are final and are never reassigned.
     */
    protected ItemCollectChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvItemCollectCharge, ImageView ivAlternatingItemCollectCharge,
        ImageView ivDirectItemCollectCharge, LinearLayout llAddressItemCollectCharge,
        LinearLayout llBottomItemCollectCharge, LinearLayout llTagItemCollectCharge,
        TextView tvAddressItemCollectCharge, TextView tvAlternatingAllItemCollectCharge,
        TextView tvAlternatingBarItemCollectCharge, TextView tvAlternatingRemainItemCollectCharge,
        TextView tvDirectAllItemCollectCharge, TextView tvDirectBarItemCollectCharge,
        TextView tvDirectRemainItemCollectCharge, TextView tvPriceTotalItemCollectCharge,
        TextView tvStationNameItemCollectCharge, TextView tvUnitItemCollectCharge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItemCollectCharge = cvItemCollectCharge;
        this.ivAlternatingItemCollectCharge = ivAlternatingItemCollectCharge;
        this.ivDirectItemCollectCharge = ivDirectItemCollectCharge;
        this.llAddressItemCollectCharge = llAddressItemCollectCharge;
        this.llBottomItemCollectCharge = llBottomItemCollectCharge;
        this.llTagItemCollectCharge = llTagItemCollectCharge;
        this.tvAddressItemCollectCharge = tvAddressItemCollectCharge;
        this.tvAlternatingAllItemCollectCharge = tvAlternatingAllItemCollectCharge;
        this.tvAlternatingBarItemCollectCharge = tvAlternatingBarItemCollectCharge;
        this.tvAlternatingRemainItemCollectCharge = tvAlternatingRemainItemCollectCharge;
        this.tvDirectAllItemCollectCharge = tvDirectAllItemCollectCharge;
        this.tvDirectBarItemCollectCharge = tvDirectBarItemCollectCharge;
        this.tvDirectRemainItemCollectCharge = tvDirectRemainItemCollectCharge;
        this.tvPriceTotalItemCollectCharge = tvPriceTotalItemCollectCharge;
        this.tvStationNameItemCollectCharge = tvStationNameItemCollectCharge;
        this.tvUnitItemCollectCharge = tvUnitItemCollectCharge;
    }

    /**
     * Left abstract so the subclass can store the listener, mark its dirty bit and schedule a
     * rebind; the getter below only returns the stored field.
     */
    public abstract void setCollectChargeOnItemClick(
            @Nullable CollectChargeAdapter.OnItemClickListener collectChargeOnItemClick);

    @Nullable
    public CollectChargeAdapter.OnItemClickListener getCollectChargeOnItemClick() {
        return mCollectChargeOnItemClick;
    }

    /**
     * Abstract like the listener setter; the subclass's version is what triggers the text rewrite,
     * so writing mCharge directly would leave the views stale.
     */
    public abstract void setCharge(@Nullable CollectChargeBean.DataDTO.RecordsDTO charge);

    @Nullable
    public CollectChargeBean.DataDTO.RecordsDTO getCharge() {
        return mCharge;
    }

    /**
     * root supplies the layout params for the new row; with attachToRoot true the row is also
     * added to root.
     */
    @NonNull
    public static ItemCollectChargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectChargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_collect_charge and returns the binding that was
        // built for that layout.
        return ViewDataBinding.<ItemCollectChargeBinding>inflateInternal(inflater, R.layout.item_collect_charge, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCollectChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectChargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the row gets no parent layout params and is not attached
        // anywhere.
        return ViewDataBinding.<ItemCollectChargeBinding>inflateInternal(inflater, R.layout.item_collect_charge, null, false, component);
    }

    public static ItemCollectChargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectChargeBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the component and the item_collect_charge layout id to the library's bind, then
        // casts the result to this type.
        return (ItemCollectChargeBinding)bind(component, view, R.layout.item_collect_charge);
    }
}
