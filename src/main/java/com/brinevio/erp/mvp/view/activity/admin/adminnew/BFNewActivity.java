/*
 * Runs the screen for filing a new asset write-off request or editing an existing one, chosen by
 * the "isFromEdit" intent extra. initDatas fills the form from the intent and, in edit mode,
 * downloads the existing pictures on a background thread. onClick checks the fields and sends the
 * request through the presenters. Their results come back through success, where args[0] selects
 * the case. Workflow choices and the asset list are cached in mResponse and mResponse1. Both
 * pickers use the one shared mPopupWindow, and the picked ids are kept in mFid and bf_assetid
 * until commit.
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
import com.brinevio.erp.adapter.extras.ExtrasAdapter1;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;
import com.brinevio.erp.mvp.module.extras.admin.BFExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.BFExtrasResponse1;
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
 * All taps are routed to the single onClick switch, keyed on the tapped view's id.
 */
public class BFNewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shows the workflow's rule list once a workflow is picked; in edit mode it starts as a
     * one-column history list.
     */
    private RecyclerView detailInfo;
    /**
     * 流程
     */
    private LinearLayout ll1;
    /**
     * 时间
     */
    private LinearLayout ll2;
    /**
     * 标题
     */
    private TextView descripe;
    /**
     * The form values read at commit time are kept in fields, not locals, because with pictures
     * the request is sent later from success case 2, which reads these fields back.
     */
    private String name;
    private RelativeLayout rl_right;
    private RelativeLayout rl_left;
    private Button new_commit;
    /**
     * Workflow choices from success case 0; it stays null until then, so ll1 fetches before it can
     * show the list.
     */
    private BFExtrasResponse mResponse;
    /**
     * Asset name list stored by success case 10; while it is null, tapping et1 only requests it
     * again.
     */
    private BFExtrasResponse1 mResponse1;
    /**
     * 拍照
     */
    private ImageView takePhoto;
    /**
     * 照片gridview
     */
    private GridView photos;
    private PhotoAdapter mAdapter;
    /**
     * Shared by the workflow and asset popups, so only one is tracked at a time; every dismiss
     * path also sets it to null.
     */
    private PopupWindow mPopupWindow;
    /**
     * Selected workflow id, taken from the intent in edit mode or from the workflow popup; commit
     * is refused while it is null.
     */
    private String mFid;
    /**
     * 型号
     */
    private EditText et2;
    private String mSize;
    /**
     * 数量
     */
    private EditText et3;
    private String count;
    /**
     * 使用年限
     */
    private EditText et4;
    private String limit;
    /**
     * 报废原因
     */
    private EditText et5;
    private String detail;
    /**
     * The same list instance is handed to PhotoAdapter in initViews, so adding or removing entries
     * here and calling setSelect keeps the grid in step.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * PictureSelector回调LocalMedia
     */
    private List<LocalMedia> select;
    private TextView right_icon;
    private CustomDatePicker mPicker;
    /**
     * Edit mode changes the title and the right-hand label, preloads the pictures, and makes
     * commit call editBK with mId instead of saveBK.
     */
    private boolean mIsFromEdit;
    private String mTime;
    private String mId;
    private TextView et1;
    /**
     * Overwritten in initDatas by the intent value and later by the asset picked in showItem; it
     * is sent with every save or edit.
     */
    private String bf_assetid = "";
    /**
     * How many more pictures may be picked, computed as 9 minus the pictures already in the grid.
     */
    private int mInt;
    private TextView tv_count;
    /**
     * new_name, new_op and new_id are only passed on to AdminDetailInfoActivity, under the keys
     * name, op and id.
     */
    private String new_name;
    private String new_op;
    private String new_id;
    private TextView tv1;
    private TextView tv2;
    /**
     * Server paths that are not images, kept as they are in edit mode and sent again after any
     * newly uploaded paths.
     */
    private ArrayList<String> filePath = new ArrayList<> ();

    @Override
    public int getLayoutId() {
        return R.layout.activity_bfnew;
    }

    /**
     * PhotoAdapter is built on selectList before the listeners are attached, so the item callbacks
     * index the same list the grid shows.
     */
    @Override
    protected void initViews() {
        detailInfo = (RecyclerView) $ (R.id.detailInfo);
        takePhoto = (ImageView) $ (R.id.takePhoto);
        photos = (GridView) $ (R.id.photos);
        mAdapter = new PhotoAdapter (selectList);
        photos.setAdapter (mAdapter);
        rl_right = (RelativeLayout) $ (R.id.rl_right);
        rl_left = (RelativeLayout) $ (R.id.rl_left);
        descripe = (TextView) $ (R.id.describe);
        right_icon = (TextView) $ (R.id.right_icon);
        right_icon.setTextSize (12);
        ll1 = (LinearLayout) $ (R.id.ll1);
        ll2 = (LinearLayout) $ (R.id.ll2);
        tv1 = (TextView) $ (R.id.tv1);
        tv2 = (TextView) $ (R.id.tv2);
        et1 = (TextView) $ (R.id.et1);
        et2 = (EditText) $ (R.id.et2);
        et3 = (EditText) $ (R.id.et3);
        et4 = (EditText) $ (R.id.et4);
        et5 = (EditText) $ (R.id.et5);
        tv_count = (TextView) $ (R.id.tv_count);
        new_commit = (Button) $ (R.id.new_commit);
    }

    @Override
    public void initDatas() {
        final Intent intent = getIntent ();
        new_name = intent.getStringExtra ("new_name");
        new_op = intent.getStringExtra ("new_op");
        new_id = intent.getStringExtra ("new_id");
        mFid = intent.getStringExtra ("fid");
        mId = intent.getStringExtra ("bf_id");
        final String name1 = intent.getStringExtra ("name");
        bf_assetid = intent.getStringExtra ("bf_assetid");
        final String time = intent.getStringExtra ("time");
        final String size = intent.getStringExtra ("model");
        final String count = intent.getStringExtra ("count");
        final String limit = intent.getStringExtra ("limit");
        final String detail = intent.getStringExtra ("detail");
        final ArrayList<String> pics = intent.getStringArrayListExtra ("pics");
        // Passed through to JbHistoryRecycleAdapter with the flow list; defaults to 0 when the
        // extra is absent.
        final int length = intent.getIntExtra ("length", 0);
        ArrayList flowbean = (ArrayList) intent.getSerializableExtra ("flow");
        //是否为编辑
        mIsFromEdit = intent.getBooleanExtra ("isFromEdit", false);
        if (mIsFromEdit) {
            right_icon.setText ("");//没有编辑流程
            // Requesting the workflow choices now lets success case 0 find the entry whose fid
            // equals mFid and show its name in tv1.
            mBFNewPresent.extrasBf ();
            descripe.setText ("报废编辑");
            tv2.setText (time);
            et1.setText (name1);
            et2.setText (size);
            et3.setText (count);
            et4.setText (limit);
            et5.setText (detail);
            // The downloads run off the UI thread; the results are collected in local lists and
            // merged into the shared lists only on the UI thread.
            new Thread (new Runnable () {
                private Bitmap mImage;

                @Override
                public void run() {
                    final List<LocalMedia> medias = new ArrayList<> ();
                    final List<String> files = new ArrayList<> ();
                    // Each path is sorted by its suffix. For example "a/b.jpg" is downloaded and
                    // saved locally, while "a/b.pdf" goes to files and is later sent back
                    // unchanged.
                    for (int i = 0; i < pics.size (); i++) {
                        if (pics.get (i).endsWith ("png") || pics.get (i).endsWith ("jpg") || pics.get (i).endsWith ("jpeg") ||
                                pics.get (i).endsWith ("gif") || pics.get (i).endsWith ("bmp") || pics.get (i).endsWith (".")) {
                            mImage = ImageService.getImage ("http://erp.example/" + pics.get (i));
                            File file = new File (Constant.PATH_IMG);
                            if (!file.exists ()) {
                                file.mkdirs ();
                            }
                            // When the download yields no bitmap, that entry ends up in neither
                            // list.
                            if (mImage!=null) {
                                // The loop index follows the millisecond stamp, so two pictures
                                // saved within the same millisecond still get different names, for
                                // example "<millis>_2.jpg" for the third path.
                                String s = SaveImageToLocalFIle.saveBitmap (Constant.PATH_IMG, System.currentTimeMillis () + "_" + i + ".jpg", mImage);
                                LocalMedia localMedia = new LocalMedia ();
                                localMedia.setCutPath (s);
                                localMedia.setPath (s);
                                localMedia.setPictureType ("");
                                medias.add (localMedia);
                            }
                        }else {
                            files.add (pics.get (i));
                        }
                    }
                    // The adapter reads selectList, so the merge and setSelect run on the UI
                    // thread, after all downloads have finished.
                    runOnUiThread (new Runnable () {
                        @Override
                        public void run() {
                            selectList.addAll (medias);
                            filePath.addAll (files);
                            mAdapter.setSelect (selectList);
                        }
                    });
                }
            }).start ();
            // A one-column grid shows the past workflow steps passed in the "flow" extra.
            detailInfo.setLayoutManager (new GridLayoutManager (this, 1));
            detailInfo.setAdapter (new JbHistoryRecycleAdapter (flowbean, length));
        } else {
            descripe.setText ("新建报废");
            right_icon.setText ("历史记录");
            // A new request starts with today's date as zero-padded year-month-day, the same form
            // the date picker writes back.
            String date = new SimpleDateFormat ("yyyy-MM-dd").format (new Date ());
            tv2.setText (date);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager (this);
            linearLayoutManager.setOrientation (LinearLayoutManager.HORIZONTAL);
            // Horizontal, so that the rule list set by showWorkFlow scrolls sideways.
            detailInfo.setLayoutManager (linearLayoutManager);
        }
        // The asset list is requested up front in both modes, so the first tap on et1 can usually
        // open the picker right away.
        mBFNewPresent.restsBf ("1000");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId ()) {
            // Opens the history screen. In edit mode the label is blank, but the area still
            // responds to taps.
            case R.id.rl_right:
                Intent intent = new Intent ();
                intent.putExtra ("name", new_name);
                intent.putExtra ("op", new_op);
                intent.putExtra ("id", new_id);
                intent.setClass (ErpApp.getContext (), AdminDetailInfoActivity.class);
                startActivity (intent);
                break;
            case R.id.rl_left:
                finish ();
                break;
            // When the list is not loaded yet, this only fetches it, and case 10 just stores it,
            // so the user has to tap again to see the picker.
            case R.id.et1:
                if (mResponse1 != null) {
                    showItem (mResponse1.getData ());
                } else {
                    mBFNewPresent.restsBf ("1000");
                }
                break;
            // The checks run in order: workflow, name, spec, count, years of use, reason. The
            // first failure shows a toast and stops, and the progress dialog is shown only after
            // all of them pass.
            case R.id.new_commit:
                if (mFid == null) {
                    ToastUtil.showToast ("请选择申请方式");
                    return;
                }
                name = et1.getText ().toString ().trim ();
                if (TextUtils.isEmpty (name)) {
                    ToastUtil.showToast ("请填写资产名称");
                    return;
                }
                mSize = et2.getText ().toString ().trim ();
                if (TextUtils.isEmpty (mSize)) {
                    ToastUtil.showToast ("请填写资产规格");
                    return;
                }
                count = et3.getText ().toString ().trim ();
                if (TextUtils.isEmpty (count)) {
                    ToastUtil.showToast ("请填写申请数量");
                    return;
                }
                limit = et4.getText ().toString ().trim ();
                if (TextUtils.isEmpty (limit)) {
                    ToastUtil.showToast ("请填写使用年限");
                    return;
                }
                detail = et5.getText ().toString ().trim ();
                if (TextUtils.isEmpty (detail)) {
                    ToastUtil.showToast ("请填写报废原因");
                    return;
                }
                // The date is read from tv2, which holds either the preset date, the edit date, or
                // the picker's choice.
                mTime = tv2.getText ().toString ().trim ();
                showDialog (true);
                if (mIsFromEdit) {
                    // With pictures, they are uploaded first and the request is sent from success
                    // case 2 with the returned paths. Without pictures it is sent now with the
                    // retained paths, or null when there are none. Edit mode also passes mId to
                    // editBK.
                    if (selectList.size ()>0) {
                        mJBNewPresent.upLoad (selectList);
                    } else {
                        mBFNewPresent.editBK (mId, mFid, name, bf_assetid, mTime, mSize, count, limit, detail, filePath.size () > 0 ? TextUtils.join ("|", filePath) : null);
                    }
                } else {
                    if (selectList.size ()>0) {
                        mJBNewPresent.upLoad (selectList);
                    } else {
                        // A new request without pictures sends null as the path string.
                        mBFNewPresent.saveBK (mFid, name, bf_assetid, mTime, mSize, count, limit, detail, null);
                    }
                }
                break;
            case R.id.takePhoto:
                // 进入相册
                mInt = 9 - mAdapter.getCount ();
                if (mInt <= 0) {
                    ToastUtil.showToast ("最多添加9张");
                    return;
                }
                // The pictures picked here come back through onActivityResult.
                PictureUtil.getInstance ().fromGallery (this, mInt);
                break;
            case R.id.ll1:
                /**
                 * 显示流程列表
                 */
                if (mResponse != null) {
                    // Opens the popup straight away when the choices are cached. Otherwise isFlow
                    // marks that success case 0 should open it once the choices arrive.
                    showWorkFlow (mResponse.getNew_workflow ());
                } else {
                    showDialog (true);
                    isFlow = true;
                    mBFNewPresent.extrasBf ();
                }
                break;
            case R.id.ll2:
                /**
                 * 选择时间
                 */
                initDatePicker (tv2.getText ().toString ().trim (), tv2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    select = PictureSelector.obtainMultipleResult (data);
                    mAdapter.addSelect (select);
                    break;
            }
        }
    }

    /**
     * 选择时间的datepicker
     */
    private void initDatePicker(String startTime, final TextView target) {
        mPicker = new CustomDatePicker (this, new CustomDatePicker.ResultHandler () {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                String date = time.substring (0, 10);
                target.setText (date);
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");
        mPicker.show (startTime);  // 初始化当前时间
        mPicker.showSpecificTime (false); // 不显示时和分
        mPicker.setIsLoop (true);  // 允许循环滚动
    }

    @Override
    public void initListeners() {
        EditTextLimitUtil.limit (et5, tv_count);
        rl_right.setOnClickListener (this);
        et1.setOnClickListener (this);
        new_commit.setOnClickListener (this);
        ll1.setOnClickListener (this);
        rl_left.setOnClickListener (this);
        ll2.setOnClickListener (this);
        takePhoto.setOnClickListener (this);
        // A tap opens the preview screen on every previewable picture. The compressed path is used
        // when present, and otherwise the plain path.
        mAdapter.setOnItemClickListener (new PhotoAdapter.OnItemClickListener () {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size () > 0) {
                    LocalMedia media = selectList.get (position);
                    ArrayList<String> pic = new ArrayList<> ();
                    String pictureType = "";
                    if (!TextUtils.isEmpty (media.getCompressPath ())) {
                        pictureType = media.getCompressPath ();
                    } else if (!TextUtils.isEmpty (media.getPath ())) {
                        pictureType = media.getPath ();
                    }
                    // Archives are not previewed; the user only gets a toast.
                    if (pictureType.endsWith ("rar") || pictureType.endsWith ("zip")) {
                        ToastUtil.showToast ("您好,请去PC端查看");
                    } else {
                        for (int i = 0; i < selectList.size (); i++) {
                            if (!TextUtils.isEmpty (selectList.get (i).getCompressPath ())) {
                                pic.add (selectList.get (i).getCompressPath ());
                            } else if (!TextUtils.isEmpty (selectList.get (i).getPath ())) {
                                pic.add (selectList.get (i).getPath ());
                            }
                        }
                        Intent intent = new Intent (BFNewActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra ("pics", pic);
                        intent.putExtra ("position", position);
                        // If no activity can handle the preview intent, the exception is caught
                        // and nothing happens.
                        try {
                            startActivity (intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes the picture from the shared list and redraws the grid; filePath entries
                // are not affected.
                selectList.remove (position);
                mAdapter.setSelect (selectList);
            }
        });
    }

    @Override
    public void success(Object... args) {
        showDialog (false);
        int what = (int) args[0];
        switch (what) {
            case 0:
                mResponse = (BFExtrasResponse) args[1];
                // isFlow is set only when ll1 was tapped before the choices were loaded. Clearing
                // it keeps later case 0 results from opening the popup again.
                if (isFlow) {
                    showWorkFlow (mResponse.getNew_workflow ());
                    isFlow = false;
                }
                //判断应该选中哪个
                if (mIsFromEdit) {
                    // When no workflow's fid matches mFid, tv1 keeps its current text.
                    List<NewWorkflowBean> new_workflow = mResponse.getNew_workflow ();
                    for (NewWorkflowBean bean : new_workflow) {
                        if (bean.getFid ().equals (mFid)){
                            tv1.setText (bean.getFname());
                            break;
                        }
                    }
                }
                break;
            case 1:
                BaseBean baseBean = (BaseBean) args[1];
                // The request counts as accepted only when the data equals "success"; otherwise
                // the server's message is shown and the screen stays open.
                if (baseBean.getData ().equals ("success")) {
                    ToastUtil.showToast ("提交成功,等待审核");
                    finish ();
                } else {
                    ToastUtil.showToast (baseBean.getMsg ());
                }
                break;
            case 2:
                // The picker's cache is cleared, then the uploaded paths are joined with "|". For
                // example, uploaded ["u1","u2"] with retained ["f1"] gives "u1|u2|f1".
                PictureFileUtils.deleteCacheDirFile (this);
                StringBuilder filePath = new StringBuilder ();
                List<String> fp = (List<String>) args[1];
                for (int i = 0; i < fp.size (); i++) {
                    filePath.append (fp.get (i));
                    if (i != fp.size () - 1) {
                        filePath.append ("|");
                    }
                }
                // Retained non-image paths are added after a separating "|", so no empty segment
                // appears when there are none.
                if (this.filePath.size () > 0) {
                    filePath.append ("|");
                    for (int i = 0; i < this.filePath.size (); i++) {
                        filePath.append (this.filePath.get (i));
                        if (i != this.filePath.size () - 1) {
                            filePath.append ("|");
                        }
                    }
                }
                // The same fields captured at commit are reused here, and the mode again decides
                // between editBK and saveBK.
                if (mIsFromEdit) {
                    mBFNewPresent.editBK (mId, mFid, name, bf_assetid, mTime, mSize, count, limit, detail, filePath.toString ());
                } else {
                    mBFNewPresent.saveBK (mFid, name, bf_assetid, mTime, mSize, count, limit, detail, filePath.toString ());
                }
                break;
            case 3:
                //编辑
                BaseBean bean = (BaseBean) args[1];
                if (bean.getData ().equals ("success")) {
                    ToastUtil.showToast ("编辑提交成功,等待审核");
                    finish ();
                }
                break;
            case 10:
                // Only stored here; the asset picker opens on the next tap on et1.
                mResponse1 = (BFExtrasResponse1) args[1];
                break;
            default:
                break;
        }
    }

    @Override
    public void error(Object... args) {
        showDialog (false);
        int what = (int) args[0];
        switch (what) {
        }
    }

    /**
     * Opens a full-screen popup of workflows. Cancel, the background and picking an item each
     * close it. A pick sets tv1 and mFid and shows that workflow's rules in detailInfo.
     */
    private void showWorkFlow(final List<NewWorkflowBean> new_workflow) {
        View view = View.inflate (this, R.layout.pop_work_flow, null);
        TextView mTitle = (TextView) view.findViewById (R.id.title);
        mTitle.setText ("请选择申请方式");
        view.findViewById (R.id.cancel).setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing ()) {
                    mPopupWindow.dismiss ();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) view.findViewById (R.id.pop);
        view.findViewById (R.id.bgview).setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing ()) {
                    mPopupWindow.dismiss ();
                    mPopupWindow = null;
                }
            }
        });
        pop.setAdapter (new ExtrasAdapter (new_workflow));
        mPopupWindow = new PopupWindow (view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable (true);// 设置点击窗口之外popuwiondow消失
        mPopupWindow.showAtLocation (view, Gravity.CENTER, 0, 0);
        pop.setOnItemClickListener (new AdapterView.OnItemClickListener () {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing ()) {
                    mPopupWindow.dismiss ();
                    mPopupWindow = null;
                }
                tv1.setText (new_workflow.get (position).getFname ());
                mFid = new_workflow.get (position).getFid ();
                // In edit mode detailInfo starts as a vertical history grid, so it is switched to
                // horizontal before the rule list is shown.
                if (mIsFromEdit) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager (BFNewActivity.this);
                    linearLayoutManager.setOrientation (LinearLayoutManager.HORIZONTAL);//横向显示
                    detailInfo.setLayoutManager (linearLayoutManager);
                }
                // The rules are read from mResponse by position. Both callers pass mResponse's own
                // list, so the position matches the tapped row.
                detailInfo.setAdapter (new WorkFlowAdapter (mResponse.getNew_workflow ().get (position).getRulelist ()));
            }
        });
    }

    /**
     * Uses the same popup layout and closing rules as showWorkFlow, filled with the asset list. A
     * pick fills et1 with the asset name and stores its id for submission.
     */
    private void showItem(final List<BFExtrasResponse1.DataBean> itemlist) {
        View view = View.inflate (this, R.layout.pop_work_flow, null);
        TextView mTitle = (TextView) view.findViewById (R.id.title);
        mTitle.setText ("请选择资产名称");
        view.findViewById (R.id.cancel).setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing ()) {
                    mPopupWindow.dismiss ();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) view.findViewById (R.id.pop);
        view.findViewById (R.id.bgview).setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing ()) {
                    mPopupWindow.dismiss ();
                    mPopupWindow = null;
                }
            }
        });
        pop.setAdapter (new ExtrasAdapter1 (itemlist));
        mPopupWindow = new PopupWindow (view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable (true);// 设置点击窗口之外popuwiondow消失
        mPopupWindow.showAtLocation (view, Gravity.CENTER, 0, 0);
        pop.setOnItemClickListener (new AdapterView.OnItemClickListener () {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing ()) {
                    mPopupWindow.dismiss ();
                    mPopupWindow = null;
                }
                et1.setText (itemlist.get (position).getAs_name ());
                // The asset id chosen here replaces the one from the intent and is sent with the
                // next save or edit.
                bf_assetid = itemlist.get (position).getAs_id ();
            }
        });
    }
    /**
     * True only between an ll1 tap that had to fetch the workflow choices and the next success
     * case 0.
     */
    boolean isFlow = false;
}
