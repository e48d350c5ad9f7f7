/*
 * Shows one outbound (shipping-out) order and lets the user confirm it. initDatas reads the order
 * id saved under "outid" and asks mOutputPresent for the details. success() then fills the labels,
 * the product grid and the photo grid. Photo paths passed in the intent are downloaded on a
 * background thread and added to the photo grid on the UI thread. Pressing the confirm button
 * sends a status request, and its reply comes back through success() with tag 1.
 */
package com.brinevio.erp.mvp.view.activity.Logistics.Logisticsfragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.brinevio.erp.Constant;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PhotoAdapter1;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.NewOutputDetailsBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.fragment.OutDetailsProductAdapter;
import com.brinevio.erp.mvp.view.fragment.PutProductDetailsItem;
import com.brinevio.erp.utils.CustomShowDialog;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NewOutputDetailsFragment extends BaseFragment implements View.OnClickListener {


    private TextView mTv_z_js;
    private TextView mTv_z_tj;
    private TextView mTv_z_zl;
    private TextView mTv_money;
    private TextView mTv_zt;

    private TextView mTv_reserve;
    private TextView mTv_loading_date;
    private TextView mTv_contact;
    private TextView mTv_telephone;
    private TextView mTv_depot_name;
    private TextView mTv_platform;
    private TextView mCreate_name;
    private TextView mTv_create_time;
    private TextView mTv_borrow;
    private TextView mTouching;
    private EditText mEt_remark;
    private TextView mBk_name;

    private RecyclerView mRv_repertoire;
    private GridView mPhotos;
    private PhotoAdapter1 mAdapter;
    /**
     * Backing list shared with mAdapter. Server images, downloaded intent images and deletions all
     * change this list, and each change is followed by mAdapter.setSelect so the grid redraws.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private NewOutputDetailsBean mNewoutputdetailsbean;
    private Button mBt_delete;
    private TextView mTv_lading_bill;
    private TextView mTv_yy;
    private TextView mTv_yx;
    private OutDetailsProductAdapter mAdapter1;
    /**
     * Order id read from SharedPreferences key "outid". It is used both to load the details and to
     * send the status change, so both requests refer to the same order.
     */
    private String mId;
    /**
     * Collects intent paths that do not end in one of the image suffixes, such as "x.pdf". These
     * are not downloaded or shown.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    private boolean isTrue;

    /**
     * When isTrue is set, clears the photos already shown and fetches the details again, so
     * success() rebuilds the photo list from the server.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isTrue) {
            selectList.clear();
            mId = SharedPreferenceUtils.getStringData("outid", "");
            mOutputPresent.outDetails(mId);
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // mAdapter is used later in this method, so initViews must already have run.
        mId = SharedPreferenceUtils.getStringData("outid", "");
        mOutputPresent.outDetails(mId);

        isTrue = false;

        ArrayList<String> mPic = getActivity().getIntent().getStringArrayListExtra("pics");
        // Downloading happens off the UI thread because ImageService.getImage is called once per
        // path and the calls run in sequence.
        if (mPic!=null&&mPic.size()>0) {
            new Thread(new Runnable() {
                private Bitmap mImage;
                // Results collect in this thread-local list first. selectList is then changed only
                // on the UI thread, together with the adapter refresh.
                private final List<LocalMedia> mDownloaded = new ArrayList<>();

                @Override
                public void run() {
                    for (int i = 0; i < mPic.size(); i++) {

                        // The suffix test has no leading dot except for the bare "." case, so
                        // "photo.png" and a name like "xpng" both pass. Anything else goes to
                        // filePath.
                        if (mPic.get(i).endsWith("png") || mPic.get(i).endsWith("jpg") || mPic.get(i).endsWith("jpeg") ||
                                mPic.get(i).endsWith("gif") || mPic.get(i).endsWith("bmp") || mPic.get(i).endsWith(".")
                        ) {
                            mImage = ImageService.getImage("http://files.example/" + mPic.get(i));
                            String path;
                            // The folder is created before each save, so saveBitmap can write into
                            // Constant.PATH_IMG even on first use.
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                // The index is appended so that images saved within the same
                                // millisecond get distinct names: item 2 becomes "<millis>_2.jpg".
                                String filename = System.currentTimeMillis() + "_" + i + ".jpg";

                                //将图片保存到文件中
                                path = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, filename, mImage);

                                LocalMedia localMedia = new LocalMedia();
                                // The saved file path is stored as the cut path. The click handler
                                // falls back to the cut path when the compress path and the plain
                                // path are empty, so these entries can still be previewed.
                                localMedia.setCutPath(path);
                                localMedia.setPictureType("");
                                mDownloaded.add(localMedia);


                            }
                        } else {
                            filePath.add(mPic.get(i));
                        }
                    }

                    // The fragment may have been detached while downloading. Without an activity
                    // there is no UI thread to post to, so the results are dropped.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            selectList.addAll(mDownloaded);
                            mAdapter.setSelect(selectList);
                        }
                    });
                }
            }).start();
        }



        mAdapter.setOnItemClickListener(new PhotoAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                // The path is chosen in order: compress path, then path, then cut path. Server
                // images and downloaded images only set the cut path.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = "";
                    ArrayList<String> list = new ArrayList<String>();
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();

                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    } else if (!TextUtils.isEmpty(media.getCutPath())) {
                        pictureType = media.getCutPath();
                    }
                    // Archives cannot be previewed, so a toast tells the user to view them on a PC
                    // and no activity starts.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {  for (int i = 0; i < selectList.size(); i++) {
                        if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                            list.add(selectList.get(i).getCompressPath());
                        } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                            list.add(selectList.get(i).getPath());
                        } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                            list.add(selectList.get(i).getCutPath());
                        }
                    }
                        Intent intent = new Intent(getContext(), PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", list);
                        intent.putExtra("position", position);
                        // If no activity resolves the intent, the exception is swallowed and the
                        // tap does nothing.
                        try {

//显示调用
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }

                }

            }

            @Override
            public void onDelete(int position, View v) {
                // Removes the photo only from the local list and grid. No server request is made
                // here.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_output_details;
    }

    @Override
    public void initViews() {
        mTv_reserve = (TextView) $(R.id.tv_reserve);
        mTv_loading_date = (TextView) $(R.id.tv_loading_date);
        mTv_contact = (TextView) $(R.id.tv_contact);
        mTv_telephone = (TextView) $(R.id.tv_telephone);
        mTv_depot_name = (TextView) $(R.id.tv_depot_name);//操作人
        mTv_platform = (TextView) $(R.id.tv_platform);
        mCreate_name = (TextView) $(R.id.create_name);
        mTv_create_time = (TextView) $(R.id.tv_create_time);
        mEt_remark = (EditText) $(R.id.et_remark);


        mRv_repertoire = (RecyclerView) $(R.id.rv_repertoire);
        mPhotos = (GridView) $(R.id.photos);

        // The adapter wraps selectList directly, so later setSelect calls pass the same list back.
        mAdapter = new PhotoAdapter1(selectList);
        mPhotos = (GridView) $(R.id.photos);
        mPhotos.setAdapter(mAdapter);
        mTv_borrow = (TextView) $(R.id.tv_borrow);
        mTouching = (TextView) $(R.id.touching);

        mBt_delete = (Button) $(R.id.bt_delete);
        mBk_name = (TextView) $(R.id.bk_name);
        mTv_lading_bill = (TextView) $(R.id.tv_lading_bill);
        mTv_yy = (TextView) $(R.id.tv_yy);
        mTv_yx = (TextView) $(R.id.tv_yx);


        mTv_z_js = (TextView) $(R.id.tv_z_js);
        mTv_z_tj = (TextView) $(R.id.tv_z_tj);
        mTv_z_zl = (TextView) $(R.id.tv_z_zl);
        mTv_money = (TextView) $(R.id.tv_money);

        mTv_zt = (TextView) $(R.id.tv_zt);
        // Only the confirm button is wired to onClick; the other views are display-only.
        mBt_delete.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_delete:
                // The dialog asks the user to confirm the dispatch. The request is sent only from
                // the listener's onSelect, so cancelling sends nothing.
                CustomShowDialog.showDialogue(getActivity(), "是否确认出库 ??", "", "确认", "取消", true);
                CustomShowDialog.setOnSelectListener(new CustomShowDialog.OnSelectListener() {
                    @Override
                    public void onSelect() {

//详情出库状态
                        mOutputPresent.outstatus(mId);

                    }
                });
                break;
        }
    }

    @Override
    public void success(Object... obj) {

        // obj[0] is the request tag and obj[1] the parsed reply: 0 is the details reply, 1 is the
        // status-change reply.
        switch ((int) obj[0]) {
            // 详情
            case 0:
                mNewoutputdetailsbean = (NewOutputDetailsBean) obj[1];

                NewOutputDetailsBean.DataBean mData = mNewoutputdetailsbean.getData();

                mBk_name.setText(mData.getOutsubscribe().getCustomer_name());
                mTv_lading_bill.setText("提单号 :" + mData.getLading_bill());
                mTv_yy.setText("预约单号 :" + mData.getOutsubscribe().getReserve_id());
                mTv_yx.setText(mData.getOutsubscribe().getStatus_str());
                mTv_reserve.setText(mData.getEntry_number());//入库
                mTv_loading_date.setText(mData.getContainer_no());//入柜
                mTv_contact.setText(mData.getEnter_car());//车
                mTv_telephone.setText(mData.getDepot().getDepot_name());//仓库
                mTv_depot_name.setText(mData.getMasters().getU_truename());//操作人
                mTv_zt.setText(mData.getStatus_str());
                mTv_platform.setText(mData.getBill_date());
                // The confirm button shows only when the order status is "0". Any other status
                // hides it.
                if ("0".equals(mData.getStatus())) {
                    mBt_delete.setVisibility(View.VISIBLE);
                } else {
                    mBt_delete.setVisibility(View.GONE);
                }
                mCreate_name.setText(mData.getOutsubscribe().getContainer_str());
                mTv_create_time.setText(mData.getCreate_time());
                // A temporaries id of "0" shows "否" (no). Any other value shows "是" (yes).
                if (mData.getTemporaries_id().equals("0")) {
                    mTv_borrow.setText("否");
                } else {
                    mTv_borrow.setText("是");
                }
                mTouching.setText(mData.getCreate_name());
                mEt_remark.setText(mData.getRemark());
                // The totals are shown with their units appended, so a total volume of 1.5 reads
                // "1.5m³".
                mTv_z_js.setText(mData.getTotal_num() + "件");
                mTv_z_tj.setText(mData.getTotal_volume() + "m³");
                mTv_z_zl.setText(mData.getTotal_weight() + "KG");
                mTv_money.setText("￥" + mData.getTotal_amount());
                String image = mData.getImage();

                // An empty image field means no photos. Otherwise the names are separated by "|":
                // "a.jpg|b.png" adds two entries, each with the server prefix as its cut path.
                if (!"".equals(image)) {

                    String[] split = stringToArray(image, "\\|");

                    for (int i = 0; i < split.length; i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCutPath("http://files.example/" + split[i]);
                        localMedia.setPictureType("");
                        selectList.add(localMedia);
                        mAdapter.setSelect(selectList);

                    }

                }
                // Each cargo row becomes one PutProductDetailsItem built from seven fields,
                // including supplier name and inventory creation time. These fields are read
                // through nested beans.
                List<NewOutputDetailsBean.DataBean.OutCargoBean> out_cargo = mData.getOut_cargo();
                List<MultiItemEntity> list = new ArrayList<>();
                for (int i = 0; i < out_cargo.size(); i++) {
                    String image1 = out_cargo.get(i).getImage();
                    String name = out_cargo.get(i).getName();
                    String number = out_cargo.get(i).getNumber();
                    String cus_full_name = out_cargo.get(i).getSupplier().getCus_full_name();
                    String create_time = out_cargo.get(i).getInventories().getCreate_time();
                    String status = out_cargo.get(i).getType();
                    String out_nu = out_cargo.get(i).getInventor_id();

                    list.add(new PutProductDetailsItem(image1, name, number, cus_full_name, create_time, status,out_nu));
                }
                mAdapter1 = new OutDetailsProductAdapter(list);
                // The grid has three spans. Rows whose view type is 3 take one span, so three fit
                // per line; every other type fills the whole row. For example, a header followed
                // by five type-3 rows lays out as 1 + 3 + 2 lines.
                final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        boolean b = mAdapter1.getItemViewType(position) == 3;
                        return b ? 1 : manager.getSpanCount();
                    }
                });
                mRv_repertoire.setAdapter(mAdapter1);
                mRv_repertoire.setLayoutManager(manager);

                break;

            // 出库
            case 1:
                BaseBean data = (BaseBean) obj[1];
                // On "200" the server message is shown and the confirm button is hidden, so the
                // same order cannot be confirmed twice from this screen. "401" shows only the
                // message, and other codes show nothing.
                if (data.getCode().equals("200")) {
                    ToastUtil.showToast(data.getMsg());
                    mBt_delete.setVisibility(View.GONE);
                } else if (data.getCode().equals("401")) {
                    ToastUtil.showToast(data.getMsg());
                }
                break;
        }

    }

    @Override
    public void error(Object... obj) {

    }


    /**
     * sign is a regular expression for String.split, so callers escape "|" as "\\|". Otherwise "|"
     * would match the empty string and split between every character.
     */
    private static String[] stringToArray(String sourceString, String sign) {
        String[] array = sourceString.split(sign);
        return array;
    }
}
