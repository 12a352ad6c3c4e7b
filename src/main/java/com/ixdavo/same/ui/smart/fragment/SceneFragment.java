/*
 * Shows the scene list with swipeable edit and delete rows and long-press drag reordering, plus a
 * security-scene block that is visible only in builder builds. onResume refreshes the user's
 * rights and reloads scenes into the adapter built in initView. Tapping a row runs the scene
 * through viewModel.ctrlScene unless the bean is flagged as an error. Deleting first checks on a
 * pool thread whether any device is bound to the scene. It then either deletes on the main thread
 * or posts a dialog that lists the bound devices.
 */
package com.ixdavo.same.ui.smart.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.base.BaseFragment;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.databinding.FragmentSceneOrLinkageBinding;
import com.ixdavo.same.ui.security.SecuritySettingActivity;
import com.ixdavo.same.ui.smart.SaveSceneActivity;
import com.ixdavo.same.ui.smart.adapter.SceneAdapter;
import com.ixdavo.same.ui.smart.vm.SceneViewModel;
import com.ixdavo.same.ui.smart.vm.builder.SceneBuilderViewModel;
import com.ixdavo.same.ui.smart.vm.user.SceneUserViewModel;
import com.ixdavo.thread.ThreadPoolBuilder;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.dialog.TipDialog;
import com.norlelin.AppPref_;

import java.util.List;

public class SceneFragment extends BaseFragment<FragmentSceneOrLinkageBinding, SceneViewModel> {
	private static final String TAG = "SceneFragment";
	private SceneAdapter mAdapter;
	
	public static SceneFragment newInstance() {
		return new SceneFragment();
	}
	
	@Override
	protected Class providerViewModel() {
		return SameConfig.IS_BUILD ? SceneBuilderViewModel.class : SceneUserViewModel.class;
	}
	
	@Override
	public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return R.layout.fragment_scene_or_linkage;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Rights are refreshed on every resume and before loading, so the adapter's member flag is
		// current when the rows are bound.
		viewModel.initUserRight();
		mAdapter.setNormalMember(viewModel.isNormalMember.get());
		viewModel.loadSceneList(mAdapter);
	}
	
	@Override
	public void initView() {
		binding.llSecurityScene.setVisibility(SameConfig.IS_BUILD ? View.VISIBLE : View.GONE);
		mAdapter = new SceneAdapter(viewModel.localModel);
		binding.rvList.setAdapter(mAdapter);
		
		ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
			@Override
			public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
				// Only vertical drag is allowed. The swipe flags are 0, so the helper itself never
				// starts a swipe.
				return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
			}
			
			@Override
			public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
			                      @NonNull RecyclerView.ViewHolder target) {
				// Each drag step passes the current adapter positions of both holders to
				// onRowMoved. Returning true tells the helper that the move was applied.
				mAdapter.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());
				Log.i(TAG, "onMove: ");
				return true;
			}
			
			@Override
			public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
				Log.i(TAG, "onSwiped: " + direction);
			}
			
			@Override
			public boolean isLongPressDragEnabled() {
				Log.i(TAG, "isLongPressDragEnabled: ");
				// The default is true, so a long press on any row starts a drag.
				return super.isLongPressDragEnabled();
			}
			
			@Override
			public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
				super.onSelectedChanged(viewHolder, actionState);
				// When a drag ends, the helper reports the idle state with a null holder, so
				// onRowClear receives null. When a drag starts, the lifted row goes to
				// onRowSelected.
				if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
					mAdapter.onRowClear(viewHolder);
				} else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
					mAdapter.onRowSelected(viewHolder);
				}
				Log.i(TAG, "onSelectedChanged: " + actionState);
			}
		};
		// The helper attaches to the RecyclerView inside rvList, not to rvList itself.
		new ItemTouchHelper(callback).attachToRecyclerView(binding.rvList.getRecyclerView());
		mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				int id = view.getId();
				if (id == R.id.cl_content) {
					SwipeLayout layout = (SwipeLayout) view.getParent();
					// State 2 on the parent SwipeLayout makes the tap close the row instead of
					// running the scene.
					if (layout.getStateCache() == 2) {
						layout.resetStatus();
					} else {
						SceneBean item = mAdapter.getItem(position);
						// A scene flagged as an error gets an explanatory dialog instead of a
						// control call.
						if (item.isError()) {
							showSceneErrorDialog();
						} else {
							viewModel.ctrlScene(item.getSceneNo());
						}
					}
				} else if (id == R.id.ll_edit) {
					// The editor receives both the uid and the scene number of the tapped row.
					SaveSceneActivity.open(requireContext(), mAdapter.getItem(position).getSceneUid(),
							mAdapter.getItem(position).getSceneNo());
				} else if (id == R.id.ll_delete) {
					SwipeLayout layout = (SwipeLayout) view.getParent();
					layout.resetStatusNoAnim();
					showDeleteDialog(mAdapter.getItem(position));
				}
			}
		});
		
		binding.ivEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SecuritySettingActivity.open(getContext());
			}
		});
		
		binding.llLeaveHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// These four buttons send the fixed scene numbers 101 to 104 straight to
				// ctrlScene, without going through the list.
				viewModel.ctrlScene(101);
			}
		});
		
		binding.llGoHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewModel.ctrlScene(102);
			}
		});
		
		binding.llSleep.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewModel.ctrlScene(103);
			}
		});
		
		binding.llUnDefend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewModel.ctrlScene(104);
			}
		});
	}
	
	private void showSceneErrorDialog() {
		new TipDialog(requireContext(), TipDialog.DialogModel.SINGLE)
				.setMessage("场景无设备，请添加设备后重试！")
				.show();
	}
	
	private void showDeleteDialog(SceneBean sceneBean) {
		
		new TipDialog(requireContext()).setMessage("是否删除场景？").setPositiveListener(new TipDialog.OnPositiveClickListener() {
			@Override
			public void onClick(String... data) {
				showLoading();
				// The linkage check runs on a pool thread named "check". Work that touches the
				// adapter or the dialogs is posted back to the main looper.
				ThreadPoolBuilder.buildThreadPoolExecutor("check").execute(new Runnable() {
					@Override
					public void run() {
						List<RealDeviceBean> list = viewModel.checkSceneLinkage(sceneBean);
						// An empty list means no device binds the scene, so deletion goes ahead on
						// the main thread.
						if (list.size() == 0) {
							// 不联动
							Handler mainHandler = new Handler(Looper.getMainLooper());
							mainHandler.post(new Runnable() {
								@Override
								public void run() {
									viewModel.delScene(mAdapter, sceneBean);
								}
							});
						} else {
							// 联动
							showSceneLinkageDialog(list);
						}
					}
				});
			}
		}).show();
	}
	
	private void showSceneLinkageDialog(List<RealDeviceBean> list) {
		StringBuilder builder = new StringBuilder();
		if (SameConfig.IS_BUILD) {
			// Builder and user builds point to different menu paths for unbinding the scene.
			builder.append("场景已被设备绑定，解绑后才能删除场景。请从【首页-设备】找到以下面板解绑场景。").append("\n");
		} else {
			builder.append("场景已被设备绑定，解绑后才能删除场景。请从【我的-设备管理】找到以下面板解绑场景。").append("\n");
		}
		// Zone names are looked up under the current house id from AppPref_.
		long houseId = AppPref_.getInstance().getHouseId();
		for (RealDeviceBean bean : list) {
			String zoneName = viewModel.localModel.getZoneInfo(houseId, bean.getZoneUid());
			zoneName += " ";
			zoneName += bean.getDevName();
			// Each device adds one line; for example, zone "Hall" with device "Panel" gives 【Hall
			// Panel】.
			builder.append("【").append(zoneName).append("】").append("\n");
		}
		
		Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				// Hides the loading indicator shown when the delete was confirmed, then shows a
				// single-button dialog whose confirm handler is empty.
				hideLoading();
				new TipDialog(requireContext(), TipDialog.DialogModel.SINGLE).setMessage(builder.toString())
						.setPositiveListener("确定", new TipDialog.OnPositiveClickListener() {
							@Override
							public void onClick(String... data) {
							
							}
						}).show();
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		// Maps the same view ids to the same actions as the listeners set in initView.
		super.onClick(v);
		int id = v.getId();
		if (R.id.iv_edit == id) {
			SecuritySettingActivity.open(getContext());
		} else if (R.id.ll_leave_home == id) {
			viewModel.ctrlScene(101);
		} else if (R.id.ll_go_home == id) {
			viewModel.ctrlScene(102);
		} else if (R.id.ll_sleep == id) {
			viewModel.ctrlScene(103);
		} else if (R.id.ll_un_defend == id) {
			viewModel.ctrlScene(104);
		}
	}
}
