/*
 * Shows one customer's full record and, on request, a popup of the people in charge of that
 * customer. initDatas requests the record using the customer id stored in shared preferences, and
 * success(0) receives it. success(0) fills two alternative layouts, picking one by the centre id,
 * then builds four grouped lists with a three-column grid and requests the user list for the
 * joined charger uids. success(2) stores that user list in mGetuser, which the popup opened from
 * the charger text reads at click time. success reads nearly every view field, so initViews must
 * have bound them before any response arrives.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.zhouwei.library.CustomPopWindow;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.Bean.GetuserlistsBean;
import com.brinevio.erp.mvp.module.Bean.InfocusBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's callback target through success and error, and as its own click listener
 * for the charger text view.
 */
public class ClientDetailsFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Last customer-detail response. It is set in success(0) and read again by the card image's
     * click handler, which does nothing while it is still null.
     */
    private InfocusBean mCarthrougbean;
    private TextView mTv_jb_bh;
    private TextView mTv_jb_mc;
    private TextView mTv_jb_dz;
    private TextView mTv_jb_zy_phone;
    private TextView mTv_jb_phone;
    private TextView mTv_jb_state;
    private TextView mTv_jb_kh;
    private TextView mTv_jb_zt;
    private TextView mTv_jb_yw;
    private TextView mTv_qt_lr;
    private TextView mTv_qt_lr_time;
    private TextView mTv_qt_remake;
    private TextView mTv_wl_jb_bh;
    private TextView mTv_wl_jb_jc;
    private TextView mTv_wl_jb_name;
    private TextView mTv_wl_jb_md;
    private TextView mTv_wl_jb_state;
    private TextView mTv_wl_jb_ly;
    private TextView mTv_wl_jb_lx;
    private TextView mTv_wl_jb_zt;
    private TextView mTv_wl_jb_time;
    private TextView mTv_wl_jb_js;
    private TextView mTv_wl_jb_yw;
    private TextView mTv_wl_jb_lxr;
    private TextView mTv_wl_jb_phone;
    private TextView mTv_wl_jb_dz;
    private TextView mTv_wl_jb_wx;
    private TextView mTv_wl_jb_qq;
    private TextView mTv_wl_jb_email;
    private TextView mTv_wl_jb_lr_time;
    private TextView mTv_wl_jb_lrr;
    private TextView mTv_wl_jb_remark;
    private RecyclerView mRv_wl_qt;
    private LogisticsBasicAdapter adapter;

    private HttpAdapter adapterHttp;
    private RecyclerView mRv_http;
    private BanksAdapter mAdapter;
    private RecyclerView mRv_yh;

    /**
     * Centre id from the latest record. "17" selects the first pair of sections and hides the
     * second pair, and any other value does the reverse.
     */
    private String mCus_centerid;
    private LinearLayout mLl_logistics;
    private LinearLayout mLl_logistics1;
    private LinearLayout mLl_other;
    private LinearLayout mLl_ll_other1;
    private RecyclerView mRv_qt_qt;
    private QtCompanyAdapter companyadapter;
    private ClientAdapter mAdapter1;
    private RelativeLayout mRl_mp;
    private CustomPopWindow mCustomPopWindow;
    private RelativeLayout mRl_v1;
    private RelativeLayout mRl_v2;
    private RelativeLayout mRl_v3;
    private RelativeLayout mRl_v4;
    private RelativeLayout mRl_v5;
    private RelativeLayout mRl_v6;
    private RelativeLayout mRl_v7;
    private RelativeLayout mRl_v8;
    private RelativeLayout mRl_v9;
    private RelativeLayout mRl_v10;
    private RelativeLayout mRl_v11;
    private RelativeLayout mRl_v12;
    private ImageView mIv_cus_card;
    /**
     * Users returned by success(2). The popup built in handleLogic shows whatever this holds when
     * the charger text is tapped, so it is filled only once the second request has answered.
     */
    private List<GetuserlistsBean.DataBean> mGetuser;

    /**
     * Layout resource for this fragment's view; initViews looks up every view by id within it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_client_details;
    }

    /**
     * Dispatches on objects[0], the response key. The code handles 0 (customer detail in
     * objects[1]) and 2 (user list in objects[1]), and any other key is ignored.
     */
    @Override
    public void success(Object... objects) {
        int statskey= (int) objects[0];
        switch (statskey) {

            case 0:

                mCarthrougbean= (InfocusBean) objects[1];
                mCus_centerid = mCarthrougbean.getData().getCus_centerid();
                // The two branches hide complementary sections, so only one layout variant stays
                // visible. Later code still fills the views of both variants.
                if (mCus_centerid.equals("17")){
                    mLl_logistics1.setVisibility(View.GONE);
                    mLl_ll_other1.setVisibility(View.GONE);
                }else {
                    mLl_logistics.setVisibility(View.GONE);
                    mLl_other.setVisibility(View.GONE);
                }

                // Card field holding one or more image names. Empty hides the card row; otherwise
                // only the first image is loaded.
                String cus_cards = mCarthrougbean.getData().getCus_cards();
                if (cus_cards.equals("")){
                    mRl_mp.setVisibility(View.GONE);
                }else {
                    // For "a.jpg|b.jpg", indexOf gives 5, so substring(0,5) yields "a.jpg" and
                    // only that image is loaded into the card view.
                    if (cus_cards.contains("|")){
                        String s = cus_cards.substring(0, cus_cards.indexOf("|"));
                        Glide.with(ErpApp.getContext())
                                .load("http://images.example/"+s)
                                .into(mIv_cus_card);
                    } else {
                        Glide.with(ErpApp.getContext())
                                .load("http://images.example/"+cus_cards)
                                .into(mIv_cus_card);
                    }
                }


                // The first linkman supplies the contact name and phone. An empty list makes
                // get(0) throw IndexOutOfBoundsException, which the try blocks below catch, and
                // the affected text views keep their previous text.
                List<InfocusBean.DataBean.LinkmansBean> linkmans = mCarthrougbean.getData().getLinkmans();
                mTv_jb_bh.setText(mCarthrougbean.getData().getCus_order_id());
                mTv_jb_mc.setText(mCarthrougbean.getData().getCus_full_name());
                mTv_jb_dz.setText(mCarthrougbean.getData().getCus_addr());
                try {
                    mTv_jb_zy_phone.setText(linkmans.get(0).getCusl_name());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mTv_jb_phone.setText(linkmans.get(0).getCusl_tel());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mTv_qt_lr.setText(mCarthrougbean.getData().getCreate_user());
                mTv_qt_lr_time.setText(mCarthrougbean.getData().getCreate_time());
                try {
                    // The remark shown here comes from the first bank entry. A missing bank list
                    // or an empty one throws into the catch, leaving the remark unchanged.
                    mTv_qt_remake.setText(mCarthrougbean.getData().getBanks().get(0).getBank_other());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mTv_jb_state.setText(mCarthrougbean.getData().getCus_country());
                mTv_jb_kh.setText(mCarthrougbean.getData().getCus_source());
                mTv_jb_zt.setText(mCarthrougbean.getData().getCus_status());
                List<InfocusBean.DataBean.CuschargeBean> cuscharge = mCarthrougbean.getData().getCuscharge();
                String s="";
                // Joins every charger name with commas, skipping the separator before the first
                // one. For chargers "A" and "B", s goes "" → "A" → "A,B". A null or empty list
                // leaves s empty.
                if (!(cuscharge==null|| cuscharge.size()==0)){
                    for (int i = 0; i < cuscharge.size(); i++) {
                        if (s.equals("")){
                            s= cuscharge.get(i).getCus_charger();
                        }else {
                            s=s+","+ cuscharge.get(i).getCus_charger();
                        }
                    }
                }
                // The text set here is read back at the emptiness check for mRl_v9, so this must
                // stay ahead of that check.
                mTv_jb_yw.setText(s);


                    //基本信息判空显示
                if (mCarthrougbean.getData().getCus_order_id().equals("")){
                    // Each row is hidden when its source value is the empty string. Nothing in
                    // this method sets these rows VISIBLE again, so a row hidden by one response
                    // stays hidden on later ones.
                    mRl_v1.setVisibility(View.GONE);
                }
                if (mCarthrougbean.getData().getCus_full_name().equals("")){
                    mRl_v2.setVisibility(View.GONE);
                }
                if (mCarthrougbean.getData().getCus_addr().equals("")){
                    mRl_v3.setVisibility(View.GONE);
                }
                try {
                    // A missing first linkman hides the row in the catch, just as an empty name
                    // does.
                    if (linkmans.get(0).getCusl_name().equals("")){
                        mRl_v4.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mRl_v4.setVisibility(View.GONE);
                }
                try {
                    if (linkmans.get(0).getCusl_tel().equals("")){
                        mRl_v5.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mRl_v5.setVisibility(View.GONE);

                }
                if (mCarthrougbean.getData().getCus_country().equals("")){
                    mRl_v6.setVisibility(View.GONE);
                }
                if (mCarthrougbean.getData().getCus_source().equals("")){
                    mRl_v7.setVisibility(View.GONE);
                }
                if (mCarthrougbean.getData().getCus_status().equals("")){
                    mRl_v8.setVisibility(View.GONE);
                }
                // Checks the displayed text rather than the list, so a list whose charger names
                // are all empty also hides the row.
                if (mTv_jb_yw.getText().toString().equals("")){
                    mRl_v9.setVisibility(View.GONE);
                }
                if (mCarthrougbean.getData().getCreate_user().equals("")){
                    mRl_v10.setVisibility(View.GONE);
                }
                if (mCarthrougbean.getData().getCreate_time().equals("")){
                    mRl_v11.setVisibility(View.GONE);
                }
                try {
                    // The row hides either when the first bank's remark is empty or when reading
                    // it throws, for instance on an empty bank list.
                    if (mCarthrougbean.getData().getBanks().get(0).getBank_other().equals("")){
                        mRl_v12.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    mRl_v12.setVisibility(View.GONE);
                    e.printStackTrace();
                }

                //基本信息二级
                List<InfocusBean.DataBean.OtherinfoBean> otherinfo = mCarthrougbean.getData().getOtherinfo();

                // A single heading drives the loop below, so it runs once with i = 0 and uses only
                // otherinfo.get(0), however many entries the list holds.
                List<String> mSecondaryMenuList= new ArrayList<>();
                mSecondaryMenuList.add("其他信息");

                List<MultiItemEntity> res2= new ArrayList<>();
                for (int i = 0; i < mSecondaryMenuList.size(); i++) {
                    String name=mSecondaryMenuList.get(i);
                    QtCompanyItem SecondaryMenu = new QtCompanyItem(name);
                    //添加三级
                    if (otherinfo.size()>0){
                        String cus_class = otherinfo.get(i).getCus_class();
                        String cus_first_level = otherinfo.get(i).getCus_first_level();
                        String cus_star = otherinfo.get(i).getCus_star();
                        String cus_fax = otherinfo.get(i).getCus_fax();
                        String cus_postcode = otherinfo.get(i).getCus_postcode();
                        String cus_coop_type = otherinfo.get(i).getCus_coop_type();
                        String cooperate_time = otherinfo.get(i).getCooperate_time();
                        String cus_final = otherinfo.get(i).getCus_final();
                        // The child carries the eight fields of the first otherinfo entry, and the
                        // adapter shows them under the heading.
                        QtCompanyTwoItem threeMenu = new QtCompanyTwoItem(cus_class,cus_first_level,cus_star,cus_fax,cus_postcode,cus_coop_type,cooperate_time,cus_final);
                        SecondaryMenu.addSubItem(threeMenu);
                    }

                    res2.add(SecondaryMenu);
                }
                companyadapter = new QtCompanyAdapter(res2);
                // Three-column grid. The lookup gives view type 3 one span, so three such cells
                // share a row. Every other type, such as the heading, takes all three spans and
                // fills a full row.
                final GridLayoutManager managerqt = new GridLayoutManager(getActivity(), 3);
                managerqt.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Reads companyadapter when the layout asks, so it depends on the field
                        // assigned just above this.
                        int type = companyadapter.getItemViewType(position);
                        return type == 3 ? 1 : managerqt.getSpanCount();
                    }
                });
                mRv_qt_qt.setAdapter(companyadapter);
                mRv_qt_qt.setLayoutManager(managerqt);
                // This runs after the centerid check. For "17" mLl_ll_other1 stays hidden; for
                // other ids it is shown only when otherinfo is non-empty.
                if (otherinfo.size()==0 || mCus_centerid.equals("17")){
                    mLl_ll_other1.setVisibility(View.GONE);
                }else {
                    mLl_ll_other1.setVisibility(View.VISIBLE);
                }


                //物流客户

                mTv_wl_jb_bh.setText(mCarthrougbean.getData().getCus_order_id());
                mTv_wl_jb_jc.setText(mCarthrougbean.getData().getCus_short_name());
                mTv_wl_jb_name.setText(mCarthrougbean.getData().getCus_full_name());
                mTv_wl_jb_md.setText(mCarthrougbean.getData().getCus_harbour());
                mTv_wl_jb_state.setText(mCarthrougbean.getData().getCus_country());
                mTv_wl_jb_ly.setText(mCarthrougbean.getData().getCus_source());
                mTv_wl_jb_lx.setText(mCarthrougbean.getData().getCus_coop_type());
                mTv_wl_jb_zt.setText(mCarthrougbean.getData().getCus_status());
                mTv_wl_jb_time.setText(mCarthrougbean.getData().getCooperate_time());
                mTv_wl_jb_js.setText(mCarthrougbean.getData().getCus_final());
                try {
                    // Only the first charger's name is shown here, unlike the comma-joined list in
                    // the first variant. An empty or null list is caught.
                    mTv_wl_jb_yw.setText(cuscharge.get(0).getCus_charger());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Each linkman field gets its own try so that a failure on one field does not
                    // stop the rest from being set. With no linkmans, all five keep their previous
                    // text.
                    mTv_wl_jb_lxr.setText(mCarthrougbean.getData().getLinkmans().get(0).getCusl_name());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mTv_wl_jb_phone.setText(mCarthrougbean.getData().getLinkmans().get(0).getCusl_tel());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mTv_wl_jb_dz.setText(mCarthrougbean.getData().getCus_addr());

                try {
                    mTv_wl_jb_wx.setText(mCarthrougbean.getData().getLinkmans().get(0).getCusl_wx());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mTv_wl_jb_qq.setText(mCarthrougbean.getData().getLinkmans().get(0).getCusl_qq());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mTv_wl_jb_email.setText(mCarthrougbean.getData().getLinkmans().get(0).getCusl_email());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mTv_wl_jb_lrr.setText(mCarthrougbean.getData().getCreate_user());
                mTv_wl_jb_lr_time.setText(mCarthrougbean.getData().getCreate_time());
                mTv_wl_jb_remark.setText(mCarthrougbean.getData().getCus_other());

                // Same otherinfo list as above, fetched again. Its size controls the visibility of
                // this variant's grouped list.
                List<InfocusBean.DataBean.OtherinfoBean> otherinfo1 = mCarthrougbean.getData().getOtherinfo();

                if (otherinfo1.size()==0){
                    mRv_wl_qt.setVisibility(View.GONE);
                }else {
                    mRv_wl_qt.setVisibility(View.VISIBLE);
                }

                List<String> mSecondaryMenuList1= new ArrayList<>();
                mSecondaryMenuList1.add("其他信息");

                List<MultiItemEntity> res1= new ArrayList<>();
                // As with the first variant, one heading means one pass that uses only the first
                // otherinfo entry, here reduced to five fields.
                for (int i = 0; i < mSecondaryMenuList1.size(); i++) {
                    String name=mSecondaryMenuList1.get(i);
                    LogisticsBasicItem SecondaryMenu = new LogisticsBasicItem(name);
                    //添加三级
                    if (otherinfo1.size()>0){
                        String cus_class = otherinfo1.get(i).getCus_class();
                        String cus_first_level = otherinfo1.get(i).getCus_first_level();
                        String cus_star = otherinfo1.get(i).getCus_star();
                        String cus_fax = otherinfo1.get(i).getCus_fax();
                        String cus_postcode = otherinfo1.get(i).getCus_postcode();
                        LogisticsBasicTwoItem threeMenu = new LogisticsBasicTwoItem(cus_class,cus_first_level,cus_star,cus_fax,cus_postcode);
                        SecondaryMenu.addSubItem(threeMenu);
                    }

                    res1.add(SecondaryMenu);
                }
                // Reassigns the adapter field that the span lookup below reads when the layout
                // asks.
                adapter = new LogisticsBasicAdapter(res1);
                final GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 3);
                manager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int type = adapter.getItemViewType(position);
                        return type == 3 ? 1 : manager1.getSpanCount();
                    }
                });
                mRv_wl_qt.setAdapter(adapter);
                mRv_wl_qt.setLayoutManager(manager1);

                //网站信息
                List<InfocusBean.DataBean.CuswebsBean> webs = mCarthrougbean.getData().getCuswebs();
                // The website count is passed to both the heading and every child item. All
                // websites become children of one heading.
                int size= webs.size();

                List<String> mSecondaryMenuList3= new ArrayList<>();
                mSecondaryMenuList3.add("网站信息");
                List<MultiItemEntity> res3 = new ArrayList<>();
                for (int i = 0; i < mSecondaryMenuList3.size(); i++) {
                    String name=mSecondaryMenuList3.get(i);
                    HttpItem SecondaryMenu = new HttpItem(name,size);
                    //添加三级
                    for (int j = 0; j < webs.size(); j++) {
                        String web_name = webs.get(j).getWeb_name();
                        String web_address = webs.get(j).getWeb_address();

                        HttpTwoItem threeMenu = new HttpTwoItem(web_name,web_address,size);
                        SecondaryMenu.addSubItem(threeMenu);
                    }

                    res3.add(SecondaryMenu);
                }
                adapterHttp = new HttpAdapter(res3);
                final GridLayoutManager manager2 = new GridLayoutManager(getActivity(), 3);
                manager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Same rule as the other grids: type 3 fills one of three columns, every
                        // other type fills the whole row.
                        int type = adapterHttp.getItemViewType(position);
                        return type == 3 ? 1 : manager2.getSpanCount();
                    }
                });
                mRv_http.setAdapter(adapterHttp);
                mRv_http.setLayoutManager(manager2);

                //银行信息
                List<InfocusBean.DataBean.BanksBean> banks = mCarthrougbean.getData().getBanks();
                // The bank count goes to the heading item. An empty bank list also hides the bank
                // RecyclerView.
                int size1 = banks.size();
                if (banks.size()==0){
                    mRv_yh.setVisibility(View.GONE);
                }else {
                    mRv_yh.setVisibility(View.VISIBLE);
                }
                List<String> mSecondaryMenuList4= new ArrayList<>();
                mSecondaryMenuList4.add("银行信息");
                //设置一级
                List<MultiItemEntity> res4 = new ArrayList<>();
                for (int i = 0; i < mSecondaryMenuList4.size(); i++) {
                    String name=mSecondaryMenuList4.get(i);
                    BankItem SecondaryMenu = new BankItem(name,size1);
                    //添加三级
                    for (int j = 0; j < banks.size(); j++) {
                        String bank_account = banks.get(j).getBank_account();
                        String bank_num = banks.get(j).getBank_num();
                        String bank_tel = banks.get(j).getBank_tel();
                        String bank_deposit = banks.get(j).getBank_deposit();
                        String bank_other = banks.get(j).getBank_other();
                        BankTwoItem threeMenu = new BankTwoItem(bank_account,bank_num,bank_tel,bank_deposit,bank_other);
                        SecondaryMenu.addSubItem(threeMenu);
                    }

                    res4.add(SecondaryMenu);
                }
                mAdapter = new BanksAdapter(res4);
                final GridLayoutManager manager3 = new GridLayoutManager(getActivity(), 3);
                manager3.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Reads mAdapter, the field assigned just above, when the layout asks.
                        int type = mAdapter.getItemViewType(position);
                        return type == 3 ? 1 : manager3.getSpanCount();
                    }
                });
                mRv_yh.setAdapter(mAdapter);
                mRv_yh.setLayoutManager(manager3);

                //获取负责人的uid
                String user_uid="";
                // Joins the charger uids the same way the names were joined. For uids "5" and "9"
                // this gives "5,9"; no chargers gives "".
                if (!(cuscharge==null|| cuscharge.size()==0)){
                    for (int i = 0; i < cuscharge.size(); i++) {
                        if (user_uid.equals("")){
                            user_uid= cuscharge.get(i).getCus_charger_uid();
                        }else {
                            user_uid=user_uid+","+ cuscharge.get(i).getCus_charger_uid();
                        }
                    }
                }

                // Requests the users for these uids. The reply comes back through success with key
                // 2, which fills mGetuser for the popup.
                customerDetail.getuserlists(user_uid);

                break;

            case 2:

              // Only stores the list. Nothing is shown until the charger text is tapped.
              mGetuser= ((GetuserlistsBean) objects[1]).getData();

                break;
        }
    }

    /**
     * Empty, so a failed request leaves every view as it was and shows no message.
     */
    @Override
    public void error(Object... objects) {

    }

    @Override
    public void initDatas() {
        super.initDatas();


        String cus_id = SharedPreferenceUtils.getStringData("cus_id","");
        customerDetail.customerDetail(cus_id);
    }

    @Override
    public void initViews() {

        mIv_cus_card = (ImageView) $(R.id.iv_cus_card);
        mLl_logistics = (LinearLayout) $(R.id.ll_logistics);
        mLl_logistics1 = (LinearLayout) $(R.id.ll_logistics1);
        mLl_other = (LinearLayout) $(R.id.ll_other);
        mLl_ll_other1 = (LinearLayout) $(R.id.ll_ll_other1);
        mRl_mp = (RelativeLayout) $(R.id.rl_mp);
        mTv_wl_jb_bh = (TextView) $(R.id.tv_wl_jb_bh);
        mTv_wl_jb_jc = (TextView) $(R.id.tv_wl_jb_jc);
        mTv_wl_jb_name = (TextView) $(R.id.tv_wl_jb_name);
        mTv_wl_jb_md = (TextView) $(R.id.tv_wl_jb_md);
        mTv_wl_jb_state = (TextView) $(R.id.tv_wl_jb_state);
        mTv_wl_jb_ly = (TextView) $(R.id.tv_wl_jb_ly);
        mTv_wl_jb_lx = (TextView) $(R.id.tv_wl_jb_lx);
        mTv_wl_jb_zt = (TextView) $(R.id.tv_wl_jb_zt);
        mTv_wl_jb_time = (TextView) $(R.id.tv_wl_jb_time);
        mTv_wl_jb_js = (TextView) $(R.id.tv_wl_jb_js);
        mTv_wl_jb_yw = (TextView) $(R.id.tv_wl_jb_yw);
        mTv_wl_jb_lxr = (TextView) $(R.id.tv_wl_jb_lxr);
        mTv_wl_jb_phone = (TextView) $(R.id.tv_wl_jb_phone);
        mTv_wl_jb_dz = (TextView) $(R.id.tv_wl_jb_dz);
        mTv_wl_jb_wx = (TextView) $(R.id.tv_wl_jb_wx);
        mTv_wl_jb_qq = (TextView) $(R.id.tv_wl_jb_qq);
        mTv_wl_jb_email = (TextView) $(R.id.tv_wl_jb_email);
        mTv_wl_jb_lr_time = (TextView) $(R.id.tv_wl_jb_lr_time);
        mTv_wl_jb_lrr = (TextView) $(R.id.tv_wl_jb_lrr);
        mTv_wl_jb_remark = (TextView) $(R.id.tv_wl_jb_remark);


        mTv_jb_bh = (TextView) $(R.id.tv_jb_bh);
        mTv_jb_mc = (TextView) $(R.id.tv_jb_mc);
        mTv_jb_dz = (TextView) $(R.id.tv_jb_dz);
        mTv_jb_zy_phone = (TextView) $(R.id.tv_jb_zy_phone);
        mTv_jb_phone = (TextView) $(R.id.tv_jb_phone);
        mTv_jb_state = (TextView) $(R.id.tv_jb_state);
        mTv_jb_kh = (TextView) $(R.id.tv_jb_kh);
        mTv_jb_zt = (TextView) $(R.id.tv_jb_zt);
        mTv_jb_yw = (TextView) $(R.id.tv_jb_yw);
        mTv_qt_lr = (TextView) $(R.id.tv_qt_lr);
        mTv_qt_lr_time = (TextView) $(R.id.tv_qt_lr_time);
        mTv_qt_remake = (TextView) $(R.id.tv_qt_remake);

        mRl_v1 = (RelativeLayout) $(R.id.rl_v1);
        mRl_v2 = (RelativeLayout) $(R.id.rl_v2);
        mRl_v3 = (RelativeLayout) $(R.id.rl_v3);
        mRl_v4 = (RelativeLayout) $(R.id.rl_v4);
        mRl_v5 = (RelativeLayout) $(R.id.rl_v5);
        mRl_v6 = (RelativeLayout) $(R.id.rl_v6);
        mRl_v7 = (RelativeLayout) $(R.id.rl_v7);
        mRl_v8 = (RelativeLayout) $(R.id.rl_v8);
        mRl_v9 = (RelativeLayout) $(R.id.rl_v9);
        mRl_v10 = (RelativeLayout) $(R.id.rl_v10);
        // These two rows are looked up by the ids rl_11 and rl_12.
        mRl_v11 = (RelativeLayout) $(R.id.rl_11);
        mRl_v12 = (RelativeLayout) $(R.id.rl_12);

        mRv_wl_qt = (RecyclerView) $(R.id.rv_wl_qt);
        mRv_http = (RecyclerView) $(R.id.rv_http);
        mRv_yh = (RecyclerView) $(R.id.rv_yh);
        mRv_qt_qt = (RecyclerView) $(R.id.rv_qt_qt);

        // Tapping the charger text opens the user popup; see onClick.
        mTv_jb_yw.setOnClickListener(this);
        mIv_cus_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against a tap before the first detail response and against a null card
                // value. The whole card string, including any "|" separators, is passed as the
                // single preview entry.
                if (mCarthrougbean != null && !(mCarthrougbean.getData().getCus_cards()==null)){
                    ArrayList<String> list = new ArrayList<String>();
                    list.add(mCarthrougbean.getData().getCus_cards());
                    Intent intent = new Intent(getActivity(), PreViewActivity.class);
                    intent.putStringArrayListExtra("pics", list);
                    // The preview opens on index 0, which is the only entry in the list.
                    intent.putExtra("position", 0);
                    startActivity(intent);
                }

            }
        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_jb_yw) {

            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_client, null);

            // The list must be set up before the popup is created and shown, because the builder
            // shows the view exactly as it was prepared.
            handleLogic(inflate);
            mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                    .setView(inflate)
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.7f) // 控制亮度
                    .create()
                    .showAtLocation(mTv_jb_yw, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Fills the popup's RecyclerView with mGetuser through a new ClientAdapter that scales items
     * in as they appear. It then wires child clicks to place a call to that user's phone number.
     */
    private void handleLogic(View inflate) {

        RecyclerView listview = (RecyclerView) inflate.findViewById(R.id.lv_clien);

        mAdapter1 = new ClientAdapter();
        mAdapter1.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Uses mGetuser as it is at this moment. If the user-list reply has not yet arrived, the
        // list gets whatever the field holds, which may still be null.
        mAdapter1.setNewData(mGetuser);

        listview.setAdapter(mAdapter1);
        listview.setLayoutManager(new LinearLayoutManager(getActivity()));


        mAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes the adapter's data, which is the mGetuser list set above.
                String u_tel = mAdapter1.getData().get(position).getU_tel();
                // ACTION_CALL dials the number directly instead of opening the dialer, and Android
                // requires the CALL_PHONE permission for it.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + u_tel));
                startActivity(intent);
            }
        });
    }
}
