/*
 * Collects and submits a request ("请示") form, either as a new request or as an edit of an existing
 * one, depending on the isFromEdit intent extra. Fields are gathered from the layout: a workflow
 * picked from a bottom popup, a title, a keyword, a target person picked from a searchable
 * full-screen popup, a detail text, and up to nine images. Network work goes through mQSNewPresent
 * and mJBNewPresent, whose results come back through success(), keyed by values[0]. Submitting
 * first uploads the images (result 2), then joins the returned URLs with kept non-image files into
 * one "|"-separated string for saveQs or editQs (results 3 and 4).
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

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.Constant;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.QsTargetAdapter;
import com.brinevio.erp.adapter.extras.QSExtrasAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QSExtrasResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class QSNewActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Images shown in the photo grid. They come from edit-mode downloads and from delete actions,
     * and submission refuses to proceed while this list is empty.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private RelativeLayout rl_left, rl_right;
    private ImageView back;
    private TextView describe,right_icon,tv1,tv_count;
    private EditText ed2,ed3,ed5;
    private LinearLayout ll_tv1,ll_tv4;
    private TextView tv4;
    private QSExtrasResponse mResponse;
    private PopupWindow mPopupWindow;
    private ListView mPopListView;
    /**
     * mFid is the chosen workflow id and gates submission. The mEd2/mEd3/mTv4/mEd5 fields hold the
     * trimmed inputs captured on commit, so they can be sent later when the upload result arrives
     * in success case 2.
     */
    private String new_name,new_op,new_id,mFid,mFname,mEd2,mEd3,mTv4,mEd5;
    private RecyclerView popRcw;// 设置pop内部recycleview
    private ImageView takePhoto;
    private RecyclerView detailInfo;
    private Button new_commit;
    /**
     * isRltv1 marks that a workflow tap triggered the extras fetch, so case 0 opens the popup.
     * isLltv4 marks that the target list should open a new popup in case 5. isSearch is set on the
     * first keystroke in the search box and is not cleared afterwards, so every later case 5
     * result also refreshes the popup adapter.
     */
    boolean isRltv1 = false,isSearch = false,isLltv4 = false;
    private String mU_id,mU_truename;//存在即被请示对象
    private QsTargetAdapter adapter;//QS搜索结果
    private List<LocalMedia> select;
    private GridView photos;
    private PhotoAdapter mAdapter;
    private List<QsTargetResponse.DataBean> mData;
    /**
     * Attachments from an edited request that are not recognised as images. They are not
     * downloaded but are appended unchanged to the submitted file string.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    private QsTargetResponse tResponse;
    /**
     * Number of images still allowed, passed to the gallery picker as its selection limit.
     */
    private int mInt;
    private boolean mIsFromEdit;
    private String mId;

    @Override
    protected void initViews() {
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        tv4 = (TextView) $(R.id.tv4);
        describe = (TextView) $(R.id.describe);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right= (RelativeLayout) $(R.id.rl_right);
        right_icon= (TextView) $(R.id.right_icon);
        right_icon.setTextSize(12);
        ll_tv1= (LinearLayout) $(R.id.ll_tv1);
        tv1 = (TextView) $(R.id.tv1);
        ed2= (EditText) $(R.id.ed2);
        ed3 = (EditText) $(R.id.ed3);
        tv4 = (TextView) $(R.id.tv4);
        tv_count = (TextView) $(R.id.tv_count);
        ll_tv4 = (LinearLayout) $(R.id.ll_tv4);
        ed5 = (EditText) $(R.id.ed5);
        takePhoto = (ImageView) $(R.id.takePhoto);
        photos = (GridView) $(R.id.photos);
        // The adapter is built over selectList itself, and deletions pass the same list back
        // through setSelect.
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        new_commit = (Button) $(R.id.new_commit);
    }

    @Override
    public void initListeners() {
        // Limits the detail field ed5 and reports its length in tv_count.
        EditTextLimitUtil.limit(ed5,tv_count);
        new_commit.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        ll_tv1.setOnClickListener(this);
        ll_tv4.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                // Taps are ignored while the list is empty, so position is only read when there is
                // something to index.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> list = new ArrayList<>();
                    //图片的展示
                    String pictureType = "";
                    // The compressed path is preferred over the original one. If both are empty,
                    // pictureType stays "" and the item is treated as previewable.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else {
                        if (!TextUtils.isEmpty(media.getPath())) {
                            pictureType = media.getPath();
                        }
                    }
                    // Archives cannot be previewed on the device, so a toast asks the user to view
                    // them on a PC instead.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // The preview receives every item's path using the same compressed-first
                        // rule, and position tells it which one to show first.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                list.add(selectList.get(i).getCompressPath());
                            } else {
                                if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                    list.add(selectList.get(i).getPath());
                                }
                            }
                        }
                        Intent intent = new Intent(QSNewActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", list);
                        intent.putExtra("position", position);
                        // If no activity can handle the preview intent, the exception is caught
                        // and the tap does nothing.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes the item from the shared list, then pushes the list back so the grid
                // redraws.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qsnew;
    }

    @Override
    public void initDatas() {
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        // In edit mode the background loader iterates pics, so the caller must supply this extra
        // whenever isFromEdit is true.
        final ArrayList<String> pics = (ArrayList<String>) intent.getSerializableExtra("pics");
        final int length = intent.getIntExtra("length", 0);
        ArrayList flows = (ArrayList) intent.getSerializableExtra("flows");
        String title = intent.getStringExtra("title");
        String keyword = intent.getStringExtra("keyword");
        mU_truename = intent.getStringExtra("person_name");
        String detail = intent.getStringExtra("detail");
        mFid = intent.getStringExtra("fid");
        mU_id = intent.getStringExtra("person_id");
        mId = intent.getStringExtra("id");
        if (mIsFromEdit) {
            // The extras are fetched up front so that success case 0 can look up mFid and show the
            // current workflow's name in tv1.
            mQSNewPresent.extras();
            right_icon.setText("");
            describe.setText("请示编辑");
            ed2.setText(title);
            ed3.setText(keyword);
            tv4.setText(mU_truename);
            ed5.setText(detail);
            // In edit mode detailInfo first shows the request's flow history in a single-column
            // grid. Picking a workflow later replaces it with the workflow's rules.
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flows, length));
            // Images are downloaded on a worker thread because ImageService.getImage runs while
            // the loop is in progress. Results are collected in a local list and only handed to
            // the UI thread at the end.
            new Thread(new Runnable() {
                private Bitmap mImage;
                @Override
                public void run() {
                    final List<LocalMedia> loaded = new ArrayList<>();
                    for (int i = 0; i < pics.size(); i++) {
                        // A path counts as an image when it ends with one of these extensions or
                        // with a bare dot. Anything else goes to filePath.
                        if (pics.get(i).endsWith("png") || pics.get(i).endsWith("jpg") || pics.get(i).endsWith("jpeg") || pics.get(i).endsWith("gif") || pics.get(i).endsWith("bmp") || pics.get(i).endsWith(".")) {
                            // The stored relative path is appended to a fixed server prefix. When
                            // the download returns null, the entry is dropped from both lists.
                            mImage = ImageService.getImage("http://erp.example/" + pics.get(i));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                // The local name combines the current time with the loop index,
                                // for example 1700000000000_2.jpg for the third path. This keeps
                                // names within one batch distinct even within the same
                                // millisecond.
                                String saveFileName = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(saveFileName);
                                localMedia.setPath(saveFileName);
                                localMedia.setPictureType("");
                                loaded.add(localMedia);
                            }
                        } else {
                            // filePath is written from this worker thread and read in success case
                            // 2, which runs only after the user commits.
                            filePath.add(pics.get(i));
                        }
                    }
                    // selectList and the adapter are touched only on the main thread, so the merge
                    // is posted there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            selectList.addAll(loaded);
                            mAdapter.setSelect(selectList);
                        }
                    });
                }
            }).start();
        } else {
            // In new mode the right button leads to history, and detailInfo is a horizontal list
            // that later holds the chosen workflow's rules.
            right_icon.setText("历史记录");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(linearLayoutManager);
            describe.setText("新建请示");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close view inside the target popup is wired to this same listener in
            // showQsTarget.
            case R.id.close:
                if (mPopupWindow != null && mPopupWindow.isShowing()) {mPopupWindow.dismiss();}
                break;
            case R.id.ll_tv1:
                if (mPopupWindow != null && mPopupWindow.isShowing()) {mPopupWindow.dismiss();}
                // The workflow list is fetched once. Later taps reuse the cached mResponse and
                // open the popup directly.
                if (mResponse == null) {
                    isRltv1 = true;
                    showDialog(true);
                    mQSNewPresent.extras();
                } else {showWorkFlow(mResponse.getNew_workflow());}
                break;
            case R.id.ll_tv4:
                if (mPopupWindow != null && mPopupWindow.isShowing()) {mPopupWindow.dismiss();}
                isLltv4 = true;
                // Loads the full target list with empty filters. isLltv4 makes case 5 open the
                // popup once the result arrives.
                mQSNewPresent.target("","","","");
                break;
            case R.id.takePhoto:
                // Nine is the image cap. With 4 images already in the grid, mInt = 5 and the
                // picker allows five more; at 9 the toast stops the tap.
                mInt = 9 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(this, mInt);
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // Opens the detail screen, passing on the name, op and id that this screen
                // received.
                Intent intent = new Intent();
                intent.putExtra("name",new_name);
                intent.putExtra("op",new_op);
                intent.putExtra("id",new_id);
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.new_commit:
                // Checks run in this order: workflow, title, keyword, target, detail text, then at
                // least one image. Only the first missing item is reported.
                if (!TextUtils.isEmpty(mFid)) {
                    mEd2 = ed2.getText().toString().trim();
                    if (!TextUtils.isEmpty(mEd2)) {
                        mEd3 = ed3.getText().toString().trim();
                        if (!TextUtils.isEmpty(mEd3)) {
                            mTv4 = tv4.getText().toString().trim();
                            if (!TextUtils.isEmpty(mTv4)) {
                                mEd5 = ed5.getText().toString().trim();
                                if (!TextUtils.isEmpty(mEd5)) {
                                    if (selectList.size() < 1) {
                                        ToastUtil.showToast("请选择图片");
                                        return;
                                    }
                                    // The upload result arrives in success case 2, which performs
                                    // the actual save or edit call. The loading dialog stays up
                                    // until case 3, case 4 or error() closes it.
                                    showDialog(true);
                                    mJBNewPresent.upLoad(selectList);
                                } else {ToastUtil.showToast("请输入请示内容");}
                            } else {ToastUtil.showToast("请选择请示对象");}
                        } else {ToastUtil.showToast("请输入关键字");}
                    } else {ToastUtil.showToast("请输入标题");}
                } else {ToastUtil.showToast("请选择工作流");}
                break;
        }
    }
    // 请示对象
    public void showQsTarget(List<QsTargetResponse.DataBean> data) {
        View view = View.inflate(this, R.layout.pop_qs_target, null);
        TextView close = (TextView) view.findViewById(R.id.close);
        close.setOnClickListener(this);
        // 检索
        EditText editText = (EditText) view.findViewById(R.id.ed_search);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A search runs on every text change, including when the box is cleared.
                isSearch = true;
                mQSNewPresent.target("","",charSequence.toString(),"");
            }
            @Override
            public void afterTextChanged(Editable editable) {}
        });
        popRcw = (RecyclerView) view.findViewById(R.id.recyclerView);
        popRcw.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new QsTargetAdapter(data);
        adapter.setOnQSItemClickListener(new QsTargetAdapter.OnQSItemClickListener() {
            @Override
            public void itemClick(int positon) {
                // mData is replaced along with the adapter data in case 5, so positon here matches
                // the row the user sees.
                QsTargetResponse.DataBean dataBean = mData.get(positon);
                mU_truename = dataBean.getU_truename();
                mU_id = dataBean.getU_id();
                tv4.setText(mU_truename);
                if(mPopupWindow != null && mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        popRcw.setAdapter(adapter);
        // The popup is focusable and resizes for the keyboard so the search box can be typed into.
        // A background drawable is set so touches outside the popup can dismiss it.
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.CENTER,0,0);
    }

    // 工作流
    private void showWorkFlow(final List<QSExtrasResponse.NewWorkflowBean> data) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView v = (TextView) view.findViewById(R.id.title);
        v.setText("请选择申请方式");
        // Both the cancel button and the background view dismiss the popup and drop the reference,
        // so the next open builds a new one.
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
        mPopListView.setAdapter(new QSExtrasAdapter(data));
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM,0,0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mFname = data.get(i).getFname();
                tv1.setText(mFname);
                mFid = data.get(i).getFid();
                // In edit mode detailInfo still has the history grid layout from initDatas, so it
                // is switched to the horizontal layout used for rules.
                if (mIsFromEdit) {
                    LinearLayoutManager manager = new LinearLayoutManager(QSNewActivity.this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(manager);
                }
                detailInfo.setAdapter(new WorkFlowAdapter(data.get(i).getRulelist()));
            }
        });
    }

    @Override
    public void success(Object... values) {
        switch ((int) values[0]) {
            case 0:
                showDialog(false);
                mResponse = (QSExtrasResponse) values[1];
                // The popup opens only when the fetch came from a workflow tap, not from the
                // edit-mode preload.
                if (isRltv1) {
                    showWorkFlow(mResponse.getNew_workflow());
                    isRltv1 = false;
                }
                // Edit mode starts with only mFid known. This matches it against the fetched
                // workflows to display the name, and leaves tv1 unchanged when nothing matches.
                if (mIsFromEdit) {
                    List<QSExtrasResponse.NewWorkflowBean> newsTopics = mResponse.getNew_workflow();
                    for (QSExtrasResponse.NewWorkflowBean newsTopic: newsTopics) {
                        if (newsTopic.getFid().equals(mFid)) {
                            tv1.setText(newsTopic.getFname());
                            break;
                        }
                    }
                }
                break;
            case 2:
                // The picker's cache files are cleared once the upload has returned its URLs.
                PictureFileUtils.deleteCacheDirFile(this);
                // URLs are joined with "|", then kept non-image files are appended with the same
                // separator. For example, urls [a, b] and filePath [c] give "a|b|c".
                StringBuilder sb = new StringBuilder();
                List<String> urls = (List<String>) values[1];
                for (int i = 0; i < urls.size(); i++) {
                    sb.append(urls.get(i));
                    if (i != urls.size() - 1) {
                        sb.append("|");
                    }
                }
                // 追加编辑时保留的非图片文件
                if (filePath.size() > 0) {
                    sb.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        sb.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            sb.append("|");
                        }
                    }
                }
                // Edit mode sends mId with the same fields. Its result arrives in case 4, while a
                // new save is confirmed in case 3.
                if (mIsFromEdit) {
                    mQSNewPresent.editQs(mId,mEd5,mEd2,mU_id,mU_truename,mFid,mEd3, sb.toString());
                } else {
                    mQSNewPresent.saveQs(mEd5,mEd2,mU_id,mU_truename,mFid,mEd3, sb.toString());
                }
                break;
            case 3:
                showDialog(false);
                BaseBean baseBean = (BaseBean) values[1];
                // The screen closes only when data equals "success". Any other value just hides
                // the dialog and leaves the form open.
                if(baseBean.getData().equals("success")) {
                    ToastUtil.showToast("创建成功");
                    finish();
                }
                break;
            case 4:
                showDialog(false);
                BaseBean baseBean1 = (BaseBean) values[1];
                if(baseBean1.getData().equals("success")) {
                    ToastUtil.showToast("编辑成功,等待审核");
                    finish();
                }
                break;
            case 5:
                // 展示搜索到的结果
                showDialog(false);
                tResponse = (QsTargetResponse) values[1];
                // The first result after tapping the target row creates the popup. Search results
                // only update the existing adapter.
                if(isLltv4) {
                    isLltv4 = false;
                    mData = tResponse.getData();
                    showQsTarget(mData);
                }
                if (isSearch) {
                    mData = tResponse.getData();
                    adapter.setData(mData);
                }
                break;
        }
    }

    @Override
    public void error(Object... values) {
        // Any failed request hides the loading dialog and shows a generic retry toast, whatever
        // the call was.
        showDialog(false);
        ToastUtil.showToast("请求失败,请重试");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick is handled. The chosen media are appended to the grid
        // through the adapter.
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
}
