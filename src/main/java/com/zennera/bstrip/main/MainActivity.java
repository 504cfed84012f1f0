/*
 * Hosts the app's main screen: four tab fragments in a pager that does not swipe, driven by a
 * bottom navigation bar. On first launch it opens an agreement screen and only builds the tabs
 * once the user agrees, saving that choice in shared preferences so later launches skip straight
 * to the tabs. After setup it fetches home-page promotions into a full-screen image popup and
 * enqueues a background version check. It also forwards a city picked in another screen to the
 * charging tab and re-reads the stored token on each resume.
 */
package com.zennera.bstrip.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zennera.bstrip.MainApplication;
import com.zennera.bstrip.R;
import com.zennera.bstrip.agreement.AgreementActivity;
import com.zennera.bstrip.charge.view.ChargeFragment;
import com.zennera.bstrip.city.bean.CityEntity;
import com.zennera.bstrip.home.view.HomeFragment;
import com.zennera.bstrip.main.adapter.MainVPAdapter;
import com.zennera.bstrip.main.custom.NonSwipeableViewPager;
import com.zennera.bstrip.main.homeActivity.HomeActivityBean;
import com.zennera.bstrip.main.homeActivity.ImagePagerAdapter;
import com.zennera.bstrip.mall.MallFragment;
import com.zennera.bstrip.person.view.PersonFragment;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.storage.TokenSPManager;
import com.zennera.bstrip.utils.ErrorUtil;
import com.zennera.bstrip.worker.versionCheck.VersionCheckWorker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {
    MainVPAdapter mainVPAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private ActivityResultLauncher<Intent> agreementLauncher;
    /**
     * Static, so setFragmentCount and other code can reach the pager and nav bar through this
     * activity; both stay null until initViewPager runs.
     */
    static NonSwipeableViewPager viewPager;
    static BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The stored flag is false until the agreement result sets it, so a fresh install takes
        // the else branch.
        if (getAgreementSP()){
            initViewPager();
            getActivity();
            versionCheck();
        } else {
            //第一次打开app
            initAgreement();
            Intent intent = new Intent(this, AgreementActivity.class);
            agreementLauncher.launch(intent);
        }
    }

    //首页活动弹窗
    PopupWindow popupWindow;
    public void getActivity() {
        // The request runs asynchronously; the popup is only built when the reply is HTTP 200 with
        // a non-empty data list, so an empty list shows nothing.
        RetrofitManager.getInstance().getApi().homeActivity().enqueue(new Callback<HomeActivityBean>() {
            @Override
            public void onResponse(Call<HomeActivityBean> call, Response<HomeActivityBean> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        List<HomeActivityBean.DataDTO> data = response.body().getData();
                        if (data!=null && !data.isEmpty()) {
                            showActivity(data);
                        }
                    }
                }else{
                    // Any non-200 code goes to ErrorUtil, while a network failure is only logged
                    // below.
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<HomeActivityBean> call, Throwable t) {
                Log.i("zzz", "onFailure: "+ t.getMessage());
            }
        });
    }

    private void showActivity(List<HomeActivityBean.DataDTO> data) {
        popupWindow = new PopupWindow();
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popup_window_activity, null);
        // This local pager is the popup's image carousel and shadows the static tab pager field.
        ViewPager viewPager = (ViewPager) inflate.findViewById(R.id.view_pager_pw_activity);
        viewPager.setAdapter(new ImagePagerAdapter(this, data));

        //小圆点
        LinearLayout llCirclePoint = inflate.findViewById(R.id.ll_circle_point_pw_activity);
        // Always true here, because getActivity only calls this method with a non-empty list.
        if (data.size()>0) {
            //1 循环创建点
            initIndicator(data.size(), llCirclePoint);
        }
        //引导页面滑动监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                //条目选中
                viewPager.setCurrentItem(position);
                //当前的滑动到position位置，就让position位置的指示器高亮，其他的设置为暗色
                for (int i = 0; i < llCirclePoint.getChildCount(); i++) {
                    if (i == position) {
                        // Exactly one dot, the one at the selected page, gets the green drawable;
                        // all others turn gray.
                        llCirclePoint.getChildAt(i).setBackgroundResource(R.drawable.shape_circle_dot_green_8);
                    } else {
                        llCirclePoint.getChildAt(i).setBackgroundResource(R.drawable.shape_circle_dot_gray_8);
                    }
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

            // Only the first item's cover image is loaded, and its shape sizes the carousel for
            // every page.
            String url = "https://api.charging.example/static/" + data.get(0).getCoverPicture();
            Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    // Height-to-width ratio of the bitmap; for example a 600 by 800 bitmap gives s
                    // = 1.333.
                    float s = height * 1.0f / width;

                    double tmp = 0.7;
                    // A cached bitmap arrives before the popup is shown, so the pager's width is
                    // read once it has been laid out.
                    viewPager.post(() -> {
                        // The carousel takes 70 percent of its measured width; with a 1000 px
                        // measure that is 700 px wide, and with s = 1.333 the next line makes it
                        // 933 px tall.
                        int realWidth  = (int) (viewPager.getMeasuredWidth() * tmp);
                        ViewGroup.LayoutParams lp = viewPager.getLayoutParams();
                        lp.width = realWidth;
                        lp.height = (int) ((realWidth) * s);
                        viewPager.setLayoutParams(lp);
                    });
                }
            });


        //处理点击逻辑,取消弹窗
        ImageView ivCancel = inflate.findViewById(R.id.iv_cancel_circle_pw_activity);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss button is the only control on the popup that closes it, since
                // outside touches are turned off below.
                popupWindow.dismiss();
            }
        });

        popupWindow.setContentView(inflate);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events such as back while it is shown.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        // Anchored to the decor view of the activity returned by
        // MainApplication.getCurrentActivity(), centered with no offset.
        popupWindow.showAtLocation(MainApplication.getCurrentActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    //初始化指示点
    private void initIndicator(int length, LinearLayout ll) {
        //1 循环创建点, 2 将点添加到容器
        for (int i = 0; i < length; i++) {
            TextView dotView = new TextView(this);
            // Width and height are in pixels, so the dots are 8 px squares.
            dotView.setWidth(8);
            dotView.setHeight(8);
            // The first dot starts highlighted to match the pager's initial page 0.
            if (i == 0) {
                //默认第一个高亮
                dotView.setBackground(getResources().getDrawable(R.drawable.shape_circle_dot_green_8));
            } else {
                //设置暗色
                dotView.setBackground(getResources().getDrawable(R.drawable.shape_circle_dot_gray_8));
            }
            //给每个点允许添加到容器
            ll.addView(dotView);

            //向点设置间隙
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) dotView
                    .getLayoutParams();
            // The params only exist after addView, and the LinearLayout supplies margin-capable
            // params, so the cast and the 5 px side margins apply.
            if (marginLayoutParams != null) {
                marginLayoutParams.setMargins(5, 0, 5, 0);
            }
            //重绘
            dotView.setLayoutParams(marginLayoutParams);
        }
    }

    private void versionCheck(){
        // A one-time job, so a version check is enqueued each time the main content is set up: on
        // every launch after agreement, and once right after agreeing.
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest
                .Builder(VersionCheckWorker.class)
                .build();
        WorkManager.getInstance(MainActivity.this).enqueue(oneTimeWorkRequest);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private boolean getAgreementSP(){
        preferences = getSharedPreferences("my_agreement", MODE_PRIVATE);
        boolean flag = preferences.getBoolean("agreement_flag", false);
        return flag;
    }

    private void setAgreementSP(){
        // Preferences and editor are created lazily, because this can run from the launcher
        // callback without getAgreementSP having run first in the same path.
        if (preferences==null) {
            preferences = getSharedPreferences("my_agreement", MODE_PRIVATE);
        }
        if (editor==null) {
            editor = preferences.edit();
        }
        editor.putBoolean("agreement_flag", true);
        editor.apply();
    }

    private void initAgreement(){
        agreementLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),  //通过Intent，启动对应的Activity，并且获取对方设置的setResult(,Intent)的返回值
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A result without data, or with agreeFlag false, does nothing: no tabs
                        // are built and the flag is not saved, so the agreement shows again on the
                        // next launch.
                        if (result.getData() != null) {
                            boolean agreeFlag = result.getData().getBooleanExtra("agreeFlag", false);
                            if (agreeFlag) {
                                //2 获取数据，处理操作
                                initViewPager();
                                // The flag is saved only after the user agrees, so getAgreementSP
                                // returns true on later launches.
                                setAgreementSP();
                                getActivity();
                                versionCheck();
                            }
                        }
                    }
                }
        );
    }

    private void initViewPager(){
        // The pager's own swiping is disabled, so only the bottom navigation changes tabs.
        viewPager = (NonSwipeableViewPager) findViewById(R.id.vp_main);
        viewPager.setSwipeEnabled(false);
        bottomNavigationView = findViewById(R.id.main_navigation);
        // List order fixes the tab indices 0 to 3 that the navigation listener and
        // setFragmentCount rely on.
        fragmentList.add(HomeFragment.newInstance());
        fragmentList.add(ChargeFragment.newInstance());
        fragmentList.add(MallFragment.newInstance());
        fragmentList.add(PersonFragment.newInstance());

        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
        // visible tab is resumed.
        mainVPAdapter = new MainVPAdapter(getSupportFragmentManager(), 1,fragmentList);
        viewPager.setOffscreenPageLimit(2); //PagerAdapter默认会加载当前页和其左右Page共三个Page，及在Viewpager中的位置不大于offscreenPageLimit的Page,这样一来，只要不滚动到相隔超过2页的page,每个page只会加载一次。
        viewPager.setAdapter(mainVPAdapter);

        bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each menu id maps to a fixed page index; returning true marks the tapped item as
                // selected.
                switch (item.getItemId()){
                    case R.id.home_main:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.charge_station_main:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.mall_main:
                        viewPager.setCurrentItem(2);
                        break;
                    case R.id.mine_main:
                        viewPager.setCurrentItem(3);
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 101 is treated as a city selection: the serializable "city" extra is read
        // and posted to the charging tab's shared city holder.
        if (resultCode == 101 && data != null) {
            CityEntity cityEntity = (CityEntity) data.getSerializableExtra("city");
            ChargeFragment.city.postValue(cityEntity);
        }
    }

    /**
     * Moves the pager to the given tab and syncs the nav bar's highlighted item; it relies on
     * initViewPager having set the nav bar. A count outside 0 to 3 leaves the nav bar's selection
     * as it is.
     */
    public void setFragmentCount(int count){
        if (viewPager!=null) {
            viewPager.setCurrentItem(count);
        }
        switch (count){
            case 0:
                bottomNavigationView.setSelectedItemId(R.id.home_main);
                break;
            case 1:
                bottomNavigationView.setSelectedItemId(R.id.charge_station_main);
                break;
            case 2:
                bottomNavigationView.setSelectedItemId(R.id.mall_main);
                break;
            case 3:
                bottomNavigationView.setSelectedItemId(R.id.mine_main);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the saved token whenever the activity returns to the foreground.
        TokenSPManager.readLocalToken();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The promotion popup is closed whenever the activity pauses, so it is no longer shown
        // once the user returns.
        if (popupWindow!=null) {
            popupWindow.dismiss(); //   取消当前窗口
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        //返回键只把应用退到后台，不关闭页面
        moveTaskToBack(true);
    }

}
