/*
 * Gives typed access to the single RecyclerView of the fragment_charge_status layout and wraps the
 * data binding library's inflate and bind calls for it. Each factory passes
 * R.layout.fragment_charge_status to inflateInternal or bind. The non-deprecated overloads fill in
 * DataBindingUtil's default component.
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

public abstract class FragmentChargeStatusBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChargingRecord;

  /**
   * The RecyclerView comes from the subclass's view lookup. Because the field is final, it is
   * fixed for the binding's whole life.
   */
  protected FragmentChargeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChargingRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChargingRecord = rvChargingRecord;
  }

  @NonNull
  public static FragmentChargeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChargeStatusBinding>inflateInternal(inflater, R.layout.fragment_charge_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout_ attributes are not applied until it
    // is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChargeStatusBinding>inflateInternal(inflater, R.layout.fragment_charge_status, null, false, component);
  }

  /**
   * Expects the root view of a fragment_charge_status tree; the returned binding is cast to this
   * type.
   */
  public static FragmentChargeStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargeStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChargeStatusBinding)bind(component, view, R.layout.fragment_charge_status);
  }
}
