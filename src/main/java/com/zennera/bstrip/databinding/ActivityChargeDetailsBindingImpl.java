/*
 * Fills the charge-details views from one station value and keeps the wiring from views to slots
 * for that layout. mapBindings gathers 41 views into an array, and the private constructor passes
 * the named ones to the parent and keeps eight unnamed text views. setVariable or setCharge stores
 * the value, sets bit 0x1 and asks for a rebind. executeBindings then takes and clears the flags
 * under the lock, derives every display string from the value and writes them to the views.
 * Nothing is observed field by field, so a change inside the same value object shows only after
 * setCharge or invalidateAll is called again.
 */
package com.zennera.bstrip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;
import com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean;
import com.zennera.bstrip.chargeDetails.utils.DistanceUtil;
import com.zennera.bstrip.chargeDetails.utils.SplitUtil;
import com.zennera.bstrip.utils.ImageUtil;

import java.util.List;

public class ActivityChargeDetailsBindingImpl extends ActivityChargeDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with ids listed here take slots 18 to 40. Slots 0 to 17 hold the views with bound
    // expressions, and they are not listed here.
    sViewsWithIds.put(R.id.ll_top_activity_charge_details, 18);
    sViewsWithIds.put(R.id.ib_back_activity_charge_details, 19);
    sViewsWithIds.put(R.id.tv_top_activity_charge_details, 20);
    sViewsWithIds.put(R.id.card_view_activity_charge_details, 21);
    sViewsWithIds.put(R.id.cl_details_activity_charge_details, 22);
    sViewsWithIds.put(R.id.ll_tag_activity_charge_details, 23);
    sViewsWithIds.put(R.id.ll_address_activity_charge_details, 24);
    sViewsWithIds.put(R.id.cv_vip_activity_charge_details, 25);
    sViewsWithIds.put(R.id.tv_buy_vip_activity_charge_details, 26);
    sViewsWithIds.put(R.id.cv_price_activity_charge_details, 27);
    sViewsWithIds.put(R.id.tv_elec_price_activity_charge_details, 28);
    sViewsWithIds.put(R.id.tv_pile_list_activity_charge_details, 29);
    sViewsWithIds.put(R.id.ll_dc_and_ac_activity_charge_details, 30);
    sViewsWithIds.put(R.id.iv_direct_activity_charge_details, 31);
    sViewsWithIds.put(R.id.tv_direct_bar_activity_charge_details, 32);
    sViewsWithIds.put(R.id.iv_alternating_activity_charge_details, 33);
    sViewsWithIds.put(R.id.tv_alternating_bar_activity_charge_details, 34);
    sViewsWithIds.put(R.id.rv_gun_activity_charge_details, 35);
    sViewsWithIds.put(R.id.rl_bottom_activity_charge_details, 36);
    sViewsWithIds.put(R.id.ll_collect_activity_charge_details, 37);
    sViewsWithIds.put(R.id.iv_collect_activity_charge_details, 38);
    sViewsWithIds.put(R.id.tv_customer_service_activity_charge_details, 39);
    sViewsWithIds.put(R.id.btn_scan_activity_charge_details, 40);
  }

  /**
   * The root sits in slot 0. The mboundView fields are bound text views in slots 4, 5 and 9 to 13,
   * and the parent has no public field for any of them.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView10;

  @NonNull
  private final TextView mboundView11;

  @NonNull
  private final TextView mboundView12;

  @NonNull
  private final TextView mboundView13;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView9;

  public ActivityChargeDetailsBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 41 is one more than the highest slot, 40.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }

  private ActivityChargeDetailsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast argument must match the parent constructor's order. For example, slot 6 becomes
    // ivStationActivityChargeDetails and slot 1 becomes tvNameActivityChargeDetails.
    super(bindingComponent, root, 0, (TextView) bindings[40], (CardView) bindings[21], (ConstraintLayout) bindings[22], (CardView) bindings[27], (CardView) bindings[25], (ImageButton) bindings[19], (ImageView) bindings[33], (ImageView) bindings[38], (ImageView) bindings[31], (ImageView) bindings[6], (LinearLayout) bindings[24], (LinearLayout) bindings[37], (LinearLayout) bindings[30], (LinearLayout) bindings[23], (LinearLayout) bindings[18], (RelativeLayout) bindings[36], (RecyclerView) bindings[35], (TextView) bindings[7], (TextView) bindings[17], (TextView) bindings[34], (TextView) bindings[16], (TextView) bindings[26], (TextView) bindings[39], (TextView) bindings[15], (TextView) bindings[32], (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[28], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[29], (TextView) bindings[20]);
    // Resets the tag of each bound view to null once the view has been captured.
    this.ivStationActivityChargeDetails.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.tvAddressActivityChargeDetails.setTag(null);
    this.tvAlternatingAllActivityChargeDetails.setTag(null);
    this.tvAlternatingRemainActivityChargeDetails.setTag(null);
    this.tvDirectAllActivityChargeDetails.setTag(null);
    this.tvDirectRemainActivityChargeDetails.setTag(null);
    this.tvDistanceActivityChargeDetails.setTag(null);
    this.tvEvcsStationActivityChargeDetails.setTag(null);
    this.tvMemberStationActivityChargeDetails.setTag(null);
    this.tvNameActivityChargeDetails.setTag(null);
    // Tags the root with this binding, then sets flag 0x2 so the first pass fills every view even
    // before any value is set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 stands for a full refresh. executeBindings treats any bit within mask 0x3 the same
      // way, so this flag and setCharge's 0x1 have the same effect there.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 7 is the binding id of the "charge" variable
    if (7 == variableId) {
      setCharge((ChargeDetailsBean.DataDTO) variable);
    } else {
      // Any other id is left alone and reported as not set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCharge(@Nullable ChargeDetailsBean.DataDTO Charge) {
    // The value is stored before the flag is raised, so a pass triggered by the flag reads the new
    // value.
    this.mCharge = Charge;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners for id 7, then schedules a rebind. Several setCharge calls made before
    // that rebind runs end in one pass that uses the last value.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared together under the lock. A setCharge during this pass
      // sets them again and causes another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mCharge is read once, and every string below comes from this one reference.
    ChargeDetailsBean.DataDTO charge = mCharge;
    String chargeEvcsStation = null;
    boolean chargeMemberStationNotNull = false;
    String operatorNameText = null;
    String memberPriceText = null;
    String chargeCurrentPeriod = null;
    String stationPictureUrl = null;
    String phoneText = null;
    String addressText = null;
    String chargePrice = null;
    String acTotalCountText = null;
    String memberMessageSplitOne = null;
    boolean chargeEvcsStationNotNull = false;
    String acIdleCountText = null;
    String memberMessageSplitTwo = null;
    String chargeMemberStation = null;
    String chargeStationName = null;
    String distanceText = null;
    String dcIdleCountText = null;
    String dcTotalCountText = null;

    if ((dirtyFlags & 0x3L) != 0) {
      String chargeAcTotalCount = null;
      String chargeMemberMessage = null;
      String chargeAddress = null;
      String chargeDcTotalCount = null;
      String chargePhone = null;
      List<String> chargeStationPicture = null;
      String chargeMemberPrice = null;
      String chargeDistance = null;
      String chargeDcIdleCount = null;
      String chargeAcIdleCount = null;
      String chargeOperatorName = null;

      // With a null value every local stays null, and the code below still runs and writes the
      // views.
      if (charge != null) {
        chargeAcTotalCount = charge.getAcTotalCount();
        chargeMemberMessage = charge.getMemberMessage();
        chargeStationName = charge.getStationName();
        chargeAddress = charge.getAddress();
        chargeMemberStation = charge.getMemberStation();
        chargeDcTotalCount = charge.getDcTotalCount();
        chargePhone = charge.getPhone();
        chargeCurrentPeriod = charge.getCurrentPeriod();
        chargeStationPicture = charge.getStationPicture();
        chargePrice = charge.getPrice();
        chargeEvcsStation = charge.getEvcsStation();
        chargeMemberPrice = charge.getMemberPrice();
        chargeDistance = charge.getDistance();
        chargeDcIdleCount = charge.getDcIdleCount();
        chargeAcIdleCount = charge.getAcIdleCount();
        chargeOperatorName = charge.getOperatorName();
      }

      // String.valueOf on a null String gives the word null, so a missing count shows as null, for
      // example a null AC total count.
      acTotalCountText = String.valueOf(chargeAcTotalCount);
      // The member message is split into two parts, shown in mboundView10 and mboundView9.
      // SplitUtil decides where the split falls.
      memberMessageSplitTwo = SplitUtil.getSplitTwo(chargeMemberMessage);
      memberMessageSplitOne = SplitUtil.getSplitOne(chargeMemberMessage);
      // Joining a null address to the fixed prefix adds the word null after it. Phone, operator
      // name and member price behave the same way.
      addressText = "\u5730\u5740: " + chargeAddress;
      chargeMemberStationNotNull = (chargeMemberStation) != (null);
      dcTotalCountText = String.valueOf(chargeDcTotalCount);
      phoneText = "\u5ba2\u670d\u7535\u8bdd: " + chargePhone;
      chargeEvcsStationNotNull = (chargeEvcsStation) != (null);
      // DistanceUtil turns the raw distance string into display text.
      distanceText = DistanceUtil.getDistanceString(chargeDistance);
      dcIdleCountText = String.valueOf(chargeDcIdleCount);
      acIdleCountText = String.valueOf(chargeAcIdleCount);
      operatorNameText = "\u8fd0\u8425\u5546: " + chargeOperatorName;
      if ((dirtyFlags & 0x3L) != 0) {
        if (chargeMemberStationNotNull) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (chargeEvcsStationNotNull) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      // getFromList returns null for an empty list or an index out of range, so a station with no
      // pictures passes null to the image loader.
      stationPictureUrl = (chargeStationPicture != null) ? getFromList(chargeStationPicture, 0) : null;
      // The member price sits between a fixed prefix and suffix. For example, a price of 1.2 gives
      // the prefix, then 1.2, then the suffix.
      memberPriceText = "\u4f1a\u5458" + chargeMemberPrice + "\u5143/\u5ea6";
    }

    String evcsStationText = null;
    String memberStationText = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // Null station strings become empty text rather than the word null, so those views are
      // cleared.
      evcsStationText = chargeEvcsStationNotNull ? chargeEvcsStation : "";
      memberStationText = chargeMemberStationNotNull ? chargeMemberStation : "";
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Every view is written whenever bit 0x1 or 0x2 is set. There is no separate dirty check for
      // each view.
      ImageUtil.imageLoadCircle(this.ivStationActivityChargeDetails, stationPictureUrl);
      TextViewBindingAdapter.setText(this.mboundView10, memberMessageSplitTwo);
      TextViewBindingAdapter.setText(this.mboundView11, chargeCurrentPeriod);
      TextViewBindingAdapter.setText(this.mboundView12, chargePrice);
      TextViewBindingAdapter.setText(this.mboundView13, memberPriceText);
      TextViewBindingAdapter.setText(this.mboundView4, operatorNameText);
      TextViewBindingAdapter.setText(this.mboundView5, phoneText);
      TextViewBindingAdapter.setText(this.mboundView9, memberMessageSplitOne);
      TextViewBindingAdapter.setText(this.tvAddressActivityChargeDetails, addressText);
      TextViewBindingAdapter.setText(this.tvAlternatingAllActivityChargeDetails, acTotalCountText);
      TextViewBindingAdapter.setText(this.tvAlternatingRemainActivityChargeDetails, acIdleCountText);
      TextViewBindingAdapter.setText(this.tvDirectAllActivityChargeDetails, dcTotalCountText);
      TextViewBindingAdapter.setText(this.tvDirectRemainActivityChargeDetails, dcIdleCountText);
      TextViewBindingAdapter.setText(this.tvDistanceActivityChargeDetails, distanceText);
      TextViewBindingAdapter.setText(this.tvEvcsStationActivityChargeDetails, evcsStationText);
      TextViewBindingAdapter.setText(this.tvMemberStationActivityChargeDetails, memberStationText);
      TextViewBindingAdapter.setText(this.tvNameActivityChargeDetails, chargeStationName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered (the local field count is 0). A
    // field change therefore never triggers a rebind.
    return false;
  }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): charge
        flag 1 (0x2L): null
    flag mapping end*/
}
