/*
 * Turns a ContractDetailsBean.DataDTO into the text of eight views of activity_contract_details.
 * setContract and invalidateAll set dirty bits and request a rebind. executeBindings then takes
 * the bits under the lock, reads nine getters of the contract once, derives the status text, the
 * validity range and the pay date text, and writes all eight texts together. The pay date needs a
 * separate branch: the pass records whether the date is non-null in the local bits 0x4 and 0x8
 * before calling TextUtil.getText. tvCheckRecordActivityContractDetails and the back button
 * receive no text here.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

public class ActivityContractDetailsBindingImpl extends ActivityContractDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 and 10 are found by id. Slot 0 (root) and slots 1 to 8 (the bound texts) are
        // found by binding tags.
        sViewsWithIds.put(R.id.ib_back_activity_contract_details, 9);
        sViewsWithIds.put(R.id.tv_check_record_activity_contract_details, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContractDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a slot by index, and the argument order follows the base constructor's view
     * parameters. For example, slot 1 becomes tvLicenseActivityContractDetails and slot 10 becomes
     * tvCheckRecordActivityContractDetails. Renumbering a slot in the static table needs the same
     * change here.
     */
    private ActivityContractDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the root and on the eight bound texts, the views that
        // mapBindings located by tag.
        this.mboundView0.setTag(null);
        this.tvCarTypeActivityContractDetails.setTag(null);
        this.tvContractCodeActivityContractDetails.setTag(null);
        this.tvContractStatusActivityContractDetails.setTag(null);
        this.tvLesseeActivityContractDetails.setTag(null);
        this.tvLicenseActivityContractDetails.setTag(null);
        this.tvPayDateActivityContractDetails.setTag(null);
        this.tvRentOutActivityContractDetails.setTag(null);
        this.tvValidTimeActivityContractDetails.setTag(null);
        setRootTag(root);
        // Sets the catch-all bit so the first pass writes all eight texts even if setContract is
        // never called, in which case the contract is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the contract changed. Mask 0x3
                // covers both.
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
        // variable id of "contract"
        if (14 == variableId) {
            setContract((com.zennera.bstrip.home.contractDetails.ContractDetailsBean.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContract(@Nullable com.zennera.bstrip.home.contractDetails.ContractDetailsBean.DataDTO Contract) {
        this.mContract = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the contract property are told before the rebind runs, and getContract
        // already returns the new value when they are called.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setContract arriving during
        // the pass sets a fresh 0x1 and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contractLicense = null;
        java.lang.String contractContractNo = null;
        int contractStatus = 0;
        java.lang.String contractStatusText = null;
        java.lang.String contractCarType = null;
        java.lang.String contractLessee = null;
        java.lang.String contractLessor = null;
        java.lang.String contractStartDate = null;
        java.lang.String contractEndDate = null;
        java.lang.String contractValidTimeText = null;
        java.lang.String contractPayDate = null;
        boolean contractPayDateJavaLangObjectNull = false;
        java.lang.String textUtilGetTextContractPayDate = null;
        java.lang.String contractPayDateText = null;
        com.zennera.bstrip.home.contractDetails.ContractDetailsBean.DataDTO contract = mContract;

        // Example: startDate "A" and endDate "B" give the validity text "A~B". With either date
        // null, Java string concatenation puts the word null in its place.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null contract every value stays null and the status is 0, which maps to
                // no status text.
                if (contract != null) {
                    // read contract.license
                    contractLicense = contract.getLicense();
                    // read contract.contractNo
                    contractContractNo = contract.getContractNo();
                    // read contract.status
                    contractStatus = contract.getStatus();
                    // read contract.carType
                    contractCarType = contract.getCarType();
                    // read contract.lessee
                    contractLessee = contract.getLessee();
                    // read contract.lessor
                    contractLessor = contract.getLessor();
                    // read contract.startDate
                    contractStartDate = contract.getStartDate();
                    // read contract.endDate
                    contractEndDate = contract.getEndDate();
                    // read contract.payDate
                    contractPayDate = contract.getPayDate();
                }

                // read com.zennera.bstrip.home.contractPage.ContractStatusUtil.getContractStatus(contract.status)
                contractStatusText = com.zennera.bstrip.home.contractPage.ContractStatusUtil.getContractStatus(contractStatus);
                // read ((contract.startDate) + ("~")) + (contract.endDate)
                contractValidTimeText = ((contractStartDate) + ("~")) + (contractEndDate);
                // read contract.payDate != null
                contractPayDateJavaLangObjectNull = (contractPayDate) != (null);
            // Bits 0x4 and 0x8 live only in the local copy, because mDirtyFlags was already
            // zeroed. Example: after invalidateAll with payDate set, the local flags become 0x2 |
            // 0x8 = 0xA, so the branch below calls getText. With payDate null they become 0x2 |
            // 0x4 = 0x6, and the call is skipped.
            if((dirtyFlags & 0x3L) != 0) {
                // TextUtil.getText throws on null, so it is only called when payDate is set.
                if(contractPayDateJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // When this branch is skipped, textUtilGetTextContractPayDate stays null.
        if ((dirtyFlags & 0x8L) != 0) {

                // read com.zennera.bstrip.home.contractDetails.TextUtil.getText(contract.payDate)
                textUtilGetTextContractPayDate = com.zennera.bstrip.home.contractDetails.TextUtil.getText(contractPayDate);
        }
        // A null result here still reaches setText below, so tvPayDateActivityContractDetails is
        // blanked rather than keeping the previous date.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (contract.payDate != null) ? (TextUtil.getText(contract.payDate)) : (null)
                contractPayDateText = ((contractPayDateJavaLangObjectNull) ? (textUtilGetTextContractPayDate) : (null));
        }
        // All eight views are written on any pass with 0x1 or 0x2 set, even if only one contract
        // field changed. TextViewBindingAdapter.setText skips a view whose text is already equal.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarTypeActivityContractDetails, contractCarType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractCodeActivityContractDetails, contractContractNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractStatusActivityContractDetails, contractStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLesseeActivityContractDetails, contractLessee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicenseActivityContractDetails, contractLicense);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayDateActivityContractDetails, contractPayDateText);
            // tvRentOutActivityContractDetails shows the lessor, not the lessee.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRentOutActivityContractDetails, contractLessor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidTimeActivityContractDetails, contractValidTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contract
        flag 1 (0x2L): null
        flag 2 (0x4L): contract.payDate != null ? TextUtil.getText(contract.payDate) : null is false
        flag 3 (0x8L): contract.payDate != null ? TextUtil.getText(contract.payDate) : null is true
    flag mapping end*/
}
