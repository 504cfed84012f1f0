/*
 * Home tab that shows the signed-in user's cars and a grid of shortcut entries. Each onResume
 * re-reads the stored token into loginFlag and rebuilds the spinner adapter and click listeners in
 * initView. It then either observes the activity-scoped HomeViewModel car list (initData) or binds
 * a placeholder car (initNoData). Each list delivery fills spinnerData and spinnerList in step and
 * shows the car at index through showData, which binds it and colours three due-status dots via
 * setStatusBg. Entry clicks open an activity with the selected car's id, send the user to login,
 * toast, or show a hint popup, depending on loginFlag and carFlag.
 */
package com.zennera.bstrip.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennera.bstrip.R;
import com.zennera.bstrip.charge.activityPage.ActivityPageActivity;
import com.zennera.bstrip.databinding.FragmentHomeBinding;
import com.zennera.bstrip.home.addCar.AddCarActivity;
import com.zennera.bstrip.home.bean.CarListBean;
import com.zennera.bstrip.home.carLocation.CarLocationActivity;
import com.zennera.bstrip.home.contractBanner.ContractBannerActivity;
import com.zennera.bstrip.home.contractPage.ContractPageActivity;
import com.zennera.bstrip.home.myCar.MyCarActivity;
import com.zennera.bstrip.home.viewmodel.HomeViewModel;
import com.zennera.bstrip.main.custom.NonSwipeableViewPager;
import com.zennera.bstrip.main.utils.StatusBarColorUtil;
import com.zennera.bstrip.person.rent.view.RentCarActivity;
import com.zennera.bstrip.storage.TokenSPManager;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.ToastUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {

    /**
     * Created in onCreateView and used by every later method, so none of them may run before the
     * view exists.
     */
    private FragmentHomeBinding fragmentHomeBinding;

    /**
     * Scoped to the host activity, so this fragment shares the same HomeViewModel instance with
     * anything else in that activity that asks for it.
     */
    private HomeViewModel homeViewModel;

    /**
     * Recreated on every initView call over the same spinnerList, so it must exist before
     * initData's observer calls notifyDataSetChanged.
     */
    ArrayAdapter<String> adapterForSpinner;

    /**
     * Parallel to spinnerData: entry i is the display name of car i, and both lists are cleared
     * and refilled together so their sizes match.
     */
    List<String> spinnerList = new ArrayList<>();
    List<CarListBean.DataDTO> spinnerData = new ArrayList<>();

    /**
     * Position in spinnerData of the car being shown; it survives resumes and is only changed by a
     * user-driven spinner selection or the shrink reset in initData.
     */
    Integer index = 0;

    /**
     * Recomputed from the stored token at the start of every onResume.
     */
    private boolean loginFlag = false;

    /**
     * True only after the observer has received a non-empty list, which guarantees spinnerData has
     * at least one element when guarded code reads spinnerData.get(index).
     */
    private boolean carFlag = false;

    // 判断修改Spinner时是否是第一次初始化spinner
    private boolean initSpinnerFlag = true;
    
    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments.
     */
    public static HomeFragment newInstance() {

        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home,container,false);

        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);

        return fragmentHomeBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // 监听车辆信息返回
        LiveData<List<CarListBean.DataDTO>> carList = homeViewModel.getCarList();
        // initData runs on every onResume while the view lifecycle owner stays the same, so
        // without this each resume would add another observer and every update would be handled
        // several times.
        carList.removeObservers(getViewLifecycleOwner());
        carList.observe(getViewLifecycleOwner(), new Observer<List<CarListBean.DataDTO>>() {
            @Override
            public void onChanged(List<CarListBean.DataDTO> dataDTOList) {

                homeViewModel.removeCarList();

                // 判断是否有数据
                if(dataDTOList != null && dataDTOList.size() > 0) {
                    carFlag = true;
                    spinnerData.clear();
                    spinnerData.addAll(dataDTOList);
                    fragmentHomeBinding.rlHaveDataHomeFragment.setVisibility(View.VISIBLE);
                    fragmentHomeBinding.tvAddCarHomeFragment.setVisibility(View.GONE);
                    fragmentHomeBinding.tvCheckContractHomeFragment.setVisibility(View.VISIBLE);

                    // 重新设置spinner列表
                    spinnerList.clear();
                    for (int i = 0; i < dataDTOList.size(); i++) {
                        // A null model name becomes an empty row so spinnerList keeps one entry
                        // per car.
                        spinnerList.add(dataDTOList.get(i).getModelName() != null ? dataDTOList.get(i).getModelName() : "");
                    }
                    // The adapter was built over spinnerList, so the in-place clear and refill
                    // above become visible only after this call.
                    adapterForSpinner.notifyDataSetChanged();

                    // 列表变短时回到第一辆车
                    if (index >= dataDTOList.size()) {
                        // For example, if the third car was shown (index 2) and the new list has
                        // two cars, index becomes 0 and the first car is displayed.
                        index = 0;
                    }

                    // 显示数据
                    showData(dataDTOList.get(index));
                } else {
                    // Clearing both lists and carFlag together keeps the spinner listener and the
                    // entry guards from reading a stale car.
                    carFlag = false;
                    spinnerData.clear();
                    spinnerList.clear();
                    adapterForSpinner.notifyDataSetChanged();

                    // 无数据的初始化
                    initNoData();

                    fragmentHomeBinding.rlHaveDataHomeFragment.setVisibility(View.GONE);
                    fragmentHomeBinding.tvAddCarHomeFragment.setVisibility(View.VISIBLE);
                    fragmentHomeBinding.tvCheckContractHomeFragment.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * 展示数据
     */
    private void showData(CarListBean.DataDTO dataDTO) {

        // Hands the car to the layout's data-binding variable; the text fields come from the
        // layout expressions, and only the dot colours are set in code.
        fragmentHomeBinding.setCar(dataDTO);

        // 设置车牌到期状态点颜色及字体
        setStatusBg(dataDTO.getLicenseDueStatus(), fragmentHomeBinding.tvLicenseDueStatusHome, fragmentHomeBinding.tvLicenseDueStatusTextHome);
        // 设置保险到期状态点颜色及字体
        setStatusBg(dataDTO.getInsuranceDueStatus(), fragmentHomeBinding.tvInsuranceDueStatusHome, fragmentHomeBinding.tvInsuranceDueStatusTextHome);
        // 设置商业险到期状态点颜色及字体
        setStatusBg(dataDTO.getInsuranceTfDueStatus(), fragmentHomeBinding.tvInsuranceTfDueStatusHome, fragmentHomeBinding.tvInsuranceTfDueStatusTextHome);
    }

    /**
     * 设置到期状态背景
     */
    private void setStatusBg(Integer status, TextView tvStatus, TextView tvStatusText) {
        // A null status is read as 0, and 0 or any value other than 1 to 3 falls into default,
        // which gives grey; default is written first, but a switch still matches the numbered
        // cases first.
        switch (status != null ? status : 0) {
            default:{
                // 灰色
                tvStatus.setBackground(getResources().getDrawable(R.drawable.shape_circle_dot_gray_home));
                tvStatusText.setTextColor(getResources().getColor(R.color.gray_text));
                break;
            }
            case 1:{
                // 绿色
                tvStatus.setBackground(getResources().getDrawable(R.drawable.shape_circle_dot_green_home));
                tvStatusText.setTextColor(getResources().getColor(R.color.green_dark));
                break;
            }
            case 2:{
                // 黄色
                tvStatus.setBackground(getResources().getDrawable(R.drawable.shape_circle_dot_yellow_home));
                tvStatusText.setTextColor(getResources().getColor(R.color.yellow_brilliant));
                break;
            }
            case 3:{
                // 红色
                tvStatus.setBackground(getResources().getDrawable(R.drawable.shape_circle_dot_red_home));
                tvStatusText.setTextColor(getResources().getColor(R.color.orange_red));
                break;
            }
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        // 设置spinner
        adapterForSpinner = new ArrayAdapter<>(getContext(),R.layout.item_for_custom_spinner,spinnerList);
        fragmentHomeBinding.spinnerHomeFragment.setAdapter(adapterForSpinner);

        // 点击spinner具体的Item
        fragmentHomeBinding.spinnerHomeFragment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 更新展示的数据
                if(!initSpinnerFlag) {
                    index = position;
                } else {
                    fragmentHomeBinding.spinnerHomeFragment.setSelection(index);
                }
                // Only a signed-in user with a loaded list has a car to show; otherwise the
                // placeholder from initNoData stays bound.
                if(loginFlag && carFlag) {
                    showData(spinnerData.get(index));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        fragmentHomeBinding.spinnerHomeFragment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The first finger-down marks that later selections come from the user; returning
                // false lets the spinner still handle the touch and open its dropdown.
                if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                    initSpinnerFlag = false;
                }
                return false;
            }
        });

        // Unlike tvAddCarHomeFragment below, this button opens the add-car screen without checking
        // loginFlag.
        fragmentHomeBinding.ibAddCarHomeFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddCarActivity.class);
                startActivity(intent);
            }
        });

        // 查看合同
        fragmentHomeBinding.tvCheckContractHomeFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ContractBannerActivity.class);
                // The size check covers an empty list or an index past its end; in that case the
                // screen is started without a carId extra.
                if(spinnerData != null && spinnerData.size() > index) {
                    intent.putExtra("carId", String.valueOf(spinnerData.get(index).getId()));
                }
                startActivity(intent);
            }
        });

        // 添加车辆
        fragmentHomeBinding.tvAddCarHomeFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(loginFlag) {
                    Intent intent = new Intent(getActivity(), AddCarActivity.class);
                    startActivity(intent);
                } else {
                    AppUtil.goToLogin(requireActivity());
                }
            }
        });

        // 初始化有无车辆页面
        if(loginFlag && carFlag) {
            fragmentHomeBinding.rlHaveDataHomeFragment.setVisibility(View.VISIBLE);
            fragmentHomeBinding.tvAddCarHomeFragment.setVisibility(View.GONE);
            fragmentHomeBinding.tvCheckContractHomeFragment.setVisibility(View.VISIBLE);
        } else if(loginFlag) {
            fragmentHomeBinding.rlHaveDataHomeFragment.setVisibility(View.GONE);
            fragmentHomeBinding.tvAddCarHomeFragment.setVisibility(View.VISIBLE);
            fragmentHomeBinding.tvCheckContractHomeFragment.setVisibility(View.GONE);
        } else {
            fragmentHomeBinding.rlHaveDataHomeFragment.setVisibility(View.GONE);
            fragmentHomeBinding.tvAddCarHomeFragment.setVisibility(View.VISIBLE);
            fragmentHomeBinding.tvCheckContractHomeFragment.setVisibility(View.GONE);
        }

        // 电子合同
        fragmentHomeBinding.cvCarContractHomeFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both signed-in branches open the contract page whether or not a car exists; only
                // a signed-out user is sent to login.
                if(loginFlag && carFlag) {
                    Intent intent = new Intent(getActivity(), ContractPageActivity.class);
                    startActivity(intent);
                } else if(loginFlag){
                    Intent intent = new Intent(getActivity(), ContractPageActivity.class);
                    startActivity(intent);
                } else {
                    AppUtil.goToLogin(requireActivity());
                }
            }
        });

        // 爱车详情
        fragmentHomeBinding.cvMyCarHomeFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(loginFlag && carFlag) {
                    Intent intent = new Intent(getActivity(), MyCarActivity.class);
                    if(spinnerData != null && spinnerData.size() > index) {
                        intent.putExtra("carId", String.valueOf(spinnerData.get(index).getId()));
                    }
                    startActivity(intent);
                } else if(loginFlag){
                    // Signed in but with no car loaded, so there is no carId to pass.
                    ToastUtil.showToastShort(getContext(), "请先添加爱车");
                } else {
                    AppUtil.goToLogin(requireActivity());
                }
            }
        });

        // 车辆定位
        fragmentHomeBinding.cvLocationCarHomeFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(loginFlag && carFlag) {
                    Intent intent = new Intent(getActivity(), CarLocationActivity.class);
                    if(spinnerData != null && spinnerData.size() > index) {
                        intent.putExtra("carId", String.valueOf(spinnerData.get(index).getId()));
                    }
                    startActivity(intent);
                } else if(loginFlag){
                    ToastUtil.showToastShort(getContext(), "请先添加爱车");
                } else {
                    AppUtil.goToLogin(requireActivity());
                }
            }
        });

        // 充电服务
        fragmentHomeBinding.cvChargeServiceHomeFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the host activity's bottom navigation and view pager by id, so the host
                // layout must contain both. Moving the pager to page 1 and checking menu item 1
                // keeps the tab bar in sync with the page shown.
                BottomNavigationView bottomNavigationView = getActivity().findViewById(R.id.main_navigation);
                NonSwipeableViewPager viewPager = getActivity().findViewById(R.id.vp_main);
                MenuItem menuItem = bottomNavigationView.getMenu().getItem(1);
                viewPager.setCurrentItem(1);
                menuItem.setChecked(true);
            }
        });

        // 车保服务
        fragmentHomeBinding.llInsuranceFragmentHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This entry, commission and more all show the same hint popup instead of opening
                // a screen.
                showNoDataPopupWindow();
            }
        });

        // 充电佣金
        fragmentHomeBinding.llCommissionFragmentHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNoDataPopupWindow();
            }
        });

        // 租车订单
        fragmentHomeBinding.llRendCarOrderFragmentHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rent-car order list is only opened for a signed-in user; the special-offer
                // entry below opens without a login check.
                if(loginFlag) {
                    Intent intent = new Intent(requireActivity(), RentCarActivity.class);
                    startActivity(intent);
                } else {
                    AppUtil.goToLogin(requireActivity());
                }
            }
        });

        // 限时优惠
        fragmentHomeBinding.llSpecialOfferFragmentHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), ActivityPageActivity.class);
                startActivity(intent);
            }
        });

        // 车辆更多
        fragmentHomeBinding.llMoreFragmentHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showNoDataPopupWindow();
            }
        });

    }

    /**
     * Builds a new full-screen PopupWindow on every call from the hint layout; both of its buttons
     * only dismiss it.
     */
    private void showNoDataPopupWindow() {
        PopupWindow popupWindow = new PopupWindow();
        // Inflated without a parent because the popup supplies its own window; MATCH_PARENT width
        // and height are set on the popup itself below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_hint, null);
        TextView cancelView = view.findViewById(R.id.tv_cancel_pw_hint);
        TextView confirmView = view.findViewById(R.id.tv_confirm_pw_hint);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup takes key input such as back; outside touches do not dismiss it,
        // which leaves only the two buttons or back to close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        // Anchored to the activity's decor view and centred with zero offset, so it covers the
        // whole window.
        popupWindow.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.CENTER,0,0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset on every resume so that selection events caused by rebuilding the adapter in
        // initView restore index instead of replacing it.
        initSpinnerFlag = true;
        // 判断是否已经登陆
        String token = TokenSPManager.getToken();
        // A null or empty token counts as signed out.
        if(token != null && !token.isEmpty()) {
            loginFlag = true;
        } else {
            loginFlag = false;
        }

        // Must run before initData: observing LiveData that already holds a value delivers it at
        // once while the view is resumed, and the observer then uses adapterForSpinner.
        initView();

        if(loginFlag) {
            initData();
        } else {
            initNoData();
        }

        // Casts the host to AppCompatActivity, so this fragment must be hosted by one.
        StatusBarColorUtil.setStatusBarColor((AppCompatActivity) getActivity(),R.color.home_blue);
    }

    /**
     * 无车辆数据时的初始化
     */
    private void initNoData() {
        // Placeholder car: every due status is 0, which setStatusBg shows in grey, and every
        // due-date field holds the same fixed no-data text.
        CarListBean.DataDTO dataDTO = new CarListBean.DataDTO();
        dataDTO.setLicenseDueStatus(0);
        dataDTO.setInsuranceDueStatus(0);
        dataDTO.setInsuranceTfDueStatus(0);
        dataDTO.setLicenseDueDate("无数据");
        dataDTO.setInsuranceDueDate("无数据");
        dataDTO.setInsuranceTfDueDate("无数据");
        showData(dataDTO);
    }

    /**
     * The lifecycle overrides from here on only call through to Fragment and add no behaviour of
     * their own.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
