/*
 * Fills the rent order details screen from one order object, in two phases. First, setOrder stores
 * the order, sets dirty bit 0x1, notifies listeners and asks for a rebind; invalidateAll sets bit
 * 0x2 instead. Later, executeBindings takes and clears the bits under the instance lock, reads six
 * fields of the order, prefixes four of them with fixed labels and writes all six texts. Every
 * access to the dirty bits after construction happens inside synchronized(this), so setters on
 * other threads and the binding pass never lose a bit.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

public class ActivityRentOrderDetailsBindingImpl extends ActivityRentOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 and 8 are found by id. Slot 0 (root), slot 1 (title) and slots 2 to 6 (the order
        // texts) are found by binding tags.
        sViewsWithIds.put(R.id.iv_back_rent_order_details, 7);
        sViewsWithIds.put(R.id.tv_pay_rent_order_details, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityRentOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The array holds each view at its slot number; slot 1 goes to the superclass as the title
     * view, and slots 7 and 8 go to it as the back and pay views.
     */
    private ActivityRentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing here is observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags frees the views' tags once mapping is done, and setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTitleRentOrderDetails.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views are filled even if setOrder is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the order changed. Mask 0x3
                // covers both.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several changes in a row lead to one pass.
        requestRebind();
    }

    /**
     * Any set bit, including the all-ones start value, means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than 30 returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "order"
        if (30 == variableId) {
            setOrder((com.zennera.bstrip.person.rent.details.RentOrderDetailsBean.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.zennera.bstrip.person.rent.details.RentOrderDetailsBean.DataDTO Order) {
        this.mOrder = Order;
        // OR-ing keeps a pending 0x2 from invalidateAll.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views only change in the scheduled pass.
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
        // Copying and zeroing the bits in one locked step means a setOrder that arrives during
        // this pass sets its bit again and earns its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderTitle = null;
        java.lang.String orderPayStatusDescr = null;
        java.lang.String orderPayableAmount = null;
        java.lang.String orderPayableAmountText = null;
        java.lang.String orderOrderNo = null;
        java.lang.String orderOrderNoText = null;
        java.lang.String orderCreateTime = null;
        java.lang.String orderCreateTimeText = null;
        java.lang.String orderPayableDate = null;
        java.lang.String orderPayableDateText = null;
        // Read once into a local so every text in this pass comes from the same object.
        com.zennera.bstrip.person.rent.details.RentOrderDetailsBean.DataDTO order = mOrder;

        // Either bit leads here, so a full invalidate and an order change compute the same values.
        // For example, a payableAmount of "120.00" gives the amount text "￥ 120.00", while a null
        // order gives "￥ null".
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order every value stays null, and the labelled texts read "null"
                // after their prefix.
                if (order != null) {
                    // read order.title
                    orderTitle = order.getTitle();
                    // read order.payStatusDescr
                    orderPayStatusDescr = order.getPayStatusDescr();
                    // read order.payableAmount
                    orderPayableAmount = order.getPayableAmount();
                    // read order.orderNo
                    orderOrderNo = order.getOrderNo();
                    // read order.createTime
                    orderCreateTime = order.getCreateTime();
                    // read order.payableDate
                    orderPayableDate = order.getPayableDate();
                }

                // read ("￥ ") + (order.payableAmount)
                orderPayableAmountText = ("￥ ") + (orderPayableAmount);
                // read ("订单编号: ") + (order.orderNo)
                orderOrderNoText = ("订单编号: ") + (orderOrderNo);
                // read ("创建日期: ") + (order.createTime)
                orderCreateTimeText = ("创建日期: ") + (orderCreateTime);
                // read ("账单日: ") + (order.payableDate)
                orderPayableDateText = ("账单日: ") + (orderPayableDate);
        }
        // Same mask as above, so the views are written only after the values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text has the same contents
            // as the current one, which avoids needless text updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderPayStatusDescr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderPayableAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderOrderNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderCreateTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderPayableDateText);
            // The title gets no label, so a null title leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleRentOrderDetails, orderTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
