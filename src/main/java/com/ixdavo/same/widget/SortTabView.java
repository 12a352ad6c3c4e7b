/*
 * A horizontal tab bar that groups a house's items either by zone or by device-type category and
 * hands the items of the selected tab to a listener. refresh loads items on a background thread to
 * work out which zones and categories occur, then posts the lists to the main thread and rebuilds
 * the tabs in loadTab. Selecting a tab stores its position and calls refreshTab, which queries the
 * subclass's getDataList overloads on another thread and delivers the result on the main thread.
 * In the two device-type modes a toggle icon switches between zone and category tabs. zoneList and
 * devTypeList are shared between threads, with zoneList serving as the lock for both.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixdavo.bean.DeviceTypeBean;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.constant.DeviceType;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDeviceSortBinding;
import com.google.android.material.tabs.TabLayout;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class SortTabView<T> extends LinearLayout {
    /**
     * Values of the sort_tab_type attribute: 1 shows zone tabs only, 2 derives categories from
     * DeviceBean items, and 3 derives them from RealDeviceBean items.
     */
    private final int TYPE_ZONE = 1;
    private final int TYPE_ZONE_DEV_TYPE = 2;
    private final int TYPE_ZONE_REAL_DEV_TYPE = 3;
    private LayoutDeviceSortBinding binding;
    private final List<ZoneBean> zoneList = new ArrayList<>();
    private final List<DeviceTypeBean> devTypeList = new ArrayList<>();
    private LocalRepository repository;
    private int type;
    /**
     * When false, refresh drops every zone whose uid does not appear among the loaded items.
     */
    private boolean showAllZone;
    private boolean isShowZone = true;
    private final List<DeviceTypeBean> devTypes = new CopyOnWriteArrayList<>();
    /**
     * Position of the selected tab; -1 means none has been chosen yet, which createTab and
     * refreshTab both treat as the first tab.
     */
    private int tabPos = -1;

    public SortTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SortTabView);
        // Without these attributes the view uses zone-only mode and hides zones that have no
        // items.
        type = typedArray.getInteger(R.styleable.SortTabView_sort_tab_type, TYPE_ZONE);
        showAllZone = typedArray.getBoolean(R.styleable.SortTabView_show_all_zone, false);
        typedArray.recycle();
        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_device_sort, this, true);
        repository = new LocalRepository();
        if (type != TYPE_ZONE) {
            binding.ivType.setVisibility(VISIBLE);
            // Clicking the icon flips between zone and category tabs and clears the position so
            // the first tab of the new set gets selected.
            binding.ivType.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    isShowZone = !isShowZone;
                    tabPos = -1;
                    loadTab();
                }
            });
        }
        binding.layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabState(tab, true);
                int pos = tab.getPosition();
                // The position is stored and data fetched only when a listener is set; tab text
                // colours change either way.
                if (onTabSelectListener != null) {
                    tabPos = pos;
                    refreshTab();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabState(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void setOnlyShowZone() {
        binding.ivType.setVisibility(GONE);
    }

    public void refresh() {
        refresh(true);
    }

    /**
     * With reset true, selection returns to the first tab after the reload; with false, tabPos is
     * kept so the same position is selected again when the tabs are rebuilt.
     */
    public void refresh(boolean reset) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long houseId = getHouseId();
                List<String> zoneUidList = new ArrayList<>();
                List<DeviceTypeBean> devTypeList = new ArrayList<>();

                // The category list always begins with an all entry that has an empty type array
                // and index 0.
                DeviceTypeBean deviceTypeBean = new DeviceTypeBean(new String[]{}, "全部", 0);
                devTypeList.add(deviceTypeBean);
                switch (type) {
                    default:
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                binding.ivType.setVisibility(GONE);
                            }
                        });
                        break;
                    case TYPE_ZONE_DEV_TYPE:
                        // Fetched with an empty zone uid; the cast relies on the subclass's T
                        // being DeviceBean in this mode.
                        List<DeviceBean> deviceBeans = (List<DeviceBean>) getDataList(repository, houseId, "");
                        for (DeviceBean deviceBean : deviceBeans) {
                            // Collects each distinct zone uid so that zones without items can be
                            // filtered out below.
                            if (!zoneUidList.contains(deviceBean.getZoneUid())) {
                                zoneUidList.add(deviceBean.getZoneUid());
                            }

                            // only the first matching type category is used per device
                            for (DeviceTypeBean deviceType : DeviceType.DEV_TYPE_LIST) {
                                boolean contains = false;
                                for (String item : deviceType.getDevTypes()) {
                                    // A device belongs to a category when its type string starts
                                    // with any of that category's prefixes; the first category
                                    // that matches wins.
                                    if (deviceBean.getDevType().startsWith(item)) {
                                        contains = true;
                                        break;
                                    }
                                }
                                if (contains) {
                                    if (!devTypeList.contains(deviceType)) {
                                        devTypeList.add(deviceType);
                                    }
                                    break;
                                }
                            }
                        }

                        // Sorting by each category's index makes the tab order follow the index
                        // rather than the order in which devices were seen.
                        Collections.sort(devTypeList, new Comparator<DeviceTypeBean>() {
                            @Override
                            public int compare(DeviceTypeBean o1, DeviceTypeBean o2) {
                                return o1.getIndex() - o2.getIndex();
                            }
                        });
                        break;
                    case TYPE_ZONE_REAL_DEV_TYPE:
                        List<RealDeviceBean> cameraList = (List<RealDeviceBean>) getDataList(repository, houseId, "");
                        for (RealDeviceBean realDeviceBean : cameraList) {
                            if (!zoneUidList.contains(realDeviceBean.getZoneUid())) {
                                zoneUidList.add(realDeviceBean.getZoneUid());
                            }

                            for (DeviceTypeBean deviceType : DeviceType.DEV_TYPE_LIST) {
                                boolean contains = false;
                                for (String item : deviceType.getDevTypes()) {
                                    String devType = realDeviceBean.getDevType();
                                    // Every DNK_PANEL_ occurrence is removed before prefix
                                    // matching, while a type that is exactly DNK_PANEL is matched
                                    // unchanged.
                                    if (!devType.equals("DNK_PANEL")) {
                                        devType = devType.replace("DNK_PANEL_", "");
                                    }
                                    if (devType.startsWith(item)) {
                                        contains = true;
                                        break;
                                    }
                                }
                                if (contains) {
                                    if (!devTypeList.contains(deviceType)) {
                                        devTypeList.add(deviceType);
                                    }
                                    break;
                                }
                            }
                        }
                        Collections.sort(devTypeList, new Comparator<DeviceTypeBean>() {
                            @Override
                            public int compare(DeviceTypeBean o1, DeviceTypeBean o2) {
                                return o1.getIndex() - o2.getIndex();
                            }
                        });
                        break;
                }

                List<ZoneBean> zoneList = new ArrayList<>();
                // Copied into a new list because entries are removed from it below.
                zoneList.addAll(repository.getZoneList(houseId));
                if (!showAllZone) {
                    List<ZoneBean> preZoneList = new ArrayList<>();
                    for (ZoneBean zoneBean : zoneList) {
                        if (!zoneUidList.contains(zoneBean.getZoneUid())) {
                            preZoneList.add(zoneBean);
                        }
                    }
                    zoneList.removeAll(preZoneList);
                }

                ZoneBean bean = new ZoneBean();
                bean.setZoneName("全部");
                // Inserted at index 0, so the first zone tab is always the all entry, whatever the
                // filtering left.
                zoneList.add(0, bean);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The swap happens under the zoneList lock because refreshTab reads both
                        // lists from its worker thread.
                        synchronized (SortTabView.this.zoneList) {
                            SortTabView.this.devTypeList.clear();
                            SortTabView.this.devTypeList.addAll(devTypeList);
                            SortTabView.this.zoneList.clear();
                            SortTabView.this.zoneList.addAll(zoneList);
                        }
                        if (reset) {
                            tabPos = -1;
                        }
                        loadTab();
                    }
                });
            }
        }).start();
    }

    /**
     * Rebuilds the tabs from the current mode's list. createTab adds the tab at tabPos as
     * selected, which fires onTabSelected and in turn a data fetch.
     */
    private void loadTab() {
        binding.layoutTab.removeAllTabs();
        if (isShowZone) {
            for (int i = 0; i < zoneList.size(); i++) {
                createTab(i, zoneList.get(i).getZoneName());
            }
        } else {
            for (int i = 0; i < devTypeList.size(); i++) {
                createTab(i, devTypeList.get(i).getTypeName());
            }
        }
        if (binding.layoutTab.getTabCount() > 0) {
            // Posted so the strip scrolls back to its start after the new tabs are laid out.
            binding.layoutTab.post(new Runnable() {
                @Override
                public void run() {
                    binding.layoutTab.setScrollPosition(0, 0, false);
                }
            });
        }
    }

    public void refreshTab() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long houseId = getHouseId();
                // A position of -1 becomes 0 so that the first tab's data is loaded.
                if (tabPos < 0) {
                    tabPos = 0;
                }
                List<T> dataList = null;
                if (isShowZone) {
                    String zoneUid;
                    synchronized (zoneList) {
                        zoneUid = zoneList.get(Math.max(tabPos, 0)).getZoneUid();
                    }
                    dataList = getDataList(repository, houseId, zoneUid);
                } else {
                    DeviceTypeBean typeBean;
                    synchronized (zoneList) {
                        typeBean = devTypeList.get(Math.max(tabPos, 0));
                    }
                    // Copies the category's prefix and exclusion arrays into lists; the exclusions
                    // stay null when the category has none.
                    List<String> devTypes = new ArrayList<>(Arrays.asList(typeBean.getDevTypes()));
                    List<String> filterDevTypes = null;
                    if (typeBean.getFilterDevTypes() != null) {
                        filterDevTypes = new ArrayList<>(Arrays.asList(typeBean.getFilterDevTypes()));
                    }
                    dataList = getDataList(repository, houseId, devTypes, filterDevTypes);
                }
                List<T> finalDataList = dataList;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        onTabSelectListener.onTabSelected(finalDataList);
                    }
                });
            }
        }).start();
    }

    abstract public List<T> getDataList(LocalRepository repository, long houseId, String zoneUid);

    abstract public List<T> getDataList(LocalRepository repository, long houseId, List<String> devTypes);

    abstract public List<T> getDataList(LocalRepository repository, long houseId, List<String> devTypes, List<String> filterDevTypes);

    /**
     * Read from app preferences on each call, so a change of house is picked up on the next load;
     * subclasses may override this.
     */
    protected long getHouseId() {
        return AppPref_.getInstance().getHouseId();
    }

    private void createTab(int pos, String tabName) {
        TabLayout.Tab tab = binding.layoutTab.newTab();
        tab.setCustomView(R.layout.layout_tablayout_item);
        TextView tvName = tab.getCustomView().findViewById(R.id.tv_item);
        tvName.setText(tabName);
        // Only the tab whose index equals tabPos, or 0 when none is chosen, is added as selected.
        binding.layoutTab.addTab(tab, pos == (tabPos == -1 ? 0 : tabPos));
    }

    private void updateTabState(TabLayout.Tab tab, boolean select) {
        View tabView = tab.getCustomView();
        if (tabView != null) {
            TextView textView = tabView.findViewById(R.id.tv_item);
            // The selected tab's text uses the text_level1 colour, and the others use text_level3.
            textView.setTextColor(select ? getResources().getColor(R.color.text_level1) :
                    getResources().getColor(R.color.text_level3));
        }
    }

    public int getTabPos() {
        return tabPos;
    }

    public interface OnTabSelectListener<T> {
        void onTabSelected(List<T> info);
    }

    private OnTabSelectListener<T> onTabSelectListener;

    public void setOnTabSelectListener(OnTabSelectListener<T> onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }
}
