/*
 * Holds typed references to the person layout's cards, images, rows and text views, plus a
 * bindable user record. Construction only stores the view references. getUser reads the stored
 * user, and storing it is left to a subclass through setUser. The static inflate and bind methods
 * build a binding for R.layout.fragment_person. Overloads without a component forward to
 * DataBindingUtil.getDefaultComponent().
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.person.bean.PersonFragmentBean;

public abstract class FragmentPersonBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvChargeServicePersonFragment;

  @NonNull
  public final CardView cvRentCarServicePersonFragment;

  @NonNull
  public final CardView cvRestsPersonFragment;

  @NonNull
  public final CardView cvVipFragmentPerson;

  @NonNull
  public final ImageView ivInviteCodeFragmentPerson;

  @NonNull
  public final ImageView ivMessageFragmentPerson;

  @NonNull
  public final ImageView ivScanInviteCodeFragmentPerson;

  @NonNull
  public final ImageView ivUserHeadPersonFragment;

  @NonNull
  public final LinearLayout llBalanceAllPersonFragment;

  @NonNull
  public final LinearLayout llBalanceCard;

  @NonNull
  public final LinearLayout llChargeCollectPersonFragment;

  @NonNull
  public final LinearLayout llChargeOrderPersonFragment;

  @NonNull
  public final LinearLayout llContactCustomerServicePersonFragment;

  @NonNull
  public final LinearLayout llCorpBalanceCard;

  @NonNull
  public final LinearLayout llCouponCard;

  @NonNull
  public final LinearLayout llDepositAndWithdrawPersonFragment;

  /**
   * Typed as RelativeLayout, unlike the LinearLayout rows around it; casting it to LinearLayout
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llInvitationCodeFragmentPerson;

  /**
   * Also a RelativeLayout, not a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llMessageFragmentPerson;

  @NonNull
  public final LinearLayout llRentCarContractPersonFragment;

  @NonNull
  public final LinearLayout llRentCarOrderPersonFragment;

  @NonNull
  public final LinearLayout llSettingsPersonFragment;

  @NonNull
  public final LinearLayout llVipFragmentPerson;

  @NonNull
  public final TextView tvBalancePersonFragment;

  @NonNull
  public final TextView tvCorpBalancePersonFragment;

  @NonNull
  public final TextView tvCouponPersonFragment;

  @NonNull
  public final TextView tvLoginFragmentPerson;

  @NonNull
  public final TextView tvMessageFragmentPerson;

  @NonNull
  public final TextView tvMessageNumFragmentPerson;

  @NonNull
  public final TextView tvUserMobilePersonFragment;

  @NonNull
  public final TextView tvVipDetailsFragmentPerson;

  @Nullable
  @Bindable
  protected PersonFragmentBean.DataDTO mUser;

  /**
   * Each final field is assigned once and stays fixed for the binding's life. Views arrive by
   * position, so swapping two same-typed arguments, such as two TextViews, compiles but points
   * fields at the wrong views.
   */
  protected FragmentPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvChargeServicePersonFragment, CardView cvRentCarServicePersonFragment,
      CardView cvRestsPersonFragment, CardView cvVipFragmentPerson,
      ImageView ivInviteCodeFragmentPerson, ImageView ivMessageFragmentPerson,
      ImageView ivScanInviteCodeFragmentPerson, ImageView ivUserHeadPersonFragment,
      LinearLayout llBalanceAllPersonFragment, LinearLayout llBalanceCard,
      LinearLayout llChargeCollectPersonFragment, LinearLayout llChargeOrderPersonFragment,
      LinearLayout llContactCustomerServicePersonFragment, LinearLayout llCorpBalanceCard,
      LinearLayout llCouponCard, LinearLayout llDepositAndWithdrawPersonFragment,
      RelativeLayout llInvitationCodeFragmentPerson, RelativeLayout llMessageFragmentPerson,
      LinearLayout llRentCarContractPersonFragment, LinearLayout llRentCarOrderPersonFragment,
      LinearLayout llSettingsPersonFragment, LinearLayout llVipFragmentPerson,
      TextView tvBalancePersonFragment, TextView tvCorpBalancePersonFragment,
      TextView tvCouponPersonFragment, TextView tvLoginFragmentPerson,
      TextView tvMessageFragmentPerson, TextView tvMessageNumFragmentPerson,
      TextView tvUserMobilePersonFragment, TextView tvVipDetailsFragmentPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvChargeServicePersonFragment = cvChargeServicePersonFragment;
    this.cvRentCarServicePersonFragment = cvRentCarServicePersonFragment;
    this.cvRestsPersonFragment = cvRestsPersonFragment;
    this.cvVipFragmentPerson = cvVipFragmentPerson;
    this.ivInviteCodeFragmentPerson = ivInviteCodeFragmentPerson;
    this.ivMessageFragmentPerson = ivMessageFragmentPerson;
    this.ivScanInviteCodeFragmentPerson = ivScanInviteCodeFragmentPerson;
    this.ivUserHeadPersonFragment = ivUserHeadPersonFragment;
    this.llBalanceAllPersonFragment = llBalanceAllPersonFragment;
    this.llBalanceCard = llBalanceCard;
    this.llChargeCollectPersonFragment = llChargeCollectPersonFragment;
    this.llChargeOrderPersonFragment = llChargeOrderPersonFragment;
    this.llContactCustomerServicePersonFragment = llContactCustomerServicePersonFragment;
    this.llCorpBalanceCard = llCorpBalanceCard;
    this.llCouponCard = llCouponCard;
    this.llDepositAndWithdrawPersonFragment = llDepositAndWithdrawPersonFragment;
    this.llInvitationCodeFragmentPerson = llInvitationCodeFragmentPerson;
    this.llMessageFragmentPerson = llMessageFragmentPerson;
    this.llRentCarContractPersonFragment = llRentCarContractPersonFragment;
    this.llRentCarOrderPersonFragment = llRentCarOrderPersonFragment;
    this.llSettingsPersonFragment = llSettingsPersonFragment;
    this.llVipFragmentPerson = llVipFragmentPerson;
    this.tvBalancePersonFragment = tvBalancePersonFragment;
    this.tvCorpBalancePersonFragment = tvCorpBalancePersonFragment;
    this.tvCouponPersonFragment = tvCouponPersonFragment;
    this.tvLoginFragmentPerson = tvLoginFragmentPerson;
    this.tvMessageFragmentPerson = tvMessageFragmentPerson;
    this.tvMessageNumFragmentPerson = tvMessageNumFragmentPerson;
    this.tvUserMobilePersonFragment = tvUserMobilePersonFragment;
    this.tvVipDetailsFragmentPerson = tvVipDetailsFragmentPerson;
  }

  /**
   * Abstract, so the concrete binding decides how storing a user schedules the view update.
   */
  public abstract void setUser(@Nullable PersonFragmentBean.DataDTO User);

  /**
   * Returns the user last stored in mUser, or null if none has been stored.
   */
  @Nullable
  public PersonFragmentBean.DataDTO getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false the root is not added to parent, which then only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonBinding>inflateInternal(inflater, R.layout.fragment_person, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a container, so no parent layout parameters are applied to the root.
   */
  @Deprecated
  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonBinding>inflateInternal(inflater, R.layout.fragment_person, null, false, component);
  }

  public static FragmentPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds view as the root of R.layout.fragment_person with the given component and casts the
   * returned ViewDataBinding to this type.
   */
  @Deprecated
  public static FragmentPersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonBinding)bind(component, view, R.layout.fragment_person);
  }
}
