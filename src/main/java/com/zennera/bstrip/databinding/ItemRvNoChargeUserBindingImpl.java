/*
 * Binds one user row: a LinearLayout root with two TextViews, the first showing the user's mobile
 * after AppUtil.mobileAddStar and the second the user name. setUser stores the bean, sets dirty
 * bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the bits under the lock, and writes both texts when either bit is set.
 */
package com.zennera.bstrip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRvNoChargeUserBindingImpl extends ItemRvNoChargeUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id, so mapBindings finds all three views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRvNoChargeUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root layout, and 1 and 2 are the mobile and name text views,
        // cast in that order by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRvNoChargeUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is reset to null once mapBindings has located it through that tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x2 and requests the first rebind, so the
        // row is filled even before setUser is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending 0x1 is dropped, but 0x2 alone falls
                // inside the 0x3 mask executeBindings tests, so the same work is done.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit from setUser or invalidateAll that executeBindings has not yet taken means
            // a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the only variable id accepted here; any other id leaves the binding unchanged and
        // returns false.
        if (36 == variableId) {
            setUser((com.zennera.bstrip.person.inviteCode.noChargeUser.NoChargeUserBean.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.zennera.bstrip.person.inviteCode.noChargeUser.NoChargeUserBean.DataDTO User) {
        this.mUser = User;
        synchronized(this) {
            // OR keeps a pending invalidate bit; for example flags 0x2 become 0x3, and the next
            // bind still sees both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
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
            // Reading and clearing in one locked step means a setter that runs during this bind
            // re-marks the flags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringMobile = null;
        com.zennera.bstrip.person.inviteCode.noChargeUser.NoChargeUserBean.DataDTO user = mUser;
        java.lang.String userUserName = null;

        // Mask 0x3 covers the user bit and the full-invalidate bit. With a null user both strings
        // stay null, and the null mobile is still passed to mobileAddStar.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.mobile
                    stringMobile = user.getMobile();
                    // read user.userName
                    userUserName = user.getUserName();
                }


                // read com.zennera.bstrip.utils.AppUtil.mobileAddStar(user.mobile)
                stringMobile = com.zennera.bstrip.utils.AppUtil.mobileAddStar(stringMobile);
        }
        // Same mask as above, so the views are written only on a pass where the strings were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stringMobile);
            TextViewBindingAdapter.setText(this.mboundView2, userUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
