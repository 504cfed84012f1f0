/*
 * Gives the car details screen typed access to twenty-four views and one nullable car record. The
 * views include a top bar with a back button, a Banner, status and details cards, and three rows
 * named License, Insurance and InsuranceTf, each pairing an icon with a date text and a status
 * text. There are also preview texts, a preview image, status hints, tvRedact and two plain views.
 * An inflate overload inflates R.layout.activity_my_car and bind wraps an already inflated view;
 * setCar is abstract, so the result is a subclass that decides how the record reaches the views.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.home.bean.CarDetailsBean;
import com.youth.banner.Banner;

public abstract class ActivityMyCarBinding extends ViewDataBinding {
  /**
   * Typed as the com.youth.banner Banner widget, so callers reach its own configuration methods
   * without a cast.
   */
  @NonNull
  public final Banner bannerActivityMyCar;

  @NonNull
  public final CardView cvCarDetailsActivityMyCar;

  @NonNull
  public final CardView cvStatusActivityMyCar;

  @NonNull
  public final ImageButton ibBackActivityMyCar;

  /**
   * Each of the three due-date rows is an ImageView plus two TextViews that share a name stem,
   * such as InsuranceDueDate paired with InsuranceDueStatus.
   */
  @NonNull
  public final ImageView ivInsuranceDueDateActivityMyCar;

  @NonNull
  public final ImageView ivInsuranceTfDueDateActivityMyCar;

  @NonNull
  public final ImageView ivLicenseDueDateActivityMyCar;

  @NonNull
  public final ImageView ivPreviewActivityMyCar;

  /**
   * Declared as plain View, so only View methods are available on these two without a cast.
   */
  @NonNull
  public final View lineOneActivityMyCar;

  @NonNull
  public final View lineTwoActivityMyCar;

  @NonNull
  public final LinearLayout llTopActivityMyCar;

  @NonNull
  public final TextView tvInsuranceDueDateActivityMyCar;

  @NonNull
  public final TextView tvInsuranceDueStatusActivityMyCar;

  @NonNull
  public final TextView tvInsuranceTfDueDateActivityMyCar;

  @NonNull
  public final TextView tvInsuranceTfDueStatusActivityMyCar;

  @NonNull
  public final TextView tvLicenseDueDateActivityMyCar;

  @NonNull
  public final TextView tvLicenseDueStatusActivityMyCar;

  /**
   * Fields are ordered alphabetically by name, so One, Three, Two is not display order; nothing
   * here says how these views are arranged on screen.
   */
  @NonNull
  public final TextView tvPreviewOneActivityMyCar;

  @NonNull
  public final TextView tvPreviewThreeActivityMyCar;

  @NonNull
  public final TextView tvPreviewTwoActivityMyCar;

  @NonNull
  public final TextView tvRedactActivityMyCar;

  @NonNull
  public final TextView tvStatusHintOneActivityMyCar;

  @NonNull
  public final TextView tvStatusHintThreeActivityMyCar;

  @NonNull
  public final TextView tvStatusHintTwoActivityMyCar;

  @Bindable
  protected CarDetailsBean.DataDTO mCar;

  /**
   * All twenty-four views arrive by position, in the same alphabetical order as the fields.
   * Because thirteen of them are TextViews, swapping two would still compile yet point each field
   * at the other widget, so the subclass's argument order must follow this list exactly.
   */
  protected ActivityMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerActivityMyCar, CardView cvCarDetailsActivityMyCar,
      CardView cvStatusActivityMyCar, ImageButton ibBackActivityMyCar,
      ImageView ivInsuranceDueDateActivityMyCar, ImageView ivInsuranceTfDueDateActivityMyCar,
      ImageView ivLicenseDueDateActivityMyCar, ImageView ivPreviewActivityMyCar,
      View lineOneActivityMyCar, View lineTwoActivityMyCar, LinearLayout llTopActivityMyCar,
      TextView tvInsuranceDueDateActivityMyCar, TextView tvInsuranceDueStatusActivityMyCar,
      TextView tvInsuranceTfDueDateActivityMyCar, TextView tvInsuranceTfDueStatusActivityMyCar,
      TextView tvLicenseDueDateActivityMyCar, TextView tvLicenseDueStatusActivityMyCar,
      TextView tvPreviewOneActivityMyCar, TextView tvPreviewThreeActivityMyCar,
      TextView tvPreviewTwoActivityMyCar, TextView tvRedactActivityMyCar,
      TextView tvStatusHintOneActivityMyCar, TextView tvStatusHintThreeActivityMyCar,
      TextView tvStatusHintTwoActivityMyCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerActivityMyCar = bannerActivityMyCar;
    this.cvCarDetailsActivityMyCar = cvCarDetailsActivityMyCar;
    this.cvStatusActivityMyCar = cvStatusActivityMyCar;
    this.ibBackActivityMyCar = ibBackActivityMyCar;
    this.ivInsuranceDueDateActivityMyCar = ivInsuranceDueDateActivityMyCar;
    this.ivInsuranceTfDueDateActivityMyCar = ivInsuranceTfDueDateActivityMyCar;
    this.ivLicenseDueDateActivityMyCar = ivLicenseDueDateActivityMyCar;
    this.ivPreviewActivityMyCar = ivPreviewActivityMyCar;
    this.lineOneActivityMyCar = lineOneActivityMyCar;
    this.lineTwoActivityMyCar = lineTwoActivityMyCar;
    this.llTopActivityMyCar = llTopActivityMyCar;
    this.tvInsuranceDueDateActivityMyCar = tvInsuranceDueDateActivityMyCar;
    this.tvInsuranceDueStatusActivityMyCar = tvInsuranceDueStatusActivityMyCar;
    this.tvInsuranceTfDueDateActivityMyCar = tvInsuranceTfDueDateActivityMyCar;
    this.tvInsuranceTfDueStatusActivityMyCar = tvInsuranceTfDueStatusActivityMyCar;
    this.tvLicenseDueDateActivityMyCar = tvLicenseDueDateActivityMyCar;
    this.tvLicenseDueStatusActivityMyCar = tvLicenseDueStatusActivityMyCar;
    this.tvPreviewOneActivityMyCar = tvPreviewOneActivityMyCar;
    this.tvPreviewThreeActivityMyCar = tvPreviewThreeActivityMyCar;
    this.tvPreviewTwoActivityMyCar = tvPreviewTwoActivityMyCar;
    this.tvRedactActivityMyCar = tvRedactActivityMyCar;
    this.tvStatusHintOneActivityMyCar = tvStatusHintOneActivityMyCar;
    this.tvStatusHintThreeActivityMyCar = tvStatusHintThreeActivityMyCar;
    this.tvStatusHintTwoActivityMyCar = tvStatusHintTwoActivityMyCar;
  }

  public abstract void setCar(@Nullable CarDetailsBean.DataDTO car);

  /**
   * Returns the stored record, not data read back from the views, so it reflects the last setCar
   * even before a rebind has run.
   */
  @Nullable
  public CarDetailsBean.DataDTO getCar() {
    return mCar;
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCarBinding>inflateInternal(inflater, R.layout.activity_my_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's XML layout parameters are not applied and
    // the view is returned unattached.
    return ViewDataBinding.<ActivityMyCarBinding>inflateInternal(inflater, R.layout.activity_my_car, null, false, component);
  }

  public static ActivityMyCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.activity_my_car, because the library resolves the
    // binding by that layout id before this cast.
    return (ActivityMyCarBinding)bind(component, view, R.layout.activity_my_car);
  }
}
