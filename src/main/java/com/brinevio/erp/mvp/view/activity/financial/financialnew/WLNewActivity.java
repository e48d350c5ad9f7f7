/*
 * Drives a form for recording a money transfer between a payer and a payee. It collects an
 * application flow, a customer, payer and payee accounts, a currency with a converted amount, a
 * date, a reason and up to nine attachments, then creates or edits the record. A single cached
 * WLExtrasResponse supplies the flow list, the customer and account lists and the exchange rates.
 * If a picker is opened before that reply exists, a boolean flag is set, the extras request is
 * sent, and success code 0 opens the picker. Pickers share one mPopupWindow field and write their
 * choices into fields that the submit branch of onClick validates. With attachments, the upload
 * reply (success code 2) builds the attachment string and then calls save or edit, and codes 1 and
 * 3 report the outcome.
 */
package com.brinevio.erp.mvp.view.activity.financial.financialnew;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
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

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.Constant;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.extras.ExtrasAdapter;
import com.brinevio.erp.adapter.extras.WlCustomerAdapter;
import com.brinevio.erp.adapter.wl.WlCustomerSelectAdapter;
import com.brinevio.erp.adapter.wl.WlCustomerSelectCompanyAdapter;
import com.brinevio.erp.adapter.wl.WlCustomerSelectPersonAdapter;
import com.brinevio.erp.adapter.wl.WlOutSelectConmanyAdapter;
import com.brinevio.erp.adapter.wl.WlOutSelectCustomerAdapter;
import com.brinevio.erp.adapter.wl.WlOutSelectPersonAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.listener.OnRecycleViewItemClickListener;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;
import com.brinevio.erp.mvp.module.extras.financial.WLExtrasResponse;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements View.OnClickListener so that one onClick switch handles every form row, the camera
 * button and both title-bar buttons, while list and grid items use their own anonymous listeners.
 */
public class WLNewActivity extends BaseActivity implements View.OnClickListener {

    private ImageView takePhoto;
    private PopupWindow mPopupWindow;
    private GridView photos;
    private TextView right_icon;
    private TextView descripe;
    private RecyclerView detailInfo;
    private LinearLayout jkreason;
    private LinearLayout work_flow_ll;
    /**
     * rename and recount are row labels whose text depends on the chosen flow; wl_outbank and
     * wl_inbank show the bank names of the payer and payee accounts.
     */
    private TextView work_flow, rename, recount, wl_outbank, wl_inbank;
    private LinearLayout wl_customer_ll;
    private TextView wl_customer;
    private LinearLayout wl_outname_ll;
    private TextView wl_outname;
    private TextView wl_outcode;
    private LinearLayout wl_inname_ll;
    private TextView wl_inname;
    private TextView wl_incode;
    private TextView wl_curtype;
    private TextView wl_currency;
    private LinearLayout wl_returndate_ll;
    private TextView wl_returndate;
    private EditText wl_money;
    private EditText wl_reason;
    private RelativeLayout rl_left, rl_right;
    /**
     * Choices for the customer, payer and payee type pickers. Positions 0, 1 and 2 select the
     * staff, company and person lists in showCustomer, showOutName and showInName, so this order
     * must stay in step with those switches.
     */
    private List<String> customers = new ArrayList<>();
    /**
     * Attachments shown in the grid. In edit mode, restored images are loaded by a worker thread
     * and added on the UI thread.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Server attachment names that are not images, restored only in edit mode. They never appear
     * in the grid, but success code 2 appends them after the uploaded names when it builds the
     * attachment string.
     */
    private ArrayList<String> filePath = new ArrayList<>();

    /**
     * Cached extras reply, null until success code 0 first stores it. The pickers, the rate lookup
     * in the amount watcher and showWorkFlow all read this one object.
     */
    private WLExtrasResponse response;
    /**
     * Pending flag for the flow picker. It is set when the flow row is tapped while response is
     * null, and success code 0 clears it and opens the picker.
     */
    boolean isWorkFlow;
    /**
     * Read once from the isFromEdit extra. It picks the restoring branch of initDatas, the layout
     * switch in showWorkFlow and edit instead of save on submit.
     */
    private boolean mIsFromEdit;
    /**
     * Number of attachments still allowed, recomputed as 9 minus the adapter count each time the
     * camera button is tapped.
     */
    private int mInt;
    /**
     * Record id from the intent, sent only with edit calls.
     */
    private String id;
    /**
     * Set from the intent or the flow picker. 1901 shows the reason row and makes a reason
     * required, and 1902 blanks and locks the customer row so the customer check is skipped.
     */
    private String mFid;  //当前流程id
    /**
     * Values sent on submit. The pickers fill the customer, payer (outId, name, bankcode,
     * bankname) and payee (inId, inname, inbankcode) fields, and the submit branch re-reads money,
     * reason, reMoney and reDate from the views.
     */
    private String customerId, customerName, money, reMoney, reDate, reason, outId, name, bankcode, bankname, inId, inname, inbankcode;
    /**
     * Exchange rate as text, parsed with Float.parseFloat in the amount watcher. The watcher and
     * the payer pickers overwrite it when a matching currency is found. Edit mode restores it from
     * the intent, and an empty value blocks submit.
     */
    public String rate;
    public String inbankname;
    /**
     * Grid adapter over selectList. It is created in initViews before any listener or the
     * restoring worker thread touches it.
     */
    private PhotoAdapter mAdapter;
    //货币类型
    private String curtype = "人民币";
    /**
     * Numeric currency code sent with the form, derived from curtype on submit: the renminbi label
     * or an empty label gives 0, US dollar 1, euro 2, and any other label 3.
     */
    private int type;

    @Override
    public void initDatas() {
        // Cleared first so that a repeated call does not duplicate the three entries.
        customers.clear();
        customers.add("员工");
        customers.add("公司");
        customers.add("个人");
        right_icon.setText("确定");
        Intent intent = getIntent();
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        if (mIsFromEdit) {
            // Requested up front in edit mode so that success code 0 can show the flow name
            // matching mFid. No pending flag is set, so no picker opens when the reply arrives.
            mWLNewPresent.extras();
            descripe.setText("资金往来编辑");
            mFid = intent.getStringExtra("fid");
            // Only flow 1901 shows the reason row, matching the reason check made on submit for
            // that flow.
            if (mFid.equals("1901")) {
                jkreason.setVisibility(View.VISIBLE);
            } else {
                jkreason.setVisibility(View.GONE);
            }
            // The same label and customer-row switching runs in the flow picker, so a restored
            // flow and a newly picked one look alike.
            if (mFid.equals("1902")) {
                rename.setText("复核单位名称");
                recount.setText("复核账号");
                customerId = "";
                customerName = "";
                wl_customer.setText("无");
                wl_customer_ll.setClickable(false);
            } else {
                rename.setText("付款单位名称");
                recount.setText("付款账号");
                wl_customer_ll.setClickable(true);
                wl_customer.setText("");
                wl_customer.setHint("点击选择客户");
            }
            // Restoring these fields lets an edit be submitted without reopening any picker, since
            // the submit branch validates and sends the fields directly.
            customerId = intent.getStringExtra("wl_uid");
            customerName = intent.getStringExtra("wl_name");
            money = intent.getStringExtra("wl_money");
            rate = intent.getStringExtra("wl_cur");
            reMoney = intent.getStringExtra("wl_currency");
            reDate = intent.getStringExtra("wl_returndate");
            reason = intent.getStringExtra("wl_reason");
            outId = intent.getStringExtra("wl_outcusid");
            name = intent.getStringExtra("wl_outname");
            bankcode = intent.getStringExtra("wl_outcode");
            bankname = intent.getStringExtra("wl_outbank");
            id = intent.getStringExtra("id");
            // Maps the stored currency code to a label: empty or 0 gives renminbi, 1 US dollar, 2
            // euro, 3 other. Any other code keeps the current label. For example, code 2 sets the
            // euro label, and submit later maps it back to type 2.
            String stringExtra = intent.getStringExtra("wl_curtype");
            if (!TextUtils.isEmpty(stringExtra) && !stringExtra.equals("0")) {
                if (stringExtra.equals("1")) {
                    curtype = "美元";
                } else if (stringExtra.equals("2")) {
                    curtype = "欧元";
                } else if (stringExtra.equals("3")) {
                    curtype = "其他";
                }
            } else {
                curtype = "人民币";
            }
            inname = intent.getStringExtra("wl_inname");
            inId = intent.getStringExtra("wl_incusid");
            inbankcode = intent.getStringExtra("wl_incode");
            inbankname = intent.getStringExtra("wl_inbank");
            wl_money.setText(money);
            // Repeats the flow 1902 check now that the restored name is known, so that flow still
            // shows the placeholder text and a locked customer row.
            if (mFid.equals("1902")) {
                wl_customer.setText("无");
                wl_customer_ll.setClickable(false);
            } else {
                wl_customer.setText(customerName);
                wl_customer_ll.setClickable(true);
            }
            wl_outname.setText(name);
            wl_outcode.setText(bankcode);
            wl_outbank.setText(bankname);
            wl_inname.setText(inname);
            wl_incode.setText(inbankcode);
            wl_inbank.setText(inbankname);
            wl_currency.setText(reMoney);
            wl_returndate.setText(reDate);
            wl_curtype.setText(curtype);
            wl_reason.setText(reason);

            // length and the flow list are handed as they are to JbHistoryRecycleAdapter. The
            // history is shown in a one-column grid until a new flow is picked, which swaps in a
            // horizontal rule list.
            int length = intent.getIntExtra("length", 0);
            ArrayList workflowFlowInfo = (ArrayList) intent.getSerializableExtra("flow");
            // Server attachment names. The worker thread below calls size() on this list, so edit
            // mode needs the pic extra present.
            final ArrayList<String> mPics = intent.getStringArrayListExtra("pic");
            detailInfo.setLayoutManager(new GridLayoutManager(WLNewActivity.this, 1));
            JbHistoryRecycleAdapter jbHistoryRecycleAdapter = new JbHistoryRecycleAdapter(workflowFlowInfo, length);
            detailInfo.setAdapter(jbHistoryRecycleAdapter);

            //把历史服务器上的附件添加进列表显示
            new Thread(new Runnable() {
                // Worker-local results: non-image names collect in mFiles and downloaded images in
                // mMedia. The activity's lists stay untouched until the single merge on the UI
                // thread.
                private Bitmap mImage;
                private final ArrayList<String> mFiles = new ArrayList<>();
                private final List<LocalMedia> mMedia = new ArrayList<>();

                @Override
                public void run() {
                    for (int i = 0; i < mPics.size(); i++) {
                        // Classifies each name by its ending. Names ending in png, jpg, jpeg, gif,
                        // bmp or a dot are downloaded, and all others are kept as names. For
                        // example, report.pdf goes to mFiles and photo.jpg is fetched.
                        if (!mPics.get(i).endsWith("png") && !mPics.get(i).endsWith("jpg") && !mPics.get(i).endsWith("jpeg") && !mPics.get(i).endsWith("gif") && !mPics.get(i).endsWith("bmp") && !mPics.get(i).endsWith(".")) {
                            mFiles.add(mPics.get(i));
                        } else {
                            // A blocking download, which is why this loop runs off the UI thread.
                            // The image directory is created if absent before anything is saved
                            // into it.
                            mImage = ImageService.getImage("http://app.example/" + mPics.get(i));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // A null bitmap is skipped, so an image that fails to download is left
                            // out of the grid instead of stopping the loop.
                            if (mImage != null) {
                                // The file is named after the current time in milliseconds and the index,
                                // followed by ".jpg".
                                String path = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia localMedia = new LocalMedia();
                                // Only the cut path is set, pointing at the saved local copy; the
                                // picture type is set to empty.
                                localMedia.setCutPath(path);
                                localMedia.setPictureType("");
                                mMedia.add(localMedia);
                            }
                        }
                    }
                    // Merges on the UI thread once, after every download has finished, so
                    // filePath, selectList and the adapter change only on that thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            filePath.addAll(mFiles);
                            selectList.addAll(mMedia);
                            mAdapter.setSelect(selectList);
                        }
                    });
                }
            }).start();
        } else {
            // Create mode: the rule list for a chosen flow will be shown horizontally, and the
            // date row starts at the current time in yyyy-MM-dd HH:mm form.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(manager);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String format = simpleDateFormat.format(new Date());
            wl_returndate.setText(format);
            descripe.setText("资金往来新建");
        }
    }

    @Override
    protected void initViews() {
        right_icon = (TextView) $(R.id.right_icon);
        takePhoto = (ImageView) $(R.id.takePhoto);
        photos = (GridView) $(R.id.photos);
        // The adapter is built over the same selectList instance that the restoring worker and
        // onDelete later pass back through setSelect.
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        descripe = (TextView) $(R.id.describe);
        rename = (TextView) $(R.id.rename);
        recount = (TextView) $(R.id.recount);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        jkreason = (LinearLayout) $(R.id.jkreason);

        wl_customer_ll = (LinearLayout) $(R.id.wl_customer_ll);
        work_flow = (TextView) $(R.id.work_flow);
        work_flow_ll = (LinearLayout) $(R.id.work_flow_ll);

        wl_outname_ll = (LinearLayout) $(R.id.wl_outname_ll);
        wl_inname_ll = (LinearLayout) $(R.id.wl_inname_ll);
        wl_returndate_ll = (LinearLayout) $(R.id.wl_returndate_ll);

        wl_customer = (TextView) $(R.id.wl_customer);
        wl_outname = (TextView) $(R.id.wl_outname);
        wl_outcode = (TextView) $(R.id.wl_outcode);
        wl_outbank = (TextView) $(R.id.wl_outbank);
        wl_curtype = (TextView) $(R.id.wl_curtype);
        wl_inname = (TextView) $(R.id.wl_inname);
        wl_incode = (TextView) $(R.id.wl_incode);
        wl_inbank = (TextView) $(R.id.wl_inbank);
        wl_currency = (TextView) $(R.id.wl_currency);
        wl_returndate = (TextView) $(R.id.wl_returndate);

        wl_money = (EditText) $(R.id.wl_money);
        wl_reason = (EditText) $(R.id.wl_reason);

        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wlnew;
    }

    @Override
    public void initListeners() {
        takePhoto.setOnClickListener(this);
        work_flow_ll.setOnClickListener(this);
        wl_returndate_ll.setOnClickListener(this);
        wl_customer_ll.setOnClickListener(this);
        wl_outname_ll.setOnClickListener(this);
        wl_inname_ll.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        wl_money.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty or unparsable amount counts as 0, so the converted field shows 0.0
                // instead of throwing.
                String trim = s.toString();
                if (TextUtils.isEmpty(trim)) {
                    trim = "0";
                }
                float yuan;
                try {
                    yuan = Float.parseFloat(trim);
                } catch (NumberFormatException e) {
                    yuan = 0;
                }
                // The rate is matched against the label shown in wl_curtype, not against the
                // curtype field.
                String s1 = wl_curtype.getText().toString().trim();
                // Once response is loaded, its rate list is read on every change.
                // The match also overwrites rate, the value later sent on submit.
                if (response != null) {
                    List<WLExtrasResponse.ExchangeRateBean> exchange_rate = response.getExchange_rate();
                    for (WLExtrasResponse.ExchangeRateBean bean : exchange_rate) {
                        // The first bean whose currency name equals the label wins. With no match,
                        // rate keeps whatever value it already had.
                        if (bean.getKind_currtruename().equals(s1)) {
                            rate = bean.getKind_rmbrate();
                            break;
                        }
                    }
                }
                // Without a rate the factor is 1, so the converted amount equals the typed amount.
                // For example, 100 with rate 6.5 gives 650.0, and 100 with no rate gives 100.0.
                float v = 1;
                if (!TextUtils.isEmpty(rate)) {
                    v = Float.parseFloat(rate);
                }
                float yuan1 = yuan * v;
                // Appending a float to an empty string always produces decimal form such as 650.0.
                // The submit branch reads this text back as reMoney.
                String money1 = yuan1 + "";
                wl_currency.setText(money1);
            }
        });

        // A grid tap opens every attachment in PreViewActivity at the tapped position, and a
        // delete removes that entry from selectList and redraws the grid.
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> photos = new ArrayList<>();
                    // Each entry's path prefers the compressed path and falls back to the original
                    // path. An entry with neither gives an empty string.
                    String pictureType = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else {
                        if (!TextUtils.isEmpty(media.getPath())) {
                            pictureType = media.getPath();
                        }
                    }
                    // Archives ending in rar or zip are not previewed; only a toast is shown.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // Builds the path list for all entries with the same preference order, so
                        // the preview can page through them.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                photos.add(selectList.get(i).getCompressPath());
                            } else {
                                if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                    photos.add(selectList.get(i).getPath());
                                }
                            }
                        }
                        // Passes the path list and the tapped position. If no activity handles the
                        // intent, the exception is caught and nothing happens.
                        Intent intent = new Intent(WLNewActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", photos);
                        intent.putExtra("position", position);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes by grid position from the shared list, then hands the same list back so
                // the adapter redraws without that entry.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });
    }

    /**
     * Last batch returned by the picture picker, kept only to forward it to the adapter.
     */
    private List<LocalMedia> select;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                select = PictureSelector.obtainMultipleResult(data);
                mAdapter.addSelect(select);
            }
        }
    }

    @Override
    public void success(Object... o) {
        showDialog(false);
        int i = (int) o[0];
        switch (i) {
            case 0:
                // Caches the extras so that later picker taps open at once instead of requesting
                // again.
                response = (WLExtrasResponse) o[1];
                // In edit mode, the flow row shows the name of the first flow whose fid equals
                // mFid. If none matches, the row text is left as it was.
                if (mIsFromEdit) {
                    List<NewWorkflowBean> new_workflow = response.getNew_workflow();
                    for (NewWorkflowBean bean : new_workflow) {
                        if (bean.getFid().equals(mFid)) {
                            work_flow.setText(bean.getFname());
                            break;
                        }
                    }
                }
                // Each pending flag was set by a tap made while response was null. Clearing it
                // before opening means a later extras reply does not reopen the same picker.
                if (isWorkFlow) {
                    isWorkFlow = false;
                    showWorkFlow(response.getNew_workflow());
                }
                if (isCustomer) {
                    isCustomer = false;
                    // The customer lists feed only the customer pickers. The unit staff, company
                    // and person lists below each feed both a payer and a payee picker.
                    List<WLExtrasResponse.CustomerBean.StaffBean> staff = response.getCustomer().getStaff();
                    showSelectCustomer(staff);
                }
                if (isCompaney) {
                    isCompaney = false;
                    List<WLExtrasResponse.CustomerBean.CompanyBean> company = response.getCustomer().getCompany();
                    showSelectCustomerCompany(company);
                }
                if (isPersonal) {
                    isPersonal = false;
                    List<WLExtrasResponse.CustomerBean.PersonBean> person = response.getCustomer().getPerson();
                    showSelectCustomerPerson(person);
                }
                if (isOutCustomer) {
                    isOutCustomer = false;
                    List<WLExtrasResponse.UnitBean.UnitStaffBean> unit_staff = response.getUnit().getUnit_staff();
                    showOutNameCustomer(unit_staff);
                }
                if (isOutCompaney) {
                    isOutCompaney = false;
                    List<WLExtrasResponse.UnitBean.UnitCompanyBean> unit_company = response.getUnit().getUnit_company();
                    showOutNameConpany(unit_company);
                }
                if (isOutPersonal) {
                    isOutPersonal = false;
                    List<WLExtrasResponse.UnitBean.UnitPersonBean> unit_person = response.getUnit().getUnit_person();
                    showOutNamePerson(unit_person);
                }
                if (isInCustomer) {
                    isInCustomer = false;
                    List<WLExtrasResponse.UnitBean.UnitStaffBean> unit_staff = response.getUnit().getUnit_staff();
                    showInNameCustomer(unit_staff);
                }
                if (isInCompaney) {
                    isInCompaney = false;
                    List<WLExtrasResponse.UnitBean.UnitCompanyBean> unit_company = response.getUnit().getUnit_company();
                    showInNameConpany(unit_company);
                }
                if (isInPersonal) {
                    isInPersonal = false;
                    List<WLExtrasResponse.UnitBean.UnitPersonBean> unit_person = response.getUnit().getUnit_person();
                    showInNamePerson(unit_person);
                }
                break;
            case 1:
                BaseBean data = (BaseBean) o[1];
                // The save reply counts as success only when its data equals success, which closes
                // the screen. Any other text is shown as the message, and the form stays open for
                // another try.
                if (data.getData().equals("success")) {
                    ToastUtil.showToast("申请成功，等待审核");
                    finish();
                } else {
                    ToastUtil.showToast(data.getData());
                }
                break;
            case 2:
                // Clears the picture library's cache directory now that the upload has returned.
                PictureFileUtils.deleteCacheDirFile(this);
                // Joins the uploaded names with a bar and then appends the kept server names. For
                // example, uploaded a.jpg and b.jpg plus kept c.pdf give a.jpg|b.jpg|c.pdf. With
                // no kept names the string ends at b.jpg.
                StringBuilder builder = new StringBuilder();
                List<String> upPic = (List<String>) o[1];
                for (int j = 0; j < upPic.size(); j++) {
                    builder.append(upPic.get(j));
                    if (j != upPic.size() - 1) {
                        builder.append("|");
                    }
                }
                if (filePath.size() > 0) {
                    builder.append("|");
                    for (int j = 0; j < filePath.size(); j++) {
                        builder.append(filePath.get(j));
                        if (j != filePath.size() - 1) {
                            builder.append("|");
                        }
                    }
                }
                // Continues the submit begun in onClick with the field values already validated
                // there, now adding the joined attachment string. Edit also sends the record id.
                if (mIsFromEdit) {
                    mWLNewPresent.edit(id, mFid, customerId, customerName, money,
                            rate, reMoney, reDate, reason, outId, name,
                            bankcode, bankname, type, inname, inId, inbankcode
                            , inbankname, builder + "");
                } else {
                    mWLNewPresent.save(mFid, customerId, customerName, money,
                            rate, reMoney, reDate, reason, outId, name,
                            bankcode, bankname, type, inname, inId, inbankcode
                            , inbankname, builder + "");
                }
                break;
            case 3:
                // Same handling as code 1, for the edit reply.
                BaseBean data2 = (BaseBean) o[1];
                if (data2.getData().equals("success")) {
                    ToastUtil.showToast("编辑成功，等待审核");
                    finish();
                } else {
                    ToastUtil.showToast(data2.getData());
                }
                break;
        }
    }

    @Override
    public void error(Object... o) {
        showDialog(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takePhoto:
                // At most nine attachments. With 7 in the adapter, mInt is 2 and the gallery
                // allows two more picks. At 9 or more, a toast is shown and the gallery does not
                // open.
                mInt = 9 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(this, mInt);
                break;
            case R.id.work_flow_ll:
                // With no cached extras, shows the dialog and sends a request with the flow flag
                // set, and success code 0 then opens the picker. Otherwise the cached flow list
                // opens directly.
                if (response == null) {
                    showDialog(true);
                    isWorkFlow = true;
                    mWLNewPresent.extras();
                } else {
                    List<NewWorkflowBean> new_workflow = response.getNew_workflow();
                    showWorkFlow(new_workflow);
                }
                break;
            case R.id.wl_customer_ll:
                // All three type choosers receive the same customers list, and the chosen position
                // decides which detailed list is loaded next.
                showCustomer(customers);
                break;
            case R.id.wl_outname_ll:
                showOutName(customers);
                break;
            case R.id.wl_inname_ll:
                showInName(customers);
                break;
            case R.id.wl_returndate_ll:
                // Seeds the picker with the shown text plus a time suffix. The chosen value is cut
                // back to its date part in initDatePicker.
                initDatePicker(wl_returndate.getText().toString().trim() + " 00:00", wl_returndate);
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // Checks run in this order and stop at the first failure with a toast: flow,
                // customer (skipped for flow 1902), amount, reason (only for flow 1901), payer,
                // payee, and finally rate.
                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                if (!mFid.equals("1902")) {
                    if (TextUtils.isEmpty(customerId)) {
                        ToastUtil.showToast("请选择客户信息");
                        return;
                    }
                }
                money = wl_money.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showToast("请输入付款金额");
                    return;
                }
                reason = wl_reason.getText().toString().trim();
                if (mFid.equals("1901")) {
                    if (TextUtils.isEmpty(reason)) {
                        ToastUtil.showToast("请填写借款原因");
                        return;
                    }
                }
                if (TextUtils.isEmpty(outId)) {
                    ToastUtil.showToast("请选择付款方信息");
                    return;
                }
                if (TextUtils.isEmpty(inId)) {
                    ToastUtil.showToast("请选择收款方信息");
                    return;
                }
                // Maps the currency label to its code, the reverse of the mapping in initDatas. A
                // label taken from a company account that is none of the three known names becomes
                // 3.
                type = 0;
                if (curtype.equals("人民币") || curtype.equals("")) {
                    type = 0;
                } else if (curtype.equals("美元")) {
                    type = 1;
                } else if (curtype.equals("欧元")) {
                    type = 2;
                } else {
                    type = 3;
                }
                // The converted amount and the date are taken from the views as displayed, so they
                // reflect the last watcher run and the last date pick.
                reMoney = wl_currency.getText().toString().trim();
                reDate = wl_returndate.getText().toString().trim();
                // Rate is checked after every other field. The amount watcher or a payer pick
                // fills it when a matching currency exists, and edit mode restores it from the
                // intent.
                if (TextUtils.isEmpty(rate)) {
                    ToastUtil.showToast("无法获取当前汇率，请设置汇率后重新提交");
                    return;
                }
                // With no attachments, the record is sent at once with an empty attachment string,
                // and the method returns before the upload step.
                if (selectList.size() == 0) {
                    showDialog(true);
                    if (mIsFromEdit) {
                        mWLNewPresent.edit(id, mFid, customerId, customerName, money,
                                rate, reMoney, reDate, reason, outId, name,
                                bankcode, bankname, type, inname, inId, inbankcode
                                , inbankname, "");
                    } else {
                        mWLNewPresent.save(mFid, customerId, customerName, money,
                                rate, reMoney, reDate, reason, outId, name,
                                bankcode, bankname, type, inname, inId, inbankcode
                                , inbankname, "");
                    }
                    return;
                }
                showDialog(true);
                // Uploads the attachments first. Success code 2 then joins the uploaded names and
                // finishes the submit with save or edit.
                mJBNewPresent.upLoad(selectList);
                break;
        }
    }


    /**
     * 起始日期设置
     *
     * @param trim
     * @param tv
     */
    private void initDatePicker(String trim, final TextView tv) {
        CustomDatePicker customDatePicker = new CustomDatePicker(WLNewActivity.this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // substring(0, 10) relies on the picker returning a date-first value of at least
                // ten characters; a shorter value would throw.
                tv.setText(time.substring(0, 10));
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");
        // The start value is applied before time display and looping scroll are turned on.
        customDatePicker.show(trim);
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
    }


    /**
     * 选择申请方式
     *
     * @param staff
     */
    private void showWorkFlow(final List<NewWorkflowBean> staff) {
        View view = View.inflate(WLNewActivity.this, R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择申请方式");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing also clears the shared field, so the next picker starts from a fresh
                // popup.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ExtrasAdapter adapter = new ExtrasAdapter(staff);
        pop.setAdapter(adapter);
        // Full-screen popup centred on the window; the cancel button and the background view both
        // close it.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Both callers pass response.getNew_workflow(), so indexing that list by position
                // below matches the item just picked.
                work_flow.setText(staff.get(position).getFname());
                mFid = staff.get(position).getFid();

                if (mFid.equals("1901")) {
                    jkreason.setVisibility(View.VISIBLE);
                } else {
                    jkreason.setVisibility(View.GONE);
                }
                // For flow 1902, the customer fields are blanked and the row is made unclickable,
                // which is why the submit check skips the customer for that flow.
                if (mFid.equals("1902")) {
                    rename.setText("复核单位名称");
                    recount.setText("复核账号");
                    customerId = "";
                    customerName = "";
                    wl_customer.setText("无");
                    wl_customer_ll.setClickable(false);
                } else {
                    rename.setText("付款单位名称");
                    recount.setText("付款账号");
                    wl_customer_ll.setClickable(true);
                    wl_customer.setText("");
                    wl_customer.setHint("点击选择客户");
                }

                // In edit mode, detailInfo held the one-column history grid, so it is switched to
                // the horizontal layout used for rule lists before the new adapter is set.
                if (mIsFromEdit) {
                    LinearLayoutManager manager = new LinearLayoutManager(WLNewActivity.this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(manager);
                }
                WorkFlowAdapter adapter = new WorkFlowAdapter(response.getNew_workflow().get(position).getRulelist());

                detailInfo.setAdapter(adapter);
            }
        });
    }

    /**
     * 选择客户类型
     *
     * @param staff
     */
    private void showCustomer(final List<String> staff) {
        View view = View.inflate(WLNewActivity.this, R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择客户");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        WlCustomerAdapter adapter = new WlCustomerAdapter(staff);
        pop.setAdapter(adapter);
        // Wrap-content height anchored at the bottom, unlike the full-screen list pickers it leads
        // to.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closed before the next picker opens, because that picker replaces mPopupWindow.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                switch (position) {
                    case 0:
                        if (response == null) {
                            isCustomer = true;
                            mWLNewPresent.extras();
                        } else {
                            List<WLExtrasResponse.CustomerBean.StaffBean> staff = response.getCustomer().getStaff();
                            showSelectCustomer(staff);
                        }
                        break;
                    case 1:
                        if (response == null) {
                            isCompaney = true;
                            mWLNewPresent.extras();
                        } else {
                            List<WLExtrasResponse.CustomerBean.CompanyBean> company = response.getCustomer().getCompany();
                            showSelectCustomerCompany(company);
                        }
                        break;
                    case 2:
                        if (response == null) {
                            isPersonal = true;
                            mWLNewPresent.extras();
                        } else {
                            List<WLExtrasResponse.CustomerBean.PersonBean> person = response.getCustomer().getPerson();
                            showSelectCustomerPerson(person);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Pending flags for the three customer pickers, each set only while response is null and
     * cleared in success code 0.
     */
    private boolean isCustomer, isCompaney, isPersonal;

    /**
     * 选择客户之个人
     */
    private void showSelectCustomerPerson(final List<WLExtrasResponse.CustomerBean.PersonBean> staff) {
        View contentView = View.inflate(WLNewActivity.this, R.layout.pop_wl_customer, null);
        TextView close = (TextView) contentView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        RecyclerView recycle_staff = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recycle_staff.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        WlCustomerSelectPersonAdapter adapter = new WlCustomerSelectPersonAdapter(staff);
        adapter.setOnRecycleViewItemClickListener(new OnRecycleViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the same list given to the adapter, so the bean matches the
                // tapped row.
                WLExtrasResponse.CustomerBean.PersonBean bean = staff.get(position);
                customerName = bean.getZj_name();
                customerId = bean.getZj_id();
                wl_customer.setText(customerName);
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        recycle_staff.setAdapter(adapter);

        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        // Resize mode keeps the list visible above the keyboard, and the background drawable with
        // outside touch lets a tap outside close the popup while it is focusable.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * 选择客户之员工
     */
    private void showSelectCustomer(final List<WLExtrasResponse.CustomerBean.StaffBean> staff) {
        View contentView = View.inflate(WLNewActivity.this, R.layout.pop_wl_customer, null);
        TextView close = (TextView) contentView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        RecyclerView recycle_staff = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recycle_staff.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        WlCustomerSelectAdapter adapter = new WlCustomerSelectAdapter(staff);
        adapter.setOnRecycleViewItemClickListener(new OnRecycleViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                WLExtrasResponse.CustomerBean.StaffBean bean = staff.get(position);
                customerName = bean.getU_truename();
                customerId = bean.getWl_uid();
                wl_customer.setText(customerName);
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        recycle_staff.setAdapter(adapter);


        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * 选择客户之公司
     */
    private void showSelectCustomerCompany(final List<WLExtrasResponse.CustomerBean.CompanyBean> staff) {
        View contentView = View.inflate(WLNewActivity.this, R.layout.pop_wl_customer, null);
        TextView close = (TextView) contentView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        RecyclerView recycle_staff = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recycle_staff.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        final WlCustomerSelectCompanyAdapter adapter = new WlCustomerSelectCompanyAdapter(staff);
        adapter.setOnRecycleViewItemClickListener(new OnRecycleViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                WLExtrasResponse.CustomerBean.CompanyBean bean = staff.get(position);
                customerName = bean.getBi_corporatename();
                customerId = bean.getBi_code();
                wl_customer.setText(customerName);
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        recycle_staff.setAdapter(adapter);


        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     *选择付款方
     */
    private void showOutName(List<String> staff) {
        View view = View.inflate(WLNewActivity.this, R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择付款类型");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        WlCustomerAdapter adapter = new WlCustomerAdapter(staff);
        pop.setAdapter(adapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Same pattern as the customer chooser: when response is null, the flag is set and
                // extras are requested, and success code 0 opens the list.
                switch (position) {
                    case 0:
                        if (response == null) {
                            isOutCustomer = true;
                            mWLNewPresent.extras();
                        } else {
                            List<WLExtrasResponse.UnitBean.UnitStaffBean> unit_staff = response.getUnit().getUnit_staff();
                            showOutNameCustomer(unit_staff);
                        }
                        break;
                    case 1:
                        if (response == null) {
                            isOutCompaney = true;
                            mWLNewPresent.extras();
                        } else {
                            List<WLExtrasResponse.UnitBean.UnitCompanyBean> unit_company = response.getUnit().getUnit_company();
                            showOutNameConpany(unit_company);
                        }
                        break;
                    case 2:
                        if (response == null) {
                            isOutPersonal = true;
                            mWLNewPresent.extras();
                        } else {
                            List<WLExtrasResponse.UnitBean.UnitPersonBean> unit_person = response.getUnit().getUnit_person();
                            showOutNamePerson(unit_person);
                        }
                        break;
                }
            }
        });
    }

    /**
     *选择收款方
     */
    private void showInNameCustomer(final List<WLExtrasResponse.UnitBean.UnitStaffBean> staff) {
        View contentView = View.inflate(WLNewActivity.this, R.layout.pop_wl_customer, null);
        TextView close = (TextView) contentView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        RecyclerView recycle_staff = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recycle_staff.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        WlOutSelectCustomerAdapter adapter = new WlOutSelectCustomerAdapter(staff);
        adapter.setOnRecycleViewItemClickListener(new OnRecycleViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                WLExtrasResponse.UnitBean.UnitStaffBean bean = staff.get(position);
                inId = bean.getEa_id();
                inname = bean.getName();
                wl_inname.setText(inname);
                inbankcode = bean.getBankcode();
                wl_incode.setText(inbankcode);
                inbankname = bean.getBankname();
                wl_inbank.setText(inbankname);
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        recycle_staff.setAdapter(adapter);


        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * Payee pick from person accounts, filled from the account id, account name, account number
     * and bank getters; currency and rate are left as they are.
     */
    private void showInNamePerson(final List<WLExtrasResponse.UnitBean.UnitPersonBean> staff) {
        View contentView = View.inflate(WLNewActivity.this, R.layout.pop_wl_customer, null);
        TextView close = (TextView) contentView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        RecyclerView recycle_staff = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recycle_staff.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        WlOutSelectPersonAdapter adapter = new WlOutSelectPersonAdapter(staff);
        adapter.setOnRecycleViewItemClickListener(new OnRecycleViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                WLExtrasResponse.UnitBean.UnitPersonBean bean = staff.get(position);
                inId = bean.getEa_id();
                inname = bean.getEa_accountname();
                wl_inname.setText(inname);
                inbankcode = bean.getEa_account();
                wl_incode.setText(inbankcode);
                inbankname = bean.getEa_bankaccount();
                wl_inbank.setText(inbankname);
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        recycle_staff.setAdapter(adapter);


        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * Payee pick from company accounts, filled the same way as the person variant; the account's
     * currency is not read here.
     */
    private void showInNameConpany(final List<WLExtrasResponse.UnitBean.UnitCompanyBean> staff) {
        View contentView = View.inflate(WLNewActivity.this, R.layout.pop_wl_customer, null);
        TextView close = (TextView) contentView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        RecyclerView recycle_staff = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recycle_staff.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        WlOutSelectConmanyAdapter adapter = new WlOutSelectConmanyAdapter(staff);
        adapter.setOnRecycleViewItemClickListener(new OnRecycleViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                WLExtrasResponse.UnitBean.UnitCompanyBean bean = staff.get(position);
                inId = bean.getEa_id();
                inname = bean.getEa_accountname();
                wl_inname.setText(inname);
                inbankcode = bean.getEa_account();
                wl_incode.setText(inbankcode);
                inbankname = bean.getEa_bankaccount();
                wl_inbank.setText(inbankname);
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        recycle_staff.setAdapter(adapter);


        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * Pending flags for the payer and payee pickers, each set only while response is null and
     * cleared in success code 0.
     */
    private boolean isOutCustomer, isOutCompaney, isOutPersonal, isInCustomer, isInCompaney, isInPersonal;

    /**
     * Payer pick from unit staff. Stores and shows the account id, holder, bank code and bank
     * name, then looks up the rate for the current curtype.
     */
    private void showOutNameCustomer(final List<WLExtrasResponse.UnitBean.UnitStaffBean> staff) {
        View contentView = View.inflate(WLNewActivity.this, R.layout.pop_wl_customer, null);
        TextView close = (TextView) contentView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        RecyclerView recycle_staff = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recycle_staff.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        WlOutSelectCustomerAdapter adapter = new WlOutSelectCustomerAdapter(staff);
        adapter.setOnRecycleViewItemClickListener(new OnRecycleViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                WLExtrasResponse.UnitBean.UnitStaffBean bean = staff.get(position);
                outId = bean.getEa_id();
                name = bean.getName();
                wl_outname.setText(name);
                bankcode = bean.getBankcode();
                wl_outcode.setText(bankcode);
                bankname = bean.getBankname();
                wl_outbank.setText(bankname);
                // response is non-null here, since this picker opens only from cached extras or
                // from success code 0. If no bean matches curtype, rate keeps its earlier value.
                List<WLExtrasResponse.ExchangeRateBean> exchange_rate = response.getExchange_rate();
                for (WLExtrasResponse.ExchangeRateBean beans : exchange_rate) {
                    if (beans.getKind_currtruename().equals(curtype)) {
                        rate = beans.getKind_rmbrate();
                        break;
                    }
                }
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        recycle_staff.setAdapter(adapter);


        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * Payer pick from person accounts. Also writes the current curtype into wl_curtype before the
     * rate lookup, so the watcher's label and the field agree.
     */
    private void showOutNamePerson(final List<WLExtrasResponse.UnitBean.UnitPersonBean> staff) {
        View contentView = View.inflate(WLNewActivity.this, R.layout.pop_wl_customer, null);
        TextView close = (TextView) contentView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        RecyclerView recycle_staff = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recycle_staff.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        WlOutSelectPersonAdapter adapter = new WlOutSelectPersonAdapter(staff);
        adapter.setOnRecycleViewItemClickListener(new OnRecycleViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                WLExtrasResponse.UnitBean.UnitPersonBean bean = staff.get(position);
                outId = bean.getEa_id();
                name = bean.getEa_accountname();
                wl_outname.setText(name);
                bankcode = bean.getEa_account();
                wl_outcode.setText(bankcode);
                bankname = bean.getEa_bankaccount();
                wl_outbank.setText(bankname);
                wl_curtype.setText(curtype);
                List<WLExtrasResponse.ExchangeRateBean> exchange_rate = response.getExchange_rate();
                for (WLExtrasResponse.ExchangeRateBean beans : exchange_rate) {
                    if (beans.getKind_currtruename().equals(curtype)) {
                        rate = beans.getKind_rmbrate();
                        break;
                    }
                }
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        recycle_staff.setAdapter(adapter);


        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * Payer pick from company accounts. The account's currency replaces curtype, so the shown
     * label, the rate and the type code computed on submit all follow the chosen account. For
     * example, an account with the euro label takes the euro rate and later gives type 2.
     */
    private void showOutNameConpany(final List<WLExtrasResponse.UnitBean.UnitCompanyBean> staff) {
        View contentView = View.inflate(WLNewActivity.this, R.layout.pop_wl_customer, null);
        TextView close = (TextView) contentView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        RecyclerView recycle_staff = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recycle_staff.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        WlOutSelectConmanyAdapter adapter = new WlOutSelectConmanyAdapter(staff);
        adapter.setOnRecycleViewItemClickListener(new OnRecycleViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                WLExtrasResponse.UnitBean.UnitCompanyBean bean = staff.get(position);
                outId = bean.getEa_id();
                name = bean.getEa_accountname();
                wl_outname.setText(name);
                bankcode = bean.getEa_account();
                wl_outcode.setText(bankcode);
                bankname = bean.getEa_bankaccount();
                wl_outbank.setText(bankname);
                // This is the only picker that changes curtype after initDatas, so the other payer
                // pickers look up rates for whatever label is current.
                curtype = bean.getEa_currency();
                wl_curtype.setText(curtype);
                List<WLExtrasResponse.ExchangeRateBean> exchange_rate = response.getExchange_rate();
                for (WLExtrasResponse.ExchangeRateBean beans : exchange_rate) {
                    if (beans.getKind_currtruename().equals(curtype)) {
                        rate = beans.getKind_rmbrate();
                        break;
                    }
                }
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        recycle_staff.setAdapter(adapter);


        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * 选择收款方
     *
     * @param staff
     */
    private void showInName(final List<String> staff) {
        View view = View.inflate(WLNewActivity.this, R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择付款类型");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        WlCustomerAdapter adapter = new WlCustomerAdapter(staff);
        pop.setAdapter(adapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Position 0 opens unit staff, 1 unit companies and 2 unit persons, each going
                // through extras first when response is null.
                switch (position) {
                    case 0:
                        if (response == null) {
                            isInCustomer = true;
                            mWLNewPresent.extras();
                        } else {
                            List<WLExtrasResponse.UnitBean.UnitStaffBean> unit_staff = response.getUnit().getUnit_staff();
                            showInNameCustomer(unit_staff);
                        }
                        break;
                    case 1:
                        if (response == null) {
                            isInCompaney = true;
                            mWLNewPresent.extras();
                        } else {
                            List<WLExtrasResponse.UnitBean.UnitCompanyBean> unit_company = response.getUnit().getUnit_company();
                            showInNameConpany(unit_company);
                        }
                        break;
                    case 2:
                        if (response == null) {
                            isInPersonal = true;
                            mWLNewPresent.extras();
                        } else {
                            List<WLExtrasResponse.UnitBean.UnitPersonBean> unit_person = response.getUnit().getUnit_person();
                            showInNamePerson(unit_person);
                        }
                        break;
                }
            }
        });
    }
}
