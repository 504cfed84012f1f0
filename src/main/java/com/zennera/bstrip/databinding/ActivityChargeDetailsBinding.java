/*
 * Declares the typed view handles and the bindable station value for the charge-details layout,
 * along with the static ways to get a binding for it. The constructor sets each public view field
 * once, from arguments a subclass passes in the same order as the fields. mCharge holds the value
 * the subclass's setCharge stores and getCharge returns. Every inflate overload ends in
 * inflateInternal for the one layout resource, the bind overloads wrap a view that already exists,
 * and the overloads without a component argument pass the default component.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;
import com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean;

public abstract class ActivityChargeDetailsBinding extends ViewDataBinding {
  /**
   * Each view handle is public, final and marked non-null, so callers can attach listeners to it
   * directly. The constructor assigns each one exactly once.
   */
  @NonNull
  public final TextView btnScanActivityChargeDetails;

  @NonNull
  public final CardView cardViewActivityChargeDetails;

  @NonNull
  public final ConstraintLayout clDetailsActivityChargeDetails;

  @NonNull
  public final CardView cvPriceActivityChargeDetails;

  @NonNull
  public final CardView cvVipActivityChargeDetails;

  @NonNull
  public final ImageButton ibBackActivityChargeDetails;

  @NonNull
  public final ImageView ivAlternatingActivityChargeDetails;

  @NonNull
  public final ImageView ivCollectActivityChargeDetails;

  @NonNull
  public final ImageView ivDirectActivityChargeDetails;

  /**
   * In the subclass this is the only image that receives data: the first entry of the station
   * picture list, loaded as a circle.
   */
  @NonNull
  public final ImageView ivStationActivityChargeDetails;

  @NonNull
  public final LinearLayout llAddressActivityChargeDetails;

  @NonNull
  public final LinearLayout llCollectActivityChargeDetails;

  @NonNull
  public final LinearLayout llDcAndAcActivityChargeDetails;

  @NonNull
  public final LinearLayout llTagActivityChargeDetails;

  @NonNull
  public final LinearLayout llTopActivityChargeDetails;

  @NonNull
  public final RelativeLayout rlBottomActivityChargeDetails;

  /**
   * The subclass binds no value to this list. Any adapter or contents come from code outside this
   * binding.
   */
  @NonNull
  public final RecyclerView rvGunActivityChargeDetails;

  @NonNull
  public final TextView tvAddressActivityChargeDetails;

  /**
   * Shows the AC total count as text. With no value it shows the word null, because String.valueOf
   * turns a null String into that text.
   */
  @NonNull
  public final TextView tvAlternatingAllActivityChargeDetails;

  @NonNull
  public final TextView tvAlternatingBarActivityChargeDetails;

  @NonNull
  public final TextView tvAlternatingRemainActivityChargeDetails;

  @NonNull
  public final TextView tvBuyVipActivityChargeDetails;

  @NonNull
  public final TextView tvCustomerServiceActivityChargeDetails;

  /**
   * Shows the DC total count, with the same null behaviour as the AC total.
   */
  @NonNull
  public final TextView tvDirectAllActivityChargeDetails;

  @NonNull
  public final TextView tvDirectBarActivityChargeDetails;

  @NonNull
  public final TextView tvDirectRemainActivityChargeDetails;

  @NonNull
  public final TextView tvDistanceActivityChargeDetails;

  @NonNull
  public final TextView tvElecPriceActivityChargeDetails;

  /**
   * Shows the evcs station string, or empty text when that string is null.
   */
  @NonNull
  public final TextView tvEvcsStationActivityChargeDetails;

  /**
   * Shows the member station string, or empty text when that string is null.
   */
  @NonNull
  public final TextView tvMemberStationActivityChargeDetails;

  @NonNull
  public final TextView tvNameActivityChargeDetails;

  @NonNull
  public final TextView tvPileListActivityChargeDetails;

  @NonNull
  public final TextView tvTopActivityChargeDetails;

  /**
   * Holds the last value passed to setCharge and is null before any call. With null, the subclass
   * still binds: fixed prefixes followed by the word null, and empty station texts.
   */
  @Bindable
  protected ChargeDetailsBean.DataDTO mCharge;

  /**
   * Parameters follow the same order as the fields. The subclass casts each binding slot to the
   * declared type, so a slot whose view has a different type fails with ClassCastException before
   * this runs.
   */
  protected ActivityChargeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnScanActivityChargeDetails, CardView cardViewActivityChargeDetails,
      ConstraintLayout clDetailsActivityChargeDetails, CardView cvPriceActivityChargeDetails,
      CardView cvVipActivityChargeDetails, ImageButton ibBackActivityChargeDetails,
      ImageView ivAlternatingActivityChargeDetails, ImageView ivCollectActivityChargeDetails,
      ImageView ivDirectActivityChargeDetails, ImageView ivStationActivityChargeDetails,
      LinearLayout llAddressActivityChargeDetails, LinearLayout llCollectActivityChargeDetails,
      LinearLayout llDcAndAcActivityChargeDetails, LinearLayout llTagActivityChargeDetails,
      LinearLayout llTopActivityChargeDetails, RelativeLayout rlBottomActivityChargeDetails,
      RecyclerView rvGunActivityChargeDetails, TextView tvAddressActivityChargeDetails,
      TextView tvAlternatingAllActivityChargeDetails,
      TextView tvAlternatingBarActivityChargeDetails,
      TextView tvAlternatingRemainActivityChargeDetails,
      TextView tvBuyVipActivityChargeDetails, TextView tvCustomerServiceActivityChargeDetails,
      TextView tvDirectAllActivityChargeDetails, TextView tvDirectBarActivityChargeDetails,
      TextView tvDirectRemainActivityChargeDetails, TextView tvDistanceActivityChargeDetails,
      TextView tvElecPriceActivityChargeDetails, TextView tvEvcsStationActivityChargeDetails,
      TextView tvMemberStationActivityChargeDetails, TextView tvNameActivityChargeDetails,
      TextView tvPileListActivityChargeDetails, TextView tvTopActivityChargeDetails) {
    // _localFieldCount is the number of observable fields the subclass watches, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScanActivityChargeDetails = btnScanActivityChargeDetails;
    this.cardViewActivityChargeDetails = cardViewActivityChargeDetails;
    this.clDetailsActivityChargeDetails = clDetailsActivityChargeDetails;
    this.cvPriceActivityChargeDetails = cvPriceActivityChargeDetails;
    this.cvVipActivityChargeDetails = cvVipActivityChargeDetails;
    this.ibBackActivityChargeDetails = ibBackActivityChargeDetails;
    this.ivAlternatingActivityChargeDetails = ivAlternatingActivityChargeDetails;
    this.ivCollectActivityChargeDetails = ivCollectActivityChargeDetails;
    this.ivDirectActivityChargeDetails = ivDirectActivityChargeDetails;
    this.ivStationActivityChargeDetails = ivStationActivityChargeDetails;
    this.llAddressActivityChargeDetails = llAddressActivityChargeDetails;
    this.llCollectActivityChargeDetails = llCollectActivityChargeDetails;
    this.llDcAndAcActivityChargeDetails = llDcAndAcActivityChargeDetails;
    this.llTagActivityChargeDetails = llTagActivityChargeDetails;
    this.llTopActivityChargeDetails = llTopActivityChargeDetails;
    this.rlBottomActivityChargeDetails = rlBottomActivityChargeDetails;
    this.rvGunActivityChargeDetails = rvGunActivityChargeDetails;
    this.tvAddressActivityChargeDetails = tvAddressActivityChargeDetails;
    this.tvAlternatingAllActivityChargeDetails = tvAlternatingAllActivityChargeDetails;
    this.tvAlternatingBarActivityChargeDetails = tvAlternatingBarActivityChargeDetails;
    this.tvAlternatingRemainActivityChargeDetails = tvAlternatingRemainActivityChargeDetails;
    this.tvBuyVipActivityChargeDetails = tvBuyVipActivityChargeDetails;
    this.tvCustomerServiceActivityChargeDetails = tvCustomerServiceActivityChargeDetails;
    this.tvDirectAllActivityChargeDetails = tvDirectAllActivityChargeDetails;
    this.tvDirectBarActivityChargeDetails = tvDirectBarActivityChargeDetails;
    this.tvDirectRemainActivityChargeDetails = tvDirectRemainActivityChargeDetails;
    this.tvDistanceActivityChargeDetails = tvDistanceActivityChargeDetails;
    this.tvElecPriceActivityChargeDetails = tvElecPriceActivityChargeDetails;
    this.tvEvcsStationActivityChargeDetails = tvEvcsStationActivityChargeDetails;
    this.tvMemberStationActivityChargeDetails = tvMemberStationActivityChargeDetails;
    this.tvNameActivityChargeDetails = tvNameActivityChargeDetails;
    this.tvPileListActivityChargeDetails = tvPileListActivityChargeDetails;
    this.tvTopActivityChargeDetails = tvTopActivityChargeDetails;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. It does not update the
   * views at once.
   */
  public abstract void setCharge(@Nullable ChargeDetailsBean.DataDTO Charge);

  @Nullable
  public ChargeDetailsBean.DataDTO getCharge() {
    return mCharge;
  }

  @NonNull
  public static ActivityChargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout resource, so all of them produce the
    // same view tree.
    return ViewDataBinding.<ActivityChargeDetailsBinding>inflateInternal(inflater, R.layout.activity_charge_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches to nothing, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityChargeDetailsBinding>inflateInternal(inflater, R.layout.activity_charge_details, null, false, component);
  }

  @NonNull
  public static ActivityChargeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view that is already inflated, for this layout resource, and
    // narrows the result to this type.
    return (ActivityChargeDetailsBinding)bind(component, view, R.layout.activity_charge_details);
  }
}
