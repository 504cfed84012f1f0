/*
 * Base binding for the activity_activity_details layout. It holds typed references to the views
 * that code reaches by id and one bindable ActivityDetailsBean.DataDTO variable. The static
 * inflate and bind methods create a binding for that layout or attach one to an existing view, and
 * the overloads without a component pass DataBindingUtil's default component. The concrete
 * subclass implements setActivityDetails and writes the variable's values into the views.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.charge.activityDetails.ActivityDetailsBean;

public abstract class ActivityActivityDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the view mapped for its id.
   */
  @NonNull
  public final ImageButton ibBackActivityActivityDetails;

  @NonNull
  public final ImageView ivImageActivityActivityDetails;

  @NonNull
  public final LinearLayout llActivityTypeOneActivityActivityDetails;

  @NonNull
  public final LinearLayout llTopActivityActivityDetails;

  @NonNull
  public final TextView tvButtonActivityActivityDetails;

  @NonNull
  public final TextView tvJumpChargeActivityActivityDetails;

  @NonNull
  public final TextView tvJumpHomeActivityActivityDetails;

  /**
   * Last value given to setActivityDetails, which may be null; getActivityDetails returns it and
   * the subclass reads it on each rebind.
   */
  @Bindable
  protected ActivityDetailsBean.DataDTO mActivityDetails;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ActivityActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBackActivityActivityDetails, ImageView ivImageActivityActivityDetails,
      LinearLayout llActivityTypeOneActivityActivityDetails,
      LinearLayout llTopActivityActivityDetails, TextView tvButtonActivityActivityDetails,
      TextView tvJumpChargeActivityActivityDetails, TextView tvJumpHomeActivityActivityDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBackActivityActivityDetails = ibBackActivityActivityDetails;
    this.ivImageActivityActivityDetails = ivImageActivityActivityDetails;
    this.llActivityTypeOneActivityActivityDetails = llActivityTypeOneActivityActivityDetails;
    this.llTopActivityActivityDetails = llTopActivityActivityDetails;
    this.tvButtonActivityActivityDetails = tvButtonActivityActivityDetails;
    this.tvJumpChargeActivityActivityDetails = tvJumpChargeActivityActivityDetails;
    this.tvJumpHomeActivityActivityDetails = tvJumpHomeActivityActivityDetails;
  }

  /**
   * The subclass stores the value and marks the binding dirty so the views refresh on the next
   * rebind.
   */
  public abstract void setActivityDetails(@Nullable ActivityDetailsBean.DataDTO activityDetails);

  @Nullable
  public ActivityDetailsBean.DataDTO getActivityDetails() {
    return mActivityDetails;
  }

  /**
   * attachToRoot behaves as in LayoutInflater: true adds the new view to root, and false uses root
   * only for layout parameters.
   */
  @NonNull
  public static ActivityActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells inflateInternal which layout to inflate and which binding to return.
   */
  @NonNull
  @Deprecated
  public static ActivityActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_activity_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are ignored until the view is
    // added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_activity_details, null, false, component);
  }

  /**
   * The view must have been inflated from activity_activity_details for the cast below to hold.
   */
  public static ActivityActivityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActivityDetailsBinding)bind(component, view, R.layout.activity_activity_details);
  }
}
