/*
 * Holds typed references to four views of the activity_car_location layout: a back ImageView, a
 * top LinearLayout, a MapView from the com.amap.api.maps library, and a hint TextView. There are
 * no bindable variables, so the class only stores the views passed once to its constructor. The
 * inflate overloads build the tree from R.layout.activity_car_location, with or without a parent,
 * using the default component unless one is given. bind wraps a tree that already exists.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.zennera.bstrip.R;

public abstract class ActivityCarLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackActivityCarLocation;

  @NonNull
  public final LinearLayout llTopActivityCarLocation;

  @NonNull
  public final MapView mapActivityCarLocation;

  @NonNull
  public final TextView tvHintActivityCarLocation;

  /**
   * A subclass must pass the four views in this alphabetical order, because each argument is
   * assigned to the field at the same position.
   */
  protected ActivityCarLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackActivityCarLocation, LinearLayout llTopActivityCarLocation,
      MapView mapActivityCarLocation, TextView tvHintActivityCarLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackActivityCarLocation = ivBackActivityCarLocation;
    this.llTopActivityCarLocation = llTopActivityCarLocation;
    this.mapActivityCarLocation = mapActivityCarLocation;
    this.tvHintActivityCarLocation = tvHintActivityCarLocation;
  }

  @NonNull
  public static ActivityCarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new tree is added to root or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflation goes through the shared helper with this layout's id, and the result is typed
    // as this class.
    return ViewDataBinding.<ActivityCarLocationBinding>inflateInternal(inflater, R.layout.activity_car_location, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCarLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityCarLocationBinding>inflateInternal(inflater, R.layout.activity_car_location, null, false, bindingComponent);
  }

  public static ActivityCarLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarLocationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // For an existing tree, the binding is looked up by layout id and the result is narrowed to
    // this type.
    return (ActivityCarLocationBinding)bind(bindingComponent, view, R.layout.activity_car_location);
  }
}
