/*
 * Screen for filling in, checking and sending an approval request for an external document: its
 * title, issuing office, date, reply number, document number, detail text, workflow type and up to
 * nine attachments. In edit mode initDatas fills the form from the launching Intent and downloads
 * the image attachments on a background thread. Otherwise the form opens empty with today's date.
 * Workflow and office choices come from one extras response that is fetched once, cached in
 * mResponse and shown in bottom or centered popups. On confirm the fields are checked, any
 * attachments are uploaded, and success() joins the returned URLs before calling saveDe or editDe.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.extras.DeExtrasAdapter;
import com.brinevio.erp.adapter.extras.DeOfficeAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;
import com.brinevio.erp.mvp.module.extras.admin.DeExtraResponse;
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
 * Gets all request and upload results through success(), which branches on the integer in objs[0].
 */
public class DeNewActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_left, rl_right;
    private TextView descripe, right_icon;
    private TextView work_flow;
    private LinearLayout work_flow_ll;

    private SimpleDateFormat mFormat;
    private CustomDatePicker mPicker;
    private DeExtraResponse mResponse;
    private PopupWindow mPopupWindow;
    private WorkFlowAdapter mWorkFlowAdapter;

    /**
     * Set when the user taps the workflow or office row before mResponse has loaded; case 0 of
     * success() clears the flag and opens that popup once the data arrives.
     */
    boolean isWorkFlow, isOffice;

    // 标题，机关，时间，回复号，文号，详细，附件
    private TextView de_ex_title, de_ex_office, de_ex_date;
    private EditText de_ex_re_no, de_ex_no, de_detail;
    private LinearLayout de_ex_date_ll;

    private GridView photos;
    private ImageView takePhoto;
    private RecyclerView detailInfo;
    private PhotoAdapter mAdapter;

    /**
     * Number of pictures the gallery may still return, 9 minus the pictures already in the
     * adapter.
     */
    private int mInt;
    private List<LocalMedia> select;
    /**
     * Attachments shown in the photo grid, the same list the adapter is built with; upload and
     * preview both read it.
     */
    private List<LocalMedia> selectList = new ArrayList<LocalMedia>();
    /**
     * Attachment paths from edit mode that are not images; case 2 of success() appends them
     * unchanged after the uploaded URLs.
     */
    private ArrayList<String> filePath = new ArrayList<>();

    private boolean mIsFromEdit;
    /**
     * Field values copied from the form when confirm is tapped; in edit mode they are first filled
     * from the Intent, and mFid is also set by the workflow popup.
     */
    private String mTitle, mFid, mOffice, mEx_mo, mDate, mRe_no, mDetail, mDe_id;

    private TextView tv_count;
    @Override
    protected void initViews() {
        tv_count = (TextView) $(R.id.tv_count);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);

        descripe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);

        work_flow_ll = (LinearLayout) $(R.id.work_flow_ll);
        work_flow = (TextView) $(R.id.work_flow);

        de_ex_title = (TextView) $(R.id.de_ex_title);
        de_ex_office = (TextView) $(R.id.de_ex_office);
        de_ex_date_ll = (LinearLayout) $(R.id.de_ex_date_ll);
        de_ex_date = (TextView) $(R.id.de_ex_date);
        de_ex_re_no = (EditText) $(R.id.de_ex_re_no);
        de_ex_no = (EditText) $(R.id.de_ex_no);
        de_detail = (EditText) $(R.id.de_detail);

        takePhoto = (ImageView) $(R.id.takePhoto);
        detailInfo = (RecyclerView) $(R.id.detailInfo);

        photos = (GridView) $(R.id.photos);
        // The adapter gets the list that downloads, deletes and previews all work on.
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);

    }

    @Override
    public void initDatas() {

        Intent intent = getIntent();
        // The Intent flag picks between prefilling an existing record and starting a new one.
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);

        if (mIsFromEdit) { // 修改数据

            mTitle = intent.getStringExtra("title");
            mOffice = intent.getStringExtra("office");
            mRe_no = intent.getStringExtra("re_no");
            mEx_mo = intent.getStringExtra("ex_no");
            mDetail = intent.getStringExtra("detail");
            mDate = intent.getStringExtra("date");
            mFid = intent.getStringExtra("fid");
            final ArrayList<String> mPics = intent.getStringArrayListExtra("pics");
            mDe_id = intent.getStringExtra("de_id");
            // Serialized flow history plus its length, both passed as they are to
            // JbHistoryRecycleAdapter.
            ArrayList flowList = (ArrayList) intent.getSerializableExtra("flow");
            int mFlowList = intent.getIntExtra("length",0);

            // Fetches the extras at once so that case 0 of success() can show the workflow name
            // for the saved mFid.
            mDeNewPresent.extrasDe();

            de_ex_title.setText(mTitle);
            de_ex_office.setText(mOffice);
            de_ex_date.setText(mDate);
            de_ex_re_no.setText(mRe_no);
            de_ex_no.setText(mEx_mo);
            de_detail.setText(mDetail);
            // A one-column grid for the history; picking a new workflow later switches it to a
            // horizontal list.
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flowList,mFlowList));

            // Image downloads block, so they run off the main thread; only the final adapter
            // update goes back to the UI thread.
            new Thread(new Runnable() {
                private Bitmap mImage;
                @Override
                public void run() {

                    // Paths ending in png, jpg, jpeg, gif, bmp or a dot count as images and are
                    // downloaded; every other path goes straight into filePath.
                    for (int i = 0; i < mPics.size(); i++) {
                        if (mPics.get(i).endsWith("png") || mPics.get(i).endsWith("jpg") || mPics.get(i).endsWith
                                ("jpeg") || mPics.get(i).endsWith("gif") || mPics.get(i).endsWith("bmp") || mPics.get(i)
                                .endsWith(".")) {
                           // The relative path is appended to a fixed base address before the
                           // download.
                           mImage = ImageService.getImage("http://erp.example/" +  mPics.get(i));

                            // Creates the image folder if it is missing, so that saveBitmap has a
                            // place to write.
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();//创建文件夹
                            }
                            // A failed download returns null and the attachment is left out of the
                            // grid.
                            if (mImage != null) {
                                // The file name is the current time in milliseconds, the index and
                                // ".jpg". The saved copy is referenced through its cut path.
                                String mImagePath = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System
                                        .currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia media = new LocalMedia();
                                media.setCutPath(mImagePath);
                                // Stored by cut path with an empty picture type; these entries
                                // have no compress path or path set here.
                                media.setPictureType("");
                                selectList.add(media);
                            }

                        } else {
                            // Kept only as a path string, so it never shows in the photo grid but
                            // is sent again on save.
                            filePath.add(mPics.get(i));
                        }
                    }
                    // Refreshes the grid once, after every download has ended, on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.setSelect(selectList);
                        }
                    });
                }
            }

            ).start();
            descripe.setText("外来文件审批编辑");
            right_icon.setText("确定");
        } else {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(manager);
            descripe.setText("新建外来文件审批");
            right_icon.setText("确定");
            // The format is made lazily and gives yyyy-MM-dd, the same ten-character form the date
            // picker writes back.
            if (mFormat == null) {
                mFormat = new SimpleDateFormat("yyyy-MM-dd");
            }
            de_ex_date.setText(mFormat.format(new Date()));
        }
    }


    @Override
    public void initListeners() {
        //限制字数
        EditTextLimitUtil.limit(de_detail,tv_count);

        de_ex_date_ll.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        work_flow_ll.setOnClickListener(this);
        de_ex_office.setOnClickListener(this);
        // Grid callbacks: a tap opens a preview of every attachment, and delete removes one item
        // from selectList.
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> filePath = new ArrayList<String>();
                    String pictureType = "";
                    // The compress path wins over the plain path; if both are empty the type stays
                    // empty and the preview branch runs.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    // Archives cannot be previewed, so a toast asks the user to open them on a PC
                    // instead.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // Builds the preview list from all attachments, again choosing the
                        // compress path first and skipping items with neither path.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                filePath.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                filePath.add(selectList.get(i).getPath());
                            }
                        }
                        Intent intent = new Intent(DeNewActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", filePath);
                        // The tapped index is passed so that the preview opens on the same
                        // picture.
                        intent.putExtra("position", position);
                        try {

                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View view) {
                // Removes by grid position and hands the shortened list back to the adapter.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });
    }


    @Override
    public void success(Object... objs) {

        // objs[0] picks the result: 0 is the extras data, 1 a save reply, 2 the list of uploaded
        // URLs, 3 an edit reply.
        switch ((int) objs[0]) {
            case 0:
                mResponse = (DeExtraResponse) objs[1];
                if (mIsFromEdit){
                    // Finds the workflow whose fid equals the one from the Intent and shows its
                    // name; the loop stops at the first match.
                    for (DeExtraResponse.NewWorkflowBean bean : mResponse.getNew_workflow()){
                        if (bean.getFid().equals(mFid)){
                            work_flow.setText(bean.getFname());
                            break;
                        }
                    }
                }

                // Opens a popup the user asked for while the data was still loading, and clears
                // the flag so later loads do not open it again.
                if (isWorkFlow) {
                    isWorkFlow = false;
                    showWorkFlow(mResponse.getNew_workflow());
                }
                if (isOffice) {
                    isOffice = false;
                    showOffice(mResponse.getEx_office());
                }
                showDialog(false);
                break;
            case 1:
                BaseBean baseBean = (BaseBean) objs[1];
                // Only the exact data string "success" closes the screen; any other reply hides
                // the dialog and keeps the form open.
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("申请成功");
                    finish();
                }
                showDialog(false);
                break;
            case 2: // 上传所有的URl -->请求网络
                // Clears the picture library's cache folder once the upload has finished.
                PictureFileUtils.deleteCacheDirFile(this);
                StringBuilder builder = new StringBuilder();
                List<String> urlPics = (List<String>) objs[1];
                // Joins the URLs with "|"; for example URLs a and b plus kept path c give "a|b|c",
                // with no trailing separator.
                for (int i = 0; i < urlPics.size(); i++) {
                    builder.append(urlPics.get(i));
                    if (i != urlPics.size() - 1) {
                        builder.append("|");
                    }
                }
                // Kept non-image paths are added after one more separator, so they follow the new
                // URLs in the same string.
                if (filePath.size() > 0){
                    builder.append("|");
                    for (int i = 0; i< filePath.size(); i++){
                        builder.append(filePath.get(i));
                        if (i != filePath.size() - 1){
                            builder.append("|");
                        }
                    }
                }

                // Sends the joined string as the attachment field; edit also sends mDe_id to say
                // which record to update.
                if (mIsFromEdit) {
                    mDeNewPresent.editDe(mDe_id, mFid, mTitle, mDate, mOffice,mRe_no ,mEx_mo ,mDetail , builder.toString());
                } else {
                    mDeNewPresent.saveDe(mFid, mTitle, mDate, mOffice, mRe_no, mEx_mo, mDetail, builder.toString());
                }
                break;
            case 3:
                BaseBean editBaseBean = (BaseBean) objs[1];
                if (editBaseBean.getData().equals("success")) {
                    ToastUtil.showToast("编辑成功");
                    finish();
                }
                showDialog(false);
                break;
        }
    }


    @Override
    public void error(Object... objs) {

    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick is handled; cancelled picks and other request codes
        // change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    select = PictureSelector.obtainMultipleResult(data);
                    mAdapter.addSelect(select);
                    break;
            }
        }
    }

    /**
     * Builds a new picker on each call, starting at the given "yyyy-MM-dd HH:mm" time.
     */
    private void initDatePicker(final String time, final TextView target) {
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String date) {
                // Keeps the first ten characters, the yyyy-MM-dd part, and drops the time.
                target.setText(date.substring(0, 10));
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");
        mPicker.show(time);
        // Hides the time columns, so only a day can be picked.
        mPicker.showSpecificTime(false);
        mPicker.setIsLoop(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_de_new;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.work_flow_ll: // 类型选择
                if (mResponse == null) {
                    isWorkFlow = true;
                    showDialog(true);
                    mDeNewPresent.extrasDe();
                } else {
                    showWorkFlow(mResponse.getNew_workflow());
                }
                break;
            case R.id.de_ex_office: // 机关选择
                if (mResponse == null) {
                    isOffice = true;
                    showDialog(true);
                    mDeNewPresent.extrasDe();
                } else {
                    showOffice(mResponse.getEx_office());
                }
                break;
            case R.id.de_ex_date_ll: // 时间选择
                // The field holds only a date, so " 00:00" is added to match the format the picker
                // expects.
                initDatePicker(de_ex_date.getText().toString().trim() + " 00:00", de_ex_date);
                break;
            case R.id.takePhoto: // 选择图片
                // With 6 attachments in the grid, mInt is 3 and the gallery lets the user pick at
                // most 3 more; with 9 or more it is 0 or less and the toast stops the pick.
                mInt = 9 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(this, mInt);
                break;
            case R.id.rl_right:
                // Copies the form into the fields that the save and edit calls read, including
                // those used later in case 2 of success().
                mTitle = de_ex_title.getText().toString();
                mOffice = de_ex_office.getText().toString().trim();
                mDate = de_ex_date.getText().toString().trim();
                mRe_no = de_ex_re_no.getText().toString().trim();
                mEx_mo = de_ex_no.getText().toString().trim();
                mDetail = de_detail.getText().toString().trim();

                // Checks run in order (workflow type, then title, then office), and only the first
                // missing one is reported.
                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请选择申请类型");
                    return;
                } else if (TextUtils.isEmpty(mTitle)) {
                    ToastUtil.showToast("请填写标题");
                    return;

                } else if (TextUtils.isEmpty(mOffice)) {
                    ToastUtil.showToast("请选择机关");
                    return;

                } else if (selectList.size() < 1) {
                    showDialog(true);
                    if (mIsFromEdit) {
                        mDeNewPresent.editDe(mDe_id,mFid, mTitle, mDate, mOffice,mRe_no,mEx_mo, mDetail, "");
                    } else {
                        mDeNewPresent.saveDe(mFid, mTitle, mDate, mOffice, mRe_no, mEx_mo, mDetail, "");
                    }
                    return;
                } else {
                    showDialog(true);
                    // Uploads every grid attachment; case 2 of success() receives the URLs and
                    // then sends the record.
                    mJBNewPresent.upLoad(selectList);
                }
                break;
            case R.id.rl_left:
                finish();
                break;
        }
    }


    /**
     * Bottom popup listing workflow types; picking one sets mFid and the name, and shows that
     * type's rule list.
     */
    private void showWorkFlow(final List<DeExtraResponse.NewWorkflowBean> workFlow) {
        View popView = View.inflate(this, R.layout.pop_work_flow, null);
        ((TextView) popView.findViewById(R.id.title)).setText("请选择申请方式");
        popView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every dismiss also nulls mPopupWindow, and each later show builds a new popup.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        final ListView popList = (ListView) popView.findViewById(R.id.pop);
        popView.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        popList.setAdapter(new DeExtrasAdapter(workFlow));
        mPopupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams
                .WRAP_CONTENT);
        // Lets a touch outside the popup dismiss it.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        popList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The chosen type sets both the label and the mFid that the confirm checks and the
                // save call use.
                work_flow.setText(workFlow.get(position).getFname());
                mFid = workFlow.get(position).getFid();
                List<RulelistBeanX> rulelist = workFlow.get(position).getRulelist();
                // Replaces whatever detailInfo showed, including the edit-mode history, with the
                // rules of the chosen type.
                mWorkFlowAdapter = new WorkFlowAdapter(rulelist);

                // Only edit mode still has the one-column grid from initDatas; new mode is already
                // a horizontal list.
                if (mIsFromEdit){
                    LinearLayoutManager manager = new LinearLayoutManager(DeNewActivity.this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(manager);
                }
                detailInfo.setAdapter(mWorkFlowAdapter);
            }
        });
    }


    /**
     * Full-screen popup where the office is chosen from the list or typed in by hand.
     */
    private void showOffice(final List<DeExtraResponse.ExOfficeBean> ex_office) {
        View popView = View.inflate(this, R.layout.pop_bank_info, null);
        ((TextView) popView.findViewById(R.id.title)).setText("单位");
        popView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        final ListView popList = (ListView) popView.findViewById(R.id.pop);
        final EditText intputInfo = (EditText) popView.findViewById(R.id.inputInfo);
        intputInfo.setHint("请输入收款单位名称");
        ((TextView) popView.findViewById(R.id.makeSure)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String officeName = intputInfo.getText().toString().trim();
                // A blank entry shows a toast and keeps the popup open.
                if (TextUtils.isEmpty(officeName)) {
                    ToastUtil.showToast("您没有添加任何信息");
                    return;
                }
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                de_ex_office.setText(officeName);
            }
        });
        popList.setAdapter(new DeOfficeAdapter(ex_office));
        mPopupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams
                .MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        // Makes the popup focusable so that its text field can take keyboard input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        popList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Puts the chosen office name into the same field that the confirm step reads and
                // trims.
                de_ex_office.setText(ex_office.get(position).getOf_name());
            }
        });

    }
}
