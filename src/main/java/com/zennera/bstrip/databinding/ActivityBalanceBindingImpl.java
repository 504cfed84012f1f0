/*
 * Writes the account's balance amount and frozen amount into two TextViews of the balance layout
 * that have no ids. setAccount, or setVariable with id 1, stores the value, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings then takes and clears the bits
 * under the lock. If either bit was set, it copies both amounts into the text views. Views with
 * ids fill slots 3 to 11 of the mapped array, and slots 1 and 2 hold the two id-less text views.
 */
package com.zennera.bstrip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.person.balance.bean.AccountBean;

public class ActivityBalanceBindingImpl extends ActivityBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are not in this table: slot 0 is the root, and slots 1 and 2 are the text
        // views without ids. They are still captured in the 12-entry array and later receive the
        // amounts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_balance_activity, 3);
        sViewsWithIds.put(R.id.iv_back_balance_activity, 4);
        sViewsWithIds.put(R.id.tv_top_balance_activity, 5);
        sViewsWithIds.put(R.id.view_line_balance_activity, 6);
        sViewsWithIds.put(R.id.tab_balance_activity, 7);
        sViewsWithIds.put(R.id.rv_balance_activity, 8);
        sViewsWithIds.put(R.id.ll_bottom_balance_activity, 9);
        sViewsWithIds.put(R.id.tv_withdraw_balance_activity, 10);
        sViewsWithIds.put(R.id.tv_create_recharge_balance_activity, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is tracked. The casts follow the
        // parent's alphabetical parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These views have no id and therefore no public field, so they are kept privately and
        // their tags are reset.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It falls inside the 0x3 mask in executeBindings,
                // so both amounts are written again even if no account was set.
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
        // Id 1 is the account variable, so setVariable(1, dto) behaves like setAccount(dto). Any
        // other id returns false and stores nothing.
        if (1 == variableId) {
            setAccount((AccountBean.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable AccountBean.DataDTO Account) {
        // The field is written before the bit is set, so any pass that sees bit 0x1 reads the new
        // account.
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 1 about the change, then schedules the rebind.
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
            // The flags are copied and reset under the lock. A setAccount call that happens during
            // this pass therefore sets a fresh bit and triggers another pass, rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountBalanceAmount = null;
        java.lang.String accountFreezeAmount = null;
        AccountBean.DataDTO account = mAccount;

        // Mask 0x3 matches either the account bit or the invalidate bit. For example, flags equal
        // to 0x2 after invalidateAll still cause the getters to be read.
        if ((dirtyFlags & 0x3L) != 0) {
            // When the account is null, both strings stay null and null is passed to both text
            // setters.
            if (account != null) {
                // read account.balanceAmount
                accountBalanceAmount = account.getBalanceAmount();
                // read account.freezeAmount
                accountFreezeAmount = account.getFreezeAmount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 receives the balance amount and mboundView2 receives the frozen amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accountBalanceAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountFreezeAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
