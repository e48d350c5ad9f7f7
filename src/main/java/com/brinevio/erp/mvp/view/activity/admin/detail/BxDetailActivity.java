/*
 * Shows one administrative reimbursement record and lets the logged-in user act on it: approve,
 * reject to a chosen person, forward it for another person's opinion, take it back, or reopen it
 * in the edit screen. initDatas reads the intent and asks presenters for the detail and view log.
 * Every answer comes back through success, keyed by an int action code in objects[0]. Case 0 fills
 * the screen and sets the state that later clicks rely on: mBxResponse, mWorkflow, mStart, mList,
 * mPics and the bottom flag. Approval either calls a makeSure presenter directly, or first uploads
 * picked images and finishes in case 2 using mType. All popups share one mPopupWindow field.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.Constant;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.JbPicAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.PhotoAdapter4;
import com.brinevio.erp.adapter.bx.BxCcDetailAdapter;
import com.brinevio.erp.adapter.bx.BxDetailAdapter;
import com.brinevio.erp.adapter.bx.BxJkDetailAdapter;
import com.brinevio.erp.adapter.bx.BxLxDetailAdapter;
import com.brinevio.erp.adapter.bx.BxSgDetailAdapter;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.YWExtrasBillAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.BxResponse_new;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.BillBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.BxDetailBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.extras.admin.BxExtrasResponse_new;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.BXNewActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * <p>描述： 行政报销详情页面</p>
 */
public class BxDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Plain text views filled in case 0 of success; describe starts as the intent name plus a
     * suffix and is overwritten there with the record's fname.
     */
    private TextView info, receiver, dept, name, applyTime, totalMoney, bill, payee, payType, paybank, payCount,
            describe, money_type, bxcompany, billType, mtsite, accomplish_tv;
    private LinearLayout ll6, accomplish_ll, optionll, annex;
    private LinearLayout mtsitell, bankinfoll, bottomButton,ll_zhuanyue;
    private RelativeLayout backto, zhuanyue, mRl_fujian, mRl_gd;
    private ImageView img_icon,iv_close;
    private PhotoAdapter mAdapter;
    private ImageView state,iv_tel,iv_go;
    private ImageView mTakePhoto, mIv_takePhoto;
    private GifImageView mIv_xl;
    private List<HistoryBean> mHistory;
    private List<WorkflowBeanX> mWorkflow;
    private RelativeLayout rl_left, rl_right, mRl_v1, receiveMessage;
    private RecyclerView detailInfo, bxinfo, bxlxinfo, bxjkinfo, bxsginfo, bxccinfo;
    private TextView ykInfo, backname,zhuanyuename,tv_zhuanyue,tv_zhuangyuename;
    private BxDetailAdapter mBxDetailAdapter;
    private BxLxDetailAdapter mBxLxDetailAdapter;
    private BxJkDetailAdapter mBxJkDetailAdapter;
    private BxSgDetailAdapter mBxSgDetailAdapter;
    private BxCcDetailAdapter mBxCcDetailAdapter;
    private PhotoAdapter4 mAdapter1;
    /**
     * Header action label on the right; onClick for rl_right reads its text back to decide whether
     * a tap means take back.
     */
    private TextView right_icon;
    /**
     * Record id from the intent extra "mId"; it is sent together with mOp on every detail, log,
     * approve and reject call.
     */
    private String mId;
    /**
     * mOp comes from the intent extra "op". makesureName and makesureId are comma-joined names and
     * values built by showMakeSure, then copied into the confirm bean on approval.
     */
    private String mOp, makesureName, makesureId;
    /**
     * True when opened from the finished list; success then shows the accomplish row and only
     * offers take back.
     */
    private boolean mIsFromFinish;
    private Button turnDown, makeSure;
    private GridView photos, photos1, mPhotos_v1;
    /**
     * Server-side attachment paths taken from data.getPics() in case 0; the attachment grid click,
     * the download thread and toEditActivity all read this list.
     */
    private ArrayList<String> mPics;
    /**
     * Set in case 0 to "0" when attachments exist and "1" when none do; the attachment tap handler
     * shows a "not uploaded" toast for "1".
     */
    private String accuid, accname, casuid, casname, type;
    private BxResponse_new mBxResponse;
    private EditText opinion, zhuanyueopinion;
    /**
     * Push recipients the user checked in showMakeSure; it is cleared and rebuilt on each confirm.
     */
    private List<MakeBean> select = new ArrayList<>();
    /**
     * Backing list of the attachment upload grid (mAdapter). The tap, delete and approve paths
     * index into it, and the download thread in initDatas appends to it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Backing list of the flow-slip grid (mAdapter1); case 0 loads existing slips from bx_billpics
     * into it.
     */
    private List<LocalMedia> selectList1 = new ArrayList<>();
    /**
     * select1 holds the latest attachment batch returned by the picker. select1_v1 accumulates
     * every flow-slip batch and is what gets uploaded at step "1054"; it stays null until the
     * first pick.
     */
    private List<LocalMedia> select1, select1_v1;
    /**
     * Attachment paths that are not images, collected by the download thread; case 2 appends them
     * after the freshly uploaded paths.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * Scratch lists rebuilt just before an upload, holding only entries that have a compress path.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private List<LocalMedia> list_v1 = new ArrayList<>();
    /**
     * Rows for the flow list: one per history entry, then one per workflow step from the current
     * step to the end. Built in case 0 and also passed to the edit screen.
     */
    private ArrayList<FlowBean> mList;
    /**
     * Extras answer holding the bill types; fetched up front when opened from the prepare list,
     * otherwise on the first tap of the bill row.
     */
    private BxExtrasResponse_new mResponse;
    /**
     * Single popup reference shared by every popup in this screen; each close handler dismisses it
     * and sets it to null.
     */
    private PopupWindow mPopupWindow;
    /**
     * Which picker was opened last: "0" for the flow-slip grid, "1" for the attachment grid.
     * onActivityResult and case 2 both branch on it.
     */
    private String mType;
    private int mInt;
    /**
     * Current step number parsed from bx_state in case 0. It is used 1-based, so
     * mWorkflow.get(mStart - 1) is the step now under review.
     */
    private int mStart;
    /**
     * Value of the person chosen in showBackTo; turnDown refuses to send while it is empty.
     */
    private String mVal;
    private boolean mIsFromPrepare;
    /**
     * Chosen bill type value, -1 until the user picks one. Case 0 forces it to 1 for fid "9".
     * Approval rejects -1 and 3 wherever a bill type is required.
     */
    int mBills = -1;
    /**
     * Set when the bill row is tapped before the extras have arrived, so that case 10 opens the
     * bill picker once they load.
     */
    boolean isBillType = false;
    private String new_name;
    /**
     * showGif is "0" only when the screen is actionable. bottom becomes "1" when case 0 sees is_op
     * "2" on an actionable screen, or when iv_xl is tapped; while it is "1", approval requires the
     * page to be scrolled to its end.
     */
    private String bottom = "0",showGif = "0";
    /**
     * Sums of the cc, lx and jk amounts added up in case 0 and passed to the edit screen as "cc",
     * "yk" and "jk".
     */
    double ccMoney = 0, ykMoney = 0, jkMoney = 0;
    private NestedScrollView mNsv;
    private ShowDialog mShowDialog;
    private ListView mPopListView;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * Forwarding candidates from the target query; the forward button waits until this is
     * non-null, and case 5 replaces it on every search.
     */
    private QsTargetResponse tResponse;
    /**
     * Forwarding person: taken from the existing forwarding record in case 0, or from the checked
     * row when the forward popup is saved.
     */
    private String zs_uname,zs_uid;


    /**
     * Binds every view used later and wires each image grid to the list it reads from, so both
     * adapters and their click handlers share the same list objects.
     */
    @Override
    protected void initViews() {
        // LayoutParams margins are in pixels, so this is a raw 150-pixel gap under the detail
        // block.
        LinearLayout layout = $(R.id.ll_detailInfo);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.bottomMargin = 150;
        layout.setLayoutParams(layoutParams);
        info = $(R.id.info);
        accomplish_tv = $(R.id.accomplish_tv);
        accomplish_ll = $(R.id.accomplish_ll);
        receiveMessage = $(R.id.receiveMessage);
        receiver = $(R.id.receiver);
        backname = $(R.id.backname);
        mtsitell = $(R.id.mtsitell);
        mtsite = $(R.id.mtsite);
        annex=$(R.id.annex);
        ykInfo = $(R.id.ykInfo);
        bill = $(R.id.bill);
        ll6 = $(R.id.ll6);
        opinion = $(R.id.opinion);
        backto = $(R.id.backto);
        zhuanyue=$(R.id.zhuanyue);
        zhuanyuename=$(R.id.zhuanyuename);
        ll_zhuanyue=$(R.id.ll_zhuanyue);
        zhuanyueopinion=$(R.id.zhuanyueopinion);
        tv_zhuanyue=$(R.id.tv_zhuanyue);
        tv_zhuangyuename=$(R.id.tv_zhuangyuename);
        iv_tel=$(R.id.iv_tel);
        iv_go=$(R.id.iv_go);
        iv_close=$(R.id.iv_close);
        detailInfo = $(R.id.detailInfo);
        photos = $(R.id.photo);
        totalMoney = $(R.id.totalMoney);
        money_type = $(R.id.money_type);
        payType = $(R.id.payType);
        payee = $(R.id.payee);
        paybank = $(R.id.paybank);
        payCount = $(R.id.payCount);
        bxcompany = $(R.id.bxcompany);
        billType = $(R.id.billType);
        bankinfoll = $(R.id.bankinfoll);
        applyTime = $(R.id.applyTime);
        state = $(R.id.state);
        dept = $(R.id.dept);
        name = $(R.id.name);
        img_icon = $(R.id.img_icon);
        bxinfo = $(R.id.bxinfo);
        bxccinfo = $(R.id.bxccinfo);
        bxjkinfo = $(R.id.bxjkinfo);
        bxlxinfo = $(R.id.bxlxinfo);
        bxsginfo = $(R.id.bxsginfo);
        rl_left = $(R.id.rl_left);
        rl_right = $(R.id.rl_right);
        describe = $(R.id.describe);
        right_icon = $(R.id.right_icon);
        turnDown = $(R.id.turnDown);
        makeSure = $(R.id.makeSure);
        optionll = $(R.id.optionll);
        bottomButton = $(R.id.bottomButton);
        mRl_fujian = $(R.id.rl_fujian);
        mTakePhoto = $(R.id.takePhoto);
        mRl_v1 = $(R.id.rl_v1);
        photos1 = $(R.id.photos);
        // The adapter is built on selectList itself, the same list the tap and delete handlers
        // index by position.
        mAdapter = new PhotoAdapter(selectList);
        photos1.setAdapter(mAdapter);
        mIv_takePhoto = $(R.id.iv_takePhoto);
        mPhotos_v1 = $(R.id.photos_v1);
        // Same pairing for the flow-slip grid: mAdapter1 and its handlers share selectList1.
        mAdapter1 = new PhotoAdapter4(selectList1);
        mPhotos_v1.setAdapter(mAdapter1);
        mIv_xl = $(R.id.iv_xl);
        mNsv = $(R.id.nsv);
        mRl_gd = $(R.id.rl_gd);
        // iv_xl gets its listener here; the other click targets are wired in initListeners.
        mIv_xl.setOnClickListener(this);
    }

    /**
     * Connects the click targets to onClick and sets item handlers on the three image grids; the
     * attachment grid handler needs mPics and type, which only exist after case 0.
     */
    @Override
    public void initListeners() {
        mIv_takePhoto.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        ll6.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        mTakePhoto.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);


        //点击附件 打开图片
        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The view log call is made on every attachment tap, before the type check, so a
                // tap on an empty list is logged too.
                mFiledDetailPresent.postlooklogs(mOp, mId);
                String mpic = mPics.get(position);
                if (type.equals("1")) {
                    ToastUtil.showToast("未上传附件");
                } else {
                    // Archives cannot be previewed, so a toast sends the user to the desktop
                    // client. Other files open the previewer with the whole mPics list and the
                    // tapped position so it can page through all of them.
                    if (mpic.endsWith("rar") || mpic.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        Intent intent = new Intent(BxDetailActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", mPics);
                        intent.putExtra("position", position);
                        // If no activity can handle the intent, the exception is swallowed and the
                        // tap simply does nothing.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException localActivityNotFoundException) {
                        }
                    }
                }
            }
        });
        //点击上传附件 查看大图
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // Picks the path to test by compress path first, then original path. The preview
                // list is built with the same fallback, and entries with neither path are left
                // out.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> images = new ArrayList<>();
                    String pictureType = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                images.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                images.add(selectList.get(i).getPath());
                            }
                        }
                        Intent intent = new Intent(BxDetailActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", images);
                        intent.putExtra("position", position);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException localActivityNotFoundException) {
                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });

        //点击上传文件框 放大图片
        mAdapter1.setOnItemClickListener(new PhotoAdapter4.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // Same as the attachment grid, but the cut path is also tried last; case 0 stores
                // the full server address of existing flow slips there.
                if (selectList1.size() > 0) {
                    LocalMedia media = selectList1.get(position);
                    ArrayList<String> images = new ArrayList<>();
                    String pictureType = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    } else if (!TextUtils.isEmpty(media.getCutPath())) {
                        pictureType = media.getCutPath();
                    }
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        for (int i = 0; i < selectList1.size(); i++) {
                            if (!TextUtils.isEmpty(selectList1.get(i).getCompressPath())) {
                                images.add(selectList1.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList1.get(i).getPath())) {
                                images.add(selectList1.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList1.get(i).getCutPath())) {
                                images.add(selectList1.get(i).getCutPath());
                            }
                        }
                        Intent intent = new Intent(BxDetailActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", images);
                        intent.putExtra("position", position);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException localActivityNotFoundException) {
                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes from selectList1 only; select1_v1, the list actually uploaded at step
                // "1054", is not touched here.
                selectList1.remove(position);
                mAdapter1.setSelect(selectList1);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bx_detail;
    }

    /**
     * Reads the entry flags and ids, sets which controls are visible, attaches a vertical list
     * adapter to each detail section, and fires the detail and view-log requests. Their answers
     * arrive later in success.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // Opened from the prepare list means the user may act. Bill types are fetched now, and the
        // forward, approve and reject controls are shown.
        if (mIsFromPrepare) {
            showGif = "0";
            mBxNewPresent.extrasBx();
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
        } else {
            showGif = "1";
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
        }
        // A "message" extra of 1 hides the buttons and sets showGif to "1" even when prepare was
        // set, so case 0 will not turn on the scroll requirement.
        if(getIntent().getIntExtra("message",0) == 1){
            bottomButton.setVisibility(View.GONE);
            showGif = "1";
        }

        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        // new_name is kept for the edit screen; the title set here is temporary until case 0
        // replaces it with the record's fname.
        new_name = getIntent().getStringExtra("name");
        String name = getIntent().getStringExtra("name");
        describe.setText(name + "详情");
        // A one-column GridLayoutManager lays items out as a plain vertical list; each section
        // gets its own manager because a manager can serve only one RecyclerView.
        detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
        GridLayoutManager llm = new GridLayoutManager(this, 1);
        bxinfo.setLayoutManager(llm);
        mBxDetailAdapter = new BxDetailAdapter();
        bxinfo.setAdapter(mBxDetailAdapter);
        GridLayoutManager llm1 = new GridLayoutManager(this, 1);
        bxccinfo.setLayoutManager(llm1);
        mBxCcDetailAdapter = new BxCcDetailAdapter();
        bxccinfo.setAdapter(mBxCcDetailAdapter);
        GridLayoutManager llm2 = new GridLayoutManager(this, 1);
        bxjkinfo.setLayoutManager(llm2);
        mBxJkDetailAdapter = new BxJkDetailAdapter();
        bxjkinfo.setAdapter(mBxJkDetailAdapter);
        GridLayoutManager llm3 = new GridLayoutManager(this, 1);
        bxlxinfo.setLayoutManager(llm3);
        mBxLxDetailAdapter = new BxLxDetailAdapter();
        bxlxinfo.setAdapter(mBxLxDetailAdapter);
        GridLayoutManager llm4 = new GridLayoutManager(this, 1);
        bxsginfo.setLayoutManager(llm4);
        mBxSgDetailAdapter = new BxSgDetailAdapter();
        bxsginfo.setAdapter(mBxSgDetailAdapter);

        //获取详情
        mGoOutAndAdminPresent.goOut(mOp, mId);
        //获取访问记录
        mFiledDetailPresent.getlooklogs(mOp, mId);
        // mPics is assigned in case 0, so this block only runs when the list is already filled by
        // the time initDatas runs.
        if (mPics != null && mPics.size() > 0) {
            new Thread(new Runnable() {
                private Bitmap mImage;

                // Runs on a worker thread because ImageService.getImage downloads over the
                // network.
                @Override
                public void run() {
                    for (int i = 0; i < mPics.size(); i++) {
                        // A path ending in png, jpg, jpeg, gif, bmp or "." counts as an image. For
                        // example "doc/a.pdf" goes to filePath and is sent again in case 2, while
                        // "img/a.jpg" is downloaded with the server prefix.
                        if (!mPics.get(i).endsWith("png") && !mPics.get(i).endsWith("jpg") && !mPics.get(i).endsWith("jpeg")
                                && !mPics.get(i).endsWith("gif") && !mPics.get(i).endsWith("bmp") && !mPics.get(i).endsWith(".")) {
                            filePath.add(mPics.get(i));
                        } else {
                            String mPath = "http://erp.company.example/" + mPics.get(i);
                            mImage = ImageService.getImage(mPath);

                            File destDir = new File(Constant.PATH_IMG);
                            // mkdirs also creates any missing parent folders of the image
                            // directory.
                            if (!destDir.exists()) {
                                destDir.mkdirs();
                            }
                            // A failed download gives null and is skipped: nothing is saved and
                            // nothing is added to selectList.
                            if (mImage != null) {
                                // The file name comes from the current time in milliseconds and the index.
                                String picName = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG,
                                        System.currentTimeMillis() + "_" + i + ".jpg",mImage);
                                LocalMedia media = new LocalMedia();
                                media.setCutPath(picName);
                                media.setPictureType("");
                                selectList.add(media);
                            }
                        }
                    }
                    // The adapter is refreshed once after the loop, on the UI thread, because
                    // views may only be touched from the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.setSelect(selectList);
                        }
                    });
                }
            }).start();

        }
    }

    /**
     * Receives every presenter answer: objects[0] is the action code and objects[1] the payload.
     * The loading dialog is hidden first, whatever the action.
     */
    @Override
    public void success(Object... objects) {
        showDialog(false);
        int action = (int) objects[0];
        switch (action) {
            //行政报销详情
            case 0:
                mBxResponse = (BxResponse_new) objects[1];

                // The scroll requirement is switched on only for an actionable screen when the
                // server returns is_op "2"; rl_gd is shown with it and hidden otherwise.
                if (mBxResponse.getIs_op().equals("2")&&showGif.equals("0")) {
                    bottom= "1";
                    mRl_gd.setVisibility(View.VISIBLE);
                } else {
                    bottom = "0";
                    mRl_gd.setVisibility(View.GONE);
                }
                // Requests forwarding candidates with an empty search; the list arrives as case 5
                // and fills tResponse, which enables the forward button.
                mQSNewPresent.target("bx", mBxResponse.getData().getBx_id(), "", "");
                describe.setText(mBxResponse.getData().getFname() + "详情");
                //流程信息
                mWorkflow = mBxResponse.getWorkflow();
                //详情信息
                BxResponse_new.DataBean data = mBxResponse.getData();
                //状态
                int step = Integer.parseInt(mBxResponse.getData().getBx_state());
                //流水单图片
                String pics_v1 = data.getBx_billpics();
                //当前状态不为0
                if (step != 0) {
                    //流水单
                    mIv_takePhoto.setVisibility(View.VISIBLE);
                    mAdapter1.gettype(true);
                    // At step id "1054" the flow-slip row is shown for upload. At any other step,
                    // the row is hidden when no slips exist; when slips do exist only the add
                    // button is hidden, leaving them view-only.
                    if(mWorkflow.get(step - 1).getId().equals("1054")){
                        mRl_v1.setVisibility(View.VISIBLE);
                    }else{
                        if(pics_v1.equals("")){
                            mRl_v1.setVisibility(View.GONE);
                        }else{
                            mIv_takePhoto.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mIv_takePhoto.setVisibility(View.GONE);
                    mAdapter1.gettype(false);
                }

                // bx_billpics is split on "|" (escaped because split takes a regex). For example
                // "a.jpg|b.jpg" gives two entries: each keeps the raw path in path and the
                // prefixed address in cut path for display.
                if(!"".equals(pics_v1)){
                    //按"|"分割
                    String[] arr = stringToArray(pics_v1, "\\|");
                    for (int w = 0; w < arr.length; w++) {
                        LocalMedia media = new LocalMedia();
                        media.setCutPath("http://erp.company.example/"+arr[w]);
                        media.setPath(arr[w]);
                        media.setPictureType("");
                        selectList1.add(media);
                        mAdapter1.setSelect(selectList1);
                    }
                }

                //判断是否从已完成进入
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mBxResponse.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }

                String fid = mBxResponse.getData().getFid();
                // Only fid "3" and "333" set a label here; any other fid keeps whatever text the
                // layout gave info.
                if ("3".equals(fid)) {
                    info.setText("[ 行政报销 ]");
                } else if ("333".equals(fid)) {
                    info.setText("[ 行政报销（美团） ]");
                }
                List<BxResponse_new.DataBean.CcBean> cc = data.getCc();
                List<BxResponse_new.DataBean.SgBean> sg = data.getSg();
                List<BxResponse_new.DataBean.LxBean> lx = data.getLx();
                List<BxResponse_new.DataBean.JkBean> jk = data.getJk();

                // An empty amount counts as 0. For example cc costs "120.5", "" and "30" add 150.5
                // to ccMoney; the same rule applies to the lx and jk sums below.
                if (cc != null && cc.size() > 0) {
                    for (BxResponse_new.DataBean.CcBean ccBean : cc) {
                        String s = ccBean.getCc_estimcost();
                        s = TextUtils.isEmpty(s) ? "0" : s;
                        ccMoney += Double.parseDouble(s);
                    }
                    bxccinfo.setVisibility(View.VISIBLE);
                } else {
                    bxccinfo.setVisibility(View.GONE);
                }
                if (sg != null && sg.size() > 0) {
                    bxsginfo.setVisibility(View.VISIBLE);
                } else {
                    bxsginfo.setVisibility(View.GONE);
                }
                if (lx != null && lx.size() > 0) {
                    bxlxinfo.setVisibility(View.VISIBLE);
                    for (BxResponse_new.DataBean.LxBean lxBean : lx) {
                        String s = lxBean.getYk_total();
                        s = TextUtils.isEmpty(s) ? "0" : s;
                        ykMoney += Double.parseDouble(s);
                    }
                } else {
                    bxlxinfo.setVisibility(View.GONE);
                }

                if (jk != null && jk.size() > 0) {
                    bxjkinfo.setVisibility(View.VISIBLE);
                    for (BxResponse_new.DataBean.JkBean jkBean : jk) {
                        String s = jkBean.getJk_applymoney();
                        s = TextUtils.isEmpty(s) ? "0" : s;
                        jkMoney += Double.parseDouble(s);
                    }
                } else {
                    bxjkinfo.setVisibility(View.GONE);
                }

                // Each section adapter gets its list even when the section was hidden above,
                // including a null list.
                money_type.setText(data.getBx_currency());
                mBxCcDetailAdapter.setData(cc);
                mBxJkDetailAdapter.setData(jk);
                mBxLxDetailAdapter.setData(lx);
                mBxSgDetailAdapter.setData(sg);

                mBxDetailAdapter.setData(data.getDetail());
                //收款方式
                String sktype = data.getSktype();
                String sitename = data.getBx_sitename();
                if (TextUtils.isEmpty(sitename)) {
                    mtsitell.setVisibility(View.GONE);
                } else {
                    mtsitell.setVisibility(View.VISIBLE);
                    mtsite.setText(sitename);
                }
                // Only sktype "1" means cash and hides the bank rows; any other value, null
                // included, shows transfer with the bank details.
                if (TextUtils.equals("1", sktype)) {
                    payType.setText("现金");
                    bankinfoll.setVisibility(View.GONE);

                } else {
                    payType.setText("转账");
                    bankinfoll.setVisibility(View.VISIBLE);

                }
                ykInfo.setText(data.getBx_detail());
                payee.setText(data.getBx_skr());
                paybank.setText(data.getBx_skbank());
                payCount.setText(data.getBx_skaccount());
                bxcompany.setText(data.getSktype_company());
                String bx_bills = data.getBx_bills();
                // For fid "9" the bill label always shows the complete-documents text whatever
                // bx_bills holds. Otherwise values "1", "2" and "3" map to a label, and any other
                // value leaves the text unchanged.
                if (mBxResponse.getData().getFid().equals("9")) {
                    billType.setText("单据齐全");
                } else {
                    if (TextUtils.equals(bx_bills, "1")) {
                        billType.setText("单据齐全");
                    } else if (TextUtils.equals(bx_bills, "2")) {
                        billType.setText("无需单据");
                    } else if (TextUtils.equals(bx_bills, "3")) {
                        billType.setText("后补单据");
                    }
                }

                // Loads the applicant photo with Glide, then gives HeadImagePreview the same
                // address and view.
                Glide.with(this).load(data.getUsertruepic()).into(img_icon);
                //申请人头像
                HeadImagePreview.preview(this, data.getUsertruepic(), img_icon);

                name.setText(data.getBx_applyuname());
                dept.setText(data.getDept());
                applyTime.setText(DateFormatTool.format(data.getBx_applydate()));
                totalMoney.setText(data.getBx_total());
                //审批状态
                String state = data.getBx_state();
                // State "0" shows the not-yet-reviewed stamp; any other value shows the
                // under-review stamp.
                if (state.equals("0")) {
                    this.state.setImageResource(R.mipmap.unauditting);
                } else {
                    this.state.setImageResource(R.mipmap.auditting);
                }

                // Sets the header action. From the finished list it is take back when the server
                // allows it, otherwise hidden. From the prepare list it is blank unless a forward
                // is pending. Otherwise see the state checks below.
                if (mIsFromFinish) {
                    if (mBxResponse.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    right_icon.setText("");
                    //转阅状态不为空
                    if (mBxResponse.getZsexist().getZs_state() != null) {
                        zs_uid = mBxResponse.getZsexist().getZs_uid();
                        zs_uname = mBxResponse.getZsexist().getZs_uname();
                        if (mBxResponse.getZsexist().getZs_state().equals("0")) {
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mBxResponse.getZsexist().getZs_uname()+"意见：");
                            zhuanyueopinion.setText(mBxResponse.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else if (mBxResponse.getZsexist().getZs_state().equals("2")) {
                            right_icon.setText("取回");
                            zhuanyuename.setText( mBxResponse.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待"+mBxResponse.getZsexist().getZs_uname()+"审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        } else {
                            zhuanyuename.setText(mBxResponse.getZsexist().getZs_uname());
                        }
                    }
                } else {
                    // Past state 2 the header action is hidden. Otherwise take back wins when
                    // allowed; failing that, the edit option and an immediate prompt appear when
                    // the whole bx_recvuid equals the stored u_id. The approve and reject handlers
                    // split bx_recvuid on commas instead.
                    if (Integer.parseInt(mBxResponse.getData().getBx_state()) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else {
                        if (mBxResponse.getData().isTakeback()) {
                            right_icon.setText("取回");
                        } else if (!mBxResponse.getData().isTakeback() &&
                                mBxResponse.getData().getBx_recvuid().equals
                                        (SharedPreferenceUtils.getStringData("u_id", null))) {
                            right_icon.setText("编辑");
                            // The dialog is created once and reused. It cannot be closed by back
                            // or an outside touch, so the user must answer yes or no; yes leaves
                            // for the edit screen.
                            if (mShowDialog == null) {
                                mShowDialog = new ShowDialog(this);
                            }
                            mShowDialog.setDissmissByBack(false)
                                    .setDissmissByOutside(false)
                                    .setMessage("行政报销可编辑，是否编辑?", Color.BLACK)
                                    .setTitle("提示", Color.parseColor("#57caa1"))
                                    .setYesColor("确定", Color.parseColor("#57caa1"))
                                    .setCancleColor("取消", Color.parseColor("#555555"))
                                    .setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            mShowDialog.dismiss();
                                            toEditActivity();
                                        }
                                    })
                                    .setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                                        @Override
                                        public void onNoClick() {
                                            mShowDialog.dismiss();
                                        }
                                    })
                                    .show();

                        } else {
                            rl_right.setVisibility(View.GONE);
                        }
                    }
                }

                //附件
                mPics = (ArrayList<String>) data.getPics();
                if (mPics != null && mPics.size() > 0) {
                    type = "0";
                    annex.setVisibility(View.VISIBLE);
                    photos.setAdapter(new JbPicAdapter(mPics));
                } else {
                    photos.setVisibility(View.GONE);
                    type = "1";
                }
                //历史流程
                mHistory = mBxResponse.getHistory();
                // Only from the prepare list: when the first history entry's role id is the
                // logged-in user, the attachment upload area rl_fujian is shown.
                if (mIsFromPrepare) {
                    if (mHistory.get(0).getAs_roleid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        ll6.setClickable(true);
                        ll6.setClickable(false);
                        mRl_fujian.setVisibility(View.VISIBLE);
                    } else {
                        ll6.setClickable(false);
                    }
                }
                // Builds the flow list, starting with one row per history entry, each tagged with
                // the current bx_state as its step.
                mList = new ArrayList<>();
                for (HistoryBean bean : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(bean.getPhone());
                    flowBean.setAccepttime(bean.getAs_assessortime());
                    flowBean.setTruename(bean.getAs_role());
                    flowBean.setState(bean.getAs_state());
                    flowBean.setOp(bean.getAs_op());
                    flowBean.setId(bean.getAs_id());
                    flowBean.setU_id(bean.getAs_roleid());
                    flowBean.setStep(mBxResponse.getData().getBx_state());
                    flowBean.setZsAssessor(bean.getZsAssessor());
                    flowBean.setPics(bean.getPics());
                    mList.add(flowBean);
                }
                //查看状态
                if (!TextUtils.isEmpty(state) && Integer.parseInt(state) != 0) {
                    if (mWorkflow != null) {
                        mStart = Integer.parseInt(state);

                        if (mIsFromPrepare) {

                            // fid "9" locks the bill row and forces mBills to 1. Step id "1002"
                            // unlocks it. Step id "100" unlocks it only after the first step and
                            // when bx_recvuid equals the user. Every other case locks it with a
                            // plain label.
                            if (mBxResponse.getData().getFid().equals("9")) {
                                ll6.setClickable(false);
                                mBills = 1;
                                String tips = String.format("单据：<font color='#f00'>您不可修改单据信息" +
                                        "</font>");
                                bill.setText(Html.fromHtml(tips));
                            } else {
                                if (mWorkflow.get(mStart - 1).getId().equals("1002")) {
                                    ll6.setClickable(true);
                                    String tips = String.format("单据：<font color='#f00'>您可修改单据信息" +
                                            "</font>");
                                    bill.setText(Html.fromHtml(tips));
                                } else {
                                    if (mStart > 1 && mBxResponse.getData().getBx_recvuid().equals
                                            (SharedPreferenceUtils.getStringData("u_id", null))
                                            && mWorkflow.get(mStart - 1).getId()
                                            .equals("100")) {

                                        ll6.setClickable(true);
                                        String tips = String.format("单据：<font color='#f00'>您可修改单据信息" +
                                                "</font>");
                                        bill.setText(Html.fromHtml(tips));
                                    } else {
                                        ll6.setClickable(false);
                                        bill.setText("单据");
                                    }

                                }
                            }

                        } else {
                            ll6.setClickable(false);
                        }
                        // Appends the steps still ahead, from the current step to the end, and
                        // marks the first as under review. For example, mStart 2 with four steps
                        // adds indexes 1, 2 and 3, and marks index 1.
                        for (int i = mStart - 1; i < mWorkflow.size(); i++) {
                            FlowBean bean = new FlowBean();
                            bean.setPhone(mWorkflow.get(i).getPhone());
                            bean.setTruename(mWorkflow.get(i).getTruename());
                            bean.setOp("");
                            bean.setState(state);
                            bean.setId(mWorkflow.get(i).getId());
                            bean.setU_id(mWorkflow.get(i).getUid());
                            bean.setTels(mWorkflow.get(i).getTels());
                            if (i == mStart -1) {
                                bean.setAccepttime("审核中");
                            }
                            bean.setPics(mWorkflow.get(i).getPics());
                            mList.add(bean);
                        }
                    }
                }
                // The adapter receives mHistory.size(), the number of leading rows in mList that
                // came from history.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;
            //附件上传完成后批准行政报销
            case 2:
                // Upload finished: objects[1] holds the server paths of the uploaded images.
                // Picker cache files are deleted before the approval request is sent.
                String opinion = this.opinion.getText().toString().trim();
                ClickMakeSureBean bean1 = new ClickMakeSureBean();
                PictureFileUtils.deleteCacheDirFile(this);
                // Joins the uploaded paths with "|", then appends filePath entries after another
                // "|". For example ["x.jpg","y.jpg"] plus ["z.pdf"] gives "x.jpg|y.jpg|z.pdf".
                StringBuilder sb = new StringBuilder();
                List<String> list = (List<String>) objects[1];
                for (int i = 0; i < list.size(); i++) {
                    sb.append(list.get(i));
                    if (i != list.size() - 1) {
                        sb.append("|");
                    }
                }
                if (filePath.size() > 0) {
                    sb.append("|");
                    for (int w = 0; w < filePath.size(); w++) {
                        sb.append(filePath.get(w));
                        if (w != filePath.size() - 1) {
                            sb.append("|");
                        }
                    }
                }

                // mType "0" means the upload was flow slips, sent through makeSureBx_v1; otherwise
                // it was attachments, sent through makeSure1. Both get an empty ClickMakeSureBean
                // rather than the push content built in onClick.
                if(mType.equals("0")){
                    mBxNewPresent.makeSureBx_v1(mId, mOp, opinion, mBills, bean1,sb.toString());
                }else{
                    mBxNewPresent.makeSure1(mId, mOp, opinion, mBills, bean1,sb.toString());
                }

                break;

            //获取额外信息
            case 10:
                // Stores the bill types. If the user tapped the bill row while they were loading,
                // the picker opens now and the flag is cleared so it does not reopen.
                mResponse = (BxExtrasResponse_new) objects[1];
                if (isBillType) {
                    isBillType = false;
                    showBill(mResponse.getBx_bills(), billType);
                }
                break;
            case 6:
                // Reject answer: "success" closes the screen; any other text is shown as returned
                // by the server.
                BaseBean baseBean = (BaseBean) objects[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean.getData());
                }
                break;
            case 4:
                // Take-back answer. From the prepare list nothing more happens, because the click
                // already reset the forward controls. Otherwise the edit screen opens. From the
                // finished list the prepare list at step 1 opens instead, and this screen closes.
                // A failed take back shows nothing.
                BaseBean baseBean2 = (BaseBean) objects[1];
                if (baseBean2.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {

                    } else if (!mIsFromFinish) {
                        toEditActivity();
                        right_icon.setText("编辑");
                    } else {
                        Intent intent = new Intent(this, PrepareWorkListActivity.class);
                        intent.putExtra("name", getIntent().getStringExtra("name"));
                        intent.putExtra("prefix", mOp);
                        intent.putExtra("step", 1);
                        startActivity(intent);
                        finish();
                    }

                }
                break;
            case 8:
                // Approval answer: closes on "success", otherwise shows the server text.
                BaseBean baseBean1 = (BaseBean) objects[1];
                if (baseBean1.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean1.getData());
                }
                break;

            case 999:
                PeopleShow.mPeopleShow(objects[1], findViewById(R.id.people), findViewById(R.id.peoplename));
                break;

            //转阅人列表
            case 5:
                // Search results for forwarding. The popup's adapter is refreshed only if the
                // popup was already built; the first answer only fills tResponse.
                showDialog(false);
                tResponse = (QsTargetResponse) objects[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            //保存转阅
            case 16:
                // Cases 16 and 17 answer saveZS and editZS from the forward popup; both close the
                // screen on "success".
                BaseBean baseBean4 = (BaseBean) objects[1];
                if (baseBean4.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean4.getData());
                }
                break;
            //修改转阅
            case 17:
                BaseBean baseBean5 = (BaseBean) objects[1];
                if (baseBean5.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean5.getData());
                }

                break;
        }
    }

    /**
     * Copies the record's fields into extras and opens BXNewActivity in edit mode, then closes
     * this screen; it needs case 0 to have set mBxResponse, mList and mHistory first.
     */
    private void toEditActivity() {
        BxResponse_new.DataBean data = mBxResponse.getData();
        String detail = data.getBx_detail();
        String sg_number = data.getBx_sg_number();
        String reason = data.getBx_aging_reason();
        String yk_number = data.getBx_yk_number();
        String jk_number = data.getBx_jk_number();
        String cc_number = data.getBx_cc_number();
        String skr = data.getBx_skr();
        String bank = data.getBx_skbank();
        String skaccount = data.getBx_skaccount();
        String sktype = data.getSktype();
        String currency = data.getBx_currency();
        String company = data.getSktype_companyid();
        String companyName = data.getSktype_company();
        ArrayList<BxDetailBean> details = (ArrayList<BxDetailBean>) data.getDetail();
        List<WorkflowBeanX> workflow = mBxResponse.getWorkflow();
        // Scans every workflow step, so the last step with id "1002" supplies accuid and accname,
        // and the last with "1001" supplies casuid and casname. If no such step exists, the fields
        // keep their earlier values, null at first.
        for (WorkflowBeanX flowBean : workflow) {
            if (flowBean.getId().equals("1002")) {
                accuid = flowBean.getUid();
                accname = flowBean.getTruename();
            }
            if (flowBean.getId().equals("1001")) {
                casuid = flowBean.getUid();
                casname = flowBean.getTruename();
            }
        }
        String id = data.getBx_id();
        String fid = data.getFid();
        String total = data.getBx_total();
        String bx_bills = data.getBx_bills();
        data.getDetail();

        String site = data.getBx_site();
        String site_name = data.getBx_sitename();
        Intent intent = new Intent(this, BXNewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("fid", fid);
        intent.putExtra("bx_detail", detail);
        intent.putExtra("bx_sg_number", sg_number);
        intent.putExtra("bx_aging_reason", reason);
        intent.putExtra("bx_yk_number", yk_number);
        intent.putExtra("bx_jk_number", jk_number);
        intent.putExtra("bx_cc_number", cc_number);
        intent.putExtra("bx_skr", skr);
        intent.putExtra("bx_skbank", bank);
        intent.putExtra("bx_skaccount", skaccount);
        intent.putExtra("bx_bills", bx_bills);
        intent.putExtra("sktype", sktype);
        intent.putExtra("bx_currency", currency);
        intent.putExtra("sktype_companyid", company);
        intent.putExtra("sktype_company", companyName);
        intent.putExtra("accuid", accuid);
        intent.putExtra("accname", accname);
        intent.putExtra("casuid", casuid);
        intent.putExtra("casname", casname);
        intent.putExtra("bx_total", total);
        intent.putExtra("site_id", site);
        intent.putExtra("site_name", site_name);
        // The attachment paths, detail rows and flow rows go in through a Bundle as a string list
        // and Serializable values.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("pics", mPics);
        bundle.putSerializable("bxdetails", details);
        bundle.putSerializable("flow", mList);
        intent.putExtras(bundle);
        // "length" is the history count, the number of leading rows in "flow" that came from
        // history.
        intent.putExtra("length", mHistory.size());
        intent.putExtra("isFromEdit", true);
        intent.putExtra("jk", jkMoney);
        intent.putExtra("yk", ykMoney);
        intent.putExtra("cc", ccMoney);
        intent.putExtra("new_op", mOp);
        intent.putExtra("new_name", new_name);
        // Only the first lx entry whose yk_recycling is "2" is passed, as "recycle" carrying its
        // yk_number; with none, the extra is simply absent.
        List<BxResponse_new.DataBean.LxBean> lx = data.getLx();
        for (BxResponse_new.DataBean.LxBean lxBean : lx) {
            if (lxBean.getYk_recycling().equals("2")) {
                String yk_number1 = lxBean.getYk_number();
                intent.putExtra("recycle", yk_number1);
                break;
            }
        }
        startActivity(intent);
        finish();

    }

    /**
     * Only action 0 is handled, and only by logging the exception message; every other failure
     * just hides the loading dialog.
     */
    @Override
    public void error(Object... objects) {
        showDialog(false);
        int actionError = (int) objects[0];
        switch (actionError) {
            case 0:
                Exception e = (Exception) objects[1];
                Log.i("@@@@@", "error: " + e.getMessage());
                break;
        }
    }


    /**
     * Opens a bottom popup listing bill types. Choosing one writes its name into v, the billType
     * label here, and its value into mBills, which approval then checks.
     */
    private void showBill(final List<BillBean> bailor, final TextView v) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = view.findViewById(R.id.title);
        title.setText("请选择单据类型");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the cancel button and the background close the popup and null the shared
                // field, so the next popup starts fresh.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView popListView = (ListView) view.findViewById(R.id.pop);
        popListView.setAdapter(new YWExtrasBillAdapter(bailor));
        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is closed before the choice is applied; a choice with value 3 is
                // accepted here but refused later by approval.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                v.setText(bailor.get(position).getName());
                mBills = bailor.get(position).getVal();
            }
        });
    }

    /**
     * Handles every click target. Most branches read mBxResponse, so they rely on case 0 having
     * arrived.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_takePhoto:
                mType = "0";
                // Up to 9 picks are allowed, counted from mAdapter1. Example: with 6 already
                // present the picker allows 3; at 9 or more a toast is shown and nothing opens.
                mInt = 9 - mAdapter1.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(this, mInt);
                break;
            case R.id.zhuanyue:
                // The forward popup is built from tResponse, so it waits for the first target
                // answer.
                if (tResponse == null) {
                    ToastUtil.showToast("转阅人加载中，请稍后");
                    return;
                }
                zhuanyueTo();
                break;
            case R.id.iv_tel:
                String tels=mBxResponse.getZsexist().getTel();
                if (tels != null && !tels.equals("")) {
                    // Without the call permission it only requests it, with request code 0, and
                    // returns; the user has to tap again once it is granted. With it, ACTION_CALL
                    // dials directly.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                    } else {
                        Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse
                                ("tel:" + tels));
                        startActivity(phoneIntent);
                    }
                } else {
                    ToastUtil.showToast("号码为空！");
                }
                break;
            case R.id.iv_close:
                // Cancels the pending forward by taking back the forwarding record by its id, then
                // restores approve and reject at once; the case 4 answer does nothing more for the
                // prepare list.
                zhuanyuename.setText("");
                right_icon.setText("");;
                mJBNewPresent.takeBack("zs", mBxResponse.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;

            case R.id.iv_xl:
                // Turns on the scroll requirement. The scroll is posted to the main handler so it
                // runs after the current click has been handled.
                bottom = "1";
                new Handler().post(new Runnable() {
                    public void run() {
                        mNsv.fullScroll(View.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.rl_right:
                // From the prepare list the header only acts while it reads take back, that is
                // while a forward is pending. Otherwise it takes back the record if allowed, or
                // opens the edit screen when bx_recvuid equals the user.
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", mBxResponse.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                } else {
                    if (mBxResponse.getData().isTakeback()) {
                        mJBNewPresent.takeBack(mOp, mBxResponse.getData().getBx_id());
                    } else if (!mBxResponse.getData().isTakeback() &&
                            mBxResponse.getData().getBx_recvuid().equals
                                    (SharedPreferenceUtils.getStringData("u_id", null))) {
                        toEditActivity();
                    }
                }
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.takePhoto:
                // Same limit of 9 as the flow-slip picker, but counted from the attachment grid.
                mType = "1";
                mInt = 9 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(this, mInt);
                break;
            case R.id.receiveMessage:

                // An opinion must be typed before recipients can be picked; the candidates come
                // from arrUsers_jpush in the detail.
                String message = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(message)) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                showMakeSure(mBxResponse.getArrUsers_jpush());
                break;
            case R.id.makeSure:
                // With bottom "1", approval is allowed only when the page is scrolled to its end.
                // For example, content 2000 tall in an 800 view passes at scrollY 1200 (2000 <=
                // 2000) but fails at 1100.
                if(bottom.equals("1")){
                    //判断是否已滑到底部
                    int scrollY = mNsv.getScrollY();
                    int height1 = mNsv.getChildAt(0).getHeight();
                    int height2 = mNsv.getHeight();
                    if(height1 <= scrollY + height2){
                        String opinion = BxDetailActivity.this.opinion.getText().toString().trim();
                        ClickMakeSureBean bean = new ClickMakeSureBean();
                        // Push text comes from the makesure string resource, filled with applicant
                        // name, form label, the user's real name and the opinion.
                        bean.setContent(String.format(getResources().getString(R.string.makesure), mBxResponse
                                        .getData().getBx_applyuname(), "行政报销",
                                SharedPreferenceUtils.getStringData("u_truename", null),
                                opinion));
                        bean.setName(makesureName);
                        bean.setUid(makesureId);
                        //若当前登录人不是下一步操作人，不让登录人操作
                        boolean isDoAgain = false;
                        // bx_recvuid may list several users separated by commas, and any match
                        // lets the user act. For example "12,34" with u_id "34" passes; only the
                        // stored id is trimmed.
                        String[] split = mBxResponse.getData().getBx_recvuid().split(",");
                        for(int i = 0;i < split.length;i++){
                            if (split[i].equals(SharedPreferenceUtils.getStringData("u_id", null).trim())) {
                                isDoAgain = true;
                            }
                        }
                        if (isDoAgain) {
                            // Step id "100" after the first step. For fid "9" it demands
                            // attachments and uploads only those with a compress path, finishing
                            // in case 2. Other fids need a bill type other than -1 and 3, and
                            // either upload attachments or approve directly with mBills.
                            if (mStart > 1 && mIsFromPrepare && mWorkflow.get(mStart - 1).getId().equals("100")) {
                                if (mBxResponse.getData().getFid().equals("9")) {

                                    if(selectList.size() == 0){
                                        ToastUtil.showToast("请上传附件");
                                        return;
                                    }else{
                                        if (selectList != null) {
                                            list.clear();
                                            for (int i = 0; i < selectList.size(); i++) {
                                                if (selectList.get(i).getCompressPath() != null) {
                                                    list.add(selectList.get(i));
                                                }
                                            }
                                            showDialog(true);
                                            mJBNewPresent.upLoad(list);
                                        }
                                    }

                                } else {

                                    if(mBills == -1){
                                        ToastUtil.showToast("请重新选择单据信息");
                                        return;
                                    }
                                    if(mBills == 3){
                                        ToastUtil.showToast("必须选择单据齐全或无需单据");
                                        return;
                                    }
                                    showDialog(true);
                                    if (selectList.size() > 0) {
                                        mJBNewPresent.upLoad(selectList);
                                    } else {
                                        mBxNewPresent.makeSure(mId, mOp, opinion, mBills, bean);
                                    }
                                }

                            } else if (mIsFromPrepare && mWorkflow.get(mStart - 1).getId().equals("1002")) {
                                // At step "1002" the last step demands a valid bill type. Earlier
                                // steps approve plainly when no bill type was picked. When one was
                                // picked, both the bill-aware approval and the attachment upload
                                // are sent.
                                if (mStart == mWorkflow.size()) {
                                    if(mBills == -1){
                                        ToastUtil.showToast("请重新选择单据信息");
                                        return;
                                    }
                                    if(mBills == 3){
                                        ToastUtil.showToast("必须选择单据齐全或无需单据");
                                        return;
                                    }
                                    showDialog(true);
                                    mBxNewPresent.makeSure(mId, mOp, opinion, mBills, bean);
                                } else {
                                    if (mBills == -1) {
                                        showDialog(true);
                                        mJBNewPresent.makeSure(mId, mOp, opinion, bean);
                                    } else {
                                        showDialog(true);
                                        mBxNewPresent.makeSure(mId, mOp, opinion, mBills, bean);
                                        mJBNewPresent.upLoad(selectList);
                                    }
                                }
                            } else if (mIsFromPrepare && mWorkflow.get(mStart - 1).getId().equals("1054")) {

                                // selectList1 also counts slips already on the server, but only
                                // newly picked slips with a compress path are uploaded. With
                                // nothing picked, select1_v1 is null and the click sends nothing.
                                if(selectList1.size() == 0){
                                    ToastUtil.showToast("请上传流水单");
                                    return;
                                }else{
                                    if (select1_v1 != null) {
                                        list_v1.clear();
                                        for (int i = 0; i < select1_v1.size(); i++) {
                                            if (select1_v1.get(i).getCompressPath() != null) {
                                                list_v1.add(select1_v1.get(i));
                                            }
                                        }
                                        showDialog(true);
                                        mJBNewPresent.upLoad(list_v1);
                                    }
                                }

                            } else {
                                // Any other step approves at once, with no upload and no bill
                                // check.
                                showDialog(true);
                                mJBNewPresent.makeSure(mId, mOp, opinion, bean);
                            }
                        } else {
                            ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                        }

                    }else{
                        ToastUtil.showToast(" 请查看审核人员意见");
                    }
                }else{

                    // Same decision tree as the scrolled branch above, without the scroll
                    // requirement.
                    String opinion = this.opinion.getText().toString().trim();
                    ClickMakeSureBean bean = new ClickMakeSureBean();
                    bean.setContent(String.format(getResources().getString(R.string.makesure), mBxResponse
                                    .getData().getBx_applyuname(), "行政报销",
                            SharedPreferenceUtils.getStringData("u_truename", null),
                            opinion));
                    bean.setName(makesureName);
                    bean.setUid(makesureId);
                    //若当前登录人不是下一步操作人，不让登录人操作
                    boolean isDoAgain = false;
                    String[] split = mBxResponse.getData().getBx_recvuid().split(",");
                    for(int i = 0;i < split.length;i++){
                        if (split[i].equals(SharedPreferenceUtils.getStringData("u_id", null).trim())) {
                            isDoAgain = true;
                        }
                    }
                    if (isDoAgain) {
                        if (mStart > 1 && mIsFromPrepare && mWorkflow.get(mStart - 1).getId().equals("100")) {
                            if (mBxResponse.getData().getFid().equals("9")) {

                                if(selectList.size() == 0){
                                    ToastUtil.showToast("请上传附件");
                                    return;
                                }else{
                                    if (selectList != null) {
                                        list.clear();
                                        for (int i = 0; i < selectList.size(); i++) {
                                            if (selectList.get(i).getCompressPath() != null) {
                                                list.add(selectList.get(i));
                                            }
                                        }
                                        showDialog(true);
                                        mJBNewPresent.upLoad(list);
                                    }
                                }

                            } else {

                                if(mBills == -1){
                                    ToastUtil.showToast("请重新选择单据信息");
                                    return;
                                }
                                if(mBills == 3){
                                    ToastUtil.showToast("必须选择单据齐全或无需单据");
                                    return;
                                }
                                showDialog(true);

                                if (selectList.size() > 0) {
                                    mJBNewPresent.upLoad(selectList);
                                } else {
                                    mBxNewPresent.makeSure(mId, mOp, opinion, mBills, bean);
                                }
                            }

                        } else if (mIsFromPrepare && mWorkflow.get(mStart - 1).getId().equals("1002")) {
                            if (mStart == mWorkflow.size()) {
                                if(mBills == -1){
                                    ToastUtil.showToast("请重新选择单据信息");
                                    return;
                                }
                                if(mBills == 3){
                                    ToastUtil.showToast("必须选择单据齐全或无需单据");
                                    return;
                                }
                                showDialog(true);
                                mBxNewPresent.makeSure(mId, mOp, opinion, mBills, bean);
                            } else {
                                if (mBills == -1) {
                                    showDialog(true);
                                    mJBNewPresent.makeSure(mId, mOp, opinion, bean);
                                } else {
                                    showDialog(true);
                                    mBxNewPresent.makeSure(mId, mOp, opinion, mBills, bean);
                                    mJBNewPresent.upLoad(selectList);
                                }

                            }
                        } else if (mIsFromPrepare && mWorkflow.get(mStart - 1).getId().equals("1054")) {

                            if(selectList1.size() == 0){
                                ToastUtil.showToast("请上传流水单");
                                return;
                            }else{
                                if (select1_v1 != null) {
                                    list_v1.clear();
                                    for (int i = 0; i < select1_v1.size(); i++) {
                                        if (select1_v1.get(i).getCompressPath() != null) {
                                            list_v1.add(select1_v1.get(i));
                                        }
                                    }
                                    showDialog(true);
                                    mJBNewPresent.upLoad(list_v1);
                                }
                            }

                        } else {
                            showDialog(true);
                            mJBNewPresent.makeSure(mId, mOp, opinion, bean);
                        }
                    } else {
                        ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                    }

                }
                break;
            case R.id.turnDown:
                // Rejecting needs an opinion and a target picked in showBackTo, and then the same
                // comma-split receiver check as approval.
                String opinion2 = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(opinion2)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                //若当前登录人不是下一步操作人，不让登录人操作
                boolean isDoAgain = false;
                String[] split = mBxResponse.getData().getBx_recvuid().split(",");
                for(int i = 0;i < split.length;i++){
                    if (split[i].equals(SharedPreferenceUtils.getStringData("u_id", null).trim())) {
                        isDoAgain = true;
                    }
                }
                if (isDoAgain) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, opinion2, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.ll6:
                //显示单据类型
                if (mResponse != null) {
                    showBill(mResponse.getBx_bills(), billType);
                } else {
                    isBillType = true;
                    mBxNewPresent.extrasBx();
                }

                break;
            // Rejection targets come from arrUsers in the detail answer.
            case R.id.backto:
                //显示驳回到的人员
                showBackTo(mBxResponse.getArrUsers());
                break;
            default:
                break;
        }
    }

    //转阅
    private void zhuanyueTo() {
        // Builds the forward popup with a search box. Each keystroke re-queries candidates by the
        // typed name, and case 5 refreshes this popup's adapter with the result.
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        final TextView title = view.findViewById(R.id.title);
        title.setText("请选择转阅人");
        final EditText ed_search = view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("bx", mBxResponse.getData().getBx_id(), ed_search.getText().toString(), "");
            }
        });
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.cancel).setVisibility(View.GONE);
        view.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every entry is scanned, so the last checked one wins. With none checked, zs_uid
                // keeps any earlier value, such as the one taken from the existing forwarding
                // record in case 0.
                for (int i = 0; i < tResponse.getData().size(); i++) {
                    if (tResponse.getData().get(i).isIsclick()) {
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid = tResponse.getData().get(i).getU_id();
                    }
                }
                if (TextUtils.isEmpty(zs_uid)) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }
                // With no forwarding record yet it saves a new one; otherwise it edits the record
                // by its zs_id. The answer arrives as case 16 or 17.
                if (mBxResponse.getZsexist().getZs_state()==null){
                    mWXNewPresent.saveZS("1210",zs_uid,zs_uname,mBxResponse.getData().getBx_number());
                }else {
                    mWXNewPresent.editZS(mBxResponse.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mBxResponse.getData().getBx_number());
                }
                // Switches to the waiting state before the server answers; the cancel icon can
                // later undo it through iv_close.
                turnDown.setVisibility(View.GONE);
                makeSure.setVisibility(View.GONE);
                iv_tel.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待"+zs_uname+"审批意见");
                iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

            }
        });
        mPopListView = view.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // The popup is made focusable so the search box can take keyboard input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }


    /**
     * Bottom popup of people the record can be rejected to. A tap shows the name and stores the
     * value in mVal, which turnDown requires.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = view.findViewById(R.id.title);
        title.setText("请选择驳回到");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView popListView = (ListView) view.findViewById(R.id.pop);
        popListView.setAdapter(new ShowBackToAdapter(bailor));
        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                backname.setText(bailor.get(position).getName());
                mVal = bailor.get(position).getVal();
            }
        });
    }

    //显示通知点击确定
    private void showMakeSure(final List<MakeBean> bailor) {
        View view = View.inflate(this, R.layout.pop_make_sure, null);
        TextView title = view.findViewById(R.id.title);
        title.setText("请选择推送人");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Collects checked entries in list order and joins them with commas. For example,
                // A with value 5 and B with value 9 give "A,B" and "5,9".
                select.clear();
                StringBuffer nameStr = new StringBuffer();
                StringBuffer uidStr = new StringBuffer();
                for (MakeBean bean : bailor) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }
                }
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        nameStr.append(select.get(i).getName());
                        uidStr.append(select.get(i).getVal());
                    } else {
                        nameStr.append(select.get(i).getName() + ",");
                        uidStr.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = nameStr.toString();
                makesureId = uidStr.toString();
                receiver.setText(makesureName);
            }
        });
        ListView popListView = (ListView) view.findViewById(R.id.pop);
        final MakeSureAdapter adapter = new MakeSureAdapter(bailor);
        popListView.setAdapter(adapter);
        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A tap flips the entry's check and redraws the list; nothing is saved until
                // confirm.
                MakeBean makeBean = bailor.get(position);
                makeBean.setCheck(!makeBean.isCheck());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only a successful picker result is used. mType, set when the picker was opened, decides
     * which grid receives the images.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //图片选择返回
                case PictureConfig.CHOOSE_REQUEST:
                    // Flow-slip picks accumulate across batches in select1_v1, the list approval
                    // uploads at step "1054".
                    if (mType.equals("0")) {
                        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
                        if (select1_v1 == null) {
                            select1_v1 = new ArrayList<>();
                        }
                        select1_v1.addAll(picked);
                        mAdapter1.addSelect(picked);
                    } else {
                        // Attachment picks replace select1 with the latest batch and are added to
                        // the attachment grid's adapter.
                        select1 = PictureSelector.obtainMultipleResult(data);
                        mAdapter.addSelect(select1);
                    }
                    break;
            }
        }
    }

    //切割字符串
    private static String[] stringToArray(String str, String s1) {
        return str.split(s1);
    }
}
