/*
 * Concrete binding that copies an ActivityDetailsBean.DataDTO into the activity_activity_details
 * views. Setting the variable sets a dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock, reads name, description, status and banner URL with null
 * checks, and writes them to two text views, the status button and the banner image. In
 * mDirtyFlags, bit 0x1 marks a new details value and bit 0x2 is set by invalidateAll; either one
 * refreshes all four views.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennera.bstrip.R;
import com.zennera.bstrip.charge.activityDetails.ActivityStatusUtil;
import com.zennera.bstrip.utils.ImageUtil;

public class ActivityActivityDetailsBindingImpl extends ActivityActivityDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here have ids but no binding expression and take slots 5 to 9; slots 0 to 4
        // hold the root and the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_activity_activity_details, 5);
        sViewsWithIds.put(R.id.ib_back_activity_activity_details, 6);
        sViewsWithIds.put(R.id.ll_activity_type_one_activity_activity_details, 7);
        sViewsWithIds.put(R.id.tv_jump_home_activity_activity_details, 8);
        sViewsWithIds.put(R.id.tv_jump_charge_activity_activity_details, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 through 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent constructor's parameter order: 6 back button, 2 banner image, 7
        // and 5 the two linear layouts, 3 status button, 9 and 8 the jump text views; the 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        // Tags on the bound views are cleared after mapping, and setRootTag then links the root
        // view to this binding.
        this.ivImageActivityActivityDetails.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvButtonActivityActivityDetails.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first executeBindings fills the views even before any
        // DataDTO is set, giving empty text and passing a null URL to ImageUtil.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces any pending bits; 0x2 on its own still passes the 0x3 mask
            // in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any variable change or invalidateAll until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id notifyPropertyChanged reports below; any
        // other id returns false and changes nothing.
        if (3 == variableId) {
            setActivityDetails((com.zennera.bstrip.charge.activityDetails.ActivityDetailsBean.DataDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivityDetails(@Nullable com.zennera.bstrip.charge.activityDetails.ActivityDetailsBean.DataDTO ActivityDetails) {
        // Null is accepted; the next rebind then shows empty texts and status 0.
        this.mActivityDetails = ActivityDetails;
        synchronized (this) {
            // OR keeps a pending 0x2 bit from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // The rebind is only scheduled here; executePendingBindings forces the views to update at
        // once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setActivityDetails that runs during
        // binding sets a new bit and gets another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityDetailsActivityDescr = null;
        com.zennera.bstrip.charge.activityDetails.ActivityDetailsBean.DataDTO activityDetails = mActivityDetails;
        // Stays 0 when activityDetails is null, so ActivityStatusUtil.getActivityStatus is still
        // called, with 0.
        int androidxDatabindingViewDataBindingSafeUnboxActivityDetailsActivityStatus = 0;
        com.zennera.bstrip.charge.activityDetails.ActivityDetailsBean.DataDTO.BannerImageDTO activityDetailsBannerImage = null;
        java.lang.String activityDetailsActivityName = null;
        java.lang.String tvButtonActivityActivityDetailsAndroidStringRawvalue = null;
        java.lang.String bannerImageFileUrl = null;

        // Mask 0x3 covers both bits. For example, right after construction the flags are 0x2, and
        // 0x2 & 0x3 = 2, so this block runs with activityDetails still null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activityDetails != null) {
                    // read activityDetails.activityDescr
                    activityDetailsActivityDescr = activityDetails.getActivityDescr();
                    // read activityDetails.activityStatus
                    androidxDatabindingViewDataBindingSafeUnboxActivityDetailsActivityStatus = activityDetails.getActivityStatus();
                    // read activityDetails.bannerImage
                    activityDetailsBannerImage = activityDetails.getBannerImage();
                    // read activityDetails.activityName
                    activityDetailsActivityName = activityDetails.getActivityName();
                }


                // read ActivityStatusUtil.getActivityStatus(androidxDatabindingViewDataBindingSafeUnboxActivityDetailsActivityStatus)
                tvButtonActivityActivityDetailsAndroidStringRawvalue = ActivityStatusUtil.getActivityStatus(androidxDatabindingViewDataBindingSafeUnboxActivityDetailsActivityStatus);

                // With no banner image the URL stays null and is still passed to imageLoadBig
                // below.
                if (activityDetailsBannerImage != null) {
                    // read activityDetails.bannerImage.fileUrl
                    bannerImageFileUrl = activityDetailsBannerImage.getFileUrl();
                }
        }
        // Uses the same mask as the block above, so every value computed there is written to its
        // view in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageUtil.imageLoadBig(this.ivImageActivityActivityDetails, bannerImageFileUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activityDetailsActivityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, activityDetailsActivityDescr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvButtonActivityActivityDetails, tvButtonActivityActivityDetailsAndroidStringRawvalue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
