/*
 * Gives typed access to the three views of the contract page layout: a back button, a list and a
 * no-data label. Callers get an instance from inflate, which builds a new view tree, or from bind,
 * which wraps a tree that already exists. Both paths end in ViewDataBinding helpers keyed by
 * R.layout.activity_contract_page, and the subclass constructor fills each final field once.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;

/**
 * Typed handles to the views of activity_contract_page. It declares no variables.
 */
public abstract class ActivityContractPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBackContractPageActivity;

  @NonNull
  public final RecyclerView rvContractPageActivity;

  @NonNull
  public final TextView tvNoDataContractPageActivity;

  /**
   * Views arrive by position, so an implementation must pass them in this exact order. The
   * implementation shown passes 0 for _localFieldCount because nothing is observed.
   */
  protected ActivityContractPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBackContractPageActivity, RecyclerView rvContractPageActivity,
      TextView tvNoDataContractPageActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBackContractPageActivity = ibBackContractPageActivity;
    this.rvContractPageActivity = rvContractPageActivity;
    this.tvNoDataContractPageActivity = tvNoDataContractPageActivity;
  }

  @NonNull
  public static ActivityContractPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null. With attachToRoot
    // true the new tree is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractPageBinding>inflateInternal(inflater, R.layout.activity_contract_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching here, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractPageBinding>inflateInternal(inflater, R.layout.activity_contract_page, null, false, component);
  }

  public static ActivityContractPageBinding bind(@NonNull View view) {
    // The view must be the root of an activity_contract_page tree; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContractPageBinding)bind(component, view, R.layout.activity_contract_page);
  }
}
