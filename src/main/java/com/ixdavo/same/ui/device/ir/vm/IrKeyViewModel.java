/*
 * Runs the key screen for an infrared remote: it lists candidate remotes for a brand, loads one
 * remote's keys, sends a key through the gateway and uploads the remote's code library. loadData
 * must run first because it fixes deviceBean, devNo and devCh. A key press asks the server for the
 * key's IR data; air conditioners with state instead get a command built from the screen's air
 * state. ctrlKey then passes that data to the gateway. downloadCodeLibs fetches the library
 * archive unless it is cached and hands it to uploadTool, whose callback opens the save screen.
 */
package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.bean.IrKeyBean;
import com.ixdavo.same.bean.IrKeyDetailBean;
import com.ixdavo.same.bean.IrRemoteBean;
import com.ixdavo.same.callback.DownloadCallback;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.storage.StorageHelper;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.ir.IrSaveActivity;
import com.ixdavo.same.ui.device.ir.adapter.IrKeyAdapter;
import com.ixdavo.same.ui.device.ir.view.IrAirScreenView;
import com.ixdavo.same.utils.GatewayUploadTool;
import com.ixdavo.utils.FileUtils;
import com.ixdavo.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class IrKeyViewModel extends MBaseViewModel {

    public DeviceBean deviceBean;
    public String remoteId;
    public int devNo;
    public int devCh;
    public int brandId;
    public int irDevType;  // 遥控器类型
    public ObservableBoolean isAirHasState = new ObservableBoolean(false);
    public List<IrRemoteBean> remoteList;
    /**
     * Remote type returned with the key list; it decides whether air state is tracked and is
     * passed to getControlCmd and to the save screen.
     */
    public int rType;

    /**
     * Last list loaded by getRemoteList and the list that search filters.
     */
    private List<IrRemoteBean> modelList = new ArrayList<>();
    private final GatewayUploadTool uploadTool = new GatewayUploadTool();

    public IrKeyViewModel(Application application) {
        super(application);
        // Registered once here; both upload paths in downloadCodeLibs end in these callbacks,
        // which hide the loading indicator.
        uploadTool.setOnUploadCallback(new GatewayUploadTool.OnUploadCallback() {
            @Override
            public void success(String md5) {
                hideLoading();
                showToast("上传成功");
                openActivity(IrSaveActivity.class, deviceBean, irDevType, remoteId, rType);
            }

            @Override
            public void fail(int errorCode) {
                hideLoading();
                showToast("上传失败" + errorCode);
            }
        });
    }

    public void loadData(DeviceBean deviceBean, int irDevType, List<IrRemoteBean> remoteList, int brandId, String remoteId) {
        this.deviceBean = deviceBean;
        this.irDevType = irDevType;
        this.remoteList = remoteList;
        this.brandId = brandId;
        this.remoteId = remoteId;
        devNo = deviceBean.getGatewayDeviceInfo().getDevNo();
        devCh = deviceBean.getGatewayDeviceInfo().getDevCh();
    }

    public SingleLiveData<List<IrRemoteBean>> getRemoteList() {
        // A new LiveData is made per call, so each caller observes only its own request. Success
        // leaves the loading indicator up, while getKeyList hides it on either outcome.
        SingleLiveData<List<IrRemoteBean>> singleLiveData = new SingleLiveData<>();
        showLoading();
        ObserverCallback<BaseResponse<List<IrRemoteBean>>> callBack = httpModel.getRemoteList(irDevType, brandId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<IrRemoteBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<IrRemoteBean>> baseResponse) {
                        List<IrRemoteBean> remoteBeans = baseResponse.getData();
                        modelList = remoteBeans;
                        singleLiveData.postValue(remoteBeans);
                    }

                    @Override
                    public void onFail(String code, String error) {
                        hideLoading();
                        showToast(error);
                    }
                });
        httpModel.addCallback(callBack);
        return singleLiveData;
    }

    public void getKeyList(IrKeyAdapter adapter, String id) {
        this.remoteId = id;
        ObserverCallback<BaseResponse<IrKeyDetailBean>> callBack = httpModel.getKeyList(id)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<IrKeyDetailBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<IrKeyDetailBean> baseResponse) {
                        hideLoading();
                        IrKeyDetailBean detailBean = baseResponse.getData();
                        rType = detailBean.getRtype();
                        // State is tracked only for air conditioners (irDevType 1) whose remote
                        // type is 1 or 2; e.g. irDevType 1 with rType 3 gives false and plain key
                        // codes.
                        boolean b1 = irDevType == 1;
                        boolean b2 = rType == 1 || rType == 2;
                        isAirHasState.set(b1 && b2);
                        List<String> keys = detailBean.getKeylist();
                        adapter.setNewInstance(keys);
                    }

                    @Override
                    public void onFail(String code, String error) {
                        showToast(error);
                        hideLoading();
                    }
                });
        httpModel.addCallback(callBack);
    }


    public void getKey(int pos, IrAirScreenView irAirView) {
        showLoading();
        // For air conditioners the position is shifted down by one, both for the state command and
        // for the key index; other types use it as is. E.g. pos 3 on a stateful air remote becomes
        // 2, which raises the temperature on the screen view and requests that command.
        boolean isAir = irDevType == 1;
        Observable<BaseResponse<IrKeyBean>> obs;
        if (isAirHasState.get()) {
            String irCode = changeAirState(pos - 1, irAirView);
            obs = httpModel.getIrAirKey(irCode, remoteId);
        } else {
            if (isAir) {
                obs = httpModel.getIrKey(pos - 1, remoteId);
            } else {
                obs = httpModel.getIrKey(pos, remoteId);
            }
        }
        ObserverCallback<BaseResponse<IrKeyBean>> callBack = obs
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<IrKeyBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<IrKeyBean> baseResponse) {
                        IrKeyBean bean = baseResponse.getData();
                        // When data is returned, loading stays shown until the gateway answers in
                        // ctrlKey.
                        if (bean != null) {
                            String irData = bean.getIrdata();
                            ctrlKey(irData);
                        } else {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onFail(String code, String error) {
                        hideLoading();
                        showToast(error);
                    }
                });
        httpModel.addCallback(callBack);
    }

    public void ctrlKey(String data) {
        // The timeout of 12 is set on the shared IotHelper instance before this command is sent.
        IotHelper.getInstance()
                .setTimeout(12)
                .ctrlIrKey(this, devNo, devCh, data, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject report) {
                        hideLoading();
                    }

                    @Override
                    public void onError(JSONObject devs, String error, int code) {
                        hideLoading();
                    }
                });
    }

    public String changeAirState(int pos, IrAirScreenView irAirView) {
        // Positions 0 to 5 change the screen's power, mode, temperature up, temperature down,
        // speed and swing. Any other position changes nothing but still asks the view for a
        // command.
        switch (pos) {
            case 0:
                irAirView.control();
                break;
            case 1:
                irAirView.changeMode();
                break;
            case 2:
                irAirView.addTemp();
                break;
            case 3:
                irAirView.reduceTemp();
                break;
            case 4:
                irAirView.changeSpeed();
                break;
            case 5:
                irAirView.changeSwing();
                break;
        }
        return irAirView.getControlCmd(rType, pos);
    }

    public void downloadCodeLibs() {
        // The id becomes part of a local file path and a URL, so only a single plain name is
        // accepted.
        if (!isPlainFileName(remoteId)) {
            showToast("码库下载失败");
            return;
        }
        String savePath = StorageHelper.getIr(remoteId + ".bin.tar.gz");
        // An archive left by an earlier download is uploaded without fetching it again.
        if (FileUtils.isFileExits(savePath)) {
            showLoading();
            uploadTool.uploadIr(savePath);
        } else {
            DownloadCallback<File> downloadCallback = new DownloadCallback<File>() {
                @Override
                public void onDownloadSuccess(File file) {
                    // Loading stays shown here and is hidden by the upload callback.
                    uploadTool.uploadIr(savePath);
                }

                @Override
                public void onDownloadError(Throwable e) {
                    hideLoading();
                    e.printStackTrace();
                    showToast("码库下载失败");
                }
            };
            showLoading();
            String url = String.format("http://irdata.example/%s.bin.tar.gz", remoteId);

            httpModel.downloadFile(url)
                    .compose(RxUtils.io2io())
                    .map(new Function<ResponseBody, File>() {
                        @Override
                        public File apply(ResponseBody responseBody) throws Exception {
                            return downloadCallback.saveFile(responseBody, savePath);
                        }
                    })
                    .subscribe(downloadCallback);
        }
    }

    private static boolean isPlainFileName(String name) {
        // Rejects empty names, "." and "..", any backslash, and any name that File.getName would
        // shorten; e.g. "ab12" passes, but "x/ab12" fails because getName returns "ab12".
        return !TextUtils.isEmpty(name) && !".".equals(name) && !"..".equals(name)
                && name.indexOf('\\') < 0 && new File(name).getName().equals(name);
    }

    public List<IrRemoteBean> search(String query) {
        if (TextUtils.isEmpty(query)) {
            return modelList;
        }
        List<IrRemoteBean> tempList = new ArrayList<>();
        for (IrRemoteBean remote : modelList) {
            // Letter-and-digit queries are lowercased, and the check against the lowercased name
            // then matches them in any case; e.g. "GR" becomes "gr" and matches "Gree 1".
            query = query.matches("[a-zA-Z0-9]+") ? query.toLowerCase() : query;
            if (remote.getBn().contains(query) || remote.getBn().toLowerCase().contains(query)) {
                tempList.add(remote);
            }
        }
        return tempList;
    }
}
