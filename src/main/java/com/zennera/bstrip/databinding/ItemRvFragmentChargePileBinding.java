/*
 * Abstract view binding for a single charge-pile row that holds typed references to the row's
 * image view and two text views, plus the bound connector entry. Static factories either inflate
 * the item_rv_fragment_charge_pile layout or wrap a view already inflated from it. Callers get an
 * instance through inflate or bind and then call setPile. The concrete subclass turns that call
 * into a scheduled rebind that copies the connector's fields into the text views.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean;

public abstract class ItemRvFragmentChargePileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPileItem;

  @NonNull
  public final TextView tvLeisureFlagItem;

  @NonNull
  public final TextView tvPileIdItem;

  /**
   * Connector entry shown by the row. It is written only through setPile in the subclass and read
   * back by getPile, so it is null before the first setPile or when null is passed.
   */
  @Bindable
  protected ChargeDetailsBean.DataDTO.ConnectorListDTO mPile;

  /**
   * Receives views already located and cast from the layout; _localFieldCount is the number of
   * observable fields the subclass tracks, passed straight to ViewDataBinding.
   */
  protected ItemRvFragmentChargePileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPileItem, TextView tvLeisureFlagItem, TextView tvPileIdItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPileItem = ivPileItem;
    this.tvLeisureFlagItem = tvLeisureFlagItem;
    this.tvPileIdItem = tvPileIdItem;
  }

  public abstract void setPile(@Nullable ChargeDetailsBean.DataDTO.ConnectorListDTO Pile);

  @Nullable
  public ChargeDetailsBean.DataDTO.ConnectorListDTO getPile() {
    return mPile;
  }

  /**
   * Inflates the row layout using root for layout params, and adds the view to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemRvFragmentChargePileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvFragmentChargePileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, both passing this row's
    // layout id to inflateInternal.
    return ViewDataBinding.<ItemRvFragmentChargePileBinding>inflateInternal(inflater, R.layout.item_rv_fragment_charge_pile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvFragmentChargePileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvFragmentChargePileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvFragmentChargePileBinding>inflateInternal(inflater, R.layout.item_rv_fragment_charge_pile, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_rv_fragment_charge_pile, using the default binding
   * component.
   */
  public static ItemRvFragmentChargePileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvFragmentChargePileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRvFragmentChargePileBinding)bind(component, view, R.layout.item_rv_fragment_charge_pile);
  }
}
