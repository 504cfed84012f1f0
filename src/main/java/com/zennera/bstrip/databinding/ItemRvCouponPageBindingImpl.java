/*
 * Binds one coupon list item. It maps the item's views, formats a coupon's amount, threshold,
 * validity range and description into four text views, and passes taps on the go-to-use view to an
 * item-click listener. Each setter marks its input in mDirtyFlags and calls requestRebind.
 * executeBindings later takes and clears those flags under the lock and updates only the views
 * whose inputs are marked. The click listener is attached on the first pass after invalidateAll
 * and reads the current listener field at click time, so replacing the listener needs no rebind.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennera.bstrip.R;

/**
 * Implements the callback Listener so that mCallback2 can send clicks back into
 * _internalCallbackOnClick on this object.
 */
public class ItemRvCouponPageBindingImpl extends ItemRvCouponPageBinding implements com.zennera.bstrip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 6 and 7 of the bindings
        // array. Slots 0 to 5 are the card and the tagged text views cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_charge_coupon_item_coupon, 6);
        sViewsWithIds.put(R.id.line_item_coupon, 7);
    }
    /**
     * Created in the constructor with source id 1 and attached to the go-to-use view. Each click
     * returns to _internalCallbackOnClick, which does not inspect the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemRvCouponPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: the card at 0, five bound text views at 1 to 5, and the two
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRvCouponPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears each bound view's tag once mapping is done, because the views are now held in
        // fields.
        this.cvItemRvCoupon.setTag(null);
        this.tvConsumeAmountLowerItemCoupon.setTag(null);
        this.tvCouponAmountItemCoupon.setTag(null);
        this.tvEffectDateItemCoupon.setTag(null);
        this.tvGoToUseItemCoupon.setTag(null);
        this.tvHintItemCoupon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zennera.bstrip.generated.callback.OnClickListener(this, 1);
        // Marks the initial-bind bit, so the first executeBindings sets all four texts and
        // attaches mCallback2 whether or not a coupon has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it also replaces the all-ones start value of
                // mDirtyFlags. The value 0x4 alone satisfies both the 0x5 text mask and the 0x4
                // listener mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 listener bit, which updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 16 and 29 leave variableSet false, telling the caller this layout has no
        // such variable.
        if (16 == variableId) {
            setCoupon((com.zennera.bstrip.person.coupon.bean.CouponBean.DataDTO.ListDTO) variable);
        }
        else if (29 == variableId) {
            setOnItemClickListener((com.zennera.bstrip.person.coupon.adapter.CouponPageAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoupon(@Nullable com.zennera.bstrip.person.coupon.bean.CouponBean.DataDTO.ListDTO Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next pass recomputes every coupon text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.zennera.bstrip.person.coupon.adapter.CouponPageAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x2 lies outside every mask in executeBindings, so the rebind it requests
            // changes no view. The click handler reads mOnItemClickListener directly when a tap
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means a setter that runs during this
            // pass raises a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueOfConsumeAmountLower = null;
        com.zennera.bstrip.person.coupon.bean.CouponBean.DataDTO.ListDTO coupon = mCoupon;
        com.zennera.bstrip.person.coupon.adapter.CouponPageAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
        java.lang.String stringValueOfTvConsumeAmountLowerMSKANAndValueOfEffectStartDatePlusStringTvEffectDateItemCouponAnd = null;
        java.lang.String valueOfConsumeAmountLowerEquals00BooleanFalse = null;
        java.lang.String stringValueOfTvConsumeAmountLowerMSKANAndValueOfEffectStartDatePlusStringTvEffectDateItemCoupon = null;
        java.lang.String tvCouponAmountItemCouponConsumeAmountLower = null;
        java.lang.String valueOfEffectStartDate = null;
        java.lang.String valueOfEffectStartDatePlusStringTvEffectDateItemCouponAnd = null;
        java.lang.String tvHintItemCouponCouponDescrEffectDateValueOfEffectStartDatePlusStringTvEffectDateItemCouponAndStringTvEffectDateItemCoupon = null;
        java.lang.String valueOfEffectEndDate = null;
        java.lang.String couponDescrEffectDateValueOfEffectStartDatePlusStringTvEffectDateItemCoupon = null;
        java.lang.String couponDescr = null;
        boolean booleanConsumeAmountLowerEquals00 = false;

        // Runs when the coupon changed (0x1) or on the initial bind (0x4). With a null coupon
        // every read value stays null, and Java string concatenation then turns each null into the
        // text null after its prefix.
        if ((dirtyFlags & 0x5L) != 0) {



                if (coupon != null) {
                    // read Coupon.consumeAmountLower
                    valueOfConsumeAmountLower = coupon.getConsumeAmountLower();
                    // read Coupon.effectStartDate
                    valueOfEffectStartDate = coupon.getEffectStartDate();
                    // read Coupon.couponAmount
                    tvCouponAmountItemCouponConsumeAmountLower = coupon.getCouponAmount();
                    // read Coupon.effectEndDate
                    valueOfEffectEndDate = coupon.getEffectEndDate();
                    // read Coupon.couponDescr
                    couponDescr = coupon.getCouponDescr();
                }


                // read Coupon.consumeAmountLower.equals("0.00")
                if (valueOfConsumeAmountLower != null) {
                    // This is an exact string match, so values such as "0" or "0.0" fall through
                    // to the threshold text.
                    booleanConsumeAmountLowerEquals00 = valueOfConsumeAmountLower.equals("0.00");
                }
            // Sets one of two local branch bits. Only 0x8 has a use: it gates building the
            // threshold string. For "50.00", 0x8 is set and the text becomes "满50.00可用"; for
            // "0.00", 0x10 is set and "无门槛" is chosen.
            if((dirtyFlags & 0x5L) != 0) {
                if(booleanConsumeAmountLowerEquals00) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ("有效期: ") + (Coupon.effectStartDate)
                couponDescrEffectDateValueOfEffectStartDatePlusStringTvEffectDateItemCoupon = ("有效期: ") + (valueOfEffectStartDate);
                // read ("使用说明: ") + (Coupon.couponDescr)
                tvHintItemCouponCouponDescrEffectDateValueOfEffectStartDatePlusStringTvEffectDateItemCouponAndStringTvEffectDateItemCoupon = ("使用说明: ") + (couponDescr);
                // read (("有效期: ") + (Coupon.effectStartDate)) + ("~")
                valueOfEffectStartDatePlusStringTvEffectDateItemCouponAnd = (couponDescrEffectDateValueOfEffectStartDatePlusStringTvEffectDateItemCoupon) + ("~");
                // read ((("有效期: ") + (Coupon.effectStartDate)) + ("~")) + (Coupon.effectEndDate)
                stringValueOfTvConsumeAmountLowerMSKANAndValueOfEffectStartDatePlusStringTvEffectDateItemCoupon = (valueOfEffectStartDatePlusStringTvEffectDateItemCouponAnd) + (valueOfEffectEndDate);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read ("满") + (Coupon.consumeAmountLower) + ("可用")
                stringValueOfTvConsumeAmountLowerMSKANAndValueOfEffectStartDatePlusStringTvEffectDateItemCouponAnd = ("满"+(valueOfConsumeAmountLower)+"可用");
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // A null consumeAmountLower leaves the boolean false, so this picks the threshold
                // text, which reads "满null可用".
                valueOfConsumeAmountLowerEquals00BooleanFalse = ((booleanConsumeAmountLowerEquals00) ? ("无门槛") : (stringValueOfTvConsumeAmountLowerMSKANAndValueOfEffectStartDatePlusStringTvEffectDateItemCouponAnd));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumeAmountLowerItemCoupon, valueOfConsumeAmountLowerEquals00BooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponAmountItemCoupon, tvCouponAmountItemCouponConsumeAmountLower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEffectDateItemCoupon, stringValueOfTvConsumeAmountLowerMSKANAndValueOfEffectStartDatePlusStringTvEffectDateItemCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHintItemCoupon, tvHintItemCouponCouponDescrEffectDateValueOfEffectStartDatePlusStringTvEffectDateItemCouponAndStringTvEffectDateItemCoupon);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the initial-bind bit, so the listener is attached once per
            // invalidateAll rather than on every coupon change.
            this.tvGoToUseItemCoupon.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // onItemClickListener
        com.zennera.bstrip.person.coupon.adapter.CouponPageAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;



        // The field was read once into a local, so a concurrent setOnItemClickListener(null)
        // cannot land between this check and the call. When there is no listener, the tap is
        // ignored.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {



            onItemClickListener.onItemClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count is 0), so this never requests a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): coupon.consumeAmountLower is not "0.00"
        flag 4 (0x10L): coupon.consumeAmountLower is "0.00"
    flag mapping end*/
}
