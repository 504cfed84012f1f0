/*
 * Abstract binding for the recharge-amount layout, holding final references to thirteen of its
 * views, a bindable money string, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_recharge_sum, and every bind overload
 * casts the binding found for an existing view. The overloads without a component pass
 * DataBindingUtil's default component. A subclass implements setMoney; getMoney returns the last
 * stored string, or null before any call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

/**
 * The seven LinearLayout fields and the edit text are exposed as plain view references; this class
 * attaches no click or text listeners to them.
 */
public abstract class ActivityRechargeSumBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActivityRechargeSum;

  @NonNull
  public final EditText etCustomMoneyRechargeSumActivity;

  @NonNull
  public final ImageView ivBackRechargeSumActivity;

  @NonNull
  public final LinearLayout llMoneyEightyActivityRecharge;

  @NonNull
  public final LinearLayout llMoneyFiftyActivityRecharge;

  @NonNull
  public final LinearLayout llMoneyFiveHundredActivityRecharge;

  @NonNull
  public final LinearLayout llMoneyOneHundredActivityRecharge;

  @NonNull
  public final LinearLayout llMoneyOneThousandActivityRecharge;

  @NonNull
  public final LinearLayout llMoneyTwoHundredActivityRecharge;

  @NonNull
  public final LinearLayout llTopRechargeSumActivity;

  @NonNull
  public final TextView tvCurrentMoneyRechargeSumActivity;

  @NonNull
  public final TextView tvRechargeActivityRechargeSum;

  @NonNull
  public final TextView tvTopRechargeSumActivity;

  /**
   * Held as a String rather than a number, so any parsing or formatting is up to the caller or the
   * layout expressions.
   */
  @Bindable
  protected String mMoney;

  /**
   * Assigns each view in parameter order; the subclass's super call must pass the views in this
   * same order.
   */
  protected ActivityRechargeSumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActivityRechargeSum, EditText etCustomMoneyRechargeSumActivity,
      ImageView ivBackRechargeSumActivity, LinearLayout llMoneyEightyActivityRecharge,
      LinearLayout llMoneyFiftyActivityRecharge, LinearLayout llMoneyFiveHundredActivityRecharge,
      LinearLayout llMoneyOneHundredActivityRecharge,
      LinearLayout llMoneyOneThousandActivityRecharge,
      LinearLayout llMoneyTwoHundredActivityRecharge, LinearLayout llTopRechargeSumActivity,
      TextView tvCurrentMoneyRechargeSumActivity, TextView tvRechargeActivityRechargeSum,
      TextView tvTopRechargeSumActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActivityRechargeSum = clActivityRechargeSum;
    this.etCustomMoneyRechargeSumActivity = etCustomMoneyRechargeSumActivity;
    this.ivBackRechargeSumActivity = ivBackRechargeSumActivity;
    this.llMoneyEightyActivityRecharge = llMoneyEightyActivityRecharge;
    this.llMoneyFiftyActivityRecharge = llMoneyFiftyActivityRecharge;
    this.llMoneyFiveHundredActivityRecharge = llMoneyFiveHundredActivityRecharge;
    this.llMoneyOneHundredActivityRecharge = llMoneyOneHundredActivityRecharge;
    this.llMoneyOneThousandActivityRecharge = llMoneyOneThousandActivityRecharge;
    this.llMoneyTwoHundredActivityRecharge = llMoneyTwoHundredActivityRecharge;
    this.llTopRechargeSumActivity = llTopRechargeSumActivity;
    this.tvCurrentMoneyRechargeSumActivity = tvCurrentMoneyRechargeSumActivity;
    this.tvRechargeActivityRechargeSum = tvRechargeActivityRechargeSum;
    this.tvTopRechargeSumActivity = tvTopRechargeSumActivity;
  }

  /**
   * Implementations are expected to store the value in mMoney and trigger a rebind so the bound
   * text updates.
   */
  public abstract void setMoney(@Nullable String money);

  @Nullable
  public String getMoney() {
    return mMoney;
  }

  @NonNull
  public static ActivityRechargeSumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The component argument is typed as Object and handed on unchanged to inflateInternal.
    return ViewDataBinding.<ActivityRechargeSumBinding>inflateInternal(inflater, R.layout.activity_recharge_sum, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRechargeSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate paths converge here or on the two-argument variant, both naming the same layout
    // resource.
    return ViewDataBinding.<ActivityRechargeSumBinding>inflateInternal(inflater, R.layout.activity_recharge_sum, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRechargeSumBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an inflated activity_recharge_sum
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeSumBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from activity_recharge_sum; a binding of any other type would
    // fail it.
    return (ActivityRechargeSumBinding)bind(bindingComponent, view, R.layout.activity_recharge_sum);
  }
}
