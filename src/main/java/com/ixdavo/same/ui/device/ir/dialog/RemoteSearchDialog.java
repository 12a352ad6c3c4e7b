/*
 * Dialog where the user types a remote-control model, which is searched on the server for the
 * given IR device type. A result with a kfid closes the dialog and opens IrKeyActivity with the
 * device, type and kfid. An empty result or a failed request keeps the dialog open, selects the
 * input box and shows the error row. Editing the text clears that error state again.
 */
package com.ixdavo.same.ui.device.ir.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.IrKeyDetailBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.databinding.DialogRemoteSearchBinding;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.device.ir.IrKeyActivity;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.utils.Toast;

public class RemoteSearchDialog extends Dialog {

    private int irDevType;
    private DeviceBean deviceBean;

    private DialogRemoteSearchBinding binding;

    public RemoteSearchDialog(Context context, DeviceBean deviceBean, int irDevType) {
        super(context, R.style.DialogStyle);
        this.deviceBean = deviceBean;
        this.irDevType = irDevType;

        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_remote_search, null, false);
        setContentView(binding.getRoot());

        // INVISIBLE rather than GONE keeps the error row's space in the layout, so showing or
        // hiding it does not shift the dialog.
        binding.llError.setVisibility(View.INVISIBLE);
        binding.etRemote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error mark from the last search, so a stale error never
                // stays next to new input.
                binding.ivBox.setSelected(false);
                binding.llError.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(binding.etRemote.getText().toString());
            }
        });
    }

    private void search(String key) {
        // An empty field is rejected with a toast before any request is sent.
        if (TextUtils.isEmpty(key)) {
            Toast.show("请输入遥控器型号");
            return;
        }
        // RxUtils.io2main is applied so the callbacks below, which touch views and start an
        // activity, run on the main thread.
        new HttpRepository().searchRemote(irDevType, key)
                .compose(RxUtils.io2main())
                .subscribe(new ObserverCallback<BaseResponse<IrKeyDetailBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<IrKeyDetailBean> response) {
                        IrKeyDetailBean bean = response.getData();
                        // A response counts as found only when it carries data with a non-empty
                        // kfid. A null body or an empty kfid is treated the same as a request
                        // failure.
                        if (bean == null || TextUtils.isEmpty(bean.getKfid())) {
                            binding.ivBox.setSelected(true);
                            binding.llError.setVisibility(View.VISIBLE);
                        } else {
                            dismiss();
                            IrKeyActivity.open(getContext(), deviceBean, irDevType, bean.getKfid());
                        }
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        binding.ivBox.setSelected(true);
                        binding.llError.setVisibility(View.VISIBLE);
                    }
                });
    }

}
