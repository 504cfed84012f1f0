/*
 * Fills the VIP package row from a PackListDTO and forwards a click on its LinearLayout to
 * VipConfigSelectItemInterface.itemClick. Each setter stores its value, ORs a dirty bit (0x1 for
 * the listener interface, 0x2 for data) and asks for a rebind, while invalidateAll sets 0x4.
 * executeBindings rewrites the four texts when 0x2 or 0x4 is set, and attaches the click listener
 * only when 0x4 is set. The listener reads the current interface and data fields at click time
 * through _internalCallbackOnClick, so it never needs a rebind.
 */
package com.zennera.bstrip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener so a single OnClickListener object, built with source id 1, can
 * send clicks back to _internalCallbackOnClick.
 */
public class ItemVipConfigBindingImpl extends ItemVipConfigBinding implements com.zennera.bstrip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings fills all six slots without id lookups.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemVipConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, four views for the base class and the price text mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVipConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes llItemVipConfig, 3 tvConfigItemVipConfig, 1 tvCornerMarkItemVipConfig and
        // 5 tvOriginalPriceItemVipConfig, following the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.llItemVipConfig.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvConfigItemVipConfig.setTag(null);
        this.tvCornerMarkItemVipConfig.setTag(null);
        this.tvOriginalPriceItemVipConfig.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zennera.bstrip.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1 is built, so the first pass, which carries bit 0x4, has a
        // listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4; it is the only bit that attaches the click listener, and it
                // also passes the 0x6 text mask.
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
        // Ids 38 and 19 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (38 == variableId) {
            setVipConfigSelectItemInterface((com.zennera.bstrip.person.vip.VipConfigAdapter.VipConfigSelectItemInterface) variable);
        }
        else if (19 == variableId) {
            setData((com.zennera.bstrip.person.vip.VipConfigBean.DataDTO.PackListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipConfigSelectItemInterface(@Nullable com.zennera.bstrip.person.vip.VipConfigAdapter.VipConfigSelectItemInterface VipConfigSelectItemInterface) {
        this.mVipConfigSelectItemInterface = VipConfigSelectItemInterface;
        synchronized(this) {
            // Bit 0x1 is tested by no block in executeBindings, so the texts stay as they are; the
            // new interface still works because the click handler reads the field each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.zennera.bstrip.person.vip.VipConfigBean.DataDTO.PackListDTO Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes the next pass rewrite all four texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags atomically, so a setter called during this pass schedules
            // a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennera.bstrip.person.vip.VipConfigAdapter.VipConfigSelectItemInterface vipConfigSelectItemInterface = mVipConfigSelectItemInterface;
        com.zennera.bstrip.person.vip.VipConfigBean.DataDTO.PackListDTO data = mData;
        java.lang.String dataBadgeValue = null;
        java.lang.String dataPackOriginalPrice = null;
        boolean dataBadgeValueNotNull = false;
        java.lang.String cornerMarkText = null;
        java.lang.String dataPackTypeDescr = null;
        java.lang.String dataPackPrice = null;
        java.lang.String originalPriceText = null;

        // Mask 0x6 is data (0x2) or invalidateAll (0x4). For example, setting only the interface
        // gives 0x1 & 0x6 = 0, so no text is touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data every string stays null; the original price text becomes "null"
                // followed by the literal suffix, and the other three views are cleared.
                if (data != null) {
                    // read data.packTypeDescr
                    dataPackTypeDescr = data.getPackTypeDescr();
                    // read data.packOriginalPrice
                    dataPackOriginalPrice = data.getPackOriginalPrice();
                    // read data.packPrice
                    dataPackPrice = data.getPackPrice();
                    // read data.badgeValue
                    dataBadgeValue = data.getBadgeValue();
                }


                // read data.packOriginalPrice + "元"
                originalPriceText = dataPackOriginalPrice + "元";
                // read data.badgeValue != null
                dataBadgeValueNotNull = dataBadgeValue != null;
            if((dirtyFlags & 0x6L) != 0) {
                if(dataBadgeValueNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.badgeValue
                cornerMarkText = dataBadgeValue;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataPackPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfigItemVipConfig, dataPackTypeDescr);
            // The badge value is set as it is, so a null badge leaves the corner mark empty; its
            // visibility is not changed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCornerMarkItemVipConfig, cornerMarkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPriceItemVipConfig, originalPriceText);
        }
        // Attached only on a full invalidate, normally just after construction; later data changes
        // keep the same listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llItemVipConfig.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vipConfigSelectItemInterface != null
        boolean vipConfigSelectItemInterfaceJavaLangObjectNull = false;
        // vipConfigSelectItemInterface
        com.zennera.bstrip.person.vip.VipConfigAdapter.VipConfigSelectItemInterface vipConfigSelectItemInterface = mVipConfigSelectItemInterface;
        // data
        com.zennera.bstrip.person.vip.VipConfigBean.DataDTO.PackListDTO data = mData;


        // Fields are read at click time. A null interface makes the click do nothing, while null
        // data is still passed to itemClick.
        vipConfigSelectItemInterfaceJavaLangObjectNull = (vipConfigSelectItemInterface) != (null);
        if (vipConfigSelectItemInterfaceJavaLangObjectNull) {




            vipConfigSelectItemInterface.itemClick(data);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipConfigSelectItemInterface
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.badgeValue == null
        flag 4 (0x10L): data.badgeValue != null
    flag mapping end*/
}
