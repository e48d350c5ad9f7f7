/*
 * Shows the details of one stock-in order and lets the user confirm the stock-in, edit the order
 * or delete it. initDatas reads the "id" extra and asks the inherited storage presenter for the
 * record. Replies arrive through success: flag 5 fills the header text, cargo grid, totals, remark
 * and photo grid, and flag 6 shows the server message and closes the screen on code "200". Confirm
 * and delete send mId1, the id read from the loaded record, so they depend on a flag-5 reply
 * having been handled first. Edit passes the intent id mId instead, and the menu actions sit in a
 * drop-down popup that is rebuilt on each tap.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.zhouwei.library.CustomPopWindow;
import com.luck.picture.lib.entity.LocalMedia;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.StorageDetailsBean;
import com.brinevio.erp.mvp.view.fragment.StorageDetailsAdapter;
import com.brinevio.erp.mvp.view.fragment.StorageDetailsItem;
import com.brinevio.erp.utils.CustomShowDialog;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 入库单详情
 */
public class StorageDetailsActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private ImageView mImg_icon;
    private TextView mBk_name;
    /**
     * Order id taken from the launching intent's "id" extra; it is used to request the record and
     * is passed on to the edit screen.
     */
    private String mId;
    private StorageDetailsAdapter mAdapter;
    /**
     * Id read from the loaded record's data; it stays null until success handles flag 5, and both
     * the confirm and delete actions send it.
     */
    private String mId1;
    private Button mBt_yes;

    private ImageView mIv_list_mune;
    private TextView mRight_icon;
    private TextView mDescribe;
    private CustomPopWindow mCustomPopWindow;
    private TextView mTv_yy;
    private TextView mTv_yx;
    private TextView mTv_dh;
    private TextView mTv_gys;
    private TextView mTv_depot;
    private TextView mTv_time;
    private TextView mTv_person;
    private TextView mTv_c_time;
    private RecyclerView mRv_storage;
    private TextView mTv_total_num;
    private TextView mTv_total_volume;
    private TextView mTv_total_weight;
    private TextView mTv_total_amount;
    private EditText mEt_remark;
    private GridView mPhotos;
    private PhotoAdapter mAdapter1;
    /**
     * Backing list for the photo grid; it starts empty and gets one entry per part of the record's
     * image string.
     */
    private List<LocalMedia> selectList = new ArrayList();


    @Override
    protected void initViews() {
        mIv_list_mune = (ImageView) $(R.id.iv_list_mune);
        mRight_icon = (TextView) $(R.id.right_icon);
        mDescribe = (TextView) $(R.id.describe);
        mRight_icon.setVisibility(View.GONE);
        mIv_list_mune.setVisibility(View.VISIBLE);
        mDescribe.setText("入库单详情");

        mRl_left = (RelativeLayout) $(R.id.rl_left);

        mImg_icon = (ImageView) $(R.id.img_icon);
        mBk_name = (TextView) $(R.id.bk_name);
        mTv_yy = (TextView) $(R.id.tv_yy);
        mTv_yx = (TextView) $(R.id.tv_yx);
        mTv_dh = (TextView) $(R.id.tv_dh);
        mTv_gys = (TextView) $(R.id.tv_gys);
        mTv_depot = (TextView) $(R.id.tv_depot);
        mTv_time = (TextView) $(R.id.tv_time);
        mTv_person = (TextView) $(R.id.tv_person);
        mTv_c_time = (TextView) $(R.id.tv_c_time);
        mRv_storage = (RecyclerView) $(R.id.rv_storage);
        mTv_total_num = (TextView) $(R.id.tv_total_num);
        mTv_total_volume = (TextView) $(R.id.tv_total_volume);
        mTv_total_weight = (TextView) $(R.id.tv_total_weight);
        mTv_total_amount = (TextView) $(R.id.tv_total_amount);
        mEt_remark = (EditText) $(R.id.et_remark);
        // The remark box is display-only: with setFocusable(false) it can't take focus, so it
        // never receives typed input.
        mEt_remark.setFocusable(false);
        mPhotos = (GridView) $(R.id.photos);
        // The adapter is built over the still-empty selectList; success appends the entries later.
        mAdapter1 = new PhotoAdapter(selectList);
        mPhotos.setAdapter(mAdapter1);

        mBt_yes = (Button) $(R.id.bt_yes);

        mRl_left.setOnClickListener(this);
        mBt_yes.setOnClickListener(this);
        mIv_list_mune.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mId = getIntent().getStringExtra("id");
        // Requests the order's details with the intent id; if the extra is missing, null is sent.
        mStoragePresent.enter(mId);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_storage_details;
    }

    @Override
    public void success(Object... objs) {
        // objs[0] is an int flag that picks the reply kind, and objs[1] is the payload cast to the
        // bean that flag expects; a payload of another type throws ClassCastException at the cast.
        int flag = (int) objs[0];
        switch (flag) {
            case 5:
                StorageDetailsBean detailsBean = (StorageDetailsBean) objs[1];
                StorageDetailsBean.DataBean data = detailsBean.getData();
                mId1 = data.getId();
                mBk_name.setText(data.getSubscribe().getCustomer_name());
                mTv_yy.setText("预约单号 :" + data.getSubscribe().getReserve_id());
                // The confirm button is hidden only when the status text equals the
                // already-stocked-in label; for any other status it stays as the layout left it.
                if ("已入库".equals(data.getStatus_str())) {
                    mBt_yes.setVisibility(View.GONE);
                }
                mTv_yx.setText(data.getStatus_str());
                mTv_dh.setText(data.getEntry_number());
                mTv_gys.setText(data.getSupplier().getCus_full_name());
                mTv_depot.setText(data.getDepot().getDepot_name());
                mTv_time.setText(data.getBill_date());
                mTv_person.setText(data.getCreate_name());
                mTv_c_time.setText(data.getCreate_time());

                // Each EnterCargoBean becomes one StorageDetailsItem carrying its name, model,
                // price, quantity, three totals and its position list.
                ArrayList<MultiItemEntity> list = new ArrayList<>();
                List<StorageDetailsBean.DataBean.EnterCargoBean> enter_cargo = data.getEnter_cargo();
                for (int i = 0; i < enter_cargo.size(); i++) {
                    String name = enter_cargo.get(i).getName();
                    String model = enter_cargo.get(i).getModel();
                    String price = enter_cargo.get(i).getPrice();
                    String number = enter_cargo.get(i).getNumber();
                    String total_volume1 = enter_cargo.get(i).getTotal_volume();
                    String total_scal1 = enter_cargo.get(i).getTotal_scal();
                    String total_price1 = enter_cargo.get(i).getTotal_price();

                    List<StorageDetailsBean.DataBean.EnterCargoBean.PositionArrBeanX> list1 = enter_cargo.get(i).getPosition_arr();
                    list.add(new StorageDetailsItem(name, model, price, number, list1, total_volume1, total_scal1, total_price1));
                }
                // Every flag-5 reply builds a new adapter and layout manager, replacing any
                // earlier ones on the RecyclerView.
                mAdapter = new StorageDetailsAdapter(list);
                // Three-column grid. With the lookup below, three consecutive type-3 items each
                // take 1 of the 3 spans and share one line, while an item of any other type takes
                // all 3 spans and sits alone.
                final GridLayoutManager manager = new GridLayoutManager(this, 3);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // item type 3 takes one column, everything else spans the full row
                        return mAdapter.getItemViewType(position) == 3 ? 1 : manager.getSpanCount();
                    }
                });
                mRv_storage.setAdapter(mAdapter);
                mRv_storage.setLayoutManager(manager);
                mTv_total_num.setText(data.getTotal_num());
                mTv_total_volume.setText(data.getTotal_volume());
                mTv_total_weight.setText(data.getTotal_weight());
                mTv_total_amount.setText(data.getTotal_amount());
                String remark = data.getRemark();
                // An empty remark shows the placeholder text instead of leaving the box blank.
                if (remark.equals("")) {
                    mEt_remark.setText("对方未填写备注");
                } else {
                    mEt_remark.setText(remark);
                }
                String image = data.getImage();
                // The image string holds several paths joined by '|', so "a.jpg|b.jpg" becomes two
                // LocalMedia entries, each with the path as cut path and an empty picture type. An
                // empty string skips the photo fill.
                if (!"".equals(image)) {
                    String[] strings = stringToArray(image, "\\|");
                    for (int i1 = 0; i1 < strings.length; i1++) {
                        LocalMedia media = new LocalMedia();
                        media.setCutPath(strings[i1]);
                        media.setPictureType("");
                        selectList.add(media);
                        // The adapter is handed the same list after each append, so once the loop
                        // ends it holds every entry.
                        mAdapter1.setSelect(selectList);
                    }
                }
                break;

            case 6:
                BaseBean bean = (BaseBean) objs[1];
                String code1 = bean.getCode();
                // Only code "200" closes the screen; any other code leaves it open and just shows
                // the server message.
                if (code1.equals("200")) {
                    ToastUtil.showToast(bean.getMsg());
                    finish();
                } else {
                    ToastUtil.showToast(bean.getMsg());
                }
                break;

        }
    }

    @Override
    public void error(Object... objs) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.bt_yes:
                // Asks for confirmation; the listener registered next sends entstatus with mId1
                // when the user picks confirm.
                CustomShowDialog.showDialogue(this, "确认入库 ?", "", "确认", "取消", true);
                CustomShowDialog.setOnSelectListener(new CustomShowDialog.OnSelectListener() {
                    @Override
                    public void onSelect() {
                        mStoragePresent.entstatus(mId1);
                    }
                });
                break;
            case R.id.iv_list_mune:
                // The popup content is inflated fresh on each tap and wired by handleLogic before
                // the window is built around it.
                final View view = LayoutInflater.from(this).inflate(R.layout.storage_layout, null);
                handleLogic(view);
                // Dims the background to 0.7 alpha and anchors the popup below the menu icon,
                // shifted 20 pixels down.
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(view)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {

                            }
                        })
                        .create()//创建PopupWindow
                        .showAsDropDown(mIv_list_mune, 0, 20);
                break;
        }
    }
    /**
     * String.split treats its second argument as a regex, which is why callers escape the pipe as
     * "\\|". Trailing empty parts are dropped, so "a|b|" gives ["a","b"].
     */
    private static String[] stringToArray(String source, String regular) {
        String[] strings = source.split(regular);
        return strings;
    }
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each menu click first dismisses the most recently built popup. The field is
                // assigned only after this listener has been created, hence the null check.
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.ll_new_call:
                        Intent intent = new Intent();
                        intent.setClass(StorageDetailsActivity.this, NewStorageActivity.class);
                        // Opens NewStorageActivity with TYPE "1" and the intent id mId, not the
                        // record id mId1.
                        intent.putExtra("TYPE","1");
                        intent.putExtra("id", mId);
                        startActivity(intent);
                        break;
                    case R.id.ll_delete:
                        CustomShowDialog.showDialogue(StorageDetailsActivity.this, "确认删除 ?", "", "确认", "取消", true);
                        CustomShowDialog.setOnSelectListener(new CustomShowDialog.OnSelectListener() {
                            @Override
                            public void onSelect() {
                                // Delete sends mId1, the same id the confirm action uses.
                                mStoragePresent.enterdelete(mId1);
                            }
                        });

                        break;
                }
            }
        };
        contentView.findViewById(R.id.ll_new_call).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_delete).setOnClickListener(listener);
    }
}
