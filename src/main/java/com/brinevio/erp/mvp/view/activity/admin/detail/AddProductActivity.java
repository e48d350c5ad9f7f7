/*
 * Runs a form for entering or editing one product line: name, packing quantity, piece count, size,
 * weight, price, storage positions, plate, remark and photos. The revampType extra picks the mode.
 * Modes "1" and "4" save a StorageBean locally through StorageDao, and "4" replaces an existing
 * row. Mode "2" loads a record from the server and saves it back, and mode "3" adds a new record
 * on the server. Text watchers keep the derived totals in step with the inputs. Presenter replies
 * arrive in success with a type code, and a save with newly picked photos uploads them first and
 * finishes in that callback.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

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
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.extras.StorageBean;
import com.brinevio.erp.adapter.extras.yw.CarSupplierAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.CarListBean;
import com.brinevio.erp.mvp.module.Bean.DetailsListBean;
import com.brinevio.erp.mvp.module.Bean.RkKwBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.fragment.RkKwAdapter;
import com.brinevio.erp.utils.ConvertUtil;
import com.brinevio.erp.utils.CustomShowDialog;
import com.brinevio.erp.utils.Height;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.StorageDao;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AddProductActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bottom popup for choosing storage positions; its confirm and cancel buttons dismiss it and
     * null the field, and showFreight builds a new one each time.
     */
    private PopupWindow mPopupWindow;
    /**
     * Full-screen popup listing plates, built by showSupplier and nulled when it is closed.
     */
    private PopupWindow mLyPop;
    private GridView mPhotos;
    private PhotoAdapter mAdapter;
    private RelativeLayout mRl_left;
    private TextView mRight_icon;
    private TextView mDescribe;
    private RelativeLayout mRl_right;
    private ImageView mIv_photo;
    private EditText mEt_cp;
    private EditText mEt_zx;
    private EditText mEt_js;
    private TextView mTv_z_num;
    private EditText mEt_xh;
    private EditText mEt_cz;
    private EditText mEt_bz;
    /**
     * Mode string from the intent ("1" to "4"); it decides the title, which presenter calls run on
     * open and whether a save goes to the server or to local storage.
     */
    private String revampType;
    /**
     * Latest batch returned by the picture selector. It stays null until the gallery returns, and
     * a non-null value sends every save through the upload step first.
     */
    private List<LocalMedia> select;
    /**
     * Backs the photo grid. It holds freshly picked media as well as server images rebuilt in
     * success case 4, which carry only a cut path and no compress path.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<StorageBean> mStorageBeans;
    /**
     * Local row id of the entry being edited in mode 4; the old row is deleted by this id before
     * the edited bean is inserted.
     */
    private Long mDaoId;
    private EditText mEt_length;
    private EditText mEt_broad;
    private EditText mEt_tall;
    private EditText mTv_tj;
    private TextView mTv_z_tj;
    private EditText mEt_weigh;
    private TextView mTv_z_weigh;
    private RelativeLayout mRl_1;
    private RkKwAdapter mGodownAdapter;
    /**
     * Storage position reply from success case 3; it is null until that reply arrives, and the
     * position button checks it before opening the picker.
     */
    private RkKwBean mRkKwBean;
    private TextView mTv_add_kw;
    private String mIdCg;
    /**
     * Plate list from success case 5. It is handed to the plate adapter, and a tapped row is
     * looked up in it by index.
     */
    private List<CarListBean.DataBean> mCardata;
    private CarSupplierAdapter mCarAdapter;
    private CarListBean mCarlistbean;
    private String mId;
    /**
     * Pipe-joined image path string stored with a local bean. In mode 4 it comes from the stored
     * row, and after an upload it is rebuilt in success case 2.
     */
    private String mS;
    private String mCk_id;
    private RelativeLayout mRl_add_cp;
    private String mCus_id;
    /**
     * Set to "1" by the save button and "2" by the add-product buttons; after a local save, "2"
     * reopens an empty form for the next product.
     */
    private String data;
    /**
     * Paths appended after the uploaded paths when success case 2 builds the image string.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * Reused buffer of media that have a compress path, sent to the upload call; it is cleared
     * before each fill so earlier picks are not sent twice.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private DetailsListBean mDetailslistbean;
    /**
     * Comma-joined ids of the chosen storage positions, starting empty. The server record, the
     * stored local row or the position popup sets it.
     */
    private String mKwid = "";
    private String mMId;
    private EditText mEt_hh;
    private RelativeLayout mRl_add_kw;
    private EditText mEt_dj;
    private EditText mEt_cp_ms;
    private TextView mTv_z_money;
    private ImageButton mIv_add_cp;
    private EditText mEt_remark;
    private EditText mEt_car_no;
    /**
     * Photo slots left before the nine-photo limit is reached.
     */
    private int mInt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_product;
    }

    /**
     * Looks up every view and registers this activity as click listener for the header, photo,
     * position, add-product and plate views.
     */
    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRight_icon = (TextView) $(R.id.right_icon);
        mDescribe = (TextView) $(R.id.describe);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mIv_photo = (ImageView) $(R.id.iv_photo);
        mPhotos = (GridView) $(R.id.photos);
        // The adapter is built over selectList, so removals from that list and adapter updates
        // both go through it.
        mAdapter = new PhotoAdapter(selectList);
        mPhotos = (GridView) $(R.id.photos);
        mPhotos.setAdapter(mAdapter);
        mEt_cp = (EditText) $(R.id.et_cp);
        mEt_zx = (EditText) $(R.id.et_zx);
        mEt_js = (EditText) $(R.id.et_js);
        mEt_xh = (EditText) $(R.id.et_xh);
        mEt_cz = (EditText) $(R.id.et_cz);
        mEt_bz = (EditText) $(R.id.et_bz);
        mTv_z_num = (TextView) $(R.id.tv_z_num);
        mEt_length = (EditText) $(R.id.et_length);
        mEt_broad = (EditText) $(R.id.et_broad);
        mEt_tall = (EditText) $(R.id.et_tall);
        mTv_tj = (EditText) $(R.id.tv_tj);
        mTv_z_tj = (TextView) $(R.id.tv_z_tj);
        mEt_weigh = (EditText) $(R.id.et_weigh);
        mTv_z_weigh = (TextView) $(R.id.tv_z_weigh);
        mEt_car_no = (EditText) $(R.id.et_car_no);
        mEt_remark = (EditText) $(R.id.et_remark);
        mRl_1 = (RelativeLayout) $(R.id.rl_1);
        // This row is hidden in every mode.
        mRl_1.setVisibility(View.GONE);
        mRl_add_kw = (RelativeLayout) $(R.id.rl_add_kw);
        mTv_add_kw = (TextView) $(R.id.tv_add_kw);
        mRl_add_cp = (RelativeLayout) $(R.id.rl_add_cp);
        mIv_add_cp = (ImageButton) $(R.id.iv_add_cp);

        mEt_hh = (EditText) $(R.id.et_hh);
        mEt_cp_ms = (EditText) $(R.id.et_cp_ms);
        mEt_dj = (EditText) $(R.id.et_dj);
        mTv_z_money = (TextView) $(R.id.tv_z_money);

        mRl_left.setOnClickListener(this);
        mIv_photo.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRl_add_kw.setOnClickListener(this);

        mRl_add_cp.setOnClickListener(this);
        mIv_add_cp.setOnClickListener(this);
        // The plate field opens the plate list on click, so plates are usually picked from the
        // server list.
        mEt_car_no.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();

        Intent intent = getIntent();
        revampType = intent.getStringExtra("revampType");
        mCk_id = intent.getStringExtra("mCk_id");
        mId = intent.getStringExtra("id");
        mMId = intent.getStringExtra("mId");
        mCus_id = intent.getStringExtra("cus_id");
        mIdCg = intent.getStringExtra("idCg");

        // Mode 4 reads its ids back from these preferences, so it skips writing them and keeps the
        // context saved by the screen that opened the first form.
        if (!"4".equals(revampType)) {
            SharedPreferenceUtils.setStringData("revampType", revampType);
            SharedPreferenceUtils.setStringData("mId", mMId);
            SharedPreferenceUtils.setStringData("id", mId);
            SharedPreferenceUtils.setStringData("cus_id", mCus_id);
            SharedPreferenceUtils.setStringData("mCk_id", mCk_id);
        }
        // An empty query fetches the full plate list; the reply lands in success case 5 and fills
        // mCardata before the plate popup is first opened.
        mStoragePresent.car("");

        // Mode 2 edits a server record: entcargo fetches it for success case 4 to fill the form.
        // The position query here passes mMId, while modes 1 and 3 pass mId.
        if ("2".equals(revampType)) {
            mRight_icon.setText("保存");
            mDescribe.setText("产品编辑");
            mRl_add_cp.setVisibility(View.GONE);
            mStoragePresent.entcargo(mId);
            mGodownEntryPresent.rkkw(mCk_id, mMId, mCus_id);
        } else if ("1".equals(revampType)) {
            mDescribe.setText("新增产品");
            mRight_icon.setText("保存");
            mGodownEntryPresent.rkkw(mCk_id, mId, mCus_id);
            mRl_add_cp.setVisibility(View.VISIBLE);
        } else if ("3".equals(revampType)) {
            mDescribe.setText("新增产品");
            mRight_icon.setText("保存");
            mGodownEntryPresent.rkkw(mCk_id, mId, mCus_id);
            mRl_add_cp.setVisibility(View.GONE);
        } else if ("4".equals(revampType)) {
            mRight_icon.setText("保存");
            mDescribe.setText("产品编辑");
            mRl_add_cp.setVisibility(View.GONE);
            String idNew = SharedPreferenceUtils.getStringData("id", "");
            String cusId = SharedPreferenceUtils.getStringData("cus_id", "");
            String ckiId = SharedPreferenceUtils.getStringData("mCk_id", "");
            mGodownEntryPresent.rkkw(ckiId, idNew, cusId);
            // The extra is a string, parsed with 0 as the default value.
            int position = Height.convertToInt(intent.getStringExtra("position"), 0);
            mStorageBeans = StorageDao.queryLove();
            // Every pass reads the same index, position, so the fields end with that row's values
            // whatever the list size. An empty list skips the fill. When the list is not empty,
            // position must be a valid index.
            for (int i = 0; i < mStorageBeans.size(); i++) {
                mDaoId = mStorageBeans.get(position).getId1();
                mKwid = mStorageBeans.get(position).getPosition_id();
                mS = mStorageBeans.get(position).getImage();
                mEt_hh.setText(mStorageBeans.get(position).getCargo_no());
                mEt_cp.setText(mStorageBeans.get(position).getName());
                mEt_cp_ms.setText(mStorageBeans.get(position).getDescribe());
                mEt_zx.setText(mStorageBeans.get(position).getCtn());
                mEt_js.setText(mStorageBeans.get(position).getNumber());
                mEt_xh.setText(mStorageBeans.get(position).getModel());
                mEt_cz.setText(mStorageBeans.get(position).getMaterial());
                mEt_bz.setText(mStorageBeans.get(position).getPacking());
                mEt_dj.setText(mStorageBeans.get(position).getPrice());
                mEt_length.setText(mStorageBeans.get(position).getLength());
                mEt_broad.setText(mStorageBeans.get(position).getWide());
                mEt_tall.setText(mStorageBeans.get(position).getHigh());
                mEt_weigh.setText(mStorageBeans.get(position).getScal_weight());
                // Position names are stored in the bean's uploading_image field, so they are shown
                // on the position label here.
                mTv_add_kw.setText(mStorageBeans.get(position).getUploading_image());
                mEt_car_no.setText(mStorageBeans.get(position).getCar_no());
                mEt_remark.setText(mStorageBeans.get(position).getRemark());
            }
        }
        // A tap previews the grid's photos; the delete action removes one photo from the list.
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards the get below when the grid has no photos.
                if (selectList.size() <= 0) {
                    return;
                }
                LocalMedia media = selectList.get(position);

                List<String> img = new ArrayList<>();

                String path = "";
                // Prefers the compressed file, then the original path; if both are empty, path
                // stays "" and the archive check below is false.
                if (!TextUtils.isEmpty(media.getCompressPath())) {
                    path = media.getCompressPath();
                } else if (!TextUtils.isEmpty(media.getPath())) {
                    path = media.getPath();
                }

                // Archive attachments ending in rar or zip are not previewed; only a toast is
                // shown.
                if (path.endsWith("rar") || path.endsWith("zip")) {
                    ToastUtil.showToast("您好,请去PC端查看");

                } else {
                    // Passes every path and the tapped index to the preview screen so it opens on
                    // the photo that was touched.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                            img.add(selectList.get(i).getCompressPath());

                        } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                            img.add(selectList.get(i).getPath());
                        }
                    }
                    Intent intent = new Intent(AddProductActivity.this, PreViewActivity.class);
                    intent.putStringArrayListExtra("pics", (ArrayList<String>) img);
                    intent.putExtra("position", position);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {

                    }
                }
            }

            @Override
            public void onDelete(final int position, View v) {

                // The item is removed from the shared list and the adapter is handed the list
                // again to redraw.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });

        mEt_zx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Total quantity = pieces × packing quantity, with an empty field read as 0; e.g.
                // 12 per carton and 5 pieces shows "60.0" because the float is concatenated.
                String s1 = mEt_js.getText().toString();
                if ("".equals(s1)) {
                    s1 = "0";
                }
                float num = ConvertUtil.convertToFloat(s1, 0);
                float zx = num * ConvertUtil.convertToFloat(s.toString(), 0);
                mTv_z_num.setText("" + zx);

            }
        });

        mEt_js.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A change in the piece count refreshes three totals: quantity (pieces × packing),
                // volume (pieces × unit volume) and weight (pieces × unit weight).
                String s2 = mEt_zx.getText().toString();
                if ("".equals(s2)) {
                    s2 = "0";
                }
                float num = ConvertUtil.convertToFloat(s2, 0);
                float zx = num * ConvertUtil.convertToFloat(s.toString(), 0);
                mTv_z_num.setText("" + zx);

                String trim = mTv_tj.getText().toString();
                if ("".equals(trim)) {
                    trim = "0";
                }
                // E.g. unit volume "0.024000" and 5 pieces gives about 0.12 in the total volume
                // view, printed as a raw float.
                float zx1 = ConvertUtil.convertToFloat(trim, 0) * ConvertUtil.convertToFloat(s.toString(), 0);
                mTv_z_tj.setText("" + zx1);


                String trim1 = mEt_weigh.getText().toString();
                if ("".equals(trim1)) {
                    trim1 = "0";
                }
                // Here an empty unit weight counts as 0; e.g. 2.5 kg and 4 pieces shows a total of
                // 10.0 KG.
                float wz_zl = ConvertUtil.convertToFloat(trim1, 0) * ConvertUtil.convertToFloat(s.toString(), 0);
                float f1 = wz_zl;
                mTv_z_weigh.setText("总重量 : " + f1 + "KG");
            }


        });

        mEt_length.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String trim = mEt_broad.getText().toString();
                String trim1 = mEt_tall.getText().toString();
                if ("".equals(trim)) trim = "0";
                if ("".equals(trim1)) trim1 = "0";

                // Unit volume = length × width × height / 1,000,000, turning cm³ into m³; e.g. 40
                // × 30 × 20 = 24000 cm³ gives 0.024.
                float i = ConvertUtil.convertToFloat(trim, 0) *
                        ConvertUtil.convertToFloat(trim1, 0) *
                        ConvertUtil.convertToFloat(s.toString(), 0) / 1000000;

                // Six fixed decimals, so 0.024 shows as "0.024000".
                DecimalFormat df = new DecimalFormat("0.000000");

                mTv_tj.setText(df.format(i));

                String js = mEt_js.getText().toString();
                // The total is read back from the formatted text, so it uses the unit volume
                // rounded to six decimals; e.g. 5 pieces × 0.024000 gives about 0.12.
                String tj = mTv_tj.getText().toString();
                if ("".equals(js)) {
                    js = "0";
                }
                if ("".equals(tj)) {
                    tj = "0";
                }
                float toal_tj = ConvertUtil.convertToFloat(js, 0) * ConvertUtil.convertToFloat(tj, 0);
                mTv_z_tj.setText("" + toal_tj);
            }
        });


        mEt_broad.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same volume formula as the length watcher, with the new width as the changed
                // factor.
                String trim = mEt_length.getText().toString();
                String trim1 = mEt_tall.getText().toString();
                if ("".equals(trim)) trim = "0";
                if ("".equals(trim1)) trim1 = "0";
                float f = ConvertUtil.convertToFloat(trim, 0);
                float v = ConvertUtil.convertToFloat(trim1, 0);
                float f1 = ConvertUtil.convertToFloat(s.toString(), 0);
                float cz = f * f1 *
                        v / 1000000;
                DecimalFormat df = new DecimalFormat("0.000000");

                // Writes the unit volume first, so the total computed below reads the new value
                // back.
                mTv_tj.setText(df.format(cz));


                String js = mEt_js.getText().toString();
                String tj = mTv_tj.getText().toString();
                if ("".equals(js)) {
                    js = "0";
                }
                if ("".equals(tj)) {
                    tj = "0";
                }
                float total_tj = ConvertUtil.convertToFloat(tj, 0);
                float v1 = ConvertUtil.convertToFloat(js, 0);
                float toal_tj = v1 * total_tj;
                mTv_z_tj.setText("" + toal_tj);
            }
        });


        mEt_tall.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // Same volume formula again, with the new height as the changed factor; all three
                // size watchers have to stay in step.
                String trim = mEt_length.getText().toString();
                String trim1 = mEt_broad.getText().toString();
                if ("".equals(trim)) trim = "0";
                if ("".equals(trim1)) trim1 = "0";

                float v1 = ConvertUtil.convertToFloat(s.toString(), 0);
                float v2 = ConvertUtil.convertToFloat(trim, 0);
                float v4 = ConvertUtil.convertToFloat(trim1, 0);

                float f = v2 * v4 *
                        v1 / 1000000;
                DecimalFormat df = new DecimalFormat("0.000000");

                mTv_tj.setText(df.format(f));


                String js = mEt_js.getText().toString();
                String tj = mTv_tj.getText().toString();
                if ("".equals(js)) {
                    js = "0";
                }
                if ("".equals(tj)) {
                    tj = "0";
                }
                float toal_tj = ConvertUtil.convertToFloat(js, 0) * ConvertUtil.convertToFloat(tj, 0);
                mTv_z_tj.setText("" + toal_tj);
            }
        });

        mEt_weigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Unlike the piece-count watcher, an empty piece count counts as 1 here, so the
                // total shows the unit weight itself while no count is entered.
                String js = mEt_js.getText().toString();
                if ("".equals(js)) {
                    js = "1";
                }
                float v1 = ConvertUtil.convertToFloat(js, 0);
                float v = ConvertUtil.convertToFloat(s.toString(), 0);
                float toal_weigh = v1 * v;
                // Rounds to three decimals: 2.3456 × 1000 = 2345.6 rounds to 2346, and dividing by
                // 1000 gives 2.346.
                toal_weigh = (float) Math.round(toal_weigh * 1000) / 1000;
                mTv_z_weigh.setText("总重量 : " + toal_weigh + "KG");
            }
        });


        mEt_dj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String js = mEt_js.getText().toString();
                String zx = mEt_zx.getText().toString();
                // Both counts are needed; if either is empty, a toast asks for it and the total
                // money is reset to "0" without computing.
                if ("".equals(js)) {
                    ToastUtil.showToast("请输入件数在计算");
                    mTv_z_money.setText("0");
                    return;
                }
                if ("".equals(zx)) {
                    ToastUtil.showToast("请输入装箱量在计算");
                    mTv_z_money.setText("0");
                    return;
                }

                // Total money = pieces × packing quantity × unit price; e.g. 5 × 12 × 1.5 = 90.0.
                float v = ConvertUtil.convertToFloat(js, 0) *
                        ConvertUtil.convertToFloat(zx, 0) * ConvertUtil.convertToFloat(s.toString(), 0);
                mTv_z_money.setText("" + v);


            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_photo:
                // The adapter's count is taken as the photos already shown; at nine or more a
                // toast shows and the picker is not opened.
                mInt = 9 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                // The picker's result comes back in onActivityResult.
                PictureUtil.getInstance().fromGallery(AddProductActivity.this, mInt);
                break;
            case R.id.rl_left:
                // Leaving clears the stored context unless in mode 4, whose caller still needs it.
                if (!"4".equals(revampType)) {

                    SharedPreferenceUtils.setStringData("id", "");
                    SharedPreferenceUtils.setStringData("revampType", "");
                    SharedPreferenceUtils.setStringData("mId", "");
                    SharedPreferenceUtils.setStringData("cus_id", "");
                    SharedPreferenceUtils.setStringData("mCk_id", "");
                }
                AddProductActivity.this.finish();
                break;
            case R.id.rl_add_cp:
            case R.id.iv_add_cp:

                // Marks the save as "save and add another", which addCp and success case 2 read to
                // reopen the form.
                data = "2";
                addCp();
                break;
            case R.id.right_icon:
            case R.id.rl_right:
                // Modes 2 and 3 save to the server. Name, packing quantity and piece count are
                // required, and a label still showing the placeholder text means no position was
                // chosen.
                if ("2".equals(revampType) || "3".equals(revampType)) {
                    String cp = mEt_cp.getText().toString().trim();
                    if ("".equals(cp)) {
                        ToastUtil.showToast("请输入产品名称");
                        return;
                    }
                    String zx = mEt_zx.getText().toString().trim();
                    if ("".equals(zx)) {
                        ToastUtil.showToast("请输入装箱量");
                        return;
                    }
                    String number = mEt_js.getText().toString().trim();
                    if ("".equals(number)) {
                        ToastUtil.showToast("请输入件数");
                        return;
                    }
                    // These empty checks leave each value unchanged, so empty optional fields are
                    // passed on as empty strings.
                    String plate = mEt_car_no.getText().toString().trim();
                    if ("".equals(plate)) {
                        plate = "";
                    }
                    if ("请选择库位".equals(mTv_add_kw.getText().toString().trim())) {
                        ToastUtil.showToast("请选择库位");
                        return;
                    }

                    String hh = mEt_hh.getText().toString().trim();
                    if ("".equals(hh)) {
                        hh = "";
                    }
                    String dj = mEt_dj.getText().toString().trim();
                    if ("".equals(dj)) {
                        dj = "";
                    }
                    String cp_ms = mEt_cp_ms.getText().toString().trim();
                    if ("".equals(cp_ms)) {
                        cp_ms = "";
                    }


                    // New photos were picked: only media with a compress path are uploaded.
                    // Server-loaded images have no compress path and are added back in success
                    // case 2, which also finishes the save.
                    if (select != null) {
                        list.clear();
                        for (int i = 0; i < selectList.size(); i++) {
                            if (selectList.get(i).getCompressPath() != null) {
                                list.add(selectList.get(i));
                            }
                        }
                        showDialog(true);
                        mJBNewPresent.upLoad(list);
                    } else {
                        // Without a new pick, the grid must still hold at least one photo.
                        if (selectList.size() == 0) {
                            ToastUtil.showToast("请选择照片");
                            return;
                        }
                        String model = mEt_xh.getText().toString().trim();
                        String material = mEt_cz.getText().toString().trim();
                        String packing = mEt_bz.getText().toString().trim();
                        String length = mEt_length.getText().toString().trim();
                        String wide = mEt_broad.getText().toString().trim();
                        String high = mEt_tall.getText().toString().trim();
                        String volume = mTv_tj.getText().toString().trim();
                        String scale_weight = mEt_weigh.getText().toString().trim();
                        String remark = mEt_remark.getText().toString().trim();
                        String s1 = "";
                        // Builds a pipe-joined path string from each cut path, cut from its first
                        // "u" onward; every cut path must be non-null and contain that character,
                        // or substring fails.
                        for (int i = 0; i < selectList.size(); i++) {
                            String img = selectList.get(i).getCutPath();
                            if ("".equals(s1)) {
                                s1 = img.substring(img.indexOf("u"));
                            } else {
                                s1 = s1 + "|" + img.substring(img.indexOf("u"));
                            }
                        }

                        // Mode 2 takes the record and stock ids from the detail reply, so success
                        // case 4 must have run first.
                        if ("2".equals(revampType)) {
                            entcargoCp(mDetailslistbean.getData().getId(), mDetailslistbean.getData().getStock_id(), s1, cp, zx, number, model, material, packing, length, wide, high, volume, scale_weight, mKwid, plate, remark, hh, dj, cp_ms);
                        } else if ("3".equals(revampType)) {
                            entcargoAdd(mIdCg, s1, cp, zx, number, model, material, packing, length, wide, high, volume, scale_weight, mKwid, plate, remark, hh, dj, cp_ms);
                        }
                    }

                } else if ("1".equals(revampType) || "4".equals(revampType)) {
                    data = "1";
                    addCp();
                }
                break;
            case R.id.rl_add_kw:
                // The picker opens only when the position reply has a data list; otherwise a
                // notice dialog tells the user to go back and pick again.
                if (mRkKwBean != null && mRkKwBean.getData() != null) {
                    showFreight(mRkKwBean.getData());
                } else {
                    CustomShowDialog.showDialogue(this, "提示", "对不起没有仓位,请去上一个界面重新选择!!!!", "我知道了", "我知道了", false);
                    // The listener is empty, so the dialog's button only closes it.
                    CustomShowDialog.setOnSelectListener(new CustomShowDialog.OnSelectListener() {
                        @Override
                        public void onSelect() {
                        }
                    });
                }
                break;

            case R.id.et_car_no:
                showSupplier();
                break;
            default:
                break;
        }
    }

    /**
     * Forwards an edit of server record id and stock_id to the presenter; the reply comes back in
     * success, keyed by its type code.
     */
    private void entcargoCp(String id, String stock_id, String img, String name, String ctn, String number, String model, String material, String packing, String length, String wide, String high, String volume, String
            scale_weight, String mKwid, String plate, String remark, String hh, String dj, String cp_ms) {
        mStoragePresent.entcargoCp(id, stock_id, img, name, ctn, number, model, material, packing, length, wide, high, volume, scale_weight, mKwid, plate, remark, hh, dj, cp_ms);
    }

    /**
     * Forwards a new record under mIdCg to the presenter; the reply comes back in success, keyed
     * by its type code.
     */
    private void entcargoAdd(String mIdCg, String img, String name, String ctn, String number, String model, String material, String packing, String length, String wide, String high, String volume, String scale_weight, String mKwid, String plate, String remark, String hh, String dj, String cp_ms) {
        mStoragePresent.entcargoAdd(mIdCg, img, name, ctn, number, model, material, packing, length, wide, high, volume, scale_weight, mKwid, plate, remark, hh, dj, cp_ms);

    }

    /**
     * Validates the form like the server save does, then saves locally. New picks are uploaded
     * first and the save finishes in success case 2. Otherwise the bean is built here with the
     * existing mS, stored, and the form closes or restarts.
     */
    private void addCp() {


        String cp = mEt_cp.getText().toString().trim();
        if ("".equals(cp)) {
            ToastUtil.showToast("请输入产品名称");
            return;
        }
        String zx = mEt_zx.getText().toString().trim();
        if ("".equals(zx)) {
            ToastUtil.showToast("请输入装箱量");
            return;
        }
        String number = mEt_js.getText().toString().trim();
        if ("".equals(number)) {
            ToastUtil.showToast("请输入件数");
            return;
        }

        String hh = mEt_hh.getText().toString().trim();
        if ("".equals(hh)) {
            hh = "";
        }
        String dj = mEt_dj.getText().toString().trim();
        if ("".equals(dj)) {
            dj = "";
        }
        String cp_ms = mEt_cp_ms.getText().toString().trim();
        if ("".equals(cp_ms)) {
            cp_ms = "";
        }

        String model = mEt_xh.getText().toString().trim();
        String material = mEt_cz.getText().toString().trim();
        String packing = mEt_bz.getText().toString().trim();
        String length = mEt_length.getText().toString().trim();
        String wide = mEt_broad.getText().toString().trim();
        String high = mEt_tall.getText().toString().trim();
        String volume = mTv_tj.getText().toString().trim();
        // Weight is not trimmed, and an empty value becomes "0" for storage.
        String scale_weight = mEt_weigh.getText().toString();
        if ("".equals(scale_weight)) {
            scale_weight = "0";
        }
        String target = mTv_add_kw.getText().toString().trim();
        if ("请选择库位".equals(target)) {
            ToastUtil.showToast("请选择库位");
            return;
        }
        String plate = mEt_car_no.getText().toString().trim();
        if ("".equals(plate)) {
            plate = "";
        }
        String remark = mEt_remark.getText().toString().trim();

        if (select != null) {
            // A non-null select that is empty, or an empty grid, blocks the save with a request to
            // add a photo.
            if (select.size() == 0 || selectList.size() == 0) {
                ToastUtil.showToast("请添加照片");
                return;

            } else {
                list.clear();
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).getCompressPath() != null) {
                        list.add(selectList.get(i));
                    }
                }
                showDialog(true);
                mJBNewPresent.upLoad(list);
            }

        } else {

            // The empty checks below leave values as they are; optional fields are stored as empty
            // strings.
            String length1 = mEt_length.getText().toString();
            if ("".equals(length1)) {
                length1 = "";
            }
            String wide1 = mEt_broad.getText().toString();
            if ("".equals(wide1)) {
                wide1 = "";
            }
            String high1 = mEt_tall.getText().toString();
            if ("".equals(high1)) {
                high1 = "";
            }
            String plate1 = mEt_car_no.getText().toString();
            if ("".equals(plate1)) {
                plate1 = "";
            }
            String remark1 = mEt_remark.getText().toString();
            if ("".equals(remark1)) {
                remark1 = "";
            }

            String hh1 = mEt_hh.getText().toString();
            if ("".equals(hh1)) {
                hh1 = "";
            }
            String dj1 = mEt_dj.getText().toString();
            if ("".equals(dj1)) {
                dj1 = "";
            }
            String cp_ms1 = mEt_cp_ms.getText().toString();
            if ("".equals(cp_ms1)) {
                cp_ms1 = "";
            }

            String model1 = model;
            if ("".equals(model1)) {
                model1 = "";
            }
            String material1 = material;
            if ("".equals(material1)) {
                material1 = "";
            }
            String packing1 = packing;
            if ("".equals(packing1)) {
                packing1 = "";
            }

            String length2 = length1;
            if ("".equals(length2)) {
                length2 = "";
            }
            String wide2 = wide1;
            if ("".equals(wide2)) {
                wide2 = "";
            }
            String high2 = high1;
            if ("".equals(high2)) {
                high2 = "";
            }

            String volume1 = volume;
            // If the volume text is just the cm³ unit label, it is stored as empty.
            if ("CM³".equals(volume1)) {
                volume1 = "";
            }

            String scale_weight1 = scale_weight;
            if ("".equals(scale_weight1)) {
                scale_weight1 = "";
            }

            // The joined position names go into uploading_image and their ids into position_id,
            // which is how mode 4 restores the label and mKwid.
            String position_name = target;

            String plate2 = plate1;
            if ("".equals(plate2)) {
                plate2 = "";
            }

            String remark2 = remark1;
            if ("".equals(remark2)) {
                remark2 = "";
            }
            StorageBean bean = new StorageBean();
            bean.setType(1);
            // mS is the image string from the stored row in mode 4; when no code has set it, it
            // stays null.
            bean.setImage(mS);
            bean.setName(cp);
            bean.setCtn(zx);
            bean.setNumber(number);
            bean.setModel(model1);
            bean.setMaterial(material1);
            bean.setPacking(packing1);
            bean.setLength(length2);
            bean.setWide(wide2);
            bean.setHigh(high2);
            bean.setVolume(volume1);
            bean.setScal_weight(scale_weight1);
            bean.setUploading_image(position_name);
            bean.setPosition_id(mKwid);
            bean.setCar_no(plate2);
            bean.setRemark(remark2);
            bean.setCargo_no(hh1);
            bean.setPrice(dj1);
            bean.setDescribe(cp_ms1);

            // Editing deletes the old row by mDaoId and inserts the bean, so an edited entry is
            // stored as a new row.
            if ("4".equals(revampType)) {

                StorageDao.deleteShop(mDaoId);
                StorageDao.insertLove(bean);
            } else {
                StorageDao.insertLove(bean);
            }
            ToastUtil.showToast("保存成功");
            // Restarts this activity with the stored context so another product can be entered;
            // the preferences written in initDatas supply the extras.
            if ("2".equals(data)) {
                Intent intent = new Intent(AddProductActivity.this, AddProductActivity.class);
                intent.putExtra("id", SharedPreferenceUtils.getStringData("id", ""));
                intent.putExtra("mId", SharedPreferenceUtils.getStringData("mId", ""));
                intent.putExtra("cus_id", SharedPreferenceUtils.getStringData("cus_id", ""));
                intent.putExtra("revampType", SharedPreferenceUtils.getStringData("revampType", ""));
                intent.putExtra("mCk_id", SharedPreferenceUtils.getStringData("mCk_id", ""));
                startActivity(intent);
            }
            // The current form closes after a local save in both cases.
            this.finish();
        }
    }

    @Override
    public void success(Object... objects) {
        // The progress dialog shown before an upload or save is hidden first, whatever the reply
        // type.
        showDialog(false);
        int type = (int) objects[0];
        switch (type) {
            case 1:
                BaseBean bean = (BaseBean) objects[1];
                // Only "200" closes the form. "401" shows the server message, and any other code
                // leaves the form open with no toast.
                if ("200".equals(bean.getCode())) {
                    ToastUtil.showToast("编辑成功");
                    AddProductActivity.this.finish();
                } else if ("401".equals(bean.getCode())) {
                    showDialog(false);
                    ToastUtil.showToast(bean.getMsg());
                }
                break;
            case 20:
                BaseBean bean1 = (BaseBean) objects[1];
                if ("200".equals(bean1.getCode())) {
                    ToastUtil.showToast("新增成功");
                    AddProductActivity.this.finish();
                } else if ("401".equals(bean1.getCode())) {
                    showDialog(false);
                    ToastUtil.showToast(bean1.getMsg());
                }
                break;
            case 2:

                // Clears the picker's cache directory once the upload has returned.
                PictureFileUtils.deleteCacheDirFile(this);
                StringBuilder img = new StringBuilder();
                // The payload is the list of stored paths for the uploaded files; e.g. ["a.jpg",
                // "b.jpg"] becomes "a.jpg|b.jpg".
                List<String> dataImage = (List<String>) objects[1];
                for (int i = 0; i < dataImage.size(); i++) {

                    img.append(dataImage.get(i));
                    if (i != (dataImage.size() - 1)) {
                        img.append("|");
                    }
                }
                // filePath entries follow the uploaded paths after a pipe, each joined by pipes.
                if (filePath.size() > 0) {
                    img.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        img.append(filePath.get(i));
                        if (i != (filePath.size() - 1)) {
                            img.append("|");
                        }
                    }
                }

                // A separator is added only when something already precedes an entry. That
                // avoids a leading pipe when nothing was uploaded.
                if (selectList.size() > 0) {

                    // Only server-loaded items, which have no compress path, are added here. Their
                    // cut path loses the fixed server prefix by length, so each must start with
                    // exactly that prefix.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).getCompressPath() != null) {

                        } else {
                            String path = selectList.get(i).getCutPath().toString();
                            String newPath = path.substring("http://server.example/".length());
                            if (img.length() > 0) {
                                img.append("|");
                            }
                            img.append(newPath);
                        }
                    }
                }
                // mS now holds the full image string used by both save branches below.
                mS = img.toString();
                // Modes 1 and 4 finish the local save that addCp started, building the bean with
                // the same field rules.
                if ("1".equals(revampType) || "4".equals(revampType)) {

                    String s1 = mS;

                    String cp = mEt_cp.getText().toString();
                    String zx = mEt_zx.getText().toString();
                    String number = mEt_js.getText().toString();
                    String xh = mEt_xh.getText().toString();
                    String cz = mEt_cz.getText().toString();
                    String bz = mEt_bz.getText().toString();
                    String length = mEt_length.getText().toString();
                    String wide = mEt_broad.getText().toString();
                    String high = mEt_tall.getText().toString();
                    String volume = mTv_tj.getText().toString();
                    String scale_weight = mEt_weigh.getText().toString();
                    String plate = mEt_car_no.getText().toString();
                    String remark = mEt_remark.getText().toString();
                    String target = mTv_add_kw.getText().toString();

                    String hh = mEt_hh.getText().toString();
                    String dj = mEt_dj.getText().toString();
                    String cp_ms = mEt_cp_ms.getText().toString();

                    String model = xh;
                    if ("".equals(model)) {
                        model = "";
                    }
                    String material = cz;
                    if ("".equals(material)) {
                        material = "";
                    }
                    String packing = bz;
                    if ("".equals(packing)) {
                        packing = "";
                    }

                    String length1 = length;
                    if ("".equals(length1)) {
                        length1 = "";
                    }
                    String wide1 = wide;
                    if ("".equals(wide1)) {
                        wide1 = "";
                    }
                    String high1 = high;
                    if ("".equals(high1)) {
                        high1 = "";
                    }

                    String volume1 = volume;
                    if ("CM³".equals(volume1)) {
                        volume1 = "";
                    }

                    String scale_weight1 = scale_weight;
                    if ("".equals(scale_weight1)) {
                        scale_weight1 = "";
                    }

                    String position_name = target;

                    String plate1 = plate;
                    if ("".equals(plate1)) {
                        plate1 = "";
                    }

                    String remark1 = remark;
                    if ("".equals(remark1)) {
                        remark1 = "";
                    }

                    String hh1 = hh;
                    if ("".equals(hh)) {
                        hh1 = "";
                    }

                    StorageBean bean2 = new StorageBean();
                    bean2.setType(1);
                    bean2.setImage(s1);
                    bean2.setName(cp);
                    bean2.setCtn(zx);
                    bean2.setNumber(number);
                    bean2.setModel(model);
                    bean2.setMaterial(material);
                    bean2.setPacking(packing);
                    bean2.setLength(length1);
                    bean2.setWide(wide1);
                    bean2.setHigh(high1);
                    bean2.setVolume(volume1);
                    bean2.setScal_weight(scale_weight1);
                    bean2.setUploading_image(position_name);
                    bean2.setPosition_id(mKwid);
                    bean2.setCar_no(plate1);
                    bean2.setRemark(remark1);
                    bean2.setCargo_no(hh1);
                    bean2.setPrice(dj);
                    bean2.setDescribe(cp_ms);

                    // Mode 4 replaces the old local row, as in addCp.
                    if ("4".equals(revampType)) {
                        StorageDao.deleteShop(mDaoId);
                    }
                    StorageDao.insertLove(bean2);
                    ToastUtil.showToast("保存成功");
                    // "1" means the plain save button, so the form closes. Otherwise it reopens
                    // empty with the stored context, as after an add-product save.
                    if ("1".equals(data)) {
                        AddProductActivity.this.finish();
                    } else {
                        String id = SharedPreferenceUtils.getStringData("id", "");
                        String revampType = SharedPreferenceUtils.getStringData("revampType", "");
                        String mId = SharedPreferenceUtils.getStringData("mId", "");
                        String cus_id = SharedPreferenceUtils.getStringData("cus_id", "");
                        String mCk_id = SharedPreferenceUtils.getStringData("mCk_id", "");
                        Intent intent = new Intent(AddProductActivity.this, AddProductActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("mId", mId);
                        intent.putExtra("cus_id", cus_id);
                        intent.putExtra("revampType", revampType);
                        intent.putExtra("mCk_id", mCk_id);
                        startActivity(intent);
                        this.finish();
                    }
                } else {
                    // Modes 2 and 3 check the form again, since fields may have changed during the
                    // upload, then send the server save with the new image string.
                    String cp = mEt_cp.getText().toString().trim();
                    if ("".equals(cp)) {

                        ToastUtil.showToast("请输入产品名称");
                        return;
                    }
                    String zx = mEt_zx.getText().toString().trim();
                    if ("".equals(zx)) {
                        ToastUtil.showToast("请输入装箱量");
                        return;
                    }
                    String number = mEt_js.getText().toString().trim();
                    if ("".equals(number)) {
                        ToastUtil.showToast("请输入件数");
                        return;
                    }

                    String hh = mEt_hh.getText().toString().trim();
                    if ("".equals(hh)) {
                        hh = "";
                    }
                    String dj = mEt_dj.getText().toString().trim();
                    if ("".equals(dj)) {
                        dj = "";
                    }
                    String cp_ms = mEt_cp_ms.getText().toString().trim();
                    if ("".equals(cp_ms)) {
                        cp_ms = "";
                    }

                    String model = mEt_xh.getText().toString().trim();
                    String material = mEt_cz.getText().toString().trim();
                    String packing = mEt_bz.getText().toString().trim();
                    String length = mEt_length.getText().toString().trim();
                    String wide = mEt_broad.getText().toString().trim();
                    String high = mEt_tall.getText().toString().trim();
                    String volume = mTv_tj.getText().toString().trim();
                    String scale_weight = mEt_weigh.getText().toString();
                    if ("".equals(scale_weight)) {
                        scale_weight = "0";
                    }
                    if ("请选择库位".equals(mTv_add_kw.getText().toString().trim())) {
                        ToastUtil.showToast("请选择库位");
                        return;
                    }
                    String plate = mEt_car_no.getText().toString().trim();
                    if ("".equals(plate)) {
                        plate = "";
                    }
                    String remark = mEt_remark.getText().toString().trim();
                    // Mode 2 relies on the detail reply loaded in success case 4 for the record
                    // and stock ids.
                    if ("2".equals(revampType)) {
                        entcargoCp(mDetailslistbean.getData().getId(), mDetailslistbean.getData().getStock_id(), mS, cp, zx, number, model, material, packing, length, wide, high, volume, scale_weight, mKwid, plate, remark, hh, dj, cp_ms);

                    } else if ("3".equals(revampType)) {
                        entcargoAdd(mIdCg, mS, cp, zx, number, model, material, packing, length, wide, high, volume, scale_weight, mKwid, plate, remark, hh, dj, cp_ms);
                    }
                }
                break;
            case 3:

                // The reply is kept even on a 401 code, so the position button can still find it.
                mRkKwBean = (RkKwBean) objects[1];
                if (mRkKwBean.getCode() == 401) {
                    ToastUtil.showToast(mRkKwBean.getMsg());
                }
                break;
            case 4:

                // Fills the form from a server record. Each setText fires its watcher, so the
                // server totals are written after their input fields to win over the recomputed
                // values.
                mDetailslistbean = (DetailsListBean) objects[1];

                mKwid = mDetailslistbean.getData().getPosition_id();
                mEt_hh.setText(mDetailslistbean.getData().getCargo_no());
                mEt_cp_ms.setText(mDetailslistbean.getData().getDescribe());

                mEt_cp.setText(mDetailslistbean.getData().getName());
                mEt_zx.setText(mDetailslistbean.getData().getCtn());
                mEt_js.setText(mDetailslistbean.getData().getNumber());
                // After mEt_zx and mEt_js, as the price's watcher asks for them when they are empty.
                mEt_dj.setText(mDetailslistbean.getData().getPrice());
                // Overwrites the amount the price watcher just computed with the server total.
                mTv_z_money.setText(mDetailslistbean.getData().getTotal_price());
                mTv_z_num.setText(mDetailslistbean.getData().getTotal_num());
                mEt_xh.setText(mDetailslistbean.getData().getModel());
                mEt_cz.setText(mDetailslistbean.getData().getMaterial());
                mEt_bz.setText(mDetailslistbean.getData().getPacking());
                mEt_length.setText(mDetailslistbean.getData().getLength());
                mEt_length.setText(mDetailslistbean.getData().getLength());
                mEt_broad.setText(mDetailslistbean.getData().getWide());
                mEt_tall.setText(mDetailslistbean.getData().getHigh());
                // Overwrites the unit volume the size watchers computed with the server value,
                // then sets the total volume.
                mTv_tj.setText(mDetailslistbean.getData().getVolume());
                mTv_z_tj.setText(mDetailslistbean.getData().getTotal_volume());
                mEt_weigh.setText(mDetailslistbean.getData().getScal_weight());
                // Set after the weight field so the server total replaces the value the weight
                // watcher computed.
                mTv_z_weigh.setText("总重量 : " + mDetailslistbean.getData().getTotal_scal() + "KG");

                String image = mDetailslistbean.getData().getImage();
                // Splits on a pipe, so "a.jpg|b.jpg" gives two entries; an empty string gives one
                // empty entry, which the check below skips.
                String[] images = stringToArray(image, "\\|");

                if (!"".equals(image)) {
                    for (int j = 0; j < images.length; j++) {
                        LocalMedia media = new LocalMedia();
                        // Each server image becomes a LocalMedia with only a cut path, the fixed
                        // prefix plus the stored path; the save code recognizes these by their
                        // missing compress path.
                        media.setCutPath("http://server.example/" + images[j]);
                        media.setPictureType("");
                        selectList.add(media);
                        mAdapter.setSelect(selectList);
                    }
                }


                String imagename = "";
                String imageid = "";
                List<DetailsListBean.DataBean.PositionArrBean> image_arr = mDetailslistbean.getData().getPosition_arr();
                // Joins the position names with commas, e.g. A and C give "A,C"; an empty list
                // leaves the label unchanged.
                for (int i = 0; i < image_arr.size(); i++) {
                    if ("".equals(imagename)) {
                        imagename = image_arr.get(i).getPosition_name();
                    } else {
                        imagename = imagename + "," + image_arr.get(i).getPosition_name();
                    }
                    if ("".equals(imageid)) {
                        imageid = image_arr.get(i).getId();
                    } else {
                        imageid = imageid + "," + image_arr.get(i).getId();
                    }
                    mTv_add_kw.setText(imagename);
                }
                mEt_car_no.setText(mDetailslistbean.getData().getCar_no());
                mEt_remark.setText(mDetailslistbean.getData().getRemark());
                break;

            case 5:
                mCarlistbean = (CarListBean) objects[1];
                mCardata = mCarlistbean.getData();
                // Search results refresh the plate popup only after the user has typed in its
                // search box; the first list fetched on open only fills mCardata.
                if (isSearch) {
                    mCardata = mCarlistbean.getData();
                    mCarAdapter.setData(mCardata);
                    mCarAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Set to true by the first keystroke in the plate search and never set back to false in this
     * class.
     */
    private boolean isSearch;

    /**
     * Shows the storage positions as a list in a bottom popup. On confirm, the static selection
     * flags of RkKwAdapter are read by index, matched to the same index of date, and the chosen
     * names and ids are joined with commas.
     */
    private void showFreight(final List<RkKwBean.DataBean> date) {
        View view = View.inflate(this, R.layout.subscribe_item1, null);
        view.findViewById(R.id.el_1).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.title)).setText("请选择库位");
        view.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    // Nulling the field means a later call of showFreight always builds a new
                    // popup.
                    mPopupWindow = null;

                    String imagename = "";
                    // the previous ids are replaced once, at the first selected position
                    boolean first = true;
                    // E.g. selecting entries 0 and 2, named A and C with ids 5 and 9, sets the
                    // label to "A,C" and mKwid to "5,9".
                    for (int i = 0; i < RkKwAdapter.getIsSelected().size(); i++) {
                        if (RkKwAdapter.getIsSelected().get(i)) {
                            if ("".equals(imagename)) {
                                imagename = date.get(i).getPosition_name();
                            } else {
                                imagename = imagename + "," + date.get(i).getPosition_name();
                            }
                            if (first) {
                                mKwid = "";
                                first = false;
                            }
                            if ("".equals(mKwid)) {
                                mKwid = date.get(i).getId();
                            } else {
                                mKwid = mKwid + "," + date.get(i).getId();
                            }
                            // With no entry selected, the label and mKwid keep their previous
                            // values.
                            mTv_add_kw.setText(imagename);
                        }

                    }
                }
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        ListView listView = (ListView) view.findViewById(R.id.pop);
        mGodownAdapter = new RkKwAdapter(this, date);
        listView.setAdapter(mGodownAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window while the popup is up; the dismiss listener sets the alpha back
        // to 1.
        lp.alpha = 0.2f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        //popup的消失监听
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }

    /**
     * 设置窗口背景的透明度
     *
     * @param bgcolor 透明度
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        // The dim flag stays set, and the alpha passed in decides how strong the dim is; 1 removes
        // it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // picture selector request
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Each pick replaces select with the new batch and appends it to the grid adapter.
                select = PictureSelector.obtainMultipleResult(data);
                mAdapter.addSelect(select);
            }
        }
    }

    private static String[] stringToArray(String s, String split) {
        // The separator is a regular expression; trailing empty strings are dropped by
        // String.split.
        String[] strArray = s.split(split);
        return strArray;
    }

    /**
     * Opens the plate list popup. Typing in its search box sets isSearch and queries the server,
     * and success case 5 refreshes the adapter. Tapping a row closes the popup and writes that
     * plate into the form.
     */
    private void showSupplier() {
        View view = View.inflate(AddProductActivity.this, R.layout.pop_ly_product, null);
        TextView textView = (TextView) view.findViewById(R.id.close);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_name.setText("车牌列表");
        EditText term_search = (EditText) view.findViewById(R.id.ed_search);
        term_search.setHint("请输入车牌");
        term_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
                isSearch = true;
                mStoragePresent.car(text.toString());
            }
        });
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));


        // The adapter starts with the list already fetched by initDatas.
        mCarAdapter = new CarSupplierAdapter(mCardata);
        mRecyclerView.setAdapter(mCarAdapter);
        mLyPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(view, Gravity.CENTER, 0, 0);

        mCarAdapter.setStateClickListener(new CarSupplierAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int Position) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                // The index refers to mCardata, which success case 5 replaces with the same list
                // it gives the adapter.
                mEt_car_no.setText(mCardata.get(Position).getCar_number());
            }
        });
    }


    @Override
    public void error(Object... objects) {
        showDialog(false);
        ToastUtil.showToast("请求失败");
    }
}
