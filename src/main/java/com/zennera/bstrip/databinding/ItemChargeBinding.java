/*
 * Declares the typed view holder for the item_charge layout. It exposes final references to the
 * card, two images, three linear layouts and thirteen text views, along with one bindable charge
 * record. Callers create it with inflate or attach it to an existing view with bind, then call
 * setCharge. The subclass implements setCharge to store the record, mark it dirty and schedule a
 * rebind, while getCharge returns the stored value.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.charge.bean.ChargeBean;

public abstract class ItemChargeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemCharge;

  @NonNull
  public final ImageView ivAlternatingItemCharge;

  @NonNull
  public final ImageView ivDirectItemCharge;

  @NonNull
  public final LinearLayout llAddressItemCharge;

  @NonNull
  public final LinearLayout llBottomItemCharge;

  @NonNull
  public final LinearLayout llTagItemCharge;

  @NonNull
  public final TextView tvAddressItemCharge;

  @NonNull
  public final TextView tvAlternatingAllItemCharge;

  @NonNull
  public final TextView tvAlternatingBarItemCharge;

  @NonNull
  public final TextView tvAlternatingRemainItemCharge;

  @NonNull
  public final TextView tvDirectAllItemCharge;

  @NonNull
  public final TextView tvDirectBarItemCharge;

  @NonNull
  public final TextView tvDirectRemainItemCharge;

  @NonNull
  public final TextView tvDistanceItemCharge;

  @NonNull
  public final TextView tvEvcsStationItemCharge;

  @NonNull
  public final TextView tvMemberStationItemCharge;

  @NonNull
  public final TextView tvPriceTotalItemCharge;

  @NonNull
  public final TextView tvStationNameItemCharge;

  @NonNull
  public final TextView tvUnitItemCharge;

  /**
   * Station record the text views are built from; null is allowed, and the concrete binding then
   * shows default values such as empty tags and zero counts.
   */
  @Bindable
  protected ChargeBean.DataDTO.RecordsDTO mCharge;

  /**
   * Takes the views in parameter order, which the subclass must match exactly, because many
   * parameters share a type and a swapped argument would still compile.
   */
  protected ItemChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemCharge, ImageView ivAlternatingItemCharge, ImageView ivDirectItemCharge,
      LinearLayout llAddressItemCharge, LinearLayout llBottomItemCharge,
      LinearLayout llTagItemCharge, TextView tvAddressItemCharge,
      TextView tvAlternatingAllItemCharge, TextView tvAlternatingBarItemCharge,
      TextView tvAlternatingRemainItemCharge, TextView tvDirectAllItemCharge,
      TextView tvDirectBarItemCharge, TextView tvDirectRemainItemCharge,
      TextView tvDistanceItemCharge, TextView tvEvcsStationItemCharge,
      TextView tvMemberStationItemCharge, TextView tvPriceTotalItemCharge,
      TextView tvStationNameItemCharge, TextView tvUnitItemCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemCharge = cvItemCharge;
    this.ivAlternatingItemCharge = ivAlternatingItemCharge;
    this.ivDirectItemCharge = ivDirectItemCharge;
    this.llAddressItemCharge = llAddressItemCharge;
    this.llBottomItemCharge = llBottomItemCharge;
    this.llTagItemCharge = llTagItemCharge;
    this.tvAddressItemCharge = tvAddressItemCharge;
    this.tvAlternatingAllItemCharge = tvAlternatingAllItemCharge;
    this.tvAlternatingBarItemCharge = tvAlternatingBarItemCharge;
    this.tvAlternatingRemainItemCharge = tvAlternatingRemainItemCharge;
    this.tvDirectAllItemCharge = tvDirectAllItemCharge;
    this.tvDirectBarItemCharge = tvDirectBarItemCharge;
    this.tvDirectRemainItemCharge = tvDirectRemainItemCharge;
    this.tvDistanceItemCharge = tvDistanceItemCharge;
    this.tvEvcsStationItemCharge = tvEvcsStationItemCharge;
    this.tvMemberStationItemCharge = tvMemberStationItemCharge;
    this.tvPriceTotalItemCharge = tvPriceTotalItemCharge;
    this.tvStationNameItemCharge = tvStationNameItemCharge;
    this.tvUnitItemCharge = tvUnitItemCharge;
  }

  /**
   * Implemented by the subclass to store the record and flag a rebind; the views refresh when
   * pending bindings execute, not necessarily inside this call.
   */
  public abstract void setCharge(@Nullable ChargeBean.DataDTO.RecordsDTO charge);

  /**
   * Returns the record last passed to setCharge, or null if none was set.
   */
  @Nullable
  public ChargeBean.DataDTO.RecordsDTO getCharge() {
    return mCharge;
  }

  @NonNull
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false the parent only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_charge and returns the binding the base class creates for it, cast to
    // this type.
    return ViewDataBinding.<ItemChargeBinding>inflateInternal(inflater, R.layout.item_charge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ItemChargeBinding>inflateInternal(inflater, R.layout.item_charge, null, false, component);
  }

  public static ItemChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_charge, passing the layout id so the base class can
    // choose the matching binding class.
    return (ItemChargeBinding)bind(component, view, R.layout.item_charge);
  }
}
