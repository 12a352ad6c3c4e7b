/*
 * Gathers what is needed to create a house: a typed name, zone names picked through a dialog or a
 * custom-zone screen, and a location held on the view model as a JSON string. The location starts
 * as a device fix, taken once location permission is granted. SetHouseLocActivity can replace it
 * and also returns sun time and season month. Both sources end in refreshLocation, which turns the
 * JSON into the shown label. Tapping add passes only the name, and the view model already holds
 * the rest.
 */
package com.ixdavo.ihome.ui.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.bean.LocationBean;
import com.ixdavo.ihome.databinding.ActivityAddHouseBinding;
import com.ixdavo.ihome.ui.mine.vm.AddHouseViewModel;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.bean.ZoneNameBean;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.zone.AddZoneActivity;
import com.ixdavo.same.ui.zone.dialog.AddZoneDialog;
import com.ixdavo.same.utils.LocationHelper;

import java.util.ArrayList;
import java.util.List;

public class AddHouseActivity extends MBaseActivity<ActivityAddHouseBinding, AddHouseViewModel> {
    /**
     * Both request codes come back through onActivityResult, so they must stay distinct for the
     * two results to be told apart.
     */
    public static final int ADD_ZONE_REQUEST_CODE = 0x111;
    public static final int REQUEST_CODE_HOUSE_INFO = 0x112;
    /**
     * Created on the first successful permission callback with the application context and reused
     * on later ones.
     */
    private LocationHelper locationHelper;

    public static void open(Context context) {
        Intent intent = new Intent(context, AddHouseActivity.class);
        context.startActivity(intent);
    }

    /**
     * isFromHome is read in initView and stored on the view model; the one-argument open leaves it
     * out, so it reads as false.
     */
    public static void open(Context context, boolean isFromHome) {
        Intent intent = new Intent(context, AddHouseActivity.class);
        intent.putExtra("isFromHome", isFromHome);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        viewModel.isFromHome = getIntent().getBooleanExtra("isFromHome", false);
        //开启后台获取定位信息
        startLocation();
    }

    /**
     * Fine and coarse location are requested together; nothing runs unless the callback reports
     * success, so a denied request leaves the location label unchanged.
     */
    private void startLocation() {
        String[] locationPermissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,//定位精准权限
                Manifest.permission.ACCESS_COARSE_LOCATION//普通的定位权限
        };
        new SuperPermission(AddHouseActivity.this).request(locationPermissions, new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean isSuccess) {
                if (isSuccess) {
                    if (null == locationHelper) {
                        locationHelper = new LocationHelper(getApplicationContext());
                    }
                    locationHelper.location(new LocationHelper.OnLocationListener() {
                        @Override
                        public void onLocation(Location location, String province, String city, String now_position) {
                            viewModel.province = province;
                            viewModel.city = city;
                            // city fills both the second and third constructor arguments; the bean
                            // is serialized to JSON so refreshLocation can parse it back into a
                            // LocationBean.
                            LocationBean mCurrentDihe = new LocationBean(province, city, city);
                            viewModel.housePosition = JSONObject.toJSONString(mCurrentDihe);
                            refreshLocation();
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vId = v.getId();
        if (vId == R.id.ll_zone) {
            showAddZoneDialog();
        } else if (vId == R.id.tv_add) {
            viewModel.addHouse(binding.etHouseName.getText().toString());
        } else if (v.getId() == R.id.ll_location) {
            // Passes the current housePosition JSON along; the chosen location comes back under
            // REQUEST_CODE_HOUSE_INFO.
            SetHouseLocActivity.open(this, 0, viewModel.housePosition, "", "", REQUEST_CODE_HOUSE_INFO);
        }
    }

    private void showAddZoneDialog() {
        // The dialog is seeded with the view model's common zones; choosing custom leaves for
        // AddZoneActivity, while a confirmed selection replaces zoneList.
        new AddZoneDialog(this, true).setData(viewModel.getCommonZoneList())
                .setOnAddCallback(new AddZoneDialog.OnAddCallback() {
                    @Override
                    public void addCustom(List<String> commonZoneList) {
                        AddZoneActivity.open(AddHouseActivity.this, 0, null, null, commonZoneList, ADD_ZONE_REQUEST_CODE);
                    }

                    @Override
                    public void callback(List<ZoneNameBean> data) {
                        // Clearing first makes the dialog's selection replace earlier picks
                        // instead of appending, so reopening the dialog cannot duplicate names.
                        viewModel.zoneList.clear();
                        for (ZoneNameBean item : data) {
                            viewModel.zoneList.add(item.getZoneName());
                        }
                        binding.tvZone.setText(viewModel.getZoneName());
                        // The label is marked selected only when at least one zone was chosen; an
                        // empty selection unmarks it.
                        binding.tvZone.setSelected(viewModel.zoneList.size() > 0);
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result returns here and leaves the view model untouched.
        if (resultCode != RESULT_OK) return;
        if (requestCode == ADD_ZONE_REQUEST_CODE && data != null) {
            // zoneList is reset to exactly the common names returned, but a custom name is
            // appended to customZoneList, which this class never clears, so repeated custom
            // additions accumulate.
            viewModel.zoneList.clear();
            //从常用过来的
            ArrayList<String> zoneNameList = data.getStringArrayListExtra("zoneNameList");
            //通过自定义生成的
            String zoneName = data.getStringExtra("zone_name");
            //将常用的区域加入
            if (null != zoneNameList) {
                viewModel.zoneList.addAll(zoneNameList);
            }
            if (null != zoneName && !zoneName.isEmpty()) {
                viewModel.customZoneList.add(zoneName);
            }

            // Reopening the dialog takes the user back to zone selection once the custom-zone
            // screen has closed.
            showAddZoneDialog();
        } else if (requestCode == REQUEST_CODE_HOUSE_INFO && data != null) {
            // Each extra overwrites its view-model field, and an absent extra sets that field to
            // null.
            viewModel.housePosition = data.getStringExtra("location");
            viewModel.sunTime = data.getStringExtra("sun_time");
            viewModel.seasonMonth = data.getStringExtra("season_month");
            refreshLocation();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_house;
    }

    /**
     * locationInfo starts as the raw housePosition string and is shown unchanged if parsing throws
     * or yields null.
     */
    public void refreshLocation() {
        String locationInfo = viewModel.housePosition;
        try {
            LocationBean locationBean = JSONObject.parseObject(viewModel.housePosition, LocationBean.class);
            if (null != locationBean) {
                StringBuilder builder = new StringBuilder();
                String province = locationBean.getProvince();
                String city = locationBean.getCity();
                // The province is dropped when it equals the city ignoring case: province Beijing
                // with city Beijing shows "Beijing", while Guangdong with Shenzhen shows
                // "Guangdong Shenzhen".
                if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !province.equalsIgnoreCase(city)) {
                    builder.append(province).append(" ");
                    viewModel.province = province;
                }
                if (!TextUtils.isEmpty(city)) {
                    builder.append(city);
                    viewModel.city = city;
                }
                // If both province and city are empty, the label becomes an empty string rather
                // than the raw JSON.
                locationInfo = builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvLocation.setText(locationInfo);
    }
}
