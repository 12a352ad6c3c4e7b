/*
 * Shows the linkage list in swipeable rows and picks a builder or user view model from
 * SameConfig.IS_BUILD. initView creates the adapter, wires the row taps and reads the user's
 * rights once. onResume then reloads the list into that adapter. A row tap closes an open swipe
 * row, opens SaveLinkageActivity with the linkage uid, or asks for confirmation and deletes
 * through the view model.
 */
package com.ixdavo.same.ui.smart.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.base.BaseFragment;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.databinding.FragmentSceneOrLinkageBinding;
import com.ixdavo.same.ui.smart.SaveLinkageActivity;
import com.ixdavo.same.ui.smart.adapter.LinkageAdapter;
import com.ixdavo.same.ui.smart.vm.LinkageViewModel;
import com.ixdavo.same.ui.smart.vm.builder.LinkageBuilderViewModel;
import com.ixdavo.same.ui.smart.vm.user.LinkageUserViewModel;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.dialog.TipDialog;

/**
 * 联动列表
 *
 */
public class LinkageFragment extends BaseFragment<FragmentSceneOrLinkageBinding, LinkageViewModel> {
	private static final String TAG = "LinkageFragment";
	private LinkageAdapter mAdapter;
	
	public static LinkageFragment newInstance() {
		return new LinkageFragment();
	}
	
	
	@Override
	protected Class providerViewModel() {
		return SameConfig.IS_BUILD ? LinkageBuilderViewModel.class : LinkageUserViewModel.class;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// This runs on every resume, so coming back from the edit screen reloads the list; it uses
		// mAdapter, so initView must already have run.
		viewModel.loadLinkageList(mAdapter);
	}
	
	@Override
	public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return R.layout.fragment_scene_or_linkage;
	}
	
	@Override
	public void initView() {
		mAdapter = new LinkageAdapter(requireContext(), viewModel);
		binding.rvList.setAdapter(mAdapter);
		mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				int id = view.getId();
				if (id == R.id.cl_content) {
					// The tapped child sits directly inside a SwipeLayout. When that layout
					// reports state 2, the tap only closes the row; in any other state it does
					// nothing here.
					SwipeLayout layout = (SwipeLayout) view.getParent();
					if (layout.getStateCache() == 2) {
						layout.resetStatus();
					}
				} else if (id == R.id.ll_edit) {
					SaveLinkageActivity.open(requireContext(), mAdapter.getItem(position).getLinkageUid());
				} else if (id == R.id.ll_delete) {
					// The row is closed without animation before the dialog opens, and the item is
					// read by its current position.
					SwipeLayout layout = (SwipeLayout) view.getParent();
					layout.resetStatusNoAnim();
					showDeleteDialog(mAdapter.getItem(position));
				}
			}
		});
		
		// Rights are read only here, not on resume, so the adapter's normal-member flag keeps the
		// value it had when the view was built.
		viewModel.initUserRight();
		mAdapter.setNormalMember(viewModel.isNormalMember.get());
	}
	
	private void showDeleteDialog(LinkageBean linkageBean) {
		
		new TipDialog(requireContext()).setMessage("是否删除联动")
				.setPositiveListener(new TipDialog.OnPositiveClickListener() {
					@Override
					public void onClick(String... data) {
						// Deletion runs only from the positive button. The view model receives
						// both the adapter and the bean to delete.
						viewModel.delLinkage(mAdapter, linkageBean);
					}
				}).show();
	}
}
