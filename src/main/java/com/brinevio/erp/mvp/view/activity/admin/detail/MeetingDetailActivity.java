/*
 * Shows the detail of one meeting or training sign-in record and lets the user open its
 * attachments or go to LeaveActivity. Each onResume runs initDatas, which reads the mt_id extra
 * and asks the presenters for the record and its look logs. Results come back through success:
 * code 1 carries a MettingResponse that fills the labels, state text, right button and attachment
 * grid, and code 999 carries data for the people views. The grid click handler, onClick and the
 * dialog then read the shared fields mettingResponse, mPics, type and mMt_id, and the texts
 * already in tv1 to tv5 and tv12, so they depend on a code 1 result having arrived first.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbPicAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.activity.MettingResponse;
import com.brinevio.erp.mvp.view.activity.admin.LeaveActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 会议回执详情
 */
public class MeetingDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Attachment paths split from getPics. The grid adapter gets this same list, so a grid
     * position indexes straight into it.
     */
    private ArrayList<String> mPics;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView describe;
    private TextView right_icon;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;
    private TextView tv7;
    private TextView tv8;
    private TextView tv9;
    private TextView tv10;
    private TextView tv11;
    private TextView tv12;
    private TextView jiluyuan;
    private TextView meeting_state;
    private TextView mq_state;
    private GridView photos;
    private MettingResponse mettingResponse;
    /**
     * Raw pieces from splitting getPics on the pipe character. They are copied into mPics one by
     * one.
     */
    private String[] mPics1;
    private LinearLayout annex;
    private TextView tv_annex;
    private TextView tv_qj_num;
    private TextView tv_qj_name;
    private TextView tv_cd_num;
    private TextView tv_cd_name;
    private TextView tv_time;
    private TextView tv_place;
    private TextView tv_points;
    private TextView tv_title;
    private TextView tv_recorder;
    private TextView tv_assure;
    /**
     * Copied from the response. mLeave == 1 takes precedence over mState when the state text is
     * chosen.
     */
    private int mLeave;
    private int mState;
    private String mMt_leaveids;
    private String mMt_leavenames;
    private String mMt_id;

    /**
     * Starts empty. Each code 1 result replaces it with a new list.
     */
    public MeetingDetailActivity() {
        this.mPics = new ArrayList();
    }

    /**
     * Caches every view in a field and sets the right button's caption to the leave label.
     */
    protected void initViews() {
        this.rl_left = (RelativeLayout) this.$(R.id.rl_left);
        this.rl_right = (RelativeLayout) this.$(R.id.rl_right);
        this.describe = (TextView) this.$(R.id.describe);
        this.right_icon = (TextView) this.$(R.id.right_icon);
        this.right_icon.setText("请假");
        this.tv1 = (TextView) this.$(R.id.tv1);
        this.tv2 = (TextView) this.$(R.id.tv2);
        this.tv3 = (TextView) this.$(R.id.tv3);
        this.tv4 = (TextView) this.$(R.id.tv4);
        this.tv5 = (TextView) this.$(R.id.tv5);
        this.tv6 = (TextView) this.$(R.id.tv6);
        this.tv7 = (TextView) this.$(R.id.tv7);
        this.tv8 = (TextView) this.$(R.id.tv8);
        this.tv9 = (TextView) this.$(R.id.tv9);
        this.tv10 = (TextView) this.$(R.id.tv10);
        this.tv11 = (TextView) this.$(R.id.tv11);
        this.tv12 = (TextView) this.$(R.id.tv12);
        this.tv_qj_num = (TextView) this.$(R.id.tv_qj_num);
        this.tv_qj_name = (TextView) this.$(R.id.tv_qj_name);
        this.tv_cd_num = (TextView) this.$(R.id.tv_cd_num);
        this.tv_cd_name = (TextView) this.$(R.id.tv_cd_name);
        // Lets the long detail text scroll inside its own view instead of being cut off.
        this.tv12.setMovementMethod(ScrollingMovementMethod.getInstance());
        this.meeting_state = (TextView) this.$(R.id.meeting_state);
        this.mq_state = (TextView) this.$(R.id.mq_state);
        this.jiluyuan = (TextView) this.$(R.id.jiluyuan);
        this.photos = (GridView) this.$(R.id.photo);
        // 2 is View.OVER_SCROLL_NEVER, so the grid shows no overscroll effect.
        this.photos.setOverScrollMode(2);
        this.annex = (LinearLayout) this.$(R.id.annex);
        this.tv_annex = (TextView) this.$(R.id.tv_annex);
        this.tv_time = (TextView) this.$(R.id.tv_time);
        this.tv_place = (TextView) this.$(R.id.tv_place);
        this.tv_points = (TextView) this.$(R.id.tv_points);
        this.tv_title = (TextView) this.$(R.id.tv_title);
        this.tv_recorder = (TextView) this.$(R.id.tv_recorder);
        this.tv_assure = (TextView) this.$(R.id.tv_assure);
    }

    public int getLayoutId() {
        return R.layout.activity_msdetail_acitivity;
    }

    /**
     * Back and leave buttons share onClick. Attachment taps are handled inline.
     */
    public void initListeners() {
        this.rl_left.setOnClickListener(this);
        this.rl_right.setOnClickListener(this);
        this.photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every tap sends a look log with "mt" and the meeting id, before the attachment
                // is checked.
                MeetingDetailActivity.this.mFiledDetailPresent.postlooklogs("mt", MeetingDetailActivity.this.mMettingid);
                String s = MeetingDetailActivity.this.mPics.get(position);
                // type is "1" when the last record had no attachments. In that case a toast is
                // shown instead of a preview.
                if (MeetingDetailActivity.this.type.equals("1")) {
                    ToastUtil.showToast("未上传附件");
                } else if (!s.endsWith("rar") && !s.endsWith("zip")) {
                    Intent intent = new Intent(MeetingDetailActivity.this, PreViewActivity.class);
                    intent.putStringArrayListExtra("pics", MeetingDetailActivity.this.mPics);
                    intent.putExtra("position", position);

                    // If no activity can handle the intent, the exception is swallowed and the tap
                    // has no visible effect.
                    try {
                        MeetingDetailActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ;
                    }
                } else {
                    ToastUtil.showToast("您好,请去PC端查看");
                }

            }
        });
    }

    /**
     * Called from onResume, so the record and look logs are fetched again each time the screen
     * comes back, for example after LeaveActivity closes.
     */
    public void initDatas() {
        this.mMettingid = this.getIntent().getStringExtra("mt_id");
        this.mActivityPresent.scanMetting(this.mMettingid);
        this.mFiledDetailPresent.getlooklogs("mt", this.mMettingid);
    }

    /**
     * args[0] is the Integer result code and args[1] the payload. Codes other than 1 and 999 are
     * ignored.
     */
    public void success(Object... args) {
        int code = (Integer) args[0];
        switch (code) {
            case 1:
                this.mettingResponse = (MettingResponse) args[1];
                this.mLeave = this.mettingResponse.getLeave();
                this.mState = this.mettingResponse.getState();
                String mt_type = this.mettingResponse.getMt_type();
                // mt_type "1" selects meeting wording and "2" training wording. Any other value
                // leaves the layout's own labels untouched.
                if (mt_type.equals("1")) {
                    this.describe.setText("会议签到详情");
                    this.tv_qj_num.setText("会议请假人数:" + this.mettingResponse.getMqleavesum());
                    this.tv_cd_num.setText("会议迟到人数:" + this.mettingResponse.getLateUnamesum());
                    this.tv_time.setText("会议日期");
                    this.tv_place.setText("会议地点");
                    this.tv_points.setText("会议分值");
                    this.tv_title.setText("会议标题");
                    this.tv_recorder.setText("会议记录员");
                    this.tv_assure.setText("会议保障");
                } else if (mt_type.equals("2")) {
                    this.describe.setText("培训签到详情");
                    this.tv_qj_num.setText("培训请假人数:" + this.mettingResponse.getMqleavesum());
                    this.tv_cd_num.setText("培训迟到人数:" + this.mettingResponse.getLateUnamesum());
                    this.tv_time.setText("培训日期");
                    this.tv_place.setText("培训地点");
                    this.tv_points.setText("培训分值");
                    this.tv_title.setText("培训标题");
                    this.tv_recorder.setText("培训记录员");
                    this.tv_assure.setText("培训议程");
                }

                // The precedence is leave, then signed in, then not signed in. For example, leave
                // 1 with state 1 shows the leave text. State values other than 0 or 1 without
                // leave keep the previous text.
                if (this.mLeave == 1) {
                    this.meeting_state.setText("已请假");
                } else if (this.mState == 1) {
                    this.meeting_state.setText("已签到");
                } else if (this.mState == 0) {
                    this.meeting_state.setText("未签到");
                }

                // The leave button is hidden only when state is 1. It stays visible for every
                // other state, even when leave is 1.
                if (this.mState == 1) {
                    this.rl_right.setVisibility(View.GONE);
                } else {
                    this.rl_right.setVisibility(View.VISIBLE);
                }

                // Stored so both LeaveActivity paths can pass the meeting id on.
                this.mMt_id = this.mettingResponse.getMt_id();
                this.mMt_leaveids = this.mettingResponse.getMt_leaveids();
                this.mMt_leavenames = this.mettingResponse.getMt_leavenames();
                this.tv1.setText(this.mettingResponse.getMt_compere());
                this.tv2.setText(this.mettingResponse.getMt_date());
                this.tv3.setText(this.mettingResponse.getMt_addrs());
                this.tv4.setText(this.mettingResponse.getMt_score());
                this.tv5.setText(this.mettingResponse.getMt_titl());
                // Appending "" turns the count into a String, so setText shows it as text whatever
                // its numeric type.
                this.tv6.setText(this.mettingResponse.getSignsum() + "");
                this.tv7.setText(this.mettingResponse.getNoSignsum() + "");
                this.tv8.setText(this.mettingResponse.getSignname());
                this.tv9.setText(this.mettingResponse.getNosignname());
                this.tv10.setText(this.mettingResponse.getLeaveSum() + "");
                this.tv11.setText(this.mMt_leavenames);
                this.tv12.setText(this.mettingResponse.getMt_detail());
                this.tv_qj_name.setText(this.mettingResponse.getMqleave());
                this.tv_cd_name.setText(this.mettingResponse.getLateUname());
                this.jiluyuan.setText(this.mettingResponse.getMt_aid());
                this.mq_state.setText(this.mettingResponse.getMq_state());
                // A retrieved or rejected application opens the edit prompt. Because this runs on
                // every refetch, the prompt reappears each time the screen resumes while that
                // state holds.
                if (this.mettingResponse.getMq_state().equals("已取回")) {
                    this.dialogShow("您的申请已取回，是否去编辑?");
                } else if (this.mettingResponse.getMq_state().equals("被驳回")) {
                    this.dialogShow("您的申请被驳回，是否去编辑?");
                }

                // A fresh list on each result keeps attachments from piling up across refetches.
                this.mPics = new ArrayList();
                // Null or empty strings give no attachments. Otherwise the string is split on a
                // literal pipe, escaped because split takes a regex. For example, "a.jpg|b.zip"
                // gives two entries.
                if (this.mettingResponse.getPics() != null && !Objects.equals(this.mettingResponse.getPics(), "")) {
                    this.mPics1 = this.mettingResponse.getPics().split("\\|");

                    for (int i = 0; i < this.mPics1.length; ++i) {
                        String s = this.mPics1[i];
                        this.mPics.add(s);
                    }
                }

                // With attachments, type becomes "0", the annex section and grid are shown, and
                // the caption follows mt_type. Without them only the grid is hidden, and type
                // becomes "1".
                if (this.mPics.size() > 0) {
                    this.type = "0";
                    this.annex.setVisibility(View.VISIBLE);
                    this.photos.setVisibility(View.VISIBLE);
                    if (mt_type.equals("1")) {
                        this.tv_annex.setText("会议纪要");
                    } else if (mt_type.equals("2")) {
                        this.tv_annex.setText("培训纪要");
                    }

                    this.photos.setAdapter(new JbPicAdapter(this.mPics));
                } else {
                    this.photos.setVisibility(View.GONE);
                    this.type = "1";
                }
                break;
            // Reveals the four people-related views and passes the payload with the people views
            // to PeopleShow.mPeopleShows.
            case 999:
                this.findViewById(R.id.fujian).setVisibility(View.VISIBLE);
                this.findViewById(R.id.peoplename).setVisibility(View.VISIBLE);
                this.findViewById(R.id.not_fujian).setVisibility(View.VISIBLE);
                this.findViewById(R.id.not_peoplename).setVisibility(View.VISIBLE);
                PeopleShow.mPeopleShows(args[1], this.findViewById(R.id.people), this.findViewById(R.id.peoplename), this.findViewById(R.id.not_people), this.findViewById(R.id.not_peoplename));
        }

    }

    /**
     * Created on first use and reused for later prompts.
     */
    private ShowDialog mShowDialog;

    /**
     * Builds a prompt that cannot be closed with back or an outside tap. Confirm closes it and
     * opens LeaveActivity in edit mode. Cancel only closes it.
     */
    private void dialogShow(String s) {
        if (this.mShowDialog == null) {
            this.mShowDialog = new ShowDialog(this);
        }

        // Title, confirm and cancel each get their own colour. The message text and both listeners
        // are set again on every call.
        this.mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage(s, -16777216).setTitle("提示", Color.parseColor("#57caa1")).setYesColor("确定", Color.parseColor("#57caa1")).setCancleColor("取消", Color.parseColor("#555555")).setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
            public void onYesClick() {
                MeetingDetailActivity.this.mShowDialog.dismiss();
                Intent intent = new Intent(MeetingDetailActivity.this, LeaveActivity.class);
                // 2 marks the edit path. onClick sends 0 or 1 instead.
                intent.putExtra("mq_state", 2);
                intent.putExtra("mq_id", MeetingDetailActivity.this.mettingResponse.getMq_id());
                // Fields are read back from the text views, so they carry exactly what success
                // displayed.
                intent.putExtra("mt_compere", MeetingDetailActivity.this.tv1.getText().toString());
                intent.putExtra("mt_date", MeetingDetailActivity.this.tv2.getText().toString());
                intent.putExtra("mt_addrs", MeetingDetailActivity.this.tv3.getText().toString());
                intent.putExtra("mt_score", MeetingDetailActivity.this.tv4.getText().toString());
                intent.putExtra("mt_titl", MeetingDetailActivity.this.tv5.getText().toString());
                intent.putExtra("mt_detail", MeetingDetailActivity.this.tv12.getText().toString());
                intent.putExtra("mt_id", MeetingDetailActivity.this.mMt_id);
                MeetingDetailActivity.this.startActivity(intent);
            }
        }).setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
            public void onNoClick() {
                MeetingDetailActivity.this.mShowDialog.dismiss();
            }
        }).show();
    }

    /**
     * Meeting id from the mt_id extra. It is used for the fetch and for both look-log calls.
     */
    private String mMettingid;
    /**
     * "0" when attachments exist and "1" when none do. It is set only by a code 1 result.
     */
    private String type;

    /**
     * Empty, so a failed request leaves the views as they were.
     */
    public void error(Object... args) {
    }

    /**
     * The left button closes the screen. The right button opens LeaveActivity with the current
     * record.
     */
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.rl_left:
                this.finish();
                break;
            case R.id.rl_right:
                Intent intent = new Intent(this, LeaveActivity.class);
                // Only the exact not-signed-in string sends 0. Any other state string sends 1.
                if (this.mettingResponse.getMq_state().equals("未签到")) {
                    intent.putExtra("mq_state", 0);
                } else {
                    intent.putExtra("mq_state", 1);
                }

                // Same extras as the dialog path, apart from mq_state.
                intent.putExtra("mq_id", this.mettingResponse.getMq_id());
                intent.putExtra("mt_compere", this.tv1.getText().toString());
                intent.putExtra("mt_date", this.tv2.getText().toString());
                intent.putExtra("mt_addrs", this.tv3.getText().toString());
                intent.putExtra("mt_score", this.tv4.getText().toString());
                intent.putExtra("mt_titl", this.tv5.getText().toString());
                intent.putExtra("mt_detail", this.tv12.getText().toString());
                intent.putExtra("mt_id", this.mMt_id);
                this.startActivity(intent);
        }

    }

    /**
     * Refetches on every resume so the state and button reflect changes made in LeaveActivity.
     */
    protected void onResume() {
        super.onResume();
        this.initDatas();
    }
}
