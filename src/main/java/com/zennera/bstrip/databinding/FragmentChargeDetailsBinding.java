/*
 * Binds fragment_charge_details to a nullable ChargeDetailsBean.DataDTO named charge. The layout
 * exposes three text views for the notice content, operator name and service telephone. The
 * subclass's setCharge stores the object and schedules a pass that copies three of its values into
 * those views. getCharge returns the stored reference, and the factories inflate or attach the
 * layout.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean;

public abstract class FragmentChargeDetailsBinding extends ViewDataBinding {
  /**
   * The subclass fills this from the charge's power station announcement.
   */
  @NonNull
  public final TextView tvNoticeContentFragmentChargeDetails;

  /**
   * The subclass fills this from the charge's operator name.
   */
  @NonNull
  public final TextView tvOperatorNameFragmentChargeDetails;

  /**
   * The subclass fills this from the charge's phone.
   */
  @NonNull
  public final TextView tvServiceTelFragmentChargeDetails;

  /**
   * Holds the caller's object. Its getters are read only during a binding pass, so changes made
   * inside it appear only after another setCharge or invalidateAll.
   */
  @Bindable
  protected ChargeDetailsBean.DataDTO mCharge;

  protected FragmentChargeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoticeContentFragmentChargeDetails, TextView tvOperatorNameFragmentChargeDetails,
      TextView tvServiceTelFragmentChargeDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoticeContentFragmentChargeDetails = tvNoticeContentFragmentChargeDetails;
    this.tvOperatorNameFragmentChargeDetails = tvOperatorNameFragmentChargeDetails;
    this.tvServiceTelFragmentChargeDetails = tvServiceTelFragmentChargeDetails;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setCharge(@Nullable ChargeDetailsBean.DataDTO charge);

  @Nullable
  public ChargeDetailsBean.DataDTO getCharge() {
    return mCharge;
  }

  @NonNull
  public static FragmentChargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentChargeDetailsBinding>inflateInternal(inflater, R.layout.fragment_charge_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a detached tree that the caller must add to a parent.
    return ViewDataBinding.<FragmentChargeDetailsBinding>inflateInternal(inflater, R.layout.fragment_charge_details, null, false, component);
  }

  public static FragmentChargeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_charge_details.
    return (FragmentChargeDetailsBinding)bind(component, view, R.layout.fragment_charge_details);
  }
}
