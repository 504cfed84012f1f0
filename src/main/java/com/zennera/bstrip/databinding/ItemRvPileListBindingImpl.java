/*
 * Shows one pile connector: its number, its status name, and a maximum-power line built from a
 * fixed prefix, the power value and KW. setPile sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and, if either bit is set, rebuilds all three
 * strings from the bean and writes them.
 */
package com.zennera.bstrip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRvPileListBindingImpl extends ItemRvPileListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found through its binding tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRvPileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the status text, 2 the connector number and 3 the
        // power line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRvPileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvConnectorItemRvPileList.setTag(null);
        this.tvStatusItemRvPileList.setTag(null);
        setRootTag(root);
        // Starts the first full bind with bit 0x2, so the row is filled before any pile is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, but 0x2 is inside the same 0x3 mask, so all
                // texts are still rebuilt.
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
        // 32 is the only variable id accepted; any other returns false and changes nothing.
        if (32 == variableId) {
            setPile((com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean.DataDTO.ConnectorListDetailsDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPile(@Nullable com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean.DataDTO.ConnectorListDetailsDTO Pile) {
        this.mPile = Pile;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so 0x2 becomes 0x3 and nothing is lost.
            mDirtyFlags |= 0x1L;
        }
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
            // Taking and clearing the flags together lets a concurrent setPile re-mark them for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringPileConnectorNumberJavaLangString = null;
        java.lang.String pilePower = null;
        java.lang.String stringPileJavaLangStringConcatPilePowerKW = null;
        java.lang.String stringPileConnectorStatusNameJavaLangString = null;
        com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean.DataDTO.ConnectorListDetailsDTO pile = mPile;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null pile leaves all three strings null. The connector and status texts are
                // then set to null, and the power line shows the text null between the prefix and
                // KW.
                if (pile != null) {
                    // read pile.power
                    pilePower = pile.getPower();
                    // read pile.connectorStatusName
                    stringPileConnectorStatusNameJavaLangString = pile.getConnectorStatusName();
                    // read pile.connectorNumber
                    stringPileConnectorNumberJavaLangString = pile.getConnectorNumber();
                }


                // read ("最大功率") + (pile.power)
                stringPileJavaLangStringConcatPilePowerKW = ("最大功率") + (pilePower);
                // read (("最大功率") + (pile.power)) + ("KW")
                stringPileJavaLangStringConcatPilePowerKW = (stringPileJavaLangStringConcatPilePowerKW) + ("KW");
        }
        // Same 0x3 mask, so all three views are written only on a pass that recomputed their
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, stringPileJavaLangStringConcatPilePowerKW);
            TextViewBindingAdapter.setText(this.tvConnectorItemRvPileList, stringPileConnectorNumberJavaLangString);
            TextViewBindingAdapter.setText(this.tvStatusItemRvPileList, stringPileConnectorStatusNameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pile
        flag 1 (0x2L): null
    flag mapping end*/
}
