/*
 * setData stores the object, sets dirty bit 0x1, notifies listeners and schedules a rebind;
 * invalidateAll sets 0x2 instead. executeBindings copies and clears the bits under the instance
 * lock, reads five fields of data and takes element 0 of the payment list. It then turns the
 * coupon test into one of two extra bits, kept only in its local copy: 0x8 when a coupon is
 * present and 0x4 when not. Only the 0x8 block reads the coupon amount and builds the discount
 * string, and the final block writes five texts.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennera.bstrip.R;

/**
 * Binds the CheckPolicyBean.DataDTO "data" to the confirm-order screen: station, connector, price,
 * the first payment method's balance and the coupon text, which is "-0.00元 >" without a coupon (the
 * same text the screen shows when no coupon is chosen).
 */
public class ActivityStartChargeBindingImpl extends ActivityStartChargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 12 are found by id. Slots 0 to 5 come from binding tags: the root, then the
        // station, connector and price texts, then the coupon text at 4 and the balance at 5.
        sViewsWithIds.put(R.id.ib_back_activity_start, 6);
        sViewsWithIds.put(R.id.tv_elec_price_activity_start_charge, 7);
        sViewsWithIds.put(R.id.tv_buy_vip_activity_start_charge, 8);
        sViewsWithIds.put(R.id.rg_pay_type_activity_start, 9);
        sViewsWithIds.put(R.id.rb_pay_type_two_activity_start, 10);
        sViewsWithIds.put(R.id.tv_pay_activity_start, 11);
        sViewsWithIds.put(R.id.tv_notarize_order_activity_start, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityStartChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStartChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Only views found by tag have their tags cleared; the views found by id keep theirs.
        this.tvBalanceActivityStartCharge.setTag(null);
        this.tvSelectCouponActivityStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone reaches every block below, since each block tests mask 0x3 or a bit
                // set inside the first block.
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
        // 19 is also the id setData passes to notifyPropertyChanged; any other id returns false.
        if (19 == variableId) {
            setData((com.zennera.bstrip.scan.model.CheckPolicyBean.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zennera.bstrip.scan.model.CheckPolicyBean.DataDTO Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setData during this pass sets its bit
        // again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataStationName = null;
        java.lang.String dataConnectorName = null;
        java.lang.String dataPrice = null;
        java.util.List<com.zennera.bstrip.scan.model.CheckPolicyBean.DataDTO.PaymentMethodDTO> dataPaymentMethod = null;
        com.zennera.bstrip.scan.model.CheckPolicyBean.DataDTO.PaymentMethodDTO dataPaymentMethod0 = null;
        java.lang.String dataPaymentMethod0Balance = null;
        com.zennera.bstrip.person.coupon.bean.CouponBean.DataDTO.ListDTO dataCoupon = null;
        boolean dataCouponJavaLangObjectNull = false;
        java.lang.String dataCouponCouponAmount = null;
        java.lang.String couponAmountText = null;
        java.lang.String dataCouponJavaLangObjectNullCouponAmountText = null;
        // mData is read once, so all five texts in this pass come from the same object.
        com.zennera.bstrip.scan.model.CheckPolicyBean.DataDTO data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all five fields stay null, the coupon test is false, and the
                // views show empty texts except for the no-coupon coupon text.
                if (data != null) {
                    // read data.stationName
                    dataStationName = data.getStationName();
                    // read data.connectorName
                    dataConnectorName = data.getConnectorName();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.paymentMethod
                    dataPaymentMethod = data.getPaymentMethod();
                    // read data.coupon
                    dataCoupon = data.getCoupon();
                }


                // read data.paymentMethod[0]
                dataPaymentMethod0 = getFromList(dataPaymentMethod, 0);
                // read data.coupon != null
                dataCouponJavaLangObjectNull = (dataCoupon) != (null);
            // The coupon result is stored as a bit in the local dirtyFlags so the later blocks can
            // test it; mDirtyFlags never gets 0x4 or 0x8.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCouponJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // getFromList returns null for a null list or an index past its end, so an empty
                // payment list leaves the balance empty instead of throwing.
                if (dataPaymentMethod0 != null) {
                    // read data.paymentMethod[0].balance
                    dataPaymentMethod0Balance = dataPaymentMethod0.getBalance();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {

                // For a coupon whose couponAmount is "5.00" the text becomes "-5.00元 >"; a coupon
                // with a null amount gives "-null元 >".
                if (dataCoupon != null) {
                    // read data.coupon.couponAmount
                    dataCouponCouponAmount = dataCoupon.getCouponAmount();
                }


                // read ("-") + (data.coupon.couponAmount) + ("元 >")
                couponAmountText = ("-") + (dataCouponCouponAmount) + ("元 >");
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // couponAmountText is still null when bit 0x8 was not set, but the ternary picks
                // it only when a coupon is present, which is exactly when 0x8 was set.
                dataCouponJavaLangObjectNullCouponAmountText = ((dataCouponJavaLangObjectNull) ? (couponAmountText) : ("-0.00元 >"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataStationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataConnectorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPrice);
            // Only element 0 of the payment list is shown; later entries never reach this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceActivityStartCharge, dataPaymentMethod0Balance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectCouponActivityStart, dataCouponJavaLangObjectNullCouponAmountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.coupon != null ? "-" + data.coupon.couponAmount + "元 >" : "-0.00元 >"
        flag 3 (0x8L): data.coupon != null ? "-" + data.coupon.couponAmount + "元 >" : "-0.00元 >"
    flag mapping end*/
}
