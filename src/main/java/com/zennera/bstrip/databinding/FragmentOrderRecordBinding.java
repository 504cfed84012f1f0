/*
 * Exposes the order-record layout's RecyclerView and offers static inflate and bind entry points
 * that build this binding for R.layout.fragment_order_record. Overloads without a component
 * forward to the ones taking DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentOrderRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrderRecord;

  /**
   * Stores the RecyclerView reference passed by the concrete subclass; the local field count goes
   * to ViewDataBinding unchanged.
   */
  protected FragmentOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrderRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderRecord = rvOrderRecord;
  }

  @NonNull
  public static FragmentOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, parent only supplies the root's layout parameters and the root is
   * not added to it.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderRecordBinding>inflateInternal(inflater, R.layout.fragment_order_record, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a container, so no parent layout parameters are applied to the root.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderRecordBinding>inflateInternal(inflater, R.layout.fragment_order_record, null, false, component);
  }

  public static FragmentOrderRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds view as the root of R.layout.fragment_order_record and casts the returned
   * ViewDataBinding to this type.
   */
  @Deprecated
  public static FragmentOrderRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderRecordBinding)bind(component, view, R.layout.fragment_order_record);
  }
}
