/*
 * Abstract binding for a balance-history list row: four text views and one order value. The static
 * factories inflate or bind the item_all_order_balance layout, using DataBindingUtil's default
 * component when none is given. A subclass supplies setOrder, which must store the value in mOrder
 * and schedule a rebind so that getOrder and the views show it.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.person.balance.bean.AllOrderBean;

public abstract class ItemAllOrderBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChangeMoneyItemAllOrder;

  @NonNull
  public final TextView tvRemainMoneyItemAllOrder;

  @NonNull
  public final TextView tvTimeItemAllOrder;

  @NonNull
  public final TextView tvWithdrawItemAllOrder;

  /**
   * The order currently bound; it is null until setOrder runs, and it is what getOrder returns.
   */
  @Bindable
  protected AllOrderBean.DataDTO mOrder;

  /**
   * The subclass passes the four row views here in this parameter order after mapping the layout.
   */
  protected ItemAllOrderBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChangeMoneyItemAllOrder, TextView tvRemainMoneyItemAllOrder,
      TextView tvTimeItemAllOrder, TextView tvWithdrawItemAllOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChangeMoneyItemAllOrder = tvChangeMoneyItemAllOrder;
    this.tvRemainMoneyItemAllOrder = tvRemainMoneyItemAllOrder;
    this.tvTimeItemAllOrder = tvTimeItemAllOrder;
    this.tvWithdrawItemAllOrder = tvWithdrawItemAllOrder;
  }

  /**
   * Implementations store the order in mOrder and request a rebind.
   */
  public abstract void setOrder(@Nullable AllOrderBean.DataDTO order);

  @Nullable
  public AllOrderBean.DataDTO getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemAllOrderBalanceBinding inflate(@NonNull final LayoutInflater inflater) {
  	return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllOrderBalanceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ItemAllOrderBalanceBinding>inflateInternal(inflater, R.layout.item_all_order_balance, null, false, component);
  }

  @NonNull
  public static ItemAllOrderBalanceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
  	return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllOrderBalanceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters and the row
    // is not added, which is the usual case for list items.
    return ViewDataBinding.<ItemAllOrderBalanceBinding>inflateInternal(inflater, R.layout.item_all_order_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllOrderBalanceBinding bind(@NonNull final View view) {
  	return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllOrderBalanceBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Binds an existing view that was inflated from item_all_order_balance.
    return (ItemAllOrderBalanceBinding)bind(component, view, R.layout.item_all_order_balance);
  }
}
