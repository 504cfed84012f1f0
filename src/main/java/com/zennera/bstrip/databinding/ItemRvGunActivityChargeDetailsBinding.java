/*
 * Abstract binding for a connector row on the charge-details screen that holds the root
 * LinearLayout, three text views and the bound connector entry. Static inflate overloads build the
 * item_rv_gun_activity_charge_details layout, with or without a parent. Bind overloads wrap a view
 * already inflated from that layout. After obtaining an instance, a caller sets the entry through
 * setPile, and the concrete subclass schedules a rebind that writes the connector name into one
 * text view and the status name into the other two.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean;

public abstract class ItemRvGunActivityChargeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemRvGunActivityDetails;

  @NonNull
  public final TextView tvConnectorItemRvGunActivityDetails;

  @NonNull
  public final TextView tvStatusAllItemRvGunActivityDetails;

  @NonNull
  public final TextView tvStatusItemRvGunActivityDetails;

  /**
   * Null until setPile is called, and null again if null is passed; getPile returns it as stored.
   */
  @Bindable
  protected ChargeDetailsBean.DataDTO.ConnectorListDTO mPile;

  /**
   * The views arrive already cast by the subclass from its bindings array, and the base only
   * stores them.
   */
  protected ItemRvGunActivityChargeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llItemRvGunActivityDetails,
      TextView tvConnectorItemRvGunActivityDetails, TextView tvStatusAllItemRvGunActivityDetails,
      TextView tvStatusItemRvGunActivityDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemRvGunActivityDetails = llItemRvGunActivityDetails;
    this.tvConnectorItemRvGunActivityDetails = tvConnectorItemRvGunActivityDetails;
    this.tvStatusAllItemRvGunActivityDetails = tvStatusAllItemRvGunActivityDetails;
    this.tvStatusItemRvGunActivityDetails = tvStatusItemRvGunActivityDetails;
  }

  public abstract void setPile(@Nullable ChargeDetailsBean.DataDTO.ConnectorListDTO Pile);

  @Nullable
  public ChargeDetailsBean.DataDTO.ConnectorListDTO getPile() {
    return mPile;
  }

  @NonNull
  public static ItemRvGunActivityChargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a custom DataBindingComponent supply binding adapters; the
   * overloads without it fall back to DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ItemRvGunActivityChargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvGunActivityChargeDetailsBinding>inflateInternal(inflater, R.layout.item_rv_gun_activity_charge_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvGunActivityChargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvGunActivityChargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout_ attributes of the root view are not
    // applied against any parent.
    return ViewDataBinding.<ItemRvGunActivityChargeDetailsBinding>inflateInternal(inflater, R.layout.item_rv_gun_activity_charge_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this row's layout, using the default component.
   */
  public static ItemRvGunActivityChargeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvGunActivityChargeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRvGunActivityChargeDetailsBinding)bind(component, view, R.layout.item_rv_gun_activity_charge_details);
  }
}
