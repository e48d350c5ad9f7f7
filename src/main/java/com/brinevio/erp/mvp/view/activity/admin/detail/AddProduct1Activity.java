/*
 * Shows one product's details in a read-only form with its photos. initDatas reads the id, mCk_id,
 * revampType and idCg extras and stores id and revampType in shared preferences. It always sends
 * the car("") request. When revampType is "2" it also switches to preview mode and requests
 * entcargo(mId) and KwLIst(mCk_id). success with code 4 fills the form, turns the '|'-separated
 * image string into LocalMedia entries for the photo grid, and joins the location names with
 * commas. Tapping a photo opens PreViewActivity at that index. Back clears the two stored
 * preference values.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.extras.yw.CarSupplierAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.CarListBean;
import com.brinevio.erp.mvp.module.Bean.DetailsListBean;
import com.brinevio.erp.mvp.module.activity.KwClientBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.fragment.GodownAdapter1;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddProduct1Activity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private TextView mRight_icon;
    private TextView mDescribe;
    private RelativeLayout mRl_right;
    private ImageView mIv_photo;
    private GridView mPhotos;
    /**
     * Backing list for the photo grid. success appends to it and onDelete removes from it, and
     * each change is pushed to the adapter through setSelect.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ArrayList<String> filePath = new ArrayList<>();

    private int mInt;
    private List<LocalMedia> list=new ArrayList<>();

    private PhotoAdapter mAdapter;
    private String mS;
    private CarSupplierAdapter mCarAdapter;
    private List<CarListBean.DataBean> mCardata;
    private CarListBean mCarlistbean;
    private TextView mTv_add_kw;
    private RelativeLayout mRl_add_kw;
    private GodownAdapter1 mGodownAdapter;
    private KwClientBean mKwclientbean;
    private PopupWindow mPopupWindow;
    private PopupWindow mLyPop;
    private String mRevampType;
    private String mCk_id;
    private boolean isSearch;

    private RelativeLayout mRl_add_cp;
    private ImageButton mIv_add_cp;
    private EditText mEt_cp;
    private EditText mEt_zx;
    private EditText mEt_js;
    private TextView mTv_z_num;
    private EditText mEt_xh;
    private EditText mEt_cz;
    private EditText mEt_bz;
    private EditText mEt_length;
    private EditText mEt_broad;
    private EditText mEt_tall;
    private TextView mTv_tj;
    private EditText mEt_weigh;
    private TextView mTv_z_weigh;
    private EditText mEt_car_no;
    private EditText mEt_remark;
    private EditText mEt_hh;
    private EditText mEt_cp_ms;
    private EditText mEt_dj;
    private TextView mTv_z_money;

    private DetailsListBean mDetailslistbean;
    private String mId;
    private TextView mTv_z_tj;
    private List<LocalMedia> select;
    /**
     * Starts as an empty string and is replaced by the position_id of the loaded details.
     */
    private String mKwid="";
    private String mData;
    private String mIdCg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_product;
    }

    @Override
    protected void initViews() {

        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRight_icon = (TextView) $(R.id.right_icon);
        mDescribe = (TextView) $(R.id.describe);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mIv_photo = (ImageView) $(R.id.iv_photo);
        mPhotos = (GridView) $(R.id.photos);
        // The adapter gets the same selectList instance that the item listener later reads by
        // position, so the grid's indexes match selectList's.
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
        mTv_tj = (TextView) $(R.id.tv_tj);
        mTv_z_tj = (TextView) $(R.id.tv_z_tj);
        mEt_weigh = (EditText) $(R.id.et_weigh);
        mTv_z_weigh = (TextView) $(R.id.tv_z_weigh);
        mEt_car_no = (EditText) $(R.id.et_car_no);
        mEt_remark = (EditText) $(R.id.et_remark);
        mRl_add_kw = (RelativeLayout) $(R.id.rl_add_kw);
        mTv_add_kw = (TextView) $(R.id.tv_add_kw);
        mRl_add_cp = (RelativeLayout) $(R.id.rl_add_cp);
        mIv_add_cp = (ImageButton) $(R.id.iv_add_cp);
        mEt_hh = (EditText) $(R.id.et_hh);
        mEt_cp_ms = (EditText) $(R.id.et_cp_ms);
        mEt_dj = (EditText) $(R.id.et_dj);
        mTv_z_money = (TextView) $(R.id.tv_z_money);



        // All fifteen editable fields are made non-focusable, so the keyboard never opens on them
        // and the form stays read-only; in the code shown, only success writes their text.
        mEt_cp.setFocusable(false);
        mEt_zx.setFocusable(false);
        mEt_js.setFocusable(false);
        mEt_xh.setFocusable(false);
        mEt_cz.setFocusable(false);
        mEt_bz.setFocusable(false);
        mEt_length.setFocusable(false);
        mEt_broad.setFocusable(false);
        mEt_tall.setFocusable(false);
        mEt_weigh.setFocusable(false);
        mEt_car_no.setFocusable(false);
        mEt_remark.setFocusable(false);
        mEt_hh.setFocusable(false);
        mEt_cp_ms.setFocusable(false);
        mEt_dj.setFocusable(false);

        // Only rl_left has a case in onClick, so clicks on the other registered views reach the
        // switch and do nothing.
        mRl_left.setOnClickListener(this);
        mIv_photo.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRl_add_kw.setOnClickListener(this);
        mRl_add_cp.setOnClickListener(this);
        mIv_add_cp.setOnClickListener(this);
        mEt_car_no.setOnClickListener(this);

    }

    @Override
    public void initDatas() {
        super.initDatas();

        Intent intent =getIntent();
        mId=intent.getStringExtra("id");
        mCk_id=intent.getStringExtra("mCk_id");
        mRevampType=intent.getStringExtra("revampType");
        mIdCg=intent.getStringExtra("idCg");

        // These values stay in shared preferences until the back area overwrites both with empty
        // strings.
        SharedPreferenceUtils.setStringData("id",mId);
        SharedPreferenceUtils.setStringData("revampType",mRevampType);

        // This request is sent whatever the mode; the two requests below are added only in preview
        // mode.
        mStoragePresent.car("");
        // Only the exact string "2" selects preview mode; a null or any other revampType leaves
        // the save text, title and add-product row as the layout defines them.
        if("2".equals(mRevampType)){
            mRight_icon.setText("保存");
            mRight_icon.setVisibility(View.GONE);
            mDescribe.setText("产品预览");
            mRl_add_cp.setVisibility(View.GONE);
            mStoragePresent.entcargo(mId);
            mGodownEntryPresent.KwLIst(mCk_id);
        }
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position, View v) {
                // Guards the selectList.get(position) below so that a tap is ignored while no
                // photos are loaded.
                if(selectList.size()>0){
                    LocalMedia media = selectList.get(position);

                    final ArrayList<String> paths = new ArrayList<>();
                    // s starts empty and takes the compressed path first, then the path; the cut
                    // path is not checked here. An image added by success has only a cut path, so
                    // s stays empty, passes the archive test and goes on to the preview.
                    String s="";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        s = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        s = media.getPath();
                    }
                    // Paths ending in rar or zip are not previewed; a toast is shown instead.
                    if(s.endsWith("rar")||s.endsWith("zip")){
                        ToastUtil.showToast("您好,请去PC端查看");
                    }else {
                        // Collects the display path of every selected item, preferring the
                        // compressed path, then the path, then the cut path. An item with none of
                        // these adds nothing.
                        for (int i = 0; i < selectList.size(); i++) {
                            //用来区分是网络还是本地地址
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                paths.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                paths.add(selectList.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                                paths.add(selectList.get(i).getCutPath());
                            }
                        }
                        Intent intent = new Intent(AddProduct1Activity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", paths);
                        // The tapped index tells PreViewActivity which entry of pics to open
                        // first.
                        intent.putExtra("position", position);
                        // If no activity can handle the intent, the exception is caught and
                        // ignored, so the tap has no visible effect.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // In preview mode, deleting is refused with a toast. Otherwise the item at
                // position is removed and the adapter is given the shortened list.
                if("2".equals(mRevampType)){
                    ToastUtil.showToast("对不起不可修改图片");
                }else {
                    selectList.remove(position);
                    mAdapter.setSelect(selectList);
                }

            }


        });

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_left:
                // Closes the screen and resets both preference keys that initDatas set, so the
                // stored id and revampType do not carry over.
                finish();
                SharedPreferenceUtils.setStringData("id","");
                SharedPreferenceUtils.setStringData("revampType","");
                break;
        }

    }

    @Override
    public void success(Object... args) {
        // args[0] is the int result code and args[1] its payload; only code 4 is handled here, and
        // every other code is ignored.
        int code1 = (int) args[0];
        switch (code1) {

            case 4:
                mDetailslistbean = (DetailsListBean) args[1];
                // Keeps the product's location id from the loaded details.
                mKwid=mDetailslistbean.getData().getPosition_id();
                mEt_hh.setText(mDetailslistbean.getData().getCargo_no());
                mEt_cp_ms.setText(mDetailslistbean.getData().getDescribe());
                mEt_cp.setText(mDetailslistbean.getData().getName());
                mEt_zx.setText(mDetailslistbean.getData().getCtn());
                mEt_js.setText(mDetailslistbean.getData().getNumber());
                mEt_dj.setText(mDetailslistbean.getData().getPrice());
                mTv_z_money.setText(mDetailslistbean.getData().getTotal_price());
                mTv_z_num.setText(mDetailslistbean.getData().getTotal_num());
                mEt_xh.setText(mDetailslistbean.getData().getModel());
                mEt_cz.setText(mDetailslistbean.getData().getMaterial());
                mEt_bz.setText(mDetailslistbean.getData().getPacking());
                mEt_length.setText(mDetailslistbean.getData().getLength());
                mEt_length.setText(mDetailslistbean.getData().getLength());
                mEt_broad.setText(mDetailslistbean.getData().getWide());
                mEt_tall.setText(mDetailslistbean.getData().getHigh());
                mTv_tj.setText(mDetailslistbean.getData().getVolume());
                // The totals carry their units as 新增产品 names them (m³, KG).
                mTv_z_tj.setText(mDetailslistbean.getData().getTotal_volume()+"m³");
                mEt_weigh.setText(mDetailslistbean.getData().getScal_weight());
                // The weight total shows with a fixed label before it and KG after it, e.g. "总重量 :
                // 12.5KG".
                mTv_z_weigh.setText("总重量 : " + mDetailslistbean.getData().getTotal_scal() + "KG");
                String img = mDetailslistbean.getData().getImage();
                // split takes a regex, so the bar is escaped; "a.jpg|b.jpg" gives ["a.jpg",
                // "b.jpg"]. An empty img splits to a single empty element, which the check below
                // skips.
                String[] strings = stringToArray(img, "\\|");
                if(!"".equals(img)){
                    for (int i = 0; i < strings.length; i++) {
                        LocalMedia localMedia = new LocalMedia();
                        // Each file name is stored as a cut path after a fixed server address,
                        // with no compressed path or plain path set, so the preview tap falls
                        // through to getCutPath for these images.
                        localMedia.setCutPath("http://erp.example/" + strings[i]);
                        localMedia.setPictureType("");
                        selectList.add(localMedia);
                        mAdapter.setSelect(selectList);
                    }
                }

                List<DetailsListBean.DataBean.PositionArrBean> position_arr = mDetailslistbean.getData().getPosition_arr();
                // cc builds the comma-joined location names and bb the matching ids; for names A
                // and B, cc becomes "A,B". The text view is rewritten on each pass and ends with
                // the full list; an empty list leaves it unchanged.
                String cc = "";
                String bb="";
                for (int i = 0; i < position_arr.size(); i++) {
                    if("".equals(cc)){
                        cc= position_arr.get(i).getPosition_name();
                    }else {
                        cc += "," + position_arr.get(i).getPosition_name();
                    }
                    if("".equals(bb)){
                        bb= position_arr.get(i).getId();
                    }else {
                        bb += "," + position_arr.get(i).getId();
                    }

                    mTv_add_kw.setText(cc);
                }
                mEt_car_no.setText(mDetailslistbean.getData().getCar_no());
                mEt_remark.setText(mDetailslistbean.getData().getRemark());

                break;
        }
    }

    /**
     * Failures are ignored; the form keeps whatever it showed before.
     */
    @Override
    public void error(Object... args) {

    }
    /**
     * Splits str with substring treated as a regex; String.split drops trailing empty strings, so
     * "a|b|" gives two elements.
     */
    private static String[] stringToArray(String str, String substring) {
        String[] arr = str.split(substring);
        return arr;
    }
}
