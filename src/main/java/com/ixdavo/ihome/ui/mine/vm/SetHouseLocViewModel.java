/*
 * Edits a house's location, sunrise and sunset times, and season months. setHouseInfo parses three
 * JSON strings into the plain String fields and formats them into the observable display fields,
 * then requestWeather may replace the location and sun times with the weather service's values.
 * save turns the fields back into JSON. When mHouseId is positive it sends them with modifyHouse;
 * otherwise it returns only the location to the calling activity. Each setXxxUI method rebuilds
 * one display field from its arguments alone.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.ihome.bean.LocationBean;
import com.ixdavo.ihome.bean.SeasonBean;
import com.ixdavo.ihome.bean.SunTimeBean;
import com.ixdavo.same.bean.WeatherBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.RxUtils;

public class SetHouseLocViewModel extends MBaseViewModel {
    private static final String TAG = "SetHouseLocViewModel";
    public long mHouseId;

    /**
     * Defaults kept when setHouseInfo parses no sun-time bean; both sun-time display and save use
     * them then.
     */
    public String sunrise = "06:00";
    public String sunset = "18:00";

    /**
     * Month ranges kept when no season bean is parsed; winter's range runs across the year end.
     */
    public String spring = "3-5";
    public String summer = "6-8";
    public String autumn = "9-11";
    public String winter = "12-2";

    /**
     * Filled from the parsed location with its last suffix character removed, and possibly
     * replaced by the weather response.
     */
    public String province;
    public String city;
    public String area;

    public ObservableBoolean isSupportSeason = new ObservableBoolean(false);
    public ObservableField<String> locationField = new ObservableField<>();
    public ObservableField<String> sunTimeField = new ObservableField<>("");
    public ObservableField<String> seasonMonthField = new ObservableField<>("");

    public SetHouseLocViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The fields are filled before requestWeather runs, because that request sends province and
     * city and compares the province it gets back. Sun and season display fields are always set,
     * from parsed or default values. The location display is set only when a location bean is
     * parsed.
     */
    public void setHouseInfo(String location, String sunTime, String seasonMonth) {
        // A plain location string is treated as the city name
        if (!isJson(location)) {
            // Example: a plain value X becomes {"city":"X"}, so it parses into a bean with only
            // the city set.
            JSONObject json = new JSONObject();
            json.put("city", location);
            location = json.toString();
        }
        LocationBean locationBean = JSONObject.parseObject(location, LocationBean.class);
        SunTimeBean sunBean = JSONObject.parseObject(sunTime, SunTimeBean.class);
        SeasonBean seasonBean = JSONObject.parseObject(seasonMonth, SeasonBean.class);

        if (locationBean != null) {
            province = locationBean.getProvince();
            city = locationBean.getCity();
            area = locationBean.getArea();

            // Strip the trailing administrative-level suffix
            if (province != null && province.endsWith("省")) {
                // Exactly one character is removed. For example, a province name made of a name
                // plus the province suffix keeps just the name.
                province = province.substring(0, province.length() - 1);
            }
            if (city != null && city.endsWith("市")) {
                city = city.substring(0, city.length() - 1);
            }
            // An area may end in either of two suffixes, and only its last character is removed.
            if (area != null && (area.endsWith("县") || area.endsWith("区"))) {
                area = area.substring(0, area.length() - 1);
            }
            setLocationUI(province, city, area);
        }
        if (sunBean != null) {
            sunrise = sunBean.getSunrise();
            sunset = sunBean.getSunset();
        }
        setSunTimeUI(sunrise, sunset);
        if (seasonBean != null) {
            spring = seasonBean.getSpring();
            summer = seasonBean.getSummer();
            autumn = seasonBean.getAutumn();
            winter = seasonBean.getWinter();
        }
        setSeasonUI(spring, summer, autumn, winter);
        requestWeather();
    }

    /**
     * Any text fastjson cannot parse as an object returns false, since the parse error is caught
     * and discarded.
     */
    private boolean isJson(String string) {
        try {
            JSONObject.parseObject(string);
            return true;
        } catch(Exception e) {
            return false;
        }
    }

    /**
     * Both methods convert between the HH:mm strings held in sunrise and sunset and millisecond
     * values, through DateUtils.
     */
    public long parserTime(String timeStr) {
        String format = "HH:mm";
        return DateUtils.parser(timeStr, format).getTime();
    }
    public String formatTime(long timeMillis) {
        String format = "HH:mm";
        return DateUtils.format(timeMillis, format);
    }

    public void setLocationUI(String province, String city, String area) {
        StringBuilder stringBuilder = new StringBuilder();
        // The province is shown only next to a city and only when it differs from it, ignoring
        // case, and area is never shown. Example: A and B give "A B", B and B give "B", and a
        // province alone gives "".
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !province.equalsIgnoreCase(city)) {
            stringBuilder.append(province).append(" ");
        }
        if (!TextUtils.isEmpty(city)) {
            stringBuilder.append(city);
        }
        locationField.set(stringBuilder.toString());
    }

    public void setSunTimeUI(String sunrise, String sunset) {
        String sunrisetTime = "";
        // Both times are needed, and the field is cleared if either is empty. Example: 06:00 and
        // 18:00 give "06:00/18:00".
        if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
            sunrisetTime = sunrise + "/" + sunset;
        }
        sunTimeField.set(sunrisetTime);
    }

    public void setSeasonUI(String spring, String summer, String autumn, String winter) {
        // Each non-empty season adds a label, its range and a space, and trim drops the last
        // space. Empty seasons are skipped, so four empty ones give "".
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(spring)) {
            stringBuilder.append("春:").append(spring).append(" ");
        }
        if (!TextUtils.isEmpty(summer)) {
            stringBuilder.append("夏:").append(summer).append(" ");
        }
        if (!TextUtils.isEmpty(autumn)) {
            stringBuilder.append("秋:").append(autumn).append(" ");
        }
        if (!TextUtils.isEmpty(winter)) {
            stringBuilder.append("冬:").append(winter).append(" ");
        }
        seasonMonthField.set(stringBuilder.toString().trim());
    }

    public void requestWeather() {
        // Skipped only when both are empty, so a city alone is enough to send the request.
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city)) {
            return;
        }
        showLoading();
        ObserverCallback disposable = httpModel.getWeather(province, city, city)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<WeatherBean>() {
                    @Override
                    public void onSuccess(WeatherBean weatherBean) {
                        hideLoading();
                        if (weatherBean != null) {
                            String province = weatherBean.getC7();
                            String city = weatherBean.getC5();
                            String area = weatherBean.getC3();
                            // The whole location is replaced only when no province is known or the
                            // returned one differs, ignoring case. A matching province keeps the
                            // current city and area even if the response holds others.
                            if (SetHouseLocViewModel.this.province == null ||
                                    !SetHouseLocViewModel.this.province.equalsIgnoreCase(province)) {
                                SetHouseLocViewModel.this.province = province;
                                SetHouseLocViewModel.this.city = city;
                                SetHouseLocViewModel.this.area = area;
                                setLocationUI(SetHouseLocViewModel.this.province, SetHouseLocViewModel.this.city, SetHouseLocViewModel.this.area);
                            }
                            String sunBeginEnd = weatherBean.getSunBeginEnd();
                            // The value holds sunrise and sunset separated by a pipe, which must
                            // be escaped because split takes a regex. Example: "05:30|19:10" gives
                            // sunrise 05:30 and sunset 19:10.
                            if (!TextUtils.isEmpty(sunBeginEnd) && sunBeginEnd.contains("|")) {
                                String[] strings = sunBeginEnd.split("\\|");
                                sunrise = strings[0];
                                sunset = strings[1];
                                setSunTimeUI(sunrise, sunset);
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        // A failed lookup shows no message and leaves the values from setHouseInfo
                        // unchanged.
                        hideLoading();
                    }
                });
        httpModel.addCallback(disposable);
    }

    /**
     * Serialises the current fields to three JSON strings. Each getter reads whatever
     * setHouseInfo, the weather response or the screen last stored.
     */
    public void save(Activity activity) {
        LocationBean locationBean = new LocationBean(province, city, city);
        String locationJson = JSONObject.toJSONString(locationBean);
        SunTimeBean sunTimeBean = new SunTimeBean(sunrise, sunset);
        String sunBeginEnd = JSONObject.toJSONString(sunTimeBean);
        SeasonBean seasonBean = new SeasonBean(spring, summer, autumn, winter);
        String seasonMonth = JSONObject.toJSONString(seasonBean);
        // With a positive id the data goes to the server. Otherwise only the location is returned,
        // and the sun_time and season_month extras are empty strings.
        if (mHouseId > 0) {
            changeHouseInfo(activity, locationJson, seasonMonth, sunBeginEnd);
        } else {
            Intent intent = activity.getIntent();
            intent.putExtra("location", locationJson);
            intent.putExtra("sun_time", "");
            intent.putExtra("season_month", "");
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    public void changeHouseInfo(Activity activity, String housePosition, String seasonMonth, String sunWork) {
        showLoading();
        // On success the same three JSON strings go back to the caller under location,
        // season_month and sun_time, and the activity closes. On failure it stays open with the
        // server message.
        ObserverCallback disposable = httpModel.modifyHouse(mHouseId, "", housePosition, seasonMonth, sunWork)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse housesBeanBaseResponse) {
                        hideLoading();
                        // Reusing the launching intent as the result keeps any extras it arrived
                        // with.
                        Intent intent = activity.getIntent();
                        intent.putExtra("location", housePosition);
                        intent.putExtra("season_month", seasonMonth);
                        intent.putExtra("sun_time", sunWork);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(disposable);
    }
}
