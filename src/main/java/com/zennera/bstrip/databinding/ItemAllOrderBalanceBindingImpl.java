/*
 * Binds one order record to a row of four text views: amount, balance, time and title. setOrder,
 * or setVariable with id 30, stores the order and sets dirty bit 0x1; the constructor's
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock, reads the
 * order's fields, adds a literal prefix to the balance, and writes all four texts.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAllOrderBalanceBindingImpl extends ItemAllOrderBalanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; all five bound views are located through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAllOrderBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAllOrderBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameters: 3 is the changed amount, 4 the remaining
        // balance, 2 the time and 1 the title. A wrong slot would show data in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChangeMoneyItemAllOrder.setTag(null);
        this.tvRemainMoneyItemAllOrder.setTag(null);
        this.tvTimeItemAllOrder.setTag(null);
        this.tvWithdrawItemAllOrder.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Forces a full pass; the 0x3 mask later treats this bit the same as a new order.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 sets the order; a value of another type under that id throws
        // ClassCastException.
        if (30 == variableId) {
            setOrder((com.zennera.bstrip.person.balance.bean.AllOrderBean.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The order is stored before the bit is set under the lock, so the pass that sees the bit
     * reads the new order; requestRebind schedules that pass.
     */
    public void setOrder(@Nullable com.zennera.bstrip.person.balance.bean.AllOrderBean.DataDTO Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // The flags are taken and cleared in one locked step, so an order set during the pass
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderCreateTimeJavaLangString = null;
        java.lang.String stringFromDviStringBalanceAmountJavaLangString = null;
        java.lang.String orderFlowAmountJavaLangString = null;
        java.lang.String orderBalanceAmountJavaLangString = null;
        java.lang.String orderFlowTitleJavaLangString = null;
        // Reads mOrder once, so all four texts come from the same object.
        com.zennera.bstrip.person.balance.bean.AllOrderBean.DataDTO order = mOrder;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves all four values null, and no getter is called.
                if (order != null) {
                    // read order.balanceAmount
                    orderBalanceAmountJavaLangString = order.getBalanceAmount();
                    // read order.createTime
                    orderCreateTimeJavaLangString = order.getCreateTime();
                    // read order.flowAmount
                    orderFlowAmountJavaLangString = order.getFlowAmount();
                    // read order.flowTitle
                    orderFlowTitleJavaLangString = order.getFlowTitle();
                }


                // read "余额: " + order.balanceAmount
                stringFromDviStringBalanceAmountJavaLangString = "余额: " + orderBalanceAmountJavaLangString;
        }
        // All four views are rewritten together whenever either bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeMoneyItemAllOrder, orderFlowAmountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainMoneyItemAllOrder, stringFromDviStringBalanceAmountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeItemAllOrder, orderCreateTimeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawItemAllOrder, orderFlowTitleJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
