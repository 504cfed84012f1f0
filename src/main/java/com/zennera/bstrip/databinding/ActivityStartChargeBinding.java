/*
 * Declares the typed view holder for activity_start_charge: nine views reached from code and one
 * bindable data object. It also offers static factories that inflate the layout or wrap a view
 * already inflated from it. The factories without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which give the layout id to ViewDataBinding so
 * the library builds the concrete binding. setData is abstract and getData only returns the stored
 * field, so values reach the views only through the subclass's setData.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.scan.model.CheckPolicyBean;

public abstract class ActivityStartChargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBackActivityStart;

  @NonNull
  public final RadioButton rbPayTypeTwoActivityStart;

  @NonNull
  public final RadioGroup rgPayTypeActivityStart;

  /**
   * The subclass writes the first payment method's balance into this view.
   */
  @NonNull
  public final TextView tvBalanceActivityStartCharge;

  @NonNull
  public final TextView tvBuyVipActivityStartCharge;

  @NonNull
  public final TextView tvElecPriceActivityStartCharge;

  @NonNull
  public final TextView tvNotarizeOrderActivityStart;

  @NonNull
  public final TextView tvPayActivityStart;

  /**
   * The subclass writes the coupon discount text into this view.
   */
  @NonNull
  public final TextView tvSelectCouponActivityStart;

  /**
   * Null until setData runs; the subclass accepts null and then shows empty texts and the
   * no-coupon text.
   */
  @Bindable
  protected CheckPolicyBean.DataDTO mData;

  /**
   * Parameters follow the field names in alphabetical order, not slot order, so the subclass
   * passes slots 6, 10, 9, 5, 8, 7, 12, 11 and 4.
   */
  protected ActivityStartChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBackActivityStart, RadioButton rbPayTypeTwoActivityStart,
      RadioGroup rgPayTypeActivityStart, TextView tvBalanceActivityStartCharge,
      TextView tvBuyVipActivityStartCharge, TextView tvElecPriceActivityStartCharge,
      TextView tvNotarizeOrderActivityStart, TextView tvPayActivityStart,
      TextView tvSelectCouponActivityStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBackActivityStart = ibBackActivityStart;
    this.rbPayTypeTwoActivityStart = rbPayTypeTwoActivityStart;
    this.rgPayTypeActivityStart = rgPayTypeActivityStart;
    this.tvBalanceActivityStartCharge = tvBalanceActivityStartCharge;
    this.tvBuyVipActivityStartCharge = tvBuyVipActivityStartCharge;
    this.tvElecPriceActivityStartCharge = tvElecPriceActivityStartCharge;
    this.tvNotarizeOrderActivityStart = tvNotarizeOrderActivityStart;
    this.tvPayActivityStart = tvPayActivityStart;
    this.tvSelectCouponActivityStart = tvSelectCouponActivityStart;
  }

  public abstract void setData(@Nullable CheckPolicyBean.DataDTO data);

  @Nullable
  public CheckPolicyBean.DataDTO getData() {
    return mData;
  }

  @NonNull
  public static ActivityStartChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartChargeBinding>inflateInternal(inflater, R.layout.activity_start_charge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the returned root itself.
    return ViewDataBinding.<ActivityStartChargeBinding>inflateInternal(inflater, R.layout.activity_start_charge, null, false, component);
  }

  public static ActivityStartChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return (ActivityStartChargeBinding)bind(component, view, R.layout.activity_start_charge);
  }
}
