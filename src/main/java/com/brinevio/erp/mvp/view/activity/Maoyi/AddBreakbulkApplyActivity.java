/*
 * A form screen for creating a release application: the user picks an application workflow, builds
 * a list of bill-of-lading items, types a remark and attaches images, then submits everything
 * through the mBreakbulkApply presenter. When the "type" extra is "0", the screen first loads an
 * existing record's details and pre-fills the workflow, remark and item list, and also downloads
 * the passed "pics" in the background. Item rows arrive from ClienteleSelectActivity through a
 * ProjectEvent on EventBus. Presenter results come back through success() with an integer code in
 * params[0] and a payload in params[1]. Submission with images is two-step: upload first, then
 * create the application from the returned paths in success case 2.
 */
package com.brinevio.erp.mvp.view.activity.Maoyi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.Constant;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.Module.ProjectAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.extras.FDExtrasAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.BreakbulkDetailsBean;
import com.brinevio.erp.mvp.module.Bean.FDWorkFlow;
import com.brinevio.erp.mvp.module.Bean.ProjectBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.receiver.ProjectEvent;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.MyGrideView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter callbacks success and error, and the mBreakbulkApply and mJBNewPresent fields it
 * calls, come from BaseActivity.
 */
public class AddBreakbulkApplyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 请输入备注
     */
    private EditText mEt_remake;
    private TextView mRight_icon;
    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    /**
     * Cached from success case 0; the workflow popup reads the list again from mFDWorkFlow
     * instead.
     */
    private List<FDWorkFlow.NewWorkflowBean> mNew_workflow;
    private FDWorkFlow mFDWorkFlow;
    private LinearLayout mLy_work_flow;
    private RecyclerView mRv_project;
    private ProjectAdapter mAdapter;
    private LinearLayout mAdd_project;

    /**
     * Source list of bill-of-lading items; submission builds its comma-joined bnote_id string from
     * this list, so it must hold every selected item.
     */
    private List<ProjectBean> data = new ArrayList<>();
    private ArrayList<ProjectBean> mMessage;
    /**
     * Incremented on every add-item click and sent to ClienteleSelectActivity as the "type" extra,
     * so the first click sends "1", the second "2", and so on.
     */
    private int addCount;
    private int mInt;
    /**
     * data1 stages the rows of one ProjectEvent before they are appended to data; data2 and data3
     * hold the renumbered copies built after a delete.
     */
    private List<ProjectBean> data3 = new ArrayList<>();
    private List<ProjectBean> data1 = new ArrayList<>();
    private List<ProjectBean> data2 = new ArrayList<>();
    private ImageView mTakePhoto;
    private MyGrideView mPhotos;
    private PhotoAdapter mPhotoAdapter;
    /**
     * Attachments shown in the photo grid; filled by the download thread and the picture picker,
     * and uploaded on submit when not empty.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> select;          //代表选中的图片
    private TextView mDescribe;
    private PopupWindow mPopupWindow;
    private String mId;

    private TextView mFd_workflow;
    /**
     * Empty until a workflow is chosen in the popup or loaded from details; submit refuses to
     * proceed while it is still empty.
     */
    private String mFid = "";
    /**
     * Entries from the incoming "pics" list that are not images; they are never downloaded but are
     * appended after the uploaded paths in the submitted pics string.
     */
    private ArrayList<String> filePath=new ArrayList<>();//用于非图片传递路径
    private ArrayList<String> mPics;
    private BreakbulkDetailsBean mBreakbulkdetail;
    /**
     * "0" means an existing record with id mId is being handled: details are fetched and submit
     * passes mId in place of "fd".
     */
    private String mType;
    private String mDeleteType ="1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_breakbulk;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initDatas() {
        // The type extra is dereferenced directly below, so callers must always supply "type".
        super.initDatas();
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        mId = intent.getStringExtra("id");
        mPics = intent.getStringArrayListExtra("pics");

        // Both branches fetch the workflow list; only type "0" also requests the record details
        // that arrive in success case 3.
        if (mType.equals("0")) {
            mBreakbulkApply.Fddetails("fd", mId);
            mBreakbulkApply.fdWorkFlow("fd");
        } else {
            mBreakbulkApply.fdWorkFlow("fd");
        }
        //获取图片并保存本地，加载到适配器中
        new Thread(new Runnable() {
            private Bitmap mImage;
            @Override
            public void run() {
                // Runs off the main thread because ImageService.getImage fetches over the network;
                // only the final adapter update is posted back to the UI thread.
                if (mPics != null) {
                    for (int i = 0; i < mPics.size(); i++) {
                        // Only names ending in one of these suffixes, including a bare trailing
                        // dot, are treated as images; everything else goes to filePath.
                        if (mPics.get(i).endsWith("png") || mPics.get(i).endsWith("jpg") ||
                                mPics.get(i).endsWith("jpeg") || mPics.get(i).endsWith("gif") ||
                                mPics.get(i).endsWith("bmp") || mPics.get(i).endsWith(".")) {

                            // Incoming picture entries are relative paths and are prefixed with
                            // the server base address before downloading.
                            String path = "http://erp.example/" + mPics.get(i);
                            mImage = ImageService.getImage(path);
                            File file = new File(Constant.PATH_IMG);
                            // Ensures the local image directory exists before saveBitmap writes
                            // into it.
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // A failed download is skipped silently, so the grid can show fewer
                            // images than mPics holds.
                            if(mImage!=null) {
                                // File names combine the current time and the loop index, e.g.
                                // index 2 gives "<millis>_2.jpg", so images saved in one run do
                                // not collide.
                                String path1 = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG,
                                        System.currentTimeMillis() + "_" + i + ".jpg",mImage);
                                LocalMedia media = new LocalMedia();
                                media.setCutPath(path1);
                                // The saved file path is stored as the cut path, and the picture
                                // type is set to an empty string.
                                media.setPictureType("");
                                selectList.add(media);
                            }
                        }else {
                            filePath.add(mPics.get(i));
                        }
                    }

                    // Adapter changes must happen on the UI thread, so the refreshed list is
                    // handed over through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPhotoAdapter.setSelect(selectList);
                        }
                    });
                }
            }
        }).start();
    }


    @Override
    protected void initViews() {
        // Registration is what lets Event receive the items chosen in ClienteleSelectActivity.
        EventBus.getDefault().register(this);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mDescribe = (TextView) $(R.id.describe);
        mRight_icon.setText("提交");

        mDescribe.setText("新增放单申请");
        mRl_left = (RelativeLayout) $(R.id.rl_left);

        mEt_remake = (EditText) $(R.id.et_remake);
        mFd_workflow = (TextView) $(R.id.fd_workflow);
        mLy_work_flow = (LinearLayout) $(R.id.ly_work_flow);
        mAdd_project = (LinearLayout) $(R.id.add_project);
        mRv_project = (RecyclerView) $(R.id.rv_project);
        mTakePhoto = (ImageView) $(R.id.takePhoto);
        mPhotos = (MyGrideView) $(R.id.photos);
        // The adapter receives the same selectList instance that the download thread and onDelete
        // modify.
        mPhotoAdapter = new PhotoAdapter(selectList);
        mPhotos.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                //预览图片
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> urls = new ArrayList<>();
                    String pictureType = "";
                    // The compressed path is preferred over the original path; an entry with
                    // neither leaves pictureType empty.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    // Archive attachments cannot be previewed here, so the user is told to view
                    // them on a PC instead.
                    if (pictureType.endsWith("rar")||pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    }else {
                        // The preview receives every previewable path in list order along with the
                        // tapped position, so the viewer can open on the tapped image.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                urls.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                urls.add(selectList.get(i).getPath());
                            }
                        }
                        Intent intent = new Intent(AddBreakbulkApplyActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", urls);
                        intent.putExtra("position", position);
                        // A missing preview activity is swallowed so the tap simply does nothing.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                selectList.remove(position);
                mPhotoAdapter.setSelect(selectList);
            }
        });
        mAdapter = new ProjectAdapter();
        mRv_project.setAdapter(mAdapter);

        mRv_project.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // Removal happens on data, then all remaining items are copied with fresh
                        // sequential names; deleting the second of three items shows "提单项目1" and
                        // "提单项目2".
                        data.remove(position);
                        // Both helper lists are cleared first so each rebuild starts empty instead
                        // of accumulating earlier copies.
                        data2.clear();
                        data3.clear();
                        for (int i = 0; i < data.size(); i++) {
                            ProjectBean bean = new ProjectBean();
                            bean.setName("提单项目" + (i + 1));
                            bean.setNum(data.get(i).getNum());
                            bean.setOperation(data.get(i).getOperation());
                            bean.setClient(data.get(i).getClient());
                            bean.setOutwardNum(data.get(i).getOutwardNum());
                            bean.setStartTime(data.get(i).getStartTime());
                            bean.setArrivalTime(data.get(i).getArrivalTime());
                            bean.setPrincipal(data.get(i).getPrincipal());
                            bean.setBnote_id(data.get(i).getBnote_id());
                            data2.add(bean);
                        }
                        data3.addAll(data2);
                        // The adapter now shows the renamed copies in data3, while data keeps the
                        // original beans and names.
                        mAdapter.setNewData(data3);
                        break;
                }
            }
        });
        mRl_left.setOnClickListener(this);
        mLy_work_flow.setOnClickListener(this);
        mAdd_project.setOnClickListener(this);
        mTakePhoto.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
    }

    /**
     *接受传过来的数据，并更新适配器
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ProjectEvent event) {
        // Cleared so only this event's rows are appended; without it earlier rows would be added
        // to data again.
        data1.clear();
        mMessage = event.getMessage();
        for (int i = 0; i < mMessage.size(); i++) {
            ProjectBean bean = new ProjectBean();
            // The suffix is computed from data.size() before appending, so every bean in one event
            // gets the same number; with two items already present, each new name ends in 3.
            bean.setName(mMessage.get(i).getName() + (data.size() + 1));
            bean.setNum(mMessage.get(i).getNum());
            bean.setOperation(mMessage.get(i).getOperation());
            bean.setClient(mMessage.get(i).getClient());
            bean.setOutwardNum(mMessage.get(i).getOutwardNum());
            bean.setStartTime(mMessage.get(i).getStartTime());
            bean.setArrivalTime(mMessage.get(i).getArrivalTime());
            bean.setPrincipal(mMessage.get(i).getPrincipal());
            bean.setBnote_id(mMessage.get(i).getBnote_id());
            data1.add(bean);
        }
        data.addAll(data1);
        // The adapter is pointed back at data, replacing any renamed list set after a delete.
        mAdapter.setNewData(data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_project://添加提单项目
                addCount++;
                Intent i = new Intent(this, ClienteleSelectActivity.class);
                i.putExtra("type", "" + addCount);
                startActivity(i);
                break;
            case R.id.ly_work_flow://申请方式
                // The popup opens only after the workflow list has arrived in success case 0;
                // earlier taps are ignored.
                if (mFDWorkFlow != null) {
                    showWorkFlow(mFDWorkFlow.getNew_workflow());
                }
                break;
            case R.id.rl_left:
                finish();
                break;

            case R.id.rl_right://提交
                //提交数据
                if (mFid.equals("")) {
                    ToastUtil.showToast("请选择工作流");
                    return;
                }
                if (data.size() == 0) {
                    ToastUtil.showToast("请选择提单项目");
                    return;
                }
                // With no attachments the application is created immediately with an empty pics
                // string; otherwise the images are uploaded and creation continues in success case
                // 2.
                if(selectList.size() == 0){
                    //调用接口
                    String remark = mEt_remake.getText().toString().trim();
                    String fdp_id = "";
                    for (int i1 = 0; i1 < data.size(); i1++) {
                        // Joins the item ids with commas and no trailing separator; ids 12 and 15
                        // give "12,15".
                        fdp_id = "".equals(fdp_id) ? data.get(i1).getBnote_id() : fdp_id + "," + data.get(i1).getBnote_id();
                    }
                    if ("0".equals(mType)) {
                        mBreakbulkApply.Fdcreateapplys(mId, mFid, fdp_id, remark, "");
                    } else {
                        mBreakbulkApply.fdCreateapplys("fd", mFid, fdp_id, remark, "");
                    }
                }else{
                    mJBNewPresent.upLoad(selectList);//上传图片
                }
                break;
            case R.id.takePhoto://添加图片
                // Remaining picker capacity out of 9: with 7 images shown the picker allows 2
                // more, and with 9 it shows the limit toast instead.
                mInt = 9 - mPhotoAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(this, mInt);

                break;
        }
    }

    @Override
    public void success(Object... params) {
        // Dispatches on the result code: 0 workflow list, 1 and 4 a create result that closes the
        // screen on "success", 2 uploaded paths, 3 record details.
        switch ((Integer) params[0]) {
            case 0:
                mFDWorkFlow = (FDWorkFlow) params[1];
                mNew_workflow = mFDWorkFlow.getNew_workflow();
                break;
            case 1:
                BaseBean crmDetailBean = (BaseBean) params[1];
                if (crmDetailBean.getData().equals("success")) {
                    finish();
                }
                break;
            case 2:

                // Clears the picture library's cache directory once the upload has returned its
                // paths.
                PictureFileUtils.deleteCacheDirFile(this);
                StringBuilder s = new StringBuilder();
                List<String> mPaths = (List<String>) params[1];
                // Uploaded paths come first, separated by "|"; with paths a and b and one stored
                // non-image c, the result is "a|b|c".
                for (int i = 0; i < mPaths.size(); i++) {
                    s.append(mPaths.get(i));
                    if (i != mPaths.size() - 1) {
                        s.append("|");
                    }
                }
                // The separator is added before the non-image part only when such entries exist,
                // so no trailing "|" appears.
                if (filePath.size() > 0) {
                    s.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        s.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            s.append("|");
                        }
                    }
                }
                String pics = s.toString();//服务器返回的路径
                String remark = mEt_remake.getText().toString().trim();
                String fdp_id = "";
                for (int i = 0; i < data.size(); i++) {
                    fdp_id = "".equals(fdp_id) ? data.get(i).getBnote_id() : fdp_id + "," + data.get(i).getBnote_id();
                }
                if ("0".equals(mType)) {
                    mBreakbulkApply.Fdcreateapplys(mId, mFid, fdp_id, remark, pics);
                } else {
                    mBreakbulkApply.fdCreateapplys("fd", mFid, fdp_id, remark, pics);
                }
                break;
            case 3://详情
                mBreakbulkdetail = (BreakbulkDetailsBean) params[1];
                // This local variable hides the data field, so the loop below must write through
                // this.data.
                BreakbulkDetailsBean.DataBean data = mBreakbulkdetail.getData();
                // Loading the stored workflow id satisfies the submit check without reopening the
                // popup.
                mFid = data.getFid();
                mFd_workflow.setText(data.getFname());
                mEt_remake.setText(data.getFd_detail());

                List<BreakbulkDetailsBean.DataBean.BookingnoteBean> bookingnote = data.getBookingnote();
                // k always equals i + 1, so items are numbered from 1 in server order.
                for (int i = 0, k = 0; i < bookingnote.size(); i++) {
                    k++;
                    ProjectBean bean = new ProjectBean();
                    bean.setName("提单项目" + k);
                    bean.setNum(bookingnote.get(i).getBnote_billnum());
                    bean.setOperation(bookingnote.get(i).getBnote_operator());
                    bean.setClient(bookingnote.get(i).getBnote_cus());
                    bean.setOutwardNum(bookingnote.get(i).getBnote_num());
                    bean.setStartTime(bookingnote.get(i).getBnote_fsailingdate());
                    bean.setArrivalTime(bookingnote.get(i).getBnote_fportdate());
                    bean.setPrincipal(bookingnote.get(i).getBnote_service());
                    bean.setBnote_id(bookingnote.get(i).getBnote_id());
                    // Appended rather than replaced, so items already in data stay at the front of
                    // the list.
                    this.data.add(bean);
                }
                mAdapter.setNewData(this.data);
                break;
            case 4:
                BaseBean baseBean = (BaseBean) params[1];
                // Only a "success" payload triggers the toast and closes the screen; any other
                // value leaves the form open.
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("点击成功");
                    finish();
                }
                break;
        }
    }

    /**
     * 请求失败
     *
     * @param params
     */
    @Override
    public void error(Object... params) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return a result other than RESULT_OK and are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    // Images chosen in the picker opened from the takePhoto button are added to
                    // the photo grid.
                    select = PictureSelector.obtainMultipleResult(data);
                    mPhotoAdapter.addSelect(select);
                    break;
            }
        }
    }

    /**
     * 弹出申请方式列表
     *
     * @param workflow
     */
    private void showWorkFlow(final List<FDWorkFlow.NewWorkflowBean> workflow) {
        // A fresh popup view and PopupWindow are built on each call; the cancel, background and
        // item handlers dismiss it and clear the reference.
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
        ListView listView = (ListView) view.findViewById(R.id.pop);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        listView.setAdapter(new FDExtrasAdapter(workflow));
        // Full-screen size lets the background view cover the screen, so tapping outside the list
        // dismisses it.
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
                // Both the shown workflow name and mFid are taken from the same entry, keeping the
                // label and the submitted id consistent.
                mFd_workflow.setText(workflow.get(position).getFname());
                mFid = workflow.get(position).getFid();
            }
        });
    }
}
