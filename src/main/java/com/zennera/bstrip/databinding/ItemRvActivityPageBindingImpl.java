/*
 * Binds one activity-page list item: a card root whose click reports the activity's id, a rounded
 * thumbnail and text views for the activity name, its title and a validity range built from start
 * and end times. The two setters store the activity or the click interface, set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * refreshes the image and texts when the activity bit or the invalidation bit is set. The card
 * listener is attached only on passes after invalidateAll, and it reads the interface and activity
 * current at the moment of the click.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRvActivityPageBindingImpl extends ItemRvActivityPageBinding implements com.zennera.bstrip.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These four views are not in the parent class, so nothing outside this binding can reach
     * them; they are filled only from the activity.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * A single listener built once with source id 1 and reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ItemRvActivityPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots from binding tags: 0 is the card root, 1 to 4 the image and
        // three texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRvActivityPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Each binding tag is cleared once its view is held, leaving the view's tag slot free.
        this.cvItemActivityPage.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback8 = new com.zennera.bstrip.generated.callback.OnClickListener(this, 1);
        // Runs after all fields are assigned so the first pass sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone drives both the listener block and the content block, since mask
                // 0x6 contains 0x4.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 reaches the interface setter and id 2 the activity setter; other ids return false
        // and change nothing.
        if (4 == variableId) {
            setActivityItemInterface((com.zennera.bstrip.charge.activityPage.adapter.ActivityPageAdapter.OnItemClickListener) variable);
        }
        else if (2 == variableId) {
            setActivity((com.zennera.bstrip.charge.activityPage.ActivityPageBean.DataDTO.ListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by no view block, so this alone changes nothing on screen; the listener
     * reads the new interface at the next click.
     */
    public void setActivityItemInterface(@Nullable com.zennera.bstrip.charge.activityPage.adapter.ActivityPageAdapter.OnItemClickListener ActivityItemInterface) {
        this.mActivityItemInterface = ActivityItemInterface;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls within mask 0x6, so the next pass reloads the image and all three texts.
     */
    public void setActivity(@Nullable com.zennera.bstrip.charge.activityPage.ActivityPageBean.DataDTO.ListDTO Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the setters' lock keeps a concurrent setter's bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennera.bstrip.charge.activityPage.adapter.ActivityPageAdapter.OnItemClickListener activityItemInterface = mActivityItemInterface;
        com.zennera.bstrip.charge.activityPage.ActivityPageBean.DataDTO.ListDTO activity = mActivity;

        java.lang.String activityActivityName = null;
        java.lang.String activityActivityStartTime = null;
        java.lang.String activityThumbImageFileUrl = null;
        java.lang.String activityActivityTitle = null;
        java.lang.String validityText = null;
        com.zennera.bstrip.charge.activityPage.ActivityPageBean.DataDTO.ListDTO.ThumbImageDTO activityThumbImage = null;
        java.lang.String activityActivityEndTime = null;
        java.lang.String validityStartText = null;

        // Example: with start "S" and end "E" the validity text is built as "活动有效期: S" and then
        // "活动有效期: S-E".
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null activity every read value, including the thumbnail, stays null.
                if (activity != null) {
                    // read Activity.activityName
                    activityActivityName = activity.getActivityName();
                    // read Activity.activityStartTime
                    activityActivityStartTime = activity.getActivityStartTime();
                    // read Activity.thumbImage
                    activityThumbImage = activity.getThumbImage();
                    // read Activity.activityTitle
                    activityActivityTitle = activity.getActivityTitle();
                    // read Activity.activityEndTime
                    activityActivityEndTime = activity.getActivityEndTime();
                }


                // read ("活动有效期: ") + (Activity.activityStartTime)
                validityStartText = ("活动有效期: ") + (activityActivityStartTime);
                // The image URL needs a second null check because the thumbnail object itself can
                // be null; then the URL passed to imageLoadRound stays null.
                if (activityThumbImage != null) {
                    // read Activity.thumbImage.fileUrl
                    activityThumbImageFileUrl = activityThumbImage.getFileUrl();
                }


                // read ((("活动有效期: ") + (Activity.activityStartTime)) + ("-")) + (Activity.activityEndTime)
                validityText = ((validityStartText) + ("-")) + (activityActivityEndTime);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only passes after invalidateAll attach the listener, so updates to the activity keep
            // the same one.
            this.cvItemActivityPage.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zennera.bstrip.utils.ImageUtil.imageLoadRound(this.mboundView1, activityThumbImageFileUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityActivityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityActivityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, validityText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.zennera.bstrip.charge.activityPage.ActivityPageBean.DataDTO.ListDTO activity = mActivity;
        // activityItemInterface
        com.zennera.bstrip.charge.activityPage.adapter.ActivityPageAdapter.OnItemClickListener activityItemInterface = mActivityItemInterface;
        // activityItemInterface != null
        boolean activityItemInterfaceJavaLangObjectNull = false;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Both the interface and the activity must be non-null; otherwise the click is dropped.
        activityItemInterfaceJavaLangObjectNull = (activityItemInterface) != (null);
        if (activityItemInterfaceJavaLangObjectNull) {


            // The listener receives the activity's id, not the activity object.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                // read Activity.id
                activityItemInterface.onItemClick(activity.getId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityItemInterface
        flag 1 (0x2L): activity
        flag 2 (0x4L): click listener
    flag mapping end*/
}
