/*
 * Exposes the views of the activity_balance layout together with one bindable AccountBean.DataDTO,
 * whose values the concrete subclass writes into the layout. The constructor stores nine views
 * once. setAccount is abstract so the subclass can store the value, mark it changed and schedule a
 * rebind, while getAccount just returns the stored value. The inflate and bind overloads create or
 * wrap a tree for R.layout.activity_balance, using the default component unless one is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;
import com.zennera.bstrip.person.balance.bean.AccountBean;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackBalanceActivity;

  @NonNull
  public final LinearLayout llBottomBalanceActivity;

  @NonNull
  public final LinearLayout llTopBalanceActivity;

  @NonNull
  public final RecyclerView rvBalanceActivity;

  @NonNull
  public final TabLayout tabBalanceActivity;

  @NonNull
  public final TextView tvCreateRechargeBalanceActivity;

  @NonNull
  public final TextView tvTopBalanceActivity;

  @NonNull
  public final TextView tvWithdrawBalanceActivity;

  @NonNull
  public final View viewLineBalanceActivity;

  @Bindable
  protected AccountBean.DataDTO mAccount;

  /**
   * Views arrive in alphabetical field order, and a subclass must match that order argument by
   * argument.
   */
  protected ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackBalanceActivity, LinearLayout llBottomBalanceActivity,
      LinearLayout llTopBalanceActivity, RecyclerView rvBalanceActivity,
      TabLayout tabBalanceActivity, TextView tvCreateRechargeBalanceActivity,
      TextView tvTopBalanceActivity, TextView tvWithdrawBalanceActivity, View viewLineBalanceActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackBalanceActivity = ivBackBalanceActivity;
    this.llBottomBalanceActivity = llBottomBalanceActivity;
    this.llTopBalanceActivity = llTopBalanceActivity;
    this.rvBalanceActivity = rvBalanceActivity;
    this.tabBalanceActivity = tabBalanceActivity;
    this.tvCreateRechargeBalanceActivity = tvCreateRechargeBalanceActivity;
    this.tvTopBalanceActivity = tvTopBalanceActivity;
    this.tvWithdrawBalanceActivity = tvWithdrawBalanceActivity;
    this.viewLineBalanceActivity = viewLineBalanceActivity;
  }

  /**
   * The subclass must record the change and request a rebind as well as store the value. A null
   * account is accepted.
   */
  public abstract void setAccount(@Nullable AccountBean.DataDTO Account);

  @Nullable
  public AccountBean.DataDTO getAccount() {
    // Returns whatever was last stored, or null while no account has been set.
    return mAccount;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached to anything.
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, null, false, bindingComponent);
  }

  public static ActivityBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing tree, looked up by layout id, and narrows the result to this type.
    return (ActivityBalanceBinding)bind(bindingComponent, view, R.layout.activity_balance);
  }
}
