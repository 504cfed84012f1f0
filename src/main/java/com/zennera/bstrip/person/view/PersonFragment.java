/*
 * Shows the profile tab. On each resume it resets views for the logged-out or logged-in state,
 * rewires the click handlers and, when a token exists, loads the user summary into the binding.
 * Most entries check AppUtil.hasTokenFlag at click time and send the user to login when it is
 * false. The invite-scan entry first asks for camera permission through an ActivityResult
 * launcher, with a hint window whose handle lives in objects until the permission result removes
 * it. The summary also supplies the mobile number that the settings entry forwards.
 */
package com.zennera.bstrip.person.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.FragmentPersonBinding;
import com.zennera.bstrip.home.contractPage.ContractPageActivity;
import com.zennera.bstrip.main.utils.StatusBarColorUtil;
import com.zennera.bstrip.person.balance.BalanceActivity;
import com.zennera.bstrip.person.bean.PersonFragmentBean;
import com.zennera.bstrip.person.collectCharge.CollectChargeActivity;
import com.zennera.bstrip.person.coupon.CouponActivity;
import com.zennera.bstrip.person.head.HeadActivity;
import com.zennera.bstrip.person.inviteCode.InviteCodeActivity;
import com.zennera.bstrip.person.inviteCode.InviteScanActivity;
import com.zennera.bstrip.person.message.MessagePageActivity;
import com.zennera.bstrip.person.rent.view.RentCarActivity;
import com.zennera.bstrip.person.settings.SettingsActivity;
import com.zennera.bstrip.person.viewmodel.PersonViewModel;
import com.zennera.bstrip.person.vip.VipDetailsActivity;
import com.zennera.bstrip.recharge.bean.RechargeBean;
import com.zennera.bstrip.recharge.view.OrderActivity;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.EnumUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonFragment extends Fragment{
    FragmentPersonBinding fragmentPersonBinding;
    PersonViewModel personViewModel;
    /**
     * Titles from the summary's message list, cleared and refilled on each summary result.
     */
    List<String> tsList = new ArrayList<>();
    /**
     * Last summary delivered by the view model.
     */
    PersonFragmentBean.DataDTO data;
    /**
     * Handle returned by showPermissionWindowManager. It is handed back to
     * removePermissionWindowManager in the camera permission callback and stays null until the
     * first request.
     */
    Object[] objects;
    /**
     * Empty until a summary arrives, then holds the last mobile number delivered.
     */
    String mobile="";
    /**
     * Settings launcher from AppUtil.initSettings; the camera permission callback passes it to
     * jumpSettings.
     */
    private ActivityResultLauncher<Intent> launcherSettings;
    ActivityResultLauncher<String> requestCameraLauncher;
    private ActivityResultLauncher<Intent> intentLauncher;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated detached (attachToRoot false); the fragment framework attaches the returned
        // root.
        fragmentPersonBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_person,container,false);
        // Scoped to this fragment, so the view model survives while the fragment instance does.
        personViewModel = new ViewModelProvider(this).get(PersonViewModel.class);
        // Activity-result launchers must be registered before the fragment reaches STARTED, and
        // onCreateView runs before that.
        initVipDetails();
        initCameraPermission();
        launcherSettings = AppUtil.initSettings(this);
        return fragmentPersonBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Called from every onResume, so listeners are rebound and the logged-out defaults are
     * reapplied each time. The logged-in branch only swaps the mobile and login views; initData
     * fills the rest.
     */
    private void initView() {
        if (!AppUtil.hasTokenFlag()){
            fragmentPersonBinding.tvMessageNumFragmentPerson.setVisibility(View.GONE);
            fragmentPersonBinding.tvLoginFragmentPerson.setVisibility(View.VISIBLE);
            fragmentPersonBinding.tvUserMobilePersonFragment.setVisibility(View.GONE);
            fragmentPersonBinding.llCorpBalanceCard.setVisibility(View.GONE);
            // Two cards share the row while the corporate card is hidden.
            fragmentPersonBinding.llBalanceAllPersonFragment.setWeightSum(2);
            // Placeholders shown in place of balance and coupon count when no token is present.
            fragmentPersonBinding.tvBalancePersonFragment.setText("--");
            fragmentPersonBinding.tvCouponPersonFragment.setText("--");
            fragmentPersonBinding.ivUserHeadPersonFragment.setImageResource(R.drawable.user_head);
            fragmentPersonBinding.llVipFragmentPerson.setVisibility(View.GONE);
        }else {
            fragmentPersonBinding.tvUserMobilePersonFragment.setVisibility(View.VISIBLE);
            fragmentPersonBinding.tvLoginFragmentPerson.setVisibility(View.GONE);
        }
        fragmentPersonBinding.ivScanInviteCodeFragmentPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without the permission, this tap only starts the request and shows the hint
                // window. The scanner does not open, because the permission callback never
                // launches it, so the user taps again after granting.
                if(!AppUtil.hasPermission(requireActivity(), Manifest.permission.CAMERA)) {
                    requestCameraLauncher.launch(Manifest.permission.CAMERA);
                    objects = AppUtil.showPermissionWindowManager(getContext(), EnumUtil.PermissionHintEnum.CAMERA_PERMISSION);
                }else {
                    Intent intent = new Intent(requireActivity(),InviteScanActivity.class);
                    // Goes through intentLauncher, whose result callback is empty, so the returned
                    // result is not used.
                    intentLauncher.launch(intent);
                }
            }
        });
        fragmentPersonBinding.llInvitationCodeFragmentPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(AppUtil.hasTokenFlag()) {
                    Intent intent = new Intent(requireActivity(),InviteCodeActivity.class);
                    intentLauncher.launch(intent);
                }
                else {
                    AppUtil.goToLogin(requireActivity());
                }
            }
        });
        // No login check here, unlike most entries.
        fragmentPersonBinding.tvVipDetailsFragmentPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), VipDetailsActivity.class);
                intentLauncher.launch(intent);
            }
        });
        fragmentPersonBinding.llChargeCollectPersonFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(AppUtil.hasTokenFlag()) {
                    Intent intent = new Intent(requireActivity(), CollectChargeActivity.class);
                    startActivity(intent);
                }
                else {
                    AppUtil.goToLogin(requireActivity());
                }
            }
        });
        fragmentPersonBinding.ivUserHeadPersonFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AppUtil.hasTokenFlag()){
                    Intent intent = new Intent(requireActivity(), HeadActivity.class);
                    startActivity(intent);
                }else {
                    AppUtil.goToLogin(requireActivity());
                }
            }
        });
        fragmentPersonBinding.tvLoginFragmentPerson.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtil.goToLogin(requireActivity());
                    }
                });
        // The balance card and the deposit-and-withdraw row both open BalanceActivity behind the
        // same login check.
        fragmentPersonBinding.llBalanceCard.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(AppUtil.hasTokenFlag()){
                            Intent intent = new Intent(requireActivity(), BalanceActivity.class);
                            startActivity(intent);
                        }else {
                            AppUtil.goToLogin(requireActivity());
                        }
                    }
                }
        );
        fragmentPersonBinding.llDepositAndWithdrawPersonFragment.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(AppUtil.hasTokenFlag()){
                            Intent intent = new Intent(requireActivity(), BalanceActivity.class);
                            startActivity(intent);
                        }else {
                            AppUtil.goToLogin(requireActivity());
                        }
                    }
                }
        );
        fragmentPersonBinding.llRentCarOrderPersonFragment.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(AppUtil.hasTokenFlag()){
                            Intent intent = new Intent(requireActivity(), RentCarActivity.class);
                            startActivity(intent);
                        }else {
                            AppUtil.goToLogin(requireActivity());
                        }

                    }
                }
        );
        fragmentPersonBinding.llRentCarContractPersonFragment.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(AppUtil.hasTokenFlag()){
                            Intent intent = new Intent(getActivity(), ContractPageActivity.class);
                            startActivity(intent);
                        }else {
                            AppUtil.goToLogin(requireActivity());
                        }

                    }
                }
        );
        // Logged-in taps fetch the charging state first and open the order screen only when the
        // view model delivers it.
        fragmentPersonBinding.llChargeOrderPersonFragment.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(AppUtil.hasTokenFlag()){
                            checkInCharging();
                        }else {
                            AppUtil.goToLogin(requireActivity());
                        }

                    }
                }
        );
        fragmentPersonBinding.llContactCustomerServicePersonFragment.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only pre-fills the dialer, and the user must place the call,
                        // so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + "4000000000"));
                        startActivity(intent);
                    }
                }
        );
        // Opens settings without a login check and forwards mobile as it stands: empty if no
        // summary has arrived, otherwise the last one received.
        fragmentPersonBinding.llSettingsPersonFragment.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(requireActivity(), SettingsActivity.class);
                        intent.putExtra("mobile",mobile);
                        startActivity(intent);
                    }
                }
        );
        fragmentPersonBinding.llCouponCard.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(AppUtil.hasTokenFlag()){
                            Intent intent = new Intent(requireActivity(), CouponActivity.class);
                            startActivity(intent);
                        }else {
                            AppUtil.goToLogin(requireActivity());
                        }
                    }
                }
        );
        fragmentPersonBinding.llMessageFragmentPerson.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(AppUtil.hasTokenFlag()){
                            Intent intent = new Intent(requireActivity(), MessagePageActivity.class);
                            startActivity(intent);
                        }else {
                            AppUtil.goToLogin(requireActivity());
                        }
                    }
                }
        );
    }

    /**
     * Observed on the view lifecycle, so the observer is dropped when the view is destroyed. In
     * each delivered value, removeCharging runs before OrderActivity is started with the data
     * under the "data" extra.
     */
    private void checkInCharging() {
       personViewModel.checkInCharging().observe(getViewLifecycleOwner(), new Observer<RechargeBean.DataDTO>() {
           @Override
           public void onChanged(RechargeBean.DataDTO data) {
               personViewModel.removeCharging();
               Intent intent = new Intent(getActivity(),OrderActivity.class);
               // Putting the DTO in an extra requires it to be Serializable or Parcelable.
               intent.putExtra("data",data);
               startActivity(intent);


           }
       }) ;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so coming back from another screen restores this tab's status
        // bar colour.
        StatusBarColorUtil.setStatusBarColor((AppCompatActivity) getActivity(), R.color.gray_text);
        // initView runs first so the logged-out defaults are in place before any summary result
        // overrides them.
        initView();
        //判断是否登陆
        if (AppUtil.hasTokenFlag()){
            initData();
        }
    }

    private void initData() {
        // Each resume adds a new observer on the view lifecycle. The view model's removeData runs
        // before the result fills the view.
        personViewModel.getUserSummary().observe(getViewLifecycleOwner(), new Observer<PersonFragmentBean.DataDTO>() {
            @Override
            public void onChanged(PersonFragmentBean.DataDTO dataDTO) {
                personViewModel.removeData();
                data = dataDTO;
                fragmentPersonBinding.setUser(dataDTO);
                // Kept for the settings entry, which forwards it.
                mobile = dataDTO.getMobile();
                // The coupon count is set as plain text, replacing the "--" placeholder.
                fragmentPersonBinding.tvCouponPersonFragment.setText(String.valueOf(dataDTO.getCouponCount()));
                // Only the second badge drives the message dot. The list needs at least two
                // entries, and the dot shows only for a non-empty value other than "0"; otherwise
                // it is hidden.
                if (dataDTO.getBadgeList() != null && dataDTO.getBadgeList().size() >= 2 && dataDTO.getBadgeList().get(1).getBadgeValue() != null && !dataDTO.getBadgeList().get(1).getBadgeValue().isEmpty() && !dataDTO.getBadgeList().get(1).getBadgeValue().equals("0")){
                    fragmentPersonBinding.tvMessageNumFragmentPerson.setVisibility(View.VISIBLE);
                }
                else {
                    fragmentPersonBinding.tvMessageNumFragmentPerson.setVisibility(View.GONE);
                }
                // The VIP row shows only for members, so its visibility is decided again on every
                // result.
                if (dataDTO.getMember().isMemberFlag()) {
                    fragmentPersonBinding.llVipFragmentPerson.setVisibility(View.VISIBLE);
                }
                else {
                    fragmentPersonBinding.llVipFragmentPerson.setVisibility(View.GONE);
                }
                // The weight sum follows the number of balance cards shown: 3 with the corporate
                // card, 2 without.
                if (dataDTO.isCorpFlag()){
                    fragmentPersonBinding.llCorpBalanceCard.setVisibility(View.VISIBLE);
                    fragmentPersonBinding.llBalanceAllPersonFragment.setWeightSum(3);
                }else {
                    fragmentPersonBinding.llCorpBalanceCard.setVisibility(View.GONE);
                    fragmentPersonBinding.llBalanceAllPersonFragment.setWeightSum(2);
                }
                List<PersonFragmentBean.DataDTO.MessageListDTO> messageList = dataDTO.getMessageList();
                // Cleared first so repeated resumes do not pile up duplicate titles.
                tsList.clear();
                for (int i = 0; i < messageList.size(); i++) {
                    tsList.add(messageList.get(i).getMessageTitle());
                }

            }
        });
    }
    /**
     * Registers the launcher used for invite scan, invite code and VIP details; its result
     * callback does nothing.
     */
    private void initVipDetails() {
        intentLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                    }
                });
    }

    /**
     * Registers the camera permission request. Its callback first removes the hint window shown at
     * request time.
     */
    private void initCameraPermission() {
        requestCameraLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new ActivityResultCallback<Boolean>() {
                    @Override
                    public void onActivityResult(Boolean result) {
                        AppUtil.removePermissionWindowManager(objects);
                        // A grant does nothing more here. On denial, if AppUtil.selectNoReminders
                        // returns true for the camera permission, jumpSettings gets
                        // launcherSettings and the root view for its snackbar.
                        if (!result) {
                            if (AppUtil.selectNoReminders(getActivity(), EnumUtil.PermissionEnum.CAMERA_PERMISSION.getValue())) {
                                AppUtil.jumpSettings(launcherSettings, getActivity(), fragmentPersonBinding.getRoot(), EnumUtil.PermissionSnackbarEnum.CAMERA_PERMISSION.getValue());
                            }
                        }
                    }
                });
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Attaches an empty arguments bundle; no argument is read back in this class.
     */
    public static PersonFragment newInstance() {
        Bundle bundle = new Bundle();
        PersonFragment personFragment = new PersonFragment();
        personFragment.setArguments(bundle);
        return personFragment;
    }

}
