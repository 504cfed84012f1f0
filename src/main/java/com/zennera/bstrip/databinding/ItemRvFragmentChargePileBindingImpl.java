/*
 * Concrete binding for the charge-pile row that maps the layout's views into an array and keeps a
 * dirty-flag bitmask of which inputs changed. On each rebind it pushes the connector's status name
 * and connector name into the two text views. setPile stores the entry, sets bit 0x1 and asks for
 * a rebind, while invalidateAll sets bit 0x2 to force a full refresh. executeBindings snapshots
 * and clears the mask under the object's lock, then updates the views when either bit is set.
 */
package com.zennera.bstrip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

public class ItemRvFragmentChargePileBindingImpl extends ItemRvFragmentChargePileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view needs an id-based mapping, into slot 3; the root and the two text
        // views in slots 0 to 2 are found through their binding tags.
        sViewsWithIds.put(R.id.iv_pile_item, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRvFragmentChargePileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRvFragmentChargePileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the status text view and slot 1 the connector name view, matching the setText
        // calls in executeBindings; zero local fields because the entry is not observed for
        // changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared once the views are mapped, and setRootTag then marks root so a
        // later bind call can find this binding from the view.
        this.mboundView0.setTag(null);
        this.tvLeisureFlagItem.setTag(null);
        this.tvPileIdItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still passes
                // the 0x3 checks and mPile is reread anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask starts with every bit set, so this is true from construction, and it stays true
        // until executeBindings zeroes the mask.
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
        // 32 is the same variable id that setVariable dispatches on; observers hear of the change
        // before the scheduled rebind updates the views.
        notifyPropertyChanged(32);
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
            // Copying and zeroing under the lock means a setPile arriving during a rebind sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postManModelGetConnectorStatusNamePostManModelGetConnectorName = null;
        java.lang.String postManModelGetConnectorStatusName = null;
        com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean.DataDTO.ConnectorListDTO pile = mPile;

        // Mask 0x3 covers both the pile bit and the invalidation bit; for example, after setPile
        // alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both names are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry both strings stay null, so both text views are given null text
                // rather than keeping values from an earlier entry.
                if (pile != null) {
                    // read pile.connectorStatusName
                    postManModelGetConnectorStatusName = pile.getConnectorStatusName();
                    // read pile.connectorName
                    postManModelGetConnectorStatusNamePostManModelGetConnectorName = pile.getConnectorName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeisureFlagItem, postManModelGetConnectorStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPileIdItem, postManModelGetConnectorStatusNamePostManModelGetConnectorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pile
        flag 1 (0x2L): null
    flag mapping end*/
}
