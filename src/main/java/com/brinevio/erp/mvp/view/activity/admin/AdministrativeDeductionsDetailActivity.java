/*
 * Shows one administrative deduction: score, detail, time, applicant, application date and
 * attached pictures. When the launching intent carries a non-empty "mId" extra, the record is
 * fetched through the presenter and filled in by success; otherwise each field is read straight
 * from intent extras. Picture names arrive as one '|'-separated string. Each name becomes a
 * LocalMedia whose cut path is a fixed host prefix plus the name, stored in selectList, which
 * backs the photo grid. Tapping a picture opens a full-screen viewer over all of them, except
 * archives, which only show a notice.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.ADDetailBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.MyGrideView;

import java.util.ArrayList;
import java.util.List;

public class AdministrativeDeductionsDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView mDescribe;
    private TextView mRight_icon;
    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private TextView score;
    private TextView detail;
    private TextView time;
    private TextView applyuname;
    private TextView applydate;
    private MyGrideView mPhotos;
    private PhotoAdapter mPhotoAdapter;
    /**
     * Backs the photo grid. The adapter is given this list, and later changes are pushed to it
     * with setSelect.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Record id from the intent; null or empty means the record's fields came with the intent
     * instead.
     */
    private String mId = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_administrative_deductions_detail;

    }

    @Override
    protected void initViews() {
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("行政扣款详情");
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRl_right.setVisibility(View.GONE);
        mRl_left.setOnClickListener(this);
        score = (TextView) $(R.id.score);
        detail = (TextView) $(R.id.detail);
        time = (TextView) $(R.id.time);
        applyuname = (TextView) $(R.id.applyuname);
        applydate = (TextView) $(R.id.applydate);

        mPhotos = (MyGrideView) $(R.id.photo);
        mPhotoAdapter = new PhotoAdapter(selectList);
        mPhotos.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards the get below when nothing is attached.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = "";
                    // The tapped item's type is judged from its compressed path, else its plain
                    // path. If both are empty, the name stays "" and the archive check below is
                    // false.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    // Names ending in rar or zip are treated as archives and only show a notice
                    // instead of opening the viewer.
                    boolean isRar = pictureType.endsWith("rar") || pictureType.endsWith("zip");
                    if (isRar) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        ArrayList<String> pictures = new ArrayList<>();
                        // Each item contributes its first non-empty path in the order compressed,
                        // plain, cut. Entries built by this activity set only the cut path, so
                        // they reach the viewer through the last branch. Items with no path at all
                        // are left out.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                pictures.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                pictures.add(selectList.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                                pictures.add(selectList.get(i).getCutPath());
                            }
                        }
                        //显示原图查看器
                        Intent intent = new Intent(AdministrativeDeductionsDetailActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", pictures);
                        // The viewer opens at the tapped index within the pictures list.
                        intent.putExtra("position", position);
                        // If no activity can handle the intent, the exception is caught and the
                        // tap does nothing.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                        }
                    }

                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes the item and pushes the shortened list back to the adapter so the grid
                // redraws without it.
                selectList.remove(position);
                mPhotoAdapter.setSelect(selectList);
            }
        });
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mId = getIntent().getStringExtra("mId");
        // A non-empty id means the record is loaded from the server; the intent's field extras are
        // used only when no id is given.
        if (mId != null && !mId.equals("")) {
            mActivityPresent.adminmoneys1(mId);
        } else {
            score.setText(getIntent().getStringExtra("score"));
            detail.setText(getIntent().getStringExtra("detail"));
            time.setText(getIntent().getStringExtra("time"));
            applyuname.setText(getIntent().getStringExtra("applyuname"));
            applydate.setText(getIntent().getStringExtra("applydate"));
            String pic = getIntent().getStringExtra("pic");
            if (pic != null && !pic.equals("")) {
                // split takes a regular expression in which a bare | means alternation, so it is
                // escaped. For example, "a.jpg|b.jpg" yields two names, each prefixed with the
                // host string below.
                String[] split = pic.split("\\|");
                String net1 = "http://portal.example/";
                for (int i = 0; i < split.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCutPath(net1 + split[i]);
                    localMedia.setPictureType("1");
                    selectList.add(localMedia);
                }
                // The grid is refreshed once, after all pictures have been appended.
                mPhotoAdapter.setSelect(selectList);
            }
        }

    }

    @Override
    public void success(Object... obj) {
        // Tag 0 is the detail response; other tags are ignored.
        int i = (int) obj[0];
        if (i == 0) {
            ADDetailBean bean = (ADDetailBean) obj[1];
            score.setText(bean.getData().getScore());
            detail.setText(bean.getData().getDetail());
            time.setText(bean.getData().getTime());
            applyuname.setText(bean.getData().getApplyuname());
            applydate.setText(bean.getData().getApplydate());

            // Uses the same conversion as initDatas: each '|'-separated name becomes a cut path
            // under the fixed host and is appended to selectList.
            String pic = bean.getData().getPic();
            if (pic != null && !pic.equals("")) {
                String[] split = pic.split("\\|");
                String net1 = "http://portal.example/";
                for (int j = 0; j < split.length; j++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCutPath(net1 + split[j]);
                    localMedia.setPictureType("1");
                    selectList.add(localMedia);
                }
                mPhotoAdapter.setSelect(selectList);
            }
        }
    }

    @Override
    public void error(Object... obj) {

    }


}
