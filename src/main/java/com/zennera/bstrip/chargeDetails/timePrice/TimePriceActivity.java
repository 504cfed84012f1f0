/*
 * Shows the time-of-day electricity price list handed over in the launching Intent's "data" extra,
 * with a back button that closes the screen. onCreate binds the layout and reads the list.
 * onResume then calls initView, which builds a fresh adapter, attaches it to the RecyclerView and
 * submits the list, so the list is rebuilt each time the screen returns to the front.
 */
package com.zennera.bstrip.chargeDetails.timePrice;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zennera.bstrip.R;
import com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean;
import com.zennera.bstrip.databinding.ActivityTimePriceBinding;

import java.util.List;

public class TimePriceActivity extends AppCompatActivity {
    ActivityTimePriceBinding activityTimePriceBinding;
    TimePriceAdapter timePriceAdapter;
    List<ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityTimePriceBinding = DataBindingUtil.setContentView(this, R.layout.activity_time_price);
        // The cast is unchecked. If the extra is absent, data stays null, and submitList(null) on
        // a ListAdapter shows an empty list.
        data= (List<ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO>) getIntent().getSerializableExtra("data");
    }

    private void initView() {
        timePriceAdapter=new TimePriceAdapter();
        activityTimePriceBinding.rvActivityTimePrice.setAdapter(timePriceAdapter);
        timePriceAdapter.submitList(data);
        activityTimePriceBinding.ivBackActivityTimePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

}
