/*
 * Builds an app launcher screen with two views of the same menu data: a draggable grid of up to
 * seven favourite entries, and an expandable list of categories built from a navigation response.
 * initDatas asks the presenter for both lists. The replies come back through success, keyed by a
 * flag: 0 fills the static category lists and the list adapter, 3 fills the favourites list and
 * the grid adapter, and 2 confirms a saved favourites order. Taps in either view go to
 * intentActivity, which turns an entry's path, title and parent category into an Intent and starts
 * the matching screen through the application context. The static lists and adapters are shared
 * with AddMenu and DelMeun, so those calls rely on both responses having arrived and on onDestroy
 * not having run.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.Module.callback.MenuParentAdapter;
import com.brinevio.erp.adapter.Module.callback.ModuleCommonalityBean;
import com.brinevio.erp.adapter.Module.callback.MyAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.MenuEntity;
import com.brinevio.erp.mvp.module.Bean.ModuleMainBean;
import com.brinevio.erp.mvp.module.Bean.NavigationBean;
import com.brinevio.erp.mvp.view.activity.Logistics.BondedWarehouse.BondedWarehouseListActivity;
import com.brinevio.erp.mvp.view.activity.Logistics.Logisticsactivity.ContainerReleaseActivity;
import com.brinevio.erp.mvp.view.activity.Maoyi.BreakbulkApplyActivity;
import com.brinevio.erp.mvp.view.activity.Maoyi.CheckUponTrade;
import com.brinevio.erp.mvp.view.activity.Maoyi.ExportContractTradeActivity;
import com.brinevio.erp.mvp.view.activity.Maoyi.PurchaseContractTradeActivity;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.mvp.view.activity.admin.AdministrativeDeductionsActivity;
import com.brinevio.erp.mvp.view.activity.admin.BecomeNoticeActivity;
import com.brinevio.erp.mvp.view.activity.admin.BfjlActivity;
import com.brinevio.erp.mvp.view.activity.admin.CarThroughActivity;
import com.brinevio.erp.mvp.view.activity.admin.DepotOrderActivity;
import com.brinevio.erp.mvp.view.activity.admin.FBAListActivity;
import com.brinevio.erp.mvp.view.activity.admin.InventoryActivity;
import com.brinevio.erp.mvp.view.activity.admin.LogisticsStockStatisticsActivity;
import com.brinevio.erp.mvp.view.activity.admin.MeetingSignActivity;
import com.brinevio.erp.mvp.view.activity.admin.OutputActivity;
import com.brinevio.erp.mvp.view.activity.admin.OutsubscribeActivity;
import com.brinevio.erp.mvp.view.activity.admin.OverstockStatisticsActivity;
import com.brinevio.erp.mvp.view.activity.admin.PersonalAssetsActivity;
import com.brinevio.erp.mvp.view.activity.admin.PersonalAttendanceActivity;
import com.brinevio.erp.mvp.view.activity.admin.PersonalIntegralActivity;
import com.brinevio.erp.mvp.view.activity.admin.ProfitsStatisticalActivity;
import com.brinevio.erp.mvp.view.activity.admin.ReceiptActivity;
import com.brinevio.erp.mvp.view.activity.admin.RepertoryInquireActivity;
import com.brinevio.erp.mvp.view.activity.admin.StorageActivity;
import com.brinevio.erp.mvp.view.activity.admin.StorageStatisticsActivity;
import com.brinevio.erp.mvp.view.activity.admin.TransportationEnquiryActivity_v1;
import com.brinevio.erp.mvp.view.activity.admin.YSTJDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.BFNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.BGNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.BKNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.BXNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.CCNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.DGNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.GZNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.IFNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.JBNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.JKNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.LFNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.LYNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.MpsqNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.QSNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.QjNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.RFNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.SGNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.SKNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.WQNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.WRNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.WXNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.YCNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.YKNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.YWNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.AdminTradefoActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.KPNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MyCustomerActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MyOrganizationActivity;
import com.brinevio.erp.mvp.view.activity.other.StatisticsActivity1;
import com.brinevio.erp.mvp.view.activity.personal.SalaryListActivity;
import com.brinevio.erp.mvp.view.activity.personal.personnew.HrNewActivity;
import com.brinevio.erp.mvp.view.activity.personal.personnew.LZNoticeActivity;
import com.brinevio.erp.mvp.view.activity.personal.personnew.PUNewActivity;
import com.brinevio.erp.mvp.view.activity.personal.personnew.SYNewActivity;
import com.brinevio.erp.mvp.view.activity.receiving.ReceivingActivity;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.DragCallback;
import com.brinevio.erp.widget.DragForScrollView;
import com.brinevio.erp.widget.DragGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter field mAddCustomerDetailPresent, showDialog and the $ view lookup are not declared
 * here and come from BaseActivity. This class wires views, handles the presenter callbacks and
 * routes clicks.
 */
public class ModuleActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Title bar areas: the left one closes the screen, the right one and its label toggle edit
     * mode, and the search area opens the search screen.
     */
    private RelativeLayout mRl_left, mRl_right, mRl_sousuo;
    /**
     * mRight_icon's text is the only edit-mode state this class keeps. Both onClick and the grid's
     * long-press listener compare it against "编辑" to decide which way to switch.
     */
    private TextView mRight_icon, mDescribe;
    /**
     * mTv_drag_tip is visible only while editing. mEt_salesman is a non-focusable field that works
     * as a button for the search screen.
     */
    private TextView mTv_drag_tip, mEt_salesman;
    /**
     * Grid of favourites. It reports drag start and end through a DragCallback, which forwards
     * them to sv_index.
     */
    private DragGridView mGridview;
    /**
     * These are static so the static AddMenu can reach them, and they are released in
     * onDestroy. Each success() branch clears its lists before refilling, so a
     * repeated response does not duplicate entries.
     */
    private static MyAdapter adapterSelect;
    /**
     * Created by each flag 0 response and null until then. That is why the edit toggle and DelMeun
     * check it for null, while AddMenu calls it directly and so needs the navigation reply first.
     */
    private static MenuParentAdapter menuParentAdapter;
    /**
     * Outer scroll view. It is told the x value when a grid drag starts and when it ends.
     */
    private DragForScrollView sv_index;
    /**
     * Favourites in display order. It is refilled by flag 3 and appended to by AddMenu (capped at
     * seven). The same list object is handed to both adapters, so they read one shared list.
     */
    private static List<MenuEntity> indexSelect = new ArrayList<>();
    /**
     * One list per category title that flag 0 recognises. Each list is set as the children of its
     * category's MenuEntity, so the category list and its adapter share these entries.
     */
    private static ArrayList<MenuEntity> menuXZ = new ArrayList<>();
    private static ArrayList<MenuEntity> menuRL = new ArrayList<>();
    private static ArrayList<MenuEntity> menuKF = new ArrayList<>();
    private static ArrayList<MenuEntity> menuCW = new ArrayList<>();
    private static ArrayList<MenuEntity> menuWL = new ArrayList<>();
    private static ArrayList<MenuEntity> menuMY = new ArrayList<>();
    private static ArrayList<MenuEntity> menuTJHZ = new ArrayList<>();
    private static ArrayList<MenuEntity> menuGR = new ArrayList<>();
    private static ArrayList<MenuEntity> menuCK = new ArrayList<>();
    private static ArrayList<MenuEntity> menuBJ = new ArrayList<>();
    /**
     * Top-level entries in response order, one per navigation item, including items without
     * children. It is also the extra the search screen receives.
     */
    private static ArrayList<MenuEntity> menuList = new ArrayList<>();
    private ExpandableListView expandableListView;
    /**
     * The last parsed navigation and favourites beans, kept as fields but only read inside the
     * branch that sets them.
     */
    private NavigationBean mNavigationbean;
    private ModuleMainBean mModulemainbean;
    /**
     * The grid's list captured at the end of a drag. It is null until the first drag and is never
     * reset afterwards. Once set, every later save posts it as a second id list.
     */
    private List<MenuEntity> mDatas;
    /**
     * Scratch reference to the leaf list currently being converted in flag 0. It is only
     * meaningful inside that loop.
     */
    List<NavigationBean.DataBean.ChildrenBeanX.ChildrenBean> children1;
    /**
     * Reused request payload of beans that carry only an id, sent through mynavbarsPots.
     */
    private List<ModuleCommonalityBean> TjBean = new ArrayList<>();
    /**
     * Id of the last tapped entry, written by intentActivity.
     */
    private String mId1;
    /**
     * Scratch holder for a trimmed path while flag 0 converts leaves. It is overwritten for each
     * leaf.
     */
    private String mNewStr;

    /**
     * Fires both requests and then shows the loading dialog. Only the flag 0 branch and error hide
     * it; the flag 3 branch does not. The dialog therefore stays up until the navigation reply or
     * a failure arrives, in whichever order the two replies return.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        mAddCustomerDetailPresent.navigation();
        mAddCustomerDetailPresent.mynavbars();
        showDialog(true);

    }

    /**
     * Looks up each view through the base class's $ helper and casts it. The casts require the
     * layout's view types to match these classes.
     */
    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRight_icon = (TextView) $(R.id.right_icon);
        mDescribe = (TextView) $(R.id.describe);
        // These literal labels are later compared as state. Changing the text here means changing
        // the string checks in onClick and in the long-press listener too.
        mRight_icon.setText("编辑");
        mDescribe.setText("应用");
        mRl_sousuo = (RelativeLayout) $(R.id.rl_sousuo);
        mEt_salesman = (TextView) $(R.id.et_salesman);
        mRl_sousuo.setVisibility(View.VISIBLE);
        // The hint is the only text the field shows. It never receives input because it cannot
        // take focus.
        mEt_salesman.setHint("请输入应用名");
        // Not focusable, so a tap never brings up the keyboard here. The tap reaches onClick
        // instead, which opens the search screen.
        mEt_salesman.setFocusable(false);
        mGridview = (DragGridView) $(R.id.gridview);
        mTv_drag_tip = (TextView) $(R.id.tv_drag_tip);
        expandableListView = (ExpandableListView) $(R.id.expandableListView);
        sv_index = (DragForScrollView) $(R.id.sv_index);

        // The search container and its field share one case in onClick. The right container and
        // its label share another, so either part of each pair triggers the same action.
        mRl_sousuo.setOnClickListener(this);
        mEt_salesman.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRl_left.setOnClickListener(this);


    }

    @Override
    public int getLayoutId() {
        // The base class inflates this layout; initViews then looks up views in it.
        return R.layout.activity_module;
    }

    /**
     * Clears only the two adapters. The static lists keep their entries until the next response
     * clears them. After this runs, AddMenu and DelMeun would meet null adapters.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapterSelect = null;
        menuParentAdapter = null;
    }

    /**
     * Title, raw path, trimmed path (mPath) and parent category name of the last tapped entry.
     * intentActivity writes them at the start of each call and reads them within that call.
     */
    private String mName;
    String mPath;
    private String path;
    private String mFname;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_salesman:
            case R.id.rl_sousuo:
                // Hands the whole category list to the search screen. Before flag 0 arrives,
                // menuList is empty, so an early search gets no entries.
                Intent intents = new Intent(ModuleActivity.this, AdhibitionActivity.class);
                intents.putExtra("listdetail", menuList);

                // FLAG_ACTIVITY_NEW_TASK is set on this intent even though it is started from the
                // activity itself.
                intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intents);
                break;
            case R.id.rl_left:
                // The back area simply finishes the screen. Unsaved drag changes are not posted on
                // this path.
                finish();
                break;
            case R.id.right_icon:
            case R.id.rl_right:

                // The button label doubles as the edit-mode flag: "编辑" means not editing.
                // Nothing happens until the favourites response (flag 3) has arrived and
                // adapterSelect exists. The category adapter may still be null.
                if (adapterSelect == null) {
                    break;
                }
                // Entering edit mode: the label becomes "完成", both adapters switch to edit state
                // and the drag tip appears. The category adapter is only switched if flag 0 has
                // already built it.
                if (mRight_icon.getText().toString().equals("编辑")) {
                    mRight_icon.setText("完成");
                    adapterSelect.setEdit();
                    if (menuParentAdapter != null) {
                        menuParentAdapter.setEdit();
                    }
                    mTv_drag_tip.setVisibility(View.VISIBLE);

                } else {
                    // Leaving edit mode restores the UI first, then sends the favourites' ids to
                    // the server.
                    mRight_icon.setText("编辑");
                    mTv_drag_tip.setVisibility(View.GONE);
                    adapterSelect.endEdit();
                    if (menuParentAdapter != null) {
                        menuParentAdapter.endEdit();
                    }
                    // TjBean is cleared before each post, so each post carries only one list of
                    // ids.
                    TjBean.clear();
                    // indexSelect is initialised once and never reassigned, so this first post
                    // always runs when editing ends. It sends the ids in the current order of
                    // indexSelect.
                    if (indexSelect != null) {
                        for (int f = 0; f < indexSelect.size(); f++) {
                            ModuleCommonalityBean mybean = new ModuleCommonalityBean();
                            mybean.setId(indexSelect.get(f).getId());
                            TjBean.add(mybean);
                        }
                        // Each post goes out with the loading dialog shown. The flag 2 reply for
                        // it hides the dialog again.
                        mAddCustomerDetailPresent.mynavbarsPots(TjBean);
                        showDialog(true);
                    }

                    // A second post happens only after at least one drag has ended. It sends the
                    // ids from the list captured at the last drop. Example: after one drag, every
                    // later press of "完成" sends two posts and gets two flag 2 replies.
                    if (mDatas != null) {
                        TjBean.clear();
                        for (int f = 0; f < mDatas.size(); f++) {
                            ModuleCommonalityBean mybean = new ModuleCommonalityBean();
                            mybean.setId(mDatas.get(f).getId());
                            TjBean.add(mybean);
                        }
                        mAddCustomerDetailPresent.mynavbarsPots(TjBean);
                        showDialog(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void success(Object... objects) {
        int flag = (int) objects[0];
        switch (flag) {
            //导航
            case 0:
                showDialog(false);
                mNavigationbean = (NavigationBean) objects[1];
                // menuList is cleared together with every category list, because the parent
                // entities built below point at those lists as their children.
                menuList.clear();
                menuXZ.clear();
                menuRL.clear();
                menuKF.clear();
                menuCW.clear();
                menuWL.clear();
                menuMY.clear();
                menuGR.clear();
                menuCK.clear();
                menuBJ.clear();
                menuTJHZ.clear();
                // The loop below walks this list directly, so a reply whose data is empty just
                // yields an empty menuList.
                List<NavigationBean.DataBean> data = mNavigationbean.getData();
                //父级循环
                for (int i = 0; i < data.size(); i++) {
                    // The item's name decides which category list its leaves go into. A name that
                    // matches none of the ten titles leaves the entry with no children set.
                    String title = data.get(i).getName();
                    MenuEntity menuEntity = new MenuEntity();
                    // Only items that have children get a title, id, icon URL and sort value. The
                    // others are still added below as blank entries.
                    if (data.get(i).getChildren() != null) {
                        menuEntity.setTitle(data.get(i).getName());
                        menuEntity.setId(data.get(i).getId());
                        // The icon URL is a fixed host prefix plus the relative icon path from the
                        // server.
                        menuEntity.setIco("http://erp.example/" + data.get(i).getAppiconurl());
                        // sort is the item's position as a string; e.g. the third item gets "2".
                        menuEntity.setSort("" + i);


                    }
                    List<NavigationBean.DataBean.ChildrenBeanX> children = data.get(i).getChildren();

                    //二级循环
                    if (children != null) {

                        // Every second-level group with its own children contributes leaves.
                        // Groups without children are skipped, and a group never becomes an entry
                        // itself.
                        for (int f = 0; f < children.size(); f++) {
                            //的到二级
                            if (children.get(f).getChildren() != null) {
                                // children1 is replaced for each group. All groups of one parent
                                // append to the same category list, so their leaves end up side by
                                // side under one category.
                                children1 = children.get(f).getChildren();

                                // Ten category titles are recognised, each with its own static
                                // list. The ten branches differ only in which list they fill.
                                if (title.equals("行政事务")) {
                                    mNewStr = "";
                                    for (int k = 0; k < children1.size(); k++) {

                                        MenuEntity menuEntity1 = new MenuEntity();

                                        menuEntity1.setTitle(children1.get(k).getName());
                                        menuEntity1.setId(children1.get(k).getId());
                                        menuEntity1.setIco("http://erp.example/" + children1.get(k).getAppiconurl());
                                        // sort restarts at 0 for each group. Leaves from two
                                        // groups of the same parent can therefore share sort
                                        // values.
                                        menuEntity1.setSort("" + k);
                                        // fname records the parent category's title.
                                        // intentActivity uses it as the last routing fallback.
                                        menuEntity1.setFname(title);
                                        String s = children1.get(k).getPath();
                                        // Path trimming: if "//" occurs, keep the text after its
                                        // last occurrence; otherwise keep the text after the last
                                        // "/". E.g. "a/b//qj" gives "qj" and "admin/qj" gives
                                        // "qj". A bare "qj" stays whole because lastIndexOf
                                        // returns -1, and -1 + 1 is 0.
                                        if (s.indexOf("//") != -1) {
                                            mNewStr = s.substring(s.lastIndexOf("//") + 2);
                                        } else {
                                            mNewStr = s.substring(s.lastIndexOf("/") + 1);
                                        }
                                        menuEntity1.setPath(mNewStr);
                                        menuXZ.add(menuEntity1);
                                        // The same shared list object is passed on every
                                        // iteration, so the entity's children are the growing
                                        // static list itself.
                                        menuEntity.setChilds(menuXZ);
                                    }
                                } else if (title.equals("人力管理")) {
                                    mNewStr = "";
                                    for (int k = 0; k < children1.size(); k++) {

                                        MenuEntity menuEntity1 = new MenuEntity();
                                        menuEntity1.setTitle(children1.get(k).getName());
                                        menuEntity1.setId(children1.get(k).getId());
                                        menuEntity1.setIco("http://erp.example/" + children1.get(k).getAppiconurl());
                                        menuEntity1.setSort("" + k);
                                        menuEntity1.setFname(title);
                                        String s = children1.get(k).getPath();
                                        if (s.indexOf("//") != -1) {
                                            mNewStr = s.substring(s.lastIndexOf("//") + 2);
                                        } else {
                                            mNewStr = s.substring(s.lastIndexOf("/") + 1);
                                        }
                                        menuEntity1.setPath(mNewStr);
                                        menuRL.add(menuEntity1);
                                        menuEntity.setChilds(menuRL);
                                    }
                                } else if (title.equals("客服工作")) {
                                    mNewStr = "";
                                    for (int k = 0; k < children1.size(); k++) {

                                        MenuEntity menuEntity1 = new MenuEntity();
                                        menuEntity1.setTitle(children1.get(k).getName());
                                        menuEntity1.setId(children1.get(k).getId());
                                        menuEntity1.setIco("http://erp.example/" + children1.get(k).getAppiconurl());
                                        menuEntity1.setSort("" + k);
                                        menuEntity1.setFname(title);
                                        String s = children1.get(k).getPath();
                                        if (s.indexOf("//") != -1) {
                                            mNewStr = s.substring(s.lastIndexOf("//") + 2);
                                        } else {
                                            mNewStr = s.substring(s.lastIndexOf("/") + 1);
                                        }
                                        menuEntity1.setPath(mNewStr);
                                        menuKF.add(menuEntity1);
                                        menuEntity.setChilds(menuKF);
                                    }
                                } else if (title.equals("财务管理")) {
                                    mNewStr = "";
                                    for (int k = 0; k < children1.size(); k++) {

                                        MenuEntity menuEntity1 = new MenuEntity();
                                        menuEntity1.setTitle(children1.get(k).getName());
                                        menuEntity1.setId(children1.get(k).getId());
                                        menuEntity1.setIco("http://erp.example/" + children1.get(k).getAppiconurl());
                                        menuEntity1.setSort("" + k);
                                        menuEntity1.setFname(title);
                                        String s = children1.get(k).getPath();
                                        if (s.indexOf("//") != -1) {
                                            mNewStr = s.substring(s.lastIndexOf("//") + 2);
                                        } else {
                                            mNewStr = s.substring(s.lastIndexOf("/") + 1);
                                        }
                                        menuEntity1.setPath(mNewStr);
                                        menuCW.add(menuEntity1);
                                        menuEntity.setChilds(menuCW);
                                    }
                                } else if (title.equals("物流管理")) {
                                    mNewStr = "";
                                    for (int k = 0; k < children1.size(); k++) {

                                        MenuEntity menuEntity1 = new MenuEntity();
                                        menuEntity1.setTitle(children1.get(k).getName());
                                        menuEntity1.setId(children1.get(k).getId());
                                        menuEntity1.setIco("http://erp.example/" + children1.get(k).getAppiconurl());
                                        menuEntity1.setSort("" + k);
                                        menuEntity1.setFname(title);
                                        String s = children1.get(k).getPath();
                                        if (s.indexOf("//") != -1) {
                                            mNewStr = s.substring(s.lastIndexOf("//") + 2);
                                        } else {
                                            mNewStr = s.substring(s.lastIndexOf("/") + 1);
                                        }
                                        menuEntity1.setPath(mNewStr);
                                        menuWL.add(menuEntity1);
                                        menuEntity.setChilds(menuWL);
                                    }

                                } else if (title.equals("贸易管理")) {
                                    mNewStr = "";
                                    for (int k = 0; k < children1.size(); k++) {

                                        MenuEntity menuEntity1 = new MenuEntity();
                                        menuEntity1.setTitle(children1.get(k).getName());
                                        menuEntity1.setId(children1.get(k).getId());
                                        menuEntity1.setIco("http://erp.example/" + children1.get(k).getAppiconurl());
                                        menuEntity1.setSort("" + k);
                                        menuEntity1.setFname(title);
                                        String s = children1.get(k).getPath();
                                        if (s.indexOf("//") != -1) {
                                            mNewStr = s.substring(s.lastIndexOf("//") + 2);
                                        } else {
                                            mNewStr = s.substring(s.lastIndexOf("/") + 1);
                                        }
                                        menuEntity1.setPath(mNewStr);
                                        menuMY.add(menuEntity1);
                                        menuEntity.setChilds(menuMY);
                                    }
                                } else if (title.equals("统计汇总")) {
                                    mNewStr = "";
                                    for (int k = 0; k < children1.size(); k++) {

                                        MenuEntity menuEntity1 = new MenuEntity();
                                        menuEntity1.setTitle(children1.get(k).getName());
                                        menuEntity1.setId(children1.get(k).getId());
                                        menuEntity1.setIco("http://erp.example/" + children1.get(k).getAppiconurl());
                                        menuEntity1.setSort("" + k);
                                        menuEntity1.setFname(title);
                                        String s = children1.get(k).getPath();
                                        if (s.indexOf("//") != -1) {
                                            mNewStr = s.substring(s.lastIndexOf("//") + 2);
                                        } else {
                                            mNewStr = s.substring(s.lastIndexOf("/") + 1);
                                        }
                                        menuEntity1.setPath(mNewStr);
                                        menuTJHZ.add(menuEntity1);
                                        menuEntity.setChilds(menuTJHZ);
                                    }
                                } else if (title.equals("个人中心")) {
                                    mNewStr = "";
                                    for (int k = 0; k < children1.size(); k++) {

                                        MenuEntity menuEntity1 = new MenuEntity();
                                        menuEntity1.setTitle(children1.get(k).getName());
                                        menuEntity1.setId(children1.get(k).getId());
                                        menuEntity1.setIco("http://erp.example/" + children1.get(k).getAppiconurl());
                                        menuEntity1.setSort("" + k);
                                        menuEntity1.setFname(title);
                                        String s = children1.get(k).getPath();
                                        if (s.indexOf("//") != -1) {
                                            mNewStr = s.substring(s.lastIndexOf("//") + 2);
                                        } else {
                                            mNewStr = s.substring(s.lastIndexOf("/") + 1);
                                        }
                                        menuEntity1.setPath(mNewStr);
                                        menuGR.add(menuEntity1);
                                        menuEntity.setChilds(menuGR);
                                    }
                                } else if (title.equals("出口托单")) {
                                    mNewStr = "";
                                    for (int k = 0; k < children1.size(); k++) {

                                        MenuEntity menuEntity1 = new MenuEntity();
                                        menuEntity1.setTitle(children1.get(k).getName());
                                        menuEntity1.setId(children1.get(k).getId());
                                        menuEntity1.setIco("http://erp.example/" + children1.get(k).getAppiconurl());
                                        menuEntity1.setSort("" + k);
                                        menuEntity1.setFname(title);
                                        String s = children1.get(k).getPath();
                                        if (s.indexOf("//") != -1) {
                                            mNewStr = s.substring(s.lastIndexOf("//") + 2);
                                        } else {
                                            mNewStr = s.substring(s.lastIndexOf("/") + 1);
                                        }
                                        menuEntity1.setPath(mNewStr);
                                        menuCK.add(menuEntity1);
                                        menuEntity.setChilds(menuCK);
                                    }
                                } else if (title.equals("报检统计")) {
                                    mNewStr = "";
                                    for (int k = 0; k < children1.size(); k++) {

                                        MenuEntity menuEntity1 = new MenuEntity();
                                        menuEntity1.setTitle(children1.get(k).getName());
                                        menuEntity1.setId(children1.get(k).getId());
                                        menuEntity1.setIco("http://erp.example/" + children1.get(k).getAppiconurl());
                                        menuEntity1.setSort("" + k);
                                        menuEntity1.setFname(title);
                                        String s = children1.get(k).getPath();
                                        if (s.indexOf("//") != -1) {
                                            mNewStr = s.substring(s.lastIndexOf("//") + 2);
                                        } else {
                                            mNewStr = s.substring(s.lastIndexOf("/") + 1);
                                        }
                                        menuEntity1.setPath(mNewStr);
                                        menuBJ.add(menuEntity1);
                                        menuEntity.setChilds(menuBJ);
                                    }
                                }

                            }
                        }
                    }
                    // Added whether or not it had children, so menuList holds one entry per
                    // navigation item.
                    menuList.add(menuEntity);
                }

                // The category adapter gets menuList and indexSelect, the same objects that
                // AddMenu and DelMeun change before calling notifyDataSetChanged on it.
                menuParentAdapter = new MenuParentAdapter(ModuleActivity.this, menuList, indexSelect);
                expandableListView.setAdapter(menuParentAdapter);
            // A tap here looks up the given position in menuList and routes that entry through
            // intentActivity.
            expandableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MenuEntity children = menuList.get(position);
                    ModuleActivity.this.intentActivity(children);
                }
            });

                break;
            //常用
            case 3:
                // Rebuilds the favourites from scratch. Unlike flag 0, this branch does not hide
                // the loading dialog.
                mModulemainbean = (ModuleMainBean) objects[1];
                indexSelect.clear();
                List<ModuleMainBean.DataBean> data1 = mModulemainbean.getData();
                for (int i = 0; i < data1.size(); i++) {

                    MenuEntity menuEntityh = new MenuEntity();
                    menuEntityh.setTitle(data1.get(i).getName());
                    menuEntityh.setId(data1.get(i).getId());
                    // fname comes from the server here, while flag 0 fills it from the category
                    // title.
                    menuEntityh.setFname(data1.get(i).getFname());
                    String path = data1.get(i).getPath();
                    // Favourite paths are trimmed only after the last "/", without the "//" rule
                    // used for categories. E.g. "admin/yw" gives "yw" and "sx_yx/kctj" gives
                    // "kctj".
                    String substring = path.substring(path.lastIndexOf("/")+1,path.length());//获取访问文件名称
                    menuEntityh.setPath(substring);
                    menuEntityh.setIco("http://erp.example/" + data1.get(i).getAppiconurl());
                    // sort is the favourite's position in the reply as a string, starting at "0".
                    menuEntityh.setSort("" + i);
                    indexSelect.add(menuEntityh);
                }

                // A new adapter replaces any earlier one but is built over the same indexSelect
                // list.
                adapterSelect = new MyAdapter(ModuleActivity.this,
                        ErpApp.getContext(), indexSelect);
                mGridview.setAdapter(adapterSelect);
                // Drag start and end are forwarded to the scroll view with the x value from the
                // grid.
                mGridview.setDragCallback(new DragCallback() {
                    @Override
                    public void startDrag(int x) {
                        sv_index.startDrag(x);
                    }

                    @Override
                    public void endDrag(int x) {
                        sv_index.endDrag(x);
                        // Captures the adapter's data list after each drop. The edit toggle posts
                        // it as the second id list when editing ends.
                        mDatas = adapterSelect.datas;
                    }
                });

                mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Log.e("setOnItemClickListener", "" + adapterSelect.getEditStatue());
                        // Taps do nothing while the adapter reports edit mode. Otherwise the entry
                        // at the same position in indexSelect is routed like a category tap.
                        if (!adapterSelect.getEditStatue()) {
                            MenuEntity children = indexSelect.get(position);
                            intentActivity(children);
                        }
                    }

                });
                mGridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                        // A long press enters edit mode the same way the title button does, but
                        // never leaves it. The label check keeps a second long press from
                        // switching state again.
                        if (mRight_icon.getText().toString().equals("编辑")) {
                            mRight_icon.setText("完成");
                            adapterSelect.setEdit();
                            if (menuParentAdapter != null) {
                                menuParentAdapter.setEdit();
                            }
                            mTv_drag_tip.setVisibility(View.VISIBLE);
                        }
                        // Starts dragging the pressed cell. Returning false reports the long press
                        // as not consumed.
                        mGridview.startDrag(position);
                        return false;
                    }
                });
                break;
            //上传
            case 2://上传
                // Hides the dialog for every upload reply. The toast appears only for code "200";
                // other codes pass silently. Two posts give two replies, and each can show the
                // toast.
                showDialog(false);
                BaseBean mybean = (BaseBean) objects[1];
                if ("200".equals(mybean.getCode())) {
                    ToastUtil.showToast("修改成功");

                }
                break;
        }
    }

    /**
     * Routes a tapped entry to a screen. If the raw path is one of the creation codes,
     * new_tiaozhuan opens the matching creation screen. Otherwise an if-else chain on the trimmed
     * mPath, and in two places on the title, picks a screen, with the first match winning. The
     * parent category name is the last fallback before a "not developed" toast.
     */
    public void intentActivity(MenuEntity children) {
        Intent intent = new Intent();
        mName = children.getTitle();
        path = children.getPath();
        mId1 = children.getId();
        mFname = children.getFname();

        // The target is started from the application context, which requires
        // FLAG_ACTIVITY_NEW_TASK. EXCLUDE_FROM_RECENTS keeps that task out of the recent apps
        // list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra("name", mName);
        // Keeps only the text after the last "/"; e.g. "td/fy" becomes "fy", and a path with no
        // "/" is unchanged.
        mPath = path.substring(path.lastIndexOf("/")+1);
        intent.putExtra("op", mPath);
        intent.putExtra("id", mId1);
        Log.e("9999999999",path);
        // These 30 codes are the same ones new_tiaozhuan switches on. They are tested against the
        // raw path, not mPath, so a path that still contains "/" skips this branch.
        if (path.equals("qj")||path.equals("jb")||path.equals("bx")||
                path.equals("yw")||path.equals("yk")||path.equals("sg")
                ||path.equals("ly")||path.equals("wx")||path.equals("bf")||
                path.equals("mpsq")||path.equals("if")||path.equals("yc")||
                path.equals("lf")||path.equals("wr")||path.equals("gz")||
                path.equals("qs")||path.equals("wq")||path.equals("bk")||path.equals("cc")||path.equals("rf")
                ||path.equals("hr")||path.equals("hc")||path.equals("zz")||
                path.equals("lz")||path.equals("pu")||path.equals("sy")||path.equals("bg")||
                path.equals("sk")||path.equals("jk")||path.equals("bl")) {

            // Creation screens receive their extras under the new_ keys set in new_tiaozhuan. The
            // intent and extras built above are not used on this path.
            new_tiaozhuan(path,mName,mId1);

        } else {
            if (mPath.equals("grkq")) {
                intent.setClass(ErpApp.getContext(), PersonalAttendanceActivity.class);
                ErpApp.getContext().startActivity(intent);
            } else if (mPath.equals("salaryList")) {
                intent.setClass(ErpApp.getContext(), SalaryListActivity.class);
                ErpApp.getContext().startActivity(intent);
            } else if (mPath.equals("xxtj")) {
                intent.setClass(ErpApp.getContext(), StatisticsActivity1.class);
                ErpApp.getContext().startActivity(intent);
            } else if (mPath.equals("mt")) {
                intent.setClass(ErpApp.getContext(), MeetingSignActivity.class);
                ErpApp.getContext().startActivity(intent);
            } else if (mPath.equals("grjf")) {
                // Screens in this chain that need the current user read its id from shared
                // preferences under "u_id", with the empty string as default.
                intent.putExtra("mId", SharedPreferenceUtils.getStringData("u_id", ""));
                intent.setClass(ErpApp.getContext(), PersonalIntegralActivity.class);
                ErpApp.getContext().startActivity(intent);
            } else if (mPath.equals("s_email")) {
                intent.setClass(ErpApp.getContext(), ReceiptActivity.class);
                ErpApp.getContext().startActivity(intent);
            } else if (mPath.equals("my_jg")) {
                intent.setClass(ErpApp.getContext(), MyOrganizationActivity.class);
                ErpApp.getContext().startActivity(intent);
            } else if (mPath.equals("my_cus")) {
                intent.setClass(ErpApp.getContext(), MyCustomerActivity.class);
                ErpApp.getContext().startActivity(intent);
            } else if (mPath.equals("my_gys")) {
                intent.setClass(ErpApp.getContext(), AdminTradefoActivity.class);
                ErpApp.getContext().startActivity(intent);
            } else if (mPath.equals("subscribe")) {
                intent.setClass(ErpApp.getContext(), DepotOrderActivity.class);
                ErpApp.getContext().startActivity(intent);
            } else if (mPath.equals("leave")) {
                intent.setClass(ErpApp.getContext(), CarThroughActivity.class);
                ErpApp.getContext().startActivity(intent);

            } else if (mPath.equals("enter")) {
                intent.setClass(ErpApp.getContext(), StorageActivity.class);
                ErpApp.getContext().startActivity(intent);
            }else if (mPath.equals("inventories")) {
                intent.setClass(ErpApp.getContext(), RepertoryInquireActivity.class);
                ErpApp.getContext().startActivity(intent);
            }else if (mPath.equals("outleave")) {//放柜
                intent.setClass(ErpApp.getContext(), ContainerReleaseActivity.class);
                ErpApp.getContext().startActivity(intent);
            } else if (mPath.equals("out")) {//出仓
                intent.setClass(ErpApp.getContext(), OutputActivity.class);
                ErpApp.getContext().startActivity(intent);
            }else if (mPath.equals("outsubscribe")) {//预定

                intent.setClass(ErpApp.getContext(), OutsubscribeActivity.class);
                ErpApp.getContext().startActivity(intent);
            } else if (mPath.equals("rltj")) {
                intent.setClass(ErpApp.getContext(), StorageStatisticsActivity.class);
                ErpApp.getContext().startActivity(intent);
            } else if (mPath.equals("sx_yx/kctj")||mPath.equals("kctj")) {
                intent.setClass(ErpApp.getContext(), InventoryActivity.class);
                ErpApp.getContext().startActivity(intent);
            } else if (mName.equals("验收日志")) {
                intent.setClass(ErpApp.getContext(), CheckUponTrade.class);
                intent.putExtra("log", "日志");
                ErpApp.getContext().startActivity(intent);
            } else if (mPath.equals("wxht")) {
                intent.setClass(ErpApp.getContext(), ExportContractTradeActivity.class);
                ErpApp.getContext().startActivity(intent);
            } else if (mPath.equals("cght")) {
                intent.setClass(ErpApp.getContext(), PurchaseContractTradeActivity.class);
                ErpApp.getContext().startActivity(intent);
            } else if (mPath.equals("sx_yx/yhtj")||mPath.equals("yhtj")) {
                intent.setClass(ErpApp.getContext(), OverstockStatisticsActivity.class);
                ErpApp.getContext().startActivity(intent);
            } else if (mPath.equals("lrtj")) {
                intent.setClass(ErpApp.getContext(), ProfitsStatisticalActivity.class);
                ErpApp.getContext().startActivity(intent);
            } else if (mPath.equals("ystj")) {
                intent.setClass(ErpApp.getContext(), YSTJDetailActivity.class);
                ErpApp.getContext().startActivity(intent);

            }else if (mPath.equals("cktj")) {
                intent.setClass(ErpApp.getContext(), LogisticsStockStatisticsActivity.class);
                ErpApp.getContext().startActivity(intent);
            } else if (mName.equals("验收")) {
                intent.setClass(ErpApp.getContext(), CheckUponTrade.class);
                ErpApp.getContext().startActivity(intent);
            } else if (mPath.equals("td/fd")||mPath.equals("fd")){
                intent.setClass(ErpApp.getContext(), BreakbulkApplyActivity.class);
                ErpApp.getContext().startActivity(intent);
            }else if (mPath.equals("fy")||mPath.equals("td/fy")){
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                ErpApp.getContext().startActivity(intent);
            }else if (mPath.equals("grjf")) {
                intent.putExtra("mId", SharedPreferenceUtils.getStringData("u_id", ""));
                intent.setClass(ErpApp.getContext(), PersonalIntegralActivity.class);
               ErpApp.getContext().startActivity(intent);

            }else if (mPath.equals("hyxz")) {//航运询证
                intent.putExtra("mId", SharedPreferenceUtils.getStringData("u_id", ""));
                intent.setClass(ErpApp.getContext(), TransportationEnquiryActivity_v1.class);
               ErpApp.getContext().startActivity(intent);
            }else if (mPath.equals("fbabj")) {//FBA单证列表
                intent.putExtra("mId", SharedPreferenceUtils.getStringData("u_id", ""));
                intent.setClass(ErpApp.getContext(), FBAListActivity.class);
               ErpApp.getContext().startActivity(intent);
            }else if (mPath.equals("grzc")) {//个人资产
                intent.setClass(ErpApp.getContext(), PersonalAssetsActivity.class);
               ErpApp.getContext().startActivity(intent);
            }else if (mPath.equals("bsc")) {//保税仓
                intent.setClass(ErpApp.getContext(), BondedWarehouseListActivity.class);
               ErpApp.getContext().startActivity(intent);
            }else if (mPath.equals("ccsh")) {
                intent.putExtra("mId", SharedPreferenceUtils.getStringData("u_id", ""));
                intent.setClass(ErpApp.getContext(), ReceivingActivity.class);
               ErpApp.getContext().startActivity(intent);
            }else if (mPath.equals("kk")){//扣款
                intent.putExtra("mId", SharedPreferenceUtils.getStringData("u_id", ""));
                intent.setClass(ErpApp.getContext(), AdministrativeDeductionsActivity.class);
                ErpApp.getContext().startActivity(intent);

            }else if (mPath.equals("bfjl")){
                intent.putExtra("mId", SharedPreferenceUtils.getStringData("u_id", ""));
                intent.setClass(ErpApp.getContext(), BfjlActivity.class);
                ErpApp.getContext().startActivity(intent);
            } else if (mFname.equals("人力管理")||mFname.equals("客服工作")||mFname.equals("财务管理")||mFname.equals("行政事务")) {
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                ErpApp.getContext().startActivity(intent);
            }else  {
                // Anything still unmatched only shows a toast, and no screen opens.
                ToastUtil.showToast("该功能未开发");
            }

        }
    }


    @Override
    public void error(Object... objects) {
        showDialog(false);
    }

    /**
     * Opens the creation screen for a short code. Its extras use new_name, new_op and new_id,
     * unlike the name, op and id set by intentActivity. Its only caller passes codes it has
     * already matched, so the default toast is reached only if the two code lists differ.
     */
    private void new_tiaozhuan(String path, String mName, String mId) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra("new_name", mName);
        intent.putExtra("new_op", path);
        intent.putExtra("new_id", mId);
        switch (path) {
            case "qj":
                intent.setClass(ErpApp.getContext(), QjNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "jb":
                intent.setClass(ErpApp.getContext(), JBNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "bx":
                intent.setClass(ErpApp.getContext(), BXNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "yw":
                intent.setClass(ErpApp.getContext(), YWNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "yk":
                intent.setClass(ErpApp.getContext(), YKNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "sg":
                intent.setClass(ErpApp.getContext(), SGNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "ly":
                intent.setClass(ErpApp.getContext(), LYNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "wx":
                intent.setClass(ErpApp.getContext(), WXNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "bf":
                intent.setClass(ErpApp.getContext(), BFNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "mpsq":
                intent.setClass(ErpApp.getContext(), MpsqNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "if":
                intent.setClass(ErpApp.getContext(), IFNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "yc":
                intent.setClass(ErpApp.getContext(), YCNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "lf":
                intent.setClass(ErpApp.getContext(), LFNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "wr":
                intent.setClass(ErpApp.getContext(), WRNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "gz":
                intent.setClass(ErpApp.getContext(), GZNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "qs":
                intent.setClass(ErpApp.getContext(), QSNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "wq":
                intent.setClass(ErpApp.getContext(), WQNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "bk":
                intent.setClass(ErpApp.getContext(), BKNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "cc":
                intent.setClass(ErpApp.getContext(), CCNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "rf":
                intent.setClass(ErpApp.getContext(), RFNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "hr":
                intent.setClass(ErpApp.getContext(), HrNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            // Some codes do not match the letters of their screen's class name: hc opens
            // DGNewActivity, zz BecomeNoticeActivity and bl KPNewActivity.
            case "hc":
                intent.setClass(ErpApp.getContext(), DGNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "zz":
                intent.setClass(ErpApp.getContext(), BecomeNoticeActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "lz":
                intent.setClass(ErpApp.getContext(), LZNoticeActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "pu":
                intent.setClass(ErpApp.getContext(), PUNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "sy":
                intent.setClass(ErpApp.getContext(), SYNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "bg":
                intent.setClass(ErpApp.getContext(), BGNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "sk":
                intent.setClass(ErpApp.getContext(), SKNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "jk":
                intent.setClass(ErpApp.getContext(), JKNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "bl":
                intent.setClass(ErpApp.getContext(), KPNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            default:
                ToastUtil.showToast("不可新建！");
                break;
        }
    }

    /**
     * Clears the selected mark on every leaf whose title equals the given entry's title, across
     * all categories, so equal titles in two categories are both cleared. It does not change
     * indexSelect; it only refreshes the adapters.
     */
    public void DelMeun(MenuEntity data) {
        for (int i = 0; i < menuList.size(); i++) {
            if (menuList.get(i).getChilds() != null) {
                for (int j = 0; j < menuList.get(i).getChilds().size(); j++) {
                    if (menuList.get(i).getChilds().get(j).getTitle().equals(data.getTitle())) {
                        menuList.get(i).getChilds().get(j).setSelect(false);
                    }
                }
            }
        }

        // The category adapter may not exist yet, so it is checked. The favourites adapter below
        // is called directly, so this method needs the flag 3 reply to have arrived.
        if (menuParentAdapter != null) {
            menuParentAdapter.notifyDataSetChanged();
        }
        adapterSelect.notifyDataSetChanged();
    }

    /**
     * Static, so it can be called without a reference to the activity. It appends to indexSelect,
     * marks leaves with the same title as selected and refreshes both adapters. Because both
     * adapters are used without null checks, it is valid only after flags 0 and 3 have arrived and
     * before onDestroy.
     */
    public static void AddMenu(MenuEntity data) {
        // The cap is tested before adding: at six entries the add goes through and makes seven,
        // and at seven it is refused with a toast.
        if (indexSelect.size() == 7) {
            ToastUtil.showToast("最多添加7个应用");
            return;
        }
        // Appended at the end, so the new favourite shows last. No check is made for an entry that
        // is already present.
        indexSelect.add(data);

        for (int i = 0; i < menuList.size(); i++) {
            if (menuList.get(i).getChilds() != null) {
                for (int j = 0; j < menuList.get(i).getChilds().size(); j++) {
                    if (menuList.get(i).getChilds().get(j).getTitle().equals(data.getTitle())) {
                        menuList.get(i).getChilds().get(j).setSelect(true);
                    }
                }
            }
        }

        // Both refreshes are needed: the category list shows the new selected marks, and the grid
        // shows the added favourite.
        menuParentAdapter.notifyDataSetChanged();
        adapterSelect.notifyDataSetChanged();

    }


}
