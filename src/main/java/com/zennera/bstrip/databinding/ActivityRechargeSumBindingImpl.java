/*
 * Binds the recharge-amount screen's views and one String variable, money, which is shown in the
 * current-balance TextView. setMoney, or setVariable with id 27, stores the value, sets dirty bit
 * 0x1, notifies property listeners and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock, then writes money into the TextView
 * when either bit is set.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennera.bstrip.R;

public class ActivityRechargeSumBindingImpl extends ActivityRechargeSumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings uses only the id table and the layout's own tags.
        sIncludes = null;
        // Slots 2 to 12 are found by id. Slot 0, the root, and slot 1, the balance text that
        // carries the money expression, are absent here and are located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_recharge_sum_activity, 2);
        sViewsWithIds.put(R.id.iv_back_recharge_sum_activity, 3);
        sViewsWithIds.put(R.id.tv_top_recharge_sum_activity, 4);
        sViewsWithIds.put(R.id.ll_money_fifty_activity_recharge, 5);
        sViewsWithIds.put(R.id.ll_money_eighty_activity_recharge, 6);
        sViewsWithIds.put(R.id.ll_money_one_hundred_activity_recharge, 7);
        sViewsWithIds.put(R.id.ll_money_two_hundred_activity_recharge, 8);
        sViewsWithIds.put(R.id.ll_money_five_hundred_activity_recharge, 9);
        sViewsWithIds.put(R.id.ll_money_one_thousand_activity_recharge, 10);
        sViewsWithIds.put(R.id.et_custom_money_recharge_sum_activity, 11);
        sViewsWithIds.put(R.id.tv_recharge_activity_recharge_sum, 12);
    }

    public ActivityRechargeSumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeSumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout from slot 0 goes to the parent as clActivityRechargeSum, so no
        // separate root field is kept.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the two views that mapBindings found by tag.
        this.clActivityRechargeSum.setTag(null);
        this.tvCurrentMoneyRechargeSumActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the first pass write the text even if setMoney is never called, in
                // which case money is still null.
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
        // Only id 27 is accepted, and any other id returns false. The cast throws if the value
        // isn't a String.
        if (27 == variableId) {
            setMoney((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoney(@Nullable java.lang.String Money) {
        // Only the flag update is locked. The field write happens before it, so a pass that sees
        // the bit also sees the new value.
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that id 27 changed, the same id setVariable accepts.
        notifyPropertyChanged(27);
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
            // Copying and clearing under one lock means a setMoney arriving mid-pass sets its bit
            // again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String money = mMoney;

        // Mask 0x3 covers both bits. After setMoney only 0x1 is set and after invalidateAll only
        // 0x2, and either one triggers the write.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentMoneyRechargeSumActivity, money);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): money
        flag 1 (0x2L): null
    flag mapping end*/
}
