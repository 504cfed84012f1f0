/*
 * Shows one car's position on an AMap map: onCreate reads the car id from the intent, prepares the
 * map, then observes the location LiveData from the ViewModel. When a located result arrives, the
 * camera centres on it and adds a marker drawn from an inflated layout with the licence and model
 * name. Otherwise a custom toast and a hint text appear. The map view's lifecycle calls are
 * forwarded from the activity's own.
 */
package com.zennera.bstrip.home.carLocation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityCarLocationBinding;

public class CarLocationActivity extends AppCompatActivity {

    ActivityCarLocationBinding activityCarLocationBinding;
    CarLocationViewModel carLocationViewModel;
    MapView mMapView;
    AMap aMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCarLocationBinding = DataBindingUtil.setContentView(this, R.layout.activity_car_location);
        carLocationViewModel = new ViewModelProvider(this).get(CarLocationViewModel.class);
        // This is null when the intent carries no "carId" extra; it is passed on unchanged.
        String carId = getIntent().getStringExtra("carId");
        initView(savedInstanceState);
        initData(carId);
    }

    private void initView(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.map_activity_car_location);
        // MapView needs onCreate with the saved state before getMap, and later onResume, onPause
        // and onDestroy, which the overrides below forward.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        // Zoom level 14 applies before any data arrives, so the map already has this zoom while
        // the request is pending.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14f));

        activityCarLocationBinding.ivBackActivityCarLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData(String carId) {
        carLocationViewModel.getCarLocation(carId).observe(this, new Observer<CarLocationBean.DataDTO>() {
            @Override
            public void onChanged(CarLocationBean.DataDTO dataDTO) {
                // The repository keeps one LiveData, so this removes the observer from the same
                // object it was added to, and the handler then stops receiving values.
                carLocationViewModel.getCarLocation(carId).removeObserver(this);
                // A null result, or one whose location flag is false, takes the no-location
                // branch.
                if (dataDTO != null && dataDTO.isLocationFlag()) {
                    LatLng latLng = new LatLng(dataDTO.getLat(), dataDTO.getLng());
                    initCameraMove(latLng);
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    markerOptions.draggable(true);

                    @SuppressLint("InflateParams")
                    View markerView = View.inflate(CarLocationActivity.this, R.layout.car_location_marker, null);
                    TextView tvLicense = markerView.findViewById(R.id.tv_license_car_location_marker);
                    TextView tvModelName = markerView.findViewById(R.id.tv_model_name_car_location_marker);
                    tvLicense.setText(dataDTO.getLicense());
                    tvModelName.setText(dataDTO.getModelName());
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(markerView);
                    markerOptions.icon(bitmapDescriptor);
                    markerOptions.setFlat(true);
                    aMap.addMarker(markerOptions);
                } else {
                    LayoutInflater inflater = getLayoutInflater();
                    // The toast shows this custom view instead of a text message and is centred on
                    // screen for the short duration.
                    View view = inflater.inflate(R.layout.toast_custom_layout, null);
                    Toast toast = new Toast(CarLocationActivity.this);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setView(view);
                    toast.show();

                    activityCarLocationBinding.tvHintActivityCarLocation.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void initCameraMove(LatLng latLng) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 14);
        aMap.moveCamera(cameraUpdate);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before the activity's own onDestroy.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
