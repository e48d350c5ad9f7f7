/*
 * Displays one organization's detail record. initDatas reads an id from the launching intent,
 * keeps it in cus_id and passes it to the presenter. When success is called with status 0, it
 * stores the returned bean and copies its fields, plus the first visit entry, into the views bound
 * in initViews. The click handler reuses cus_id and the stored bean to open the visit-creation
 * screen or the more-list screen. Taps on the image grids open a preview screen. success writes
 * into views, so it relies on initViews having bound them first.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.OrganizationCusidBean;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.VisitCustomerNewActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;

import java.util.ArrayList;

/*
 *机构详情
 *
 */

public class OrganizationCusidActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The views below are bound by id in initViews. success fills some of them, and onClick
     * dispatches on the ids of rl_right, more and more1.
     */
    private TextView mDescribe;
    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private TextView mRight_icon;
    private LinearLayout more1;
    private TextView gengduo;
    private TextView gengduo1;
    private ImageView mImg_icon;
    private TextView mCus_short_name;
    private TextView mCus_addr;
    private TextView mCus_full_name;
    private TextView mCus_num;
    private TextView mCus_num1;
    private TextView mCus_en_name;
    private TextView mCus_tel;
    private TextView mCus_boss;
    private TextView mCus_boss_birthday;
    private TextView mCus_native;
    private TextView mCus_email;
    private TextView mCus_tel1;
    private TextView mCus_card;
    private TextView mCus_type;
    private TextView mCus_owner;
    private TextView mCus_class;
    private TextView mCus_charger;
    private TextView mCus_source;
    private TextView mCus_state;
    private TextView mCus_state_type;
    private TextView mCus_first_level;
    private TextView mCus_other;
    private TextView mCus_level;
    private TextView mCus_payment;
    private TextView mCus_star;
    private TextView mCus_matter;
    private TextView mCusl_name;
    private TextView mCusl_job;
    private TextView mCusl_tel;
    private TextView mCusl_qq;
    private TextView mCusl_wx;
    private TextView mCusl_whatsAPP;
    private TextView mCusl_mailbox;
    private TextView mCusl_passport;
    private TextView mCusl_member;
    private TextView mCusl_caozuo;
    private TextView mCvisit_name;
    private TextView mCvisit_visittime;
    private TextView mCvisit_admin;
    private TextView mCvisit_style;
    private TextView mCvisit_content;
    private TextView mCvisit_result;
    private LinearLayout baifangjilu;
    private LinearLayout more;

    /**
     * Each annex/photo pair matches one of the string lists below. A grid's item click hands its
     * own list to the preview screen.
     */
    private LinearLayout annex;
    private GridView photos;
    private LinearLayout annex1;
    private GridView photos1;
    private LinearLayout annex2;
    private GridView photos2;
    private LinearLayout annex3;
    private GridView photos3;
    private LinearLayout annex4;
    private GridView photos4;
    /**
     * These lists are sent as the "pics" extra, and each is paired with exactly one grid in
     * initViews.
     */
    private ArrayList<String> mWr_card;
    private ArrayList<String> mWr_license;
    private ArrayList<String> mWr_en_num;
    private ArrayList<String> mWr_taxpayer;
    private ArrayList<String> mWr_otherfile;
    /**
     * Holds the last record from a status-0 success and stays null until then. onClick sends it
     * serialized to CustomerMoreList.
     */
    private OrganizationCusidBean organizationCusidBean;
    /**
     * Copied from the launching intent's "id" extra and sent on as the "cus_id" extra to both
     * follow-up screens.
     */
    private String cus_id;


    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_detail;
    }

    @Override
    protected void initViews() {
        // The casts must match the view types declared in the layout, otherwise a
        // ClassCastException is thrown here.
        mDescribe = (TextView) $(R.id.describe);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        // The activity itself is the listener for the right-hand button, so its onClick routes
        // this id to visit creation.
        mRl_right.setOnClickListener(this);
        mRight_icon = (TextView) $(R.id.right_icon);
        // Gives the right-hand button its visit caption, which matches where the button leads.
        mRight_icon.setText("拜访");
        // The left-hand button just closes this screen and returns to the previous one.
        mRl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mImg_icon = (ImageView) $(R.id.img_icon);
        mCus_short_name = (TextView) $(R.id.cus_short_name);
        mCus_addr = (TextView) $(R.id.cus_addr);
        mCus_full_name = (TextView) $(R.id.cus_full_name);
        mCus_num = (TextView) $(R.id.cus_num);
        mCus_num1 = (TextView) $(R.id.cus_num1);
        mCus_en_name = (TextView) $(R.id.cus_en_name);
        mCus_tel = (TextView) $(R.id.cus_tel);
        mCus_boss = (TextView) $(R.id.cus_boss);
        mCus_native = (TextView) $(R.id.cus_native);
        mCus_boss_birthday = (TextView) $(R.id.cus_boss_birthday);
        mCus_email = (TextView) $(R.id.cus_email);
        mCus_tel1 = (TextView) $(R.id.cus_tel1);
        mCus_card = (TextView) $(R.id.cus_card);
        mCus_type = (TextView) $(R.id.cus_type);
        mCus_owner = (TextView) $(R.id.cus_owner);
        mCus_class = (TextView) $(R.id.cus_class);
        mCus_charger = (TextView) $(R.id.cus_charger);
        mCus_source = (TextView) $(R.id.cus_source);
        mCus_state = (TextView) $(R.id.cus_source);
        mCus_state_type = (TextView) $(R.id.cus_state_type);
        mCus_first_level = (TextView) $(R.id.cus_first_level);
        mCus_other = (TextView) $(R.id.cus_other);
        mCus_level = (TextView) $(R.id.cus_level);
        mCus_payment = (TextView) $(R.id.cus_payment);
        mCus_star = (TextView) $(R.id.cus_star);
        mCus_matter = (TextView) $(R.id.cus_matter);
        mCusl_name = (TextView) $(R.id.cusl_name);
        mCusl_job = (TextView) $(R.id.cusl_job);
        mCusl_tel = (TextView) $(R.id.cusl_tel);
        mCusl_qq = (TextView) $(R.id.cusl_qq);
        mCusl_wx = (TextView) $(R.id.cusl_wx);
        mCusl_whatsAPP = (TextView) $(R.id.cusl_whatsAPP);
        mCusl_mailbox = (TextView) $(R.id.cusl_mailbox);
        mCusl_passport = (TextView) $(R.id.cusl_passport);
        mCusl_member = (TextView) $(R.id.cusl_member);
        mCusl_caozuo = (TextView) $(R.id.cusl_caozuo);
        mCvisit_name = (TextView) $(R.id.cvisit_name);
        mCvisit_visittime = (TextView) $(R.id.cvisit_visittime);
        mCvisit_admin = (TextView) $(R.id.cvisit_admin);
        mCvisit_style = (TextView) $(R.id.cvisit_style);
        mCvisit_content = (TextView) $(R.id.cvisit_content);
        mCvisit_result = (TextView) $(R.id.cvisit_result);

        baifangjilu = (LinearLayout) $(R.id.baifangjilu);
        more = (LinearLayout) $(R.id.more);
        more1 = (LinearLayout) $(R.id.more1);
        // Both more rows share the activity's onClick and are told apart there by view id.
        more1.setOnClickListener(this);
        more.setOnClickListener(this);
        gengduo = (TextView) $(R.id.gengduo);
        gengduo1 = (TextView) $(R.id.gengduo1);
        annex = (LinearLayout) $(R.id.annex);
        photos = (GridView) $(R.id.photo);
        // A tap sends the whole list plus the tapped index, so the preview can open at that
        // picture. For example, tapping the third cell sends position 2 with all of mWr_card.
        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent1 = new Intent(OrganizationCusidActivity.this, PreViewActivity.class);
                intent1.putStringArrayListExtra("pics", mWr_card);
                intent1.putExtra("position", position);
                startActivity(intent1);
            }
        });
        annex1 = (LinearLayout) $(R.id.annex1);
        photos1 = (GridView) $(R.id.photo1);
        // Same pattern as the first grid, but the list sent is mWr_license.
        photos1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent1 = new Intent(OrganizationCusidActivity.this, PreViewActivity.class);
                intent1.putStringArrayListExtra("pics", mWr_license);
                intent1.putExtra("position", position);
                startActivity(intent1);
            }
        });
        annex2 = (LinearLayout) $(R.id.annex2);
        photos2 = (GridView) $(R.id.photo2);
        // Same pattern, with mWr_en_num as the list sent.
        photos2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent1 = new Intent(OrganizationCusidActivity.this, PreViewActivity.class);
                intent1.putStringArrayListExtra("pics", mWr_en_num);
                intent1.putExtra("position", position);
                startActivity(intent1);
            }
        });
        annex3 = (LinearLayout) $(R.id.annex3);
        photos3 = (GridView) $(R.id.photo3);
        // Same pattern, with mWr_taxpayer as the list sent.
        photos3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent1 = new Intent(OrganizationCusidActivity.this, PreViewActivity.class);
                intent1.putStringArrayListExtra("pics", mWr_taxpayer);
                intent1.putExtra("position", position);
                startActivity(intent1);
            }
        });
        annex4 = (LinearLayout) $(R.id.annex4);
        photos4 = (GridView) $(R.id.photo4);
        // Same pattern, with mWr_otherfile as the list sent.
        photos4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent1 = new Intent(OrganizationCusidActivity.this, PreViewActivity.class);
                intent1.putStringArrayListExtra("pics", mWr_otherfile);
                intent1.putExtra("position", position);
                startActivity(intent1);
            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initDatas() {
        // Runs the base class data setup before this screen starts its own load.
        super.initDatas();
        mDescribe.setText("我的机构详情");
        // The launching intent must carry extras containing a string "id". getExtras returns null
        // when no extras were put, and getString returns null for a missing key.
        Bundle bundle = getIntent().getExtras();
        cus_id = bundle.getString("id");
        // Nothing here uses a result from this call; the views are filled only when success runs.
        mTradePresent.myorgancusid(bundle.getString("id"));
    }

    @Override
    public void success(Object... objects) {
        // Runs for every result, before the status is checked.
        showDialog(false);
        // objects[0] must be an int status code, and only 0 means a bean sits at objects[1]. Any
        // other status leaves every view and organizationCusidBean as they were.
        if ((int) objects[0] == 0) {
            organizationCusidBean = (OrganizationCusidBean) objects[1];
            // Each getter's value goes straight into its view. A null String shows as empty text
            // rather than failing.
            mCus_short_name.setText(organizationCusidBean.getData().getCus_short_name());
            mCus_addr.setText(organizationCusidBean.getData().getCus_addr());
            mCus_full_name.setText(organizationCusidBean.getData().getCus_full_name());
            mCus_en_name.setText(organizationCusidBean.getData().getCus_en_name());
            mCus_tel.setText(organizationCusidBean.getData().getCus_tel());
            mCus_boss.setText(organizationCusidBean.getData().getCus_boss());
            mCus_boss_birthday.setText(organizationCusidBean.getData().getCus_boss_birthday());
            mCus_owner.setText(organizationCusidBean.getData().getCus_owner());
            mCus_class.setText(organizationCusidBean.getData().getCus_class());
            mCus_charger.setText(organizationCusidBean.getData().getCus_charger());
            mCus_source.setText(organizationCusidBean.getData().getCus_source());
            mCus_first_level.setText(organizationCusidBean.getData().getCus_first_level());
            mCus_other.setText(organizationCusidBean.getData().getCus_other());
            mCus_level.setText(organizationCusidBean.getData().getCus_level());
            // Only entry 0 of ovisit is shown, and only when the list is non-null and non-empty.
            // With three visits, the first fills the five visit views and the other two are not
            // shown here. With none, those views keep their layout text.
            if (organizationCusidBean.getData().getOvisit()!=null&&organizationCusidBean.getData().getOvisit().size()>0){
                mCvisit_name.setText(organizationCusidBean.getData().getOvisit().get(0).getOrgan_name());
                mCvisit_visittime.setText(organizationCusidBean.getData().getOvisit().get(0).getOrgan_visittime());
                mCvisit_admin.setText(organizationCusidBean.getData().getOvisit().get(0).getOrgan_admin());
                mCvisit_style.setText(organizationCusidBean.getData().getOvisit().get(0).getOrgan_style());
                mCvisit_content.setText(organizationCusidBean.getData().getOvisit().get(0).getOrgan_content());
            }
        }

    }

    @Override
    public void error(Object... objects) {

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Only rl_right, more and more1 have this activity as their click listener, so these three
        // cases cover every call.
        switch (v.getId()) {
            case R.id.rl_right:
                intent = new Intent();
                intent.setClass(OrganizationCusidActivity.this, VisitCustomerNewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cus_id", cus_id);
                // Every visit request from this screen sends the same fixed values: cus_type "2"
                // and op "my_jg".
                bundle.putString("cus_type", "2");
                bundle.putString("op", "my_jg");//页面标识
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.more:
                intent = new Intent();
                intent.setClass(OrganizationCusidActivity.this, CustomerMoreList.class);
                bundle = new Bundle();
                // The bean is whatever success last stored, so a tap before any status-0 result
                // sends null.
                bundle.putSerializable("customer", organizationCusidBean);
                // The type extra is the only difference between the two more rows: "1" for more
                // and "2" for more1.
                bundle.putString("type", "1");
                bundle.putString("op", "my_jg");
                bundle.putString("cus_id", cus_id);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.more1:
                // Passing the class to the constructor gives the same Intent as new Intent()
                // followed by setClass.
                intent = new Intent(OrganizationCusidActivity.this, CustomerMoreList.class);
                bundle = new Bundle();
                bundle.putSerializable("customer", organizationCusidBean);
                bundle.putString("type", "2");
                bundle.putString("op", "my_jg");
                bundle.putString("cus_id", cus_id);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

        }
    }
}
