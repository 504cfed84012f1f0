/*
 * Holds one repository per agreement so their LiveData outlives configuration changes; each getter
 * returns its repository's lazily created LiveData, whose first request starts on the first call.
 */
package com.zennera.bstrip.person.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public class SettingsViewModel extends ViewModel {
  UserPrivacyRepo userPrivacyRepo = new UserPrivacyRepo();
  UserServiceRepo userServiceRepo = new UserServiceRepo();

  public LiveData<AgreementUrlBean.DataDTO> getUserPrivacyAgreement() {
    return userPrivacyRepo.getUserPrivacyAgreement();
  }

  public LiveData<AgreementUrlBean.DataDTO> getUserServiceAgreement() {
    return userServiceRepo.getUserServiceAgreement();
  }

}
