/*
 * Declares typed access to the seventeen views of the activity_charging layout plus one bindable
 * order of type RechargeBean.DataDTO, whose values a subclass writes into those views. Instances
 * come from the static inflate and bind factories. Overloads without a component fetch
 * DataBindingUtil's default one and forward; the others pass R.layout.activity_charging to
 * ViewDataBinding. The subclass locates the views, hands them to the protected constructor and
 * implements setOrder. getOrder returns whatever the mOrder field holds, which stays null until
 * something assigns it.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.recharge.bean.RechargeBean;

public abstract class ActivityChargingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStopChargingActivity;

  @NonNull
  public final ConstraintLayout clChargingActivity;

  @NonNull
  public final ImageView customCircleView;

  @NonNull
  public final CardView cvChargingActivity;

  @NonNull
  public final ImageButton ibBackChargingActivity;

  @NonNull
  public final ImageView ivBatteryChargingActivity;

  @NonNull
  public final LinearLayout llChargeActivityCharging;

  @NonNull
  public final LinearLayout llElecActivityCharging;

  @NonNull
  public final LinearLayout llTopChargingActivity;

  @NonNull
  public final TextView tvChargeStatusActivityCharging;

  @NonNull
  public final TextView tvDcOrAcActivityCharging;

  @NonNull
  public final TextView tvElectricChargingActivity;

  @NonNull
  public final TextView tvNumberActivityCharging;

  @NonNull
  public final TextView tvPowerChargingActivity;

  @NonNull
  public final TextView tvStationNameChargingActivity;

  @NonNull
  public final TextView tvTitleChargingActivity;

  @NonNull
  public final TextView tvVoltageChargingActivity;

  /**
   * Holds the order whose strings the subclass turns into view text; it is marked bindable so that
   * changes to it can be reported by property id. It is null until assigned.
   */
  @Bindable
  protected RechargeBean.DataDTO mOrder;

  /**
   * Receives the views in alphabetical field order, which need not match the order in which a
   * subclass finds them; every view is stored as given, with no null check.
   */
  protected ActivityChargingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStopChargingActivity, ConstraintLayout clChargingActivity,
      ImageView customCircleView, CardView cvChargingActivity, ImageButton ibBackChargingActivity,
      ImageView ivBatteryChargingActivity, LinearLayout llChargeActivityCharging,
      LinearLayout llElecActivityCharging, LinearLayout llTopChargingActivity,
      TextView tvChargeStatusActivityCharging, TextView tvDcOrAcActivityCharging,
      TextView tvElectricChargingActivity, TextView tvNumberActivityCharging,
      TextView tvPowerChargingActivity, TextView tvStationNameChargingActivity,
      TextView tvTitleChargingActivity, TextView tvVoltageChargingActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStopChargingActivity = btnStopChargingActivity;
    this.clChargingActivity = clChargingActivity;
    this.customCircleView = customCircleView;
    this.cvChargingActivity = cvChargingActivity;
    this.ibBackChargingActivity = ibBackChargingActivity;
    this.ivBatteryChargingActivity = ivBatteryChargingActivity;
    this.llChargeActivityCharging = llChargeActivityCharging;
    this.llElecActivityCharging = llElecActivityCharging;
    this.llTopChargingActivity = llTopChargingActivity;
    this.tvChargeStatusActivityCharging = tvChargeStatusActivityCharging;
    this.tvDcOrAcActivityCharging = tvDcOrAcActivityCharging;
    this.tvElectricChargingActivity = tvElectricChargingActivity;
    this.tvNumberActivityCharging = tvNumberActivityCharging;
    this.tvPowerChargingActivity = tvPowerChargingActivity;
    this.tvStationNameChargingActivity = tvStationNameChargingActivity;
    this.tvTitleChargingActivity = tvTitleChargingActivity;
    this.tvVoltageChargingActivity = tvVoltageChargingActivity;
  }

  /**
   * Implementations decide how the order is stored and when the views refresh; the parameter is
   * nullable, so a null order can be passed.
   */
  public abstract void setOrder(@Nullable RechargeBean.DataDTO Order);

  /**
   * Returns the field itself, so callers get the same object that was stored there.
   */
  @Nullable
  public RechargeBean.DataDTO getOrder() {
    return mOrder;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component and keeps the caller's
   * parent and attach flag.
   */
  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargingBinding>inflateInternal(inflater, R.layout.activity_charging, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving it to the caller to place the root view.
   */
  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargingBinding>inflateInternal(inflater, R.layout.activity_charging, null, false, component);
  }

  /**
   * Binds an existing view using the default component; the overload below casts whatever
   * ViewDataBinding.bind finds for the activity_charging layout id.
   */
  public static ActivityChargingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChargingBinding)bind(component, view, R.layout.activity_charging);
  }
}
