/*
 * Connects the invite code screen to two values, an invite summary object and a bitmap. Of the
 * nine view slots, only the invite code label and the QR image view are written; the rest go to
 * the parent class as handles. Each setter stores its value, sets its own dirty bit and requests a
 * pass. executeBindings then snapshots the bits and refreshes only the views whose source changed.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennera.bstrip.R;

public class ActivityInviteCodeBindingImpl extends ActivityInviteCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 8 are found by view id. Slot 0, the root, and slots 1 and 2, the two views
        // that are written, are matched by binding tags.
        sViewsWithIds.put(R.id.rl_top_activity_invite_code, 3);
        sViewsWithIds.put(R.id.iv_back_activity_invite_code, 4);
        sViewsWithIds.put(R.id.cv_invite_qr_code_activity_invite_code, 5);
        sViewsWithIds.put(R.id.tv_cope_activity_invite_code, 6);
        sViewsWithIds.put(R.id.cv_invite_num_activity_invite_code, 7);
        sViewsWithIds.put(R.id.ll_no_charge_user_activity_invite_code, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInviteCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInviteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: slot 7 comes first
        // and slot 1 comes last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Runs after super has assigned the fields. It clears the tags that located slots 1 and 2.
        this.ivQrCodeActivityInviteCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInviteCodeActivityInviteCode.setTag(null);
        setRootTag(root);
        // Starts with the catch-all bit, so the first pass fills both views even if neither setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. It passes both the 0x5 and 0x6 tests in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 goes to setImageData and id 33 goes to setSummary; any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (21 == variableId) {
            setImageData((android.graphics.Bitmap) variable);
        }
        else if (33 == variableId) {
            setSummary((com.zennera.bstrip.person.inviteCode.InviteCodeSummaryBean.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable com.zennera.bstrip.person.inviteCode.InviteCodeSummaryBean.DataDTO Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // Bit 0x1 covers only the label, so a new summary does not reload the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setImageData(@Nullable android.graphics.Bitmap ImageData) {
        this.mImageData = ImageData;
        synchronized(this) {
            // Bit 0x2 covers only the image view, so the label text is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so a setter that runs
            // mid-pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryInviteCode = null;
        com.zennera.bstrip.person.inviteCode.InviteCodeSummaryBean.DataDTO summary = mSummary;
        android.graphics.Bitmap imageData = mImageData;

        // Mask 0x5 means the summary bit or the catch-all bit is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // Without a summary, summaryInviteCode stays null and that null is what setText
                // receives below.
                if (summary != null) {
                    // read summary.inviteCode
                    summaryInviteCode = summary.getInviteCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.zennera.bstrip.utils.ImageUtil.imageLoadBitmap(this.ivQrCodeActivityInviteCode, imageData);
        }
        // For example, setImageData alone gives 0x2. That passes the 0x6 test and reloads the
        // image, but fails this 0x5 test, so the label is untouched. A summary change, 0x1, does
        // the reverse.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteCodeActivityInviteCode, summaryInviteCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): imageData
        flag 2 (0x4L): null
    flag mapping end*/
}
