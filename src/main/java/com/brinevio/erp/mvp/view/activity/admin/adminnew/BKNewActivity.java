/*
 * Screen for creating a new attendance correction (补卡) request or editing an existing one,
 * depending on the "isFromEdit" intent extra. initDatas fills the form from the intent. In edit
 * mode it also downloads the existing image attachments on a background thread into local files,
 * so they can sit in selectList beside new picks. The workflow and type popups both read
 * mResponse, which is fetched lazily, and the isWrokFlow/isType flags remember which popup to open
 * once it arrives. Submitting uploads selectList first. The upload result (mark 2 in success) then
 * triggers saveBk or bkEdit, and marks 0 and 1 close the screen on a "success" reply.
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
import com.brinevio.erp.adapter.BkExtrasJBAdapter;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.extras.ExtrasAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;
import com.brinevio.erp.mvp.module.extras.admin.BKExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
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

/**
 * A single onClick serves all clickable views and branches on the view id, so a new clickable view
 * needs both a listener and a case there.
 */
public class BKNewActivity extends BaseActivity implements View.OnClickListener {
    private ImageView takePhoto;
    private GridView photos;
    private EditText reason;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView right_icon;
    private TextView describe;
    private LinearLayout work_flow;
    private TextView work_flow_tv;
    private ListView mPopListView;
    private PopupWindow mPopupWindow;
    private TextView startTime_tv;
    private LinearLayout startTime;
    private LinearLayout type;
    private TextView typeTv;
    private RecyclerView detailInfo;
    private TextView tv_count;
    private CustomDatePicker mPicker;
    private String new_name;
    private String new_op;
    private String new_id;
    private PhotoAdapter mAdapter;
    /**
     * Remaining picture slots, recomputed on every tap of takePhoto.
     */
    private int mInt;
    /**
     * The same list object PhotoAdapter was built with; deletes and downloaded edit-mode images
     * change this list and then pass it back through setSelect.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private Button new_commit;
    private BKExtrasResponse mResponse;
    /**
     * Attachment paths from edit mode that are not images; they are not downloaded but are added
     * back, unchanged, to the submitted path string.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * Chooses between bkEdit and saveBk once the upload succeeds.
     */
    private boolean mIsFromEdit;
    private ArrayList<String> mPic;
    /**
     * Starts as the "fid" extra and is replaced whenever a workflow is picked in showWorkFlow.
     */
    private String mFid;
    private String mId;
    private String mReason;
    private String mBktype;
    private String mDate;
    private String mBk_id;
    /**
     * Most recent picker result, stored only so it can be handed to the adapter.
     */
    private List<LocalMedia> select;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bknew;
    }

    @Override
    protected void initViews() {
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setTextSize(12);
        describe = (TextView) $(R.id.describe);
        work_flow = (LinearLayout) $(R.id.work_flow);
        work_flow_tv = (TextView) $(R.id.work_flow_tv);
        startTime_tv = (TextView) $(R.id.startTime_tv);
        startTime = (LinearLayout) $(R.id.startTime);
        type = (LinearLayout) $(R.id.type);
        typeTv = (TextView) $(R.id.typeTv);
        reason = (EditText) $(R.id.reason);
        takePhoto = (ImageView) $(R.id.takePhoto);

        photos = (GridView) $(R.id.photos);

        // The adapter shares selectList, so the grid and the submit path see the same items.
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);

        tv_count = (TextView) $(R.id.tv_count);
        new_commit = (Button) $(R.id.new_commit);

        // Only the submit button is wired here; the other click targets are wired in
        // initListeners.
        new_commit.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Writes into views, so the views must already be bound by initViews.
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");
        mFid = intent.getStringExtra("fid");
        String hours = intent.getStringExtra("hours");
        String type = intent.getStringExtra("type");
        String s = intent.getStringExtra("reason");
        mBk_id = intent.getStringExtra("bk_id");
        mPic = intent.getStringArrayListExtra("pic");

        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        // Passed with the "flow" list to JbHistoryRecycleAdapter, which shows the approval history
        // of the request being edited.
        int length = intent.getIntExtra("length", 0);
        ArrayList flow = (ArrayList) intent.getSerializableExtra("flow");
        if (mIsFromEdit) {
            //来自编辑
            right_icon.setText("");
            describe.setText("补卡申请修改");
            startTime_tv.setText(hours);
            work_flow_tv.setText("补卡申请");
            reason.setText(s);
            typeTv.setText(type);
            // In edit mode detailInfo starts as a one-column history list; showWorkFlow switches
            // it to a horizontal layout if a new workflow is picked.
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            JbHistoryRecycleAdapter adapter = new JbHistoryRecycleAdapter(flow, length);
            detailInfo.setAdapter(adapter);
            if (mPic != null && mPic.size() > 0) {
                // The images are fetched over the network, so the loop runs off the main thread
                // and hands its results back through runOnUiThread.
                new Thread(new Runnable() {
                    private Bitmap mImage;

                    @Override
                    public void run() {
                        // Results go into a local list and are merged into selectList only on the
                        // UI thread, so the adapter's list is changed on the main thread only.
                        final List<LocalMedia> loaded = new ArrayList<>();
                        for (int i = 0; i < mPic.size(); i++) {
                            // The extension decides the path: "x/a.png" is downloaded and cached,
                            // while "x/a.pdf" goes to filePath. Names ending in a bare "." are
                            // also treated as images.
                            if (mPic.get(i).endsWith("png") || mPic.get(i).endsWith("jpg") || mPic.get(i).endsWith("jpeg") || mPic.get(i).endsWith("gif") || mPic.get(i).endsWith("bmp") || mPic.get(i).endsWith(".")) {
                                mImage = ImageService.getImage("http://erp.example/" + mPic.get(i));
                                // Creates the cache directory before the first save.
                                File file = new File(Constant.PATH_IMG);
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                                // If a download returns no bitmap, that entry is left out of both
                                // selectList and filePath.
                                if (mImage != null) {
                                    // The cached file name comes from the current time in
                                    // milliseconds and the picture index plus ".jpg".
                                    String path = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                    LocalMedia media = new LocalMedia();
                                    media.setCutPath(path);
                                    media.setPath(path);
                                    // Cached images are set up like picker results, with cut path
                                    // and path pointing to the same local file.
                                    media.setPictureType("");
                                    loaded.add(media);
                                }

                            } else {
                                filePath.add(mPic.get(i));
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                selectList.addAll(loaded);
                                mAdapter.setSelect(selectList);
                            }
                        });
                    }
                }).start();
            }
        } else {
            // New mode shows the history shortcut and defaults the date to today as "yyyy-MM-dd".
            // That is exactly 10 characters, which the submit code's substring(0, 10) relies on.
            right_icon.setText("历史记录");
            describe.setText("新建补卡申请");
            String time = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            startTime_tv.setText(time);
            // Horizontal layout for the rule list that WorkFlowAdapter shows after a workflow is
            // chosen.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(manager);

        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Ties the reason field to the tv_count counter label.
        EditTextLimitUtil.limit(reason,tv_count);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        work_flow.setOnClickListener(this);
        startTime.setOnClickListener(this);
        type.setOnClickListener(this);
        takePhoto.setOnClickListener(this);

        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> list = new ArrayList<>();
                    String mimeType = "";
                    // For both the tapped item and the preview list, the compressed path is used
                    // first and the original path is the fallback.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        mimeType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        mimeType = media.getPath();
                    }
                    // Archive attachments cannot be previewed here, so the toast tells the user to
                    // view them on a PC instead.
                    if (mimeType.endsWith("rar") || mimeType.endsWith("zip")) {

                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // Builds the full list of paths so the preview can page through every
                        // picture, starting at the tapped position.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                list.add(selectList.get(i).getCompressPath());
                            } else {
                                if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                    list.add(selectList.get(i).getPath());
                                }
                            }
                        }
                        Intent intent = new Intent(BKNewActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", list);
                        intent.putExtra("position", position);
                        // If no activity can handle the preview intent, the tap does nothing.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                        }
                    }

                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes the item from the shared list, then refreshes the adapter with it.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });
    }

    /**
     * The picker allows dates from 2010 to 2099 with the time part hidden. Its "yyyy-MM-dd HH:mm"
     * result is cut to the first 10 characters, so only the date is written to tv.
     */
    private void initDatePicker(String text, final TextView tv) {
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tv.setText(time.substring(0, 10));
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");

        mPicker.show(text);
        mPicker.showSpecificTime(false);
        mPicker.setIsLoop(true);
    }

    /**
     * Any open popup is dismissed first, so the type and workflow popups never overlap.
     */
    private void showBKType(final List<String> type) {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        TextView throwToTextView = (TextView) inflate.findViewById(R.id.title);
        throwToTextView.setText("请选择补卡类型");
        (inflate.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each close path sets mPopupWindow to null after dismissing, so the next show
                // call builds a fresh window.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = (ListView) inflate.findViewById(R.id.pop);
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        mPopListView.setAdapter(new BkExtrasJBAdapter(type));
        // Shown at the bottom, as wide as the screen and only as tall as its list.
        mPopupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The chosen type string is what submit later reads back from typeTv.
                typeTv.setText(type.get(position));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //控制选择图片
            case R.id.takePhoto:
                // Slots are based on the adapter's count against a cap of 9. With 7 pictures, 2
                // more may be picked; with 9, the toast is shown and the picker is not opened.
                mInt = 9 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(this, mInt);
                break;
            case R.id.work_flow:
                // If the options are not loaded yet, this flag tells success case 3 to open the
                // workflow popup when they arrive.
                isWrokFlow = true;
                if (mResponse != null) {
                    showWorkFlow(mResponse.getNew_workflow());
                } else {
                    showDialog(true);
                    mJBNewPresent.bkWorkFlow();
                }
                break;
            case R.id.new_commit:
                // Checks run in order: type, then reason, then date, then at least one picture.
                // The first one that fails shows its toast and stops the submit.
                mBktype = typeTv.getText().toString().trim();
                if (TextUtils.isEmpty(mBktype)) {
                    ToastUtil.showToast("请选择补卡类型");
                    return;
                }
                mReason = reason.getText().toString().trim();
                if (TextUtils.isEmpty(mReason)) {
                    ToastUtil.showToast("补卡事由不能为空");
                    return;
                }
                 // Keeps only the "yyyy-MM-dd" part of the date label, matching what the date
                 // picker writes.
                 mDate = startTime_tv.getText().toString().substring(0, 10);
                if(selectList.size()<1){
                    ToastUtil.showToast("请选择图片");
                    return;
                }
                showDialog(true);
                // Only the upload starts here; the save or edit call waits for its result in
                // success case 2.
                mJBNewPresent.upLoad(selectList);
                break;
            case R.id.startTime:
                // Adds " 00:00" so the current label matches the "yyyy-MM-dd HH:mm" format the
                // picker expects.
                initDatePicker(startTime_tv.getText().toString() + " 00:00", startTime_tv);
                break;
            case R.id.type:
                // Same deferred-open scheme as the workflow case, using the isType flag.
                isType = true;
                if (mResponse != null) {
                    showBKType(mResponse.getType());
                } else {
                    showDialog(true);
                    mJBNewPresent.bkWorkFlow();
                }
                break;
            case R.id.rl_right:
                // Opens the detail screen with the name, op and id received in this screen's
                // intent.
                Intent intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful gallery picks are handled, and they are appended through addSelect
        // rather than replacing the current pictures.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    select = PictureSelector.obtainMultipleResult(data);
                    mAdapter.addSelect(select);
                    break;
            }
        }
    }

    @Override
    public void success(Object... args) {
        // args[0] tells which request finished: 2 is the picture upload, 1 is the edit, 3 is the
        // option load and 0 is the new save.
        int mark = (int) args[0];
        switch (mark) {
            case 2:
                //上传图片成功；
                PictureFileUtils.deleteCacheDirFile(this);
                // Joins uploaded URLs and then the kept filePath entries with "|". For example,
                // urls [u1, u2] and filePath [f1] give "u1|u2|f1".
                StringBuilder sb = new StringBuilder();
                List<String> imgUrls = (List<String>) args[1];
                for (int i = 0; i < imgUrls.size(); i++) {
                    sb.append(imgUrls.get(i));
                    if (i != imgUrls.size() - 1) {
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

                // The same joined string goes to bkEdit, which also takes the record id, or to
                // saveBk for a new request.
                if (mIsFromEdit) {
                    mBkNewPresent.bkEdit(mBk_id, mFid, mBktype, mReason, mDate, sb.toString());
                } else {
                    mBkNewPresent.saveBk(mFid, mBktype, mReason, mDate, sb.toString());
                }
                break;
            case 1:
                showDialog(false);
                BaseBean response = (BaseBean) args[1];
                // The screen closes only when the reply data is "success"; any other value leaves
                // the form open.
                if (response.getData().equals("success")) {
                    //提交成功；
                    ToastUtil.showToast("提交成功");
                    finish();
                }
                break;
            case 3:
                showDialog(false);
                //获取流程成功
                mResponse = (BKExtrasResponse) args[1];
                // Each flag is cleared after use, so a later load does not reopen a popup the user
                // did not ask for.
                if (isWrokFlow) {
                    isWrokFlow = false;
                    showWorkFlow(mResponse.getNew_workflow());
                }
                if (isType) {
                    isType = false;
                    showBKType(mResponse.getType());
                }

                break;

            case 0:
                showDialog(false);
                BaseBean response1 = (BaseBean) args[1];
                // TextUtils.equals also tolerates null data, which just leaves the screen open.
                if (TextUtils.equals(response1.getData(), "success")) {
                    ToastUtil.showToast("补卡成功");
                    finish();
                }

                break;


        }
    }

    @Override
    public void error(Object... args) {
        // Any failure hides the progress dialog and clears both flags, so a later successful load
        // will not open a popup by surprise.
        showDialog(false);
        int mark = (int) args[0];
        isWrokFlow = false;
        isType = false;
    }

    /**
     * Both flags are set in onClick only while mResponse is still null; they are read and reset in
     * success case 3 and in error.
     */
    boolean isWrokFlow = false;
    boolean isType = false;

    /**
     * Full-screen, centered popup listing the workflows; picking one sets the workflow label, mFid
     * and the rule list in detailInfo.
     */
    private void showWorkFlow(final List<NewWorkflowBean> workflow) {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        TextView throwToTextView = (TextView) inflate.findViewById(R.id.title);
        throwToTextView.setText("请选择申请方式");
        (inflate.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView lv = (ListView) inflate.findViewById(R.id.pop);
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        lv.setAdapter(new ExtrasAdapter(workflow));
        // Unlike the type popup, this one fills the whole screen.
        mPopupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                work_flow_tv.setText(workflow.get(position).getFname());
                // The picked workflow's fid is what saveBk or bkEdit receives on submit.
                mFid = workflow.get(position).getFid();
                // In edit mode, detailInfo holds the one-column history grid, so it is switched to
                // the horizontal layout the rule list uses.
                if (mIsFromEdit) {
                    LinearLayoutManager manager = new LinearLayoutManager(BKNewActivity.this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(manager);
                }
                // Rules are read from mResponse at the tapped position; this matches the shown
                // list because the only caller passes mResponse.getNew_workflow().
                WorkFlowAdapter adapter = new WorkFlowAdapter(mResponse.getNew_workflow().get(position).getRulelist());
                detailInfo.setAdapter(adapter);

            }
        });
    }

}
