/*
 * Shows a map of the device's current position, with one marker for each located entry in the
 * presenter's map reply. It also shows a pie chart splitting check-ins between attendance machines
 * and phones, and three count labels. initViews requests the map data, onResume and onPause
 * request the kqjdk counts, and initDatas starts the app-wide location client once coarse location
 * permission is granted. Each location fix clears and recentres the map, then re-adds the markers
 * through updateView. success stores the map reply in getmap and rebuilds chartData, which the
 * labels and the chart both read.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.GetmapBean;
import com.brinevio.erp.mvp.module.activity.KqjdkBean;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.chart.PieChart02View;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.PieData;
import org.xclcharts.common.MathHelper;

public class ClockingDetailActivity extends BaseActivity implements OnGetPoiSearchResultListener, View.OnClickListener {

    private PoiSearch mPoiSearch;
    private TextView descripe;
    private RelativeLayout rl_left, rl_right;
    private BaiduMap mBaiduMap;
    private MapView mapViewLocation;
    private ImageView relocate;
    /**
     * Last fixed coordinates, written by the location listener and read by searchNeayBy as the
     * search centre.
     */
    private double mCurrentLantitude;
    private double mCurrentLongitude;
    private Marker mCurrentMarker;
    /**
     * Radius for searchNeayBy. Values from 1 to 99 are used as they are, and any other value
     * becomes 100.
     */
    private int radius;
    /**
     * Latest reply to the map request. It is null until a case 0 reply arrives, and both
     * updateView and the label update in success depend on it.
     */
    private GetmapBean getmap;
    private PieChart02View mPc_view;
    private TextView mTv_v1;
    private TextView mTv_v2;
    private TextView mTv_v3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clockingdetail;
    }


    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        descripe = (TextView) $(R.id.describe);
        descripe.setText("位置信息");
        rl_right.setVisibility(View.GONE);
        rl_left.setOnClickListener(this);
        mapViewLocation = (MapView) findViewById(R.id.mapview_location);
        mBaiduMap = mapViewLocation.getMap();
        LatLng ll = new LatLng(29.39828, 120.149839);//初始地图中心
        // The start view is zoom 18, closer than the 16 that each location fix zooms to.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(ll).zoom(18f).build());
        mBaiduMap.setMapStatus(mapStatusUpdate);

        relocate = (ImageView) $(R.id.relocate);
        //混合饼表
         mPc_view = (PieChart02View) $(R.id.pc_view);
         mTv_v1 = (TextView) $(R.id.tv_v1);
         mTv_v2 = (TextView) $(R.id.tv_v2);
         mTv_v3 = (TextView) $(R.id.tv_v3);

        relocate.setOnClickListener(this);
        // This reply only stores getmap. Markers first appear with the next location fix or the
        // next kqjdk reply, since only those paths call updateView.
        mReceivingPresent.getmap();

    }

    @Override
    public void initListeners() {
        super.initListeners();

    }

    /**
     * Most recent non-null fix; written by the listener and read only inside it.
     */
    private BDLocation lastLocation;
    /**
     * One final listener instance, so that every unregister call targets the same object that was
     * registered.
     */
    private final MyLocationListenner mLocationListener = new MyLocationListenner();

    @Override
    public void initDatas() {
        super.initDatas();
        int permissionCheck = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // A result other than 0 (PackageManager.PERMISSION_GRANTED) means no permission. The
        // request is made instead, and location then starts from onRequestPermissionsResult.
        if (permissionCheck != 0) {
            PermissionUtils.requestPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION, 0);
        } else {
            // A single listener is kept on the app-wide client; it is removed before being added
            // again, including on every relocate tap.
            ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
            ErpApp.mLocationClient.registerLocationListener(mLocationListener);
            if (!ErpApp.mLocationClient.isStarted()) {
                ErpApp.mLocationClient.start();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The granted callback registers the listener and starts the client the same way initDatas
        // does. The two refusal callbacks either request the permission again or hand off to
        // PermissionUtils.toAppSetting.
        PermissionUtils.onRequestPermissionResult(this, Manifest.permission.ACCESS_COARSE_LOCATION, grantResults, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
                ErpApp.mLocationClient.registerLocationListener(mLocationListener);
                if (!ErpApp.mLocationClient.isStarted()) {
                    ErpApp.mLocationClient.start();
                }
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                PermissionUtils.requestPermission(ClockingDetailActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION, 0);//申请权限
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                PermissionUtils.toAppSetting(ClockingDetailActivity.this);//手动去开启
            }
        });
    }

    /**
     * Starts a nearby POI search around the last fixed coordinates, with this activity as the
     * result listener for the three onGet callbacks below.
     */
    private void searchNeayBy() {
        PoiNearbySearchOption poiNearbySearchOption = new PoiNearbySearchOption();
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        poiNearbySearchOption.keyword("集团");//要搜索的POI关键字
        poiNearbySearchOption.pageCapacity(10);//每页POI数量
        poiNearbySearchOption.sortType(PoiSortType.distance_from_near_to_far);//搜索结果的排序规则
        LatLng latLng = new LatLng(mCurrentLantitude, mCurrentLongitude);
        poiNearbySearchOption.location(latLng);
        // For example, a radius of 50 searches 50, while 0 or 150 both search 100.
        if (radius != 0 && radius < 100) {
            poiNearbySearchOption.radius(radius);
        } else {
            poiNearbySearchOption.radius(100);
        }
        poiNearbySearchOption.pageCapacity(20);
        mPoiSearch.searchNearby(poiNearbySearchOption);
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
    }

    @Override
    protected void onPause() {
        // Besides pausing the map, this asks for fresh kqjdk counts and stops the shared client so
        // no fix arrives while hidden. onResume does not restart the client; only initDatas or the
        // permission callback starts it.
        super.onPause();
        mapViewLocation.onPause();
        mAddCustomerDetailPresent.kqjdk();
        ErpApp.mLocationClient.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapViewLocation.onResume();
        mAddCustomerDetailPresent.kqjdk();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed from the app-wide client before the map is destroyed, so the
        // shared client no longer holds this activity's listener once the map is gone.
        ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
        mapViewLocation.onDestroy();
        super.onDestroy();
    }


    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix returns before stop(), so the client keeps running and waits for a usable
            // one.
            if (location == null) {
                return;
            }
            lastLocation = location;

            //获取每次定位时的经纬度
            mBaiduMap.clear();
            mCurrentLantitude = lastLocation.getLatitude();
            mCurrentLongitude = lastLocation.getLongitude();
            //添加覆盖物（指定的位置）
            LatLng ll = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            OverlayOptions options = new MarkerOptions().position(ll).icon(BitmapDescriptorFactory.fromResource(R.mipmap.maplocation)).zIndex(4).draggable(true);
            //在地图上添加Marker，并显示
            mCurrentMarker = (Marker) mBaiduMap.addOverlay(options);
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(ll, 16f);
            // The accuracy circle uses the fix's own radius. The marker added above is separate
            // from this my-location layer.
            MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    .direction(100).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            mBaiduMap.animateMapStatus(u);
            // Only one usable fix is taken per start; the relocate button starts the client again.
            ErpApp.mLocationClient.stop();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    updateView();
                }
            }).start();

        }
    }

    private LinkedList<PieData> chartData = new LinkedList<>();

    @Override
    public void success(Object... args) {
        // args[0] is the action code: 0 carries a GetmapBean and 110 a KqjdkBean. Other codes
        // return at once without touching the labels or chart.
        switch ((int) args[0]) {

            case 0:
                getmap = (GetmapBean) args[1];
                break;

            case 110:
                KqjdkBean kqj = (KqjdkBean) args[1];
                int all1 = kqj.getKqj();//考勤机数量
                int phone = kqj.getPhone();//手机数量
                int all = kqj.getAll();//总共数量
                MathHelper mathHelper = MathHelper.getInstance();
                // Shares are percentages of all. For example, kqj 3, phone 7 and all 10 give
                // slices of 30 and 70.
                float team = mathHelper.div(all1, all) * 100;
                float mechanic = mathHelper.div(phone, all) * 100;


                PieData data0 = new PieData("考勤机签到人数", "考勤机人数" + all1, team, getResources().getColor(R.color.actionsheet_blue));
                data0.setItemLabelRotateAngle(50f);
                // Each kqjdk reply replaces the slices in chartData with two new ones.
                chartData.clear();
                chartData.add(data0);
                PieData data1 = new PieData("手机人数", "手机人数" + phone, mechanic, getResources().getColor(R.color.c_fb9400));
                data1.setItemLabelRotateAngle(50f);
                chartData.add(data1);
                // The markers are re-added after a counts reply as well, not only after a location
                // fix.
                updateView();
                break;

            default:
                return;
        }
        // The labels and chart need the map reply, so a 110 reply before case 0 only fills
        // chartData. A case 0 reply reaching this point draws whatever chartData holds, which is
        // empty before the first 110 reply.
        if (getmap == null) {
            return;
        }
        int outside = getmap.getNot();
        int not_in = getmap.getOut();
        int in = getmap.getIn();
        // getIn goes to tv_v1, getOut to tv_v2 and getNot to tv_v3.
        mTv_v1.setText(in + "");
        mTv_v2.setText(not_in + "");
        mTv_v3.setText(outside + "");
        int total = getmap.getTotal();
        mPc_view.setDatas("示例公司", "总人数" + total, chartData);
    }

    //更新图标
    private void updateView() {
        // If getmap is still null, the NullPointerException from getMap() is caught and printed,
        // and no markers are drawn.
        try {
            if (getmap.getMap() != null && getmap.getMap().size() > 0) {
                List<OverlayOptions> options = new ArrayList<>();
                for (int m = 0; m < getmap.getMap().size(); m++) {
                    // Entries with an empty latitude or longitude string are skipped; the rest are
                    // parsed with Double.valueOf.
                    if (!getmap.getMap().get(m).getLatitude().equals("") && !getmap.getMap().get(m).getLongitude().equals("")) {
                        LatLng point = new LatLng(Double.valueOf(getmap.getMap().get(m).getLatitude()), Double.valueOf(getmap.getMap().get(m).getLongitude()));
                        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_marka);
                        // The icon is decoded and scaled to 50 by 50 pixels again for every entry.
                        bmp = zoomImg(bmp, 50, 50);
                        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(bmp);
                        //构建MarkerOption，用于在地图上添加Marker
                        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
                        options.add(option);
                    }
                }
                //在地图上批量添加
                mBaiduMap.addOverlays(options);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a copy of bm stretched to exactly newWidth by newHeight, with filtering on. Each
     * axis is scaled on its own, so the aspect ratio is not kept: a 100 by 200 source gets factors
     * 0.5 and 0.25.
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {

        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newbm;
    }

    @Override
    public void error(Object... args) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // The client is stopped after each fix, so relocating goes back through initDatas.
            // That call rechecks permission and starts the client again.
            case R.id.relocate:
                ToastUtil.showToast("定位中,请稍后");
                initDatas();
                break;
        }
    }
}
