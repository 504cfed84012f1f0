/*
 * Hands the UI order details for an order number by delegating to a repository that the ViewModel
 * creates and keeps for its lifetime.
 */
package com.zennera.bstrip.orderDetails.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.orderDetails.model.OrderDetailsBean;
import com.zennera.bstrip.orderDetails.model.OrderDetailsRepo;

public class OrderDetailsViewModel extends ViewModel {

    OrderDetailsRepo  orderDetailsRepo = new OrderDetailsRepo();

    public LiveData<OrderDetailsBean.DataDTO> getOrderDetailsLiveData(String orderNo) {
        return orderDetailsRepo.getOrderDetailsLiveData(orderNo);
    }

}
