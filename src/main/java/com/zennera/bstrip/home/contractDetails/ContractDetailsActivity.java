/*
 * Shows one contract. onCreate reads the "id" extra, and initData observes
 * ContractDetailsViewModel once, binds the result to the layout and copies the attachment URLs
 * into imageList. initView wires the check-record link and the back button. The check-record link
 * hands imageList to CheckRecordActivity, so it carries whatever has loaded by the moment of the
 * tap.
 */
package com.zennera.bstrip.home.contractDetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityContractDetailsBinding;
import com.zennera.bstrip.home.checkRecord.CheckRecordActivity;

import java.util.ArrayList;

public class ContractDetailsActivity extends AppCompatActivity {
    ActivityContractDetailsBinding activityContractDetailsBinding;
    ContractDetailsViewModel contractDetailsViewModel;
    String id;
    /**
     * Declared as ArrayList so it can go into an Intent extra as a Serializable. It stays empty
     * until the details arrive.
     */
    ArrayList <String> imageList=new ArrayList<>();

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContractDetailsBinding= DataBindingUtil.setContentView(this,R.layout.activity_contract_details);
        contractDetailsViewModel=new ViewModelProvider(this).get(ContractDetailsViewModel.class);
        id = getIntent().getStringExtra("id");
        initData(id);
        initView();
    }



    private void initView () {
        activityContractDetailsBinding.tvCheckRecordActivityContractDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                Intent intent=new Intent(ContractDetailsActivity.this,CheckRecordActivity.class);
                // A tap before the response arrives sends an empty list.
                intent.putExtra("imageList",imageList);
                startActivity(intent);
            }
        });

        activityContractDetailsBinding.ibBackActivityContractDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                finish();
            }
        });
    }

    private void initData (String id) {
        contractDetailsViewModel.getContractDetails(id).observe(this, new Observer<ContractDetailsBean.DataDTO>() {
            @Override
            public void onChanged (ContractDetailsBean.DataDTO dataDTO) {
                // Order matters here. The observer is removed while the repo still returns the
                // same LiveData. Then removeData drops that LiveData, so the next
                // getContractDetails call creates a new one and fetches again.
                contractDetailsViewModel.getContractDetails(id).removeObserver(this);
                contractDetailsViewModel.removeData();
                // The binding is set before the null check, so a null value reaches the layout
                // too.
                activityContractDetailsBinding.setContract(dataDTO);

                if (dataDTO!=null){
                    // The list is cleared first so that URLs are not duplicated if this runs
                    // again.
                    imageList.clear();
                    for (int i = 0; i < dataDTO.getAttachImageList().size(); i++) {
                        imageList.add(dataDTO.getAttachImageList().get(i).getFileUrl());
                    }
                }
            }
        });
    }


}
