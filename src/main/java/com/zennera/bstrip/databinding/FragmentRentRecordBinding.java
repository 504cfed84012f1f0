/*
 * Static factories that inflate the fragment_rent_record layout or attach to an already inflated
 * view, and return its binding. Each overload without a component fills in DataBindingUtil's
 * default component and forwards to the matching component overload.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

public abstract class FragmentRentRecordBinding extends ViewDataBinding {
  @NonNull
  public static FragmentRentRecordBinding inflate(@NonNull final LayoutInflater inflater) {
  	// Uses the default component set on DataBindingUtil, which may be null.
  	return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentRecordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentRentRecordBinding>inflateInternal(inflater, R.layout.fragment_rent_record, null, false, component);
  }

  @NonNull
  public static FragmentRentRecordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
  	return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentRecordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<FragmentRentRecordBinding>inflateInternal(inflater, R.layout.fragment_rent_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRentRecordBinding bind(@NonNull final View view) {
  	return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentRecordBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Binds an existing view that was inflated from this layout and casts the result to this type.
    return (FragmentRentRecordBinding)bind(component, view, R.layout.fragment_rent_record);
  }

  /**
   * Takes the number of observable local fields that the subclass tracks.
   */
  protected FragmentRentRecordBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
