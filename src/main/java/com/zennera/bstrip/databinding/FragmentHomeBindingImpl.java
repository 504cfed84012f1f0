/*
 * Binds one car record to the home screen's text views and exposes the layout's other views
 * through the parent's fields. The constructor maps the inflated tree into a 31-slot array and
 * hands typed slots to the parent constructor. It then marks the binding dirty so a first pass is
 * scheduled. setCar, directly or through setVariable, stores the car, raises bit 0x1 and requests
 * a rebind. executeBindings later takes and clears the bits under the object's lock and, if bit
 * 0x1 or 0x2 was set, writes the car's plate, three due dates and three status texts into seven
 * views.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennera.bstrip.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * No layouts are included in this one, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; ids fill slots 8 to 30, while slots
        // 0 to 7 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_home_fragment, 8);
        sViewsWithIds.put(R.id.tv_add_car_home_fragment, 9);
        sViewsWithIds.put(R.id.rl_have_data_home_fragment, 10);
        sViewsWithIds.put(R.id.spinner_home_fragment, 11);
        sViewsWithIds.put(R.id.ib_add_car_home_fragment, 12);
        sViewsWithIds.put(R.id.iv_car_home_fragment, 13);
        sViewsWithIds.put(R.id.cv_valid_time_home_fragment, 14);
        sViewsWithIds.put(R.id.tv_valid_time_home_fragment, 15);
        sViewsWithIds.put(R.id.tv_license_due_status_home, 16);
        sViewsWithIds.put(R.id.tv_insurance_due_status_home, 17);
        sViewsWithIds.put(R.id.tv_insurance_Tf_due_status_home, 18);
        sViewsWithIds.put(R.id.tv_check_contract_home_fragment, 19);
        sViewsWithIds.put(R.id.cv_my_car_home_fragment, 20);
        sViewsWithIds.put(R.id.cv_car_contract_home_fragment, 21);
        sViewsWithIds.put(R.id.cv_location_car_home_fragment, 22);
        sViewsWithIds.put(R.id.iv_location_car_home_fragment, 23);
        sViewsWithIds.put(R.id.cv_charge_service_home_fragment, 24);
        sViewsWithIds.put(R.id.cv_bottom_icon_home_fragment, 25);
        sViewsWithIds.put(R.id.ll_insurance_fragment_home, 26);
        sViewsWithIds.put(R.id.ll_commission_fragment_home, 27);
        sViewsWithIds.put(R.id.ll_rend_car_order_fragment_home, 28);
        sViewsWithIds.put(R.id.ll_special_offer_fragment_home, 29);
        sViewsWithIds.put(R.id.ll_more_fragment_home, 30);
    }
    /**
     * The root taken from slot 0; this class uses it only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an array of 31 slots, which must be at least the highest index used below
     * (30) plus one, before the private constructor casts them.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class at that slot, or construction throws ClassCastException;
     * the leading 0 is the count of observed local fields, matching onFieldChange never reporting
     * a change.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags of the seven text views written in executeBindings and of the root once
        // mapping is done.
        this.carNumberHomeFragment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInsuranceDateHome.setTag(null);
        this.tvInsuranceDueStatusTextHome.setTag(null);
        this.tvInsuranceTfDateHome.setTag(null);
        this.tvInsuranceTfDueStatusTextHome.setTag(null);
        this.tvLicenseDateHome.setTag(null);
        this.tvLicenseDueStatusTextHome.setTag(null);
        // Marks the root as belonging to this binding, so DataBindingUtil.getBinding(root) can
        // find it later.
        setRootTag(root);
        // Comes last so the first scheduled pass sees every field assigned; it runs even if no car
        // is ever set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2, which falls inside the 0x3 mask, so the next pass
     * rewrites all seven texts from the current mCar, null or not.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; only executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A value of the wrong class for id 6 throws ClassCastException at the cast; any other id
     * leaves state untouched and yields false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the "car" variable
        if (6 == variableId) {
            setCar((com.zennera.bstrip.home.bean.CarListBean.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the car, sets bit 0x1 under the lock and tells registered callbacks that property 6
     * changed; requestRebind only schedules executeBindings. A null car is stored and bound like
     * any other.
     */
    @Override
    public void setCar(@Nullable com.zennera.bstrip.home.bean.CarListBean.DataDTO Car) {
        this.mCar = Car;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setCar(c) on a clean binding the flags are 0x1, and 0x1 & 0x3 = 0x1, so all
     * seven texts are rewritten; with flags 0 no view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setCar arriving during this pass raises
        // a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mCar once keeps all seven texts from the same car even if setCar replaces it
        // during the pass.
        com.zennera.bstrip.home.bean.CarListBean.DataDTO car = mCar;
        java.lang.String carNumberDataDTOCarJavaLangString = null;
        java.lang.String java8DateStringTvInsuranceDueStatusHomeAndroidStringString = null;
        java.lang.String carLicenseDueStatusTvLicenseDueStatusHomeAndroidStringString = null;
        java.lang.String carInsuranceTfDueDateTvInsuranceTfDateHomeAndroidStringString = null;
        java.lang.String carInsuranceDueDateTvInsuranceDateHomeAndroidStringString = null;
        java.lang.String java8DateStringTvLicenseDueStatusHomeAndroidStringString = null;
        java.lang.String java8DateStringTvInsuranceTfDueStatusHomeAndroidStringString = null;
        int carInsuranceTfDueStatusType = 0;
        int carInsuranceDueStatusType = 0;
        int carLicenseDueStatusType = 0;

        // Either bit starts the read: 0x1 from setCar, 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null car the four strings stay null and the three status codes stay 0,
                // and getCarStatus is still called with 0 for each.
                if (car != null) {
                    // read car.license
                    carNumberDataDTOCarJavaLangString = car.getLicense();
                    // read car.insuranceTfDueDate
                    carInsuranceTfDueDateTvInsuranceTfDateHomeAndroidStringString = car.getInsuranceTfDueDate();
                    // read car.insuranceDueDate
                    carInsuranceDueDateTvInsuranceDateHomeAndroidStringString = car.getInsuranceDueDate();
                    // read car.insuranceDueStatus
                    carInsuranceDueStatusType = car.getInsuranceDueStatus();
                    // read car.insuranceTfDueStatus
                    carInsuranceTfDueStatusType = car.getInsuranceTfDueStatus();
                    // read car.licenseDueDate
                    carLicenseDueStatusTvLicenseDueStatusHomeAndroidStringString = car.getLicenseDueDate();
                    // read car.licenseDueStatus
                    carLicenseDueStatusType = car.getLicenseDueStatus();
                }


                // read CarStatusUtil.getCarStatus(car.insuranceDueStatus)
                java8DateStringTvInsuranceDueStatusHomeAndroidStringString = com.zennera.bstrip.home.utils.CarStatusUtil.getCarStatus(carInsuranceDueStatusType);
                // read CarStatusUtil.getCarStatus(car.insuranceTfDueStatus)
                java8DateStringTvInsuranceTfDueStatusHomeAndroidStringString = com.zennera.bstrip.home.utils.CarStatusUtil.getCarStatus(carInsuranceTfDueStatusType);
                // read CarStatusUtil.getCarStatus(car.licenseDueStatus)
                java8DateStringTvLicenseDueStatusHomeAndroidStringString = com.zennera.bstrip.home.utils.CarStatusUtil.getCarStatus(carLicenseDueStatusType);
        }
        // Same mask as above, so views are written only when the values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNumberHomeFragment, carNumberDataDTOCarJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsuranceDateHome, carInsuranceDueDateTvInsuranceDateHomeAndroidStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsuranceDueStatusTextHome, java8DateStringTvInsuranceDueStatusHomeAndroidStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsuranceTfDateHome, carInsuranceTfDueDateTvInsuranceTfDateHomeAndroidStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsuranceTfDueStatusTextHome, java8DateStringTvInsuranceTfDueStatusHomeAndroidStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicenseDateHome, carLicenseDueStatusTvLicenseDueStatusHomeAndroidStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicenseDueStatusTextHome, java8DateStringTvLicenseDueStatusHomeAndroidStringString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): car
        flag 1 (0x2L): null
    flag mapping end*/
}
