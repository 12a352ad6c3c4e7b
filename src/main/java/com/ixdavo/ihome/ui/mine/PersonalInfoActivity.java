/*
 * Shows and edits the user's profile: avatar, nickname, phone, email and WeChat binding, plus
 * logout and account deletion. initData places the user passed through open on the view model. The
 * view model's user LiveData then drives setHouseInfo, which fills the profile rows and hands the
 * WeChat row to updateWechatUi. onClick starts a permission request, another screen, a WeChat bind
 * or unbind, or a confirmation dialog. Results come back through onActivityResult (photo pick,
 * then crop, then upload; or a changed phone or email, then logout) and through mLoginCallback for
 * WeChat, and both refresh the same views.
 */
package com.ixdavo.ihome.ui.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityPersonalInfoBinding;
import com.ixdavo.ihome.ui.mine.vm.PersonalInfoViewModel;
import com.ixdavo.media.Matisse;
import com.ixdavo.media.MimeType;
import com.soundcloud.android.crop.Crop;
import com.ixdavo.media.engine.impl.GlideEngine;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.storage.StorageHelper;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.login.third.ThirdPartyLoginFactory;
import com.ixdavo.same.ui.login.third.bean.ThirdUserBean;
import com.ixdavo.same.ui.login.third.factory.LoginCallback;
import com.ixdavo.same.ui.login.third.factory.WechatLogin;
import com.ixdavo.same.widget.SubmitEditView;
import com.ixdavo.widget.dialog.TipDialog;

import java.io.File;

/**
 * 个人资料页
 */
public class PersonalInfoActivity extends MBaseActivity<ActivityPersonalInfoBinding,
        PersonalInfoViewModel> {

    /**
     * Request codes that let onActivityResult tell the photo picker, phone change and email change
     * results apart; the crop result arrives under its own code, 6709.
     */
    private static final int SELECT_PHOTO_REQUEST_CODE = 272;
    private static final int REQUEST_CODE_MOBILE = 273;
    private static final int REQUEST_CODE_EMAIL = 274;
    /**
     * Dialogs are kept in fields so that their listeners can dismiss them and so that a dialog
     * still showing can be closed before a new one replaces it.
     */
    private TipDialog unbindDialog, deleteUserDialog;
    /**
     * Created on the first bind or unbind and reused after that.
     */
    private WechatLogin mWechatLogin;

    /**
     * The user goes in under the "user_bean" extra, which initData reads back with the same key,
     * so both places must change together.
     */
    public static void open(Context context, UserBean userBean) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        intent.putExtra("user_bean", userBean);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.userBean = getIntent().getParcelableExtra("user_bean");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initView() {
        // Each user value the view model emits rebinds the whole screen; setHouseInfo ignores a
        // null value.
        viewModel.getUserInfo().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                setHouseInfo(userBean);
            }
        });
        // The nickname is sent to the view model only when the edit view reports a save, with the
        // edited text.
        binding.etNickName.setOnSaveCallback(new SubmitEditView.OnSaveCallback() {
            @Override
            public void callback(String content) {
                viewModel.modifyNickName(content);
            }

        });
    }

    public void requestPermission() {
        // Both storage permissions are requested together; the image picker opens only when they
        // are granted, and a denial does nothing.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        new SuperPermission(this).request(perms, new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean isSuccess) {
                if (isSuccess) {
                    Matisse.from(PersonalInfoActivity.this)
                            .choose(MimeType.ofImage())
                            .forResult(SELECT_PHOTO_REQUEST_CODE);
                }
            }
        });
    }

    private void setHouseInfo(UserBean userBean) {
        if (userBean == null) {
            return;
        }
        // A null or empty picture URL falls back to the default head image.
        if (TextUtils.isEmpty(userBean.getProfilePicture())) {
            binding.ivAvatar.setImageResource(R.mipmap.ic_head_default);
        } else {
            new GlideEngine().loadImage(getApplication(), binding.ivAvatar, userBean.getProfilePicture());
        }
        binding.etNickName.setText(userBean.getNickName());
        binding.tvPhone.setText(userBean.getMobile());
        // With a phone number the text is marked selected, the "change" text shows and the arrow
        // hides. With an empty number it is the reverse: tvChangePhone is GONE and ivChangePhone
        // is VISIBLE, so only a click on the row can start binding.
        binding.tvPhone.setSelected(!TextUtils.isEmpty(userBean.getMobile()));
        binding.tvChangePhone.setVisibility(TextUtils.isEmpty(userBean.getMobile()) ? View.GONE :
                View.VISIBLE);
        binding.ivChangePhone.setVisibility(TextUtils.isEmpty(userBean.getMobile()) ? View.VISIBLE :
                View.GONE);
        binding.tvEmail.setText(userBean.getEmail());
        binding.tvEmail.setSelected(!TextUtils.isEmpty(userBean.getEmail()));
        binding.tvChangeEmail.setVisibility(TextUtils.isEmpty(userBean.getEmail()) ? View.GONE :
                View.VISIBLE);
        binding.ivChangeEmail.setVisibility(TextUtils.isEmpty(userBean.getEmail()) ? View.VISIBLE :
                View.GONE);
        // The WeChat state comes from whether the third-party user has a union id.
        updateWechatUi(userBean.getThirdUserBean().getUnionid());
    }

    private void updateWechatUi(String wechatAccount) {
        // The flag is stored on the view model's observable, so onClick and the login callback
        // read the same state; an empty id means unbound.
        viewModel.isBindWechatBool.set(!TextUtils.isEmpty(wechatAccount));
        binding.tvWechat.setText(viewModel.isBindWechatBool.get() ? "已绑定" : "未绑定微信");
        binding.tvWechat.setSelected(viewModel.isBindWechatBool.get());
        binding.tvChangeWechat.setVisibility(viewModel.isBindWechatBool.get() ? View.VISIBLE :
                View.GONE);
        binding.ivChangeWechat.setVisibility(viewModel.isBindWechatBool.get() ? View.GONE :
                View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The ll_* rows act only when their item is still empty or unbound. The tv_change_* texts,
        // which setHouseInfo shows only when the item is set, open the change flow directly.
        switch (v.getId()) {
            case R.id.rl_avatar:
                requestPermission();
                break;
            case R.id.ll_change_password:
                ChangePasswordActivity.open(PersonalInfoActivity.this);
                break;
            case R.id.ll_change_phone:
                // For example, with a mobile number present the row click returns here, and
                // changing it has to go through the change text instead.
                if (!TextUtils.isEmpty(viewModel.userBean.getMobile())) {
                    return;
                }
                // Type 1 is used for phone and 2 for email. The current text and the request code
                // are passed so the new account returns to onActivityResult.
                ChangeAccountActivity.open(this, 1, binding.tvPhone.getText().toString(),
                        REQUEST_CODE_MOBILE);
                break;
            case R.id.tv_change_phone:
                ChangeAccountActivity.open(this, 1, binding.tvPhone.getText().toString(),
                        REQUEST_CODE_MOBILE);
                break;
            case R.id.ll_change_email:
                if (!TextUtils.isEmpty(viewModel.userBean.getEmail())) {
                    return;
                }
                ChangeAccountActivity.open(this, 2, binding.tvEmail.getText().toString(),
                        REQUEST_CODE_EMAIL);
                break;
            case R.id.tv_change_email:
                ChangeAccountActivity.open(this, 2, binding.tvEmail.getText().toString(),
                        REQUEST_CODE_EMAIL);
                break;
            case R.id.ll_change_wechat:
                if (viewModel.isBindWechatBool.get()) {
                    return;
                }
                // Reached only while unbound, because the check above returns when WeChat is
                // bound.
                bindWechat();//绑定微信
                break;
            case R.id.tv_change_wechat:
                // The same text either unbinds, after confirmation, or binds, depending on the
                // current flag.
                if (viewModel.isBindWechatBool.get()) {
                    showUnbindDialog();//解除绑定微信
                } else {
                    bindWechat();//绑定微信
                }
                break;
            case R.id.tv_logout:
                viewModel.logoutRequest();
                break;
            case R.id.tv_unregister:
                // Account deletion always goes through a confirmation dialog first.
                showDeleteUserDialog();
                break;
            default:
                break;
        }
    }

    private void unbindWechat() {
        // If the factory returns nothing, the null check makes unbinding do nothing.
        if (mWechatLogin == null) {
            mWechatLogin = ThirdPartyLoginFactory.create(WechatLogin.class);
        }
        if (mWechatLogin != null) {
            mWechatLogin.unbind(this, mLoginCallback);
        }
    }

    private void bindWechat() {
        if (mWechatLogin == null) {
            mWechatLogin = ThirdPartyLoginFactory.create(WechatLogin.class);
        }
        if (mWechatLogin != null) {
            mWechatLogin.bind(this, mLoginCallback);
        }
    }

    /**
     * 解绑微信
     */
    private void showUnbindDialog() {
        // An earlier dialog still on screen is dismissed before a new one is built, so only one is
        // shown.
        if (unbindDialog != null && unbindDialog.isShowing()) {
            unbindDialog.dismiss();
        }
        unbindDialog = new TipDialog(this)
                .setMessage("是否解除绑定？")
                .setNegativeListener(new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        unbindDialog.dismiss();
                    }
                })
                .setPositiveListener("解绑", new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... params) {
                        // The dialog closes before unbinding starts; progress and the result then
                        // arrive through mLoginCallback.
                        unbindDialog.dismiss();
                        //解绑微信
                        unbindWechat();
                    }
                });
        unbindDialog.show();
    }

    /**
     * 删除用户
     */
    private void showDeleteUserDialog() {
        if (deleteUserDialog != null && deleteUserDialog.isShowing()) {
            deleteUserDialog.dismiss();
        }
        deleteUserDialog = new TipDialog(this)
                .setMessage("注销账号将永久删除，无法恢复，确认注销？")
                .setNegativeListener(new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        deleteUserDialog.dismiss();
                    }
                })
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... params) {
                        deleteUserDialog.dismiss();
                        // The view model is asked to delete the user only from the positive
                        // button.
                        viewModel.deleteAppUser();
                    }
                });
        deleteUserDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == SELECT_PHOTO_REQUEST_CODE && data != null) {
            // 选择图片之后回调
            String photoPath = Matisse.obtainPathResult(data);
            // The crop output goes to a new file named by the current time in milliseconds, so
            // each crop writes a separate file; the crop is capped at 800×800.
            String outputPath = StorageHelper.getImagePath(System.currentTimeMillis() + ".jpg");
            Uri source = Uri.fromFile(new File(photoPath));
            Uri dst = Uri.fromFile(new File(outputPath));
            Crop.of(source, dst).withMaxSize(800, 800).start(this);
        } else if (requestCode == 6709 && data != null) {
            // 剪切图片
            String outputPath = Crop.getOutput(data).getPath();
            // The cropped image is shown at once from the local path and then handed to the view
            // model for upload.
            new GlideEngine().loadImage(getApplication(), binding.ivAvatar, outputPath);
            viewModel.modifyAvatar(outputPath);
        } else if (requestCode == REQUEST_CODE_MOBILE) {
            if (data != null) {
                String mobile = data.getStringExtra("account");
                // The new account is written into the held user bean and the views are rebuilt
                // from it; then the view model logs out, because the sign-in account has changed.
                viewModel.userBean.setMobile(mobile);
                setHouseInfo(viewModel.userBean);
                viewModel.logout();
            }
        } else if (requestCode == REQUEST_CODE_EMAIL) {
            if (data != null) {
                String email = data.getStringExtra("account");
                // The email change follows the same steps as the phone change, ending in logout.
                viewModel.userBean.setEmail(email);
                setHouseInfo(viewModel.userBean);
                viewModel.logout();
            }
        }
    }

    /**
     * One callback serves both binding and unbinding; onLoginSuccess is empty because this screen
     * only binds or unbinds.
     */
    private final LoginCallback mLoginCallback = new LoginCallback() {

        @Override
        public void onLoginSuccess(ThirdUserBean thirdUserBean) {
        }

        /**
         * 绑定成功
         * @param thirdUserBean
         */
        @Override
        public void onBindSuccess(ThirdUserBean thirdUserBean) {
            hideLoading();
            showToast("绑定成功");
            viewModel.isBindWechatBool.set(true);
            // This non-empty fallback keeps updateWechatUi showing bound when the callback
            // delivers no user bean.
            String unionId = "unionid";
            if (thirdUserBean != null) {
                unionId = thirdUserBean.getWeChatUserBean().getUnionid();
            }
            updateWechatUi(unionId);
        }

        /**
         * 解绑成功
         */
        @Override
        public void onUnBindSuccess() {
            hideLoading();
            showToast("解绑成功");
            viewModel.isBindWechatBool.set(false);
            // An empty id makes updateWechatUi show the unbound state.
            updateWechatUi("");
        }

        /**
         * 请求状态
         */
        @Override
        public void onResponse(int type, String info) {
            // Type 0 shows the loading indicator; any other type hides it and toasts the info
            // text, so one path covers both results and errors.
            if (type == 0) {
                showLoading();
            } else {
                hideLoading();
                showToast(info);
            }
        }
    };
}
