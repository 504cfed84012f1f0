/*
 * Inflates the plain fragment_user_evaluation layout without data binding. newInstance packs the
 * DataDTO into the arguments under "charge", the same way as the other detail fragments.
 */
package com.zennera.bstrip.chargeDetails.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zennera.bstrip.R;
import com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean;

public class UserEvaluationFragment extends Fragment {
    /**
     * Public no-argument constructor, so the framework can recreate this fragment from its saved
     * arguments.
     */
    public UserEvaluationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The false argument leaves attaching the view to the container to the fragment manager.
        return inflater.inflate(R.layout.fragment_user_evaluation, container, false);
    }

    // 传入的参数是：DataDTO对象
    public static UserEvaluationFragment newInstance(ChargeDetailsBean.DataDTO charge) {
        Bundle args = new Bundle();
        args.putSerializable("charge", charge);
        UserEvaluationFragment fragment = new UserEvaluationFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
