/*
 * Runs the invite code screen: a summary bound through data binding, a QR code image fetched as
 * raw bytes, a copy-to-clipboard button, and a popup listing users who have not charged. Every
 * onResume requests the summary through InviteCodeViewModel and the QR image straight from the
 * Retrofit API, so returning to the screen refreshes both. The summary and no-charge observers
 * each call the view model's remove method after handling a value. The decoded QR bitmap is kept
 * in a field and recycled in onDestroy.
 */
package com.zennera.bstrip.person.inviteCode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityInviteCodeBinding;
import com.zennera.bstrip.person.inviteCode.noChargeUser.NoChargeUserAdapter;
import com.zennera.bstrip.person.inviteCode.noChargeUser.NoChargeUserBean;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ImageUtil;
import com.zennera.bstrip.utils.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteCodeActivity extends AppCompatActivity {

    ActivityInviteCodeBinding activityInviteCodeBinding;
    InviteCodeViewModel inviteCodeViewModel;
    /**
     * Last decoded QR image, replaced on each successful QR response and recycled in onDestroy.
     */
    Bitmap bitmap;
    NoChargeUserAdapter noChargeUserAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityInviteCodeBinding = DataBindingUtil.setContentView(this, R.layout.activity_invite_code);
        inviteCodeViewModel = new ViewModelProvider(this).get(InviteCodeViewModel.class);
        initView();
    }

    private void initView() {
        //查看未充电
        activityInviteCodeBinding.llNoChargeUserActivityInviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getNoChargeList();
            }
        });
        //复制邀请码
        activityInviteCodeBinding.tvCopeActivityInviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text the invite code view shows at click time as plain text labelled
                // "Copied Text", then confirms with a toast.
                String text = activityInviteCodeBinding.tvInviteCodeActivityInviteCode.getText().toString(); // 获取邀请码文本
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", text); // 创建剪贴板数据
                clipboard.setPrimaryClip(clip); // 设置剪贴板数据
                ToastUtil.showToastShort(InviteCodeActivity.this,"已复制到剪贴板");
            }
        });
        //返回
        activityInviteCodeBinding.ivBackActivityInviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 获取未充电用户列表
     */
    private void getNoChargeList() {
        // Each click observes the list returned by the view model. A null list shows nothing, an
        // empty one shows a toast, and any other opens the popup; removeNoCharge runs after every
        // value either way.
        inviteCodeViewModel.getNoChargeUserList().observe(this, new Observer<List<NoChargeUserBean.DataDTO>>() {
            @Override
            public void onChanged(List<NoChargeUserBean.DataDTO> pileListBeans) {
                if (pileListBeans != null) {
                    if (pileListBeans.size() == 0) {
                        ToastUtil.showToastShort(InviteCodeActivity.this, "没有未充电的用户");
                    } else {
                        pileListPopupWindow(pileListBeans);
                    }
                }
                inviteCodeViewModel.removeNoCharge();
            }
        });
    }

    /**
     * Builds a full-screen popup over the decor view with a new adapter holding the given list;
     * the close icon dismisses it.
     */
    private void pileListPopupWindow(List<NoChargeUserBean.DataDTO> listBeans) {
        PopupWindow popupWindow = new PopupWindow();
        LayoutInflater layoutInflater = LayoutInflater.from(InviteCodeActivity.this);
        View popupWindowView = layoutInflater.inflate(R.layout.popup_window_no_charge_user, null);

        //关闭PopupWindow
        ImageView imageView = popupWindowView.findViewById(R.id.iv_clear_pw_no_charge_user);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        //设置内容
        RecyclerView recyclerView = popupWindowView.findViewById(R.id.rv_pw_no_charge_user);
        noChargeUserAdapter = new NoChargeUserAdapter();
        recyclerView.setAdapter(noChargeUserAdapter);
        noChargeUserAdapter.submitList(listBeans);

        popupWindow.setContentView(popupWindowView);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key input such as back, while setOutsideTouchable(false)
        // stops touches outside it from dismissing it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, not only in onCreate, so coming back to the screen reloads both
        // the summary and the QR code.
        initData();
        //加载二维码图片
        initInviteQrCode();
    }

    private void initInviteQrCode() {
        Call<ResponseBody> qrCode = RetrofitManager.getInstance().getApi().getInviteQrCode();
        qrCode.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a successful response with a body is decoded; a failure just logs and
                // leaves any earlier image in place.
                if (response.isSuccessful() && response.body() != null) {
                    InputStream inputStream = response.body().byteStream();
                    //将二进制流转换为bitmap图片
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    //根据屏幕大小设置图片尺寸
                    ImageUtil.getImageSize(InviteCodeActivity.this, bitmap, activityInviteCodeBinding.ivQrCodeActivityInviteCode);
                    // The image view is sized for the screen before the bitmap is bound; the
                    // stream is closed after decoding, and a close error is only printed.
                    activityInviteCodeBinding.setImageData(bitmap);
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.i("zzz", "onFailure: " + t.getMessage());
            }
        });
    }

    private void initData() {
        // The repository fetches only when it holds no LiveData, so calling removeSummary after
        // each value makes the next onResume start a fresh request instead of replaying the old
        // value.
        inviteCodeViewModel.getInviteCodeSummary().observe(this, dataDTO -> {
            if (dataDTO != null) {
                activityInviteCodeBinding.setSummary(dataDTO);
            }
            inviteCodeViewModel.removeSummary();
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the last QR bitmap's pixel memory; the field stays set, so the bitmap must not be
        // drawn afterwards.
        if (bitmap != null) {
            bitmap.recycle();
        }
    }
}
