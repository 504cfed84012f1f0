/*
 * Declares the typed view holder for the item_car_contract_page layout. It keeps final references
 * to the card, the image and four text views, plus two bindable variables: a contract list item
 * and a click interface. Callers get an instance from inflate or bind, then push data through
 * setContract and setContractDetailsInterface. The concrete subclass implements those setters to
 * store the value, mark it dirty and schedule a rebind. The getters return the last values stored
 * in the protected fields.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.home.contractPage.ContractPageAdapter;
import com.zennera.bstrip.home.contractPage.ContractPageBean;

public abstract class ItemCarContractPageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemCarContractPage;

  @NonNull
  public final ImageView ivItemCarContractPage;

  @NonNull
  public final TextView tvContractDateItemCarContractPage;

  @NonNull
  public final TextView tvContractNoItemCarContractPage;

  @NonNull
  public final TextView tvContractStatusItemCarContractPage;

  @NonNull
  public final TextView tvLicenseItemCarContractPage;

  /**
   * Click interface consulted when the card is tapped; null is allowed, and in the concrete
   * binding a tap then does nothing.
   */
  @Bindable
  protected ContractPageAdapter.ContractDetailsInterface mContractDetailsInterface;

  /**
   * Contract row that the text views are built from; the subclass writes this field before
   * flagging a rebind, so getContract returns the new value even before the views refresh.
   */
  @Bindable
  protected ContractPageBean.DataDTO.ListDTO mContract;

  /**
   * Receives views already located by the subclass, in parameter order; _localFieldCount is the
   * number of observable fields the base class tracks, and the concrete subclass passes 0.
   */
  protected ItemCarContractPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemCarContractPage, ImageView ivItemCarContractPage,
      TextView tvContractDateItemCarContractPage, TextView tvContractNoItemCarContractPage,
      TextView tvContractStatusItemCarContractPage, TextView tvLicenseItemCarContractPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemCarContractPage = cvItemCarContractPage;
    this.ivItemCarContractPage = ivItemCarContractPage;
    this.tvContractDateItemCarContractPage = tvContractDateItemCarContractPage;
    this.tvContractNoItemCarContractPage = tvContractNoItemCarContractPage;
    this.tvContractStatusItemCarContractPage = tvContractStatusItemCarContractPage;
    this.tvLicenseItemCarContractPage = tvLicenseItemCarContractPage;
  }

  public abstract void setContractDetailsInterface(
      @Nullable ContractPageAdapter.ContractDetailsInterface contractDetailsInterface);

  @Nullable
  public ContractPageAdapter.ContractDetailsInterface getContractDetailsInterface() {
    return mContractDetailsInterface;
  }

  public abstract void setContract(@Nullable ContractPageBean.DataDTO.ListDTO contract);

  @Nullable
  public ContractPageBean.DataDTO.ListDTO getContract() {
    return mContract;
  }

  @NonNull
  public static ItemCarContractPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot false the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarContractPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_car_contract_page and returns the binding the base class creates for
    // it, cast to this type.
    return ViewDataBinding.<ItemCarContractPageBinding>inflateInternal(inflater, R.layout.item_car_contract_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarContractPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarContractPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root view is detached and has no
    // layout params yet.
    return ViewDataBinding.<ItemCarContractPageBinding>inflateInternal(inflater, R.layout.item_car_contract_page, null, false, component);
  }

  public static ItemCarContractPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarContractPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated elsewhere, passing this layout's id so the base class can pick
    // the matching binding class.
    return (ItemCarContractPageBinding)bind(component, view, R.layout.item_car_contract_page);
  }
}
