package com.ixdavo.ihome.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.base.BaseFragment;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.FragmentShareInviteBinding;
import com.ixdavo.ihome.ui.mine.adapter.InviteAdapter;
import com.ixdavo.ihome.ui.mine.vm.ShareManagerViewModel;
import com.ixdavo.widget.SwipeLayout;

public class InviteFragment extends BaseFragment<FragmentShareInviteBinding, ShareManagerViewModel> {
    private InviteAdapter mAdapter;

    public static InviteFragment newInstance() {
        return new InviteFragment();
    }

    @Override
    public void initView() {
        mAdapter = new InviteAdapter();
        binding.rvList.setAdapter(mAdapter);
        binding.tvShareCode.setVisibility(View.GONE);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_agree) {
                    viewModel.dealInvite(mAdapter, position, 1, mAdapter.getItem(position).getInvitationId());
                } else if (view.getId() == R.id.tv_refuse) {
                    viewModel.dealInvite(mAdapter, position, 2, mAdapter.getItem(position).getInvitationId());
                } else if (view.getId() == R.id.cl_content) {
                    SwipeLayout swipeLayout = (SwipeLayout) view.getParent();
                    if (swipeLayout.getStateCache() == 2) {
                        swipeLayout.resetStatus();
                    }
                } else if (view.getId() == R.id.ll_delete) {
                    final Object item = mAdapter.getItem(position);
                    viewModel.deleteInvite(mAdapter.getItem(position).getInvitationId()).observe(InviteFragment.this, new Observer<Void>() {
                        @Override
                        public void onChanged(Void aVoid) {
                            int index = mAdapter.getData().indexOf(item);
                            if (index >= 0) {
                                mAdapter.removeAt(index);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.getInviteMeList(mAdapter);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_share_invite;
    }
}
