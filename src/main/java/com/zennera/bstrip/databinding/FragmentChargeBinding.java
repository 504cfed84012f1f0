/*
 * Gives typed access to fragment_charge's MapView and its location-request TextView. The static
 * factories inflate the layout or attach to an existing view. The layout declares no variables, so
 * the binding only holds view references.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.zennera.bstrip.R;

/**
 * Only the map and the location hint are read through this binding. ChargeFragment finds the other
 * views of fragment_charge itself with findViewById on the root.
 */
public abstract class FragmentChargeBinding extends ViewDataBinding {
  /**
   * This is the map library's MapView taken from the mapped array.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvRequestLocationFragmentCharge;

  protected FragmentChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView map, TextView tvRequestLocationFragmentCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are final, so their references stay fixed for the lifetime of the binding.
    this.map = map;
    this.tvRequestLocationFragmentCharge = tvRequestLocationFragmentCharge;
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentChargeBinding>inflateInternal(inflater, R.layout.fragment_charge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a detached tree that the caller must add to a parent.
    return ViewDataBinding.<FragmentChargeBinding>inflateInternal(inflater, R.layout.fragment_charge, null, false, component);
  }

  public static FragmentChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_charge.
    return (FragmentChargeBinding)bind(component, view, R.layout.fragment_charge);
  }
}
