/*
 * Supplies inflate and bind entry points for the custom_full_port layout. Each overload either
 * inflates under a given parent, inflates detached, or attaches to an existing view. Each returns
 * a CustomFullPortBinding whose subclass performs the binding.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

/**
 * No code reads a view of custom_full_port, so the binding holds only the root.
 */
public abstract class CustomFullPortBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected CustomFullPortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<CustomFullPortBinding>inflateInternal(inflater, R.layout.custom_full_port, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a detached tree that the caller must add to a parent.
    return ViewDataBinding.<CustomFullPortBinding>inflateInternal(inflater, R.layout.custom_full_port, null, false, component);
  }

  public static CustomFullPortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomFullPortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from custom_full_port.
    return (CustomFullPortBinding)bind(component, view, R.layout.custom_full_port);
  }
}
