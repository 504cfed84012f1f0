/*
 * Shows charging stations on an AMap map, with a bottom sheet that lists nearby stations and
 * offers entries for scanning, search, balance, offers and orders. onCreateView inflates the
 * binding, records the map SDK privacy consent, wires the views and registers the permission
 * launchers. onViewCreated then takes the map, attaches the sheet callback and the city observer,
 * and starts a single location fix when permission is already held. Each finished camera move
 * reads the screen centre and zoom: at zoom 13 or more initData fetches stations within a radius
 * and draws one marker per station, and below that initAggregation fetches every station into a
 * ClusterOverlay. Tapping a marker swaps in a highlighted marker and a PopupWindow, and dismissing
 * the popup puts the normal marker back.
 */
package com.zennera.bstrip.charge.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.zennera.bstrip.R;
import com.zennera.bstrip.charge.CircleTextView;
import com.zennera.bstrip.charge.MapScaleView;
import com.zennera.bstrip.charge.activityPage.ActivityPageActivity;
import com.zennera.bstrip.charge.adapter.ChargeAdapter;
import com.zennera.bstrip.charge.aggregation.ClusterClickListener;
import com.zennera.bstrip.charge.aggregation.ClusterItem;
import com.zennera.bstrip.charge.aggregation.ClusterOverlay;
import com.zennera.bstrip.charge.aggregation.RegionItem;
import com.zennera.bstrip.charge.bean.AllStationBean;
import com.zennera.bstrip.charge.bean.ChargeBean;
import com.zennera.bstrip.charge.utils.DistanceEnum;
import com.zennera.bstrip.charge.viewmodel.ChargeMapViewModel;
import com.zennera.bstrip.chargeDetails.ChargeDetailsActivity;
import com.zennera.bstrip.chargeDetails.utils.DistanceUtil;
import com.zennera.bstrip.chargeList.ChargeListActivity;
import com.zennera.bstrip.city.CitySelectActivity;
import com.zennera.bstrip.city.bean.CityEntity;
import com.zennera.bstrip.databinding.FragmentChargeBinding;
import com.zennera.bstrip.main.utils.StatusBarColorUtil;
import com.zennera.bstrip.orderDetails.OrderDetailsActivity;
import com.zennera.bstrip.orderDetails.model.OrderDetailsBean;
import com.zennera.bstrip.person.balance.BalanceActivity;
import com.zennera.bstrip.recharge.bean.RechargeBean;
import com.zennera.bstrip.recharge.view.OrderActivity;
import com.zennera.bstrip.scan.ScanQrActivity;
import com.zennera.bstrip.storage.TokenSPManager;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.EnumUtil;
import com.zennera.bstrip.utils.ToastUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

/**
 * 充电桩地图页逻辑层
 */
public class ChargeFragment extends Fragment
        implements GeocodeSearch.OnGeocodeSearchListener, AMap.InfoWindowAdapter,
        AMap.OnCameraChangeListener, AMapLocationListener, AMap.OnMapLoadedListener, ClusterClickListener {
    /**
     * Log tag shared by the Log calls in this class.
     */
    private static final String TAG = "zzz";

    /**
     * Binding for fragment_charge, created in onCreateView; every findViewById in initView
     * searches its root, so it must exist before initView runs.
     */
    FragmentChargeBinding fragmentChargeBinding;

    /**
     * view模型
     */
    private ChargeMapViewModel chargeMapViewModel;

    /**
     * Sheet container that BottomSheetBehavior wraps; it is hidden while a station popup is open
     * and shown again on dismiss or on any map tap.
     */
    private LinearLayout llBottomSheet;
    /**
     * Icon row over the map, hidden as soon as the sheet starts dragging and shown again when the
     * sheet collapses.
     */
    private LinearLayout llIcon;
    /**
     * Station list inside the sheet, fed by chargeAdapter with the stations from the latest
     * initData response.
     */
    private RecyclerView rvDialog;
    /**
     * Card whose alpha follows the sheet slide, fading out as the sheet rises.
     */
    private CardView cardView;
    /**
     * Arrow set to svg_icon_down when the sheet is expanded and to svg_icon_up when it is
     * collapsed.
     */
    private ImageView ivUpAndDown;
    /**
     * Gets the same city name as tvCity in updateCity, and opens the city picker when tapped.
     */
    private TextView tvCityDialog;
    /**
     * Search entry that opens ChargeListActivity with the city and the device position.
     */
    private TextView tvSearch;

    /**
     * 信息窗口部分
     */
    private TextView tvPriceInfoWindow;
    /**
     * These two views and circleTextView point into the most recently inflated marker layout; each
     * marker build reassigns them, so after a batch they refer to the last station drawn.
     */
    private TextView tvDetailInfoWindow;


    /**
     * MapView whose lifecycle is driven by hand: onCreate in initView, then onResume, onPause,
     * onDestroy and onSaveInstanceState in the matching fragment callbacks.
     */
    private MapView mMapView = null;
    /**
     * While true, the next successful fix recentres the camera and starts reverse geocoding, and
     * then clears the flag; the locate button and picking the located city set it again.
     */
    private boolean firstLocation_flag = true;
    /**
     * Makes the sheet resize itself only on its first drag, because later drags find the flag
     * already false.
     */
    private boolean firstDragging_flag = true;
    /**
     * Device position, seeded from AppUtil's stored coordinates and written back there on each
     * fix; it is sent as the user position to station queries and to the list and detail screens.
     */
    private double latitude = AppUtil.LATITUDE;
    private double longitude = AppUtil.LONGITUDE;


    /**
     * Stays null until location permission leads to initLocationClient; initLocationOption,
     * onResume and the locate button start it, and onDestroy destroys it.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * Options applied before each start from initLocationOption: high accuracy, a single fix, and
     * an address in the result.
     */
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Behaviour of llBottomSheet, taken in initBottomSheetDialog; onPause uses it to collapse the
     * sheet.
     */
    private BottomSheetBehavior<View> bottomSheetBehavior;


    /**
     * City label over the map, set in updateCity; tapping it opens the city picker.
     */
    private TextView tvCity;

    private ImageView ivLocation;
    private ImageView ivLocation_dialog;

    /**
     * Map controller taken from the MapView in initMapView; onViewCreated uses it on the next
     * line, so initMapView must come first.
     */
    private AMap aMap;
    UiSettings mUiSettings;
    /**
     * Keeps the latest reverse-geocode search object, which reports back through
     * onRegeocodeSearched.
     */
    GeocodeSearch geocoderSearch;
    /**
     * Id of the station currently drawn with the highlighted marker; updateMarker finds that
     * marker by this id, then sets the field to empty.
     */
    private String selectStationId;
    /**
     * Reassigned with each inflated marker layout, like the info-window text views.
     */
    private CircleTextView circleTextView;

    private ImageButton ibLocation;

    /**
     * Adapter for rvDialog; initData submits chargeEntityList to it after each response.
     */
    private ChargeAdapter chargeAdapter;

    /**
     * Stations from the latest initData response; marker clicks and updateMarker look stations up
     * here by the id kept in each marker's title.
     */
    private List<ChargeBean.DataDTO.RecordsDTO> chargeEntityList;


    /**
     * Scale bar that onCameraChange redraws from aMap on every camera movement.
     */
    private MapScaleView scaleView;

    /**
     * Popup for the tapped station; updateSelectChargeUI builds a new one on every tap.
     */
    PopupWindow popupWindow;

    /**
     * Result code that onActivityResult expects from the city picker before it reads the city
     * name.
     */
    private static final int RESULT_CODE_CITY = 101;
    MyLocationStyle myLocationStyle;

    /**
     * Map centre at the end of the last camera move; together with screenLng it is the search
     * point sent to getChargeMap.
     */
    private double screenLat;
    private double screenLng;

    /**
     * Cluster layer that onMapLoaded rebuilds; each rebuild replaces the object instead of
     * updating it.
     */
    private ClusterOverlay mClusterOverlay;
    /**
     * Cluster radius in dp, which dp2px turns into pixels; at density 3.0 the 100 dp become 300
     * px.
     */
    private int clusterRadius = 100;
    /**
     * Stations for cluster mode; initAggregation and removeAllMarker assign a fresh list before
     * onMapLoaded reads it.
     */
    private List<AllStationBean.DataDTO> allStationList;
    /**
     * Search radius passed to getChargeMap; onCameraChangeFinish replaces it from DistanceEnum at
     * zoom 11 and above, and leaves it as it was at lower zooms.
     */
    private String distance = "78";

    /**
     * City picked on another screen; it is static, so any screen can post a value and this
     * fragment's observer in initCityListener receives the latest one.
     */
    public static MutableLiveData<CityEntity> city = new MutableLiveData<>();

    /**
     * Set by a scan tap; whichever of the three checks navigates first clears it, so one tap opens
     * at most one screen, and onResume clears it too.
     */
    private boolean jumpFlag = false;

    /**
     * Static result list for the pre-scan checks; this class only clears checkList, and the
     * observer in initView opens the scanner once a posted list has exactly two entries and both
     * are true.
     */
    public static MutableLiveData<List<Boolean>> checkLiveData = new MutableLiveData<>();
    public static List<Boolean> checkList = new ArrayList<>();

    /**
     * Options gathered by addMarkers and added to the map in one batch; removeAllPoint empties it
     * so a redraw does not add the previous stations again.
     */
    private ArrayList<MarkerOptions> markerOptionsArrayList = new ArrayList<>();


    /**
     * True when onResume found a non-empty stored token; the balance and order entries open their
     * screens only then and otherwise go to login.
     */
    private boolean loginFlag = false;

    /**
     * Settings launcher built by AppUtil.initSettings and passed to jumpSettings when a permission
     * hint sends the user to system settings.
     */
    private ActivityResultLauncher<Intent> launcherSettings;

    //请求权限
    ActivityResultLauncher<String> requestPermissionLauncher;
    /**
     * Location permission request launcher, fired by the locate button and by the request-location
     * banner.
     */
    ActivityResultLauncher<String> locationPermissionLauncher;

    /**
     * 全局弹窗权限所需
     */
    Object objects[];

    /**
     * Builds the fragment with an empty argument bundle; no arguments are read back in this class.
     */
    public static ChargeFragment newInstance() {
        Bundle args = new Bundle();
        ChargeFragment fragment = new ChargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Consent is recorded first, because AMap location and search objects must not be created
     * before it; initView then forwards the saved state to the MapView, and the two launchers are
     * registered while the fragment is still being created.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, Bundle savedInstanceState) {
        fragmentChargeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_charge, container, false);
        chargeMapViewModel = new ViewModelProvider(requireActivity()).get(ChargeMapViewModel.class);
        initGdStandard();

        initView(savedInstanceState);
        initCameraPermission();
        initLocationPermission();
        launcherSettings = AppUtil.initSettings(this);
        return fragmentChargeBinding.getRoot();
    }

    /**
     * Checked on each scan tap; when it is false the camera request launches in place of the scan
     * flow.
     */
    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Whatever the answer, the hint overlay kept in objects is removed first; a denial shows the
     * settings prompt only when AppUtil reports that the system will no longer ask.
     */
    private void initLocationPermission() {
        locationPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new ActivityResultCallback<Boolean>() {
                    @Override
                    public void onActivityResult(Boolean result) {
                        AppUtil.removePermissionWindowManager(objects);
                        // Runs the same three steps as onViewCreated on a grant;
                        // initLocationOption must follow initLocationClient because it starts the
                        // client only when that client exists.
                        if (result) {
                            //初始化蓝色小圆点
                            initBluePoint();
                            //初始化定位客户端
                            initLocationClient();
                            //初始化定位属性
                            initLocationOption();
                            // Hides the request-location banner that onViewCreated showed when
                            // permission was missing.
                            fragmentChargeBinding.tvRequestLocationFragmentCharge.setVisibility(View.GONE);
                        } else {
                            boolean selectNoReminders = AppUtil.selectNoReminders(getActivity(),
                                    EnumUtil.PermissionEnum.LOCATION_PERMISSION.getValue());
                            if (selectNoReminders) {
                                //弹出引导跳转对话框
                                AppUtil.jumpSettings(launcherSettings, getActivity(), fragmentChargeBinding.getRoot(),
                                        EnumUtil.PermissionSnackbarEnum.LOCATION_PERMISSION.getValue());
                            }
                        }
                    }
                }
        );

    }

    /**
     * A grant does nothing more here, so the user has to tap the scan entry again to go on.
     */
    private void initCameraPermission() {
        requestPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new ActivityResultCallback<Boolean>() {
                    @Override
                    public void onActivityResult(Boolean result) {
                        AppUtil.removePermissionWindowManager(objects);
                        boolean selectNoReminders;

                        // After a denial, the prompt appears only when AppUtil reports that the
                        // system will no longer ask; otherwise nothing is shown.
                        if (!result) {
                            selectNoReminders = AppUtil.selectNoReminders(getActivity(),
                                    EnumUtil.PermissionEnum.CAMERA_PERMISSION.getValue());
                            if (selectNoReminders) {
                                //弹出引导跳转对话框
                                AppUtil.jumpSettings(launcherSettings, getActivity(), fragmentChargeBinding.getRoot(),
                                        EnumUtil.PermissionSnackbarEnum.CAMERA_PERMISSION.getValue());
                            }

                        }
                    }
                }
        );


    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets aMap, so it must run before the camera listener is attached on the next line.
        initMapView();
        //设置mapView移动事件
        aMap.setOnCameraChangeListener(this);

        // The sheet callback needs llBottomSheet, which initView filled in during onCreateView.
        initBottomSheetDialog();
        initCityListener();

        // With permission already held, location starts at once; without it the banner stays
        // visible until the user taps it or the locate button.
        if (AppUtil.hasPermission(getContext(), EnumUtil.PermissionEnum.LOCATION_PERMISSION.getValue())) {
            initBluePoint();
            initLocationClient();
            initLocationOption();
        } else {
            fragmentChargeBinding.tvRequestLocationFragmentCharge.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Clears the map and the cluster layer, then asks for stations around the screen centre; each
     * call observes a new LiveData, and removeChargeMap runs after every delivery.
     */
    private void initData() {
        removeAllPoint();
        // Empties allStationList and rebuilds the cluster overlay with no items, so clusters from
        // a zoomed-out view do not remain beside the station markers.
        removeAllMarker();
        chargeEntityList = new ArrayList<>();
        // Argument order: device longitude, device latitude, screen-centre longitude,
        // screen-centre latitude, then the radius, each as a string.
        chargeMapViewModel.getChargeMap(String.valueOf(longitude), String.valueOf(latitude), String.valueOf(screenLng), String.valueOf(screenLat), distance)
                .observe(getViewLifecycleOwner(), new Observer<List<ChargeBean.DataDTO.RecordsDTO>>() {
                    @Override
                    public void onChanged(List<ChargeBean.DataDTO.RecordsDTO> recordsDTOList) {
                        if (recordsDTOList != null) {
                            chargeEntityList.clear();
                            chargeEntityList.addAll(recordsDTOList);
                            // initMultiPoint clears the map again, then draws markers and attaches
                            // the click handler.
                            initMultiPoint();
                        } else {
                            // A null response keeps chargeEntityList empty, so the submit below
                            // clears the sheet list and the toast explains why.
                            ToastUtil.showToastOne(getContext(), "当前位置附近没有站点");
                        }
                        // The same list object is cleared and refilled each time before being
                        // submitted.
                        chargeAdapter.submitList(chargeEntityList);

                        chargeMapViewModel.removeChargeMap();
                    }
                });
    }

    /**
     * Zoom 14 matches the start level in initMapView and the first-fix level in onLocationChanged.
     */
    private void initCameraMove(LatLng latLng) {
        // 定位到指定的经纬度
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 14);
        aMap.moveCamera(cameraUpdate);
    }

    /**
     * Forward-geocodes the city name, with its id as the city argument; the answer arrives in
     * onGeocodeSearched, and a failure to create the search is only printed.
     */
    private void initGeocode(CityEntity cityEntity) {
        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(requireActivity());
            geocodeSearch.setOnGeocodeSearchListener(this);
            String address = cityEntity.getName();
            String city = String.valueOf(cityEntity.getId());
            GeocodeQuery query = new GeocodeQuery(address, city);
            geocodeSearch.getFromLocationNameAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听刷新市名成功后更新地图、站点信息
     */
    private void initCityListener() {
        // The observer is tied to the view, so it stops receiving when the view is destroyed. The
        // city field is static, so a value set before this view existed is delivered on the first
        // observe.
        city.observe(getViewLifecycleOwner(), new Observer<CityEntity>() {
            @Override
            public void onChanged(CityEntity cityEntity) {
                if (cityEntity != null) {
                    // When the picked city equals the city found by reverse geocoding, the camera
                    // is not moved here; the flag makes the next fix recentre on the device. Any
                    // other city is geocoded, and in both cases the labels and cityName update.
                    if (locationCityName != null && locationCityName.equals(cityEntity.getName())) {
                    firstLocation_flag = true;
                } else {
                    initGeocode(cityEntity);
                }
                updateCity(cityEntity.getName());
                cityName = cityEntity.getName();
                }
            }
        });
    }

    /**
     * 初始化并设置底部抽屉的触摸监听器
     * 根据底部抽屉的状态（展开或收回）来改变地图的透明度和底部抽屉的图标
     */
    private void initBottomSheetDialog() {
        // Comes from the sheet's layout parameters, so llBottomSheet must already sit inside a
        // layout that supports this behaviour.
        bottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // A 2400 px screen with a 96 px status bar gives a sheet height of 2304 px,
                    // and that height is kept for every later drag.
                    if (firstDragging_flag) {
                        //第一次拖动时设置底部抽屉高度，后面便不再改变
                        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                        // 获取屏幕高度和状态栏高度
                        int screenHeight = getResources().getDisplayMetrics().heightPixels;
                        int statusBarHeight = getStatusBarHeight();
                        // 设置底部抽屉的高度为屏幕可见区域高度
                        layoutParams.height = screenHeight - statusBarHeight;
                        bottomSheet.setLayoutParams(layoutParams);
                        firstDragging_flag = false;
                    }
                    llIcon.setVisibility(View.GONE);
                    // Dragging restores full map opacity, expanding dims the map to 0.1, and
                    // onPause also sets it back to 1.
                    mMapView.setAlpha(1.0f);
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    mMapView.setAlpha(0.1f);
                    ivUpAndDown.setImageResource(R.drawable.svg_icon_down);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    llIcon.setVisibility(View.VISIBLE);
                    ivUpAndDown.setImageResource(R.drawable.svg_icon_up);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // At slide offset 0 (collapsed) both views are fully opaque, at 1 they are
                // invisible, and at 0.25 they have alpha 0.75.
                cardView.setAlpha(1-slideOffset);
                ibLocation.setAlpha(1-slideOffset);

            }
        });
    }

    /**
     * Clears the map, starts an empty list, and asks for every station; each delivery appends to
     * that list and rebuilds the cluster overlay from all it holds.
     */
    private void initAggregation() {
        removeAllPoint();
        allStationList = new ArrayList<>();
        // Same owner as in onCreateView, so this returns the same view model instance.
        chargeMapViewModel = new ViewModelProvider(requireActivity()).get(ChargeMapViewModel.class);
        chargeMapViewModel.getAllStation().observe(getViewLifecycleOwner(), new Observer<List<AllStationBean.DataDTO>>() {
            @Override
            public void onChanged(List<AllStationBean.DataDTO> dataDTOS) {
                // Appends to the list created in this call, so a second delivery on the same
                // LiveData adds its stations to the first.
                allStationList.addAll(dataDTOS);
                onMapLoaded();
            }
        });

    }

    /**
     * Used by initData to drop clusters by rebuilding the overlay from an empty list.
     */
    private void removeAllMarker() {
        allStationList = new ArrayList<>();
        onMapLoaded();
    }

    /**
     * Turns each station into a RegionItem with coordinates parsed from strings and a gun count,
     * then builds a new ClusterOverlay over aMap with the radius in pixels.
     */
    @Override
    public void onMapLoaded() {
        List<ClusterItem> items = new ArrayList<>();
        for (int i = 0; i < allStationList.size(); i++) {
            // Coordinates are parsed without a catch, so a station with non-numeric coordinates
            // stops the whole rebuild.
            LatLng pointLatLng = new LatLng(Double.parseDouble(allStationList.get(i).getStationLat()),
                    Double.parseDouble(allStationList.get(i).getStationLng()));
            int number = 0;
                try {
                    // A count of "12" gives 12; "12.0" or an empty value throws, is reported
                    // through AliHaAdapter with the raw text, and counts as 0.
                    number = Integer.parseInt(allStationList.get(i).getChargeGunNum());
                } catch (NumberFormatException e) {
                    // 如果解析失败，使用自定义错误处理
                    AliHaAdapter.getInstance().addCustomInfo("NumberFormatException",e.getMessage() +"，数据格式无法转为Integer，原数据为："+allStationList.get(i).getChargeGunNum());
                    AliHaAdapter.getInstance().reportCustomError(new RuntimeException("custom error"));

                   number = 0;
                }
            RegionItem regionItem = new RegionItem(pointLatLng,number);
            items.add(regionItem);

        }
        // dp2px needs an attached activity, so this runs only while the fragment is attached.
        mClusterOverlay = new ClusterOverlay(aMap, items, dp2px(requireActivity(), clusterRadius), getContext());
        // Cluster taps come back to onClick at the end of this class, which zooms to the tapped
        // cluster.
        mClusterOverlay.setOnClusterClickListener(this);
    }

    /**
     * Adds one normal-style marker; updateMarker uses it to put a station back after its popup
     * closes.
     */
    private void addMarker(ChargeBean.DataDTO.RecordsDTO chargeEntity) {
        LatLng pointLatLng = new LatLng(Double.parseDouble(chargeEntity.getStationLat()),
                Double.parseDouble(chargeEntity.getStationLng()));
        View markerLayout = View.inflate(getContext(), R.layout.info_window_charge, null);
        //创建自定义的View
        circleTextView = markerLayout.findViewById(R.id.ctv_info_window);
        tvPriceInfoWindow = markerLayout.findViewById(R.id.tv_price_info_window);
        tvDetailInfoWindow = markerLayout.findViewById(R.id.tv_detail_info_window);

        //设置到Marker上
        circleTextView.setText("闲" + chargeEntity.getRemainNums());
        // The circle shows the idle count after the character 闲, and the price ends with 元.
        tvPriceInfoWindow.setText(chargeEntity.getRealFee() + "元");
        tvDetailInfoWindow.setText(chargeEntity.getHasConnectorsType());

        //设置Marker参数
        MarkerOptions markerOptions = new MarkerOptions();
        //设置位置
        markerOptions.position(pointLatLng);
        //设置id，用来判断选中marker点时的详情信息
        markerOptions.title(chargeEntity.getStationId());
        markerOptions.draggable(true);
        //设置层级在选中的marker之下
        markerOptions.zIndex(-1);
        //设置自定义的View
        markerOptions.icon(BitmapDescriptorFactory.fromView(markerLayout));
        markerOptions.setFlat(false);
        //添加，刷新
        aMap.addMarker(markerOptions);

    }

    /**
     * Same as addMarker apart from the select layout and zIndex 1, so the highlighted marker is
     * drawn above normal markers at zIndex -1.
     */
    private void addSelectMarker(ChargeBean.DataDTO.RecordsDTO chargeEntity) {
        LatLng pointLatLng = new LatLng(Double.parseDouble(chargeEntity.getStationLat()),
                Double.parseDouble(chargeEntity.getStationLng()));
        View markerLayout = View.inflate(getContext(), R.layout.info_window_charge_select, null);
        //创建自定义的View
        circleTextView = markerLayout.findViewById(R.id.ctv_info_window);
        tvPriceInfoWindow = markerLayout.findViewById(R.id.tv_price_info_window);
        tvDetailInfoWindow = markerLayout.findViewById(R.id.tv_detail_info_window);

        //设置到Marker上
        circleTextView.setText("闲" + chargeEntity.getRemainNums());
        tvPriceInfoWindow.setText(chargeEntity.getRealFee() + "元");
        tvDetailInfoWindow.setText(chargeEntity.getHasConnectorsType());

        //设置Marker参数
        MarkerOptions markerOptions = new MarkerOptions();
        //设置位置
        markerOptions.position(pointLatLng);
        //设置id，用来判断选中marker点时的详情信息
        markerOptions.title(chargeEntity.getStationId());
        markerOptions.draggable(true);
        //设置层级在普通marker之上
        markerOptions.zIndex(1);
        //设置自定义的View
        markerOptions.icon(BitmapDescriptorFactory.fromView(markerLayout));
        markerOptions.setFlat(false);
        //添加，刷新
        aMap.addMarker(markerOptions);

    }

    /**
     * Inflates one layout per station, because fromView takes a bitmap of the view, and adds all
     * options in one addMarkers call.
     */
    private void addMarkers() {
        for (int i = 0; i < chargeEntityList.size(); i++) {
            View markerLayout = View.inflate(getContext(), R.layout.info_window_charge, null);
            LatLng pointLatLng = new LatLng(Double.parseDouble(chargeEntityList.get(i).getStationLat()),
                    Double.parseDouble(chargeEntityList.get(i).getStationLng()));
            //创建自定义的View
            circleTextView = markerLayout.findViewById(R.id.ctv_info_window);
            tvPriceInfoWindow = markerLayout.findViewById(R.id.tv_price_info_window);
            tvDetailInfoWindow = markerLayout.findViewById(R.id.tv_detail_info_window);

            //设置到Marker上
            circleTextView.setText("闲" + chargeEntityList.get(i).getRemainNums());
            tvPriceInfoWindow.setText(chargeEntityList.get(i).getRealFee() + "元");
            tvDetailInfoWindow.setText(chargeEntityList.get(i).getHasConnectorsType());

            //设置Marker参数
            MarkerOptions markerOptions = new MarkerOptions();
            //设置位置
            markerOptions.position(pointLatLng);
            //设置id，用来判断选中marker点时的详情信息
            markerOptions.title(chargeEntityList.get(i).getStationId());
            markerOptions.draggable(true);
            //设置层级在选中的marker之下
            markerOptions.zIndex(-1);
            //设置自定义的View
            markerOptions.icon(BitmapDescriptorFactory.fromView(markerLayout));
            markerOptions.setFlat(false);
            // Kept in markerOptionsArrayList until removeAllPoint clears it.
            markerOptionsArrayList.add(markerOptions);

        }
        // The false argument tells AMap not to move the camera to fit these markers, so the user's
        // view stays put.
        aMap.addMarkers(markerOptionsArrayList,false);

    }

    /**
     * Clears first so that a redraw after a new response does not stack on the old markers.
     */
    private void initMultiPoint() {
        removeAllPoint();
        addMarkers();
        aMapClick();
    }

    /**
     * Replaces the map's marker click listener on each redraw; the listener matches the tapped
     * marker's title to a station id by linear search.
     */
    private void aMapClick() {
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                String id = marker.getTitle();
                MutableLiveData<ChargeBean.DataDTO.RecordsDTO> chargeSelect = new MutableLiveData<>();
                for (int i = 0; i < chargeEntityList.size(); i++) {
                    // On a match the highlighted marker goes in and the popup opens before the
                    // tapped normal marker is removed; the break stops at the first station with
                    // that id.
                    if (id.equals(chargeEntityList.get(i).getStationId())) {
                        chargeSelect.setValue(chargeEntityList.get(i));
                        selectStationId = chargeEntityList.get(i).getStationId();
                        addSelectMarker(chargeEntityList.get(i));
                        //更新新的底部抽屉信息
                        updateSelectChargeUI(chargeEntityList.get(i));
                        //移除旧的marker
                        marker.remove();
                        break;
                    }
                }
                // Returns true even when no station matched, which marks the click as handled so
                // AMap's default marker handling does not run.
                return true;
            }
        });
    }

    /**
     * Hides the sheet and shows a new popup with the station's name, prices, tags, distance,
     * address and charger counts; dismissing it restores the sheet and the normal marker.
     */
    private void updateSelectChargeUI(ChargeBean.DataDTO.RecordsDTO chargeSelect) {
        //封装点击marker弹出的popupWindow信息
        llBottomSheet.setVisibility(View.GONE);
        popupWindow = new PopupWindow(getContext());
        View v = View.inflate(getContext(), R.layout.popup_window_marker_details, null);
        /**
         * 控件绑定部分
         */
        TextView tvStationNamePw = v.findViewById(R.id.tv_station_name_pw_marker);
        TextView tvPriceTotalPw = v.findViewById(R.id.tv_price_total_pw_marker);
        TextView tvPriceVipPw = v.findViewById(R.id.tv_price_vip_pw_marker);
        TextView tvDistancePw = v.findViewById(R.id.tv_distance_pw_marker);
        ImageView ivACPw = v.findViewById(R.id.iv_direct_pw_marker);
        TextView tvACRemainPw = v.findViewById(R.id.tv_direct_remain_pw_marker);
        TextView tvACSlashPw = v.findViewById(R.id.tv_direct_bar_pw_marker);
        TextView tvACAllPw = v.findViewById(R.id.tv_direct_all_pw_marker);
        ImageView ivDCPw = v.findViewById(R.id.iv_alternating_pw_marker);
        TextView tvDCRemainPw = v.findViewById(R.id.tv_alternating_remain_pw_marker);
        TextView tvDCSlashPw = v.findViewById(R.id.tv_alternating_bar_pw_marker);
        TextView tvDCAllPw = v.findViewById(R.id.tv_alternating_all_pw_marker);
        TextView tvAddressPw = v.findViewById(R.id.tv_address_pw_marker);
        TextView tvEvcsStation = v.findViewById(R.id.tv_evcs_station_pw_marker);
        TextView tvMemberStation = v.findViewById(R.id.tv_member_station_pw_marker);

        /**
         * 动态填充数据
         */
        tvPriceVipPw.setText("会员"+chargeSelect.getMemberPrice()+"元/度");
        tvStationNamePw.setText(chargeSelect.getStationName());
        tvPriceTotalPw.setText("￥"+chargeSelect.getRealFee());
        // Null or empty tag text hides the tag view, and any other text shows it.
        if (chargeSelect.getEvcsStation() == null || chargeSelect.getEvcsStation().isEmpty()) {
            tvEvcsStation.setVisibility(View.GONE);
        } else {
            tvEvcsStation.setText(chargeSelect.getEvcsStation());
            tvEvcsStation.setVisibility(View.VISIBLE);
        }

        if (chargeSelect.getMemberStation() == null || chargeSelect.getMemberStation().isEmpty()) {
            tvMemberStation.setVisibility(View.GONE);
        } else {
            tvMemberStation.setText(chargeSelect.getMemberStation());
            tvMemberStation.setVisibility(View.VISIBLE);
        }
        // DistanceUtil formats the station's distance value for display.
        tvDistancePw.setText(""+ DistanceUtil.getDistance(chargeSelect.getDistance()));
        tvDistancePw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the distance starts navigation to the station; unparsable coordinates or
                // any other failure show a toast and write a log line.
                try {
                    double lat = Double.parseDouble( chargeSelect.getStationLat());
                    double lng = Double.parseDouble( chargeSelect.getStationLng());
                    AppUtil.jumpNavigation(requireActivity(),lat ,lng, chargeSelect.getAddress());
                }catch (Exception e){
                    ToastUtil.showToastOne(requireActivity(),"获取经纬度失败");
                    Log.i(TAG, "error: "+e.getMessage());
                }


            }
        });
        tvAddressPw.setText(chargeSelect.getAddress());

        popupWindow.setContentView(v);
        // Touches outside the popup dismiss it, which runs the dismiss listener below.
        popupWindow.setOutsideTouchable(true);//点击外部，popupWindow消失
        DisplayMetrics outMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        //设置宽高
        popupWindow.setWidth((int) (width * 0.9));
        // The popup is shown horizontally centred, 30% of the screen height down from the top of
        // the root view, which is 720 px on a 2400 px display.
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        int notifyHeight = 20;
        View layout = new View(getContext());
        //设置view的宽高为自定义的宽高
        layout.measure(View.MeasureSpec.makeMeasureSpec(notifyHeight, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(notifyHeight, View.MeasureSpec.EXACTLY));


        // A transparent background, so only the inflated layout is seen.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        // 设置PopupWindow 的关闭监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复底部抽屉初始状态
                llBottomSheet.setVisibility(View.VISIBLE);
                // Puts the normal marker back in place of the highlighted one for selectStationId.
                updateMarker();
            }
        });
        //在屏幕水平居中显示popupWindow
        popupWindow.showAtLocation(fragmentChargeBinding.getRoot(), Gravity.CENTER_HORIZONTAL, 0, (int) (height * 0.3));

        // The views named AC sit on the iv_direct ids and show the DC idle and total counts; a DC
        // total of zero hides that whole group.
        if (chargeSelect.getDcTotalCount() == 0) {
            ivACPw.setVisibility(View.GONE);
            tvACRemainPw.setVisibility(View.GONE);
            tvACSlashPw.setVisibility(View.GONE);
            tvACAllPw.setVisibility(View.GONE);
        } else {
            ivACPw.setVisibility(View.VISIBLE);
            tvACRemainPw.setVisibility(View.VISIBLE);
            tvACSlashPw.setVisibility(View.VISIBLE);
            tvACAllPw.setVisibility(View.VISIBLE);

            tvACRemainPw.setText(String.valueOf(chargeSelect.getDcIdleCount()));
            tvACAllPw.setText(String.valueOf(chargeSelect.getDcTotalCount()));
        }

        // The views named DC show the AC counts; an AC total of zero hides that group.
        if (chargeSelect.getAcTotalCount() == 0) {
            ivDCPw.setVisibility(View.GONE);
            tvDCRemainPw.setVisibility(View.GONE);
            tvDCSlashPw.setVisibility(View.GONE);
            tvDCAllPw.setVisibility(View.GONE);
        } else {
            ivDCPw.setVisibility(View.VISIBLE);
            tvDCRemainPw.setVisibility(View.VISIBLE);
            tvDCSlashPw.setVisibility(View.VISIBLE);
            tvDCAllPw.setVisibility(View.VISIBLE);

            tvDCRemainPw.setText(String.valueOf(chargeSelect.getAcIdleCount()));
            tvDCAllPw.setText(String.valueOf(chargeSelect.getAcTotalCount()));
        }

        //为popupWindow设置点击监听
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the station details screen with the device position, not the station's
                // position, plus the operator and station ids.
                Intent intent = new Intent(getActivity(), ChargeDetailsActivity.class);
                intent.putExtra("lat", String.valueOf(latitude));
                intent.putExtra("lng", String.valueOf(longitude));
                intent.putExtra("operatorId", chargeSelect.getOperatorId());
                intent.putExtra("stationId", chargeSelect.getStationId());
                startActivity(intent);
            }
        });
    }

    /**
     * 移除选中的marker并重新加载未选中的marker
     */
    private void updateMarker() {
        //获取地图上所有的标记
        List<Marker> mapScreenMarkerse = aMap.getMapScreenMarkers();
        // Searches only the markers AMap reports as on screen for one titled with the selected id,
        // and stops at the first one.
        for (int i = 0; i < mapScreenMarkerse.size(); i++) {
            if (selectStationId != null && selectStationId.equals(mapScreenMarkerse.get(i).getTitle())) {
                Marker oldMarker = mapScreenMarkerse.get(i);
                oldMarker.remove();
                // Looks up the station in the current list; if a newer response no longer holds
                // it, no normal marker is re-added and selectStationId is kept.
                ChargeBean.DataDTO.RecordsDTO oldChargeBean = null;
                for (int j=0;j< chargeEntityList.size();j++){
                    if (selectStationId.equals( chargeEntityList.get(j).getStationId())){
                        oldChargeBean = chargeEntityList.get(j);
                        break;
                    }
                }
                if (oldChargeBean!=null){
                    addMarker(oldChargeBean);
                    selectStationId = "";
                }
                break;
            }
        }
    }

    private void removeAllPoint() {
        // Clears every overlay; the true argument keeps the my-location layer. Pending batch
        // options are emptied as well.
        aMap.clear(true);
        markerOptionsArrayList.clear();
    }

    private LatLng getScreenCentre() {
        // The camera target is the map point at the centre of the view.
        CameraPosition cameraPosition = aMap.getCameraPosition();
        return cameraPosition.target;
    }

    /**
     * 设置蓝点样式和显示位置
     */
    private void initBluePoint() {
        // Sets the blue-dot style and turns the location layer on, then disables compass, built-in
        // locate button, zoom, scale and rotate controls, because ibLocation and scaleView take
        // their place.
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        // 定位蓝点
        myLocationStyle.strokeWidth(1.0f);
        aMap.setMyLocationStyle(myLocationStyle);
        // 显示定位层并可触发定位,默认是flase
        aMap.setMyLocationEnabled(true);
        //一些基本属性的设置
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setCompassEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setScaleControlsEnabled(false);//设置是否显示比例尺控件
        mUiSettings.setRotateGesturesEnabled(false);
    }

    /**
     * 初始化mapView
     */
    private void initMapView() {
        /*
            获取AMap地图对象
         */
        if (aMap != fragmentChargeBinding.map.getMap()) {
            // Only when the map object is new, as on first use or a recreated view, is the camera
            // placed at the stored position at zoom 14 and the tap listener set.
            aMap = fragmentChargeBinding.map.getMap();
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 14));
            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    // Any map tap brings the sheet back into view.
                    llBottomSheet.setVisibility(View.VISIBLE);
                }
            });
        }
    }


    /**
     * Both labels are null-checked because they come from findViewById, and each may be missing
     * from the layout.
     */
    private void updateCity(String cityName) {
        if (tvCity != null) {
            tvCity.setText(cityName);

        }
        if (tvCityDialog != null) {
            tvCityDialog.setText(cityName);
        }


    }

    /**
     * Reverse-geocodes within 200 metres in AMap coordinates; the result arrives in
     * onRegeocodeSearched, and a failure to create the search is only printed.
     */
    private void initReGeocode(LatLonPoint latLonPoint) {
        try {
            geocoderSearch = new GeocodeSearch(requireActivity());
            geocoderSearch.setOnGeocodeSearchListener(this);
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始化Option
     */
    private void initLocationOption() {
        //初始化定位option的参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        // Starts only when a client exists, so initLocationClient must run before this.
        if (mLocationClient != null) {
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        }
    }

    /**
     * 初始化定位客户端
     */
    private void initLocationClient() {
        try {
            // Destroys any earlier client before making a new one, so a repeat grant does not
            // leave two clients calling back into this fragment.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(requireActivity().getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 高德地图 隐私政策
     */
    private void initGdStandard() {
        /*
         * 需在调用SDK相关接口之前调用
         */
        AMapLocationClient.updatePrivacyShow(requireActivity(), true, true);
        // Both consent calls must come before any AMap location or search object is created, which
        // is why onCreateView calls this first.
        AMapLocationClient.updatePrivacyAgree(requireActivity(), true);

    }


    /**
     * Looks up the views, forwards the saved state to the MapView, and attaches click handlers and
     * the pre-scan observer.
     */
    private void initView(Bundle savedInstanceState) {
        tvSearch = fragmentChargeBinding.getRoot().findViewById(R.id.tv_search_charge_fragment);

        // Its onCreate has to receive the saved state before the map is used.
        mMapView = fragmentChargeBinding.getRoot().findViewById(R.id.map);

        //实现地图生命周期管理
        mMapView.onCreate(savedInstanceState);

        llIcon = fragmentChargeBinding.getRoot().findViewById(R.id.ll_icon_charge_fragment);
        ivLocation = fragmentChargeBinding.getRoot().findViewById(R.id.iv_location_charge_fragment);
        tvCity = fragmentChargeBinding.getRoot().findViewById(R.id.tv_city_charge_fragment);
        ivLocation_dialog = fragmentChargeBinding.getRoot().findViewById(R.id.iv_location_charge_fragment_dialog);
        tvCityDialog = fragmentChargeBinding.getRoot().findViewById(R.id.tv_city_charge_fragment_dialog);
        llBottomSheet = fragmentChargeBinding.getRoot().findViewById(R.id.ll_bottom_sheet);
        LinearLayout llScanBottomSheet = fragmentChargeBinding.getRoot().findViewById(R.id.ll_scan_bottom_sheet);
        LinearLayout llAllStationBottomSheet = fragmentChargeBinding.getRoot().findViewById(R.id.ll_all_station_bottom_sheet);
        TextView textViewDialog = fragmentChargeBinding.getRoot().findViewById(R.id.tv_search_charge_fragment_dialog);

        ivUpAndDown = fragmentChargeBinding.getRoot().findViewById(R.id.up_and_down);
        ibLocation = fragmentChargeBinding.getRoot().findViewById(R.id.ib_location_charge_fragment);
        ibLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With permission, the flag is set so the coming fix recentres the map; without
                // it, the request launches and a hint overlay is kept in objects for the callback
                // to remove.
                if (AppUtil.hasPermission(getContext(), EnumUtil.PermissionEnum.LOCATION_PERMISSION.getValue())) {
                    //定位到设备所在的地方
                    firstLocation_flag = true;
                    if (mLocationClient != null) {
                        mLocationClient.startLocation();

                    }
                    if (aMap != null) {
                        //显示定位层并可触发定位
                        aMap.setMyLocationEnabled(true);
                    }
                } else {
                    //没有权限则请求权限
                    locationPermissionLauncher.launch(EnumUtil.PermissionEnum.LOCATION_PERMISSION.getValue());
                    objects = AppUtil.showPermissionWindowManager(getContext(), EnumUtil.PermissionHintEnum.LOCATION_PERMISSION);
                }

            }
        });
        rvDialog = fragmentChargeBinding.getRoot().findViewById(R.id.rv_charge_fragment_dialog);
        cardView = fragmentChargeBinding.getRoot().findViewById(R.id.cv_location_charge_fragment);
        // The adapter is empty until the first initData response is submitted.
        chargeAdapter = new ChargeAdapter();
        rvDialog.setAdapter(chargeAdapter);
        // Four views open the city picker: the two location icons and the two city labels.
        ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转至城市选择页面
                jumpCitySelect();
            }
        });

        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转至城市选择页面
                jumpCitySelect();
            }
        });
        ivLocation_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转至城市选择页面
                jumpCitySelect();
            }
        });

        tvCityDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转至城市选择页面
                jumpCitySelect();
            }
        });

        llScanBottomSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scan flow: without camera permission it asks for it; with it, it arms jumpFlag,
                // clears the static results and starts both order checks.
                if (!hasCameraPermission()) {
                    //   没有权限，发起权限请求
                    requestPermissionLauncher.launch(Manifest.permission.CAMERA);
                    objects = AppUtil.showPermissionWindowManager(getContext(), EnumUtil.PermissionHintEnum.CAMERA_PERMISSION);
                } else {
                    // An order in charging or awaiting payment opens its own screen first;
                    // otherwise the scanner opens only through the checkLiveData observer.
                    jumpFlag = true;
                    checkList.clear();
                    checkInCharging();
                    checkToBePay();
                }

            }
        });

        // Because checkLiveData is static, its last value arrives when this observer is attached,
        // but jumpFlag is then false, so nothing opens.
        checkLiveData.observe(getViewLifecycleOwner(), new Observer<List<Boolean>>() {
            @Override
            public void onChanged(List<Boolean> booleans) {
                if (jumpFlag) {
                    // Needs exactly two results, both true; a list with any other size or a false
                    // entry keeps jumpFlag set.
                    if (booleans.size() == 2) {
                        if (booleans.get(0) && booleans.get(1)) {
                            jumpFlag = false;
                            Intent intent = new Intent(getActivity(), ScanQrActivity.class);
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        // Three entries, the sheet search, the all-stations row and the top search, open the same
        // list screen with the same extras.
        textViewDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), ChargeListActivity.class);
                intent.putExtra("city", cityName);
                intent.putExtra("lat", String.valueOf(latitude));
                intent.putExtra("lng", String.valueOf(longitude));
                startActivity(intent);
            }
        });

        llAllStationBottomSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), ChargeListActivity.class);
                intent.putExtra("city", cityName);
                intent.putExtra("lat", String.valueOf(latitude));
                intent.putExtra("lng", String.valueOf(longitude));
                startActivity(intent);
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), ChargeListActivity.class);
                intent.putExtra("city", cityName);
                intent.putExtra("lat", String.valueOf(latitude));
                intent.putExtra("lng", String.valueOf(longitude));
                startActivity(intent);
            }
        });


        scaleView = fragmentChargeBinding.getRoot().findViewById(R.id.scale_charge_fragment);

        // posterLayout is reused for three entries: balance, special offers and charge orders.
        LinearLayout posterLayout = fragmentChargeBinding.getRoot().findViewById(R.id.ll_pay_withdraw_bottom_sheet);
        posterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Balance and orders open only with a stored token, as read in onResume; otherwise
                // AppUtil sends the user to login.
                if (loginFlag){
                    Intent intent = new Intent(requireActivity(), BalanceActivity.class);
                    startActivity(intent);
                }else{
                    AppUtil.goToLogin(requireActivity());
                }
            }
        });

        posterLayout = fragmentChargeBinding.getRoot().findViewById(R.id.ll_special_offer_bottom_sheet);
        posterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), ActivityPageActivity.class);
                startActivity(intent);
            }
        });

        posterLayout = fragmentChargeBinding.getRoot().findViewById(R.id.ll_charge_order_bottom_sheet);
        posterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loginFlag){
                    Intent intent = new Intent(getActivity(), OrderActivity.class);
                    startActivity(intent);
                }else{
                    AppUtil.goToLogin(requireActivity());
                }

            }
        });

        // The request-location banner asks for location permission and shows the same hint overlay
        // as the locate button.
        fragmentChargeBinding.tvRequestLocationFragmentCharge.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        locationPermissionLauncher.launch(EnumUtil.PermissionEnum.LOCATION_PERMISSION.getValue());
                        objects = AppUtil.showPermissionWindowManager(getContext(), EnumUtil.PermissionHintEnum.LOCATION_PERMISSION);
                    }
                }
        );


    }

    /**
     * Adds a new observer on each scan tap; a non-null unpaid order opens its details if no other
     * check has cleared jumpFlag first.
     */
    private void checkToBePay() {
        chargeMapViewModel.checkToBePay().observe(getViewLifecycleOwner(), new Observer<OrderDetailsBean.DataDTO>() {
            @Override
            public void onChanged(OrderDetailsBean.DataDTO data) {
                if (data!=null){
                    if (jumpFlag){
                        jumpFlag = false;
                        Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                        intent.putExtra("orderDetail",data);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Adds a new observer on each scan tap; a non-null order in charging opens OrderActivity if no
     * other check has cleared jumpFlag first.
     */
    private void checkInCharging() {
        chargeMapViewModel.checkInCharging().observe(getViewLifecycleOwner(), new Observer<RechargeBean.DataDTO>() {
            @Override
            public void onChanged(RechargeBean.DataDTO data) {
                if (data!=null){
                    if (jumpFlag){
                        jumpFlag = false;
                        Intent intent = new Intent(getActivity(), OrderActivity.class);
                        intent.putExtra("data",data);
                        startActivity(intent);
                    }

                }
            }
        });
    }

    /**
     * Request code 100 is not checked on return; onActivityResult looks only at the result code.
     */
    private void jumpCitySelect() {
        Intent intent = new Intent(getActivity(), CitySelectActivity.class);
        intent.putExtra("cityName", cityName);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned name updates only the labels; the camera and cityName change through the
        // static city LiveData.
        if (resultCode == RESULT_CODE_CITY) {
            if (data != null) {
                String name = data.getStringExtra("city");
                if (name != null) {
                    updateCity(name);
                }

            }

        }
    }

    /**
     * getIdentifier returns 0 when the system dimension is missing, and getDimensionPixelSize then
     * throws Resources.NotFoundException.
     */
    private int getStatusBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 逆地理编码和地理编码需获取的数据
     */
    String locationCityName;
    /**
     * cityName is sent to the picker and the list screens; locationCityName is set only by reverse
     * geocoding and compared in the city observer.
     */
    String cityName;

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // Both fields get the same value, the located city; a later pick changes only
            // cityName.
            cityName = result.getRegeocodeAddress().getCity();
            locationCityName = result.getRegeocodeAddress().getCity();
            updateCity(cityName);

        } else {
            Log.i(TAG, "onRegeocodeSearched: 逆地理失败");
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // Only the first address of a non-empty result is used, and an empty list or an error
            // code is only logged.
            if (result != null && result.getGeocodeAddressList() != null && result.getGeocodeAddressList().size() > 0) {
                GeocodeAddress geocodeAddress = result.getGeocodeAddressList().get(0);
                LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
                // 将地图移动到地理编码结果
                double latitude = latLonPoint.getLatitude();
                double longitude = latLonPoint.getLongitude();
                LatLng latLng = new LatLng(latitude, longitude);
                // Moving the camera fires onCameraChangeFinish, which reloads stations around the
                // new centre.
                initCameraMove(latLng);
            } else {
                Log.e(TAG, "查询无结果");
            }
        } else {
            Log.e(TAG, "查询错误，错误码：" + rCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A map paused in onPause must be resumed before it draws again.
        if (mMapView != null) {
            //重新绘制加载地图
            mMapView.onResume();
        }
        jumpFlag = false;
        StatusBarColorUtil.setStatusBarColor((AppCompatActivity) getActivity(), R.color.gray_text);
        String token = TokenSPManager.getToken();
        // A null or empty token counts as logged out.
        if (token!=null&& !token.isEmpty()){
            loginFlag = true;
        }else {
            loginFlag = false;
        }
        // Asks for a fresh single fix; once firstLocation_flag is false, the fix updates the
        // stored position without moving the camera.
        if (mLocationClient != null) {
            //启动定位
            mLocationClient.startLocation();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the map alpha and collapses the sheet, so the screen comes back in its resting
        // state.
        if (mMapView != null) {
            mMapView.setAlpha(1f);
            //暂停地图的绘制
            mMapView.onPause();
        }
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tied to onDestroy rather than onDestroyView, so the client and map are released only
        // with the fragment itself.
        if (mLocationClient != null) {
            //不用时，销毁定位客户端对象
            mLocationClient.onDestroy();
        }
        if (mMapView != null) {
            //销毁地图
            mMapView.onDestroy();
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            // Lets the MapView store its own state in the fragment's bundle.
            mMapView.onSaveInstanceState(outState);
        }
    }


    /*
        InfoWindowAdapter
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // Returns a new blank CircleTextView for every marker; getInfoContents returns null and
        // supplies no content.
        CircleTextView cv = new CircleTextView(getContext());
        return cv;
    }


    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Called continuously during moves; the station reload waits for onCameraChangeFinish.
        if (scaleView != null && cameraPosition != null) {
            scaleView.refreshScaleView(aMap);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Stores the finished centre so the next getChargeMap call searches around it.
        LatLng currentPos = getScreenCentre();
        screenLat = currentPos.latitude;
        screenLng = currentPos.longitude;

        // The zoom is cut to an int: 14.8 becomes 14, which sets DISTANCEFIVE and loads stations;
        // 12.9 becomes 12, which sets DISTANCEFOUR and switches to clusters.
        if ((int) cameraPosition.zoom >= 15) {
            distance = DistanceEnum.DISTANCESIX.getValue();
            initData();
        } else if ((int) cameraPosition.zoom >= 14) {
            distance = DistanceEnum.DISTANCEFIVE.getValue();
            initData();
        } else if ((int) cameraPosition.zoom >= 13) {
            distance = DistanceEnum.DISTANCEFOUR.getValue();
            initData();
        } else if ((int) cameraPosition.zoom >= 11) {
            distance = DistanceEnum.DISTANCEFOUR.getValue();
            initAggregation();
        } else if ((int) cameraPosition.zoom >= 8) {
            initAggregation();
        } else if ((int) cameraPosition.zoom >= 5) {
            initAggregation();
        } else {
            initAggregation();
        }

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Failed or missing fixes are ignored and keep the last known position.
        if (aMapLocation == null || aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            return;
        }
        latitude = aMapLocation.getLatitude();
        longitude = aMapLocation.getLongitude();
        // Stored in AppUtil's static fields, so a new instance of this fragment starts its camera
        // there.
        AppUtil.LATITUDE = latitude;
        AppUtil.LONGITUDE = longitude;
        // 创建一个LatLng对象来指定要定位的位置
        LatLng latLng = new LatLng(latitude, longitude);
        // 第一次定位
        if (firstLocation_flag) {
            // 定位到指定的经纬度
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 14);
            // The move fires onCameraChangeFinish, which loads stations around the device.
            aMap.moveCamera(cameraUpdate);
            initReGeocode(new LatLonPoint(latitude, longitude));
            // 关闭第一次定位标志
            firstLocation_flag = false;
        }
    }

    @Override
    public void onClick(Marker marker, List<ClusterItem> clusterItems) {
        // Zooms the camera to the bounds of the cluster's items with no padding; a cluster of one
        // item gives bounds around a single point.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (ClusterItem clusterItem : clusterItems) {
            builder.include(clusterItem.getPosition());
        }
        LatLngBounds latLngBounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 0));
    }

    /**
     * Adds 0.5 before the int cast to round: 100 dp at density 2.75 gives 275.5, which becomes 275
     * px.
     */
    public int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
