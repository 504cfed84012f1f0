/*
 * Declares typed handles for the back button and nine text views of activity_contract_details,
 * plus the bindable mContract that feeds them. setContract is left to the subclass, which fills
 * eight of the texts from the contract on the next binding pass.
 * tvCheckRecordActivityContractDetails and the back button are only handed over. Every inflate and
 * bind overload resolves to R.layout.activity_contract_details, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.home.contractDetails.ContractDetailsBean;

/**
 * Holds the views of activity_contract_details and one bindable contract. The contract may be
 * null.
 */
public abstract class ActivityContractDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBackActivityContractDetails;

  @NonNull
  public final TextView tvCarTypeActivityContractDetails;

  /**
   * The contract binding never fills this view, so any text or click behaviour on it must be set
   * by the caller.
   */
  @NonNull
  public final TextView tvCheckRecordActivityContractDetails;

  @NonNull
  public final TextView tvContractCodeActivityContractDetails;

  @NonNull
  public final TextView tvContractStatusActivityContractDetails;

  @NonNull
  public final TextView tvLesseeActivityContractDetails;

  @NonNull
  public final TextView tvLicenseActivityContractDetails;

  @NonNull
  public final TextView tvPayDateActivityContractDetails;

  @NonNull
  public final TextView tvRentOutActivityContractDetails;

  @NonNull
  public final TextView tvValidTimeActivityContractDetails;

  /**
   * Only setContract writes it. The binding registers no listener on the object, so later changes
   * to its fields do not refresh the views until setContract or invalidateAll runs again.
   */
  @Bindable
  protected ContractDetailsBean.DataDTO mContract;

  /**
   * The order of the view parameters must match the casts in the subclass's private constructor.
   * Two swapped TextView arguments would still compile but bind text to the wrong view.
   */
  protected ActivityContractDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibBackActivityContractDetails,
      TextView tvCarTypeActivityContractDetails, TextView tvCheckRecordActivityContractDetails,
      TextView tvContractCodeActivityContractDetails,
      TextView tvContractStatusActivityContractDetails, TextView tvLesseeActivityContractDetails,
      TextView tvLicenseActivityContractDetails, TextView tvPayDateActivityContractDetails,
      TextView tvRentOutActivityContractDetails, TextView tvValidTimeActivityContractDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBackActivityContractDetails = ibBackActivityContractDetails;
    this.tvCarTypeActivityContractDetails = tvCarTypeActivityContractDetails;
    this.tvCheckRecordActivityContractDetails = tvCheckRecordActivityContractDetails;
    this.tvContractCodeActivityContractDetails = tvContractCodeActivityContractDetails;
    this.tvContractStatusActivityContractDetails = tvContractStatusActivityContractDetails;
    this.tvLesseeActivityContractDetails = tvLesseeActivityContractDetails;
    this.tvLicenseActivityContractDetails = tvLicenseActivityContractDetails;
    this.tvPayDateActivityContractDetails = tvPayDateActivityContractDetails;
    this.tvRentOutActivityContractDetails = tvRentOutActivityContractDetails;
    this.tvValidTimeActivityContractDetails = tvValidTimeActivityContractDetails;
  }

  /**
   * The implementation stores the contract, marks it dirty and requests a rebind, so the texts
   * change on the next binding pass; null is accepted.
   */
  public abstract void setContract(@Nullable ContractDetailsBean.DataDTO contract);

  @Nullable
  public ContractDetailsBean.DataDTO getContract() {
    return mContract;
  }

  @NonNull
  public static ActivityContractDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityContractDetailsBinding>inflateInternal(inflater, R.layout.activity_contract_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractDetailsBinding>inflateInternal(inflater, R.layout.activity_contract_details, null, false, component);
  }

  public static ActivityContractDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContractDetailsBinding)bind(component, view, R.layout.activity_contract_details);
  }
}
