/*
 * Binds a selectable coupon list item. The coupon's selected state drives the check box, and its
 * amount, threshold, validity range and description fill four text views. setCoupon records bit
 * 0x2 in mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the
 * lock and, when bit 0x2 or the initial-bind bit 0x4 is set, recomputes and applies every value at
 * once. setCouponSelectInterface only stores its argument and starts no binding pass.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennera.bstrip.R;

public class ItemRvCouponSelectPageBindingImpl extends ItemRvCouponSelectPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two views found by id only take slots 6 and 7. The check box is slot 4, and the text
        // views are slots 1, 2, 3 and 5.
        sViewsWithIds.put(R.id.tv_charge_coupon_item_coupon_select, 6);
        sViewsWithIds.put(R.id.line_item_coupon_select, 7);
    }

    public ItemRvCouponSelectPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: the card, the check box, four bound text views and the two
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRvCouponSelectPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.CheckBox) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears each bound view's tag once mapping is done, because the views are now held in
        // fields.
        this.cvItemRvCouponSelect.setTag(null);
        this.ibSelectItemCouponSelect.setTag(null);
        this.tvConsumeAmountLowerItemCouponSelect.setTag(null);
        this.tvCouponAmountItemCouponSelect.setTag(null);
        this.tvEffectDateItemCouponSelect.setTag(null);
        this.tvHintItemCouponSelect.setTag(null);
        setRootTag(root);
        // Marks the initial-bind bit, so the first pass sets the check box and all text even
        // before a coupon is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value. 0x4 is inside
                // the 0x6 mask tested throughout executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 goes to the select interface and 16 to the coupon. Any other id returns false.
        if (18 == variableId) {
            setCouponSelectInterface((com.zennera.bstrip.scan.couponSelect.CouponSelectAdapter.CouponSelectItemInterface) variable);
        }
        else if (16 == variableId) {
            setCoupon((com.zennera.bstrip.scan.couponSelect.CouponSelectBean.DataDTO.ListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCouponSelectInterface(@Nullable com.zennera.bstrip.scan.couponSelect.CouponSelectAdapter.CouponSelectItemInterface CouponSelectInterface) {
        // Sets no dirty bit and calls no requestRebind, so changing this input does not by itself
        // refresh any view.
        this.mCouponSelectInterface = CouponSelectInterface;
    }
    public void setCoupon(@Nullable com.zennera.bstrip.scan.couponSelect.CouponSelectBean.DataDTO.ListDTO Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // Uses bit 0x2, not 0x1. This class has no flag 0, and every coupon check below tests
            // the mask 0x6, which is this bit or the initial bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one lock keeps a setter call made during the pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String valueOfConsumeAmountLower = null;
        com.zennera.bstrip.scan.couponSelect.CouponSelectBean.DataDTO.ListDTO coupon = mCoupon;
        boolean booleanIsSelect = false;
        java.lang.String stringTvConsumeAmountLowerItemCouponSelectMSKANAndValueOfEffectStartDatePlusStringTvEffectDateItemCouponSelectAnd = null;
        java.lang.String valueOfConsumeAmountLowerEquals00BooleanFalse = null;
        java.lang.String tvEffectDateItemCouponSelectValueOfEffectStartDate = null;
        java.lang.String stringTvHintItemCouponSelectEffectDateAndValueOfEffectStartDatePlusStringTvEffectDateItemCouponSelectAnd = null;
        java.lang.String tvHintItemCouponSelectCouponDescrEffectDateValueOfEffectStartDatePlusStringTvEffectDateItemCouponSelectAndStringTvEffectDateItemCouponSelect = null;
        java.lang.String valueOfEffectStartDate = null;
        java.lang.String tvCouponAmountItemCouponSelectConsumeAmountLower = null;
        java.lang.String valueOfEffectEndDate = null;
        java.lang.String tvEffectDateItemCouponSelectValueOfEffectStartDat = null;
        java.lang.String tvHintItemCouponSelectCouponDescr1 = null;
        boolean booleanConsumeAmountLowerEquals00 = false;

        // With a null coupon, booleanIsSelect stays false so the box is unchecked, and the amount
        // text is null. The date and hint strings read as their prefixes followed by the text
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (coupon != null) {
                    // read Coupon.isSelect
                    booleanIsSelect = coupon.isSelect();
                    // read Coupon.consumeAmountLower
                    valueOfConsumeAmountLower = coupon.getConsumeAmountLower();
                    // read Coupon.effectStartDate
                    valueOfEffectStartDate = coupon.getEffectStartDate();
                    // read Coupon.couponAmount
                    tvCouponAmountItemCouponSelectConsumeAmountLower = coupon.getCouponAmount();
                    // read Coupon.effectEndDate
                    valueOfEffectEndDate = coupon.getEffectEndDate();
                    // read Coupon.couponDescr
                    tvHintItemCouponSelectCouponDescr1 = coupon.getCouponDescr();
                }


                // read Coupon.consumeAmountLower.equals("0.00")
                if (valueOfConsumeAmountLower != null) {
                    // This is an exact match, so only the string "0.00" selects "无门槛".
                    booleanConsumeAmountLowerEquals00 = valueOfConsumeAmountLower.equals("0.00");
                }
            // Records the branch in local bits. 0x8 gates building the threshold string; for
            // "30.00" it yields "满30.00可用".
            if((dirtyFlags & 0x6L) != 0) {
                if(booleanConsumeAmountLowerEquals00) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ("有效期: ") + (Coupon.effectStartDate)
                tvEffectDateItemCouponSelectValueOfEffectStartDate = ("有效期: ") + (valueOfEffectStartDate);
                // read ("使用说明: ") + (Coupon.couponDescr)
                tvHintItemCouponSelectCouponDescrEffectDateValueOfEffectStartDatePlusStringTvEffectDateItemCouponSelectAndStringTvEffectDateItemCouponSelect = ("使用说明: ") + (tvHintItemCouponSelectCouponDescr1);
                // read (("有效期: ") + (Coupon.effectStartDate)) + ("~")
                tvEffectDateItemCouponSelectValueOfEffectStartDat = (tvEffectDateItemCouponSelectValueOfEffectStartDate) + ("~");
                // read ((("有效期: ") + (Coupon.effectStartDate)) + ("~")) + (Coupon.effectEndDate)
                stringTvHintItemCouponSelectEffectDateAndValueOfEffectStartDatePlusStringTvEffectDateItemCouponSelectAnd = (tvEffectDateItemCouponSelectValueOfEffectStartDat) + (valueOfEffectEndDate);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read ("满") + (Coupon.consumeAmountLower) + ("可用")
                stringTvConsumeAmountLowerItemCouponSelectMSKANAndValueOfEffectStartDatePlusStringTvEffectDateItemCouponSelectAnd = ("满"+(valueOfConsumeAmountLower)+"可用");
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null consumeAmountLower leaves the boolean false, so the threshold text
                // "满null可用" is chosen.
                valueOfConsumeAmountLowerEquals00BooleanFalse = ((booleanConsumeAmountLowerEquals00) ? ("无门槛") : (stringTvConsumeAmountLowerItemCouponSelectMSKANAndValueOfEffectStartDatePlusStringTvEffectDateItemCouponSelectAnd));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The box is written on every pass, so it shows the bean's isSelect value.
            // CompoundButtonBindingAdapter.setChecked changes the box only when the value differs
            // from its current state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ibSelectItemCouponSelect, booleanIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumeAmountLowerItemCouponSelect, valueOfConsumeAmountLowerEquals00BooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponAmountItemCouponSelect, tvCouponAmountItemCouponSelectConsumeAmountLower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEffectDateItemCouponSelect, stringTvHintItemCouponSelectEffectDateAndValueOfEffectStartDatePlusStringTvEffectDateItemCouponSelectAnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHintItemCouponSelect, tvHintItemCouponSelectCouponDescrEffectDateValueOfEffectStartDatePlusStringTvEffectDateItemCouponSelectAndStringTvEffectDateItemCouponSelect);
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
        flag 1 (0x2L): coupon
        flag 2 (0x4L): null
        flag 3 (0x8L): coupon.consumeAmountLower is not "0.00"
        flag 4 (0x10L): coupon.consumeAmountLower is "0.00"
    flag mapping end*/
}
