/*
 * Fragment that inflates the shared rental record layout and returns its root view, without
 * loading any data itself; newInstance creates it with an empty arguments bundle.
 */
package com.zennera.bstrip.person.rent.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.FragmentRentRecordBinding;
import com.zennera.bstrip.person.rent.adapter.RentCarAdapter;
import com.zennera.bstrip.person.rent.viewmodel.RentCarViewModel;
import com.zennera.bstrip.request.Api;

public class WaitPayRentFragment extends Fragment {
  FragmentRentRecordBinding fragmentRentRecordBinding;

  RentCarViewModel rentCarViewModel;
  RentCarAdapter rentCarAdapter;

  Api.OrderRecordArg orderRecordArg;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToParent is false because the fragment manager attaches the returned root to the
    // container itself.
    fragmentRentRecordBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_rent_record, container, false);
    return fragmentRentRecordBinding.getRoot();
  }

  public static WaitPayRentFragment newInstance() {

    Bundle args = new Bundle();

    WaitPayRentFragment fragment = new WaitPayRentFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
