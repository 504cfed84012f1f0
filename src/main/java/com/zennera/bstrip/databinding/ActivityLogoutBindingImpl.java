/*
 * Fills the logout binding by mapping the layout's views into a six-slot array and writing a
 * prefixed account into the hint view. setAccount sets dirty bit 0x1 and invalidateAll sets 0x2,
 * and each then requests a rebind. executeBindings takes and clears the bits under the object lock
 * and updates the hint only when either bit was set.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

public class ActivityLogoutBindingImpl extends ActivityLogoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the slot numbers for views found by id. Slot 0 is the root and slot 1 is the hint
        // view, found through its binding tag, so these indices must match the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_activity_logout, 2);
        sViewsWithIds.put(R.id.iv_back_activity_logout, 3);
        sViewsWithIds.put(R.id.tv_top_activity_logout, 4);
        sViewsWithIds.put(R.id.tv_logout_activity_logout, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHintActivityLogout.setTag(null);
        setRootTag(root);
        // Marks the state dirty so the first pass sets the hint even if setAccount never runs; the
        // hint then reads the prefix followed by "null", because Java concatenation turns a null
        // account into that text.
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
        // variable id of "account"
        if (1 == variableId) {
            // A value of any type other than String throws ClassCastException here; unknown ids
            // store nothing and return false.
            setAccount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable java.lang.String Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Taking and clearing the flags under the same lock that setAccount uses means a
            // change arriving during this pass is either applied now or leaves its bit set for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String account = mAccount;
        java.lang.String propertyOfBindingLang = null;

        if ((dirtyFlags & 0x3L) != 0) {
            propertyOfBindingLang = ("将注销账号: " + account);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHintActivityLogout, propertyOfBindingLang);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
