/*
 * Shows a paged list of charge records and opens a details screen for a tapped record. onCreate
 * binds the layout, gets the view model, builds the adapter and then the request argument.
 * onResume asks the view model for a fresh LiveData stream with that argument and pushes each
 * PagingData it emits into the adapter, tied to this activity's lifecycle. Because the stream is
 * requested on every resume, coming back to this screen reloads the list from the first page.
 */
package com.zennera.bstrip.person.collectCharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;

import com.zennera.bstrip.R;
import com.zennera.bstrip.chargeDetails.ChargeDetailsActivity;
import com.zennera.bstrip.databinding.ActivityCollectChargeBinding;
import com.zennera.bstrip.request.Api;

public class CollectChargeActivity extends AppCompatActivity {

    ActivityCollectChargeBinding activityCollectChargeBinding;
    /**
     * Built once in onCreate, which always runs before onResume reads it in initData.
     */
    Api.CollectChargeArg arg;
    CollectChargeViewModel collectChargeViewModel;
    CollectChargeAdapter collectChargeAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCollectChargeBinding = DataBindingUtil.setContentView(this, R.layout.activity_collect_charge);
        // Scoped to this activity, so the same view model instance and its executor survive
        // configuration changes.
        collectChargeViewModel=new ViewModelProvider(this).get(CollectChargeViewModel.class);

        initView();
        initArg();
    }

    private void initArg() {
        arg=new Api.CollectChargeArg();
        arg.page=1;
        arg.pageSize=10;
    }

    private void initView() {
        collectChargeAdapter = new CollectChargeAdapter(
                new CollectChargeAdapter.OnItemClickListener(){

                    @Override
                    public void onItemClick(CollectChargeBean.DataDTO.RecordsDTO dataDTO) {
                        // The paging config enables placeholders, so a row can be bound before its
                        // data has loaded and then passes null here; a tap on such a row does
                        // nothing.
                        if(dataDTO!=null){
                            String operatorId=dataDTO.getOperatorId();
                            String stationId=dataDTO.getStationId();

                            Intent intent=new Intent(CollectChargeActivity.this, ChargeDetailsActivity.class);
                            intent.putExtra("operatorId",operatorId);
                            intent.putExtra("stationId",stationId);
                            startActivity(intent);
                        }
                    }
                }
        );
        activityCollectChargeBinding.rvCollectChargeActivityCollectCharge.setAdapter(collectChargeAdapter);
        activityCollectChargeBinding.ivBackActivityCollectCharge.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CollectChargeActivity.this.finish();
                    }
                }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate. Each call gets a new
        // stream, and the view model cancels the scope that cached the previous one.
        initData();
    }

    private void initData() {
        collectChargeViewModel.getCollectCharge(arg).observe(this, new Observer<PagingData<CollectChargeBean.DataDTO.RecordsDTO>>() {
            @Override
            public void onChanged(PagingData<CollectChargeBean.DataDTO.RecordsDTO> dataDTOPagingData) {
                // Passing the lifecycle lets the adapter stop collecting pages once this activity
                // is destroyed.
                collectChargeAdapter.submitData(getLifecycle(),dataDTOPagingData);
            }
        });

    }
}
