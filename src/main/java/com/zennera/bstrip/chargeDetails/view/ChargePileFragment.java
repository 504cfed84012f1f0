/*
 * Lists the connectors of a station's DataDTO in a RecyclerView through PileAdapter. newInstance
 * packs the DataDTO into the arguments under "charge", and onCreate unpacks it. onCreateView
 * inflates the data-bound layout. onViewCreated creates the adapter, attaches it and submits
 * charge.getConnectorList(). Because charge is dereferenced there, the fragment must be created
 * through newInstance with a non-null DataDTO.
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
import com.zennera.bstrip.chargeDetails.adapter.PileAdapter;
import com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean;
import com.zennera.bstrip.databinding.FragmentChargePileBinding;

public class ChargePileFragment extends Fragment {
    private ChargeDetailsBean.DataDTO charge;
    private FragmentChargePileBinding fragmentChargePileBinding;
    /**
     * Created anew in every onViewCreated call, so it never outlives the view it feeds.
     */
    private PileAdapter pileAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentChargePileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_charge_pile, container, false);
        return fragmentChargePileBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //实例化电桩列表适配器,并与recyclerview建立关联
        pileAdapter=new PileAdapter();
        fragmentChargePileBinding.rvFragmentChargePile.setAdapter(pileAdapter);
        // Each view recreation submits the same connector list to the new adapter, rebuilding the
        // rows from scratch.
        pileAdapter.submitList(charge.getConnectorList());
    }

    // 传入的参数是：DataDTO对象，因为需要显示充电桩信息
    public static ChargePileFragment newInstance(ChargeDetailsBean.DataDTO charge) {
        Bundle args = new Bundle();
        args.putSerializable("charge", charge);
        ChargePileFragment fragment = new ChargePileFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key must match newInstance. Without arguments, charge stays null and the
            // submitList call above throws.
            charge= (ChargeDetailsBean.DataDTO) getArguments().getSerializable("charge");
        }
    }
}
