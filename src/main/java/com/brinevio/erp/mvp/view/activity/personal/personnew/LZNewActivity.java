/*
 * Builds and submits a resignation request form, either new or as an edit of an existing one,
 * depending on the "isFromEdit" intent extra. initDatas reads the launch intent and, in edit mode,
 * prefills the fields and restores the old attachments on a background thread; both modes then ask
 * mLZNewPresent.extrasLz for the form's option data. Code 0 in success receives that data and
 * fills the workflow (mFid, mRulelist, currentNull), the two checkbox grids and the handover
 * choices. Submitting validates the fields and joins the checked values with "-". If images are
 * selected, they are uploaded first and code 2 continues the save or edit; otherwise save or edit
 * is called directly, and codes 1 and 3 report the outcome.
 */
package com.brinevio.erp.mvp.view.activity.personal.personnew;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.brinevio.erp.adapter.LZExtrasApplyAdapter;
import com.brinevio.erp.adapter.LzReasonAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.extras.ExtrasAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;
import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;
import com.brinevio.erp.mvp.module.extras.person.LZExtrasResponse;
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
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 离职申请
 */
public class LZNewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Grid that shows the attachments in selectList through mAdapter.
     */
    private GridView photos;
    private ImageView takePhoto;
    /**
     * The list PhotoAdapter is built with; restored edit images are appended here, and preview and
     * delete index into it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private PhotoAdapter mAdapter;
    private RelativeLayout rl_left;
    private TextView descripe;
    private TextView right_icon;
    private RelativeLayout rl_right;
    private RadioGroup rg;
    private RadioButton rb1;
    private RadioButton rb2;
    /**
     * new_name, new_op and new_id are read from the intent only to be forwarded to
     * AdminDetailInfoActivity when the right header button is tapped.
     */
    private String new_name;
    private String new_op;
    private String new_id;
    private RecyclerView detailInfo;
    private GridView companyup;
    private GridView lzreason;
    private LinearLayout ll1;
    private LinearLayout ll2;
    private LinearLayout ll3;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private EditText et1;
    private EditText et2;
    private EditText et4;
    private EditText et5;
    private EditText et6;
    private TextView salaryType;
    private Button new_commit;
    private TextView tv_count1;
    private TextView tv_count2;
    private TextView tv_count3;
    private CustomDatePicker mPicker;
    private SimpleDateFormat mSdf;
    private ListView mPopListView;
    private PopupWindow mPopupWindow;
    /**
     * Option data from the last extrasLz call; it stays null until code 0 arrives, and the ll1 and
     * ll3 taps check it to decide whether to fetch first.
     */
    private LZExtrasResponse mResponse;
    /**
     * Steps of the chosen workflow; showTransfer writes the chosen handover person's name into the
     * step at currentNull.
     */
    private List<RulelistBeanX> mRulelist;
    private WorkFlowAdapter mFlowAdapter;
    private LzReasonAdapter mComAdapter;
    private LzReasonAdapter mLzAdapter;
    /**
     * Workflow id sent with save or edit; submit stops with a toast while it is empty.
     */
    private String mFid;
    private String mId;
    private String mApplytime;
    /**
     * In edit mode, both hold the previously checked values joined with "-", used in code 0 to
     * preselect grid items.
     */
    private String mReasoncheck;
    private String mAadvisecheck;
    private boolean mIsFromEdit;
    int currentNull;
    /**
     * isWorkFlow and isSelectOther record why extrasLz was called from a tap, so code 0 can finish
     * that action once the data arrives.
     */
    boolean isWorkFlow;
    boolean isSelectOther;
    private TextView sm_con;
    /**
     * money and bankId receive the et2 text on submit, depending on which radio button is checked;
     * the other one keeps its previous value.
     */
    String money;
    String bankId;
    /**
     * Id of the chosen handover person, set in showTransfer or taken from the intent in edit mode;
     * turned into "" before sending when still null.
     */
    private String mOtherId;
    /**
     * "rd1" for cash and "rd2" for card, set by the radio listener or the intent, and sent as the
     * salary property.
     */
    private String lz_salary_property;
    private List<LocalMedia> select;
    private String mReason;
    private String mLz_date;
    private String mPhone;
    private String mOther;
    private String mOtherInfo;
    /**
     * mSb and mSbc are built on submit and read again in code 2 after the upload, so submit has to
     * run before the upload callback.
     */
    private StringBuffer mSb;
    private StringBuffer mSbc;
    private int mInt;
    /**
     * Attachment paths that are not images; they are not shown in the grid and are appended after
     * the uploaded image paths in code 2.
     */
    private ArrayList<String> filePath = new ArrayList<>();

    @Override
    public void initDatas() {
        // Format used for the default leave date and for the apply time sent with a new request.
        mSdf = new SimpleDateFormat("yyyy-MM-dd");
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");

        String lz_date = intent.getStringExtra("lz_date");
        String phone = intent.getStringExtra("phone");
        String other = intent.getStringExtra("other");
        mOtherId = intent.getStringExtra("mLz_jiaojie_uid");
        lz_salary_property = intent.getStringExtra("mLz_salary_property");
        String lz_reason = intent.getStringExtra("lz_reason");
        String jiaojie = intent.getStringExtra("jiaojie");
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        mFid = intent.getStringExtra("fid");
        String bankid = intent.getStringExtra("bankid");
        // This local shadows the field money; it is used only to prefill et2 below.
        String money = intent.getStringExtra("money");
        mId = intent.getStringExtra("id");
        mApplytime = intent.getStringExtra("applytime");
        mReasoncheck = intent.getStringExtra("reasoncheck");
        mAadvisecheck = intent.getStringExtra("aadvisecheck");
        // length and flow feed the history list that edit mode shows until the workflow data
        // arrives.
        int length = intent.getIntExtra("length", 0);
        ArrayList flow = (ArrayList) intent.getSerializableExtra("flow");
        ArrayList<String> pic = intent.getStringArrayListExtra("pic");
        if (mIsFromEdit) {
            // The old attachments are downloaded off the main thread; the results are collected in
            // private lists and only merged into the shared lists on the UI thread.
            new Thread(new Runnable() {
                private Bitmap mImage;
                private final ArrayList<String> mFiles = new ArrayList<>();
                private final List<LocalMedia> mMedia = new ArrayList<>();

                @Override
                public void run() {
                    for (int i = 0; i < pic.size(); i++) {
                        // Only paths that end in these suffixes are downloaded as images. Example:
                        // "x.jpg" is fetched and saved locally, while "x.zip" goes to mFiles and
                        // later to filePath.
                        if (pic.get(i).endsWith("png")
                                || pic.get(i).endsWith("jpg")
                                || pic.get(i).endsWith("jpeg")
                                || pic.get(i).endsWith("gif")
                                || pic.get(i).endsWith("bmp")
                                || pic.get(i).endsWith(".")) {
                            mImage = ImageService.getImage("http://erp.example/" + pic.get(i));
                            // Creates the image folder before the first save, so saveBitmap has a
                            // directory to write into.
                            File path = new File(Constant.PATH_IMG);
                            if (!path.exists()) {
                                path.mkdirs();
                            }
                            if (mImage != null) {
                                // The file name is the current time in milliseconds, the index and
                                // ".jpg". An image that fails to download (null) is skipped, so
                                // selectList can end up shorter than "pic".
                                String savePath = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(savePath);
                                // Restored items carry their local file in the cut path, with an
                                // empty picture type.
                                localMedia.setPictureType("");
                                mMedia.add(localMedia);
                            }
                        } else {
                            mFiles.add(pic.get(i));
                        }
                    }
                    // filePath, selectList and the adapter are touched here on the UI thread, not
                    // on the download thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            filePath.addAll(mFiles);
                            selectList.addAll(mMedia);
                            mAdapter.setSelect(selectList);
                        }
                    });
                }
            }).start();
            // Edit mode first lists the history in one column; code 0 later replaces this adapter
            // with a WorkFlowAdapter.
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flow, length));
            mLZNewPresent.extrasLz();
            // "rd1" means cash, so et2 shows the amount; any other value is treated as card and
            // et2 shows the card number.
            if (lz_salary_property.equals("rd1")) {
                rb1.setChecked(true);
                salaryType.setText("现金");
                et2.setText(money);
            } else {
                rb2.setChecked(true);
                et2.setText(bankid);
                salaryType.setText("接收卡号");
            }
            tv2.setText(lz_date);
            tv3.setText(other);
            et1.setText(phone);
            et4.setText(lz_reason);
            et6.setText(jiaojie);
            // Edit mode clears the right header text, so the history entry point shows no label.
            right_icon.setText("");
            descripe.setText("离职申请编辑");
        } else {
            right_icon.setText("历史记录");
            descripe.setText("新建离职申请");
            // A new request defaults the leave date to today in yyyy-MM-dd form, with the workflow
            // steps laid out horizontally.
            tv2.setText(mSdf.format(new Date()));
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(manager);
        }
        // The option data is requested in both modes; code 0 in success handles the reply.
        mLZNewPresent.extrasLz();
    }

    /**
     * Binds every view field; initDatas writes to several of them (rb1, et2, detailInfo and
     * others), so they must be bound by then.
     */
    @Override
    protected void initViews() {
        photos = (GridView) $(R.id.photos);
        takePhoto = (ImageView) $(R.id.takePhoto);
        // The adapter is given selectList itself, so both share the same list of attachments.
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        descripe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setTextSize(12f);
        rg = (RadioGroup) $(R.id.rg);
        rb1 = (RadioButton) $(R.id.rb1);
        rb2 = (RadioButton) $(R.id.rb2);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        companyup = (GridView) $(R.id.companyup);
        mComAdapter = new LzReasonAdapter();
        companyup.setAdapter(mComAdapter);
        lzreason = (GridView) $(R.id.lzreason);
        mLzAdapter = new LzReasonAdapter();
        lzreason.setAdapter(mLzAdapter);
        ll1 = (LinearLayout) $(R.id.ll1);
        ll2 = (LinearLayout) $(R.id.ll2);
        ll3 = (LinearLayout) $(R.id.ll3);
        tv1 = (TextView) $(R.id.tv1);
        tv2 = (TextView) $(R.id.tv2);
        tv3 = (TextView) $(R.id.tv3);
        et1 = (EditText) $(R.id.et1);
        et2 = (EditText) $(R.id.et2);
        et4 = (EditText) $(R.id.et4);
        et5 = (EditText) $(R.id.et5);
        et6 = (EditText) $(R.id.et6);
        salaryType = (TextView) $(R.id.salaryType);
        tv_count1 = (TextView) $(R.id.tv_count1);
        tv_count2 = (TextView) $(R.id.tv_count2);
        tv_count3 = (TextView) $(R.id.tv_count3);
        sm_con = (TextView) $(R.id.sm_con);
        new_commit = (Button) $(R.id.new_commit);
        new_commit.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        // Each multi-line field is tied to its counter view: et4 to tv_count1, et5 to tv_count2,
        // et6 to tv_count3.
        EditTextLimitUtil.limit(et4, tv_count1);
        EditTextLimitUtil.limit(et5, tv_count2);
        EditTextLimitUtil.limit(et6, tv_count3);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        // Switching the radio updates the label above et2 and lz_salary_property, which is sent on
        // submit.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb1:
                        salaryType.setText("现金");
                        lz_salary_property = "rd1";
                        break;
                    case R.id.rb2:
                        salaryType.setText("接收卡号");
                        lz_salary_property = "rd2";
                        break;
                }
            }
        });
        lzreason.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LZExtrasResponse.LzReasonBean item = mLzAdapter.getItem(position);
                // Tapping an item toggles its select flag; submit joins the vals of the selected
                // items into mSb.
                item.setSelect(!Boolean.valueOf(item.isSelect()));
                mLzAdapter.notifyDataSetChanged();
            }
        });
        companyup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same toggle for the second grid, whose selected vals go into mSbc.
                LZExtrasResponse.LzReasonBean item = mComAdapter.getItem(position);
                item.setSelect(!Boolean.valueOf(item.isSelect()));
                mComAdapter.notifyDataSetChanged();
            }
        });
        ll1.setOnClickListener(this);
        ll2.setOnClickListener(this);
        ll3.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Builds the preview from every attachment, using the compressed path if there is
                // one and otherwise the original path.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> pics = new ArrayList<>();
                    String pictureType = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    // Archive attachments open no preview; a toast asks the user to view them on a
                    // PC.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                pics.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                pics.add(selectList.get(i).getPath());
                            }
                        }
                        Intent intent = new Intent(LZNewActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", pics);
                        intent.putExtra("position", position);
                        // If the preview screen cannot be started, the tap has no visible effect.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes the attachment from the shared list and hands the list back to the
                // adapter to redraw.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });
    }

    /**
     * values[0] picks the reply kind (0 option data, 1 save result, 2 upload result, 3 edit
     * result) and values[1] holds its payload.
     */
    @Override
    public void success(Object... values) {
        switch ((int) values[0]) {
            case 0:
                showDialog(false);
                mResponse = (LZExtrasResponse) values[1];
                sm_con.setText(mResponse.getLz_explain());

                // The flag is cleared so later replies don't repeat the ll1 action; the rest
                // matches the else branch.
                if (isWorkFlow) {
                    isWorkFlow = false;
                    // The first workflow in the reply is the one used; its fid and steps become
                    // the current selection.
                    tv1.setText(mResponse.getNew_workflow().get(0).getFname());
                    mFid = mResponse.getNew_workflow().get(0).getFid();
                    mRulelist = mResponse.getNew_workflow().get(0).getRulelist();
                    // currentNull is the workflow step that receives the chosen handover person in
                    // showTransfer. It is 0 by default and becomes the index of the first step
                    // whose name is "". Nothing here resets it to 0.
                    for (int i = 0; i < mRulelist.size(); i++) {
                        if ("".equals(mRulelist.get(i).getTruename())) {
                            currentNull = i;
                            break;
                        }
                    }
                    // A new adapter is built on mRulelist, so showTransfer's change to that list
                    // shows after notifyDataSetChanged.
                    mFlowAdapter = new WorkFlowAdapter(mRulelist);
                    detailInfo.setAdapter(mFlowAdapter);
                    List<LZExtrasResponse.LzReasonBean> lz_reason = mResponse.getLz_reason();
                    mLzAdapter.setData(lz_reason);
                    List<LZExtrasResponse.LzReasonBean> lz_advise = mResponse.getLz_advise();
                    mComAdapter.setData(lz_advise);
                } else {
                    tv1.setText(mResponse.getNew_workflow().get(0).getFname());
                    mFid = mResponse.getNew_workflow().get(0).getFid();
                    mRulelist = mResponse.getNew_workflow().get(0).getRulelist();
                    for (int i = 0; i < mRulelist.size(); i++) {
                        if ("".equals(mRulelist.get(i).getTruename())) {
                            currentNull = i;
                            break;
                        }
                    }
                    mFlowAdapter = new WorkFlowAdapter(mRulelist);
                    detailInfo.setAdapter(mFlowAdapter);
                    List<LZExtrasResponse.LzReasonBean> lz_reason = mResponse.getLz_reason();
                    mLzAdapter.setData(lz_reason);
                    List<LZExtrasResponse.LzReasonBean> lz_advise = mResponse.getLz_advise();
                    mComAdapter.setData(lz_advise);
                }
                // A handover tap that had to wait for the data opens the chooser now, on the
                // just-received transfer list.
                if (isSelectOther) {
                    isSelectOther = false;
                    showTransfer(mResponse.getTransfer(), tv3);
                }
                // In edit mode, items whose val appears in the stored string are marked selected
                // before the grids get the data, so they show as checked.
                if (mIsFromEdit) {
                    tv1.setText(mResponse.getNew_workflow().get(0).getFname());
                    mFid = mResponse.getNew_workflow().get(0).getFid();
                    List<LZExtrasResponse.LzReasonBean> lz_reason = mResponse.getLz_reason();
                    // Reasons are preselected by exact match against the "-"-separated stored
                    // values.
                    List<String> reasonChecked = Arrays.asList(mReasoncheck.split("-"));
                    for (LZExtrasResponse.LzReasonBean bean : lz_reason) {
                        if (reasonChecked.contains(bean.getVal())) {
                            bean.setSelect(true);
                        }
                    }
                    mLzAdapter.setData(lz_reason);
                    List<LZExtrasResponse.LzReasonBean> lz_advise = mResponse.getLz_advise();
                    // Same matching for the second grid against the stored mAadvisecheck values.
                    List<String> adviseChecked = Arrays.asList(mAadvisecheck.split("-"));
                    for (LZExtrasResponse.LzReasonBean bean : lz_advise) {
                        if (adviseChecked.contains(bean.getVal())) {
                            bean.setSelect(true);
                        }
                    }
                    mComAdapter.setData(lz_advise);
                }
                break;
            // Save reply: the data string "success" closes the form; any other data text is shown
            // as a toast.
            case 1:
                showDialog(false);
                BaseBean bean = (BaseBean) values[1];
                if (bean.getData().equals("success")) {
                    ToastUtil.showToast("申请成功，等待审核");
                    finish();
                } else {
                    ToastUtil.showToast(bean.getData());
                }
                break;
            // Upload reply: the picture cache is cleared, then the returned paths are joined with
            // "|". Example: uploads ["u1","u2"] and filePath ["f.zip"] give "u1|u2|f.zip".
            case 2:
                PictureFileUtils.deleteCacheDirFile(LZNewActivity.this);
                StringBuilder builder = new StringBuilder();
                List<String> data = (List<String>) values[1];
                for (int i = 0; i < data.size(); i++) {//拼接图片
                    builder.append(data.get(i));
                    if (i != data.size() - 1) {
                        builder.append("|");
                    }
                }
                //其他附件拼接
                if (filePath.size() > 0) {
                    builder.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        builder.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            builder.append("|");
                        }
                    }
                }
                if (mOtherId == null) {
                    mOtherId = "";
                }
                if (money == null) {
                    money = "";
                }
                if (lz_salary_property == null) {
                    lz_salary_property = "";
                }
                // An edit sends the stored id and apply time; a new request sends the current day
                // converted by DateUtils as its apply time. The leave date uses the NoMinute
                // conversion in both cases.
                if (mIsFromEdit) {
                    mLZNewPresent.edit(mId, mSb.toString(), mSbc.toString(), mApplytime, mPhone, "" + DateUtils.getSecondsFromDateNoMinute(mLz_date), mReason, mOther, mOtherId, mOtherInfo, builder.toString(), lz_salary_property, mFid, money, bankId);
                } else {
                    mLZNewPresent.save(mSb.toString(), mSbc.toString(), "" + DateUtils.getSecondsFromDate(mSdf.format(new Date())), mPhone, "" + DateUtils.getSecondsFromDateNoMinute(mLz_date), mReason, mOther, mOtherId, mOtherInfo, builder.toString(), lz_salary_property, mFid, money, bankId);
                }
                break;
            // Edit reply: "success" closes the form; on failure the message field is shown, not
            // the data field as in code 1.
            case 3:
                showDialog(false);
                BaseBean bean1 = (BaseBean) values[1];
                if (bean1.getData().equals("success")) {
                    ToastUtil.showToast("编辑成功，等待审核");
                    finish();
                } else {
                    ToastUtil.showToast(bean1.getMsg());
                }
                break;
        }
    }

    /**
     * Any failure only hides the loading dialog; fields and flags stay as they were.
     */
    @Override
    public void error(Object... values) {
        showDialog(false);
    }

    /**
     * The gallery result is handed to the adapter with addSelect; other request codes and
     * cancelled results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // Opens the history screen with the name, op and id taken from the launch intent.
            case R.id.rl_right:
                Intent intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            // With data cached, the first workflow is applied at once; otherwise a loading dialog
            // shows and isWorkFlow makes code 0 apply it.
            case R.id.ll1:
                if (mResponse != null) {
                    tv1.setText(mResponse.getNew_workflow().get(0).getFname());
                    mFid = mResponse.getNew_workflow().get(0).getFid();
                    mRulelist = mResponse.getNew_workflow().get(0).getRulelist();
                    for (int i = 0; i < mRulelist.size(); i++) {
                        if ("".equals(mRulelist.get(i).getTruename())) {
                            currentNull = i;
                            break;
                        }
                    }
                    mFlowAdapter = new WorkFlowAdapter(mRulelist);
                    detailInfo.setAdapter(mFlowAdapter);
                    List<LZExtrasResponse.LzReasonBean> lz_reason = mResponse.getLz_reason();
                    mLzAdapter.setData(lz_reason);
                    List<LZExtrasResponse.LzReasonBean> lz_advise = mResponse.getLz_advise();
                    mComAdapter.setData(lz_advise);
                } else {
                    showDialog(true);
                    isWorkFlow = true;
                    mLZNewPresent.extrasLz();
                }
                break;
            case R.id.ll2:
                // The picker opens at the date already in tv2 at midnight; the chosen date is
                // written back to tv2.
                initDatePicker(tv2.getText().toString().trim() + " 00:00", tv2);
                break;
            case R.id.ll3:
                // An open popup is dismissed and dropped first, because showTransfer only builds a
                // new window when mPopupWindow is null.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                if (mResponse != null) {
                    showTransfer(mResponse.getTransfer(), tv3);
                } else {
                    showDialog(true);
                    isSelectOther = true;
                    mLZNewPresent.extrasLz();
                }
                break;
            // Checks run in order (workflow, leave reason, phone, handover notes), and each stops
            // at the first empty one with a toast.
            case R.id.new_commit:
                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                // The et2 text is read once here and stored later as money or bankId, depending on
                // the radio.
                String s = et2.getText().toString();
                mSb = new StringBuffer();
                List<LZExtrasResponse.LzReasonBean> data = mLzAdapter.getData();
                if (data != null && data.size() > 0) {
                    // Selected vals are joined with "-". Example: vals A, B, C with A and B
                    // selected give "A-B".
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isSelect()) {
                            if (mSb.length() > 0) {
                                mSb.append("-");
                            }
                            mSb.append(data.get(i).getVal());
                        }
                    }
                }
                mReason = et4.getText().toString().trim();
                if (TextUtils.isEmpty(mReason)) {
                    ToastUtil.showToast("离职原因不能为空");
                    return;
                }
                mSbc = new StringBuffer();
                List<LZExtrasResponse.LzReasonBean> advise = mComAdapter.getData();
                if (advise != null && advise.size() > 0) {
                    for (int i = 0; i < advise.size(); i++) {
                        if (advise.get(i).isSelect()) {
                            if (mSbc.length() > 0) {
                                mSbc.append("-");
                            }
                            mSbc.append(advise.get(i).getVal());
                        }
                    }
                }
                mLz_date = tv2.getText().toString().trim();
                mPhone = et1.getText().toString().trim();
                if (TextUtils.isEmpty(mPhone)) {
                    ToastUtil.showToast("联系电话不能为空");
                    return;
                }
                mOther = tv3.getText().toString().trim();
                mOtherInfo = et6.getText().toString().trim();
                if (TextUtils.isEmpty(mOtherInfo)) {
                    ToastUtil.showToast("工作交接说明不能为空");
                    return;
                }
                if (rb1.isChecked()) {
                    money = s;
                } else {
                    bankId = s;
                }
                // Null values become "" so none is sent as null.
                if (mOtherId == null) {
                    mOtherId = "";
                }
                if (money == null) {
                    money = "";
                }
                if (lz_salary_property == null) {
                    lz_salary_property = "";
                }
                if (mApplytime == null) {
                    mApplytime = "";
                }
                if (mId == null) {
                    mId = "";
                }
                showDialog(true);
                // With attachments, the upload runs first and code 2 sends the form; without them,
                // the form is sent at once with an empty attachment string.
                if (selectList.size() > 0) {
                    mJBNewPresent.upLoad(selectList);
                } else {
                    if (mIsFromEdit) {
                        mLZNewPresent.edit(mId, mSb.toString(), mSbc.toString(), mApplytime, mPhone, "" + DateUtils.getSecondsFromDateNoMinute(mLz_date), mReason, mOther, mOtherId, mOtherInfo, "", lz_salary_property, mFid, money, bankId);
                    } else {
                        mLZNewPresent.save(mSb.toString(), mSbc.toString(), "" + DateUtils.getSecondsFromDate(mSdf.format(new Date())), mPhone, "" + DateUtils.getSecondsFromDateNoMinute(mLz_date), mReason, mOther, mOtherId, mOtherInfo, "", lz_salary_property, mFid, money, bankId);
                    }
                }
                break;
            case R.id.takePhoto:
                // mInt is how many more images may be picked, for at most 9 in total. Example: 6
                // in the adapter leaves 3; 9 or more shows a toast.
                mInt = 9 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(LZNewActivity.this, mInt);
                break;
        }
    }

    /**
     * Builds a date picker limited to 2010 through 2099 and opens it at startTime, without hour
     * and minute.
     */
    private void initDatePicker(String startTime, TextView tv) {
        mPicker = new CustomDatePicker(LZNewActivity.this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns date and time; the first 10 characters keep the yyyy-MM-dd
                // part. Example: "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd".
                tv.setText(time.substring(0, 10));
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");
        mPicker.show(startTime); // 显示选择器
        mPicker.showSpecificTime(false); // 不显示时和分
        mPicker.setIsLoop(true); // 允许循环滚动
    }

    /**
     * Opens a bottom popup for choosing the handover person. The window is built only when
     * mPopupWindow is null, but its list gets a fresh adapter and click listener on each call.
     */
    private void showTransfer(List<LZExtrasResponse.TransferBean> bailor, TextView tv) {
        if (mPopupWindow == null) {
            View inflate = View.inflate(LZNewActivity.this, R.layout.pop_work_flow, null);
            TextView title = (TextView) inflate.findViewById(R.id.title);
            title.setText("请选择工作交接人");
            mPopListView = (ListView) inflate.findViewById(R.id.pop);
            inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the background closes the popup and drops it, so the next call
                    // builds a new one.
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                }
            });
            inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                }
            });
            mPopupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        }
        mPopListView.setAdapter(new LZExtrasApplyAdapter(bailor));
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A pick closes the popup and stores the person's name in tv and their id in
                // mOtherId.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                tv.setText(bailor.get(position).getU_truename());
                mOtherId = bailor.get(position).getU_id();
                // mRulelist is null until a workflow has been applied; when set, the chosen name
                // fills the step at currentNull and the steps redraw.
                if (mRulelist != null) {
                    mRulelist.get(currentNull).setTruename(bailor.get(position).getU_truename());
                    mFlowAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lznew;
    }

    /**
     * Shows a full-screen list of workflows to choose from. A pick sets tv1 and mFid and shows the
     * steps of the workflow at the same position in mResponse, so workflow must match
     * mResponse.getNew_workflow() in order.
     */
    private void showWorkFlow(List<NewWorkflowBean> workflow) {
        View inflate = View.inflate(LZNewActivity.this, R.layout.pop_work_flow, null);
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

        ListView listView = (ListView) inflate.findViewById(R.id.pop);
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        listView.setAdapter(new ExtrasAdapter(workflow));
        // FILL_PARENT sets the height to match the parent, the same as MATCH_PARENT.
        mPopupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.FILL_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                tv1.setText(workflow.get(position).getFname());
                mFid = workflow.get(position).getFid();
                // Edit mode started with a one-column grid, so the steps are switched to a
                // horizontal list before the workflow adapter is set.
                if (mIsFromEdit) {
                    LinearLayoutManager manager = new LinearLayoutManager(LZNewActivity.this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(manager);
                }
                detailInfo.setAdapter(new WorkFlowAdapter(mResponse.getNew_workflow().get(position).getRulelist()));
            }
        });
    }
}
