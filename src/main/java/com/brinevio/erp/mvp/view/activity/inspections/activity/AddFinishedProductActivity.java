/*
 * Screen for adding or editing one finished-product entry inside a detail record fetched from the
 * server; each entry has a name, eight pick-list values and a set of photos that are watermarked
 * with the device's current address. initDatas reads the intent extras, starts a location lookup
 * and requests the detail, and success dispatches every server reply on the integer in objects[0].
 * Before commit can act, the detail must have arrived, because finishedBeanList stays null until
 * then. When type is "1" the entry at position is edited in place; any other type appends a new
 * entry. New photos are sent through mJBNewPresent.upLoad first, and the bean's JSON goes to
 * ysdetails only once the resulting path list has been joined into its pic string.
 */
package com.brinevio.erp.mvp.view.activity.inspections.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.BkExtrasJBAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.view.activity.inspections.bean.HCDetailBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.CommonUtil_p;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The unchecked cast of objects[1] to List<String> in success is what this suppression covers.
 */
@SuppressWarnings("unchecked")
public class AddFinishedProductActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The left button asks whether to save before leaving, and the right button saves at once.
     */
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView mRight_icon;

    /**
     * The text in each of these nine views is copied into the bean setter of the same name on
     * commit and filled back from the bean in edit mode.
     */
    private EditText name;
    private TextView iskc;
    private TextView isxf;
    private TextView isgl;
    private TextView isrk;
    private TextView isfh;
    private TextView ispp;
    private TextView isrq;
    private TextView scrq;

    /**
     * Each row opens a pick list whose chosen value is written into the matching TextView above.
     */
    private LinearLayout iskc_l;
    private LinearLayout isxf_l;
    private LinearLayout isgl_l;
    private LinearLayout isrk_l;
    private LinearLayout isfh_l;
    private LinearLayout ispp_l;
    private LinearLayout isrq_l;
    private LinearLayout scrq_l;
    //新增时请求后台返回的list数据
    private List<HCDetailBean.DataBean.InformationBean.CreationBean> creationBeanList;
    /**
     * This holds the whole detail reply; the entry lists and bcId are read out of it in success
     * case 0.
     */
    private HCDetailBean hcDetailBean;

    /**
     * These refer to the currently open picker; each showType call creates new ones, and every way
     * of dismissing sets the popup back to null.
     */
    private ListView mPopListView;
    private PopupWindow mPopupWindow;

    private List<String> mListString = new ArrayList<>();
    /**
     * This is the number of pictures still allowed, computed as 1000 minus the current grid count.
     */
    private int mInt;

    /**
     * mId and mOp come from the intent and are passed to hcdetail; bcId is the plant-detail id
     * from the reply and is the first argument of every ysdetails call.
     */
    private String mId, mOp, bcId;
    /**
     * This list stays null until the detail reply arrives; commit relies on that null check to
     * refuse saving too early.
     */
    private List<HCDetailBean.DataBean.PlantdetailBean.FinishedBean> finishedBeanList;

    private GridView photos;
    private PhotoAdapter mAdapter;
    private ImageView takePhoto;
    /**
     * A type of "1" means edit mode; position indexes finishedBeanList and defaults to 0.
     */
    private String type;
    private int position;
    private Button delete;

    /**
     * This holds the latest picker result before it is watermarked and added to the grid.
     */
    private List<LocalMedia> select;
    /**
     * This list backs the photo grid and holds two kinds of entries: new pictures, whose compress
     * path imagpj sets, and stored pictures, whose cut path is the file-server prefix plus a
     * relative path.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * In edit mode this collects only the new pictures so that stored ones are not uploaded again.
     */
    private List<LocalMedia> selectListChild = new ArrayList<>();
    private ArrayList<String> filePath = new ArrayList<>();
    String addressStr = "no address \n";
    /**
     * This is the last address reported by location; it becomes the watermark text and stays empty
     * until a fix arrives.
     */
    private String address = "";
    /**
     * This is set only by addList, and success case 3 returns it in add mode.
     */
    private HCDetailBean.DataBean.PlantdetailBean.FinishedBean finishedBean;

    /**
     * These permissions are requested together under code 100, and a grant of the first one
     * re-runs location.
     */
    public static final String[] LOCATIONGPS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };
    double lng = 0.0;
    double lat = 0.0;
    String locationProvider;
    private List<String> addressList = new ArrayList<>();
    /**
     * The listener is registered at most once and removed in onDestroy.
     */
    private MyLocationListener mLocationListener;

    /**
     * Binds the views, hooks the click listeners and gives the photo adapter the shared
     * selectList, so later changes are pushed to the grid with setSelect or addSelect.
     */
    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("新增产成品");
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setOnClickListener(this);
        mRight_icon.setText("保存");

        name = (EditText) $(R.id.name);
        iskc = (TextView) $(R.id.iskc);
        isxf = (TextView) $(R.id.isxf);
        isgl = (TextView) $(R.id.isgl);
        isrk = (TextView) $(R.id.isrk);
        isfh = (TextView) $(R.id.isfh);
        ispp = (TextView) $(R.id.ispp);
        isrq = (TextView) $(R.id.isrq);
        scrq = (TextView) $(R.id.scrq);

        iskc_l = (LinearLayout) $(R.id.iskc_l);
        isxf_l = (LinearLayout) $(R.id.isxf_l);
        isgl_l = (LinearLayout) $(R.id.isgl_l);
        isrk_l = (LinearLayout) $(R.id.isrk_l);
        isfh_l = (LinearLayout) $(R.id.isfh_l);
        ispp_l = (LinearLayout) $(R.id.ispp_l);
        isrq_l = (LinearLayout) $(R.id.isrq_l);
        scrq_l = (LinearLayout) $(R.id.scrq_l);

        iskc_l.setOnClickListener(this);
        isxf_l.setOnClickListener(this);
        isgl_l.setOnClickListener(this);
        isrk_l.setOnClickListener(this);
        isfh_l.setOnClickListener(this);
        ispp_l.setOnClickListener(this);
        isrq_l.setOnClickListener(this);
        scrq_l.setOnClickListener(this);

        takePhoto = (ImageView) $(R.id.takePhoto);
        photos = (GridView) $(R.id.photos);
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        takePhoto.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Preview paths prefer the compress path, then the original path, then the cut path.
                if (selectList.size() > 0) {
                    // For the archive check, a stored picture has only a cut path, so pictureType
                    // stays empty and it still goes to preview.
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> pics = new ArrayList<>();
                    String pictureType = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    // Archive files cannot be previewed here, so the user only gets a message.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // The preview list is built in selectList order, so the tapped position
                        // passed along points to the same picture.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                pics.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                pics.add(selectList.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                                pics.add(selectList.get(i).getCutPath());
                            }
                        }
                        Intent intent = new Intent(AddFinishedProductActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", pics);
                        intent.putExtra("position", position);
                        // If the preview screen cannot be started, the tap is silently ignored.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // The pic string is rebuilt from selectList on every commit, so a removed stored
                // picture drops out of the saved entry.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });

        delete = (Button) $(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id of the entry at position must parse as an int, otherwise Integer.parseInt
                // throws NumberFormatException.
                mInspectionsPresent.delInS("del", Integer.parseInt(finishedBeanList.get(position).getId()));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are used, and each picked image is watermarked by imagpj before
        // the grid sees it.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    select = PictureSelector.obtainMultipleResult(data);
                    // imagpj replaces each compress path with the watermarked copy, so the
                    // watermarked files are the ones later uploaded.
                    mAdapter.addSelect(imagpj(select));
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                // Choosing yes runs the same commit as the save button; choosing no closes the
                // screen without sending anything.
                new AlertDialog.Builder(this)
                        .setTitle("保存") // 设置对话框标题
                        .setMessage("需要保存吗？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {//添加确定按钮
                            @Override
                            public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                                commit();
                            }
                        }).setNegativeButton("否", new DialogInterface.OnClickListener() {//添加返回按钮
                            @Override
                            public void onClick(DialogInterface dialog, int which) {//响应事件
                                finish();
                            }
                        }).show();
                break;
            case R.id.right_icon:
                commit();
                break;
            case R.id.iskc_l:
                // Each yes/no row builds a fresh two-item list, so no two popups share the same
                // list object.
                mListString = new ArrayList<>();
                mListString.add("是");
                mListString.add("否");
                showType(mListString, iskc);
                break;
            case R.id.isxf_l:
                mListString = new ArrayList<>();
                mListString.add("是");
                mListString.add("否");
                showType(mListString, isxf);
                break;
            case R.id.isgl_l:
                mListString = new ArrayList<>();
                mListString.add("是");
                mListString.add("否");
                showType(mListString, isgl);
                break;
            case R.id.isrk_l:
                mListString = new ArrayList<>();
                mListString.add("是");
                mListString.add("否");
                showType(mListString, isrk);
                break;
            case R.id.isfh_l:
                mListString = new ArrayList<>();
                mListString.add("是");
                mListString.add("否");
                showType(mListString, isfh);
                break;
            case R.id.ispp_l:
                mListString = new ArrayList<>();
                mListString.add("是");
                mListString.add("否");
                showType(mListString, ispp);
                break;
            case R.id.isrq_l:
                mListString = new ArrayList<>();
                mListString.add("是");
                mListString.add("否");
                showType(mListString, isrq);
                break;
            case R.id.scrq_l:
                mListString = new ArrayList<>();
                // The production-date options are the vals of the first creation entry's details;
                // without creation data, no picker opens.
                if (creationBeanList == null || creationBeanList.isEmpty()) break;
                for (int i = 0; i < creationBeanList.get(0).getDetail().size(); i++) {
                    mListString.add(creationBeanList.get(0).getDetail().get(i).getVal());
                }
                showType(mListString, scrq);
                break;
            case R.id.takePhoto:
                // The address is refreshed before picking, but a fresh fix arrives asynchronously
                // and may come after the pictures are watermarked.
                location();
                // For example, with 3 pictures in the grid, 997 is passed as the maximum selection
                // count.
                mInt = 1000 - mAdapter.getCount();//图片选中剩余数目
                if (mInt > 0) {
                    PictureUtil.getInstance().fromGallery(this, mInt);//照片数量
                } else {
                    ToastUtil.showToast("最多添加1000张");
                }
                break;
        }
    }

    private void commit() {
        // The progress dialog is shown first, so every branch that sends no request must hide it
        // again.
        showDialog(true);
        if (finishedBeanList == null) {
            showDialog(false);
            ToastUtil.showToast("数据加载中，请稍后");
        } else if (type.equals("1")) {
            finishedBeanList.get(position).setName(name.getText().toString());
            finishedBeanList.get(position).setIskc(iskc.getText().toString());
            finishedBeanList.get(position).setIsxf(isxf.getText().toString());
            finishedBeanList.get(position).setIsgl(isgl.getText().toString());
            finishedBeanList.get(position).setIsrk(isrk.getText().toString());
            finishedBeanList.get(position).setIsfh(isfh.getText().toString());
            finishedBeanList.get(position).setIspp(ispp.getText().toString());
            finishedBeanList.get(position).setIsrq(isrq.getText().toString());
            finishedBeanList.get(position).setScrq(scrq.getText().toString());

            // new pictures are uploaded, already stored ones are kept by their relative path
            String imgs = "";
            // The list is cleared so that a second commit does not queue the same pictures twice.
            selectListChild.clear();
            for (int i = 0; i < selectList.size(); i++) {
                // A non-empty compress path marks a new picture; stored pictures contribute their
                // cut path minus the prefix, so two stored ones give "u/1.jpg|u/2.jpg".
                if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().equals("")) {
                    selectListChild.add(selectList.get(i));
                } else {
                    if (imgs.equals("")) {
                        imgs = selectList.get(i).getCutPath().replace("http://files.example/", "");
                    } else {
                        imgs = imgs + "|" + selectList.get(i).getCutPath().replace("http://files.example/", "");
                    }
                }
            }
            // When new pictures exist, imgs is not used, because success case 2 rebuilds the full
            // string from the upload reply plus selectList's cut paths.
            if (selectListChild.size() > 0) {
                mJBNewPresent.upLoad(selectListChild);
            } else {
                finishedBeanList.get(position).setPic(imgs);
                String temp = toJson(finishedBeanList.get(position));
                // The bean's JSON is the fourth argument, and all other arguments after bcId are
                // empty.
                mInspectionsPresent.ysdetails(bcId, "", "", temp, "", "", "", "", "", "");
            }
        } else {
            addList();
        }
    }

    /**
     * The entry is rejected only when all nine fields are empty; a single filled field is enough
     * to save.
     */
    private void addList() {
        finishedBean = new HCDetailBean.DataBean.PlantdetailBean.FinishedBean();
        if (name.getText().toString().equals("") && iskc.getText().toString().equals("") &&
                isxf.getText().toString().equals("") && isgl.getText().toString().equals("") &&
                isrk.getText().toString().equals("") && isfh.getText().toString().equals("") &&
                ispp.getText().toString().equals("") && isrq.getText().toString().equals("") &&
                scrq.getText().toString().equals("")) {
            showDialog(false);
            ToastUtil.showToast("请输入内容！");
        } else {

            finishedBean.setName(name.getText().toString());
            finishedBean.setIskc(iskc.getText().toString());
            finishedBean.setIsxf(isxf.getText().toString());
            finishedBean.setIsgl(isgl.getText().toString());
            finishedBean.setIsrk(isrk.getText().toString());
            finishedBean.setIsfh(isfh.getText().toString());
            finishedBean.setIspp(ispp.getText().toString());
            finishedBean.setIsrq(isrq.getText().toString());
            finishedBean.setScrq(scrq.getText().toString());

            // Pic starts empty and is filled in success case 2 when photos exist.
            finishedBean.setPic("");

            // Appending here lets success case 2 find the new entry at the last index.
            finishedBeanList.add(finishedBean);

            if (selectList.size() > 0) {
                // In add mode the grid holds only picker results, because success case 0 loads
                // stored pictures only in edit mode, so the whole list is uploaded.
                mJBNewPresent.upLoad(selectList);
            } else {
                String temp = toJson(finishedBean);
                mInspectionsPresent.ysdetails(bcId, "", "", temp, "", "", "", "", "", "");
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_finished_product;
    }

    @Override
    public void success(Object... objects) {
        int what = (int) objects[0];
        BaseBean baseBean;
        switch (what) {
            case 6:
                // This reply only hides the dialog and closes the screen.
                showDialog(false);
                baseBean = (BaseBean) objects[1];
                finish();
                break;
            case 0:
                showDialog(false);
                hcDetailBean = (HCDetailBean) objects[1];
                // Both lists and bcId are taken from the reply before edit mode reads the entry at
                // position.
                creationBeanList = hcDetailBean.getData().getInformation().getCreation();
                finishedBeanList = hcDetailBean.getData().getPlantdetail().getFinished();
                bcId = hcDetailBean.getData().getPlantdetail().getId();
                if (type.equals("1")) {
                    // The delete button is shown only when editing an existing entry.
                    delete.setVisibility(View.VISIBLE);
                    name.setText(finishedBeanList.get(position).getName());
                    iskc.setText(finishedBeanList.get(position).getIskc());
                    isxf.setText(finishedBeanList.get(position).getIsxf());
                    isgl.setText(finishedBeanList.get(position).getIsgl());
                    isrk.setText(finishedBeanList.get(position).getIsrk());
                    isfh.setText(finishedBeanList.get(position).getIsfh());
                    ispp.setText(finishedBeanList.get(position).getIspp());
                    isrq.setText(finishedBeanList.get(position).getIsrq());
                    scrq.setText(finishedBeanList.get(position).getScrq());
                    if (finishedBeanList.get(position).getPic() != null && !finishedBeanList.get(position).getPic().equals("")) {
                        // The pic string is split on "|", which is escaped because split takes a
                        // regex; each part becomes a grid item with only a cut path, so commit
                        // later treats it as stored.
                        String[] imgs = finishedBeanList.get(position).getPic().split("\\|");
                        ArrayList<String> pics = new ArrayList<>();
                        for (int i = 0; i < imgs.length; i++) {
                            pics.add(imgs[i]);
                            LocalMedia media = new LocalMedia();
                            media.setCutPath("http://files.example/" + imgs[i]);
                            media.setPictureType("");
                            selectList.add(media);
                        }
                        mAdapter.setSelect(selectList);
                    }
                }
                break;
            case 2:
                showDialog(false);
                // The picture library's cache directory is cleared first.
                PictureFileUtils.deleteCacheDirFile(this);
                // The returned strings are joined with "|" and no trailing separator; for example,
                // ["a","b","c"] gives "a|b|c".
                StringBuilder builder = new StringBuilder();
                List<String> list = (List<String>) objects[1];
                for (int i = 0; i <  list.size(); i++) {
                    builder.append(list.get(i));
                    if (i == list.size() - 1) {
                        continue;
                    }else {
                        builder.append("|");
                    }
                }
                // Any entries in filePath follow after one more separator.
                if (filePath.size() > 0) {
                    builder.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        builder.append(filePath.get(i));
                        if (i == filePath.size() - 1) {
                            continue;
                        }else {
                            builder.append("|");
                        }
                    }
                }
                String imgs = builder.toString();
                // Stored pictures' relative paths are appended after that, and entries without a
                // cut path are skipped; for example, ["n/1.jpg"] plus a stored "u/2.jpg" gives
                // "n/1.jpg|u/2.jpg".
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).getCutPath() == null || selectList.get(i).getCutPath().equals("")) {
                    } else {
                        imgs = imgs + "|" + selectList.get(i).getCutPath().replace("http://files.example/", "");
                    }
                }
                String temp;
                // In edit mode the string goes to the entry at position; in add mode it goes to
                // the last element, which addList appended.
                if (type.equals("1")) {
                    finishedBeanList.get(position).setPic(imgs);
                    temp = toJson(finishedBeanList.get(position));
                } else {
                    finishedBeanList.get(finishedBeanList.size() - 1).setPic(imgs);
                    temp = toJson(finishedBeanList.get(finishedBeanList.size() - 1));
                }
                mInspectionsPresent.ysdetails(bcId, "", "", temp, "", "", "", "", "", "");
                break;
            case 3:
                showDialog(false);
                baseBean = (BaseBean) objects[1];
                // The new bean is returned with result code 1 only when the server answers
                // "success"; otherwise the screen closes without a result. finishedBean is
                // assigned only in addList, so edit mode returns the edited entry.
                if (baseBean.getData().equals("success")) {
                    Intent intent = new Intent(this, FinishedProductActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("finishedBean", type.equals("1") ? finishedBeanList.get(position) : finishedBean);
                    intent.putExtras(bundle);
                    setResult(1, intent);
                }
                // The screen closes whether or not the server answered "success".
                finish();
                break;
        }
    }

    @Override
    public void error(Object... objects) {
        showDialog(false);
        ToastUtil.showToast("请求失败");
    }

    @Override
    public void initDatas() {
        super.initDatas();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION, 0);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, LOCATIONGPS, 100);
        }
        location();
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mOp = intent.getStringExtra("op");
        type = intent.getStringExtra("type");
        // The position extra defaults to 0 when absent.
        position = intent.getIntExtra("position", 0);
        // The reply arrives in success case 0, which fills the lists that commit depends on.
        mInspectionsPresent.hcdetail(mOp, mId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // Only the first result is checked, which is ACCESS_COARSE_LOCATION given the
                // order of LOCATIONGPS.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    location();
                }
                break;
        }
    }

    /**
     * Each fix overwrites address, so the newest address is used for the next watermark.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            address = location.getAddrStr();
            ToastUtil.showToast(address);
        }
    }

    /**
     * The last known location of the shared client is used when available; otherwise the listener
     * is registered once and the client started, and address is filled asynchronously.
     */
    public void location() {
        BDLocation location = ErpApp.mLocationClient.getLastKnownLocation();
        if (location != null) {
            address = location.getAddrStr();
            ToastUtil.showToast(address);
        } else {
            if (mLocationListener == null) {
                mLocationListener = new MyLocationListener();
                ErpApp.mLocationClient.registerLocationListener(mLocationListener);
            }
            ErpApp.mLocationClient.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The shared client stops on pause and restarts only when location runs again, on a photo
        // tap or a permission grant.
        ErpApp.mLocationClient.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is unregistered so the shared client keeps no reference to this closed
        // screen.
        ErpApp.mLocationClient.stop();
        if (mLocationListener != null) {
            ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationListener = null;
        }
    }


    /**
     * Shows the options at the bottom of the screen; the cancel button, a tap on the background or
     * picking an item dismisses the popup, and only picking an item writes type.get(position) into
     * textView.
     */
    private void showType(final List<String> type, final TextView textView) {
        View contentView = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) contentView.findViewById(R.id.title);
        title.setText("请选择");
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = (ListView) contentView.findViewById(R.id.pop);
        contentView.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        BkExtrasJBAdapter mPopAdapter = new BkExtrasJBAdapter(type);
        mPopListView.setAdapter(mPopAdapter);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                textView.setText(type.get(position));
            }
        });
    }

    /**
     * Decodes each picked image from its compress path, draws an address watermark at the bottom
     * right with offsets 4 and 4, saves it and points the compress path to the saved file; the
     * same list is changed and returned.
     */
    private List<LocalMedia> imagpj(List<LocalMedia> list) {
        for (int i = 0; i < list.size(); i++) {
            FileInputStream fs = null;
            try {
                // A missing file leaves fs null and only prints the stack trace.
                fs = new FileInputStream(list.get(i).getCompressPath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(fs);
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The watermark is drawn from address as it is now, which is empty when no fix has
            // arrived yet.
            Bitmap bitmap2 = CommonUtil_p.CreateWatermark(address);
            // 生成水印图片
            Bitmap bitmap1 = CommonUtil_p.createWaterMaskRightBottom(this, bitmap, bitmap2, 4, 4);
            list.get(i).setCompressPath(CommonUtil_p.saveBitmap(this, bitmap1));
        }
        return list;
    }
}
