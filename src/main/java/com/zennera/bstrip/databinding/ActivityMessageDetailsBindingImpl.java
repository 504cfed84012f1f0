/*
 * Fills the message details binding: it maps a six-slot view array from the layout and writes the
 * bound record's title and content into two text views. setMessageDetails sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings snapshots and clears the
 * bits under the object lock, then reads both strings from the record only if either bit was set.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

public class ActivityMessageDetailsBindingImpl extends ActivityMessageDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 3 to 5. Slots 1 and 2 hold the title and content text views, located by
        // binding tag, and slot 0 holds the root, which is why the array size passed to
        // mapBindings is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_activity_message_details, 3);
        sViewsWithIds.put(R.id.ib_back_activity_message_details, 4);
        sViewsWithIds.put(R.id.cv_message_details_activity_message_details, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityMessageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, card first, not in slot order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass writes the title and content even if no record is ever set; with no
        // record, both views get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // variable id of "messageDetails"
        if (24 == variableId) {
            // A value of any other type throws ClassCastException; unmatched ids return false
            // without storing anything.
            setMessageDetails((com.zennera.bstrip.person.messageDetails.MessageDetailsBean.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageDetails(@Nullable com.zennera.bstrip.person.messageDetails.MessageDetailsBean.DataDTO MessageDetails) {
        this.mMessageDetails = MessageDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennera.bstrip.person.messageDetails.MessageDetailsBean.DataDTO messageDetails = mMessageDetails;
        java.lang.String messageDetailsMessageTitle = null;
        java.lang.String messageDetailsMessageContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null record leaves both strings null, so both text views are cleared instead
                // of keeping the previous message's text.
                if (messageDetails != null) {
                    // read messageDetails.messageTitle
                    messageDetailsMessageTitle = messageDetails.getMessageTitle();
                    // read messageDetails.messageContent
                    messageDetailsMessageContent = messageDetails.getMessageContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a record whose title is "Notice" and content is "Done" sets mboundView1
            // to Notice and mboundView2 to Done; each getter is read once per pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageDetailsMessageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageDetailsMessageContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
