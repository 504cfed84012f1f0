/*
 * Fills the charging-record list item from an order row and forwards card clicks to the adapter's
 * interface. The setters store a value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * that depend on what changed. A click reads the current interface and order at that moment, so
 * the views never need to be rebound just to change the click target.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

public class ItemRvChargingRecordBindingImpl extends ItemRvChargingRecordBinding implements com.zennera.bstrip.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The image view has no bound expression, so it is looked up by id and stored in slot 5 of the
    // six-slot bindings array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_item_charging_record, 5);
  }
  /**
   * Made once per binding and attached to the card only on a full rebind; clicks reach
   * _internalCallbackOnClick with the current fields.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback11;

  public ItemRvChargingRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 must cover slots 0 to 5: the card, the four text views and the image view mapped by
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemRvChargingRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that were used to locate the bound views, so the views don't keep them
    // afterwards.
    this.cvItemChargingRecord.setTag(null);
    this.tvGunItemChargingRecord.setTag(null);
    this.tvStationNameItemChargingRecord.setTag(null);
    this.tvStatusItemChargingRecord.setTag(null);
    this.tvTimeItemChargingRecord.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so that the first binding pass can attach it.
    mCallback11 = new com.zennera.bstrip.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: it drops the all-ones start value and leaves only bit 0x4,
        // which executeBindings reads as a full refresh.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * True while any of the three flag bits is still set and not yet consumed by executeBindings.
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
   * Variable id 31 goes to the interface setter and 30 to the order setter; any other id returns
   * false so the caller knows this layout doesn't declare that variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (31 == variableId) {
      setOrderItemInterface((com.zennera.bstrip.recharge.adapter.ChargingRecordAdapter.OrderItemInterface) variable);
    }
    else if (30 == variableId) {
      setOrder((com.zennera.bstrip.recharge.bean.OrderRecordBean.DataDTO.ListDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x1. No view update tests that bit, so the pass this triggers changes nothing
   * visible, and the click handler picks up the new value.
   */
  @Override
  public void setOrderItemInterface(@Nullable com.zennera.bstrip.recharge.adapter.ChargingRecordAdapter.OrderItemInterface OrderItemInterface) {
    this.mOrderItemInterface = OrderItemInterface;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  @Override
  public void setOrder(@Nullable com.zennera.bstrip.recharge.bean.OrderRecordBean.DataDTO.ListDTO Order) {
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
    // Copying the bits and zeroing them under the lock means a setter that runs during the pass
    // sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zennera.bstrip.recharge.adapter.ChargingRecordAdapter.OrderItemInterface orderItemInterface = mOrderItemInterface;
    com.zennera.bstrip.recharge.bean.OrderRecordBean.DataDTO.ListDTO order = mOrder;
    java.lang.String orderConnectorName = null;
    java.lang.String typeTostring = null;
    java.lang.String orderStationName = null;
    int orderStatus = 0;
    java.lang.String orderGetStartTimeJavaLangString = null;

    // Mask 0x6 means the order changed (0x2) or everything was invalidated (0x4). For example,
    // setOrder after the first bind leaves 0x2, so 0x2 & 0x6 is nonzero and the texts are
    // recomputed.
    if ((dirtyFlags & 0x6L) != 0) {

                // When order is null the strings stay null and orderStatus stays 0, and
                // OrderStatusUtil.getOrderStatus is still called with that 0.
                if (order != null) {
                    // read order.startTime
                    orderGetStartTimeJavaLangString = order.getStartTime();
                    // read order.orderStatus
                    orderStatus = order.getOrderStatus();
                    // read order.connectorName
                    orderConnectorName = order.getConnectorName();
                    // read order.stationName
                    orderStationName = order.getStationName();
                }

                // read OrderStatusUtil.getOrderStatus(order.orderStatus)
                typeTostring = com.zennera.bstrip.recharge.utils.OrderStatusUtil.getOrderStatus(orderStatus);

                // The connector text is always a fixed label followed by the connector name, built
                // by string concatenation.
                orderConnectorName = ("充电终端："  + orderConnectorName);
        }
    // Only a full refresh (0x4) attaches the listener, because its target never changes; setOrder
    // alone gives 0x2 & 0x4 = 0 and skips this.
    if ((dirtyFlags & 0x4L) != 0) {
            this.cvItemChargingRecord.setOnClickListener(mCallback11);
        }
    // Uses the same mask as the value reads above, so the texts are written exactly when they were
    // recomputed.
    if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGunItemChargingRecord, orderConnectorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStationNameItemChargingRecord, orderStationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusItemChargingRecord, typeTostring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeItemChargingRecord, orderGetStartTimeJavaLangString);
        }
  }
  /**
   * sourceId is not checked because the card listener is the only click callback here.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // orderItemInterface != null
    boolean orderItemInterfaceJavaLangObjectNull = false;
    // order
    com.zennera.bstrip.recharge.bean.OrderRecordBean.DataDTO.ListDTO order = mOrder;
    // orderItemInterface
    com.zennera.bstrip.recharge.adapter.ChargingRecordAdapter.OrderItemInterface orderItemInterface = mOrderItemInterface;

    // Clicks made while no interface is set are dropped with no error.
    orderItemInterfaceJavaLangObjectNull = (orderItemInterface) != (null);
    if (orderItemInterfaceJavaLangObjectNull) {

        // The order passed in may be null if none was set, so the handler must accept that.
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
