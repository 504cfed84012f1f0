/*
 * Fills the coupon selection binding from a seven-slot scan of the view tree and tracks pending
 * work in one long of dirty bits. Setters and invalidateAll only set bits and request a pass.
 * executeBindings later takes the bits and writes couponNum into the unexposed amount label. That
 * label is the only view this class ever writes; the other five views are passed up as plain
 * handles.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

public class ActivityCouponSelectBindingImpl extends ActivityCouponSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are found by id. Slot 0 (root) and slot 1 (selected amount) are found by
        // binding tags.
        sViewsWithIds.put(R.id.ib_back_coupon_select_activity, 2);
        sViewsWithIds.put(R.id.tv_no_use_coupon_select_activity, 3);
        sViewsWithIds.put(R.id.rv_coupon_select_activity, 4);
        sViewsWithIds.put(R.id.tv_coupon_num_select_activity, 5);
        sViewsWithIds.put(R.id.tv_ascertain_activity_coupon_select, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityCouponSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 and 1 are not passed up, because the parent has no fields for them. Slot 2 is the
     * back button, 4 the list, 6 and 5 the two text views, and 3 the no-use label, given in the
     * parent's parameter order.
     */
    private ActivityCouponSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag strings that were used to find slots 0 and 1. The binding itself is then
        // attached to the root through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so that the first pass writes the amount even if setCouponNum is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means couponNum changed. Mask 0x3
                // covers both.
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
        // Any other id returns false, so a caller that sets variables by id can see the layout
        // ignored it. A value for id 17 that is not a String throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // variable id of "couponNum"
        if (17 == variableId) {
            setCouponNum((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponNum(@Nullable java.lang.String CouponNum) {
        this.mCouponNum = CouponNum;
        synchronized(this) {
            // Set under the same lock that executeBindings uses, so a bit set after a pass has
            // taken its snapshot survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 17 are notified before the rebind request. The view itself
        // changes only when the pass runs.
        notifyPropertyChanged(17);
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
            // Copying and then zeroing inside the lock means each bit is handled by exactly one
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponNum = mCouponNum;

        // After setCouponNum alone dirtyFlags is 0x1; after invalidateAll it is 0x2. Both pass
        // this test. A pass with no bits set skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null or empty couponNum leaves the amount blank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, couponNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponNum
        flag 1 (0x2L): null
    flag mapping end*/
}
