package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 11 are found by id. Slot 0 (root), slot 1 (title) and slot 2 (register button)
        // are found by binding tags.
        sViewsWithIds.put(R.id.iv_back_register_activity, 3);
        sViewsWithIds.put(R.id.et_mobile_register_activity, 4);
        sViewsWithIds.put(R.id.et_code_register_activity, 5);
        sViewsWithIds.put(R.id.tv_get_code_register_activity, 6);
        sViewsWithIds.put(R.id.et_pwd_register_activity, 7);
        sViewsWithIds.put(R.id.et_again_pwd_register_activity, 8);
        sViewsWithIds.put(R.id.ib_agreement_register_activity, 9);
        sViewsWithIds.put(R.id.tv_two_register_activity, 10);
        sViewsWithIds.put(R.id.tv_four_register_activity, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRegisterRegisterActivity.setTag(null);
        this.tvTopRegisterActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the title flag changed. Mask
                // 0x3 covers both.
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
        // variable id of "title"
        if (35 == variableId) {
            setTitle((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(boolean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
        boolean title = mTitle;
        java.lang.String titleTopText = null;
        java.lang.String titleButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8/0x20 and 0x4/0x10 live only in the local copy and choose the branch of each
                // text for this pass.
                if(title) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read title ? "注册" : "重置密码"
                titleTopText = ((title) ? ("注册") : ("重置密码"));
                // read title ? "立即注册" : "确认"
                titleButtonText = ((title) ? ("立即注册") : ("确认"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisterRegisterActivity, titleButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopRegisterActivity, titleTopText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
        flag 2 (0x4L): title ? "注册" : "重置密码" is false
        flag 3 (0x8L): title ? "注册" : "重置密码" is true
        flag 4 (0x10L): title ? "立即注册" : "确认" is false
        flag 5 (0x20L): title ? "立即注册" : "确认" is true
    flag mapping end*/
}
