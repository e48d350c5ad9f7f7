/*
 * Lets the user pick a nearby place on a Baidu map and hands it back to the calling screen.
 * initDatas checks the coarse-location permission, draws any cached fix, then registers
 * MyLocationListenner on the app-wide ErpApp.mLocationClient and starts it. Each fix recenters the
 * map, stops the client and runs searchNeayBy on a worker thread. The search answer arrives in
 * onGetPoiResult, which refills nearList and posts to handler so the list redraws. The current
 * latitude and longitude fields are shared by both location paths, the search and the item click.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.LocNearAddressAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;

/**
 * 百度地图定位
 */
public class SelectPositionMapActivity extends BaseActivity implements
		OnGetPoiSearchResultListener, View.OnClickListener {
	private MapView mapViewLocation;
	private TextView descripe;
	private ImageView relocate;
	private RelativeLayout rl_right, rl_left;
	private BaiduMap mBaiduMap;
	private PoiSearch mPoiSearch;
	private int radius;// 搜索半径

	/* Location相关 */
	private BDLocation lastLocation;// 存放最后一次的定位点
	/**
	 * Written by the cached-fix branch of initDatas and by each location callback; read by
	 * searchNeayBy and copied into the result intent.
	 */
	private double mCurrentLantitude;// 纬度
	private double mCurrentLongitude;// 经度
	private Marker mCurrentMarker;
	private ListView lvLocNear;
	private LocNearAddressAdapter adapter;
	private ArrayList<PoiInfo> nearList;
	/**
	 * One final instance, so the unregister and register calls in initDatas,
	 * onRequestPermissionsResult and onDestroy all refer to the same listener object.
	 */
	private final MyLocationListenner mLocationListener = new MyLocationListenner();
	/**
	 * Built during activity construction on the UI thread, so the message from onGetPoiResult
	 * makes the adapter refresh there; msg.what is not checked, so any message refreshes.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			adapter.notifyDataSetChanged();
		}
	};

	@Override
	public int getLayoutId() {
		return R.layout.activity_select_position_map;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches from the app-wide client before stopping it, so later fixes do not reach this
		// destroyed screen's map.
		ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
		// Same monitor as the synchronized searchNeayBy, so the search object is not destroyed
		// while a worker thread is creating or using it.
		synchronized (this) {
			if (mPoiSearch != null)
				mPoiSearch.destroy();
		}
		mapViewLocation.onDestroy();
		ErpApp.mLocationClient.stop();// 关闭定位服务
	}

	@Override
	protected void initViews() {
		rl_left = (RelativeLayout) $(R.id.rl_left);
		rl_right = (RelativeLayout) $(R.id.rl_right);
		descripe = (TextView) $(R.id.describe);
		descripe.setText("位置信息");
		// Only the left title button is shown; onClick finishes the screen when it is tapped.
		rl_right.setVisibility(View.GONE);
		rl_left.setOnClickListener(this);
		relocate = (ImageView) $(R.id.relocate);
		relocate.setOnClickListener(this);
		mapViewLocation = (MapView) findViewById(R.id.mapview_location);
		mBaiduMap = mapViewLocation.getMap();
		lvLocNear = (ListView) findViewById(R.id.lv_location_nearby);
		nearList = new ArrayList<PoiInfo>();
		// The adapter wraps nearList itself, so onGetPoiResult changes this list in place and only
		// needs a notify to redraw.
		adapter = new LocNearAddressAdapter(nearList);
		lvLocNear.setAdapter(adapter);

	}

	@Override
	public void initListeners() {
		super.initListeners();
		lvLocNear.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Result code 1 carries the tapped PoiInfo plus the device coordinates from the
				// last fix, not the POI's own position.
				PoiInfo poiInfo = (PoiInfo) adapter.getItem(position);
				Intent intent = new Intent();
				intent.putExtra("poiInfo", poiInfo);
				intent.putExtra("longitude", mCurrentLongitude);
				intent.putExtra("latitude", mCurrentLantitude);
				SelectPositionMapActivity.this.setResult(1, intent);
				SelectPositionMapActivity.this.finish();
			}
		});
	}

	@Override
	public void initDatas() {
		super.initDatas();
		// 动态获取位置权限
		int hasPermission = ActivityCompat.checkSelfPermission(
				SelectPositionMapActivity.this,
				"android.permission.ACCESS_COARSE_LOCATION");
		// Without the permission only a request is made; locating starts later from
		// onHasPermission in onRequestPermissionsResult.
		if (hasPermission != PackageManager.PERMISSION_GRANTED) {
			PermissionUtils.requestPermission(SelectPositionMapActivity.this,
					"android.permission.ACCESS_COARSE_LOCATION", 0);
		} else {
			// 定位初始化
			BDLocation lastKnownLocation = ErpApp.mLocationClient
					.getLastKnownLocation();
			// 没有缓存的定位时等待定位回调
			if (lastKnownLocation != null) {
				mCurrentLantitude = lastKnownLocation.getLatitude();
				mCurrentLongitude = lastKnownLocation.getLongitude();

				// Draws the cached fix right away so the map is not empty while a fresh fix is
				// pending; same steps as onReceiveLocation, but without clearing overlays or
				// stopping the client.
				LatLng point = new LatLng(lastKnownLocation.getLatitude(),
						lastKnownLocation.getLongitude());
				// 定义Maker坐标点
				// 构建Marker图标
				BitmapDescriptor bitmap = BitmapDescriptorFactory
						.fromResource(R.mipmap.maplocation);
				// 构建MarkerOption，用于在地图上添加Marker
				OverlayOptions option = new MarkerOptions().position(point)
						.icon(bitmap).zIndex(4).draggable(true);
				mCurrentMarker = (Marker) mBaiduMap.addOverlay(option);
				// 设置中心点为当前位置，设置地图缩放级别
				MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(point, 16);
				// 构造定位数据
				MyLocationData locData = new MyLocationData.Builder()
						.accuracy(lastKnownLocation.getRadius())
						.direction(100)
						.latitude(lastKnownLocation.getLatitude())
						.longitude(lastKnownLocation.getLongitude()).build();
				// 设置定位数据
				mBaiduMap.setMyLocationData(locData);
				mBaiduMap.animateMapStatus(u);

				// 搜索
				new Thread(new Runnable() {
					@Override
					public void run() {
						// Runs off the UI thread and reads the coordinates set just above.
						searchNeayBy();
					}
				}).start();
			}

			// The one listener of this screen is registered on the app-wide client only once, even
			// when this is called again.
			ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
			// Started only if not running; onReceiveLocation and onPause stop the client, and the
			// relocate button calls initDatas again to restart it.
			ErpApp.mLocationClient.registerLocationListener(mLocationListener);// 注册监听函数
			// 定位
			if (!ErpApp.mLocationClient.isStarted())
				ErpApp.mLocationClient.start();

		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			@NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		PermissionUtils.onRequestPermissionResult(this,
				"android.permission.ACCESS_COARSE_LOCATION", grantResults,
				new PermissionUtils.PermissionCheckCallBack() {
					@Override
					public void onHasPermission() {
						// Same register-and-start sequence as initDatas once the user grants
						// access; no cached fix is drawn on this path, so the map waits for the
						// first callback.
						ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
						ErpApp.mLocationClient.registerLocationListener(mLocationListener);// 注册监听函数
						// 定位
						if (!ErpApp.mLocationClient.isStarted())
							ErpApp.mLocationClient.start();
					}

					@Override
					public void onUserHasAlreadyTurnedDown(String... permission) {
						// Denied but still askable: asks again with the same request code 0.
						PermissionUtils.requestPermission(
								SelectPositionMapActivity.this,
								"android.permission.ACCESS_COARSE_LOCATION", 0);
					}

					@Override
					public void onUserHasAlreadyTurnedDownAndDontAsk(
							String... permission) {
						// Denied with no further asking allowed: sends the user to the app
						// settings instead.
						PermissionUtils
								.toAppSetting(SelectPositionMapActivity.this);
					}
				});
	}

	/**
	 * 搜索
	 */
	private synchronized void searchNeayBy() {
		// The method is synchronized so the worker threads from the cached-fix and live-fix paths
		// create mPoiSearch and set its listener only once.
		PoiNearbySearchOption nearSearchOpi = new PoiNearbySearchOption();
		if (mPoiSearch == null) {
			mPoiSearch = PoiSearch.newInstance();
			mPoiSearch.setOnGetPoiSearchResultListener(this);
		}
		nearSearchOpi.keyword("集团");
		nearSearchOpi.pageCapacity(10);
		nearSearchOpi.sortType(PoiSortType.distance_from_near_to_far);
		nearSearchOpi
				.location(new LatLng(mCurrentLantitude, mCurrentLongitude));
		// A radius of 50 is used as is; the default 0, or 150, becomes 100, so the search area
		// never exceeds 100.
		if (radius != 0 && radius < 100) {
			nearSearchOpi.radius(radius);
		} else {
			nearSearchOpi.radius(100);
		}
		// This later call sets the page size actually sent, 20, replacing the 10 set above.
		nearSearchOpi.pageCapacity(20);
		// Asynchronous; the answer comes back through onGetPoiResult because this activity is the
		// registered listener.
		mPoiSearch.searchNearby(nearSearchOpi);

	}

	@Override
	protected void onPause() {
		super.onPause();
		mapViewLocation.onPause();
		// Stops locating while hidden; onResume resumes only the map view, not the client.
		ErpApp.mLocationClient.stop();// 关闭定位服务

	}

	@Override
	protected void onResume() {
		super.onResume();
		mapViewLocation.onResume();
	}

	@Override
	public void onGetPoiResult(PoiResult result) {
		// A null or empty result leaves the previous list and display unchanged.
		if (result != null && result.getAllPoi() != null
				&& result.getAllPoi().size() > 0) {
			nearList.clear();
			nearList.addAll(result.getAllPoi());
			Message msg = new Message();
			msg.what = 0;
			// The list has already changed here; the handler runs the adapter refresh on the UI
			// thread.
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {
	}

	@Override
	public void onGetPoiIndoorResult(PoiIndoorResult result) {

	}

	/**
	 * 定位回调监听 百度地图定位
	 */
	public class MyLocationListenner implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// 没有定位结果时不处理
			if (location == null)
				return;
			// The map clear below removes every overlay, including the marker from the cached fix,
			// before the new marker is added.
			lastLocation = location;
			/** 地图标注清除 */
			mBaiduMap.clear();
			// 经纬度
			mCurrentLantitude = lastLocation.getLatitude();
			mCurrentLongitude = lastLocation.getLongitude();

			LatLng point = new LatLng(lastLocation.getLatitude(),
					lastLocation.getLongitude());
			// 定义Maker坐标点
			// 构建Marker图标
			BitmapDescriptor bitmap = BitmapDescriptorFactory
					.fromResource(R.mipmap.maplocation);
			// 构建MarkerOption，用于在地图上添加Marker
			OverlayOptions option = new MarkerOptions().position(point)
					.icon(bitmap).zIndex(4).draggable(true);
			mCurrentMarker = (Marker) mBaiduMap.addOverlay(option);
			// 设置中心点为当前位置，设置地图缩放级别
			MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(point, 16);
			// 构造定位数据
			MyLocationData locData = new MyLocationData.Builder()
					.accuracy(location.getRadius()).direction(100)
					.latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();
			// 设置定位数据
			mBaiduMap.setMyLocationData(locData);
			mBaiduMap.animateMapStatus(u);
			// Stops after one fix, so each start gives a single recenter and search; the relocate
			// button begins another round.
			ErpApp.mLocationClient.stop();// 关闭定位服务

			// 搜索
			new Thread(new Runnable() {
				@Override
				public void run() {
					searchNeayBy();
				}
			}).start();
		}
	}

	@Override
	public void onClick(View v) {
		// Only the back button and the relocate icon are handled; any other view id is ignored.
		switch (v.getId()) {
		case R.id.rl_left:
			finish();
			break;

		case R.id.relocate:
			ToastUtil.showToast("定位中,请稍后");
			// Reruns the whole permission check, cached-fix drawing and client start, not just a
			// new search.
			initDatas();
			break;
		}
	}

	/**
	 * Empty bodies: calls to success or error do nothing on this screen.
	 */
	@Override
	public void success(Object... arg) {

	}

	@Override
	public void error(Object... arg) {

	}

}
