/*
 * Shows one paged list of messages, either alarms or system notices, chosen by the type passed to
 * newInstance, and lets the user read, delete, read all and clear all. initView copies that type
 * into MessageViewModel before initRecyclerView picks the adapter and before any request is made,
 * because the view model picks its endpoints from isAlarmMessage. Pages arrive through loadData
 * and dealRecord. Single and bulk read or delete calls return SingleLiveData that the fragment
 * observes, and it then edits the adapter's rows in place instead of reloading.
 */
package com.ixdavo.same.ui.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.base.BaseFragment;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.AlarmMessageBean;
import com.ixdavo.same.bean.MessageBean;
import com.ixdavo.same.databinding.FragmentMessageBinding;
import com.ixdavo.same.ui.message.adapter.AlertMessageAdapter;
import com.ixdavo.same.ui.message.adapter.MessageAdapter;
import com.ixdavo.same.ui.message.adapter.SysMessageAdapter;
import com.ixdavo.same.ui.message.vm.MessageViewModel;
import com.ixdavo.same.utils.AlarmHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.list.OnRefreshListener;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment<FragmentMessageBinding, MessageViewModel> {
    private MessageAdapter mAdapter;
    private int mAppUserId;

    /**
     * The type is stored under "message_type" in the fragment arguments, so it is kept when the
     * fragment is recreated; pass TYPE_MSG_ALARM or TYPE_MSG_SYSTEM.
     */
    public static MessageFragment newInstance(int type) {
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("message_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key and missing arguments both leave the type at TYPE_MSG_ALARM.
            viewModel.messageType = arguments.getInt("message_type", MessageViewModel.TYPE_MSG_ALARM);
        }
        // Only TYPE_MSG_ALARM (0) gives alarm mode; any other value, such as TYPE_MSG_SYSTEM (1),
        // loads system notices.
        viewModel.isAlarmMessage = viewModel.messageType == MessageViewModel.TYPE_MSG_ALARM;
        // The stored user id must be a decimal integer string, or parseInt throws; it is matched
        // against each message's unread id list.
        mAppUserId = Integer.parseInt(AppPref_.getInstance().getAppUserId());
        // The clear-all button stays hidden until dealRecord finds at least one row.
        binding.tvClearAll.setVisibility(View.GONE);
        initRecyclerView();
        // Pages are numbered from 1, with 20 rows per page.
        loadData(1, 20);

        // Once the read-all request reports back, every row is updated in place so the list shows
        // as read without a reload.
        binding.tvReadAll.setOnClickListener(v -> viewModel.messageReadAll().observe(MessageFragment.this, aBoolean -> setAllRead()));
        // On any result, the cached alarm list and the adapter are emptied; the button is hidden
        // only when the result is true.
        binding.tvClearAll.setOnClickListener(v -> viewModel.messageDeleteAll().observe(MessageFragment.this, aBoolean -> {
            viewModel.mAlarmList.clear();
            mAdapter.setNewInstance(null);
            if (aBoolean)
                binding.tvClearAll.setVisibility(View.GONE);
        }));
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // The adapter type must match the view model's mode, because the click handler later casts
        // items to AlarmMessageBean in alarm mode.
        if (viewModel.isAlarmMessage) {
            mAdapter = new AlertMessageAdapter(AppPref_.getInstance().getHouseId(), mAppUserId);
        } else {
            mAdapter = new SysMessageAdapter(AppPref_.getInstance().getHouseId(), mAppUserId);
        }
        binding.rvMessage.setAdapter(mAdapter);
        // Refresh and load-more both fetch the requested page through the same path; the list
        // widget supplies the page number and size.
        binding.rvMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(int pageNum, int pageSize) {
                loadData(pageNum, pageSize);
            }

            @Override
            public void onLoadMore(int pageNum, int pageSize) {
                loadData(pageNum, pageSize);
            }
        });
        binding.rvMessage.setAutoLoadMore(false);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final int viewId = view.getId();
                MessageBean item = (MessageBean) mAdapter.getItem(position);
                // Tapping the row body marks the message read for this user and, for air-switch
                // alarms, stops that alarm on the device.
                if (viewId == R.id.cl_content) {
                    final List<Integer> unReadAppUserIdList = item.getUnReadAppUserIdList();
                    // The read request is sent only while the current user is still listed as
                    // unread. A null unread list sends no request.
                    if (unReadAppUserIdList != null && unReadAppUserIdList.contains(mAppUserId)) {
                        viewModel.messageReadOne(item.getId()).observe(MessageFragment.this, aBoolean -> {
                            // The item is looked up again because rows may have been deleted or
                            // reloaded while the request was pending; -1 means it is gone and
                            // nothing changes.
                            int index = mAdapter.getData().indexOf(item);
                            if (index >= 0) {
                                setHasRead(unReadAppUserIdList, index);
                            }
                        });
                    }
                    if (viewModel.isAlarmMessage) {
                        // This cast holds only in alarm mode, where initRecyclerView installed
                        // AlertMessageAdapter.
                        AlarmMessageBean alarmItem = (AlarmMessageBean) mAdapter.getItem(position);
                        // 报警类型18：空开报警
                        if (alarmItem.getAlarmType() == 18) {
                            AlarmHelper.stopAirSwitchAlarm(this, alarmItem.getDevNo(),
                                    alarmItem.getDevCh(), DeviceUtils.toDecDevType(alarmItem.getDevType()));
                        }
                    }
                } else if (viewId == R.id.ll_delete) {
                    // The row is removed only after a result arrives, at the item's current
                    // position. The clicked view's parent is expected to be a SwipeLayout.
                    viewModel.messageDelete(item.getId()).observe(MessageFragment.this, aBoolean -> {
                        ((SwipeLayout) view.getParent()).resetStatusNoAnim();
                        int index = mAdapter.getData().indexOf(item);
                        if (index >= 0) {
                            mAdapter.removeAt(index);
                        }
                    });
                }
            }
        });

    }

    /**
     * 加载数据
     */
    private void loadData(int index, int pageSize) {
        if (viewModel.isAlarmMessage) {
            // Both branches feed dealRecord, which takes a raw List because alarm and system pages
            // have different element types. When the stored house id is not positive, no value is
            // posted and dealRecord does not run.
            viewModel.getAlarmRecord(index, pageSize).observe(MessageFragment.this, this::dealRecord);
        } else {
            viewModel.getSysNoticeRecord(index, pageSize).observe(MessageFragment.this, this::dealRecord);
        }
    }

    /**
     * The list is null when the view model reports a failed request. After the page is handed to
     * the list widget, the clear-all button is shown only while the adapter holds at least one
     * row.
     */
    private void dealRecord(List list) {
        binding.rvMessage.loadComplete(list);
        binding.rvMessage.finishLoad();
        binding.tvClearAll.setVisibility(mAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置所有都已读
     */
    private void setAllRead() {
        // Each row with an unread list gets a new list without the current user, and rows with a
        // null list stay null. For example, for user 7 the list [5, 7, 9] becomes [5, 9].
        List<MessageBean> data = mAdapter.getData();
        for (MessageBean bean : data) {
            List<Integer> list = new ArrayList<>();
            if (bean.getUnReadAppUserIdList() != null) {
                for (Integer integer : bean.getUnReadAppUserIdList()) {
                    if (integer != mAppUserId) {
                        list.add(integer);
                    }
                }
                bean.setUnReadAppUserIdList(list);
            }
        }
        // The whole list is redrawn because any row may have changed.
        mAdapter.setNewInstance(data);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 设置单个已读
     *
     * @param unReadAppUserIdList 未读列表
     * @param position            当前位置
     */
    private void setHasRead(List<Integer> unReadAppUserIdList, int position) {
        // Works from the unread list captured at click time and drops every copy of the user id;
        // for user 7, [7, 3, 7] becomes [3].
        List<Integer> list = new ArrayList<>();
        for (Integer integer : unReadAppUserIdList) {
            if (integer != mAppUserId) {
                list.add(integer);
            }
        }
        MessageBean bean = (MessageBean) mAdapter.getItem(position);
        bean.setUnReadAppUserIdList(list);
        // Only the changed row is redrawn.
        mAdapter.notifyItemChanged(position);
    }
}
