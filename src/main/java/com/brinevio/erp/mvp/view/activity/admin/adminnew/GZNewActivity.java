/*
 * Lets a user create a new stamp application or edit an existing one, collecting a workflow, stamp
 * type, company, reason, end date, optional reviewer and attachments, then sending them through
 * mGzNewPresent, with mJBNewPresent used for the file upload. The workflow, stamp-type and
 * reviewer lists come from one extras reply that is cached in mResponse. A tap that arrives before
 * that reply sets a pending flag, and the tag 0 branch of success consumes it. With new
 * attachments, submission takes two steps: the upload goes first, then the save or edit is sent
 * from success tag 2. Replies reach success keyed by objects[0]: 0 extras, 1 save, 2 upload, 3
 * edit, 4 companies.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.brinevio.erp.Constant;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.BkExtrasJBAdapter;
import com.brinevio.erp.adapter.GzComAdapter;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.extras.GZExtrasFlowAdapter;
import com.brinevio.erp.adapter.extras.UrgentAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.CompanyDataBean;
import com.brinevio.erp.mvp.module.extras.admin.GzExtrasResponse;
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

public class GZNewActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView detailInfo;
    /**
     * Shared by the workflow, stamp-type and reviewer pickers. Every dismiss path in this class
     * sets it back to null, so onClick can test it and close a picker that is still open before it
     * builds another.
     */
    private PopupWindow mPopupWindow;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView descripe;
    private TextView right_icon;
    private LinearLayout ll1;
    private LinearLayout ll2;
    private LinearLayout ll3;
    private RelativeLayout rl3;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private EditText et1;
    private EditText et2;
    private ImageView takePhoto;
    private GridView photos;
    private TextView tv_count;
    private ListView mPopListView;
    private PhotoAdapter mAdapter;
    /**
     * Holds the attachments as LocalMedia, including images downloaded in edit mode, and onDelete
     * shrinks it. On submit, a non-empty list means the files are uploaded before the save or edit
     * is sent.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> select;
    private Button new_commit;
    /**
     * The mGz_* fields and mEndTime are copied from the form on each submit tap, so the tag 2
     * branch of success, which runs later, sends the same values that passed validation.
     */
    private String mGz_stamptype;
    private String mGz_detail;
    private String mGz_remark;
    /**
     * Set only when a company is picked in the client popup; et1 cannot be typed into, because
     * initViews makes it non-focusable.
     */
    private String mGz_remarkid;
    private String mEndTime;
    /**
     * Number of further attachments allowed: 9 minus the adapter's current count.
     */
    private int mInt;
    private CustomDatePicker mPicker;
    private TwinklingRefreshLayout mRefresh;
    private PopupWindow mLyPop;
    private GzComAdapter mClientAdapter;
    /**
     * Latest company reply from tag 4. Search replies replace it too, so after typing it holds the
     * filtered list that the client popup shows.
     */
    private CompanyDataBean companyDataBean;
    private RelativeLayout mRl_celerity;
    private TextView mTv_examine;
    private String new_name;
    private String new_op;
    private String new_id;
    private String mId;
    /**
     * Selected workflow id. In edit mode it comes from the intent, and showFlow replaces it.
     * Submission is refused while it is empty.
     */
    private String mFlowFid;
    /**
     * Urgency marker sent with every save or edit. initDatas replaces the "1" with the caller's
     * extra, and picking a reviewer sets "2", which also lifts the attachment requirement.
     */
    private String isurgent = "1";
    private String urgentuid;
    private String urgentuname;
    private boolean mIsFromEdit;
    /**
     * Names of non-image attachments kept from the record being edited. They are sent back as a
     * "|"-separated tail after any newly uploaded paths.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * isFlow, isType and isCelerit record which picker to open once the extras reply arrives.
     * onClick sets one only while mResponse is still null, and success tag 0 clears it.
     */
    boolean isFlow = false;
    boolean isType = false;
    boolean isCelerit = false;
    /**
     * Caches the extras reply, holding workflows, stamp types and reviewers, so later taps open
     * pickers without sending another request.
     */
    private GzExtrasResponse mResponse;
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    private int currentPage = 1;
    private boolean isSearch;
    private String keyword = "";
    private LinearLayout mOptionll;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gznew;
    }

    /**
     * Binds the views. et1 is made non-focusable, so its click, not typing, sets the company. The
     * photos grid is backed by a PhotoAdapter built over selectList, and the option row starts
     * hidden.
     */
    @Override
    protected void initViews() {
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        descripe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setTextSize(12);
        ll1 = (LinearLayout) $(R.id.ll1);
        ll2 = (LinearLayout) $(R.id.ll2);
        rl3 = (RelativeLayout) $(R.id.rl3);
        ll3 = (LinearLayout) $(R.id.ll3);
        tv1 = (TextView) $(R.id.tv1);
        tv1.setSelected(true);
        tv2 = (TextView) $(R.id.tv2);
        tv3 = (TextView) $(R.id.tv3);
        et1 = (EditText) $(R.id.et1);
        et1.setFocusable(false);
        et1.setOnClickListener(this);
        et2 = (EditText) $(R.id.et2);
        takePhoto = (ImageView) $(R.id.takePhoto);
        photos = (GridView) $(R.id.photos);
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        tv_count = (TextView) $(R.id.tv_count);
        mRl_celerity = (RelativeLayout) $(R.id.rl_celerity);
        mTv_examine = (TextView) $(R.id.tv_examine);
        mOptionll = (LinearLayout) $(R.id.optionll);
        mOptionll.setVisibility(View.GONE);
        mRl_celerity.setOnClickListener(this);
        new_commit = (Button) $(R.id.new_commit);
    }

    /**
     * Reads the launch extras and sets up edit or new mode from the isFromEdit flag. Both modes
     * end by requesting the company list with an empty keyword, and the reply fills
     * companyDataBean under tag 4.
     */
    @Override
    public void initDatas() {
        // tv3 keeps dates in this yyyy-MM-dd form. Later code appends " 00:00" to it for the date
        // picker and for DateUtils.getSecondsFromDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");
        mId = intent.getStringExtra("id");
        mFlowFid = intent.getStringExtra("fid");
        isurgent = intent.getStringExtra("isurgent");
        urgentuname = intent.getStringExtra("urgentuname");
        urgentuid = intent.getStringExtra("urgentuid");
        String stampType = intent.getStringExtra("stamptype");
        String company = intent.getStringExtra("company");
        String reason = intent.getStringExtra("reason");
        String end = intent.getStringExtra("end");
        int length = intent.getIntExtra("length", 0);
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        // Shows the reviewer name from the extras. It changes only when a reviewer is picked in
        // urgentuname.
        mTv_examine.setText(urgentuname);
        ArrayList<String> pics = intent.getStringArrayListExtra("pic");
        ArrayList flow = (ArrayList) intent.getSerializableExtra("flow");
        if (mIsFromEdit) {//从编辑界面启动
            right_icon.setText("");
            // Images are fetched on a worker thread because Android forbids network access on the
            // main thread. The results are collected here and moved into selectList and filePath
            // on the UI thread, where the adapter is refreshed.
            new Thread(new Runnable() {
                private Bitmap mImage;

                @Override
                public void run() {
                    final List<LocalMedia> images = new ArrayList<>();
                    final List<String> files = new ArrayList<>();
                    // Each stored name is sorted by its ending. Names ending in png, jpg, jpeg,
                    // gif, bmp or a bare dot are downloaded as images. Any other name, such as one
                    // ending in pdf, goes to files unchanged and is never downloaded.
                    for (int i = 0; i < pics.size(); i++) {
                        if (!pics.get(i).endsWith("png") && !pics.get(i).endsWith("jpg") && !pics.get(i).endsWith("jpeg")
                                && !pics.get(i).endsWith("gif")
                                && !pics.get(i).endsWith("bmp")
                                && !pics.get(i).endsWith(".")) {
                            files.add(pics.get(i));
                        } else {
                            // getImage runs on this worker thread. When it returns null, nothing
                            // is added for that name, so that attachment is missing from the
                            // restored list.
                            mImage = ImageService.getImage("http://images.example/" + pics.get(i));
                            File fileDir = new File(Constant.PATH_IMG);
                            // 如果目录不中存在，创建这个目录
                            if (!fileDir.exists()) {
                                fileDir.mkdirs();
                            }
                            if (mImage != null) {
                                // The saved file name joins the wall clock with the loop index
                                // plus ".jpg".
                                String s = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia localMedia = new LocalMedia();
                                // The downloaded copy is stored as the cut path and the path,
                                // with an empty picture type.
                                localMedia.setCutPath(s);
                                localMedia.setPath(s);
                                localMedia.setPictureType("");
                                images.add(localMedia);
                            }
                        }
                    }
                    // Both lists are appended in one UI-thread step, after every name has been
                    // handled.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            filePath.addAll(files);
                            selectList.addAll(images);
                            mAdapter.setSelect(selectList);
                        }
                    });
                }
            }).start();
            // In edit mode, detailInfo shows the approval history passed as "flow", with "length",
            // in a single-column grid. New mode leaves it without an adapter until showFlow
            // installs a WorkFlowAdapter.
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flow, length));
            // Extras are requested at once in edit mode so the tag 0 branch can map the stored fid
            // to its display name in tv1.
            mGzNewPresent.extrasGz();
            tv2.setText(stampType);
            // rl3 is visible only for stamp type "合同章"; showBKType applies the same rule when the
            // user changes the type.
            if (stampType.equals("合同章")) {
                rl3.setVisibility(View.VISIBLE);
            } else {
                rl3.setVisibility(View.GONE);
            }
            // An empty stored end date falls back to today, formatted as yyyy-MM-dd.
            if (TextUtils.isEmpty(end)) {
                tv3.setText(format.format(new Date()));
            } else {
                tv3.setText(end);
            }
            et1.setText(company);
            et2.setText(reason);
            descripe.setText("盖章申请修改");
        } else {//从新建页面启动
            // New mode labels the right button for history. Its click opens
            // AdminDetailInfoActivity with new_name, new_op and new_id sent as name, op and id.
            right_icon.setText("历史记录");
            descripe.setText("新建盖章申请");
            tv3.setText(format.format(new Date()));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(linearLayoutManager);
        }
        mGzNewPresent.selectdata("getcompany", "");
    }

    /**
     * The picker rows ll1, ll2 and rl_celerity follow one pattern. Each closes any open picker,
     * then opens its list from mResponse. While mResponse is null, it shows the loading dialog,
     * sets its pending flag and requests the extras instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                Intent intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            // Before companyDataBean exists, a tap here only requests the company list again and
            // shows the loading dialog.
            case R.id.et1:
                showStateList();
                break;
            case R.id.ll1:
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                if (mResponse != null) {
                    showFlow(mResponse.getNew_workflow());
                } else {
                    showDialog(true);
                    isFlow = true;
                    mGzNewPresent.extrasGz();
                }
                break;
            case R.id.ll2:
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                if (mResponse != null) {
                    showBKType(mResponse.getStamptype());
                } else {
                    showDialog(true);
                    isType = true;
                    mGzNewPresent.extrasGz();
                }
                break;
            case R.id.ll3:
                // The picker needs a full date-time string, so tv3's date gets " 00:00" appended.
                // Only the date part is written back.
                initDatePicker(tv3.getText().toString().trim() + " 00:00", tv3);
                break;
            case R.id.takePhoto:
                // Example: with 6 attachments in the adapter, mInt is 3 and the gallery lets the
                // user pick 3 more. With 9 or more, mInt is 0 or less and the tap stops at the
                // toast.
                mInt = 9 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(this, mInt);
                break;
            case R.id.new_commit:
                mGz_stamptype = tv2.getText().toString().trim();
                mGz_detail = et2.getText().toString().trim();
                mGz_remark = et1.getText().toString().trim();
                mEndTime = tv3.getText().toString().trim() + " 00:00";
                // Checks run in this order: workflow, stamp type, reason, company. The first empty
                // value stops the submit with its own toast, and no request is sent.
                if (TextUtils.isEmpty(mFlowFid)) {
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                if (TextUtils.isEmpty(mGz_stamptype)) {
                    ToastUtil.showToast("盖章类型不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mGz_detail)) {
                    ToastUtil.showToast("盖章原因不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mGz_remark)) {
                    ToastUtil.showToast("盖章公司不能为空");
                    return;
                }
                // Attachments are required unless isurgent is "2", which means a reviewer was
                // picked through rl_celerity. Either new media in selectList or kept names in
                // filePath satisfy the check.
                if (selectList.size() <= 0 && filePath.isEmpty() && !TextUtils.equals(isurgent, "2")) {
                    ToastUtil.showToast("请上传附件");
                    return;
                }
                showDialog(true);
                if (mIsFromEdit) {
                    // With attachments, the files are uploaded first and the save or edit is sent
                    // only from success tag 2, using the returned paths. Without new attachments,
                    // the request is sent now with only the kept paths, if any.
                    if (selectList.size() > 0) {
                        mJBNewPresent.upLoad(selectList);
                    } else {
                        // Example: kept names a.pdf and b.doc give "|a.pdf|b.doc", the same tail
                        // that tag 2 appends after uploaded paths. With no kept names, the string
                        // is empty.
                        String kept = filePath.isEmpty() ? "" : "|" + TextUtils.join("|", filePath);
                        if (mGz_stamptype.equals("合同章")) {
                            // The end time is sent as the value DateUtils.getSecondsFromDate
                            // returns for "yyyy-MM-dd 00:00", turned into a string by
                            // concatenation with "".
                            mGzNewPresent.editGZ(mId, mFlowFid, mGz_stamptype, mGz_detail, kept, mGz_remark, mGz_remarkid,
                                    "" + DateUtils.getSecondsFromDate(mEndTime), urgentuid, isurgent, urgentuname);
                        } else {
                            mGzNewPresent.editGZ(mId, mFlowFid, mGz_stamptype, mGz_detail, kept, mGz_remark, mGz_remarkid,
                                    "" + DateUtils.getSecondsFromDate(mEndTime), urgentuid, isurgent, urgentuname);
                        }
                    }
                } else {
                    // A new record has no kept names, so without new attachments the file argument
                    // is an empty string.
                    if (selectList.size() > 0) {
                        mJBNewPresent.upLoad(selectList);
                    } else {
                        if (mGz_stamptype.equals("合同章")) {
                            mGzNewPresent.saveGZ(mFlowFid, mGz_stamptype, mGz_detail, "", mGz_remark, mGz_remarkid,
                                    "" + DateUtils.getSecondsFromDate(mEndTime), urgentuid, isurgent, urgentuname);
                        } else {
                            mGzNewPresent.saveGZ(mFlowFid, mGz_stamptype, mGz_detail, "", mGz_remark, mGz_remarkid,
                                    "" + DateUtils.getSecondsFromDate(mEndTime), urgentuid, isurgent, urgentuname);
                        }
                    }
                }
                break;
            case R.id.rl_celerity:
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                if (mResponse != null) {
                    urgentuname(mResponse.getUrgent());
                } else {
                    showDialog(true);
                    isCelerit = true;
                    mGzNewPresent.extrasGz();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick for PictureConfig.CHOOSE_REQUEST is handled, and the
        // picked media go to mAdapter.addSelect. A cancelled pick changes nothing.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            select = PictureSelector.obtainMultipleResult(data);
            mAdapter.addSelect(select);
        }
    }

    /**
     * Builds a new CustomDatePicker on each call, starting at type, with the time part hidden and
     * scrolling looped. handle keeps only the first 10 characters, the yyyy-MM-dd part, and writes
     * them to textView.
     */
    private void initDatePicker(String type, final TextView textView) {
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                textView.setText(time.substring(0, 10));
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");
        mPicker.show(type);
        mPicker.showSpecificTime(false);
        mPicker.setIsLoop(true);
    }


    /**
     * Lists the stamp types in the shared bottom popup. Cancel, a background tap and a pick each
     * dismiss it and clear mPopupWindow. A pick also writes the type to tv2 and shows or hides
     * rl3.
     */
    private void showBKType(final List<String> type) {
        View views = View.inflate(this, R.layout.pop_work_flow, null);
        TextView tvTitle = (TextView) views.findViewById(R.id.title);
        tvTitle.setText("请选择盖章类型");
        views.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = (ListView) views.findViewById(R.id.pop);
        views.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView.setAdapter(new BkExtrasJBAdapter(type));
        mPopupWindow = new PopupWindow(views, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(views, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                tv2.setText(type.get(position));
                if (type.get(position).equals("合同章")) {
                    rl3.setVisibility(View.VISIBLE);
                } else {
                    rl3.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Routes the clicks of the form rows, buttons and photo button to onClick, and ties et2 to
     * tv_count through EditTextLimitUtil.
     */
    @Override
    public void initListeners() {
        super.initListeners();
        EditTextLimitUtil.limit(et2, tv_count);
        new_commit.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        ll1.setOnClickListener(this);
        ll2.setOnClickListener(this);
        ll3.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        // Tapping an attachment opens a preview of the attachment set, and deleting one removes it
        // by position from selectList.
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> pics = new ArrayList<>();
                    String pictureType = "";
                    // The tapped item's path is its compressed path, or else its original path. A
                    // name ending in rar or zip shows a toast and is not previewed.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // Collects each item's compressed path, or else its original path, and
                        // skips items with neither. The tapped position is passed to
                        // PreViewActivity as its start index.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                pics.add(selectList.get(i).getCompressPath());
                            } else {
                                if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                    pics.add(selectList.get(i).getPath());
                                }
                            }
                        }
                        Intent intent = new Intent(GZNewActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", pics);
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
                // Only selectList shrinks here. Kept names in filePath are not touched, so they
                // are still sent on submit.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });
    }

    /**
     * Dispatches on the integer in objects[0]; objects[1] carries the reply, and its type depends
     * on that tag.
     */
    @Override
    public void success(Object... objects) {
        int tag = (int) objects[0];
        switch (tag) {
            case 0:
                showDialog(false);
                // Cached for later taps. In edit mode the loop below finds the stored fid, and
                // then any pending picker flags are served.
                mResponse = (GzExtrasResponse) objects[1];
                List<GzExtrasResponse.NewWorkflowBean> flow = mResponse.getNew_workflow();
                // In edit mode, once the stored fid is matched its name is shown in tv1, and the
                // pending-popup checks below still run.
                if (mIsFromEdit) {
                    for (GzExtrasResponse.NewWorkflowBean bean : flow
                            ) {
                        if (bean.getFid().equals(mFlowFid)) {
                            tv1.setText(bean.getFname());
                            break;
                        }
                    }
                }
                if (isFlow) {
                    isFlow = false;
                    showFlow(flow);
                }
                if (isType) {
                    isType = false;
                    showBKType(mResponse.getStamptype());
                }
                if (isCelerit) {
                    isCelerit = false;
                    urgentuname(mResponse.getUrgent());
                }
                break;
            case 1:
                showDialog(false);
                // Tags 1 and 3 close the screen only when data equals "success". Any other value
                // only hides the dialog and leaves the form filled in for another try.
                BaseBean bean = (BaseBean) objects[1];
                if (bean.getData().equals("success")) {
                    ToastUtil.showToast("申请成功，等待审核");
                    finish();
                }
                break;
            case 2:
                // Tag 2 carries the paths the upload returned. They are joined with commas, then
                // followed by "|" and the kept names joined with "|" when any are kept. Example:
                // uploaded u1 and u2 with kept a.pdf give "u1,u2|a.pdf". The loading dialog stays
                // open because the save or edit request follows.
                StringBuilder builder = new StringBuilder();
                List<String> paths = (List<String>) objects[1];
                for (int i = 0; i < paths.size(); i++) {
                    builder.append(paths.get(i));
                    if (i != paths.size() - 1) {
                        builder.append(",");
                    }
                }
                if (filePath.size() > 0) {
                    builder.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        builder.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            builder.append("|");
                        }
                    }
                }
                if (mIsFromEdit) {//从编辑界面启动
                    if (mGz_stamptype.equals("合同章")) {
                        mGzNewPresent.editGZ(mId, mFlowFid, mGz_stamptype, mGz_detail, builder.toString(), mGz_remark, mGz_remarkid,
                                "" + DateUtils.getSecondsFromDate(mEndTime), urgentuid, isurgent, urgentuname);
                    } else {
                        mGzNewPresent.editGZ(mId, mFlowFid, mGz_stamptype, mGz_detail, builder.toString(), mGz_remark, mGz_remarkid,
                                "" + DateUtils.getSecondsFromDate(mEndTime), urgentuid, isurgent, urgentuname);
                    }
                } else {
                    if (mGz_stamptype.equals("合同章")) {
                        mGzNewPresent.saveGZ(mFlowFid, mGz_stamptype, mGz_detail, builder.toString(), mGz_remark, mGz_remarkid,
                                "" + DateUtils.getSecondsFromDate(mEndTime), urgentuid, isurgent, urgentuname);
                    } else {
                        mGzNewPresent.saveGZ(mFlowFid, mGz_stamptype, mGz_detail, builder.toString(), mGz_remark, mGz_remarkid,
                                "" + DateUtils.getSecondsFromDate(mEndTime), urgentuid, isurgent, urgentuname);
                    }
                }
                break;
            case 3:
                showDialog(false);
                BaseBean baseBean = (BaseBean) objects[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("编辑成功,待审核");
                    finish();
                }
                break;
            case 4:
                showDialog(false);
                // The initial request, each search and each pick send this same company request.
                // companyDataBean always holds the list from the last reply, which is the list the
                // popup's positions refer to.
                companyDataBean = (CompanyDataBean) objects[1];
                // the client list adapter only exists once the popup has been opened
                if (mClientAdapter != null) {
                    mClientAdapter.setData(companyDataBean.getData());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only the loading dialog is hidden. Form fields, mResponse and any pending picker flag keep
     * their values.
     */
    @Override
    public void error(Object... objects) {
        showDialog(false);
    }

    /**
     * Lists the reviewers in the shared bottom popup. A pick stores the reviewer's uid and name,
     * shows the name in mTv_examine and marks the request urgent.
     */
    private void urgentuname(List<GzExtrasResponse.UrgentBean> urgentbean) {
        View views = View.inflate(this, R.layout.pop_work_flow, null);
        TextView tvTitle = (TextView) views.findViewById(R.id.title);
        tvTitle.setText("请选择审核人");
        views.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = (ListView) views.findViewById(R.id.pop);
        views.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView.setAdapter(new UrgentAdapter(urgentbean));
        mPopupWindow = new PopupWindow(views, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(views, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                urgentuid = urgentbean.get(position).getUid();
                urgentuname = urgentbean.get(position).getName();
                mTv_examine.setText(urgentuname);
                isurgent = "2";//必须添加 否则默认1   2为紧急
            }
        });
    }

    /**
     * A pick shows the workflow's name in tv1 and stores its fid in mFlowFid for submission. It
     * also replaces detailInfo's adapter with a WorkFlowAdapter over that workflow's rule list.
     */
    private void showFlow(final List<GzExtrasResponse.NewWorkflowBean> flow) {
        View views = View.inflate(this, R.layout.pop_work_flow, null);
        TextView tvTitle = (TextView) views.findViewById(R.id.title);
        tvTitle.setText("请选择申请方式");
        views.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = (ListView) views.findViewById(R.id.pop);
        views.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView.setAdapter(new GZExtrasFlowAdapter(flow));
        mPopupWindow = new PopupWindow(views, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(views, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                tv1.setText(flow.get(position).getFname());
                mFlowFid = flow.get(position).getFid();
                detailInfo.setAdapter(new WorkFlowAdapter(flow.get(position).getRulelist()));
            }
        });
    }

    /**
     * Opens the full-screen client list. If companyDataBean is missing, it requests the list and
     * returns, so the user must tap et1 again once the reply has arrived.
     */
    private void showStateList() {
        if (companyDataBean == null) {
            showDialog(true);
            mGzNewPresent.selectdata("getcompany", "");
            return;
        }
        //加载弹出框的布局
        View contentView = View.inflate(this, R.layout.pop_ly_client, null);
        TextView tv_name = contentView.findViewById(R.id.tv_name);
        tv_name.setText("客户列表");
        EditText ed_search = contentView.findViewById(R.id.ed_search);
        ed_search.setHint("请输入客户名称");
        // Every text change requests the company list again with the typed text as keyword. The
        // tag 4 reply replaces companyDataBean and, through mClientAdapter, the rows shown.
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSearch = true;
                mGzNewPresent.selectdata("getcompany", s.toString());
            }
        });
        TextView close = contentView.findViewById(R.id.close);
        mRefresh = contentView.findViewById(R.id.refresh);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                if (isRefresh || isLoadMore) {
                    return;
                }
                isRefresh = true;
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                isLoadMore = true;
                currentPage++;
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL));
        // companyDataBean comes from the company request made in initDatas. Until that reply has
        // arrived, a tap on et1 only requests it again.
        mClientAdapter = new GzComAdapter(companyDataBean.getData());
        recyclerView.setAdapter(mClientAdapter);
        //创建弹窗对象
        mLyPop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);//设置外部可点击
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 这里的属性也要设置一下
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        mClientAdapter.setOnLYItemClickListener(new GzComAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int position) {
                // A pick reads from companyDataBean's current data, the list last returned, so a
                // filtered list maps positions correctly. It puts the name in et1 and the id in
                // mGz_remarkid, then asks for the unfiltered list with an empty keyword so the
                // next opening starts unfiltered.
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                et1.setText(companyDataBean.getData().get(position).getFd_deptName());
                mGz_remarkid = companyDataBean.getData().get(position).getFd_id();
                mGzNewPresent.selectdata("getcompany", "");
            }
        });
    }
}
