/*
 * Drives a screen for creating or editing a repair request: it collects device name, location,
 * phone and fault reason, lets the user pick a workflow from a popup, and attaches up to nine
 * photos. initDatas reads intent extras, and in edit mode it prefills the fields, requests
 * workflow options and downloads existing image attachments on a worker thread, keeping other
 * attachment names in filePath. Submitting validates the fields, then either uploads selected
 * photos first or saves or edits directly. success() dispatches presenter results by the integer
 * code in arg[0], and mFid carries the chosen workflow id between the edit prefill, the popup and
 * the final request.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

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
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;
import com.brinevio.erp.mvp.module.extras.admin.WXExtrasReponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WXNewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shows the history list in edit mode, then the rule list of whichever workflow is picked in
     * the popup.
     */
    private RecyclerView detailInfo;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private EditText et1;
    private EditText wx_address;
    private EditText wx_tel;
    private EditText et2;
    private TextView tv1;
    private ImageView mTakePhoto;
    private PhotoAdapter mAdapter;

    /**
     * new_name, new_id and new_op are passed unchanged to AdminDetailInfoActivity when the right
     * header button is tapped.
     */
    private String new_name;
    private String new_id;
    private String new_op;

    /**
     * Cached workflow options; null until the first code-0 result, so an ll1 tap before then must
     * fetch them first.
     */
    private WXExtrasReponse mReponse;
    private PopupWindow mPopupWindow;
    /**
     * Workflow id: taken from the intent in edit mode, replaced when a popup item is chosen, and
     * sent with every save or edit.
     */
    private String mFid;
    private String mReason;
    private String mWx_linkmantel;
    private String mWx_addrss;
    private TextView descripe;
    private TextView right_icon;

    private Button new_commit;

    private boolean mIsFromEdit;
    private List<LocalMedia> select;
    private TextView tv_count;
    private LinearLayout ll1;
    private String mName;
    private String mId;
    /**
     * Number of photo slots still free, computed on each takePhoto tap.
     */
    private int mInt;

    /**
     * Handed to PhotoAdapter at construction; on submit, a non-empty list is uploaded before
     * saving.
     */
    private List<LocalMedia> selectList=new ArrayList<>();
    private GridView photos;
    /**
     * Existing attachment names that do not end in an image suffix; they are appended unchanged
     * after the uploaded names on submit.
     */
    private ArrayList<String> filePath=new ArrayList<>();

    @Override
    protected void initViews() {
        detailInfo = (RecyclerView)$(R.id.detailInfo);

        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        descripe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setTextSize(12);

        tv1 = (TextView) $(R.id.tv1);
        et1 = (EditText) $(R.id.et1);
        wx_address = (EditText) $(R.id.wx_address);
        wx_tel = (EditText) $(R.id.wx_tel);
        et2 = (EditText) $(R.id.et2);
        ll1 = (LinearLayout) $(R.id.ll1);
        tv_count = (TextView) $(R.id.tv_count);

        mTakePhoto = (ImageView) $(R.id.takePhoto);
        photos = (GridView) $(R.id.photos);
        // The grid adapter is built on selectList, so images downloaded in edit mode land in the
        // list it was created with.
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);

        new_commit = (Button) $(R.id.new_commit);
    }

    @Override
    public void initDatas() {

        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");
        String name = intent.getStringExtra("name");
        String reason = intent.getStringExtra("reason");
        String wx_linkmantel = intent.getStringExtra("wx_linkmantel");
        String wx_addrss = intent.getStringExtra("wx_addrss");
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        int length1 = intent.getIntExtra("length", 0);
        mFid = intent.getStringExtra("fid");
        mId = intent.getStringExtra("id");
        // flow is the history data shown by JbHistoryRecycleAdapter in edit mode; pics are the
        // existing attachment names.
        final ArrayList info = (ArrayList) intent.getSerializableExtra("flow");
        final ArrayList<String> mPics = intent.getStringArrayListExtra("pics");
        if (mIsFromEdit) {
            right_icon.setText("历史记录");
            descripe.setText("");
            // The code-0 result of this request is what fills tv1 with the name of the workflow
            // whose fid matches mFid.
            mWXNewPresent.extrasWX();
            et1.setText(name);
            wx_tel.setText(wx_linkmantel);
            wx_address.setText(wx_addrss);
            et2.setText(reason);
            // A one-column grid for history; choosing a workflow later replaces it with a
            // horizontal layout.
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(info, length1));

            // Images are fetched over the network, so the loop runs off the UI thread and only the
            // final adapter update is posted back.
            new Thread(new Runnable() {
                private Bitmap mImage;
                @Override
                public void run() {
                    for (int i = 0; i < mPics.size(); i++) {
                        // Names ending in png, jpg, jpeg, gif, bmp or a dot are downloaded, e.g.
                        // "a.jpg" is fetched while "a.pdf" goes to filePath as is.
                        if(mPics.get(i).endsWith("png")||mPics.get(i).endsWith("jpg")||mPics.get(i).endsWith("jpeg")||
                                mPics.get(i).endsWith("gif")||mPics.get(i).endsWith("bmp")||mPics.get(i).endsWith(".")){
                            // Each name is appended to a fixed base address to form the download
                            // location.
                            mImage = ImageService.getImage("http://files.example/"+mPics.get(i));
                            // The target directory is created before saving so saveBitmap has
                            // somewhere to write.
                            File dir = new File(Constant.PATH_IMG);
                            if(!dir.exists()) {
                                dir.mkdirs();
                            }
                            if(mImage!=null){
                                // The file name is current milliseconds, an underscore, the loop
                                // index and .jpg, so two pictures saved in the same millisecond
                                // still differ.
                                String s = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);

                                LocalMedia media = new LocalMedia();
                                // The saved path is stored as the cut path with an empty picture
                                // type; a failed download adds nothing to selectList.
                                media.setCutPath(s);
                                media.setPictureType("");
                                selectList.add(media);
                            }
                        }else {
                            filePath.add(mPics.get(i));
                        }
                    }
                    // Views may only be touched on the UI thread, so the adapter refresh is posted
                    // there after the loop.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.setSelect(selectList);
                        }
                    });
                }
            }).start();

        } else {
            // New mode starts with a horizontal layout, ready for the rule list shown after a
            // workflow is chosen.
            descripe.setText("新建维修");
            right_icon.setText("历史记录");
            LinearLayoutManager manager=new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(manager);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Ties et2 to the tv_count label through EditTextLimitUtil.
        EditTextLimitUtil.limit(et2, tv_count);
        rl_left.setOnClickListener(this);
        ll1.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        mTakePhoto.setOnClickListener(this);
        new_commit.setOnClickListener(this);
    }

    /**
     * Set when an ll1 tap had to fetch options, so the code-0 result opens the popup instead of
     * just caching.
     */
    boolean isFlow=false;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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
            case R.id.ll1:
                // Reuses cached options; otherwise shows the spinner and lets the code-0 result
                // open the popup.
                if (mReponse != null) {
                    showWorkFlow(mReponse.getNew_workflow());
                } else {
                    showDialog(true);
                    isFlow=true;
                    mWXNewPresent.extrasWX();
                }
                break;
            case R.id.new_commit:
                mName = et1.getText().toString().trim();
                mReason = et2.getText().toString().trim();
                mWx_linkmantel = wx_tel.getText().toString().trim();
                mWx_addrss = wx_address.getText().toString().trim();

                // Fields are checked in the order name, address, phone, reason; the first empty
                // one shows a toast and nothing is sent.
                if (TextUtils.isEmpty(mName)) {
                    ToastUtil.showToast("设备名称不能为空");
                    return;
                }

                if (TextUtils.isEmpty(mWx_addrss)) {
                    ToastUtil.showToast("维修地点不能为空");
                    return;
                }

                if (TextUtils.isEmpty(mWx_linkmantel)) {
                    ToastUtil.showToast("联系电话不能为空");
                    return;
                }

                if (TextUtils.isEmpty(mReason)) {
                    ToastUtil.showToast("故障原因不能为空");
                    return;
                }

                // The spinner stays up until a success code or error() hides it.
                showDialog(true);
                // With photos, the request continues in success code 2 after upload; without, the
                // attachment string is empty.
                if(selectList.size()>0){
                    mJBNewPresent.upLoad(selectList);
                }else {
                    if(mIsFromEdit){
                        mWXNewPresent.editWX(mId,mFid,mName,mReason,mWx_linkmantel,mWx_addrss,"");
                    }else {
                        mWXNewPresent.saveWX(mFid,mName,mReason,mWx_linkmantel,mWx_addrss,"");
                    }
                }
                break;
            case R.id.takePhoto:
                // e.g. seven photos in the adapter leave 2 slots for the picker; nine leave 0 and
                // only the toast is shown.
                mInt = 9 - mAdapter.getCount();
                if(mInt<=0){
                    ToastUtil.showToast("最多添加9张");
                }else {
                    PictureUtil.getInstance().fromGallery(this,mInt);
                }
                break;
        }
    }

    @Override
    public void success(Object... arg) {
        // arg[0] is the result code and arg[1] its payload, cast to the type each branch expects.
        switch ((Integer) arg[0]) {
            case 0:
                showDialog(false);
                mReponse = (WXExtrasReponse)arg[1];
                if(isFlow){
                    showWorkFlow(mReponse.getNew_workflow());
                }
                // In edit mode tv1 gets the name of the first workflow whose fid equals mFid; with
                // no match it keeps its text.
                if(mIsFromEdit){
                    List<NewWorkflowBean> workflow = mReponse.getNew_workflow();
                    for (NewWorkflowBean workflowBean : workflow) {
                        if(workflowBean.getFid().equals(mFid)){
                            tv1.setText(workflowBean.getFname());
                            break;
                        }
                    }
                }
                break;
            case 1:
                showDialog(false);
                BaseBean bean=(BaseBean)arg[1];
                // Only a data value of "success" closes the screen; otherwise the spinner is
                // hidden and the form stays filled.
                if(bean.getData().equals("success")){
                    ToastUtil.showToast("报修成功");
                    finish();
                }
                break;
            case 2:
                // Upload has finished, so the picker's cache directory is cleared.
                PictureFileUtils.deleteCacheDirFile(WXNewActivity.this);

                // Uploaded names are joined with "|", e.g. [a, b] gives "a|b"; a filePath of [c]
                // then extends it to "a|b|c".
                StringBuilder builder=new StringBuilder();
                List<String> list = (List<String>) arg[1];
                for (int i = 0; i < list.size(); i++) {
                    builder.append(list.get(i));
                    if(i!=list.size()-1){
                        builder.append("|");
                    }
                }

                if(filePath.size()>0){
                    builder.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        builder.append(filePath.get(i));
                        if(i!=filePath.size()-1){
                            builder.append("|");
                        }
                    }
                }

                // Same save-or-edit choice as the direct submit path, now carrying the joined
                // attachment string; the spinner stays up until code 1 or 3.
                if(mIsFromEdit){
                    mWXNewPresent.editWX(mId,mFid,mName,mReason,mWx_linkmantel,mWx_addrss,builder.toString());
                }else {
                    mWXNewPresent.saveWX(mFid,mName,mReason,mWx_linkmantel,mWx_addrss,builder.toString());
                }
                break;
            case 3:
                showDialog(false);
                BaseBean baseBean = (BaseBean)arg[1];
                if(baseBean.getData().equals("success")){
                    ToastUtil.showToast("修改成功");
                    finish();
                }
                break;
        }
    }

    @Override
    public void error(Object... arg) {
        // Only the spinner is hidden; entered fields and photos remain so the user can submit
        // again.
        showDialog(false);
    }

    /*用于刷新照片*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Picker results arriving under PictureConfig.CHOOSE_REQUEST are appended to
                    // the adapter, which raises its count for the next slot calculation.
                    select = PictureSelector.obtainMultipleResult(data);
                    mAdapter.addSelect(select);
                    break;
            }
        }
    }

    /**
     * Builds a full-screen popup listing the workflow options; cancel, a background tap and an
     * item choice each dismiss it and null mPopupWindow.
     */
    private void showWorkFlow(final List<NewWorkflowBean> workflow) {
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择申请方式");
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView popupWindow = (ListView) inflate.findViewById(R.id.pop);
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        popupWindow.setAdapter(new ExtrasAdapter(workflow));
        // Full-screen size lets bgview cover the screen, so tapping outside the list closes the
        // popup.
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The choice sets the visible name and mFid, which the next save or edit sends.
                tv1.setText(workflow.get(position).getFname());
                mFid = workflow.get(position).getFid();
                // In edit mode the one-column history grid is swapped for a horizontal layout
                // before the rules are shown.
                if(mIsFromEdit){
                    LinearLayoutManager manager=new LinearLayoutManager(WXNewActivity.this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(manager);
                }
                // Rules come from mReponse at the same position; both callers pass
                // mReponse.getNew_workflow(), so the index matches the tapped item.
                detailInfo.setAdapter(new WorkFlowAdapter(mReponse.getNew_workflow().get(position).getRulelist()));
            }
        });

    }

    @Override
    public int getLayoutId() {
        // Supplies the layout that BaseActivity inflates before the views are bound.
        return R.layout.activity_wxnew;
    }
}
