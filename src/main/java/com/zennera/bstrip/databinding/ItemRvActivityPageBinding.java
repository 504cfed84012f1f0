/*
 * Declares the binding for the activity-page list item: the card root is the only public view,
 * while the image and three text views it fills stay private to ItemRvActivityPageBindingImpl. The
 * click interface and the activity are held as @Bindable fields with getters, and their setters
 * are left abstract. The inflate and bind factories all resolve to layout item_rv_activity_page
 * and return this abstract type.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.charge.activityPage.ActivityPageBean;
import com.zennera.bstrip.charge.activityPage.adapter.ActivityPageAdapter;

public abstract class ItemRvActivityPageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemActivityPage;

  /**
   * Written by the subclass setters; each getter returns null until its setter has run.
   */
  @Bindable
  protected ActivityPageAdapter.OnItemClickListener mActivityItemInterface;

  @Bindable
  protected ActivityPageBean.DataDTO.ListDTO mActivity;

  /**
   * Only the card is passed up, so callers reach the other bound views solely through the binding
   * expressions.
   */
  protected ItemRvActivityPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemActivityPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemActivityPage = cvItemActivityPage;
  }

  public abstract void setActivityItemInterface(
      ActivityPageAdapter.OnItemClickListener activityItemInterface);

  @Nullable
  public ActivityPageAdapter.OnItemClickListener getActivityItemInterface() {
    return mActivityItemInterface;
  }

  public abstract void setActivity(ActivityPageBean.DataDTO.ListDTO activity);

  @Nullable
  public ActivityPageBean.DataDTO.ListDTO getActivity() {
    return mActivity;
  }

  @NonNull
  public static ItemRvActivityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvActivityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvActivityPageBinding>inflateInternal(inflater, R.layout.item_rv_activity_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvActivityPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvActivityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvActivityPageBinding>inflateInternal(inflater, R.layout.item_rv_activity_page, null, false, component);
  }

  public static ItemRvActivityPageBinding bind(@NonNull View view) {
    // Wraps an already inflated view; the cast expects a view made from item_rv_activity_page.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvActivityPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvActivityPageBinding)bind(component, view, R.layout.item_rv_activity_page);
  }
}
