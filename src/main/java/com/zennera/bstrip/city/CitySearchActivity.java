/*
 * Searches cities as the user types and returns the chosen one to the caller. Each text change
 * first calls the ViewModel's remove. Empty input then clears the list, and any other input starts
 * a new search whose LiveData feeds the adapter. Tapping a result copies it into a CityEntity and
 * finishes with result code 201 and the entity under the "city" extra. CitySelectActivity checks
 * for exactly that code and key.
 */
package com.zennera.bstrip.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennera.bstrip.R;
import com.zennera.bstrip.city.adapter.CitySearchAdapter;
import com.zennera.bstrip.city.bean.CityEntity;
import com.zennera.bstrip.city.bean.CitySearchBean;
import com.zennera.bstrip.city.viewmodel.CitySearchViewModel;
import com.zennera.bstrip.databinding.ActivityCitySearchBinding;

import java.util.List;

public class CitySearchActivity extends AppCompatActivity implements CitySearchAdapter.CitySearchInterface {

    private ActivityCitySearchBinding activityCitySearchBinding;
    private CitySearchAdapter citySearchAdapter;
    private String searchStr;
    private CitySearchViewModel citySearchViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and popupKeyBoard, which both read its views.
        activityCitySearchBinding = DataBindingUtil.setContentView(this, R.layout.activity_city_search);
        // Scoped to this activity, so the same ViewModel survives configuration changes.
        citySearchViewModel = new ViewModelProvider(this).get(CitySearchViewModel.class);
        initView();
        // Runs after initView so the search field already has its text listener when the user
        // starts typing.
        popupKeyBoard();
    }

    private void popupKeyBoard() {
        //请求获得焦点
        activityCitySearchBinding.etSearchCitySearch.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager)getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case the keyboard request is skipped.
        if (inputManager != null) {
            inputManager.showSoftInput(activityCitySearchBinding.etSearchCitySearch, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // 初始化UI
    private void initView() {
        // 返回键
        activityCitySearchBinding.ivBackCitySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 搜索结果列表
        citySearchAdapter = new CitySearchAdapter(this);
        // The adapter receives this activity as its CitySearchInterface, so taps on results arrive
        // in itemClick.
        activityCitySearchBinding.rvCitySearch.setAdapter(citySearchAdapter);
        // 监听搜索框改变
        activityCitySearchBinding.etSearchCitySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // searchStr keeps the latest text for initData to read; an empty string means the
                // field was cleared.
                searchStr = charSequence.toString();
                if (searchStr == null || searchStr.equals("")) {
                    // 搜索内容为空时清空列表
                    citySearchViewModel.remove();
                    // Submitting null empties the displayed results.
                    citySearchAdapter.submitList(null);
                } else {
                    // 移除之前的搜索结果观察
                    citySearchViewModel.remove();
                    // A new observation is started on every non-empty change, each using the text
                    // at that moment.
                    initData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initData() {
        //初始化搜索框的数据
        citySearchViewModel.searchCity(searchStr).observe(this, new Observer<List<CitySearchBean.DataDTO>>() {
            @Override
            public void onChanged(List<CitySearchBean.DataDTO> cityList) {
                // Each emission replaces the whole list shown by the adapter.
                citySearchAdapter.submitList(cityList);
            }
        });
    }

    // 监听城市搜索
    @Override
    public void itemClick(CitySearchBean.DataDTO dataDTO) {
        Intent intent = new Intent();
        // 将选中的城市信息传回上一个界面
        CityEntity cityEntity = new CityEntity();
        // The five fields are copied into a CityEntity because the caller casts the "city" extra
        // to that type.
        cityEntity.setId(dataDTO.getId());
        cityEntity.setPid(dataDTO.getPid());
        cityEntity.setName(dataDTO.getName());
        cityEntity.setInitial(dataDTO.getInitial());
        cityEntity.setLevel(dataDTO.getLevel());
        // The "city" key and result code 201 must match what CitySelectActivity reads in
        // onActivityResult for request 200.
        intent.putExtra("city", cityEntity);
        // 设置回调结果
        setResult(201, intent);
        // 关闭Activity
        finish();
    }


}
