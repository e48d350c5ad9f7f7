/*
 * Drives a screen for creating or editing a work summary with a report type, title, text and up to
 * nine attachments. In edit mode, intent extras prefill the form, and a worker thread downloads
 * image attachments into local files while keeping other attachment paths as they are. The
 * report-type list is fetched on demand, cached in mResponse and offered in a popup whose choice
 * sets tv1 and mFid. Submitting validates the form and uploads the selected media. Tagged
 * callbacks in success then join the uploaded paths with the kept ones and call save or edit.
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
import com.brinevio.erp.adapter.extras.WRExtrasAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.admin.WRExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.MyGrideView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WRNewActivity extends BaseActivity implements View.OnClickListener {

    private TextView right_icon, describe, tv1, tv2, tv_count;
    private EditText et1, et3;
    private RecyclerView detailInfo;
    private Button new_commit;
    private LinearLayout ll1;
    /**
     * Number of pictures the gallery may still add, worked out just before the picker opens.
     */
    private int mInt;
    private ImageView takePhoto;
    private MyGrideView photos;
    private PhotoAdapter mAdapter;
    /**
     * Last batch returned by the picture picker; it is handed to the adapter, which shows it.
     */
    private List<LocalMedia> select;
    /**
     * Passed to the PhotoAdapter constructor, so the adapter and this activity start on the same
     * list; deletions and previews read it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Existing attachments that are not images, such as archives. They are not downloaded, but
     * they are appended to the upload result so the saved record keeps them.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    private boolean mIsFromEdit;
    /**
     * title and content are stored on click and read only later in success case 2, after the
     * upload reply arrives.
     */
    private String content;
    private String title;
    private String new_name;
    private String new_op, mId;
    /**
     * mFid is the chosen report type's id: from the intent when editing, and replaced whenever the
     * popup selection changes.
     */
    private String new_id, mFid;
    private RelativeLayout rl_left, rl_right;
    private PopupWindow mPopupWindow;
    /**
     * Cached workflow reply. While it is null, a click on ll1 fetches it instead of opening the
     * popup.
     */
    private WRExtrasResponse mResponse;
    /**
     * Set when ll1 is clicked before the workflow list is loaded, so that success case 0 opens the
     * popup once the data arrives.
     */
    private boolean mIsrl_tv1;
    private ListView mPopListView;

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setTextSize(12f);
        describe = (TextView) $(R.id.describe);
        describe.setText("新建工作总结");
        ll1 = (LinearLayout) $(R.id.ll1);
        tv1 = (TextView) $(R.id.tv1);
        tv2 = (TextView) $(R.id.tv2);
        et1 = (EditText) $(R.id.et1);
        et3 = (EditText) $(R.id.et3);
        tv_count = (TextView) $(R.id.tv_count);
        takePhoto = (ImageView) $(R.id.takePhoto);
        photos = (MyGrideView) $(R.id.photos);
        // The adapter wraps selectList itself, which is why later code can change selectList and
        // call setSelect to refresh.
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        new_commit = (Button) $(R.id.new_commit);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        // Edit mode reads the record id, the picture paths, the flow history and its length, the
        // type id, the title and the detail text from the extras. It also clears the right-hand
        // label.
        if (mIsFromEdit) {
            right_icon.setText("");
            mId = intent.getStringExtra("id");
            List<String> mPics = intent.getStringArrayListExtra("pic");
            ArrayList flow = (ArrayList) intent.getSerializableExtra("flow");
            int aDouble = intent.getIntExtra("length", 0);
            mFid = intent.getStringExtra("fid");
            String tv11 = intent.getStringExtra("title");
            String content1 = intent.getStringExtra("detail");
            // The history is shown in a one-column grid here; showWorkFlow switches it to a
            // horizontal list if the type is changed.
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flow, aDouble));

            new Thread(new Runnable() {
                private Bitmap mImage;
                private final List<LocalMedia> mLoaded = new ArrayList<>();
                private final List<String> mKept = new ArrayList<>();

                @Override
                public void run() {
                    // Each path with an image extension, or ending in a dot, is downloaded and
                    // saved under Constant.PATH_IMG. Every other path goes to mKept unchanged. A
                    // download that yields no bitmap is dropped from both lists.
                    for (int i = 0; i < mPics.size(); i++) {
                        if (mPics.get(i).endsWith("png") || mPics.get(i).endsWith("jpg") || mPics.get(i).endsWith("jpeg") || mPics.get(i).endsWith("gif") || mPics.get(i).endsWith("bmp") || mPics.get(i).endsWith(".")) {
                            mImage = ImageService.getImage("http://erp.example/" + mPics.get(i));
                            File filedir = new File(Constant.PATH_IMG);
                            if (!filedir.exists()) {
                                filedir.mkdirs();
                            }
                            if (null != mImage) {
                                // Each saved copy is named by the wall clock and its index plus
                                // ".jpg". The cut path and the path are set on the media item.
                                String path = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(path);
                                localMedia.setPath(path);
                                localMedia.setPictureType("");
                                mLoaded.add(localMedia);
                            }
                        } else {
                            mKept.add(mPics.get(i));
                        }
                    }
                    // The results are merged only on the UI thread, because selectList and
                    // filePath are also used by click handlers and the adapter there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            selectList.addAll(mLoaded);
                            filePath.addAll(mKept);
                            mAdapter.setSelect(selectList);
                        }
                    });
                }
            }).start();

            // Loads the workflow list early so that success case 0 can turn the stored mFid into
            // its display name in tv1.
            mWRNewPresent.workFlow();
            describe.setText("工作总结编辑");
            et1.setText(tv11);
            et3.setText(content1);
        } else {
            right_icon.setText("历史记录");
            describe.setText("新建工作总结");
            // New reports show the chosen type's rules as a horizontal strip once a type is
            // picked.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(mLayoutManager);
        }
        // Shows the signed-in user's real name from shared preferences; the default when missing
        // is null.
        String u_truename = SharedPreferenceUtils.getStringData("u_truename", null);
        tv2.setText(u_truename);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Ties the content field to the tv_count label.
        EditTextLimitUtil.limit(et3, tv_count);
        new_commit.setOnClickListener(this);
        ll1.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Opens a preview of all pictures, starting at the tapped one. Each item's path is
                // its compressed path if set, otherwise its original path.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> paths = new ArrayList<String>();
                    String path = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        path = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        path = media.getPath();
                    }
                    // Archive attachments cannot be previewed here, so a toast is shown and
                    // nothing opens.
                    if (path.endsWith("rar") || path.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                        return;
                    }

                    for (int i = 0; i < selectList.size(); i++) {
                        if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                            paths.add(selectList.get(i).getCompressPath());
                        } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                            paths.add(selectList.get(i).getPath());
                        }
                    }
                    Intent intent = new Intent(WRNewActivity.this, PreViewActivity.class);
                    intent.putStringArrayListExtra("pics", paths);
                    intent.putExtra("position", position);
                    // A missing preview activity is swallowed so the tap does nothing instead of
                    // crashing.
                    try {
                        WRNewActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }

                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes the item from the shared list and refreshes the grid. Kept non-image
                // paths in filePath are not affected.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });
    }

    @Override
    public void success(Object... object) {
        // object[0] is a tag chosen by the presenter, and object[1] is the payload for that tag.
        switch ((int) object[0]) {
            case 0:
                showDialog(false);
                mResponse = (WRExtrasResponse) object[1];
                // A popup is shown only if the user asked for it while the list was loading; the
                // early edit-mode fetch leaves the flag false.
                if (mIsrl_tv1) {
                    mIsrl_tv1 = false;
                    showWorkFlow(mResponse.getNew_workflow());
                }

                if (mIsFromEdit) {
                    // Finds the workflow whose fid matches the edited record and shows its name.
                    // If none matches, tv1 keeps its current text.
                    for (WRExtrasResponse.NewWorkflowBean bean : mResponse.getNew_workflow()) {
                        if (bean.getFid().equals(mFid)) {
                            tv1.setText(bean.getFname());
                            break;
                        }
                    }
                }
                break;
            case 1:
                showDialog(false);
                BaseBean baseBean = (BaseBean) object[1];
                // Closes the screen only when the reply data is exactly "success"; any other reply
                // leaves the form open without a message.
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("编辑成功");
                    finish();
                }
                break;
            case 2:
                // Clears the picture library's cache directory once the upload has returned.
                PictureFileUtils.deleteCacheDirFile(this);
                // uploaded paths first, then the kept non-image files, all joined by "|"
                StringBuilder file = new StringBuilder();
                // For example, uploaded ["a.jpg","b.jpg"] with filePath ["c.zip"] gives
                // "a.jpg|b.jpg|c.zip".
                List uploaded = (List) object[1];
                for (int i = 0; i < uploaded.size(); i++) {
                    file.append((String) uploaded.get(i));
                    if (i != uploaded.size() - 1) {
                        file.append("|");
                    }
                }
                if (filePath.size() > 0) {
                    file.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        file.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            file.append("|");
                        }
                    }
                }
                // Edit mode also sends the record id; both calls use mFid and the title and
                // content stored when the form was submitted.
                if (mIsFromEdit)
                    mWRNewPresent.edit(mId, mFid, title, content, file.toString());
                else mWRNewPresent.save(mFid, title, content, file.toString());
                break;
            case 3:
                showDialog(false);
                String success = ((BaseBean) object[1]).getData();
                // Any reply other than "success" is shown to the user as a toast, and the screen
                // stays open.
                if (TextUtils.equals("success", success)) {
                    finish();
                } else {
                    ToastUtil.showToast(success);
                }
                break;
        }
    }

    @Override
    public void error(Object... object) {
        // Every failure only hides the progress dialog, so the user can submit again.
        showDialog(false);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_wrnew;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll1:
                // The first tap fetches the list and shows a dialog; later taps reuse the cached
                // reply.
                if (null == mResponse) {
                    showDialog(true);
                    mIsrl_tv1 = true;
                    mWRNewPresent.workFlow();
                } else {
                    showWorkFlow(mResponse.getNew_workflow());
                }
                break;
            case R.id.new_commit:
                // Checks in order: report type, title, content, then at least one picture. The
                // first failure shows a toast and stops.
                String trim = tv1.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showToast("请选择汇报类型");
                    return;
                }
                title = et1.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.showToast("请输入标题");
                    return;
                }
                content = et3.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("请填写内容");
                    return;
                }
                if (selectList.size() < 1) {
                    ToastUtil.showToast("请添加图片");
                    return;
                }
                showDialog(true);
                // The upload reply comes back through success case 2, which then saves or edits.
                mJBNewPresent.upLoad(selectList);
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // Opens the history screen with the name, op and id extras this activity was
                // started with.
                Intent intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.takePhoto:
                // The limit is nine pictures. For example, with six already shown mInt is 3 and
                // the gallery allows three more; with nine it is 0 and a toast blocks the picker.
                mInt = 9 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(this, mInt);
                break;
        }
    }

    /**
     * Builds a full-screen popup listing the workflows. The cancel button, the background and a
     * list choice each dismiss it and clear mPopupWindow, so every call creates a new window.
     */
    private void showWorkFlow(List<WRExtrasResponse.NewWorkflowBean> newWorkflow) {
        View view = View.inflate(WRNewActivity.this, R.layout.pop_work_flow, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择汇报类型");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = (ListView) view.findViewById(R.id.pop);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView.setAdapter(new WRExtrasAdapter(newWorkflow));
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The choice is read back from mResponse by position, so the list shown must be
                // mResponse's own workflow list, as every caller passes.
                tv1.setText(mResponse.getNew_workflow().get(position).getFname());
                mFid = mResponse.getNew_workflow().get(position).getFid();
                // Edit mode set a one-column grid for the history. It is replaced by a horizontal
                // list so the rule adapter lays out as it does for new reports.
                if (mIsFromEdit) {
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(WRNewActivity.this);
                    mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(mLayoutManager);
                }
                detailInfo.setAdapter(new WorkFlowAdapter(mResponse.getNew_workflow().get(position).getRulelist()));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled; cancelled or other requests are ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // 图片选择
                        select = PictureSelector.obtainMultipleResult(data);
                        mAdapter.addSelect(select);
                        break;
                }
                break;
        }
    }

}
