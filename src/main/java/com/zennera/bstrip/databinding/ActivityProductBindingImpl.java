/*
 * Concrete product binding that pushes a commodity's fields into six text views. setCommodity, or
 * setVariable with id 12, stores the commodity, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under a lock, reads the
 * commodity's fields, adds currency prefixes to the two prices and writes the results. Changes
 * inside a commodity object are not observed, so only a new setCommodity call refreshes the views.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zennera.bstrip.R;

public class ActivityProductBindingImpl extends ActivityProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 15 hold views with ids but no expressions; slots 1 to 6 are the tagged text
        // views that receive commodity data.
        sViewsWithIds.put(R.id.iv_back_product, 7);
        sViewsWithIds.put(R.id.nsv_product, 8);
        sViewsWithIds.put(R.id.cl_scroll_product, 9);
        sViewsWithIds.put(R.id.banner_product, 10);
        sViewsWithIds.put(R.id.ll_price_product, 11);
        sViewsWithIds.put(R.id.tv_telephone, 12);
        sViewsWithIds.put(R.id.view_one_product, 13);
        sViewsWithIds.put(R.id.view_two_product, 14);
        sViewsWithIds.put(R.id.rv_commodity_intro_image, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 to 15, the highest used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvTelephone comes from untagged slot 12 and is never written here, while tvTelPhone from
        // slot 5 receives the customer phone number.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the six bound text views had binding tags, so only they are cleared.
        this.tvIntroProduct.setTag(null);
        this.tvNameProduct.setTag(null);
        this.tvOriginalPriceProduct.setTag(null);
        this.tvPriceProduct.setTag(null);
        this.tvTelPhone.setTag(null);
        this.tvTopProduct.setTag(null);
        setRootTag(root);
        // Makes sure the first pass runs even without setCommodity, leaving the prices as their
        // prefix followed by null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with the invalidate bit; executeBindings treats
                // either bit the same.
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
        // 12 is the only id this binding accepts; any other id returns false and leaves the state
        // unchanged.
        if (12 == variableId) {
            setCommodity((com.zennera.bstrip.mall.model.ProductBean.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommodity(@Nullable com.zennera.bstrip.mall.model.ProductBean.DataDTO Commodity) {
        this.mCommodity = Commodity;
        synchronized(this) {
            // ORing the bit lets several setter calls before the next pass collapse into a single
            // bind.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a setter call made during this
        // pass from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commodityPrice = null;
        java.lang.String commodityPriceText = null;
        java.lang.String commoditySubTitle = null;
        com.zennera.bstrip.mall.model.ProductBean.DataDTO commodity = mCommodity;
        java.lang.String telPhone = null;
        java.lang.String commodityIntro = null;
        java.lang.String commodityOriginalPriceValue = null;
        java.lang.String commodityTitle = null;

        // Both dirty bits lead to recomputing all six texts; the original-price local first holds
        // the raw value and is then overwritten with the prefixed text, so with a null commodity
        // it reads the prefix and a space followed by null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (commodity != null) {
                    // read commodity.commodityIntro
                    commodityIntro = commodity.getCommodityIntro();
                    // read commodity.commodityTitle
                    commodityTitle = commodity.getCommodityTitle();
                    // read commodity.commodityOriginalPrice
                    commodityOriginalPriceValue = commodity.getCommodityOriginalPrice();
                    // read commodity.customerPhoneNo
                    telPhone = commodity.getCustomerPhoneNo();
                    // read commodity.commoditySubTitle
                    commoditySubTitle = commodity.getCommoditySubTitle();
                    // read commodity.commodityPrice
                    commodityPrice = commodity.getCommodityPrice();
                }

                // read ("￥ ") + (commodity.commodityOriginalPrice)
                commodityOriginalPriceValue = ("￥ ") + (commodityOriginalPriceValue);
                // read ("￥") + (commodity.commodityPrice)
                commodityPriceText = ("￥") + (commodityPrice);
        }
        // The original price gets a prefix with a trailing space while the current price gets the
        // prefix alone.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvIntroProduct, commodityIntro);
            // The subtitle goes to tvNameProduct and the title to tvTopProduct.
            TextViewBindingAdapter.setText(this.tvNameProduct, commoditySubTitle);
            TextViewBindingAdapter.setText(this.tvOriginalPriceProduct, commodityOriginalPriceValue);
            TextViewBindingAdapter.setText(this.tvPriceProduct, commodityPriceText);
            TextViewBindingAdapter.setText(this.tvTelPhone, telPhone);
            TextViewBindingAdapter.setText(this.tvTopProduct, commodityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commodity
        flag 1 (0x2L): null
    flag mapping end*/
}
