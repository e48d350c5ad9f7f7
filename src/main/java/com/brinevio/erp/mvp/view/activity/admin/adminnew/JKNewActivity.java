/*
 * Builds the screen for creating a new loan request or editing an existing one. It collects the
 * amount, return date, reason, ID number and ID photos, payee details, currency, payment method,
 * an optional site and attachments. In edit mode initDatas fills the form from Intent extras and
 * downloads image attachments on a background thread. The picker rows open pop-ups fed by an
 * extras response, which mJKNewPresent.jkWorkFlow delivers to success with code 50 and which is
 * then cached. Submitting runs saveJK, which validates the fields and uploads the attachments
 * through mJBNewPresent; success code 2 joins the returned URLs and calls saveJK or editJK on
 * mJKNewPresent, whose replies arrive as codes 1 and 3. Boolean flags record which action is
 * waiting, so each asynchronous result is routed by whichever flag is set when it arrives.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.Constant;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JKExtrasJBAdapter;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.extras.JKExtrasFlowAdapter;
import com.brinevio.erp.adapter.extras.JKExtrasMtAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MtsiteBean;
import com.brinevio.erp.mvp.module.extras.admin.JKExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.Untils.DateUtils;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.NumberToCN;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @module 新建 - 借款
 */

public class JKNewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extras that are only passed on to AdminDetailInfoActivity when the right header
     * button is tapped.
     */
    private String new_name, new_op, new_id;
    private ImageView takePhoto;
    private GridView photos;
    /**
     * Attachments shown in the photo grid. In edit mode the downloaded images are appended here.
     * saveJK uploads this list and refuses to submit while it is empty.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private PhotoAdapter mAdapter;
    /**
     * True from the moment saveJK starts the attachment upload until success code 2 consumes the
     * result; error clears it too.
     */
    private boolean tijiao;
    private SimpleDateFormat mFormat;
    private RecyclerView detailInfo;
    private TextView describe;
    private CustomDatePicker mPicker;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView right_icon;
    /**
     * Id of the chosen workflow. saveJK stops while it is empty. In edit mode success code 50
     * matches it against the response to restore the workflow name.
     */
    private String mFlowFid;
    /**
     * Extras response cached by success code 50. While it is null, each picker row click requests
     * it first instead of opening its pop-up.
     */
    private JKExtrasResponse mResponse;
    private ListView mPopListView;
    /**
     * The single pop-up on screen. Each show method replaces it, and every dismiss path sets it
     * back to null.
     */
    private PopupWindow mPopupWindow;
    /**
     * Free attachment slots, computed on each tap of takePhoto as 9 minus the grid's current
     * count.
     */
    private int mInt;
    private LinearLayout ll1;
    private LinearLayout ll2;
    private LinearLayout ll3;
    private TextView tv1;
    private TextView tv2;
    private EditText et1;
    private TextView et2;
    private EditText et3;
    private EditText et4;
    private EditText et5;
    private EditText et6;
    private Button new_commit;
    private TextView tv_count;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private String mPayFunction; //判断币种的标识
    private String mKind; //判断转账的标识
    private String mSet1;//借款金额
    private String mStv2;//中文大写
    private String mStv3;//币种
    boolean isTv3; // 币种的赋值标识
    private String mStv4;//打款方式
    boolean isTv4; // 付款方式的赋值标识
    private String mStv5;//美团
    private String mSet3;//收款人
    private String mSet4;//收款银行
    private String mSet5;//收款账号
    private String mSet6;//借款原因
    private LinearLayout ll4;
    private LinearLayout ll5;
    private LinearLayout ll6;
    private String mDate;
    private ImageView takePhoto1;
    private ImageView takePhoto2;
    private ImageView mside;
    private ImageView mpositive;
    private boolean isPositive;
    private LocalMedia mStrpositive;
    private boolean isSide;
    private LocalMedia mStrside;
    /**
     * fanmian marks a pending back-ID-photo upload and zhengmiam a pending front one. success code
     * 2 uses them to swap the local path for the returned server URL.
     */
    private boolean fanmian;
    private boolean zhengmiam;
    /**
     * Result of the last multi-pick, handed to the adapter through addSelect.
     */
    private List<LocalMedia> select;
    private EditText identification;
    private String mStidentification;
    private boolean mIsFromEdit;
    private String mId;
    /**
     * Server paths of edit-mode attachments whose names do not end in an image suffix. They are
     * not downloaded, but they are appended after the new upload URLs when the request is sent.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    private String mJk_sitename;
    /**
     * Site id, set from the site pop-up or, in edit mode, recovered by matching mJk_sitename.
     * saveJK requires it when the workflow name contains the site marker text.
     */
    private String mMtFid;
    /**
     * Row holding the site picker. It is shown only while the chosen workflow's name contains the
     * same marker text that saveJK checks.
     */
    private RelativeLayout mt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jknew;
    }

    /**
     * Binds the views and builds the photo grid adapter from selectList. Most click listeners are
     * attached later in initListeners; only new_commit is wired here.
     */
    @Override
    protected void initViews() {
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        describe = (TextView) $(R.id.describe);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        right_icon = (TextView) $(R.id.right_icon);
        mt = (RelativeLayout) $(R.id.mt);
        ll1 = (LinearLayout) $(R.id.ll1);
        ll2 = (LinearLayout) $(R.id.ll2);
        ll3 = (LinearLayout) $(R.id.ll3);
        ll4 = (LinearLayout) $(R.id.ll4);
        ll5 = (LinearLayout) $(R.id.ll5);
        ll6 = (LinearLayout) $(R.id.ll6);
        tv1 = (TextView) $(R.id.tv1);
        tv2 = (TextView) $(R.id.tv2);
        tv3 = (TextView) $(R.id.tv3);
        tv4 = (TextView) $(R.id.tv4);
        tv5 = (TextView) $(R.id.tv5);
        et1 = (EditText) $(R.id.et1);
        et2 = (TextView) $(R.id.et2);
        et3 = (EditText) $(R.id.et3);
        et4 = (EditText) $(R.id.et4);
        et5 = (EditText) $(R.id.et5);
        et6 = (EditText) $(R.id.et6);
        identification = (EditText) $(R.id.identification);
        tv_count = (TextView) $(R.id.tv_count);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        takePhoto = (ImageView) $(R.id.takePhoto);
        photos = (GridView) $(R.id.photos);
        takePhoto1 = (ImageView) $(R.id.takePhoto1);
        mpositive = (ImageView) $(R.id.positive);
        takePhoto2 = (ImageView) $(R.id.takePhoto2);
        mside = (ImageView) $(R.id.side);
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        new_commit = (Button) $(R.id.new_commit);
        new_commit.setOnClickListener(this);
        right_icon.setTextSize(12);
    }

    /**
     * Reads the Intent extras and prepares the form for either edit mode (isFromEdit true) or new
     * mode.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        // mFormat is also used by initDatePicker to compute today's midnight, so it must be
        // created before any date can be picked.
        mFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = mFormat.format(new Date());
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");
        /**
         *接收从编辑过来的值
         */
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        mFlowFid = intent.getStringExtra("fid");
        String jk_applymoney = intent.getStringExtra("jk_applymoney");
        String jk_applycapital = intent.getStringExtra("jk_applycapital");
        String jk_applydate = intent.getStringExtra("jk_applydate");
        String jk_detail = intent.getStringExtra("jk_detail");
        mKind = intent.getStringExtra("transway");
        mId = intent.getStringExtra("id");
        mPayFunction = intent.getStringExtra("yk_currency");
        String yk_payee = intent.getStringExtra("yk_payee");
        String jk_payaccount = intent.getStringExtra("jk_payaccount");
        String yk_paybank = intent.getStringExtra("yk_paybank");
        mJk_sitename = intent.getStringExtra("jk_sitename");
        final ArrayList<String> mPics = intent.getStringArrayListExtra("pic");
        int listorysize = intent.getIntExtra("listorysize", 0);
        ArrayList flow = (ArrayList) intent.getSerializableExtra("flow");
        if (mIsFromEdit) {
            right_icon.setText("");
            // Maps the currency code to a label so the field is filled before the extras arrive.
            // Codes other than the three listed leave tv3 unchanged. success code 50 later sets
            // tv3 again from the response's own labels.
            if (mPayFunction.equals("RMB")) {
                tv3.setText("人民币");
            } else if (mPayFunction.equals("USD")) {
                tv3.setText("美元");
            } else if (mPayFunction.equals("EUR")) {
                tv3.setText("欧元");
            }
            // Requests the extras so that success code 50 can turn the stored workflow id, site
            // name and payment value into labels and ids.
            mJKNewPresent.jkWorkFlow();
            right_icon.setVisibility(View.GONE);
            describe.setText("借款申请编辑");
            GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
            detailInfo.setLayoutManager(layoutManager);
            // Shows the request's history, built from the serialized flow list and listorysize
            // extras.
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flow, listorysize));
            mJKNewPresent.jkWorkFlow();
            et1.setText(jk_applymoney);
            tv2.setText(jk_applycapital);
            et2.setText(jk_applydate);
            et6.setText(jk_detail);
            et3.setText(yk_payee);
            et5.setText(jk_payaccount);
            et4.setText(yk_paybank);
            tv5.setText(mJk_sitename);


            // ID number and ID photo paths come from the request being edited. The photo paths are
            // server-relative, so they are loaded with the base address prefixed. Keeping the
            // relative paths in mStv6 and mStv7 lets saveJK's photo checks pass without the user
            // picking the photos again.
            mStidentification = intent.getStringExtra("identification");
            identification.setText(mStidentification);
            mStv6 = intent.getStringExtra("positive");
            Glide.with(this).load("http://erp.example/" + mStv6).into(mpositive);
            mStv7 = intent.getStringExtra("side");
            Glide.with(this).load("http://erp.example/" + mStv7).into(mside);

            // A transfer value of "1" is labelled as a transfer and shows ll5 with its bank and
            // account fields. Any other value is labelled cash and hides ll5.
            if (mKind.equals("1")) {
                tv4.setText("转账");
                ll5.setVisibility(View.VISIBLE);
            } else {
                tv4.setText("现金");
                ll5.setVisibility(View.GONE);
            }

            // Network downloads run off the UI thread. Results are collected in a local list and
            // only merged into selectList on the UI thread.
            new Thread(new Runnable() {

                private Bitmap mImage;

                @Override
                public void run() {
                    final List<LocalMedia> downloaded = new ArrayList<>();
                    for (int i = 0; i < mPics.size(); i++) {
                        // Paths ending in an image suffix or in a dot are downloaded and saved
                        // locally. Every other path goes to filePath to be resent as it is.
                        if (mPics.get(i).endsWith("png") || mPics.get(i).endsWith("jpg") || mPics.get(i).endsWith("jpeg") || mPics.get(i).endsWith("gif") || mPics.get(i).endsWith("bmp") || mPics.get(i).endsWith(".")) {
                            mImage = ImageService.getImage("http://erp.example/" + mPics.get(i));
                            File dirFile = new File(Constant.PATH_IMG);
                            if (!dirFile.exists()) {
                                dirFile.mkdirs();
                            }
                            // A download that yields no bitmap is skipped silently, so the grid
                            // can end up with fewer items than mPics.
                            if (mImage != null) {
                                // savePath为返回的图片地址
                                String savePath = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                // Only the cut path is set. The preview click falls back to
                                // getCutPath after the compressed and original paths, so these
                                // items can still be previewed.
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(savePath);
                                localMedia.setPictureType("");
                                downloaded.add(localMedia);
                            }
                        } else {
                            filePath.add(mPics.get(i));
                        }
                    }

                    // selectList is changed only on the UI thread, after every download has
                    // finished, followed by a single adapter refresh.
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
            // New mode defaults the return date to today and lays out detailInfo horizontally,
            // ready for the rule list that showFlow sets after a workflow is picked.
            et2.setText(format);
            right_icon.setText("历史记录");
            describe.setText("新建借款申请");
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
            layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(layoutManager1);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Ties the reason field et6 to the tv_count view.
        EditTextLimitUtil.limit(et6, tv_count);
        ll1.setOnClickListener(this);
        ll2.setOnClickListener(this);
        ll3.setOnClickListener(this);
        ll4.setOnClickListener(this);
        ll6.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        // Keeps tv2 in step with the amount typed into et1, as the amount in words.
        et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text is parsed with BigDecimal and converted by NumberToCN. Text
                // BigDecimal rejects, such as a lone ".", and empty text both show "零元".
                if (!TextUtils.isEmpty(s)) {
                    try {
                        String s1 = NumberToCN.number2CNMontrayUnit(new BigDecimal(s.toString()));
                        tv2.setText(s1);
                    } catch (NumberFormatException e) {
                        tv2.setText("零元");
                    }
                } else {
                    tv2.setText("零元");
                }
            }
        });
        takePhoto.setOnClickListener(this);
        takePhoto1.setOnClickListener(this);
        takePhoto2.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Previewing opens PreViewActivity with all item paths and the tapped position.
                // For the tapped item, the compressed path is preferred over the original one.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> imgUrl = new ArrayList<>();
                    String path = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        path = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        path = media.getPath();
                    }
                    // Archives cannot be previewed on the device. Any other item opens the preview
                    // with every item's compressed, original or cropped path, in that order of preference.
                    if (path.endsWith("rar") || path.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                imgUrl.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                imgUrl.add(selectList.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                                imgUrl.add(selectList.get(i).getCutPath());
                            }
                        }
                        Intent intent = new Intent(JKNewActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", imgUrl);
                        intent.putExtra("position", position);
                        try {
                            // If no activity can handle the intent, the exception is caught and
                            // the tap does nothing.
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes the item from selectList and refreshes the grid from the same list, so
                // saveJK no longer uploads the removed attachment.
                selectList.remove(position);
                mAdapter.setSelect(selectList);

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Picker rows ll1 to ll4 either open their pop-up from the cached mResponse or show the
        // progress dialog, set a pending flag and request the extras; success code 50 then opens
        // the pop-up the flag names.
        switch (v.getId()) {
            case R.id.ll1:
                if (mResponse != null) {
                    showFlow(mResponse.getNew_workflow());
                } else {
                    showDialog(true);
                    isFlow = true;
                    mJKNewPresent.jkWorkFlow();
                }
                break;
            case R.id.ll2:
                if (mResponse != null) {
                    // isTv3 is set before the shared pop-up opens, so the selection is stored as
                    // the currency code in mPayFunction.
                    isTv3 = true;
                    showtransway(mResponse.getYk_currency(), tv3);
                } else {
                    showDialog(true);
                    isRMB = true;
                    mJKNewPresent.jkWorkFlow();
                }
                break;
            case R.id.ll3:
                if (mResponse != null) {
                    // isTv4 makes the shared pop-up store the selection in mKind and toggle the
                    // bank fields.
                    isTv4 = true;
                    showtransway(mResponse.getYk_transway(), tv4);
                } else {
                    showDialog(true);
                    isPayAway = true;
                    mJKNewPresent.jkWorkFlow();
                }
                break;
            case R.id.ll4:
                if (mResponse != null) {
                    showMtsiteBean(mResponse.getMtsite());
                } else {
                    showDialog(true);
                    isMt = true;
                    mJKNewPresent.jkWorkFlow();
                }
                break;
            case R.id.ll6:
                // " 00:00" is added because CustomDatePicker works with yyyy-MM-dd HH:mm strings,
                // while et2 holds only the date part.
                String select = et2.getText().toString().trim();
                initDatePicker(select + " 00:00", et2);
                break;
            case R.id.new_commit:
                saveJK();
                break;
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
            case R.id.takePhoto:
                // With 4 attachments already in the grid, up to 5 more can be picked. At 9 or
                // more, a toast is shown and the gallery does not open.
                mInt = 9 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(this, mInt);
                break;
            case R.id.takePhoto1:
                // isPositive routes the single picked image to the front ID photo when
                // onActivityResult runs; isSide below does the same for the back photo.
                isPositive = true;
                PictureUtil.getInstance().fromGallery(this, 1);
                break;
            case R.id.takePhoto2:
                isSide = true;
                PictureUtil.getInstance().fromGallery(this, 1);
                break;
        }
    }

    //这里用来获取选取的图片集合
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the gallery result. The isPositive and isSide flags decide whether the pick is
        // an ID photo or a batch of attachments.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing except clearing the isPositive or isSide flag.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Front ID photo: the preview is shown at once from the local path, and the
                    // image is uploaded. zhengmiam is set so success code 2 replaces mStv6 with
                    // the server URL.
                    if (isPositive) {
                        isPositive = false;
                        List<LocalMedia> l = PictureSelector.obtainMultipleResult(data);
                        // The compressed path is used first and the cut path second. If both are
                        // empty, mStv6 keeps its earlier value.
                        if (!TextUtils.isEmpty(l.get(0).getCompressPath())) {
                            mStv6 = l.get(0).getCompressPath();
                        } else if (!TextUtils.isEmpty(l.get(0).getCutPath())) {
                            mStv6 = l.get(0).getCutPath();
                        }
                        zhengmiam = true;
                        Glide.with(this).load(mStv6).into(mpositive);
                        mJBNewPresent.upLoad(l);
                    } else if (isSide) {
                        isSide = false;
                        List<LocalMedia> l = PictureSelector.obtainMultipleResult(data);
                        if (!TextUtils.isEmpty(l.get(0).getCompressPath())) {
                            mStv7 = l.get(0).getCompressPath();
                        } else if (!TextUtils.isEmpty(l.get(0).getCutPath())) {
                            mStv7 = l.get(0).getCutPath();
                        }
                        Glide.with(this).load(mStv7).into(mside);
                        fanmian = true;
                        mJBNewPresent.upLoad(l);
                    } else {
                        // 图片选择结果回调
                        select = PictureSelector.obtainMultipleResult(data);
                        // Attachments are added through the adapter; they are uploaded only later,
                        // by saveJK.
                        mAdapter.addSelect(select);
                    }
                    break;
            }
        } else {
            isPositive = false;
            isSide = false;
        }
    }

    /**
     * Opens the date picker on currentTime and writes the chosen date into target, refusing dates
     * before today.
     */
    private void initDatePicker(String currentTime, final TextView target) {
        //这里做了时间筛选
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                long secondsFromDate = DateUtils.getSecondsFromDate(time);
                // Both times are converted with DateUtils. Today is taken at 00:00, so picking
                // today passes and picking yesterday is rejected with a toast, leaving target
                // unchanged.
                long secondsFromDate1 = DateUtils.getSecondsFromDate(mFormat.format(new Date()) + " 00:00");
                if (secondsFromDate1 > secondsFromDate) {
                    ToastUtil.showToast("还款日期不能小于申请日期");
                    return;
                }
                // The picker returns yyyy-MM-dd HH:mm, so the first ten characters are the date
                // part kept in the field.
                target.setText(time.substring(0, 10));
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        // The time display is turned off and looping scroll turned on right after show, on the
        // same picker.
        mPicker.show(currentTime);
        mPicker.showSpecificTime(false); // 不显示时和分
        mPicker.setIsLoop(true); // 允许循环滚动
    }

    /**
     * Receives presenter results. obj[0] is the result code and obj[1] its payload: a BaseBean for
     * codes 1 and 3, a list of uploaded URLs for code 2, and a JKExtrasResponse for code 50.
     */
    @Override
    public void success(Object... obj) {
        int i = (int) obj[0];
        switch (i) {
            case 1:
                showDialog(false);
                BaseBean response = (BaseBean) obj[1];
                // The screen closes only when the data equals "success". Any other reply hides the
                // dialog and leaves the form open.
                if (response.getData().equals("success")) {
                    ToastUtil.showToast("借款申请成功");
                    finish();
                }
                break;
            case 2:
                // A pending submit takes priority over the pending ID-photo flags. Each upload
                // result is applied to exactly one of them, in the order tijiao, zhengmiam,
                // fanmian.
                if (tijiao) {
                    tijiao = false;
                    //1.清理图片
                    PictureFileUtils.deleteCacheDirFile(this);
                    // Joins the uploaded URLs with "|". For example, urls a.jpg and b.jpg with
                    // filePath c.pdf give "a.jpg|b.jpg|c.pdf".
                    StringBuilder builder = new StringBuilder();
                    List<String> urls = (List<String>) obj[1];
                    for (int i1 = 0; i1 < urls.size(); i1++) {
                        String s = urls.get(i1);
                        builder.append(s);
                        if (i1 != urls.size() - 1) {
                            builder.append("|");
                        }
                    }
                    if (filePath.size() > 0) {
                        builder.append("|");
                        for (int i1 = 0; i1 < filePath.size(); i1++) {
                            String s = filePath.get(i1);
                            builder.append(s);
                            if (i1 != filePath.size() - 1) {
                                builder.append("|");
                            }
                        }
                    }
                    // Edit mode sends the request id to editJK, and its reply arrives as code 3.
                    // New mode calls saveJK, replying with code 1. Both get the same form values
                    // captured by saveJK.
                    if (mIsFromEdit) {
                        mJKNewPresent.editJK(mId, mFlowFid, mSet1, mStv2, mDate, mSet6, "" + mKind, "" + mPayFunction, mSet3, mSet5, mSet4, builder.toString(), mMtFid, mStv5, mStv6, mStv7, mStidentification);
                    } else {
                        mJKNewPresent.saveJK(mFlowFid, mSet1, mStv2, mDate, mSet6, "" + mKind, "" + mPayFunction, mSet3, mSet5, mSet4, builder.toString(), mMtFid, mStv5, mStv6, mStv7, mStidentification);
                    }
                } else if (zhengmiam) {
                    zhengmiam = false;
                    //1.清理图片
                    PictureFileUtils.deleteCacheDirFile(this);
                    List<String> urls = (List<String>) obj[1];
                    // Only the first returned URL is kept, because the ID photo upload sends a
                    // single image.
                    mStv6 = urls.get(0).toString();
                } else if (fanmian) {
                    fanmian = false;
                    //1.清理图片
                    PictureFileUtils.deleteCacheDirFile(this);
                    List<String> urls = (List<String>) obj[1];
                    mStv7 = urls.get(0).toString();
                }
                break;
            case 3:
                showDialog(false);
                BaseBean obj1 = (BaseBean) obj[1];
                if (obj1.getData().equals("success")) {
                    ToastUtil.showToast("修改成功");
                    finish();
                }
                break;
            // Caches the extras and opens any pop-up that was waiting for them, clearing each
            // pending flag. Several flags can be served by one response.
            case 50:
                showDialog(false);
                mResponse = (JKExtrasResponse) obj[1];
                if (isFlow) {
                    showFlow(mResponse.getNew_workflow());
                    isFlow = false;
                }
                if (isPayAway) {
                    isTv4 = true;
                    showtransway(mResponse.getYk_transway(), tv4);
                    isPayAway = false;
                }
                if (isMt) {
                    showMtsiteBean(mResponse.getMtsite());
                    isMt = false;
                }
                if (isRMB) {
                    isRMB = false;
                    isTv3 = true;
                    showtransway(mResponse.getYk_currency(), tv3);
                }
                // In edit mode the stored workflow id, site name and payment value are turned back
                // into labels and ids. A value with no match leaves the field as initDatas set it.
                if (mIsFromEdit) {
                    List<JKExtrasResponse.NewWorkflowBean> new_workflow = mResponse.getNew_workflow();
                    for (JKExtrasResponse.NewWorkflowBean bean : new_workflow) {
                        if (mFlowFid.equals(bean.getFid())) {
                            tv1.setText(bean.getFname());
                            if (bean.getFname().contains("美团")) {
                                mt.setVisibility(View.VISIBLE);
                            } else {
                                mt.setVisibility(View.GONE);
                            }
                            break;
                        }
                    }

                    List<MtsiteBean> mtsite = mResponse.getMtsite();
                    for (MtsiteBean mtsiteBean : mtsite) {
                        if (mtsiteBean.getSite_name().equals(mJk_sitename)) {
                            mMtFid = mtsiteBean.getSite_id();
                            break;
                        }
                    }

                    List<ArrUsersBean> yk_transways = mResponse.getYk_transway();
                    for (ArrUsersBean bean : yk_transways) {
                        if (mKind.equals(bean.getVal())) {
                            tv4.setText(bean.getName());
                            break;
                        }
                    }
                    List<ArrUsersBean> yk_currency = mResponse.getYk_currency();
                    // This loop has no break, so if several entries share the same value, the last
                    // one sets tv3.
                    for (ArrUsersBean bean : yk_currency) {
                        if (bean.getVal().equals(mPayFunction)) {
                            tv3.setText(bean.getName());
                        }
                    }
                }
        }
    }

    /**
     * Full-screen pop-up listing sites. Tapping the background or cancel closes it. Picking an
     * entry closes it and stores the site name in tv5 and the site id in mMtFid.
     */
    private void showMtsiteBean(final List<MtsiteBean> mtsiteBeen) {
        View popuView = View.inflate(this, R.layout.pop_work_flow_company, null);
        TextView title = (TextView) popuView.findViewById(R.id.title);
        title.setText("请选择美团站点");
        popuView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = (ListView) popuView.findViewById(R.id.pop);
        View bgView = popuView.findViewById(R.id.bgview);
        bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView.setAdapter(new JKExtrasMtAdapter(mtsiteBeen));
        mPopupWindow = new PopupWindow(popuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(popuView, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                String site_name = mtsiteBeen.get(position).getSite_name();
                tv5.setText(site_name);
                mMtFid = mtsiteBeen.get(position).getSite_id();
            }
        });
    }

    /**
     * Shared single-choice pop-up for currency (target tv3) and payment method (target tv4). The
     * caller's isTv3 or isTv4 flag decides which field receives the chosen value.
     */
    private void showtransway(final List<ArrUsersBean> arrUsers, final TextView target) {
        View popuView = View.inflate(this, R.layout.pop_work_flow, null);
        mPopListView = (ListView) popuView.findViewById(R.id.pop);
        TextView title = (TextView) popuView.findViewById(R.id.title);
        // The title follows the target's view id; any other target leaves the layout's default
        // title.
        switch (target.getId()) {
            case R.id.tv3:
                title.setText("请选择币种");
                break;
            case R.id.tv4:
                title.setText("请选择付款方式");
                break;
        }
        View bgView = popuView.findViewById(R.id.bgview);
        bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        View cancel = popuView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView.setAdapter(new JKExtrasJBAdapter(arrUsers));
        mPopupWindow = new PopupWindow(popuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(popuView, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                String name = arrUsers.get(position).getName();
                target.setText(name);
                // Each flag is cleared once used, so a later pop-up for the other field cannot
                // write into this one.
                if (isTv3) {
                    String val = arrUsers.get(position).getVal();
                    mPayFunction = val;
                    isTv3 = false;
                }
                if (isTv4) {
                    String s = arrUsers.get(position).getVal();
                    mKind = s;
                    isTv4 = false;
                    // Choosing the value "1" shows the bank and account row ll5. saveJK also
                    // requires those fields only in that case.
                    if (mKind.equals("1")) {
                        ll5.setVisibility(View.VISIBLE);
                    } else {
                        ll5.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Workflow pop-up. A pick sets tv1 and mFlowFid, toggles the site row by the name's marker
     * text, and shows the workflow's rule list in detailInfo.
     */
    private void showFlow(final List<JKExtrasResponse.NewWorkflowBean> newWorkflow) {
        View popuView = View.inflate(this, R.layout.pop_work_flow, null);
        mPopListView = (ListView) popuView.findViewById(R.id.pop);
        View bgView = popuView.findViewById(R.id.bgview);
        bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        TextView title = (TextView) popuView.findViewById(R.id.title);
        title.setText("请选择申请方式");
        View cancel = popuView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView.setAdapter(new JKExtrasFlowAdapter(newWorkflow));
        mPopupWindow = new PopupWindow(popuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(popuView, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                tv1.setText(newWorkflow.get(position).getFname());
                mFlowFid = newWorkflow.get(position).getFid();
                if (newWorkflow.get(position).getFname().contains("美团")) {
                    mt.setVisibility(View.VISIBLE);
                } else {
                    mt.setVisibility(View.GONE);
                }
                // Replaces detailInfo's adapter, including the history list shown in edit mode,
                // with the chosen workflow's rules.
                detailInfo.setAdapter(new WorkFlowAdapter(newWorkflow.get(position).getRulelist()));
            }
        });
    }

    @Override
    public void error(Object... obj) {
        // Any failure hides the progress dialog and drops a pending submit. The result code is
        // read but not acted on.
        showDialog(false);
        tijiao = false;
        ((Integer) obj[0]).intValue();
    }

    /**
     * Checks fields in a fixed order, showing a toast for the first missing one and stopping
     * there. Valid values are captured into the m-prefixed fields that success code 2 later sends.
     */
    private void saveJK() {
        if (TextUtils.isEmpty(mFlowFid)) {
            ToastUtil.showToast("请选择申请方式");
            return;
        }
        mSet1 = et1.getText().toString().trim();
        if (TextUtils.isEmpty(mSet1)) {
            ToastUtil.showToast("借款金额不能为空");
            return;
        }
        // The amount in words is taken as shown in tv2, which the amount watcher keeps in step
        // with et1.
        mStv2 = tv2.getText().toString().trim();
        mDate = et2.getText().toString().trim();
        if (TextUtils.isEmpty(mDate)) {
            ToastUtil.showToast("归还日期不能为空");
            return;
        }
        mSet6 = et6.getText().toString().trim();
        if (TextUtils.isEmpty(mSet6)) {
            ToastUtil.showToast("借款原因不能为空");
            return;
        }
        mStidentification = identification.getText().toString().trim();
        if (TextUtils.isEmpty(mStidentification)) {
            ToastUtil.showToast("身份证号不能为空");
            return;
        }

        mSet4 = et4.getText().toString().trim();
        mSet5 = et5.getText().toString().trim();
        mStv4 = tv4.getText().toString().trim();
        if (TextUtils.isEmpty(mStv4)) {
            ToastUtil.showToast("付款方式不能为空");
            return;
        }
        // Bank and account are required only for the transfer value "1"; for other values they are
        // sent as typed, even if empty.
        if (mKind.equals("1")) {
            if (TextUtils.isEmpty(mSet4)) {
                ToastUtil.showToast("收款银行不能为空");
                return;
            }
            if (TextUtils.isEmpty(mSet5)) {
                ToastUtil.showToast("收款账号不能为空");
                return;
            }
        }
        // The site check reads the displayed workflow name, so it follows the same marker text
        // that shows the site row.
        String s = tv1.getText().toString();
        if (s.contains("美团")) {
            if (TextUtils.isEmpty(mMtFid)) {
                ToastUtil.showToast("美团站点不能为空");
                return;
            }
        }
        mSet3 = et3.getText().toString().trim();
        if (TextUtils.isEmpty(mSet3)) {
            ToastUtil.showToast("收款人不能为空");
            return;
        }
        mStv3 = tv3.getText().toString().trim();
        if (TextUtils.isEmpty(mStv3)) {
            ToastUtil.showToast("币种不能为空");
            return;
        }

        // The ID photo fields hold either local paths, if an upload is still pending, or server
        // paths.
        if (TextUtils.isEmpty(mStv6)) {
            ToastUtil.showToast("必须选择身份证正面");
            return;
        }
        if (TextUtils.isEmpty(mStv7)) {
            ToastUtil.showToast("必须选择身份证背面");
            return;
        }
        // The site name is taken as displayed and is not checked on its own; only mMtFid is
        // required.
        mStv5 = tv5.getText().toString().trim();

        if (selectList.size() == 0) {
            ToastUtil.showToast("必须选择图片");
            return;
        }

        // The progress dialog stays up until success code 1 or 3, or error, hides it. tijiao makes
        // success code 2 treat the upload result as this submit.
        showDialog(true);
        mJBNewPresent.upLoad(selectList);
        tijiao = true;
    }

    /**
     * Front (mStv6) and back (mStv7) ID photo paths: local right after picking, then replaced by
     * the uploaded URL, or server-relative in edit mode.
     */
    private String mStv6;
    private String mStv7;
    /**
     * Pending-pop-up flags set by onClick while the extras are still loading; success code 50
     * opens the matching pop-up and clears them.
     */
    boolean isFlow = false;
    boolean isPayAway = false;
    boolean isMt = false;
    boolean isRMB = false;
}
