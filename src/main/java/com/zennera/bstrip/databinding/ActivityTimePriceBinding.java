/*
 * Declares the typed view holder for activity_time_price: a back image and a list, with no bound
 * variable, plus static factories that inflate the layout or wrap a view already inflated from it.
 * Factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which give the layout id to ViewDataBinding to build the concrete binding.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;

public abstract class ActivityTimePriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackActivityTimePrice;

  /**
   * The binding sets no adapter or items on this list.
   */
  @NonNull
  public final RecyclerView rvActivityTimePrice;

  /**
   * The subclass passes the views it found at slots 1 and 2.
   */
  protected ActivityTimePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackActivityTimePrice, RecyclerView rvActivityTimePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackActivityTimePrice = ivBackActivityTimePrice;
    this.rvActivityTimePrice = rvActivityTimePrice;
  }

  @NonNull
  public static ActivityTimePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimePriceBinding>inflateInternal(inflater, R.layout.activity_time_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the returned root itself.
    return ViewDataBinding.<ActivityTimePriceBinding>inflateInternal(inflater, R.layout.activity_time_price, null, false, component);
  }

  public static ActivityTimePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimePriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout.
    return (ActivityTimePriceBinding)bind(component, view, R.layout.activity_time_price);
  }
}
