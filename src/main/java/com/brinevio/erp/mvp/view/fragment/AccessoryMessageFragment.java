/*
 * Fills each grid from two sources and keeps each list in step with its adapter. Attachment names
 * from the host activity's intent are downloaded on background threads, saved as local JPEG files
 * and handed back through the grid view's post. Path strings from a reply with code 0 are appended
 * in success, after initDatas or loadData has issued the request with the stored cus_id. A tap
 * opens a full-screen preview of the tapped grid unless the entry is an archive, and delete only
 * drops the entry from its list.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.luck.picture.lib.entity.LocalMedia;
import com.brinevio.erp.Constant;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PhotoAdapter1;
import com.brinevio.erp.adapter.PhotoAdapter2;
import com.brinevio.erp.adapter.PhotoAdapter3;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.Bean.InfocusBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Three photo grids: main documents (photos_zj), contracts (photos_ht) and other files
 * (photos_qt). Each has its own LocalMedia list and adapter, filled from downloads of its extra
 * ("pics", "pics_ht", "pics_qt") and from the customer detail reply.
 */
public class AccessoryMessageFragment extends BaseFragment {


    /**
     * Adapter for the main-documents grid. It displays selectList and is refreshed through
     * setSelect after each change to that list.
     */
    private PhotoAdapter1 mAdapter;
    private PhotoAdapter2 mAdapter1;
    private PhotoAdapter3 mAdapter2;
    private GridView mPhotos_zj;
    private GridView mPhotos_ht;
    private GridView mPhotos_qt;
    /**
     * Backing lists for the three grids, in the order documents, contracts, other files. Download
     * results and success append to them, and only onDelete removes entries.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectList1 = new ArrayList<>();
    private List<LocalMedia> selectList2 = new ArrayList<>();
    /**
     * Last reply accepted by success.
     */
    private InfocusBean mCarthrougbean;
    /**
     * Hidden by success once the reply holds at least one attachment of any kind.
     */
    private RelativeLayout mRl_phone;
    /**
     * Intent names that fail the image-suffix test are collected here for documents, contracts and
     * other files in turn, instead of being downloaded.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    private ArrayList<String> filePath1 = new ArrayList<>();
    private ArrayList<String> filePath2 = new ArrayList<>();

    @Override
    public void initDatas() {
        super.initDatas();
        // Both this hook and loadData issue the same request, using the customer id kept in shared
        // preferences, or an empty string when none is stored.
        String cus_id = SharedPreferenceUtils.getStringData("cus_id", "");
        customerDetail.customerDetail(cus_id);

    }

    @Override
    protected void loadData() {
        super.loadData();
        String cus_id = SharedPreferenceUtils.getStringData("cus_id", "");
        // success appends to the lists rather than replacing them, so each accepted reply adds its
        // entries to whatever the lists already hold.
        customerDetail.customerDetail(cus_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_accessory_message;
    }


    @Override
    public void initViews() {

        mRl_phone = (RelativeLayout) $(R.id.rl_phone);
        //主要证件下载图片
        mPhotos_zj = (GridView) $(R.id.photos_zj);
        // Each adapter is bound to its list before any download starts, so later additions only
        // need setSelect to appear.
        mAdapter = new PhotoAdapter1(selectList);
        mPhotos_zj.setAdapter(mAdapter);

        //合同下载图片
        mPhotos_ht = (GridView) $(R.id.photos_ht);
        mAdapter1 = new PhotoAdapter2(selectList1);
        mPhotos_ht.setAdapter(mAdapter1);

        //其他文件下载图片
        mPhotos_qt = (GridView) $(R.id.photos_qt);
        mAdapter2 = new PhotoAdapter3(selectList2);
        mPhotos_qt.setAdapter(mAdapter2);


        //主要证件
        Intent intent = getActivity().getIntent();

        // A missing or empty extra skips this grid's download entirely.
        final ArrayList<String> mPic = intent.getStringArrayListExtra("pics");
        if (mPic != null && mPic.size() > 0) {
            // The network fetch and file writes run off the main thread. Results gather in a local
            // list so that selectList is not touched from this thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //下载图片并保存到本地，其他文件只记录路径
                    Bitmap mImage;
                    final List<LocalMedia> downloaded = new ArrayList<>();
                    for (int i = 0; i < mPic.size(); i++) {
                        // Only names ending in png, jpg, jpeg, gif, bmp or a bare dot are fetched
                        // as images. Any other name, such as a zip, is kept in filePath as given.
                        if (mPic.get(i).endsWith("png") || mPic.get(i).endsWith("jpg") || mPic.get(i).endsWith("jpeg") ||
                                mPic.get(i).endsWith("gif") || mPic.get(i).endsWith("bmp") || mPic.get(i).endsWith(".")) {
                            mImage = ImageService.getImage("http://erp.example/" + mPic.get(i));
                            File file = new File(Constant.PATH_IMG);
                            // The image directory is created on first use so that the save below
                            // has a place to write.
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // A failed fetch gives null and the entry is skipped, so the grid can
                            // hold fewer items than the intent list.
                            if (mImage != null) {
                                // 调用保存至本地的方法
                                String cutPath = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);

                                // Cut path and path both point at the saved copy, and the click
                                // handler reads path.
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(cutPath);
                                localMedia.setPath(cutPath);
                                localMedia.setPictureType("");
                                downloaded.add(localMedia);
                            }
                        } else {
                            filePath.add(mPic.get(i));
                        }
                    }

                    // post runs the merge on the UI thread, where adapter updates must happen.
                    // Downloaded items are appended to whatever the list holds at that moment, so
                    // whether they come before or after the reply's entries depends on which
                    // finishes first.
                    mPhotos_zj.post(new Runnable() {
                        @Override
                        public void run() {

                            selectList.addAll(downloaded);
                            mAdapter.setSelect(selectList);
                        }
                    });

                }
            }).start();

        }

        mAdapter.setOnItemClickListener(new PhotoAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Ignores clicks while the list is empty; otherwise position is taken to be inside
                // the list.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> mImageUrl = new ArrayList<>();
                    String pictureType = "";
                    // The tapped entry's name comes from its compress path if one is set,
                    // otherwise from its path. Entries built in this class set only cut path and
                    // path, so path is the one used.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    // Archives cannot be previewed, so the toast tells the user to view them on a
                    // PC instead.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {

                        // The preview receives every entry of this grid, not just the tapped one,
                        // and position marks where it starts. Entries with neither path set are
                        // left out.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                mImageUrl.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                mImageUrl.add(selectList.get(i).getPath());
                            }
                        }

                        Intent intent = new Intent(getActivity(), PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", mImageUrl);
                        intent.putExtra("position", position);
                        // If no activity can handle the intent, the exception is caught and the
                        // tap has no effect.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException it) {
                        }
                    }


                }

            }

            @Override
            public void onDelete(int position, View v) {
                // Removes the entry from the local list and refreshes the grid. Nothing here
                // deletes the saved file or contacts the server.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });

        //合同
        final ArrayList<String> mPic1 = intent.getStringArrayListExtra("pics_ht");
        if (mPic1 != null && mPic1.size() > 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //下载图片并保存到本地，其他文件只记录路径
                    Bitmap mImage;
                    final List<LocalMedia> downloaded = new ArrayList<>();
                    for (int i = 0; i < mPic1.size(); i++) {
                        // This suffix test has no jpeg case, so a name ending in jpeg is put in
                        // filePath1 instead of being downloaded.
                        if (mPic1.get(i).endsWith("png") || mPic1.get(i).endsWith("jpg") ||
                                mPic1.get(i).endsWith("gif") || mPic1.get(i).endsWith("bmp") || mPic1.get(i).endsWith(".")) {
                            mImage = ImageService.getImage("http://erp.example/" + mPic1.get(i));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                // 调用保存至本地的方法
                                String cutPath = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(cutPath);
                                localMedia.setPath(cutPath);
                                localMedia.setPictureType("");
                                downloaded.add(localMedia);
                            }
                        } else {
                            filePath1.add(mPic1.get(i));
                        }
                    }

                    // The merge is handed to the UI thread before selectList1 and its adapter are
                    // touched.
                    mPhotos_ht.post(new Runnable() {
                        @Override
                        public void run() {

                            selectList1.addAll(downloaded);
                            mAdapter1.setSelect(selectList1);
                        }
                    });

                }
            }).start();

        }

        // Same preview, archive and delete handling as the documents grid, applied to selectList1.
        mAdapter1.setOnItemClickListener(new PhotoAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList1.size() > 0) {
                    LocalMedia media = selectList1.get(position);
                    ArrayList<String> mImageUrl1 = new ArrayList<>();
                    String pictureType = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        for (int i = 0; i < selectList1.size(); i++) {
                            if (!TextUtils.isEmpty(selectList1.get(i).getCompressPath())) {
                                mImageUrl1.add(selectList1.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList1.get(i).getPath())) {
                                mImageUrl1.add(selectList1.get(i).getPath());
                            }
                        }
                        Intent intent = new Intent(getContext(), PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", mImageUrl1);
                        intent.putExtra("position", position);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException it) {
                        }
                    }

                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes the entry from the contract list only, then refreshes that grid.
                selectList1.remove(position);
                mAdapter1.setSelect(selectList1);
            }
        });
        //其他
        final ArrayList<String> mPic2 = intent.getStringArrayListExtra("pics_qt");
        if (mPic2 != null && mPic2.size() > 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //下载图片并保存到本地，其他文件只记录路径
                    Bitmap mImage;
                    final List<LocalMedia> downloaded = new ArrayList<>();
                    for (int i = 0; i < mPic2.size(); i++) {
                        // As in the contract grid, jpeg is not in the suffix list, so such names
                        // go to filePath2.
                        if (mPic2.get(i).endsWith("png") || mPic2.get(i).endsWith("jpg") ||
                                mPic2.get(i).endsWith("gif") || mPic2.get(i).endsWith("bmp") || mPic2.get(i).endsWith(".")) {
                            mImage = ImageService.getImage("http://erp.example/" + mPic2.get(i));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                // 调用保存至本地的方法
                                String cutPath = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(cutPath);
                                localMedia.setPath(cutPath);
                                localMedia.setPictureType("");
                                downloaded.add(localMedia);
                            }
                        } else {
                            filePath2.add(mPic2.get(i));
                        }
                    }

                    // Downloaded items join selectList2 on the UI thread, and then the adapter is
                    // refreshed.
                    mPhotos_qt.post(new Runnable() {
                        @Override
                        public void run() {
                            selectList2.addAll(downloaded);
                            mAdapter2.setSelect(selectList2);
                        }
                    });

                }
            }).start();
        }

        // Same preview, archive and delete handling as the other grids, applied to selectList2.
        mAdapter2.setOnItemClickListener(new PhotoAdapter3.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList2.size() > 0) {
                    LocalMedia media = selectList2.get(position);
                    ArrayList<String> mImageUrl2 = new ArrayList<>();
                    String pictureType = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        for (int i = 0; i < selectList2.size(); i++) {
                            if (!TextUtils.isEmpty(selectList2.get(i).getCompressPath())) {
                                mImageUrl2.add(selectList2.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList2.get(i).getPath())) {
                                mImageUrl2.add(selectList2.get(i).getPath());
                            }
                        }
                        Intent intent = new Intent(getActivity(), PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", mImageUrl2);
                        intent.putExtra("position", position);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException it) {
                        }
                    }

                }
            }

            @Override
            public void onDelete(int position, View v) {
                selectList2.remove(position);
                mAdapter2.setSelect(selectList2);
            }
        });


    }

    @Override
    public void success(Object... objects) {
        // Only a first element of 0 is handled, and the second element must then be an
        // InfocusBean. Any other code leaves the grids as they are.
        if ((int) objects[0] == 0) {
            mCarthrougbean = (InfocusBean) objects[1];
            InfocusBean.DataBean data = mCarthrougbean.getData();
            // The three lists feed the three grids in order. They are read without null checks, so
            // the reply must supply all three.
            List<String> cus_documents = data.getCus_documents();
            List<String> cus_contract = data.getCus_contract();
            List<String> cus_otherfile = data.getCus_otherfile();

            // The placeholder layout is hidden as soon as any category has an entry; it stays
            // visible only when all three lists are empty.
            if (cus_documents.size() != 0 || cus_contract.size() != 0 || cus_otherfile.size() != 0) {
                mRl_phone.setVisibility(View.GONE);
            }

            if (cus_documents.size() != 0) {
                for (int i = 0; i < cus_documents.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    // Reply entries are stored as given, with cut path and path both set to the
                    // string, and are not downloaded the way intent entries are.
                    localMedia.setCutPath(cus_documents.get(i));
                    localMedia.setPath(cus_documents.get(i));
                    localMedia.setPictureType("");
                    selectList.add(localMedia);
                    // setSelect runs after each append, so the grid is refreshed once per entry.
                    mAdapter.setSelect(selectList);
                }
            }

            if (cus_contract.size() != 0) {
                for (int i = 0; i < cus_contract.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCutPath(cus_contract.get(i));
                    localMedia.setPath(cus_contract.get(i));
                    localMedia.setPictureType("");
                    selectList1.add(localMedia);
                    mAdapter1.setSelect(selectList1);
                }
            }

            if (cus_otherfile.size() != 0) {
                for (int i = 0; i < cus_otherfile.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCutPath(cus_otherfile.get(i));
                    localMedia.setPath(cus_otherfile.get(i));
                    localMedia.setPictureType("");
                    selectList2.add(localMedia);
                    mAdapter2.setSelect(selectList2);
                }
            }
        }
    }

    /**
     * Failed replies are ignored, and the grids keep whatever the intent downloads produced.
     */
    @Override
    public void error(Object... objects) {

    }
}
