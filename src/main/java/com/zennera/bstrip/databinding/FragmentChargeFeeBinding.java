/*
 * Gives typed access to the single RecyclerView in fragment_charge_fee. The static factories
 * inflate the layout or attach to an existing view. The layout declares no variables, so the
 * caller sets up the list itself.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;

public abstract class FragmentChargeFeeBinding extends ViewDataBinding {
  /**
   * Final and non-null; the subclass fills it from slot 1 of the mapped array.
   */
  @NonNull
  public final RecyclerView rvFragmentChargeFee;

  protected FragmentChargeFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFragmentChargeFee) {
    // _localFieldCount is the number of observable fields tracked; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFragmentChargeFee = rvFragmentChargeFee;
  }

  @NonNull
  public static FragmentChargeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentChargeFeeBinding>inflateInternal(inflater, R.layout.fragment_charge_fee, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargeFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a detached tree that the caller must add to a parent.
    return ViewDataBinding.<FragmentChargeFeeBinding>inflateInternal(inflater, R.layout.fragment_charge_fee, null, false, component);
  }

  public static FragmentChargeFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargeFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_charge_fee.
    return (FragmentChargeFeeBinding)bind(component, view, R.layout.fragment_charge_fee);
  }
}
