/*
 * Concrete binding for the connector row whose four views all carry binding tags, so no id map is
 * needed and mapBindings fills slots 0 to 3 from the tags. A dirty-flag mask tracks a pending
 * setPile (0x1) and a full invalidation (0x2). Either bit makes executeBindings read the connector
 * and status names from the entry and write them into the views, and the same status name goes
 * into both status text views.
 */
package com.zennera.bstrip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRvGunActivityChargeDetailsBindingImpl extends ItemRvGunActivityChargeDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view is bound and located by its tag, unlike the charge-pile row,
        // which needs an id entry for its unbound image.
        sViewsWithIds = null;
    }

    public ItemRvGunActivityChargeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRvGunActivityChargeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 status, 2 connector and 3 status-all; the casts follow the base
        // constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.llItemRvGunActivityDetails.setTag(null);
        this.tvConnectorItemRvGunActivityDetails.setTag(null);
        this.tvStatusAllItemRvGunActivityDetails.setTag(null);
        this.tvStatusItemRvGunActivityDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation uses its own bit, so a full refresh happens even when no pile was
                // ever set.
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
        // Uses the same variable id 32 as the charge-pile row, so setVariable(32, entry) works on
        // either binding; any other id returns false and changes nothing.
        if (32 == variableId) {
            setPile((com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean.DataDTO.ConnectorListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPile(@Nullable com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean.DataDTO.ConnectorListDTO Pile) {
        this.mPile = Pile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row share one pass.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask while locked stops a concurrent setPile's bit from
            // being wiped after the read.
            mDirtyFlags = 0;
        }
        com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean.DataDTO.ConnectorListDTO pile = mPile;
        java.lang.String pileGetConnectorStatusName = null;
        java.lang.String pileGetConnectorName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null entry leaves both strings null, so all three text views get null text instead
            // of keeping stale values.
            if (pile != null) {
                // read pile.connectorStatusName
                pileGetConnectorStatusName = pile.getConnectorStatusName();
                // read pile.connectorName
                pileGetConnectorName = pile.getConnectorName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectorItemRvGunActivityDetails, pileGetConnectorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusAllItemRvGunActivityDetails, pileGetConnectorStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusItemRvGunActivityDetails, pileGetConnectorStatusName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pile
        flag 1 (0x2L): null
    flag mapping end*/
}
