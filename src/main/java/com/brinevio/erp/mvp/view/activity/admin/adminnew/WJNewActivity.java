/*
 * Collects a file-project application (workflow, title, type with checkable subtypes, urgency,
 * seal choice, seal name, detail and attachments) and submits it as a new request, or as an edit
 * when launched with isFromEdit. In edit mode, initDatas pre-fills the fields from the launching
 * Intent and downloads image attachments on a worker thread. The option lists come from one extras
 * call whose response is cached in mRespons. The is* flags record which picker asked for that
 * call, so success case 0 can open it once the data arrives. Submitting takes two steps: onClick
 * validates and uploads the selected media, then success case 2 joins the returned paths with the
 * kept non-image paths and calls save or edit.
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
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
import com.brinevio.erp.adapter.admintrasaction.WJTypeAdapter;
import com.brinevio.erp.adapter.extras.HRExtrasApplyAdapter;
import com.brinevio.erp.adapter.extras.WjExtrasAdapter;
import com.brinevio.erp.adapter.extras.WjExtrasApplyAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.admin.WJExtrasRespons;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as both the view and the shared click listener. success and error receive presenter
 * callbacks, and vals[0] picks the kind: 0 is the extras data, 1 the save result, 2 the uploaded
 * paths and 3 the edit result.
 */
public class WJNewActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView right_icon;
    private TextView descipte;
    /**
     * Shows the subtypes of the chosen type as checkable items in a two-column grid, through
     * mTypeAdapter.
     */
    private RecyclerView info;
    /**
     * In edit mode this first shows the history list in a one-column grid. When a workflow is
     * picked, it shows that workflow's rules instead.
     */
    private RecyclerView detailInfo;
    private WJTypeAdapter mTypeAdapter;
    private LinearLayout work_flow_ll;
    private LinearLayout type_ll;
    private LinearLayout wj_urgent_ll;
    private LinearLayout wj_seal_ll;
    private TextView work_flow;
    private TextView title;
    private TextView type;
    private TextView wj_urgent;
    private TextView wj_seal;
    private RelativeLayout wj_seal_name_rl;
    private EditText wj_seal_name;
    private EditText reason;
    private ImageView takePhoto;
    private GridView photos;
    /**
     * One popup is shared by all pickers. Each picker assigns a new one, and every dismiss handler
     * sets this field back to null.
     */
    private PopupWindow mPopupWindow;

    /**
     * Set when a picker is tapped before mRespons exists. Success case 0 clears each set flag and
     * opens the matching picker, so several pickers open if several were tapped before the
     * response came.
     */
    boolean isWorkFlow;
    boolean isUrgent;
    boolean isSeal;
    boolean isType;

    /**
     * Subtypes of the currently chosen type. Adapter positions are used as indexes into this list,
     * so it must be the list last passed to mTypeAdapter.setDatas.
     */
    private List<WJExtrasRespons.WjMintypeBean.ValBean> mValBeans;
    /**
     * Cached extras response. It stays null until the first success case 0, and while it is null
     * the pickers request extras instead of opening.
     */
    private WJExtrasRespons mRespons;
    //用于选择的图片
    private List<LocalMedia> select;
    private PhotoAdapter mAdapter;
    /**
     * Backing list handed to PhotoAdapter. Images downloaded in edit mode are appended here,
     * deletions remove entries, and submit uploads its contents.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    //非图片附件的路径
    private ArrayList<String> filePath = new ArrayList<>();

    /**
     * Number of further images the gallery may return, worked out just before it opens.
     */
    private int mInt;
    /**
     * Id of the chosen workflow. While it is null, submit stops with a toast.
     */
    private String mFid;
    private String mWj_title;
    private String mWj_type;
    private String mMineType;
    private String mWj_urgents;
    private String mSeal;
    private String mSeal_name;
    private String mDetail;
    private boolean mIsFromEdit;
    private String mId;

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        descipte = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        info = (RecyclerView) $(R.id.info);
        mTypeAdapter = new WJTypeAdapter();
        info.setLayoutManager(new GridLayoutManager(this, 2));
        info.setAdapter(mTypeAdapter);

        detailInfo = (RecyclerView) $(R.id.detailInfo);
        work_flow_ll = (LinearLayout) $(R.id.work_flow_ll);
        work_flow = (TextView) $(R.id.work_flow);
        title = (TextView) $(R.id.title);
        type_ll = (LinearLayout) $(R.id.type_ll);
        type = (TextView) $(R.id.type);
        wj_urgent_ll = (LinearLayout) $(R.id.wj_urgent_ll);
        wj_urgent = (TextView) $(R.id.wj_urgent);
        wj_seal_ll = (LinearLayout) $(R.id.wj_seal_ll);
        wj_seal = (TextView) $(R.id.wj_seal);
        wj_seal_name_rl = (RelativeLayout) $(R.id.wj_seal_name_rl);
        wj_seal_name = (EditText) $(R.id.wj_seal_name);
        reason = (EditText) $(R.id.reason);
        takePhoto = (ImageView) $(R.id.takePhoto);
        photos = (GridView) $(R.id.photos);
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);

    }

    /**
     * Scratch list of checked subtypes, cleared and rebuilt on every submit.
     */
    List<WJExtrasRespons.WjMintypeBean.ValBean> datas = new ArrayList<>();


    @Override
    public void initDatas() {
        right_icon.setText("确定");
        Intent intent = getIntent();
        // A missing extra defaults to false, which gives new-record mode.
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);

        if (mIsFromEdit) {
            // In edit mode extras is requested at once, with no is* flag set. The response then
            // only restores the workflow name and the checked subtypes, and no picker opens.
            mWjNewPresent.extras();
            descipte.setText("文件立项编辑");
            mFid = intent.getStringExtra("fid");
            mId=intent.getStringExtra("id");
            mWj_title=intent.getStringExtra("title");
            mWj_type=intent.getStringExtra("type");
            mMineType=intent.getStringExtra("minetype");
            mWj_urgents=intent.getStringExtra("urgent");
            mSeal=intent.getStringExtra("seal");
            mSeal_name=intent.getStringExtra("sealname");
            mDetail = intent.getStringExtra("detail");

            // length and flow are passed unchanged to JbHistoryRecycleAdapter for the history
            // list.
            int length = intent.getIntExtra("length", 0);
            final ArrayList flow = (ArrayList) intent.getSerializableExtra("flow");

            final ArrayList<String> mPics = intent.getStringArrayListExtra("pics");

            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flow, length));

            title.setText(mWj_title);
            type.setText(mWj_type);
            wj_urgent.setText(mWj_urgents);
            wj_seal.setText(mSeal);
            // The seal-name row is shown only when the saved seal value equals "盖章". The seal
            // picker and the submit check use the same rule.
            if (mSeal.equals("盖章")) {
                wj_seal_name_rl.setVisibility(View.VISIBLE);
            } else {
                wj_seal_name_rl.setVisibility(View.GONE);
            }
            wj_seal_name.setText(mSeal_name);
            reason.setText(mDetail);

            // The downloads and file writes run on a separate thread. Results are handed back to
            // the UI thread only after the whole list has been walked.
            new Thread(new Runnable() {

                // Holds the most recently downloaded bitmap and is overwritten for each image
                // attachment.
                private Bitmap mImage;

                @Override
                public void run() {
                    final List<LocalMedia> downloaded = new ArrayList<>();
                    final List<String> kept = new ArrayList<>();
                    for (int i = 0; i < mPics.size(); i++) {
                        // Attachments are sorted by suffix. A name ending in png, jpg, jpeg, gif,
                        // bmp or "." is downloaded as an image, for example "a/b.png". Any other
                        // name, such as "a/b.pdf", is kept as a server path in filePath.
                        if (mPics.get(i).endsWith("png") || mPics.get(i).endsWith("jpg") || mPics.get(i).endsWith("jpeg") || mPics.get(i).endsWith("gif")
                                || mPics.get(i).endsWith("bmp") || mPics.get(i).endsWith(".")) {
                            // The stored relative path is appended to a fixed base URL before
                            // fetching.
                            mImage = ImageService.getImage("http://erp.example/" + mPics.get(i));

                            // Makes sure Constant.PATH_IMG exists before any bitmap is saved into
                            // it.
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // Only a non-null bitmap becomes a LocalMedia entry.
                            if (mImage != null) {
                                // The file name is the current millis plus the loop index, so two
                                // images saved in the same millisecond still differ, for example
                                // "<millis>_0.jpg" and "<millis>_1.jpg".
                                String s = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia media = new LocalMedia();
                                // Cut path and path both point at the saved file. The path is what
                                // the preview handler falls back to when no compress path is set.
                                media.setCutPath(s);
                                media.setPath(s);
                                media.setPictureType("");
                                downloaded.add(media);
                            }
                        } else {
                            kept.add(mPics.get(i));
                        }
                    }

                    // Downloads are collected off the main thread, then added to the list and the
                    // adapter refreshed on the UI thread once every attachment has been handled.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            selectList.addAll(downloaded);
                            filePath.addAll(kept);
                            mAdapter.setSelect(selectList);
                        }
                    });
                }
            }).start();

        } else {
            // In new mode the workflow rules shown later scroll horizontally.
            descipte.setText("新建文件立项");
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(manager);
        }


    }

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        work_flow_ll.setOnClickListener(this);
        type_ll.setOnClickListener(this);
        wj_urgent_ll.setOnClickListener(this);
        wj_seal_ll.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Taps are ignored while the list is empty.
                if (selectList.size() > 0) {
                    LocalMedia localMedia = selectList.get(position);
                    ArrayList<String> list = new ArrayList<>();
                    String pictureType;

                    // Chooses the tapped item's file by preferring the compress path, then the
                    // plain path, then "".
                    if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                        pictureType = localMedia.getCompressPath();
                    } else if (!TextUtils.isEmpty(localMedia.getPath())) {
                        pictureType = localMedia.getPath();
                    } else {
                        pictureType = "";
                    }

                    // Archives ending in rar or zip are not previewed, and a toast is shown
                    // instead.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {

                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {

                        // Builds the path list for every item with the same compress-then-path
                        // preference. Entries with neither path are left out.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                list.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                list.add(selectList.get(i).getPath());
                            }
                        }
                        Intent intent = new Intent(WJNewActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", list);
                        // The tapped position is passed so the preview opens at that item.
                        intent.putExtra("position", position);
                        // An ActivityNotFoundException is caught and ignored, so the tap then does
                        // nothing.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException ex) {

                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes the entry from selectList and rebinds the adapter. Entries in filePath
                // are not shown in this grid and are not affected.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });

        mTypeAdapter.setOnItemClickListener(new WJTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Toggles the check flag on the tapped subtype and redraws the grid. The new state
                // is read back when submit builds mMineType.
                WJExtrasRespons.WjMintypeBean.ValBean valBean = mValBeans.get(position);
                valBean.setCheck(!valBean.isCheck());
                mTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void success(Object... vals) {
        // Every callback first hides the progress dialog.
        showDialog(false);
        switch ((int) vals[0]) {
            case 0:
                mRespons = (WJExtrasRespons) vals[1];

                // Each pending flag is cleared before its picker opens, so a later extras response
                // does not open it again.
                if (isWorkFlow) {
                    isWorkFlow = false;
                    showWorkFlow(mRespons.getNew_workflow());
                }

                if (isUrgent) {
                    isUrgent = false;
                    showinfo(mRespons.getWj_urgent(), wj_urgent);
                }

                if (isSeal) {
                    isSeal = false;
                    showinfo(mRespons.getWj_seal(), wj_seal);
                }

                if (isType) {
                    isType = false;
                    showType(mRespons.getWj_mintype(), type);
                }

                if (mIsFromEdit) {
                    // Restores the workflow label by matching mFid. If no workflow matches, the
                    // label stays as it is.
                    for (WJExtrasRespons.NewWorkflowBean newWorkflowBean : mRespons.getNew_workflow()) {
                        if (newWorkflowBean.getFid().equals(mFid)) {
                            work_flow.setText(newWorkflowBean.getFname());
                            break;
                        }
                    }

                    // 只有找到匹配的文件类型时才恢复已选的子类型
                    for (WJExtrasRespons.WjMintypeBean wjMintypeBean : mRespons.getWj_mintype()) {
                        if (mWj_type.equals(wjMintypeBean.getType())) {
                            // Setting mValBeans here lets submit rebuild mMineType from the
                            // current checks, instead of reusing the saved string.
                            mValBeans = wjMintypeBean.getVal();

                            for (WJExtrasRespons.WjMintypeBean.ValBean valBean : mValBeans) {
                                // mMineType is the comma-joined list built on submit, so each
                                // saved name is matched exactly. "A,C" checks both A and C.
                                if (Arrays.asList(mMineType.split(",")).contains(valBean.getName())) {
                                    valBean.setCheck(true);
                                }
                            }
                            mTypeAdapter.setDatas(mValBeans);
                            break;
                        }
                    }

                }

                break;
            case 1:
                // Save result. Only the data value "success" shows the toast and closes the
                // screen, and any other value leaves the form open.
                BaseBean baseBean = (BaseBean) vals[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("申请成功，等待审核");
                    finish();
                }

                break;
            case 2:

                // Clears the picture library's cache directory once the upload has returned.
                PictureFileUtils.deleteCacheDirFile(this);

                // Joins the uploaded paths with "|", then adds a "|" and the kept paths if there
                // are any. Uploaded [u1,u2] and kept [k1] give "u1|u2|k1", and with nothing kept
                // the result is "u1|u2".
                StringBuilder builder = new StringBuilder();
                List<String> list = (List<String>) vals[1];
                for (int i = 0; i < list.size(); i++) {
                    builder.append(list.get(i));
                    if (i != list.size() - 1) {
                        builder.append("|");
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

                // The edit call also sends mId. Both calls reuse the field values captured during
                // the submit validation.
                if (mIsFromEdit) {
                    mWjNewPresent.edit(mId,mFid, mWj_title, mWj_type,  mMineType, mWj_urgents,mSeal,  mSeal_name,  mDetail,  builder.toString());
                }else {
                    mWjNewPresent.save(mFid, mWj_title, mWj_type, mMineType, mWj_urgents, mSeal, mSeal_name, mDetail, builder.toString());
                }

                break;
            case 3:
                // Edit result, handled the same way as the save result but with its own toast.
                BaseBean baseBean3 = (BaseBean) vals[1];
                if (baseBean3.getData().equals("success")) {
                    ToastUtil.showToast("编辑成功，等待审核");
                    finish();
                }
                break;
        }
    }

    @Override
    public void error(Object... vals) {
        // Only hides the dialog. Any is* flag set for a failed extras call stays true, so a later
        // successful case 0 still opens that picker.
        showDialog(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // Checks run in this order: workflow, title, type, urgency, seal, seal name (only
                // for "盖章"), then at least one media item. The first failure shows a toast and
                // returns before anything is sent.
                if (mFid == null) {
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                mWj_title = title.getText().toString().trim();
                if (TextUtils.isEmpty(mWj_title)) {
                    ToastUtil.showToast("文件标题不能为空");
                    return;
                }
                // The type is read from the label that showType sets, or that initDatas sets in
                // edit mode.
                mWj_type = type.getText().toString().trim();
                if (TextUtils.isEmpty(mWj_type)) {
                    ToastUtil.showToast("文件类型");
                    return;
                }

                // Builds mMineType from the checked subtypes, comma-joined. Checked "A" and "C"
                // give "A,C", and none gives "". Until mValBeans is set by showType or by the edit
                // restore in success case 0, the saved mMineType is kept.
                StringBuffer buffer = new StringBuffer();
                datas.clear();
                for (int i = 0; mValBeans != null && i < mValBeans.size(); i++) {
                    if (mValBeans.get(i).isCheck()) {
                        datas.add(mValBeans.get(i));
                    }
                }

                for (int i = 0; i < datas.size(); i++) {
                    if (i == (datas.size() - 1)) {
                        buffer.append(datas.get(i).getName());
                    } else {
                        buffer.append(datas.get(i).getName() + ",");
                    }
                }

                if (mValBeans != null) {
                    mMineType = buffer.toString();
                }

                // The urgency and seal values are read from the labels that showinfo writes.
                mWj_urgents = wj_urgent.getText().toString().trim();
                if (TextUtils.isEmpty(mWj_urgents)) {
                    ToastUtil.showToast("请选择紧急程度");
                    return;
                }

                mSeal = wj_seal.getText().toString().trim();
                if (TextUtils.isEmpty(mSeal)) {
                    ToastUtil.showToast("请选择是否盖章");
                    return;
                }

                // The seal name is always read, but it is only required when the seal is "盖章".
                mSeal_name = wj_seal_name.getText().toString().trim();

                if (mSeal.equals("盖章") && TextUtils.isEmpty(mSeal_name)) {
                    ToastUtil.showToast("请输入印章名称");
                    return;
                }

                mDetail = reason.getText().toString().trim();

                // Only selectList is counted, so kept non-image paths on their own do not pass
                // this check.
                if (selectList.size() == 0) {
                    ToastUtil.showToast("请选择图片");
                    return;
                }

                // The dialog stays up until the upload callback arrives as case 2. Case 2 then
                // issues save or edit, whose callback hides the dialog again.
                showDialog(true);
                mJBNewPresent.upLoad(selectList);

                break;
            case R.id.work_flow_ll:
                // Each picker row uses the same pattern: with no cached response it sets its flag
                // and requests extras, otherwise it opens at once.
                if (mRespons == null) {
                    isWorkFlow = true;
                    mWjNewPresent.extras();
                } else {
                    showWorkFlow(mRespons.getNew_workflow());
                }
                break;
            case R.id.type_ll:
                if (mRespons == null) {
                    isType = true;
                    mWjNewPresent.extras();
                } else {
                    showType(mRespons.getWj_mintype(), type);
                }
                break;
            case R.id.wj_urgent_ll:
                if (mRespons == null) {
                    isUrgent = true;
                    mWjNewPresent.extras();
                } else {
                    showinfo(mRespons.getWj_urgent(), wj_urgent);
                }
                break;
            case R.id.wj_seal_ll:
                if (mRespons == null) {
                    isSeal = true;
                    mWjNewPresent.extras();
                } else {
                    showinfo(mRespons.getWj_seal(), wj_seal);
                }
                break;
            case R.id.takePhoto:
                // The total is capped at 9. With 7 items shown, mInt is 2 and the gallery allows
                // two more, while 9 or more shows the toast.
                mInt = 9 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                // The chosen images come back through onActivityResult.
                PictureUtil.getInstance().fromGallery(this, mInt);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 188: 图片选择的请求码
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only a successful result for the picker's request code is taken, and the chosen
            // media are passed to the adapter.
            select = PictureSelector.obtainMultipleResult(data);
            mAdapter.addSelect(select);
        }
    }

    /**
     * Opens a bottom popup listing the file types. Choosing one sets the type label and replaces
     * the subtype list shown in the grid.
     */
    private void showType(final List<WJExtrasRespons.WjMintypeBean> wj_types, final TextView type) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView popTitle = (TextView) view.findViewById(R.id.title);
        popTitle.setText("请选择文件类型");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each dismiss handler checks isShowing, then dismisses the popup and sets the
                // field to null.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView popList = (ListView) view.findViewById(R.id.pop);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        popList.setAdapter(new WjExtrasApplyAdapter(wj_types));
        mPopupWindow = new PopupWindow(view, ListPopupWindow.MATCH_PARENT, ListPopupWindow.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Unchecks the previously shown subtypes before switching, so old checks on those
                // beans don't carry into a later submit or reopen.
                if (mValBeans != null) {
                    for (WJExtrasRespons.WjMintypeBean.ValBean valBean : mValBeans) {
                        valBean.setCheck(false);
                    }
                }
                type.setText(wj_types.get(position).getType());
                // Submit builds mMineType from this list from now on, and the adapter shows it.
                mValBeans = wj_types.get(position).getVal();
                mTypeAdapter.setDatas(mValBeans);
            }
        });
    }

    /**
     * A string picker shared by urgency and seal. The target view's id picks the popup title and
     * decides whether the seal-name row is updated.
     */
    private void showinfo(final List<String> baillor, final TextView v) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView popTitle = (TextView) view.findViewById(R.id.title);
        switch (v.getId()) {
            case R.id.wj_seal:
                popTitle.setText("请选择是否盖章");
                break;
            case R.id.wj_urgent:
                popTitle.setText("请选择紧急程度");
                break;
        }
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView popList = (ListView) view.findViewById(R.id.pop);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        popList.setAdapter(new HRExtrasApplyAdapter(baillor));
        mPopupWindow = new PopupWindow(view, ListPopupWindow.MATCH_PARENT, ListPopupWindow.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Only the seal picker shows or hides the seal-name row, showing it for "盖章" and
                // hiding it otherwise.
                switch (v.getId()) {
                    case R.id.wj_seal:
                        if (baillor.get(position).equals("盖章")) {
                            wj_seal_name_rl.setVisibility(View.VISIBLE);
                        } else {
                            wj_seal_name_rl.setVisibility(View.GONE);
                        }
                        break;
                }
                // The chosen string is written into the target label, and submit reads it back
                // from there.
                v.setText(baillor.get(position));
            }
        });
    }

    /**
     * Opens a full-screen popup, centred, listing the workflows. Choosing one sets mFid and shows
     * that workflow's rules.
     */
    private void showWorkFlow(List<WJExtrasRespons.NewWorkflowBean> newWorkflow) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择申请方式");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView popList = (ListView) view.findViewById(R.id.pop);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        popList.setAdapter(new WjExtrasAdapter(newWorkflow));
        mPopupWindow = new PopupWindow(view, ListPopupWindow.MATCH_PARENT, ListPopupWindow.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Reads from mRespons rather than the parameter. This gives the same item because
                // every caller passes mRespons.getNew_workflow().
                work_flow.setText(mRespons.getNew_workflow().get(position).getFname());
                mFid = mRespons.getNew_workflow().get(position).getFid();
                // In edit mode detailInfo still has the one-column grid used for the history. It
                // is switched to the horizontal layout that new mode set in initDatas before the
                // rules are shown.
                if (mIsFromEdit) {
                    LinearLayoutManager manager = new LinearLayoutManager(WJNewActivity.this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(manager);
                }
                detailInfo.setAdapter(new WorkFlowAdapter(mRespons.getNew_workflow().get(position).getRulelist()));

            }
        });
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this screen.
        return R.layout.activity_wjnew;
    }
}
