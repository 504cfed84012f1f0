/*
 * Exposes typed handles to the views of the activity_invite_code layout, plus two bindable values:
 * an invite-code summary object and a Bitmap. Factory overloads inflate the layout or attach to an
 * existing view through ViewDataBinding, substituting DataBindingUtil.getDefaultComponent() when
 * no component is given. Both values are set through abstract setters that a concrete subclass
 * implements. The getters here return whatever was last stored in the two fields.
 */
package com.zennera.bstrip.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.person.inviteCode.InviteCodeSummaryBean;

public abstract class ActivityInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvInviteNumActivityInviteCode;

  @NonNull
  public final CardView cvInviteQrCodeActivityInviteCode;

  @NonNull
  public final ImageView ivBackActivityInviteCode;

  @NonNull
  public final ImageView ivQrCodeActivityInviteCode;

  @NonNull
  public final LinearLayout llNoChargeUserActivityInviteCode;

  @NonNull
  public final RelativeLayout rlTopActivityInviteCode;

  @NonNull
  public final TextView tvCopeActivityInviteCode;

  @NonNull
  public final TextView tvInviteCodeActivityInviteCode;

  /**
   * The summary object last set; null until setSummary is called.
   */
  @Bindable
  protected InviteCodeSummaryBean.DataDTO mSummary;

  /**
   * The Bitmap last passed to setImageData; null until then.
   */
  @Bindable
  protected Bitmap mImageData;

  /**
   * Assigns each view in the given parameter order. The first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected ActivityInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvInviteNumActivityInviteCode, CardView cvInviteQrCodeActivityInviteCode,
      ImageView ivBackActivityInviteCode, ImageView ivQrCodeActivityInviteCode,
      LinearLayout llNoChargeUserActivityInviteCode, RelativeLayout rlTopActivityInviteCode,
      TextView tvCopeActivityInviteCode, TextView tvInviteCodeActivityInviteCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInviteNumActivityInviteCode = cvInviteNumActivityInviteCode;
    this.cvInviteQrCodeActivityInviteCode = cvInviteQrCodeActivityInviteCode;
    this.ivBackActivityInviteCode = ivBackActivityInviteCode;
    this.ivQrCodeActivityInviteCode = ivQrCodeActivityInviteCode;
    this.llNoChargeUserActivityInviteCode = llNoChargeUserActivityInviteCode;
    this.rlTopActivityInviteCode = rlTopActivityInviteCode;
    this.tvCopeActivityInviteCode = tvCopeActivityInviteCode;
    this.tvInviteCodeActivityInviteCode = tvInviteCodeActivityInviteCode;
  }

  /**
   * Accepts null; getSummary returns the field that the implementation stores.
   */
  public abstract void setSummary(@Nullable InviteCodeSummaryBean.DataDTO summary);

  @Nullable
  public InviteCodeSummaryBean.DataDTO getSummary() {
    return mSummary;
  }

  /**
   * Accepts null; getImageData returns the field that the implementation stores.
   */
  public abstract void setImageData(@Nullable Bitmap imageData);

  @Nullable
  public Bitmap getImageData() {
    return mImageData;
  }

  /**
   * Root may be null when attachToRoot is false. This form uses the default component.
   */
  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_invite_code through ViewDataBinding with the given parent, attach flag and
    // component.
    return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from activity_invite_code, using the default
   * component.
   */
  public static ActivityInviteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding with the activity_invite_code layout id and casts the result to this
    // type.
    return (ActivityInviteCodeBinding)bind(component, view, R.layout.activity_invite_code);
  }
}
