/*
 * Fills the item_collect_charge row from a charge record and forwards card clicks to the item
 * listener. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits, formats the record's fields into strings and
 * writes them to the text views. Bit 0x4 is set only by invalidateAll, which the constructor
 * calls, so the card's click listener is attached once, while the text is rewritten whenever bit
 * 0x2 or 0x4 is set. A click reads the current listener and record when it happens, so changing
 * either one needs no rebind for the click path.
 */
package com.zennera.bstrip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

public class ItemCollectChargeBindingImpl extends ItemCollectChargeBinding implements com.zennera.bstrip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, indices 9 to 16; slots 0 to 8 are
        // the views that mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tag_item_collect_charge, 9);
        sViewsWithIds.put(R.id.tv_unit_item_collect_charge, 10);
        sViewsWithIds.put(R.id.ll_address_item_collect_charge, 11);
        sViewsWithIds.put(R.id.ll_bottom_item_collect_charge, 12);
        sViewsWithIds.put(R.id.iv_direct_item_collect_charge, 13);
        sViewsWithIds.put(R.id.tv_direct_bar_item_collect_charge, 14);
        sViewsWithIds.put(R.id.iv_alternating_item_collect_charge, 15);
        sViewsWithIds.put(R.id.tv_alternating_bar_item_collect_charge, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * One shared listener for the card; it routes each click to _internalCallbackOnClick with
     * source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemCollectChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of binding slots, indices 0 to 16, all of which are used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCollectChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root CardView; index 3 is the member-price TextView, which has no public
        // field and is kept only as mboundView3.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.cvItemCollectCharge.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAddressItemCollectCharge.setTag(null);
        this.tvAlternatingAllItemCollectCharge.setTag(null);
        this.tvAlternatingRemainItemCollectCharge.setTag(null);
        this.tvDirectAllItemCollectCharge.setTag(null);
        this.tvDirectRemainItemCollectCharge.setTag(null);
        this.tvPriceTotalItemCollectCharge.setTag(null);
        this.tvStationNameItemCollectCharge.setTag(null);
        // Stores this binding on the root, so a later bind of the same view finds it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.zennera.bstrip.generated.callback.OnClickListener(this, 1);
        // Must come last: it sets bit 0x4 and schedules the first executeBindings, which needs
        // every field above to be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x4 alone reaches both the listener
                // branch and the text branch in executeBindings, because 0x4 & 0x6 is non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 7 are the only variable ids this layout accepts; a value of the wrong type throws
        // ClassCastException at the cast.
        if (11 == variableId) {
            setCollectChargeOnItemClick((com.zennera.bstrip.person.collectCharge.CollectChargeAdapter.OnItemClickListener) variable);
        }
        else if (7 == variableId) {
            setCharge((com.zennera.bstrip.person.collectCharge.CollectChargeBean.DataDTO.RecordsDTO) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollectChargeOnItemClick(@Nullable com.zennera.bstrip.person.collectCharge.CollectChargeAdapter.OnItemClickListener CollectChargeOnItemClick) {
        this.mCollectChargeOnItemClick = CollectChargeOnItemClick;
        synchronized(this) {
            // Bit 0x1 matches neither mask in executeBindings (0x4 or 0x6), so this rebind
            // rewrites nothing; the click callback reads the field directly instead.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners are notified before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setCharge(@Nullable com.zennera.bstrip.person.collectCharge.CollectChargeBean.DataDTO.RecordsDTO Charge) {
        this.mCharge = Charge;
        synchronized(this) {
            // 0x2 & 0x6 is non-zero, so the next pass rewrites every text view from the new
            // record.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared 0 observable fields, so no id can match here and no change is
        // ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during binding sets
        // fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String charAcTotalCount = null;
        com.zennera.bstrip.person.collectCharge.CollectChargeAdapter.OnItemClickListener collectChargeOnItemClick = mCollectChargeOnItemClick;
        java.lang.String stringMemberPriceJavaLangStringPrice = null;
        java.lang.String charAcTotalCountJavaLangString = null;
        com.zennera.bstrip.person.collectCharge.CollectChargeBean.DataDTO.RecordsDTO charge = mCharge;
        java.lang.String charStationName = null;
        java.lang.String charAddress = null;
        java.lang.String stringLeftAddressMechargeAddress = null;
        java.lang.String stringLeftMemberPriceYuanJavaLangStringMemberPriceYuan = null;
        java.lang.String charDcTotalCount = null;
        java.lang.String stringRightPriceMallcharge = null;
        java.lang.String charPrice = null;
        java.lang.String stringLeftMemberJavaLangStringMemberPrice = null;
        java.lang.String stringCharAcTotalCountS = null;
        java.lang.String stringCharDcTotalCountS = null;
        java.lang.String charDcIdleCount = null;
        java.lang.String stringCharDcIdleCountS = null;
        java.lang.String charAcIdleCount = null;
        java.lang.String charMemberPrice = null;
        java.lang.String stringCharAcIdleCountS = null;

        // Entered when the record has changed (0x2) or on a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null record every getter result stays null, and the concatenations below
                // then contain the text null, for example ￥ followed by null.
                if (charge != null) {
                    // read charge.acTotalCount
                    charAcTotalCountJavaLangString = charge.getAcTotalCount();
                    // read charge.dcTotalCount
                    charDcTotalCount = charge.getDcTotalCount();
                    // read charge.stationName
                    charStationName = charge.getStationName();
                    // read charge.address
                    charAddress = charge.getAddress();
                    // read charge.Price
                    charPrice = charge.getPrice();
                    // read charge.MemberPrice
                    charMemberPrice = charge.getMemberPrice();
                    // read charge.dcIdleCount
                    charDcIdleCount = charge.getDcIdleCount();
                    // read charge.acIdleCount
                    charAcIdleCount = charge.getAcIdleCount();
                }


                // read String.valueOf(charge.acTotalCount)
                charAcTotalCount = java.lang.String.valueOf(charAcTotalCountJavaLangString);
                // read String.valueOf(charge.dcTotalCount)
                charDcTotalCount = java.lang.String.valueOf(charDcTotalCount);
                // read charge.MemberPrice + "元/度"
                charMemberPrice = charMemberPrice + "元/度";
                // read 地址:  + charge.address
                stringLeftAddressMechargeAddress = "地址: " + charAddress;
                // read ￥ + charge.Price
                charPrice = "￥" + charPrice;
                // read 会员 + charge.MemberPrice
                stringLeftMemberPriceYuanJavaLangStringMemberPriceYuan = "会员" + charMemberPrice;
                // read String.valueOf(charge.dcIdleCount)
                charDcIdleCount = java.lang.String.valueOf(charDcIdleCount);
                // read String.valueOf(charge.acIdleCount)
                charAcIdleCount = java.lang.String.valueOf(charAcIdleCount);

            // Copies the formatted strings into the names the setText calls use; for example, a
            // Price of 1.2 arrives as ￥1.2 and a MemberPrice of 1.0 arrives as 会员1.0元/度.
            stringMemberPriceJavaLangStringPrice = stringLeftAddressMechargeAddress;
            charAcTotalCountJavaLangString = charAcTotalCount;
            stringRightPriceMallcharge = charPrice;
            stringLeftMemberJavaLangStringMemberPrice = stringLeftMemberPriceYuanJavaLangStringMemberPriceYuan;
            stringCharAcTotalCountS = charAcTotalCountJavaLangString;
            stringCharDcTotalCountS = charDcTotalCount;
            stringCharDcIdleCountS = charDcIdleCount;
            stringCharAcIdleCountS = charAcIdleCount;
        }
        // Runs only on a full invalidate: the listener object never changes, so it is attached
        // once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cvItemCollectCharge.setOnClickListener(mCallback4);
        }
        // Uses the same mask as the formatting step, so every string written here was computed
        // earlier in this same pass.
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView3 shows the member-price text, and the address view gets the address with
            // the 地址: prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringLeftMemberJavaLangStringMemberPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressItemCollectCharge, stringMemberPriceJavaLangStringPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlternatingAllItemCollectCharge, stringCharAcTotalCountS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlternatingRemainItemCollectCharge, stringCharAcIdleCountS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDirectAllItemCollectCharge, stringCharDcTotalCountS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDirectRemainItemCollectCharge, stringCharDcIdleCountS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceTotalItemCollectCharge, stringRightPriceMallcharge);
            // The station name is passed as it is, without String.valueOf.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStationNameItemCollectCharge, charStationName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time, so the latest setCharge and listener apply; sourceId
        // is not checked because this binding creates only one callback.
        com.zennera.bstrip.person.collectCharge.CollectChargeBean.DataDTO.RecordsDTO charge = mCharge;
        // collectChargeOnItemClick != null
        boolean collectChargeOnItemClickJavaLangObjectNull = false;
        com.zennera.bstrip.person.collectCharge.CollectChargeAdapter.OnItemClickListener collectChargeOnItemClick = mCollectChargeOnItemClick;

        // If no listener is set, the click is dropped.
        collectChargeOnItemClickJavaLangObjectNull = (collectChargeOnItemClick) != (null);
        if (collectChargeOnItemClickJavaLangObjectNull) {

            collectChargeOnItemClick.onItemClick(charge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectChargeOnItemClick
        flag 1 (0x2L): charge
        flag 2 (0x4L): null
    flag mapping end*/
}
