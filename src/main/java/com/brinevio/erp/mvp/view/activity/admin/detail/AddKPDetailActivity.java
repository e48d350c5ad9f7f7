/*
 * Lets the user fill in or view one invoice-request row and hands the finished row back to the
 * caller as an EventBus event rather than as an activity result. initDatas reads the mode flags
 * from the intent, starts loading the selectable invoice types and contents plus the first
 * customer page, and in edit, copy or view mode fills the form through setDate, which also
 * downloads the row's stored pictures on a background thread. The submit click validates the form.
 * With pictures it uploads them first and builds the row in success when the upload returns;
 * without pictures it builds and posts the row at once. Presenter replies all arrive through
 * success and error, told apart by an integer code in the first argument.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.Constant;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.ClientAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.bx.KPSelectAdapter;
import com.brinevio.erp.adapter.bx.KPSelectAdapter2;
import com.brinevio.erp.adapter.bx.KPSelectAdapter3;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.Bean.ClientCustomerBean;
import com.brinevio.erp.mvp.module.activity.KPDetailBean;
import com.brinevio.erp.mvp.module.extras.admin.KPExtrasRespons;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.SelectPayeeActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.Utility;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as its own click listener for the back button, the submit button and the add-picture
 * icon; the other views get anonymous listeners in initViews.
 */
public class AddKPDetailActivity extends BaseActivity implements View.OnClickListener {


    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView descripe;
    private TextView right_icon;
    private TextView tv_kp_date;
    private TextView tv_kp_custumer;
    private TextView tv_kp_billtype;
    private EditText tv_kp_rise;
    private EditText tv_kp_number;
    private EditText tv_kp_addrss;
    private EditText tv_kp_tel;
    private EditText tv_kp_openbank;
    private EditText tv_kp_bank;
    private EditText tv_kp_rmbmoney;
    private EditText tv_kp_usdmoney;
    private EditText tv_kp_detail;
    private ImageView takePhoto;
    private GridView photos;
    private PhotoAdapter mAdapter;
    /**
     * Number of pictures that may still be added, recomputed on each add-picture click.
     */
    private int mInt;
    /**
     * Pictures shown in the grid, both newly picked ones and ones downloaded from an existing row;
     * a non-empty list makes submit go through the upload path.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private TextView tv_billdetail;
    private PopupWindow mLyPop;
    private ClientAdapter mClientAdapter;
    private KPExtrasRespons mResponse;
    private PopupWindow mPopupWindow1;
    /**
     * Starts as an empty bean and is replaced by the intent's "data" extra in edit, copy or view
     * mode; its id and pos are what let an edit replace the right row.
     */
    private KPDetailBean.DataBean.DetailListBean editData = new KPDetailBean.DataBean.DetailListBean();
    private boolean isEdit = false;
    private boolean isCopy = false;
    private ClientCustomerBean mClientcustomer;
    /**
     * The latest page returned by the customer request, before it is merged into mAllData.
     */
    private List<ClientCustomerBean.DataBeanX.DataBean> mClientcusData;
    private boolean isRefresh;
    private boolean isLoadMore;
    private TwinklingRefreshLayout mRefresh;
    /**
     * Search text sent with every customer request; stays empty until the user types in the
     * customer popup.
     */
    private String keyword = "";
    /**
     * Page number for customer requests, which always ask for 10 rows per page.
     */
    private int currentPage = 1;
    private boolean isSearch;
    /**
     * Customer list backing the popup adapter; replaced on a refresh, a search or the first load,
     * and extended on load-more.
     */
    private List<ClientCustomerBean.DataBeanX.DataBean> mAllData = new ArrayList<>();
    /**
     * Id of the chosen customer, set from the customer picker result, the popup or the row being
     * edited, and sent with the row.
     */
    private String cusid;
    /**
     * Ids that go with the chosen invoice type and invoice content, filled by showitem or setDate.
     */
    private String billtypeid;
    private String billdetailid;
    private String bl_company;
    private String bl_companyid;
    private LinearLayout l_kaip;
    private EditText fph;
    private EditText dz_date;
    private EditText sj_dz_je;
    private EditText fp_state;
    private String bl_detail;
    private boolean isDb = false;
    /**
     * In view mode this is the same object that was passed in, so posting it returns the original
     * row with only its invoice number changed.
     */
    private KPDetailBean.DataBean.DetailListBean db_beasn = new KPDetailBean.DataBean.DetailListBean();
    private boolean bl_state = false;

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view: back closes the screen, submit validates and
        // posts, and the picture icon opens the gallery.
        int i = v.getId();
        if (i == R.id.rl_left) {
            finish();

        } else if (i == R.id.rl_right) {
            // View mode with bl_state skips every form check, because only the invoice number can
            // be edited there; the row is posted unchanged apart from that number.
            if (isDb && bl_state) {
                db_beasn.setBillnumber(fph.getText().toString().trim()); // 发票号
                EventBus.getDefault().post(db_beasn);
                finish();
                return;
            }
            // Checks run in screen order and stop at the first empty field, so the user sees one
            // toast at a time.
            if (TextUtils.isEmpty(tv_kp_date.getText().toString().trim())) {
                ToastUtil.showToast("请先选择开票时间");
                return;
            }
            if (TextUtils.isEmpty(tv_kp_custumer.getText().toString().trim())) {
                ToastUtil.showToast("请先选择客户");
                return;
            }
            if (TextUtils.isEmpty(tv_kp_billtype.getText().toString().trim())) {
                ToastUtil.showToast("请先选择种类");
                return;
            }
            if (TextUtils.isEmpty(tv_billdetail.getText().toString().trim())) {
                ToastUtil.showToast("请先选择开票内容");
                return;
            }
            if (TextUtils.isEmpty(tv_kp_rise.getText().toString().trim())) {
                ToastUtil.showToast("请先填写开票抬头");
                return;
            }
            // Only this invoice type requires the taxpayer number, address, phone, bank and
            // account; the amount check sits in the else branch and is therefore not reached for
            // it.
            if (tv_kp_billtype.getText().toString().trim().equals("增值税专用发票")) {
                if (TextUtils.isEmpty(tv_kp_number.getText().toString().trim())) {
                    ToastUtil.showToast("请先填写纳税人识别号");
                    return;
                }
                if (TextUtils.isEmpty(tv_kp_addrss.getText().toString().trim())) {
                    ToastUtil.showToast("请先填写地址");
                    return;
                }
                if (TextUtils.isEmpty(tv_kp_tel.getText().toString().trim())) {
                    ToastUtil.showToast("请先填写电话");
                    return;
                }
                if (TextUtils.isEmpty(tv_kp_openbank.getText().toString().trim())) {
                    ToastUtil.showToast("请先填写开户银行");
                    return;
                }
                if (TextUtils.isEmpty(tv_kp_bank.getText().toString().trim())) {
                    ToastUtil.showToast("请先填写账号");
                    return;
                }
            }else {
                // For other invoice types exactly one amount must be given: both empty is rejected
                // here, both filled is rejected on the next check.
                if (TextUtils.isEmpty(tv_kp_rmbmoney.getText().toString().trim()) && TextUtils.isEmpty(tv_kp_usdmoney.getText().toString().trim())) {
                    ToastUtil.showToast("请先填写金额");
                    return;
                }
                if (!TextUtils.isEmpty(tv_kp_rmbmoney.getText().toString().trim()) && !TextUtils.isEmpty(tv_kp_usdmoney.getText().toString().trim())) {
                    ToastUtil.showToast("请选择填写人民币或美元");
                    return;
                }
            }
            // Downloaded pictures from an existing row are merged into selectList only when the
            // background load ends; submitting earlier would send the row without them.
            if (isLoadingPics) {
                ToastUtil.showToast("图片加载中,请稍后");
                return;
            }
            if (selectList.size() > 0) {
                // The upload result comes back through success with code 2, which builds and posts
                // the row and closes the screen, so nothing further happens here.
                mJBNewPresent.upLoad(selectList);
            } else {
                if (isEdit) {
                    // An edit passes editData's id and position so the receiver can match the
                    // existing row. The empty string stands for "no pictures".
                    KPDetailBean.DataBean.DetailListBean detailListBean = new KPDetailBean.DataBean.DetailListBean(
                            editData.getId(),
                            tv_kp_date.getText().toString().trim(),
                            tv_kp_custumer.getText().toString().trim(),
                            cusid,
                            tv_kp_billtype.getText().toString().trim(),
                            billtypeid,
                            tv_billdetail.getText().toString().trim(),
                            billdetailid,
                            tv_kp_rise.getText().toString().trim(),
                            tv_kp_number.getText().toString().trim(),
                            tv_kp_addrss.getText().toString().trim(),
                            tv_kp_tel.getText().toString().trim(),
                            tv_kp_openbank.getText().toString().trim(),
                            tv_kp_bank.getText().toString().trim(),
                            tv_kp_rmbmoney.getText().toString().trim(),
                            tv_kp_usdmoney.getText().toString().trim(),
                            tv_kp_detail.getText().toString().trim(), "", isEdit);
                    detailListBean.setPos(editData.getPos());
                    EventBus.getDefault().post(detailListBean);

                }else {
                    // Copy mode also lands in this branch, so a copied row is posted without the
                    // original id and position and counts as a new row.
                    KPDetailBean.DataBean.DetailListBean detailListBean = new KPDetailBean.DataBean.DetailListBean(
                            tv_kp_date.getText().toString().trim(),
                            tv_kp_custumer.getText().toString().trim(),
                            cusid,
                            tv_kp_billtype.getText().toString().trim(),
                            billtypeid,
                            tv_billdetail.getText().toString().trim(),
                            billdetailid,
                            tv_kp_rise.getText().toString().trim(),
                            tv_kp_number.getText().toString().trim(),
                            tv_kp_addrss.getText().toString().trim(),
                            tv_kp_tel.getText().toString().trim(),
                            tv_kp_openbank.getText().toString().trim(),
                            tv_kp_bank.getText().toString().trim(),
                            tv_kp_rmbmoney.getText().toString().trim(),
                            tv_kp_usdmoney.getText().toString().trim(),
                            tv_kp_detail.getText().toString().trim(), "", isEdit);
                    EventBus.getDefault().post(detailListBean);
                }
                // Finishing only after the post lets the receiver get the row before this screen
                // goes away.
                finish();
            }
        } else if (i == R.id.takePhoto) {
            // The grid holds at most 9 pictures; with 4 already present the gallery is opened for
            // 5 more, and with 9 the toast is shown instead.
            mInt = 9 - mAdapter.getCount();
            if (mInt > 0) {
                PictureUtil.getInstance().fromGallery(this, mInt);
            } else {
                ToastUtil.showToast("最多添加9张");
            }
        }
    }


    @Override
    public int getLayoutId() {
        // Sets the inherited isNeedEventBus flag as a side effect of supplying the layout.
        isNeedEventBus = true;
        return R.layout.activity_add_kp_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus when the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds every view and wires the pickers: the date opens the date-time picker, the customer
     * opens SelectPayeeActivity, and the invoice type and content open showitem with type "2" and
     * "3".
     */
    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        descripe = (TextView) $(R.id.describe);
        descripe.setText("开票详情");
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("提交");
        tv_kp_date = (TextView) $(R.id.tv_kp_date);
        tv_kp_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择
                et_tongyi_time();
            }
        });
        tv_kp_custumer = (TextView) $(R.id.tv_kp_custumer);
        tv_kp_custumer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddKPDetailActivity.this, SelectPayeeActivity.class);
                intent.putExtra("type",1);
                // The reply is read in onActivityResult by its result code 1, not by this request
                // code 2.
                startActivityForResult(intent, 2);

            }
        });
        tv_kp_billtype = (TextView) $(R.id.tv_kp_billtype);
        tv_kp_billtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showitem(mResponse, tv_kp_billtype, "2");
            }
        });
        tv_billdetail = (TextView) $(R.id.tv_billdetail);
        tv_billdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showitem(mResponse, tv_billdetail, "3");

            }
        });
        tv_kp_rise = (EditText) $(R.id.tv_kp_rise);
        tv_kp_number = (EditText) $(R.id.tv_kp_number);
        tv_kp_addrss = (EditText) $(R.id.tv_kp_addrss);
        tv_kp_tel = (EditText) $(R.id.tv_kp_tel);
        tv_kp_openbank = (EditText) $(R.id.tv_kp_openbank);
        tv_kp_bank = (EditText) $(R.id.tv_kp_bank);
        tv_kp_rmbmoney = (EditText) $(R.id.tv_kp_rmbmoney);
        tv_kp_usdmoney = (EditText) $(R.id.tv_kp_usdmoney);
        tv_kp_detail = (EditText) $(R.id.tv_kp_detail);
        photos = (GridView) $(R.id.photos);
        // The photo adapter is built on selectList itself, so later setSelect calls pass the same
        // list back after it changes.
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        takePhoto = (ImageView) $(R.id.takePhoto);

        // These views belong to the section that becomes visible only in view mode; they show the
        // invoice number, arrival date, actual amount and state.
        l_kaip = (LinearLayout) $(R.id.l_kaip);
        fph = (EditText) $(R.id.fph);
        dz_date = (EditText) $(R.id.dz_date);
        sj_dz_je = (EditText) $(R.id.sj_dz_je);
        fp_state = (EditText) $(R.id.fp_state);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Requests the invoice type and content lists (reply code 10) and the first customer page
        // (reply code 1) before the intent is read, so both can arrive while the form is being
        // filled.
        mShowItemInfoPresent.kpextras();
        mStorageStatisticsPresent.customer(keyword, currentPage, 10);
        Intent intent = getIntent();
        isEdit = intent.getBooleanExtra("isEdit", false);
        isCopy = intent.getBooleanExtra("isCopy", false);
        isDb = intent.getBooleanExtra("isDb", false);
        bl_state = intent.getBooleanExtra("bl_state", false);
        // Edit, copy and view modes all load the row passed in "data"; a new row instead gets
        // today's date.
        if (isEdit || isCopy || isDb) {
            editData = (KPDetailBean.DataBean.DetailListBean) intent.getSerializableExtra("data");
            setDate(editData);
        } else {
            Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // 获取当前年份
            // Calendar.MONTH counts from zero, hence the +1; a MONTH value of 2 becomes 3. The
            // parts are joined without zero padding.
            int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
            int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
            tv_kp_date.setText(mYear + "-" + mMonth + "-" + mDay);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        // Tapping a picture opens the full-screen preview and the delete icon removes it from the
        // list.
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> photos = new ArrayList<>();
                    String pictureType = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    // Archive files are not previewed; the user is told to open them elsewhere.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // The preview gets every picture's path, preferring the compressed path
                        // and falling back to the original; the tapped position tells it which one
                        // to open first.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                photos.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                photos.add(selectList.get(i).getPath());
                            }
                        }
                        Intent intent = new Intent(AddKPDetailActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", photos);
                        intent.putExtra("position", position);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                }

            }

            @Override
            public void onDelete(int position, View view) {
                // Removes the entry from selectList and hands the list back to the adapter so the
                // grid redraws.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pictures from the gallery arrive under PictureConfig.CHOOSE_REQUEST and are appended to
        // the grid's adapter.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            select = PictureSelector.obtainMultipleResult(data);
            mAdapter.addSelect(select);
        }
        // Customer picker reply: any result with code 1 sets the customer name shown and the cusid
        // sent with the row.
        if (resultCode == 1) {

            tv_kp_custumer.setText(data.getStringExtra("name"));
            cusid = data.getStringExtra("cus_id");

        }
    }

    /**
     * Holds the most recent batch returned by the picture selector.
     */
    private List<LocalMedia> select;

    @Override
    public void success(Object... o) {
        // The first argument is the reply code: 1 for a customer page, 2 for finished picture
        // uploads, 10 for the invoice type and content lists.
        switch ((int) o[0]) {
            case 1:
                mClientcustomer = (ClientCustomerBean) o[1];
                mClientcusData = mClientcustomer.getData().getData();
                // A pull-to-refresh replaces the list and resets the page to 1, a load-more
                // appends the page, and any other reply (first load or search) simply replaces
                // mAllData.
                if (isRefresh) {
                    isRefresh = false;
                    mAllData = mClientcusData;
                    mClientAdapter.setData(mAllData);
                    mClientAdapter.notifyDataSetChanged();
                    currentPage = 1;
                    mRefresh.finishRefreshing();
                } else if (isLoadMore) {
                    isLoadMore = false;
                    mAllData.addAll(mClientcusData);
                    mClientAdapter.setData(mAllData);
                    mClientAdapter.notifyDataSetChanged();
                    mRefresh.finishLoadmore();
                } else {
                    mAllData = mClientcusData;
                }
                // In search mode the adapter is handed the same list as mAllData.
                if (isSearch) {
                    mClientcusData = mClientcustomer.getData().getData();
                    mClientAdapter.setData(mAllData);
                    mClientAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                // The picture selector's cache files are removed once the upload has finished.
                PictureFileUtils.deleteCacheDirFile(this);
                StringBuilder builder = new StringBuilder();
                List<String> list = (List<String>) o[1];
                // Uploaded paths are joined with "|"; with uploads ["a.jpg","b.jpg"] and filePath
                // ["c.pdf"] the result is "a.jpg|b.jpg|c.pdf".
                for (int i = 0; i < list.size(); i++) {
                    builder.append(list.get(i));
                    if (i != list.size() - 1) {
                        builder.append("|");
                    }
                }
                // Non-image attachments of the edited row were never placed in the grid, so they
                // are appended here to keep them in the row.
                if (filePath.size() > 0) {
                    builder.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        builder.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            builder.append("|");
                        }
                    }
                }
                // The joined path string is stored in the row's picture field. An edit also passes
                // editData's id and position so the receiver can match the existing row.
                KPDetailBean.DataBean.DetailListBean detailListBean = new KPDetailBean.DataBean.DetailListBean(
                        tv_kp_date.getText().toString().trim(),
                        tv_kp_custumer.getText().toString().trim(),
                        cusid,
                        tv_kp_billtype.getText().toString().trim(),
                        billtypeid,
                        tv_billdetail.getText().toString().trim(),
                        billdetailid,
                        tv_kp_rise.getText().toString().trim(),
                        tv_kp_number.getText().toString().trim(),
                        tv_kp_addrss.getText().toString().trim(),
                        tv_kp_tel.getText().toString().trim(),
                        tv_kp_openbank.getText().toString().trim(),
                        tv_kp_bank.getText().toString().trim(),
                        tv_kp_rmbmoney.getText().toString().trim(),
                        tv_kp_usdmoney.getText().toString().trim(),
                        tv_kp_detail.getText().toString().trim()
                        , builder.toString()
                        , isEdit);
                if (isEdit) {
                    detailListBean.setId(editData.getId());
                    detailListBean.setPos(editData.getPos());
                }
                EventBus.getDefault().post(detailListBean);
                finish();
                break;
            case 10:
                // Cached for showitem; until this arrives showitem shows a wait message and asks
                // again.
                mResponse = (KPExtrasRespons) o[1];
                break;
        }
    }

    @Override
    public void error(Object... o) {
        ToastUtil.showToast("请求失败,请重试");
        if (isRefresh) {
            isRefresh = false;
            mRefresh.finishRefreshing();
        }
        if (isLoadMore) {
            isLoadMore = false;
            mRefresh.finishLoadmore();
        }
    }

    /**
     * 开票时间
     */
    private void et_tongyi_time() {
        // 获取当前的年、月、日、小时、分钟
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);
        DateTimePicker picker;
        // The picker opens on the current date and time and allows dates from the start of 2000 to
        // the end of next year.
        picker = new DateTimePicker(this, 3);
        picker.setDateRangeStart(2000, 1, 1);
        picker.setTimeRangeStart(0, 0);
        picker.setDateRangeEnd(mYear + 1, 12, 31);
        picker.setTimeRangeEnd(23, 59);
        picker.setSelectedItem(mYear, mMonth, mDay, mHour, mMinute);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFFFF0000);
        picker.setDividerColor(0xFFFF0000);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {

            @Override
            public void onDateTimePicked(String year, String month, String day,
                                         String hour, String minute) {
                // Only the date is written back; the picked hour and minute are dropped.
                tv_kp_date.setText(year + "-" + month + "-" + day);
            }
        });
        picker.show();

    }


    /**
     * Builds a full-screen customer popup with a search box, pull-to-refresh and load-more, backed
     * by mAllData; picking a row writes the customer's full name into tv and sets cusid.
     */
    private void showStateList(TextView tv) {
        // 一个自定义的布局，作为显示的内容
        View contentView = View.inflate(this, R.layout.pop_ly_client, null);
        TextView closetv = (TextView) contentView.findViewById(R.id.tv_name);
        closetv.setText("客户列表");
        EditText searchName = (EditText) contentView.findViewById(R.id.ed_search);
        searchName.setHint("请输入客户名称");
        searchName.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke starts a new search from page 1; the reply takes the plain branch
                // of success and is pushed to the adapter because isSearch is set. isSearch is
                // never cleared, so later plain replies are pushed to the adapter as well.
                isSearch = true;
                keyword = s.toString();
                currentPage = 1;
                mStorageStatisticsPresent.customer(keyword, 1, 10);
            }
        });
        TextView close = (TextView) contentView.findViewById(R.id.close);
        mRefresh = (TwinklingRefreshLayout) contentView.findViewById(R.id.refresh);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh is ignored while another refresh or a load-more is still running.
                if (isRefresh || isLoadMore) {
                    return;
                }
                isRefresh = true;
                mStorageStatisticsPresent.customer(keyword, 1, 10);
            }


            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page number is advanced before the request, so the reply is appended as the
                // next page.
                currentPage++;
                mStorageStatisticsPresent.customer(keyword, currentPage, 10);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The adapter starts with whatever the first customer request already put into mAllData.
        mClientAdapter = new ClientAdapter(mAllData);
        recyclerView.setAdapter(mClientAdapter);

        // 设置外部可点击
        mLyPop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 这个是为了点击“返回Back”也能使其消失
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        mClientAdapter.setOnLYItemClickListener(new ClientAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int i) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                tv.setText(mAllData.get(i).getCus_full_name());
                cusid = mAllData.get(i).getCus_id();
            }
        });
    }


    /**
     * Shows a bottom sheet listing companies, invoice types or invoice contents from the extras
     * reply, chosen by type "1", "2" or "3"; picking an item writes its name into tv and stores
     * its id.
     */
    private void showitem(KPExtrasRespons bailor, TextView tv, String type) {
        // The extras reply may not have arrived yet; the request is sent again and the user has to
        // tap once more.
        if (bailor == null) {
            ToastUtil.showToast("数据加载中,请稍后");
            mShowItemInfoPresent.kpextras();
            return;
        }
        // 一个自定义的布局，作为显示的内容
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        if (type.equals("1")) {
            TextView name = (TextView) view.findViewById(R.id.title);
            name.setText("请选择开票公司");
        } else if (type.equals("2")) {
            TextView name = (TextView) view.findViewById(R.id.title);
            name.setText("请选择发票种类");
        } else if (type.equals("3")) {
            TextView name = (TextView) view.findViewById(R.id.title);
            name.setText("请选择发票内容");
        }
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow1.isShowing()) {
                    mPopupWindow1.dismiss();
                    mPopupWindow1 = null;
                }
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow1.isShowing()) {
                    mPopupWindow1.dismiss();
                    mPopupWindow1 = null;
                }
            }
        });
        ListView lv_content = (ListView) view.findViewById(R.id.pop);
        Utility.setListViewHeightBasedOnChildren(lv_content);
        if (type.equals("1")) {
            lv_content.setAdapter(new KPSelectAdapter(bailor.getBillCompany(), type));
        } else if (type.equals("2")) {
            lv_content.setAdapter(new KPSelectAdapter2(bailor.getBillType(), type));
        } else if (type.equals("3")) {
            lv_content.setAdapter(new KPSelectAdapter3(bailor.getBillDetail(), type));
        }

        // 创建一个PopuWidow对象
        mPopupWindow1 = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setFocusable(true);

        mPopupWindow1.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                if (mPopupWindow1.isShowing()) {
                    mPopupWindow1.dismiss();
                    mPopupWindow1 = null;
                }
                // Type "1" also stores the company name and id; types "2" and "3" store only the
                // type or content id that is sent with the row.
                if (type.equals("1")) {
                    tv.setText(bailor.getBillCompany().get(position).getCompayname());
                    bl_company = bailor.getBillCompany().get(position).getCompayname();
                    bl_companyid = bailor.getBillCompany().get(position).getCompayid();
                } else if (type.equals("2")) {
                    tv.setText(bailor.getBillType().get(position).getName());
                    billtypeid = bailor.getBillType().get(position).getId();
                } else if (type.equals("3")) {
                    tv.setText(bailor.getBillDetail().get(position).getName());
                    billdetailid = bailor.getBillDetail().get(position).getId();
                }


            }
        });
    }

    private ArrayList<String> filePath = new ArrayList<>();
    private boolean isLoadingPics = false;


    /**
     * Fills the form from a stored row, locks it in view mode, and starts loading the row's
     * attachments.
     */
    private void setDate(KPDetailBean.DataBean.DetailListBean editData) {
        // In view mode the submit path posts this same object back after updating its invoice
        // number.
        db_beasn = editData;
        if (isDb) {
            // Disabling the picker TextViews stops their click listeners from opening the pickers;
            // the text fields are made non-focusable so they cannot be typed in.
            tv_kp_billtype.setEnabled(false);
            tv_kp_custumer.setEnabled(false);
            tv_kp_date.setEnabled(false);
            tv_billdetail.setEnabled(false);

            tv_kp_rise.setFocusable(false);
            tv_kp_number.setFocusable(false);
            tv_kp_addrss.setFocusable(false);
            tv_kp_detail.setFocusable(false);
            tv_kp_usdmoney.setFocusable(false);
            tv_kp_rmbmoney.setFocusable(false);
            tv_kp_bank.setFocusable(false);
            tv_kp_openbank.setFocusable(false);
            tv_kp_tel.setFocusable(false);
            takePhoto.setFocusable(false);

            l_kaip.setVisibility(View.VISIBLE);

        }
        // Without bl_state, the invoice number is locked too and the submit label is blanked and
        // disabled.
        if (!bl_state && isDb) {
            fph.setFocusable(false);
            rl_right.setEnabled(false);
            right_icon.setText("");
        }
        fph.setText(editData.getBillnumber());
        dz_date.setText(editData.getIntodate());
        // The actual amount shows the RMB value when it is present and not "0.00"; a USD value
        // that passes the same test replaces it.
        if (editData.getActualrmbmoney() != null && !editData.getActualrmbmoney().equals("") && !editData.getActualrmbmoney().equals("0.00")) {
            sj_dz_je.setText(editData.getActualrmbmoney());
        }

        if (editData.getActualusdmoney() != null && !editData.getActualusdmoney().equals("") && !editData.getActualusdmoney().equals("0.00")) {
            sj_dz_je.setText(editData.getActualusdmoney());
        }
        if (editData.getIsinto() != null) {
            fp_state.setText(editData.getIsinto());
        }


        tv_kp_date.setText(editData.getDate());
        tv_kp_custumer.setText(editData.getCusname());
        cusid = editData.getCusid();
        tv_kp_billtype.setText(editData.getBilltype());
        billtypeid = editData.getBilltypeid();
        tv_billdetail.setText(editData.getBilldetail());
        billdetailid = editData.getBilldetailid();
        tv_kp_rise.setText(editData.getRise());
        tv_kp_number.setText(editData.getNumber());
        tv_kp_addrss.setText(editData.getAddrss());
        tv_kp_tel.setText(editData.getTel());
        tv_kp_openbank.setText(editData.getOpenbank());
        tv_kp_bank.setText(editData.getBank());
        tv_kp_rmbmoney.setText(editData.getRmbmoney());
        // A USD amount of "0.00" leaves the field empty, because a filled RMB field together with
        // a filled USD field would be rejected on submit.
        if (!editData.getUsdmoney().equals("0.00")) {
            tv_kp_usdmoney.setText(editData.getUsdmoney());
        }

        tv_kp_detail.setText(editData.getDetail());

        if (editData.getPics() != null) {
            // The stored picture field is "|"-separated; the bar is escaped because split takes a
            // regular expression.
            final String[] mPics = editData.getPics().split("\\|");
            isLoadingPics = true;
            // Downloads run off the UI thread and are gathered in the thread's own lists; only the
            // final merge touches shared state, and it runs on the UI thread.
            new Thread(new Runnable() {
                private Bitmap mImage;
                private final List<LocalMedia> loaded = new ArrayList<>();
                private final List<String> files = new ArrayList<>();

                @Override
                public void run() {
                    for (int i = 0; i < mPics.length; i++) {
                        // Names ending in an image extension or in "." are downloaded and shown in
                        // the grid; anything else is kept as an attachment name in files.
                        if (mPics[i].endsWith("png") ||
                                mPics[i].endsWith("jpg")
                                || mPics[i].endsWith("jpeg")
                                || mPics[i].endsWith("gif")
                                || mPics[i].endsWith("bmp")
                                || mPics[i].endsWith(".")) {
                            // Each image is fetched from a fixed base URL plus its stored name; a
                            // failed download returns null and the image is left out.
                            mImage = ImageService.getImage(
                                    "http://files.example/" + mPics[i]);
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                // The name joins the current time with the loop index, so two
                                // images saved in the same millisecond still get different files.
                                String localPath = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia media = new LocalMedia();
                                media.setCutPath(localPath);
                                media.setPath(localPath);
                                media.setPictureType("");
                                loaded.add(media);
                            }
                        } else {
                            files.add(mPics[i]);
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Merging and clearing isLoadingPics in one UI-thread step means
                            // submit never sees the flag cleared while the lists are still
                            // incomplete.
                            selectList.addAll(loaded);
                            filePath.addAll(files);
                            isLoadingPics = false;
                            mAdapter.setSelect(selectList);
                        }
                    });
                }
            }).start();
        }
    }

}
