/*
 * Shows one driver-rating record with four five-star rows and a notes box. When started with the
 * boolean extra "prepare" set, it also lets the user tap stars and submit. initDatas reads the
 * extras and asks mDriverAssessPresent to load the record by op and id; success under code 0
 * stores the reply in mResponse, fills the applicant fields and paints any stored ratings. Star
 * taps in onClick set four counters; makeSure merges them with the stored ratings through storedOr
 * and sends them with the notes through driverAssessCom. success under code 8 reports the submit
 * result and closes the screen when the server answers "success".
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.SrResponse;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

/**
 * Acts as its own click listener, so every clickable view is routed through the single onClick
 * switch, keyed by view id.
 */
public class DriverAssessActivity extends BaseActivity implements View.OnClickListener {
    /**
     * First star row; its tapped value is submitted as the total score.
     */
    private ImageView star1, star2, star3, star4, star5;
    /**
     * Second star row; its tapped value is submitted as the attitude score.
     */
    private ImageView fw_star1, fw_star2, fw_star3, fw_star4, fw_star5;
    /**
     * Third star row; its tapped value is submitted as the punctual score.
     */
    private ImageView ss_star1, ss_star2, ss_star3, ss_star4, ss_star5;
    /**
     * Fourth star row; its tapped value is submitted as the dress score.
     */
    private ImageView dt_star1, dt_star2, dt_star3, dt_star4, dt_star5;
    /**
     * Holds the cancel and confirm buttons; shown only in prepare mode, so read-only viewers have
     * no way to submit.
     */
    private LinearLayout bottomButton;
    private Button turnDown, makeSure;
    private RelativeLayout rl_left, rl_right;
    /**
     * Text fields filled from the loaded record in success under code 0; they stay as the layout
     * draws them until that reply arrives.
     */
    private TextView applyTime, name, dept, info, carnumber, score_number, yc_count;
    private ImageView img_icon;
    /**
     * Notes box; prefilled from stored notes when the record has them, and read, trimmed, at
     * submit.
     */
    private EditText mEt5;
    private TextView describe;
    /**
     * Rating picked by tapping the first row: 0 means no tap on this screen, otherwise 1 to 5.
     * Only onClick sets it; painting stored ratings leaves it at 0.
     */
    private int starAssess = 0;
    /**
     * Same rule as starAssess, for the second row.
     */
    private int fw_starAssess = 0;
    /**
     * Same rule as starAssess, for the third row.
     */
    private int ss_starAssess = 0;
    /**
     * Same rule as starAssess, for the fourth row.
     */
    private int dt_starAssess = 0;

    /**
     * Loaded record; null until success runs with code 0. makeSure reads it to fill rows that were
     * not tapped.
     */
    private SrResponse mResponse;
    /**
     * Record id from the "mId" extra, passed unchanged to both the load and the submit calls.
     */
    private String mId;
    /**
     * Operation value from the "op" extra, sent alongside mId in both presenter calls.
     */
    private String mOp;
    /**
     * Copied from the "prepare" extra (default false); decides whether the screen is editable.
     */
    private boolean mIsFromPrepare;

    @Override
    protected void initViews() {
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        applyTime = (TextView) $(R.id.applyTime);
        dept = (TextView) $(R.id.dept);
        name = (TextView) $(R.id.name);
        img_icon = (ImageView) $(R.id.img_icon);
        info = (TextView) $(R.id.info);

        star1 = (ImageView) $(R.id.star1);
        star2 = (ImageView) $(R.id.star2);
        star3 = (ImageView) $(R.id.star3);
        star4 = (ImageView) $(R.id.star4);
        star5 = (ImageView) $(R.id.star5);
        fw_star1 = (ImageView) $(R.id.fw_star1);
        fw_star2 = (ImageView) $(R.id.fw_star2);
        fw_star3 = (ImageView) $(R.id.fw_star3);
        fw_star4 = (ImageView) $(R.id.fw_star4);
        fw_star5 = (ImageView) $(R.id.fw_star5);
        ss_star1 = (ImageView) $(R.id.ss_star1);
        ss_star2 = (ImageView) $(R.id.ss_star2);
        ss_star3 = (ImageView) $(R.id.ss_star3);
        ss_star4 = (ImageView) $(R.id.ss_star4);
        ss_star5 = (ImageView) $(R.id.ss_star5);
        dt_star1 = (ImageView) $(R.id.dt_star1);
        dt_star2 = (ImageView) $(R.id.dt_star2);
        dt_star3 = (ImageView) $(R.id.dt_star3);
        dt_star4 = (ImageView) $(R.id.dt_star4);
        dt_star5 = (ImageView) $(R.id.dt_star5);

        applyTime = (TextView) $(R.id.applyTime);
        score_number = (TextView) $(R.id.score_number);
        yc_count = (TextView) $(R.id.yc_count);
        carnumber = (TextView) $(R.id.carnumber);
        mEt5 = (EditText) $(R.id.et5);
        describe = (TextView) $(R.id.describe);



    }

    @Override
    public void initDatas() {
        // Runs the base setup first, then reads the intent and starts the load. Views must already
        // be bound, since the mode switch below touches them at once.
        super.initDatas();
        describe.setText("司机评分");
        mIsFromPrepare= getIntent().getBooleanExtra("prepare",false);
        // Prepare mode: the button bar is shown and every star plus the notes box is enabled, so
        // taps reach onClick and the notes can be edited.
        if (mIsFromPrepare){
            bottomButton.setVisibility(View.VISIBLE);
            star1.setEnabled(true);
            star2.setEnabled(true);
            star3.setEnabled(true);
            star4.setEnabled(true);
            star5.setEnabled(true);
            fw_star1.setEnabled(true);
            fw_star2.setEnabled(true);
            fw_star3.setEnabled(true);
            fw_star4.setEnabled(true);
            fw_star5.setEnabled(true);
            ss_star1.setEnabled(true);
            ss_star2.setEnabled(true);
            ss_star3.setEnabled(true);
            ss_star4.setEnabled(true);
            ss_star5.setEnabled(true);
            dt_star1.setEnabled(true);
            dt_star2.setEnabled(true);
            dt_star3.setEnabled(true);
            dt_star4.setEnabled(true);
            dt_star5.setEnabled(true);
            mEt5.setEnabled(true);

        }else{
            // Read-only mode: the button bar is hidden and all stars and the notes box are
            // disabled. Android does not run click listeners on disabled views, so the listeners
            // set in initListeners stay silent and the painted ratings can't change.
            bottomButton.setVisibility(View.GONE);
            star1.setEnabled(false);
            star2.setEnabled(false);
            star3.setEnabled(false);
            star4.setEnabled(false);
            star5.setEnabled(false);
            fw_star1.setEnabled(false);
            fw_star2.setEnabled(false);
            fw_star3.setEnabled(false);
            fw_star4.setEnabled(false);
            fw_star5.setEnabled(false);
            ss_star1.setEnabled(false);
            ss_star2.setEnabled(false);
            ss_star3.setEnabled(false);
            ss_star4.setEnabled(false);
            ss_star5.setEnabled(false);
            dt_star1.setEnabled(false);
            dt_star2.setEnabled(false);
            dt_star3.setEnabled(false);
            dt_star4.setEnabled(false);
            dt_star5.setEnabled(false);
            mEt5.setEnabled(false);
        }
        // The left button is relabelled as cancel; in onClick it only finishes the screen and
        // sends nothing.
        turnDown.setText("取消");
        // Only the left header area is used here; the right one is hidden.
        rl_right.setVisibility(View.GONE);
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        // Loading starts only after the mode is set, so the widgets are already enabled or
        // disabled when the reply paints them. Until success runs with code 0, mResponse stays
        // null and makeSure sends just the tapped values.
        mDriverAssessPresent.driverAssess(mOp, mId);

    }

    /***
     * 设置监听事件
     */
    @Override
    public void initListeners() {
        // The header back area, all twenty stars and both buttons share this activity as listener;
        // setting a listener does not change a view's enabled state, so the read-only mode set in
        // initDatas still holds.
        rl_left.setOnClickListener(this);
        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);
        fw_star1.setOnClickListener(this);
        fw_star2.setOnClickListener(this);
        fw_star3.setOnClickListener(this);
        fw_star4.setOnClickListener(this);
        fw_star5.setOnClickListener(this);
        ss_star1.setOnClickListener(this);
        ss_star2.setOnClickListener(this);
        ss_star3.setOnClickListener(this);
        ss_star4.setOnClickListener(this);
        ss_star5.setOnClickListener(this);
        dt_star1.setOnClickListener(this);
        dt_star2.setOnClickListener(this);
        dt_star3.setOnClickListener(this);
        dt_star4.setOnClickListener(this);
        dt_star5.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        turnDown.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Each case matches one view id. Star cases follow one pattern: tapping star n of a row
        // sets that row's counter to n and paints stars 1 to n yellow and the rest gray.
        switch (view.getId()) {
            case R.id.rl_left://返回
                finish();
                break;
            // First row. Example: tapping star3 sets starAssess to 3 and paints star1 to star3
            // yellow and star4 and star5 gray. Tapping the same star again keeps 3, and no tap
            // brings a row back to 0.
            case R.id.star1:
                starAssess = 1;
                star1.setImageResource(R.mipmap.yellowstar);
                star2.setImageResource(R.mipmap.graystar);
                star3.setImageResource(R.mipmap.graystar);
                star4.setImageResource(R.mipmap.graystar);
                star5.setImageResource(R.mipmap.graystar);
                break;
            case R.id.star2:
                starAssess = 2;
                star1.setImageResource(R.mipmap.yellowstar);
                star2.setImageResource(R.mipmap.yellowstar);
                star3.setImageResource(R.mipmap.graystar);
                star4.setImageResource(R.mipmap.graystar);
                star5.setImageResource(R.mipmap.graystar);
                break;
            case R.id.star3:
                starAssess = 3;
                star1.setImageResource(R.mipmap.yellowstar);
                star2.setImageResource(R.mipmap.yellowstar);
                star3.setImageResource(R.mipmap.yellowstar);
                star4.setImageResource(R.mipmap.graystar);
                star5.setImageResource(R.mipmap.graystar);
                break;
            case R.id.star4:
                starAssess = 4;
                star1.setImageResource(R.mipmap.yellowstar);
                star2.setImageResource(R.mipmap.yellowstar);
                star3.setImageResource(R.mipmap.yellowstar);
                star4.setImageResource(R.mipmap.yellowstar);
                star5.setImageResource(R.mipmap.graystar);
                break;
            case R.id.star5:
                starAssess = 5;
                star1.setImageResource(R.mipmap.yellowstar);
                star2.setImageResource(R.mipmap.yellowstar);
                star3.setImageResource(R.mipmap.yellowstar);
                star4.setImageResource(R.mipmap.yellowstar);
                star5.setImageResource(R.mipmap.yellowstar);
                break;
            // Second row; it follows the first row's pattern, writing fw_starAssess.
            case R.id.fw_star1:
                fw_starAssess = 1;
                fw_star1.setImageResource(R.mipmap.yellowstar);
                fw_star2.setImageResource(R.mipmap.graystar);
                fw_star3.setImageResource(R.mipmap.graystar);
                fw_star4.setImageResource(R.mipmap.graystar);
                fw_star5.setImageResource(R.mipmap.graystar);
                break;
            case R.id.fw_star2:
                fw_starAssess = 2;
                fw_star1.setImageResource(R.mipmap.yellowstar);
                fw_star2.setImageResource(R.mipmap.yellowstar);
                fw_star3.setImageResource(R.mipmap.graystar);
                fw_star4.setImageResource(R.mipmap.graystar);
                fw_star5.setImageResource(R.mipmap.graystar);
                break;
            case R.id.fw_star3:
                fw_starAssess = 3;
                fw_star1.setImageResource(R.mipmap.yellowstar);
                fw_star2.setImageResource(R.mipmap.yellowstar);
                fw_star3.setImageResource(R.mipmap.yellowstar);
                fw_star4.setImageResource(R.mipmap.graystar);
                fw_star5.setImageResource(R.mipmap.graystar);
                break;
            case R.id.fw_star4:
                fw_starAssess = 4;
                fw_star1.setImageResource(R.mipmap.yellowstar);
                fw_star2.setImageResource(R.mipmap.yellowstar);
                fw_star3.setImageResource(R.mipmap.yellowstar);
                fw_star4.setImageResource(R.mipmap.yellowstar);
                fw_star5.setImageResource(R.mipmap.graystar);
                break;
            case R.id.fw_star5:
                fw_starAssess = 5;
                fw_star1.setImageResource(R.mipmap.yellowstar);
                fw_star2.setImageResource(R.mipmap.yellowstar);
                fw_star3.setImageResource(R.mipmap.yellowstar);
                fw_star4.setImageResource(R.mipmap.yellowstar);
                fw_star5.setImageResource(R.mipmap.yellowstar);
                break;
            // Third row; same pattern, writing ss_starAssess.
            case R.id.ss_star1:
                ss_starAssess = 1;
                ss_star1.setImageResource(R.mipmap.yellowstar);
                ss_star2.setImageResource(R.mipmap.graystar);
                ss_star3.setImageResource(R.mipmap.graystar);
                ss_star4.setImageResource(R.mipmap.graystar);
                ss_star5.setImageResource(R.mipmap.graystar);
                break;
            case R.id.ss_star2:
                ss_starAssess = 2;
                ss_star1.setImageResource(R.mipmap.yellowstar);
                ss_star2.setImageResource(R.mipmap.yellowstar);
                ss_star3.setImageResource(R.mipmap.graystar);
                ss_star4.setImageResource(R.mipmap.graystar);
                ss_star5.setImageResource(R.mipmap.graystar);
                break;
            case R.id.ss_star3:
                ss_starAssess = 3;
                ss_star1.setImageResource(R.mipmap.yellowstar);
                ss_star2.setImageResource(R.mipmap.yellowstar);
                ss_star3.setImageResource(R.mipmap.yellowstar);
                ss_star4.setImageResource(R.mipmap.graystar);
                ss_star5.setImageResource(R.mipmap.graystar);
                break;
            case R.id.ss_star4:
                ss_starAssess = 4;
                ss_star1.setImageResource(R.mipmap.yellowstar);
                ss_star2.setImageResource(R.mipmap.yellowstar);
                ss_star3.setImageResource(R.mipmap.yellowstar);
                ss_star4.setImageResource(R.mipmap.yellowstar);
                ss_star5.setImageResource(R.mipmap.graystar);
                break;
            case R.id.ss_star5:
                ss_starAssess = 5;
                ss_star1.setImageResource(R.mipmap.yellowstar);
                ss_star2.setImageResource(R.mipmap.yellowstar);
                ss_star3.setImageResource(R.mipmap.yellowstar);
                ss_star4.setImageResource(R.mipmap.yellowstar);
                ss_star5.setImageResource(R.mipmap.yellowstar);
                break;
            // Fourth row; same pattern, writing dt_starAssess.
            case R.id.dt_star1:
                dt_starAssess = 1;
                dt_star1.setImageResource(R.mipmap.yellowstar);
                dt_star2.setImageResource(R.mipmap.graystar);
                dt_star3.setImageResource(R.mipmap.graystar);
                dt_star4.setImageResource(R.mipmap.graystar);
                dt_star5.setImageResource(R.mipmap.graystar);
                break;
            case R.id.dt_star2:
                dt_starAssess = 2;
                dt_star1.setImageResource(R.mipmap.yellowstar);
                dt_star2.setImageResource(R.mipmap.yellowstar);
                dt_star3.setImageResource(R.mipmap.graystar);
                dt_star4.setImageResource(R.mipmap.graystar);
                dt_star5.setImageResource(R.mipmap.graystar);
                break;
            case R.id.dt_star3:
                dt_starAssess = 3;
                dt_star1.setImageResource(R.mipmap.yellowstar);
                dt_star2.setImageResource(R.mipmap.yellowstar);
                dt_star3.setImageResource(R.mipmap.yellowstar);
                dt_star4.setImageResource(R.mipmap.graystar);
                dt_star5.setImageResource(R.mipmap.graystar);
                break;
            case R.id.dt_star4:
                dt_starAssess = 4;
                dt_star1.setImageResource(R.mipmap.yellowstar);
                dt_star2.setImageResource(R.mipmap.yellowstar);
                dt_star3.setImageResource(R.mipmap.yellowstar);
                dt_star4.setImageResource(R.mipmap.yellowstar);
                dt_star5.setImageResource(R.mipmap.graystar);
                break;
            case R.id.dt_star5:
                dt_starAssess = 5;
                dt_star1.setImageResource(R.mipmap.yellowstar);
                dt_star2.setImageResource(R.mipmap.yellowstar);
                dt_star3.setImageResource(R.mipmap.yellowstar);
                dt_star4.setImageResource(R.mipmap.yellowstar);
                dt_star5.setImageResource(R.mipmap.yellowstar);
                break;
            // Submits the four ratings and the notes. A counter of 0 means the row was not tapped
            // on this screen.
            case R.id.makeSure:
                //提交操作
                int total = starAssess;
                int attitude = fw_starAssess;
                int punctual = ss_starAssess;
                int dress = dt_starAssess;
                // The stored values are used only when the record has loaded and holds a score;
                // otherwise untapped rows go out as 0. Example: stored total "4", attitude "2",
                // punctual "5", dress "3", and the user taps only fw_star4. total becomes 4,
                // attitude stays 4 (tapped), punctual becomes 5 and dress becomes 3.
                if (mResponse != null && mResponse.getData().getScore() != null) {
                    // Rows not tapped on this screen keep the stored value that success() painted.
                    total = storedOr(total, mResponse.getData().getScore().getTotal());
                    attitude = storedOr(attitude, mResponse.getData().getScore().getAttitude());
                    punctual = storedOr(punctual, mResponse.getData().getScore().getPunctual());
                    dress = storedOr(dress, mResponse.getData().getScore().getDress());
                }
                // Leading and trailing spaces are dropped; a blank box is sent as an empty string.
                String score_notes = mEt5.getText().toString().trim();
                // Uses the same op and id as the load call. The result is handled by success under
                // code 8, which closes the screen only when the server answers "success".
                mDriverAssessPresent.driverAssessCom(mOp, mId, total, attitude, punctual, dress, score_notes);
                break;

            // Cancel closes the screen without sending anything.
            case R.id.turnDown:
                finish();
                break;

        }
    }

    @Override
    public void success(Object... args) {
        // Called with false before either reply is handled.
        showDialog(false);
        // args[0] chooses the reply kind and args[1] carries its payload: an SrResponse for 0 and
        // a BaseBean for 8. Any other code is ignored.
        switch ((int) args[0]) {
            case 0:
                // Kept so makeSure can fall back on the stored scores for rows the user did not
                // tap.
                mResponse = (SrResponse) args[1];
                // Glide loads the applicant picture from the record's address into img_icon.
                Glide.with(this)
                        .load(mResponse.getData().getUsertruepic())
                        .into(img_icon);

                // Passes the same picture address and view to HeadImagePreview.preview.
                HeadImagePreview.preview(DriverAssessActivity.this, mResponse.getData().getUsertruepic(), img_icon);

                name.setText(mResponse.getData().getSr_applyuname());
                dept.setText(mResponse.getData().getSr_dept());
                // The apply date is passed through DateFormatTool.format before display.
                applyTime.setText(DateFormatTool.format(mResponse.getData().getSr_applydate()));
                score_number.setText(mResponse.getData().getScore_number());
                // String.valueOf turns the count into text. If it were an int passed straight to
                // setText, Android would pick the overload that treats it as a resource id.
                yc_count.setText(String.valueOf(mResponse.getData().getYc_count()));
                carnumber.setText(mResponse.getData().getCarnumber());
                // Paints stored ratings only when a score object exists. Painting touches images
                // alone and leaves the four counters at 0, which is why makeSure reads the stored
                // values again through storedOr.
                if (mResponse.getData().getScore() != null) {
                    // Stored ratings arrive as strings and are compared with "1" to "5"; any other
                    // value leaves the row as the layout draws it. The same scheme repeats for the
                    // other three rows.
                    if (mResponse.getData().getScore().getTotal().equals("1")) {
                        star1.setImageResource(R.mipmap.yellowstar);
                        star2.setImageResource(R.mipmap.graystar);
                        star3.setImageResource(R.mipmap.graystar);
                        star4.setImageResource(R.mipmap.graystar);
                        star5.setImageResource(R.mipmap.graystar);
                    } else if (mResponse.getData().getScore().getTotal().equals("2")) {
                        star1.setImageResource(R.mipmap.yellowstar);
                        star2.setImageResource(R.mipmap.yellowstar);
                        star3.setImageResource(R.mipmap.graystar);
                        star4.setImageResource(R.mipmap.graystar);
                        star5.setImageResource(R.mipmap.graystar);

                    } else if (mResponse.getData().getScore().getTotal().equals("3")) {
                        star1.setImageResource(R.mipmap.yellowstar);
                        star2.setImageResource(R.mipmap.yellowstar);
                        star3.setImageResource(R.mipmap.yellowstar);
                        star4.setImageResource(R.mipmap.graystar);
                        star5.setImageResource(R.mipmap.graystar);
                    } else if (mResponse.getData().getScore().getTotal().equals("4")) {
                        star1.setImageResource(R.mipmap.yellowstar);
                        star2.setImageResource(R.mipmap.yellowstar);
                        star3.setImageResource(R.mipmap.yellowstar);
                        star4.setImageResource(R.mipmap.yellowstar);
                        star5.setImageResource(R.mipmap.graystar);
                    } else if (mResponse.getData().getScore().getTotal().equals("5")) {
                        star1.setImageResource(R.mipmap.yellowstar);
                        star2.setImageResource(R.mipmap.yellowstar);
                        star3.setImageResource(R.mipmap.yellowstar);
                        star4.setImageResource(R.mipmap.yellowstar);
                        star5.setImageResource(R.mipmap.yellowstar);
                    }

                    // Second row, painted from the stored attitude score.
                    if (mResponse.getData().getScore().getAttitude().equals("1")) {
                        fw_star1.setImageResource(R.mipmap.yellowstar);
                        fw_star2.setImageResource(R.mipmap.graystar);
                        fw_star3.setImageResource(R.mipmap.graystar);
                        fw_star4.setImageResource(R.mipmap.graystar);
                        fw_star5.setImageResource(R.mipmap.graystar);
                    } else if (mResponse.getData().getScore().getAttitude().equals("2")) {
                        fw_star1.setImageResource(R.mipmap.yellowstar);
                        fw_star2.setImageResource(R.mipmap.yellowstar);
                        fw_star3.setImageResource(R.mipmap.graystar);
                        fw_star4.setImageResource(R.mipmap.graystar);
                        fw_star5.setImageResource(R.mipmap.graystar);

                    } else if (mResponse.getData().getScore().getAttitude().equals("3")) {
                        fw_star1.setImageResource(R.mipmap.yellowstar);
                        fw_star2.setImageResource(R.mipmap.yellowstar);
                        fw_star3.setImageResource(R.mipmap.yellowstar);
                        fw_star4.setImageResource(R.mipmap.graystar);
                        fw_star5.setImageResource(R.mipmap.graystar);
                    } else if (mResponse.getData().getScore().getAttitude().equals("4")) {
                        fw_star1.setImageResource(R.mipmap.yellowstar);
                        fw_star2.setImageResource(R.mipmap.yellowstar);
                        fw_star3.setImageResource(R.mipmap.yellowstar);
                        fw_star4.setImageResource(R.mipmap.yellowstar);
                        fw_star5.setImageResource(R.mipmap.graystar);
                    } else if (mResponse.getData().getScore().getAttitude().equals("5")) {
                        fw_star1.setImageResource(R.mipmap.yellowstar);
                        fw_star2.setImageResource(R.mipmap.yellowstar);
                        fw_star3.setImageResource(R.mipmap.yellowstar);
                        fw_star4.setImageResource(R.mipmap.yellowstar);
                        fw_star5.setImageResource(R.mipmap.yellowstar);
                    }

                    // Third row, painted from the stored punctual score.
                    if (mResponse.getData().getScore().getPunctual().equals("1")) {
                        ss_star1.setImageResource(R.mipmap.yellowstar);
                        ss_star2.setImageResource(R.mipmap.graystar);
                        ss_star3.setImageResource(R.mipmap.graystar);
                        ss_star4.setImageResource(R.mipmap.graystar);
                        ss_star5.setImageResource(R.mipmap.graystar);
                    } else if (mResponse.getData().getScore().getPunctual().equals("2")) {
                        ss_star1.setImageResource(R.mipmap.yellowstar);
                        ss_star2.setImageResource(R.mipmap.yellowstar);
                        ss_star3.setImageResource(R.mipmap.graystar);
                        ss_star4.setImageResource(R.mipmap.graystar);
                        ss_star5.setImageResource(R.mipmap.graystar);

                    } else if (mResponse.getData().getScore().getPunctual().equals("3")) {
                        ss_star1.setImageResource(R.mipmap.yellowstar);
                        ss_star2.setImageResource(R.mipmap.yellowstar);
                        ss_star3.setImageResource(R.mipmap.yellowstar);
                        ss_star4.setImageResource(R.mipmap.graystar);
                        ss_star5.setImageResource(R.mipmap.graystar);
                    } else if (mResponse.getData().getScore().getPunctual().equals("4")) {
                        ss_star1.setImageResource(R.mipmap.yellowstar);
                        ss_star2.setImageResource(R.mipmap.yellowstar);
                        ss_star3.setImageResource(R.mipmap.yellowstar);
                        ss_star4.setImageResource(R.mipmap.yellowstar);
                        ss_star5.setImageResource(R.mipmap.graystar);
                    } else if (mResponse.getData().getScore().getPunctual().equals("5")) {
                        ss_star1.setImageResource(R.mipmap.yellowstar);
                        ss_star2.setImageResource(R.mipmap.yellowstar);
                        ss_star3.setImageResource(R.mipmap.yellowstar);
                        ss_star4.setImageResource(R.mipmap.yellowstar);
                        ss_star5.setImageResource(R.mipmap.yellowstar);
                    }

                    // Fourth row, painted from the stored dress score.
                    if (mResponse.getData().getScore().getDress().equals("1")) {
                        dt_star1.setImageResource(R.mipmap.yellowstar);
                        dt_star2.setImageResource(R.mipmap.graystar);
                        dt_star3.setImageResource(R.mipmap.graystar);
                        dt_star4.setImageResource(R.mipmap.graystar);
                        dt_star5.setImageResource(R.mipmap.graystar);
                    } else if (mResponse.getData().getScore().getDress().equals("2")) {
                        dt_star1.setImageResource(R.mipmap.yellowstar);
                        dt_star2.setImageResource(R.mipmap.yellowstar);
                        dt_star3.setImageResource(R.mipmap.graystar);
                        dt_star4.setImageResource(R.mipmap.graystar);
                        dt_star5.setImageResource(R.mipmap.graystar);

                    } else if (mResponse.getData().getScore().getDress().equals("3")) {
                        dt_star1.setImageResource(R.mipmap.yellowstar);
                        dt_star2.setImageResource(R.mipmap.yellowstar);
                        dt_star3.setImageResource(R.mipmap.yellowstar);
                        dt_star4.setImageResource(R.mipmap.graystar);
                        dt_star5.setImageResource(R.mipmap.graystar);
                    } else if (mResponse.getData().getScore().getDress().equals("4")) {
                        dt_star1.setImageResource(R.mipmap.yellowstar);
                        dt_star2.setImageResource(R.mipmap.yellowstar);
                        dt_star3.setImageResource(R.mipmap.yellowstar);
                        dt_star4.setImageResource(R.mipmap.yellowstar);
                        dt_star5.setImageResource(R.mipmap.graystar);
                    } else if (mResponse.getData().getScore().getDress().equals("5")) {
                        dt_star1.setImageResource(R.mipmap.yellowstar);
                        dt_star2.setImageResource(R.mipmap.yellowstar);
                        dt_star3.setImageResource(R.mipmap.yellowstar);
                        dt_star4.setImageResource(R.mipmap.yellowstar);
                        dt_star5.setImageResource(R.mipmap.yellowstar);
                    }
                }
                // Stored notes are copied into the box only when the record has them, so that a
                // resubmit sends them again unless edited.
                if (mResponse.getData().getScore_notes() != null&& mResponse.getData().getScore_notes()!= "") {
                    mEt5.setText(mResponse.getData().getScore_notes());
                }


                break;
            case 8:
                // The submit reply carries a text payload; only the exact value "success" counts
                // as accepted.
                BaseBean bean = (BaseBean) args[1];
                if (bean.getData().equals("success")) {
                    // On acceptance, confirms with a toast and closes the screen.
                    ToastUtil.showToast("评价成功");
                    finish();
                }else{
                    // Any other payload is shown as-is through ToastTestUtil, and the screen stays
                    // open so the user can retry.
                    ToastTestUtil.showToast(bean.getData());
                }
                break;
        }
    }

    /**
     * Returns the tapped rating if there is one; otherwise it turns a stored rating into a number,
     * but only when the stored value is a single digit from '1' to '5'. Examples: tapped 0, stored
     * "4" gives 4; tapped 0, stored "10" or null gives 0; tapped 3, stored "4" gives 3, so a tap
     * always wins.
     */
    private int storedOr(int tapped, String stored) {
        if (tapped == 0 && stored != null && stored.length() == 1
                && stored.charAt(0) >= '1' && stored.charAt(0) <= '5') {
            // Subtracting '0' from the digit character gives its numeric value; for example '4'
            // minus '0' is 4.
            return stored.charAt(0) - '0';
        }
        return tapped;
    }

    @Override
    public void error(Object... args) {

    }

    /**
     * Names the layout whose ids initViews looks up; every R.id used there must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_assess;
    }
}
