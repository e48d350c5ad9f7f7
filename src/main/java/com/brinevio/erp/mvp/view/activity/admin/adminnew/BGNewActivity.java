/*
 * Runs a form for creating or editing a 提单发放 record: customer and cargo fields, three dates, a
 * chosen workflow and up to nine attachments. initViews binds the widgets, and initDatas picks the
 * mode from the "isFromEdit" extra. Edit mode fills the form from intent extras and downloads
 * image attachments on a worker thread; new mode sets all three dates to today. On submit, onClick
 * validates the fields and converts the dates. It then uploads selectList first and finishes the
 * request in success flag 2, or sends the save or edit call at once. Presenter replies reach
 * success keyed by the int in objects[0]: 0 workflow options, 1 save result, 2 uploaded URLs, 3
 * edit result.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.Constant;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.extras.ExtrasAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;
import com.brinevio.erp.mvp.module.extras.admin.BGExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.Untils.DateUtils;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BGNewActivity extends BaseActivity implements View.OnClickListener {


    private LinearLayout work_flow;
    private TextView bg_cutoff_time;
    private TextView bg_sail_time;
    private TextView bg_arrival_time;
    private LinearLayout bg_cutoff_time_ll;
    private LinearLayout bg_sail_time_ll;
    private LinearLayout bg_arrival_time_ll;
    private TextView work_flow_tv;
    private EditText bg_number;
    private EditText bg_bill_number;
    private EditText bg_case_number;
    private EditText bg_container_number;
    private EditText bg_yet_container_number;
    private EditText bg_expire_AR;
    private EditText bg_nexpire_AR;
    private EditText bg_detail;
    private EditText bg_client_name;
    private TextView right_icon;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView tv_count;
    /**
     * Copied from the launching intent and only forwarded to AdminDetailInfoActivity when the
     * right header button is tapped.
     */
    private String new_name;
    private String new_op;
    private Button new_commit;
    private String new_id;
    private ImageView takePhoto;
    private GridView photos;
    /**
     * Attachments shown in the photo grid; mAdapter is built over this list, and on submit a
     * non-empty list triggers an upload before the save or edit call.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Most recent picker result, handed to mAdapter.addSelect; it is not merged into selectList
     * here.
     */
    private List<LocalMedia> select;
    private PhotoAdapter mAdapter;
    /**
     * Attachment paths from an edited record that were not downloaded as images; they are appended
     * unchanged, '|'-separated, to the attachment string sent with an edit.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    private TextView discribe;
    /**
     * Id of the chosen workflow; submit is refused while it is empty. Edit mode reads it from the
     * "fid" extra, and the workflow popup sets it.
     */
    private String mFid;
    private RecyclerView detailInfo;
    /**
     * mNumber through mDetail hold the intent values in edit mode and are overwritten with the
     * trimmed form text on submit. success case 2 reads them after the upload returns, so they
     * must be set before upLoad is called.
     */
    private String mNumber;
    private String mName;
    private String mBg_num;
    private String mBill_num;
    private String mContainer_num;
    private String mYet_con_num;
    private String mExpire_ar;
    private String mNexpire_ar;
    private String mDetail;
    /**
     * Number of attachment slots left, 9 minus the adapter count; e.g. 6 attached leaves 3 for the
     * gallery picker.
     */
    private int mInt;
    /**
     * Set when a workflow tap had to request options first, so success case 0 opens the popup once
     * and clears the flag.
     */
    boolean isWorkFlow;
    private PopupWindow mPopupWindow;
    /**
     * Cached workflow options; null until success case 0 runs, after which taps on the workflow
     * row reuse it without a new request.
     */
    private BGExtrasResponse mResponse;
    private boolean mIsFromEdit;
    private CustomDatePicker mPicker;
    /**
     * The three *_long fields hold the date strings converted by
     * DateUtils.getSecondsFromDateNoMinute on submit, and are sent with both save and edit.
     */
    private long mCutOff_time_long;
    private long mSail_time_long;
    private long mArrival_time_long;
    /**
     * Record id from the "id" extra; only the edit call uses it.
     */
    private String mId;




    @Override
    protected void initViews() {
        // initDatas and initListeners use the views and mAdapter assigned here, so this must run
        // before them.
        discribe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        work_flow = (LinearLayout) $(R.id.work_flow);
        work_flow_tv = (TextView) $(R.id.work_flow_tv);
        bg_number = (EditText) $(R.id.bg_number);
        bg_client_name = (EditText) $(R.id.bg_client_name);
        bg_case_number = (EditText) $(R.id.bg_case_number);
        bg_bill_number = (EditText) $(R.id.bg_bill_number);
        bg_sail_time = (TextView) $(R.id.bg_sail_time);
        bg_arrival_time = (TextView) $(R.id.bg_arrival_time);
        bg_container_number = (EditText) $(R.id.bg_container_number);
        bg_cutoff_time = (TextView) $(R.id.bg_cutoff_time);
        bg_yet_container_number = (EditText) $(R.id.bg_yet_container_number);
        bg_expire_AR = (EditText) $(R.id.bg_expire_AR);
        bg_nexpire_AR = (EditText) $(R.id.bg_nexpire_AR);
        bg_detail = (EditText) $(R.id.bg_detail);
        tv_count = (TextView) $(R.id.tv_count);
        bg_sail_time_ll = (LinearLayout) $(R.id.bg_sail_time_ll);
        bg_arrival_time_ll = (LinearLayout) $(R.id.bg_arrival_time_ll);
        bg_cutoff_time_ll = (LinearLayout) $(R.id.bg_cutoff_time_ll);
        photos = (GridView) $(R.id.photos);
        // The grid adapter shares selectList, and later code re-sets it with mAdapter.setSelect
        // after changing the list.
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        takePhoto = (ImageView) $(R.id.takePhoto);
        right_icon.setTextSize(12);
        new_commit = (Button) $(R.id.new_commit);
        new_commit.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");

        new_id = intent.getStringExtra("new_id");
        mIsFromEdit = intent.getBooleanExtra("isFromEdit",false);

        // Edit mode requests the workflow options with isWorkFlow left false. success case 0 then
        // only caches them and shows the name of the workflow whose fid matches mFid, without
        // opening the popup.
        if (mIsFromEdit) {
            right_icon.setText("");
            discribe.setText("提单发放编辑");
            mBGNewPresent.extrasBg();
            mNumber = intent.getStringExtra("bg_number");
            mName = intent.getStringExtra("bg_client_name");
            mBg_num = intent.getStringExtra("bg_case_number");
            mBill_num = intent.getStringExtra("bg_bill_number");
            String sailTime = intent.getStringExtra("bg_sail_time");
            String arrivalTime = intent.getStringExtra("bg_arrival_time");
            mContainer_num = intent.getStringExtra("bg_container_number");
            String cutOffTime = intent.getStringExtra("bg_cutoff_time");
            mYet_con_num = intent.getStringExtra("bg_yet_container_number");
            mExpire_ar = intent.getStringExtra("bg_expire_ar");
            mNexpire_ar = intent.getStringExtra("bg_nexpire_ar");
            mDetail = intent.getStringExtra("bg_detail");
            mFid = intent.getStringExtra("fid");
            mId = intent.getStringExtra("id");
            // "length" and "flow" feed the one-column history list shown in detailInfo; a workflow
            // choice later replaces it with the rule list.
            final int length = intent.getIntExtra("length", 0);
            final ArrayList flow = (ArrayList) intent.getSerializableExtra("flow");
            final ArrayList<String> mPics = intent.getStringArrayListExtra("pic");
            bg_number.setText(mNumber);
            bg_client_name.setText(mName);
            bg_case_number.setText(mBg_num);
            bg_bill_number.setText(mBill_num);
            bg_sail_time.setText(sailTime);
            bg_arrival_time.setText(arrivalTime);
            bg_container_number.setText(mContainer_num);
            bg_cutoff_time.setText(cutOffTime);
            bg_yet_container_number.setText(mYet_con_num);
            bg_expire_AR.setText(mExpire_ar);
            bg_nexpire_AR.setText(mNexpire_ar);
            bg_detail.setText(mDetail);

            detailInfo.setLayoutManager(new GridLayoutManager(BGNewActivity.this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flow, length));


            // 图片下载到本地后显示，其他附件只保留路径
            new Thread(new Runnable() {

                private Bitmap mImage;


                @Override
                public void run() {
                    final List<LocalMedia> downloaded = new ArrayList<>();
                    final List<String> kept = new ArrayList<>();
                    for (int i = 0; i < mPics.size(); i++) {
                        // Entries with these endings are fetched as bitmaps and re-saved locally
                        // as jpg; every other entry is kept as a path in filePath.
                        if (mPics.get(i).endsWith("png") || mPics.get(i).endsWith("jpg") || mPics.get(i).endsWith("jpeg") || mPics.get(i).endsWith("gif") || mPics.get(i).endsWith("bmp") || mPics.get(i).endsWith(".")) {

                            mImage = ImageService.getImage("http://erp.example/" + mPics.get(i));

                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                // Creates the image directory before saveBitmap writes into it.
                                file.mkdirs();
                            }
                            // A failed download (null bitmap) is dropped: it is neither shown nor
                            // kept in filePath.
                            if (mImage != null) {
                                // The loop index keeps names distinct when several files are saved
                                // within the same millisecond, e.g. 1700000000000_0.jpg and
                                // 1700000000000_1.jpg.
                                String name = System.currentTimeMillis() + "_" + i + ".jpg";
                                String path = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, name, mImage);
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(path);
                                localMedia.setPath(path);
                                localMedia.setPictureType("");
                                downloaded.add(localMedia);
                            }
                        } else {
                            kept.add(mPics.get(i));
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            selectList.addAll(downloaded);
                            filePath.addAll(kept);
                            mAdapter.setSelect(selectList);
                        }
                    });
                }
            }).start();


        }else {
            // New mode defaults all three dates to today as yyyy-MM-dd. Sail and arrival therefore
            // start equal, and submit rejects that until one is changed.
            right_icon.setText("历史记录");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String time = sdf.format(new Date());
            bg_sail_time.setText(time);
            bg_arrival_time.setText(time);
            bg_cutoff_time.setText(time);
            discribe.setText("新建提单发放");

            LinearLayoutManager manager = new LinearLayoutManager(this);
            // In new mode detailInfo shows only the horizontal workflow rule list set later by
            // showWorkFlow.
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(manager);
        }


    }

    /**
     * Builds a fresh picker on each tap, preset to time in "yyyy-MM-dd HH:mm" form and limited to
     * the range given below. The handler keeps only the first 10 characters, the date part, and
     * writes them into textView.
     */
    private void initDatePicker(String time,final TextView textView) {

        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                textView.setText(time.substring(0, 10));
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");

        mPicker.show(time);  // 初始化显示的时间
        // 不显示时和分
        mPicker.showSpecificTime(false);
        // 允许循环滚动
        mPicker.setIsLoop(true);


    }


    @Override
    public void initListeners() {
        rl_left.setOnClickListener(this);
        // EditTextLimitUtil ties bg_detail to the tv_count counter view.
        EditTextLimitUtil.limit(bg_detail,tv_count);
        rl_right.setOnClickListener(this);
        work_flow.setOnClickListener(this);
        bg_sail_time_ll.setOnClickListener(this);
        bg_arrival_time_ll.setOnClickListener(this);
        bg_cutoff_time_ll.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, View v) {
                // Preview prefers each item's compress path over its plain path and opens
                // PreViewActivity with all such paths and the tapped position. rar and zip
                // attachments only show a toast instead.
                if (selectList.size() > 0) {
                    LocalMedia lm = selectList.get(pos);
                    ArrayList<String> list = new ArrayList<>();
                    String filePath = "";
                    if (!TextUtils.isEmpty(lm.getCompressPath())) {
                        filePath = lm.getCompressPath();
                    } else if (!TextUtils.isEmpty(lm.getPath())) {
                        filePath = lm.getPath();
                    }
                    if (filePath.endsWith("rar") || filePath.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {

                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                list.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())){
                                list.add(selectList.get(i).getPath());
                            }
                        }
                        Intent intent = new Intent(BGNewActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", list);
                        intent.putExtra("position", pos);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                        }
                    }

                }
            }

            @Override
            public void onDelete(int pos, View v) {
                // Removes the entry from the shared list and re-sets it so the grid redraws and
                // the slot count in onClick drops.
                selectList.remove(pos);
                mAdapter.setSelect(selectList);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery result (CHOOSE_REQUEST) is handled; canceled or other requests
        // change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果回调
                case PictureConfig.CHOOSE_REQUEST:
                    select = PictureSelector.obtainMultipleResult(data);
                    mAdapter.addSelect(select);
                    break;
            }
        }
    }


    @Override
    public void success(Object... objects) {
        // Every reply hides the progress dialog first; the branch is chosen by the int flag in
        // objects[0], and objects[1] carries the payload cast per case.
        int flag = (int) objects[0];
        showDialog(false);
        switch (flag) {
            case 0:
                mResponse = (BGExtrasResponse) objects[1];
                if (isWorkFlow) {
                    isWorkFlow = false;
                    showWorkFlow(mResponse.getNew_workflow());
                }
                if (mIsFromEdit) {
                    for (NewWorkflowBean workflowBean : mResponse.getNew_workflow()) {
                        if (workflowBean.getFid().equals(mFid)) {
                            work_flow_tv.setText(workflowBean.getFname());
                            break;
                        }
                    }
                }
                break;
            case 1:
                String data = ((BaseBean) objects[1]).getData();
                // Only the data value "success" shows the toast and closes the screen; any other
                // value leaves the form open with no message.
                if (data.equals("success")) {
                    ToastUtil.showToast("申请成功，等待审核");
                    finish();
                }
                break;
            case 2:
                PictureFileUtils.deleteCacheDirFile(BGNewActivity.this);
                StringBuilder sb = new StringBuilder();
                List<String> urls = (List<String>) objects[1];
                // Uploaded URLs and kept paths are joined with '|'; e.g. urls [a, b] and filePath
                // [c] give "a|b|c".
                for (int i = 0; i < urls.size(); i++) {
                    sb.append(urls.get(i));
                    if (i != urls.size() - 1) {
                        sb.append("|");
                    }
                }
                if (filePath.size() > 0) {
                    sb.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        sb.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            sb.append("|");
                        }
                    }
                }
                // The mode flag decides between editBg, which also takes mId, and saveBg. Both use
                // the field values captured on submit before the upload began.
                if (mIsFromEdit) {
                    mBGNewPresent.editBg(mId,mFid, mNumber, mName, mBg_num, mBill_num, mSail_time_long, mArrival_time_long, mContainer_num, mCutOff_time_long, mYet_con_num, mExpire_ar, mNexpire_ar, mDetail, sb.toString());
                }else {
                    mBGNewPresent.saveBg(mFid, mNumber, mName, mBg_num, mBill_num, mSail_time_long, mArrival_time_long, mContainer_num, mCutOff_time_long, mYet_con_num, mExpire_ar, mNexpire_ar, mDetail, sb.toString());
                }
                break;
            case 3:
                String major = ((BaseBean) objects[1]).getData();
                // Same handling as case 1, but with the edit confirmation toast.
                if (major.equals("success")) {
                    ToastUtil.showToast("编辑成功，等待审核");
                    finish();
                }
                break;
        }
    }

    @Override
    public void error(Object... objects) {
        // Failures only hide the progress dialog; the form keeps its input so the user can submit
        // again.
        showDialog(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // Opens AdminDetailInfoActivity with the name, op and id extras this screen was
                // started with.
                Intent intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.work_flow:
                // Without cached options, the request is sent with a dialog shown, and isWorkFlow
                // makes success case 0 open the popup when they arrive.
                if (mResponse == null) {
                    showDialog(true);
                    isWorkFlow = true;
                    mBGNewPresent.extrasBg();
                } else {
                    showWorkFlow(mResponse.getNew_workflow());
                }
                break;
            case R.id.bg_sail_time_ll:
                // " 00:00" is appended because the picker expects a date and time; the chosen
                // value comes back with the time cut off again.
                initDatePicker(bg_sail_time.getText().toString()+" 00:00",bg_sail_time);
                break;
            case R.id.bg_arrival_time_ll:
                initDatePicker(bg_arrival_time.getText().toString()+" 00:00",bg_arrival_time);
                break;
            case R.id.bg_cutoff_time_ll:
                initDatePicker(bg_cutoff_time.getText().toString()+" 00:00",bg_cutoff_time);
                break;
            case R.id.takePhoto:
                // mAdapter.getCount() is used as the attached count; the picker is asked for at
                // most the remaining slots.
                mInt = 9 - mAdapter.getCount();
                if (mInt > 0) {
                    PictureUtil.getInstance().fromGallery(this, mInt);
                }else {
                    ToastUtil.showToast("最多添加9张");
                }
                break;
            case R.id.new_commit:
                // The workflow is checked first. The fields are then checked in form order, and
                // only the first empty one is reported; trimming makes whitespace-only input count
                // as empty.
                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                mNumber = bg_number.getText().toString().trim();
                mName = bg_client_name.getText().toString().trim();
                mBg_num = bg_case_number.getText().toString().trim();
                mBill_num = bg_bill_number.getText().toString().trim();
                String sailTime = bg_sail_time.getText().toString().trim();
                String arrivalTime = bg_arrival_time.getText().toString().trim();
                mContainer_num = bg_container_number.getText().toString().trim();
                String cutOffTime = bg_cutoff_time.getText().toString().trim();
                mYet_con_num = bg_yet_container_number.getText().toString().trim();
                mExpire_ar = bg_expire_AR.getText().toString().trim();
                mNexpire_ar = bg_nexpire_AR.getText().toString().trim();
                mDetail = bg_detail.getText().toString().trim();

                if (TextUtils.isEmpty(mNumber)) {
                    ToastUtil.showToast("客户编号不能为空");
                    return;
                }else if (TextUtils.isEmpty(mName)) {
                    ToastUtil.showToast("客户名称不能为空");
                    return;
                }else if (TextUtils.isEmpty(mBg_num)) {
                    ToastUtil.showToast("箱号不能为空");
                    return;
                }else if (TextUtils.isEmpty(mBill_num)) {
                    ToastUtil.showToast("提单号不能为空");
                    return;
                }else if (TextUtils.isEmpty(mContainer_num)) {
                    ToastUtil.showToast("柜号/货运业务号不能为空");
                    return;
                }else if (TextUtils.isEmpty(mYet_con_num)) {
                    ToastUtil.showToast("已出柜柜号不能为空");
                    return;
                }else if (TextUtils.isEmpty(mExpire_ar)) {
                    ToastUtil.showToast("未到期应收款不能为空");
                    return;
                }else if (TextUtils.isEmpty(mNexpire_ar)) {
                    ToastUtil.showToast("已到期应收款(含运费佣金等)不能为空");
                    return;
                }else if (TextUtils.isEmpty(mDetail)) {
                    ToastUtil.showToast("近期安排货款说明不能为空");
                    return;
                }
                mSail_time_long = DateUtils.getSecondsFromDateNoMinute(sailTime);
                mArrival_time_long = DateUtils.getSecondsFromDateNoMinute(arrivalTime);
                mCutOff_time_long = DateUtils.getSecondsFromDateNoMinute(cutOffTime);
                // Equal dates are rejected as well, so the arrival date must be strictly later
                // than the sail date; the cutoff date is not compared.
                if (mSail_time_long >= mArrival_time_long) {
                    ToastUtil.showToast("开航时间不能大于到港时间");
                    return;
                }
                // When there are attachments, they are uploaded first, and the save or edit
                // request is sent from success case 2 with the returned URLs. Without images, the
                // request is sent at once with only the kept non-image paths, if any.
                if (selectList.size() > 0) {
                    mJBNewPresent.upLoad(selectList);
                }else {
                    if (mIsFromEdit) {
                        // Without images, an edit sends the kept non-image paths joined by '|'
                        // (empty if none). A new record sends an empty string, since filePath is
                        // only filled in edit mode.
                        mBGNewPresent.editBg(mId,mFid, mNumber, mName, mBg_num, mBill_num, mSail_time_long, mArrival_time_long, mContainer_num, mCutOff_time_long, mYet_con_num, mExpire_ar, mNexpire_ar, mDetail, TextUtils.join("|", filePath));
                    }else {
                        mBGNewPresent.saveBg(mFid, mNumber, mName, mBg_num, mBill_num, mSail_time_long, mArrival_time_long, mContainer_num, mCutOff_time_long, mYet_con_num, mExpire_ar, mNexpire_ar, mDetail, "");
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Builds a full-screen popup listing data. The cancel view, the background view and an item
     * tap each dismiss it and drop the reference, so every call creates a new PopupWindow.
     */
    private void showWorkFlow(final List<NewWorkflowBean> data) {

        View inflate = View.inflate(this, R.layout.pop_work_flow, null);

        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择申请方式");
        View cancel = inflate.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        final ListView listView = (ListView) inflate.findViewById(R.id.pop);
        View bg = inflate.findViewById(R.id.bgview);
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });


        listView.setAdapter(new ExtrasAdapter(data));
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tap sets the shown name and mFid and shows the rule list of the chosen
                // entry. mResponse.getNew_workflow() is the same list passed in as data, so index
                // i matches.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                work_flow_tv.setText(data.get(i).getFname());
                mFid = data.get(i).getFid();
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(BGNewActivity.this);
                mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // Edit mode first swaps the one-column history layout for a horizontal one; new
                // mode set the horizontal layout in initDatas.
                if (mIsFromEdit) {
                    detailInfo.setLayoutManager(mLayoutManager);
                }
                detailInfo.setAdapter(new WorkFlowAdapter(mResponse.getNew_workflow().get(i).getRulelist()));
            }
        });



    }

    @Override
    public int getLayoutId() {
        // Layout resource inflated for this screen; initViews looks up its view ids.
        return R.layout.activity_bgnew;
    }

}
