/*
 * Shows one charging station's DataDTO through the data-bound fragment_charge_details layout.
 * newInstance stores the object as a Serializable argument under "charge". onCreate reads it back,
 * onCreateView inflates the binding, and onViewCreated passes the object to the layout. Arguments
 * are restored when the system recreates the fragment, which a field set from outside would not
 * be. The binding must exist before setCharge is called.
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
import com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean;
import com.zennera.bstrip.databinding.FragmentChargeDetailsBinding;

public class ChargeDetailsFragment extends Fragment {
    private ChargeDetailsBean.DataDTO charge;
    private FragmentChargeDetailsBinding fragmentChargeDetailsBinding;

    /**
     * The framework needs this public no-argument constructor to recreate the fragment, so data
     * has to arrive through newInstance's arguments.
     */
    public ChargeDetailsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentChargeDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_charge_details, container, false);
        return fragmentChargeDetailsBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the fragment was created without arguments, charge is null here and the layout is
        // bound to null.
        fragmentChargeDetailsBinding.setCharge(charge);
    }

    // 传入的参数是：DataDTO对象，因为需要显示充电信息
    public static ChargeDetailsFragment newInstance(ChargeDetailsBean.DataDTO charge) {
        Bundle args = new Bundle();
        args.putSerializable("charge", charge);
        ChargeDetailsFragment fragment = new ChargeDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key must match the one used in newInstance. A missing key yields null.
            charge= (ChargeDetailsBean.DataDTO) getArguments().getSerializable("charge");
        }
    }
}
