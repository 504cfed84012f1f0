/*
 * Fills an item_car_contract_page row from a contract bean and routes taps on its card to a click
 * interface. Each setter sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later snapshots and clears those bits. It formats four labels when the contract
 * bit or the invalidate-all bit is set, and installs the shared click listener only on
 * invalidate-all. Taps arrive through _internalCallbackOnClick, which reads the interface and the
 * contract at tap time, so changing the interface needs no view update.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennera.bstrip.R;

public class ItemCarContractPageBindingImpl extends ItemCarContractPageBinding implements com.zennera.bstrip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id rather than by binding tag; only the image at index 5 is found
        // this way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_car_contract_page, 5);
    }
    /**
     * One listener instance reused across rebinds; it forwards each tap to
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemCarContractPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root into a 6-slot array: slots 0 to 4 come from views tagged in
        // the layout, and slot 5 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCarContractPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags left for mapBindings on the five bound views; the image has none
        // to clear.
        this.cvItemCarContractPage.setTag(null);
        this.tvContractDateItemCarContractPage.setTag(null);
        this.tvContractNoItemCarContractPage.setTag(null);
        this.tvContractStatusItemCarContractPage.setTag(null);
        this.tvLicenseItemCarContractPage.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        mCallback7 = new com.zennera.bstrip.generated.callback.OnClickListener(this, 1);
        // Starts with only the invalidate-all bit, so the first executeBindings both installs the
        // click listener and formats the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits; 0x4 alone still passes both the 0x5
                // text check and the 0x4 listener check.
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
        // Variable id 14 is routed to setContract and 15 to setContractDetailsInterface; any other
        // id returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (14 == variableId) {
            setContract((com.zennera.bstrip.home.contractPage.ContractPageBean.DataDTO.ListDTO) variable);
        }
        else if (15 == variableId) {
            setContractDetailsInterface((com.zennera.bstrip.home.contractPage.ContractPageAdapter.ContractDetailsInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContract(@Nullable com.zennera.bstrip.home.contractPage.ContractPageBean.DataDTO.ListDTO Contract) {
        this.mContract = Contract;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reformat all four labels.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 14 before the rebind is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setContractDetailsInterface(@Nullable com.zennera.bstrip.home.contractPage.ContractPageAdapter.ContractDetailsInterface ContractDetailsInterface) {
        this.mContractDetailsInterface = ContractDetailsInterface;
        synchronized(this) {
            // Bit 0x2 triggers a rebind, but executeBindings tests only 0x5 and 0x4, so no view
            // changes; the new interface takes effect on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
            // Snapshots and clears the bits under the lock, so bits set while binding runs are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contractEndTime = null;
        java.lang.String contractStartTime = null;
        java.lang.String contractLicense = null;
        java.lang.String contractNo = null;
        com.zennera.bstrip.home.contractPage.ContractPageAdapter.ContractDetailsInterface contractDetailsInterface = mContractDetailsInterface;
        com.zennera.bstrip.home.contractPage.ContractPageBean.DataDTO.ListDTO contract = mContract;
        int contractStatusCode = 0;
        java.lang.String contractStatus = null;

        // Runs when the contract changed or on invalidate-all. With a null contract the getters
        // are skipped, so Java string concatenation yields labels such as "合同编号: null" and status
        // code 0 is passed to ContractStatusUtil. Example: startDate S and endDate E become
        // "合同有效期: S~E".
        if ((dirtyFlags & 0x5L) != 0) {

                if (contract != null) {
                    // read contract.startDate
                    contractStartTime = contract.getStartDate();
                    // read contract.contractNo
                    contractNo = contract.getContractNo();
                    // read contract.license
                    contractLicense = contract.getLicense();
                    // read contract.status
                    contractStatusCode = contract.getStatus();
                    // read contract.endDate
                    contractEndTime = contract.getEndDate();
                }

                // read ("合同有效期: ") + (contract.startDate)
                contractStartTime = "合同有效期: " + contractStartTime;
                // read ("合同编号: ") + (contract.contractNo)
                contractNo = "合同编号: " + contractNo;
                // read ("车牌号: ") + (contract.license)
                contractLicense = "车牌号: " + contractLicense;
                // read com.zennera.bstrip.home.contractPage.ContractStatusUtil.getContractStatus(contract.status)
                contractStatus = com.zennera.bstrip.home.contractPage.ContractStatusUtil.getContractStatus(contractStatusCode);
                // read ((("合同有效期: ") + (contract.startDate)) + ("~")) + (contract.endDate)
                contractEndTime = contractStartTime + "~" + contractEndTime;
        }
        // Only invalidate-all installs the listener, because the same mCallback7 instance stays
        // valid across contract changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cvItemCarContractPage.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The date view gets the full prefixed range; at this point contractEndTime holds that
            // combined string, not the raw end date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractDateItemCarContractPage, contractEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractNoItemCarContractPage, contractNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractStatusItemCarContractPage, contractStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicenseItemCarContractPage, contractLicense);
        }
    }
    /**
     * sourceId is not checked, since this binding registers a single callback. A null interface
     * makes a tap do nothing, while a null contract is still passed to itemClick.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // contractDetailsInterface != null
        boolean contractDetailsInterfaceJavaLangObjectNull = false;
        // contractDetailsInterface
        com.zennera.bstrip.home.contractPage.ContractPageAdapter.ContractDetailsInterface contractDetailsInterface = mContractDetailsInterface;
        // contract
        com.zennera.bstrip.home.contractPage.ContractPageBean.DataDTO.ListDTO contract = mContract;

        contractDetailsInterfaceJavaLangObjectNull = (contractDetailsInterface) != (null);
        if (contractDetailsInterfaceJavaLangObjectNull) {

            contractDetailsInterface.itemClick(contract);
        }
    }
    /**
     * Starts at all ones, but the constructor's invalidateAll overwrites it with 0x4 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contract
        flag 1 (0x2L): contractDetailsInterface
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
