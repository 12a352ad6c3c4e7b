/*
 * Adds a member to a house, or edits or removes an existing one, then closes the calling activity
 * with RESULT_OK on success. The screen must set the public fields before calling. isEdit chooses
 * between acting on mHouseUserBean and adding to mHouseId, and mRoleType and houseRoleType decide
 * the role that is sent. On failure the server message is shown and the activity stays open.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

public class SaveMemberViewModel extends MBaseViewModel {
    public long mHouseId;
    public HouseUserBean mHouseUserBean;
    /**
     * The member's current role when editing. It is compared with houseRoleType to decide whether
     * a role change is sent.
     */
    public int mRoleType = 0;
    /**
     * When true, mHouseUserBean must be set, because both saveMember and deleteMember read its
     * user and house ids.
     */
    public boolean isEdit;
    /**
     * The role to assign. It is always sent when adding, but when editing only if it is greater
     * than mRoleType.
     */
    public int houseRoleType = 3;

    public SaveMemberViewModel(@NonNull Application application) {
        super(application);
    }

    public void saveMember(Activity activity, String toID, String markName) {
        // toID is required even when editing, although that request identifies the member through
        // mHouseUserBean.
        if (TextUtils.isEmpty(toID)) {
            showToast("请输入添加的成员账号");
            return;
        }
        showLoading();
        if (isEdit) {
            // Only send a new role when it differs upward from the current one
            int distRoleType = 0;
            if (mRoleType < houseRoleType) {
                distRoleType = houseRoleType;
            }
            // Copied to a final local so the anonymous callback can read the value that was sent.
            final int sentRoleType = distRoleType;
            ObserverCallback disposable = httpModel.modifyHouseUser(mHouseUserBean.getAppUserId(), mHouseUserBean.getHouseId(), distRoleType, markName)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse houseUserBeanResponse) {
                            hideLoading();
                            // The local bean is changed only after the server accepts, so a failed
                            // request leaves it as it was.
                            mHouseUserBean.setMarkName(markName);
                            // The local bean takes the new role only when one was sent.
                            if (sentRoleType != 0) {
                                mHouseUserBean.setRoleType(sentRoleType);
                            }
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }

                        @Override
                        public void onFail(String errorCode, String errorMsg) {
                            hideLoading();
                            showToast(errorMsg);
                        }
                    });
            httpModel.addCallback(disposable);
        } else {
            // This path reads mHouseId and not mHouseUserBean, so mHouseUserBean may be null when
            // adding.
            ObserverCallback disposable = httpModel.addHouseUser(true, mHouseId, houseRoleType, toID, markName)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<HouseUserBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<HouseUserBean> houseUserBeanResponse) {
                            hideLoading();
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }

                        @Override
                        public void onFail(String errorCode, String errorMsg) {
                            hideLoading();
                            showToast(errorMsg);
                        }
                    });
            httpModel.addCallback(disposable);
        }
    }

    /**
     * Does nothing unless isEdit is set. On success the activity closes with RESULT_OK, the same
     * way as after a save.
     */
    public void deleteMember(Activity activity) {
        if (isEdit) {
            ObserverCallback disposable = httpModel.deleteUserHouse(mHouseUserBean.getAppUserId(), mHouseUserBean.getHouseId())
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse houseUserBeanResponse) {
                            hideLoading();
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }

                        @Override
                        public void onFail(String errorCode, String errorMsg) {
                            hideLoading();
                            showToast(errorMsg);
                        }
                    });
            httpModel.addCallback(disposable);
        }
    }
}
