/*
 * ViewModel that owns one repository each for adding a car, uploading a file and updating a car,
 * and hands back the LiveData each repository returns.
 */
package com.zennera.bstrip.home.addCar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.upload.UploadFileBean;
import com.zennera.bstrip.upload.UploadFileRepo;

import okhttp3.MultipartBody;

public class AddCarViewModel extends ViewModel {

    private AddCarRepo addCarRepo;
    private UploadFileRepo uploadFileRepo;
    private UpdateCarRepo updateCarRepo;

    /**
     * The repositories live as long as this ViewModel, so their cached LiveData outlasts
     * configuration changes of the screen using it.
     */
    public AddCarViewModel() {
        addCarRepo = new AddCarRepo();
        uploadFileRepo = new UploadFileRepo();
        updateCarRepo = new UpdateCarRepo();
    }

    public LiveData<AddCarBean> addCar(AddCarEntity addCarEntity) {
        return addCarRepo.addCar(addCarEntity);
    }

    public LiveData<UploadFileBean.DataDTO> uploadFile(MultipartBody.Part file, MultipartBody.Part name) {
        return uploadFileRepo.uploadFile(file, name);
    }

    public LiveData<AddCarBean> updateCar(UpdateCarEntity updateCarEntity) {
        return updateCarRepo.updateCar(updateCarEntity);
    }
}
