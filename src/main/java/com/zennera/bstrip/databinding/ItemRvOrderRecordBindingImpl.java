/*
 * Fills an order-record card from an order bean and routes taps on one text view to an item-click
 * interface. Three dirty bits drive executeBindings: 0x1 for the interface, 0x2 for the order and
 * 0x4 for a full invalidate. Order texts are rebuilt under mask 0x6. The fixed discount text and
 * the click listener are set only under 0x4. The interface bit alone causes no view writes,
 * because the click callback reads the interface field when the tap happens.
 */
package com.zennera.bstrip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zennera.bstrip.R;

public class ItemRvOrderRecordBindingImpl extends ItemRvOrderRecordBinding implements com.zennera.bstrip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no expression but are still needed as fields are found by id: the image
        // at slot 9 and the price hint at slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_order_record, 9);
        sViewsWithIds.put(R.id.tv_total_price_hint_item_order_record, 10);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ItemRvOrderRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 through 8 are tagged views, and 9 and 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRvOrderRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. For example, the station name is slot 1, the time
        // slot 2, the connector slot 3 and the total price slot 6, passed in the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Only the tagged views have their tags reset; the two views at slots 9 and 10 were found
        // by id.
        this.cvItemOrderRecord.setTag(null);
        this.tvDiscountsPriceItemOrderRecord.setTag(null);
        this.tvGunItemOrderRecord.setTag(null);
        this.tvLookOrderItemOrderRecord.setTag(null);
        this.tvPayTypeNameItemOrderRecord.setTag(null);
        this.tvStationNameItemOrderRecord.setTag(null);
        this.tvTimeItemOrderRecord.setTag(null);
        this.tvTotalPowerItemOrderRecord.setTag(null);
        this.tvTotalPriceItemOrderRecord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.zennera.bstrip.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback9 is created, because the first full bind attaches that listener to
        // the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 or 0x2, but 0x4 is inside the 0x6 mask, so the
                // order texts are still rebuilt.
                mDirtyFlags = 0x4L;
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
        // Ids 31 and 30 map to the interface and the order; any other id returns false.
        if (31 == variableId) {
            setOrderItemInterface((com.zennera.bstrip.recharge.adapter.OrderRecordAdapter.OrderItemInterface) variable);
        }
        else if (30 == variableId) {
            setOrder((com.zennera.bstrip.recharge.bean.OrderRecordBean.DataDTO.ListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderItemInterface(@Nullable com.zennera.bstrip.recharge.adapter.OrderRecordAdapter.OrderItemInterface OrderItemInterface) {
        this.mOrderItemInterface = OrderItemInterface;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings write nothing, since the click path reads
            // mOrderItemInterface directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.zennera.bstrip.recharge.bean.OrderRecordBean.DataDTO.ListDTO Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x2 selects the order-text block on the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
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
            // Reading and clearing under the lock keeps a setter that runs meanwhile from being
            // lost; it re-marks the flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennera.bstrip.recharge.adapter.OrderRecordAdapter.OrderItemInterface orderItemInterface = mOrderItemInterface;
        double orderTotalPower = 0.0;
        java.lang.String orderEndTime = null;
        java.lang.String orderStatusText = null;
        java.lang.String orderStationName = null;
        java.lang.String orderConnectorName = null;
        java.lang.String payPrice = null;
        int orderOrderStatus = 0;
        com.zennera.bstrip.recharge.bean.OrderRecordBean.DataDTO.ListDTO order = mOrder;
        java.lang.String stringGunOrderConnectorName = null;
        java.lang.String stringPowerOrderTotalPower = null;
        java.lang.String stringTotalPriceOrderPayPrice = null;
        java.lang.String stringPowerUnit = null;
        java.lang.String stringPriceUnit = null;

        // Entered for bit 0x2 or 0x4. With a null order the strings stay null and the numbers keep
        // their defaults. Power then prints as 0.0, status code 0 goes to OrderStatusUtil, and
        // each null string shows as the text null inside its prefixed label. Example: totalPower
        // 12.5 gives prefix, 12.5, then unit, and a whole value such as 20 prints as 20.0 because
        // it is a double.
        if ((dirtyFlags & 0x6L) != 0) {



                if (order != null) {
                    // read order.connectorName
                    orderConnectorName = order.getConnectorName();
                    // read order.totalPower
                    orderTotalPower = order.getTotalPower();
                    // read order.orderStatus
                    orderOrderStatus = order.getOrderStatus();
                    // read order.payPrice
                    payPrice = order.getPayPrice();
                    // read order.endTime
                    orderEndTime = order.getEndTime();
                    // read order.stationName
                    orderStationName = order.getStationName();
                }


                // read ("充电终端：") + (order.connectorName)
                stringGunOrderConnectorName = ("充电终端：") + (orderConnectorName);
                // read ("充电量：") + (order.totalPower)
                stringPowerOrderTotalPower = ("充电量：") + (orderTotalPower);
                // read com.zennera.bstrip.recharge.utils.OrderStatusUtil.getOrderStatus(order.orderStatus)
                orderStatusText = com.zennera.bstrip.recharge.utils.OrderStatusUtil.getOrderStatus(orderOrderStatus);
                // read ("￥ ") + (order.payPrice)
                stringTotalPriceOrderPayPrice = ("￥ ") + (payPrice);
                // read (("充电量：") + (order.totalPower)) + ("度")
                stringPowerUnit = ((stringPowerOrderTotalPower) + ("度"));
                // read (("￥ ") + (order.payPrice)) + (" 元")
                stringPriceUnit = (((stringTotalPriceOrderPayPrice) + (" 元")));
        }
        // Only on a full invalidate: the discount label is a fixed literal, and the listener needs
        // attaching only once.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setText(this.tvDiscountsPriceItemOrderRecord, ("优惠金额: ￥ 0.00 元"));
            this.tvLookOrderItemOrderRecord.setOnClickListener(mCallback9);
        }
        // Station name, end time and status text go straight to their views; the connector, power
        // and price views get the composed strings.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvGunItemOrderRecord, stringGunOrderConnectorName);
            TextViewBindingAdapter.setText(this.tvPayTypeNameItemOrderRecord, orderStatusText);
            TextViewBindingAdapter.setText(this.tvStationNameItemOrderRecord, orderStationName);
            TextViewBindingAdapter.setText(this.tvTimeItemOrderRecord, orderEndTime);
            TextViewBindingAdapter.setText(this.tvTotalPowerItemOrderRecord, stringPowerUnit);
            TextViewBindingAdapter.setText(this.tvTotalPriceItemOrderRecord, stringPriceUnit);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // orderItemInterface
        com.zennera.bstrip.recharge.adapter.OrderRecordAdapter.OrderItemInterface orderItemInterface = mOrderItemInterface;
        // order
        com.zennera.bstrip.recharge.bean.OrderRecordBean.DataDTO.ListDTO order = mOrder;
        // orderItemInterface != null
        boolean orderItemInterfaceJavaLangObjectNull = false;



        // sourceId is not checked; mCallback9 is the only callback this class creates.
        orderItemInterfaceJavaLangObjectNull = (orderItemInterface) != (null);
        // With no interface a tap does nothing. Otherwise the order is passed as stored, which may
        // be null.
        if (orderItemInterfaceJavaLangObjectNull) {


            orderItemInterface.itemClick(order);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderItemInterface
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
