/*
 * Shows a paged list of charging stations near the location passed in the launching intent, and
 * reloads it as the user types a search keyword. onCreate reads the intent extras, attaches the
 * adapter, builds one shared query argument from the coordinates and then starts observing the
 * ViewModel's paging stream. The search listener later edits that same argument object and
 * restarts the observation. Paging results flow from the ViewModel through LiveData into
 * ChargeListAdapter, whose page collection is bound to this activity's lifecycle.
 */
package com.zennera.bstrip.chargeList;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;

import com.zennera.bstrip.R;
import com.zennera.bstrip.charge.bean.ChargeBean;
import com.zennera.bstrip.chargeList.adapter.ChargeListAdapter;
import com.zennera.bstrip.chargeList.model.BaseDataSource;
import com.zennera.bstrip.chargeList.viewmodel.ChargeListViewModel;
import com.zennera.bstrip.city.CitySelectActivity;
import com.zennera.bstrip.databinding.ActivityChargeListBinding;
import com.zennera.bstrip.request.Api;

public class ChargeListActivity extends AppCompatActivity {
    private ActivityChargeListBinding activityChargeListBinding;

    private ChargeListViewModel chargeListViewModel;

    private ChargeListAdapter chargeListAdapter;

    private LiveData<PagingData<ChargeBean.DataDTO.RecordsDTO>> chargeListLiveData;

    String city;
    private String lat, lng, keyWord;
    /**
     * This is the single query object used by every load; the search listener changes its keyWord
     * in place rather than building a new one.
     */
    Api.ChargeListArg chargeListArg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityChargeListBinding = DataBindingUtil.setContentView(this, R.layout.activity_charge_list);

        // The order matters. initArg reads lat and lng, so initIntent must run first.
        // initChargeList needs the adapter from initRecycle and the argument from initArg.
        // initSearch comes last because its listener reuses chargeListArg.
        initView();
        initIntent();
        initRecycle();
        initArg();
        initChargeList(chargeListArg);
        initSearch();

    }

    private void initArg() {
        // Keyword and station type start empty, so the first load has no text filter. Page size
        // and distance are sent as the strings "10" and "2500". lat and lng are copied as they
        // are, so they are null when the intent had no such extras.
        chargeListArg = new Api.ChargeListArg();
        chargeListArg.keyWord = "";
        chargeListArg.userLat = lat;
        chargeListArg.userLng = lng;
        chargeListArg.stationType = "";
        chargeListArg.pageSize = "10";
        chargeListArg.distance = "2500";
    }

    private void initRecycle() {
        chargeListAdapter = new ChargeListAdapter();
        activityChargeListBinding.rvChargeList.setAdapter(chargeListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initSearch() {
        activityChargeListBinding.etSearchChargeActivity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every character change, so typing "abc" triggers three reloads with
                // keyWord "a", "ab", then "abc". Deleting back to empty reloads with an empty
                // keyword.
                chargeListArg.keyWord = s.toString();
                removeChargeList();
                initChargeList(chargeListArg);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void removeChargeList() {
        BaseDataSource<ChargeBean.DataDTO.RecordsDTO> dataDTOBaseDataSource = new BaseDataSource<>();
        dataDTOBaseDataSource.invalidate();
    }


    /**
     * ViewModelProvider returns the same ChargeListViewModel for this activity on every call. Each
     * call drops the previous observer and registers one, bound to this activity's lifecycle, on
     * the LiveData that getPaging returns.
     */
    private void initChargeList(Api.ChargeListArg chargeListArg) {
        chargeListViewModel = new ViewModelProvider(this).get(ChargeListViewModel.class);
        if (chargeListLiveData != null) {
            chargeListLiveData.removeObservers(this);
        }
        chargeListLiveData = chargeListViewModel.getPaging(chargeListArg);
        chargeListLiveData
                .observe(this, new Observer<PagingData<ChargeBean.DataDTO.RecordsDTO>>() {
                    @Override
                    public void onChanged(PagingData<ChargeBean.DataDTO.RecordsDTO> recordsDTOPagingData) {
                        // Passing the lifecycle lets the adapter stop collecting pages when the
                        // activity is destroyed. Each new PagingData replaces what the adapter
                        // showed before.
                        chargeListAdapter.submitData(getLifecycle(), recordsDTOPagingData);
                    }
                });
    }

    private void initView() {
        activityChargeListBinding.tvCancelChargeActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel text closes the list and returns to the screen that launched it.
                finish();
            }
        });
    }

    private void jumpCitySelect() {
        Intent intent = new Intent(this, CitySelectActivity.class);
        startActivity(intent);
        // Finishing here means Back from the city screen does not return to this list.
        finish();
    }

    private void initPopupWindow() {
        PopupWindow popupWindow = new PopupWindow(this);

        View contentView = getLayoutInflater().inflate(R.layout.popup_window_charge_mode, null);
        Drawable faChecked = ContextCompat.getDrawable(this, R.drawable.ic_baseline_check_24);
        // setCompoundDrawables draws at the drawable's own bounds, so they are set to the
        // intrinsic size first; with empty bounds the check mark would not appear. Both check
        // boxes share this one drawable.
        faChecked.setBounds(0, 0, faChecked.getIntrinsicWidth(), faChecked.getIntrinsicHeight());

        CheckBox cbChargeFast = contentView.findViewById(R.id.cb_charge_fast);
        // This hides the standard check box button. The checked state is shown instead by the
        // trailing check mark and the primary text color.
        cbChargeFast.setButtonDrawable(android.R.color.transparent);
        cbChargeFast.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbChargeFast.setCompoundDrawables(null, null, faChecked, null);
                    cbChargeFast.setTextColor(getResources().getColor(R.color.primary));
                } else {
                    cbChargeFast.setCompoundDrawables(null, null, null, null);
                    cbChargeFast.setTextColor(Color.BLACK);
                }
            }

        });
        CheckBox cbChargeSlow = contentView.findViewById(R.id.cb_charge_slow);
        cbChargeSlow.setButtonDrawable(android.R.color.transparent);
        cbChargeSlow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbChargeSlow.setCompoundDrawables(null, null, faChecked, null);
                    cbChargeSlow.setTextColor(getResources().getColor(R.color.primary));
                } else {
                    cbChargeSlow.setCompoundDrawables(null, null, null, null);
                    cbChargeSlow.setTextColor(Color.BLACK);
                }
            }

        });
        Button beCancel = contentView.findViewById(R.id.btn_cancel_popup_window);
        beCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking fires each box's listener, which clears the check mark and turns the
                // text black before the window closes.
                cbChargeFast.setChecked(false);
                cbChargeSlow.setChecked(false);
                popupWindow.dismiss();
            }
        });
        Button beNotarize = contentView.findViewById(R.id.btn_notarize_popup_window);
        beNotarize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setContentView(contentView);

        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Outside-touchable together with the background drawable set below lets a tap outside
        // dismiss the window, which also runs the dismiss listener.
        popupWindow.setOutsideTouchable(true);

        popupWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_popup_window_charge, null));

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This restores the list's white background whenever the window closes, whether by
                // a button or an outside tap.
                activityChargeListBinding.rvChargeList.setBackgroundColor(Color.WHITE);
            }
        });
    }


    private void initIntent() {
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, so city, lat and lng are null when the
        // launcher does not supply them.
        city = intent.getStringExtra("city");
        lat = intent.getStringExtra("lat");
        lng = intent.getStringExtra("lng");
    }
}
