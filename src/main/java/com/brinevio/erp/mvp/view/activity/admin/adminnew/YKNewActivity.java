/*
 * Drives a form that creates a project request or edits an existing one. The form covers work
 * flow, currency, site, cost rows with a running total, participants, departments, dates, a reason
 * and photos. initDatas reads intent extras; in edit mode it prefills the fields and downloads the
 * stored images on a worker thread. Option lists come from one YKExtrasResponse that is fetched
 * lazily. A tap made before that response arrives sets a flag, and success case 0 consumes the
 * flag to open the matching popup. Submission validates the form, uploads new photos first when
 * there are any, and then saves or edits.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.Constant;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.LxEmployeeAdapter;
import com.brinevio.erp.adapter.LxExpandableItemAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.admintrasaction.yk.YKLxAdapter;
import com.brinevio.erp.adapter.extras.JKExtrasMtAdapter;
import com.brinevio.erp.adapter.extras.yw.YKExtrasApplyAdapter;
import com.brinevio.erp.adapter.extras.yw.YKExtrasBillAdapter;
import com.brinevio.erp.adapter.extras.yw.ZcsgAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.YKBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MtsiteBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZcsgBean;
import com.brinevio.erp.mvp.module.extras.admin.YKExtrasResponse;
import com.brinevio.erp.mvp.module.fragment.AddressBookResponse;
import com.brinevio.erp.mvp.module.fragment.DeptPhone;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.fragment.Level0Item;
import com.brinevio.erp.mvp.view.fragment.Level1Item;
import com.brinevio.erp.utils.DensityUtils;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 日常立项--新建页面
 */
public class YKNewActivity extends BaseActivity implements View.OnClickListener {

    private TextView zcsgtv;
    private LinearLayout zcsgll;
    private YKLxAdapter mYKLxAdapter;
    private TextView tv3;
    private LinearLayout ll3;
    private Level1Item mItem11;
    /**
     * Set when the currency row is tapped while mResponse is still null. Success case 0 then opens
     * showBill and clears the flag, so that one tap both loads the list and shows it.
     */
    boolean isMoney_type;
    private CustomDatePicker mPicker;
    private TextView starttime, endtime, participants, participate_department;
    /**
     * Department ids chosen in showDept, or taken from yk_intodeptid in edit mode, joined with
     * commas. They are sent together with mSName1 on both save and edit.
     */
    private String mSId1;
    private String mSName1;

    /**
     * 返回
     */
    private RelativeLayout rl_left;
    private TextView right_icon;
    private RelativeLayout rl_right;
    /**
     * 提交
     */
    private Button new_commit;
    /**
     * 流程明细信息
     */
    private RecyclerView detailInfo;
    /**
     * 工作流程
     */
    private LinearLayout work_flow;
    private TextView workflow_tv;
    /**
     * The only popup reference. Every show method overwrites it, and each dismiss handler nulls it
     * after dismissing, so at most one popup is tracked at a time.
     */
    private PopupWindow mPopupWindow;
    /**
     * Cached lists of work flows, currencies, sites and zcsg entries. It stays null until success
     * case 0 stores it. The click handlers use that null check to decide whether to fetch the list
     * or show it.
     */
    private YKExtrasResponse mResponse;
    /**
     * Selected work-flow id. Submission and adding a row both refuse to go on while it is empty.
     * The value "2" also shows the rl7 site row and makes mtSiteId required.
     */
    private String mFid;
    private String new_name, new_op, new_id;
    /**
     * Currency value, meaning the val of an ArrUsersBean rather than its display name. In edit
     * mode it is seeded from yk_currency and matched in success case 0 to show the name in tv3.
     */
    private String mBillId;
    private TextView totalMoney;
    private EditText yk_reason;

    /**
     * Cost rows shown by mYKLxAdapter. initDatas replaces this list with the lx extra, or with an
     * empty list, before the adapter is built. Submission requires at least one row.
     */
    private ArrayList<YKBean> datas = new ArrayList<>();
    private RelativeLayout addlx;
    private RecyclerView lxinfo;
    private TextView tv_count;
    private EditText projectname;
    private EditText projectmoney;
    private EditText projectnum;
    private TextView projecttotal;
    private EditText projectinfo;
    /**
     * 是否是编辑
     */
    private boolean mIsFromEdit;
    private String mId;
    private TextView describe;

    /**
     * Only binds views. The two date fields start at the current time, formatted to the minute in
     * the same pattern as the date picker's bounds, so initDatePicker can open on that text.
     */
    @Override
    protected void initViews() {
        rzcsg = (RelativeLayout) $(R.id.rzcsg);
        zcsgll = (LinearLayout) $(R.id.zcsgll);
        zcsgtv = (TextView) $(R.id.zcsgtv);

        rl7 = (RelativeLayout) $(R.id.rl7);

        /*
         * 美团站点选择
         */
        ll7 = (LinearLayout) $(R.id.ll7);
        tv7 = (TextView) $(R.id.tv7);
        /*
         * 币种
         */
        ll3 = (LinearLayout) $(R.id.ll3);
        tv3 = (TextView) $(R.id.tv3);

        /*
         * 添加照片
         */
        photos = (GridView) $(R.id.photos);
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        takePhoto = (ImageView) $(R.id.takePhoto);

        /*
         * 合计金额
         */
        totalMoney = (TextView) $(R.id.totalMoney);


        /*
         *流程明细信息
         */
        detailInfo = (RecyclerView) $(R.id.detailInfo);

        /*
         * 工作流程
         */
        work_flow = (LinearLayout) $(R.id.work_flow);
        workflow_tv = (TextView) $(R.id.workflow_tv);

        /*
         *日常立项说明
         */
        yk_reason = (EditText) $(R.id.yk_reason);
        /*
         * 添加立项
         */
        addlx = (RelativeLayout) $(R.id.addlx);

        rl_left = (RelativeLayout) $(R.id.rl_left);

        rl_right = (RelativeLayout) $(R.id.rl_right);

        describe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);


        lxinfo = (RecyclerView) $(R.id.lxinfo);
        tv_count = (TextView) $(R.id.tv_count);

        starttime = (TextView) $(R.id.starttime);
        starttime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        endtime = (TextView) $(R.id.endtime);
        endtime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        participants = (TextView) $(R.id.participants);
        et2 = (EditText) $(R.id.et2);
        participate_department = (TextView) $(R.id.participate_department);

        new_commit = (Button) $(R.id.new_commit);
    }

    /**
     * 获取应用版本名
     *
     * @return 应用版本名
     */
    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * Looks up this app's own PackageInfo. Any exception is printed and swallowed, which leaves pi
     * null as the returned value.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);

            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pi;
    }

    /**
     * Routes every tappable field to onClick and wires the row-delete and photo callbacks. It uses
     * mYKLxAdapter and mAdapter, so both must already exist when it runs. mAdapter is made in
     * initViews, and mYKLxAdapter at the end of initDatas.
     */
    @Override
    public void initListeners() {
        new_commit.setOnClickListener(this);
        zcsgll.setOnClickListener(this);
        ll7.setOnClickListener(this);
        ll3.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        /*
         * 添加照片
         */
        takePhoto.setOnClickListener(this);

        rl_left.setOnClickListener(this);

        /*
         * 添加立项
         */
        addlx.setOnClickListener(this);
        starttime.setOnClickListener(this);
        endtime.setOnClickListener(this);
        participants.setOnClickListener(this);
        et2.setOnClickListener(this);
        participate_department.setOnClickListener(this);

        mYKLxAdapter.setOnItemClickDeleteListener(new YKLxAdapter.OnItemClickDeleteListener() {
            @Override
            public void itemClickDelete(int position) {
                // The row's price is read before the row is removed, because datas.get(position)
                // would point at a different row afterwards. The running total lives only in the
                // totalMoney text, so it is parsed back, reduced and written as the exact decimal
                // difference. For example, "150.0" minus "50" gives "100.0".
                BigDecimal yk = new BigDecimal(datas.get(position).getYkdet_price());
                BigDecimal mTotal = new BigDecimal(totalMoney.getText().toString().trim());
                totalMoney.setText(mTotal.subtract(yk).toPlainString());
                datas.remove(position);
                mYKLxAdapter.notifyDataSetChanged();
            }
        });

        /*
         * 流程明细信息
         */
        work_flow.setOnClickListener(this);

        /**
         * 图片操作
         */
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                // For the tapped item, compressPath is preferred over path. Archives ending in rar
                // or zip cannot be previewed and only show a toast. Otherwise every item's path,
                // chosen the same way, goes to PreViewActivity together with the tapped position,
                // and a missing viewer activity is ignored.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> fileNames = new ArrayList<>();
                    String path = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        path = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        path = media.getPath();
                    }
                    if (path.endsWith("rar") || path.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                fileNames.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                fileNames.add(selectList.get(i).getPath());
                            }
                        }
                        Intent intent = new Intent(YKNewActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", fileNames);
                        intent.putExtra("position", position);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes the local media and hands the list back to the adapter so the grid
                // redraws.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picture-selector request is handled, and its picks are appended to the photo
        // adapter. Results other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果回调
                case PictureConfig.CHOOSE_REQUEST:
                    select = PictureSelector.obtainMultipleResult(data);
                    mAdapter.addSelect(select);
                    break;
                default:
                    break;
            }
        }
    }


    private GridView photos;
    private PhotoAdapter mAdapter;
    private List<LocalMedia> select;
    /**
     * Attachment paths that already exist on the server and do not look like images. Only the
     * edit-mode loader fills this list, and on submit its entries are appended unchanged after the
     * uploaded paths.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * Local media to upload. It holds the user's picks plus edit-mode images downloaded and saved
     * as local jpg files. A non-empty list sends submission through the upload step.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ImageView takePhoto;
    private TextView tv7;
    private LinearLayout ll7;
    private RelativeLayout rl7;
    private EditText et2;
    private String mSName;
    /**
     * Participant user ids joined with commas, index-aligned with mSName. They come from the
     * intent in edit mode or from the confirm button in showEmployee.
     */
    private String mSId;
    /**
     * Cached address book. While it is null, a tap on participants requests the list again instead
     * of opening it.
     */
    private AddressBookResponse addressBookResponse;
    private RelativeLayout rzcsg;

    /**
     * Starts the address-book and department requests at once, so both lists are usually cached
     * before their fields are tapped. It then reads the intent extras. In edit mode it fills the
     * form and requests the extras; in new mode it sets up an empty horizontal flow strip. The
     * cost-row adapter is built last, after datas has its final value.
     */
    @Override
    public void initDatas() {
        mAddressListPresent.addRessbooks1("");
        String versionName = getVersionName(this);
        mAddressListPresent.dept1(versionName);
        right_icon.setTextSize(12);
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");

        mtSiteId = intent.getStringExtra("siteId");
        mSite_name = intent.getStringExtra("siteName");
        mFid = intent.getStringExtra("fid");
        mId = intent.getStringExtra("yk_id");
        mBillId = intent.getStringExtra("yk_currency");

        String yk_total = intent.getStringExtra("yk_total");
        String yk_detail = intent.getStringExtra("yk_detail");

        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        final int length = intent.getIntExtra("length", 0);
        final ArrayList<String> mPics = intent.getStringArrayListExtra("pics");
        // sg and flow are Serializable lists used only in edit mode. sg holds the zcsg entries
        // already attached. flow holds the history rows for JbHistoryRecycleAdapter, which also
        // takes the length extra.
        ArrayList<ZcsgBean> sgbeansList = (ArrayList<ZcsgBean>) intent.getSerializableExtra("sg");
        ArrayList ruleBeans = (ArrayList) intent.getSerializableExtra("flow");

        mSId1 = intent.getStringExtra("yk_intodeptid");

        mSName1 = intent.getStringExtra("yk_intodeptname");
        participate_department.setText(mSName1);

        mSId = intent.getStringExtra("yk_intouid");
        mSName = intent.getStringExtra("yk_intouname");

        datas = (ArrayList<YKBean>) intent.getSerializableExtra("lx");
        if (datas == null) {
            datas = new ArrayList<>();
        }


        if (mIsFromEdit) {
            right_icon.setText("");
            tv7.setText(mSite_name);
            // Fetching the extras here lets success case 0 turn mFid and mBillId into the flow
            // name and currency name shown on screen.
            mYKNewPresent.extrasYk();
            describe.setText("日常立项编辑");
            totalMoney.setText(yk_total);
            yk_reason.setText(yk_detail);
            et2.setText(intent.getStringExtra("yk_projecmsg"));
            starttime.setText(intent.getStringExtra("yk_projecstdate"));
            endtime.setText(intent.getStringExtra("yk_projecendate"));
            participants.setText(mSName);
            participate_department.setText(mSName1);
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(ruleBeans, length));
            // Attached zcsg numbers are shown separated by commas but stored in mZcsg separated by
            // semicolons, the same form showZc produces. For numbers A and B, zcsgtv shows "A,B"
            // while mZcsg holds "A;B".
            if (sgbeansList != null && sgbeansList.size() > 0) {
                rzcsg.setVisibility(View.VISIBLE);
                StringBuilder sg = new StringBuilder();
                StringBuilder sgNumbers = new StringBuilder();
                for (int i = 0; i < sgbeansList.size(); i++) {
                    sg.append(sgbeansList.get(i).getSg_number());
                    sgNumbers.append(sgbeansList.get(i).getSg_number());
                    if (i != sgbeansList.size() - 1) {
                        sg.append(",");
                        sgNumbers.append(";");
                    }
                }
                zcsgtv.setText(sg.toString());
                mZcsg = sgNumbers.toString();
            } else {
                rzcsg.setVisibility(View.GONE);
            }

            final List<LocalMedia> loadedList = new ArrayList<>();
            final ArrayList<String> loadedPaths = new ArrayList<>();
            // Downloads run off the UI thread. Paths ending in an image suffix, or in ".", are
            // fetched from a fixed server base and saved under Constant.PATH_IMG with a random
            // UUID name. Each becomes a LocalMedia, so it is uploaded again on submit. Other paths
            // are kept as given in filePath, and a failed download that returns a null bitmap is
            // dropped.
            new Thread(new Runnable() {

                private Bitmap mImage;

                @Override
                public void run() {
                    for (int i = 0; i < mPics.size(); i++) {
                        if (mPics.get(i).endsWith("png") || mPics.get(i).endsWith("jpg") || mPics.get(i).endsWith("jpeg") || mPics.get(i).endsWith("gif") || mPics.get(i).endsWith("bmp") || mPics.get(i).endsWith(".")) {
                            mImage = ImageService.getImage("http://erp.example/" + mPics.get(i));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                String path = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, UUID.randomUUID().toString() + ".jpg", mImage);
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(path);
                                localMedia.setPath(path);
                                localMedia.setPictureType("");
                                loadedList.add(localMedia);
                            }
                        } else {
                            loadedPaths.add(mPics.get(i));
                        }
                    }
                    // The shared lists and the adapter may only be touched on the UI thread, so
                    // the results are merged and refreshed there after every download has finished.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            selectList.addAll(loadedList);
                            filePath.addAll(loadedPaths);
                            mAdapter.setSelect(selectList);
                        }
                    });
                }
            }).start();
        } else {
            right_icon.setText("历史记录");
            describe.setText("新建日常立项");
            // A new request shows the chosen flow's rules in a horizontal row. Edit mode instead
            // shows history in a one-column grid.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // 设置RecyclerView 布局方向
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(layoutManager);
        }

        lxinfo.setLayoutManager(new GridLayoutManager(this, 1));
        mYKLxAdapter = new YKLxAdapter(datas);
        lxinfo.setAdapter(mYKLxAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yknew;
    }


    /**
     * Dispatches presenter results by the code in obj[0], with the payload in obj[1]. Codes 1 and
     * 3 are server replies to saving and editing. Code 0 carries the extras list and code 2 the
     * uploaded photo paths. Code 4 is the address book and code 5 the department tree.
     */
    @Override
    public void success(Object... obj) {
        switch ((int) obj[0]) {
            case 1:
                showDialog(false);
                BaseBean response1 = (BaseBean) obj[1];
                // A data value of "success" opens the detail list with the name, op and id this
                // screen was started with, then closes the form. Any other value is shown as the
                // toast text. The loading dialog is hidden first in both cases.
                if (response1.getData().equals("success")) {
                    ToastUtil.showToast("申请成功，待审核");
                    Intent intent2 = new Intent();
                    intent2.putExtra("name", new_name);
                    intent2.putExtra("op", new_op);
                    intent2.putExtra("id", new_id);
                    intent2.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                    startActivity(intent2);
                    finish();
                } else {
                    ToastUtil.showToast(response1.getData());
                }
                break;
            case 0:
                showDialog(false);
                mResponse = (YKExtrasResponse) obj[1];
                // The zcsg row is visible only when the server offers at least one entry.
                if (mResponse.getZcsg() != null && mResponse.getZcsg().size() > 0) {
                    rzcsg.setVisibility(View.VISIBLE);
                } else {
                    rzcsg.setVisibility(View.GONE);
                }

                // In edit mode the stored ids are turned into labels. mFid is matched against
                // new_workflow to set workflow_tv, and mBillId against yk_currency to set tv3. The
                // first match wins, and with no match the label keeps its text.
                if (mIsFromEdit) {
                    if (mFid.equals("2")) {
                        rl7.setVisibility(View.VISIBLE);
                        tv7.setText(mSite_name);
                    } else {
                        rl7.setVisibility(View.GONE);
                    }

                    List<YKExtrasResponse.NewWorkflowBean> workflowList = mResponse.getNew_workflow();
                    for (YKExtrasResponse.NewWorkflowBean workflowBean : workflowList) {
                        if (workflowBean.getFid().equals(mFid)) {
                            workflow_tv.setText(workflowBean.getFname());
                            break;
                        }
                    }

                    List<ArrUsersBean> yk_currency = mResponse.getYk_currency();
                    for (ArrUsersBean arrUsersBean : yk_currency) {
                        if (arrUsersBean.getVal().equals(mBillId)) {
                            tv3.setText(arrUsersBean.getName());
                            break;
                        }
                    }
                }
                // Consumes the flags that onClick set while mResponse was null, so a single tap
                // both loads and opens. Each flag is cleared after use, so a later extras reply
                // does not reopen the popup.
                if (isWorkFlow) {
                    isWorkFlow = false;
                    showWorkFlow(mResponse.getNew_workflow(), workflow_tv);
                }
                if (isMoney_type) {
                    showBill(mResponse.getYk_currency(), tv3);
                    isMoney_type = false;
                }
                if (isZc) {
                    showZc(mResponse.getZcsg());
                    isZc = false;
                }
                break;
            case 2:
                // Clears the picture selector's cache, then joins the uploaded paths and the kept
                // filePath entries with "|". Uploaded [a, b] with filePath [c] gives "a|b|c", and
                // an empty filePath gives "a|b". mReason and mTotalmoney were captured in onClick
                // before the upload started.
                PictureFileUtils.deleteCacheDirFile(YKNewActivity.this);
                StringBuilder params = new StringBuilder();
                List<String> pic_path1 = (List<String>) obj[1];
                for (int i = 0; i < pic_path1.size(); i++) {
                    params.append(pic_path1.get(i));
                    if (i != pic_path1.size() - 1) {
                        params.append("|");
                    }
                }
                if (filePath.size() > 0) {
                    params.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        params.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            params.append("|");
                        }
                    }
                }

                if (mIsFromEdit) {
                    mYKNewPresent.editYk(mId, mFid, mReason, mBillId, mTotalmoney, datas, mtSiteId, mSite_name, mZcsg, params.toString(), mSId1, mSName1, mSName, mSId, et2.getText().toString(), starttime.getText().toString(), endtime.getText().toString());
                } else {
                    mYKNewPresent.saveYk(mFid, mReason, mBillId, mTotalmoney, datas, mtSiteId, mSite_name, mZcsg, params.toString(), mSId1, mSName1, mSName, mSId, et2.getText().toString(), starttime.getText().toString(), endtime.getText().toString());
                }
                break;
            case 3:
                showDialog(false);
                BaseBean response5 = (BaseBean) obj[1];
                if (response5.getData().equals("success")) {
                    ToastUtil.showToast("编辑成功，待审核");
                    Intent intent2 = new Intent();
                    intent2.putExtra("name", new_name);
                    intent2.putExtra("op", new_op);
                    intent2.putExtra("id", new_id);
                    intent2.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                    startActivity(intent2);
                    finish();
                } else {
                    ToastUtil.showToast(response5.getData());
                }
                break;
            case 4:
                addressBookResponse = (AddressBookResponse) obj[1];

                // Clears every selected flag, so the picker opens with nothing checked. While a
                // search is active, each reply also replaces the data of the open participant
                // list.
                for (int i = 0; i < addressBookResponse.getData().size(); i++) {
                    addressBookResponse.getData().get(i).setSelected(false);
                }
                mData = addressBookResponse.getData();
                if (isSearch) {
                    lxEmployeeAdapter.setData(mData);
                }
                break;
            case 5:
                deptPhone = (DeptPhone) obj[1];
                // Builds the two-level tree for showDept. Each top entry becomes a Level0Item
                // keyed by its index as a string, marked "one" when it has sub-departments and
                // "two" otherwise. Each sub-department becomes a Level1Item marked "two" under its
                // parent. Staff are not added to the tree.
                mSize = deptPhone.getData().size();
                multData = new ArrayList<>();
                mData1 = deptPhone.getData();

                for (int i = 0; i < mSize; i++) {
                    int mdSize = mData1.get(i).getDept().size();
                    Level0Item mLevel0Item = new Level0Item(deptPhone.getData().get(i).getDept_name(), i + "", deptPhone.getData().get(i).getDept_id(), mdSize > 0 ? "one" : "two", false);
                    if (mdSize > 0) {
                        for (int j = 0; j < mdSize; j++) {
                            int mdSize2 = mData1.get(i).getDept().get(j).getStaff().size();
                            String dept_name = mData1.get(i).getDept().get(j).getDept_name();
                            String dept_id = mData1.get(i).getDept().get(j).getDept_id();
                            mItem11 = new Level1Item(dept_name, dept_id, "two", this, false);
                            mLevel0Item.addSubItem(mItem11);
                        }
                    }
                    multData.add(mLevel0Item);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void error(Object... obj) {
        showDialog(false);
    }

    private String mSite_name;
    private String mtSiteId;

    /**
     * Handles every wired view. Pickers that need server lists either open straight from the
     * cached mResponse or set a pending flag and fetch the list.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // Opens the detail list for this request type with the name, op and id from the
                // launching intent, and keeps the form open.
                Intent intent2 = new Intent();
                intent2.putExtra("name", new_name);
                intent2.putExtra("op", new_op);
                intent2.putExtra("id", new_id);
                intent2.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent2);
                break;
            case R.id.new_commit:
                // The checks run in a fixed order and stop at the first failure with a toast. The
                // order is flow, project name in et2, currency, at least one row, reason, and the
                // site when the flow is "2".
                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                if (TextUtils.isEmpty(et2.getText().toString().trim())) {
                    ToastUtil.showToast("请填写项目名申请方式");
                    return;
                }
                if (TextUtils.isEmpty(mBillId)) {
                    ToastUtil.showToast("请选择币种");
                    return;
                }

                if (datas.size() < 1) {
                    ToastUtil.showToast("您没有添加任何信息");
                    return;
                }

                mReason = yk_reason.getText().toString().trim();
                if (TextUtils.isEmpty(mReason)) {
                    ToastUtil.showToast("立项说明不能为空");
                    return;
                }

                if (mFid.equals("2") && TextUtils.isEmpty(mtSiteId)) {
                    ToastUtil.showToast("请选择美团站点");
                    return;
                }

                // The total sent is the displayed running sum kept by the row add and delete
                // handlers; it is not recomputed from datas.
                mTotalmoney = totalMoney.getText().toString().trim();
                showDialog(true);
                // With photos selected, saving is deferred: the upload result arrives in success
                // case 2, which then calls save or edit. Without photos, the attachment argument
                // is the kept remote attachments joined with "|", or empty when there are none.
                if (selectList.size() > 0) {
                    mJBNewPresent.upLoad(selectList);
                } else {
                    if (mIsFromEdit) {
                        mYKNewPresent.editYk(mId, mFid, mReason, mBillId, mTotalmoney, datas, mtSiteId, mSite_name, mZcsg, TextUtils.join("|", filePath), mSId1, mSName1, mSName, mSId, et2.getText().toString(), starttime.getText().toString(), endtime.getText().toString());
                    } else {
                        mYKNewPresent.saveYk(mFid, mReason, mBillId, mTotalmoney, datas, mtSiteId, mSite_name, mZcsg, "", mSId1, mSName1, mSName, mSId, et2.getText().toString(), starttime.getText().toString(), endtime.getText().toString());
                    }
                }
                break;
            case R.id.takePhoto:
                // At most nine photos are allowed. With six already in the grid, the gallery opens
                // for up to three more. With nine, the tap only shows a toast.
                mInt = 9 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(this, mInt);
                break;
            case R.id.addlx:
                // Rows can only be added after a flow has been chosen.
                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                showInPut();
                break;
            // Each date field opens a picker preset to its current text and receives the picked
            // time back as text.
            case R.id.endtime:
                initDatePicker(endtime.getText().toString(), endtime);
                break;
            case R.id.starttime:
                initDatePicker(starttime.getText().toString(), starttime);
                break;
            case R.id.participants:
                // mResponse acts only as a gate here. When the participant or department list is
                // not cached yet, the tap just requests it again. A second tap is then needed to
                // open the popup.
                if (mResponse == null) {
                    ToastUtil.showToast("请选择工作流");
                } else {
                    if (addressBookResponse == null) {
                        mAddressListPresent.addRessbooks1("");
                    } else {
                        showEmployee(mData);
                    }
                }
                break;
            case R.id.participate_department:
                if (mResponse == null) {
                    ToastUtil.showToast("请选择工作流");
                } else {
                    if (deptPhone == null) {
                        String versionName = getVersionName(this);
                        mAddressListPresent.dept1(versionName);
                    } else {
                        showDept(multData);
                    }
                }
                break;
            case R.id.ll3:
                if (mResponse == null) {
                    isMoney_type = true;
                    showDialog(true);
                    mYKNewPresent.extrasYk();
                } else {
                    showBill(mResponse.getYk_currency(), tv3);
                }
                break;
            case R.id.zcsgll:
                if (mResponse == null) {
                    isZc = true;
                    showDialog(true);
                    mYKNewPresent.extrasYk();
                } else {
                    showZc(mResponse.getZcsg());
                }
                break;
            /*
             * 美团
             */
            case R.id.ll7:
                if (mResponse == null) {
                    isMt = true;
                    showDialog(true);
                    mYKNewPresent.extrasYk();
                } else {
                    showMt(mResponse.getMtsite(), tv7);
                }
                break;
            case R.id.work_flow:
                if (mResponse != null) {
                    showWorkFlow(mResponse.getNew_workflow(), workflow_tv);
                } else {
                    showDialog(true);
                    isWorkFlow = true;
                    mYKNewPresent.extrasYk();
                }
                break;
        }
    }

    /**
     * Bottom popup listing the currencies. Choosing one shows its name in textView and stores its
     * val in mBillId, which submission checks and sends.
     */
    private void showBill(final List<ArrUsersBean> bailor, final TextView textView) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择币种");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop_footer = (ListView) view.findViewById(R.id.pop);
        YKExtrasBillAdapter yKExtrasBillAdapter = new YKExtrasBillAdapter(bailor);
        pop_footer.setAdapter(yKExtrasBillAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        pop_footer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                textView.setText(bailor.get(position).getName());
                mBillId = bailor.get(position).getVal();
            }
        });
    }

    private StringBuffer mSg;
    private ZcsgAdapter mZcsgAdapter;

    private String mReason;
    private String mZcsg;

    /**
     * Full-screen multi-select of zcsg entries. Row taps flip each bean's select flag. Only the
     * confirm button turns the selected numbers into mZcsg and the label, so cancelling leaves
     * mZcsg and zcsgtv unchanged.
     */
    private void showZc(final List<ZcsgBean> bailor) {
        View view = View.inflate(this, R.layout.pop_zcsg, null);
        ListView pop_footer = (ListView) view.findViewById(R.id.pop);
        TextView detail = (TextView) view.findViewById(R.id.detail);
        detail.setText("金额");
        mZcsgAdapter = new ZcsgAdapter(bailor);
        pop_footer.setAdapter(mZcsgAdapter);

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        view.findViewById(R.id.makeSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<ZcsgBean> data = mZcsgAdapter.getData();
                // Selecting A and B builds "A;B;" here, and the trim below turns it into "A;B".
                mSg = new StringBuffer();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelect()) {
                        mSg.append(data.get(i).getSg_number());
                        mSg.append(";");
                    }
                }
                // 去掉末尾的分隔符；未选择时为空
                mZcsg = mSg.length() > 0 ? mSg.toString().substring(0, mSg.toString().length() - 1) : "";
                zcsgtv.setText(mZcsg);
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        pop_footer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ZcsgBean zcsgBean = mZcsgAdapter.getData().get(position);
                zcsgBean.setSelect(!zcsgBean.isSelect());
                mZcsgAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Site list in a popup 300 dp tall. A pick sets both mSite_name and mtSiteId, which are sent
     * together on save or edit.
     */
    private void showMt(final List<MtsiteBean> bailor, final TextView textView) {
        View view = View.inflate(this, R.layout.pop_work_flow_mt, null);
        ListView pop_footer = (ListView) view.findViewById(R.id.pop);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择美团站点");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        JKExtrasMtAdapter jkMtAdapter = new JKExtrasMtAdapter(bailor);
        pop_footer.setAdapter(jkMtAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(300, this));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        pop_footer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mSite_name = bailor.get(position).getSite_name();
                textView.setText(mSite_name);
                mtSiteId = bailor.get(position).getSite_id();
            }
        });
    }

    /**
     * Bottom popup of work flows. A pick sets mFid, shows the site row only for "2", and replaces
     * detailInfo's adapter with that flow's rule list. Tapping the bgview area dismisses the popup
     * without a choice.
     */
    private void showWorkFlow(final List<YKExtrasResponse.NewWorkflowBean> bailor, final TextView textView) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择申请方式");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop_footer = (ListView) view.findViewById(R.id.pop);
        YKExtrasApplyAdapter yKExtrasApplyAdapter = new YKExtrasApplyAdapter(bailor);
        pop_footer.setAdapter(yKExtrasApplyAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        pop_footer.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            private String mFname;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mFname = bailor.get(position).getFname();
                textView.setText(mFname);
                mFid = bailor.get(position).getFid();
                if (mFid.equals("2")) {
                    rl7.setVisibility(View.VISIBLE);
                } else {
                    rl7.setVisibility(View.GONE);
                }
                detailInfo.setAdapter(new WorkFlowAdapter(bailor.get(position).getRulelist()));
            }
        });
    }

    /**
     * Focusable popup for one cost row, so the keyboard can reach its fields. Its two text
     * watchers keep projecttotal equal to price times count. The confirm button adds a YKBean and
     * adds its total to totalMoney.
     */
    private void showInPut() {
        View view = View.inflate(this, R.layout.add_yk_info, null);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow != null) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                }
            }
        });
        projectname = (EditText) view.findViewById(R.id.projectname);
        projectmoney = (EditText) view.findViewById(R.id.projectmoney);
        projectnum = (EditText) view.findViewById(R.id.projectnum);
        projecttotal = (TextView) view.findViewById(R.id.projecttotal);
        projectmoney.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Limits the price to two decimals by deleting a third digit after the point as it
                // is typed. "12.345" has three decimals, so the character at index 5 goes and
                // "12.34" remains. Text with no point, or with the point first, is left alone.
                String mul2 = s.toString();
                int indexOf = mul2.indexOf(".");
                if (indexOf <= 0) {
                    return;
                }
                int len = mul2.length() - indexOf - 1;
                if (len > 2) {
                    s.delete(indexOf + 3, indexOf + 4);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is read as an integer and the price as a double, with empty text or
                // "." counting as 0. The product is rounded half-up to two places and printed
                // through double. So 0.1 times 3, which is 0.30000000000000004, shows "0.3", and
                // 12.5 times 3 shows "37.5".
                String s1 = projectnum.getText().toString().trim();
                double mul1 = Integer.parseInt(TextUtils.isEmpty(s1) ? "0" : s1);
                double mul2 = Double.parseDouble((TextUtils.isEmpty(s.toString()) || ".".equals(s.toString())) ? "0" : s.toString());
                double mul = mul2 * mul1;
                BigDecimal bd = new BigDecimal(mul);
                projecttotal.setText(bd.setScale(2, RoundingMode.HALF_UP).doubleValue() + "");
            }
        });
        projectnum.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same product computed from the count field, so editing either field
                // refreshes the total.
                String s1 = projectmoney.getText().toString().trim();
                double mul1 = Double.parseDouble((TextUtils.isEmpty(s1) || ".".equals(s1)) ? "0" : s1);
                int mul2 = Integer.parseInt(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
                double mul = mul1 * mul2;
                BigDecimal bd = new BigDecimal(mul);
                projecttotal.setText(bd.setScale(2, RoundingMode.HALF_UP).doubleValue() + "");
            }
        });
        projectinfo = (EditText) view.findViewById(R.id.projectinfo);

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        Button cancel = (Button) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow != null) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                }
            }
        });
        Button makeSure = (Button) view.findViewById(R.id.makeSure);
        makeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = projectname.getText().toString().trim();
                String price = projectmoney.getText().toString().trim();
                String num = projectnum.getText().toString().trim();
                String total = projecttotal.getText().toString().trim();
                String info = projectinfo.getText().toString().trim();
                // Name, count, price and total must be non-empty, but the comment may be blank.
                // The total is the text the watchers write into projecttotal.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast("请输入项目名称");
                    return;
                }
                if (TextUtils.isEmpty(num)) {
                    ToastUtil.showToast("请填写数量");
                    return;
                }
                if (TextUtils.isEmpty(price)) {
                    ToastUtil.showToast("请填写单价");
                    return;
                }
                if (TextUtils.isEmpty(total)) {
                    ToastUtil.showToast("请填写金额");
                    return;
                }
                YKBean ykBean = new YKBean();
                ykBean.setYkdet_proname(name);
                ykBean.setYkdet_unitprice(price);
                ykBean.setYkdet_count(num);
                ykBean.setYkdet_price(total);
                ykBean.setYkdet_comment(info);
                // The total update below needs total to be a plain decimal, which is the form the
                // watchers write.
                mYKLxAdapter.setData(ykBean);
                // The total shown in totalMoney is both the display and the store. Each added row
                // parses it, adds the row total and writes back the exact decimal sum. For example,
                // "100.0" plus "25.5" gives "125.5". The text must therefore always parse as a
                // number.
                BigDecimal mTotal = new BigDecimal(totalMoney.getText().toString().trim());
                totalMoney.setText(mTotal.add(new BigDecimal(total)).toPlainString());

                if (mPopupWindow != null) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                }
            }
        });
    }

    /**
     * Creates a new picker on each call, bounded by fixed start and end times, showing hours and
     * minutes and scrolling in a loop. handle writes the chosen time straight into the target
     * field.
     */
    private void initDatePicker(String currentData, final TextView textView) {
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                textView.setText(time);
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");
        mPicker.show(currentData);
        mPicker.showSpecificTime(true);
        mPicker.setIsLoop(true);
    }

    /**
     * Full-screen participant picker over the cached list. Typing in the search box sets isSearch
     * and requests a filtered address book, and success case 4 then swaps the list's data. Row
     * taps flip isSelected on mData entries.
     */
    public void showEmployee(List<AddressBookResponse.DataBean> date) {
        View rootView = View.inflate(this, R.layout.pop_cc_employe, null);
        TextView close = (TextView) rootView.findViewById(R.id.close);
        RelativeLayout rl_makeSure = (RelativeLayout) rootView.findViewById(R.id.rl_makeSure);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow != null) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                }
            }
        });
        EditText ed_search = (EditText) rootView.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("姓名");
        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSearch = true;
                mAddressListPresent.addRessbooks1((s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rl_makeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Names and ids are built in one pass, so they stay aligned. Checked entries A and
                // B give "A,B" in mSName and their two ids, in the same order, in mSId.
                StringBuffer people = new StringBuffer();
                StringBuffer id = new StringBuffer();
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isSelected()) {
                        people.append(mData.get(i).getU_truename() + ",");
                        id.append(mData.get(i).getU_id() + ",");
                    }
                }
                mSName = "";
                mSId = "";
                // 去掉末尾的逗号；未选择时为空
                if (people.length() > 0) {
                    mSName = people.toString().substring(0, people.toString().length() - 1);
                    mSId = id.toString().substring(0, id.toString().length() - 1);
                }
                participants.setText(mSName);
                if (mPopupWindow != null) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                }
            }
        });
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        lxEmployeeAdapter = new LxEmployeeAdapter(date);
        lxEmployeeAdapter.setOnQSItemClickListener(new LxEmployeeAdapter.OnQSItemClickListener() {
            @Override
            public void itemClick(int postion) {
                AddressBookResponse.DataBean dataBean = mData.get(postion);
                dataBean.setSelected(!dataBean.isSelected());
                lxEmployeeAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(lxEmployeeAdapter);
        mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    private List<DeptPhone.DataBean> mData1;
    private ArrayList<MultiItemEntity> multData;
    private int mSize;
    private LxExpandableItemAdapter adapter;
    private DeptPhone deptPhone;

    /**
     * Department picker over the tree built in success case 5, laid out in a three-column grid.
     * Row taps flip isSelected on the tapped Level0Item or Level1Item. Confirm writes comma-joined
     * names and ids to mSName1 and mSId1.
     */
    public void showDept(List<MultiItemEntity> data) {
        View rootView = View.inflate(this, R.layout.pop_cc_employe, null);
        TextView close = (TextView) rootView.findViewById(R.id.close);
        RelativeLayout rl_makeSure = (RelativeLayout) rootView.findViewById(R.id.rl_makeSure);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow != null) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                }
            }
        });
        rl_makeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuffer people = new StringBuffer();
                StringBuffer id = new StringBuffer();
                // The loop walks indices from 0 up to the size of the select map. It reads the
                // select, name and id maps at the same index, so all three must share those keys.
                for (int i = 0; i < adapter.hashMap_select.size(); i++) {
                    if (adapter.hashMap_select.get(i)) {
                        people.append(adapter.hashMap_dept_name.get(i) + ",");
                        id.append(adapter.hashMap_dept_id.get(i) + ",");
                    }
                }
                mSName1 = "";
                mSId1 = "";
                // 去掉末尾的逗号；未选择时为空
                if (people.length() > 0) {
                    mSName1 = people.toString().substring(0, people.toString().length() - 1);
                    mSId1 = id.toString().substring(0, id.toString().length() - 1);
                }
                participate_department.setText(mSName1);
                if (mPopupWindow != null) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                }
            }
        });
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new LxExpandableItemAdapter(data);

        final GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // Items of view type 3 take one of the three columns; every other type spans the
                // whole row.
                int type = adapter.getItemViewType(position);
                return type == 3 ? 1 : manager.getSpanCount();
            }
        });
        adapter.setOnQSItemClickListener(new LxExpandableItemAdapter.OnQSItemClickListener() {
            @Override
            public void itemClick(int postion, int flag) {
                // flag tells which level was tapped: 0 for a top department and 1 for a
                // sub-department. The cast must match the item at postion in multData.
                MultiItemEntity data1 = multData.get(postion);
                switch (flag) {
                    case 0:
                        ((Level0Item) multData.get(postion)).isSelected = !((Level0Item) multData.get(postion)).isSelected;
                        break;
                    case 1:
                        ((Level1Item) multData.get(postion)).isSelected = !((Level1Item) multData.get(postion)).isSelected;
                        break;
                }
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
        // Setting the grid manager after the adapter replaces the staggered manager set above, so
        // the span lookup decides the layout.
        recyclerView.setLayoutManager(manager);
        mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * How many more photos the gallery may return, recomputed on each tap from the nine-photo cap.
     */
    private int mInt;
    boolean isMt;
    /**
     * Pending-open flag for showZc. It is set when zcsgll is tapped before the extras arrive and
     * cleared in success case 0.
     */
    boolean isZc;
    private String mTotalmoney;
    /**
     * 工作流程
     */
    boolean isWorkFlow;
    /**
     * Becomes true on the first search keystroke. From then on, each address-book reply also
     * refreshes the open participant list.
     */
    boolean isSearch;
    private LxEmployeeAdapter lxEmployeeAdapter;
    boolean isSearch1;
    /**
     * Participant entries whose isSelected flags record the current picks. Each address-book reply
     * replaces the list, with every flag cleared.
     */
    private List<AddressBookResponse.DataBean> mData;

}
