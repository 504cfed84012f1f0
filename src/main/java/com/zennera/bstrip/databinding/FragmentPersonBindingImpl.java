/*
 * Binds a profile screen's avatar, membership dates, company name, badge, balances and masked
 * mobile number to one user object. The public constructor maps the layout's views into a 35-slot
 * array, hands most of them to the superclass, keeps five for itself, then marks everything dirty.
 * setUser, or setVariable with id 36, stores the user and sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the instance lock, derives display
 * strings with fallbacks for missing parts, and writes them into the views. mDirtyFlags is the
 * state shared by all of these methods.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennera.bstrip.R;

public class FragmentPersonBindingImpl extends FragmentPersonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Views found by resource id rather than by binding tag get fixed slots 10 to 34 in the
        // bindings array; none of them is written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_scan_invite_code_fragment_person, 10);
        sViewsWithIds.put(R.id.ll_vip_fragment_person, 11);
        sViewsWithIds.put(R.id.tv_login_fragment_person, 12);
        sViewsWithIds.put(R.id.ll_balance_all_person_fragment, 13);
        sViewsWithIds.put(R.id.ll_balance_card, 14);
        sViewsWithIds.put(R.id.ll_corp_balance_card, 15);
        sViewsWithIds.put(R.id.ll_coupon_card, 16);
        sViewsWithIds.put(R.id.tv_coupon_person_fragment, 17);
        sViewsWithIds.put(R.id.cv_vip_fragment_person, 18);
        sViewsWithIds.put(R.id.tv_vip_details_fragment_person, 19);
        sViewsWithIds.put(R.id.cv_charge_service_person_fragment, 20);
        sViewsWithIds.put(R.id.ll_deposit_and_withdraw_person_fragment, 21);
        sViewsWithIds.put(R.id.ll_charge_order_person_fragment, 22);
        sViewsWithIds.put(R.id.ll_charge_collect_person_fragment, 23);
        sViewsWithIds.put(R.id.cv_rent_car_service_person_fragment, 24);
        sViewsWithIds.put(R.id.ll_rent_car_order_person_fragment, 25);
        sViewsWithIds.put(R.id.ll_rent_car_contract_person_fragment, 26);
        sViewsWithIds.put(R.id.cv_rests_person_fragment, 27);
        sViewsWithIds.put(R.id.ll_Invitation_code_fragment_person, 28);
        sViewsWithIds.put(R.id.iv_invite_code_fragment_person, 29);
        sViewsWithIds.put(R.id.ll_message_fragment_person, 30);
        sViewsWithIds.put(R.id.iv_message_fragment_person, 31);
        sViewsWithIds.put(R.id.tv_message_fragment_person, 32);
        sViewsWithIds.put(R.id.ll_contact_customer_service_person_fragment, 33);
        sViewsWithIds.put(R.id.ll_settings_person_fragment, 34);
    }
    /**
     * Views at slots 0, 3, 4, 7 and 8 that only this class writes to; the superclass holds every
     * other bound view.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvMemberStartDate;
    @NonNull
    private final android.widget.TextView tvMemberEndDate;
    @NonNull
    private final android.widget.TextView tvCorpName;
    @NonNull
    private final android.widget.TextView tvBadge;

    /**
     * mapBindings walks the root view and fills a 35-element array, slots 0 to 34, where 34 is the
     * highest index registered above.
     */
    public FragmentPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The slot order here must match the
        // superclass constructor's parameters, and each cast must match the view's real class or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag mapBindings used to find each bound view, which frees the view's tag for
        // other use.
        this.ivUserHeadPersonFragment.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMemberStartDate = (android.widget.TextView) bindings[3];
        this.tvMemberStartDate.setTag(null);
        this.tvMemberEndDate = (android.widget.TextView) bindings[4];
        this.tvMemberEndDate.setTag(null);
        this.tvCorpName = (android.widget.TextView) bindings[7];
        this.tvCorpName.setTag(null);
        this.tvBadge = (android.widget.TextView) bindings[8];
        this.tvBadge.setTag(null);
        this.tvBalancePersonFragment.setTag(null);
        this.tvCorpBalancePersonFragment.setTag(null);
        this.tvMessageNumFragmentPerson.setTag(null);
        this.tvUserMobilePersonFragment.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last, so the first pass binds every view even if no user is ever set; the views
        // then show the fallbacks: empty dates, "--" balance and the default badge text.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 0x2 and drops any pending 0x1. Nothing is lost, because
     * executeBindings tests both bits with the same 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 36 and casts the value to the user type, so an object of another
     * type under that id throws ClassCastException. Any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setUser((com.zennera.bstrip.person.bean.PersonFragmentBean.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is assigned before the dirty bit is set, so a pass that sees bit 0x1 also sees the
     * new user. Listeners are told through the same id 36, and requestRebind schedules a later
     * executeBindings pass.
     */
    public void setUser(@Nullable com.zennera.bstrip.person.bean.PersonFragmentBean.DataDTO User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and clearing the flags in one locked step means a setUser call during this pass sets
     * the bit again and causes a further pass, so the update is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberStartDateText = null;
        java.lang.String userCorpNameJavaLangString = null;
        com.zennera.bstrip.person.bean.PersonFragmentBean.DataDTO.BadgeListDTO userBadgeList1Int = null;
        java.lang.String userMemberMemberEndDateJavaLangString = null;
        java.lang.String userBadgeList0BadgeValueJavaLangString = null;
        java.lang.String userBadgeList1BadgeValueJavaLangString = null;
        java.lang.String userMemberMemberStartDateJavaLangString = null;
        java.lang.String corpBalance = null;
        java.lang.String balanceAmount = null;
        java.lang.String balanceText = null;
        java.lang.String badgeText = null;
        com.zennera.bstrip.person.bean.PersonFragmentBean.DataDTO.BadgeListDTO userBadgeList0Int = null;
        java.lang.String userMobile = null;
        com.zennera.bstrip.person.bean.PersonFragmentBean.DataDTO.MemberDTO userMember = null;
        com.zennera.bstrip.person.bean.PersonFragmentBean.DataDTO.CorpAccountDTO userCorpAccount = null;
        java.lang.String memberEndDateText = null;
        java.lang.String userAvatarUrlJavaLangString = null;
        java.lang.String corpName = null;
        com.zennera.bstrip.person.bean.PersonFragmentBean.DataDTO.AccountDTO userAccount = null;
        java.lang.String userMobileAddStarDviUserMobileFuncStrUserMobileAddStarJavaLangString = null;
        java.util.List<com.zennera.bstrip.person.bean.PersonFragmentBean.DataDTO.BadgeListDTO> userBadgeList = null;
        // Reads mUser once, so every derived value in this pass comes from the same object even if
        // setUser runs meanwhile.
        com.zennera.bstrip.person.bean.PersonFragmentBean.DataDTO user = mUser;

        // Mask 0x3 covers bit 0x1 from setUser and bit 0x2 from invalidateAll; either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves every read null; the nested reads below are then skipped by
                // their own null checks.
                if (user != null) {
                    // read user.corpName
                    corpName = user.getCorpName();
                    // read user.member
                    userMember = user.getMember();
                    // read user.corpAccount
                    userCorpAccount = user.getCorpAccount();
                    // read user.account
                    userAccount = user.getAccount();
                    // read user.badgeList
                    userBadgeList = user.getBadgeList();
                    // read user.avatarUrl
                    userAvatarUrlJavaLangString = user.getAvatarUrl();
                    // read user.mobile
                    userMobile = user.getMobile();
                }


                // read user.corpName + "（企业）"
                userCorpNameJavaLangString = corpName + "（企业）";
                // read AppUtil.mobileAddStar(user.mobile)
                userMobileAddStarDviUserMobileFuncStrUserMobileAddStarJavaLangString = com.zennera.bstrip.utils.AppUtil.mobileAddStar(userMobile);


                // A null member leaves both dates null; the lines below turn them into "", so both
                // date views show empty text.
                if (userMember != null) {
                    // read user.member.memberStartDate
                    userMemberMemberStartDateJavaLangString = userMember.getMemberStartDate();
                    // read user.member.memberEndDate
                    userMemberMemberEndDateJavaLangString = userMember.getMemberEndDate();
                }


                // read user.member.memberStartDate!=null?user.member.memberStartDate:""
                memberStartDateText = (userMemberMemberStartDateJavaLangString != null) ? userMemberMemberStartDateJavaLangString : "";
                // read user.member.memberEndDate!=null?user.member.memberEndDate:""
                memberEndDateText = (userMemberMemberEndDateJavaLangString != null) ? userMemberMemberEndDateJavaLangString : "";


            // The company balance has no fallback, so a missing corpAccount or amount passes null
            // to its text view.
            if (userCorpAccount != null) {
                // read user.corpAccount.balanceAmount
                corpBalance = userCorpAccount.getBalanceAmount();
            }


            // Missing account or amount shows "--": an account with balanceAmount null gives "--",
            // and "12.50" gives "12.50".
            if (userAccount != null) {
                // read user.account.balanceAmount
                balanceAmount = userAccount.getBalanceAmount();
            }
            // read user.account.balanceAmount==null?"--":user.account.balanceAmount
            balanceText = (balanceAmount == null) ? "--" : balanceAmount;


            // getFromList returns null for an index past the end. A list with one badge gives
            // badge 0 and a null badge 1; an empty list gives two nulls.
            if (userBadgeList != null) {
                // read getFromList(user.badgeList,0)
                userBadgeList0Int = getFromList(userBadgeList, 0);
                // read getFromList(user.badgeList,1)
                userBadgeList1Int = getFromList(userBadgeList, 1);
            }


            // Badge 0's value feeds tvBadge with a literal fallback when it is null; badge 1's
            // value feeds the message-count view with no fallback.
            if (userBadgeList0Int != null) {
                // read getFromList(user.badgeList,0).badgeValue
                userBadgeList0BadgeValueJavaLangString = userBadgeList0Int.getBadgeValue();
            }
            if (userBadgeList1Int != null) {
                // read getFromList(user.badgeList,1).badgeValue
                userBadgeList1BadgeValueJavaLangString = userBadgeList1Int.getBadgeValue();
            }
            // read getFromList(user.badgeList,0).badgeValue==null?"火":getFromList(user.badgeList,0).badgeValue
            badgeText = (userBadgeList0BadgeValueJavaLangString == null) ? "火" : userBadgeList0BadgeValueJavaLangString;
        }

        // Every pass rewrites all nine views together, even when only one derived value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL goes to ImageUtil as read, and may be null when the user or URL is
            // missing.
            com.zennera.bstrip.utils.ImageUtil.imageLoadCircleNo(this.ivUserHeadPersonFragment, userAvatarUrlJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberStartDate, memberStartDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberEndDate, memberEndDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCorpName, userCorpNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadge, badgeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalancePersonFragment, balanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCorpBalancePersonFragment, corpBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageNumFragmentPerson, userBadgeList1BadgeValueJavaLangString);
            // The raw mobile value goes through AppUtil.mobileAddStar before display; a null
            // mobile is passed to it unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserMobilePersonFragment, userMobileAddStarDviUserMobileFuncStrUserMobileAddStarJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
