/*
 * Collects acceptance data for one product and submits it through
 * mTradePresent.accept_product_store, with the record id taken from the launching intent. Three
 * TextWatchers keep volume, total quantity and total weight in sync with the fields they are built
 * from. Two popup lists handle choices: one pages through suppliers fetched with
 * erptrade_supplier, and the other picks an inbound status or a warehouse source and stores the
 * chosen index. On submit, the required fields are checked in a fixed order. Any selected photos
 * are uploaded first and the record is sent from success code 2; without photos it is sent at
 * once, and success code 0 closes the screen.
 */
package com.brinevio.erp.mvp.view.activity.Maoyi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.AddProductAdapter;
import com.brinevio.erp.adapter.CKLYAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean1;
import com.brinevio.erp.mvp.module.Bean.ErptradeBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddProductActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_count;
    private ImageView takePhoto;
    private List<LocalMedia> select;
    /**
     * Free photo slots left, computed as 9 minus the adapter count each time the camera icon is
     * tapped.
     */
    private int mInt;
    private GridView photos;
    private PhotoAdapter mAdapter;
    private List<String> list, list_warehouse;
    private TextView status, warehouse_source;
    private LinearLayout status_l, warehouse_source_l;
    /**
     * Read from the "id" intent extra in initDatas and parsed with Integer.parseInt in both submit
     * paths.
     */
    private String mId;
    private PopupWindow mPopupWindow;
    private ArrayAdapter<String> mSadapter, mSadapter_warehouse;
    private EditText mEt_supplier;
    private TextView mDescribe;
    private RelativeLayout mRl_left;
    private TextView right_icon;
    private PopupWindow mLyPop;
    private TwinklingRefreshLayout mRefresh;
    private AddProductAdapter mProductAdapter;
    /**
     * The last supplier page received; the supplier adapter is built from it when the popup opens.
     */
    private List<ErptradeBean.DataBeanX.DataBean> mData;
    private ErptradeBean mErptrade;
    /**
     * isRefresh and isLoadMore tell success case 3 whether an arriving page replaces the supplier
     * list or is appended to it.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Page number for supplier load-more; it is incremented before each load-more request and
     * reset to 1 after a refresh.
     */
    int currentPage = 1;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Entries here are appended after the uploaded paths in success case 2, also separated by "|".
     */
    private ArrayList<String> filePath = new ArrayList<>(); //多文件上传
    //自动计算体积
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty fields count as 0. The three ints are multiplied as ints and only then divided
            // by the double, e.g. 50, 40 and 30 give 60000 / 1000000.0 = 0.06, shown as "0.06".
            int lengths = length.getText().toString().length() == 0 ? 0 : Integer.parseInt(length.getText().toString());
            int widths = width.getText().toString().length() == 0 ? 0 : Integer.parseInt(width.getText().toString());
            int heights = height.getText().toString().length() == 0 ? 0 : Integer.parseInt(height.getText().toString());
            double a = 1000000.0;
            double b = lengths * widths * heights / a;
            volume.setText(String.valueOf(b));

        }
    };
    //验收总数计算
    TextWatcher mTextWatcherTotal_quantity = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field counts as 0, e.g. 24 and 12 give "288"; writing total_quantity also
            // fires the total-weight watcher attached to it.
            int quantitys = quantity.getText().toString().length() == 0 ? 0 : Integer.parseInt(quantity.getText().toString());
            int box_quantitys = box_quantity.getText().toString().length() == 0 ? 0 : Integer.parseInt(box_quantity.getText().toString());
            total_quantity.setText(quantitys * box_quantitys + "");
        }
    };
    //总重量计算
    TextWatcher mTextWatcherTotal_weight = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // This watcher is attached to weight and to total_quantity, so total_weight is
        // recalculated when weight is edited and when quantity or box_quantity changes
        // total_quantity.
        @Override
        public void afterTextChanged(Editable s) {
            int total_quantitys = total_quantity.getText().toString().length() == 0 ? 0 : Integer.parseInt(total_quantity.getText().toString());
            float weights = weight.getText().toString().length() == 0 ? 0 : Float.parseFloat(weight.getText().toString());
            // Example: total_quantity 288 and weight 5 give 1440.0. Weight is parsed as a float
            // here, as in the submit path.
            total_weight.setText(total_quantitys * weights + "");
        }
    };
    private EditText et8;
    private EditText pro_number;
    private EditText name;
    private EditText size;
    private EditText material;
    private EditText color;
    private EditText unit;
    private EditText quantity;
    private EditText box_quantity;
    private EditText total_quantity;
    private EditText length;
    private EditText width;
    private EditText height;
    private EditText weight;
    private EditText total_weight;
    private EditText storage;
    private TextView volume;

    /**
     * Every supplier row received so far, in list order; item clicks in the supplier popup index
     * into it.
     */
    private List<ErptradeBean.DataBeanX.DataBean> mAllData = new ArrayList<>();
    /**
     * cus_id of the supplier picked in the popup, sent with the product at submit.
     */
    private String mFullId;
    /**
     * Set by the first keystroke in the supplier search box and never cleared, so from then on
     * every supplier page replaces the adapter contents.
     */
    private boolean isSearch;
    private EditText mPackage;
    private String mType;
    private String mStatus;
    /**
     * Supplier name text captured when submit passes validation, and reused by the delayed submit
     * after upload.
     */
    private String mS = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_maoyi_addproduct;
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
        mDescribe.setText("新增产品");
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("提交");
        right_icon.setOnClickListener(this);

        tv_count = (TextView) $(R.id.tv_count);
        mEt_supplier = (EditText) $(R.id.et_supplier);
        et8 = (EditText) $(R.id.et8);
        EditTextLimitUtil.limit(et8, tv_count);
        takePhoto = (ImageView) $(R.id.takePhoto);
        takePhoto.setOnClickListener(this);
        mEt_supplier.setOnClickListener(this);
        photos = (GridView) $(R.id.photos);
        // The adapter shares selectList, so onDelete removes the item from that same list before
        // handing it back to the adapter.
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Uses the compressed path when present, otherwise the original path. rar and zip
                // files get a toast instead of a preview. Otherwise the paths of all photos and
                // the tapped position go to PreViewActivity.
                if(selectList.size()>0){
                    //点击预览或者视频播放时判断是否为rar或者zip.如果是则提示去pc端查看
                    LocalMedia localMedia=selectList.get(position);
                    ArrayList<String> pics=new ArrayList<>();
                    String path="";
                    if(!TextUtils.isEmpty(localMedia.getCompressPath())){
                        path=localMedia.getCompressPath();
                    }else if(!TextUtils.isEmpty(localMedia.getPath())){
                        path=localMedia.getPath();
                    }
                    if(path.endsWith("rar")||path.endsWith("zip")){
                        ToastUtil.showToast("您好,请去PC端查看");
                    }else{
                        for (int i = 0; i < selectList.size(); i++) {
                            if(!TextUtils.isEmpty(selectList.get(i).getCompressPath())){
                                pics.add(selectList.get(i).getCompressPath());
                            }else if(!TextUtils.isEmpty(selectList.get(i).getPath())){
                                pics.add(selectList.get(i).getPath());
                            }
                        }

                        Intent toPreView = new Intent(AddProductActivity.this, PreViewActivity.class);
                        toPreView.putStringArrayListExtra("pics", pics);
                        toPreView.putExtra("position", position);
                        // ActivityNotFoundException is caught and ignored, so a failed launch
                        // leaves the screen unchanged.
                        try {
                            AddProductActivity.this.startActivity(toPreView);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });

        pro_number = (EditText) $(R.id.pro_number);
        name = (EditText) $(R.id.name);
        size = (EditText) $(R.id.size);
        mPackage = (EditText) $(R.id._package);
        material = (EditText) $(R.id.material);
        color = (EditText) $(R.id.color);
        unit = (EditText) $(R.id.unit);
        quantity = (EditText) $(R.id.quantity);
        // Editing either quantity field recomputes total_quantity.
        quantity.addTextChangedListener(mTextWatcherTotal_quantity);
        box_quantity = (EditText) $(R.id.box_quantity);
        box_quantity.addTextChangedListener(mTextWatcherTotal_quantity);
        total_quantity = (EditText) $(R.id.total_quantity);
        // total_quantity carries the weight watcher, so a quantity edit flows through to
        // total_weight in one chain.
        total_quantity.addTextChangedListener(mTextWatcherTotal_weight);
        length = (EditText) $(R.id.length);
        length.addTextChangedListener(mTextWatcher);
        width = (EditText) $(R.id.width);
        width.addTextChangedListener(mTextWatcher);
        height = (EditText) $(R.id.height);
        height.addTextChangedListener(mTextWatcher);
        volume = (TextView) $(R.id.volume);
        weight = (EditText) $(R.id.weight);
        weight.addTextChangedListener(mTextWatcherTotal_weight);
        total_weight = (EditText) $(R.id.total_weight);
        status = (TextView) $(R.id.status);
        status_l = (LinearLayout) $(R.id.status_l);
        status_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 routes the picked index into statuesTxt; the list is filled a few lines
                // below, before any tap can reach this.
                showWorkFlow(list, 0, "入库状态");
            }
        });
        list = new ArrayList<>();
        list.add("已入库");
        list.add("确认待入库");
        list.add("待退货");
        storage = (EditText) $(R.id.storage);

        //存储上一次的库位
        String kuwei = SharedPreferenceUtils.getStringData("kuwei", "");
        storage.setText(kuwei);

        // Turning off view state saving stops a restored instance state from replacing the
        // prefilled location when the activity is recreated.
        storage.setSaveEnabled(false);
        // Not focusable, so no keyboard appears; a tap opens the supplier popup through onClick
        // instead.
        mEt_supplier.setFocusable(false);
        // Preloads page 1 of suppliers, 10 rows, with no query. With neither flag set, success
        // case 3 only replaces mAllData and mData, which seed the popup adapter later.
        mTradePresent.erptrade_supplier("", 1, 10);

        //新增预先加载供应商名称，仓库来源
        warehouse_source = (TextView) $(R.id.warehouse_source);
        warehouse_source_l = (LinearLayout) $(R.id.warehouse_source_l);
        warehouse_source_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 routes the picked index into warehouseTxt.
                showWorkFlow(list_warehouse, 1, "请选择仓库来源");
            }
        });
        list_warehouse = new ArrayList<>();
        list_warehouse.add("公司仓库");
        list_warehouse.add("供应商仓库");
    }

    /**
     * Indexes into the lists built in initViews: by default status 1 is "确认待入库" and warehouse 0 is
     * "公司仓库".
     */
    private int statuesTxt = 1;
    private int warehouseTxt = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_icon:
                // The location is stored before validation, so it is remembered even when a later
                // check stops the submit.
                SharedPreferenceUtils.setStringData("kuwei", storage.getText().toString());
                // Checks run top to bottom, and only the first empty field gets a toast. Supplier
                // and et8 are not checked.
                if ("".equals(name.getText().toString().trim())) {
                    ToastUtil.showToast("请填写产品名称");

                } else if ("".equals(pro_number.getText().toString().trim())) {
                    ToastUtil.showToast("请填写产品货号");

                } else if ("".equals(quantity.getText().toString().trim())) {
                    ToastUtil.showToast("请填写验收件数");

                } else if ("".equals(box_quantity.getText().toString().trim())) {
                    ToastUtil.showToast("请填写验收装箱量");

                } else if ("".equals(mPackage.getText().toString().trim())) {
                    ToastUtil.showToast("请填写包装方式");

                } else if ("".equals(material.getText().toString().trim())) {
                    ToastUtil.showToast("请填写材质");

                } else if ("".equals(color.getText().toString().trim())) {
                    ToastUtil.showToast("请填写颜色");

                } else if ("".equals(size.getText().toString().trim())) {
                    ToastUtil.showToast("请填写尺寸/克重");

                } else if ("".equals(unit.getText().toString().trim())) {
                    ToastUtil.showToast("请填写单位");

                } else if ("".equals(length.getText().toString().trim())) {
                    ToastUtil.showToast("请填写长度");

                } else if ("".equals(width.getText().toString().trim())) {
                    ToastUtil.showToast("请填写宽度");

                } else if ("".equals(height.getText().toString().trim())) {
                    ToastUtil.showToast("请填写高度");

                } else if ("".equals(weight.getText().toString().trim())) {
                    ToastUtil.showToast("请填写毛重");

                } else if ("".equals(storage.getText().toString().trim())) {
                    ToastUtil.showToast("请填写入库库位");

                } else {
                    mS = mEt_supplier.getText().toString();
                    // The progress dialog stays up until success case 0 or error hides it.
                    showDialog(true);
                    // With photos, the record is sent only after the upload finishes, from success
                    // case 2.
                    if (selectList.size() > 0) { //上传图片
                        mJBNewPresent.upLoad(selectList);
                    } else {
                        // Without photos the picture string is empty. The numeric fields are
                        // parsed from their trimmed text, and weight is parsed as a float.
                        mTradePresent.accept_product_store(statuesTxt, Integer.parseInt(mId), name.getText().toString().trim(), pro_number.getText().toString().trim(),
                                Integer.parseInt(quantity.getText().toString().trim()), Integer.parseInt(box_quantity.getText().toString().trim()), mPackage.getText().toString().trim(), material.getText().toString().trim(),
                                color.getText().toString().trim(), size.getText().toString().trim(), unit.getText().toString().trim(), Integer.parseInt(length.getText().toString().trim()), Integer.parseInt(width.getText().toString().trim()),
                                Integer.parseInt(height.getText().toString().trim()), Float.valueOf(weight.getText().toString().trim()), storage.getText().toString().trim(), "", et8.getText().toString(), "2", mFullId, mS, warehouseTxt);
                    }
                }
                break;
            case R.id.takePhoto:
                // For example, with 3 photos selected mInt is 6 and the picker may return up to 6
                // more; at 9 photos a toast is shown instead.
                mInt = 9 - mAdapter.getCount();
                if(mInt<=0){
                    ToastUtil.showToast("最多添加9张");
                }else{
                    // The picker's result comes back in onActivityResult under
                    // PictureConfig.CHOOSE_REQUEST.
                    PictureUtil.getInstance().fromGallery(this, mInt);
                }
                break;
            case R.id.et_supplier:
                showProductList();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed pick with RESULT_OK adds photos; a cancelled picker leaves the grid
        // untouched.
        if (resultCode == RESULT_OK) {
            // 图片、视频选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                select = PictureSelector.obtainMultipleResult(data);
                mAdapter.addSelect(select);
            }
        }
    }

    @Override
    public void success(Object... objects) {
        // objects[0] is the result code: 0 means the record was saved, 2 means the photo upload
        // finished, 3 means a supplier page arrived; objects[1] holds the payload.
        switch ((int) objects[0]) {
            case 0:
                showDialog(false);
                ToastUtil.showToast(((BaseBean1) objects[1]).getMsg());
                finish();
                break;
            case 2:
                //多文件上传成功
                PictureFileUtils.deleteCacheDirFile(this);
                // Joins the uploaded paths with "|", e.g. ["a.jpg","b.jpg"] gives "a.jpg|b.jpg",
                // and with filePath ["c.jpg"] it gives "a.jpg|b.jpg|c.jpg".
                StringBuilder str = new StringBuilder();
                List<String> path = (List<String>) objects[1];
                for (int i = 0; i < path.size(); i++) {
                    str.append(path.get(i));
                    if (i != path.size() - 1) {
                        str.append("|");
                    }
                }
                if(filePath.size()>0){
                    str.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        str.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            str.append("|");
                        }
                    }
                }
                // Same call as the photo-less path in onClick, with the joined path string in
                // place of the empty one.
                mTradePresent.accept_product_store(statuesTxt, Integer.parseInt(mId), name.getText().toString().trim(), pro_number.getText().toString().trim(),
                        Integer.parseInt(quantity.getText().toString().trim()), Integer.parseInt(box_quantity.getText().toString().trim()), mPackage.getText().toString().trim(), material.getText().toString().trim(),
                        color.getText().toString().trim(), size.getText().toString().trim(), unit.getText().toString().trim(), Integer.parseInt(length.getText().toString().trim()), Integer.parseInt(width.getText().toString().trim()),
                        Integer.parseInt(height.getText().toString().trim()), Float.valueOf(weight.getText().toString().trim()), storage.getText().toString().trim(), str.toString(), et8.getText().toString(), "2", mFullId, mS, warehouseTxt);
                break;
            case 3:
                mErptrade = (ErptradeBean) objects[1];
                mData = mErptrade.getData().getData();
                // A pull-to-refresh resets mAllData to this page and currentPage to 1, so
                // positions count from the first row again.
                if (isRefresh) {
                    isRefresh = false;
                    mProductAdapter.addDatas(mData);
                    mAllData = new ArrayList<>(mData);
                    currentPage = 1;
                    mRefresh.finishRefreshing();
                } else if (isLoadMore) {
                    isLoadMore = false;
                    mProductAdapter.addDatas(mData);
                    mAllData.addAll(mData);
                    mRefresh.finishLoadmore();
                } else {
                    // The preload and each search result replace mAllData with just this page.
                    mAllData = new ArrayList<>(mData);
                }
                // Once a search has started, every page, including refresh and load-more pages,
                // replaces the adapter contents and mAllData.
                if(isSearch){
                    mData = mErptrade.getData().getData();
                    mProductAdapter.setData(mData);
                    mAllData = new ArrayList<>(mData);
                    mProductAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void error(Object... objects) {
        // Every failed request hides the dialog and shows the same toast, whether it was a submit,
        // an upload or a supplier page.
        showDialog(false);
        ToastUtil.showToast("请求失败");
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        // Kept as a String here; it is converted to int only when the record is sent.
        mId = intent.getStringExtra("id");
    }

    private void showProductList() {
        // A new popup, refresh listener and adapter are created on each tap of the supplier field.
        View view = View.inflate(this, R.layout.pop_ly_product, null);
        TextView close = (TextView) view.findViewById(R.id.close);
        mRefresh = (TwinklingRefreshLayout) view.findViewById(R.id.refresh);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh is ignored while a refresh or load-more is still waiting for its page.
                if (!isRefresh && !isLoadMore) {
                    isRefresh = true;
                    mTradePresent.erptrade_supplier("", 1, 10);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page number is advanced before the request, so the first load-more asks for
                // page 2.
                currentPage++;
                mTradePresent.erptrade_supplier("", currentPage, 10);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup reference is cleared after dismissal; the item click does the same.
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });

        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_name.setText("供应商列表");
        EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setHint("请输入客户名称");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke requests page 1 with the typed text, and its result replaces the
                // list through the isSearch branch of success case 3.
                isSearch = true;
                mTradePresent.erptrade_supplier(s.toString(), 1, 10);
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // Starts from mData, the last page received, usually the page preloaded in initViews.
        mProductAdapter = new AddProductAdapter(mData);
        recyclerView.setAdapter(mProductAdapter);
        // Full-screen popup. The background drawable lets outside touches and Back dismiss it, and
        // the resize mode keeps the search box and list visible above the keyboard.
        mLyPop = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(view, Gravity.CENTER, 0, 0);
        mProductAdapter.setOnLYItemClickListener(new AddProductAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int position) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                // The position indexes mAllData, all pages received, so the name shown and
                // mFullId come from the accumulated list.
                mEt_supplier.setText(mAllData.get(position).getCus_full_name());
                mFullId = mAllData.get(position).getCus_id();
            }

        });
    }

    /**
     * 操作状态列表弹出框
     */
    private void showWorkFlow(final List<String> workflow, final int type, String title) {

        // Opens a full-screen list of choices. The type decides whether the tapped position goes
        // to statuesTxt (0) or warehouseTxt (1), together with the matching label.
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView tv_title = (TextView) view.findViewById(R.id.title);
        tv_title.setText(title);
        // Cancel and the background view both dismiss the popup and clear the reference.
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        ListView lv = (ListView) view.findViewById(R.id.pop);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        // The rows come straight from the given list, so a tapped position matches its index in
        // workflow.
        lv.setAdapter(new CKLYAdapter(workflow));

        // No background drawable is set on this popup, so it closes through cancel, the background
        // view or an item tap.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes before the choice is stored, whichever list is showing.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The stored value is the position, not the text: for example, tapping "待退货" in
                // the status list sets statuesTxt to 2, and that number is sent at submit.
                if (type == 1) {
                    warehouseTxt = position;
                    warehouse_source.setText(workflow.get(position));
                }
                if (type == 0) {
                    statuesTxt = position;
                    status.setText(workflow.get(position));
                }
            }
        });
    }
}
