/*
 * Binds one ElectricityPriceDetailsDTO to six text views in a RelativeLayout row. Two views show
 * the period and the ljelectricityPrice value as they are, and four show DTO price strings joined
 * with fixed literal prefixes and the R.string.fee_unit resource. setTimePrice stores the DTO,
 * sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings then
 * takes and clears the flags under the object lock and rewrites every text when either bit was
 * set. The constructor maps the views from the inflated root, clears their tags and calls
 * invalidateAll, so a first pass runs even before any DTO is set.
 */
package com.zennera.bstrip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

/**
 * Holds the views the base class does not take, as the mboundView fields, and keeps the dirty-flag
 * state that decides what each pass rewrites.
 */
public class ItemRvTimePriceBindingImpl extends ItemRvTimePriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_now_item_rv_time_price is looked up by id, into slot 7 of the bindings array;
        // mapBindings fills slots 0 to 6 without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_now_item_rv_time_price, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemRvTimePriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, so indices 0 to 7 are valid, matching the highest
        // slot read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRvTimePriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is watched, which is why onFieldChange can only
        // return false; slots 7 and 3 go to the base constructor in its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Each cast fixes the view class expected at that slot; if the layout changed a view's
        // class, construction would throw ClassCastException here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // This view comes from the base class but is bound here, so its tag is cleared like the
        // others.
        this.tvOriginalPriceItemRvTimePrice.setTag(null);
        // Marks the root view with this binding; it runs after every view field is assigned.
        setRootTag(root);
        // Must come last, since the pass it schedules dereferences every final view field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces the all-ones start value and any pending
                // 0x1 with just 0x2; the 0x3 mask in executeBindings still covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters write under, so a bit set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34 is accepted, the same id setTimePrice reports; a value of the wrong type
        // throws ClassCastException, and any other id returns false and changes nothing.
        if (34 == variableId) {
            setTimePrice((com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimePrice(@Nullable com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO TimePrice) {
        // A null DTO is accepted and leads to a pass that builds texts from null values.
        this.mTimePrice = TimePrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a setter running during this pass sets
        // a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String periodOfTime = null;
        java.lang.String ljelectricityPrice = null;
        java.lang.String memberTotalPrice = null;
        java.lang.String servicePrice = null;
        java.lang.String electricityPrice = null;
        java.lang.String originalPrice = null;
        java.lang.String originalPriceFeeUnit = null;
        java.lang.String originalPriceText = null;
        java.lang.String memberPrice = null;
        java.lang.String servicePriceLabel = null;
        java.lang.String electricityPriceLabel = null;
        java.lang.String memberPriceText = null;
        java.lang.String servicePriceText = null;
        java.lang.String electricityPriceText = null;
        // Read once into a local, so all texts in this pass come from the same DTO even if
        // setTimePrice runs meanwhile.
        com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO timePrice = mTimePrice;

        // Bit 0x1 (new DTO) or 0x2 (invalidateAll). For example, right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so this block runs with a null DTO.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the DTO is null, the six locals stay null and the period and
                // ljelectricityPrice views are cleared, but string concatenation turns null into
                // the text "null", so the four composed texts show it beside the prefix or unit.
                if (timePrice != null) {
                    // read timePrice.periodOfTime
                    periodOfTime = timePrice.getPeriodOfTime();
                    // read timePrice.originalPrice
                    originalPrice = timePrice.getOriginalPrice();
                    // read timePrice.ljelectricityPrice
                    ljelectricityPrice = timePrice.getLjelectricityPrice();
                    // read timePrice.memberTotalPrice
                    memberTotalPrice = timePrice.getMemberTotalPrice();
                    // read timePrice.servicePrice
                    servicePrice = timePrice.getServicePrice();
                    // read timePrice.electricityPrice
                    electricityPrice = timePrice.getElectricityPrice();
                }


                // read tvOriginalPriceItemRvTimePrice.getResources().getString(R.string.fee_unit)
                originalPriceFeeUnit = tvOriginalPriceItemRvTimePrice.getResources().getString(R.string.fee_unit);
                // read (originalPrice) + (tvOriginalPriceItemRvTimePrice.getResources().getString(R.string.fee_unit))
                originalPriceText = (originalPrice) + (originalPriceFeeUnit);
                // read ("会员") + (memberTotalPrice)
                memberPrice = ("会员") + (memberTotalPrice);
                // read ("服务费: ") + (servicePrice)
                servicePriceLabel = ("服务费: ") + (servicePrice);
                // read ("电价: ") + (electricityPrice)
                electricityPriceLabel = ("电价: ") + (electricityPrice);
                // read ((("会员") + (memberTotalPrice))) + (mboundView4.getResources().getString(R.string.fee_unit))
                memberPriceText = ((memberPrice)) + (mboundView4.getResources().getString(R.string.fee_unit));
                // read ((("服务费: ") + (servicePrice))) + (mboundView6.getResources().getString(R.string.fee_unit))
                servicePriceText = (((servicePriceLabel)) + (mboundView6.getResources().getString(R.string.fee_unit)));
                // read (((("电价: ") + (electricityPrice))) + (mboundView5.getResources().getString(R.string.fee_unit)))
                electricityPriceText = ((electricityPriceLabel)) + (mboundView5.getResources().getString(R.string.fee_unit));
        }
        // Uses the same mask as the block above, so views are written only on a pass that also
        // computed their texts.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
            // current one, so repeated passes cause no needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, periodOfTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ljelectricityPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, memberPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, electricityPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, servicePriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPriceItemRvTimePrice, originalPriceText);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timePrice
        flag 1 (0x2L): null
    flag mapping end*/
}
