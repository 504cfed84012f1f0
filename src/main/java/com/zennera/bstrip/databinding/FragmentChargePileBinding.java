/*
 * Gives typed access to the one RecyclerView in the fragment_charge_pile layout and wraps the data
 * binding library's inflate and bind calls for that layout. Every factory method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_charge_pile, so callers get this
 * type back already holding the list view.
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

public abstract class FragmentChargePileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFragmentChargePile;

  /**
   * Subclasses pass in the RecyclerView found in the inflated tree. The field is final, so this is
   * the only place it is set.
   */
  protected FragmentChargePileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFragmentChargePile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFragmentChargePile = rvFragmentChargePile;
  }

  @NonNull
  public static FragmentChargePileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes in the library's default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargePileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChargePileBinding>inflateInternal(inflater, R.layout.fragment_charge_pile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargePileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargePileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChargePileBinding>inflateInternal(inflater, R.layout.fragment_charge_pile, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_charge_pile, because the result is
   * cast to this type.
   */
  public static FragmentChargePileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargePileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChargePileBinding)bind(component, view, R.layout.fragment_charge_pile);
  }
}
