/*
 * Edits the location of a house and shows its stored sun-time and season values. open passes the
 * house id and three display strings; initData hands them to the view model and asks it to work
 * out whether the user is an ordinary member. initView then hides the editing controls for
 * ordinary members. Location is picked from a province/city picker whose data is parsed from a
 * bundled JSON asset the first time it is needed, then kept in three parallel nested lists. A pick
 * writes the chosen names back into the view model and triggers a weather request. Saving is
 * delegated to the view model. A second dialog edits sunrise and sunset with two time wheels,
 * keeping tentative values apart from committed ones until its save button is pressed.
 */
package com.ixdavo.ihome.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.bean.CityBean;
import com.ixdavo.ihome.databinding.ActivitySetHouseLocBinding;
import com.ixdavo.ihome.ui.mine.vm.SetHouseLocViewModel;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.utils.AssetsUtils;
import com.ixdavo.widget.dialog.CustomDialog;
import com.ixdavo.widget.picker.PickerDialog;
import com.ixdavo.widget.picker.TimePickLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SetHouseLocActivity extends MBaseActivity<ActivitySetHouseLocBinding, SetHouseLocViewModel> {
    /**
     * sunriseTime and sunsetTime hold the committed times in epoch milliseconds. tempSunrise and
     * tempSunset follow each wheel change and are copied over only when the dialog's save button
     * is pressed.
     */
    private long sunriseTime, sunsetTime, tempSunrise, tempSunset;
    private List<CityBean> provinceList;//省数据
    /**
     * Indexed first by province position; each inner list holds that province's cities in asset
     * order.
     */
    private List<List<CityBean>> cityList = new ArrayList<>();//市数据
    /**
     * Indexed by province and then city position; each innermost list is that city's children list
     * taken straight from the parsed data.
     */
    private List<List<List<CityBean>>> districtList = new ArrayList<>();//区数据
    private CustomDialog mSunTimeDialog;
    /**
     * Current picker selection. It starts at 0, is set by name matching while the lists are built,
     * and is overwritten by each pick so that reopening the picker starts on the last choice.
     */
    private int provincePos, cityPos, districtPos;
    private PickerDialog<CityBean> mCityDialog;

    public static void open(Activity context, long houseId, String location, String sunTime, String seasonMonth, int requestCode) {
        Intent intent = new Intent(context, SetHouseLocActivity.class);
        intent.putExtra(KeyConstant.KEY_HOUSE_ID, houseId);
        intent.putExtra(KeyConstant.KEY_LOCATION, location);
        intent.putExtra(KeyConstant.KEY_SUN_TIME, sunTime);
        intent.putExtra(KeyConstant.KEY_SEASON_MONTH, seasonMonth);
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_house_loc;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mHouseId = getIntent().getLongExtra(KeyConstant.KEY_HOUSE_ID, 0L);
        String location = getIntent().getStringExtra(KeyConstant.KEY_LOCATION);
        String sunTime = getIntent().getStringExtra(KeyConstant.KEY_SUN_TIME);
        String seasonMonth = getIntent().getStringExtra(KeyConstant.KEY_SEASON_MONTH);
        viewModel.setHouseInfo(location, sunTime, seasonMonth);
        viewModel.initUserRight();
    }

    @Override
    public void initView() {
        // A positive house id means an existing house; 0, the default for a missing extra, means a
        // new one.
        titleBar.setTitle(viewModel.mHouseId > 0 ? "家庭信息" : "添加家庭");
        // The selected state marks the rows that already have a value.
        binding.tvLocation.setSelected(!TextUtils.isEmpty(viewModel.locationField.get()));
        binding.tvSunTime.setSelected(!TextUtils.isEmpty(viewModel.sunTimeField.get()));
        binding.tvSeason.setSelected(!TextUtils.isEmpty(viewModel.seasonMonthField.get()));
        binding.ivArrowSunTime.setVisibility(View.GONE);
        binding.ivArrowSeason.setVisibility(View.GONE);
        // Ordinary members get neither the location arrow nor the save button; onClick also
        // enforces this with a toast.
        binding.ivArrowLocation.setVisibility(viewModel.isNormalMember.get() ? View.GONE : View.VISIBLE);
        binding.tvSave.setVisibility(viewModel.isNormalMember.get() ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_location) {
            if (viewModel.isNormalMember.get()) {
                showToast("很抱歉，您没有操作权限");
            } else {
                showCityDialog();
            }
        } else if (id == R.id.tv_save) {
            if (viewModel.isNormalMember.get()) {
                showToast("很抱歉，您没有操作权限");
            } else {
                viewModel.save(this);
            }
        }
    }

    /**
     * 显示城市选择弹窗
     */
    public void showCityDialog() {
        // The asset is parsed and the lists are built only once. If parsing yields null,
        // provinceList stays null, no dialog is shown, and the next call tries again.
        if (provinceList == null) {
            //获取全部地区信息
            String cityMsg = AssetsUtils.getAssetsJson(this, "area/address.json");
            //将城市信息封装到实体类里面
            provinceList = new Gson().fromJson(cityMsg, new TypeToken<List<CityBean>>() {
            }.getType());
            if (provinceList != null) {
                for (int i = 0; i < provinceList.size(); i++) {
                    CityBean province = provinceList.get(i);
                    // Matching uses startsWith, so a stored name such as "XProvince" matches an
                    // area named "X". When several entries match, the last one wins.
                    if (viewModel.province != null && viewModel.province.startsWith(province.getAreaName())) {
                        provincePos = i;
                    }
                    List<CityBean> cities = new ArrayList<>();
                    List<List<CityBean>> districts = new ArrayList<>();
                    for (int j = 0; j < province.getChildren().size(); j++) {
                        CityBean city = province.getChildren().get(j);
                        // The province check is repeated here so that a city is matched only
                        // inside the matching province, and districts only inside that city.
                        if (viewModel.province != null && viewModel.province.startsWith(province.getAreaName())
                                && viewModel.city != null && viewModel.city.startsWith(city.getAreaName())) {
                            cityPos = j;
                            for (int k = 0; k < city.getChildren().size(); k++) {
                                CityBean area = city.getChildren().get(k);
                                if (viewModel.area != null && viewModel.area.startsWith(area.getAreaName())) {
                                    districtPos = k;
                                }
                            }
                        }
                        cities.add(city);
                        districts.add(city.getChildren());
                    }
                    cityList.add(cities);
                    districtList.add(districts);
                }
            }
        }
        if (provinceList != null) {
            // Tapping the location row while the picker is open closes it instead of opening a
            // second one.
            if (mCityDialog != null && mCityDialog.getPicker().isShowing()) {
                mCityDialog.getPicker().dismiss();
                return;
            }
            mCityDialog = new PickerDialog<>(this, "请选择家庭位置");
            mCityDialog.getBuilder().setItemVisibleCount(5);
            // The builder is configured for five visible rows and built before the picker receives
            // its data and initial selection.
            mCityDialog.getBuilder().build();

            // Only the province and city levels are handed to the picker.
            mCityDialog.getPicker().setPicker(provinceList, cityList);
            mCityDialog.getPicker().setSelectOptions(provincePos, cityPos);
            mCityDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
                @Override
                public void onOptionPick(int option1, int option2, int option3) {
                    try {
                        provincePos = option1;
                        cityPos = option2;
                        districtPos = option3;
                        // Turns the picked indices back into names. For example, options (3, 1)
                        // read provinceList[3] and cityList[3][1]. viewModel.area is passed on
                        // unchanged.
                        CityBean province = provinceList.get(option1);
                        CityBean city = cityList.get(option1).get(option2);
                        viewModel.province = province.getAreaName();
                        viewModel.city = city.getAreaName();
                        viewModel.setLocationUI(viewModel.province, viewModel.city, viewModel.area);
                        viewModel.requestWeather();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            mCityDialog.show();
        }
    }

    private void showSunTimeDialog() {
        // Any sun-time dialog that is already open is closed first, so only one exists at a time.
        if (mSunTimeDialog != null && mSunTimeDialog.isShowing()) {
            mSunTimeDialog.dismiss();
        }
        CustomDialog customDialog = new CustomDialog.CustomDialogBuilder(R.style.DialogStyle).setView(R.layout.dialog_wheelview_sun_time_layout)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.BottomInAndOutStyle)
                .setCanceledOnTouchOutside(true)
                .setAutoDismiss(false, 10000L)
                .create(this)
                .show();
        mSunTimeDialog = customDialog;
        View view = customDialog.getContentView();

        TimePickLayout sunriseTimePicker = view.findViewById(R.id.sunriseTimePicker);
        TimePickLayout sunsetTimePicker = view.findViewById(R.id.sunsetTimePicker);

        // Both wheels share the same styling, and each writes only its own temporary field on
        // every change.
        sunriseTimePicker.setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.6F)
                .isCyclic(true)
                .setContentTextSize(16)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setTimeChangeListener(new TimePickLayout.TimeChangeListener() {
                    @Override
                    public void onTimeChange(Date date) {
                        tempSunrise = date.getTime();
                    }
                })
                .build();

        sunsetTimePicker.setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.6F)
                .isCyclic(true)
                .setContentTextSize(16)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setTimeChangeListener(new TimePickLayout.TimeChangeListener() {
                    @Override
                    public void onTimeChange(Date date) {
                        tempSunset = date.getTime();
                    }
                })
                .build();

        // The view model's stored sunrise and sunset strings are converted to milliseconds so the
        // wheels open on the current values.
        sunriseTime = viewModel.parserTime(viewModel.sunrise);
        sunsetTime = viewModel.parserTime(viewModel.sunset);
        sunriseTimePicker.setPicker(sunriseTime);
        sunsetTimePicker.setPicker(sunsetTime);

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSave = view.findViewById(R.id.tv_save);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSunTimeDialog.dismiss();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commits the temporary values, formats them back into the view model's strings,
                // and refreshes the displayed sun time before closing.
                sunriseTime = tempSunrise;
                sunsetTime = tempSunset;
                viewModel.sunrise = viewModel.formatTime(sunriseTime);
                viewModel.sunset = viewModel.formatTime(sunsetTime);
                viewModel.setSunTimeUI(viewModel.sunrise, viewModel.sunset);
                mSunTimeDialog.dismiss();
            }
        });
    }

    private void setSeason() {
    }
}
