/*
 * Drives a form that creates or edits an incoming-document record. The user picks a workflow, a
 * date, a department, reviewers and photos, and the form is submitted through presenter objects
 * whose answers come back through success with an event number. initDatas splits on the isFromEdit
 * extra: edit mode fills the fields from intent extras, requests workflow options and downloads
 * existing pictures on a background thread, while new mode sets the date to today. Reviewer text
 * is rebuilt by setTextForDocReview from three checkbox groups taken from the extras response,
 * plus a hand-picked list from a popup. Submit validates the fields and joins the id lists; it
 * then saves at once, or uploads photos first and saves in success case 2.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.brinevio.erp.adapter.CCEmployeeAdapter;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.extras.ExtrasAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;
import com.brinevio.erp.mvp.module.extras.admin.IFExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.mvp.view.activity.admin.SelectDocDeptActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.Untils.DateUtils;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Description :来文新建
 */
public class IFNewActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_left;
    private TextView descripe;
    private Button new_commit;
    private RelativeLayout rl_right;
    private TextView doc_work_flow;
    private LinearLayout doc_work_flow_ll;
    private EditText doc_title;
    private LinearLayout doc_date_ll;
    private TextView doc_date;
    private LinearLayout doc_dept_ll;
    private TextView doc_dept;
    private LinearLayout doc_review_ll;
    private TextView doc_review;
    private CheckBox doc_c1;
    private CheckBox doc_c2;
    private CheckBox doc_c3;
    private EditText doc_num;
    private RecyclerView detailInfo;
    private GridView photos;
    private ImageView takePhoto;
    /**
     * Photos shown in the grid. PhotoAdapter is built on this same list, and it is the list passed
     * to upLoad on submit.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Most recent result from the picture picker, handed to the adapter in onActivityResult.
     */
    private List<LocalMedia> select;
    private PopupWindow mPopupWindow;
    private SimpleDateFormat mFormat;
    private CustomDatePicker mPicker;
    private String mDoc_title;
    private String mDoc_num;
    private PhotoAdapter mPhotoAdapter;
    private TextView right_icon;
    private String new_name;
    private String new_op;
    private String new_id;
    /**
     * Number of photo slots left, computed as 9 minus the adapter count when the camera icon is
     * tapped.
     */
    private int mInt;
    /**
     * Workflow and checker options. They stay null until success case 0 arrives, and the checkbox
     * listeners and the workflow row test for that null before using them.
     */
    private IFExtrasResponse mResponse;
    /**
     * Id of the chosen workflow. The reviewer row refuses to open until it is set.
     */
    private String mFid;
    private boolean mIsFromEdit;
    private String mId;
    /**
     * Starts as an empty string so that the submit check mDoc_dept_name.equals("") can run before
     * any department has been chosen.
     */
    private String mDoc_dept_name = "";
    private String mDoc_dept_id; //部门的id
    /**
     * Existing attachment paths that are not image extensions. They are kept as server paths and
     * appended after the uploaded paths in success case 2.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * Each names list runs parallel to its uids list, index for index, because both are filled by
     * addAll from the same bean and cleared together.
     */
    List<String> dshnames = new ArrayList<>();
    List<String> dshuids = new ArrayList<>();
    List<String> personnelnames = new ArrayList<>();
    List<String> personneluids = new ArrayList<>();
    List<String> zlhnames = new ArrayList<>();
    List<String> zlhuids = new ArrayList<>();
    /**
     * Set when the workflow row is tapped before options have loaded. Success case 0 then opens
     * the popup and clears the flag.
     */
    boolean isWorkFlow;
    /**
     * Date in seconds from DateUtils.getSecondsFromDate. On submit it is recomputed from the date
     * text.
     */
    private long mFromDate;
    /**
     * Comma-joined reviewer ids and names built by setTextForDocReview, in the same order as each
     * other, and sent with save or edit.
     */
    private String reviewIds;
    private String reviewNames;
    /**
     * Comma-joined uid lists per checker group, built only when submit is tapped.
     */
    private String mDsIds;
    private String mPersonnelIds;
    private String mZlhIds;
    /**
     * Names and ids hand-picked in the employee popup. They are placed ahead of the checkbox
     * groups in the reviewer text.
     */
    private String mSName;
    private String mSId;
    /**
     * Cached employee list. Once set, the reviewer row reuses it instead of requesting it again.
     */
    private QsTargetResponse mTResponse;
    private List<QsTargetResponse.DataBean> mData;
    private CCEmployeeAdapter mAdapter;
    /**
     * Set true by the popup's search watcher. Success case 5 then refreshes the open adapter
     * instead of opening another popup.
     */
    private boolean isSearch;
    /**
     * Picked employees keyed by String.valueOf(u_id). It keeps the order of picking and outlives
     * the mData lists that searches replace.
     */
    private Map<String, QsTargetResponse.DataBean> mPicked = new LinkedHashMap<>();

    @Override
    protected void initViews() {

        // Finds views through $ with a cast to each widget type.
        right_icon = ((TextView) $(R.id.right_icon));
        right_icon.setTextSize(12);
        descripe = ((TextView) $(R.id.describe));

        rl_left = ((RelativeLayout) $(R.id.rl_left));
        rl_right = ((RelativeLayout) $(R.id.rl_right));
        doc_work_flow_ll = ((LinearLayout) $(R.id.doc_work_flow_ll));
        doc_work_flow = ((TextView) $(R.id.doc_work_flow));
        doc_title = ((EditText) $(R.id.doc_title));
        doc_date_ll = ((LinearLayout) $(R.id.doc_date_ll));
        doc_date = ((TextView) $(R.id.doc_date));
        doc_dept_ll = ((LinearLayout) $(R.id.doc_dept_ll));
        doc_dept = ((TextView) $(R.id.doc_dept));
        doc_review_ll = ((LinearLayout) $(R.id.doc_review_ll));
        doc_review = ((TextView) $(R.id.doc_review));
        doc_c1 = ((CheckBox) $(R.id.doc_c1));
        doc_c2 = ((CheckBox) $(R.id.doc_c2));
        doc_c3 = ((CheckBox) $(R.id.doc_c3));
        doc_num = ((EditText) $(R.id.doc_num));
        detailInfo = ((RecyclerView) $(R.id.detailInfo));
        photos = ((GridView) $(R.id.photos));
        // The adapter and the activity share selectList, so later changes are shown after a
        // setSelect or addSelect call.
        mPhotoAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mPhotoAdapter);
        takePhoto = (ImageView) $(R.id.takePhoto);
        new_commit = (Button) $(R.id.new_commit);


    }

    @Override
    public void initDatas() {

        // The intent extras decide the mode. The name, op and id extras are kept for the history
        // screen opened from the right header.
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);

        // Edit mode fills every field from the extras and requests options so that the saved
        // workflow and checker groups can be restored.
        if (mIsFromEdit) {

            right_icon.setText("");
            descripe.setText("内部文件编辑");
            mFid = intent.getStringExtra("fid");
            mDoc_title = intent.getStringExtra("title");
            // Converts the passed date text to seconds. That value is sent with edit unless submit
            // recomputes it.
            mFromDate = DateUtils.getSecondsFromDate(intent.getStringExtra("date"));
            mDoc_dept_name = intent.getStringExtra("dept");
            mDoc_dept_id = intent.getStringExtra("deptId");
            mDoc_num = intent.getStringExtra("num");

            doc_title.setText(mDoc_title);
            doc_date.setText(intent.getStringExtra("date"));
            doc_dept.setText(mDoc_dept_name);
            doc_num.setText(mDoc_num);

            // Asks for the workflow options. Success case 0 later shows the name of the workflow
            // whose fid equals mFid and adds the checked groups.
            mIFNewPresent.extrasIf();
            // The flow history list and its length go to JbHistoryRecycleAdapter in a
            // single-column grid.
            ArrayList serializableExtra = (ArrayList) intent.getSerializableExtra("flow");
            int length = intent.getIntExtra("length", 0);

            final ArrayList<String> mPics = intent.getStringArrayListExtra("pic");
            mId = intent.getStringExtra("id");

            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(serializableExtra, length));

            // Builds the reviewer text from whatever lists and picks exist at this moment, so
            // doc_review reflects the current state.
            setTextForDocReview();

            // Downloads run off the main thread. Results are gathered in local lists and applied
            // in runOnUiThread, so selectList and filePath change only on the UI thread.
            new Thread(new Runnable() {

                private Bitmap mImage;

                @Override
                public void run() {

                    final List<LocalMedia> loaded = new ArrayList<>();
                    final List<String> others = new ArrayList<>();

                    for (int i = 0; i < mPics.size(); i++) {

                        // Only names ending in png, jpg, jpeg, gif or bmp, or ending in a dot, are
                        // downloaded as pictures. A name like "a.pdf" goes to filePath unchanged.
                        if (mPics.get(i).endsWith("png") || mPics.get(i).endsWith("jpg")
                                || mPics.get(i).endsWith("jpeg") || mPics.get(i).endsWith("gif")
                                || mPics.get(i).endsWith("bmp") || mPics.get(i).endsWith(".")) {

                            // The server prefix is joined to the stored relative path. A null
                            // bitmap makes the entry be skipped, so it appears in neither list.
                            mImage = ImageService.getImage("http://erp.example/" + mPics.get(i));
                            // Creates the local image folder on first use, before saveBitmap
                            // writes into it.
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                // The file name joins the wall clock with the loop index, so it
                                // differs between downloads in the same loop.
                                String fileName = System.currentTimeMillis() + "_" + i + ".jpg";
                                // The saved path serves as both the cut path and the plain path,
                                // so the preview code's path fallback finds it.
                                String s = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, fileName, mImage);
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(s);
                                localMedia.setPath(s);
                                localMedia.setPictureType("");
                                loaded.add(localMedia);
                            }
                        } else {
                            others.add(mPics.get(i));
                        }

                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Downloaded pictures join any already in the list, then setSelect
                            // refreshes the grid.
                            selectList.addAll(loaded);
                            filePath.addAll(others);
                            mPhotoAdapter.setSelect(selectList);
                        }
                    });
                }
            }).start();
        } else {

            // New mode labels the right header for history and prefills the date.
            right_icon.setText("历史记录");

            // The formatter is created lazily and gives a ten-character date. The date picker
            // later writes that same shape back into doc_date.
            if (mFormat == null) {
                mFormat = new SimpleDateFormat("yyyy-MM-dd");
            }
            String dateNow = mFormat.format(new Date());
            doc_date.setText(dateNow);

            // A horizontal layout is used for the workflow rule list that showWorkFlow sets as the
            // adapter.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(linearLayoutManager);
            descripe.setText("新建内部文件");

        }


    }

    /**
     * Joins the three checker groups into one list of names and a parallel list of ids, then puts
     * the hand-picked people in front.
     */
    private void setTextForDocReview() {

        StringBuffer strsb = new StringBuffer();
        StringBuffer strsb1 = new StringBuffer();
        // Items are comma-separated within a group. A later group adds a joining comma before its
        // first item only when earlier text exists. For example, dsh [A], personnel empty and zlh
        // [C, D] give "A,C,D".
        for (int i = 0; i < dshnames.size(); i++) {
            if (i == dshnames.size() - 1) {
                strsb.append(dshnames.get(i));
                strsb1.append(dshuids.get(i));
            } else {
                strsb.append(dshnames.get(i) + ",");
                strsb1.append(dshuids.get(i) + ",");
            }
        }
        for (int i = 0; i < personnelnames.size(); i++) {

            if (i == 0 && !TextUtils.isEmpty(strsb.toString())) {
                strsb.append(",");
                strsb1.append(",");
            }

            if (i == personnelnames.size() - 1) {
                strsb.append(personnelnames.get(i));
                strsb1.append(personneluids.get(i));
            } else {
                strsb.append(personnelnames.get(i) + ",");
                strsb1.append(personneluids.get(i) + ",");
            }
        }
        for (int i = 0; i < zlhnames.size(); i++) {

            if (i == 0 && !TextUtils.isEmpty(strsb.toString())) {
                strsb.append(",");
                strsb1.append(",");
            }

            if (i == zlhnames.size() - 1) {
                strsb.append(zlhnames.get(i));
                strsb1.append(zlhuids.get(i));
            } else {
                strsb.append(zlhnames.get(i) + ",");
                strsb1.append(zlhuids.get(i) + ",");
            }
        }

        // Four cases, so that no leading or trailing comma appears. With picks "P" and groups
        // "A,C", names become "P,A,C" and ids follow the same order.
        if (TextUtils.isEmpty(mSName) && TextUtils.isEmpty(strsb.toString())) {
            reviewNames = "";
            reviewIds = "";
        } else if (TextUtils.isEmpty(mSName)) {
            reviewNames = strsb.toString();
            reviewIds = strsb1.toString();
        } else if (TextUtils.isEmpty(strsb.toString())) {
            reviewNames = mSName;
            reviewIds = mSId;
        } else {
            reviewIds = mSId + "," + strsb1.toString();
            reviewNames = mSName + "," + strsb.toString();
        }

        // Submit reads this text as the reviewer check, so an empty result blocks submission.
        doc_review.setText(reviewNames);

    }

    @Override
    public void initListeners() {

        new_commit.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        doc_work_flow_ll.setOnClickListener(this);
        doc_date_ll.setOnClickListener(this);
        doc_review_ll.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        doc_dept_ll.setOnClickListener(this);

        // Tapping a photo previews the whole set. Delete removes only from selectList and
        // refreshes.
        mPhotoAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                //预览图片
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> pics = new ArrayList<>();

                    // The compressed path is preferred over the plain path. An item with neither
                    // ends up with an empty type and is previewed.
                    String pictureType = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    // rar and zip entries are not previewed; a toast sends the user to the PC.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {

                        // Collects every item's path so the preview can page through all of them,
                        // with position choosing the first one shown.
                        for (int i = 0; i < selectList.size(); i++) {

                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                pics.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                pics.add(selectList.get(i).getPath());
                            }


                        }
                        Intent intent = new Intent(IFNewActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", pics);
                        intent.putExtra("position", position);
                        // A missing preview screen is caught and ignored, so the tap does nothing.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }

                }

            }

            @Override
            public void onDelete(int position, View v) {

                selectList.remove(position);
                mPhotoAdapter.setSelect(selectList);

            }
        });

        // Each checkbox adds or clears one checker group from mResponse, then rebuilds the
        // reviewer text.
        doc_c1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // With no options loaded the box unchecks itself. The nested callback from
                // setChecked(false) meets this same null check and returns.
                if (mResponse == null) {
                    ToastUtil.showToast("请选择工作方式");
                    doc_c1.setChecked(false);
                    return;
                }
                // Groups sit at fixed indexes of the checkperson list: dsh at 0, personnel at 1
                // and zlh at 2.
                IFExtrasResponse.CheckpersonBean.DshBean dsh = mResponse.getCheckperson().get(0).getDsh();

                // Checking appends the whole group and unchecking clears the whole group, so the
                // names and uids lists stay the same length.
                if (isChecked) {
                    dshnames.addAll(dsh.getName());
                    dshuids.addAll(dsh.getUid());
                } else {
                    dshnames.clear();
                    dshuids.clear();
                }
                setTextForDocReview();

            }
        });

        doc_c2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mResponse == null) {
                    doc_c2.setChecked(false);
                    ToastUtil.showToast("请选择工作方式");
                    return;
                }
                IFExtrasResponse.CheckpersonBean.PersonnelBean personnel = mResponse.getCheckperson().get(1).getPersonnel();

                if (isChecked) {
                    personnelnames.addAll(personnel.getName());
                    personneluids.addAll(personnel.getUid());
                } else {
                    personnelnames.clear();
                    personneluids.clear();
                }

                setTextForDocReview();

            }
        });

        doc_c3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (mResponse == null) {
                    doc_c3.setChecked(false);
                    ToastUtil.showToast("请选择工作方式");
                    return;
                }
                IFExtrasResponse.CheckpersonBean.ZlhBean zlh = mResponse.getCheckperson().get(2).getZlh();
                if (isChecked) {
                    zlhnames.addAll(zlh.getName());
                    zlhuids.addAll(zlh.getUid());
                } else {
                    zlhnames.clear();
                    zlhuids.clear();
                }
                setTextForDocReview();

            }
        });

    }

    @Override
    public void success(Object... args) {

        // Every event hides the progress dialog first, including the save results.
        showDialog(false);

        // args[0] carries the event number and args[1] the payload, whose type depends on the
        // case.
        int eventNo = (int) args[0];

        switch (eventNo) {
            case 0://获取可用工作流程,并返回默认所有的流程

                // Stores the options. A pending tap on the workflow row, flagged by isWorkFlow,
                // opens the popup now.
                mResponse = (IFExtrasResponse) args[1];
                if (isWorkFlow) {
                    isWorkFlow = false;
                    showWorkFlow(mResponse.getNew_workflow());
                }

                if (mIsFromEdit) {

                    // Shows the name of the first workflow whose fid matches the one passed for
                    // editing.
                    for (NewWorkflowBean newWorkflowBean : mResponse.getNew_workflow()) {

                        if (newWorkflowBean.getFid().equals(mFid)) {
                            doc_work_flow.setText(newWorkflowBean.getFname());
                            break;
                        }

                    }

                    // Boxes already checked get their groups added here, because their listeners
                    // may have fired before options existed.
                    if (doc_c1.isChecked()) {

                        dshnames.addAll(mResponse.getCheckperson().get(0).getDsh().getName());
                        dshuids.addAll(mResponse.getCheckperson().get(0).getDsh().getUid());

                    }

                    if (doc_c2.isChecked()) {

                        personnelnames.addAll(mResponse.getCheckperson().get(1).getPersonnel().getName());
                        personneluids.addAll(mResponse.getCheckperson().get(1).getPersonnel().getUid());

                    }

                    if (doc_c3.isChecked()) {

                        zlhnames.addAll(mResponse.getCheckperson().get(2).getZlh().getName());
                        zlhuids.addAll(mResponse.getCheckperson().get(2).getZlh().getUid());
                    }

                    setTextForDocReview();
                }
                break;
            case 2:
                // Clears the picture picker's cache folder once the upload has returned.
                PictureFileUtils.deleteCacheDirFile(this);
                StringBuilder sb = new StringBuilder();
                // Joins the uploaded paths with "|" and then appends the kept server paths after
                // another "|". Uploaded [a, b] with kept [c] give "a|b|c".
                List<String> data = (List<String>) args[1];

                for (int i = 0; i < data.size(); i++) {
                    sb.append(data.get(i));
                    if (i != data.size() - 1) {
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

                // The joined string becomes the attachment field. edit additionally carries mId,
                // the record id passed in.
                if (mIsFromEdit) {
                    mIFNewPresent.edit(mId, mFid, mDoc_dept_name, mDoc_dept_id, mDoc_title, reviewNames,
                            reviewIds, mFromDate, mDoc_num, mPersonnelIds, mDsIds, mZlhIds, sb.toString());
                } else {
                    mIFNewPresent.save(mFid, mDoc_dept_name, mDoc_dept_id, mDoc_title, reviewNames,
                            reviewIds, mFromDate, mDoc_num, mPersonnelIds, mDsIds, mZlhIds, sb.toString());
                }
                break;
            case 3:
                // finish happens only when the data field equals "success"; otherwise the form
                // stays open.
                BaseBean baseBean1 = (BaseBean) args[1];
                if (baseBean1.getData().equals("success")) {
                    ToastUtil.showToast("申请成功，等待审核");
                    finish();
                }
                break;
            case 4:
                BaseBean baseBean2 = (BaseBean) args[1];
                if (baseBean2.getData().equals("success")) {
                    ToastUtil.showToast("编辑成功，等待审核");
                    finish();
                }
                break;
            case 5:
                showDialog(false);
                // Employee list for the reviewer popup. Items already in mPicked are marked
                // selected so picks survive reloads and searches.
                mTResponse = (QsTargetResponse) args[1];
                mData = mTResponse.getData();
                for (QsTargetResponse.DataBean item : mData) {
                    if (mPicked.containsKey(String.valueOf(item.getU_id()))) {
                        item.setSelected(true);
                    }
                }
                // Search results replace the open adapter's data. The first load instead opens the
                // popup.
                if (isSearch) {
                    mAdapter.setData(mData);
                } else {
                    showCcEmployee(mData);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void error(Object... args) {
        // Failures only hide the dialog, so the form stays editable for a retry.
        showDialog(false);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.rl_left:

                finish();
                break;
            case R.id.doc_work_flow_ll://工作方式的点击方式

                // Without options it sets isWorkFlow and requests them, and the popup opens from
                // success case 0.
                if (mResponse == null) {

                    //获取所有的默认的流程
                    isWorkFlow = true;
                    mIFNewPresent.extrasIf();
                    return;
                }
                showWorkFlow(mResponse.getNew_workflow());
                break;
            case R.id.doc_date_ll:

                // " 00:00" is appended because the picker takes a date-time string.
                String nowDate = doc_date.getText().toString().trim() + " 00:00";
                initDatePicker(nowDate, doc_date);
                break;
            case R.id.doc_dept_ll:

                // Request code 1 is matched in onActivityResult together with result code 2.
                startActivityForResult(new Intent(IFNewActivity.this, SelectDocDeptActivity.class), 1);
                break;
            case R.id.doc_review_ll:

                // The reviewer picker needs a workflow choice first.
                if (mFid == null) {
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }

                // The first open requests all employees with empty filters, and later opens reuse
                // the cached response.
                if (mTResponse == null) {
                    mQSNewPresent.target("", "", "", "");
                } else {
                    mData = mTResponse.getData();
                    showCcEmployee(mData);
                }

                break;
            case R.id.takePhoto:

                // Caps photos at nine. For example, 7 in the grid allows picking 2 more, and 9
                // shows a toast.
                mInt = 9 - mPhotoAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }

                PictureUtil.getInstance().fromGallery(this, mInt);

                break;
            case R.id.rl_right:

                // Passes the name, op and id from the launching intent to the history screen.
                Intent intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);

                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.new_commit:

                // Checks run in this order: title, reviewer text, department, then number. The
                // first failure shows a toast and stops.
                mDoc_title = doc_title.getText().toString().trim();
                if (TextUtils.isEmpty(mDoc_title)) {
                    ToastUtil.showToast("来文标题不能为空");
                    return;
                }
                String trim = doc_review.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showToast("审阅人员不能为空");
                    return;
                }
                if (mDoc_dept_name.equals("")) {
                    ToastUtil.showToast("来文部门不能为空");
                    return;
                }

                mDoc_num = doc_num.getText().toString().trim();
                String doc_dateNow = doc_date.getText().toString().trim();
                // The date text is converted with " 00:00" appended, so the time part is fixed at
                // midnight.
                mFromDate = DateUtils.getSecondsFromDate(doc_dateNow + " 00:00");

                if (TextUtils.isEmpty(mDoc_num)) {
                    ToastUtil.showToast("来文编号不能为空");
                    return;
                }

                // Joins each checker group's uids with commas. For example, [u1, u2] gives
                // "u1,u2", and an empty group gives "".
                StringBuffer strsb1 = new StringBuffer();
                for (int i = 0; i < dshuids.size(); i++) {
                    if (i == dshuids.size() - 1) {
                        strsb1.append(dshuids.get(i));
                    } else {
                        strsb1.append(dshuids.get(i) + ",");
                    }
                }
                mDsIds = strsb1.toString();

                StringBuffer strsb2 = new StringBuffer();
                for (int i = 0; i < personneluids.size(); i++) {
                    if (i == personneluids.size() - 1) {
                        strsb2.append(personneluids.get(i));
                    } else {
                        strsb2.append(personneluids.get(i) + ",");
                    }
                }
                mPersonnelIds = strsb2.toString();

                StringBuffer strsb3 = new StringBuffer();

                for (int i = 0; i < zlhuids.size(); i++) {

                    if (i == zlhuids.size() - 1) {
                        strsb3.append(zlhuids.get(i));
                    } else {
                        strsb3.append(zlhuids.get(i) + ",");
                    }
                }
                mZlhIds = strsb3.toString();

                // The dialog stays up until success or error hides it.
                showDialog(true);

                // With no photos, save or edit runs at once with an empty attachment string.
                // Otherwise the upload runs first and success case 2 completes the save.
                if (selectList.size() == 0) {
                    if (mIsFromEdit) {
                        mIFNewPresent.edit(mId, mFid, mDoc_dept_name, mDoc_dept_id, mDoc_title, reviewNames,
                                reviewIds, mFromDate, mDoc_num, mPersonnelIds, mDsIds, mZlhIds, "");
                    } else {
                        mIFNewPresent.save(mFid, mDoc_dept_name, mDoc_dept_id, mDoc_title, reviewNames,
                                reviewIds, mFromDate, mDoc_num, mPersonnelIds, mDsIds, mZlhIds, "");
                    }
                } else {
                    //有附件

                    mJBNewPresent.upLoad(selectList);
                }

                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are appended through the adapter's addSelect.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            select = PictureSelector.obtainMultipleResult(data);
            mPhotoAdapter.addSelect(select);
        }

        // The department screen returns name and id with result code 2.
        if (resultCode == 2 && requestCode == 1) {
            //返回的数据为部门的名字和id
            mDoc_dept_name = data.getStringExtra("name");
            mDoc_dept_id = data.getStringExtra("id");
            doc_dept.setText(mDoc_dept_name);

        }
    }

    /**
     * Shows the workflow options in a full-screen popup. Cancel, a background tap or a choice
     * dismisses it and clears mPopupWindow.
     */
    private void showWorkFlow(final List<NewWorkflowBean> data) {

        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择申请方式");
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mPopupWindow.isShowing()) {

                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

            }
        });
        final ListView lv = (ListView) inflate.findViewById(R.id.pop);
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

            }
        });
        ExtrasAdapter arrayAdapter = new ExtrasAdapter(data);
        lv.setAdapter(arrayAdapter);

        mPopupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

                // A choice sets the workflow label and mFid, which the reviewer row and save
                // depend on.
                doc_work_flow.setText(data.get(position).getFname());

                mFid = data.get(position).getFid();

                // Edit mode replaces the single-column history layout with a horizontal one before
                // the rules are shown.
                if (mIsFromEdit) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(IFNewActivity.this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(linearLayoutManager);
                }

                // The rules are read from mResponse at the tapped index, which matches data when
                // data is mResponse's own workflow list.
                detailInfo.setAdapter(new WorkFlowAdapter(mResponse.getNew_workflow().get(position).getRulelist()));

            }
        });
    }

    /**
     * Opens a full-screen employee picker with a search box. Picks are tracked in mPicked and
     * applied when the confirm button is tapped.
     */
    public void showCcEmployee(List<QsTargetResponse.DataBean> list) {

        View view = View.inflate(this, R.layout.pop_cc_employe, null);
        TextView close = (TextView) view.findViewById(R.id.close);
        RelativeLayout rl_makeSure = (RelativeLayout) view.findViewById(R.id.rl_makeSure);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mPopupWindow != null && mPopupWindow.isShowing()) {

                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

            }
        });

        EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every keystroke requests a filtered list. Success case 5 then swaps the adapter
                // data because isSearch is set.
                isSearch = true;
                mQSNewPresent.target("", "", s.toString(), "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rl_makeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Joins the picked names and ids in picking order. Picking P and then Q gives
                // names "P,Q" and the ids in the same order.
                StringBuffer strsb1 = new StringBuffer();
                StringBuffer strsb2 = new StringBuffer();
                List<QsTargetResponse.DataBean> selectedPeople = new ArrayList<>();

                // Selection is kept in mPicked across searches, so every item picked there
                // becomes a reviewer.
                selectedPeople.addAll(mPicked.values());
                for (int i = 0; i < selectedPeople.size(); i++) {

                    if (i == selectedPeople.size() - 1) {
                        strsb1.append(selectedPeople.get(i).getU_truename());
                        strsb2.append(selectedPeople.get(i).getU_id());
                    } else {
                        strsb1.append(selectedPeople.get(i).getU_truename() + ",");
                        strsb2.append(selectedPeople.get(i).getU_id() + ",");
                    }
                }

                if (strsb1 != null) {
                    mSName = strsb1.toString();
                    mSId = strsb2.toString();
                } else {
                    mSName = "";
                    mSId = "";
                }

                // Rebuilds the reviewer text with the new picks in front of the checker groups.
                setTextForDocReview();

                if (mPopupWindow != null && mPopupWindow.isShowing()) {

                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

            }
        });

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL));

        mAdapter = new CCEmployeeAdapter(list);
        mAdapter.setOnQSItemClickListener(new CCEmployeeAdapter.OnQSItemClickListener() {
            @Override
            public void itemClick(int position) {

                // Toggles the item from the current mData and keeps mPicked in step, using the
                // same string key that success case 5 looks up.
                QsTargetResponse.DataBean dataBean = mData.get(position);
                dataBean.setSelected(!dataBean.isSelected());
                if (dataBean.isSelected()) {
                    mPicked.put(String.valueOf(dataBean.getU_id()), dataBean);
                } else {
                    mPicked.remove(String.valueOf(dataBean.getU_id()));
                }
                mAdapter.notifyDataSetChanged();

            }
        });

        recyclerView.setAdapter(mAdapter);


        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        // Resize mode keeps the search box above the soft keyboard.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置背景透明
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // Focusable so the search EditText can take input inside the popup.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    //初始化一个日期选择器
    private void initDatePicker(String time, final TextView textView) {
        // The handler keeps the first ten characters, the date part of the picker's date-time
        // text.
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String s) {

                textView.setText(s.substring(0, 10));

            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");
        // Opens at the current field value. Time columns are hidden and wheels loop.
        mPicker.show(time);//弹出选择器

        mPicker.showSpecificTime(false);//不显示具体时间
        mPicker.setIsLoop(true);//允许循环滚动
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this screen.
        return R.layout.activity_ifnew;
    }
}
