/*
 * Maps Android layout resources to the data-binding classes that wrap them, and turns binding
 * property ids into names. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a dense
 * local id from 1 to 73. getDataBinder then requires a tag on the root view and hands the local id
 * to one of two switch methods, split into blocks of 50, which build the matching *BindingImpl.
 * getLayoutId goes the other way, from a tag string to a layout resource id, through
 * InnerLayoutIdLookup. convertBrIdToString reads names from InnerBrLookup, and every table is
 * static, filled by initializers, so no setup call is needed before any lookup.
 */
package com.zennera.bstrip;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.databinding.ActivityActivityDetailsBindingImpl;
import com.zennera.bstrip.databinding.ActivityActivityPageBindingImpl;
import com.zennera.bstrip.databinding.ActivityAddCarBindingImpl;
import com.zennera.bstrip.databinding.ActivityBalanceBindingImpl;
import com.zennera.bstrip.databinding.ActivityCarLocationBindingImpl;
import com.zennera.bstrip.databinding.ActivityChargeDetailsBindingImpl;
import com.zennera.bstrip.databinding.ActivityChargeListBindingImpl;
import com.zennera.bstrip.databinding.ActivityChargingBindingImpl;
import com.zennera.bstrip.databinding.ActivityCitySearchBindingImpl;
import com.zennera.bstrip.databinding.ActivityCodeBindingImpl;
import com.zennera.bstrip.databinding.ActivityCollectChargeBindingImpl;
import com.zennera.bstrip.databinding.ActivityContractBannerBindingImpl;
import com.zennera.bstrip.databinding.ActivityContractDetailsBindingImpl;
import com.zennera.bstrip.databinding.ActivityContractPageBindingImpl;
import com.zennera.bstrip.databinding.ActivityCouponBindingImpl;
import com.zennera.bstrip.databinding.ActivityCouponSelectBindingImpl;
import com.zennera.bstrip.databinding.ActivityDetailsInviteBindingImpl;
import com.zennera.bstrip.databinding.ActivityHeadBindingImpl;
import com.zennera.bstrip.databinding.ActivityInviteCodeBindingImpl;
import com.zennera.bstrip.databinding.ActivityLoginBindingImpl;
import com.zennera.bstrip.databinding.ActivityLoginCodeBindingImpl;
import com.zennera.bstrip.databinding.ActivityLogoutBindingImpl;
import com.zennera.bstrip.databinding.ActivityMessageDetailsBindingImpl;
import com.zennera.bstrip.databinding.ActivityMessagePageBindingImpl;
import com.zennera.bstrip.databinding.ActivityMyCarBindingImpl;
import com.zennera.bstrip.databinding.ActivityOrderBindingImpl;
import com.zennera.bstrip.databinding.ActivityOrderDetailsBindingImpl;
import com.zennera.bstrip.databinding.ActivityProductBindingImpl;
import com.zennera.bstrip.databinding.ActivityRechargeSumBindingImpl;
import com.zennera.bstrip.databinding.ActivityRegisterBindingImpl;
import com.zennera.bstrip.databinding.ActivityRentCarBindingImpl;
import com.zennera.bstrip.databinding.ActivityRentOrderDetailsBindingImpl;
import com.zennera.bstrip.databinding.ActivityStartChargeBindingImpl;
import com.zennera.bstrip.databinding.ActivityTimePriceBindingImpl;
import com.zennera.bstrip.databinding.ActivityVipDetailsBindingImpl;
import com.zennera.bstrip.databinding.ActivityWithdrawBindingImpl;
import com.zennera.bstrip.databinding.CustomFullPortBindingImpl;
import com.zennera.bstrip.databinding.DialogBottomAddImageBindingImpl;
import com.zennera.bstrip.databinding.FragmentChargeBindingImpl;
import com.zennera.bstrip.databinding.FragmentChargeDetailsBindingImpl;
import com.zennera.bstrip.databinding.FragmentChargeFeeBindingImpl;
import com.zennera.bstrip.databinding.FragmentChargePileBindingImpl;
import com.zennera.bstrip.databinding.FragmentChargeStatusBindingImpl;
import com.zennera.bstrip.databinding.FragmentHomeBindingImpl;
import com.zennera.bstrip.databinding.FragmentMallBindingImpl;
import com.zennera.bstrip.databinding.FragmentOrderRecordBindingImpl;
import com.zennera.bstrip.databinding.FragmentPersonBindingImpl;
import com.zennera.bstrip.databinding.FragmentRentRecordBindingImpl;
import com.zennera.bstrip.databinding.ItemAllOrderBalanceBindingImpl;
import com.zennera.bstrip.databinding.ItemCarContractPageBindingImpl;
import com.zennera.bstrip.databinding.ItemChargeBindingImpl;
import com.zennera.bstrip.databinding.ItemCollectChargeBindingImpl;
import com.zennera.bstrip.databinding.ItemCommodityIntroImageBindingImpl;
import com.zennera.bstrip.databinding.ItemMallBindingImpl;
import com.zennera.bstrip.databinding.ItemRentCarRecordBindingImpl;
import com.zennera.bstrip.databinding.ItemRvActivityPageBindingImpl;
import com.zennera.bstrip.databinding.ItemRvChargingRecordBindingImpl;
import com.zennera.bstrip.databinding.ItemRvCitySearchBindingImpl;
import com.zennera.bstrip.databinding.ItemRvCouponPageBindingImpl;
import com.zennera.bstrip.databinding.ItemRvCouponSelectPageBindingImpl;
import com.zennera.bstrip.databinding.ItemRvFragmentChargeFeeBindingImpl;
import com.zennera.bstrip.databinding.ItemRvFragmentChargePileBindingImpl;
import com.zennera.bstrip.databinding.ItemRvGunActivityChargeDetailsBindingImpl;
import com.zennera.bstrip.databinding.ItemRvMessagePageBindingImpl;
import com.zennera.bstrip.databinding.ItemRvNoChargeUserBindingImpl;
import com.zennera.bstrip.databinding.ItemRvOrderRecordBindingImpl;
import com.zennera.bstrip.databinding.ItemRvPileListBindingImpl;
import com.zennera.bstrip.databinding.ItemRvTimePriceBindingImpl;
import com.zennera.bstrip.databinding.ItemVipConfigBindingImpl;
import com.zennera.bstrip.databinding.PopupWindowGoToPayBindingImpl;
import com.zennera.bstrip.databinding.PopupWindowNavigationBindingImpl;
import com.zennera.bstrip.databinding.PopupWindowNotarizeCancelBindingImpl;
import com.zennera.bstrip.databinding.PopupWindowScanResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Callers of getDataBinder get either a binding or null when the layout is not one this mapper
 * handles. Each layout here appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case with its expected tag, and an InnerLayoutIdLookup
 * key. A missing lookup entry or case makes getDataBinder return null for that layout. A missing
 * key makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats 0 as an unknown layout, so a layout given id 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITYACTIVITYDETAILS = 1;

  private static final int LAYOUT_ACTIVITYACTIVITYPAGE = 2;

  private static final int LAYOUT_ACTIVITYADDCAR = 3;

  private static final int LAYOUT_ACTIVITYBALANCE = 4;

  private static final int LAYOUT_ACTIVITYCARLOCATION = 5;

  private static final int LAYOUT_ACTIVITYCHARGEDETAILS = 6;

  private static final int LAYOUT_ACTIVITYCHARGELIST = 7;

  private static final int LAYOUT_ACTIVITYCHARGING = 8;

  private static final int LAYOUT_ACTIVITYCITYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYCODE = 10;

  private static final int LAYOUT_ACTIVITYCOLLECTCHARGE = 11;

  private static final int LAYOUT_ACTIVITYCONTRACTBANNER = 12;

  private static final int LAYOUT_ACTIVITYCONTRACTDETAILS = 13;

  private static final int LAYOUT_ACTIVITYCONTRACTPAGE = 14;

  private static final int LAYOUT_ACTIVITYCOUPON = 15;

  private static final int LAYOUT_ACTIVITYCOUPONSELECT = 16;

  private static final int LAYOUT_ACTIVITYDETAILSINVITE = 17;

  private static final int LAYOUT_ACTIVITYHEAD = 18;

  private static final int LAYOUT_ACTIVITYINVITECODE = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  private static final int LAYOUT_ACTIVITYLOGINCODE = 21;

  private static final int LAYOUT_ACTIVITYLOGOUT = 22;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 23;

  private static final int LAYOUT_ACTIVITYMESSAGEPAGE = 24;

  private static final int LAYOUT_ACTIVITYMYCAR = 25;

  private static final int LAYOUT_ACTIVITYORDER = 26;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 27;

  private static final int LAYOUT_ACTIVITYPRODUCT = 28;

  private static final int LAYOUT_ACTIVITYRECHARGESUM = 29;

  private static final int LAYOUT_ACTIVITYREGISTER = 30;

  private static final int LAYOUT_ACTIVITYRENTCAR = 31;

  private static final int LAYOUT_ACTIVITYRENTORDERDETAILS = 32;

  private static final int LAYOUT_ACTIVITYSTARTCHARGE = 33;

  private static final int LAYOUT_ACTIVITYTIMEPRICE = 34;

  private static final int LAYOUT_ACTIVITYVIPDETAILS = 35;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 36;

  /**
   * Values must stay unique across all constants. Two constants with the same value would give
   * duplicate case labels in a switch and fail to compile.
   */
  private static final int LAYOUT_CUSTOMFULLPORT = 37;

  private static final int LAYOUT_DIALOGBOTTOMADDIMAGE = 38;

  private static final int LAYOUT_FRAGMENTCHARGE = 39;

  private static final int LAYOUT_FRAGMENTCHARGEDETAILS = 40;

  private static final int LAYOUT_FRAGMENTCHARGEFEE = 41;

  private static final int LAYOUT_FRAGMENTCHARGEPILE = 42;

  private static final int LAYOUT_FRAGMENTCHARGESTATUS = 43;

  private static final int LAYOUT_FRAGMENTHOME = 44;

  private static final int LAYOUT_FRAGMENTMALL = 45;

  private static final int LAYOUT_FRAGMENTORDERRECORD = 46;

  private static final int LAYOUT_FRAGMENTPERSON = 47;

  private static final int LAYOUT_FRAGMENTRENTRECORD = 48;

  private static final int LAYOUT_ITEMALLORDERBALANCE = 49;

  /**
   * Id 50 is the last one in the first block: (50 - 1) / 50 is 0, so internalGetViewDataBinding0
   * handles it.
   */
  private static final int LAYOUT_ITEMCARCONTRACTPAGE = 50;

  /**
   * Id 51 starts the second block: (51 - 1) / 50 is 1, which routes LAYOUT_ITEMCHARGE to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMCHARGE = 51;

  private static final int LAYOUT_ITEMCOLLECTCHARGE = 52;

  private static final int LAYOUT_ITEMCOMMODITYINTROIMAGE = 53;

  private static final int LAYOUT_ITEMMALL = 54;

  private static final int LAYOUT_ITEMRENTCARRECORD = 55;

  private static final int LAYOUT_ITEMRVACTIVITYPAGE = 56;

  private static final int LAYOUT_ITEMRVCHARGINGRECORD = 57;

  private static final int LAYOUT_ITEMRVCITYSEARCH = 58;

  private static final int LAYOUT_ITEMRVCOUPONPAGE = 59;

  private static final int LAYOUT_ITEMRVCOUPONSELECTPAGE = 60;

  private static final int LAYOUT_ITEMRVFRAGMENTCHARGEFEE = 61;

  private static final int LAYOUT_ITEMRVFRAGMENTCHARGEPILE = 62;

  private static final int LAYOUT_ITEMRVGUNACTIVITYCHARGEDETAILS = 63;

  private static final int LAYOUT_ITEMRVMESSAGEPAGE = 64;

  private static final int LAYOUT_ITEMRVNOCHARGEUSER = 65;

  private static final int LAYOUT_ITEMRVORDERRECORD = 66;

  private static final int LAYOUT_ITEMRVPILELIST = 67;

  private static final int LAYOUT_ITEMRVTIMEPRICE = 68;

  private static final int LAYOUT_ITEMVIPCONFIG = 69;

  private static final int LAYOUT_POPUPWINDOWGOTOPAY = 70;

  private static final int LAYOUT_POPUPWINDOWNAVIGATION = 71;

  private static final int LAYOUT_POPUPWINDOWNOTARIZECANCEL = 72;

  /**
   * 73 is the highest local id and equals the number of entries in INTERNAL_LAYOUT_ID_LOOKUP and
   * in InnerLayoutIdLookup. An id of 101 or more would give (101 - 1) / 50 = 2 in getDataBinder,
   * which has no case for 2 and so returns null.
   */
  private static final int LAYOUT_POPUPWINDOWSCANRESULT = 73;

  /**
   * Keyed by the R.layout resource id, with the local id as the value. SparseIntArray keeps int
   * keys sorted and finds them by binary search without boxing. The capacity of 73 matches the
   * number of put calls below, so its arrays need not grow while the table fills.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Filled in a static initializer, so the table is complete before any method of the class can
    // read it. put replaces an existing mapping, so if two layouts shared a resource id, the later
    // line would win.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_activity_details, LAYOUT_ACTIVITYACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_activity_page, LAYOUT_ACTIVITYACTIVITYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_add_car, LAYOUT_ACTIVITYADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_car_location, LAYOUT_ACTIVITYCARLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_charge_details, LAYOUT_ACTIVITYCHARGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_charge_list, LAYOUT_ACTIVITYCHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_charging, LAYOUT_ACTIVITYCHARGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_city_search, LAYOUT_ACTIVITYCITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_code, LAYOUT_ACTIVITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_collect_charge, LAYOUT_ACTIVITYCOLLECTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_contract_banner, LAYOUT_ACTIVITYCONTRACTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_contract_details, LAYOUT_ACTIVITYCONTRACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_contract_page, LAYOUT_ACTIVITYCONTRACTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_coupon_select, LAYOUT_ACTIVITYCOUPONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_details_invite, LAYOUT_ACTIVITYDETAILSINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_head, LAYOUT_ACTIVITYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_invite_code, LAYOUT_ACTIVITYINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_message_page, LAYOUT_ACTIVITYMESSAGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_my_car, LAYOUT_ACTIVITYMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_recharge_sum, LAYOUT_ACTIVITYRECHARGESUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_rent_car, LAYOUT_ACTIVITYRENTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_rent_order_details, LAYOUT_ACTIVITYRENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_start_charge, LAYOUT_ACTIVITYSTARTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_time_price, LAYOUT_ACTIVITYTIMEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_vip_details, LAYOUT_ACTIVITYVIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    // Entries need not be added in resource-id order, because SparseIntArray places each key in
    // sorted position on insertion.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.custom_full_port, LAYOUT_CUSTOMFULLPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.dialog_bottom_add_image, LAYOUT_DIALOGBOTTOMADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.fragment_charge, LAYOUT_FRAGMENTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.fragment_charge_details, LAYOUT_FRAGMENTCHARGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.fragment_charge_fee, LAYOUT_FRAGMENTCHARGEFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.fragment_charge_pile, LAYOUT_FRAGMENTCHARGEPILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.fragment_charge_status, LAYOUT_FRAGMENTCHARGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.fragment_order_record, LAYOUT_FRAGMENTORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.fragment_person, LAYOUT_FRAGMENTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.fragment_rent_record, LAYOUT_FRAGMENTRENTRECORD);
    // Layouts whose names begin with item_ start at local id 49 and run through 69. Both ids 49
    // and 50 still fall in the first routing block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.item_all_order_balance, LAYOUT_ITEMALLORDERBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.item_car_contract_page, LAYOUT_ITEMCARCONTRACTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.item_charge, LAYOUT_ITEMCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.item_collect_charge, LAYOUT_ITEMCOLLECTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.item_commodity_intro_image, LAYOUT_ITEMCOMMODITYINTROIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.item_mall, LAYOUT_ITEMMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.item_rent_car_record, LAYOUT_ITEMRENTCARRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.item_rv_activity_page, LAYOUT_ITEMRVACTIVITYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.item_rv_charging_record, LAYOUT_ITEMRVCHARGINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.item_rv_city_search, LAYOUT_ITEMRVCITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.item_rv_coupon_page, LAYOUT_ITEMRVCOUPONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.item_rv_coupon_select_page, LAYOUT_ITEMRVCOUPONSELECTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.item_rv_fragment_charge_fee, LAYOUT_ITEMRVFRAGMENTCHARGEFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.item_rv_fragment_charge_pile, LAYOUT_ITEMRVFRAGMENTCHARGEPILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.item_rv_gun_activity_charge_details, LAYOUT_ITEMRVGUNACTIVITYCHARGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.item_rv_message_page, LAYOUT_ITEMRVMESSAGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.item_rv_no_charge_user, LAYOUT_ITEMRVNOCHARGEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.item_rv_order_record, LAYOUT_ITEMRVORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.item_rv_pile_list, LAYOUT_ITEMRVPILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.item_rv_time_price, LAYOUT_ITEMRVTIMEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.item_vip_config, LAYOUT_ITEMVIPCONFIG);
    // The four popup_window_ layouts take local ids 70 to 73, all in the second routing block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.popup_window_go_to_pay, LAYOUT_POPUPWINDOWGOTOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.popup_window_navigation, LAYOUT_POPUPWINDOWNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.popup_window_notarize_cancel, LAYOUT_POPUPWINDOWNOTARIZECANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennera.bstrip.R.layout.popup_window_scan_result, LAYOUT_POPUPWINDOWSCANRESULT);
  }

  /**
   * Builds a binding for local ids 1 to 50. Each case compares the root view's tag with the exact
   * string expected for that layout and, on a match, constructs the binding from the component and
   * the view. Any other tag throws IllegalArgumentException instead of returning null, so a view
   * inflated from the wrong layout stops here instead of being bound.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // localizedLayoutId arrives already routed by getDataBinder, which also ensures the tag is not
    // null.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYACTIVITYDETAILS: {
        // Calling equals on the string literal rather than on tag means a tag of any type can be
        // compared. An Integer, or a string for another layout, compares false and drops to the
        // throw.
        if ("layout/activity_activity_details_0".equals(tag)) {
          // The component is passed on to the binding constructor unchanged; this method makes no
          // check on it.
          return new ActivityActivityDetailsBindingImpl(component, view);
        }
        // String concatenation renders the tag with String.valueOf, so an Integer tag of 7 is
        // reported as "Received: 7".
        throw new IllegalArgumentException("The tag for activity_activity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVITYPAGE: {
        if ("layout/activity_activity_page_0".equals(tag)) {
          return new ActivityActivityPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCAR: {
        if ("layout/activity_add_car_0".equals(tag)) {
          return new ActivityAddCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCE: {
        if ("layout/activity_balance_0".equals(tag)) {
          return new ActivityBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARLOCATION: {
        if ("layout/activity_car_location_0".equals(tag)) {
          return new ActivityCarLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGEDETAILS: {
        if ("layout/activity_charge_details_0".equals(tag)) {
          return new ActivityChargeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGELIST: {
        if ("layout/activity_charge_list_0".equals(tag)) {
          return new ActivityChargeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGING: {
        if ("layout/activity_charging_0".equals(tag)) {
          return new ActivityChargingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charging is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYSEARCH: {
        if ("layout/activity_city_search_0".equals(tag)) {
          return new ActivityCitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCODE: {
        if ("layout/activity_code_0".equals(tag)) {
          return new ActivityCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTCHARGE: {
        if ("layout/activity_collect_charge_0".equals(tag)) {
          return new ActivityCollectChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTBANNER: {
        if ("layout/activity_contract_banner_0".equals(tag)) {
          return new ActivityContractBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTDETAILS: {
        if ("layout/activity_contract_details_0".equals(tag)) {
          return new ActivityContractDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTPAGE: {
        if ("layout/activity_contract_page_0".equals(tag)) {
          return new ActivityContractPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPON: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONSELECT: {
        if ("layout/activity_coupon_select_0".equals(tag)) {
          return new ActivityCouponSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSINVITE: {
        if ("layout/activity_details_invite_0".equals(tag)) {
          return new ActivityDetailsInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEAD: {
        if ("layout/activity_head_0".equals(tag)) {
          return new ActivityHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITECODE: {
        if ("layout/activity_invite_code_0".equals(tag)) {
          return new ActivityInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
      }
      // If a view bound as activity_login carries another layout's tag, such as
      // "layout/activity_logout_0", this test fails. The message then names activity_login next to
      // the received tag, which shows that the resource id and the inflated view disagree.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINCODE: {
        if ("layout/activity_login_code_0".equals(tag)) {
          return new ActivityLoginCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOUT: {
        if ("layout/activity_logout_0".equals(tag)) {
          return new ActivityLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
        if ("layout/activity_message_details_0".equals(tag)) {
          return new ActivityMessageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEPAGE: {
        if ("layout/activity_message_page_0".equals(tag)) {
          return new ActivityMessagePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCAR: {
        if ("layout/activity_my_car_0".equals(tag)) {
          return new ActivityMyCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCT: {
        if ("layout/activity_product_0".equals(tag)) {
          return new ActivityProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGESUM: {
        if ("layout/activity_recharge_sum_0".equals(tag)) {
          return new ActivityRechargeSumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_sum is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTCAR: {
        if ("layout/activity_rent_car_0".equals(tag)) {
          return new ActivityRentCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rent_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTORDERDETAILS: {
        if ("layout/activity_rent_order_details_0".equals(tag)) {
          return new ActivityRentOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rent_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTCHARGE: {
        if ("layout/activity_start_charge_0".equals(tag)) {
          return new ActivityStartChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMEPRICE: {
        if ("layout/activity_time_price_0".equals(tag)) {
          return new ActivityTimePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPDETAILS: {
        if ("layout/activity_vip_details_0".equals(tag)) {
          return new ActivityVipDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      // Layouts without the activity_ prefix follow the same tag pattern: "layout/", then the
      // resource name, then "_0". The same string is the key in InnerLayoutIdLookup.
      case  LAYOUT_CUSTOMFULLPORT: {
        if ("layout/custom_full_port_0".equals(tag)) {
          return new CustomFullPortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_full_port is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMADDIMAGE: {
        if ("layout/dialog_bottom_add_image_0".equals(tag)) {
          return new DialogBottomAddImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_add_image is invalid. Received: " + tag);
      }
      // Fragment layouts pass through the identical check. The mapper tells layouts apart only by
      // local id and tag, not by the kind of screen that inflates them.
      case  LAYOUT_FRAGMENTCHARGE: {
        if ("layout/fragment_charge_0".equals(tag)) {
          return new FragmentChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGEDETAILS: {
        if ("layout/fragment_charge_details_0".equals(tag)) {
          return new FragmentChargeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGEFEE: {
        if ("layout/fragment_charge_fee_0".equals(tag)) {
          return new FragmentChargeFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGEPILE: {
        if ("layout/fragment_charge_pile_0".equals(tag)) {
          return new FragmentChargePileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge_pile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGESTATUS: {
        if ("layout/fragment_charge_status_0".equals(tag)) {
          return new FragmentChargeStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALL: {
        if ("layout/fragment_mall_0".equals(tag)) {
          return new FragmentMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERRECORD: {
        if ("layout/fragment_order_record_0".equals(tag)) {
          return new FragmentOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSON: {
        if ("layout/fragment_person_0".equals(tag)) {
          return new FragmentPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTRECORD: {
        if ("layout/fragment_rent_record_0".equals(tag)) {
          return new FragmentRentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rent_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLORDERBALANCE: {
        if ("layout/item_all_order_balance_0".equals(tag)) {
          return new ItemAllOrderBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_order_balance is invalid. Received: " + tag);
      }
      // Last case of the first block. A case for an id above 50 belongs in
      // internalGetViewDataBinding1, because getDataBinder would never send that id here.
      case  LAYOUT_ITEMCARCONTRACTPAGE: {
        if ("layout/item_car_contract_page_0".equals(tag)) {
          return new ItemCarContractPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_contract_page is invalid. Received: " + tag);
      }
    }
    // Reached only when the id has no case in this block. getDataBinder sends only ids 1 to 50
    // here, and each of those has a case, so on that path every call either returns a binding or
    // throws.
    return null;
  }

  /**
   * Uses the same check-the-tag-then-construct scheme as internalGetViewDataBinding0, for local
   * ids 51 to 73.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // A view inflated from item_charge and tagged "layout/item_charge_0" maps to local id 51 and
      // routes here by (51 - 1) / 50 = 1. It passes this comparison and yields an
      // ItemChargeBindingImpl.
      case  LAYOUT_ITEMCHARGE: {
        if ("layout/item_charge_0".equals(tag)) {
          return new ItemChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTCHARGE: {
        if ("layout/item_collect_charge_0".equals(tag)) {
          return new ItemCollectChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMODITYINTROIMAGE: {
        if ("layout/item_commodity_intro_image_0".equals(tag)) {
          return new ItemCommodityIntroImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commodity_intro_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMALL: {
        if ("layout/item_mall_0".equals(tag)) {
          return new ItemMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRENTCARRECORD: {
        if ("layout/item_rent_car_record_0".equals(tag)) {
          return new ItemRentCarRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rent_car_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVACTIVITYPAGE: {
        if ("layout/item_rv_activity_page_0".equals(tag)) {
          return new ItemRvActivityPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_activity_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCHARGINGRECORD: {
        if ("layout/item_rv_charging_record_0".equals(tag)) {
          return new ItemRvChargingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_charging_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCITYSEARCH: {
        if ("layout/item_rv_city_search_0".equals(tag)) {
          return new ItemRvCitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_city_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCOUPONPAGE: {
        if ("layout/item_rv_coupon_page_0".equals(tag)) {
          return new ItemRvCouponPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_coupon_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCOUPONSELECTPAGE: {
        if ("layout/item_rv_coupon_select_page_0".equals(tag)) {
          return new ItemRvCouponSelectPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_coupon_select_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVFRAGMENTCHARGEFEE: {
        if ("layout/item_rv_fragment_charge_fee_0".equals(tag)) {
          return new ItemRvFragmentChargeFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_fragment_charge_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVFRAGMENTCHARGEPILE: {
        if ("layout/item_rv_fragment_charge_pile_0".equals(tag)) {
          return new ItemRvFragmentChargePileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_fragment_charge_pile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVGUNACTIVITYCHARGEDETAILS: {
        // The whole string must match character for character. A tag ending in "_1" instead of
        // "_0" fails here and reaches the throw below.
        if ("layout/item_rv_gun_activity_charge_details_0".equals(tag)) {
          return new ItemRvGunActivityChargeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_gun_activity_charge_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMESSAGEPAGE: {
        if ("layout/item_rv_message_page_0".equals(tag)) {
          return new ItemRvMessagePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_message_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVNOCHARGEUSER: {
        if ("layout/item_rv_no_charge_user_0".equals(tag)) {
          return new ItemRvNoChargeUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_no_charge_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVORDERRECORD: {
        if ("layout/item_rv_order_record_0".equals(tag)) {
          return new ItemRvOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_order_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVPILELIST: {
        if ("layout/item_rv_pile_list_0".equals(tag)) {
          return new ItemRvPileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_pile_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVTIMEPRICE: {
        if ("layout/item_rv_time_price_0".equals(tag)) {
          return new ItemRvTimePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_time_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPCONFIG: {
        if ("layout/item_vip_config_0".equals(tag)) {
          return new ItemVipConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_config is invalid. Received: " + tag);
      }
      // Popup layouts take the same path as activity and item layouts; nothing in the mapper
      // treats them differently.
      case  LAYOUT_POPUPWINDOWGOTOPAY: {
        if ("layout/popup_window_go_to_pay_0".equals(tag)) {
          return new PopupWindowGoToPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_go_to_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWNAVIGATION: {
        if ("layout/popup_window_navigation_0".equals(tag)) {
          return new PopupWindowNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWNOTARIZECANCEL: {
        if ("layout/popup_window_notarize_cancel_0".equals(tag)) {
          return new PopupWindowNotarizeCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_notarize_cancel is invalid. Received: " + tag);
      }
      // The highest id, 73, lands here because (73 - 1) / 50 is 1.
      case  LAYOUT_POPUPWINDOWSCANRESULT: {
        if ("layout/popup_window_scan_result_0".equals(tag)) {
          return new PopupWindowScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_scan_result is invalid. Received: " + tag);
      }
    }
    // Only ids outside 51 to 73 fall through to null, and getDataBinder routes only ids from that
    // range into this method.
    return null;
  }

  /**
   * Turns the resource id into a local id, requires a tag on the view, chooses the block by
   * integer division and delegates. An id missing from INTERNAL_LAYOUT_ID_LOOKUP gives 0, and the
   * method returns null without reading the view. An unknown layout is therefore reported as null,
   * not as an error.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is recognised, so views from layouts this mapper
      // does not handle never need to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected with a plain RuntimeException before either switch method runs,
        // so those methods only ever see a non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Integer division maps ids 1 to 50 to 0; for example, local id 26 gives 25 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 73 give 1; for example, 73 gives 72 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout, whose local id is 0, and for any block number without a case.
    return null;
  }

  /**
   * Overload taking an array of root views. A null or empty array returns null before any lookup.
   * Otherwise the method reads only the tag of views[0], and only when the layout is one this
   * mapper knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same missing-tag rule as the single-view overload: for a known layout, the first root
        // view must carry a tag or a RuntimeException is thrown.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout has a multi-view case in this overload, so every call that does not throw ends
    // here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/fragment_home_0" to its R.layout id. A null
   * tag returns 0 without touching InnerLayoutIdLookup, so that holder class is not initialised
   * for it.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer, so
    // the map is built on the first non-null lookup. HashMap.get returns null for a string that is
    // not a key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; unboxing null would throw
    // NullPointerException. 0 serves as the not-found result because it is not a valid Android
    // resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a binding id: 7 gives "charge" and 0 gives "_all".
   * SparseArray.get returns null for an id with no entry, such as 39, and that null is returned as
   * is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys initialises that holder class on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list with exactly one entry, a new instance of the baseAdapters DataBinderMapperImpl
   * from the data-binding library, built afresh on each call. The list capacity of 1 matches that
   * single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the tag-to-layout table. As a nested static class it is initialised on its first
   * active use, so the HashMap is built only when getLayoutId first needs it, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 73 with the default 0.75 load factor gives 128 buckets and a resize
     * threshold of 96. All 73 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // These keys are the same strings the switch methods compare tags against. If a key here and
      // the literal in the matching case differed, getLayoutId and getDataBinder would disagree
      // about that layout.
      sKeys.put("layout/activity_activity_details_0", com.zennera.bstrip.R.layout.activity_activity_details);
      sKeys.put("layout/activity_activity_page_0", com.zennera.bstrip.R.layout.activity_activity_page);
      sKeys.put("layout/activity_add_car_0", com.zennera.bstrip.R.layout.activity_add_car);
      sKeys.put("layout/activity_balance_0", com.zennera.bstrip.R.layout.activity_balance);
      sKeys.put("layout/activity_car_location_0", com.zennera.bstrip.R.layout.activity_car_location);
      sKeys.put("layout/activity_charge_details_0", com.zennera.bstrip.R.layout.activity_charge_details);
      sKeys.put("layout/activity_charge_list_0", com.zennera.bstrip.R.layout.activity_charge_list);
      sKeys.put("layout/activity_charging_0", com.zennera.bstrip.R.layout.activity_charging);
      sKeys.put("layout/activity_city_search_0", com.zennera.bstrip.R.layout.activity_city_search);
      sKeys.put("layout/activity_code_0", com.zennera.bstrip.R.layout.activity_code);
      sKeys.put("layout/activity_collect_charge_0", com.zennera.bstrip.R.layout.activity_collect_charge);
      sKeys.put("layout/activity_contract_banner_0", com.zennera.bstrip.R.layout.activity_contract_banner);
      sKeys.put("layout/activity_contract_details_0", com.zennera.bstrip.R.layout.activity_contract_details);
      sKeys.put("layout/activity_contract_page_0", com.zennera.bstrip.R.layout.activity_contract_page);
      sKeys.put("layout/activity_coupon_0", com.zennera.bstrip.R.layout.activity_coupon);
      sKeys.put("layout/activity_coupon_select_0", com.zennera.bstrip.R.layout.activity_coupon_select);
      sKeys.put("layout/activity_details_invite_0", com.zennera.bstrip.R.layout.activity_details_invite);
      sKeys.put("layout/activity_head_0", com.zennera.bstrip.R.layout.activity_head);
      sKeys.put("layout/activity_invite_code_0", com.zennera.bstrip.R.layout.activity_invite_code);
      sKeys.put("layout/activity_login_0", com.zennera.bstrip.R.layout.activity_login);
      sKeys.put("layout/activity_login_code_0", com.zennera.bstrip.R.layout.activity_login_code);
      sKeys.put("layout/activity_logout_0", com.zennera.bstrip.R.layout.activity_logout);
      sKeys.put("layout/activity_message_details_0", com.zennera.bstrip.R.layout.activity_message_details);
      sKeys.put("layout/activity_message_page_0", com.zennera.bstrip.R.layout.activity_message_page);
      sKeys.put("layout/activity_my_car_0", com.zennera.bstrip.R.layout.activity_my_car);
      sKeys.put("layout/activity_order_0", com.zennera.bstrip.R.layout.activity_order);
      sKeys.put("layout/activity_order_details_0", com.zennera.bstrip.R.layout.activity_order_details);
      sKeys.put("layout/activity_product_0", com.zennera.bstrip.R.layout.activity_product);
      sKeys.put("layout/activity_recharge_sum_0", com.zennera.bstrip.R.layout.activity_recharge_sum);
      sKeys.put("layout/activity_register_0", com.zennera.bstrip.R.layout.activity_register);
      sKeys.put("layout/activity_rent_car_0", com.zennera.bstrip.R.layout.activity_rent_car);
      sKeys.put("layout/activity_rent_order_details_0", com.zennera.bstrip.R.layout.activity_rent_order_details);
      sKeys.put("layout/activity_start_charge_0", com.zennera.bstrip.R.layout.activity_start_charge);
      sKeys.put("layout/activity_time_price_0", com.zennera.bstrip.R.layout.activity_time_price);
      sKeys.put("layout/activity_vip_details_0", com.zennera.bstrip.R.layout.activity_vip_details);
      sKeys.put("layout/activity_withdraw_0", com.zennera.bstrip.R.layout.activity_withdraw);
      // Insertion order has no effect on lookups, since HashMap does not keep it. A repeated key
      // would replace the earlier layout id, because put overwrites.
      sKeys.put("layout/custom_full_port_0", com.zennera.bstrip.R.layout.custom_full_port);
      sKeys.put("layout/dialog_bottom_add_image_0", com.zennera.bstrip.R.layout.dialog_bottom_add_image);
      sKeys.put("layout/fragment_charge_0", com.zennera.bstrip.R.layout.fragment_charge);
      sKeys.put("layout/fragment_charge_details_0", com.zennera.bstrip.R.layout.fragment_charge_details);
      sKeys.put("layout/fragment_charge_fee_0", com.zennera.bstrip.R.layout.fragment_charge_fee);
      sKeys.put("layout/fragment_charge_pile_0", com.zennera.bstrip.R.layout.fragment_charge_pile);
      sKeys.put("layout/fragment_charge_status_0", com.zennera.bstrip.R.layout.fragment_charge_status);
      sKeys.put("layout/fragment_home_0", com.zennera.bstrip.R.layout.fragment_home);
      sKeys.put("layout/fragment_mall_0", com.zennera.bstrip.R.layout.fragment_mall);
      sKeys.put("layout/fragment_order_record_0", com.zennera.bstrip.R.layout.fragment_order_record);
      sKeys.put("layout/fragment_person_0", com.zennera.bstrip.R.layout.fragment_person);
      sKeys.put("layout/fragment_rent_record_0", com.zennera.bstrip.R.layout.fragment_rent_record);
      sKeys.put("layout/item_all_order_balance_0", com.zennera.bstrip.R.layout.item_all_order_balance);
      sKeys.put("layout/item_car_contract_page_0", com.zennera.bstrip.R.layout.item_car_contract_page);
      sKeys.put("layout/item_charge_0", com.zennera.bstrip.R.layout.item_charge);
      sKeys.put("layout/item_collect_charge_0", com.zennera.bstrip.R.layout.item_collect_charge);
      sKeys.put("layout/item_commodity_intro_image_0", com.zennera.bstrip.R.layout.item_commodity_intro_image);
      sKeys.put("layout/item_mall_0", com.zennera.bstrip.R.layout.item_mall);
      sKeys.put("layout/item_rent_car_record_0", com.zennera.bstrip.R.layout.item_rent_car_record);
      sKeys.put("layout/item_rv_activity_page_0", com.zennera.bstrip.R.layout.item_rv_activity_page);
      sKeys.put("layout/item_rv_charging_record_0", com.zennera.bstrip.R.layout.item_rv_charging_record);
      sKeys.put("layout/item_rv_city_search_0", com.zennera.bstrip.R.layout.item_rv_city_search);
      sKeys.put("layout/item_rv_coupon_page_0", com.zennera.bstrip.R.layout.item_rv_coupon_page);
      sKeys.put("layout/item_rv_coupon_select_page_0", com.zennera.bstrip.R.layout.item_rv_coupon_select_page);
      sKeys.put("layout/item_rv_fragment_charge_fee_0", com.zennera.bstrip.R.layout.item_rv_fragment_charge_fee);
      sKeys.put("layout/item_rv_fragment_charge_pile_0", com.zennera.bstrip.R.layout.item_rv_fragment_charge_pile);
      sKeys.put("layout/item_rv_gun_activity_charge_details_0", com.zennera.bstrip.R.layout.item_rv_gun_activity_charge_details);
      sKeys.put("layout/item_rv_message_page_0", com.zennera.bstrip.R.layout.item_rv_message_page);
      sKeys.put("layout/item_rv_no_charge_user_0", com.zennera.bstrip.R.layout.item_rv_no_charge_user);
      sKeys.put("layout/item_rv_order_record_0", com.zennera.bstrip.R.layout.item_rv_order_record);
      sKeys.put("layout/item_rv_pile_list_0", com.zennera.bstrip.R.layout.item_rv_pile_list);
      sKeys.put("layout/item_rv_time_price_0", com.zennera.bstrip.R.layout.item_rv_time_price);
      sKeys.put("layout/item_vip_config_0", com.zennera.bstrip.R.layout.item_vip_config);
      sKeys.put("layout/popup_window_go_to_pay_0", com.zennera.bstrip.R.layout.popup_window_go_to_pay);
      sKeys.put("layout/popup_window_navigation_0", com.zennera.bstrip.R.layout.popup_window_navigation);
      sKeys.put("layout/popup_window_notarize_cancel_0", com.zennera.bstrip.R.layout.popup_window_notarize_cancel);
      // Final key. The 73 put calls here match the 73 LAYOUT_ constants, so every local id's
      // layout has a reverse entry.
      sKeys.put("layout/popup_window_scan_result_0", com.zennera.bstrip.R.layout.popup_window_scan_result);
    }
  }

  /**
   * Holder for the binding-property table read by convertBrIdToString. Like InnerLayoutIdLookup,
   * it is filled only when first accessed.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 39 equals the number of entries, ids 0 through 38.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Ids run from 0 to 38 with no gaps. Id 0 is "_all", and the remaining names follow in
      // alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "activity");
      sKeys.put(3, "activityDetails");
      sKeys.put(4, "activityItemInterface");
      sKeys.put(5, "avatarUrl");
      sKeys.put(6, "car");
      sKeys.put(7, "charge");
      sKeys.put(8, "checkPolicy");
      sKeys.put(9, "city");
      sKeys.put(10, "citySearchInterface");
      sKeys.put(11, "collectChargeOnItemClick");
      sKeys.put(12, "commodity");
      sKeys.put(13, "commodityItemInterface");
      sKeys.put(14, "contract");
      sKeys.put(15, "contractDetailsInterface");
      sKeys.put(16, "coupon");
      sKeys.put(17, "couponNum");
      sKeys.put(18, "couponSelectInterface");
      sKeys.put(19, "data");
      sKeys.put(20, "fee");
      sKeys.put(21, "imageData");
      sKeys.put(22, "imageUrl");
      sKeys.put(23, "message");
      sKeys.put(24, "messageDetails");
      sKeys.put(25, "messageItemInterface");
      sKeys.put(26, "mobile");
      sKeys.put(27, "money");
      sKeys.put(28, "nickname");
      sKeys.put(29, "onItemClickListener");
      sKeys.put(30, "order");
      sKeys.put(31, "orderItemInterface");
      sKeys.put(32, "pile");
      sKeys.put(33, "summary");
      sKeys.put(34, "timePrice");
      sKeys.put(35, "title");
      sKeys.put(36, "user");
      sKeys.put(37, "vipConfig");
      // Last entry, id 38, so convertBrIdToString returns null for any id of 39 or more and for
      // any negative id.
      sKeys.put(38, "vipConfigSelectItemInterface");
    }
  }
}
