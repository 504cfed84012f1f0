/*
 * Lets the user pick a city and returns it to the caller with result code 101 under the "city"
 * extra. onCreate finds views, builds an indexed list with a header row that holds a grid of hot
 * cities, and wires the listeners. It then observes two ViewModel LiveData sources: hot cities
 * fill listHot for the grid, and all cities become CityEntity items for the indexed list. A city
 * can come from the list, the hot grid, or CitySearchActivity (request 200, result 201), and all
 * three paths end in citySelectFinish. A relocate button runs a one-shot low-power location
 * request that updates the location label.
 */
package com.zennera.bstrip.city;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zennera.bstrip.R;
import com.zennera.bstrip.charge.adapter.CYBChangeCityGridViewAdapter;
import com.zennera.bstrip.charge.adapter.ContactAdapter;
import com.zennera.bstrip.city.bean.CityBean;
import com.zennera.bstrip.city.bean.CityEntity;
import com.zennera.bstrip.city.view.QGridView;
import com.zennera.bstrip.city.viewmodel.CityViewModel;
import com.zennera.bstrip.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class CitySelectActivity extends AppCompatActivity {

    private ImageView ivBackCitySelect;
    private IndexableLayout indexableLayout;
    private ContactAdapter mAdapter;


    //自定义的头布局RecyclerView
    private BannerHeaderAdapter mBannerHeaderAdapter;
    /**
     * Backs the hot-city grid; the grid adapter wraps this same list, so adding to it and
     * notifying refreshes the grid.
     */
    private List<CityBean.DataDTO._$0DTO> listHot = new ArrayList<>();
    /**
     * All cities as CityEntity items, handed whole to the indexed adapter.
     */
    private List<CityEntity> listAll = new ArrayList<>();
    //热门城市
    private CYBChangeCityGridViewAdapter cybChangeCityGridViewAdapter;

    //定义监听
    public AMapLocationListener mLocationListener =
            new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    /**获取地点信息*/
                    String city = amapLocation.getCity();
                    // Only the city name from the location result is used.
                    updateCity(city);
                }
            };
    private TextView tvLocation;

    private void updateCity(String city) {
        // tvLocation is null until initView runs, and a location result may carry no city; either
        // case leaves the label unchanged.
        if (city != null && tvLocation != null) {
            tvLocation.setText(city);
        }
    }

    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_select);
        // Order matters: initView assigns indexableLayout, which initAdapter uses, and initAdapter
        // creates mAdapter, which onlisten attaches a listener to.
        initView();
        initAdapter();
        onlisten();
        // The observers start after the adapters exist, because the all-cities observer calls
        // mAdapter.
        initDataHot();
        initDataAll();
    }

    private void initDataHot() {
        // ViewModelProvider returns the same instance for repeated gets in this activity, so
        // initDataAll ends up with this one.
        cityViewModel = new ViewModelProvider(this).get(CityViewModel.class);
        cityViewModel.getCityHot().observe(this, new Observer<List<CityBean.DataDTO._$0DTO>>() {
            @Override
            public void onChanged(List<CityBean.DataDTO._$0DTO> cityList) {
                // This appends to the list instead of replacing it. Until the header is bound there
                // is no grid adapter yet; the bind builds the grid over listHot.
                listHot.addAll(cityList);
                if (cybChangeCityGridViewAdapter != null) {
                    cybChangeCityGridViewAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    private CityViewModel cityViewModel;

    // 初始化所有数据
    private void initDataAll() {
        cityViewModel = new ViewModelProvider(this).get(CityViewModel.class);
        cityViewModel.getCityAll().observe(this, new Observer<List<CityBean.DataDTO._$1DTO>>() {
            @Override
            public void onChanged(List<CityBean.DataDTO._$1DTO> cityList) {
                // listAll is not cleared first, so each emission adds its cities after any already
                // there; e.g. two emissions of 300 cities leave 600 entries.
                for (int i = 0; i < cityList.size(); i++) {
                    CityEntity cityEntity = new CityEntity();
                    cityEntity.setId(cityList.get(i).getId());
                    cityEntity.setPid(cityList.get(i).getPid());
                    cityEntity.setName(cityList.get(i).getName());
                    cityEntity.setInitial(cityList.get(i).getInitial());
                    cityEntity.setLevel(cityList.get(i).getLevel());

                    listAll.add(cityEntity);
                }
                // Passes the full list and redraws the indexed list.
                mAdapter.setDatas(listAll);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The city to return; initView creates an empty one that a hot-grid tap fills in place, while
     * list taps and search results replace it.
     */
    private CityEntity city;

    /**
     * Result code 101 and the "city" key are what the launching screen receives.
     */
    private void citySelectFinish() {
        Intent intent = new Intent();
        intent.putExtra("city", city);
        // 设置回调结果
        setResult(101, intent);
        // 关闭Activity
        finish();
    }

    public void onlisten() {
        // 设置点击事件
        ivBackCitySelect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 索引列表的点击监听
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityEntity entity) {
                // Only non-negative originalPosition values select a city; negative ones are
                // reported in the toast as header or footer taps.
                if (originalPosition >= 0) {
                    city = entity;
                    citySelectFinish();
                } else {
                    ToastUtil.showToastShort(CitySelectActivity.this, "选中Header/Footer:" + entity.getName() + "  当前位置:" + currentPosition);
                }
            }
        });
    }


    public void initAdapter() {
        mAdapter = new ContactAdapter(this);
        //设置adapter
        indexableLayout.setAdapter(mAdapter);
        //索引提示显示在中间
        indexableLayout.setOverlayStyle_Center();
        indexableLayout.setCompareMode(0);
        //添加自定义的头布局,没有字母排序
        List<String> hotCities = new ArrayList<>();
        // One entry gives the header one content row; onBindContentViewHolder never reads the
        // entry itself.
        hotCities.add("");
        // The header is registered with the tag "↑" and a null index.
        mBannerHeaderAdapter = new BannerHeaderAdapter("↑", null, hotCities);
        indexableLayout.addHeaderAdapter(mBannerHeaderAdapter);

    }

    public void initView() {
        city = new CityEntity();
        ivBackCitySelect = findViewById(R.id.iv_back_city_select);
        indexableLayout = findViewById(R.id.indexable_city_select);
        tvLocation = findViewById(R.id.tv_location_city_select);
        // The indexed layout gets its layout manager before any adapter is set on it.
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        // Shows the city name passed in by the caller until a location result replaces it; a
        // missing extra leaves the label empty.
        String cityName = getIntent().getStringExtra("cityName");
        tvLocation.setText(cityName);

        //重新定位
        tvAgainLocation = findViewById(R.id.tv_again_location_city_select);
        tvAgainLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any earlier client is destroyed before a new one is made, so repeated taps
                    // do not leave several clients running.
                    if (mLocationClient != null) {
                        mLocationClient.onDestroy();
                    }
                    //初始化定位
                    mLocationClient = new AMapLocationClient(getApplicationContext());
                    //设置定位回调监听
                    mLocationClient.setLocationListener(mLocationListener);
                    //初始化AMapLocationClientOption对象
                    mLocationOption = new AMapLocationClientOption();
                    //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。

                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                    //设置为单次定位
                    mLocationOption.setOnceLocation(true);
                    //设置网络请求超时时间
                    mLocationOption.setHttpTimeOut(20000);
                    //给定位客户端对象设置定位参数
                    mLocationClient.setLocationOption(mLocationOption);
                    //启动定位
                    mLocationClient.startLocation();

                } catch (Exception e) {
                    // Failures creating or starting the client are only logged; the animation
                    // below still plays.
                    e.printStackTrace();
                }
                // The icon spins once per tap whether or not locating started.
                initAgainAnimation();
            }
        });

        editText = findViewById(R.id.tv_search_city_select);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 200 is matched in onActivityResult together with result code 201
                // from CitySearchActivity.
                Intent intent = new Intent(CitySelectActivity.this, CitySearchActivity.class);
                //跳转到城市搜索界面
                startActivityForResult(intent, 200);
            }
        });
        ivAgainLocation = findViewById(R.id.iv_again_location_city_select);
    }

    private void initAgainAnimation() {
        // One full turn about the icon's own centre, over 1000 ms at constant speed, not repeated.
        RotateAnimation ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(1000);
        ra.setInterpolator(new LinearInterpolator());
        ra.setRepeatCount(0);
        ivAgainLocation.startAnimation(ra);
    }

    private TextView editText;

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;

    //接收返回数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 201 from the search screen is accepted; any other result leaves this
        // screen open.
        if (requestCode == 200 && resultCode == 201) {
            if (data != null) {
                // The searched city replaces city and is returned immediately.
                city = (CityEntity) data.getSerializableExtra("city");
                citySelectFinish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client if the relocate button ever created one.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    private ImageView ivAgainLocation;
    private TextView tvAgainLocation;

    /**
     * Header row of the indexed list that hosts the hot-city grid; it reads and writes listHot,
     * cybChangeCityGridViewAdapter and city in the enclosing activity.
     */
    class BannerHeaderAdapter extends IndexableHeaderAdapter {
        private static final int TYPE = 1;

        public BannerHeaderAdapter(String tag, String index, List datas) {
            super(tag, index, datas);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(CitySelectActivity.this).inflate(R.layout.item_city_header, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            VH vh = (VH) holder;
            // A new grid adapter is made on every bind and stored in the activity field, so the
            // notify in initDataHot reaches the adapter on screen. Because it wraps listHot
            // itself, hot cities that arrived before the bind still show.
            cybChangeCityGridViewAdapter = new CYBChangeCityGridViewAdapter(CitySelectActivity.this, listHot);
            vh.head_home_change_city_gridview.setAdapter(cybChangeCityGridViewAdapter);

            vh.head_home_change_city_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Fills the shared city object in place from the tapped hot city, then returns
                    // it.
                    city.setId(listHot.get(position).getId());
                    city.setPid(listHot.get(position).getPid());
                    city.setName(listHot.get(position).getName());
                    city.setInitial(listHot.get(position).getInitial());
                    city.setLevel(listHot.get(position).getLevel());
                    citySelectFinish();
                }
            });

        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        private class VH extends RecyclerView.ViewHolder {
            GridView head_home_change_city_gridview;

            public VH(View itemView) {
                super(itemView);
                // The found view is cast to QGridView but held through the GridView type.
                head_home_change_city_gridview = (QGridView) itemView.findViewById(R.id.item_header_city_gridview);
            }
        }
    }


}
