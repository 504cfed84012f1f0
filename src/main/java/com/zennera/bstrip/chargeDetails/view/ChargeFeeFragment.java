/*
 * Lists the electricity price details of a station's DataDTO in a RecyclerView through FeeAdapter.
 * The DataDTO travels from newInstance to onCreate as the "charge" argument. onCreateView inflates
 * the layout. onViewCreated then creates the adapter, attaches it and submits
 * charge.getElectricityPriceDetails(). Because onViewCreated dereferences charge, the fragment has
 * to be created through newInstance with a non-null DataDTO.
 */
package com.zennera.bstrip.chargeDetails.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zennera.bstrip.R;
import com.zennera.bstrip.chargeDetails.adapter.FeeAdapter;
import com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean;
import com.zennera.bstrip.databinding.FragmentChargeFeeBinding;

public class ChargeFeeFragment extends Fragment {
    private ChargeDetailsBean.DataDTO charge;
    private FragmentChargeFeeBinding fragmentChargeFeeBinding;
    /**
     * Replaced with a new instance each time the view is created.
     */
    private FeeAdapter feeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentChargeFeeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_charge_fee, container, false);
        return fragmentChargeFeeBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //实例化时间费收费列表适配器,并与recyclerview建立关联
        feeAdapter=new FeeAdapter();
        fragmentChargeFeeBinding.rvFragmentChargeFee.setAdapter(feeAdapter);
        // Runs again whenever the view is recreated, for example on return from the back stack, so
        // the new RecyclerView receives the list afresh.
        feeAdapter.submitList(charge.getElectricityPriceDetails());
    }

    // 传入的参数是：DataDTO对象，因为需要显示时间费信息
    public static ChargeFeeFragment newInstance(ChargeDetailsBean.DataDTO charge) {
        Bundle args = new Bundle();
        args.putSerializable("charge", charge);
        ChargeFeeFragment fragment = new ChargeFeeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key must match the one newInstance writes. Without arguments, charge stays null
            // and onViewCreated fails when it reads the list.
            charge= (ChargeDetailsBean.DataDTO) getArguments().getSerializable("charge");
        }
    }
}
