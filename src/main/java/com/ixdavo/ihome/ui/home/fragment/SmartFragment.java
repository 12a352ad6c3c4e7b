/*
 * Shows two child pages in a ViewPager, scenes at index 0 and linkages at index 1, and keeps the
 * title layout's transition in step with whichever page is showing. The pager's scroller is
 * replaced through SmartScroller before the adapter is attached. Both swipes and tab taps drive
 * the title: a swipe transitions it in onPageSelected, while a tab tap transitions it first and
 * then changes the page. The add button opens a two-item popup that launches the scene or linkage
 * editor, gated by the view model's isNormalMember flag and by a stored house id. Each onResume
 * reloads the user's rights, which gate that popup.
 */
package com.ixdavo.ihome.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.ixdavo.base.BaseFragment;
import com.ixdavo.base.adapter.FGPagerAdapter;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.FragmentSmartBinding;
import com.ixdavo.ihome.ui.home.view.SmartScroller;
import com.ixdavo.ihome.ui.home.vm.SmartViewModel;
import com.ixdavo.same.ui.smart.SaveLinkageActivity;
import com.ixdavo.same.ui.smart.SaveSceneActivity;
import com.ixdavo.same.ui.smart.fragment.LinkageFragment;
import com.ixdavo.same.ui.smart.fragment.SceneFragment;
import com.ixdavo.widget.popup.PopupBean;
import com.ixdavo.widget.popup.PopupListView;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

/**
 * 属于首页-联动（智能）fragment
 */
public class SmartFragment extends BaseFragment<FragmentSmartBinding, SmartViewModel> {

    private static final String TAG = "SmartFragment";

    public static SmartFragment newInstance() {
        return new SmartFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_smart;
    }

    @Override
    public void initView() {
        // Hands this fragment to the layout binding so the layout's expressions can reach it.
        binding.setFragment(this);

        new SmartScroller(requireContext()).resetViewPagerScroller(binding.viewPager);
        FGPagerAdapter adapter = new FGPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // The order of the fragments fixes the page indexes that onPageSelected and the tab clicks
        // rely on: 0 is scenes and 1 is linkages.
        adapter.setFragments(SceneFragment.newInstance(), LinkageFragment.newInstance());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any page other than 0 moves the title to its end state, so a third page would
                // share the linkage title state.
                if (position == 0) {
                    binding.clTitle.transitionToStart();
                } else {
                    binding.clTitle.transitionToEnd();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_add:
                showAddPopup(v);
                break;
            case R.id.tv_tab1:
                // Skipped when the tab is already current, so the transition is not replayed;
                // setCurrentItem also fires onPageSelected, which repeats the same transition.
                if (binding.viewPager.getCurrentItem() != 0) {
                    binding.clTitle.transitionToStart();
                    binding.viewPager.setCurrentItem(0);
                }
                break;
            case R.id.tv_tab2:
                if (binding.viewPager.getCurrentItem() != 1) {
                    binding.clTitle.transitionToEnd();
                    binding.viewPager.setCurrentItem(1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so a role change made on another screen takes effect before the
        // add button is used again.
        viewModel.initUserRight();
    }

    // 更新用户权限
    public void updateUserRight(int roleType) {
        viewModel.updateUserRight(roleType);
    }

    private void showAddPopup(View view) {
        // Rights are checked before the house id, so a normal member sees the permission toast
        // even when no house exists.
        if (viewModel.isNormalMember.get()) {
            showToast("很抱歉，您没有操作权限");
            return;
        }
        if (AppPref_.getInstance().getHouseId() <= 0L) {
            showToast("请先添加家庭");
            return;
        }
        List<PopupBean> list = new ArrayList<>();
        list.add(new PopupBean("新建场景"));
        list.add(new PopupBean("新建自动化"));

        new PopupListView(requireContext()).setData(list)
                .setOffset(30)
                .setOnPopupItemClickListener(new PopupListView.OnPopupItemClickListener() {
                    @Override
                    public void onItemClick(int position, PopupBean item) {
                        // Position 0 opens the scene editor and any other position opens the
                        // linkage editor; passing null opens a blank editor for a new item.
                        if (position == 0) {
                            // 新建场景
                            SaveSceneActivity.open(requireContext(), null);
                        } else {
                            // 新建联动
                            SaveLinkageActivity.open(requireContext(), null);
                        }
                    }
                }).show(view);
    }
}
