/*
 * Screen for filling in and submitting a work contact request, either as a new request or as an
 * edit of an existing one, chosen by the "isFromEdit" extra. initViews binds the form, asks the
 * presenter for the responsible-person list and the workflow types, and wires photo preview and
 * delete; initDatas then fills the form from intent extras and, when editing, downloads the
 * existing images on a background thread. Submission goes from onClick validation into saveWc or
 * saveEdit. With photos selected, these upload first, and success case 2 joins the returned paths
 * with "|" before sending the form. Case 3 closes the screen when the server answers "success".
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import com.brinevio.erp.adapter.WcAdapter;
import com.brinevio.erp.adapter.bx.WCWorkFlowAdapter;
import com.brinevio.erp.adapter.extras.WCExtrasAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.CreateapplysWcBean;
import com.brinevio.erp.mvp.module.Bean.UserWcBean;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WcNewActivity extends BaseActivity implements View.OnClickListener {
    private PhotoAdapter mAdapter;
    /**
     * Holds only the latest batch returned by the picture selector in onActivityResult; the
     * adapter is what accumulates batches.
     */
    private List<LocalMedia> select;


    private GridView mPhotos;//照片墙
    /**
     * Remaining photo slots, recomputed as 9 minus the adapter count each time takePhoto is
     * pressed.
     */
    private int mInt;
    /**
     * Photo list shared by the grid adapter, the background download thread, onDelete and the
     * upload call; when it is empty, submission skips the upload step.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private TextView mTv_gzl;
    private PopupWindow mPopupWindow;
    private TextView mTv_ph_v1;
    private TextView mTv_bz_v1;
    private EditText mEt_ph;
    private EditText mEt_bz;
    private TextView mTv_ph;

    private RecyclerView detailInfo;
    private PopupWindow mLyPop;
    private TextView mTv_ph_gs;
    private TextView mTv_ph_bm;
    private WcAdapter mStateAdapter;
    /**
     * Latest responsible-person list from success case 0; indexes clicked in WcAdapter are
     * resolved against this list.
     */
    private List<UserWcBean.DataBean> mData;
    /**
     * Set to true on the first keystroke in the picker search, and no shown code sets it back.
     * From then on, case 0 results are also pushed into mStateAdapter.
     */
    private boolean isSearch;
    /**
     * Workflow options from success case 1; the tv_gzl click reads getNew_workflow from it.
     */
    private CreateapplysWcBean mCreateapplyswc;
    /**
     * Ids of the chosen coordinating person's center and department, taken from intent extras in
     * edit mode or from the picker. Both submit calls send them.
     */
    private String mU_cid;
    private String mU_did;
    private TextView mTv_name;
    private TextView mTv_name_v1;
    private TextView mTv_name_v2;
    /**
     * Name, center and department of the chosen person. initDatas overwrites these defaults with
     * intent extras, which are null when the extras are absent.
     */
    private String mU_truename = "";
    private String mU_center = "";
    private String mU_dept = "";
    /**
     * Chooses the submit path: put_depot_receipt_cargo with the record id when true,
     * post_createapplyswc otherwise.
     */
    private boolean mIsFromEdit;
    /**
     * Workflow type id, taken from the "fid" extra or set when the user picks a row in the
     * workflow popup.
     */
    private String mFid;
    /**
     * Paths from the "pic" extra that do not end in an image extension. They are not downloaded
     * but are appended after the uploaded paths in case 2, so they stay on the record.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * Record id from the intent, sent only by the edit submission.
     */
    private String id;
    private TextView mRight_icon;
    /**
     * These three extras are read in initViews and forwarded as "name", "op" and "id" to
     * AdminDetailInfoActivity when rl_right is tapped.
     */
    private String new_name;
    private String new_op;
    private String new_id;
    private TextView right_icon;

    @Override
    protected void initViews() {
        // An empty filter requests the full list. Both answers come back through success() as
        // cases 0 and 1, and the tv_ph and tv_gzl popups depend on them having arrived.
        mReceivingPresent.userwc("");
        mReceivingPresent.createapplyswc();
        right_icon = (TextView)$(R.id.right_icon);
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id =intent.getStringExtra("new_id");
        $(R.id.rl_left).setOnClickListener(this);
        $(R.id.rl_right).setOnClickListener(this);
        $(R.id.takePhoto).setOnClickListener(this);
        $(R.id.tv_ph).setOnClickListener(this);
        $(R.id.tv_sub).setOnClickListener(this);
        $(R.id.tv_gzl).setOnClickListener(this);
        mTv_ph_v1 = (TextView) $(R.id.tv_ph_v1);
        mTv_bz_v1 = (TextView) $(R.id.tv_bz_v1);
        mEt_ph = (EditText) $(R.id.et_ph);
        mEt_bz = (EditText) $(R.id.et_bz);
        mTv_ph = (TextView) $(R.id.tv_ph);
        mTv_ph_gs = (TextView) $(R.id.tv_ph_gs);
        mTv_ph_bm = (TextView) $(R.id.tv_ph_bm);
        mTv_gzl = (TextView) $(R.id.tv_gzl);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        mTv_name = (TextView) $(R.id.tv_name);
        mTv_name_v1 = (TextView) $(R.id.tv_name_v1);
        mTv_name_v2 = (TextView) $(R.id.tv_name_v2);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setVisibility(View.GONE);
        // The header shows the logged-in user's name, center and department from saved
        // preferences, with null as the default when a key is missing.
        mTv_name.setText(SharedPreferenceUtils.getStringData("u_truename", null));
        mTv_name_v1.setText(SharedPreferenceUtils.getStringData("u_center", null));
        mTv_name_v2.setText(SharedPreferenceUtils.getStringData("u_dept", null));
        mEt_ph.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length out of 100. The toast fires only when the
                // length is exactly 100, for example on typing the 100th character.
                if (s.length() == 100) {
                    ToastUtil.showToast("超出输入最大字符");
                }
                mTv_ph_v1.setText(s.length() + "/100");
            }
        });
        mEt_bz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter and toast rule as the description field, applied to the remarks
                // field.
                if (s.length() == 100) {
                    ToastUtil.showToast("超出输入最大字符");
                }
                mTv_bz_v1.setText(s.length() + "/100");
            }
        });

        //多选图片
        mPhotos = (GridView) $(R.id.photos);
        // The adapter is built on selectList; later changes reach the grid through setSelect or
        // addSelect.
        mAdapter = new PhotoAdapter(selectList);
        mPhotos.setAdapter(mAdapter);
        //点击事件
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                //对图片进行查看
                if (selectList.size() > 0) {
                    // For the tapped item the compressed path is preferred over the original path.
                    // Paths ending in "rar" or "zip" are not previewed and get a toast directing
                    // the user to the PC instead.
                    LocalMedia media = selectList.get(position);
                    String pictureType = "";
                    ArrayList<String> list = new ArrayList<>();
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // The preview list is built from every photo with the same
                        // compressed-first rule. Items with neither path are left out.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                list.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                list.add(selectList.get(i).getPath());
                            }
                        }
                        Intent intent1 = new Intent(WcNewActivity.this, PreViewActivity.class);
                        intent1.putStringArrayListExtra("pics", list);
                        intent1.putExtra("position", position);
                        // ActivityNotFoundException is swallowed, so if the preview screen cannot
                        // be started the tap simply does nothing.
                        try {
                            startActivity(intent1);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // The item is removed by position and the list is handed back to the adapter, so
                // the grid and selectList stay in step.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newwc;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        // Defaults to false when the extra is absent, so a plain launch opens new-request mode.
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        mU_dept = intent.getStringExtra("bm");
        mU_center = intent.getStringExtra("coodept");
        mU_truename = intent.getStringExtra("ph_r");
        String ms = intent.getStringExtra("ms");
        String bz = intent.getStringExtra("bz");
        String fname = intent.getStringExtra("fname");
        mFid = intent.getStringExtra("fid");
        id = intent.getStringExtra("id");
        mU_cid = intent.getStringExtra("wc_coodeptid");
        mU_did = intent.getStringExtra("wc_coodeptnameid");
        // The flow list and size feed the approval-history adapter, which is used only in edit
        // mode.
        ArrayList flow = (ArrayList) intent.getSerializableExtra("flow");
        int size = intent.getIntExtra("size", 0);
        final ArrayList<String> mPics = intent.getStringArrayListExtra("pic");
        // Edit mode prefills every field from the extras, shows the approval history and rebuilds
        // the photo list from the server paths.
        if (mIsFromEdit) {
            right_icon.setText("");
            TextView textView = (TextView) $(R.id.describe);
            textView.setText("申请工作联系单修改");
            mTv_gzl.setText(fname);
            mTv_ph.setText(mU_truename);
            mTv_ph_gs.setText(mU_center);
            mTv_ph_bm.setText(mU_dept);
            mEt_ph.setText(ms);
            mEt_bz.setText(bz);
            // A one-column GridLayoutManager lays the history out as a vertical list. New-request
            // mode instead uses a horizontal layout that later receives the workflow rules.
            detailInfo.setLayoutManager(new GridLayoutManager(WcNewActivity.this,1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flow, size));
            //此处做的操作就是下载网络图片
            new Thread(new Runnable() {
                private Bitmap mImage;
                @Override
                public void run() {
                    for (int i = 0; i < mPics.size(); i++) {
                        if (mPics.get(i).endsWith("png") ||
                                mPics.get(i).endsWith("jpg") ||
                                mPics.get(i).endsWith("jpeg") ||
                                mPics.get(i).endsWith("gif") ||
                                mPics.get(i).endsWith("bmp") ||
                                mPics.get(i).endsWith(".")) {
                            mImage = ImageService
                                    .getImage("http://erp.example/" + mPics.get(i));
                            // The image directory is created if it is missing, before any bitmap
                            // is saved into it.
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // A null bitmap adds nothing, so that path is in neither selectList
                            // nor filePath and is not sent again on submit.
                            if (mImage != null) {
                                // The bitmap is saved under Constant.PATH_IMG. Its file name comes
                                // from the current time in milliseconds and the index, e.g. "1532_0.jpg", and
                                // it is stored as the cut path.
                                String outputPath = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia media = new LocalMedia();
                                media.setCutPath(outputPath);
                                media.setPictureType("");
                                selectList.add(media);
                            }
                        }else{
                            filePath.add(mPics.get(i));
                        }
                    }
                    runOnUiThread(new Runnable() {//刷新页面需在主线程执行
                        @Override
                        public void run() {
                            // The adapter is refreshed once, after the loop has handled every
                            // path.
                            mAdapter.setSelect(selectList);
                        }
                    });
                }
            }).start();
        } else {
            // New-request mode: the right icon is given the "history" label at text size 12, and
            // the title reads as a new application.
            mRight_icon.setText("历史记录");
            mRight_icon.setTextSize(12);
            TextView textView = (TextView) $(R.id.describe);
            textView.setText("申请工作联系单");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WcNewActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(linearLayoutManager);
        }

    }

    @Override
    public void success(Object... args) {
        // args[0] selects the kind of result and args[1] carries its payload. The loading dialog
        // is hidden for every kind before dispatch.
        int num = (int) args[0];
        showDialog(false);
        switch (num) {
            case 0://获取相关人员，配合部门负责人
                UserWcBean userwcBean = (UserWcBean) args[1];
                mData = userwcBean.getData();
                // The initial load only stores mData. Once the user has searched, each result is
                // also pushed into the open picker's adapter.
                if (isSearch) {
                    mData = userwcBean.getData();
                    mStateAdapter.setData(mData);
                    mStateAdapter.notifyDataSetChanged();
                }
                break;
            case 1://工作流程
                mCreateapplyswc = (CreateapplysWcBean) args[1];
                break;
            case 2://提交图片返回路径，再次上传工单
                // Case 2 arrives after upLoad has finished; the picture library's cache directory
                // is cleared before the form is sent.
                PictureFileUtils.deleteCacheDirFile(this);
                StringBuilder stringBuilder = new StringBuilder();
                List<String> firstPicPath = (List<String>) args[1];
                // Paths are joined with "|". For example, uploaded ["a.jpg","b.jpg"] plus filePath
                // ["c.pdf"] give "a.jpg|b.jpg|c.pdf". The separator before the filePath part is
                // added only when filePath is non-empty.
                for (int i = 0; i < firstPicPath.size(); i++) {
                    stringBuilder.append(firstPicPath.get(i));
                    if (i != firstPicPath.size() - 1) {
                        stringBuilder.append("|");
                    }
                }
                if (filePath.size()>0){
                    stringBuilder.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        stringBuilder.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            stringBuilder.append("|");
                        }
                    }
                }
                String bz = mEt_bz.getText().toString();
                String ms = mEt_ph.getText().toString();
                // Edit mode also sends the record id through put_depot_receipt_cargo; a new
                // request uses post_createapplyswc. Both take the same remaining arguments, in the
                // same order.
                if (mIsFromEdit) {
                    mReceivingPresent.put_depot_receipt_cargo(id,mU_truename, mU_did, mU_center, mU_cid, bz, ms, stringBuilder.toString(), mU_dept, mFid);
                } else {
                    mReceivingPresent.post_createapplyswc(mU_truename, mU_did, mU_center, mU_cid, bz, ms, stringBuilder.toString(), mU_dept, mFid);
                }
                break;
            case 3://最后的提交
                BaseBean baseBean = (BaseBean) args[1];
                // The final result: data equal to "success" shows a toast and closes the screen.
                // Any other text is shown as a toast and the form stays open for another try.
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("申请成功");
                    finish();
                } else {
                    ToastUtil.showToast(baseBean.getData());
                }
                break;
        }
    }

    @Override
    public void error(Object... args) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                Intent intent = new Intent();
                intent.putExtra("name",new_name);
                intent.putExtra("op",new_op);
                intent.putExtra("id",new_id);
                intent.setClass(ErpApp.getContext(),AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.takePhoto:
                // The photo cap is 9. For example, with 6 photos in the adapter mInt is 3 and the
                // gallery allows 3 more; with 9 a toast is shown and the gallery is not opened.
                mInt = 9 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(this, mInt);
                break;
            case R.id.tv_gzl:
                // Uses the workflow list from success case 1.
                showWorkFlow1(mCreateapplyswc.getNew_workflow());
                break;
            case R.id.tv_ph:
                showStateList();
                break;
            case R.id.tv_sub:
                // Checks run in this order: responsible person, application type, then
                // description. The first empty one shows a toast and stops; remarks and photos are
                // optional.
                if (mTv_ph.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请选择配合部门负责人");
                    return;
                }if (mTv_gzl.getText().toString().trim().equals("")){
                    ToastUtil.showToast("请选择申请类型");
                    return;
                }
                if (mEt_ph.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入配合工作描述");
                    return;
                }
                if (mIsFromEdit) {
                    saveEdit();
                } else {
                    saveWc();
                }
                break;
        }
    }

    private void saveEdit() {
        // With no photos, the edit is sent straight away with an empty path string. Otherwise the
        // photos are uploaded first and the form is sent from success case 2.
        if (selectList.size()==0){
            //获取备注
            String bz = mEt_bz.getText().toString();
            //获取描述
            String ms = mEt_ph.getText().toString();
                mReceivingPresent.put_depot_receipt_cargo(id,mU_truename, mU_did, mU_center, mU_cid, bz, ms, "", mU_dept, mFid);
        }else{
            mJBNewPresent.upLoad(selectList);
        }
    }

    /**
     * Same flow as saveEdit, but on the no-photo path the remarks and description are trimmed
     * before sending.
     */
    private void saveWc() {
        if (selectList.size()==0){
            String bz = mEt_bz.getText().toString().trim();
            String ms = mEt_ph.getText().toString().trim();
            mReceivingPresent.post_createapplyswc(mU_truename, mU_did, mU_center, mU_cid, bz, ms, "", mU_dept, mFid);
        }else{
            mJBNewPresent.upLoad(selectList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results of the gallery request are handled, so a cancelled pick leaves
        // the photo list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    select = PictureSelector.obtainMultipleResult(data);
                    // The new batch is appended to the adapter's existing photos.
                    mAdapter.addSelect(select);
                    break;
            }
        }
    }

    /**
     * 配合部门负责人
     */
    private void showStateList() {
        // Builds a full-screen picker for the coordinating department head. Each edit in its
        // search box calls userwc with the typed text, and the results come back through success
        // case 0.
        View view = View.inflate(this, R.layout.pop_kh_product, null);
        ((TextView) view.findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is nulled after dismiss so that later checks see no open picker.
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        ((TextView) view.findViewById(R.id.tv_name)).setText("负责人列表");
        EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setHint("请输入名称");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSearch = true;
                mReceivingPresent.userwc(s.toString());
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The adapter starts from the current mData. Clicked indexes are read back from mData,
        // which case 0 keeps equal to the list shown after each search.
        mStateAdapter = new WcAdapter(mData);
        recyclerView.setAdapter(mStateAdapter);
        mLyPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        // Focusable together with adjust-resize lets the search box take the keyboard while the
        // list resizes above it.
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(view, Gravity.CENTER, 0, 0);
        mStateAdapter.setStateClickListener(new WcAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int num) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                // Copies the picked person's name, center, department and both ids into the fields
                // that the submit calls send.
                mU_truename = mData.get(num).getU_truename();
                mU_center = mData.get(num).getU_center();
                mU_dept = mData.get(num).getU_dept();
                mTv_ph.setText(mU_truename);
                mTv_ph_gs.setText(mU_center);
                mTv_ph_bm.setText(mU_dept);
                mU_did = mData.get(num).getU_did();
                mU_cid = mData.get(num).getU_cid();
            }
        });
    }

    /**
     * 工作流程
     */
    private void showWorkFlow1(final List<CreateapplysWcBean.NewWorkflowBean> list) {
        // Full-screen list of workflow types. Both the cancel button and the background view
        // dismiss it.
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择申请方式");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = (ListView) view.findViewById(R.id.pop);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        listView.setAdapter(new WCExtrasAdapter(list));
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Picking a type sets its label and mFid, then shows that type's rule list
                // horizontally in detailInfo, replacing whatever it showed before, including
                // edit-mode history.
                mTv_gzl.setText(list.get(position).getFname());
                mFid = list.get(position).getFid();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WcNewActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                detailInfo.setLayoutManager(linearLayoutManager);
                detailInfo.setAdapter(new WCWorkFlowAdapter(list.get(position).getRulelist()));
            }
        });
    }
}
