/*
 * Abstract binding for the product layout, holding final references to fifteen of its views, the
 * bindable commodity value, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_product, and every bind overload casts
 * the binding found for an existing view. The overloads without a component pass DataBindingUtil's
 * default component. A subclass implements setCommodity to store the value and schedule a rebind;
 * getCommodity returns what was last stored, or null before any call.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;
import com.zennera.bstrip.mall.model.ProductBean;
import com.youth.banner.Banner;

/**
 * Views are public final so callers can reach them directly once the binding exists.
 */
public abstract class ActivityProductBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerProduct;

  @NonNull
  public final ConstraintLayout clScrollProduct;

  @NonNull
  public final ImageView ivBackProduct;

  @NonNull
  public final LinearLayout llPriceProduct;

  @NonNull
  public final NestedScrollView nsvProduct;

  @NonNull
  public final RecyclerView rvCommodityIntroImage;

  @NonNull
  public final TextView tvIntroProduct;

  @NonNull
  public final TextView tvNameProduct;

  @NonNull
  public final TextView tvOriginalPriceProduct;

  @NonNull
  public final TextView tvPriceProduct;

  @NonNull
  public final TextView tvTelPhone;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvTopProduct;

  @NonNull
  public final View viewOneProduct;

  @NonNull
  public final View viewTwoProduct;

  @Bindable
  protected ProductBean.DataDTO mCommodity;

  /**
   * Stores each view exactly as passed; the subclass's super call must list the views in this same
   * parameter order, or views end up in the wrong fields or fail their casts.
   */
  protected ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerProduct, ConstraintLayout clScrollProduct, ImageView ivBackProduct,
      LinearLayout llPriceProduct, NestedScrollView nsvProduct, RecyclerView rvCommodityIntroImage,
      TextView tvIntroProduct, TextView tvNameProduct, TextView tvOriginalPriceProduct,
      TextView tvPriceProduct, TextView tvTelPhone, TextView tvTelephone, TextView tvTopProduct,
      View viewOneProduct, View viewTwoProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerProduct = bannerProduct;
    this.clScrollProduct = clScrollProduct;
    this.ivBackProduct = ivBackProduct;
    this.llPriceProduct = llPriceProduct;
    this.nsvProduct = nsvProduct;
    this.rvCommodityIntroImage = rvCommodityIntroImage;
    this.tvIntroProduct = tvIntroProduct;
    this.tvNameProduct = tvNameProduct;
    this.tvOriginalPriceProduct = tvOriginalPriceProduct;
    this.tvPriceProduct = tvPriceProduct;
    this.tvTelPhone = tvTelPhone;
    this.tvTelephone = tvTelephone;
    this.tvTopProduct = tvTopProduct;
    this.viewOneProduct = viewOneProduct;
    this.viewTwoProduct = viewTwoProduct;
  }

  /**
   * Implementations must store the value in mCommodity and request a rebind for the views to
   * update.
   */
  public abstract void setCommodity(@Nullable ProductBean.DataDTO commodity);

  @Nullable
  public ProductBean.DataDTO getCommodity() {
    return mCommodity;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityProductBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an inflated activity_product
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_product; a binding of any other type
    // would fail it.
    return (ActivityProductBinding)bind(bindingComponent, view, R.layout.activity_product);
  }
}
