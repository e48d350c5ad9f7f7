/*
 * Shows a form for creating a new overtime request or editing an existing one, then sends it
 * through the presenter mJBNewPresent. initDatas uses views bound in initViews, so initViews must
 * run first. initDatas then fills the form from the intent and requests workflow data. Date picks
 * recompute the total-hours text, a workflow popup sets mFid and the validity, and a photo grid
 * holds attachments in selectList. Submitting checks the input and either saves directly or
 * uploads selectList first. Presenter replies come back through success() as code 0 for workflow
 * data, 2 for uploaded paths that trigger the save or edit, and 1 or 5 for results.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.brinevio.erp.mvp.module.extras.admin.JBExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.Untils.DateUtils;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 新建加班单
 */
public class JBNewActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView detailInfo;
    private GridView photos;
    private PhotoAdapter mAdapter;
    private ImageView takePhoto;
    private RelativeLayout rl_right;
    private RelativeLayout rl_left;
    private TextView right_icon;
    private TextView describe;
    private LinearLayout jb_work_flow;
    private TextView jb_workflow_tv;
    private LinearLayout jb_startTime;
    private TextView jb_startTime_tv;
    private LinearLayout jb_end_time;
    private TextView jb_end_time_tv;
    private EditText jb_total_hours;
    private TextView jb_validity;
    private EditText jb_reason;
    private TextView tv_count;
    private Button new_commit;
    private TextView jb_explain;

    /**
     * A new picker is built on each tap of a time row, so this holds only the latest one.
     */
    private CustomDatePicker mPicker;
    /**
     * Stays null until success code 0 stores the workflow data; the workflow row asks for it again
     * while it is null.
     */
    private JBExtrasResponse mResponse;
    /**
     * Set by showWorkFlow and cleared to null whenever the popup is dismissed.
     */
    private PopupWindow mPopupWindow;
    private boolean mIsFromEdit;
    /**
     * Comes from the intent in edit mode and is replaced when a workflow is picked; both save and
     * edit send it.
     */
    private String mFid;
    /**
     * mReason, mValidity and mTotal_hours are read at submit time and reused by success code 2
     * once the upload finishes.
     */
    private String mReason;
    private String mValidity;
    private String mTotal_hours;
    /**
     * mStartLong and mEndLong come from DateUtils.getSecondsFromDate on the time texts at submit.
     */
    private long mStartLong;
    private long mEndLong;
    /**
     * Index 0 is shown before "天" and index 1, cast to int, before "小时" when the total-hours text
     * is rebuilt.
     */
    private float[] mTimeZone;
    /**
     * How many more pictures the gallery may return, so the grid never goes past 9.
     */
    private int mInt;
    private List<LocalMedia> select;
    private String jb_id;
    /**
     * PhotoAdapter is built on this instance, so onDelete and the download thread change what the
     * grid shows by changing this list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Holds attachment paths from edit mode that are not images; they are sent again after any
     * newly uploaded paths.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * new_name, new_op and new_id are passed on as "name", "op" and "id" whenever the history
     * screen is opened.
     */
    private String new_name;
    private String new_op;
    private String new_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jbnew;
    }

    @Override
    public void initDatas() {
        super.initDatas();

        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");

        String start = intent.getStringExtra("start");
        String end = intent.getStringExtra("end");
        String hours = intent.getStringExtra("hours");
        String time_limit = intent.getStringExtra("time_limit");
        String reason = intent.getStringExtra("reason");
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        ArrayList<String> mPics = intent.getStringArrayListExtra("pic");
        mFid = intent.getStringExtra("fid");
        jb_id = intent.getStringExtra("jb_id");
        // length and flow feed only the history adapter in edit mode.
        int length = intent.getIntExtra("length", 0);
        ArrayList flow = (ArrayList) intent.getSerializableExtra("flow");

        // In edit mode the form is filled from the extras, and the workflow label is preset so the
        // submit check on it passes.
        if (mIsFromEdit) {
            right_icon.setText("");
            describe.setText("编辑加班单");
            new_commit.setText("提交");
            jb_workflow_tv.setText("加班申请");
            jb_startTime_tv.setText(start);
            jb_end_time_tv.setText(end);
            jb_total_hours.setText(hours);
            jb_validity.setText(time_limit);
            jb_reason.setText(reason);
            // A one-column grid shows the approval history until a workflow is picked again, which
            // switches it to a horizontal list.
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flow, length));
            // Pictures are fetched on a background thread, and results reach the grid only through
            // runOnUiThread.
            new Thread(new Runnable() {

                private Bitmap mImage;

                @Override
                public void run() {
                    // Images are downloaded and cached locally; other attachments keep their server path
                    final List<LocalMedia> downloaded = new ArrayList<>();
                    for (int i = 0; i < mPics.size(); i++) {
                        // A name ending in png, jpg, jpeg, gif, bmp or "." counts as an image;
                        // every other name goes to filePath.
                        if (mPics.get(i).endsWith("png") || mPics.get(i).endsWith("jpg") || mPics.get(i).endsWith("jpeg") || mPics.get(i).endsWith("gif") || mPics.get(i).endsWith("bmp") || mPics.get(i).endsWith(".")) {
                            mImage = ImageService.getImage("http://files.example/" + mPics.get(i));
                            // The cache directory is created before the first save into it.
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            String path = null;
                            // When no bitmap comes back, the picture is left out of the grid and
                            // is not kept in filePath either.
                            if (mImage != null) {
                                // The file name is the current millis, "_", the index and ".jpg",
                                // so index 2 gives "<millis>_2.jpg" and pictures saved in the same
                                // millisecond stay distinct.
                                path = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(path);
                                localMedia.setPath(path);
                                localMedia.setPictureType("");
                                downloaded.add(localMedia);
                            }
                        } else {
                            // Non-image attachments are not shown but are kept so the edit still
                            // sends them.
                            filePath.add(mPics.get(i));
                        }
                    }
                    // selectList is the same list the adapter was built with, so the downloaded
                    // items join it and the adapter is refreshed on the UI thread after every
                    // download has finished.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            selectList.addAll(downloaded);
                            mAdapter.setSelect(selectList);
                        }
                    });
                }
            }).start();

        } else {
            right_icon.setText("历史记录");
            right_icon.setText("历史记录");
            describe.setText("新建加班单");
            new_commit.setText("提交");
            // A new form starts with both start and end set to the current minute, so the hours
            // stay empty until a time is picked.
            Date curDate = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");//初始化Formatter的转换格式。
            String date = formatter.format(curDate);
            jb_startTime_tv.setText(date);
            jb_end_time_tv.setText(date);
            // detailInfo stays empty here until a workflow pick gives it a WorkFlowAdapter.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(OrientationHelper.HORIZONTAL);
            detailInfo.setLayoutManager(manager);
        }
        // Requested in both modes; the reply arrives as success code 0 and fills the explanation
        // text.
        mJBNewPresent.jbWorkFlow("jb");
    }

    @Override
    protected void initViews() {

        detailInfo = (RecyclerView) $(R.id.detailInfo);
        photos = (GridView) $(R.id.photos);
        // The adapter keeps the selectList reference, so later changes to that list show up after
        // setSelect or addSelect.
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        takePhoto = (ImageView) $(R.id.takePhoto);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        right_icon = (TextView) $(R.id.right_icon);
        describe = (TextView) $(R.id.describe);
        jb_work_flow = (LinearLayout) $(R.id.jb_work_flow);
        jb_workflow_tv = (TextView) $(R.id.jb_workflow_tv);
        jb_startTime = (LinearLayout) $(R.id.jb_startTime);
        jb_startTime_tv = (TextView) $(R.id.jb_startTime_tv);
        jb_end_time = (LinearLayout) $(R.id.jb_end_time);
        jb_end_time_tv = (TextView) $(R.id.jb_end_time_tv);
        jb_total_hours = (EditText) $(R.id.jb_total_hours);
        jb_validity = (TextView) $(R.id.jb_validity);
        jb_reason = (EditText) $(R.id.jb_reason);
        tv_count = (TextView) $(R.id.tv_count);
        jb_explain = (TextView) $(R.id.jb_explain);
        new_commit = (Button) $(R.id.new_commit);
        // The submit button gets its listener here, while the other click targets are wired in
        // initListeners.
        new_commit.setOnClickListener(this);
        right_icon.setTextSize(12);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Ties the reason field to the tv_count counter.
        EditTextLimitUtil.limit(jb_reason, tv_count);
        jb_startTime.setOnClickListener(this);
        jb_end_time.setOnClickListener(this);
        jb_work_flow.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> picURL = new ArrayList<>();
                    String pictureType = "";
                    // A compressed path is preferred over the plain path, both to pick the type
                    // and to build the preview list.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    // Archive attachments cannot be previewed, so only a toast is shown.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // Every item with a usable path goes to the preview, and the tapped
                        // position is passed as the starting index.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                picURL.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                picURL.add(selectList.get(i).getPath());
                            }
                        }
                        Intent intent = new Intent(JBNewActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", picURL);
                        intent.putExtra("position", position);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes by grid position, then refreshes the grid from the same list.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jb_work_flow://工作流
                // When workflow data has not arrived yet, it is requested again; success code 0
                // only stores it, so the popup opens on a later tap.
                if (mResponse == null) {
                    showDialog(true);
                    mJBNewPresent.jbWorkFlow("jb");
                } else {
                    showWorkFlow(mResponse.getNew_workflow());
                }
                break;
            case R.id.jb_end_time:
                // The picker opens at the time already shown in the row it edits.
                initDatePicker(jb_end_time_tv.getText().toString(), jb_end_time_tv);
                break;
            case R.id.jb_startTime:
                initDatePicker(jb_startTime_tv.getText().toString(), jb_startTime_tv);
                break;
            case R.id.new_commit:
                // A workflow must be chosen before anything else is checked.
                if (TextUtils.isEmpty(jb_workflow_tv.getText().toString().trim())) {
                    ToastUtil.showToast("请选择申请类型");
                    return;
                }
                mReason = jb_reason.getText().toString().trim();
                mValidity = jb_validity.getText().toString().trim();
                mTotal_hours = jb_total_hours.getText().toString().trim();
                // A leading day count is turned into hours, so "5小时" gives 5 and "1.0天3小时"
                // gives 27. With no digits, m.group() throws, which lands in the catch and shows
                // the prompt.
                Pattern p = Pattern.compile("(?:(\\d+)(?:\\.\\d+)?天)?(\\d+)");
                Matcher m = p.matcher(mTotal_hours);
                m.find();
                int time;
                try {
                    time = (m.group(1) == null ? 0 : Integer.parseInt(m.group(1)) * 24) + Integer.parseInt(m.group(2));
                } catch (Exception e) {
                    ToastUtil.showToast("请输入加班时间");
                    return;
                }
                String cId = SharedPreferenceUtils.getStringData("u_cid", null);
                // A stored u_cid of "64" lowers the minimum to 2 hours; any other value needs 4,
                // so "1.0天3小时" (27) passes and "3小时" (3) fails there.
                if (cId.equals("64")) {
                    if (time < 2) {
                        ToastUtil.showToast("加班时间必须大于等于2小时");
                        return;
                    }
                } else {
                    if (time < 4) {
                        ToastUtil.showToast("加班时间必须大于等于4小时");
                        return;
                    }
                }
                mStartLong = DateUtils.getSecondsFromDate(jb_startTime_tv.getText().toString().trim());
                mEndLong = DateUtils.getSecondsFromDate(jb_end_time_tv.getText().toString().trim());
                if (TextUtils.isEmpty(mReason)) {
                    ToastUtil.showToast("请填写加班原因");
                    return;
                } else if (mStartLong >= mEndLong) {
                    ToastUtil.showToast("结束时间不能晚于开始时间");
                    return;
                } else {
                    if (mIsFromEdit) {
                        showDialog(true);
                        saveEdit();
                    } else {
                        showDialog(true);
                        saveJB();
                    }
                }
                break;
            case R.id.takePhoto:
                // With 6 pictures already in the grid, mInt is 3 and the gallery may return at
                // most 3 more.
                mInt = 9 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                } else {
                    PictureUtil.getInstance().fromGallery(this, mInt);
                }
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // Opens the history screen with the same name, op and id this screen received.
                Intent intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Without images the edit goes out directly with the kept server paths joined by "|", or null
     * when there are none. Otherwise the upload runs first and case 2 of success() sends the edit.
     */
    private void saveEdit() {
        if (selectList.size() == 0) {
            mJBNewPresent.jbEdit(mReason, mValidity, mTotal_hours, mStartLong, mEndLong, mFid, jb_id, filePath.isEmpty() ? null : TextUtils.join("|", filePath));
        } else {
            mJBNewPresent.upLoad(selectList);
        }
    }

    /**
     * With no pictures, the new form is saved with null attachments. Otherwise the pictures are
     * uploaded first, and success code 2 builds the path string and calls jbSave.
     */
    private void saveJB() {
        if (selectList.size() == 0) {
            mJBNewPresent.jbSave(mReason, mValidity, mTotal_hours, mStartLong, mEndLong, mFid, null);
        } else {
            mJBNewPresent.upLoad(selectList);
        }
    }

    private void initDatePicker(String now, final TextView view) {
        // Each pick writes the chosen time into the tapped row, then recomputes the total-hours
        // text from both rows.
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            /**
             * 日期选择完成回调
             *
             * @param date
             */
            @Override
            public void handle(String date) {
                view.setText(date);
                String start = jb_startTime_tv.getText().toString().trim();
                String end = jb_end_time_tv.getText().toString().trim();
                mTimeZone = DateUtils.friendly_time(start, end);
                // Zero days and zero hours give "0", which the submit regex reads as 0 hours, so
                // it fails the minimum.
                if (mTimeZone[0] == 0 && mTimeZone[1] == 0) {
                    jb_total_hours.setText("0");
                } else if (mTimeZone[0] == 0) {
                    jb_total_hours.setText(((int) mTimeZone[1]) + "小时");
                } else {
                    // For 1 day and 3 hours the text is "1.0天3小时", since mTimeZone[0] is a float.
                    jb_total_hours.setText(mTimeZone[0] + "天" + ((int) mTimeZone[1]) + "小时");
                }
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");
        mPicker.show(now);
        // showSpecificTime and setIsLoop are applied after show.
        mPicker.showSpecificTime(true);
        mPicker.setIsLoop(true);

    }

    @Override
    public void success(Object... obj) {
        // obj[0] is the reply code and obj[1] holds the data for that code.
        int code = (int) obj[0];
        switch (code) {
            case 0:
                showDialog(false);
                mResponse = (JBExtrasResponse) obj[1];
                jb_explain.setText(mResponse.getJb_explain());

                break;
            case 1:
                showDialog(false);
                BaseBean reflashTokenResponse = (BaseBean) obj[1];
                // Only the data "success" moves on to the history screen; any other data just
                // hides the dialog.
                if (reflashTokenResponse.getData().equals("success")) {
                    ToastUtil.showToast("加班申请成功，待审核");
                    Intent i = new Intent();
                    i.putExtra("name", new_name);
                    i.putExtra("op", new_op);
                    i.putExtra("id", new_id);
                    i.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                    startActivity(i);
                    finish();
                }
                break;
            case 2:
                // Clears the picture library's cache once the upload is done; the progress dialog
                // stays up until the save or edit result arrives.
                PictureFileUtils.deleteCacheDirFile(this);
                // Uploaded paths come first, then the kept filePath entries, all joined by "|", so
                // uploaded [a, b] and kept [c] give "a|b|c".
                StringBuilder stringBuilder = new StringBuilder();
                List<String> pathList = (List<String>) obj[1];
                for (int i = 0; i < pathList.size(); i++) {
                    stringBuilder.append(pathList.get(i));
                    if (i != pathList.size() - 1) {
                        stringBuilder.append("|");
                    }
                }
                if (filePath.size() <= 0) {
                } else {
                    stringBuilder.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        stringBuilder.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            stringBuilder.append("|");
                        }
                    }
                }
                // The same path string goes to the edit or the save, depending on the mode the
                // screen was opened in.
                if (mIsFromEdit) {
                    mJBNewPresent.jbEdit(mReason, mValidity, mTotal_hours, mStartLong, mEndLong, mFid, jb_id, stringBuilder.toString());
                } else {
                    mJBNewPresent.jbSave(mReason, mValidity, mTotal_hours, mStartLong, mEndLong, mFid, stringBuilder.toString());
                }
                break;
            case 5:
                showDialog(false);
                BaseBean reflashTokenResponse1 = (BaseBean) obj[1];
                // On any data other than "success", that data is shown as the toast text.
                if (reflashTokenResponse1.getData().equals("success")) {
                    ToastUtil.showToast("申请成功");
                    Intent i = new Intent();
                    i.putExtra("name", new_name);
                    i.putExtra("op", new_op);
                    i.putExtra("id", new_id);
                    i.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                    startActivity(i);
                    finish();
                } else {
                    ToastUtil.showToast(reflashTokenResponse1.getData());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void error(Object... obj) {
        // Any failure only hides the progress dialog, so the form stays as it was for another try.
        showDialog(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery result is used, and its picked items are handed to the
        // adapter's addSelect.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    select = PictureSelector.obtainMultipleResult(data);
                    mAdapter.addSelect(select);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows the workflows from the stored response in a full-screen popup. Picking one sets the
     * validity from mResponse, the workflow label and mFid, and replaces detailInfo with that
     * workflow's rule list. The cancel button and the background both close the popup and clear
     * mPopupWindow.
     */
    private void showWorkFlow(final List<NewWorkflowBean> list) {
        View v = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) v.findViewById(R.id.title);
        title.setText("请选择申请方式");
        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = (ListView) v.findViewById(R.id.pop);
        View view = v.findViewById(R.id.bgview);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        listView.setAdapter(new ExtrasAdapter(list));
        mPopupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The validity comes from the response as a whole, not from the chosen workflow.
                String limitdate = mResponse.getLimitdate();
                jb_validity.setText(limitdate);
                String fname = list.get(i).getFname();
                jb_workflow_tv.setText(fname);
                mFid = list.get(i).getFid();
                // In edit mode the one-column history grid is swapped for the horizontal list used
                // by new forms.
                if (mIsFromEdit) {
                    LinearLayoutManager manager = new LinearLayoutManager(JBNewActivity.this);
                    manager.setOrientation(OrientationHelper.HORIZONTAL);
                    detailInfo.setLayoutManager(manager);
                }
                // Uses index i of mResponse.getNew_workflow(), the same list onClick passes to
                // this popup, so the rules match the picked row.
                detailInfo.setAdapter(new WorkFlowAdapter(mResponse.getNew_workflow().get(i).getRulelist()));
            }
        });
    }
}
