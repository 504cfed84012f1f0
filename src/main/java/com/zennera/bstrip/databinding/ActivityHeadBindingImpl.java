/*
 * Implements the head-screen binding with three dirty bits: 0x1 for the avatar URL, 0x2 for the
 * nickname and 0x4 for a full invalidation. Each setter stores its value, sets its bit and
 * requests a rebind. executeBindings then takes and clears the mask under a lock and updates only
 * the views whose bits are set. The nickname goes into the EditText, and the avatar URL is handed
 * to ImageUtil.imageLoadCircleNo for the header image view.
 */
package com.zennera.bstrip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zennera.bstrip.R;
import com.zennera.bstrip.utils.ImageUtil;

public class ActivityHeadBindingImpl extends ActivityHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 13 of the mapBindings array hold views that have ids but no bound value. The
     * constructor reads them back by these same numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_activity_head, 3);
        sViewsWithIds.put(R.id.iv_back_activity_head, 4);
        sViewsWithIds.put(R.id.tv_top_activity_head, 5);
        sViewsWithIds.put(R.id.cv_head_activity_head, 6);
        sViewsWithIds.put(R.id.tv_update_head_activity_head, 7);
        sViewsWithIds.put(R.id.cv_message_activity_head, 8);
        sViewsWithIds.put(R.id.ll_sex_activity_head, 9);
        sViewsWithIds.put(R.id.tv_sex_activity_head, 10);
        sViewsWithIds.put(R.id.ll_birthday_activity_head, 11);
        sViewsWithIds.put(R.id.tv_birthday_activity_head, 12);
        sViewsWithIds.put(R.id.tv_update_activity_head, 13);
    }

    public ActivityHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the array, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1 and 2 are the views with bound values: the root RelativeLayout, the avatar
        // ImageView and the nickname EditText.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that were used to find the three bound views.
        this.etNicknameActivityHead.setTag(null);
        this.ivUpdateHeadActivityHead.setTag(null);
        this.rlActivityHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone makes both checks in executeBindings pass, so the first pass
                // writes both the nickname and the avatar.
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
        // 5 is the binding id of avatarUrl, 28 that of nickname
        if (5 == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setNickname((java.lang.String) variable);
        }
        else {
            // Unrecognised ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        // The value is stored before the bit is set, so the scheduled pass sees the new URL.
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable java.lang.String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; the values change only through the two setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the setters' lock, so a value set during the pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = mAvatarUrl;
        java.lang.String nickname = mNickname;

        // Mask 0x6 means the nickname changed or the binding was invalidated. After setNickname
        // alone the mask is 0x2, so only this block runs and the image is not reloaded. Nothing
        // here writes the field's text back into mNickname.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.etNicknameActivityHead, nickname);
        }
        // Mask 0x5 means the avatar changed or the binding was invalidated. A null avatarUrl is
        // passed to ImageUtil unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageUtil.imageLoadCircleNo(this.ivUpdateHeadActivityHead, avatarUrl);
        }
    }
    /**
     * The initial all-ones mask is replaced by 0x4 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
