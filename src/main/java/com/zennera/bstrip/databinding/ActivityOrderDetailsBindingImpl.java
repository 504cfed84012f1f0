/*
 * Binds an order-details data object to the text views of the order details layout. The
 * constructor fills an array of the layout's views, keeps the sixteen numbered text views plus the
 * inherited money view, and calls invalidateAll so a first bind is scheduled. setOrder, or
 * setVariable with id 30, stores the order, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the dirty bits, reads the order and its cost information,
 * builds display strings and writes them to the views. mDirtyFlags is the state shared by the
 * setters and executeBindings, guarded by synchronizing on this.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zennera.bstrip.R;
import com.zennera.bstrip.orderDetails.model.OrderDetailsBean;
import com.zennera.bstrip.orderDetails.utils.TimeUtil;

/**
 * Concrete binding whose setter and executeBindings fill in the abstract parent's order field and
 * views.
 */
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 18 to 25 of the bindings array;
     * slots 0 to 17 are found through view tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_order_details, 18);
        sViewsWithIds.put(R.id.ib_back_order_details, 19);
        sViewsWithIds.put(R.id.tv_my_order_order_details, 20);
        sViewsWithIds.put(R.id.cv_activity_order_details, 21);
        sViewsWithIds.put(R.id.iv_order_details, 22);
        sViewsWithIds.put(R.id.cv_activity_order_details_two, 23);
        sViewsWithIds.put(R.id.cv_activity_order_details_three, 24);
        sViewsWithIds.put(R.id.cv_coupon_activity_order_details, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each numbered text view is taken from the bindings slot with the same number; slot 1 goes to
     * the parent as tvMoneyOrderDetails, so there is no textView1.
     */
    @NonNull
    private final android.widget.TextView textView10;
    @NonNull
    private final android.widget.TextView textView11;
    @NonNull
    private final android.widget.TextView textView12;
    @NonNull
    private final android.widget.TextView textView13;
    @NonNull
    private final android.widget.TextView textView14;
    @NonNull
    private final android.widget.TextView textView15;
    @NonNull
    private final android.widget.TextView textView16;
    @NonNull
    private final android.widget.TextView textView17;
    @NonNull
    private final android.widget.TextView textView2;
    @NonNull
    private final android.widget.TextView textView3;
    @NonNull
    private final android.widget.TextView textView4;
    @NonNull
    private final android.widget.TextView textView5;
    @NonNull
    private final android.widget.TextView textView6;
    @NonNull
    private final android.widget.TextView textView7;
    @NonNull
    private final android.widget.TextView textView8;
    @NonNull
    private final android.widget.TextView textView9;

    /**
     * mapBindings walks the root and fills a 26-element array, one slot per index 0 to 25, so the
     * count must exceed the highest slot used in sViewsWithIds.
     */
    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the id-only views by slot; the local field count is 0 because no
        // observable fields are watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view's tag after mapBindings has used it to find the slot, so the tag is free
        // for other use.
        this.rootLayout.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[10];
        this.textView10.setTag(null);
        this.textView11 = (android.widget.TextView) bindings[11];
        this.textView11.setTag(null);
        this.textView12 = (android.widget.TextView) bindings[12];
        this.textView12.setTag(null);
        this.textView13 = (android.widget.TextView) bindings[13];
        this.textView13.setTag(null);
        this.textView14 = (android.widget.TextView) bindings[14];
        this.textView14.setTag(null);
        this.textView15 = (android.widget.TextView) bindings[15];
        this.textView15.setTag(null);
        this.textView16 = (android.widget.TextView) bindings[16];
        this.textView16.setTag(null);
        this.textView17 = (android.widget.TextView) bindings[17];
        this.textView17.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[7];
        this.textView7.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[8];
        this.textView8.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[9];
        this.textView9.setTag(null);
        this.tvMoneyOrderDetails.setTag(null);
        // Links this binding to the root view, so later bind calls on that root find this
        // instance.
        setRootTag(root);
        // Schedules a first executeBindings even if setOrder is never called; in that case every
        // concatenated text shows the word null after or before its fixed literal.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit, replacing any pending flags; executeBindings
                // tests 0x3, so either bit still leads to a full rebind.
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
        // 30 is the only accepted id; any other returns false so the caller can report an unknown
        // variable. A value of the wrong type for id 30 fails the cast with ClassCastException.
        if (30 == variableId) {
            setOrder((com.zennera.bstrip.orderDetails.model.OrderDetailsBean.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.zennera.bstrip.orderDetails.model.OrderDetailsBean.DataDTO Order) {
        // The field write happens outside the lock; only the flag update is synchronized.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        // Several setOrder calls before the next bind collapse into one pass, because they only OR
        // the same bit.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changing fields inside the current order object does not refresh
        // the views; setOrder must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setOrder that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderStartTime = null;
        java.lang.String orderChargingCapacity = null;
        java.lang.String orderStationName = null;
        java.lang.String orderOrderNumber = null;
        java.lang.String orderConnectorName = null;
        java.lang.String orderChargeDuration = null;
        java.lang.String orderPayTime = null;
        java.lang.String orderPayPrice = null;
        java.lang.String orderCouponDiscountAmount = null;
        java.lang.String orderEndTime = null;
        java.lang.String costInformationOccupyPilePrice = null;
        java.lang.String costInformationTotalPrice = null;
        java.lang.String costInformationElectricPrice = null;
        java.lang.String costInformationServicePrice = null;
        java.lang.String startTimeFormat0 = null;
        java.lang.String startTimeFormat1 = null;
        java.lang.String endTimeFormat0 = null;
        java.lang.String endTimeFormat1 = null;
        java.lang.String chargingCapacityText = null;
        java.lang.String orderNumberText = null;
        java.lang.String payTimeText = null;
        java.lang.String payPriceText = null;
        java.lang.String couponDiscountText = null;
        java.lang.String occupyPilePriceText = null;
        java.lang.String totalPriceText = null;
        java.lang.String electricPriceText = null;
        java.lang.String servicePriceText = null;
        // The order is read once into a local so every view in this pass sees the same object.
        OrderDetailsBean.DataDTO order = mOrder;
        OrderDetailsBean.DataDTO.CostInformationDTO orderCostInformation = null;

        // 0x3 covers both the order bit and the invalidateAll bit; with neither set, no text is
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null order leaves all order locals null, yet the formatting below still runs,
                // so texts such as the order number become the fixed prefix followed by null.
                if (order != null) {
                    // read order.startTime
                    orderStartTime = order.getStartTime();
                    // read order.chargingCapacity
                    orderChargingCapacity = order.getChargingCapacity();
                    // read order.costInformation
                    orderCostInformation = order.getCostInformation();
                    // read order.stationName
                    orderStationName = order.getStationName();
                    // read order.orderNumber
                    orderOrderNumber = order.getOrderNumber();
                    // read order.connectorName
                    orderConnectorName = order.getConnectorName();
                    // read order.chargeDuration
                    orderChargeDuration = order.getChargeDuration();
                    // read order.payTime
                    orderPayTime = order.getPayTime();
                    // read order.payPrice
                    orderPayPrice = order.getPayPrice();
                    // read order.couponDiscountAmount
                    orderCouponDiscountAmount = order.getCouponDiscountAmount();
                    // read order.endTime
                    orderEndTime = order.getEndTime();
                }

                // read TimeUtil.getTime(order.startTime, 0)
                startTimeFormat0 = TimeUtil.getTime(orderStartTime, 0);
                // read TimeUtil.getTime(order.startTime, 1)
                startTimeFormat1 = TimeUtil.getTime(orderStartTime, 1);
                // read (order.chargingCapacity) + ("度")
                chargingCapacityText = (orderChargingCapacity) + ("度");
                // read ("订单号: ") + (order.orderNumber)
                orderNumberText = ("订单号: ") + (orderOrderNumber);
                // read ("结算时间: ") + (order.payTime)
                payTimeText = ("结算时间: ") + (orderPayTime);
                // read ("￥ ") + (order.payPrice)
                payPriceText = ("￥ ") + (orderPayPrice);
                // read ("- ") + (order.couponDiscountAmount) + ("元")
                couponDiscountText = ("- ") + (orderCouponDiscountAmount) + ("元");
                // read TimeUtil.getTime(order.endTime, 1)
                endTimeFormat1 = TimeUtil.getTime(orderEndTime, 1);
                // read TimeUtil.getTime(order.endTime, 0)
                endTimeFormat0 = TimeUtil.getTime(orderEndTime, 0);

                // A null cost information leaves the four price locals null; for example the total
                // price text then becomes the currency prefix followed by null.
                if (orderCostInformation != null) {
                    // read order.costInformation.occupyPilePrice
                    costInformationOccupyPilePrice = orderCostInformation.getOccupyPilePrice();
                    // read order.costInformation.totalPrice
                    costInformationTotalPrice = orderCostInformation.getTotalPrice();
                    // read order.costInformation.electricPrice
                    costInformationElectricPrice = orderCostInformation.getElectricPrice();
                    // read order.costInformation.servicePrice
                    costInformationServicePrice = orderCostInformation.getServicePrice();
                }

                // read ("占桩费: ￥") + (order.costInformation.occupyPilePrice) + ("元")
                occupyPilePriceText = ("占桩费: ￥") + (costInformationOccupyPilePrice) + ("元");
                // read ("￥ ") + (order.costInformation.totalPrice)
                totalPriceText = ("￥ ") + (costInformationTotalPrice);
                // read ("电费: ￥") + (order.costInformation.electricPrice) + ("元")
                electricPriceText = ("电费: ￥") + (costInformationElectricPrice) + ("元");
                // read ("服务费: ￥") + (order.costInformation.servicePrice) + ("元")
                servicePriceText = ("服务费: ￥") + (costInformationServicePrice) + ("元");
        }
        // Same test as above; computing all strings first and then writing them keeps the view
        // updates together.
        if ((dirtyFlags & 0x3L) != 0) {

            // Charge duration is shown as stored, with no prefix or suffix.
            TextViewBindingAdapter.setText(this.textView10, orderChargeDuration);
            TextViewBindingAdapter.setText(this.textView11, chargingCapacityText);
            TextViewBindingAdapter.setText(this.textView12, totalPriceText);
            TextViewBindingAdapter.setText(this.textView13, electricPriceText);
            TextViewBindingAdapter.setText(this.textView14, servicePriceText);
            TextViewBindingAdapter.setText(this.textView15, occupyPilePriceText);
            TextViewBindingAdapter.setText(this.textView16, couponDiscountText);
            TextViewBindingAdapter.setText(this.textView17, payPriceText);
            TextViewBindingAdapter.setText(this.textView2, orderNumberText);
            TextViewBindingAdapter.setText(this.textView3, payTimeText);
            TextViewBindingAdapter.setText(this.textView4, orderStationName);
            TextViewBindingAdapter.setText(this.textView5, orderConnectorName);
            // Format 1 of the start time goes to textView6 and format 0 to textView7; the end time
            // follows the same split in textView8 and textView9.
            TextViewBindingAdapter.setText(this.textView6, startTimeFormat1);
            TextViewBindingAdapter.setText(this.textView7, startTimeFormat0);
            TextViewBindingAdapter.setText(this.textView8, endTimeFormat1);
            TextViewBindingAdapter.setText(this.textView9, endTimeFormat0);
            // Receives the raw pay price with no prefix, while textView17 shows the same value
            // with the currency prefix.
            TextViewBindingAdapter.setText(this.tvMoneyOrderDetails, orderPayPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
