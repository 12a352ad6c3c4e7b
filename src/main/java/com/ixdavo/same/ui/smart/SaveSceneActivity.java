/*
 * Edits one scene, given its uid and optionally its number. The view model, picked by a config
 * flag, loads the scene. The activity shows the scene's devices in a list, with an editable header
 * for name, icon and zone and a footer bound to the view model. Row taps open the action editor,
 * delete the row or preview it. Results from the device picker, the icon picker and the action
 * editor come back through onActivityResult and change the adapter's list or the view model. The
 * save menu passes the name, the home flag and the adapter's current list to the view model.
 * Security scenes hide the header and quick bar, and their list gets extra items appended from
 * readExtraInfo.
 */
package com.ixdavo.same.ui.smart;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivitySaveSceneBinding;
import com.ixdavo.same.databinding.IncludeSceneAddFooterBinding;
import com.ixdavo.same.databinding.IncludeSceneAddHeaderBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.smart.adapter.SceneDeviceAdapter;
import com.ixdavo.same.ui.smart.constant.LinkageSaveData;
import com.ixdavo.same.ui.smart.decoration.SceneFloatDecoration;
import com.ixdavo.same.ui.smart.vm.SaveSceneViewModel;
import com.ixdavo.same.ui.smart.vm.builder.SaveSceneBuilderViewModel;
import com.ixdavo.same.ui.smart.vm.user.SaveSceneUserViewModel;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.picker.PickerDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class SaveSceneActivity extends MBaseActivity<ActivitySaveSceneBinding, SaveSceneViewModel> {

    /**
     * onActivityResult routes by these codes. Any OK result whose code is neither
     * SELECT_DEVICE_CODE nor SELECT_IMAGE_CODE is handled as an action edit.
     */
    public static final int SELECT_IMAGE_CODE = 0x0110;
    public static final int SELECT_DEVICE_CODE = 0x0111;
    public static final int SET_ACTION_CODE = 0x0112;

    /**
     * The adapter's data list is the list handed to saveScene, so every add, delete or reorder
     * here changes what gets saved.
     */
    private SceneDeviceAdapter mAdapter;
    /**
     * Both bindings are created only for non-security scenes, so they stay null for security
     * scenes. Any code that uses them must run only on non-security paths.
     */
    private IncludeSceneAddHeaderBinding headerBinding;
    private IncludeSceneAddFooterBinding footerBinding;

    public static void open(Context context, String sceneUid) {
        Intent intent = new Intent(context, SaveSceneActivity.class);
        intent.putExtra(KeyConstant.KEY_SCENE_UID, sceneUid);
        context.startActivity(intent);
    }

    /**
     * Unlike the first overload, this one also passes the scene number. Without it, initData reads
     * the default 0.
     */
    public static void open(Context context, String sceneUid, int sceneNo) {
        Intent intent = new Intent(context, SaveSceneActivity.class);
        intent.putExtra(KeyConstant.KEY_SCENE_UID, sceneUid);
        intent.putExtra(KeyConstant.KEY_SCENE_NO, sceneNo);
        context.startActivity(intent);
    }

    @Override
    protected Class providerViewModel() {
        // Both returned classes are used through the SaveSceneViewModel type, so each must support
        // every view-model call made in this activity.
        if (SameConfig.IS_BUILD) {
            return SaveSceneBuilderViewModel.class;
        } else {
            return SaveSceneUserViewModel.class;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // LinkageSaveData is reset when this screen is destroyed, not when the child screens it
        // opens finish.
        LinkageSaveData.reset();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_save_scene;
    }

    @Override
    public void initData() {
        super.initData();
        String sceneUid = getIntent().getStringExtra(KeyConstant.KEY_SCENE_UID);
        // When the scene number extra is absent, sceneNo is 0 and loadScene still receives it.
        int sceneNo = getIntent().getIntExtra(KeyConstant.KEY_SCENE_NO, 0);
        viewModel.loadScene(sceneUid, sceneNo);
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // Re-save moves the failed items to the top. removeAll followed by addAll at index 0
        // reorders them without duplicating them. For example, [A, B, C] with failList [C] becomes
        // [C, A, B].
        viewModel.reSaveTask.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                mAdapter.setReSaveTask(true);
                mAdapter.getData().removeAll(viewModel.failList);
                mAdapter.getData().addAll(0, viewModel.failList);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        initTitle();
        // Scene numbers 101 to 104 inclusive count as fixed: 103 is fixed, 105 is not. The flag
        // and the number both go to the adapter.
        boolean isFixedScene = viewModel.sceneBean.getSceneNo() >= 101 && viewModel.sceneBean.getSceneNo() <= 104;
        //创建适配器
        mAdapter = new SceneDeviceAdapter(viewModel.sceneBean.getSceneNo(), isFixedScene, viewModel.localModel);
        binding.rvDevice.setAdapter(mAdapter);
        //子条目点击
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                SceneDeviceBean sceneDeviceBean = mAdapter.getItem(position);
                // Preview works in every mode. All other row actions are allowed only outside
                // re-save mode, or on items marked as failed.
                if (viewId == R.id.tv_preview) {
                    viewModel.preview(sceneDeviceBean);
                } else if (!viewModel.isReSaveTask.get() || sceneDeviceBean.isFail()) {
                    //重新保存时只处理失败的条目
                    if (viewId == R.id.cl_content) {
                        // Security scenes have no per-device action editor, so a content tap does
                        // nothing.
                        if (viewModel.isSecurityScene.get()) {
                            return;
                        }
                        //设置动作
                        SwipeLayout swipeLayout = null;
                        // The content view's parent is expected to be the SwipeLayout. If that
                        // cast throws, the grandparent is cast instead, and a second failure would
                        // throw out of the handler.
                        try {
                            swipeLayout = (SwipeLayout) view.getParent();
                        } catch (Exception e) {
                            swipeLayout = (SwipeLayout) view.getParent().getParent();
                        }
                        //已侧滑展开则先复位
                        if (swipeLayout.getStateCache() == 2) {
                            swipeLayout.resetStatus();
                        } else {
                            SetActionActivity.open(SaveSceneActivity.this, mAdapter.getItem(position), SET_ACTION_CODE);
                        }
                    } else if (viewId == R.id.ll_delete) {
                        // The swipe state is reset without animation before the row is removed.
                        // The whole list is then refreshed, and loadOverCount recomputes the
                        // over-count state from the adapter's new size.
                        viewModel.isChangeData = true;
                        ((SwipeLayout) view.getParent()).resetStatusNoAnim();
                        mAdapter.getData().remove(position);
                        mAdapter.notifyDataSetChanged();
                        viewModel.loadOverCount(mAdapter);
                    } else if (viewId == R.id.sb_switch) {
                        // A switch toggle only flags the scene as changed here.
                        viewModel.isChangeData = true;
                    }
                }
            }
        });
        // For security scenes neither createHeader nor createFooter runs, which leaves
        // headerBinding and footerBinding null.
        if (viewModel.isSecurityScene.get()) {
            binding.llQuick.setVisibility(View.GONE);
            binding.includeHeader.getRoot().setVisibility(View.GONE);
        } else {
            //悬浮标题、脚布局
            SceneFloatDecoration decoration = new SceneFloatDecoration(this, 60, 80);
            decoration.setOnFloatShowListener(new SceneFloatDecoration.OnFloatShowListener() {
                @Override
                public void onTopShow(boolean isShow) {
                    binding.includeHeader.getRoot().setVisibility(isShow ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onBottomShow(boolean isShow) {
                    binding.includeFooter.getRoot().setVisibility(isShow ? View.VISIBLE : View.GONE);
                }
            });
            binding.rvDevice.getRecyclerView().addItemDecoration(decoration);
            // The header must exist before loadSceneImage and the setText calls below, because
            // they write into headerBinding.
            createHeader();
            loadSceneImage(viewModel.imageType);
            headerBinding.etSceneName.setText(viewModel.sceneBean.getSceneName());
            String zoneInfo = viewModel.localModel.getZoneInfo(viewModel.sceneBean.getHouseId(), viewModel.sceneBean.getZoneUid());
            // An empty zone info string falls back to the "全屋" label, the same label the zone
            // picker uses for its first option.
            headerBinding.tvSceneZone.setText(TextUtils.isEmpty(zoneInfo) ? "全屋" : zoneInfo);
            createFooter();
            binding.ivHome.setSelected(viewModel.sceneBean.getSceneExtra().isToHome());
        }
        // The device list is loaded after the header and footer are attached, so the items appear
        // between them.
        viewModel.getSceneDevList(mAdapter, viewModel.sceneBean.getHouseId(), viewModel.sceneBean.getSceneUid());
        if (viewModel.isSecurityScene.get()) {
            // Each emission appends the extra items after whatever the adapter holds at that
            // moment and replaces the list. For example, 2 current items plus 3 extra items gives
            // a new list of 5.
            viewModel.readExtraInfo().observe(this, new Observer<List<SceneDeviceBean>>() {
                @Override
                public void onChanged(List<SceneDeviceBean> sceneDeviceBeans) {
                    List<SceneDeviceBean> list = new ArrayList<>();
                    if (mAdapter.getData().size() > 0) {
                        list.addAll(mAdapter.getData());
                    }
                    if (sceneDeviceBeans.size() > 0) {
                        list.addAll(sceneDeviceBeans);
                    }
                    mAdapter.setNewInstance(list);
                }
            });
        }
    }

    private void createHeader() {
        // The header is inflated without a parent and attached as the adapter's header view, so it
        // scrolls with the device list.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.include_scene_add_header, null, false);
        mAdapter.addHeaderView(headerBinding.getRoot());
    }

    private void createFooter() {
        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.include_scene_add_footer, null, false);
        footerBinding.setViewModel(viewModel);
        mAdapter.addFooterView(footerBinding.getRoot());
    }

    private void initTitle() {
        if (viewModel.isSecurityScene.get()) {
            // For security scenes the view model's name is both the title and the name that gets
            // saved.
            titleBar.setTitle(viewModel.getSecuritySceneName());
        }
        titleBar.addMenu(new TitleItem(R.id.save, "保存"));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.hideKeyBoard(v);
                //保存按钮
                String sceneName;
                boolean toHome;
                // Security scenes save with the view model's name and toHome false. Other scenes
                // take the name from the header field and the flag from the home icon's selected
                // state.
                if (viewModel.isSecurityScene.get()) {
                    sceneName = viewModel.getSecuritySceneName();
                    toHome = false;
                } else {
                    sceneName = headerBinding.etSceneName.getText().toString();
                    toHome = binding.ivHome.isSelected();
                }
                // The adapter's current list is saved as it stands, including any order set by the
                // re-save observer.
                viewModel.saveScene(sceneName, toHome, mAdapter.getData());
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_scene) {
            //选择场景模板图标
            SelectSceneImageActivity.open(this, SELECT_IMAGE_CODE);
        } else if (v.getId() == R.id.ll_zone) {
            //选择位置
            showZoneDialog(v);
        } else if (v.getId() == R.id.ll_add_scene) {
            //添加场景设备
            if (viewModel.isReSaveTask.get()) {
                return;
            }
            if (viewModel.isOverCount.get()) {
                return;
            }
            // Security scenes open the device picker with their scene number, while other scenes
            // pass fixed flags. Both return under SELECT_DEVICE_CODE.
            if (viewModel.isSecurityScene.get()) {
                LinkageDeviceActivity.open(this, true, viewModel.sceneBean.getSceneNo(), SELECT_DEVICE_CODE);
            } else {
                LinkageDeviceActivity.open(this, true, false, false, false, SELECT_DEVICE_CODE);
            }
        } else if (v.getId() == R.id.iv_home || v.getId() == R.id.tv_home) {
            // The home toggle only flips the icon's selected state, which is read back when the
            // scene is saved.
            binding.ivHome.setSelected(!binding.ivHome.isSelected());
        }
    }

    /**
     * Builds a two-level picker with floors first and their zones second. Index 0 is a whole-house
     * entry with an empty zone list, and floors without zones are skipped. zoneBeanLists stays
     * parallel to floors, so option1 indexes both. For example, floors F1 (no zones) and F2 (Z1,
     * Z2) with the scene in Z2 give floors [whole, F2], sf 1 and sz 1.
     */
    public void showZoneDialog(View view) {
        CommonUtils.hideKeyBoard(view);
        //选择位置
        LocalRepository localRepository = new LocalRepository();
        List<FloorBean> floorList = localRepository.getFloorList(AppPref_.getInstance().getHouseId());
        List<List<ZoneBean>> zoneBeanLists = new ArrayList<>();
        List floors = new ArrayList();
        List zones = new ArrayList();
        floors.add("全屋");
        zones.add(new ArrayList<>());
        zoneBeanLists.add(new ArrayList<>());
        // With no zone set, or no match, both indexes stay 0 and the whole-house entry starts
        // selected.
        int sf = 0, sz = 0;
        ZoneBean selectZone = null;
        if (!TextUtils.isEmpty(viewModel.sceneBean.getZoneUid())) {
            selectZone = localRepository.getZone(viewModel.sceneBean.getHouseId(), viewModel.sceneBean.getZoneUid());
        }
        for (int i = 0; i < floorList.size(); i++) {
            FloorBean floorBean = floorList.get(i);
            List<ZoneBean> zoneList = localRepository.getZoneList(floorBean.getHouseId(), floorBean.getFloorUid());
            if (zoneList.size() > 0) {
                if (selectZone != null && selectZone.getFloorUid() != null && selectZone.getFloorUid().equals(floorBean.getFloorUid())) {
                    // floors.size() is read before the add, so it equals the index this floor is
                    // about to get.
                    sf = floors.size();
                }
                floors.add(floorBean.getFloorName());
                List zonez = new ArrayList();
                for (int j = 0; j < zoneList.size(); j++) {
                    ZoneBean zoneBean = zoneList.get(j);
                    if (selectZone != null && selectZone.getZoneUid() != null && selectZone.getZoneUid().equals(zoneBean.getZoneUid())) {
                        sz = j;
                    }
                    zonez.add(zoneBean.getZoneName());
                }
                zoneBeanLists.add(zoneList);
                zones.add(zonez);
            }
        }
        PickerDialog dialog = new PickerDialog<>(this, "选择位置");
        dialog.getBuilder().build();
        dialog.getPicker().setSelectOptions(sf, sz);
        dialog.getPicker().setPicker(floors, zones);
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int options3) {
                // Option 0 clears the zone uid to an empty string. Any other option takes the zone
                // from the parallel list and shows its info text.
                if (option1 == 0) {
                    viewModel.sceneBean.setZoneUid("");
                    headerBinding.tvSceneZone.setText("全屋");
                } else {
                    ZoneBean zoneBean = zoneBeanLists.get(option1).get(option2);
                    viewModel.sceneBean.setZoneUid(zoneBean.getZoneUid());
                    headerBinding.tvSceneZone.setText(viewModel.localModel.getZoneInfo(zoneBean.getHouseId(), zoneBean.getZoneUid()));
                }
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result that carries data marks the scene as changed, an icon change included.
        if (resultCode == RESULT_OK && data != null) {
            viewModel.isChangeData = true;
            if (requestCode == SELECT_DEVICE_CODE) {
                // The picked devices are handed to the view model, which builds them into the
                // adapter's list.
                ArrayList<SceneDeviceBean> list = data.getParcelableArrayListExtra("scene_device_list");
                viewModel.buildSceneDevList(mAdapter, list);
            } else if (requestCode == SELECT_IMAGE_CODE) {
                // The image type defaults to 6 when the extra is missing. SelectSceneImageActivity
                // sends position + 1.
                int type = data.getIntExtra("image_type", 6);
                viewModel.imageType = type;
                loadSceneImage(type);
            } else {
                // The edited device is matched by uid, and only its config JSON is copied onto the
                // first match. If no item matches, nothing changes.
                SceneDeviceBean sceneDevice = data.getParcelableExtra("scene_device");
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    SceneDeviceBean bean = mAdapter.getItem(i);
                    if (bean.getUid().equals(sceneDevice.getUid())) {
                        bean.setConfigJson(sceneDevice.getConfigJson());
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 加载场景模板图标
     */
    public void loadSceneImage(int type) {
        // The icon resource is looked up by name. For example, type 3 gives mipmap "ic_scene3".
        // The white mask shape is layered on top of the icon.
        int resId = getResources().getIdentifier("ic_scene" + type, "mipmap", getPackageName());
        Drawable colorDrawable = getResources().getDrawable(R.drawable.shape_white_mask);
        Drawable bitmapDrawable = getResources().getDrawable(resId);
        LayerDrawable drawable = new LayerDrawable(new Drawable[]{bitmapDrawable, colorDrawable});
        headerBinding.ivScene.setImageDrawable(drawable);
    }

}
