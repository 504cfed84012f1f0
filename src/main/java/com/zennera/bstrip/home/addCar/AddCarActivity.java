/*
 * Drives a form that either creates a new car record or edits an existing one, depending on
 * whether a serialized UpdateCarEntity arrives in the launching Intent. Each text edit, date pick
 * and image upload writes into one of two entities, updateCarEntity or addCarEntity, chosen by
 * updateFlag. The submit button validates that entity with checkData and then hands it to
 * AddCarViewModel. An image follows a chain: a slot click stores the target view and slot number
 * in shared fields, a bottom popup starts the camera or gallery, onActivityResult turns the result
 * into a multipart request, and uploadImage stores the returned file key and URL in that slot's
 * list. Camera permission goes through an ActivityResult launcher registered in onCreate, while
 * storage permission uses the older requestPermissions callback.
 */
package com.zennera.bstrip.home.addCar;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityAddCarBinding;
import com.zennera.bstrip.home.checkRecord.BannerAdapter;
import com.zennera.bstrip.upload.UploadFileBean;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.EnumUtil;
import com.zennera.bstrip.utils.ImageUtil;
import com.zennera.bstrip.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddCarActivity extends AppCompatActivity {


    /**
     * Generated binding for activity_add_car; every view reference in this class goes through it,
     * so it must be set before showIntent or initView run.
     */
    ActivityAddCarBinding activityAddCarBinding;
    /**
     * Scoped to this activity through ViewModelProvider; it supplies the LiveData for adding a
     * car, updating a car and uploading a file.
     */
    AddCarViewModel addCarViewModel;
    /**
     * Launcher returned by AppUtil.initSettings, handed to AppUtil.jumpSettings when the camera
     * permission callback reports a denial and AppUtil.selectNoReminders returns true.
     */
    private ActivityResultLauncher<Intent> launcherSettings;
    /**
     * Registered in initCameraPermission and launched from the popup's photo button when the
     * camera permission is not yet granted.
     */
    ActivityResultLauncher<String> requestPermissionLauncher;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell a
     * camera capture (999) from a gallery pick (1001).
     */
    int REQUEST_CODE_CAMERA = 999;
    int RC_CHOOSE_PHOTO = 1001;
    /**
     * MediaStore row created just before the camera starts; the camera writes into it, and
     * onActivityResult reads the bitmap and file path back from it, so it must not change between
     * the two.
     */
    Uri photoUri;
    /**
     * Image view of the slot tapped last; onActivityResult shows the decoded bitmap in it and
     * passes it on to uploadImage.
     */
    ImageView selectImageView;
    /**
     * Read from the Intent with a default of true, so an absent extra keeps the text fields
     * editable.
     */
    boolean userFlag;
    /**
     * In edit mode this default is replaced by the Intent's entity; addCarEntity collects a new
     * car instead. Only the entity picked by updateFlag is written or submitted.
     */
    UpdateCarEntity updateCarEntity = new UpdateCarEntity();
    AddCarEntity addCarEntity = new AddCarEntity();
    /**
     * Slot selector shared by the click handlers and uploadImage: 1 to 3 are the car photos, 4 the
     * license image, 5 the insurance image and 6 the insuranceTf image. The value 0 matches no
     * branch in uploadImage.
     */
    int selectNum = 0;
/**
 * Handle returned by AppUtil.showPermissionWindowManager for the permission hint window, kept so
 * the permission callbacks can pass it to AppUtil.removePermissionWindowManager.
 */
Object[] objects;
/**
 * True once an entity from the Intent is loaded; every write and the submit read it again to
 * decide which entity the form fills.
 */
boolean updateFlag = false;
    /**
     * Order matters here. The binding and ViewModel come first because everything after uses them,
     * and the permission launcher is registered here because registerForActivityResult must be
     * called before the activity is started. showIntent runs before initView attaches the text
     * watchers, so its setText calls do not echo back into the entity, which already holds those
     * values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityAddCarBinding = DataBindingUtil.setContentView(this,R.layout.activity_add_car);
        addCarViewModel = new ViewModelProvider(this).get(AddCarViewModel.class);
        initCameraPermission();
        launcherSettings = AppUtil.initSettings(this);

        Intent intent = getIntent();
        // A missing extra gives null and keeps the screen in add mode; a present one switches to
        // edit mode.
        UpdateCarEntity postEntity = (UpdateCarEntity) intent.getSerializableExtra("postEntity");
        if(postEntity!=null){
            this.updateCarEntity = postEntity;
            showIntent();
            updateFlag = true;
        }
        userFlag = intent.getBooleanExtra("userFlag",true);
        // Only the four text fields are locked; the date labels and image slots keep the listeners
        // that initView sets.
        if(!userFlag){
            activityAddCarBinding.etLicenseActivityAddCar.setEnabled(false);
            activityAddCarBinding.etModelNameActivityAddCar.setEnabled(false);
            activityAddCarBinding.etFrameNumActivityAddCar.setEnabled(false);
            activityAddCarBinding.etEnginNumActivityAddCar.setEnabled(false);
        }
        initView();
    }

    //添加车辆点击显示编辑时回显的编辑内容
    private void showIntent() {
        // Fills the text fields and date labels from updateCarEntity and loads each stored image
        // URL into its view through ImageUtil.imageLoad.
        activityAddCarBinding.etLicenseActivityAddCar.setText(updateCarEntity.getLicense());
        activityAddCarBinding.etModelNameActivityAddCar.setText(updateCarEntity.getModelName());
        activityAddCarBinding.etFrameNumActivityAddCar.setText(updateCarEntity.getFrameNum());
        activityAddCarBinding.etEnginNumActivityAddCar.setText(updateCarEntity.getEngineNum());
        // Car images map by index onto the three photo slots; entries past index 2 are skipped,
        // and a one-entry list fills only the first slot.
        for (int i = 0; i <updateCarEntity.getCarImageList().size() ; i++) {
            if(i==0){
                ImageUtil.imageLoad(activityAddCarBinding.addCarImageOneActivityAddCar,updateCarEntity.getCarImageList().get(i).getFileUrl());
            }else if(i==1){
                ImageUtil.imageLoad(activityAddCarBinding.addCarImageTwoActivityAddCar,updateCarEntity.getCarImageList().get(i).getFileUrl());
            }else if(i==2){
                ImageUtil.imageLoad(activityAddCarBinding.addCarImageThreeActivityAddCar,updateCarEntity.getCarImageList().get(i).getFileUrl());
            }
        }
        // Each of these loops loads every entry into the same single view in turn, the last entry
        // last.
        for (int i = 0; i < updateCarEntity.getLicenseImageList().size(); i++) {
            ImageUtil.imageLoad(activityAddCarBinding.ivUploadDrivingLicenseActivityAddCar,updateCarEntity.getLicenseImageList().get(i).getFileUrl());
        }
        for (int i = 0; i < updateCarEntity.getInsuranceImageList().size(); i++) {
            ImageUtil.imageLoad(activityAddCarBinding.ivUploadInsuranceActivityAddCar,updateCarEntity.getInsuranceImageList().get(i).getFileUrl());
        }
        for (int i = 0; i < updateCarEntity.getInsuranceTfImageList().size(); i++) {
            ImageUtil.imageLoad(activityAddCarBinding.ivUploadInsuranceTfActivityAddCar,updateCarEntity.getInsuranceTfImageList().get(i).getFileUrl());
        }
        // Dates are copied as stored strings; checkData later requires all three to be non-empty.
        activityAddCarBinding.selectDateLicenseActivityAddCar.setText(updateCarEntity.getLicenseDueDate());
        activityAddCarBinding.selectDateInsuranceActivityAddCar.setText(updateCarEntity.getInsuranceDueDate());
        activityAddCarBinding.selectDateInsuranceTfActivityAddCar.setText(updateCarEntity.getInsuranceTfDueDate());
    }

    //点击选择时间的监听
    private void initDateDialog(TextView textView) {
        // The dialog opens on today's date from the device Calendar; the picked date is formatted
        // as yyyy-MM-dd, written to the tapped label and stored in the matching due-date field of
        // the active entity.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String dateStr = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // DatePicker months are zero-based, so a picked month index of 2 becomes month
                    // 3 and formats as 03 in the ISO yyyy-MM-dd pattern.
                    LocalDate localDate = LocalDate.of(year, month + 1, dayOfMonth);
                    DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;
                    dateStr = localDate.format(formatter);
                } else {
                    // Below API 26 the date goes through Calendar, whose MONTH field is zero-based
                    // like the picker's value, so no offset is added here.
                    Calendar c = Calendar.getInstance();
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, month);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    Date date = c.getTime();
                    // The ICU SimpleDateFormat used here exists only from API 24; below that
                    // dateStr stays null, the label shows no text, and the null date makes
                    // checkData stop the submit.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        dateStr = format.format(date);
                    }
                }
                //用个字段存储起来
                textView.setText(dateStr);
                String finalDateStr = dateStr;
                // The label object itself tells which of the three dates was picked, so one dialog
                // serves all three labels.
                if(activityAddCarBinding.selectDateLicenseActivityAddCar.equals(textView)){
                    if(updateFlag){
                        updateCarEntity.setLicenseDueDate(finalDateStr);
                    }else {
                        addCarEntity.setLicenseDueDate(finalDateStr);
                    }
                }else if(activityAddCarBinding.selectDateInsuranceActivityAddCar.equals(textView)){
                    if(updateFlag){
                        updateCarEntity.setInsuranceDueDate(finalDateStr);
                    }else {
                        addCarEntity.setInsuranceDueDate(finalDateStr);
                    }
                }else if(activityAddCarBinding.selectDateInsuranceTfActivityAddCar.equals(textView)){
                    if(updateFlag){
                        updateCarEntity.setInsuranceTfDueDate(finalDateStr);
                    }else {
                        addCarEntity.setInsuranceTfDueDate(finalDateStr);
                    }
                }
            }
        }, year, month, day);
        dialog.show();
    }

    /**
     * Attaches every listener on the screen: submit, six image slots, four text watchers, three
     * date labels, the back button and four preview buttons. Each listener reads updateFlag when
     * it fires, not when it is attached.
     */
    private void initView() {
        activityAddCarBinding.tvUploadActivityAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation runs first and shows its own toast on failure; on success each null
                // image list is replaced with an empty one, so the request carries all four lists
                // even if no image was uploaded.
                if(checkData()){
                    if(updateFlag){
                        if(updateCarEntity.getCarImageList()==null){
                            updateCarEntity.setCarImageList(new ArrayList<>());
                        }
                        if(updateCarEntity.getLicenseImageList()==null){
                            updateCarEntity.setLicenseImageList(new ArrayList<>());
                        }
                        if(updateCarEntity.getInsuranceImageList()==null){
                            updateCarEntity.setInsuranceImageList(new ArrayList<>());
                        }
                        if(updateCarEntity.getInsuranceTfImageList()==null){
                            updateCarEntity.setInsuranceTfImageList(new ArrayList<>());
                        }
                        // A new observer is added on each tap, bound to the LiveData that this
                        // call returns. Code 0 shows a success toast and closes the screen, any
                        // other code shows a failure toast, and a null bean is ignored.
                        addCarViewModel.updateCar(updateCarEntity).observe(AddCarActivity.this, new Observer<AddCarBean>() {
                            @Override
                            public void onChanged(AddCarBean addCarBean) {
                                if(addCarBean!=null){
                                    if(addCarBean.getCode()==0){
                                        ToastUtil.showToastShort(AddCarActivity.this,"上传成功");
                                        finish();
                                    }else {
                                        ToastUtil.showToastShort(AddCarActivity.this,"上传失败");
                                    }
                                }
                            }
                        });
                    }else {
                        if(addCarEntity.getCarImageList()==null){
                            addCarEntity.setCarImageList(new ArrayList<>());
                        }
                        if(addCarEntity.getLicenseImageList()==null){
                            addCarEntity.setLicenseImageList(new ArrayList<>());
                        }
                        if(addCarEntity.getInsuranceImageList()==null){
                            addCarEntity.setInsuranceImageList(new ArrayList<>());
                        }
                        if(addCarEntity.getInsuranceTfImageList()==null){
                            addCarEntity.setInsuranceTfImageList(new ArrayList<>());
                        }
                        // Same flow as the edit branch, using addCarViewModel.addCar and the new
                        // entity.
                        addCarViewModel.addCar(addCarEntity).observe(AddCarActivity.this, new Observer<AddCarBean>() {
                            @Override
                            public void onChanged(AddCarBean addCarBean) {
                                if(addCarBean!=null){
                                    if(addCarBean.getCode()==0){
                                        ToastUtil.showToastShort(AddCarActivity.this,"上传成功");
                                        finish();
                                    }else {
                                        ToastUtil.showToastShort(AddCarActivity.this,"上传失败");
                                    }
                                }
                            }
                        });
                    }

                }
            }
        });
        // Each slot click records which view and which slot number the coming image belongs to,
        // then opens the camera or gallery popup; onActivityResult and uploadImage read both
        // fields again later.
        activityAddCarBinding.addCarImageOneActivityAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImageView = activityAddCarBinding.addCarImageOneActivityAddCar;
                selectNum = 1;
                initDialog();
            }
        });
        activityAddCarBinding.addCarImageTwoActivityAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImageView = activityAddCarBinding.addCarImageTwoActivityAddCar;
                selectNum = 2;
                initDialog();
            }
        });
        activityAddCarBinding.addCarImageThreeActivityAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImageView = activityAddCarBinding.addCarImageThreeActivityAddCar;
                selectNum = 3;
                initDialog();
            }
        });
        // Slots 4 to 6 hold one image each; uploadImage replaces their whole list.
        activityAddCarBinding.ivUploadDrivingLicenseActivityAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImageView = activityAddCarBinding.ivUploadDrivingLicenseActivityAddCar;
                selectNum = 4;
                initDialog();
            }
        });
        activityAddCarBinding.ivUploadInsuranceActivityAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImageView = activityAddCarBinding.ivUploadInsuranceActivityAddCar;
                selectNum = 5;
                initDialog();
            }
        });
        activityAddCarBinding.ivUploadInsuranceTfActivityAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImageView = activityAddCarBinding.ivUploadInsuranceTfActivityAddCar;
                selectNum = 6;
                initDialog();
            }
        });
        // Each watcher copies the full field text on every change into the entity picked by
        // updateFlag, so no separate save step is needed before submit.
        activityAddCarBinding.etLicenseActivityAddCar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String license = s.toString();
                if(updateFlag){
                    updateCarEntity.setLicense(license);
                }else {
                    addCarEntity.setLicense(license);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        activityAddCarBinding.etModelNameActivityAddCar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String modelName = s.toString();
                if(updateFlag){
                    updateCarEntity.setModelName(modelName);
                }else {
                    addCarEntity.setModelName(modelName);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        activityAddCarBinding.etFrameNumActivityAddCar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String frameNum = s.toString();
                if(updateFlag){
                    updateCarEntity.setFrameNum(frameNum);
                }else {
                    addCarEntity.setFrameNum(frameNum);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        activityAddCarBinding.etEnginNumActivityAddCar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String enginNum = s.toString();
                if(updateFlag){
                    updateCarEntity.setEngineNum(enginNum);
                }else {
                    addCarEntity.setEngineNum(enginNum);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The three date labels pass themselves to initDateDialog, which uses that reference to
        // pick the target date field.
        activityAddCarBinding.selectDateLicenseActivityAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initDateDialog(activityAddCarBinding.selectDateLicenseActivityAddCar);
            }
        });
        activityAddCarBinding.selectDateInsuranceActivityAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initDateDialog(activityAddCarBinding.selectDateInsuranceActivityAddCar);
            }
        });
        activityAddCarBinding.selectDateInsuranceTfActivityAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initDateDialog(activityAddCarBinding.selectDateInsuranceTfActivityAddCar);
            }
        });
        activityAddCarBinding.ibBackActivityAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen without submitting; whatever the entity holds is dropped with
                // the activity.
                finish();
            }
        });
        // All four preview buttons open the same combined gallery of every uploaded image, not
        // just one category.
        activityAddCarBinding.tvShowImageOneActivityAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBigImage();
            }
        });
        activityAddCarBinding.tvShowImageTwoActivityAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBigImage();
            }
        });
        activityAddCarBinding.tvShowImageThreeActivityAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBigImage();
            }
        });
        activityAddCarBinding.tvShowImageFourActivityAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBigImage();
            }
        });
    }

    //显示大图
    private void showBigImage() {
        // Collects image URLs in a fixed order (car photos, then the license, insurance and
        // insuranceTf images), skipping null lists, and shows them in the banner through
        // BannerAdapter. For example, two car photos and one license image give a three-page
        // banner with the car photos first. With no URLs a toast is shown and the banner stays as
        // it was.
        if(updateFlag){
            if(updateCarEntity!=null){
                List<String> imageList = new ArrayList<>();
                if(updateCarEntity.getCarImageList()!=null){
                    for (int i = 0; i <updateCarEntity.getCarImageList().size() ; i++) {
                        imageList.add(updateCarEntity.getCarImageList().get(i).getFileUrl());
                    }
                }
                if(updateCarEntity.getLicenseImageList()!=null){
                    for (int i = 0; i <updateCarEntity.getLicenseImageList().size() ; i++) {
                        imageList.add(updateCarEntity.getLicenseImageList().get(i).getFileUrl());
                    }
                }
                if(updateCarEntity.getInsuranceImageList()!=null){
                    for (int i = 0; i <updateCarEntity.getInsuranceImageList().size() ; i++) {
                        imageList.add(updateCarEntity.getInsuranceImageList().get(i).getFileUrl());
                    }
                }
                if(updateCarEntity.getInsuranceTfImageList()!=null){
                    for (int i = 0; i <updateCarEntity.getInsuranceTfImageList().size() ; i++) {
                        imageList.add(updateCarEntity.getInsuranceTfImageList().get(i).getFileUrl());
                    }
                }
                if(imageList.size()>0){
                    BannerAdapter bannerAdapter = new BannerAdapter(imageList, AddCarActivity.this);
                    activityAddCarBinding.bannerActivityAddCar.setAdapter(bannerAdapter);
                    activityAddCarBinding.bannerActivityAddCar.setVisibility(View.VISIBLE);
                }else {
                    ToastUtil.showToastShort(AddCarActivity.this,"当前没有图片");
                }
            }
        }else {
            // Same gathering for the add-mode entity, whose lists stay null until the first upload
            // for that category; hence the null checks.
            if(addCarEntity!=null){
                List<String> imageList = new ArrayList<>();
                if(addCarEntity.getCarImageList()!=null){
                    for (int i = 0; i <addCarEntity.getCarImageList().size() ; i++) {
                        imageList.add(addCarEntity.getCarImageList().get(i).getFileUrl());
                    }
                }
                if(addCarEntity.getLicenseImageList()!=null){
                    for (int i = 0; i <addCarEntity.getLicenseImageList().size() ; i++) {
                        imageList.add(addCarEntity.getLicenseImageList().get(i).getFileUrl());
                    }
                }
                if(addCarEntity.getInsuranceImageList()!=null){
                    for (int i = 0; i <addCarEntity.getInsuranceImageList().size() ; i++) {
                        imageList.add(addCarEntity.getInsuranceImageList().get(i).getFileUrl());
                    }
                }
                if(addCarEntity.getInsuranceTfImageList()!=null){
                    for (int i = 0; i <addCarEntity.getInsuranceTfImageList().size() ; i++) {
                        imageList.add(addCarEntity.getInsuranceTfImageList().get(i).getFileUrl());
                    }
                }
                if(imageList.size()>0){
                    BannerAdapter bannerAdapter = new BannerAdapter(imageList, AddCarActivity.this);
                    activityAddCarBinding.bannerActivityAddCar.setAdapter(bannerAdapter);
                    activityAddCarBinding.bannerActivityAddCar.setVisibility(View.VISIBLE);
                }else {
                    ToastUtil.showToastShort(AddCarActivity.this,"当前没有图片");
                }
            }
        }
    }

    //提交之前的检查
    private boolean checkData() {
        // Checks the fields in a fixed order and stops at the first missing one, so one tap shows
        // at most one toast. Required are the plate, model name and three due dates; frame number,
        // engine number and images are not checked. Null and the empty string count as missing,
        // but whitespace passes.
        if(updateFlag){
            if(updateCarEntity.getLicense()==null||updateCarEntity.getLicense().isEmpty()){
                ToastUtil.showToastShort(AddCarActivity.this,"车牌号为必填项");
                return false;
            }
            if(updateCarEntity.getModelName()==null||updateCarEntity.getModelName().isEmpty()){
                ToastUtil.showToastShort(AddCarActivity.this,"车辆型号为必填项");
                return false;
            }
            if(updateCarEntity.getLicenseDueDate()==null||updateCarEntity.getLicenseDueDate().isEmpty()){
                ToastUtil.showToastShort(AddCarActivity.this,"年审到期时间为必填项");
                return false;
            }
            if(updateCarEntity.getInsuranceDueDate()==null||updateCarEntity.getInsuranceDueDate().isEmpty()){
                ToastUtil.showToastShort(AddCarActivity.this,"商业保险到期时间为必填项");
                return false;
            }
            if(updateCarEntity.getInsuranceTfDueDate()==null||updateCarEntity.getInsuranceTfDueDate().isEmpty()){
                ToastUtil.showToastShort(AddCarActivity.this,"交强险到期时间为必填项");
                return false;
            }
        }else {
            if(addCarEntity.getLicense()==null||addCarEntity.getLicense().isEmpty()){
                ToastUtil.showToastShort(AddCarActivity.this,"车牌号为必填项");
                return false;
            }
            if(addCarEntity.getModelName()==null||addCarEntity.getModelName().isEmpty()){
                ToastUtil.showToastShort(AddCarActivity.this,"车辆型号为必填项");
                return false;
            }
            if(addCarEntity.getLicenseDueDate()==null||addCarEntity.getLicenseDueDate().isEmpty()){
                ToastUtil.showToastShort(AddCarActivity.this,"年审到期时间为必填项");
                return false;
            }
            if(addCarEntity.getInsuranceDueDate()==null||addCarEntity.getInsuranceDueDate().isEmpty()){
                ToastUtil.showToastShort(AddCarActivity.this,"商业保险到期时间为必填项");
                return false;
            }
            if(addCarEntity.getInsuranceTfDueDate()==null||addCarEntity.getInsuranceTfDueDate().isEmpty()){
                ToastUtil.showToastShort(AddCarActivity.this,"交强险到期时间为必填项");
                return false;
            }
        }
        return true;
    }

    //打开相机和相册前打开的dialog
    private void initDialog() {
        // Builds a fresh full-screen popup from dialog_bottom_add_image on each call and shows it
        // at the bottom of the decor view. It is focusable and outside touches do not close it;
        // each of its three buttons dismisses it first.
        PopupWindow popupWindow = new PopupWindow(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_add_image, null);
        popupWindow.setContentView(inflate);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        TextView tvPhoto = inflate.findViewById(R.id.tv_pat_image_dialog_bottom);
        TextView tvAlbum = inflate.findViewById(R.id.tv_photo_album_dialog_bottom);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel_dialog_bottom);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // With camera permission, an empty row is inserted into external images so the
                // camera app has a content Uri to write the full-size photo to; onActivityResult
                // then reads from that same photoUri.
                if (hasCameraPermission()) {
                    Intent intent = new Intent();
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    ContentValues values = new ContentValues();
                    photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (photoUri != null) {
                        try {
                            // A SecurityException here is printed and ignored; the capture still
                            // starts with the Uri.
                            getContentResolver().takePersistableUriPermission(photoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                } else {
                    // Without permission, the system request is launched and a hint window appears
                    // beside it, which the launcher callback removes. No capture starts from that
                    // callback, so the user taps the photo button again after granting.
                    requestPermissionLauncher.launch(Manifest.permission.CAMERA);
                    objects = AppUtil.showPermissionWindowManager(AddCarActivity.this, EnumUtil.PermissionHintEnum.CAMERA_PERMISSION);

                }
            }
        });
        tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The gallery pick has no runtime check here; the picked Uri arrives in
                // onActivityResult under RC_CHOOSE_PHOTO.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, RC_CHOOSE_PHOTO);
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    //相机权限
    private boolean hasCameraPermission() {
        // Checked each time the photo button is tapped, so a grant made later in settings takes
        // effect without a restart.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    //获取图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Both branches take the same steps: decode and show the bitmap in selectImageView, ask
        // for storage permissions if missing, resolve the image to a File, build a two-part
        // multipart request and hand it to uploadImage. A result other than RESULT_OK, such as a
        // cancel, changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CAMERA) {
            try {
                // If decoding throws IOException, the exception is printed and nothing is shown or
                // uploaded.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), photoUri);
                selectImageView.setImageBitmap(bitmap);
                // Storage permissions are requested here with code 0 and without a hint window,
                // and onRequestPermissionsResult does not act on code 0. The upload below starts
                // at once without waiting for the answer.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AddCarActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                }
                // The File comes from the path MediaStore stores for photoUri, resolved by
                // uriToFile.
                File file = uriToFile(photoUri, this);
                // The part names are fixed: the image goes under "file" with the file's own name,
                // and the literal folder value "car" goes under "folder".
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/*"), file);
                RequestBody name =
                        RequestBody.create(MediaType.parse("multipart/form-data"), "car");
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                MultipartBody.Part fileName =
                        MultipartBody.Part.createFormData("folder", null, name);
                // The view is passed along, but uploadImage decides where the result goes from
                // selectNum, not from the view.
                uploadImage(body, fileName,selectImageView);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO && data != null) {
            try {
                Uri uri = data.getData();
                AppUtil.uriPermission(uri);
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                selectImageView.setImageBitmap(bitmap);
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Here the request uses code 1 and a storage hint window is shown; its handle
                    // goes into objects so onRequestPermissionsResult can remove it.
                    ActivityCompat.requestPermissions(AddCarActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    objects = AppUtil.showPermissionWindowManager(AddCarActivity.this, EnumUtil.PermissionHintEnum.STORAGE_PERMISSION);
                }
                // The path comes from the DATA column of the picked Uri. A null path here means
                // no upload starts.
                String imagePath = getRealPathFromURI(uri);
                if (imagePath == null) {
                    return;
                }
                File file = new File(imagePath);
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/*"), file);
                RequestBody name =
                        RequestBody.create(MediaType.parse("multipart/form-data"), "car");
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                MultipartBody.Part fileName =
                        MultipartBody.Part.createFormData("folder", null, name);
                uploadImage(body, fileName,selectImageView);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 1, the gallery branch's storage request, has a hint window to remove; code 0
        // from the camera branch needs nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            AppUtil.removePermissionWindowManager(objects);
        }
    }

    //动态权限申请
    private void initCameraPermission() {
        // Registration must happen before the activity starts, which is why onCreate calls this
        // early. The callback first removes the hint window shown when the request was launched.
        // On a denial it asks AppUtil.selectNoReminders and, if that returns true, shows a
        // settings prompt on the root view through launcherSettings; a grant does nothing further.
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean aBoolean) {
                AppUtil.removePermissionWindowManager(objects);
                if (!aBoolean) {
                    boolean cameraPermissionFlag = AppUtil.selectNoReminders(AddCarActivity.this, EnumUtil.PermissionEnum.CAMERA_PERMISSION.getValue());
                    //被拒绝且不再提醒时，引导进入设置界面开启相机权限
                    if (cameraPermissionFlag) {
                        AppUtil.jumpSettings(launcherSettings, AddCarActivity.this, activityAddCarBinding.getRoot(), EnumUtil.PermissionSnackbarEnum.CAMERA_PERMISSION.getValue());
                    }
                }
            }
        });
    }

    //网络请求，上传图片
    private void uploadImage(MultipartBody.Part body, MultipartBody.Part fileName,ImageView imageView) {
        // Observes the upload LiveData and, on a non-null result, writes the returned file key and
        // URL into the entity picked by updateFlag and the list picked by selectNum. Both fields
        // are read when the result arrives, so tapping another slot before the upload returns
        // sends the result to the newly tapped slot. A null result leaves the entity unchanged.
        addCarViewModel.uploadFile(body,fileName).observe(this, new Observer<UploadFileBean.DataDTO>() {
            @Override
            public void onChanged(UploadFileBean.DataDTO dataDTO) {
                if(dataDTO!=null){
                    if(updateFlag){
                        // Slot 1 replaces index 0 of a non-empty list, or else starts a new
                        // one-element list.
                        if(selectNum==1){
                            if(updateCarEntity.getCarImageList()!=null&&updateCarEntity.getCarImageList().size()!=0){
                                UpdateCarEntity.CarImageListDTO carImageListDTO = new UpdateCarEntity.CarImageListDTO();
                                carImageListDTO.setFileKey(dataDTO.getFileKey());
                                carImageListDTO.setFileUrl(dataDTO.getFileUrl());
                                updateCarEntity.getCarImageList().set(0,carImageListDTO);
                            }else {
                                ArrayList<UpdateCarEntity.CarImageListDTO> list = new ArrayList<>();
                                UpdateCarEntity.CarImageListDTO carImageListDTO = new UpdateCarEntity.CarImageListDTO();
                                carImageListDTO.setFileKey(dataDTO.getFileKey());
                                carImageListDTO.setFileUrl(dataDTO.getFileUrl());
                                list.add(carImageListDTO);
                                updateCarEntity.setCarImageList(list);
                            }
                        }else if(selectNum==2){
                            // Slot 2 appends when the list has one entry and replaces index 1 when
                            // it has more; on a null or empty list the new image becomes the only
                            // entry, at index 0. For example, after a lone slot 2 upload, a later
                            // slot 1 upload replaces that same entry.
                            if(updateCarEntity.getCarImageList()!=null&&updateCarEntity.getCarImageList().size()!=0){
                                if(updateCarEntity.getCarImageList().size()==1){
                                    UpdateCarEntity.CarImageListDTO carImageListDTO = new UpdateCarEntity.CarImageListDTO();
                                    carImageListDTO.setFileKey(dataDTO.getFileKey());
                                    carImageListDTO.setFileUrl(dataDTO.getFileUrl());
                                    updateCarEntity.getCarImageList().add(carImageListDTO);
                                }else {
                                    UpdateCarEntity.CarImageListDTO carImageListDTO = new UpdateCarEntity.CarImageListDTO();
                                    carImageListDTO.setFileKey(dataDTO.getFileKey());
                                    carImageListDTO.setFileUrl(dataDTO.getFileUrl());
                                    updateCarEntity.getCarImageList().set(1,carImageListDTO);
                                }

                            }else {
                                ArrayList<UpdateCarEntity.CarImageListDTO> list = new ArrayList<>();
                                UpdateCarEntity.CarImageListDTO carImageListDTO = new UpdateCarEntity.CarImageListDTO();
                                carImageListDTO.setFileKey(dataDTO.getFileKey());
                                carImageListDTO.setFileUrl(dataDTO.getFileUrl());
                                list.add(carImageListDTO);
                                updateCarEntity.setCarImageList(list);
                            }
                        }else if(selectNum==3){
                            if(updateCarEntity.getCarImageList()!=null&&updateCarEntity.getCarImageList().size()!=0){
                                // Slot 3 appends at sizes 1 and 2 and replaces index 2 from size 3
                                // on. For example, with one car photo a slot 3 upload appends at
                                // index 1, so showIntent would later load it into the second view.
                                if(updateCarEntity.getCarImageList().size()==1||updateCarEntity.getCarImageList().size()==2){
                                    UpdateCarEntity.CarImageListDTO carImageListDTO = new UpdateCarEntity.CarImageListDTO();
                                    carImageListDTO.setFileKey(dataDTO.getFileKey());
                                    carImageListDTO.setFileUrl(dataDTO.getFileUrl());
                                    updateCarEntity.getCarImageList().add(carImageListDTO);
                                }else {
                                    UpdateCarEntity.CarImageListDTO carImageListDTO = new UpdateCarEntity.CarImageListDTO();
                                    carImageListDTO.setFileKey(dataDTO.getFileKey());
                                    carImageListDTO.setFileUrl(dataDTO.getFileUrl());
                                    updateCarEntity.getCarImageList().set(2,carImageListDTO);
                                }

                            }else {
                                ArrayList<UpdateCarEntity.CarImageListDTO> list = new ArrayList<>();
                                UpdateCarEntity.CarImageListDTO carImageListDTO = new UpdateCarEntity.CarImageListDTO();
                                carImageListDTO.setFileKey(dataDTO.getFileKey());
                                carImageListDTO.setFileUrl(dataDTO.getFileUrl());
                                list.add(carImageListDTO);
                                updateCarEntity.setCarImageList(list);
                            }
                        }else if(selectNum==4){
                            // Slots 4 to 6 always build a new one-element list, dropping whatever
                            // image the category held before.
                            List<UpdateCarEntity.LicenseImageListDTO> list = new ArrayList<>();
                            UpdateCarEntity.LicenseImageListDTO licenseImageListDTO = new UpdateCarEntity.LicenseImageListDTO();
                            licenseImageListDTO.setFileKey(dataDTO.getFileKey());
                            licenseImageListDTO.setFileUrl(dataDTO.getFileUrl());
                            list.add(licenseImageListDTO);
                            updateCarEntity.setLicenseImageList(list);
                        }else if(selectNum == 5){
                            List<UpdateCarEntity.InsuranceImageListDTO> list = new ArrayList<>();
                            UpdateCarEntity.InsuranceImageListDTO insuranceImageListDTO = new UpdateCarEntity.InsuranceImageListDTO();
                            insuranceImageListDTO.setFileKey(dataDTO.getFileKey());
                            insuranceImageListDTO.setFileUrl(dataDTO.getFileUrl());
                            list.add(insuranceImageListDTO);
                            updateCarEntity.setInsuranceImageList(list);
                        }else if(selectNum == 6){
                            List<UpdateCarEntity.InsuranceTfImageListDTO> list = new ArrayList<>();
                            UpdateCarEntity.InsuranceTfImageListDTO insuranceTfImageListDTO = new UpdateCarEntity.InsuranceTfImageListDTO();
                            insuranceTfImageListDTO.setFileKey(dataDTO.getFileKey());
                            insuranceTfImageListDTO.setFileUrl(dataDTO.getFileUrl());
                            list.add(insuranceTfImageListDTO);
                            updateCarEntity.setInsuranceTfImageList(list);
                        }
                    }else {
                        // The add-mode branches mirror the edit-mode ones, using AddCarEntity's
                        // nested DTO types.
                        if(selectNum==1){
                            if(addCarEntity.getCarImageList()!=null&&addCarEntity.getCarImageList().size()!=0){
                                AddCarEntity.CarImageListDTO carImageListDTO = new AddCarEntity.CarImageListDTO();
                                carImageListDTO.setFileKey(dataDTO.getFileKey());
                                carImageListDTO.setFileUrl(dataDTO.getFileUrl());
                                addCarEntity.getCarImageList().set(0,carImageListDTO);
                            }else {
                                ArrayList<AddCarEntity.CarImageListDTO> list = new ArrayList<>();
                                AddCarEntity.CarImageListDTO carImageListDTO = new AddCarEntity.CarImageListDTO();
                                carImageListDTO.setFileKey(dataDTO.getFileKey());
                                carImageListDTO.setFileUrl(dataDTO.getFileUrl());
                                list.add(carImageListDTO);
                                addCarEntity.setCarImageList(list);
                            }
                        }else if(selectNum==2){
                            if(addCarEntity.getCarImageList()!=null&&addCarEntity.getCarImageList().size()!=0){
                                if(addCarEntity.getCarImageList().size()==1){
                                    AddCarEntity.CarImageListDTO carImageListDTO = new AddCarEntity.CarImageListDTO();
                                    carImageListDTO.setFileKey(dataDTO.getFileKey());
                                    carImageListDTO.setFileUrl(dataDTO.getFileUrl());
                                    addCarEntity.getCarImageList().add(carImageListDTO);
                                }else {
                                    AddCarEntity.CarImageListDTO carImageListDTO = new AddCarEntity.CarImageListDTO();
                                    carImageListDTO.setFileKey(dataDTO.getFileKey());
                                    carImageListDTO.setFileUrl(dataDTO.getFileUrl());
                                    addCarEntity.getCarImageList().set(1,carImageListDTO);
                                }

                            }else {
                                ArrayList<AddCarEntity.CarImageListDTO> list = new ArrayList<>();
                                AddCarEntity.CarImageListDTO carImageListDTO = new AddCarEntity.CarImageListDTO();
                                carImageListDTO.setFileKey(dataDTO.getFileKey());
                                carImageListDTO.setFileUrl(dataDTO.getFileUrl());
                                list.add(carImageListDTO);
                                addCarEntity.setCarImageList(list);
                            }
                        }else if(selectNum==3){
                            if(addCarEntity.getCarImageList()!=null&&addCarEntity.getCarImageList().size()!=0){
                                if(addCarEntity.getCarImageList().size()==1||addCarEntity.getCarImageList().size()==2){
                                    AddCarEntity.CarImageListDTO carImageListDTO = new AddCarEntity.CarImageListDTO();
                                    carImageListDTO.setFileKey(dataDTO.getFileKey());
                                    carImageListDTO.setFileUrl(dataDTO.getFileUrl());
                                    addCarEntity.getCarImageList().add(carImageListDTO);
                                }else {
                                    AddCarEntity.CarImageListDTO carImageListDTO = new AddCarEntity.CarImageListDTO();
                                    carImageListDTO.setFileKey(dataDTO.getFileKey());
                                    carImageListDTO.setFileUrl(dataDTO.getFileUrl());
                                    addCarEntity.getCarImageList().set(2,carImageListDTO);
                                }

                            }else {
                                ArrayList<AddCarEntity.CarImageListDTO> list = new ArrayList<>();
                                AddCarEntity.CarImageListDTO carImageListDTO = new AddCarEntity.CarImageListDTO();
                                carImageListDTO.setFileKey(dataDTO.getFileKey());
                                carImageListDTO.setFileUrl(dataDTO.getFileUrl());
                                list.add(carImageListDTO);
                                addCarEntity.setCarImageList(list);
                            }
                        }else if(selectNum==4){
                            List<AddCarEntity.LicenseImageListDTO> list = new ArrayList<>();
                            AddCarEntity.LicenseImageListDTO licenseImageListDTO = new AddCarEntity.LicenseImageListDTO();
                            licenseImageListDTO.setFileKey(dataDTO.getFileKey());
                            licenseImageListDTO.setFileUrl(dataDTO.getFileUrl());
                            list.add(licenseImageListDTO);
                            addCarEntity.setLicenseImageList(list);
                        }else if(selectNum == 5){
                            List<AddCarEntity.InsuranceImageListDTO> list = new ArrayList<>();
                            AddCarEntity.InsuranceImageListDTO insuranceImageListDTO = new AddCarEntity.InsuranceImageListDTO();
                            insuranceImageListDTO.setFileKey(dataDTO.getFileKey());
                            insuranceImageListDTO.setFileUrl(dataDTO.getFileUrl());
                            list.add(insuranceImageListDTO);
                            addCarEntity.setInsuranceImageList(list);
                        }else if(selectNum == 6){
                            List<AddCarEntity.InsuranceTfImageListDTO> list = new ArrayList<>();
                            AddCarEntity.InsuranceTfImageListDTO insuranceTfImageListDTO = new AddCarEntity.InsuranceTfImageListDTO();
                            insuranceTfImageListDTO.setFileKey(dataDTO.getFileKey());
                            insuranceTfImageListDTO.setFileUrl(dataDTO.getFileUrl());
                            list.add(insuranceTfImageListDTO);
                            addCarEntity.setInsuranceTfImageList(list);
                        }
                    }
                }
            }
        });
    }

    //获取相机里的图片
    private File uriToFile(Uri photoUri, Context context) {
        // Resolves a Uri to a File: file Uris use their path directly, and content Uris look up
        // the MediaStore DATA column of the first row. A null Uri, another scheme, a query error
        // or a missing row all give null.
        File file = null;
        if (photoUri == null) {
            return file;
        }
        String scheme = photoUri.getScheme();
        String path = null;
        // Calling equalsIgnoreCase on the constant accepts a null scheme, so a Uri without a
        // scheme falls through and returns null.
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) {
            path = photoUri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(scheme)) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            // Any exception, including the one from getColumnIndexOrThrow when DATA is absent, is
            // printed and leaves path null; the finally block closes the cursor in every case.
            try {
                cursor = context.getContentResolver().query(photoUri, filePathColumn, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                    path = cursor.getString(columnIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (path != null) {
            file = new File(path);
        }
        return file;
    }

    //获取相册里的图片
    private String getRealPathFromURI(Uri contentUri) {
        // The method returns the DATA column of the first row. It returns null when the query
        // returns no cursor, no row or no such column.
        String[] proj = {MediaStore.Images.Media.DATA};
        // Unlike uriToFile, this uses getColumnIndex, which gives -1 for a missing column instead
        // of throwing, so the index check decides whether a value is read.
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            String picPath = null;
            int column_index = cursor.getColumnIndex(proj[0]);
            if (cursor.moveToFirst() && column_index >= 0) {
                picPath = cursor.getString(column_index);
            }
            // The cursor is closed before returning, whether or not a row was read.
            cursor.close();
            return picPath;

        }
        return null;
    }

}
