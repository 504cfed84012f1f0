/*
 * Holds one repo for order details and one for prepayment, so both survive configuration changes
 * with the activity's ViewModel. Each method forwards to its repo. getRentOrderDetails pairs with
 * removeRentOrderDetails, and prepayRentOrder pairs with removeData.
 */
package com.zennera.bstrip.person.rent.details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.person.balance.bean.PrePayOrderBean;

public class RentOrderDetailsViewModel extends ViewModel {

    /**
     * Created once per ViewModel instance and shared by every request the activity makes.
     */
    private RentOrderDetailsRepo rentOrderDetailsRepo = new RentOrderDetailsRepo();
    private PayRentRepo payRentRepo = new PayRentRepo();

    public LiveData<RentOrderDetailsBean.DataDTO> getRentOrderDetails(String id){
        return rentOrderDetailsRepo.getRentOrderDetails(id);
    }

    public void removeRentOrderDetails(){
        rentOrderDetailsRepo.removeData();
    }

    public LiveData<PrePayOrderBean.DataDTO> prepayRentOrder(String orderNo, Integer paymentChannel){
        return payRentRepo.prepayRentOrder(orderNo,paymentChannel);
    }

    public void removeData(){
        payRentRepo.removeData();
    }
}
