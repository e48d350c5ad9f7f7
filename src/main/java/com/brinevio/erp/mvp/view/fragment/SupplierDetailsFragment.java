/*
 * Shows one supplier's details. loadData() and initDatas() read the stored supplier id from shared
 * preferences and pass it to mSupplierDetailsPresent.Supplieradmins. success() handles a result
 * tagged 0 that carries a SupplierDetailsBean and fills the screen from it. Plain fields go
 * straight into text views, and the card image is either loaded with Glide or its block is hidden.
 * Three lists (other info, attachments and storefront photos) each become one expandable header
 * with children in a three-column grid. The bean is kept in a field so the card-image click can
 * use it later, and initViews() must bind the views before success() runs.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.Bean.SupplierDetailsBean;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ImageDialog;

import java.util.ArrayList;
import java.util.List;

public class SupplierDetailsFragment extends BaseFragment implements View.OnClickListener {
    private TextView mTv_bh;
    private TextView mTv_zh;
    private TextView mTv_name;
    private TextView mTv_jc_name;
    private TextView mTv_db;
    private TextView mTv_db_phone;
    private TextView mTv_gs;
    private TextView mTv_hz;
    private TextView mTv_ly;
    private TextView mTv_kf;
    private TextView mTv_zr;
    private TextView mTv_lr;
    private TextView mTv_lr_time;
    private TextView mEt_qt_remark;
    private RecyclerView mRv_rest;
    /**
     * The adapters are fields so that each grid's span lookup can ask its adapter for item view
     * types while layout runs.
     */
    private Supplier1Adapter mAdapter;
    private RecyclerView mRv_accessory;
    private SupplierDetailsBean mSupplierdetailsbean;
    private AccessoryAdapter mAdapter1;
    private StorefrontAdapter mAdapter2;
    private RecyclerView mRv_storefront;
    private ImageView mIv_cus_card;
    private RelativeLayout mRl_mp;
    @Override
    protected void loadData() {
        super.loadData();
        // The id is read with an empty-string default, so if nothing is stored the request is
        // still made, with an empty id.
        String suppcus_id = SharedPreferenceUtils.getStringData("suppcus_id", "");

        mSupplierDetailsPresent.Supplieradmins(suppcus_id);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Makes the same request as loadData(), using the same stored id.
        String suppcus_id = SharedPreferenceUtils.getStringData("suppcus_id", "");

        mSupplierDetailsPresent.Supplieradmins(suppcus_id);
    }

    @Override
    public void initViews() {
        mTv_bh = (TextView) $(R.id.tv_bh);
        mTv_zh = (TextView) $(R.id.tv_zh);
        mTv_name = (TextView) $(R.id.tv_name);
        mTv_jc_name = (TextView) $(R.id.tv_jc_name);
        mTv_db = (TextView) $(R.id.tv_db);
        mTv_db_phone = (TextView) $(R.id.tv_db_phone);
        mTv_gs = (TextView) $(R.id.tv_gs);
        mTv_hz = (TextView) $(R.id.tv_hz);
        mTv_ly = (TextView) $(R.id.tv_ly);
        mTv_kf = (TextView) $(R.id.tv_kf);
        mTv_zr = (TextView) $(R.id.tv_zr);
        mTv_lr = (TextView) $(R.id.tv_lr);
        mTv_lr_time = (TextView) $(R.id.tv_lr_time);
        mEt_qt_remark = (TextView) $(R.id.et_qt_remark);
        mIv_cus_card = (ImageView) $(R.id.iv_cus_card);
        mRl_mp = (RelativeLayout) $(R.id.rl_mp);
        // The remark view only shows the record's note, so it is made non-focusable and cannot
        // take input focus.
        mEt_qt_remark.setFocusable(false);
        mRv_rest = (RecyclerView) $(R.id.rv_rest);
        mRv_accessory = (RecyclerView) $(R.id.rv_accessory);
        mRv_storefront = (RecyclerView) $(R.id.rv_storefront);
        // The card image is the only view with a click handler; onClick() opens it in an
        // ImageDialog.
        mIv_cus_card.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_supplier_details;
    }

    @Override
    public void success(Object... params) {
        // params[0] is a result tag and params[1] the payload; only tag 0 is handled, and any
        // other tag leaves the views unchanged.
        int where = (int) params[0];
        if ( where==0)
        {
            mSupplierdetailsbean = (SupplierDetailsBean) params[1];

            SupplierDetailsBean.DataBean data = mSupplierdetailsbean.getData();
            String cus_cards = data.getCus_cards();
            // An empty card path hides the whole card block. Any other value, including one made
            // only of spaces, is appended to a fixed base address and loaded into the card view by
            // Glide.
            if ("".equals(cus_cards))
            {
                mRl_mp.setVisibility(View.GONE);
            }
            else
            {
                Glide.with(ErpApp.getContext()).load("http://files.example/"+cus_cards).into(mIv_cus_card);
            }


            // Each plain field of the record goes straight into its text view; a null value shows
            // as empty text, because TextView.setText treats null as empty.
            String cus_number = mSupplierdetailsbean.getData().getCus_number();
            mTv_bh.setText(cus_number);


            String cus_id_num = mSupplierdetailsbean.getData().getCus_id_num();
            mTv_zh.setText(cus_id_num);

            String cus_full_name = mSupplierdetailsbean.getData().getCus_full_name();
            mTv_name.setText(cus_full_name);

            String cus_short_name = mSupplierdetailsbean.getData().getCus_short_name();
            mTv_jc_name.setText(cus_short_name);

            String cus_boss = mSupplierdetailsbean.getData().getCus_boss();
            mTv_db.setText(cus_boss);

            String cus_boss_tel = mSupplierdetailsbean.getData().getCus_boss_tel();
            mTv_db_phone.setText(cus_boss_tel);

            String cus_addr = mSupplierdetailsbean.getData().getCus_addr();
            mTv_gs.setText(cus_addr);

            String cus_status = mSupplierdetailsbean.getData().getCus_status();
            mTv_hz.setText(cus_status);

            String cus_source = mSupplierdetailsbean.getData().getCus_source();
            mTv_ly.setText(cus_source);

            String cus_charger = mSupplierdetailsbean.getData().getCus_charger();
            mTv_kf.setText(cus_charger);

            String cus_owners = mSupplierdetailsbean.getData().getCus_owners();
            mTv_zr.setText(cus_owners);

            String create_name = mSupplierdetailsbean.getData().getCreate_name();
            mTv_lr.setText(create_name);

            String create_time = mSupplierdetailsbean.getData().getCreate_time();
            mTv_lr_time.setText(create_time);

            String cus_other = mSupplierdetailsbean.getData().getCus_other();
            mEt_qt_remark.setText(cus_other);

            List<SupplierDetailsBean.DataBean.OtherinfoBean> otherinfo = mSupplierdetailsbean.getData().getOtherinfo();

            // One title gives one header, so the outer loop runs once and the result list holds a
            // single expandable item.
            List<String> title = new ArrayList<>();
            title.add("其他信息");


            List<MultiItemEntity> res = new ArrayList<>();
            for (int i = 0; i < title.size(); i++) {
                String title1 = title.get(i);
                SupplierDetailsItem item = new SupplierDetailsItem(title1);
                // Each other-info entry becomes one child row under the header; three entries give
                // the header three SupplierDetailsTwoItem children, in list order.
                for (int j = 0; j < otherinfo.size(); j++) {
                     String ucenterid = otherinfo.get(j).getUcenterid();

                    String cus_email = otherinfo.get(j).getCus_email();
                    String cus_no= otherinfo.get(j).getCus_no();
                    String cus_en_name= otherinfo.get(j).getCus_en_name();
                    String cus_recruitment= otherinfo.get(j).getCus_recruitment();
                    String cus_boss_birthday= otherinfo.get(j).getCus_boss_birthday();
                    String cus_tel= otherinfo.get(j).getCus_tel();
                    String cus_passport= otherinfo.get(j).getCus_passport();
                    String cus_taddr= otherinfo.get(j).getCus_taddr();
                    String cus_type= otherinfo.get(j).getCus_type();
                    String cus_finance= otherinfo.get(j).getCus_finance();
                    String cus_bank= otherinfo.get(j).getCus_bank();
                    String cus_class= otherinfo.get(j).getCus_class();
                    String cus_final= otherinfo.get(j).getCus_final();
                    String cus_level= otherinfo.get(j).getCus_level();
                    String cus_star= otherinfo.get(j).getCus_star();
                    String cus_first_level= otherinfo.get(j).getCus_first_level();
                    String cus_notice= otherinfo.get(j).getCus_notice();
                    String cus_coop_type= otherinfo.get(j).getCus_coop_type();



                    // ucenterid goes into the constructor's first parameter, which
                    // SupplierDetailsTwoItem stores in its title field.
                    item.addSubItem(new SupplierDetailsTwoItem(ucenterid,cus_email,cus_no,cus_en_name,cus_recruitment
                            ,cus_boss_birthday,cus_tel,cus_passport,cus_taddr,cus_type,cus_finance,cus_bank,
                            cus_class,cus_final,cus_level,cus_star,cus_first_level,cus_notice,cus_coop_type));
                }
                res.add(item);

            }


            mAdapter = new Supplier1Adapter(res);
            // Items whose view type is 3 take one of the three spans, so they sit three to a row.
            // Every other type takes all three spans and fills the whole row.
            final GridLayoutManager manager3 = new GridLayoutManager(getActivity(), 3);
            manager3.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The lookup reads the mAdapter field at layout time, not a captured copy, so
                    // it follows whichever adapter the field holds then.
                    return (mAdapter.getItemViewType(position) == 3) ? 1 : manager3.getSpanCount();
                }
            });

            mRv_rest.setAdapter(mAdapter);
            mRv_rest.setLayoutManager(manager3);

            List<SupplierDetailsBean.DataBean.FileinfoBean> fileinfo = mSupplierdetailsbean.getData().getFileinfo();

            List<String> title1 = new ArrayList<>();
            title1.add("附件信息");

            List<MultiItemEntity> res2 = new ArrayList<>();
            for (int i = 0; i < title1.size(); i++) {
                String title2 = title1.get(i);
                AccessoryItem item = new AccessoryItem(title2);
                // There is one child per attachment entry, but each AccessoryTwoItem gets the
                // whole fileinfo list and the activity rather than a single entry.
                for (int j = 0; j < fileinfo.size(); j++) {

                    item.addSubItem(new AccessoryTwoItem(fileinfo, getActivity()));

                }
                res2.add(item);

            }


            mAdapter1 = new AccessoryAdapter(res2);
            final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (mAdapter1.getItemViewType(position) == 3) ? 1 : manager.getSpanCount();
                }
            });

            mRv_accessory.setAdapter(mAdapter1);
            mRv_accessory.setLayoutManager(manager);

            List<String> title2 = new ArrayList<>();
            title2.add("店面图片");


            List<String> taddress_photo = mSupplierdetailsbean.getData().getTaddress_photo().getCus_taddphoto();

            // The photo count goes to the StorefrontItem header along with its title.
            int size = taddress_photo.size();


            List<MultiItemEntity> res3 = new ArrayList<>();
            for (int i = 0; i < title2.size(); i++) {
                String title3 = title2.get(i);
                StorefrontItem item = new StorefrontItem(title3, size);
                // As with attachments, the header gets one child per photo and each child holds
                // the full photo list; two photos give two StorefrontTwoItem children built from
                // the same list.
                for (int j = 0; j < taddress_photo.size(); j++) {

                    item.addSubItem(new StorefrontTwoItem(taddress_photo, getActivity()));
                }
                res3.add(item);
            }

            mAdapter2 = new StorefrontAdapter(res3);
            final GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 3);
            // Same span rule as the other two grids: type 3 takes one column, and everything else
            // takes the full row.
            manager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (mAdapter2.getItemViewType(position) == 3) ? 1 : manager1.getSpanCount();
                }
            });

            mRv_storefront.setAdapter(mAdapter2);
            mRv_storefront.setLayoutManager(manager1);

        }
    }

    @Override
    public void error(Object... params) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.iv_cus_card:

                // Rebuilds the image address from the stored bean, so this does nothing until
                // success() has stored mSupplierdetailsbean.
                if (mSupplierdetailsbean == null) {
                    break;
                }
                ImageDialog dialog = new ImageDialog(getActivity(), R.style.MyDialog, "http://files.example/"+mSupplierdetailsbean.getData().getCus_cards());
                dialog.show();
                break;
        }
    }
}
