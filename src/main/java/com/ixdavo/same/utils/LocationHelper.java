/*
 * Starts location updates from the network and GPS providers, keeps the newer of their last known
 * fixes in a field, and turns each later update into a province, city and district through the
 * platform Geocoder. Callers start updates with location() or location(listener) and stop them
 * with release(). Only the listener handed to location(listener) receives the geocoded result or
 * an IOException message. Updates arrive through the single locationListener field, which forwards
 * every non-null fix to getAddress.
 */
package com.ixdavo.same.utils;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.norlelin.AppPref_;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationHelper {

	private LocationManager locationManager;
	/**
	 * Holds the starting fix picked from the providers' last known locations; it is null when
	 * neither enabled provider has one.
	 */
	private Location location;

	private Context context;
	private AppPref_ preference;
	private OnLocationListener mOnLocationListener;

	public LocationHelper(Context context) {
		this.context = context;
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		preference = AppPref_.getInstance();
	}

	/**
	 * Unregisters the update listener before dropping it and the stored fix, so no further fixes
	 * reach getAddress; mOnLocationListener is cleared as well, so later results are not reported.
	 */
	public void release() {
		if (locationManager != null && locationListener != null) {
			locationManager.removeUpdates(locationListener);
		}
		if (locationListener != null) {
			locationListener = null;
		}
		if (location != null) {
			location = null;
		}
		mOnLocationListener = null;
	}

	/**
	 * Shared by both providers; only onLocationChanged does work, passing non-null fixes to
	 * getAddress, while provider and status changes are ignored.
	 */
	private LocationListener locationListener = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			if (location != null) {
				getAddress(location);
			}
		}

		@Override
		public void onProviderDisabled(String title) {
		}

		@Override
		public void onProviderEnabled(String title) {
		}

		@Override
		public void onStatusChanged(String title, int leve, Bundle bundle) {
		}

	};

	/**
	 * 定位手机当前位置
	 */
	public void location() {
		Criteria criteria = new Criteria();
		criteria.setAccuracy(Criteria.ACCURACY_FINE);// 精准度
		criteria.setAltitudeRequired(false);// 是否要求海拔
		criteria.setBearingRequired(false);// 是否要求角度
		criteria.setCostAllowed(true);// 是否允许付费
		// 耗电量
		criteria.setPowerRequirement(Criteria.POWER_LOW);

		Location locNet = null, locGps = null;
		if (isNetWorkOpen()) {
			// Asks for updates at most every 60000 ms (one minute) and only after a move of 60
			// meters; the last known network fix is read straight away as a possible starting
			// value.
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 60, locationListener);
			locNet = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}

		if(isGpsOpen()){
			locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 60, locationListener);
			locGps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		}

		// Picks the newer fix: with both present, net wins on an equal or later time, otherwise
		// locT stays null and GPS is used below. Example: net time 1000 and GPS time 2000 leave
		// locT null, so location becomes the GPS fix; with only GPS present locT is also null and
		// GPS is kept; with neither, location ends up null.
		Location locT = null;
		if(locNet ==null || locGps == null){
			locT = locNet;
		}else{
			if (locNet.getTime() >= locGps.getTime()){
				locT = locNet;
				locGps = null;
			}
		}
		if(locT ==null){
			location = locGps;
		}else{
			location = locT;
		}
	}

	/**
	 * Same provider requests and starting-fix choice as location(), but first stores the listener
	 * that getAddress reports to; calling this again replaces the earlier listener.
	 */
	public void location(OnLocationListener listener) {
		this.mOnLocationListener = listener;

		Criteria criteria = new Criteria();
		criteria.setAccuracy(Criteria.ACCURACY_FINE);// 精准度
		criteria.setAltitudeRequired(false);// 是否要求海拔
		criteria.setBearingRequired(false);// 是否要求角度
		criteria.setCostAllowed(true);// 是否允许付费
		// 耗电量
		criteria.setPowerRequirement(Criteria.POWER_LOW);

		Location locNet = null, locGps = null;
		if (isNetWorkOpen()) {
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 60, locationListener);
			locNet = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}

		if(isGpsOpen()){
			locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 60, locationListener);
			locGps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		}

		Location locT = null;
		if(locNet ==null || locGps == null){
			locT = locNet;
		}else{
			if (locNet.getTime() >= locGps.getTime()){
				locT = locNet;
				locGps = null;
			}
		}
		if(locT ==null){
			location = locGps;
		}else{
			location = locT;
		}
	}

	public void gotoOpenGps() {
		Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * gps是否打开
	 */
	public boolean isGpsOpen() {
		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	/**
	 * 网络是否打开
	 */
	private boolean isNetWorkOpen() {
		return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}

	/**
	 * 接口调用提交定位的地址
	 */
	private void getAddress(Location location) {
		try {
			Geocoder gc = new Geocoder(context, Locale.getDefault());
			// Asks for at most one address for the fix's coordinates; a null or empty list gives
			// no callback at all, and only the admin area, locality and sub-locality of the first
			// address are passed on, any of which may be null.
			List<Address> locationList = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
			if (locationList != null && locationList.size() > 0) {
				Address address = locationList.get(0);
				String province = address.getAdminArea(); // 省
				String city = address.getLocality(); // 市
				String district = address.getSubLocality(); // 区
				if(this.mOnLocationListener !=null) {
					this.mOnLocationListener.onLocation(location, province, city, district);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			if(this.mOnLocationListener !=null){
				this.mOnLocationListener.onError(e.getMessage());
			}
		}
	}

	public interface OnLocationListener{
		void onLocation(Location location, String province, String city, String district);
		void onError(String msg);
	}
}
