/*
 * Shows one salary slip: the screen is set up, a detail request is sent for the slip id passed in
 * the launching intent, and the reply fills the views. initViews binds every view and the title
 * bar, initDatas starts the request through mSalaryListPresent, and the answer comes back through
 * success, where a first argument of 1 marks a slip response. Most values are copied as strings
 * straight from the response, while the allowance total is computed locally with BigDecimal. The
 * avatar comes from a stored preference, not from the response.
 */
package com.brinevio.erp.mvp.view.activity.personal.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.activity.detail.person.SalaryDetailResponse;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.SharedPreferenceUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 工资条详情页
 */

public class SalaryDetailActivity extends BaseActivity {
    /**
     * Binds each view field and sets up the title bar; success writes into these fields, which
     * stay null until they are assigned here.
     */
    @Override
    protected void initViews() {
        IncomeTax = (TextView) $(R.id.IncomeTax);
        hr_dept = (TextView) $(R.id.hr_dept);
        factsalary = (TextView) $(R.id.factsalary);
        img_icon = (ImageView) $(R.id.img_icon);
        name = (TextView) $(R.id.name);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        // The left bar button closes the page without returning a result.
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rl_right = (RelativeLayout) $(R.id.rl_right);
        // The right bar button is hidden, so the title bar offers only the way back.
        rl_right.setVisibility(View.GONE);
        descripe = (TextView) $(R.id.describe);
        descripe.setText("工资条详情");
        zw_name = (TextView) $(R.id.zw_name);
        u_name = (TextView) $(R.id.u_name);
        position = (TextView) $(R.id.position);
        u_etime = (TextView) $(R.id.u_etime);
        u_ptime = (TextView) $(R.id.u_ptime);
        tv1 = (TextView) $(R.id.tv1);
        basicsalary = (TextView) $(R.id.basicsalary);
        levelsalary = (TextView) $(R.id.levelsalary);
        allowance = (TextView) $(R.id.allowance);
        achievementsalary = (TextView) $(R.id.achievementsalary);
        workyearsalary = (TextView) $(R.id.workyearsalary);
        achievementpoint = (TextView) $(R.id.achievementpoint);
        ywpoint = (TextView) $(R.id.ywpoint);
        basic_total = (TextView) $(R.id.basic_total);
        crmpoint = (TextView) $(R.id.crmpoint);
        fullwork = (TextView) $(R.id.fullwork);
        food = (TextView) $(R.id.food);
        tel = (TextView) $(R.id.tel);
        traffic = (TextView) $(R.id.traffic);
        house = (TextView) $(R.id.house);
        publicaccumulation = (TextView) $(R.id.publicaccumulation);
        socialsecurity = (TextView) $(R.id.socialsecurity);
        otherallowance = (TextView) $(R.id.otherallowance);
        shouldsalary = (TextView) $(R.id.shouldsalary);
        allowance_total = (TextView) $(R.id.allowance_total);
        socialdebit = (TextView) $(R.id.socialdebit);
        publicdebit = (TextView) $(R.id.publicdebit);
        outdebit = (TextView) $(R.id.outdebit);
        waterele = (TextView) $(R.id.waterele);
        teldebit = (TextView) $(R.id.teldebit);
        trafficdebit = (TextView) $(R.id.trafficdebit);
        housedebit = (TextView) $(R.id.housedebit);
        otherdebit = (TextView) $(R.id.otherdebit);
        debit_total = (TextView) $(R.id.debit_total);
        fooddebit = (TextView) $(R.id.fooddebit);
        mTicheng = (TextView) $(R.id.ticheng);
        ll1 = (LinearLayout) $(R.id.ll1);
        socialsecurity1 = (TextView) $(R.id.socialsecurity1);
        mTv_adminmoney = (TextView) $(R.id.tv_adminmoney);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salary_detail;
    }


    @Override
    public void initDatas() {
        super.initDatas();
        // The slip id comes from the "salaryid" extra; if the caller left it out, this is null and
        // is still passed on.
        String salaryid = getIntent().getStringExtra("salaryid");
        // Nothing is displayed here; the slip is shown when success receives the response.
        mSalaryListPresent.salarysDetail(salaryid);
    }

    /**
     * Each view field is assigned once in initViews and filled in success; ll1 is the row made
     * visible only when the social security deduction reads "0.00".
     */
    private LinearLayout ll1;
    private RelativeLayout rl_right;
    private RelativeLayout rl_left;
    private TextView descripe;
    private TextView u_name;
    private TextView position;
    private TextView u_etime;
    private TextView u_ptime;
    private TextView tv1;
    private TextView basicsalary;
    private TextView levelsalary;
    private TextView allowance;
    private TextView achievementsalary;
    private TextView workyearsalary;
    private TextView achievementpoint;
    private TextView ywpoint;
    private TextView crmpoint;
    private TextView fullwork;
    private TextView food;
    private TextView tel;
    private TextView traffic;
    private TextView house;
    private TextView publicaccumulation;
    private TextView socialsecurity;
    private TextView socialsecurity1;
    private TextView otherallowance;
    private TextView shouldsalary;
    private TextView allowance_total;
    private TextView socialdebit;
    private TextView publicdebit;
    private TextView outdebit;
    private TextView waterele;
    private TextView teldebit;
    private TextView trafficdebit;
    private TextView housedebit;
    private TextView otherdebit;
    private TextView debit_total;
    private TextView fooddebit;
    private TextView basic_total;
    private TextView zw_name;
    private ImageView img_icon;
    private TextView name;
    private TextView hr_dept;
    private TextView IncomeTax;
    private TextView factsalary;
    private TextView mTicheng;
    private TextView mTv_adminmoney;

    @Override
    public void success(Object... objects) {
        // objects[0] is unboxed to int, so it must be a non-null Integer. Any code other than 1
        // leaves the screen untouched, and with code 1 objects[1] must be a SalaryDetailResponse.
        if ((int)objects[0] == 1){
            SalaryDetailResponse mDetailResponse = (SalaryDetailResponse) objects[1];
            SalaryDetailResponse.DataBean data = mDetailResponse.getData();

            // The avatar uses the picture address saved under the "pic" preference key, not
            // anything in the slip, with the default head image as placeholder; the same address
            // is handed to HeadImagePreview for this image view.
            RequestOptions placeholder = new RequestOptions().placeholder(R.mipmap.default_head_img);
            String encode = SharedPreferenceUtils.getStringData("pic", null);
            Glide.with(this).load(encode).apply(placeholder).into(img_icon);
            HeadImagePreview.preview(this, encode, img_icon);
            hr_dept .setText(mDetailResponse.getData().getU_dept());
            name.setText(mDetailResponse.getData().getName());

            u_name.setText(data.getU_name());//姓名
            position.setText(data.getPosition());//部门
            zw_name.setText(data.getZw_name());//职务
            u_etime.setText(data.getU_etime());//入职
            u_ptime.setText(data.getU_ptime());//转正
            // 前四位为年份，其余为月份
            String time = data.getTime();
            // time needs at least four characters or substring throws; for example "202403" splits
            // into "2024" and "03", giving "2024年03月工资", and the month keeps any leading zero.
            String time1 = time.substring(0, 4);
            String time2 = time.substring(4, time.length());
            tv1.setText(time1 + "年" + time2 + "月工资");//时间


            basicsalary .setText(data.getBasicsalary());//基本工资
            levelsalary .setText(data.getLevelsalary());//级别工资
            allowance .setText(data.getAllowance());//岗位
            achievementsalary .setText(data.getAchievementsalary());//绩效工资
            workyearsalary .setText(data.getWorkyearsalary());//工龄工资
            achievementpoint .setText(data.getAchievementpoint());//绩效提成
            ywpoint .setText((data.getYwpoint()));//业务提成
            // The subtotal text is read from the achievement field of the response, not summed
            // from the lines above.
            basic_total .setText(data.getAchievement());//本月小计
            crmpoint .setText(data.getCrmpoint());//crm提成
            fullwork .setText(data.getFullwork());//全勤奖
            food .setText(data.getFood());//餐补
            tel .setText(data.getTel());//通讯费
            traffic .setText(data.getTraffic());//交通费
            house .setText(data.getHouse());//房补
            IncomeTax .setText(data.getGxdebit());//个所税
            publicaccumulation .setText(data.getPublicaccumulation());//公积金
            mTv_adminmoney.setText(data.getAdminmoney());//行政扣款
            socialsecurity1 .setText(data.getSocialsecurity());//社保
            // The match is on the exact string "0.00", so a zero written as "0" or "0.0" takes the
            // else branch. On a match, ll1 appears and this social security view shows "0.00",
            // while socialsecurity1 always carries the response value.
            if (data.getSocialdebit().equals("0.00")){//社保扣款为零时
                ll1.setVisibility(View.VISIBLE);
                socialsecurity .setText("0.00");//社保
            }else {
                ll1.setVisibility(View.GONE);
                socialsecurity .setText(data.getSocialsecurity());//社保
            }
            otherallowance .setText(data.getOtherallowance());//其他月津贴
            shouldsalary .setText(data.getShouldsalary());//应发合计

            // The allowance total is summed on the device from five strings rather than read from
            // the response. Full attendance is not part of it. An empty or null field counts as
            // zero; a non-numeric field throws and aborts the rest of the binding. The sum is
            // shown with two decimals.
            String allowances = amount(data.getFood())
                    .add(amount(data.getTel()))
                    .add(amount(data.getTraffic()))
                    .add(amount(data.getHouse()))
                    .add(amount(data.getOtherallowance()))
                    .setScale(2, RoundingMode.HALF_UP).toPlainString();
            // Worked example: food "300", tel "100.5", traffic "", house "200" and a null other
            // allowance add up to 600.5, which is shown as "600.50"; toPlainString keeps large
            // sums out of exponent notation.
            allowance_total .setText(allowances);//津贴合计

            socialdebit.setText(data.getSocialdebit());//社保扣款合计
            publicdebit.setText(data.getPublicdebit());//住房公积金个人部分
            outdebit .setText(data.getOutdebit());//外出扣款
            waterele.setText(data.getWaterele());//代扣水电费
            teldebit .setText(data.getTeldebit());//通讯费
            trafficdebit .setText(data.getTrafficdebit());//交通费
            housedebit .setText(data.getHousedebit());//房补
            otherdebit.setText(data.getOtherdebit());//应扣其他
            // Unlike the allowance total, the debit total is shown exactly as the response gives
            // it and is not checked against the individual debits.
            debit_total.setText(data.getDebit_total());//扣款合计

            fooddebit.setText(data.getFooddebit());//餐补扣款
            factsalary.setText(data.getFactsalary());//实发合计
            mTicheng.setText(data.getTcallowance());//提成
        }
    }

    /**
     * Turns one amount string into a BigDecimal after trimming spaces, so " 12.30 " becomes 12.30
     * with its scale of 2 kept as written, and a blank or null value becomes zero.
     */
    private static BigDecimal amount(String value) {
        if (value == null || value.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value.trim());
    }

    @Override
    public void error(Object... objects) {

    }
}
