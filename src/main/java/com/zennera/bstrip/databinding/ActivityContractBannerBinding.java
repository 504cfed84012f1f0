/*
 * Exposes the Banner and the back ImageButton of activity_contract_banner and creates bindings for
 * that layout. Every inflate overload ends in inflateInternal with
 * R.layout.activity_contract_banner, and those without a component argument use
 * DataBindingUtil.getDefaultComponent(). bind instead wraps a tree that was already inflated. The
 * banner's content and behaviour are left to the caller, since the binding only hands over the
 * view.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.youth.banner.Banner;

/**
 * Typed handles to the views of activity_contract_banner. It declares no variables; the banner is
 * the com.youth.banner view.
 */
public abstract class ActivityContractBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerContractBannerActivity;

  @NonNull
  public final ImageButton ibBackActivityContractBanner;

  protected ActivityContractBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerContractBannerActivity,
      ImageButton ibBackActivityContractBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContractBannerActivity = bannerContractBannerActivity;
    this.ibBackActivityContractBanner = ibBackActivityContractBanner;
  }

  @NonNull
  public static ActivityContractBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractBannerBinding>inflateInternal(inflater, R.layout.activity_contract_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityContractBannerBinding>inflateInternal(inflater, R.layout.activity_contract_banner, null, false, component);
  }

  public static ActivityContractBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContractBannerBinding)bind(component, view, R.layout.activity_contract_banner);
  }
}
