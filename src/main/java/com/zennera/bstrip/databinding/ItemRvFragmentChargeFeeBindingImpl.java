/*
 * Binds one charge fee row. setFee records bit 0x1 and requests a rebind. executeBindings, on that
 * bit or the initial-bind bit 0x2, writes the fee's period, electricity price and service price
 * into three text views. The root LinearLayout is kept in a private field of this class, since the
 * base class exposes no field for it.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRvFragmentChargeFeeBindingImpl extends ItemRvFragmentChargeFeeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by its binding tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRvFragmentChargeFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0 and the time frame, electricity price and service price
        // views at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRvFragmentChargeFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and the three text views once mapping is done, because all
        // four are now held in fields.
        this.mboundView0.setTag(null);
        this.tvElecPriceItem.setTag(null);
        this.tvServicePriceItem.setTag(null);
        this.tvTimeFrameItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value. 0x2 is inside
                // the 0x3 mask in executeBindings, so the first pass writes all three texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is known here. Any other id returns false.
        if (20 == variableId) {
            setFee((com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFee(@Nullable com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO Fee) {
        this.mFee = Fee;
        synchronized(this) {
            // Bit 0x1 is the only input bit. Together with 0x2 it makes up the 0x3 mask tested
            // below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one lock keeps a setFee call made during the pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String valueOfFeeServicePrice = null;
        java.lang.String stringValueOfFeeServicePrice = null;
        com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO fee = mFee;
        java.lang.String stringValueOfTvElecPriceItemFeeElectricityPrice = null;
        java.lang.String valueOfFeeElectricityPrice = null;
        java.lang.String valueOfTvTimeFrameItemFeePeriodOfTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fee all three values stay null. String.valueOf turns a null price
                // into the text null, while periodOfTime is passed to setText unchanged.
                if (fee != null) {
                    // read Fee.servicePrice
                    valueOfFeeServicePrice = fee.getServicePrice();
                    // read Fee.electricityPrice
                    valueOfFeeElectricityPrice = fee.getElectricityPrice();
                    // read Fee.periodOfTime
                    valueOfTvTimeFrameItemFeePeriodOfTime = fee.getPeriodOfTime();
                }


                // read String.valueOf(Fee.servicePrice)
                stringValueOfFeeServicePrice = java.lang.String.valueOf(valueOfFeeServicePrice);
                // read String.valueOf(Fee.electricityPrice)
                stringValueOfTvElecPriceItemFeeElectricityPrice = java.lang.String.valueOf(valueOfFeeElectricityPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvElecPriceItem, stringValueOfTvElecPriceItemFeeElectricityPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServicePriceItem, stringValueOfFeeServicePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeFrameItem, valueOfTvTimeFrameItemFeePeriodOfTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fee
        flag 1 (0x2L): null
    flag mapping end*/
}
