/*
 * Exposes the views of the fragment_home layout as public final fields and carries one bindable
 * variable, the car, for the layout to use. The constructor gets the views from a subclass in
 * alphabetical field order and stores each one once. setCar is abstract, so the subclass decides
 * how a new car is stored and shown, while getCar only reads mCar. All creation goes through the
 * static inflate and bind methods, which end in the data binding library with
 * R.layout.fragment_home.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.home.bean.CarListBean;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Every view field below is final and marked non-null. They are filled only by the constructor,
   * so code may read them right after inflate or bind without null checks.
   */
  @NonNull
  public final TextView carNumberHomeFragment;

  @NonNull
  public final CardView cvBottomIconHomeFragment;

  @NonNull
  public final CardView cvCarContractHomeFragment;

  @NonNull
  public final CardView cvChargeServiceHomeFragment;

  @NonNull
  public final CardView cvLocationCarHomeFragment;

  @NonNull
  public final CardView cvMyCarHomeFragment;

  @NonNull
  public final CardView cvValidTimeHomeFragment;

  @NonNull
  public final ImageButton ibAddCarHomeFragment;

  @NonNull
  public final ImageView ivCarHomeFragment;

  @NonNull
  public final ImageView ivLocationCarHomeFragment;

  @NonNull
  public final LinearLayout llCommissionFragmentHome;

  @NonNull
  public final LinearLayout llInsuranceFragmentHome;

  @NonNull
  public final LinearLayout llMoreFragmentHome;

  @NonNull
  public final LinearLayout llRendCarOrderFragmentHome;

  @NonNull
  public final LinearLayout llSpecialOfferFragmentHome;

  @NonNull
  public final LinearLayout llTopHomeFragment;

  @NonNull
  public final RelativeLayout rlHaveDataHomeFragment;

  @NonNull
  public final Spinner spinnerHomeFragment;

  @NonNull
  public final TextView tvAddCarHomeFragment;

  @NonNull
  public final TextView tvCheckContractHomeFragment;

  @NonNull
  public final TextView tvInsuranceDateHome;

  @NonNull
  public final TextView tvInsuranceDueStatusHome;

  @NonNull
  public final TextView tvInsuranceDueStatusTextHome;

  @NonNull
  public final TextView tvInsuranceTfDateHome;

  @NonNull
  public final TextView tvInsuranceTfDueStatusHome;

  @NonNull
  public final TextView tvInsuranceTfDueStatusTextHome;

  @NonNull
  public final TextView tvLicenseDateHome;

  @NonNull
  public final TextView tvLicenseDueStatusHome;

  @NonNull
  public final TextView tvLicenseDueStatusTextHome;

  @NonNull
  public final TextView tvValidTimeHomeFragment;

  @Bindable
  protected CarListBean.DataDTO mCar;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views that follow are passed by
   * position in alphabetical order of field name. Several of them share a type, such as the many
   * TextViews and CardViews, so a swapped position would compile and still put the wrong view in a
   * field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carNumberHomeFragment, CardView cvBottomIconHomeFragment,
      CardView cvCarContractHomeFragment, CardView cvChargeServiceHomeFragment,
      CardView cvLocationCarHomeFragment, CardView cvMyCarHomeFragment,
      CardView cvValidTimeHomeFragment, ImageButton ibAddCarHomeFragment,
      ImageView ivCarHomeFragment, ImageView ivLocationCarHomeFragment,
      LinearLayout llCommissionFragmentHome, LinearLayout llInsuranceFragmentHome,
      LinearLayout llMoreFragmentHome, LinearLayout llRendCarOrderFragmentHome,
      LinearLayout llSpecialOfferFragmentHome, LinearLayout llTopHomeFragment,
      RelativeLayout rlHaveDataHomeFragment, Spinner spinnerHomeFragment,
      TextView tvAddCarHomeFragment, TextView tvCheckContractHomeFragment,
      TextView tvInsuranceDateHome, TextView tvInsuranceDueStatusHome,
      TextView tvInsuranceDueStatusTextHome, TextView tvInsuranceTfDateHome,
      TextView tvInsuranceTfDueStatusHome, TextView tvInsuranceTfDueStatusTextHome,
      TextView tvLicenseDateHome, TextView tvLicenseDueStatusHome,
      TextView tvLicenseDueStatusTextHome, TextView tvValidTimeHomeFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNumberHomeFragment = carNumberHomeFragment;
    this.cvBottomIconHomeFragment = cvBottomIconHomeFragment;
    this.cvCarContractHomeFragment = cvCarContractHomeFragment;
    this.cvChargeServiceHomeFragment = cvChargeServiceHomeFragment;
    this.cvLocationCarHomeFragment = cvLocationCarHomeFragment;
    this.cvMyCarHomeFragment = cvMyCarHomeFragment;
    this.cvValidTimeHomeFragment = cvValidTimeHomeFragment;
    this.ibAddCarHomeFragment = ibAddCarHomeFragment;
    this.ivCarHomeFragment = ivCarHomeFragment;
    this.ivLocationCarHomeFragment = ivLocationCarHomeFragment;
    this.llCommissionFragmentHome = llCommissionFragmentHome;
    this.llInsuranceFragmentHome = llInsuranceFragmentHome;
    this.llMoreFragmentHome = llMoreFragmentHome;
    this.llRendCarOrderFragmentHome = llRendCarOrderFragmentHome;
    this.llSpecialOfferFragmentHome = llSpecialOfferFragmentHome;
    this.llTopHomeFragment = llTopHomeFragment;
    this.rlHaveDataHomeFragment = rlHaveDataHomeFragment;
    this.spinnerHomeFragment = spinnerHomeFragment;
    this.tvAddCarHomeFragment = tvAddCarHomeFragment;
    this.tvCheckContractHomeFragment = tvCheckContractHomeFragment;
    this.tvInsuranceDateHome = tvInsuranceDateHome;
    this.tvInsuranceDueStatusHome = tvInsuranceDueStatusHome;
    this.tvInsuranceDueStatusTextHome = tvInsuranceDueStatusTextHome;
    this.tvInsuranceTfDateHome = tvInsuranceTfDateHome;
    this.tvInsuranceTfDueStatusHome = tvInsuranceTfDueStatusHome;
    this.tvInsuranceTfDueStatusTextHome = tvInsuranceTfDueStatusTextHome;
    this.tvLicenseDateHome = tvLicenseDateHome;
    this.tvLicenseDueStatusHome = tvLicenseDueStatusHome;
    this.tvLicenseDueStatusTextHome = tvLicenseDueStatusTextHome;
    this.tvValidTimeHomeFragment = tvValidTimeHomeFragment;
  }

  /**
   * The annotation allows null, and the concrete binding supplies the body, so how a null car is
   * shown depends on that class.
   */
  public abstract void setCar(@Nullable CarListBean.DataDTO car);

  @Nullable
  public CarListBean.DataDTO getCar() {
    // Returns whatever mCar currently holds, or null if nothing has been assigned.
    return mCar;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Give a parent so the root gets its layout params, and set
    // attachToRoot true to add the view to that parent immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding typed as this class, whatever concrete binding the library builds for
    // fragment_home.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied until the view is added to
    // a container with params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home tree; the result is cast to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
