/*
 * Shows the pending ("to do") items of one business type and opens the matching detail screen when
 * an item is tapped. The caller supplies a display name and a type key through the "name" and
 * "prefix" extras. initDatas reads them and asks mWorkListPresent for the list, and onResume asks
 * again each time the screen returns to the foreground. A response with status 0 and an empty data
 * list closes the screen, while a non-empty one replaces the list adapter. A tap maps the same key
 * to a detail activity class and forwards the item id, the key, the name and a prepare flag to it.
 */
package com.brinevio.erp.mvp.view.activity.work;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.work.PrepareListAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.work.PrepareResponse;
import com.brinevio.erp.mvp.view.activity.admin.detail.BFDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.BKDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.BxDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.CCDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.CrossBorderLogisticDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.DEDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.DRDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.DriverAssessActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.EntryApplicationsActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.FYDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.FdReleaseActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.GZDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.HCTransferActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.IFDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.IssueActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.JBDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.JFDHDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.JKDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.JMDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.KHBacklogActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.KPDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.KQClockingActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.LFDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.LYDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MPSQDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MqDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MtDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.NTDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.OMSellActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.QJDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.QSDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.RFDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.SGDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.SKDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.WJDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.WQDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.WRDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.WXDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.WcDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.WmSingleFireActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.YCDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.YKDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.YWDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.ZSDetailActivity;
import com.brinevio.erp.mvp.view.activity.customer.detail.BgDetailActivity;
import com.brinevio.erp.mvp.view.activity.financial.detail.WLDetailActivity;
import com.brinevio.erp.mvp.view.activity.inspections.activity.HCDetailActivity;
import com.brinevio.erp.mvp.view.activity.inspections.activity.JZDetailActivity;
import com.brinevio.erp.mvp.view.activity.inspections.activity.PTDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.FCDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.HrDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.LZDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.PUDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.SSDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.SYDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.ZZDetailActivity;
import com.brinevio.erp.mvp.view.activity.prepare.MCDetailActivity;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastTestUtil;

import java.util.List;

/**
 * 待办界面
 */

public class PrepareWorkListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Title read from the "name" extra; it is shown in the header and passed unchanged to every
     * detail screen opened from here.
     */
    private String mFname;
    private ListView listInfo;
    private RelativeLayout rl_left;
    /**
     * Created only in success when the response holds at least one item, and replaced on every
     * later refresh. The item click handler reads items from it, so a row can only be tapped after
     * it has been set.
     */
    private PrepareListAdapter mAdapter;
    /**
     * Type key from the "prefix" extra. It picks which list is requested, which detail activity
     * opens on a tap and which empty-state image applies. It must not be null, because a Java
     * switch on a null String throws NullPointerException.
     */
    private String mPrefix;
    /**
     * Right-hand header button, hidden in initViews because this screen has no action for it.
     */
    private RelativeLayout rl_right;
    private TextView descripe;
    /**
     * Container for the empty-state picture; initViews leaves its visibility to the layout, and
     * success hides it when a list is shown.
     */
    private RelativeLayout rl_img;
    /**
     * Image inside rl_img whose picture is chosen from mPrefix through the flag mapping in
     * success.
     */
    private ImageView empty_iv;

    /**
     * Besides returning the content layout, tints the window status bar with the login button
     * colour so the bar matches the header.
     */
    @Override
    public int getLayoutId() {
        // Window.setStatusBarColor exists only from API 21 (Lollipop), so older devices skip the
        // tint and keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.login_button_bg));
        }
        // The layout must contain every id looked up in initViews, or the casts there fail.
        return R.layout.activity_work_list;
    }

    /**
     * Binds the widgets used by the rest of the class. It must run before initDatas and
     * initListeners, which dereference these fields.
     */
    @Override
    protected void initViews() {
        // Each lookup is cast to the widget type the layout is expected to hold; a different type
        // there throws ClassCastException at startup.
        rl_img = (RelativeLayout) $(R.id.rl_img);
        empty_iv = (ImageView) $(R.id.empty_iv);

        descripe = (TextView) $(R.id.describe);
        listInfo = (ListView) $(R.id.listInfo);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        // Hidden here rather than in the layout.
        rl_right.setVisibility(View.GONE);

    }

    /**
     * Reads the launch extras and starts the first load; success or error later receives the
     * result and closes the loading dialog.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        // getStringExtra returns null when the caller omits "name", which leaves the header text
        // empty.
        mFname = getIntent().getStringExtra("name");
        descripe.setText(mFname);
        // Must be read before any list request or click, since both depend on it.
        mPrefix = getIntent().getStringExtra("prefix");
        // Requests the pending items of this type; the answer arrives asynchronously in success or
        // error.
        mWorkListPresent.listInfo(mPrefix);
        // Shows the loading dialog until success or error calls showDialog(false).
        showDialog(true);
    }

    /**
     * Reloads the list on every return to the foreground, for example after a detail screen
     * handles an item. When the last pending item is gone, the reload returns an empty list and
     * success closes this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Uses the mPrefix set in initDatas; it is not re-read from the intent here.
        mWorkListPresent.listInfo(mPrefix);
        showDialog(true);

    }

    /**
     * Wires the back button and the row taps; the row handler relies on mAdapter and mPrefix
     * already being set.
     */
    @Override
    public void initListeners() {
        super.initListeners();
        // Back handling lives in onClick, keyed on the rl_left id.
        rl_left.setOnClickListener(this);
        //待办的列表
        listInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position indexes directly into the adapter's data list, so the adapter
                // and the ListView must share the same list; getAid supplies the id forwarded as
                // "mId".
                String id = mAdapter.getItem(i).getAid();

                // Starts as null and is set by every case below. The default case returns before
                // putExtra, so a null intent never reaches it.
                Intent intent = null;
                // Each supported type key maps to exactly one detail activity. Adding a new type
                // needs a case here, or a tap on it only shows the default toast.
                switch (mPrefix) {
                    case "jb":
                        intent = new Intent(PrepareWorkListActivity.this, JBDetailActivity.class);
                        break;
                    case "yk":
                        intent = new Intent(PrepareWorkListActivity.this, YKDetailActivity.class);
                        break;
                    case "bf":
                        intent = new Intent(PrepareWorkListActivity.this, BFDetailActivity.class);
                        break;
                    case "rf":
                        intent = new Intent(PrepareWorkListActivity.this, RFDetailActivity.class);
                        break;
                    case "wq":
                        intent = new Intent(PrepareWorkListActivity.this, WQDetailActivity.class);
                        break;
                    case "wx":
                        intent = new Intent(PrepareWorkListActivity.this, WXDetailActivity.class);
                        break;
                    case "yw":
                        intent = new Intent(PrepareWorkListActivity.this, YWDetailActivity.class);
                        break;
                    case "bk":
                        //打卡询问的详情
                        intent = new Intent(PrepareWorkListActivity.this, BKDetailActivity.class);
                        break;
                    case "qs":
                        intent = new Intent(PrepareWorkListActivity.this, QSDetailActivity.class);
                        break;
                    case "nt":
                        intent = new Intent(PrepareWorkListActivity.this, NTDetailActivity.class);
                        break;
                    case "cc":
                        intent = new Intent(PrepareWorkListActivity.this, CCDetailActivity.class);
                        break;
                    case "sg":
                        intent = new Intent(PrepareWorkListActivity.this, SGDetailActivity.class);
                        break;
                    case "jk":
                        intent = new Intent(PrepareWorkListActivity.this, JKDetailActivity.class);
                        break;
                    case "mc":
                        intent = new Intent(PrepareWorkListActivity.this, MCDetailActivity.class);
                        break;
                    case "bx":
                        intent = new Intent(PrepareWorkListActivity.this, BxDetailActivity.class);
                        break;
                    case "qj":
                        intent = new Intent(PrepareWorkListActivity.this, QJDetailActivity.class);
                        break;
                    case "mpsq":
                        intent = new Intent(PrepareWorkListActivity.this, MPSQDetailActivity.class);
                        break;
                    case "hr":
                        intent = new Intent(PrepareWorkListActivity.this, HrDetailActivity.class);
                        break;
                    case "zz":
                        intent = new Intent(PrepareWorkListActivity.this, ZZDetailActivity.class);
                        break;
                    case "gz":  //印章类型的详情
                        intent = new Intent(PrepareWorkListActivity.this, GZDetailActivity.class);
                        break;
                    case "ss":
                        intent = new Intent(PrepareWorkListActivity.this, SSDetailActivity.class);
                        break;
                    case "pu":
                        intent = new Intent(PrepareWorkListActivity.this, PUDetailActivity.class);
                        break;
                    case "fc":
                        intent = new Intent(PrepareWorkListActivity.this, FCDetailActivity.class);
                        break;
                    case "lz":
                        intent = new Intent(PrepareWorkListActivity.this, LZDetailActivity.class);
                        break;
                    case "sy":
                        intent = new Intent(PrepareWorkListActivity.this, SYDetailActivity.class);
                        break;
                    case "ly":
                        intent = new Intent(PrepareWorkListActivity.this, LYDetailActivity.class);
                        break;
                    // From here on, several keys do not follow the "key to same-lettered
                    // DetailActivity" pattern of the cases above. Examples are td to
                    // IssueActivity, kjtd to CrossBorderLogisticDetailActivity, zp to
                    // EntryApplicationsActivity and wf to WmSingleFireActivity, so check the
                    // mapping rather than guessing from the key.
                    case "td":
                        intent = new Intent(PrepareWorkListActivity.this, IssueActivity.class);
                        break;
                    case "kjtd":
                        intent = new Intent(PrepareWorkListActivity.this, CrossBorderLogisticDetailActivity.class);
                        break;
                    case "de":
                        intent = new Intent(PrepareWorkListActivity.this, DEDetailActivity.class);
                        break;
                    case "wr":
                        intent = new Intent(PrepareWorkListActivity.this, WRDetailActivity.class);
                        break;
                    case "bg":
                        intent = new Intent(PrepareWorkListActivity.this, BgDetailActivity.class);
                        break;
                    case "lf":
                        intent = new Intent(PrepareWorkListActivity.this, LFDetailActivity.class);
                        break;
                    case "yc":
                        intent = new Intent(PrepareWorkListActivity.this, YCDetailActivity.class);
                        break;
                    case "jm":
                        intent = new Intent(PrepareWorkListActivity.this, JMDetailActivity.class);
                        break;
                    case "dr":
                        intent = new Intent(PrepareWorkListActivity.this, DRDetailActivity.class);
                        break;
                    case "if":
                        intent = new Intent(PrepareWorkListActivity.this, IFDetailActivity.class);
                        break;
                    case "wj":
                        intent = new Intent(PrepareWorkListActivity.this, WJDetailActivity.class);
                        break;
                    case "wl":
                        intent = new Intent(PrepareWorkListActivity.this, WLDetailActivity.class);
                        break;
                    case "mt":
                        intent = new Intent(PrepareWorkListActivity.this, MtDetailActivity.class);
                        break;
                    case "zp":
                        intent = new Intent(PrepareWorkListActivity.this, EntryApplicationsActivity.class);
                        break;
                    case "wf":
                        intent = new Intent(PrepareWorkListActivity.this, WmSingleFireActivity.class);
                        break;
                    case "fd":
                        intent = new Intent(PrepareWorkListActivity.this, FdReleaseActivity.class);
                        break;
                    case "kq":
                        intent = new Intent(PrepareWorkListActivity.this, KQClockingActivity.class);
                        break;
                    case "om":
                        intent = new Intent(PrepareWorkListActivity.this, OMSellActivity.class);
                        break;

                    // "hc" opens HCTransferActivity from the admin package, not the
                    // HCDetailActivity from the inspections package, which is used by "ys" further
                    // down.
                    case "hc":
                        intent = new Intent(PrepareWorkListActivity.this, HCTransferActivity.class);
                        break;

                    // The "sr" key opens DriverAssessActivity; the key and class letters are
                    // unrelated.
                    case "sr":
                        intent = new Intent(PrepareWorkListActivity.this, DriverAssessActivity.class);
                        break;

                    case "sk":
                        intent = new Intent(PrepareWorkListActivity.this, SKDetailActivity.class);
                        break;
                    case "kh":
                        intent = new Intent(PrepareWorkListActivity.this, KHBacklogActivity.class);
                        break;
                    // "gf" opens JFDHDetailActivity.
                    case "gf":
                        intent = new Intent(PrepareWorkListActivity.this, JFDHDetailActivity.class);
                        break;
                    // "ys" opens the inspections package's HCDetailActivity, a different class
                    // from the one "hc" uses.
                    case "ys":
                        intent = new Intent(PrepareWorkListActivity.this, HCDetailActivity.class);
                        break;
                    case "jz":
                        intent = new Intent(PrepareWorkListActivity.this, JZDetailActivity.class);
                        break;

                    case "fy":
                        intent = new Intent(PrepareWorkListActivity.this, FYDetailActivity.class);
                        break;
                    case "mq":
                        intent = new Intent(PrepareWorkListActivity.this, MqDetailActivity.class);
                        break;
                    case "zs":
                        intent = new Intent(PrepareWorkListActivity.this, ZSDetailActivity.class);
                        break;
                    // "bl" opens KPDetailActivity.
                    case "bl":
                        intent = new Intent(PrepareWorkListActivity.this, KPDetailActivity.class);
                        break;
                    case "pt":
                        intent = new Intent(PrepareWorkListActivity.this, PTDetailActivity.class);
                        break;
                    case "wc":
                        intent = new Intent(PrepareWorkListActivity.this, WcDetailActivity.class);
                        break;

                    // Unknown keys show a toast saying the feature is not developed yet and return
                    // without starting any screen.
                    default:
                        ToastTestUtil.showToast("该功能暂未开发");
                        return;
                }
                // Every detail screen receives the same four extras: "mId" (row id), "op" (type
                // key), "name" (title) and "prepare".
                intent.putExtra("mId", id);
                intent.putExtra("op", mPrefix);
                intent.putExtra("name", mFname);
                // Passed as true on every launch from this list, which lets a detail screen tell
                // that it was opened from the pending list.
                intent.putExtra("prepare", true);
                startActivity(intent);
                // Only for "kq" this list closes after launching the detail screen. For every
                // other key it stays in the back stack and refreshes in onResume when the user
                // returns.
                if (mPrefix.equals("kq")) {
                    finish();
                }
            }
        });

    }

    /**
     * Handles a load result. objects[0] is an Integer status, with 0 meaning success, and
     * objects[1] is then a PrepareResponse. For any other status only the dialog is closed and the
     * current list stays as it was.
     */
    @Override
    public void success(Object... objects) {
        // Closes the loading dialog before any branch, so it never stays open after a response.
        showDialog(false);
        // The status cast assumes the first argument is an Integer; any other type throws
        // ClassCastException.
        if ((Integer) objects[0] == 0) {
            PrepareResponse entity = (PrepareResponse) objects[1];
            List<PrepareResponse.DataBean> data = entity.getData();
            // An empty pending list closes the screen instead of showing an empty view. With the
            // refresh in onResume, handling the last item therefore returns the user to the
            // previous screen.
            if (data.size() == 0) {
                finish();
            } else {
                if (data.size() < 1) {
                    rl_img.setVisibility(View.VISIBLE);


                    // Default -1 matches no case in the image switch below, so types without a
                    // mapping leave empty_iv unchanged.
                    int flag = -1;


                    switch (mPrefix) {
                        case "bx":
                            flag = 4;
                            break;
                        case "gz":
                            //印章
                            flag = 2;
                            break;
                        case "jb":
                            //分公司加班
                            flag = 5;
                            break;

                        case "wq":
                            //员外出申请单
                            flag = 3;
                            break;
                        case "bk":
                            //打卡询问单
                            flag = 6;
                            break;
                        case "qj":
                            //员工请假单
                            flag = 7;
                            break;
                        case "jk":
                            //员借款询问单
                            flag = 8;
                            break;
                        case "cc":
                            //总经办出差单
                            flag = 9;
                            break;
                        case "rf":
                            //员工病假申请
                            flag = 10;
                            break;
                        case "yw":
                            flag = 11;
                            break;
                        case "yk":
                            //员工日用品领用单
                            flag = 12;
                            break;
                        case "sg":
                            //员工办公用品申购单
                            flag = 13;
                            break;
                        case "ly":
                            //员工物品领用款情况单
                            flag = 14;
                            break;
                        case "wx":
                            //网维修申请单
                            flag = 15;
                            break;
                        case "bf":
                            //员工物品报废单
                            flag = 16;
                            break;
                        case "nt":
                            //通知单
                            flag = 17;
                            break;
                        case "mpsq":
                            flag = 1;
                            break;
                        case "qs":
                            flag = 19;
                            break;
                        case "de":
                            flag = 18;
                            break;
                        case "wr":
                            flag = 0;
                            break;
                        case "lf":
                            flag = 20;
                            break;
                        case "hr":
                            //人员需求单
                            flag = 21;
                            break;
                        case "zz":
                            flag = 22;
                            break;
                        case "sy":
                            //试用期考核评估表
                            flag = 23;
                            break;
                        case "lz":
                            flag = 24;
                            break;
                        case "ss":
                            flag = 25;
                            break;
                        case "pu":
                            flag = 26;
                            break;
                        case "fc":
                            flag = 27;
                            break;
                        case "wf":
                            flag = 29;
                            break;
                        case "zp":
                            flag = 28;
                            break;

                    }
                    // Selects the introduction picture for the type; for example "gz" sets flag 2
                    // in the switch above, which selects introduction_of_seal here.
                    switch (flag) {
                        case 1:
                            empty_iv.setImageResource(R.mipmap.introduction_of_bca);
                            break;
                        case 2:
                            empty_iv.setImageResource(R.mipmap.introduction_of_seal);
                            break;
                        case 3:
                            empty_iv.setImageResource(R.mipmap.introduction_of_outsign);
                            break;
                        case 4:
                            empty_iv.setImageResource(R.mipmap.introduction_of_admin_reim);
                            break;
                        case 5:
                            empty_iv.setImageResource(R.mipmap.introduction_of_overtime);
                            break;
                        case 6:
                            empty_iv.setImageResource(R.mipmap.introduction_of_fillcard);
                            break;
                        case 7:
                            empty_iv.setImageResource(R.mipmap.introduction_of_leave);
                            break;
                        case 8:
                            empty_iv.setImageResource(R.mipmap.introduction_of_loanask);
                            break;
                        case 9:
                            empty_iv.setImageResource(R.mipmap.introduction_of_businesstrip);
                            break;
                        case 10:
                            empty_iv.setImageResource(R.mipmap.introduction_of_sickleave);
                            break;
                        case 11:
                            empty_iv.setImageResource(R.mipmap.introduction_of_br);
                            break;
                        case 12:
                            empty_iv.setImageResource(R.mipmap.introduction_of_dailyitem);
                            break;
                        case 13:
                            empty_iv.setImageResource(R.mipmap.introduction_of_apply_pur);
                            break;
                        case 14:
                            empty_iv.setImageResource(R.mipmap.introduction_of_getuse);
                            break;
                        case 15:
                            empty_iv.setImageResource(R.mipmap.introduction_of_repair);
                            break;
                        case 16:
                            empty_iv.setImageResource(R.mipmap.introduction_of_scrap);
                            break;
                        case 17:
                            empty_iv.setImageResource(R.mipmap.no_notice);
                            break;
                        case 0:
                            empty_iv.setImageResource(R.mipmap.work_summary_introduc);
                            break;
                        case 19:
                            empty_iv.setImageResource(R.mipmap.introduction_of_instruc);
                            break;
                        case 20:
                            empty_iv.setImageResource(R.mipmap.introduction_of_db);
                            break;
                        case 21:
                            empty_iv.setImageResource(R.mipmap.introduction_of_humanneed);
                            break;
                        case 22:
                            empty_iv.setImageResource(R.mipmap.introduction_of_tr);
                            break;
                        case 23:

                            break;
                        case 24:
                            empty_iv.setImageResource(R.mipmap.introduction_of_la);
                            break;
                        case 25:
                            empty_iv.setImageResource(R.mipmap.introduction_of_ssa);
                            break;
                        case 26:
                            empty_iv.setImageResource(R.mipmap.introduction_of_aopf);

                            break;
                        case 27:
                            empty_iv.setImageResource(R.mipmap.introduction_of_os);
                            break;
                        case 28:
                            empty_iv.setImageResource(R.mipmap.introduction_of_os);
                            break;
                        case 29:
                            empty_iv.setImageResource(R.mipmap.introduction_of_os);
                            break;
                    }
                } else {
                    // With items present, the empty-state picture is hidden so it does not cover
                    // the list.
                    rl_img.setVisibility(View.GONE);

                    // A fresh adapter is built on every successful load, so after each refresh the
                    // rows reflect the latest server data.
                    mAdapter = new PrepareListAdapter(data, mPrefix);
                    listInfo.setAdapter(mAdapter);

                }

            }

        }
    }

    /**
     * Handles a failed load; only the loading dialog is closed, and the list keeps whatever
     * adapter it had.
     */
    @Override
    public void error(Object... objects) {
        // Mirrors success so the dialog opened by initDatas or onResume is closed on failure too.
        showDialog(false);
        ((Integer) objects[0]).intValue();
    }

    /**
     * Handles the header back button. The behaviour depends on the "step" extra the caller passed.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                // getIntExtra returns the default 0 when "step" is absent, so only callers that
                // pass step 1 take the extended path.
                if (getIntent().getIntExtra("step", 0) == 1) {

                    // The static reference may be null when that list screen is not alive, hence
                    // the check before calling finish on it.
                    if (AccomplishWorkListActivity.instance != null) {
                        AccomplishWorkListActivity.instance.finish();
                    }
                    // Stores 1 under the "prepare" key in shared preferences before closing, so
                    // other screens can read it after this one is gone.
                    SharedPreferenceUtils.setIntData("prepare", 1);
                    finish();
                } else {
                    // Plain back: only this screen closes and the previous one in the stack shows
                    // again.
                    finish();
                }

                break;
        }
    }
}
