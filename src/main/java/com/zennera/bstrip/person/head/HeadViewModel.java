/*
 * Gives the head screen one entry point to three repositories: file upload, head update and user
 * summary. Each method forwards to its repository, and each remove method calls that repository's
 * removeData.
 */
package com.zennera.bstrip.person.head;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.person.bean.PersonFragmentBean;
import com.zennera.bstrip.person.model.PersonRepo;
import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.upload.UploadFileBean;
import com.zennera.bstrip.upload.UploadFileRepo;

import okhttp3.MultipartBody;

/**
 * 数据加载类,用于提供ui需要的数据
 */

public class HeadViewModel extends ViewModel {
    /**
     * The repositories are created with the view model, so whatever they hold lives as long as it
     * does.
     */
    private UploadFileRepo uploadFileRepo = new UploadFileRepo();
    private HeadRepo headRepo = new HeadRepo();
    PersonRepo personRepo = new PersonRepo();

    public HeadViewModel() {

    }

    public LiveData<UploadFileBean.DataDTO> uploadFile(MultipartBody.Part multipartFile, MultipartBody.Part objectKey) {
        return uploadFileRepo.uploadFile(multipartFile, objectKey);
    }

    public void removeUpdateFile() {
        uploadFileRepo.removeData();
    }

    public LiveData<HeadBean> updateHead(Api.HeadArg headArg) {
        return headRepo.updateHead(headArg);
    }

    public void removeUpdateHead() {
        headRepo.removeData();
    }

    public LiveData<PersonFragmentBean.DataDTO> getUserSummary() {
        return personRepo.getUserSummary();
    }

    public void removeData() {
        personRepo.removeData();
    }
}
