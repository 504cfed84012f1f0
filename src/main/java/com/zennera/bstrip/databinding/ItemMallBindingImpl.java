/*
 * Binds one mall commodity item to its views: a ConstraintLayout root holding a thumbnail image
 * and three text views for title, price and original price. The two setters store the commodity or
 * the item interface, set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and refreshes only the views the set bits cover. The root's
 * click listener is attached on passes that follow invalidateAll, and each click hands the
 * commodity current at that moment to the interface current at that moment.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMallBindingImpl extends ItemMallBinding implements com.zennera.bstrip.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings finds each of the five bound views
     * by its binding tag alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor, so every rebind attaches the same listener object instead of
     * allocating a new one.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into an array of 5 slots; slot 0 becomes the root
        // ConstraintLayout and slots 1 to 4 go to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags that mapBindings used to find these views are cleared once the
        // references are held, so the views' tag slots are free again.
        this.ivItemMall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameItemMall.setTag(null);
        this.tvOriginalPriceItemMall.setTag(null);
        this.tvPriceItemMall.setTag(null);
        // Ties the root view to this binding so the library's lookup from a view back to its
        // binding can find it.
        setRootTag(root);
        mCallback1 = new com.zennera.bstrip.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and mCallback1 are set, so the first pass sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet the text block tests mask 0x6, which includes 0x4, so
                // one full invalidation refreshes both the texts and the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings to take it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 13 goes to the interface setter and id 12 to the commodity setter; any other id
        // returns false and changes nothing, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (13 == variableId) {
            setCommodityItemInterface((com.zennera.bstrip.mall.MallAdapter.CommodityItemInterface) variable);
        }
        else if (12 == variableId) {
            setCommodity((com.zennera.bstrip.mall.model.CommodityBean.DataDTO.ListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which no view-update block tests, so a pass with only this bit changes nothing
     * on screen; the new interface is used from the next click on.
     */
    public void setCommodityItemInterface(@Nullable com.zennera.bstrip.mall.MallAdapter.CommodityItemInterface CommodityItemInterface) {
        this.mCommodityItemInterface = CommodityItemInterface;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside mask 0x6, so the next pass reloads the image and all three texts from
     * this commodity.
     */
    public void setCommodity(@Nullable com.zennera.bstrip.mall.model.CommodityBean.DataDTO.ListDTO Commodity) {
        this.mCommodity = Commodity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the same lock the setters use, so a setter that runs
        // during this pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennera.bstrip.mall.MallAdapter.CommodityItemInterface commodityItemInterface = mCommodityItemInterface;
        com.zennera.bstrip.mall.model.CommodityBean.DataDTO.ListDTO commodity = mCommodity;

        java.lang.String commodityOriginalPrice = null;
        java.lang.String commodityThumbImageUrl = null;
        java.lang.String commodityTitle = null;
        java.lang.String priceText = null;
        java.lang.String originalPriceText = null;
        java.lang.String commodityPrice = null;

        // Example: after setCommodity alone the flags are 0x2, and 0x2 & 0x6 is not 0, so the
        // texts are rebuilt; with a price of "25" the price text becomes "￥ 25".
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null commodity all four fields stay null, and the prefixed texts are
                // still built from them.
                if (commodity != null) {
                    // read Commodity.commodityOriginalPrice
                    commodityOriginalPrice = commodity.getCommodityOriginalPrice();
                    // read Commodity.commodityThumbImageUrl
                    commodityThumbImageUrl = commodity.getCommodityThumbImageUrl();
                    // read Commodity.commodityTitle
                    commodityTitle = commodity.getCommodityTitle();
                    // read Commodity.commodityPrice
                    commodityPrice = commodity.getCommodityPrice();
                }


                // read ("￥ ") + (Commodity.commodityOriginalPrice)
                originalPriceText = ("￥ ") + (commodityOriginalPrice);
                // read ("￥ ") + (Commodity.commodityPrice)
                priceText = ("￥ ") + (commodityPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zennera.bstrip.utils.ImageUtil.imageLoadRound(this.ivItemMall, commodityThumbImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameItemMall, commodityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPriceItemMall, originalPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceItemMall, priceText);
        }
        // Only passes with bit 0x4, that is after invalidateAll, attach the listener, so later
        // commodity updates leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // commodityItemInterface
        com.zennera.bstrip.mall.MallAdapter.CommodityItemInterface commodityItemInterface = mCommodityItemInterface;
        // commodity
        com.zennera.bstrip.mall.model.CommodityBean.DataDTO.ListDTO commodity = mCommodity;
        // commodityItemInterface != null
        boolean commodityItemInterfaceJavaLangObjectNull = false;



        // A click with no interface set does nothing; the commodity is passed even when it is
        // null.
        commodityItemInterfaceJavaLangObjectNull = (commodityItemInterface) != (null);
        if (commodityItemInterfaceJavaLangObjectNull) {


            commodityItemInterface.itemClick(commodity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commodityItemInterface
        flag 1 (0x2L): commodity
        flag 2 (0x4L): click listener
    flag mapping end*/
}
