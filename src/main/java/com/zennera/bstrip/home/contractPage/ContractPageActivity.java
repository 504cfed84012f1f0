/*
 * Lists contracts page by page. onCreate attaches a ContractPageAdapter to the RecyclerView,
 * builds the request arguments, and observes paged LiveData from ContractViewModel, submitting
 * each PagingData to the adapter. An adapter observer hides the no-data text as soon as rows are
 * inserted, and the handler shows it when a delayed check finds no rows laid out. Tapping a row
 * calls itemClick, which opens ContractDetailsActivity with the contract id. onDestroy clears and
 * nulls the handler so the background check cannot post to a finished screen.
 */
package com.zennera.bstrip.home.contractPage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityContractPageBinding;
import com.zennera.bstrip.home.contractDetails.ContractDetailsActivity;
import com.zennera.bstrip.request.Api;

public class ContractPageActivity extends AppCompatActivity implements ContractPageAdapter.ContractDetailsInterface {
    ActivityContractPageBinding activityContractPageBinding;
    ContractViewModel contractViewModel;
    Api.PageContractArg pageContractArg;
    ContractPageAdapter contractPageAdapter;
    /**
     * Holds the number of RecyclerView children from the last delayed check, not the total of
     * loaded contracts.
     */
    int itemCount;
    /**
     * Runs on the main thread. Message 101 counts the laid-out rows and shows the no-data text
     * when there are none.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage (@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what==101){
                itemCount=activityContractPageBinding.rvContractPageActivity.getChildCount();
                if (itemCount<=0){
                    activityContractPageBinding.tvNoDataContractPageActivity.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContractPageBinding= DataBindingUtil.setContentView(this,R.layout.activity_contract_page);
        contractViewModel=new ViewModelProvider(this).get(ContractViewModel.class);
        contractPageAdapter=new ContractPageAdapter(this);
        activityContractPageBinding.rvContractPageActivity.setAdapter(contractPageAdapter);
        // Any insert means data has arrived, so the no-data text is hidden even if a delayed check
        // showed it earlier.
        contractPageAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted (int positionStart, int count) {
                activityContractPageBinding.tvNoDataContractPageActivity.setVisibility(View.GONE);
            }
        });
        // initArg must run before initData, which passes pageContractArg to the ViewModel.
        initArg();
        initData();
        initView();
    }

    private void initView () {
        activityContractPageBinding.ibBackContractPageActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                finish();
            }
        });
    }

    private void initArg () {
        pageContractArg=new Api.PageContractArg();
        // The page actually requested comes from Paging's load calls, and ContractViewModel
        // overwrites this pageSize with its own.
        pageContractArg.pageNum="1";
        pageContractArg.pageSize="10";
    }

    private void initData () {
        contractViewModel.getPageContract(pageContractArg).observe(this, new Observer <PagingData <ContractPageBean.DataDTO.ListDTO>>() {
            @Override
            public void onChanged (PagingData <ContractPageBean.DataDTO.ListDTO> listDTOPagingData) {
                // Passing the lifecycle lets the adapter stop collecting this PagingData when the
                // activity is destroyed.
                contractPageAdapter.submitData(getLifecycle(), listDTOPagingData);
                // Every new PagingData starts another one-second delayed check.
                getItemCount();
            }
        });
    }

    private void getItemCount(){
        // Waits one second for the first page to bind, then posts message 101 to the main thread,
        // which counts the RecyclerView's child views. These are laid-out rows, not adapter items,
        // so zero means nothing is on screen.
        new Thread(new Runnable() {
            @Override
            public void run () {
                    try {
                        Thread.sleep(1000);
                        Message message = new Message();
                        message.what=101;
                        // The field is read once into a local so that onDestroy nulling it between
                        // the check and the send cannot cause a null dereference.
                        Handler h=handler;
                        if (h!=null){
                            h.sendMessage(message);
                        }

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
            }
        }).start();

    }

    @Override
    protected void onStop () {
        super.onStop();
    }

    @Override
    protected void onDestroy () {
        if (handler!=null){
            // Drops a message 101 that is queued but not yet handled.
            handler.removeCallbacksAndMessages(null);
            handler=null;
        }
        super.onDestroy();
    }

    @Override
    public void itemClick (ContractPageBean.DataDTO.ListDTO contract) {
        Intent intent=new Intent(this, ContractDetailsActivity.class);
        // ContractDetailsActivity reads this back with getStringExtra("id"), hence the conversion
        // to a String.
        intent.putExtra("id",String.valueOf(contract.getId()));
        startActivity(intent);
    }
}
