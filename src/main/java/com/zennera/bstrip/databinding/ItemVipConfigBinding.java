/*
 * Base type for the VIP package item layout. It holds the four views that get public fields and
 * the two bindable variables, a VipConfigSelectItemInterface and a PackListDTO. Its static inflate
 * and bind methods produce a binding for R.layout.item_vip_config. The setters are abstract so the
 * concrete binding can set its own dirty bits, while the getters just return the stored fields.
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
import com.zennera.bstrip.person.vip.VipConfigAdapter;
import com.zennera.bstrip.person.vip.VipConfigBean;

public abstract class ItemVipConfigBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemVipConfig;

  @NonNull
  public final TextView tvConfigItemVipConfig;

  @NonNull
  public final TextView tvCornerMarkItemVipConfig;

  @NonNull
  public final TextView tvOriginalPriceItemVipConfig;

  /**
   * The concrete binding reads this at click time, so a replaced value takes effect on the next
   * click without any rebind.
   */
  @Bindable
  protected VipConfigAdapter.VipConfigSelectItemInterface mVipConfigSelectItemInterface;

  /**
   * Supplies all item texts; null is allowed and passed through.
   */
  @Bindable
  protected VipConfigBean.DataDTO.PackListDTO mData;

  protected ItemVipConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItemVipConfig, TextView tvConfigItemVipConfig,
      TextView tvCornerMarkItemVipConfig, TextView tvOriginalPriceItemVipConfig) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemVipConfig = llItemVipConfig;
    this.tvConfigItemVipConfig = tvConfigItemVipConfig;
    this.tvCornerMarkItemVipConfig = tvCornerMarkItemVipConfig;
    this.tvOriginalPriceItemVipConfig = tvOriginalPriceItemVipConfig;
  }

  public abstract void setVipConfigSelectItemInterface(
      @Nullable VipConfigAdapter.VipConfigSelectItemInterface vipConfigSelectItemInterface);

  @Nullable
  public VipConfigAdapter.VipConfigSelectItemInterface getVipConfigSelectItemInterface() {
    return mVipConfigSelectItemInterface;
  }

  public abstract void setData(@Nullable VipConfigBean.DataDTO.PackListDTO data);

  @Nullable
  public VipConfigBean.DataDTO.PackListDTO getData() {
    return mData;
  }

  @NonNull
  public static ItemVipConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_vip_config and returns its binding; when attachToRoot
    // is false, root only supplies layout params.
    return ViewDataBinding.<ItemVipConfigBinding>inflateInternal(inflater, R.layout.item_vip_config, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout params on the XML root cannot be resolved against a container.
    return ViewDataBinding.<ItemVipConfigBinding>inflateInternal(inflater, R.layout.item_vip_config, null, false, component);
  }

  public static ItemVipConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated view; the lookup is keyed by item_vip_config, so the view must
    // come from that layout.
    return (ItemVipConfigBinding)bind(component, view, R.layout.item_vip_config);
  }
}
