/*
 * Shows the details of the application whose id arrives in the intent, and decides what the
 * header's right button offers. initDatas reads the "isFromFinish", "prepare" and "id" extras and
 * requests the details. The type 3 reply fills the workflow name, the remark, a list of
 * ProjectBean rows built from the booking notes and a picture grid, and then labels the button
 * "取回" or "编辑", or hides it. Pressing "取回" sends takeBack; its type 4 reply, like the edit path,
 * opens AddBreakbulkApplyActivity with type "0", the id and the raw picture paths, and then closes
 * this screen.
 */
package com.brinevio.erp.mvp.view.activity.Maoyi;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbPicAdapter1;
import com.brinevio.erp.adapter.Module.ProjectAdapter1;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.BreakbulkDetailsBean;
import com.brinevio.erp.mvp.module.Bean.ProjectBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.MyGrideView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class BreakbulkDetailsActivity extends BaseActivity implements View.OnClickListener {


    private TextView mDescribe;
    private RelativeLayout mRl_left;
    private String mId;
    private RelativeLayout mRl_right;
    private TextView mRight_icon;
    private RecyclerView mRv_project;
    private MyGrideView mPhotos;
    /**
     * These flags are read from the intent and default to false. When both are false, success
     * takes the branch where the label is chosen from fd_state, takeback and the stored user id.
     */
    private boolean mIsFromFinish;
    private boolean mIsFromPrepare;
    private BreakbulkDetailsBean mBreakbulkdetail;
    private EditText mEt_remake;
    private TextView mFd_workflow;
    private ProjectAdapter1 mAdapter;
    /**
     * Rows shown by mAdapter, built from the booking notes in the type 3 reply.
     */
    private List<ProjectBean> Projectdata = new ArrayList<>();
    /**
     * mPics1 holds the picture paths with the server prefix, for the grid. mPics2 holds the raw
     * paths for the preview and the editor. Both stay null until the type 3 reply arrives.
     */
    private ArrayList<String> mPics1;
    private ArrayList<String> mPics2;
    private LinearLayout mAdd_project;
    private ShowDialog mShowDialog;

    @Override
    public void initDatas() {
        super.initDatas();
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        mId = getIntent().getStringExtra("id");
        // The "fd" argument and the id select the record; its reply arrives in success as type 3.
        mBreakbulkApply.Fddetails("fd", mId);
    }


    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("放单申请详情");
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRight_icon = (TextView) $(R.id.right_icon);
        // "提交" stays on the button until the type 3 reply relabels or hides it. onClick treats any
        // label other than "编辑" as a take-back request.
        mRight_icon.setText("提交");


        mFd_workflow = (TextView) $(R.id.fd_workflow);
        mEt_remake = (EditText) $(R.id.et_remake);
        mRv_project = (RecyclerView) $(R.id.rv_project);
        mPhotos = (MyGrideView) $(R.id.photos);
        mAdd_project = (LinearLayout) $(R.id.add_project);

        mAdapter = new ProjectAdapter1();
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRv_project.setAdapter(mAdapter);
        mRv_project.setLayoutManager(new LinearLayoutManager(this));

        // Making the field non-focusable lets it display the remark without allowing edits on this
        // screen.
        mEt_remake.setFocusable(false);

        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_breakbulk_details;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:

                // With the "编辑" label a tap opens the editor; otherwise it sends a take-back
                // request, and its result arrives as type 4. This needs mBreakbulkdetail, which is
                // set only after the type 3 details result.
                if (mBreakbulkdetail == null) {
                    break;
                }
                if ("编辑".equals(mRight_icon.getText().toString())) {
                    toEditActivity();
                } else {
                    // The take-back uses the fd_id from the loaded details, not the id passed in
                    // the intent.
                    mJBNewPresent.takeBack("fd", mBreakbulkdetail.getData().getFd_id());
                }

                break;
        }
    }

    @Override
    public void success(Object... objects) {
        int type = (int) objects[0];
        switch (type) {
            case 3:
                mBreakbulkdetail = (BreakbulkDetailsBean) objects[1];
                BreakbulkDetailsBean.DataBean data = mBreakbulkdetail.getData();

                mBreakbulkdetail.getData().isTakeback();

                // Opened from a submitted list, the button reads "取回" when the record can be taken
                // back and is hidden otherwise. With "prepare" set, it is always hidden. In any
                // other case, a state above 2 hides it; otherwise a record that can be taken back
                // gets "取回", a record whose receiver is the stored user gets "编辑" plus a prompt,
                // and anything else hides it.
                if (mIsFromFinish) {
                    //来自已提交
                    if (mBreakbulkdetail.getData().isTakeback()) {
                        //审批中
                        mRight_icon.setText("取回");
                    } else {
                        //审批不中不可编辑
                        mRight_icon.setVisibility(View.GONE);
                    }

                } else if (mIsFromPrepare) {
                    //只能看不能编辑
                    mRight_icon.setVisibility(View.GONE);
                } else {
                    //来自未提交
                    if (Integer.parseInt(mBreakbulkdetail.getData().getFd_state()) > 2) {
                        //不可编辑
                        mRight_icon.setVisibility(View.GONE);
                    } else {
                        //可以编辑
                        if (mBreakbulkdetail.getData().isTakeback()) {
                            mRight_icon.setText("取回");
                        } else if (!mBreakbulkdetail.getData().isTakeback() && mBreakbulkdetail.getData().getFd_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                            mRight_icon.setText("编辑");
                            // The dialog is created once and reused. Back and outside taps are
                            // disabled, so only its two buttons close it.
                            if (mShowDialog == null) {
                                mShowDialog = new ShowDialog(this);
                            }
                            mShowDialog.setDissmissByBack(false)
                                    .setDissmissByOutside(false)
                                    .setMessage("出差申请还未提交，是否编辑?", Color.BLACK)
                                    .setTitle("提示", Color.parseColor("#57caa1"))
                                    .setYesColor("确定", Color.parseColor("#57caa1"))
                                    .setCancleColor("取消", Color.parseColor("#555555"))
                                    .setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            // The dialog is dismissed before toEditActivity, which
                                            // starts the editor and then finishes this screen.
                                            mShowDialog.dismiss();
                                            toEditActivity();
                                        }
                                    })
                                    .setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                                        @Override
                                        public void onNoClick() {
                                            mShowDialog.dismiss();
                                        }
                                    })
                                    .show();
                        } else {
                            mRight_icon.setVisibility(View.GONE);
                        }
                    }
                }


                mFd_workflow.setText(data.getFname());
                mEt_remake.setText(data.getFd_detail());
                List<BreakbulkDetailsBean.DataBean.BookingnoteBean> bookingnote = data.getBookingnote();
                // a always equals i + 1, so the rows are numbered from 1: three booking notes give
                // the suffixes 1, 2 and 3.
                int a = 0;
                for (int i = 0; i < bookingnote.size(); i++) {
                    a = a + 1;
                    ProjectBean pro = new ProjectBean();
                    pro.setName("提单项目" + a);
                    pro.setNum(bookingnote.get(i).getBnote_billnum());
                    pro.setOperation(bookingnote.get(i).getBnote_operator());
                    pro.setClient(bookingnote.get(i).getBnote_cus());
                    pro.setOutwardNum(bookingnote.get(i).getBnote_num());
                    pro.setStartTime(bookingnote.get(i).getBnote_fsailingdate());
                    pro.setArrivalTime(bookingnote.get(i).getBnote_fportdate());
                    pro.setPrincipal(bookingnote.get(i).getBnote_service());
                    pro.setBnote_id(bookingnote.get(i).getBnote_id());
                    Projectdata.add(pro);
                }
                // The adapter gets the Projectdata list itself, so it shows whatever that list
                // holds.
                mAdapter.setNewData(Projectdata);

                List<String> pics = data.getPics();
                mPics1 = new ArrayList<>();
                mPics2 = new ArrayList<>();
                // Each path is stored twice, once with the fixed server prefix for loading in the
                // grid and once unchanged for the preview and the editor, keeping both lists in
                // the same order.
                for (int i = 0; i < pics.size(); i++) {
                    String pic = pics.get(i);
                    mPics1.add("http://erp.company.example/" + pic);
                    mPics2.add(pic);
                }
                JbPicAdapter1 adapter = new JbPicAdapter1(mPics1);
                mPhotos.setAdapter(adapter);
                // The preview gets the raw paths and the tapped position. The position matches
                // because mPics2 and the grid's mPics1 share the same order.
                mPhotos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(BreakbulkDetailsActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", mPics2);
                        intent.putExtra("position", position);
                        startActivity(intent);

                    }
                });


                break;
            case 4:
                // For type 4, objects[1] is a BaseBean whose data string "success" marks a
                // completed take-back. Any other string does nothing and shows no message.
                String data1 = ((BaseBean) objects[1]).getData();
                if (data1.equals("success")) {
                    ToastUtil.showToast("取回成功");
                    Intent intent = new Intent(this, AddBreakbulkApplyActivity.class);
                    intent.putExtra("type", "0");
                    intent.putExtra("id", mId);
                    intent.putStringArrayListExtra("pics", mPics2);
                    startActivity(intent);
                    // Finishing after the start removes this screen from the back stack, so going
                    // back from the editor does not show the details that were just taken back.
                    finish();

                }
                break;

        }


    }

    /**
     * Opens the editor with type "0", the id and the raw picture paths, then closes this screen.
     * Both callers run only after a type 3 reply, so mPics2 already holds the loaded paths.
     */
    private void toEditActivity() {
        Intent intent = new Intent(this, AddBreakbulkApplyActivity.class);
        intent.putExtra("type", "0");
        intent.putExtra("id", mId);
        intent.putStringArrayListExtra("pics", mPics2);
        startActivity(intent);
        finish();
    }

    /**
     * A failed request changes nothing. After a failed details load, mBreakbulkdetail stays null,
     * so the button keeps "提交" and tapping it does nothing.
     */
    @Override
    public void error(Object... objects) {

    }


}
