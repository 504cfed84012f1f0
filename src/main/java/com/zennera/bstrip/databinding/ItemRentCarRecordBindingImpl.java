/*
 * Binds one rent-car order record: a card root whose click reports the order, and text views for
 * the title, the bill date, the creation date and the pay status description. The two setters
 * store the order or the item interface, set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, attaches the card listener only after
 * invalidateAll, and rewrites the four texts when the order bit or the invalidation bit is set.
 * Clicks read the current interface and order at the moment of the click.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennera.bstrip.R;

public class ItemRentCarRecordBindingImpl extends ItemRentCarRecordBinding implements com.zennera.bstrip.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image view is found by its id and placed in slot 5, which is why mapBindings gets 6
        // slots; no binding expression writes to it, so its tag is not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_rent_car_record, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemRentCarRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 are filled from binding tags, slot 5 from the id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRentCarRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card itself, so the root view is also cvItemRentCarRecord.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags mapBindings relied on, now that the references are kept in
        // fields.
        this.cvItemRentCarRecord.setTag(null);
        this.tvCreateDateItemRentCarRecord.setTag(null);
        this.tvOrderDateItemRentCarRecord.setTag(null);
        this.tvPayTypeNameItemRentCarRecord.setTag(null);
        this.tvRentCarOrderItemRentCarRecord.setTag(null);
        setRootTag(root);
        // One listener object, built once with source id 1, is reused for every rebind.
        mCallback6 = new com.zennera.bstrip.generated.callback.OnClickListener(this, 1);
        // Called last so the first pass runs on a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers both the listener block and the text block, because mask
                // 0x6 contains 0x4.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 31 reaches the interface setter and id 30 the order setter; other ids return false
        // and leave the state as it was.
        if (31 == variableId) {
            setOrderItemInterface((com.zennera.bstrip.person.rent.adapter.RentCarAdapter.OrderItemInterface) variable);
        }
        else if (30 == variableId) {
            setOrder((com.zennera.bstrip.person.rent.bean.RentCarBean.DataDTO.ListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by no view block, so this alone changes nothing on screen; the interface
     * is read at click time.
     */
    public void setOrderItemInterface(@Nullable com.zennera.bstrip.person.rent.adapter.RentCarAdapter.OrderItemInterface OrderItemInterface) {
        this.mOrderItemInterface = OrderItemInterface;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies inside mask 0x6, so the next pass rewrites all four texts from this order.
     */
    public void setOrder(@Nullable com.zennera.bstrip.person.rent.bean.RentCarBean.DataDTO.ListDTO Order) {
        this.mOrder = Order;
        synchronized(this) {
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
        // Copying and zeroing the flags under the setters' lock means a setter racing this pass
        // sets a new bit instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennera.bstrip.person.rent.adapter.RentCarAdapter.OrderItemInterface orderItemInterface = mOrderItemInterface;
        com.zennera.bstrip.person.rent.bean.RentCarBean.DataDTO.ListDTO order = mOrder;

        java.lang.String orderPayStatusDescr = null;
        java.lang.String orderTitle = null;
        java.lang.String orderPayableDateText = null;
        java.lang.String orderPayableDate = null;
        java.lang.String orderCreateTimeText = null;
        java.lang.String orderCreateTime = null;

        // Example: with a payableDate of "15" the bill text becomes "【账单日: 15】", and the creation
        // text is "创建日期: " followed by the createTime.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null order every field stays null and the composed texts are still built
                // from those nulls.
                if (order != null) {
                    // read Order.payStatusDescr
                    orderPayStatusDescr = order.getPayStatusDescr();
                    // read Order.title
                    orderTitle = order.getTitle();
                    // read Order.payableDate
                    orderPayableDate = order.getPayableDate();
                    // read Order.createTime
                    orderCreateTime = order.getCreateTime();
                }


                // read ("创建日期: ") + (Order.createTime)
                orderCreateTimeText = ("创建日期: ") + (orderCreateTime);
                // read ((("【账单日: ") + (Order.payableDate)) + ("】"))
                orderPayableDateText = (("【账单日: ") + (orderPayableDate)) + ("】");
        }
        // Only a pass after invalidateAll attaches the listener; this block and the text block are
        // independent, so their order does not matter.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cvItemRentCarRecord.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateDateItemRentCarRecord, orderCreateTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDateItemRentCarRecord, orderPayableDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTypeNameItemRentCarRecord, orderPayStatusDescr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRentCarOrderItemRentCarRecord, orderTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // order
        com.zennera.bstrip.person.rent.bean.RentCarBean.DataDTO.ListDTO order = mOrder;
        // orderItemInterface
        com.zennera.bstrip.person.rent.adapter.RentCarAdapter.OrderItemInterface orderItemInterface = mOrderItemInterface;
        // orderItemInterface != null
        boolean orderItemInterfaceJavaLangObjectNull = false;



        // A click with no interface set is ignored; the order is handed on even when it is null.
        orderItemInterfaceJavaLangObjectNull = (orderItemInterface) != (null);
        if (orderItemInterfaceJavaLangObjectNull) {


            orderItemInterface.itemClick(order);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderItemInterface
        flag 1 (0x2L): order
        flag 2 (0x4L): click listener
    flag mapping end*/
}
