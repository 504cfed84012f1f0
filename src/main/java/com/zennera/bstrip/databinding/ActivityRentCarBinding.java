/*
 * Exposes three views of activity_rent_car as public final fields: a back ImageButton, a Material
 * TabLayout and a RecyclerView. Static factories either inflate that layout or wrap an existing
 * view, with overloads lacking a component filling in DataBindingUtil's default one. No variables
 * are declared, so the class carries views only.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed handles to the views of activity_rent_car. It declares no variables.
 */
public abstract class ActivityRentCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBackActivityRentCar;

  @NonNull
  public final RecyclerView rvRentOrderRecord;

  @NonNull
  public final TabLayout tabActivityRentCar;

  /**
   * Each final field is set once. A subclass must pass non-null views in this order: button, list,
   * then tabs.
   */
  protected ActivityRentCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBackActivityRentCar, RecyclerView rvRentOrderRecord,
      TabLayout tabActivityRentCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBackActivityRentCar = ibBackActivityRentCar;
    this.rvRentOrderRecord = rvRentOrderRecord;
    this.tabActivityRentCar = tabActivityRentCar;
  }

  @NonNull
  public static ActivityRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout id R.layout.activity_rent_car selects which binding class inflateInternal builds.
    return ViewDataBinding.<ActivityRentCarBinding>inflateInternal(inflater, R.layout.activity_rent_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRentCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<ActivityRentCarBinding>inflateInternal(inflater, R.layout.activity_rent_car, null, false, component);
  }

  public static ActivityRentCarBinding bind(@NonNull View view) {
    // Wraps an already inflated view, such as one set as an activity's content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_rent_car.
    return (ActivityRentCarBinding)bind(component, view, R.layout.activity_rent_car);
  }
}
