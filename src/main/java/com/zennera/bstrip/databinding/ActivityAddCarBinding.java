/*
 * Gives callers typed access to the views of the activity_add_car layout: each public final field
 * holds one view from that layout and is filled once by the constructor. Callers get an instance
 * from the inflate overloads, which build a new view tree from R.layout.activity_add_car, or from
 * bind, which wraps a tree that already exists. The concrete subclass ActivityAddCarBindingImpl
 * finds the views and passes them to the constructor in its parameter order. The class declares no
 * variables or bindable properties, so it only exposes views.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zennera.bstrip.R;

/**
 * Abstract so that only a subclass that has located every view of the layout can create an
 * instance; all fields are final, so the view references cannot change after construction.
 */
public abstract class ActivityAddCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addCarImageOneActivityAddCar;

  @NonNull
  public final ImageView addCarImageThreeActivityAddCar;

  @NonNull
  public final ImageView addCarImageTwoActivityAddCar;

  @NonNull
  public final ViewPager bannerActivityAddCar;

  @NonNull
  public final CardView cvCarDetailsActivityAddCar;

  @NonNull
  public final CardView cvCarImagesActivityAddCar;

  @NonNull
  public final CardView cvDrivingLicenseActivityAddCar;

  @NonNull
  public final CardView cvInsuranceActivityAddCar;

  @NonNull
  public final CardView cvInsuranceTfActivityAddCar;

  @NonNull
  public final EditText etEnginNumActivityAddCar;

  @NonNull
  public final EditText etFrameNumActivityAddCar;

  @NonNull
  public final EditText etLicenseActivityAddCar;

  @NonNull
  public final EditText etModelNameActivityAddCar;

  @NonNull
  public final ImageButton ibBackActivityAddCar;

  @NonNull
  public final ImageView ivUploadDrivingLicenseActivityAddCar;

  @NonNull
  public final ImageView ivUploadInsuranceActivityAddCar;

  @NonNull
  public final ImageView ivUploadInsuranceTfActivityAddCar;

  @NonNull
  public final LinearLayout llAddImageActivityAddCar;

  @NonNull
  public final LinearLayout llTopActivityAddCar;

  @NonNull
  public final ScrollView nsvActivityAddCar;

  @NonNull
  public final TextView selectDateInsuranceActivityAddCar;

  @NonNull
  public final TextView selectDateInsuranceTfActivityAddCar;

  @NonNull
  public final TextView selectDateLicenseActivityAddCar;

  @NonNull
  public final TextView tvCarImageTitleActivityAddCar;

  @NonNull
  public final TextView tvDrivingLicenseActivityAddCar;

  @NonNull
  public final TextView tvInsuranceActivityAddCar;

  @NonNull
  public final TextView tvInsuranceTfActivityAddCar;

  @NonNull
  public final TextView tvShowImageFourActivityAddCar;

  @NonNull
  public final TextView tvShowImageOneActivityAddCar;

  @NonNull
  public final TextView tvShowImageThreeActivityAddCar;

  @NonNull
  public final TextView tvShowImageTwoActivityAddCar;

  @NonNull
  public final TextView tvUploadActivityAddCar;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
   * view in exactly this sequence. Swapping two views of the same type, such as the three
   * addCarImage ImageViews, would still compile but would attach the wrong view to the field.
   */
  protected ActivityAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addCarImageOneActivityAddCar, ImageView addCarImageThreeActivityAddCar,
      ImageView addCarImageTwoActivityAddCar, ViewPager bannerActivityAddCar,
      CardView cvCarDetailsActivityAddCar, CardView cvCarImagesActivityAddCar,
      CardView cvDrivingLicenseActivityAddCar, CardView cvInsuranceActivityAddCar,
      CardView cvInsuranceTfActivityAddCar, EditText etEnginNumActivityAddCar,
      EditText etFrameNumActivityAddCar, EditText etLicenseActivityAddCar,
      EditText etModelNameActivityAddCar, ImageButton ibBackActivityAddCar,
      ImageView ivUploadDrivingLicenseActivityAddCar, ImageView ivUploadInsuranceActivityAddCar,
      ImageView ivUploadInsuranceTfActivityAddCar, LinearLayout llAddImageActivityAddCar,
      LinearLayout llTopActivityAddCar, ScrollView nsvActivityAddCar,
      TextView selectDateInsuranceActivityAddCar, TextView selectDateInsuranceTfActivityAddCar,
      TextView selectDateLicenseActivityAddCar, TextView tvCarImageTitleActivityAddCar,
      TextView tvDrivingLicenseActivityAddCar, TextView tvInsuranceActivityAddCar,
      TextView tvInsuranceTfActivityAddCar, TextView tvShowImageFourActivityAddCar,
      TextView tvShowImageOneActivityAddCar, TextView tvShowImageThreeActivityAddCar,
      TextView tvShowImageTwoActivityAddCar, TextView tvUploadActivityAddCar) {
    // The superclass gets the binding component, the root view and the count of observed local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCarImageOneActivityAddCar = addCarImageOneActivityAddCar;
    this.addCarImageThreeActivityAddCar = addCarImageThreeActivityAddCar;
    this.addCarImageTwoActivityAddCar = addCarImageTwoActivityAddCar;
    this.bannerActivityAddCar = bannerActivityAddCar;
    this.cvCarDetailsActivityAddCar = cvCarDetailsActivityAddCar;
    this.cvCarImagesActivityAddCar = cvCarImagesActivityAddCar;
    this.cvDrivingLicenseActivityAddCar = cvDrivingLicenseActivityAddCar;
    this.cvInsuranceActivityAddCar = cvInsuranceActivityAddCar;
    this.cvInsuranceTfActivityAddCar = cvInsuranceTfActivityAddCar;
    this.etEnginNumActivityAddCar = etEnginNumActivityAddCar;
    this.etFrameNumActivityAddCar = etFrameNumActivityAddCar;
    this.etLicenseActivityAddCar = etLicenseActivityAddCar;
    this.etModelNameActivityAddCar = etModelNameActivityAddCar;
    this.ibBackActivityAddCar = ibBackActivityAddCar;
    this.ivUploadDrivingLicenseActivityAddCar = ivUploadDrivingLicenseActivityAddCar;
    this.ivUploadInsuranceActivityAddCar = ivUploadInsuranceActivityAddCar;
    this.ivUploadInsuranceTfActivityAddCar = ivUploadInsuranceTfActivityAddCar;
    this.llAddImageActivityAddCar = llAddImageActivityAddCar;
    this.llTopActivityAddCar = llTopActivityAddCar;
    this.nsvActivityAddCar = nsvActivityAddCar;
    this.selectDateInsuranceActivityAddCar = selectDateInsuranceActivityAddCar;
    this.selectDateInsuranceTfActivityAddCar = selectDateInsuranceTfActivityAddCar;
    this.selectDateLicenseActivityAddCar = selectDateLicenseActivityAddCar;
    this.tvCarImageTitleActivityAddCar = tvCarImageTitleActivityAddCar;
    this.tvDrivingLicenseActivityAddCar = tvDrivingLicenseActivityAddCar;
    this.tvInsuranceActivityAddCar = tvInsuranceActivityAddCar;
    this.tvInsuranceTfActivityAddCar = tvInsuranceTfActivityAddCar;
    this.tvShowImageFourActivityAddCar = tvShowImageFourActivityAddCar;
    this.tvShowImageOneActivityAddCar = tvShowImageOneActivityAddCar;
    this.tvShowImageThreeActivityAddCar = tvShowImageThreeActivityAddCar;
    this.tvShowImageTwoActivityAddCar = tvShowImageTwoActivityAddCar;
    this.tvUploadActivityAddCar = tvUploadActivityAddCar;
  }

  /**
   * Inflates the layout with the default binding component. When attachToRoot is true the new tree
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component to the four-argument overload, which does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflation and binding go through the shared ViewDataBinding helper, keyed by this layout's
    // resource id, and the result is typed as this class.
    return ViewDataBinding.<ActivityAddCarBinding>inflateInternal(inflater, R.layout.activity_add_car, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityAddCarBinding>inflateInternal(inflater, R.layout.activity_add_car, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component.
   */
  public static ActivityAddCarBinding bind(@NonNull View view) {
    // Delegates to the two-argument form, which identifies the binding by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The generic bind receives this layout's id, and its result is narrowed to this type by the
    // cast.
    return (ActivityAddCarBinding)bind(bindingComponent, view, R.layout.activity_add_car);
  }
}
