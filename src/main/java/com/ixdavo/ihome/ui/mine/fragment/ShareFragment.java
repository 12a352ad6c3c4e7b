/*
 * Shows the user's share invitations in a list and offers a QR code for sharing houses. The list
 * is fetched again on every onResume by handing the adapter to the view model. A delete tap asks
 * the view model to remove the invitation and drops the row only when the returned LiveData emits.
 * The share button picks houses from local storage whose roleType is below 3 and opens
 * ShareQrCodeDialog with them, or shows a toast when none qualify.
 */
package com.ixdavo.ihome.ui.mine.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.base.BaseFragment;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.FragmentShareInviteBinding;
import com.ixdavo.ihome.ui.mine.adapter.ShareAdapter;
import com.ixdavo.ihome.ui.mine.dialog.ShareQrCodeDialog;
import com.ixdavo.ihome.ui.mine.vm.ShareManagerViewModel;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.widget.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

public class ShareFragment extends BaseFragment<FragmentShareInviteBinding, ShareManagerViewModel> {
    private ShareAdapter mAdapter;

    public static ShareFragment newInstance() {
        return new ShareFragment();
    }

    @Override
    public void initView() {
        mAdapter = new ShareAdapter();
        binding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.cl_content) {
                    SwipeLayout swipeLayout = (SwipeLayout) view.getParent();
                    // A tap on the content of a row whose SwipeLayout reports state cache 2 calls
                    // resetStatus and does nothing else.
                    if (swipeLayout.getStateCache() == 2) {
                        swipeLayout.resetStatus();
                    }
                } else if (view.getId() == R.id.ll_delete) {
                    // The item is captured now because the position may be stale by the time the
                    // delete returns; with rows [A, B, C], deleting B at position 1 after A has
                    // gone finds B again at index 0.
                    final Object item = mAdapter.getItem(position);
                    // The observer is bound to this fragment's lifecycle.
                    viewModel.deleteInvite(mAdapter.getItem(position).getInvitationId()).observe(ShareFragment.this, new Observer<Void>() {
                        @Override
                        public void onChanged(Void aVoid) {
                            int index = mAdapter.getData().indexOf(item);
                            // indexOf returns -1 when the row is no longer in the adapter data,
                            // for example after a reload, and then nothing is removed.
                            if (index >= 0) {
                                mAdapter.removeAt(index);
                            }
                        }
                    });
                }
            }
        });
        binding.tvShareCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LocalRepository repository = new LocalRepository();
                List<HouseBean> houseList = repository.getHouseList();
                List<HouseBean> houseBeans = new ArrayList<>();
                // A null or empty house list and a list with no roleType below 3 both end in the
                // toast; roles [1, 3, 2] keep the first and third houses.
                if (houseList != null && houseList.size() > 0) {
                    for (HouseBean houseBean : houseList) {
                        if (houseBean.getRoleType() < 3) {
                            houseBeans.add(houseBean);
                        }
                    }
                    if (houseBeans.size() > 0) {
                        showQrCodeDialog(houseBeans);
                        return;
                    }
                }
                showToast("当前无可分享房屋");
            }
        });
    }

    private ShareQrCodeDialog mShareQrCodeDialog;

    private void showQrCodeDialog(final List<HouseBean> houseList) {
        // A dialog still showing is dismissed before a new one replaces the reference, so only one
        // stays on screen.
        if (mShareQrCodeDialog != null && mShareQrCodeDialog.isShowing()) {
            mShareQrCodeDialog.dismiss();
        }
        mShareQrCodeDialog = new ShareQrCodeDialog(getContext(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mShareQrCodeDialog.setGravity(Gravity.BOTTOM);
        mShareQrCodeDialog.setWindowAnimations(R.style.BottomInAndOutStyle);
        // Set before show, since the dialog's initView dereferences this list.
        mShareQrCodeDialog.setHouseList(houseList);
        mShareQrCodeDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so changes made while the fragment was away appear on return.
        viewModel.getMyShareList(mAdapter);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_share_invite;
    }
}
