/*
 * Exposes typed handles to the views of the activity_details_invite layout, plus one bindable
 * activity-details object. Static factories create the binding or attach it to an existing view.
 * The inflate and bind overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that do, and those hand the layout id to
 * ViewDataBinding. The object returned is a concrete subclass that implements setActivityDetails.
 * That setter stores the value in mActivityDetails for the subclass to copy into the views, and
 * getActivityDetails reads the same field back.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityDetailsInviteBinding extends ViewDataBinding {
  @NonNull
  public final EditText etActivityCodeActivityDetailsInvite;

  @NonNull
  public final ImageView ivBackActivityDetailsInvite;

  @NonNull
  public final ImageView ivImageActivityDetailsInvite;

  @NonNull
  public final LinearLayout llGetCouponActivityDetailsInvite;

  @NonNull
  public final LinearLayout llJoinActivityDetailsInvite;

  @NonNull
  public final LinearLayout llNoJoinActivityDetailsInvite;

  @NonNull
  public final LinearLayout llTopActivityDetailsInvite;

  @NonNull
  public final TextView tvCodeHintActivityDetailsInvite;

  @NonNull
  public final TextView tvGetCouponActivityDetailsInvite;

  @NonNull
  public final TextView tvInvitationActivityDetailsInvite;

  @NonNull
  public final TextView tvMeInviteCodeActivityDetailsInvite;

  /**
   * Holds the last details object passed to setActivityDetails, and is null until then. The
   * subclass reads it each time it refreshes the views.
   */
  @Bindable
  protected ActivityDetailsBean.DataDTO mActivityDetails;

  /**
   * Stores each view exactly as passed, so callers must supply the views in this parameter order.
   * The first three arguments go unchanged to ViewDataBinding.
   */
  protected ActivityDetailsInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etActivityCodeActivityDetailsInvite, ImageView ivBackActivityDetailsInvite,
      ImageView ivImageActivityDetailsInvite, LinearLayout llGetCouponActivityDetailsInvite,
      LinearLayout llJoinActivityDetailsInvite, LinearLayout llNoJoinActivityDetailsInvite,
      LinearLayout llTopActivityDetailsInvite, TextView tvCodeHintActivityDetailsInvite,
      TextView tvGetCouponActivityDetailsInvite, TextView tvInvitationActivityDetailsInvite,
      TextView tvMeInviteCodeActivityDetailsInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etActivityCodeActivityDetailsInvite = etActivityCodeActivityDetailsInvite;
    this.ivBackActivityDetailsInvite = ivBackActivityDetailsInvite;
    this.ivImageActivityDetailsInvite = ivImageActivityDetailsInvite;
    this.llGetCouponActivityDetailsInvite = llGetCouponActivityDetailsInvite;
    this.llJoinActivityDetailsInvite = llJoinActivityDetailsInvite;
    this.llNoJoinActivityDetailsInvite = llNoJoinActivityDetailsInvite;
    this.llTopActivityDetailsInvite = llTopActivityDetailsInvite;
    this.tvCodeHintActivityDetailsInvite = tvCodeHintActivityDetailsInvite;
    this.tvGetCouponActivityDetailsInvite = tvGetCouponActivityDetailsInvite;
    this.tvInvitationActivityDetailsInvite = tvInvitationActivityDetailsInvite;
    this.tvMeInviteCodeActivityDetailsInvite = tvMeInviteCodeActivityDetailsInvite;
  }

  /**
   * The implementation stores the value, marks it changed and requests a rebind. The views are
   * updated in a later binding pass, not during this call.
   */
  public abstract void setActivityDetails(@Nullable ActivityDetailsBean.DataDTO activityDetails);

  @Nullable
  public ActivityDetailsBean.DataDTO getActivityDetails() {
    return mActivityDetails;
  }

  /**
   * With attachToRoot true the new layout is added to root. Root may be null when nothing is to be
   * attached.
   */
  @NonNull
  public static ActivityDetailsInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsInviteBinding>inflateInternal(inflater, R.layout.activity_details_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, through the overload that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsInviteBinding>inflateInternal(inflater, R.layout.activity_details_invite, null, false, component);
  }

  /**
   * For a view already inflated from activity_details_invite, returns a binding for it using the
   * default component.
   */
  public static ActivityDetailsInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetailsInviteBinding)bind(component, view, R.layout.activity_details_invite);
  }
}
