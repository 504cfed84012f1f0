/*
 * Declares the typed binding for a coupon list card: it holds the card, a divider view and six
 * text views from R.layout.item_rv_coupon_page, plus the bindable coupon row and click listener.
 * Callers get an instance from an inflate or bind factory and then set the coupon and listener
 * through the abstract setters. The implementation marks those as dirty and rebinds the views.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.person.coupon.adapter.CouponPageAdapter;
import com.zennera.bstrip.person.coupon.bean.CouponBean;

public abstract class ItemRvCouponPageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemRvCoupon;

  /**
   * Typed as a plain View, because only its presence in the layout is needed here.
   */
  @NonNull
  public final View lineItemCoupon;

  @NonNull
  public final TextView tvChargeCouponItemCoupon;

  @NonNull
  public final TextView tvConsumeAmountLowerItemCoupon;

  @NonNull
  public final TextView tvCouponAmountItemCoupon;

  @NonNull
  public final TextView tvEffectDateItemCoupon;

  @NonNull
  public final TextView tvGoToUseItemCoupon;

  @NonNull
  public final TextView tvHintItemCoupon;

  /**
   * Listener for item clicks; like the other bindable field, it has a getter here and its setter
   * is left to the implementation.
   */
  @Bindable
  protected CouponPageAdapter.OnItemClickListener mOnItemClickListener;

  /**
   * Coupon row that supplies the card's data; it may be null.
   */
  @Bindable
  protected CouponBean.DataDTO.ListDTO mCoupon;

  /**
   * The eight views must arrive in this exact order, because the parameters are assigned to the
   * fields by position.
   */
  protected ItemRvCouponPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemRvCoupon, View lineItemCoupon, TextView tvChargeCouponItemCoupon,
      TextView tvConsumeAmountLowerItemCoupon, TextView tvCouponAmountItemCoupon,
      TextView tvEffectDateItemCoupon, TextView tvGoToUseItemCoupon, TextView tvHintItemCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemRvCoupon = cvItemRvCoupon;
    this.lineItemCoupon = lineItemCoupon;
    this.tvChargeCouponItemCoupon = tvChargeCouponItemCoupon;
    this.tvConsumeAmountLowerItemCoupon = tvConsumeAmountLowerItemCoupon;
    this.tvCouponAmountItemCoupon = tvCouponAmountItemCoupon;
    this.tvEffectDateItemCoupon = tvEffectDateItemCoupon;
    this.tvGoToUseItemCoupon = tvGoToUseItemCoupon;
    this.tvHintItemCoupon = tvHintItemCoupon;
  }

  /**
   * Abstract so that the implementation can flag the change and request a rebind.
   */
  public abstract void setOnItemClickListener(
      @Nullable CouponPageAdapter.OnItemClickListener onItemClickListener);

  @Nullable
  public CouponPageAdapter.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * Storing the coupon is left to the implementation, so the getter shows it only after the
   * implementation has stored it.
   */
  public abstract void setCoupon(@Nullable CouponBean.DataDTO.ListDTO coupon);

  @Nullable
  public CouponBean.DataDTO.ListDTO getCoupon() {
    return mCoupon;
  }

  /**
   * The parent provides layout params; attachToRoot also adds the card to it.
   */
  @NonNull
  public static ItemRvCouponPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvCouponPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvCouponPageBinding>inflateInternal(inflater, R.layout.item_rv_coupon_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvCouponPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: null root, not attached, using the given component.
   */
  @NonNull
  @Deprecated
  public static ItemRvCouponPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvCouponPageBinding>inflateInternal(inflater, R.layout.item_rv_coupon_page, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_rv_coupon_page, using the default component.
   */
  public static ItemRvCouponPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvCouponPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvCouponPageBinding)bind(component, view, R.layout.item_rv_coupon_page);
  }
}
