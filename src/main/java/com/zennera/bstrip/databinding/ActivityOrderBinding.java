/*
 * Declares the typed view fields for the order screen layout and static helpers that inflate or
 * bind it. A subclass such as ActivityOrderBindingImpl finds the views in the inflated tree and
 * passes them to the constructor. There is no data variable here, so callers inflate or bind the
 * layout and then work with the public view fields directly.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zennera.bstrip.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActivityOrder;

  @NonNull
  public final ImageButton ibBackActivityOrder;

  @NonNull
  public final LinearLayout llTopActivityOrder;

  @NonNull
  public final TabLayout tabActivityOrder;

  @NonNull
  public final TextView tvMyOrderActivityOrder;

  @NonNull
  public final ViewPager viewPagerActivityOrder;

  /**
   * Each view field is final and assigned once here; _localFieldCount is passed straight through
   * to ViewDataBinding.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActivityOrder, ImageButton ibBackActivityOrder,
      LinearLayout llTopActivityOrder, TabLayout tabActivityOrder, TextView tvMyOrderActivityOrder,
      ViewPager viewPagerActivityOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActivityOrder = clActivityOrder;
    this.ibBackActivityOrder = ibBackActivityOrder;
    this.llTopActivityOrder = llTopActivityOrder;
    this.tabActivityOrder = tabActivityOrder;
    this.tvMyOrderActivityOrder = tvMyOrderActivityOrder;
    this.viewPagerActivityOrder = viewPagerActivityOrder;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_order and returns its binding; with attachToRoot true the new
    // views are also added to root.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from R.layout.activity_order.
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}
