/*
 * Declares the binding for one row of a charge fee list. It holds three text views, for time
 * frame, electricity price and service price, and a single bindable fee entry whose setter the
 * implementing class supplies. The static inflate and bind methods create or attach the binding
 * for layout item_rv_fragment_charge_fee, using the default DataBindingUtil component when none is
 * passed.
 */
package com.zennera.bstrip.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemRvFragmentChargeFeeBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Stores the three text views already located by the subclass. The root view is passed
   * separately as _root and gets no public field here.
   */
  protected ItemRvFragmentChargeFeeBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        ,@NonNull android.widget.TextView tvElecPriceItem
        ,@NonNull android.widget.TextView tvServicePriceItem
        ,@NonNull android.widget.TextView tvTimeFrameItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvElecPriceItem = tvElecPriceItem;
        this.tvServicePriceItem = tvServicePriceItem;
        this.tvTimeFrameItem = tvTimeFrameItem;
    }
    /**
     * Abstract. The subclass marks the fee dirty and requests a rebind so the three texts follow
     * the new entry.
     */
    public abstract void setFee(@Nullable com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO fee);
    @Nullable
    public com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO getFee() {
        return mFee;
    }
    @NonNull
    public final android.widget.TextView tvElecPriceItem;
    @NonNull
    public final android.widget.TextView tvServicePriceItem;
    @NonNull
    public final android.widget.TextView tvTimeFrameItem;
    /**
     * Protected so the subclass setter can assign it. getFee returns it as is, including null.
     */
    @Bindable
    protected com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO mFee;
    @NonNull
    public static ItemRvFragmentChargeFeeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvFragmentChargeFeeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return (ItemRvFragmentChargeFeeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zennera.bstrip.R.layout.item_rv_fragment_charge_fee, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRvFragmentChargeFeeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvFragmentChargeFeeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and attachToRoot false, so the row gets no layout parameters
        // from a container.
        return (ItemRvFragmentChargeFeeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zennera.bstrip.R.layout.item_rv_fragment_charge_fee, null, false, component);
    }
    @NonNull
    public static ItemRvFragmentChargeFeeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRvFragmentChargeFeeBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // item_rv_fragment_charge_fee.
        return (ItemRvFragmentChargeFeeBinding)bind(component, view, com.zennera.bstrip.R.layout.item_rv_fragment_charge_fee);
    }
}
