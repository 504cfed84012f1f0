/*
 * Declares the binding for a selectable coupon list item. It holds the eight views of layout
 * item_rv_coupon_select_page and two bindable inputs, a coupon and a select interface, whose
 * setters the implementing class supplies. The static inflate and bind methods create or attach a
 * binding through ViewDataBinding, using the default DataBindingUtil component when none is
 * passed. Every path uses the same layout resource.
 */
package com.zennera.bstrip.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemRvCouponSelectPageBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Stores views that the subclass has already located. _localFieldCount is the number of
   * observable fields the subclass tracks, and the implementation shown here passes 0.
   */
  protected ItemRvCouponSelectPageBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        ,@NonNull androidx.cardview.widget.CardView cvItemRvCouponSelect
        ,@NonNull android.widget.CheckBox ibSelectItemCouponSelect
        ,@NonNull android.view.View lineItemCouponSelect
        ,@NonNull android.widget.TextView tvChargeCouponItemCouponSelect
        ,@NonNull android.widget.TextView tvConsumeAmountLowerItemCouponSelect
        ,@NonNull android.widget.TextView tvCouponAmountItemCouponSelect
        ,@NonNull android.widget.TextView tvEffectDateItemCouponSelect
        ,@NonNull android.widget.TextView tvHintItemCouponSelect
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItemRvCouponSelect = cvItemRvCouponSelect;
        this.ibSelectItemCouponSelect = ibSelectItemCouponSelect;
        this.lineItemCouponSelect = lineItemCouponSelect;
        this.tvChargeCouponItemCouponSelect = tvChargeCouponItemCouponSelect;
        this.tvConsumeAmountLowerItemCouponSelect = tvConsumeAmountLowerItemCouponSelect;
        this.tvCouponAmountItemCouponSelect = tvCouponAmountItemCouponSelect;
        this.tvEffectDateItemCouponSelect = tvEffectDateItemCouponSelect;
        this.tvHintItemCouponSelect = tvHintItemCouponSelect;
    }
    /**
     * Abstract, so the subclass decides whether setting this input marks anything for rebinding.
     */
    public abstract void setCouponSelectInterface(@Nullable com.zennera.bstrip.scan.couponSelect.CouponSelectAdapter.CouponSelectItemInterface couponSelectInterface);
    @Nullable
    public com.zennera.bstrip.scan.couponSelect.CouponSelectAdapter.CouponSelectItemInterface getCouponSelectInterface() {
        return mCouponSelectInterface;
    }
    /**
     * Abstract. The subclass records a dirty bit here and requests a rebind so the views follow
     * the new coupon.
     */
    public abstract void setCoupon(@Nullable com.zennera.bstrip.scan.couponSelect.CouponSelectBean.DataDTO.ListDTO coupon);
    @Nullable
    public com.zennera.bstrip.scan.couponSelect.CouponSelectBean.DataDTO.ListDTO getCoupon() {
        return mCoupon;
    }
    @NonNull
    public final androidx.cardview.widget.CardView cvItemRvCouponSelect;
    @NonNull
    public final android.widget.CheckBox ibSelectItemCouponSelect;
    @NonNull
    public final android.view.View lineItemCouponSelect;
    @NonNull
    public final android.widget.TextView tvChargeCouponItemCouponSelect;
    @NonNull
    public final android.widget.TextView tvConsumeAmountLowerItemCouponSelect;
    @NonNull
    public final android.widget.TextView tvCouponAmountItemCouponSelect;
    @NonNull
    public final android.widget.TextView tvEffectDateItemCouponSelect;
    @NonNull
    public final android.widget.TextView tvHintItemCouponSelect;
    /**
     * Protected so that subclass setters can assign it directly. getCouponSelectInterface returns
     * it unchanged.
     */
    @Bindable
    protected com.zennera.bstrip.scan.couponSelect.CouponSelectAdapter.CouponSelectItemInterface mCouponSelectInterface;
    /**
     * Holds the last value given to setCoupon, including null. getCoupon returns it as is.
     */
    @Bindable
    protected com.zennera.bstrip.scan.couponSelect.CouponSelectBean.DataDTO.ListDTO mCoupon;
    @NonNull
    public static ItemRvCouponSelectPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the application-wide default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvCouponSelectPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters. The cast holds because the layout resource is fixed.
        return (ItemRvCouponSelectPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zennera.bstrip.R.layout.item_rv_coupon_select_page, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRvCouponSelectPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvCouponSelectPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and attachToRoot false, so the root view receives no layout
        // parameters from a container.
        return (ItemRvCouponSelectPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zennera.bstrip.R.layout.item_rv_coupon_select_page, null, false, component);
    }
    @NonNull
    public static ItemRvCouponSelectPageBinding bind(@NonNull android.view.View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRvCouponSelectPageBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // item_rv_coupon_select_page.
        return (ItemRvCouponSelectPageBinding)bind(component, view, com.zennera.bstrip.R.layout.item_rv_coupon_select_page);
    }
}
