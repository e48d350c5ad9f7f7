/*
 * A screen for creating or editing a memo. A rich-text editor collects HTML, a date-time picker
 * sets an optional reminder time, and the confirm button sends either an edit request or a create
 * request through mMemoPresent. initDatas reads the intent extras "type", "content", "time", "id"
 * and "create_time", and fills the views found in initViews for edit mode (type "1") or new mode.
 * The content field is shared state: the editor listener writes it, edit mode preloads it, and
 * onClick reads it. success closes the screen only when the response is tagged 1 and its data
 * equals "success".
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.Calendar;

import jp.wasabeef.richeditor.RichEditor;

//新建备忘录
public class NewMemoActivity extends BaseActivity implements View.OnClickListener{

    private TextView mRight_icon;
    private RelativeLayout mRl_right;
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView mTv_time;
    private RelativeLayout mRl_time;
    private TextView mTv_tx_time;
    private RichEditor mEditor;
    private ImageButton mAction_txt_color;
    private TextView mTv;

    @Override
    protected void initViews() {
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        // The title bar's right slot becomes a confirm button. Both the label and its container
        // are routed to the same save branch in onClick.
        mRight_icon.setText("确认");
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("备忘录");
        mTv_time = (TextView) $(R.id.tv_time);
        mRl_time = (RelativeLayout) $(R.id.rl_time);
        mTv_tx_time = (TextView) $(R.id.tv_tx_time);
        mEditor = (RichEditor) $(R.id.editor);
        mAction_txt_color = (ImageButton) $(R.id.action_txt_color);
        mTv = (TextView) $(R.id.tv);

        mRl_left.setOnClickListener(this);
        mRl_time.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mEditor.setEditorHeight(200);
        mEditor.setEditorFontSize(16);
        mEditor.setEditorFontColor(Color.BLACK);
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("请输入事记");

        // Copies the editor's HTML into content on every change, so onClick can read the latest
        // text without querying the editor. In new mode content stays null until the first edit.
        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                content = text;
            }
        });



        //设置颜色
        mAction_txt_color.setOnClickListener(new View.OnClickListener() {
            // The toggle belongs to this listener and starts false. The first tap turns the text
            // red, the second turns it black, and so on. The toast appears on every tap.
            private boolean isChanged;
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("更换颜色成功");
                mEditor.setTextColor(isChanged ? Color.BLACK : Color.RED);
                isChanged = !isChanged;
            }
        });

        //加粗字体
        findViewById(R.id.action_bold).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("更换字体成功");
                mEditor.setBold();
            }
        });

        //添加下划线
        findViewById(R.id.action_underline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("更换下划线成功");
                mEditor.setUnderline();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_memo;
    }

    private String mCreate_time;
    private String mId;
    private String mTime;
    private String mContent;
    private String mType;
    @Override
    public void initDatas() {
        super.initDatas();

        Intent intent = getIntent();
        // mType is compared without a null check here and in onClick, so every caller must supply
        // the "type" extra.
        mType = intent.getStringExtra("type");
        mContent = intent.getStringExtra("content");
        mTime = intent.getStringExtra("time");
        mId = intent.getStringExtra("id");
        mCreate_time = intent.getStringExtra("create_time");

        if (mType.equals("1")){
            //编辑
            if (mTime.equals("0000-00-00 00:00:00")){
                mTv_tx_time.setText("选择时间");
            }else{
                mTv_tx_time.setText(mTime);
            }
            // Only the date fields are set in edit mode. mHour stays 0, so the picker's earliest
            // time starts at 0:00 rather than at the current hour.
            Calendar calendar = Calendar.getInstance();
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH) + 1;
            mDay = calendar.get(Calendar.DATE);
            mTv_time.setText(mCreate_time);
            mEditor.setHtml(mContent);
            content = mContent;
        }else{
            //新增
            Calendar calendar = Calendar.getInstance();
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH) + 1;
            mDay = calendar.get(Calendar.DATE);
            mHour = calendar.get(Calendar.HOUR_OF_DAY);
            mMinute = calendar.get(Calendar.MINUTE);
            mSecond = calendar.get(Calendar.SECOND);
            // Parts are not zero-padded. For example, hour 9 and minute 7 appear as "9:7".
            mTv_time.setText(mYear + "-" + mMonth + "-" + mDay + " " + mHour + ":" + mMinute);
        }

    }


    @Override
    public void success(Object... o) {
        // Responses with any other tag, or with data other than "success", leave the screen open
        // and show no message.
        if ((int)o[0] == 1){
            if (((BaseBean)o[1]).getData().equals("success")){
                ToastUtil.showToast("添加成功");
                finish();
            }
        }
    }

    @Override
    public void error(Object... o) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_time:
                et_tongyi_time();
                break;

            case R.id.right_icon:
            case R.id.rl_right:

                // Edit mode sends the id, the current content and the time with no emptiness
                // check. New mode refuses null or empty content before sending.
                if (mType.equals("1")){
                    //点击编辑按钮
                    String pickedTime = mTv_tx_time.getText().toString();
                    // The placeholder label means no time was picked, so an empty string is sent
                    // instead of the label text.
                    if (pickedTime.equals("选择时间")){
                        pickedTime = "";
                    }
                    mMemoPresent.amendlog(mId,content,pickedTime);
                }else{
                    //新增
                    if (content == null || content.equals("")){
                        ToastUtil.showToast("请输入文本");
                        return;
                    }
                    String pickedTime = mTv_tx_time.getText().toString();
                    if (pickedTime.equals("选择时间")){
                        pickedTime = "";
                    }
                    mMemoPresent.memo(content,pickedTime);
                }
                break;
        }
    }


    /**
     * Set in initDatas from the current date, with the month made 1-based. These values become the
     * picker's lower bound. mHour also sets the earliest selectable hour.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    private int mSecond;

    /**
     * Holds the editor's HTML. It is null until the first text change or the edit-mode preload.
     */
    private String content;
    private void et_tongyi_time() {

        //选择日期和时间
        DateTimePicker picker = new DateTimePicker(this, 3);
        // Dates run from the stored date to the last day of the following year. The picker expects
        // 1-based months, which is why initDatas adds 1 to Calendar.MONTH.
        picker.setDateRangeStart(mYear, mMonth, mDay);
        picker.setDateRangeEnd(mYear + 1, 12, 31);
        // Times range from mHour:00 to 23:30.
        picker.setTimeRangeStart(mHour, 00);
        picker.setTimeRangeEnd(23, 30);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFFFF0000);
        picker.setDividerColor(Color.RED);
        picker.setCycleDisable(false);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The picked values go into the reminder label with two spaces between date and
                // time. onClick later sends this text unchanged.
                mTv_tx_time.setText(year + "-" + month + "-" + day + "  " + hour + ":" + minute);
            }
        });
        picker.show();

    }
}
