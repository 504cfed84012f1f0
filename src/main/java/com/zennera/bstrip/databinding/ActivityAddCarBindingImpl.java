/*
 * Wires the add-car layout's views into the parent binding. A static table gives each view id a
 * slot in a 33-entry array, mapBindings fills that array from the root, and the private
 * constructor passes the slots to the parent in the parent's field order. The layout has no
 * variables or expressions, so the dirty flag only records that a rebind was requested.
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * changing any view.
 */
package com.zennera.bstrip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

public class ActivityAddCarBindingImpl extends ActivityAddCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table uses slots 1 to 32, and slot 0 holds the root ConstraintLayout. That is why
        // mapBindings is asked for 33 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_activity_add_car, 1);
        sViewsWithIds.put(R.id.ib_back_activity_add_car, 2);
        sViewsWithIds.put(R.id.nsv_activity_add_car, 3);
        sViewsWithIds.put(R.id.cv_car_details_activity_add_car, 4);
        sViewsWithIds.put(R.id.et_license_activity_add_car, 5);
        sViewsWithIds.put(R.id.et_model_name_activity_add_car, 6);
        sViewsWithIds.put(R.id.et_frame_num_activity_add_car, 7);
        sViewsWithIds.put(R.id.et_engin_num_activity_add_car, 8);
        sViewsWithIds.put(R.id.cv_car_images_activity_add_car, 9);
        sViewsWithIds.put(R.id.tv_car_image_title_activity_add_car, 10);
        sViewsWithIds.put(R.id.ll_add_image_activity_add_car, 11);
        sViewsWithIds.put(R.id.add_car_image_one_activity_add_car, 12);
        sViewsWithIds.put(R.id.add_car_image_two_activity_add_car, 13);
        sViewsWithIds.put(R.id.add_car_image_three_activity_add_car, 14);
        sViewsWithIds.put(R.id.tv_show_image_one_activity_add_car, 15);
        sViewsWithIds.put(R.id.cv_driving_license_activity_add_car, 16);
        sViewsWithIds.put(R.id.tv_driving_license_activity_add_car, 17);
        sViewsWithIds.put(R.id.select_date_license_activity_add_car, 18);
        sViewsWithIds.put(R.id.iv_upload_driving_license_activity_add_car, 19);
        sViewsWithIds.put(R.id.tv_show_image_two_activity_add_car, 20);
        sViewsWithIds.put(R.id.cv_insurance_activity_add_car, 21);
        sViewsWithIds.put(R.id.tv_insurance_activity_add_car, 22);
        sViewsWithIds.put(R.id.select_date_insurance_activity_add_car, 23);
        sViewsWithIds.put(R.id.iv_upload_insurance_activity_add_car, 24);
        sViewsWithIds.put(R.id.tv_show_image_three_activity_add_car, 25);
        sViewsWithIds.put(R.id.cv_insurance_tf_activity_add_car, 26);
        sViewsWithIds.put(R.id.tv_insurance_tf_activity_add_car, 27);
        sViewsWithIds.put(R.id.select_date_insurance_tf_activity_add_car, 28);
        sViewsWithIds.put(R.id.iv_upload_insurance_tf_activity_add_car, 29);
        sViewsWithIds.put(R.id.tv_show_image_four_activity_add_car, 30);
        sViewsWithIds.put(R.id.tv_upload_activity_add_car, 31);
        sViewsWithIds.put(R.id.banner_activity_add_car, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The views are resolved into an array first, and the private constructor then hands out its
     * elements.
     */
    public ActivityAddCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityAddCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is tracked. The casts take slots
        // in the parent's parameter order, not table order: the first ImageView argument takes
        // slot 12 (image one) and the second takes slot 14 (image three).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            );
        // The root has no public field, so it is kept here. Its tag is reset once the view has
        // been captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so the view can later be mapped back to it.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses. Any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same lock as the writes in invalidateAll and executeBindings, so
            // it sees a flag that another thread has set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables. Nothing is stored, and the method returns true for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
