/*
 * Shows the user's personal assets screen: initDatas asks mPersonalAssetsPresent for myassets, and
 * success fills the basic-info fields, puts record counts on the three tab labels and fills the
 * list. The list shows one of three record sets, chosen by the int passed to
 * PersonalAssetsAdapter: 0, 1 or 2 for the three tabs. Each tab click rebuilds the adapter from
 * the stored bean and recolors the labels so the chosen one is black. Two header rows fold and
 * unfold their sections and swap an arrow image. Tapping a row opens EquipmentInformationActivity
 * with that asset's number, but only while the list is in mode 0.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PersonalAssetsAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.PersonalAssetsBean;
import com.brinevio.erp.mvp.view.activity.Maoyi.EquipmentInformationActivity;
import com.brinevio.erp.utils.toast.ToastUtil;

public class PersonalAssetsActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    /**
     * List mode for the first adapter built in success; nothing in this class changes it, so the
     * first list shown is mode 0.
     */
    private int type = 0;
    private TextView right_icon;
    private LinearLayout base_l;
    private ImageView img_base;
    private LinearLayout base_message;
    private LinearLayout ffwp;
    private ImageView img_ffwp;
    private LinearLayout ffwp_message;
    private ListView mRv_trade;
    /**
     * Null until the first successful response; the tab handlers check it and show a toast instead
     * of building an adapter.
     */
    private PersonalAssetsBean personalAssetsBean;
    /**
     * Replaced on every tab click; the row click listener reads it when a row is tapped, so it
     * sees the current tab's mode.
     */
    private PersonalAssetsAdapter radapter;
    private TextView assets_list;
    private TextView ly_list;
    private TextView sg_list;
    private TextView u_truename;
    private TextView u_sex;
    private TextView u_name;
    private TextView u_etime;
    private TextView u_dept;
    private TextView u_center;
    private TextView u_position;
    private TextView u_subord;
    private TextView u_article;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.assets_list:
                // Before any data arrives, a tab click only shows the no-records toast and leaves
                // the label colors unchanged.
                if (personalAssetsBean != null) {
                    ly_list.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                    sg_list.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                    assets_list.setTextColor(getResources().getColor(R.color.black));
                    // Mode 0 is the only mode in which row clicks open equipment details.
                    radapter = new PersonalAssetsAdapter(personalAssetsBean.getData(), PersonalAssetsActivity.this, 0);
                    mRv_trade.setAdapter(radapter);
                } else {
                    ToastUtil.showToast("暂无记录");
                }
                break;
            case R.id.base_l:
                // A visible section is hidden and gets the personal_more image; a hidden one is
                // shown with personal_down.
                if (base_message.getVisibility() == View.VISIBLE) {
                    base_message.setVisibility(View.GONE);
                    img_base.setImageResource(R.mipmap.personal_more);
                } else {
                    base_message.setVisibility(View.VISIBLE);
                    img_base.setImageResource(R.mipmap.personal_down);
                }
                break;
            case R.id.ffwp:
                // Same toggle as the basic-info section, applied to ffwp_message and its image.
                if (ffwp_message.getVisibility() == View.VISIBLE) {
                    ffwp_message.setVisibility(View.GONE);
                    img_ffwp.setImageResource(R.mipmap.personal_more);
                } else {
                    ffwp_message.setVisibility(View.VISIBLE);
                    img_ffwp.setImageResource(R.mipmap.personal_down);
                }

                break;
            case R.id.ly_list:
                if (personalAssetsBean != null) {
                    sg_list.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                    assets_list.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                    ly_list.setTextColor(getResources().getColor(R.color.black));
                    // Mode 1 rebuilds the list from the same bean; the row click listener ignores
                    // taps in this mode.
                    radapter = new PersonalAssetsAdapter(personalAssetsBean.getData(), PersonalAssetsActivity.this, 1);
                    mRv_trade.setAdapter(radapter);
                } else {
                    ToastUtil.showToast("暂无记录");
                }
                break;
            case R.id.sg_list:
                if (personalAssetsBean != null) {
                    assets_list.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                    ly_list.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                    sg_list.setTextColor(getResources().getColor(R.color.black));
                    // Mode 2 also rebuilds from the stored bean, and its rows are ignored by the
                    // row click listener as well.
                    radapter = new PersonalAssetsAdapter(personalAssetsBean.getData(), PersonalAssetsActivity.this, 2);
                    mRv_trade.setAdapter(radapter);
                } else {
                    ToastUtil.showToast("暂无记录");
                }
                break;
                default:break;
        }
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("个人资产");
        right_icon = (TextView) $(R.id.right_icon);
        // The right-hand header text is cleared for this screen.
        right_icon.setText("");
        assets_list = (TextView) $(R.id.assets_list);
        ly_list = (TextView) $(R.id.ly_list);
        sg_list = (TextView) $(R.id.sg_list);
        assets_list.setOnClickListener(this);
        ly_list.setOnClickListener(this);
        sg_list.setOnClickListener(this);
        base_l = (LinearLayout) $(R.id.base_l);
        base_l.setOnClickListener(this);
        img_base = (ImageView) $(R.id.img_base);
        base_message = (LinearLayout) $(R.id.base_message);
        ffwp = (LinearLayout) $(R.id.ffwp);
        ffwp.setOnClickListener(this);
        img_ffwp = (ImageView) $(R.id.img_ffwp);
        ffwp_message = (LinearLayout) $(R.id.ffwp_message);
        u_truename = (TextView) $(R.id.u_truename);
        u_sex = (TextView) $(R.id.u_sex);
        u_name = (TextView) $(R.id.u_name);
        u_etime = (TextView) $(R.id.u_etime);
        u_dept = (TextView) $(R.id.u_dept);
        u_center = (TextView) $(R.id.u_center);
        u_position = (TextView) $(R.id.u_position);
        u_subord = (TextView) $(R.id.u_subord);
        u_article = (TextView) $(R.id.u_article);
        mRv_trade = (ListView) $(R.id.rv_trade);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_assets;
    }

    @Override
    public void success(Object... args) {
        // This local int shadows the field type; it only selects the response kind, while the
        // adapter below uses this.type.
        int type = (int) args[0];
        switch (type) {
            case 0:
                // The bean is kept so the tab handlers can rebuild the list later without another
                // request.
                personalAssetsBean = (PersonalAssetsBean) args[1];
                u_truename.setText(personalAssetsBean.getData().getBasicinfo().getU_truename());
                u_sex.setText(personalAssetsBean.getData().getBasicinfo().getU_sex());
                u_name.setText(personalAssetsBean.getData().getBasicinfo().getU_name());
                u_etime.setText(personalAssetsBean.getData().getBasicinfo().getU_etime());
                u_dept.setText(personalAssetsBean.getData().getBasicinfo().getU_dept());
                u_center.setText(personalAssetsBean.getData().getBasicinfo().getU_center());
                u_position.setText(personalAssetsBean.getData().getBasicinfo().getU_position());
                u_subord.setText(personalAssetsBean.getData().getBasicinfo().getU_subord());
                u_article.setText(personalAssetsBean.getData().getBasicinfo().getU_article());
                // Each tab label carries the size of its record list, so four assets give 资产列表(4).
                assets_list.setText("资产列表(" + personalAssetsBean.getData().getUser_assets().size() + ")");
                ly_list.setText("领用记录(" + personalAssetsBean.getData().getUser_ly().size() + ")");
                sg_list.setText("申购记录(" + personalAssetsBean.getData().getUser_sg().size() + ")");
                radapter = new PersonalAssetsAdapter(personalAssetsBean.getData() , PersonalAssetsActivity.this, this.type);
                mRv_trade.setAdapter(radapter);
                // The listener is set once per response and looks at radapter only when a row is
                // tapped.
                mRv_trade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Only mode 0 opens details, and position is used directly as an index
                        // into getUser_assets(), so rows in that mode must follow that list's
                        // order.
                        if(radapter.getType() == 0){
                            Intent intent = new Intent(PersonalAssetsActivity.this , EquipmentInformationActivity.class);
                            // The asset number is passed in the "scanResult" extra.
                            intent.putExtra("scanResult" , personalAssetsBean.getData().getUser_assets().get(position).getAs_num());
                            startActivity(intent);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
       // One request per initDatas call; a success of kind 0 fills the whole screen.
       mPersonalAssetsPresent.myassets();
    }

    @Override
    public void error(Object... args) {

    }
}
