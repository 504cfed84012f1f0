/*
 * Implements the details-invite binding: it locates the layout's views, keeps a bitmask of pending
 * changes and, on a binding pass, copies the activity details into seven views. setActivityDetails
 * sets bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes
 * and clears the mask under a lock, then writes every bound view when either bit is set. When the
 * details object or one of its nested parts is null, the affected views receive null text, a count
 * of "0" or the amount "0.00".
 */
package com.zennera.bstrip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zennera.bstrip.R;
import com.zennera.bstrip.charge.activityDetails.ActivityDetailsBean;
import com.zennera.bstrip.charge.activityDetails.ActivityStatusUtil;
import com.zennera.bstrip.utils.ImageUtil;

public class ActivityDetailsInviteBindingImpl extends ActivityDetailsInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array built by mapBindings. Slots 8 to 16 belong to views that
     * have ids but no bound expression. These numbers must match the indices read in the private
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_activity_details_invite, 8);
        sViewsWithIds.put(R.id.iv_back_activity_details_invite, 9);
        sViewsWithIds.put(R.id.tv_me_invite_code_activity_details_invite, 10);
        sViewsWithIds.put(R.id.ll_no_join_activity_details_invite, 11);
        sViewsWithIds.put(R.id.tv_code_hint_activity_details_invite, 12);
        sViewsWithIds.put(R.id.et_activity_code_activity_details_invite, 13);
        sViewsWithIds.put(R.id.ll_join_activity_details_invite, 14);
        sViewsWithIds.put(R.id.tv_get_coupon_activity_details_invite, 15);
        sViewsWithIds.put(R.id.ll_get_coupon_activity_details_invite, 16);
    }
    /**
     * These views have no ids, so only this class reaches them; they come from slots 0, 1, 3, 4, 5
     * and 7, and slot 0 is the root LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityDetailsInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the array, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Slots 2 and 6 are the image view and the invitation text
        // view, which carry both an id and a bound value.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.ivImageActivityDetailsInvite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvInvitationActivityDetailsInvite.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        // invalidateAll then schedules the first pass, which fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. Bit 0x2 alone is enough, because
                // executeBindings writes all views whenever either bit of 0x3 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of activityDetails
        if (3 == variableId) {
            setActivityDetails((com.zennera.bstrip.charge.activityDetails.ActivityDetailsBean.DataDTO) variable);
        }
        else {
            // Unrecognised ids return false, so callers can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityDetails(@Nullable com.zennera.bstrip.charge.activityDetails.ActivityDetailsBean.DataDTO ActivityDetails) {
        // The field is written before the dirty bit is set, so the pass requested below reads the
        // new value.
        this.mActivityDetails = ActivityDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 3 before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are tracked, so changes made inside a DataDTO after it was
        // set are not seen. Call setActivityDetails again to refresh the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the mask under the same lock the setters use. A change that arrives
        // during this pass therefore sets fresh bits for the next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityDetailsBean.DataDTO activityDetails = mActivityDetails;
        String activityDetailsActivityDescr = null;
        int activityDetailsActivityStatus = 0;
        String activityDetailsOperateDescr = null;
        ActivityDetailsBean.DataDTO.ActivityRewardDTO activityDetailsActivityReward = null;
        String activityDetailsActivityName = null;
        ActivityDetailsBean.DataDTO.BannerImageDTO activityDetailsBannerImage = null;
        String activityStatusUtilGetActivityStatus = null;
        String activityRewardCouponAmountTotal = null;
        int activityRewardCouponCountTotal = 0;
        boolean couponAmountTotalNotNull = false;
        String bannerImageFileUrl = null;
        String couponCountTotalText = null;
        String couponAmountTotalText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null details object leaves every value at its default: null strings and status 0.
            if (activityDetails != null) {
                activityDetailsActivityDescr = activityDetails.getActivityDescr();
                activityDetailsActivityStatus = activityDetails.getActivityStatus();
                activityDetailsOperateDescr = activityDetails.getOperateDescr();
                activityDetailsActivityReward = activityDetails.getActivityReward();
                activityDetailsActivityName = activityDetails.getActivityName();
                activityDetailsBannerImage = activityDetails.getBannerImage();
            }

            // Runs even when details is null, in which case status 0 is converted.
            activityStatusUtilGetActivityStatus = ActivityStatusUtil.getActivityStatus(activityDetailsActivityStatus);
            if (activityDetailsActivityReward != null) {
                activityRewardCouponAmountTotal = activityDetailsActivityReward.getCouponAmountTotal();
                activityRewardCouponCountTotal = activityDetailsActivityReward.getCouponCountTotal();
            }

            if (activityDetailsBannerImage != null) {
                bannerImageFileUrl = activityDetailsBannerImage.getFileUrl();
            }
            // True only when a reward exists and its amount is non-null. For example, a reward of
            // 3 coupons worth "15.50" shows "3" and "15.50", while no reward shows "0" and "0.00".
            couponAmountTotalNotNull = activityRewardCouponAmountTotal != null;
            couponCountTotalText = String.valueOf(activityRewardCouponCountTotal);
            if ((dirtyFlags & 0x3L) != 0) {
                if (couponAmountTotalNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // show 0.00 when no coupon amount is given
            couponAmountTotalText = couponAmountTotalNotNull ? activityRewardCouponAmountTotal : "0.00";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bannerImageFileUrl is null when there is no details object or no banner image.
            ImageUtil.imageLoadBig(this.ivImageActivityDetailsInvite, bannerImageFileUrl);
            TextViewBindingAdapter.setText(this.mboundView1, activityDetailsActivityName);
            TextViewBindingAdapter.setText(this.mboundView3, activityDetailsOperateDescr);
            TextViewBindingAdapter.setText(this.mboundView4, couponCountTotalText);
            TextViewBindingAdapter.setText(this.mboundView5, couponAmountTotalText);
            TextViewBindingAdapter.setText(this.mboundView7, activityDetailsActivityDescr);
            // The invitation text view shows the status string from ActivityStatusUtil, not a text
            // field of the details object.
            TextViewBindingAdapter.setText(this.tvInvitationActivityDetailsInvite, activityStatusUtilGetActivityStatus);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
