/*
 * Abstract binding for a user row that declares no view fields and holds only the bound user
 * entry, set through setUser and read through getUser. Static inflate overloads build
 * item_rv_no_charge_user with or without a parent. Bind overloads wrap a view already inflated
 * from it. setUser is abstract, so what happens to the views after a call depends on the concrete
 * subclass.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.person.inviteCode.noChargeUser.NoChargeUserBean;

public abstract class ItemRvNoChargeUserBinding extends ViewDataBinding {
  /**
   * Null until setUser runs, or whenever null is passed.
   */
  @Bindable
  protected NoChargeUserBean.DataDTO mUser;

  /**
   * No view references are passed, so callers reach the row's views only through getRoot.
   */
  protected ItemRvNoChargeUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable NoChargeUserBean.DataDTO User);

  @Nullable
  public NoChargeUserBean.DataDTO getUser() {
    return mUser;
  }

  @NonNull
  public static ItemRvNoChargeUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply its own DataBindingComponent, and the overloads
   * without it use DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ItemRvNoChargeUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvNoChargeUserBinding>inflateInternal(inflater, R.layout.item_rv_no_charge_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvNoChargeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvNoChargeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not applied
    // against any parent.
    return ViewDataBinding.<ItemRvNoChargeUserBinding>inflateInternal(inflater, R.layout.item_rv_no_charge_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_rv_no_charge_user, using the default component.
   */
  public static ItemRvNoChargeUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvNoChargeUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvNoChargeUserBinding)bind(component, view, R.layout.item_rv_no_charge_user);
  }
}
