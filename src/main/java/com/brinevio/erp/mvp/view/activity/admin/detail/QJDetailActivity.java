/*
 * Shows one leave-style application loaded by id and op, and lets the viewer act on it: approve,
 * reject, forward it for reading, take it back, push a message or open the edit screen. initDatas
 * reads the intent extras and requests the detail. Every server reply comes back through success
 * or error with a numeric code in obj[0]; code 0 fills the screen, and the other codes report
 * actions that onClick started. mResponseQj, selectList, filePath, mPopupWindow and the makesure
 * fields are shared between the click handlers and those replies. Approving with attachments takes
 * two steps: upload first, then code 2 sends the approval with the joined file paths.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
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

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.Constant;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QjResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.QjNewActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One onClick handles every registered view and switches on the view id, so a new clickable view
 * needs both a listener in initListeners and a case there.
 */
public class QJDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView backname;//驳回的人
    private RelativeLayout backto;//驳回
    private ImageView iv_tel;//电话
    private ImageView iv_go;
    private ImageView iv_close;//取消转阅请求


    private String mId;//申请单id
    private RecyclerView detailInfo;//审批流程的recycleview
    private TextView describe;//顶部请假 加班 请款 等字眼
    private Button turnDown;//驳回
    private Button makeSure;//同意
    /**
     * Sent with mId to the detail, approve, reject and take-back requests, and passed to the edit
     * screen as "new_op".
     */
    private String mOp;
    /**
     * Read from the "name" extra and passed unchanged to the edit screen as "new_name".
     */
    private String new_name;
    private EditText opinion;//审批意见
    private String mVal;//驳回人的id
    private TextView qj_total_time;
    /**
     * Null until code 0 arrives. The click handlers and toEditActivity read it, so they rely on
     * the detail having loaded.
     */
    private QjResponse mResponseQj;
    private TextView jb_number;
    private LinearLayout jb_number_ll;
    private TextView qj_name;
    private ImageView qj_state;
    private TextView qj_apply_time;
    private TextView qj_time;
    private TextView qj_endTime;
    private TextView help_people;
    private TextView qj_type;
    private TextView qj_why;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    /**
     * Finished approval steps. Their count tells the flow adapter and the edit screen where the
     * pending steps begin in mList.
     */
    private List<HistoryBean> mHistory;
    /**
     * Approval steps taken from the detail. Entries from the current step onward are added to
     * mList after the history.
     */
    private List<WorkflowBeanX> mWorkflow;
    /**
     * Display list for the flow view: all history entries first, then the pending workflow
     * entries. It is also passed to the edit screen as a Serializable.
     */
    private ArrayList<FlowBean> mList;
    /**
     * Number of pictures the gallery may still add, computed as 9 minus the photo adapter's item
     * count.
     */
    private int mInt;
    private TextView qj_dept;
    private ImageView img_icon;
    private EditText zhuanyueopinion;
    /**
     * Name of the chosen forward reader. It is filled from an existing forward record on load, or
     * from the checked row on save.
     */
    private String zs_uname;
    /**
     * Id of the forward reader. It may already hold the existing reader from the detail, so it is
     * not always empty before a new choice.
     */
    private String zs_uid;
    private PhotoAdapter mAdapter;
    private RelativeLayout mRl_fujian;//如果人事请假病假可以上传附件
    private TextView mQj_yx;//如果是年休假才会显示总时间
    private LinearLayout optionll;//意见布局
    private LinearLayout ll_zhuanyue;//转阅的意见布局
    private LinearLayout mLl_qj_yx;
    private TextView accomplish_tv;//已经阅读字样
    private LinearLayout accomplish_ll;//已阅读布局
    private ShowDialog mShowDialog;
    private RelativeLayout zhuanyue;
    private TextView zhuanyuename;
    private TextView tv_zhuangyuename;
    private TextView tv_zhuanyue;//状态
    private TextView tv_unit_name;
    private RelativeLayout receiveMessage;//如果是短期外出这里为发送人
    private TextView receiver;//如果是短期外出这里为发送接收人
    private LinearLayout bottomButton;//下面的按钮
    private TextView right_icon;//右上角状态
    private String type;//0有附件1无附件
    /**
     * Candidate forward readers. It stays null until code 5 arrives, and zhuanyueTo will not open
     * the picker while it is null.
     */
    private QsTargetResponse tResponse;
    /**
     * Attachment paths from the server, relative to the server prefix. The background loader reads
     * them to split images from other files.
     */
    private ArrayList<String> mQj_pics;//图片数据
    private GridView photos;//图片
    private ListView mPopListView;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * Set from the "prepare" extra. It shows the opinion box and buttons, and makes the top-right
     * action cancel a pending forward instead of take-back or edit.
     */
    private boolean mIsFromPrepare;
    /**
     * Workflow id of the step now under review, set while mList is built. The value "100" together
     * with the category 病假 makes attachments visible and mandatory.
     */
    private String mPersonId = "0";
    /**
     * The three popups share this field and set it to null when they close, so only one popup is
     * tracked at a time.
     */
    private PopupWindow mPopupWindow;
    /**
     * Attachments in the grid: images downloaded from the server (only the cut path set) and
     * gallery picks. On approval, a non-empty list is uploaded before approving.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//选择的图片数据
    private boolean mIsFromFinish;//现在是否已完成模块
    private ArrayList<String> mPic;
    private ImageView mTakePhoto;
    /**
     * Server attachments that are not images. They are kept as paths and added after the uploaded
     * names when approval is sent in code 2.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    private int[] imgs = new int[]{R.mipmap.enclosure_icon, R.mipmap.enclosure_icon, R.mipmap.enclosure_icon};
    /**
     * Most recent gallery result, passed to the photo adapter's addSelect.
     */
    private List<LocalMedia> select1;
    /**
     * Push recipients checked at the last confirm. It is cleared and rebuilt each time the confirm
     * button is pressed.
     */
    private List<MakeBean> select = new ArrayList<>();
    /**
     * True while the background attachment thread runs. The approve button refuses to act until
     * the thread's UI callback clears it.
     */
    private boolean mPicsLoading;

    /**
     * Binds every view through $ by id. The flow list is also made non-scrolling here, and the
     * photo grid gets its adapter.
     */
    @Override
    protected void initViews() {
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        backto = (RelativeLayout) $(R.id.backto);
        backname = (TextView) $(R.id.backname);
        zhuanyue = (RelativeLayout) $(R.id.zhuanyue);
        zhuanyuename = (TextView) $(R.id.zhuanyuename);
        ll_zhuanyue = (LinearLayout) $(R.id.ll_zhuanyue);
        zhuanyueopinion = (EditText) $(R.id.zhuanyueopinion);
        tv_zhuanyue = (TextView) $(R.id.tv_zhuanyue);
        tv_zhuangyuename = (TextView) $(R.id.tv_zhuangyuename);
        iv_tel = (ImageView) $(R.id.iv_tel);
        iv_go = (ImageView) $(R.id.iv_go);
        iv_close = (ImageView) $(R.id.iv_close);
        optionll = (LinearLayout) $(R.id.optionll);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        opinion = (EditText) $(R.id.opinion);
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        right_icon = (TextView) $(R.id.right_icon);
        jb_number_ll = (LinearLayout) $(R.id.jb_number_ll);
        jb_number = (TextView) $(R.id.jb_number);
        describe = (TextView) $(R.id.describe);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        stopScrollRecy(detailInfo);
        qj_name = (TextView) $(R.id.name);
        qj_state = (ImageView) $(R.id.qj_state);
        qj_apply_time = (TextView) $(R.id.qj_apply_time);
        qj_time = (TextView) $(R.id.qj_time);
        qj_endTime = (TextView) $(R.id.qj_endTime);
        qj_total_time = (TextView) $(R.id.qj_total_time);
        help_people = (TextView) $(R.id.help_people);
        qj_type = (TextView) $(R.id.qj_type);
        qj_why = (TextView) $(R.id.qj_why);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        qj_dept = (TextView) $(R.id.qj_dept);
        img_icon = (ImageView) $(R.id.img_icon);
        mRl_fujian = (RelativeLayout) $(R.id.rl_fujian);
        mQj_yx = (TextView) $(R.id.qj_yx);
        mLl_qj_yx = (LinearLayout) $(R.id.ll_qj_yx);
        mTakePhoto = (ImageView) $(R.id.takePhoto);
        photos = (GridView) $(R.id.photos);

        // The adapter is created with selectList. Later changes reach it through setSelect or
        // addSelect, not through the grid itself.
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        tv_unit_name = (TextView) $(R.id.tv_unit_name);


    }


    /**
     * Connects the clickable views to onClick, and gives the photo grid its own tap (preview) and
     * delete handlers.
     */
    @Override
    public void initListeners() {
        super.initListeners();
        backto.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        mTakePhoto.setOnClickListener(this);

        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Taps on an empty grid are ignored.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = "";
                    ArrayList<String> list = new ArrayList<>();
                    // The tapped item's type comes from the compress path, else the plain path.
                    // The cut path is not checked, so a downloaded image (cut path only) leaves
                    // pictureType "" and goes on to preview.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    // Files ending in rar or zip cannot be previewed in the app. The user gets a
                    // toast and the preview never opens.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {//压缩包无法预览
                        ToastUtil.showToast("您好,请去PC端查看");
                        return;
                    }
                    // Builds the preview list over all items. A compress path gets the server
                    // prefix; a plain path or cut path is used as it is. An item with none of the
                    // three adds nothing.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                            list.add("http://erp.company.example/" + selectList.get(i).getCompressPath());
                        } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                            list.add(selectList.get(i).getPath());
                        } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                            list.add(selectList.get(i).getCutPath());
                        }
                    }
                    Intent intent = new Intent(QJDetailActivity.this, PreViewActivity.class);
                    // The preview gets the list built from the grid with the tapped index.
                    intent.putStringArrayListExtra("pics", list);
                    // The preview opens at the tapped index within the list built above.
                    intent.putExtra("position", position);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException anf) {
                    }

                }

            }

            @Override
            public void onDelete(int position, View v) {//删除图片
                // Removes the item by grid position and pushes the list back to the adapter so the
                // grid redraws.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });

    }

    /**
     * 禁止recycleview 滑动事件
     */
    private void stopScrollRecy(RecyclerView recyclerView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recyclerView.setNestedScrollingEnabled(false);
        }

        ScrollGridLayoutManager manager = new ScrollGridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView.setLayoutManager(manager);

    }

    //现在可以驳回那些人
    private void showBackTo(final List<ArrUsersBean> bailor) {
        View view = View.inflate(QJDetailActivity.this, R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择驳回到");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        ListView pop = (ListView) view.findViewById(R.id.pop);
        ShowBackToAdapter backAdapter = new ShowBackToAdapter(bailor);

        pop.setAdapter(backAdapter);


        // Full width, content height, anchored to the bottom of the window. A touch outside
        // dismisses it.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                backname.setText(bailor.get(position).getName());

                // mVal is the id sent with the reject request. Until a row is picked it stays
                // empty and rejection is refused.
                mVal = bailor.get(position).getVal();
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

    }

    /**
     * Opens a multi-select popup of push recipients. Each row tap flips isCheck on the bean
     * itself, so the checks stay on the response's list between openings of the popup.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        View view = View.inflate(QJDetailActivity.this, R.layout.pop_make_sure, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择推送人");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // select is rebuilt from the currently checked beans each time the user confirms.
                select.clear();
                StringBuffer buffername = new StringBuffer();
                StringBuffer buffervalue = new StringBuffer();
                for (MakeBean item : bailor) {
                    if (item.isCheck()) {
                        select.add(item);
                    }
                }

                // Joins names and ids with commas and no trailing comma. For checked A, B and C
                // this gives "A,B,C"; with nothing checked both strings become "".
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        buffername.append(select.get(i).getName());
                        buffervalue.append(select.get(i).getVal());
                    } else {
                        buffername.append(select.get(i).getName() + ",");
                        buffervalue.append(select.get(i).getVal() + ",");
                    }
                }
                // These strings go into every ClickMakeSureBean built on approval. They stay null
                // if this popup was never confirmed.
                makesureName = buffername.toString();
                makesureId = buffervalue.toString();
                receiver.setText(makesureName);

            }
        });

        ListView pop = (ListView) view.findViewById(R.id.pop);
        final MakeSureAdapter backAdapter = new MakeSureAdapter(bailor);

        pop.setAdapter(backAdapter);


        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MakeBean makeBean = bailor.get(position);
                // Flips the check and redraws the list. Nothing is sent until the confirm button
                // is pressed.
                makeBean.setCheck(!makeBean.isCheck());
                backAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancels a pending forward by taking back its record, then restores the approve and
            // reject buttons and makes the forward row tappable again. The screen switches back
            // without waiting for the server reply.
            case R.id.iv_close://取消转阅
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", mResponseQj.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;
            case R.id.iv_tel://拨打电话
                // Phone number of the forward reader, from the forward record.
                String tel = mResponseQj.getZsexist().getTel();
                if (tel == null || tel.equals("")) {
                    ToastUtil.showToast("号码为空！");
                    return;
                }
                // Without the CALL_PHONE permission it only asks for it (request code 0), and no
                // call is placed on this tap.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                } else {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel)));
                }
                break;
            case R.id.backto://驳回
                showBackTo(mResponseQj.getArrUsers());
                break;
            case R.id.zhuanyue://转阅
                zhuanyueTo();
                break;
            case R.id.makeSure://同意
                // Approval is blocked while server attachments are still being downloaded into
                // selectList.
                if (mPicsLoading) {
                    ToastUtil.showToast("附件加载中，请稍后");
                    return;
                }
                int size1 = selectList.size();
                // At the step with workflow id "100" on a 病假 application, at least one attachment
                // is required and a progress dialog is shown.
                if (mPersonId.equals("100") && qj_type.getText().toString().equals("病假")) {//说明是人事
                    if (size1 == 0) {
                        ToastUtil.showToast("请上传附件");
                        return;
                    }
                    String opi=opinion.getText().toString().trim();
                    ClickMakeSureBean bean=new ClickMakeSureBean();
                    // The push text is R.string.makesure filled with the applicant name, "请假", the
                    // stored u_truename and the opinion. Name and uid come from the push-recipient
                    // popup.
                    bean.setContent(String.format(getResources().getString(R.string.makesure),mResponseQj.getData().getQj_applyuname(),"请假",SharedPreferenceUtils.getStringData("u_truename",null),opi));
                    bean.setName(makesureName);
                    bean.setUid(makesureId);
                    // Only the user stored as the current step's recipient (qj_recvuid equal to
                    // the saved u_id) may act. Otherwise the application may have been taken back.
                    if (mResponseQj.getData().getQj_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                        showDialog(true);
                        // Here size1 is already above zero, so this branch always uploads. The
                        // upload reply comes back as code 2, which sends the approval.
                        if (selectList.size() == 0) {
                            mJBNewPresent.makeSure(mId, mOp, opi,bean);
                        } else {
                            mJBNewPresent.upLoad(selectList);
                        }
                    } else {
                        ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                    }
                    return;
                }

                // Ordinary approval: the same push bean, but no attachment requirement and no
                // progress dialog. With attachments it still uploads first.
                String opi=opinion.getText().toString().trim();
                ClickMakeSureBean bean=new ClickMakeSureBean();
                bean.setContent(String.format(getResources().getString(R.string.makesure),mResponseQj.getData().getQj_applyuname(),"请假",SharedPreferenceUtils.getStringData("u_truename",null),opi));
                bean.setName(makesureName);
                bean.setUid(makesureId);
                if (mResponseQj.getData().getQj_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                     if (selectList.size() == 0) {
                        mJBNewPresent.makeSure(mId, mOp, opi,bean);
                    } else {
                        mJBNewPresent.upLoad(selectList);
                    }
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }

                break;
            // Rejection requires an opinion and then a chosen target, checked in that order. Only
            // then is the recipient check done and the request sent; its reply is code 6.
            case R.id.turnDown://驳回
                String op = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(op)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                } else if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                } else if (mResponseQj.getData().getQj_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, op, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;

            case R.id.rl_left://返回
                finish();
                break;

            case R.id.rl_right://取回或编辑
                // From the to-do list the top-right action only cancels a forward, and only while
                // its label reads "取回", which is set when a forward is pending.
                if (mIsFromPrepare) {//如果是从代办来的话
                    String text = right_icon.getText().toString();
                    if (text.equals("取回")){
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", mResponseQj.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                } else {
                    // If the application can still be taken back, that is requested (reply code
                    // 4), and editing is not offered on this tap.
                    if (mResponseQj.getData().isTakeback()) {//如果可以取回
                        mJBNewPresent.takeBack(mOp, mResponseQj.getData().getQj_id());
                        return;
                    }

                    // Otherwise, when the current recipient is this user, the edit screen opens.
                    if (!mResponseQj.getData().isTakeback() && mResponseQj.getData().getQj_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {//如果属自己
                        toEditActivity();
                    }
                }
                break;

            case R.id.receiveMessage://短期外出接收人
                // Pushing a message needs an opinion, because that text is placed in the push
                // content.
                if (TextUtils.isEmpty(opinion.getText().toString().trim())){
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                showMakeSure(mResponseQj.getArrUsers_jpush());

                break;
            case R.id.takePhoto:
                // At most nine attachments. For example, with 7 in the adapter the gallery may add
                // 2; with 9 the user gets a toast and the gallery does not open.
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
     * Comma-joined push recipient ids and names from showMakeSure.
     */
    private String makesureId;
    private String makesureName;

    /**
     * 转阅拿数据
     */
    private void zhuanyueTo() {
        if (tResponse == null) {
            ToastUtil.showToast("转阅人加载中，请稍后");
            return;
        }
        View view = View.inflate(QJDetailActivity.this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择转阅人");

        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change sends a new candidate query filtered by the typed name. Its
                // reply (code 5) replaces the adapter data.
                mQSNewPresent.target("qj", mResponseQj.getData().getQj_id(), ed_search.getText().toString(), "");
            }

        });


        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//取消popupwindow
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        // This picker uses a save button instead of the cancel button. Tapping the background view
        // closes it.
        view.findViewById(R.id.cancel).setVisibility(View.GONE);
        view.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //遍历列表，取选中的转阅人
                for (int i = 0; i < tResponse.getData().size(); i++) {
                    if (tResponse.getData().get(i).isIsclick()) {
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid = tResponse.getData().get(i).getU_id();
                    }
                }
                if (TextUtils.isEmpty(zs_uid)) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }
                // A null forward state means no forward exists yet, so a new one is saved (reply
                // code 16). Otherwise the existing record is edited by its id (reply code 17).
                if (mResponseQj.getZsexist().getZs_state() == null) {//如果第一次没有转阅
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponseQj.getData().getQj_number());
                } else {
                    mWXNewPresent.editZS(mResponseQj.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponseQj.getData().getQj_number());
                }
                // The waiting state is shown at once, before the server confirms. A success reply
                // then closes the screen.
                turnDown.setVisibility(View.GONE);
                makeSure.setVisibility(View.GONE);
                iv_tel.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待" + zs_uname + "审批意见");
                iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

            }
        });
        mPopListView = (ListView) view.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // Focusable so the search EditText inside the popup can receive keyboard input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Reads the mode flags from the intent, sets which approval controls are visible, and requests
     * the detail, which comes back as code 0.
     */
    @Override
    public void initDatas() {
        Intent intent = getIntent();
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        super.initDatas();
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        mPic = intent.getStringArrayListExtra("pic");
        // Opened from the to-do list: the opinion box, forward row and buttons are shown. In every
        // other mode the opinion box and buttons are hidden.
        if (mIsFromPrepare) {//如果是从我的推送过来的代办
            optionll.setVisibility(View.VISIBLE);
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);

        } else {
            optionll.setVisibility(View.GONE);
            bottomButton.setVisibility(View.GONE);
        }
        int message = getIntent().getIntExtra("message", 0);
        // message == 1 hides the buttons even in to-do mode.
        if (message == 1) {
            bottomButton.setVisibility(View.GONE);
        }


        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        //如需编辑的一些明细
        new_name = getIntent().getStringExtra("name");

        String s = getIntent().getStringExtra("name");
        // Temporary title from the "name" extra. The category name from the detail replaces it.
        describe.setText(s + "详情");
        //根据  f也就是审批中那个标识   然后   审批单id
        mFiledDetailPresent.filedDetail(mOp, mId);

    }


    /**
     * Handles every presenter reply. obj[0] selects the case and obj[1] carries the payload, and
     * the progress dialog is dismissed first whatever the code.
     */
    @Override
    public void success(Object... obj) {
        showDialog(false);
        int what = (int) obj[0];
        switch (what) {
            case 0://流程明细
                mResponseQj = (QjResponse) obj[1];

                // Fetches forward candidates in advance with an empty name filter, so the forward
                // picker has data when tapped.
                mQSNewPresent.target("qj", mResponseQj.getData().getQj_id(), "", "");//预先获取转阅人
                describe.setText(mResponseQj.getData().getFname() + "详情");
                if (mResponseQj.getData().getFname().equals("短期外出")) {
                    tv_unit_name.setText("请假时间");
                }
                mQj_pics = (ArrayList<String>) mResponseQj.getData().getQj_pics();
                // type records whether the application has server attachments: "0" when it has,
                // "1" when it has none.
                if (mQj_pics != null && mQj_pics.size() > 0) {
                    type = "0";
                    // Server attachments are handled off the UI thread. Image paths are downloaded
                    // and saved locally, then put into selectList as cut paths. Every other path
                    // goes to filePath. Both lists and the adapter are updated on the UI thread
                    // only after the whole loop ends.
                    mPicsLoading = true;
                    new Thread(new Runnable() {
                        private Bitmap mImage;
                        @Override
                        public void run() {
                            final List<LocalMedia> loaded = new ArrayList<>();
                            final List<String> files = new ArrayList<>();
                            for (int i = 0; i < mQj_pics.size(); i++) {

                                // Names ending in png, jpg, jpeg, gif, bmp or a bare "." are
                                // treated as images. Any other name goes to filePath untouched.
                                if (mQj_pics.get(i).endsWith("png") || mQj_pics.get(i).endsWith("jpg") || mQj_pics.get(i).endsWith("jpeg") || mQj_pics.get(i).endsWith("gif") || mQj_pics.get(i).endsWith("bmp")|| mQj_pics.get(i).endsWith(".")) {
                                    //转bitmap保存到本地
                                    mImage = ImageService.getImage("http://erp.company.example/" + mQj_pics.get(i));
                                    File file = new File(Constant.PATH_IMG);
                                    if (!file.exists()) {//如果文件夹不存在
                                        file.mkdirs();//创建文件夹
                                    }
                                    // An image that fails to download is skipped, so selectList
                                    // can end up shorter than the image count.
                                    if (mImage!=null){
                                        // The local name combines the current time in milliseconds
                                        // with the index, so for example the third picture ends in
                                        // "_2.jpg" and names within one load stay distinct.
                                        String fileName=System.currentTimeMillis()+"_"+i+".jpg";
                                        String wwwCompress =  SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, fileName, mImage);//path是保存图片路径

                                        LocalMedia media=new LocalMedia();
                                        // Downloaded images carry only a cut path, so the preview
                                        // uses them as local files without the server prefix.
                                        media.setCutPath(wwwCompress);
                                        media.setPictureType("1");
                                        loaded.add(media);
                                    }

                                }else {
                                    files.add(mQj_pics.get(i));
                                }

                            }
                            // The shared lists and the adapter are changed only on the UI thread,
                            // and mPicsLoading is cleared in the same step.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    selectList.addAll(loaded);
                                    filePath.addAll(files);
                                    mPicsLoading = false;
                                    mAdapter.setSelect(selectList);

                                }
                            });
                        }
                    }).start();




                } else {
                    photos.setVisibility(View.GONE);
                    type = "1";
                }
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponseQj.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                //判断状态
                if (mIsFromFinish) {//如果是从完结界面跳过来的
                    if (mResponseQj.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {//转阅
                    right_icon.setText("");
                    if (mResponseQj.getZsexist().getZs_state() != null) {//已经转阅

                        zs_uid = mResponseQj.getZsexist().getZs_uid();//转阅人id
                        zs_uname = mResponseQj.getZsexist().getZs_uname();

                        // Forward state "0": the reader has answered, so their opinion is shown.
                        // State "2": waiting for the reader, so approval is hidden and 取回 cancels
                        // the forward. Any other state only shows the reader's name.
                        if (mResponseQj.getZsexist().getZs_state().equals("0")) {//转阅人已给出意见

                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mResponseQj.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(mResponseQj.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else if (mResponseQj.getZsexist().getZs_state().equals("2")) {
                            right_icon.setText("取回");
                            zhuanyuename.setText(mResponseQj.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待" + mResponseQj.getZsexist().getZs_uname() + "审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        } else {
                            zhuanyuename.setText(mResponseQj.getZsexist().getZs_uname());
                        }


                    }
                } else if (Integer.parseInt(mResponseQj.getData().getQj_state()) > 2) {
                    rl_right.setVisibility(View.GONE);
                } else {
                    if (mResponseQj.getData().isTakeback()) {//如果可以取回
                        right_icon.setText("取回");
                    } else if (!mResponseQj.getData().isTakeback() && mResponseQj.getData().getQj_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {//如果属自己
                        right_icon.setText("编辑");
                        // The dialog is created once and reused. It cannot be closed with back or
                        // an outside touch, so the user must pick yes or no.
                        if (mShowDialog == null) {
                            mShowDialog = new ShowDialog(this);
                        }
                        mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage("请假信息可编辑，是否编辑?", Color.BLACK).setTitle("提示", Color.parseColor("#57caa1")).setYesColor("确定", Color.parseColor("#57caa1")).setCancleColor("取消", Color.parseColor("#555555")).setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {


                                mShowDialog.dismiss();
                                toEditActivity();
                            }
                        }).setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {

                                mShowDialog.dismiss();
                            }
                        }).show();
                    } else {
                        rl_right.setVisibility(View.GONE);
                    }
                }
                Glide.with(this).load(mResponseQj.getData().getUsertruepic()).into(img_icon);

                //点击查看头像
                HeadImagePreview.preview(QJDetailActivity.this, mResponseQj.getData().getUsertruepic(), img_icon);
                // Category id "5" is the only case that shows the job number row.
                if (mResponseQj.getData().getQj_categoryid().equals("5")) {
                    jb_number_ll.setVisibility(View.VISIBLE);
                    jb_number.setText(mResponseQj.getData().getQj_jobnumber());

                } else {
                    jb_number_ll.setVisibility(View.GONE);
                }
                qj_dept.setText(mResponseQj.getData().getQj_dept());
                qj_name.setText(mResponseQj.getData().getQj_applyuname());
                if (mResponseQj.getData().getQj_state().equals("0"))
                    qj_state.setImageResource(R.mipmap.unauditting);
                else
                    qj_state.setImageResource(R.mipmap.auditting);

                qj_apply_time.setText(DateFormatTool.format(mResponseQj.getData().getQj_applydate()));
                qj_time.setText(DateFormatTool.format(mResponseQj.getData().getQj_startdate()));
                qj_endTime.setText(DateFormatTool.format(mResponseQj.getData().getQj_enddate()));
                // Fid "900" shows the total in hours; every other fid shows days.
                if (mResponseQj.getData().getFid().equals("900")) {
                    qj_total_time.setText(mResponseQj.getData().getQj_hours() + "小时");
                } else {
                    qj_total_time.setText(mResponseQj.getData().getQj_days() + "天");
                }
                String qj_states = mResponseQj.getData().getQj_state();//当前审批步骤

                help_people.setText(mResponseQj.getData().getQj_touname());
                qj_type.setText(mResponseQj.getData().getQj_category());
                // Applications whose category starts with 年休 also show qj_sum in days.
                if (mResponseQj.getData().getQj_category().substring(0, 2).equals("年休")) {
                    mLl_qj_yx.setVisibility(View.VISIBLE);
                    mQj_yx.setText(mResponseQj.getData().getQj_sum() + "天");
                }
                qj_why.setText(mResponseQj.getData().getQj_detail());

                mHistory = mResponseQj.getHistory();
                mWorkflow = mResponseQj.getWorkflow();
                mList = new ArrayList<>();
                // Each history entry becomes a flow row that carries its role as the name, its
                // state, op, time and the overall step.
                for (HistoryBean item : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(item.getPhone());
                    flowBean.setAccepttime(item.getAs_assessortime());
                    flowBean.setTruename(item.getAs_role());
                    flowBean.setState(item.getAs_state());
                    flowBean.setOp(item.getAs_op());
                    flowBean.setId(item.getAs_id());
                    flowBean.setU_id(item.getAs_roleid());
                    flowBean.setStep(mResponseQj.getData().getQj_state());
                    flowBean.setZsAssessor(item.getZsAssessor());
                    mList.add(flowBean);
                }
                // Pending rows are added only for a non-empty, non-zero state with a workflow
                // present. For state "3", i starts at 2, so entries from index 2 on are added, and
                // index 2 is marked 审核中 with its id stored in mPersonId.
                if (!TextUtils.isEmpty(qj_states) && Integer.parseInt(qj_states) != 0 && mWorkflow != null) {
                    //审批到哪个级别
                    int i = Integer.parseInt(qj_states) - 1;
                    int start = i;//当前审核的步骤
                    for (; i < mWorkflow.size(); i++) {
                        FlowBean flowBean = new FlowBean();
                        flowBean.setPhone(mWorkflow.get(i).getPhone());
                        flowBean.setTruename(mWorkflow.get(i).getTruename());
                        flowBean.setState(qj_states);
                        flowBean.setId(mWorkflow.get(i).getId());
                        flowBean.setU_id(mWorkflow.get(i).getUid());
                        flowBean.setTels(mWorkflow.get(i).getTels());
                        if (i == start) {
                            flowBean.setAccepttime("审核中");
                            mPersonId = mWorkflow.get(i).getId();
                        }
                        mList.add(flowBean);
                    }
                }
                if (mPersonId.equals("100") && qj_type.getText().toString().equals("病假")) {//说明审批到人事这一步
                    mRl_fujian.setVisibility(View.VISIBLE);
                }

                // The adapter gets the history count, so it can tell finished rows (the first
                // mHistory.size()) from pending ones.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;
            case 6://驳回
                BaseBean turnDown = (BaseBean) obj[1];
                // The reply's data is the literal "success" on success. Anything else is shown as
                // the error text.
                if (turnDown.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(turnDown.getData());
                }
                break;

            case 8://同意
                BaseBean makeSure = (BaseBean) obj[1];
                if (makeSure.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(makeSure.getData());
                }
                break;
            case 4://取回
                BaseBean takeBack = (BaseBean) obj[1];
                if (takeBack.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    // From to-do mode a successful take-back only shows the toast. Otherwise the
                    // edit screen opens, or, from the finished list, the to-do list opens at step
                    // 1 and this screen closes.
                    if (mIsFromPrepare) {


                    } else {
                        if (!mIsFromFinish) {
                            toEditActivity();
                            right_icon.setText("编辑");
                        } else {
                            Intent copyCentent = new Intent(this, PrepareWorkListActivity.class);
                            copyCentent.putExtra("name", getIntent().getStringExtra("name"));
                            copyCentent.putExtra("prefix", mOp);
                            copyCentent.putExtra("step", 1);
                            startActivity(copyCentent);
                            finish();
                        }


                    }
                }
                break;


            case 16://转阅申请
                BaseBean b = (BaseBean) obj[1];
                if (b.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(b.getData());
                }
                break;
            case 17://转阅申请的修改
                BaseBean b1 = (BaseBean) obj[1];
                if (b1.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(b1.getData());
                }
                break;
            // The upload finished: obj[1] holds the uploaded file names. The push bean is rebuilt
            // from the current opinion and recipients, and the picture library's cache is cleared.
            case 2://附件上传完成
                String opi = opinion.getText().toString().trim();
                ClickMakeSureBean bean=new ClickMakeSureBean();
                bean.setContent(String.format(getResources().getString(R.string.makesure),mResponseQj.getData().getQj_applyuname(),"请假",SharedPreferenceUtils.getStringData("u_truename",null),opi));
                bean.setName(makesureName);
                bean.setUid(makesureId);
                PictureFileUtils.deleteCacheDirFile(this);
                StringBuilder builder = new StringBuilder();
                List list = (List) obj[1];//返回文件路径名称
                // Joins the uploaded names and then the kept non-image server paths with "|". For
                // uploads [a.jpg, b.jpg] and filePath [c.pdf] this gives "a.jpg|b.jpg|c.pdf",
                // which is sent with the approval.
                for (int i = 0; i < list.size(); i++) {
                    builder.append((String) list.get(i));
                    if (i != list.size() - 1) {
                        builder.append("|");

                    }
                }
                if (filePath.size() > 0) {
                    builder.append("|");
                    for (int j = 0; j < filePath.size(); j++) {
                        builder.append(filePath.get(j));
                        if (j != filePath.size() - 1) {
                            builder.append("|");
                        }

                    }
                }
                mJBNewPresent.makeSure1(mId, mOp, opi, bean,builder.toString());
                break;
            case 5://转阅人拿到数据
                showDialog(false);
                tResponse = (QsTargetResponse) obj[1];
                // The adapter exists only after the picker has been opened once. Before that the
                // new data waits in tResponse for zhuanyueTo.
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }


                break;
        }

    }

    /**
     * Opens the edit screen with the application's fields and the flow list, then closes this
     * screen. The dates passed are the formatted texts shown in the views, not the raw values from
     * the response.
     */
    private void toEditActivity() {
        //没有被取回就可以编辑
        String qj_categoryid = mResponseQj.getData().getFid();

        String start = qj_time.getText().toString().trim();
        String end = qj_endTime.getText().toString().trim();
        String people = help_people.getText().toString().trim();
        String type = qj_type.getText().toString().trim();
        String qj_jobnumber = mResponseQj.getData().getQj_jobnumber();
        Intent intent = new Intent(QJDetailActivity.this, QjNewActivity.class);
        intent.putExtra("id", mResponseQj.getData().getQj_id());
        intent.putExtra("fid", qj_categoryid);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        intent.putExtra("day", mResponseQj.getData().getQj_days());
        intent.putExtra("hour", mResponseQj.getData().getQj_hours());
        intent.putExtra("new_op", mOp);
        intent.putExtra("new_name", new_name);
        intent.putExtra("people", people);
        intent.putExtra("type", type);
        intent.putExtra("qj_jobnumber", qj_jobnumber);
        // The history count is passed so the edit screen can tell the finished steps from the
        // pending ones in the flow list.
        intent.putExtra("size", mHistory.size());
        intent.putExtra("isFromEdit", true);
        intent.putExtra("reason", qj_why.getText().toString().trim());
        intent.putExtra("qj_pregnant", mResponseQj.getData().getQj_pregnant());
        intent.putExtra("qj_pregnantend", mResponseQj.getData().getQj_pregnantend());
        Bundle bundle = new Bundle();
        bundle.putSerializable("flow", mList);
        intent.putExtras(bundle);


        startActivity(intent);
        finish();
    }


    /**
     * Every failure dismisses the progress dialog. Only a failed detail load (code 0) shows its
     * exception message.
     */
    @Override
    public void error(Object... obj) {
        showDialog(false);
        int type = (int) obj[0];
        switch (type) {
            case 0://流程明细
                Exception detail = (Exception) obj[1];
                ToastTestUtil.showToast(detail.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful gallery picks are handled. They are appended to the grid, which is made
        // visible again in case it was hidden because the application had no server attachments.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://调用相册执行回调
                    photos.setVisibility(View.VISIBLE);
                    select1 = PictureSelector.obtainMultipleResult(data);
                    mAdapter.addSelect(select1);

                    break;

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Layout inflated by the base activity before initViews binds its ids.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_qj_detail;
    }
}
