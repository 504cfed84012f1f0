/*
 * Maps the four views of activity_vip_details found by id into slots 1 to 4, and the root, found
 * by its binding tag, into slot 0. Nothing is written to the views: setVipConfig neither sets a
 * dirty bit nor notifies listeners, and executeBindings only clears the bits that invalidateAll
 * sets.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennera.bstrip.R;

public class ActivityVipDetailsBindingImpl extends ActivityVipDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the root is found by binding tag, at slot 0; every other slot is found by id.
        sViewsWithIds.put(R.id.iv_back_activity_vip_details, 1);
        sViewsWithIds.put(R.id.rv_vip_config_activity_vip_details, 2);
        sViewsWithIds.put(R.id.cb_check_activity_vip_details, 3);
        sViewsWithIds.put(R.id.tv_buy_vip_activity_vip_config, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVipDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVipDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order: check box 3, back image 1, list 2,
        // buy text 4.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass only clears bits, since no view depends on a variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1, this layout's only bit, stands for rebind everything.
                mDirtyFlags = 0x1L;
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
        // 37 routes to setVipConfig; any other id returns false.
        if (37 == variableId) {
            setVipConfig((com.zennera.bstrip.person.vip.VipConfigBean.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipConfig(@Nullable com.zennera.bstrip.person.vip.VipConfigBean.DataDTO VipConfig) {
        // The layout declares vipConfig but binds no view to it, so the value is only stored.
        this.mVipConfig = VipConfig;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits under the lock is the whole pass; setVipConfig sets none, so a new
        // config alone leaves hasPendingBindings unchanged.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
