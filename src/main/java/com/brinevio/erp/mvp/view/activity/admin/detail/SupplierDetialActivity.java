/*
 * Shows one supplier's details on a single screen and links to fuller lists. initDatas reads the
 * cus_id extra and passes it to customerDetail.supplierDetail. success unpacks a
 * SupplierDetailResponse into the header, the attachment grid and the first entry of each list
 * section, and hides any section whose list is null or empty. The stored response and cus_id are
 * reused by onClick, which forwards them to CustomerMoreList with a type code per section, and by
 * the grid listener, which opens PreViewActivity. initViews must bind the views before
 * initListeners and initDatas use them.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbPicAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.activity.detail.admin.SupplierDetailResponse;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.VisitCustomerNewActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.HeadImagePreview;

import java.util.ArrayList;

/**
 * @describe我的供应商界面
 */

public class SupplierDetialActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Attachment paths taken from getCus_file in success; both the grid adapter and the photo
     * click listener read this same list, so grid positions line up with its indexes. It stays
     * null until a successful response arrives.
     */
    private ArrayList<String> mWr_documents;
    /**
     * Header fields, each filled directly from one getter of the response data in success, with no
     * formatting or null handling.
     */
    private TextView mCus_short_name, mCus_addr, mCus_full_name, mCus_number, mCus_email,
            mCus_tel, mCcus_boss, mCcus_en_name, mCcus_recruitment, mCcus_source, mCcus_taddr,
            mCcus_no, mCcus_id_num, mCucenterid, mCcus_type, mCcus_owners, mCcus_charger,
            mCcus_class, mCcus_status, mCcus_cooprate_time, mCcus_final, mCupdate_time, mCcreate_name,
            mCcus_first_level, mCcus_level, mCcus_star, mCcus_finance, mCcus_bank, mCcus_notice, mCcus_other;
    /**
     * Fields of the first contact only; the full contact list is reached through more1.
     */
    private TextView mLlink_name, mLlink_position, mLlink_email, mLlink_phone, mLcusl_qq,
            mLlink_wx, mLlink_fax, mLlink_notice;
    /**
     * Container for the attachment grid, shown only when the response carries at least one file.
     */
    private LinearLayout annex;
    private TextView mVvisit_man, mVvisit_time, mVvisit_link, mVvisit_way, mVvisit_content, mVvisit_result;
    private TextView mBank_account, mBank_number, mBank_tel, mBank_deposit, mBank_notice;
    private TextView mName, mNum, mSupplier_code;
    /**
     * Point statistics: point_total and the six monthly values are shown with Double.toString, so
     * a whole number appears with a trailing ".0".
     */
    private TextView point_total, point_year, point1, point2, point3, point4, point5, point6;

    /**
     * Title bar controls: rl_left closes the screen, rl_right opens the visit form, and describe
     * holds the title set in initDatas.
     */
    private RelativeLayout rl_left, rl_right;
    private TextView describe, right_icon;
    private ImageView mImg_icon;
    private GridView photos;
    /**
     * Supplier id read from the launching intent in initDatas; it is sent with the detail request
     * and forwarded unchanged to every screen opened from onClick.
     */
    private String cus_id;
    /**
     * Last successful response, set in success and passed whole to CustomerMoreList; before the
     * first success it is null and that null is what the more buttons would send.
     */
    private SupplierDetailResponse SupplierResponse;
    /**
     * Section containers hidden in success when their list is empty: contacts, banks, visits,
     * products and points in that order.
     */
    private LinearLayout lianxirenxinxi,yinhang,baifangjilu,gycp,jifentongji;
    private TextView gengduo1,gengduo2,gengduo3,gengduo4,gengduo5;
    /**
     * Tap targets for the more lists; each sends the same extras except the type code, which is 1
     * for contacts, 2 for banks, 3 for products, 4 for points and 5 for visits.
     */
    private LinearLayout more1,more2,more3,more4,more5;

    /**
     * Sets the title, takes cus_id from the launching intent and requests the supplier record. It
     * writes to describe, so it relies on initViews having run first. A missing extra leaves
     * cus_id null, and that null is passed on to the request.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        describe.setText("我的供应商");
        cus_id = getIntent().getStringExtra("cus_id");
        customerDetail.supplierDetail(cus_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_supplier_detail;
    }

    /**
     * Routes taps from the title bar and the five more buttons, all registered in initListeners.
     * Views not listed in the switch are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                /**
                 * 跳转到拜访界面
                 */
                Intent intent = new Intent();
                intent.setClass(this, VisitCustomerNewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cus_id", cus_id);
                bundle.putString("cus_type", "2");
                bundle.putString("op","gyskh");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.more1:
                /**
                 * 点击更多1  联系人信息
                 */
                Intent intent1 = new Intent();
                intent1.setClass(this, CustomerMoreList.class);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("customer", SupplierResponse);
                bundle1.putString("type", "1");
                bundle1.putString("op","gyskh");
                bundle1.putString("cus_id",cus_id);
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
            case R.id.more2:
                /**
                 * 点击更多2  银行信息
                 */
                Intent intent2 = new Intent();
                intent2.setClass(this, CustomerMoreList.class);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("customer", SupplierResponse);
                bundle2.putString("type", "2");
                bundle2.putString("op","gyskh");
                bundle2.putString("cus_id",cus_id);
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
            case R.id.more3:
                /**
                 * 点击更多3  供应产品
                 */
                Intent inten3 = new Intent();
                inten3.setClass(this, CustomerMoreList.class);
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("customer", SupplierResponse);
                bundle3.putString("type", "3");
                bundle3.putString("op","gyskh");
                bundle3.putString("cus_id",cus_id);
                inten3.putExtras(bundle3);
                startActivity(inten3);
                break;
            case R.id.more4:
                /**
                 * 点击更多4  积分统计
                 */
                Intent inten4 = new Intent();
                inten4.setClass(this, CustomerMoreList.class);
                Bundle bundle4 = new Bundle();
                bundle4.putSerializable("customer", SupplierResponse);
                bundle4.putString("type", "4");
                bundle4.putString("op","gyskh");
                bundle4.putString("cus_id",cus_id);
                inten4.putExtras(bundle4);
                startActivity(inten4);
                break;
            case R.id.more5:
                /**
                 * 点击更多5  拜访记录
                 */
                Intent inten5 = new Intent();
                inten5.setClass(this, CustomerMoreList.class);
                Bundle bundle5 = new Bundle();
                bundle5.putSerializable("customer", SupplierResponse);
                bundle5.putString("type", "5");
                bundle5.putString("op","gyskh");
                bundle5.putString("cus_id",cus_id);
                inten5.putExtras(bundle5);
                startActivity(inten5);
                break;
        }
    }

    /**
     * Binds every view by id through the inherited $ helper and casts it to its widget type. An id
     * that points to a different widget class in activity_supplier_detail would fail here with a
     * ClassCastException. The grid listener is attached here, not in initListeners.
     */
    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        describe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        // The right title button is relabelled as the visit entry point that onClick opens for
        // rl_right.
        right_icon.setText("拜访");
        mImg_icon = (ImageView) $(R.id.img_icon);
        mCus_short_name = (TextView) $(R.id.cus_short_name);
        mCus_addr = (TextView) $(R.id.cus_addr);
        mCus_full_name = (TextView) $(R.id.cus_full_name);
        mCus_number = (TextView) $(R.id.cus_number);
        mCus_email = (TextView) $(R.id.cus_email);
        mCus_tel = (TextView) $(R.id.cus_tel);
        mCcus_boss = (TextView) $(R.id.cus_boss);
        mCcus_en_name = (TextView) $(R.id.cus_en_name);
        mCcus_recruitment = (TextView) $(R.id.cus_recruitment);
        mCcus_no = (TextView) $(R.id.cus_no);
        mCcus_id_num = (TextView) $(R.id.cus_id_num);
        mCucenterid = (TextView) $(R.id.ucenterid);
        mCcus_type = (TextView) $(R.id.cus_type);
        mCcus_source = (TextView) $(R.id.cus_source);
        mCcus_owners = (TextView) $(R.id.cus_owners);
        mCcus_charger = (TextView) $(R.id.cus_charger);
        mCcus_taddr = (TextView) $(R.id.cus_taddr);
        mCcus_class = (TextView) $(R.id.cus_class);
        mCcus_status = (TextView) $(R.id.cus_status);
        mCcus_cooprate_time = (TextView) $(R.id.cus_cooprate_time);
        mCcus_final = (TextView) $(R.id.cus_final);
        mCupdate_time = (TextView) $(R.id.update_time);
        mCcreate_name = (TextView) $(R.id.create_name);
        mCcus_first_level = (TextView) $(R.id.cus_first_level);
        mCcus_level = (TextView) $(R.id.cus_level);
        mCcus_star = (TextView) $(R.id.cus_star);
        mCcus_finance = (TextView) $(R.id.cus_finance);
        mCcus_bank = (TextView) $(R.id.cus_bank);
        mCcus_notice = (TextView) $(R.id.cus_notice);
        mCcus_other = (TextView) $(R.id.cus_other);
        mLlink_name = (TextView) $(R.id.link_name);
        mLlink_position = (TextView) $(R.id.link_position);
        mLlink_email = (TextView) $(R.id.link_email);
        mLlink_phone = (TextView) $(R.id.link_phone);
        mLcusl_qq = (TextView) $(R.id.cusl_qq);
        mLlink_wx = (TextView) $(R.id.link_wx);
        mLlink_fax = (TextView) $(R.id.link_fax);
        mLlink_notice = (TextView) $(R.id.link_notice);
        annex = (LinearLayout) $(R.id.annex);
        photos = (GridView) $(R.id.photo);
        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SupplierDetialActivity.this, PreViewActivity.class);
                intent.putStringArrayListExtra("pics", mWr_documents);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        mVvisit_man = (TextView) $(R.id.visit_man);
        mVvisit_time = (TextView) $(R.id.visit_time);
        mVvisit_link = (TextView) $(R.id.visit_link);
        mVvisit_way = (TextView) $(R.id.visit_way);
        mVvisit_content = (TextView) $(R.id.visit_content);
        mVvisit_result = (TextView) $(R.id.visit_result);
        mBank_account = (TextView) $(R.id.bank_account);
        mBank_number = (TextView) $(R.id.bank_num);
        mBank_tel = (TextView) $(R.id.bank_tel);
        mBank_deposit = (TextView) $(R.id.bank_deposit);
        mBank_notice = (TextView) $(R.id.bank_notice);
        mName = (TextView) $(R.id.products_name);
        mNum = (TextView) $(R.id.num);
        mSupplier_code = (TextView) $(R.id.supplier_code);
        lianxirenxinxi = (LinearLayout) $(R.id.lianxirenxinxi);
        gengduo1 = (TextView) $(R.id.gengduo1);
        yinhang = (LinearLayout) $(R.id.yinhang);
        gengduo2 = (TextView) $(R.id.gengduo2);
        baifangjilu = (LinearLayout) $(R.id.baifangjilu);
        gengduo5 = (TextView) $(R.id.gengduo5);
        gycp = (LinearLayout) $(R.id.gycp);
        gengduo3 = (TextView) $(R.id.gengduo3);
        jifentongji = (LinearLayout) $(R.id.jifentongji);
        gengduo4 = (TextView) $(R.id.gengduo4);
        more1 = (LinearLayout) $(R.id.more1);
        more2 = (LinearLayout) $(R.id.more2);
        more3 = (LinearLayout) $(R.id.more3);
        more4 = (LinearLayout) $(R.id.more4);
        more5 = (LinearLayout) $(R.id.more5);
        point_total = (TextView) $(R.id.point_total);
        point_year = (TextView) $(R.id.point_year);
        point1 = (TextView) $(R.id.point1);
        point2 = (TextView) $(R.id.point2);
        point3 = (TextView) $(R.id.point3);
        point4 = (TextView) $(R.id.point4);
        point5 = (TextView) $(R.id.point5);
        point6 = (TextView) $(R.id.point6);
    }

    /**
     * Handles a completed request: it closes the loading dialog first, then acts only when
     * values[0] is 0, treating values[1] as a SupplierDetailResponse. Any other code leaves the
     * views as they were. Each list section shows only element 0 and is hidden, together with its
     * label, when the list is null or empty. For example, a response with two contacts and no
     * banks fills the contact fields from the first contact and hides yinhang and gengduo2.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void success(Object... values) {
        showDialog(false);
        if ((int) values[0] == 0) {
            SupplierResponse = (SupplierDetailResponse) values[1];
            /*获取附件*/
            mWr_documents =  (ArrayList<String>) SupplierResponse.getData().getCus_file();
            // Null and empty lists take the same path, so the annex block disappears instead of
            // showing an empty grid.
            if (mWr_documents!=null&&mWr_documents.size()>0) {
                annex.setVisibility(View.VISIBLE);
                photos.setAdapter(new JbPicAdapter(mWr_documents));
            } else {
                annex.setVisibility(View.GONE);
            }
            // Glide loads the header image from getCus_picpath, and HeadImagePreview.preview is
            // then called with the same path and the same ImageView.
            Glide.with(SupplierDetialActivity.this)
                    .load(SupplierResponse.getData().getCus_picpath())
                    .into(mImg_icon);
            HeadImagePreview.preview(this, SupplierResponse.getData().getCus_picpath(), mImg_icon);

            mCus_short_name.setText(SupplierResponse.getData().getCus_short_name());
            mCus_addr.setText(SupplierResponse.getData().getCus_addr());
            mCus_full_name.setText(SupplierResponse.getData().getCus_full_name());
            mCus_number.setText(SupplierResponse.getData().getCus_number());
            mCus_email.setText(SupplierResponse.getData().getCus_email());
            mCus_tel.setText(SupplierResponse.getData().getCus_tel());
            mCcus_boss.setText(SupplierResponse.getData().getCus_boss());
            mCcus_en_name.setText(SupplierResponse.getData().getCus_en_name());
            mCcus_recruitment.setText(SupplierResponse.getData().getCus_recruitment());
            mCcus_no.setText(SupplierResponse.getData().getCus_no());
            mCcus_id_num.setText(SupplierResponse.getData().getCus_id_num());
            mCucenterid.setText(SupplierResponse.getData().getUcenterid());
            mCcus_type.setText(SupplierResponse.getData().getCus_type());
            mCcus_source.setText(SupplierResponse.getData().getCus_source());
            mCcus_owners.setText(SupplierResponse.getData().getCus_owners());
            mCcus_charger.setText(SupplierResponse.getData().getCus_charger());
            mCcus_taddr.setText(SupplierResponse.getData().getCus_taddr());
            mCcus_class.setText(SupplierResponse.getData().getCus_class());
            mCcus_status.setText(SupplierResponse.getData().getCus_status());
            mCcus_cooprate_time.setText(SupplierResponse.getData().getCus_cooprate_time());
            mCcus_final.setText(SupplierResponse.getData().getCus_final());
            mCupdate_time.setText(SupplierResponse.getData().getUpdate_time());
            mCcreate_name.setText(SupplierResponse.getData().getCreate_name());
            mCcus_first_level.setText(SupplierResponse.getData().getCus_first_level());
            mCcus_level.setText(SupplierResponse.getData().getCus_level());
            mCcus_star.setText(SupplierResponse.getData().getCus_star());
            mCcus_finance.setText(SupplierResponse.getData().getCus_finance());
            mCcus_bank.setText(SupplierResponse.getData().getCus_bank());
            mCcus_notice.setText(SupplierResponse.getData().getCus_notice());
            mCcus_other.setText(SupplierResponse.getData().getCus_other());
            // Only the first contact is shown; getLinkmans is called again for every field instead
            // of being cached in a local variable.
            if(SupplierResponse.getData().getLinkmans()!=null&&SupplierResponse.getData().getLinkmans().size()>0){
                mLlink_name.setText(SupplierResponse.getData().getLinkmans().get(0).getLink_name());
                mLlink_position.setText(SupplierResponse.getData().getLinkmans().get(0).getLink_position());
                mLlink_email.setText(SupplierResponse.getData().getLinkmans().get(0).getLink_email());
                mLlink_phone.setText(SupplierResponse.getData().getLinkmans().get(0).getLink_phone());
                mLcusl_qq.setText(SupplierResponse.getData().getLinkmans().get(0).getLink_qq());
                mLlink_wx.setText(SupplierResponse.getData().getLinkmans().get(0).getLink_wx());
                mLlink_fax.setText(SupplierResponse.getData().getLinkmans().get(0).getLink_fax());
                mLlink_notice.setText(SupplierResponse.getData().getLinkmans().get(0).getLink_notice());
            }else{
                lianxirenxinxi.setVisibility(View.GONE);
                gengduo1.setVisibility(View.GONE);
            }
            // The bank section follows the same rule: first entry shown, section and gengduo2
            // hidden on a null or empty list.
            if(SupplierResponse.getData().getBanks()!=null&&SupplierResponse.getData().getBanks().size()>0){
                mBank_account.setText(SupplierResponse.getData().getBanks().get(0).getBank_account());
                mBank_number.setText(SupplierResponse.getData().getBanks().get(0).getBank_number());
                mBank_tel.setText(SupplierResponse.getData().getBanks().get(0).getBank_tel());
                mBank_deposit.setText(SupplierResponse.getData().getBanks().get(0).getBank_deposit());
                mBank_notice.setText(SupplierResponse.getData().getBanks().get(0).getBank_notice());
            }else{
                yinhang.setVisibility(View.GONE);
                gengduo2.setVisibility(View.GONE);
            }

            // Visit section: the first visit record fills the six visit fields, and otherwise
            // baifangjilu and gengduo5 are hidden.
            if(SupplierResponse.getData().getVisitscus()!=null&&SupplierResponse.getData().getVisitscus().size()>0){
                mVvisit_man.setText(SupplierResponse.getData().getVisitscus().get(0).getVisit_man());
                mVvisit_time.setText(SupplierResponse.getData().getVisitscus().get(0).getVisit_time());
                mVvisit_link.setText(SupplierResponse.getData().getVisitscus().get(0).getVisit_link());
                mVvisit_way.setText(SupplierResponse.getData().getVisitscus().get(0).getVisit_way());
                mVvisit_content.setText(SupplierResponse.getData().getVisitscus().get(0).getVisit_content());
                mVvisit_result.setText(SupplierResponse.getData().getVisitscus().get(0).getVisit_result());
            }else {
                baifangjilu.setVisibility(View.GONE);
                gengduo5.setVisibility(View.GONE);
            }
            // Product section: name, num and supplier_code come from the first product, and an
            // absent list hides gycp and gengduo3.
            if(SupplierResponse.getData().getProducts()!=null&&SupplierResponse.getData().getProducts().size()>0){
                mName.setText(SupplierResponse.getData().getProducts().get(0).getName());
                mNum.setText(SupplierResponse.getData().getProducts().get(0).getNum());
                mSupplier_code.setText(SupplierResponse.getData().getProducts().get(0).getSupplier_code());
            }else{
                gycp.setVisibility(View.GONE);
                gengduo3.setVisibility(View.GONE);
            }
            // The point branch reads indexes 0 to 5 of getMonthpoint of the first point entry, so
            // it needs a list of at least six elements to finish.
            if(SupplierResponse.getData().getPoint()!=null&&SupplierResponse.getData().getPoint().size()>0){
                point_total.setText(Double.toString(SupplierResponse.getData().getPoint().get(0).getPoint_total()));
                point_year.setText(SupplierResponse.getData().getPoint().get(0).getYear());
                // The conditional mixes an int literal with a boxed value, so numeric promotion
                // makes its result a double, and a null month shows as "0.0". For example, entries
                // 12.5 and null show as "12.5" and "0.0". Only the chosen branch is unboxed, so a
                // null entry never reaches unboxing.
                point1.setText(Double.toString(SupplierResponse.getData().getPoint().get(0).getMonthpoint().get(0) == null ? 0 : SupplierResponse.getData().getPoint().get(0).getMonthpoint().get(0)));
                point2.setText(Double.toString(SupplierResponse.getData().getPoint().get(0).getMonthpoint().get(1) == null ? 0 : SupplierResponse.getData().getPoint().get(0).getMonthpoint().get(1)));
                point3.setText(Double.toString(SupplierResponse.getData().getPoint().get(0).getMonthpoint().get(2) == null ? 0 : SupplierResponse.getData().getPoint().get(0).getMonthpoint().get(2)));
                point4.setText(Double.toString(SupplierResponse.getData().getPoint().get(0).getMonthpoint().get(3) == null ? 0 : SupplierResponse.getData().getPoint().get(0).getMonthpoint().get(3)));
                point5.setText(Double.toString(SupplierResponse.getData().getPoint().get(0).getMonthpoint().get(4) == null ? 0 : SupplierResponse.getData().getPoint().get(0).getMonthpoint().get(4)));
                point6.setText(Double.toString(SupplierResponse.getData().getPoint().get(0).getMonthpoint().get(5) == null ? 0 : SupplierResponse.getData().getPoint().get(0).getMonthpoint().get(5)));
            }else{
                jifentongji.setVisibility(View.GONE);
                gengduo4.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The body is empty, so a failed request neither closes the loading dialog here nor changes
     * any view; the screen keeps what initViews bound.
     */
    @Override
    public void error(Object... values) {

    }

    /**
     * Registers this activity as the click handler for the two title bar areas and the five more
     * buttons; onClick tells them apart by view id. It must run after initViews, since these
     * fields are null before then.
     */
    @Override
    public void initListeners() {
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        more1.setOnClickListener(this);
        more2.setOnClickListener(this);
        more3.setOnClickListener(this);
        more4.setOnClickListener(this);
        more5.setOnClickListener(this);
    }
}
