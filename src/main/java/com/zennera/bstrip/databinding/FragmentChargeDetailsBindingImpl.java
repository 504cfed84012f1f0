/*
 * Keeps three text views of fragment_charge_details in step with a ChargeDetailsBean.DataDTO.
 * setCharge stores the object, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * reads the operator name, phone and announcement and writes them into the views. invalidateAll
 * sets bit 0x2, and either bit makes the pass write all three texts. The flags are shared under a
 * lock on this.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChargeDetailsBindingImpl extends FragmentChargeDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id map, the root and the three bound texts are located into slots 0 to 3,
        // hence the size of 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChargeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChargeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the notice content, slot 1 to the operator name and slot 2 to the service
        // telephone.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The marker tags on the three bound views are cleared once mapping has placed them.
        this.tvNoticeContentFragmentChargeDetails.setTag(null);
        this.tvOperatorNameFragmentChargeDetails.setTag(null);
        this.tvServiceTelFragmentChargeDetails.setTag(null);
        setRootTag(root);
        // The invalidate bit makes the first pass write the texts even before setCharge is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 7 is the same id setCharge passes to notifyPropertyChanged. Other ids return false and
        // change nothing.
        if (7 == variableId) {
            // A variable of another type throws ClassCastException here.
            setCharge((com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCharge(@Nullable com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean.DataDTO Charge) {
        this.mCharge = Charge;
        synchronized(this) {
            // OR keeps any pending invalidate bit 0x2 alongside the charge bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset under the lock, so a setCharge during the pass triggers a
            // further pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String chargeOperatorName = null;
        java.lang.String chargePhone = null;
        java.lang.String chargePowerStationAnnouncement = null;
        // mCharge is read once so that all three getters use the same object.
        com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean.DataDTO charge = mCharge;

        // Mask 0x3 matches either bit. For example, flags 0x2 after invalidateAll give 0x2 & 0x3 =
        // 0x2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // When charge is null, all three strings stay null and each view is passed null.
                if (charge != null) {
                    // read charge.operatorName
                    chargeOperatorName = charge.getOperatorName();
                    // read charge.phone
                    chargePhone = charge.getPhone();
                    // read charge.powerStationAnnouncement
                    chargePowerStationAnnouncement = charge.getPowerStationAnnouncement();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeContentFragmentChargeDetails, chargePowerStationAnnouncement);
            // The announcement goes to the notice view, the operator name to the operator view and
            // the phone to the service telephone view. After setCharge(null), all three receive
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperatorNameFragmentChargeDetails, chargeOperatorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceTelFragmentChargeDetails, chargePhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): charge
        flag 1 (0x2L): null
    flag mapping end*/
}
