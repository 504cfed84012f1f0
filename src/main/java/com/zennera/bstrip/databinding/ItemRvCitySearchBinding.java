/*
 * Declares the typed binding for a city search result row: one text view for the city name, plus
 * bindable fields for the city and for a CitySearchInterface that handles clicks. Instances come
 * from the inflate or bind factories over R.layout.item_rv_city_search. Callers then set the city
 * and the interface through the abstract setters, which the implementation turns into dirty bits
 * and a rebind.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.city.adapter.CitySearchAdapter;
import com.zennera.bstrip.city.bean.CitySearchBean;

public abstract class ItemRvCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCityNameSearch;

  /**
   * Receives clicks on the row; a null value makes clicks do nothing.
   */
  @Bindable
  protected CitySearchAdapter.CitySearchInterface mCitySearchInterface;

  /**
   * City whose name fills tvCityNameSearch; if it is null, the text is set to null.
   */
  @Bindable
  protected CitySearchBean.DataDTO mCity;

  /**
   * The text view comes in already located; the row's root view is kept only by the
   * implementation.
   */
  protected ItemRvCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCityNameSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCityNameSearch = tvCityNameSearch;
  }

  /**
   * Abstract so that setting it marks the binding dirty before the next rebind.
   */
  public abstract void setCitySearchInterface(
      @Nullable CitySearchAdapter.CitySearchInterface citySearchInterface);

  @Nullable
  public CitySearchAdapter.CitySearchInterface getCitySearchInterface() {
    return mCitySearchInterface;
  }

  public abstract void setCity(@Nullable CitySearchBean.DataDTO city);

  @Nullable
  public CitySearchBean.DataDTO getCity() {
    return mCity;
  }

  /**
   * The parent gives layout params; with attachToRoot true the new row is also added to it.
   */
  @NonNull
  public static ItemRvCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvCitySearchBinding>inflateInternal(inflater, R.layout.item_rv_city_search, root, attachToRoot, component);
  }

  /**
   * No parent: the row is inflated detached and without parent layout params.
   */
  @NonNull
  public static ItemRvCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvCitySearchBinding>inflateInternal(inflater, R.layout.item_rv_city_search, null, false, component);
  }

  /**
   * Binds a row view that was already inflated from item_rv_city_search.
   */
  public static ItemRvCitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvCitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvCitySearchBinding)bind(component, view, R.layout.item_rv_city_search);
  }
}
