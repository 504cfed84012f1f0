/*
 * Declares the typed view holder for activity_vip_details: a check box, a back image, a list and a
 * buy text, plus one bindable vipConfig object. It also offers static factories that inflate the
 * layout or wrap a view already inflated from it. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding to build the concrete binding. setVipConfig is abstract and getVipConfig returns
 * what it stored.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;
import com.zennera.bstrip.person.vip.VipConfigBean;

public abstract class ActivityVipDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckActivityVipDetails;

  @NonNull
  public final ImageView ivBackActivityVipDetails;

  /**
   * The binding sets no adapter or items on this list.
   */
  @NonNull
  public final RecyclerView rvVipConfigActivityVipDetails;

  @NonNull
  public final TextView tvBuyVipActivityVipConfig;

  /**
   * Holds whatever the subclass's setVipConfig last stored, and is null until then.
   */
  @Bindable
  protected VipConfigBean.DataDTO mVipConfig;

  /**
   * Parameters follow the field names alphabetically, so the subclass passes slots 3, 1, 2 and 4
   * in that order.
   */
  protected ActivityVipDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheckActivityVipDetails, ImageView ivBackActivityVipDetails,
      RecyclerView rvVipConfigActivityVipDetails, TextView tvBuyVipActivityVipConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckActivityVipDetails = cbCheckActivityVipDetails;
    this.ivBackActivityVipDetails = ivBackActivityVipDetails;
    this.rvVipConfigActivityVipDetails = rvVipConfigActivityVipDetails;
    this.tvBuyVipActivityVipConfig = tvBuyVipActivityVipConfig;
  }

  public abstract void setVipConfig(@Nullable VipConfigBean.DataDTO vipConfig);

  @Nullable
  public VipConfigBean.DataDTO getVipConfig() {
    return mVipConfig;
  }

  @NonNull
  public static ActivityVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipDetailsBinding>inflateInternal(inflater, R.layout.activity_vip_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the returned root itself.
    return ViewDataBinding.<ActivityVipDetailsBinding>inflateInternal(inflater, R.layout.activity_vip_details, null, false, component);
  }

  public static ActivityVipDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout.
    return (ActivityVipDetailsBinding)bind(component, view, R.layout.activity_vip_details);
  }
}
