/*
 * Shows one customer's detail screen. It reads the customer's name, ids and visit and contact
 * counts from the launching intent, and stores cus_id in shared preferences. It then builds four
 * tabs in a RadioGroup that swap fragments into workContainer_sk. Each tab creates its fragment on
 * first selection and reuses it later, colouring the selected label black and the others transbg.
 * The menu icon opens a dimmed dropdown popup whose four entries, wired in handleLogic, open edit,
 * contact or new-visit screens. The back area clears the stored cus_id before finishing, so the
 * shared value follows the customer being viewed.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.VisitCustomerNewActivity;
import com.brinevio.erp.mvp.view.fragment.AccessoryMessageFragment;
import com.brinevio.erp.mvp.view.fragment.CallOnRecordFragment;
import com.brinevio.erp.mvp.view.fragment.ClientDetailsFragment;
import com.brinevio.erp.mvp.view.fragment.ContactFragment;
import com.brinevio.erp.utils.AnimUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;

public class CustomerDetailActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private RadioButton mRb_gys;
    private RadioButton rb_visit;
    private RadioButton mRb_yh;
    private RadioButton mRb_lxr;
    private RadioGroup mRg_supplier;
    /**
     * Fragment chosen by the most recent tab change; the listener reassigns it in each case and
     * then hands it to the fragment transaction.
     */
    private BaseFragment mBaseFragment;
    /**
     * One cached instance per tab, created the first time its tab is checked and kept for the
     * activity's life, so switching back shows the same fragment object.
     */
    private ClientDetailsFragment mClientDetailsFragment;
    private CallOnRecordFragment mCallOnRecordFragment;
    private ContactFragment mContactFragment;
    private AccessoryMessageFragment mAccessoryMessageFragment;
    private TextView mDescribe;

    private ImageView mIv_grabble2;
    private TextView mRight_icon;
    /**
     * Customer id from the intent; it is put into shared preferences and forwarded as cus_id to
     * every screen launched from the popup.
     */
    private String mCus_id;
    private String mMSize; //拜访汇总
    private int mSize; //拜访汇总
    /**
     * Rebuilt on each menu tap; the entry listener in handleLogic reads this field when clicked,
     * so it dismisses the most recently shown popup.
     */
    private CustomPopWindow mCustomPopWindow;
    /**
     * Contact count text from the intent, spliced verbatim into the contact tab label; string
     * concatenation turns a missing extra into the text "null".
     */
    private String mMSizeLx;
    private int mSizeLx;
    /**
     * Record id forwarded as the id extra to AddCustomerDetailActivity.
     */
    private String mId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_detail;
    }
    @Override
    public void success(Object... args) {
        switch((int)args[0]){
            case 0:

                break;
        }
    }
    @Override
    public void error(Object... args) {
    }
    private ImageView mIv_list_mune;
    private LinearLayout mLl_look_jz;
    private LinearLayout mLl_jz;
    private LinearLayout mLl_share;

    @Override
    protected void initViews() {
        Intent intent = getIntent();

        // The short_name extra has to be present, because the title logic below calls length() on
        // it.
        String cus_short_name = intent.getStringExtra("short_name");
        mCus_id = intent.getStringExtra("cus_id");

        mMSize = intent.getStringExtra("mSize");
        mId = intent.getStringExtra("id");
        mMSizeLx = intent.getStringExtra("mSizeLx");




        // Publishes the current customer id under the cus_id key; the back handler resets it to an
        // empty string.
        SharedPreferenceUtils.setStringData("cus_id", mCus_id);

        mIv_list_mune = (ImageView) $(R.id.iv_list_mune);
        mRight_icon = (TextView) $(R.id.right_icon);
        mIv_grabble2 = (ImageView) $(R.id.iv_grabble2);
        // INVISIBLE keeps the search icon's space in the title bar, while GONE removes the right
        // text's space entirely.
        mIv_grabble2.setVisibility(View.INVISIBLE);
        mRight_icon.setVisibility(View.GONE);

        mIv_list_mune.setVisibility(View.VISIBLE);
        mIv_list_mune.setOnClickListener(this);

        mDescribe = (TextView) $(R.id.describe);
        // Titles longer than 10 characters are cut to the first 10 plus "...": a 14-character name
        // shows 10 characters and "...", while a name of exactly 10 is shown whole.
        if (cus_short_name.length() > 10) {
            String substring = cus_short_name.substring(0, 10);
            mDescribe.setText(substring + "...");
        } else {

            mDescribe.setText(cus_short_name);
        }


        mRl_left = (RelativeLayout) $(R.id.rl_left);

        mRl_left.setOnClickListener(this);
        mRb_gys = (RadioButton) $(R.id.rb_gys);
        rb_visit = (RadioButton) $(R.id.rb_visit);
        mRb_yh = (RadioButton) $(R.id.rb_yh);
        mRb_lxr = (RadioButton) $(R.id.rb_lxr);
        mRg_supplier = (RadioGroup) $(R.id.rg_supplier);
        mRb_gys.setText(" 客户详情" );
        // Counts arrive as strings and are shown in parentheses, e.g. mSize "3" gives "拜访记录(3)".
        rb_visit.setText("拜访记录("+mMSize+")");
        mRb_yh.setText("附件信息");
        mRb_lxr.setText("联系人("+mMSizeLx+")");
        mRg_supplier.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each case lazily creates its tab's fragment, sets the four label colours and
                // picks mBaseFragment; the replace after the switch then runs once for whichever
                // case matched.
                switch (i) {
                    case R.id.rb_gys:
                        if (null == mClientDetailsFragment) {
                            mClientDetailsFragment = new ClientDetailsFragment();
                        }

                        mRb_gys.setTextColor(getResources().getColor(R.color.black));
                        rb_visit.setTextColor(getResources().getColor(R.color.transbg));
                        mRb_yh.setTextColor(getResources().getColor(R.color.transbg));
                        mRb_lxr.setTextColor(getResources().getColor(R.color.transbg));
                        mBaseFragment = mClientDetailsFragment;
                        break;
                    case R.id.rb_visit:
                        if (null == mCallOnRecordFragment) {
                            mCallOnRecordFragment = new CallOnRecordFragment();
                        }

                        mRb_gys.setTextColor(getResources().getColor(R.color.transbg));
                        rb_visit.setTextColor(getResources().getColor(R.color.black));
                        mRb_yh.setTextColor(getResources().getColor(R.color.transbg));
                        mRb_lxr.setTextColor(getResources().getColor(R.color.transbg));
                        mBaseFragment = mCallOnRecordFragment;
                        break;
                    case R.id.rb_yh:
                        if (null == mAccessoryMessageFragment) {
                            mAccessoryMessageFragment = new AccessoryMessageFragment();
                        }

                        mRb_gys.setTextColor(getResources().getColor(R.color.transbg));
                        rb_visit.setTextColor(getResources().getColor(R.color.transbg));
                        mRb_yh.setTextColor(getResources().getColor(R.color.black));
                        mRb_lxr.setTextColor(getResources().getColor(R.color.transbg));

                        mBaseFragment = mAccessoryMessageFragment;
                        break;
                    case R.id.rb_lxr:
                        if (null == mContactFragment) {
                            mContactFragment = new ContactFragment();
                        }

                        mRb_gys.setTextColor(getResources().getColor(R.color.transbg));
                        rb_visit.setTextColor(getResources().getColor(R.color.transbg));
                        mRb_yh.setTextColor(getResources().getColor(R.color.transbg));
                        mRb_lxr.setTextColor(getResources().getColor(R.color.black));
                        mBaseFragment = mContactFragment;
                        break;
                }

                // Replace (rather than add) removes whatever fragment is in workContainer_sk, so
                // only the selected tab's fragment is attached at a time.
                getSupportFragmentManager().beginTransaction().replace(R.id.workContainer_sk, mBaseFragment).commit();
            }
        });

        // Checking the first tab after the listener is attached fires onCheckedChanged, which
        // loads the client-details fragment as the opening page; doing this before
        // setOnCheckedChangeListener would leave the container empty.
        mRb_gys.setChecked(true);

    }


    @Override
    public void initDatas() {
        super.initDatas();

        mPopupWindow = new PopupWindow(this);
        animUtil = new AnimUtil();

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Clears the shared cus_id before closing, so the stored value doesn't outlive this
            // screen.
            case R.id.rl_left:
                SharedPreferenceUtils.setStringData("cus_id", "");
                finish();
                break;

            case R.id.iv_list_mune:
                //自定义弹出框shareWindow

                final View popView = LayoutInflater.from(CustomerDetailActivity.this).inflate(R.layout.pop_layout, null);
                // Wires the entry clicks on the freshly inflated view before the popup shows it;
                // every tap inflates a new view and attaches new listeners.
                handleLogic(popView);
                // A new popup is built on each tap and kept in mCustomPopWindow so entry clicks
                // can dismiss it. The background is dimmed to alpha 0.7, and the popup drops below
                // the menu icon with a vertical offset of 20.
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(CustomerDetailActivity.this)
                        .setView(popView)
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {

                            }
                        })
                        .create().showAsDropDown(mIv_list_mune, 0, 20);


                break;
            case R.id.ll_share:
                //分享
                mPopupWindow.dismiss();
                Intent intent3 = new Intent(CustomerDetailActivity.this, AddCustomerDetailActivity.class);
                intent3.putExtra("yx","1");
                intent3.putExtra("id", mId);
                intent3.putExtra("delete", "1");
                intent3.putExtra("type", "1");
                intent3.putExtra("bj", "0");
                intent3.putExtra("new", "0");
                intent3.putExtra("cus_id", mCus_id);


                startActivity(intent3);
                finish();

                break;
            case R.id.ll_look_jz:
                mPopupWindow.dismiss();
                Intent intent1 = new Intent(CustomerDetailActivity.this, ContactDetailsActivity.class);
                intent1.putExtra("type", "1");
                startActivity(intent1);

                break;
            case R.id.ll_add_jz:
                //新增拜访记录
                mPopupWindow.dismiss();
                Intent intent2 = new Intent(CustomerDetailActivity.this, VisitCustomerNewActivity.class);
                intent2.putExtra("op", "mykh");
                intent2.putExtra("cus_type", "2");
                intent2.putExtra("cus_id", mCus_id);
                startActivity(intent2);
                finish();

                break;
            case R.id.ll_collect:
                mPopupWindow.dismiss();
                Intent intent = new Intent(CustomerDetailActivity.this, AddCustomerDetailActivity.class);
                intent.putExtra("yx","1");
                intent.putExtra("delete", "0");
                intent.putExtra("id", mId);
                intent.putExtra("bj", "1");
                intent.putExtra("type", "0");
                intent.putExtra("cus_id", mCus_id);
                intent.putExtra("new", "0");



                startActivity(intent);
                finish();


                break;
        }
    }

    private LinearLayout mLl_collect;

    private PopupWindow mPopupWindow;
    private AnimUtil animUtil;
    private boolean bright = false;
    private final static float START_ALPHA = 0.7f; //背景变暗alpha值
    private final static float END_ALPHA = 1f; //背景变亮alpha值
    private static final long DURATION = 500;
    private float bgAlpha = 1f;
    /**
     * Attaches one shared listener to the four entries of the inflated pop_layout. The listener
     * dismisses the current popup first, then branches on the id of the tapped entry.
     */
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mCustomPopWindow is assigned only after handleLogic returns, but entries can
                // only be tapped once the popup is shown, so it is normally set by then; the check
                // still guards against null.
                if (mCustomPopWindow != null){
                    mCustomPopWindow.dissmiss();
                }

                switch (v.getId()){
                    // Opens AddCustomerDetailActivity for this customer with bj "1", type "0" and
                    // delete "0". This screen then finishes, so it is not in the back stack when
                    // the user leaves the edit screen.
                    case R.id.ll_new_call:

                        Intent intent = new Intent(CustomerDetailActivity.this, AddCustomerDetailActivity.class);
                        intent.putExtra("yx","1");
                        intent.putExtra("delete", "0");
                        intent.putExtra("id", mId);
                        intent.putExtra("bj", "1");
                        intent.putExtra("type", "0");
                        intent.putExtra("cus_id", mCus_id);
                        intent.putExtra("new", "0");

                        startActivity(intent);
                        finish();

                        break;
                    // Same target screen as the entry above, but with delete "1", type "1" and bj
                    // "0"; this screen also finishes.
                    case R.id.ll_new_contact:

                        Intent intent3 = new Intent(CustomerDetailActivity.this, AddCustomerDetailActivity.class);
                        intent3.putExtra("yx","1");
                        intent3.putExtra("id", mId);
                        intent3.putExtra("delete", "1");
                        intent3.putExtra("type", "1");
                        intent3.putExtra("bj", "0");
                        intent3.putExtra("new", "0");
                        intent3.putExtra("cus_id", mCus_id);


                        startActivity(intent3);
                        finish();
                        break;
                    // Opens the new-visit screen with op "mykh" and cus_type "2", the same extras
                    // CustomerMoreList sends for that op; this screen then finishes.
                    case R.id.ll_banks:

                        Intent intent2 = new Intent(CustomerDetailActivity.this, VisitCustomerNewActivity.class);
                        intent2.putExtra("op", "mykh");
                        intent2.putExtra("cus_type", "2");
                        intent2.putExtra("cus_id", mCus_id);
                        startActivity(intent2);
                        finish();

                        break;
                    // Passes only type "1" and, unlike the other three entries, does not finish,
                    // so pressing back returns here.
                    case R.id.ll_delete:
                        //跳转其他页面

                        Intent intent1 = new Intent(CustomerDetailActivity.this, ContactDetailsActivity.class);
                        intent1.putExtra("type", "1");
                        startActivity(intent1);

                        break;
                }

            }
        };

        // Only these four entries respond to taps, and all of them share the listener above.
        contentView.findViewById(R.id.ll_new_call).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_new_contact).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_banks).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_delete).setOnClickListener(listener);

    }

}
