/*
 * Lets the user create or edit a fuel-subsidy request with a vehicle name, plate number, reason,
 * two photo grids and a chosen workflow. In edit mode, initDatas fills the fields from intent
 * extras and downloads the existing pictures on two background threads, then hands the results to
 * the grids on the UI thread. Submitting validates the inputs and uploads selectList first, then
 * driverSelectList. success() chains those two uploads through the isUpLoadDriver and
 * isUpLoadPhoto flags before it calls save or edit. The presenter callbacks success() and error()
 * are keyed by a type code in obj[0].
 */
package com.brinevio.erp.mvp.view.activity.personal.personnew;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;
import com.brinevio.erp.mvp.module.extras.person.FCExtrasResponse;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FCNewActivity extends BaseActivity implements View.OnClickListener {


    private TextView descripe;
    private RelativeLayout rl_left;
    private TextView right_icon;
    private RelativeLayout rl_right;
    private LinearLayout ll1;
    private TextView tv1;
    private EditText et1;
    private EditText et2;
    private EditText et3;
    private TextView tv_count;
    private ImageView drivertake;
    private GridView driver;
    private ImageView takePhoto;
    private GridView photos;
    /**
     * Backs the driver grid. driverAdapter is built on this same list, and setSelect is called
     * with it after every change, so the list and the grid stay in step.
     */
    List<LocalMedia> driverSelectList = new ArrayList<>();
    /**
     * Backs the photos grid through mAdapter in the same way that driverSelectList backs the
     * driver grid.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    private RecyclerView detailInfo;
    private FCExtrasResponse mResponse;
    private String mFid;
    private String photoString;
    private String driverString;
    private String mName;
    private String mNumber;
    private String mReason;
    /**
     * Set only when the workflow row is tapped before any extras are loaded, so that case 9 of
     * success() applies the first workflow and then clears the flag.
     */
    boolean isWorkFlow;
    /**
     * Free slots left in the photos grid when the picker opens, from a limit of 9.
     */
    private int mInt;
    private int driverInt;
    private List<LocalMedia> select;
    private PhotoAdapter mAdapter;
    private PhotoAdapter driverAdapter;
    /**
     * Marks that the open picker was started for the driver grid, so onActivityResult adds the
     * result there. It is cleared on both result and cancel.
     */
    boolean isDriver;
    /**
     * Existing entries from the "pics" extra that are not images. They are appended to the first
     * upload's joined result.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * With isUpLoadPhoto, tracks which of the two sequential uploads the next type-2 success
     * belongs to.
     */
    boolean isUpLoadDriver;
    boolean isUpLoadPhoto;
    private boolean mIsFromEdit;
    private String mId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_fcnew;
    }

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        descripe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        ll1 = (LinearLayout) $(R.id.ll1);
        et1 = (EditText) $(R.id.et1);
        et2 = (EditText) $(R.id.et2);
        et3 = (EditText) $(R.id.et3);
        tv1 = (TextView) $(R.id.tv1);
        tv_count = (TextView) $(R.id.tv_count);
        drivertake = (ImageView) $(R.id.drivertake);
        takePhoto = (ImageView) $(R.id.takePhoto);
        driver = (GridView) $(R.id.driver);
        driverAdapter = new PhotoAdapter(driverSelectList);
        driver.setAdapter(driverAdapter);
        photos = (GridView) $(R.id.photos);
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
    }

    @Override
    public void initDatas() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String number = intent.getStringExtra("number");
        String reason = intent.getStringExtra("reason");
        mFid = intent.getStringExtra("fid");
        mId = intent.getStringExtra("id");
        final ArrayList<String> pics = intent.getStringArrayListExtra("pics");
        final ArrayList<String> picsx = intent.getStringArrayListExtra("picsx");
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        int length = intent.getIntExtra("length",0);
        ArrayList flow = (ArrayList) intent.getSerializableExtra("flow");

        // Edit mode reloads the extras so that success() can look up the workflow name for the fid
        // passed in. The dialog and isWorkFlow are not set here, so only that lookup runs.
        if (mIsFromEdit) {
            descripe.setText("油费补贴编辑");
            right_icon.setText("确定");
            mSYNewPresent.extrasFC();
            detailInfo.setLayoutManager(new GridLayoutManager(this,1));
            et1.setText(name);
            et2.setText(number);
            et3.setText(reason);
            // Downloads each image entry of pics, caches it as a local JPEG and builds a
            // LocalMedia for it. The grid list itself is only changed on the UI thread.
            new Thread(new Runnable() {

                private Bitmap mImage;

                @Override
                public void run() {
                    final List<LocalMedia> loaded = new ArrayList<>();
                    for (int k = 0; k < pics.size(); k++) {
                        // Entries that don't end in one of these suffixes are kept as raw paths in
                        // filePath. They are not downloaded or shown in the grid, and are sent
                        // back unchanged with the uploaded pics on submit.
                        if (!pics.get(k).endsWith("png") &&
                                !pics.get(k).endsWith("jpg") &&
                                !pics.get(k).endsWith("jpeg") &&
                                !pics.get(k).endsWith("gif") &&
                                !pics.get(k).endsWith("bmp") &&
                                !pics.get(k).endsWith(".")
                                ) {
                            filePath.add(pics.get(k));
                            continue;
                        }

                        // A failed download gives a null bitmap, and that entry is skipped without
                        // any message.
                        mImage = ImageService.getImage("http://erp.example/" + pics.get(k));
                        // Creates the cache directory on first use so that saveBitmap has a folder
                        // to write into.
                        File file = new File(Constant.PATH_IMG);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        if (mImage != null) {
                            // The name tells the list and the index, so that no two cached files share one.
                            String photoPath = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG,
                                    System.currentTimeMillis() + "_pics" + k + ".jpg", mImage);
                            LocalMedia media = new LocalMedia();
                            media.setCutPath(photoPath);
                            media.setPictureType("");
                            loaded.add(media);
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

            // Does the same for picsx into the driver grid.
            new Thread(new Runnable() {

                private Bitmap mImage;

                @Override
                public void run() {
                    final List<LocalMedia> loaded = new ArrayList<>();
                    for (int k = 0; k < picsx.size(); k++) {
                        // Any entry that contains "." passes this test, so the suffix checks add
                        // nothing beyond it. An entry without "." is skipped and, unlike in pics,
                        // is not kept in filePath.
                        if (picsx.get(k).contains("png") ||
                                picsx.get(k).contains("jpg") ||
                                picsx.get(k).contains("jpeg") ||
                                picsx.get(k).contains("gif") ||
                                picsx.get(k).contains("bmp") ||
                                picsx.get(k).contains(".")
                                ) {
                            mImage = ImageService.getImage("http://erp.example/" + picsx.get(k));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                String photoPath = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG,
                                        System.currentTimeMillis() + "_picsx" + k + ".jpg", mImage);
                                LocalMedia media = new LocalMedia();
                                media.setCutPath(photoPath);
                                media.setPictureType("");
                                loaded.add(media);
                            }
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            driverSelectList.addAll(loaded);
                            driverAdapter.setSelect(driverSelectList);
                        }
                    });
                }
            }).start();

            // Edit mode shows the passed flow history in a one-column grid, while new mode leaves
            // detailInfo empty until a workflow is chosen.
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flow,length));
        } else {
            descripe.setText("新建油费补贴");
            right_icon.setText("确定");
            // New mode lays detailInfo out horizontally for the WorkFlowAdapter that case 9 sets.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(manager);
        }
    }

    @Override
    public void initListeners() {
        // Ties the reason field to the tv_count counter.
        EditTextLimitUtil.limit(et3, tv_count);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        ll1.setOnClickListener(this);
        drivertake.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The archive check uses only the compress path or the plain path, so an item that
                // has only a cut path is never blocked here.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> strings = new ArrayList<>();
                    String option = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        option = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        option = media.getPath();
                    }
                    // Archive attachments are not previewed. The user is told to view them on a PC
                    // instead.
                    if (option.endsWith("rar") || option.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                        return;
                    }
                    // Builds the preview list from each item's best path in this order: compress
                    // path, then path, then cut path. An item with none of these is left out of
                    // the list.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                            strings.add(selectList.get(i).getCompressPath());
                        } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                            strings.add(selectList.get(i).getPath());
                        } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                            strings.add(selectList.get(i).getCutPath());
                        }
                    }
                    Intent intent = new Intent(FCNewActivity.this, PreViewActivity.class);
                    intent.putStringArrayListExtra("pics", strings);
                    intent.putExtra("position", position);
                    // If the preview screen cannot be started, the tap does nothing.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes the item at the tapped index and rebinds the grid. No cached file is
                // deleted.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }

        });

        driverAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                // Mirrors the photo-grid handler for the driver grid.
                if (driverSelectList.size() > 0) {
                    LocalMedia media = driverSelectList.get(position);
                    ArrayList<String> strings = new ArrayList<>();
                    String option = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        option = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        option = media.getPath();
                    }
                    if (option.endsWith("rar") || option.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                        return;
                    }
                    for (int i = 0; i < driverSelectList.size(); i++) {
                        if (!TextUtils.isEmpty(driverSelectList.get(i).getCompressPath())) {
                            strings.add(driverSelectList.get(i).getCompressPath());
                        } else if (!TextUtils.isEmpty(driverSelectList.get(i).getPath())) {
                            strings.add(driverSelectList.get(i).getPath());
                        } else if (!TextUtils.isEmpty(driverSelectList.get(i).getCutPath())) {
                            strings.add(driverSelectList.get(i).getCutPath());
                        }
                    }
                    Intent intent = new Intent(FCNewActivity.this, PreViewActivity.class);
                    intent.putStringArrayListExtra("pics", strings);
                    intent.putExtra("position", position);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                driverSelectList.remove(position);
                driverAdapter.setSelect(driverSelectList);
            }

        });


    }

    @Override
    public void success(Object... obj) {
        // Type codes handled here: 2 is an upload result, 9 is the extras response, 10 is the save
        // result and 11 is the edit result.
        int type = (int) obj[0];
        switch (type){
            case 2:
                // Uploaded file paths arrive as a list and are joined with "|"
                if (isUpLoadDriver) {
                    StringBuilder builder = new StringBuilder();
                    List list = (List) obj[1];
                    for (int i = 0; i < list.size(); i++) {
                        builder.append((String) list.get(i));
                        if (i != list.size() - 1) {
                            builder.append("|");
                        }
                    }
                    // The kept filePath entries follow, so "a.jpg" and "b.pdf" give "a.jpg|b.pdf".
                    for (int i = 0; i < filePath.size(); i++) {
                        // Skips the leading separator when the upload list was empty, so an empty
                        // list with only "b.pdf" gives "b.pdf".
                        if (builder.length() > 0) {
                            builder.append("|");
                        }
                        builder.append(filePath.get(i));
                    }
                    driverString = builder.toString();
                    // Switches the flags before the second upload so that its type-2 result takes
                    // the branch below.
                    isUpLoadDriver = false;
                    isUpLoadPhoto = true;
                    mJBNewPresent.upLoad(driverSelectList);
                } else if (isUpLoadPhoto) {
                    isUpLoadPhoto = false;
                    StringBuilder builder = new StringBuilder();
                    List list = (List) obj[1];
                    for (int i = 0; i < list.size(); i++) {
                        builder.append((String) list.get(i));
                        if (i != list.size() - 1) {
                            builder.append("|");
                        }
                    }
                    // The second result, from the driverSelectList upload, becomes photoString.
                    // Both strings then go to editFC or saveFC, depending on the mode.
                    photoString = builder.toString();
                    isUpLoadPhoto = false;
                    if (mIsFromEdit) {
                        mSYNewPresent.editFC(mId, mFid, mName, mNumber, mReason, photoString, driverString);
                    } else {
                        mSYNewPresent.saveFC(mFid, mName, mNumber, mReason, photoString, driverString);
                    }
                    // Clears the picture selector's cache once the request has been sent.
                    PictureFileUtils.deleteCacheDirFile(this);
                }
                break;

            case 9:
                showDialog(false);
                mResponse = (FCExtrasResponse) obj[1];
                if (isWorkFlow) {
                    // Only the first workflow entry is applied. Its fid becomes the one that is
                    // submitted, and its rule list fills detailInfo.
                    tv1.setText(mResponse.getNew_workflow().get(0).getFname());
                    mFid = mResponse.getNew_workflow().get(0).getFid();
                    isWorkFlow = false;
                    List<RulelistBeanX> rulelist = mResponse.getNew_workflow().get(0).getRulelist();
                    WorkFlowAdapter workFlowAdapter = new WorkFlowAdapter(rulelist);
                    detailInfo.setAdapter(workFlowAdapter);
                }

                // Shows the name of the workflow whose fid matches the one passed in. If none
                // matches, tv1 keeps its old text.
                if (mIsFromEdit) {
                    for (FCExtrasResponse.NewWorkflowBean newWorkflowBean : mResponse.getNew_workflow()) {
                        if (newWorkflowBean.getFid().equals(mFid)){
                            tv1.setText(newWorkflowBean.getFname());
                            break;
                        }
                    }
                }
                break;

            case 10:
                showDialog(false);
                BaseBean baseBean = (BaseBean) obj[1];
                // Only the exact data "success" closes the screen. Any other text is shown and the
                // submit button is enabled again.
                if (baseBean.getData().equals("success")){
                    ToastUtil.showToast("申请成功，待审核");
                    finish();
                }else {
                    ToastTestUtil.showToast(baseBean.getData());
                    rl_right.setClickable(true);
                }
                break;
            case 11:
                showDialog(false);
                // Handles the edit result in the same way that case 10 handles the save result.
                BaseBean baseBeanEdit = (BaseBean) obj[1];
                if (baseBeanEdit.getData().equals("success")){
                    ToastUtil.showToast("编辑成功，待审核");
                    finish();
                }else {
                    ToastTestUtil.showToast(baseBeanEdit.getData());
                    rl_right.setClickable(true);
                }
                break;

        }



    }


    @Override
    public void error(Object... obj) {
        // Any failure hides the loading dialog and enables the submit button again, so the user
        // can retry.
        showDialog(false);
        rl_right.setClickable(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // mFid comes from the extras in edit mode, or from choosing a workflow. Without it
                // no request is sent.
                if (mFid==null){
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                // Trimmed before checking, so input made only of spaces counts as empty.
                mName = et1.getText().toString().trim();
                mNumber = et2.getText().toString().trim();
                mReason = et3.getText().toString().trim();
                if (TextUtils.isEmpty(mName)) {
                    ToastUtil.showToast("请填写车辆名称");
                    return;
                }

                if (TextUtils.isEmpty(mNumber)) {
                    ToastUtil.showToast("请填写车牌号");
                    return;
                }

                if (TextUtils.isEmpty(mReason)) {
                    ToastUtil.showToast("请填写申请理由");
                    return;
                }

                // Checked in order: name, number, reason, driver grid, photos grid. Only the first
                // missing item is reported.
                if (driverSelectList.size() < 1) {
                    ToastUtil.showToast("请上传驾驶证");
                    return;
                }

                if (selectList.size() < 1) {
                    ToastUtil.showToast("请上传行驶证");
                    return;
                }
                // Blocked against double submission until success() or error() enables it again.
                rl_right.setClickable(false);
                /**
                 * 开启loading
                 */
                isUpLoadDriver = true;
                showDialog(true);
                // The first upload is selectList, and isUpLoadDriver routes its result to the
                // first branch of case 2.
                mJBNewPresent.upLoad(selectList);

                break;
            case R.id.ll1:
                // The first tap fetches the extras and lets case 9 apply the first workflow. Later
                // taps apply it at once from the cached response.
                if (mResponse == null) {
                    isWorkFlow = true;
                    showDialog(true);
                    mSYNewPresent.extrasFC();
                } else {
                    tv1.setText(mResponse.getNew_workflow().get(0).getFname());
                    mFid = mResponse.getNew_workflow().get(0).getFid();
                }
                break;
            case R.id.drivertake:
                // For example, 4 pictures in the grid give 9 - 4 = 5 more that can be picked. At 9
                // or more, the picker is not opened.
                driverInt = 9 - driverAdapter.getCount();
                if (driverInt <= 0){
                    ToastUtil.showToast("最多添加9张");
                }else {
                    isDriver = true;
                    PictureUtil.getInstance().fromGallery(FCNewActivity.this,driverInt);
                }
                break;
            case R.id.takePhoto:
                mInt = 9 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                } else {
                    // isDriver stays false here, so the picked images go to the photos grid.
                    PictureUtil.getInstance().fromGallery(FCNewActivity.this,mInt);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picture selector request
                case PictureConfig.CHOOSE_REQUEST:
                    select = PictureSelector.obtainMultipleResult(data);
                    if (isDriver) {
                        isDriver = false;
                        driverAdapter.addSelect(select);
                    } else {
                        mAdapter.addSelect(select);
                    }
                    break;
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            isDriver = false;
        }
    }

}
