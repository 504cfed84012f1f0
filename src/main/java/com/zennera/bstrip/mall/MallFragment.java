/*
 * Mall screen fragment showing commodities in a two-column paged grid. onViewCreated gets the
 * activity-scoped view model and sets up the adapter. It then builds the request argument, starts
 * observing the paged data, and wires swipe-to-refresh, in that order. A row tap arrives through
 * the adapter's callback and opens ProductActivity with the commodity number.
 */
package com.zennera.bstrip.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.FragmentMallBinding;
import com.zennera.bstrip.main.utils.StatusBarColorUtil;
import com.zennera.bstrip.mall.model.CommodityBean;
import com.zennera.bstrip.request.Api;

public class MallFragment extends Fragment implements MallAdapter.CommodityItemInterface{

    private FragmentMallBinding fragmentMallBinding;
    private MallViewModel mallViewModel;
    private MallAdapter mallAdapter;

    /**
     * Built once by initArg and passed to every getMall call, including refreshes.
     */
    Api.MallListArg mallListArg;

    public MallFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
        super.onCreateView(inflater, container, saved);
        fragmentMallBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mall, container, false);
        return fragmentMallBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //创建一个ViewModel实例：requireActivity + ViewModelProvider
        mallViewModel = new ViewModelProvider(requireActivity()).get(MallViewModel.class);
        fragmentMallBinding.rvCar.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        mallAdapter = new MallAdapter(this);
        fragmentMallBinding.rvCar.setAdapter(mallAdapter);
        // initArg must run before initData, because getMall reads mallListArg. The adapter must
        // already exist for the observer to submit into.
        initArg();
        initData();
        initView();
    }

    //关闭RecyclerView的动画
    private void closeDefaultAnimator(@NonNull RecyclerView rv) {
        // Assumes the default item animator is present and is a SimpleItemAnimator, as
        // DefaultItemAnimator is. A null or other animator would throw here.
        rv.getItemAnimator().setAddDuration(0);
        rv.getItemAnimator().setChangeDuration(0);
        rv.getItemAnimator().setMoveDuration(0);
        rv.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initView() {
        closeDefaultAnimator(fragmentMallBinding.rvCar);
        fragmentMallBinding.srlMallFragment.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    private void initData() {
        // Each call makes the view model build a new pager and observes it for the view's
        // lifetime. Refresh works by calling this again.
        mallViewModel.getMall(mallListArg).observe(getViewLifecycleOwner(), new Observer<PagingData<CommodityBean.DataDTO.ListDTO>>() {
            @Override
            public void onChanged(PagingData<CommodityBean.DataDTO.ListDTO> data) {
                // submitData is tied to the fragment lifecycle, not the view lifecycle used for
                // observing.
                mallAdapter.submitData(getLifecycle(), data);
            }
        });
    }

    private void initArg() {
        mallListArg = new Api.MallListArg();
        mallListArg.keyword = "";
        // Only the first page number is set. The view model overwrites pageSize with its own
        // value.
        mallListArg.pageNum = "1";
        mallListArg.pageSize = "10";
    }


    public static MallFragment newInstance() {
        Bundle args = new Bundle();
        MallFragment fragment = new MallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the colour returns when this fragment comes back into view.
        StatusBarColorUtil.setStatusBarColor((AppCompatActivity) getActivity(), R.color.gray_text);
    }

    private void refreshData() {
        initData();
        // The spinner stops at once, not when the new data finishes loading.
        fragmentMallBinding.srlMallFragment.setRefreshing(false);
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status bar height dimension by name; returns 0 when it is not
        // found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if(resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void itemClick(CommodityBean.DataDTO.ListDTO commodity) {
        Intent intent = new Intent(requireActivity(), ProductActivity.class);
        // ProductActivity reads this same extra key.
        intent.putExtra("commodityNo", commodity.getCommodityNo());
        startActivity(intent);
    }
}
