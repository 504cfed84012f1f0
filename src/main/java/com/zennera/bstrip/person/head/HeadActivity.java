/*
 * Edits the user's profile: it shows the current summary, lets the user change the nickname, pick
 * a sex and birthday, and replace the avatar from the camera or gallery, then saves. Nickname and
 * avatar URL are gathered in the shared arg object: the summary observer seeds it, the text
 * watcher and the upload result overwrite it, and updateUserInf submits it. Sex and birthday picks
 * are only shown in their text views. Permission launchers are registered in onCreate, and objects
 * holds the hint window shown while a request is pending, which the callbacks remove. A gallery
 * result waiting for storage permission is kept in dataImage so a later grant can finish it.
 */
package com.zennera.bstrip.person.head;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.icu.util.Calendar;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityHeadBinding;
import com.zennera.bstrip.person.bean.PersonFragmentBean;
import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.upload.UploadFileBean;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.EnumUtil;
import com.zennera.bstrip.utils.ToastUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HeadActivity extends AppCompatActivity {

    private HeadViewModel headViewModel;

    /**
     * Request body for the save call; its fields are written by several callbacks before the save
     * button sends it.
     */
    Api.HeadArg arg;

    int RC_CHOOSE_PHOTO = 1001;

    ActivityResultLauncher<String> requestPermissionLauncher;

    ActivityResultLauncher<Intent> launcherSettings;

    ActivityHeadBinding activityHeadBinding;

    ActivityResultLauncher<String> storagePermissionLauncher;

    /**
     * Handles returned by showPermissionWindowManager, passed back to
     * removePermissionWindowManager when the permission result arrives.
     */
    Object[] objects;

    /**
     * Gallery result held while storage permission is requested, so the grant callback can process
     * it.
     */
    Intent dataImage;

    int REQUEST_CODE_CAMERA = 999;
    /**
     * MediaStore entry created before the camera starts; the camera writes the photo there, and
     * onActivityResult reads it back.
     */
    Uri photoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityHeadBinding = DataBindingUtil.setContentView(this, R.layout.activity_head);
        headViewModel = new ViewModelProvider(this).get(HeadViewModel.class);
        // Both launchers are registered during onCreate, because the Activity Result API requires
        // registration before the activity is started.
        initStoragePermission();
        initCameraPermission();
        launcherSettings = AppUtil.initSettings(this);
        initView();
        // initArg must run before initData, because the summary observer writes into arg; the
        // listeners set in initView only fire on later user input.
        initArg();
        initData();
    }

    private void initData() {
        headViewModel.getUserSummary().observe(this, new Observer<PersonFragmentBean.DataDTO>() {
            @Override
            public void onChanged(PersonFragmentBean.DataDTO dataDTO) {
                headViewModel.removeData();
                if (dataDTO!=null) {
                    activityHeadBinding.setNickname(dataDTO.getNickName());
                    activityHeadBinding.setAvatarUrl(dataDTO.getAvatarUrl());
                    // Seeding arg from the summary means saving without edits resends the current
                    // nickname and avatar.
                    arg.avatar = dataDTO.getAvatarUrl();
                    arg.nickName = dataDTO.getNickName();
                }
            }
        });
    }

    private void initArg() {
        arg = new Api.HeadArg();
    }


    private void initView() {

        activityHeadBinding.etNicknameActivityHead.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change copies the whole text into arg, replacing the value seeded from the
                // summary.
                arg.nickName = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        // 在布局的根布局设置一个触摸事件监听器
        activityHeadBinding.rlActivityHead.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hideKeyboardAndClearFocus();
                }
                // Returning false leaves the touch unconsumed, so child views still receive it.
                return false;
            }
        });

        activityHeadBinding.tvUpdateActivityHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The loading indicator shown here is closed in the observer of the save result.
                AppUtil.initLoading(HeadActivity.this, activityHeadBinding.tvUpdateActivityHead);

                updateUserInf();
            }
        });

        activityHeadBinding.llSexActivityHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexSelectPicker();
            }
        });

        activityHeadBinding.llBirthdayActivityHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateSelectPicker();
            }
        });

        activityHeadBinding.ivUpdateHeadActivityHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadHead();
            }
        });

        activityHeadBinding.tvUpdateHeadActivityHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadHead();
            }
        });

        activityHeadBinding.ivBackActivityHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //销毁当前页面
                finish();
            }
        });
    }

    private void updateUserInf() {
        headViewModel.updateHead(arg).observe(this, new Observer<HeadBean>() {
            @Override
            public void onChanged(HeadBean headBean) {
                AppUtil.closeLoading();

                // Code 0 counts as success and closes the page; any other code keeps the user here
                // to retry.
                if (headBean.getCode() == 0) {
                    ToastUtil.showToastShort(HeadActivity.this, "保存成功");
                    finish();
                } else {
                    ToastUtil.showToastShort(HeadActivity.this, "保存失败");
                }

                headViewModel.removeUpdateHead();
            }

        });
    }

    private void uploadHead() {

        // Shows a full-screen transparent bottom popup that offers camera, gallery or cancel.
        PopupWindow popupWindow = new PopupWindow(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_add_image, null);
        popupWindow.setContentView(inflate);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置背景为透明色
        ColorDrawable colorDrawable = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(colorDrawable);
        // Making the popup focusable lets it take key input, such as back, while it is shown.
        popupWindow.setFocusable(true);
        // 不允许外部点击
        popupWindow.setOutsideTouchable(false);

        TextView tvPatImage = inflate.findViewById(R.id.tv_pat_image_dialog_bottom);
        TextView tvPhotoAlbum = inflate.findViewById(R.id.tv_photo_album_dialog_bottom);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel_dialog_bottom);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        tvPatImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                if (AppUtil.hasPermission(HeadActivity.this, Manifest.permission.CAMERA)) {
                    Intent takePictureIntent = new Intent();
                    takePictureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    ContentValues values = new ContentValues();

                    // Inserts an empty image row to get a URI that the camera writes into; the
                    // result returns under REQUEST_CODE_CAMERA.
                    photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

                    startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
                } else {
                    // The permission callback only removes the hint and, on denial, offers
                    // settings; after a grant the user must tap the camera option again.
                    requestPermissionLauncher.launch(Manifest.permission.CAMERA);
                    objects = AppUtil.showPermissionWindowManager(HeadActivity.this, EnumUtil.PermissionHintEnum.CAMERA_PERMISSION);
                }
            }
        });

        tvPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                // No permission is checked before picking; storage permission is checked when the
                // gallery result comes back.
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickIntent, RC_CHOOSE_PHOTO);
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void dateSelectPicker() {
        PopupWindow popupWindow = new PopupWindow(this);

        View view = View.inflate(HeadActivity.this, R.layout.popup_window_bottom_date_select, null);

        popupWindow.setContentView(view);
        // 不允许外部点击
        popupWindow.setOutsideTouchable(false);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置背景为透明色
        ColorDrawable colorDrawable = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(colorDrawable);

        // Listeners are attached after showing, which still happens before any tap can reach them
        // because it all runs on the UI thread.
        popupWindow.showAtLocation(activityHeadBinding.getRoot(), Gravity.BOTTOM, 0, 0);

        TextView tvAscertain = view.findViewById(R.id.tv_ascertain_pwb_date_select);

        TextView tvCancel = view.findViewById(R.id.tv_cancel_pwb_date_select);

        DatePicker dpDateSelect = view.findViewById(R.id.dp_date_select_pwb_date_select);

        tvAscertain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //确定
                popupWindow.dismiss();

                // 获取年月日（月份从0开始）
                int year = dpDateSelect.getYear();
                // DatePicker months start at 0, so index 2 becomes 3; parts are not zero-padded,
                // so month 3 and day 7 give "-3-7".
                int month = dpDateSelect.getMonth() + 1;
                int dayOfMonth = dpDateSelect.getDayOfMonth();

                // 拼成字符串
                String text = year + "-" + month + "-" + dayOfMonth;

                // 在文本控件中显示
                activityHeadBinding.tvBirthdayActivityHead.setText(text);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        // 不能选择今天之后的日期
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // android.icu Calendar is only available from API 24, hence the version guard; on
            // older devices no upper limit is set.
            Long instance = Calendar.getInstance().getTimeInMillis();
            dpDateSelect.setMaxDate(instance);
        }
    }

    private void sexSelectPicker() {

        PopupWindow popupWindow = new PopupWindow(this);

        View view = View.inflate(HeadActivity.this,R.layout.popup_window_bottom_sex_select,null);

        popupWindow.setContentView(view);
        // 不允许外部点击
        popupWindow.setOutsideTouchable(false);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置背景为透明色
        ColorDrawable colorDrawable = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(colorDrawable);

        popupWindow.showAtLocation(activityHeadBinding.getRoot(), Gravity.BOTTOM, 0, 0);

        TextView tvAscertain=view.findViewById(R.id.tv_ascertain_pwb_sex_select);

        TextView tvCancel=view.findViewById(R.id.tv_cancel_pwb_sex_select);

        NumberPicker npSexSelect=view.findViewById(R.id.np_sex_select_pwb_sex_select);

        tvAscertain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //确定
                popupWindow.dismiss();

                // 获取选中的数字
                int selectedNumber = npSexSelect.getValue();

                String[] displayedValues = npSexSelect.getDisplayedValues();

                if (selectedNumber <= displayedValues.length) {

                    // The picker value is the index into its labels, so value 1 shows the second
                    // label.
                    String text = displayedValues[selectedNumber];
                    // 在文本控件中显示
                    activityHeadBinding.tvSexActivityHead.setText(text);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        // The range 0 to 2 matches the three labels set below, one label per value.
        npSexSelect.setMinValue(0);
        npSexSelect.setMaxValue(2);

        // 设置要显示的数字的文本
        npSexSelect.setDisplayedValues(new String[]{"男", "女", "保密"});
    }


    private void initCameraPermission() {
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean result) {
                // The hint window is removed whether or not the permission was granted.
                AppUtil.removePermissionWindowManager(objects);
                if (!result) {
                    // Any camera denial shows the settings prompt, unlike the storage path, which
                    // prompts only in one case.
                    AppUtil.jumpSettings(
                            launcherSettings,
                            HeadActivity.this,
                            activityHeadBinding.getRoot(),
                            EnumUtil.PermissionSnackbarEnum.CAMERA_PERMISSION.getValue()
                    );
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera photo is shown as taken, without the circular crop applied to gallery images.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CAMERA) {
            // 将照片文件转换为位图
            Bitmap bitmap = null;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), photoUri);

                activityHeadBinding.ivUpdateHeadActivityHead.setImageBitmap(bitmap);

                // 将照片文件上传
                File file = uriToFile(photoUri, this);

                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                // The folder value "car" is sent as its own form field without a filename next to
                // the file part.
                RequestBody folder = RequestBody.create(MediaType.parse("multipart/form-data"), "car");
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                MultipartBody.Part folderPart = MultipartBody.Part.createFormData("folder", null, folder);

                uploadImage(part,folderPart, activityHeadBinding.ivUpdateHeadActivityHead);

            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {

            if (data == null) {
                return;
            }
            // Stored before the permission check so the storage grant callback can finish this
            // same pick.
            this.dataImage = data;

            if (AppUtil.hasPermission(HeadActivity.this, EnumUtil.PermissionEnum.STORAGE_PERMISSION.getValue())) {
                photoShowAndUpdate(data);
            } else {
                storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                objects = AppUtil.showPermissionWindowManager(HeadActivity.this, EnumUtil.PermissionHintEnum.STORAGE_PERMISSION);
            }


        }
    }

    private void photoShowAndUpdate(Intent data) {
        try {
            Uri selectedImageUri = data.getData();
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
            // The square takes the shorter side, so 1200x800 gives 800x800 with radius 400; the
            // shader is not offset, so the circle covers the top-left square of the source.
            int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Bitmap roundBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(roundBitmap);
            final Paint paint = new Paint();
            paint.setAntiAlias(true);
            BitmapShader shader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
            paint.setShader(shader);
            float radius = size / 2f;
            canvas.drawCircle(radius, radius, radius, paint);

            // Only the preview is rounded; the upload sends the original file.
            activityHeadBinding.ivUpdateHeadActivityHead.setImageBitmap(roundBitmap);

            String realPathFromURI = getRealPathFromURI(selectedImageUri);
            // Without a file path the upload is skipped, but the new preview stays visible.
            if (realPathFromURI == null) {
                return;
            }
            File file = new File(realPathFromURI);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            RequestBody folder = RequestBody.create(MediaType.parse("multipart/form-data"), "car");
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            MultipartBody.Part folderPart = MultipartBody.Part.createFormData("folder", null, folder);

            uploadImage(part,folderPart, activityHeadBinding.ivUpdateHeadActivityHead);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void uploadImage(MultipartBody.Part part, MultipartBody.Part folderPart, ImageView imageView) {
        headViewModel.uploadFile(part, folderPart).observe(this, new Observer<UploadFileBean.DataDTO>() {
            @Override
            public void onChanged(UploadFileBean.DataDTO dataDTO) {
                if (dataDTO != null) {
                    // The returned URL goes only into arg, and it reaches the profile when the
                    // user taps save; a null result keeps the previous avatar.
                    arg.avatar = dataDTO.getFileUrl();
                }
                headViewModel.removeUpdateFile();
            }
        });
    }

    private File uriToFile(Uri uri, Context context) {
        if (uri == null) return null;
        String filePath = null;
        String scheme = uri.getScheme();

        // File URIs use their path directly, content URIs are looked up through the DATA column,
        // and any other scheme gives null.
        if ("file".equalsIgnoreCase(scheme)) {
            filePath = uri.getPath();
        } else if ("content".equalsIgnoreCase(scheme)) {
            String[] projection = {MediaStore.Images.ImageColumns.DATA};
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                    filePath = cursor.getString(columnIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed in finally, even when the query or read throws.
                if (cursor != null) cursor.close();
            }
        }

        return filePath != null ? new File(filePath) : null;
    }

    /**
     * Returns null when the resolver gives no cursor, the cursor is empty or the DATA column is
     * missing. Otherwise it reads the DATA column of the first row.
     */
    private String getRealPathFromURI(Uri contentURI) {
        String result;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentURI, proj, null, null, null);
        if (cursor == null) {
            result = null;
        } else {
            try {
                int columnIndex = cursor.getColumnIndex(proj[0]);
                result = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
            } finally {
                cursor.close();
            }
        }
        return result;
    }


    private void hideKeyboardAndClearFocus() {
        // 检查当前是否有任何视图具有焦点
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            // 隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 hide the keyboard without extra conditions.
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);

            // 将焦点从具有焦点的视图中移除
            currentFocus.clearFocus();
        }
    }

    private void initStoragePermission() {
        storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean result) {
                AppUtil.removePermissionWindowManager(objects);
                if (!result) {
                    // 判断用户是否勾选了 不再询问
                    if (AppUtil.selectNoReminders(HeadActivity.this, EnumUtil.PermissionEnum.STORAGE_PERMISSION.getValue())) {
                        // A plain denial without that choice ends here with no prompt and leaves
                        // dataImage pending.
                        AppUtil.jumpSettings(launcherSettings
                                , HeadActivity.this, activityHeadBinding.getRoot(), EnumUtil.PermissionSnackbarEnum.STORAGE_PERMISSION.getValue());
                    }
                } else {
                    // On a grant, the pick saved in onActivityResult is shown and uploaded.
                    if (dataImage!=null) {
                        photoShowAndUpdate(dataImage);
                    }
                }
            }
        });
    }

}
