/*
 * Shows one vehicle-use request and walks the driver through its confirm, start and end steps,
 * based on the status code that the detail request returns. initDatas asks the presenter for the
 * detail, and success(...) dispatches each reply by the integer in datas[0]: detail load, photo
 * upload, confirm, start or end. Starting uploads the start photo, posts the start kilometres,
 * then starts the trace service. Ending uploads the end photo, stops tracing, pages through the
 * recorded history track and posts the end with the collected points. The isStart flag, selectList
 * and the car number used as trace entity name are shared across these asynchronous steps.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.trace.api.track.DistanceResponse;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.SupplementMode;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.PushMessage;
import com.baidu.trace.model.TransportMode;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.TrackBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.YcResponse;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.Untils.DateUtils;
import com.brinevio.erp.utils.EditTextFocusable;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DRDetailActivity extends BaseActivity implements View.OnClickListener {


    private RelativeLayout rl_left;

    private TextView describe;
    private ImageView state;
    private TextView name, dept;
    private TextView applyTime;
    private TextView useTime;
    private TextView startAdd;
    private TextView endAdd;
    private TextView reason;

    private EditText startKilo;
    private Button state_button;
    private ImageView start_photo;
    private ImageView takePhoto;
    private Button state_start;

    private EditText endKilo;
    private ImageView takeEndPhoto;
    private ImageView end_photo;
    private TextView receiver;
    private RelativeLayout rl_right;
    private TextView mTv_gongsi;
    private TextView mTv_chepai;
    private TextView mTv_phone;
    private TextView mTv_nationality;

    private String mOp;
    private String mId;
    private String mEndKilo;
    private TextView accomplish_tv;
    private LinearLayout accomplish_ll;
    private String mYc_carnumber;
    /**
     * Starts as "0", so before the detail loads the state button takes the confirm path.
     */
    private String mYc_driver_depart = "0";
    private LinearLayout end_ll;
    private ImageView img_icon;
    private SimpleDateFormat mFormat;
    private ErpApp mErpApp;
    long startGather = 0;
    long endGather = 0;
    private String mStartKilo;
    private String mEndPic;
    private boolean mIsFromPrepare;
    private boolean mIsFromFinish;

    /**
     * Callbacks from the shared trace client. The start-trace callback starts gathering, and the
     * stop-trace callback records the end time and begins the history query, so the end request is
     * sent only after tracing has stopped.
     */
    OnTraceListener mTraceListener = new OnTraceListener() {
        //回调函数 开启轨迹服务
        @Override
        public void onStartTraceCallback(int i, String s) {
            // Gathering is started only once the trace service reports that it has started, and
            // passing this same listener routes the gather callbacks back here.
            ErpApp.mTraceClient.startGather(mTraceListener);
        }

        @Override
        public void onStopTraceCallback(int i, String s) {
            //记录结束时间并查询轨迹
            if (mFormat == null) {
                mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            }
            // The pattern has no seconds field, so the end time is resolved only to the minute;
            // for example 10:42:37 is passed on as 10:42. It must be set before selectLines reads
            // endGather.
            endGather = DateUtils.getSecondsFromDate(mFormat.format(new Date()));

            // The history query, and the end request that follows it, start from here once tracing
            // stops.
            selectLines();

        }

        @Override
        public void onStartGatherCallback(int i, String s) {
            ToastUtil.showToast("开始采集轨迹");
            if (mFormat == null) {
                mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            }
            startGather = DateUtils.getSecondsFromDate(mFormat.format(new Date()));
            // The start time is stored under the car number, so selectLines can read it even if
            // this screen was recreated between start and end.
            SharedPreferenceUtils.setLongData(mYc_carnumber, startGather);
            Log.i("OnTraceListener", "onStartGatherCallback: 开始采集轨迹" + i + s);
        }

        @Override
        public void onStopGatherCallback(int i, String s) {
            ToastUtil.showToast("停止采集轨迹");

            if (mFormat == null) {
                mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            }

            endGather = DateUtils.getSecondsFromDate(mFormat.format(new Date()));

            // Also reached when gathering stops, so either stop callback records the end time and
            // runs the history query.
            selectLines();

            Log.i("OnTraceListener", "onStopGatherCallback: 停止采集轨迹" + i + s);
        }

        @Override
        public void onPushCallback(byte b, PushMessage pushMessage) {

        }

        @Override
        public void onBindServiceCallback(int i, String s) {

        }

        @Override
        public void onInitBOSCallback(int i, String s) {

        }
    };
    /**
     * Photos returned by the camera picker; it is refilled on each pick, so only the latest pick
     * is previewed and uploaded.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void initViews() {
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiver = (TextView) $(R.id.receiver);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right.setVisibility(View.GONE);
        end_ll = (LinearLayout) $(R.id.end_ll);
        img_icon = (ImageView) $(R.id.img_icon);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        state = (ImageView) $(R.id.state);
        applyTime = (TextView) $(R.id.applyTime);
        useTime = (TextView) $(R.id.useTime);
        startAdd = (TextView) $(R.id.startAdd);
        endAdd = (TextView) $(R.id.endAdd);
        reason = (TextView) $(R.id.reason);
        describe = (TextView) $(R.id.describe);
        startKilo = (EditText) $(R.id.startKilo);
        state_button = (Button) $(R.id.state_button);
        start_photo = (ImageView) $(R.id.start_photo);
        takePhoto = (ImageView) $(R.id.takePhoto);
        state_start = (Button) $(R.id.state_start);
        endKilo = (EditText) $(R.id.endKilo);
        takeEndPhoto = (ImageView) $(R.id.takeEndPhoto);
        end_photo = (ImageView) $(R.id.end_photo);
        mTv_gongsi = (TextView) $(R.id.tv_gongsi);
        mTv_chepai = (TextView) $(R.id.tv_chepai);
        mTv_phone = (TextView) $(R.id.tv_phone);
        mTv_nationality = (TextView) $(R.id.tv_nationality);
    }

    @Override
    public void initDatas() {
        // initDatas runs again after each successful step, which reloads the detail and redraws
        // the buttons for the new status.
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String name = getIntent().getStringExtra("name");
        describe.setText(name + "详情");
        // The reply arrives in success with code 0.
        mFiledDetailPresent.filedDetail(mOp, mId);
    }

    @Override
    public void initListeners() {
        state_button.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        takeEndPhoto.setOnClickListener(this);
        rl_left.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drdetail;
    }


    @Override
    public void success(Object... datas) {
        // datas[0] is the reply code and datas[1] its payload; codes other than 0, 2, 6, 7 and 8
        // are ignored.
        switch ((int) datas[0]) {
            case 0:
                YcResponse ycResponse = (YcResponse) datas[1];
                YcResponse.DataBean data = ycResponse.getData();

                Glide.with(this).load(data.getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this, data.getUsertruepic(), img_icon);

                name.setText(data.getYc_applyuname());
                dept.setText(data.getYc_dept());
                mTv_gongsi.setText(data.getUser().getU_center());
                applyTime.setText(DateFormatTool.format(data.getYc_applydate()));
                useTime.setText(DateFormatTool.format(data.getYc_startdate()));
                startAdd.setText(data.getYc_staddr());
                endAdd.setText(data.getYc_endaddr());
                reason.setText(data.getYc_detail());

                mTv_chepai.setText(data.getYc_carnumber());
                mYc_carnumber = data.getYc_carnumber();
                mYc_driver_depart = data.getYc_driver_depart();
                mTv_phone.setText(data.getYc_cus_number());
                mTv_nationality.setText(data.getYc_nationality());
                // The car number becomes the trace entity name, so the trace started later and the
                // history query both refer to this vehicle.
                ErpApp.mTrace.setEntityName(mYc_carnumber);

                // Status "0" offers confirm, "1" offers start with a start photo, and "2" shows
                // the end section with the recorded start data.
                if (mYc_driver_depart.equals("0")) {//确认  -> 开始
                    state_button.setText("确认");
                    end_ll.setVisibility(View.GONE);
                    takePhoto.setVisibility(View.VISIBLE);
                    state_start.setVisibility(View.GONE);
                } else if (mYc_driver_depart.equals("1")) {

                    state_button.setText("开始");
                    end_ll.setVisibility(View.GONE);
                    state_start.setVisibility(View.GONE);

                    takePhoto.setVisibility(View.VISIBLE);
                } else if (mYc_driver_depart.equals("2")) {
                    end_ll.setVisibility(View.VISIBLE);
                    // In status 2 the start reading is already recorded, so its field is locked
                    // and filled from the server instead of being typed again.
                    EditTextFocusable.setFalseFocusable(startKilo);
                    takePhoto.setVisibility(View.GONE);
                    state_start.setVisibility(View.VISIBLE);
                    state_button.setText("结束");
                    startKilo.setText(data.getYc_startkilo());
                    Glide.with(this).load("http://erp.company.example/"+data.getYc_startkilo_pic()).into(start_photo);
                }
                break;
            case 2:
                //上传图片返回
                showDialog(false);

                //清除缓存
                PictureFileUtils.deleteCacheDirFile(this);
                // Joins the uploaded picture keys with "|"; for example [a, b, c] gives "a|b|c", a
                // single key gives no separator, and an empty list gives "".
                StringBuilder sb = new StringBuilder();
                List<String> picKey = (List<String>) datas[1];
                for (int i = 0; i < picKey.size(); i++) {
                    sb.append(picKey.get(i));
                    if (i != picKey.size() - 1) {
                        sb.append("|");
                    }
                }
                // isStart tells whether this upload was the start photo. Resetting it and clearing
                // selectList here means the next upload, for the end photo, takes the else branch
                // with a fresh pick.
                if (isStart) {
                    isStart = false;
                    selectList.clear();
                    // Status "2" marks the trip as started, and the reply comes back as code 7.
                    mYCNewPresent.drStart("yc", mId, "2", mStartKilo, sb.toString());
                } else {

                    // The end photo keys are held until the history query finishes, because the
                    // end request is sent from the track callback; stopping the trace sets off
                    // that chain.
                    mEndPic = sb.toString();
                    ErpApp.mTraceClient.stopTrace(ErpApp.mTrace, mTraceListener);

                }
                break;
            case 6:
                BaseBean drMakeSure = (BaseBean) datas[1];
                if (drMakeSure.getData().equals("success")) {
                    // After confirmation the detail is reloaded, which moves the button to the
                    // start step.
                    initDatas();
                }
                break;
            case 7:
                BaseBean drStart = (BaseBean) datas[1];
                if (drStart.getData().equals("success")) {
                    state_start.setVisibility(View.VISIBLE);
                    initDatas();
                    end_ll.setVisibility(View.VISIBLE);
                    // Tracing begins only after the server has accepted the start.
                    initYingyan();
                }
                break;
            case 8:
                BaseBean drEnd = (BaseBean) datas[1];
                if (drEnd.getData().equals("success")) {
                    // Once the end is accepted, the end inputs are locked and the state button is
                    // hidden, so the trip cannot be ended twice from this screen.
                    EditTextFocusable.setFalseFocusable(endKilo);
                    takeEndPhoto.setVisibility(View.GONE);
                    state_start.setVisibility(View.VISIBLE);
                    initDatas();
                    end_ll.setVisibility(View.VISIBLE);
                    state_button.setVisibility(View.GONE);
                    state_start.setVisibility(View.VISIBLE);
                    state_start.setText("已结束");
                }
                break;
        }
    }

    boolean isStart;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.state_button:

                // The button acts on the last loaded status. "0" confirms directly, while "1" and
                // "2" first check the photo and kilometres and then upload the photo; the upload
                // reply (code 2) carries the step on.
                switch (mYc_driver_depart) {
                    case "0":
                        mYCNewPresent.drMakeSure("yc", mId, "1");
                        break;
                    case "1":
                        // The photo is checked before the kilometres, and either check failing
                        // returns without showing the progress dialog.
                        if (selectList.size() == 0) {
                            ToastUtil.showToast("请上传起点图片");
                            return;
                        }
                        mStartKilo = startKilo.getText().toString().trim();
                        if (TextUtils.isEmpty(mStartKilo)) {
                            ToastUtil.showToast("请输入起点公里数");
                            return;
                        }
                        showDialog(true);
                        mJBNewPresent.upLoad(selectList);

                        break;
                    case "2":
                        if (selectList.size() == 0) {
                            ToastUtil.showToast("请上传终点图片");
                            return;
                        }
                        mEndKilo = endKilo.getText().toString().trim();
                        if (TextUtils.isEmpty(mEndKilo)) {
                            ToastUtil.showToast("请输入终点公里数");
                            return;
                        }
                        showDialog(true);

                        mJBNewPresent.upLoad(selectList);
                        break;
                }
                break;
            case R.id.takePhoto:
                // Marks the pick as the start photo, so both the result preview and the upload
                // reply take the start branch.
                isStart = true;
                PictureUtil.getInstance().fromCamera(this);
                break;
            case R.id.takeEndPhoto:
                // Leaves isStart unchanged; after a start upload it is false, so this pick is
                // treated as the end photo.
                PictureUtil.getInstance().fromCamera(this);
                break;
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void error(Object... datas) {
        // Every failed request closes the progress dialog and shows the same retry message,
        // whatever step it came from.
        showDialog(false);
        ToastUtil.showToast("请求失败，请重试");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only the first picked item is previewed, by its compressed path, and isStart
                // selects which image view shows it.
                selectList.clear();
                selectList.addAll(PictureSelector.obtainMultipleResult(data));
                if (isStart) {
                    Glide.with(this).load(selectList.get(0).getCompressPath()).into(start_photo);

                } else {
                    Glide.with(this).load(selectList.get(0).getCompressPath()).into(end_photo);
                }

            }
        }
    }

    private void initYingyan() {
        ErpApp.mTraceClient.startTrace(ErpApp.mTrace, mTraceListener);
    }

    /**
     * The request object and the tracks list are reused across the pages of a single query.
     */
    private HistoryTrackRequest historyTrackRequest = new HistoryTrackRequest();
    List<TrackBean> tracks = new ArrayList<>();
    private int mPageIndex = 1;

    /**
     * Builds a processed history query for the car, covering the stored start time up to
     * endGather, and fetches page 1; later pages are requested from mTrackListener.
     */
    private void selectLines() {


        //获取应用实例
        mErpApp = (ErpApp) getApplicationContext();
        //初始化request请求
        mErpApp.initRequest(historyTrackRequest);
        //请求的名称
        historyTrackRequest.setEntityName(mYc_carnumber);
        //开始时间
        historyTrackRequest.setStartTime(SharedPreferenceUtils.getLongData(mYc_carnumber, 0));
        //结束时间
        historyTrackRequest.setEndTime(endGather);
        //是否处理
        historyTrackRequest.setProcessed(true);

        //设置配置
        ProcessOption processOption = new ProcessOption();
        //是否需要去噪
        processOption.setNeedDenoise(true);
        //是否需要抽稀
        processOption.setNeedVacuate(true);
        //是否需要绑路
        processOption.setNeedMapMatch(true);
        //设置定位半径阈值
        processOption.setRadiusThreshold(100);

        //设置的交通工具
        processOption.setTransportMode(TransportMode.driving);
        //服务对象中
        historyTrackRequest.setProcessOption(processOption);

        //轨迹补点方式
        historyTrackRequest.setSupplementMode(SupplementMode.driving);

        //  设置返回结果的页数
        mPageIndex = 1;
        // The page index and the list are reset because both are reused. Without this, a second
        // query would begin on a later page and add to the old points.
        tracks.clear();
        historyTrackRequest.setPageIndex(mPageIndex);

        //  设置返回结果的分页数量
        historyTrackRequest.setPageSize(1000);

        // Pages are fetched 1000 points at a time.
        ErpApp.mTraceClient.queryHistoryTrack(historyTrackRequest, mTrackListener);

    }


    /**
     * Collects the points from each history page into tracks and sends the end request once no
     * further page is needed.
     */
    private OnTrackListener mTrackListener = new OnTrackListener() {

        /**
         * 查询历史轨迹回调接口
         * 收集轨迹点后提交结束请求
         * @param historyTrackResponse 历史轨迹响应
         */
        @Override
        public void onHistoryTrackCallback(HistoryTrackResponse historyTrackResponse) {


            //记录点总数
            int total = historyTrackResponse.getTotal();
            List<TrackPoint> points = historyTrackResponse.getTrackPoints();
            if (points != null) {
                for (TrackPoint trackPoint : points) {
                    TrackBean trackBean = new TrackBean();
                    double lat = trackPoint.getLocation().getLatitude();
                    double lot = trackPoint.getLocation().getLongitude();
                    trackBean.setLat(lat);
                    trackBean.setLot(lot);
                    tracks.add(trackBean);

                }
            }
            // Another page is fetched only while the last page had points and fewer than total
            // have been collected. For example, with total 2500, pages 1 and 2 give 1000 and 2000
            // points and page 3 reaches 2500, which stops the loop. An empty page also stops it.
            if (points != null && !points.isEmpty() && tracks.size() < total) {
                historyTrackRequest.setPageIndex(++mPageIndex);
                ErpApp.mTraceClient.queryHistoryTrack(historyTrackRequest, mTrackListener);
                return;
            }
            // Reached only after the last page is in. Status "3" ends the trip with the end
            // kilometres, the photo keys and all gathered points, and the reply comes back as code
            // 8.
            mYCNewPresent.drEnd("yc", mId, "3", mEndKilo, mEndPic, tracks);
        }

        @Override
        public void onDistanceCallback(DistanceResponse distanceResponse) {
            super.onDistanceCallback(distanceResponse);
        }

        /**
         * 查询实时轨迹回调接口
         *
         * @param latestPointResponse 实时定位响应
         */
        @Override
        public void onLatestPointCallback(LatestPointResponse latestPointResponse) {
            super.onLatestPointCallback(latestPointResponse);
        }
    };
}
