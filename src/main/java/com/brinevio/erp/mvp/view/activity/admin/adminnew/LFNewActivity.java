/*
 * Builds a form for requesting to borrow files and, when started with edit extras, fills the same
 * form from an existing request so it can be sent again. initDatas reads the intent and sets up
 * the lists, the click handlers collect a workflow, files, two dates, a purpose and images, and
 * onClick checks these before sending them through the presenter fields mLFNewPresent and
 * mJBNewPresent. Replies come back to success keyed by obj[0]: 0 brings the workflow and file
 * lists, 2 the names of uploaded images, and 1 and 3 the result of saving or editing. The chosen
 * files in datas and the images in selectList are shared with their adapters, and mFid, set by
 * picking a workflow, must be set before files can be added or the form sent.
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
import com.brinevio.erp.adapter.admintrasaction.LFFileAdapter;
import com.brinevio.erp.adapter.admintrasaction.LFSelectFileAdapter;
import com.brinevio.erp.adapter.extras.ExtrasAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.LFDetailBean;
import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;
import com.brinevio.erp.mvp.module.extras.admin.LFExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.Untils.DateUtils;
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
 * Serves as the click listener for every view wired in initListeners, and onClick dispatches on
 * the view id.
 */
public class LFNewActivity extends BaseActivity implements View.OnClickListener{
    private TextView workflow_tv;
    private LinearLayout work_flow;
    private RecyclerView lfinfo;
    /**
     * Holds the latest extras reply so the workflow and file popups can reuse it instead of asking
     * again; each reply, search replies included, replaces it.
     */
    private LFExtrasResponse mResponse;
    /**
     * Workflow popup, set to null whenever it is dismissed.
     */
    private PopupWindow mPopupWindow;

    private RelativeLayout addlf;
    private LFSelectFileAdapter mAdapter;
    /**
     * File picker popup, set to null whenever it is dismissed.
     */
    private PopupWindow mSelectPop;
    private LFFileAdapter mLFFileAdapter;

    /**
     * Date text from jytime_tv in "yyyy-MM-dd" form, taken from the intent in edit mode and read
     * again from the view at submit.
     */
    private String mJy;
    /**
     * Date text from ghtime_tv, read at submit and required to be later than mJy.
     */
    private String mGh;
    private LinearLayout jytime;
    private TextView jytime_tv;
    private CustomDatePicker mPicker;
    private LinearLayout ghtime;
    private TextView ghtime_tv;
    private EditText lf_reason;
    private RecyclerView detailInfo;
    private Button new_commit;
    boolean isWorkFlow;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    /**
     * Request id passed to editLf, only set in edit mode.
     */
    private String mId;
    /**
     * Id of the chosen workflow; it comes from the intent in edit mode or from a click in
     * showWorkFlow, and the add and commit clicks refuse to go on while it is empty.
     */
    private String mFid;
    private boolean mIsFromEdit;
    private TextView right_icon;
    private TextView descripe;

    /**
     * Chosen files, shared by reference with mLFFileAdapter and sent with save or editLf.
     */
    List<LFDetailBean> datas = new ArrayList<>();


    private ImageView mTakePhoto;
    private PhotoAdapter mAdapter_image;
    private GridView photos;
    /**
     * Images to upload, shared with mAdapter_image; in edit mode it also receives the downloaded
     * copies of earlier images.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Attachment names from edit mode that are not images; they are kept as they are and appended
     * to the joined name string on submit.
     */
    private ArrayList<String> filePath = new ArrayList<>();

    boolean isLFile;
    boolean isSearch;
    private String mUseFul;

    private String new_name;
    private String new_op;
    private String new_id;
    /**
     * Number of gallery picks still allowed, computed on each photo click.
     */
    private int mInt;
    private List<LocalMedia> select1;

    @Override
    protected void initViews() {
        descripe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setTextSize(12);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        //选择流程
        work_flow = (LinearLayout) $(R.id.work_flow);
        workflow_tv = (TextView) $(R.id.workflow_tv);

        lfinfo = (RecyclerView) $(R.id.lfinfo);
        addlf = (RelativeLayout) $(R.id.addlf);

        jytime = (LinearLayout) $(R.id.jytime);
        jytime_tv = (TextView) $(R.id.jytime_tv);

        ghtime = (LinearLayout) $(R.id.ghtime);
        ghtime_tv = (TextView) $(R.id.ghtime_tv);
        lf_reason = (EditText) $(R.id.lf_reason);

        detailInfo = (RecyclerView) $(R.id.detailInfo);

        mTakePhoto = (ImageView) $(R.id.takePhoto);
        photos = (GridView) $(R.id.photos);
        mAdapter_image = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter_image);


        new_commit = (Button) $(R.id.new_commit);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lfnew;
    }

    @Override
    public void initDatas() {
        // Same "yyyy-MM-dd" form that the date picker writes back, so the defaults and the picked
        // dates compare alike at submit.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        //获取intent
        Intent intent = getIntent();
        //获取名称，操作数，id
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);

        // Edit mode fills every field from intent extras and shows the request's approval history
        // in detailInfo.
        if(mIsFromEdit){
            //编辑
            right_icon.setText("");

            mJy = intent.getStringExtra("jy");
            mGh = intent.getStringExtra("gh");
            mUseFul = intent.getStringExtra("useful");

            // The raw history list and its size go straight into JbHistoryRecycleAdapter.
            ArrayList flow = (ArrayList) intent.getSerializableExtra("flow");
            int historysize = intent.getIntExtra("historysize", 0);
            ArrayList<LFDetailBean> detail = (ArrayList<LFDetailBean>) intent.getSerializableExtra("files");
            mId = intent.getStringExtra("id");
            mFid = intent.getStringExtra("fid");
            ArrayList<String> pics = intent.getStringArrayListExtra("pic");

            //请求一个请求获得数据
            mLFNewPresent.extras("");

            descripe.setText("文件借用编辑");
            jytime_tv.setText(mJy);
            ghtime_tv.setText(mGh);
            lf_reason.setText(mUseFul);

            // Files already on the request are preloaded into datas, which becomes the list of
            // mLFFileAdapter below, so they show and are sent again unless removed.
            datas.addAll(detail);

            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flow, historysize));

            //下载url中的图片文件并重新上传一次
            new Thread(new Runnable() {
                private Bitmap image;
                private final List<LocalMedia> downloaded = new ArrayList<>();

                @Override
                public void run() {
                    for (int i = 0; i < pics.size(); i++) {
                        // Names with these suffixes are downloaded and saved as local JPEGs so
                        // they are uploaded again at submit; any other name goes to filePath
                        // unchanged.
                        if(pics.get(i).endsWith("png")||pics.get(i).endsWith("jpg")||pics.get(i).endsWith("jpeg")||pics.get(i).endsWith("gif")||pics.get(i).endsWith("bmp")||pics.get(i).endsWith(".")) {
                            image = ImageService.getImage("http://erp.example/" + pics.get(i));
                            // Makes sure the image directory exists before saveBitmap writes into
                            // it.
                            File file = new File(Constant.PATH_IMG);
                            if(!file.exists()){
                                file.mkdirs();
                            }
                            if(image!=null) {
                                // The wall-clock time in milliseconds and the index become the
                                // file name, so a value of 153 for the second picture saves "153_1.jpg".
                                String imgPath = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", image);
                                // Only the cut path is set, and the preview handler falls back to
                                // getCutPath for such items.
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(imgPath);
                                localMedia.setPictureType("");
                                downloaded.add(localMedia);
                            }
                        } else {
                            filePath.add(pics.get(i));
                        }
                    }
                    // The list and the adapter may only be touched on the UI thread, so the images
                    // are added and the refresh is posted after the download loop ends.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            selectList.addAll(downloaded);
                            mAdapter_image.setSelect(selectList);
                        }
                    });
                }
            }).start();
        }else{
            //新建
            //更换标题
            right_icon.setText("历史记录");

            descripe.setText("文件借用申请");
            //设置显示的时间
            jytime_tv.setText(sdf.format(new Date()));
            ghtime_tv.setText(sdf.format(new Date()));
            // detailInfo is later given the chosen workflow's rule list by showWorkFlow, shown
            // here as a horizontal row.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(manager);
        }
        // Set up in both modes; in edit mode datas already holds the earlier files.
        lfinfo.setLayoutManager(new GridLayoutManager(this, 1));
        mLFFileAdapter = new LFFileAdapter(datas);
        lfinfo.setAdapter(mLFFileAdapter);


        mAdapter_image.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against a click arriving when the list is empty.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);

                    ArrayList<String> pics = new ArrayList<>();
                    String resPath = "";
                    // The archive check only looks at the compress path and then the plain path,
                    // so a downloaded item that has only a cut path yields "" and goes on to
                    // preview.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        resPath = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        resPath = media.getPath();
                    }


                    // Archive files cannot be previewed, so a toast is shown instead.
                    if (resPath.endsWith("rar") || resPath.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // Builds the preview list by preferring the compress path, then the path,
                        // then the cut path of each item.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                pics.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                pics.add(selectList.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                                pics.add(selectList.get(i).getCutPath());
                            }
                        }

                        Intent intent = new Intent(LFNewActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", pics);
                        // The tapped index is passed along so the preview can open at that image.
                        intent.putExtra("position", position);
                        try {
                            // If no activity can handle the preview, the exception is caught and
                            // nothing else happens.
                            startActivity(intent);
                        } catch (ActivityNotFoundException anf){
                            // 无法预览时忽略
                        }
                    }

                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes the image from the shared list, then hands the list back to the adapter
                // to redraw.
                selectList.remove(position);
                mAdapter_image.setSelect(selectList);
            }
        });

    }





    /**
     * Relies on mLFFileAdapter, which initDatas creates, for the file delete hook.
     */
    @Override
    public void initListeners() {
        work_flow.setOnClickListener(this);
        new_commit.setOnClickListener(this);
        addlf.setOnClickListener(this);

        jytime.setOnClickListener(this);
        ghtime.setOnClickListener(this);

        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        mTakePhoto.setOnClickListener(this);

        mLFFileAdapter.setOnDeleteListener(new LFFileAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // Removing from datas also removes the file from what gets submitted, since the
                // same list is sent.
                datas.remove(position);
                mLFFileAdapter.setDatas(datas);
            }
        });
    }

    @Override
    public void onClick(View view)  {
        switch (view.getId()){
            case R.id.work_flow:
                // With no cached reply, the flag is set and success case 0 opens the popup once
                // extras arrive.
                if(mResponse==null){
                    isWorkFlow = true;
                    mLFNewPresent.extras("");//获取流程和默认选项
                }else{
                    List<NewWorkflowBean> new_workflow = mResponse.getNew_workflow();
                    workflow.clear();
                    for(NewWorkflowBean bean: new_workflow){
                        // The workflow whose fid is "267" is left out of the choices.
                        if(!bean.getFid().equals("267")){
                            workflow.add(bean);
                        }
                    }
                    showWorkFlow(workflow);
                }
                break;
            case R.id.addlf:
                // Files can only be added once a workflow has been chosen.
                if(TextUtils.isEmpty(mFid)){
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                showJyInfo();
                break;
            case R.id.jytime:
                // The picker takes a "yyyy-MM-dd HH:mm" string, so a shown value in "yyyy-MM-dd"
                // form gets " 00:00" appended to reach that full form.
                String time = jytime_tv.getText().toString().trim();
                String jyTime = time +" 00:00";
                initDatePicker(jyTime, jytime_tv);
                break;
            case R.id.ghtime:
                String time2 = ghtime_tv.getText().toString().trim();
                String ghTime = time2 + " 00:00";
                initDatePicker(ghTime, ghtime_tv);
                break;

            case R.id.new_commit:
                // Checks run in order: workflow chosen, return date after start date, at least one
                // file, and a non-empty purpose; the first that fails shows a toast and stops.
                if(TextUtils.isEmpty(mFid)){
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                mJy = jytime_tv.getText().toString().trim();
                mGh = ghtime_tv.getText().toString().trim();
                long start = DateUtils.getSecondsFromDateNoMinute(mJy);
                long end  = DateUtils.getSecondsFromDateNoMinute(mGh);
                // Equal dates are rejected too, so borrowing and returning on the same day fails.
                if(end<=start){
                    ToastUtil.showToast("归还日期必须大于申请日期");
                    return;
                }
                if(datas.size()<1){
                    ToastUtil.showToast("请选择您要借用的文件");
                    return;
                }
                mUseFul = lf_reason.getText().toString();
                if(TextUtils.isEmpty(mUseFul)){
                    ToastUtil.showToast("请填写用途");
                    return;
                }
                // The button stays disabled until success (for any code other than 2) or error
                // enables it again, which blocks a second submit while one is in flight.
                showDialog(true);
                new_commit.setEnabled(false);

                // With no images, the form is submitted at once, carrying only the kept non-image
                // files in edit mode.
                // Otherwise the upload runs first, and success case 2 submits the form with the
                // joined names.
                if(selectList.size()==0){
                    if(mIsFromEdit){
                        mLFNewPresent.editLf(mId, mFid, mJy, mGh, mUseFul, datas, TextUtils.join("|", filePath));
                    }else {
                        mLFNewPresent.save( mFid, mJy, mGh, mUseFul, datas, "");
                    }
                }else {
                    //上传图片获取XX.jpg|XX.jpg|XX.jpg
                    mJBNewPresent.upLoad(selectList);
                }
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // Opens the detail list with the name, op and id that started this screen.
                Intent intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.takePhoto:
                // At most nine images in total; with six already shown, three more may be picked,
                // and with nine the toast appears instead.
                mInt = 9-mAdapter_image.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(this, mInt);
                break;

        }

    }

    /**
     * Opens a full-screen popup listing borrowable files, filled from the cached mResponse or, if
     * none, from a new extras request marked by isLFile. Tapping a row toggles its select flag,
     * unless the file's fm_state and reserve or delay fields block it, in which case a toast names
     * who holds or reserved it. Confirming replaces datas with only the rows marked in this popup,
     * so files chosen earlier but not marked again are dropped. Typing in the search box sends a
     * new extras request for each change, and success case 0 refills the list. The popup is
     * focusable so its EditText can take keyboard input.
     */
    private void showJyInfo() {
        View contentView = View.inflate(this, R.layout.pop_lf_info,  null);
        // The popup fills the screen.
        mSelectPop = new android.widget.PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mSelectPop.setOutsideTouchable(true);
        mSelectPop.setFocusable(true);
        mSelectPop.showAtLocation(contentView, Gravity.CENTER,0,0);

        ListView lf_file = (ListView) contentView.findViewById(R.id.lf_file);
        mAdapter = new LFSelectFileAdapter();
        lf_file.setAdapter(mAdapter);

        if(mResponse == null){
            isLFile = true;
            mLFNewPresent.extras("");//获取文件
        }else{
            mAdapter.setDatas(mResponse.getDetail());
        }

        lf_file.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The bean is read from the adapter's current list, which a search reply may have
                // replaced.
                LFDetailBean bean = mAdapter.getDatas().get(i);
                String fm_state = bean.getFm_state();
                String fm_reserveuName = bean.getFm_reserveuName();
                String fm_isdelay = bean.getFm_isdelay();
                // An already selected row is always unselected first, so a user can undo a pick
                // even if its state would now block it.
                if(bean.isSelect()){
                    bean.setSelect(false);
                    mAdapter.notifyDataSetChanged();
                } else if(fm_state.equals("3"))        {
                    ToastUtil.showToast("已被"+bean.getFm_loanuName()+"借用");
                }else if(fm_state.equals("2")&&!TextUtils.isEmpty(fm_reserveuName)){
                    ToastUtil.showToast("已被"+fm_reserveuName+"申请预定");
                }else if(fm_state.equals("2")&&fm_isdelay.equals("1")){
                    ToastUtil.showToast("已申请过延期");
                }else if(fm_state.equals("1")&&!TextUtils.isEmpty(fm_reserveuName)){
                    ToastUtil.showToast("已被"+fm_reserveuName+"预定");
                }else{
                    bean.setSelect(true);
                   mAdapter.notifyDataSetChanged();
                }
            }
        });
        contentView.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // datas is cleared and refilled in place so mLFFileAdapter, which shares it, sees
                // the new selection.
                datas.clear();
                List<LFDetailBean> datas1 = mAdapter.getDatas();
                for(LFDetailBean bean : datas1){
                    if(bean.isSelect()){
                        datas.add(bean);
                    }
                }
                mLFFileAdapter.setDatas(datas);
                // Select flags are reset on the popup beans so that reopening the popup from a
                // cached reply starts with no rows marked.
                for(LFDetailBean bean : datas1){
                    bean.setSelect(false);
                }
                if (mSelectPop != null && mSelectPop.isShowing()) {
                    mSelectPop.dismiss();
                    mSelectPop = null;
                }
            }
        });
        contentView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSelectPop != null && mSelectPop.isShowing()) {
                    mSelectPop.dismiss();
                    mSelectPop = null;
                }
            }
        });

        EditText et_search = (EditText) contentView.findViewById(R.id.search);
        et_search.addTextChangedListener(new EditTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               // Each keystroke sends a request with the whole current text; isSearch tells
               // success to put the reply into this popup's list.
               String search = s.toString();
                isSearch = true;
                mLFNewPresent.extras(search);
            }
        });
    }




    /**
     * Handles presenter replies by the code in obj[0]: 0 caches the extras and feeds whichever
     * popup asked for them, 1 and 3 finish the screen when the save or edit reply data is
     * "success", and 2 joins the uploaded image names and sends the form.
     */
    @Override
    public void success(Object... obj) {
        // Code 2 keeps the dialog up and the button disabled, because the upload is followed at
        // once by the save or edit request.
        if ((int) obj[0] != 2) {
            showDialog(false);
            new_commit.setEnabled(true);
        }
        switch ((int)obj[0]){
            //获取文件信息
            case 0:
                mResponse = (LFExtrasResponse) obj[1];
                // isWorkFlow, isLFile and isSearch record which action asked for extras. isWorkFlow
                // and isLFile are cleared once their reply is used, so a later reply does not reopen
                // the same popup. isSearch stays set while the file popup is showing.
                if(isWorkFlow){
                    isWorkFlow = false;
                    List<NewWorkflowBean> new_workflow = mResponse.getNew_workflow();
                    workflow.clear();
                    for(NewWorkflowBean bean: new_workflow){
                        if(!bean.getFid().equals("267")){
                            workflow.add(bean);
                        }
                    }
                    showWorkFlow(workflow);
                }
                //第一次加载获取文件信息
                if(isLFile){
                    isLFile = false;
                    mAdapter.setDatas(mResponse.getDetail());
                }
                if(isSearch){
                    isSearch = mSelectPop != null && mSelectPop.isShowing();
                    mAdapter.setDatas(mResponse.getDetail());
                }
                // Runs on every extras reply in edit mode, search replies included; the first
                // workflow whose fid equals mFid sets the shown name, and return ends the method
                // there.
                if(mIsFromEdit){
                    List<NewWorkflowBean> flows = mResponse.getNew_workflow();
                    for(NewWorkflowBean bean: flows){
                        if(bean.getFid().equals(mFid)){
                            String fname = bean.getFname();
                            workflow_tv.setText(fname);
                            return;
                        }
                    }
                }

                break;
            case 1:
                //文件借用申请提交
                String data1 = ((BaseBean)obj[1]).getData();
                // If the data is anything other than "success", the screen stays open with the
                // button already enabled again above.
                if(data1.equals("success")) {
                    ToastUtil.showToast("文件借用申请成功,等待审核");
                    finish();
                }
                break;
            case 2:
                //图片上传成功
                //删除临时文件
                PictureFileUtils.deleteCacheDirFile(this);

                // Names are joined with "|"; uploads "a.jpg" and "b.jpg" plus a kept "c.doc" in
                // filePath give "a.jpg|b.jpg|c.doc".
                StringBuilder stringBuilder = new StringBuilder();
                List<String> paths = (List<String>)obj[1];
                for (int i = 0; i < paths.size(); i++) {
                    stringBuilder.append(paths.get(i));
                    if(i!=(paths.size()-1)){
                        stringBuilder.append("|");
                    }
                }
                // The separator is added before the kept names only when there are some, so no
                // trailing "|" appears.
                if(filePath.size()>0){
                    stringBuilder.append("|");
                    for(int i = 0;i<filePath.size();i++){
                        stringBuilder.append(filePath.get(i));
                        if(i!=(filePath.size()-1)){
                            stringBuilder.append("|");
                        }
                    }
                }
                if(mIsFromEdit){
                    mLFNewPresent.editLf(mId, mFid, mJy, mGh, mUseFul, datas, stringBuilder.toString());
                }else {
                    mLFNewPresent.save( mFid, mJy, mGh, mUseFul, datas, stringBuilder.toString());//文件借用申请保存
                }
                break;
            case 3:
                //文件借用申请编辑
                String data2 = ((BaseBean)obj[1]).getData();
                if(data2.equals("success")) {
                    ToastUtil.showToast("文件借用编辑成功,等待审核");
                    finish();
                }
                break;
        }
    }

    /**
     * Any failure only hides the dialog and enables the button again, so the user can retry with
     * the same input.
     */
    @Override
    public void error(Object... obj) {
        showDialog(false);
        new_commit.setEnabled(true);
    }

    /**
     * Shows a date picker starting at the given "yyyy-MM-dd HH:mm" time and writes the chosen date
     * into the given TextView. The result is cut to its first ten characters, which keeps only the
     * "yyyy-MM-dd" part of a "yyyy-MM-dd HH:mm" value and matches the format read back at submit.
     */
    private void initDatePicker(String time, final TextView setText) {
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time_) {
                String substring = time_.substring(0, 10);
                setText.setText(substring);
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");
        mPicker.show(time);
        // 不显示时和分
        mPicker.showSpecificTime(false);
        // 允许循环滚动
        mPicker.setIsLoop(true);

    }

    /**
     * Filtered workflows shown in the popup, cleared and refilled on each open.
     */
    List<NewWorkflowBean> workflow = new ArrayList<>();

    /**
     * Opens a full-screen popup listing the given workflows; cancel or a tap on the background
     * dismisses it. Picking a row sets the shown name and mFid, and puts that workflow's rule list
     * into detailInfo, replacing the history shown there in edit mode.
     */
    private void showWorkFlow(final List<NewWorkflowBean> workflow){
        final View contentView = View.inflate(this, R.layout.pop_work_flow,  null);

        TextView title = (TextView) contentView.findViewById(R.id.title);
        title.setText("请选择申请方式");
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        ListView listView = (ListView) contentView.findViewById(R.id.pop);
        contentView.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        listView.setAdapter(new ExtrasAdapter(workflow));
        // This popup is not made focusable, unlike the file popup, since it has no text input.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(contentView, Gravity.CENTER,0,0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                String fname = workflow.get(position).getFname();
                workflow_tv.setText(fname);
                // Setting mFid here is what lets the add-file and commit actions proceed.
                mFid = workflow.get(position).getFid();

                detailInfo.setAdapter(new WorkFlowAdapter(workflow.get(position).getRulelist()));
            }

        });
    }


    /**
     * Picks up gallery results that carry PictureConfig.CHOOSE_REQUEST and a RESULT_OK code. The
     * chosen media are passed to the image adapter through addSelect, and the grid is made
     * visible. Results with any other code are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图库选择请求
                case PictureConfig.CHOOSE_REQUEST:
                    photos.setVisibility(View.VISIBLE);
                    // 图片选择结果回调
                    select1 = PictureSelector.obtainMultipleResult(data);
                    mAdapter_image.addSelect(select1);
                    break;
            }
        }
    }


}
