/*
 * Concrete binding for the message card that maps three tagged views and keeps a dirty mask with
 * one bit per input plus one for invalidation. On rebind it writes the message title and content
 * into two text views. One click listener, created in the constructor with source id 1, is set on
 * the card only when the invalidation bit is set. A tap reads the current listener and message at
 * that moment and forwards the message id, so changes from later setter calls reach taps without a
 * rebind.
 */
package com.zennera.bstrip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRvMessagePageBindingImpl extends ItemRvMessagePageBinding implements com.zennera.bstrip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public ItemRvMessagePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are 0 the card, 1 the title view and 2 the content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRvMessagePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cvItemMessagePage.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.zennera.bstrip.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone causes the click listener to be attached, and it also passes the
                // 0x6 check, so a full refresh updates the texts too.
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
        // 25 selects the listener and 23 the message; any other id returns false and changes
        // nothing.
        if (25 == variableId) {
            setMessageItemInterface((com.zennera.bstrip.person.message.MessagePageAdapter.OnItemClickListener) variable);
        }
        else if (23 == variableId) {
            setMessage((com.zennera.bstrip.person.message.MessagePageBean.DataDTO.ListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageItemInterface(@Nullable com.zennera.bstrip.person.message.MessagePageAdapter.OnItemClickListener MessageItemInterface) {
        this.mMessageItemInterface = MessageItemInterface;
        synchronized(this) {
            // Bit 0x1 is tested by no check in executeBindings, so the rebind scheduled here
            // updates no view; the listener is read only when the card is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.zennera.bstrip.person.message.MessagePageBean.DataDTO.ListDTO Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
        com.zennera.bstrip.person.message.MessagePageAdapter.OnItemClickListener messageItemInterface = mMessageItemInterface;
        com.zennera.bstrip.person.message.MessagePageBean.DataDTO.ListDTO message = mMessage;
        java.lang.String messageGetMessageTitle = null;
        java.lang.String messageGetMessageContent = null;

        // Mask 0x6 is the message bit 0x2 or the invalidation bit 0x4; after setMessage alone
        // dirtyFlags is 0x2, so 0x2 & 0x6 refreshes the texts while 0x2 & 0x4 is zero and the
        // listener is not reassigned.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null message leaves title and content null, so both text views get null text.
                if (message != null) {
                    // read message.messageTitle
                    messageGetMessageTitle = message.getMessageTitle();
                    // read message.messageContent
                    messageGetMessageContent = message.getMessageContent();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cvItemMessagePage.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageGetMessageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageGetMessageContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zennera.bstrip.person.message.MessagePageAdapter.OnItemClickListener messageItemInterface = mMessageItemInterface;
        // The listener and message are copied to locals so that a setter on another thread cannot
        // null either of them between the check and the call.
        com.zennera.bstrip.person.message.MessagePageBean.DataDTO.ListDTO message = mMessage;

        // If either is null, the tap does nothing.
        if (messageItemInterface != null && message != null) {


            messageItemInterface.onItemClick(message.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageItemInterface
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
