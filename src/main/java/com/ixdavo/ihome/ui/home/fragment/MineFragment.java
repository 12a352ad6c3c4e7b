/*
 * Drives the "mine" tab, which shows the user's name, avatar, house details and find-phone count
 * and links to personal info, device, house and share management, settings, about and feedback
 * screens. Each resume reloads the three info sections through MineViewModel into their bound
 * views. Clicks are routed by view id, and paired text and icon ids open the same screen.
 */
package com.ixdavo.ihome.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdavo.base.BaseFragment;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.FragmentMineBinding;
import com.ixdavo.ihome.ui.home.vm.MineViewModel;
import com.ixdavo.ihome.ui.mine.AboutActivity;
import com.ixdavo.ihome.ui.mine.FeedbackActivity;
import com.ixdavo.ihome.ui.mine.FindPhoneActivity;
import com.ixdavo.ihome.ui.mine.HelperAndSettingActivity;
import com.ixdavo.ihome.ui.mine.HouseManagerActivity;
import com.ixdavo.ihome.ui.mine.PersonalInfoActivity;
import com.ixdavo.ihome.ui.mine.RealDeviceListActivity;
import com.ixdavo.ihome.ui.mine.ShareManagerActivity;
import com.ixdavo.media.ui.ImagePreviewActivity;
import com.ixdavo.widget.dialog.TipDialog;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume rather than once in initView, so edits made on the pages opened
        // from here show when the user returns.
        viewModel.getUserInfo(binding.tvName, binding.ivAvatar);
        viewModel.getHouseInfo(binding.tvZoneInfo);
        viewModel.getFindPhoneInfo(binding.tvConnectCount);
    }

    /**
     * Forwards the role type to the view model, which applies the user's rights for this tab.
     */
    public void updateUserRight(int roleType) {
        viewModel.updateUserRight(roleType);
    }

    @Override
    public void initView() {
        // Binding the fragment lets the layout send its clicks to onClick below.
        binding.setFragment(this);
        binding.tvVersion.setText("V1.3.1");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_avatar:
                // The preview opens only when the user has a profile picture; a null or empty
                // value makes the avatar tap do nothing.
                if (TextUtils.isEmpty(viewModel.userBean.getProfilePicture())) {
                    return;
                }
                ImagePreviewActivity.open(requireContext(), viewModel.userBean.getProfilePicture());
                break;
            case R.id.tv_personal_info:
            case R.id.iv_more:
                // The current userBean is passed along so the personal info screen starts from the
                // data already loaded here.
                PersonalInfoActivity.open(requireContext(), viewModel.userBean);
                break;
            case R.id.tv_device_manager:
            case R.id.iv_device_manager:
                RealDeviceListActivity.open(requireContext());
                break;
            case R.id.tv_house_manager:
            case R.id.iv_house_manager:
                HouseManagerActivity.open(requireContext());
                break;
            case R.id.tv_share_manager:
            case R.id.iv_share_manager:
                ShareManagerActivity.open(requireContext());
                break;
            case R.id.ll_setting:
                HelperAndSettingActivity.open(requireContext());
                break;
            case R.id.ll_about:
                AboutActivity.open(requireContext());
                break;
            case R.id.ll_feedback:
                FeedbackActivity.open(requireContext());
                break;
            case R.id.ll_search_phone:
                // Only a null mobile number counts as unbound and shows the bind prompt; any other
                // value, even an empty string, goes straight to the find-phone screen.
                if (viewModel.userBean.getMobile() == null) {
                    showBindPhoneDialog();
                } else {
                    FindPhoneActivity.open(requireContext());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Cancel just closes the dialog; confirm opens personal info with the current userBean so the
     * user can add a phone number.
     */
    private void showBindPhoneDialog() {
        new TipDialog(requireContext()).cancelable(true).setMessage("请先绑定手机号来使用此功能！")
                .setNegativeListener("取消", new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {

                    }
                }).setPositiveListener("确定", new TipDialog.OnPositiveClickListener() {
            @Override
            public void onClick(String... data) {
                PersonalInfoActivity.open(requireContext(), viewModel.userBean);
            }
        }).show();
    }
}
