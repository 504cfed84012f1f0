/*
 * Fills an item_charge station card from one charge record. setCharge stores the record, sets
 * dirty bit 0x1 under the object lock and requests a rebind. executeBindings snapshots and clears
 * the bits. When the record bit or the invalidate-all bit is set, it reads every field once and
 * turns counts into strings. It adds the currency, address and member-price text, replaces null
 * station tags with empty strings and writes eleven text views. The image, layout, bar and unit
 * views are held for callers and are not written here.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennera.bstrip.R;

public class ItemChargeBindingImpl extends ItemChargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight views, indexes 12 to 19, are found by id; indexes 0 to 11 come from binding tags
        // in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tag_item_charge, 12);
        sViewsWithIds.put(R.id.tv_unit_item_charge, 13);
        sViewsWithIds.put(R.id.ll_address_item_charge, 14);
        sViewsWithIds.put(R.id.ll_bottom_item_charge, 15);
        sViewsWithIds.put(R.id.iv_direct_item_charge, 16);
        sViewsWithIds.put(R.id.tv_direct_bar_item_charge, 17);
        sViewsWithIds.put(R.id.iv_alternating_item_charge, 18);
        sViewsWithIds.put(R.id.tv_alternating_bar_item_charge, 19);
    }
    /**
     * Text view at index 5 with no public field; it shows the member price per unit.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array; the private constructor then casts each slot to the
        // view type its position in the super call expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // Clears tags on the twelve tag-bound views after mapping; the id-only views at 12 to 19
        // have none to clear.
        this.cvItemCharge.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAddressItemCharge.setTag(null);
        this.tvAlternatingAllItemCharge.setTag(null);
        this.tvAlternatingRemainItemCharge.setTag(null);
        this.tvDirectAllItemCharge.setTag(null);
        this.tvDirectRemainItemCharge.setTag(null);
        this.tvDistanceItemCharge.setTag(null);
        this.tvEvcsStationItemCharge.setTag(null);
        this.tvMemberStationItemCharge.setTag(null);
        this.tvPriceTotalItemCharge.setTag(null);
        this.tvStationNameItemCharge.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, which is enough for the first pass because every text
        // update is guarded by mask 0x3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces pending bits; since mask 0x3 covers it, a full invalidate
                // reformats every label even with a null record.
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
        // Only variable id 7 is accepted; any other id returns false, and a value of another type
        // fails the cast.
        if (7 == variableId) {
            setCharge((com.zennera.bstrip.charge.bean.ChargeBean.DataDTO.RecordsDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCharge(@Nullable com.zennera.bstrip.charge.bean.ChargeBean.DataDTO.RecordsDTO Charge) {
        this.mCharge = Charge;
        synchronized(this) {
            // Bit 0x1 is OR-ed in, so a pending invalidate-all bit survives until executeBindings
            // clears both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 7, then schedules the rebind that applies the change
        // to the views.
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
            // Copies and resets the bits under the lock, so bits set while binding runs stay for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chargeEvcsStation = null;
        java.lang.String chargeStationName = null;
        java.lang.String chargeMemberPrice = null;
        int chargeDcIdleCount = 0;
        java.lang.String chargeDistance = null;
        java.lang.String chargeMemberStation = null;
        int chargeDistanceValue = 0;
        int chargeDcTotalCount = 0;
        int chargeAcTotalCount = 0;
        java.lang.String valueOfChargeAcTotalCount = null;
        java.lang.String chargeRealFeeText = null;
        java.lang.String chargeMemberPriceChargeMemberText = null;
        com.zennera.bstrip.charge.bean.ChargeBean.DataDTO.RecordsDTO charge = mCharge;
        java.lang.String valueOfChargeAcIdleCount = null;
        java.lang.String chargeRealFee = null;
        java.lang.String chargeAddress = null;
        int chargeAcIdleCount = 0;
        java.lang.String valueOfChargeDcIdleCount = null;
        java.lang.String valueOfChargeDcTotalCount = null;
        boolean chargeMemberStationJavaLangObjectNull = false;
        java.lang.String chargeMemberPriceText = null;
        boolean chargeEvcsStationJavaLangObjectNull = false;
        java.lang.String chargeMemberStationText = null;
        java.lang.String chargeEvcsStationText = null;

        // Runs when the record changed or on invalidate-all. Example: acTotalCount 8 and
        // acIdleCount 3 become "8" and "3", realFee "30" becomes "￥30", and memberPrice "1.2"
        // becomes "会员1.2元/度". Null strings concatenate as "null", so a null address shows "地址:
        // null".
        if ((dirtyFlags & 0x3L) != 0) {

                // A null record skips every getter, leaving counts and distance at 0 and the
                // strings null.
                if (charge != null) {
                    // read charge.acTotalCount
                    chargeAcTotalCount = charge.getAcTotalCount();
                    // read charge.stationName
                    chargeStationName = charge.getStationName();
                    // read charge.address
                    chargeAddress = charge.getAddress();
                    // read charge.memberStation
                    chargeMemberStation = charge.getMemberStation();
                    // read charge.dcTotalCount
                    chargeDcTotalCount = charge.getDcTotalCount();
                    // read charge.evcsStation
                    chargeEvcsStation = charge.getEvcsStation();
                    // read charge.memberPrice
                    chargeMemberPrice = charge.getMemberPrice();
                    // read charge.distance
                    chargeDistanceValue = charge.getDistance();
                    // read charge.realFee
                    chargeRealFee = charge.getRealFee();
                    // read charge.dcIdleCount
                    chargeDcIdleCount = charge.getDcIdleCount();
                    // read charge.acIdleCount
                    chargeAcIdleCount = charge.getAcIdleCount();
                }

                // read String.valueOf(charge.acTotalCount)
                valueOfChargeAcTotalCount = java.lang.String.valueOf(chargeAcTotalCount);
                // read ("地址: ") + (charge.address)
                chargeAddress = "地址: " + chargeAddress;
                // read charge.memberStation != null
                chargeMemberStationJavaLangObjectNull = (chargeMemberStation) != (null);
                // read String.valueOf(charge.dcTotalCount)
                valueOfChargeDcTotalCount = java.lang.String.valueOf(chargeDcTotalCount);
                // read charge.evcsStation != null
                chargeEvcsStationJavaLangObjectNull = (chargeEvcsStation) != (null);
                // read ("会员") + (charge.memberPrice)
                chargeMemberPriceChargeMemberText = "会员" + chargeMemberPrice;
                // read com.zennera.bstrip.chargeDetails.utils.DistanceUtil.getDistance(charge.distance)
                chargeDistance = com.zennera.bstrip.chargeDetails.utils.DistanceUtil.getDistance(chargeDistanceValue);
                // read ("￥") + (charge.realFee)
                chargeRealFeeText = "￥" + chargeRealFee;
                // read String.valueOf(charge.dcIdleCount)
                valueOfChargeDcIdleCount = java.lang.String.valueOf(chargeDcIdleCount);
                // read String.valueOf(charge.acIdleCount)
                valueOfChargeAcIdleCount = java.lang.String.valueOf(chargeAcIdleCount);
            // Records in the local snapshot, per the flag mapping below, which side of the
            // memberStation null check was taken: 0x20 when present, 0x10 when absent.
            if((dirtyFlags & 0x3L) != 0) {
                if(chargeMemberStationJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Same bookkeeping for evcsStation, with 0x8 when present and 0x4 when absent.
            if((dirtyFlags & 0x3L) != 0) {
                if(chargeEvcsStationJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (("会员") + (charge.memberPrice)) + ("元/度")
                chargeMemberPriceText = chargeMemberPriceChargeMemberText + "元/度";
        }

        // A null memberStation or evcsStation becomes an empty string, so those tag views show
        // nothing rather than "null".
        if ((dirtyFlags & 0x3L) != 0) {

                // read (charge.memberStation != null ? charge.memberStation : "")
                chargeMemberStationText = ((chargeMemberStationJavaLangObjectNull) ? (chargeMemberStation) : (""));
                // read (charge.evcsStation != null ? charge.evcsStation : "")
                chargeEvcsStationText = ((chargeEvcsStationJavaLangObjectNull) ? (chargeEvcsStation) : (""));
        }
        // All eleven text updates share one condition, so any change to the record rewrites every
        // label, including unchanged ones.
        if ((dirtyFlags & 0x3L) != 0) {

            // The unnamed view at index 5 receives the member price per unit built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, chargeMemberPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressItemCharge, chargeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlternatingAllItemCharge, valueOfChargeAcTotalCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlternatingRemainItemCharge, valueOfChargeAcIdleCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDirectAllItemCharge, valueOfChargeDcTotalCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDirectRemainItemCharge, valueOfChargeDcIdleCount);
            // Distance is formatted by DistanceUtil from the integer read off the record; 0 is
            // passed when the record is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistanceItemCharge, chargeDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvcsStationItemCharge, chargeEvcsStationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberStationItemCharge, chargeMemberStationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceTotalItemCharge, chargeRealFeeText);
            // Station name is written as read, with no prefix and no null fallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStationNameItemCharge, chargeStationName);
        }
    }
    /**
     * The initial all-ones value is replaced by 0x2 through invalidateAll in the constructor; bits
     * 2 to 5 are set only on the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): charge
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): charge.evcsStation == null
        flag 3 (0x8L): charge.evcsStation != null
        flag 4 (0x10L): charge.memberStation == null
        flag 5 (0x20L): charge.memberStation != null
    flag mapping end*/
}
