/*
 * Fills the my-car screen from one CarDetailsBean.DataDTO. setCar stores the car and marks it
 * dirty. When the binding framework later runs executeBindings, it reads every field of the car,
 * builds the labelled date texts, status texts, contract text and first-image URLs, and writes
 * them into the views. A single long, mDirtyFlags, guarded by this object's lock, records what
 * needs rebinding: bit 0x1 means the car changed and bit 0x2 means a full refresh. During a pass,
 * executeBindings adds higher bits that decide which image lists may have their first element
 * read.
 */
package com.zennera.bstrip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zennera.bstrip.R;
import com.zennera.bstrip.home.bean.CarDetailsBean;
import com.zennera.bstrip.home.utils.CarStatusUtil;
import com.zennera.bstrip.utils.ImageUtil;
import com.youth.banner.Banner;

import java.util.List;

/**
 * Concrete binding for the my-car layout: the views come from the superclass fields plus six
 * private ones, and the only data variable is the car.
 */
public class ActivityMyCarBindingImpl extends ActivityMyCarBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to fixed slots 15 to 29 of the bindings array for views that carry no
     * binding expression; slots 0 to 14 hold the root and the views that do.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_activity_my_car, 15);
        sViewsWithIds.put(R.id.ib_back_activity_my_car, 16);
        sViewsWithIds.put(R.id.banner_activity_my_car, 17);
        sViewsWithIds.put(R.id.cv_car_details_activity_my_car, 18);
        sViewsWithIds.put(R.id.cv_status_activity_my_car, 19);
        sViewsWithIds.put(R.id.tv_status_hint_one_activity_my_car, 20);
        sViewsWithIds.put(R.id.tv_preview_one_activity_my_car, 21);
        sViewsWithIds.put(R.id.line_one_activity_my_car, 22);
        sViewsWithIds.put(R.id.tv_status_hint_two_activity_my_car, 23);
        sViewsWithIds.put(R.id.tv_preview_two_activity_my_car, 24);
        sViewsWithIds.put(R.id.line_two_activity_my_car, 25);
        sViewsWithIds.put(R.id.tv_status_hint_three_activity_my_car, 26);
        sViewsWithIds.put(R.id.tv_preview_three_activity_my_car, 27);
        sViewsWithIds.put(R.id.tv_redact_activity_my_car, 28);
        sViewsWithIds.put(R.id.iv_preview_activity_my_car, 29);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView1 to mboundView5 are text views without ids in slots 1 to 5. executeBindings fills
     * them with the licence, model name, frame number, engine number and contract text, in that
     * order.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    /**
     * All bits set, but the constructor's call to invalidateAll replaces this with 0x2 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills an array of 30 slots, one more than the
     * highest slot index, 29.
     */
    public ActivityMyCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the superclass expects; the argument order must match the
     * superclass constructor's parameter order exactly, or views land in the wrong fields.
     */
    private ActivityMyCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Banner) bindings[17]
                , (CardView) bindings[18]
                , (CardView) bindings[19]
                , (ImageButton) bindings[16]
                , (ImageView) bindings[11]
                , (ImageView) bindings[14]
                , (ImageView) bindings[8]
                , (ImageView) bindings[29]
                , (View) bindings[22]
                , (View) bindings[25]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[21]
                , (TextView) bindings[27]
                , (TextView) bindings[24]
                , (TextView) bindings[28]
                , (TextView) bindings[20]
                , (TextView) bindings[26]
                , (TextView) bindings[23]
        );
        // Clears the binding tags that marked these views in the layout, now that each one is held
        // in a field.
        this.ivInsuranceDueDateActivityMyCar.setTag(null);
        this.ivInsuranceTfDueDateActivityMyCar.setTag(null);
        this.ivLicenseDueDateActivityMyCar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvInsuranceDueDateActivityMyCar.setTag(null);
        this.tvInsuranceDueStatusActivityMyCar.setTag(null);
        this.tvInsuranceTfDueDateActivityMyCar.setTag(null);
        this.tvInsuranceTfDueStatusActivityMyCar.setTag(null);
        this.tvLicenseDueDateActivityMyCar.setTag(null);
        this.tvLicenseDueStatusActivityMyCar.setTag(null);
        // Records this binding on the root view; invalidateAll then schedules the first pass so
        // the views are filled even if setCar is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of the "car" variable
        if (6 == variableId) {
            setCar((CarDetailsBean.DataDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCar(@Nullable CarDetailsBean.DataDTO Car) {
        this.mCar = Car;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setCar that arrives during
        // this pass sets a bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String carInsuranceDueDate = null;
        String stringBuilderInsuranceDueDate = null;
        String carModelName = null;
        String carInsuranceTfDueDate = null;
        String carLicenseDueDate = null;
        int carLicenseDueStatus = 0;
        String carLicenseDueStatusToString = null;
        boolean carUserFlag = false;
        String carUserFlagText = null;
        String carFrameNum = null;
        List<CarDetailsBean.DataDTO.LicenseImageListDTO> carLicenseImageList = null;
        int carInsuranceDueStatus = 0;
        String carInsuranceDueStatusToString = null;
        int carInsuranceTfDueStatus = 0;
        String carInsuranceTfDueStatusToString = null;
        String stringBuilderLicenseDueDate = null;
        String stringBuilderInsuranceTfDueDate = null;
        String carLicense = null;
        String carEngineNum = null;
        List<CarDetailsBean.DataDTO.InsuranceTfImageListDTO> carInsuranceTfImageList = null;
        List<CarDetailsBean.DataDTO.InsuranceImageListDTO> carInsuranceImageList = null;
        int carLicenseImageListSize = 0;
        int carInsuranceImageListSize = 0;
        int insuranceTfImageListSize = 0;
        boolean licenseHasImages = false;
        boolean insuranceHasImages = false;
        boolean insuranceTfHasImages = false;
        CarDetailsBean.DataDTO.InsuranceTfImageListDTO mCarInsuranceTfImageList0 = null;
        CarDetailsBean.DataDTO.InsuranceImageListDTO mCarInsuranceImageList0 = null;
        CarDetailsBean.DataDTO.LicenseImageListDTO mCarLicenseImageList0 = null;
        String carInsuranceTfImageListFileUrl = null;
        String carInsuranceImageListFileUrl = null;
        String carLicenseImageListFileUrl = null;
        // Reads the field once so that every value in this pass comes from the same car.
        CarDetailsBean.DataDTO mCar = this.mCar;
        if ((dirtyFlags & 0x3L) != 0) {

            // With no car, every local keeps its default: null strings and lists, status 0 and a
            // false user flag.
            if (mCar != null) {
                // read car.insuranceDueDate
                carInsuranceDueDate = mCar.getInsuranceDueDate();
                // read car.modelName
                carModelName = mCar.getModelName();
                // read car.frameNum
                carFrameNum = mCar.getFrameNum();
                // read car.insuranceTfDueDate
                carInsuranceTfDueDate = mCar.getInsuranceTfDueDate();
                // read car.licenseImageList
                carLicenseImageList = mCar.getLicenseImageList();
                // read car.licenseDueDate
                carLicenseDueDate = mCar.getLicenseDueDate();
                // read car.licenseDueStatus
                carLicenseDueStatus = mCar.getLicenseDueStatus();
                // read car.isUserFlag
                carUserFlag = mCar.isUserFlag();
                // read car.insuranceImageList
                carInsuranceImageList = mCar.getInsuranceImageList();
                // read car.insuranceDueStatus
                carInsuranceDueStatus = mCar.getInsuranceDueStatus();
                // read car.license
                carLicense = mCar.getLicense();
                // read car.insuranceTfDueStatus
                carInsuranceTfDueStatus = mCar.getInsuranceTfDueStatus();
                // read car.engineNum
                carEngineNum = mCar.getEngineNum();
                // read car.insuranceTfImageList
                carInsuranceTfImageList = mCar.getInsuranceTfImageList();
            }
            // Bit 0x80 or 0x40 records which user-flag branch applies for this pass.
            if ((dirtyFlags & 0x3L) != 0) {
                if (carUserFlag) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Each date gets a fixed label prefix; by Java string concatenation a null date yields
            // the label followed by the text null.
            stringBuilderInsuranceDueDate = ("商业险有效期: ") + (carInsuranceDueDate);
            stringBuilderInsuranceTfDueDate = ("交强险有效期: ") + (carInsuranceTfDueDate);
            stringBuilderLicenseDueDate = ("年审时间: ") + (carLicenseDueDate);

            // Integer statuses become display text through CarStatusUtil; without a car each of
            // them is 0.
            carLicenseDueStatusToString = CarStatusUtil.getCarStatus(carLicenseDueStatus);
            // A true user flag selects the first text. False, including the no-car case, selects
            // the second.
            carUserFlagText = ((carUserFlag) ? ("非合同车辆") : ("合同车辆"));
            carInsuranceDueStatusToString = CarStatusUtil.getCarStatus(carInsuranceDueStatus);
            carInsuranceTfDueStatusToString = CarStatusUtil.getCarStatus(carInsuranceTfDueStatus);
            // A null list counts as size 0, so it behaves exactly like an empty one.
            if (carLicenseImageList != null) {
                // read car.licenseImageList.size()
                carLicenseImageListSize = carLicenseImageList.size();
            }
            if (carInsuranceImageList != null) {
                // read car.insuranceImageList.size()
                carInsuranceImageListSize = carInsuranceImageList.size();
            }
            if (carInsuranceTfImageList != null) {
                // read car.insuranceTfImageList.size()
                insuranceTfImageListSize = carInsuranceTfImageList.size();
            }
            licenseHasImages = (carLicenseImageListSize > 0);
            insuranceHasImages = (carInsuranceImageListSize > 0);
            insuranceTfHasImages = (insuranceTfImageListSize > 0);
            // Sets bit 0x20 for a non-empty licence list and 0x10 for an empty one; the next two
            // blocks do the same for the insurance list (0x200/0x100) and the insurance Tf list
            // (0x8/0x4). Only the non-empty bits allow get(0) below, so get(0) never runs on an
            // empty list. For example, an insurance list of 3 items sets 0x200 and its first URL
            // is read, while an empty list sets 0x100 and the URL stays null.
            if ((dirtyFlags & 0x3L) != 0) {
                if (licenseHasImages) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (insuranceHasImages) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (insuranceTfHasImages) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

        }


        // Reached only when the list had at least one item; a null first element still leaves the
        // URL null.
        if ((dirtyFlags & 0x8L) != 0) {

            // get car.insuranceTfImageList.get(0)
            mCarInsuranceTfImageList0 = carInsuranceTfImageList != null ? carInsuranceTfImageList.get(0) : null;

            if (mCarInsuranceTfImageList0 != null) {
                // read car.insuranceTfImageList.get(0).fileUrl
                carInsuranceTfImageListFileUrl = mCarInsuranceTfImageList0.getFileUrl();
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // get car.insuranceImageList.get(0)
            mCarInsuranceImageList0 = carInsuranceImageList != null ? carInsuranceImageList.get(0) : null;

            if (mCarInsuranceImageList0 != null) {
                // read car.insuranceImageList.get(0).fileUrl
                carInsuranceImageListFileUrl = mCarInsuranceImageList0.getFileUrl();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // get car.licenseImageList.get(0)
            mCarLicenseImageList0 = carLicenseImageList != null ? carLicenseImageList.get(0) : null;

            if (mCarLicenseImageList0 != null) {
                // read car.licenseImageList.get(0).fileUrl
                carLicenseImageListFileUrl = mCarLicenseImageList0.getFileUrl();
            }
        }
        // All views are written whenever the car changed or a full refresh was requested. Each
        // image view is passed null when its list is empty.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageUtil.imageLoadRoundNo(this.ivInsuranceDueDateActivityMyCar, insuranceHasImages ? carInsuranceImageListFileUrl : null);
            ImageUtil.imageLoadRoundNo(this.ivInsuranceTfDueDateActivityMyCar, insuranceTfHasImages ? carInsuranceTfImageListFileUrl : null);
            ImageUtil.imageLoadRoundNo(this.ivLicenseDueDateActivityMyCar, licenseHasImages ? carLicenseImageListFileUrl : null);
            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals the
            // current one, so repeated passes with the same car do not reset the text.
            TextViewBindingAdapter.setText(this.mboundView1, carLicense);
            TextViewBindingAdapter.setText(this.mboundView2, carModelName);
            TextViewBindingAdapter.setText(this.mboundView3, carFrameNum);
            TextViewBindingAdapter.setText(this.mboundView4, carEngineNum);
            TextViewBindingAdapter.setText(this.mboundView5, carUserFlagText);
            TextViewBindingAdapter.setText(this.tvInsuranceDueDateActivityMyCar, stringBuilderInsuranceDueDate);
            TextViewBindingAdapter.setText(this.tvInsuranceDueStatusActivityMyCar, carInsuranceDueStatusToString);
            TextViewBindingAdapter.setText(this.tvInsuranceTfDueDateActivityMyCar, stringBuilderInsuranceTfDueDate);
            TextViewBindingAdapter.setText(this.tvInsuranceTfDueStatusActivityMyCar, carInsuranceTfDueStatusToString);
            TextViewBindingAdapter.setText(this.tvLicenseDueDateActivityMyCar, stringBuilderLicenseDueDate);
            TextViewBindingAdapter.setText(this.tvLicenseDueStatusActivityMyCar, carLicenseDueStatusToString);
        }
    }
}
