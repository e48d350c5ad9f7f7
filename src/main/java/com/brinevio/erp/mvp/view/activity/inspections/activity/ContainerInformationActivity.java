/*
 * Lets the user view and edit the loading photos and the seal video for one container record, then
 * save them in a single request. initDatas asks for location access, reads the id and op extras
 * and requests the details; success with code 0 fills six media lists from pipe-separated strings
 * in the plant detail. A photo button stores its section index in photoType, refreshes the address
 * and opens the camera or gallery. onActivityResult watermarks the picks and uploads them, and
 * success with code 2 appends the returned names to the list that photoType selects, so photoType
 * must stay unchanged until that reply arrives. Videos go through a system chooser and come back
 * through code 6. Save joins each list into a pipe string and sends the lot; code 1 closes the
 * screen.
 */
package com.brinevio.erp.mvp.view.activity.inspections.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.ContainerInformationAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.view.activity.inspections.bean.JZDetailBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.CommonUtil_p;
import com.brinevio.erp.utils.ImageUtil;
import com.brinevio.erp.utils.MyListView;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.Utility;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.MyGrideView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 集装箱详情-装货信息
 */

public class ContainerInformationActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Title bar views: the left area closes the screen and the right text starts the save in
     * onClick.
     */
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView mRight_icon;

    /**
     * Lists the photo explanation entries from the loaded details; it gets an adapter only when
     * success receives code 0.
     */
    private MyListView myListView;
    /**
     * Each of the six sections has a button, a grid and an adapter, numbered 0 to 5: empty
     * cabinet, half-closed, stuffing, full without the door closed, full with the door closed, and
     * the seal video.
     */
    private ImageView takePhoto;
    private MyGrideView photos;
    private PhotoAdapter mAdapter;
    private ImageView takePhoto1;
    private MyGrideView photos1;
    private PhotoAdapter mAdapter1;
    private ImageView takePhoto2;
    private MyGrideView photos2;
    private PhotoAdapter mAdapter2;
    private ImageView takePhoto3;
    private MyGrideView photos3;
    private PhotoAdapter mAdapter3;
    private ImageView takePhoto4;
    private MyGrideView photos4;
    private PhotoAdapter mAdapter4;
    private ImageView takePhoto5;
    private MyGrideView photos5;
    private PhotoAdapter mAdapter5;
    /**
     * Hold the raw picker result of the latest pick for sections 0 to 4; onActivityResult stores
     * it here and then passes it through applyWatermark before the upload call.
     */
    private List<LocalMedia> select;
    private List<LocalMedia> select1;
    private List<LocalMedia> select2;
    private List<LocalMedia> select3;
    private List<LocalMedia> select4;
    private List<LocalMedia> select5;

    /**
     * Remaining slots in a section, computed as 100 minus the adapter count on each button tap;
     * for example, 97 shown photos leave 3, and 0 or less blocks the pick with a toast.
     */
    private int mInt;
    private int mInt1;
    private int mInt2;
    private int mInt3;
    private int mInt4;
    private int mInt5;

    /**
     * Each adapter is built on its list, and after every change the code calls setSelect with the
     * same list. The save step reads these lists to build the strings it sends.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//空柜图片
    private List<LocalMedia> selectListChild = new ArrayList<>();
    private List<LocalMedia> selectList1 = new ArrayList<>();//半合柜图片
    private List<LocalMedia> selectListChild1 = new ArrayList<>();
    private List<LocalMedia> selectList2 = new ArrayList<>();//装柜图片
    private List<LocalMedia> selectListChild2 = new ArrayList<>();
    private List<LocalMedia> selectList3 = new ArrayList<>();//不关门满柜图片
    private List<LocalMedia> selectListChild3 = new ArrayList<>();
    private List<LocalMedia> selectList4 = new ArrayList<>();//关门满柜图片
    private List<LocalMedia> selectListChild4 = new ArrayList<>();
    private List<LocalMedia> selectList5 = new ArrayList<>();//施封视频
    private List<LocalMedia> selectListChild5 = new ArrayList<>();

    /**
     * Section index 0 to 4 set by the photo buttons before the picker opens; onActivityResult and
     * success with code 2 both read it to decide which list receives the results.
     */
    private int photoType = 0;
    private List<LocalMedia> selectListAll = new ArrayList<>();
    private String picString5 = "";//施封视频

    private ContainerInformationAdapter containerInformationAdapter;
    /**
     * Record id and operation read from the launching intent in initDatas and passed unchanged to
     * the detail request.
     */
    private String mId;
    private String mOp;
    /**
     * Address stored on the plant detail, or empty when that field is null; when it is not empty,
     * applyWatermark stamps it instead of the device address.
     */
    private String picaddress = "";
    /**
     * Replaced by the loaded photo explanation list and handed to the list adapter.
     */
    private List<JZDetailBean.DataBean.InformationBean.PhotoexplainBean> photoexplainBeanList = new ArrayList<>();
    /**
     * Collects the server names of uploaded videos, one per reply with code 6.
     */
    private ArrayList<String > nameList = new ArrayList<>();
    /**
     * Stays null until the detail reply arrives; the save step checks it and shows a wait toast
     * instead of sending while it is null.
     */
    private JZDetailBean jzDetailBean;
    private JZDetailBean.DataBean.PlantdetailBean plantdetailBean;

    /**
     * Rebuilt from scratch on every save: each holds that section's server paths joined by "|", or
     * "del" when the section has no usable entries.
     */
    private String cabinet_emptypic = "";//空柜照片
    private String halfclosed_cabinet_emptypic = "";//半合柜照片
    private String stuffingpic = "";//装柜照片
    private String noclosed_cabinet_fullpic = "";//不关门满柜照片
    private String closed_cabinet_fullpic = "";//关门满柜照片

    private List<String> addressList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // Layout inflated by the base activity for this screen.
        return R.layout.activity_container_information;
    }

    @Override
    protected void initViews() {
        // Title bar wiring: the back area calls finish in onClick, and the right text, labelled
        // 保存, runs the save branch.
        mRl_left = (RelativeLayout)$(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mDescribe = (TextView)$(R.id.describe);
        mDescribe.setText("装货信息");
        mRight_icon = (TextView)$(R.id.right_icon);
        mRight_icon.setText("保存");
        mRight_icon.setOnClickListener(this);

        // The list stays empty here; the adapter is attached only after the details load.
        myListView = (MyListView)$(R.id.list);

        takePhoto = (ImageView)$(R.id.takePhoto);
        photos = (MyGrideView)$(R.id.photos);
        // Section 0: the adapter shares selectList, and the camera button is handled in onClick.
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        takePhoto.setOnClickListener(this);
        // A tap on an archive entry shows a toast pointing to the PC client; any other tap opens
        // the preview screen on the tapped position.
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The size check keeps a tap on an empty grid from reaching get.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> strings = new ArrayList<>();
                    String path = "";
                    // The archive check looks only at the compressed path, then the plain path.
                    // Entries loaded from the server have only a cut path set, so path stays
                    // empty, the rar/zip test fails, and such entries always open the preview.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        path = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        path = media.getPath();
                    }
                    if (path.endsWith("rar") || path.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // Builds the preview list from every entry in the section, taking the
                        // compressed path first, then the plain path, then the cut path. An entry
                        // with none of the three is left out.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                strings.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                strings.add(selectList.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                                strings.add(selectList.get(i).getCutPath());
                            }
                        }
                        Intent intent = new Intent(ContainerInformationActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", strings);
                        intent.putExtra("position", position);
                        // If the preview screen cannot be started, the exception is swallowed and
                        // the tap has no effect.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // A delete removes the entry locally and refreshes the grid. The server learns of
                // it only at the next save, when the joined string leaves that entry out, or is
                // "del" if the section becomes empty.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });

        // Section 1 uses the same tap, preview and delete handling as section 0, on selectList1
        // and mAdapter1.
        takePhoto1 = (ImageView)$(R.id.takePhoto1);
        photos1 = (MyGrideView)$(R.id.photos1);
        mAdapter1 = new PhotoAdapter(selectList1);
        photos1.setAdapter(mAdapter1);
        takePhoto1.setOnClickListener(this);
        mAdapter1.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList1.size() > 0) {
                    LocalMedia media = selectList1.get(position);
                    ArrayList<String> strings = new ArrayList<>();
                    String path = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        path = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        path = media.getPath();
                    }
                    if (path.endsWith("rar") || path.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        for (int i = 0; i < selectList1.size(); i++) {
                            if (!TextUtils.isEmpty(selectList1.get(i).getCompressPath())) {
                                strings.add(selectList1.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList1.get(i).getPath())) {
                                strings.add(selectList1.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList1.get(i).getCutPath())) {
                                strings.add(selectList1.get(i).getCutPath());
                            }
                        }
                        Intent intent = new Intent(ContainerInformationActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", strings);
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
                selectList1.remove(position);
                mAdapter1.setSelect(selectList1);
            }
        });

        // Section 2 uses the same handling on selectList2 and mAdapter2.
        takePhoto2 = (ImageView)$(R.id.takePhoto2);
        photos2 = (MyGrideView)$(R.id.photos2);
        mAdapter2 = new PhotoAdapter(selectList2);
        photos2.setAdapter(mAdapter2);
        takePhoto2.setOnClickListener(this);
        mAdapter2.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList2.size() > 0) {
                    LocalMedia media = selectList2.get(position);
                    ArrayList<String> strings = new ArrayList<>();
                    String path = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        path = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        path = media.getPath();
                    }
                    if (path.endsWith("rar") || path.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        for (int i = 0; i < selectList2.size(); i++) {
                            if (!TextUtils.isEmpty(selectList2.get(i).getCompressPath())) {
                                strings.add(selectList2.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList2.get(i).getPath())) {
                                strings.add(selectList2.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList2.get(i).getCutPath())) {
                                strings.add(selectList2.get(i).getCutPath());
                            }
                        }
                        Intent intent = new Intent(ContainerInformationActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", strings);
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
                selectList2.remove(position);
                mAdapter2.setSelect(selectList2);
            }
        });

        // Section 3 uses the same handling on selectList3 and mAdapter3.
        takePhoto3 = (ImageView)$(R.id.takePhoto3);
        photos3 = (MyGrideView)$(R.id.photos3);
        mAdapter3 = new PhotoAdapter(selectList3);
        photos3.setAdapter(mAdapter3);
        takePhoto3.setOnClickListener(this);
        mAdapter3.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList3.size() > 0) {
                    LocalMedia media = selectList3.get(position);
                    ArrayList<String> strings = new ArrayList<>();
                    String path = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        path = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        path = media.getPath();
                    }
                    if (path.endsWith("rar") || path.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        for (int i = 0; i < selectList3.size(); i++) {
                            if (!TextUtils.isEmpty(selectList3.get(i).getCompressPath())) {
                                strings.add(selectList3.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList3.get(i).getPath())) {
                                strings.add(selectList3.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList3.get(i).getCutPath())) {
                                strings.add(selectList3.get(i).getCutPath());
                            }
                        }
                        Intent intent = new Intent(ContainerInformationActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", strings);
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
                selectList3.remove(position);
                mAdapter3.setSelect(selectList3);
            }
        });

        // Section 4 uses the same handling on selectList4 and mAdapter4.
        takePhoto4 = (ImageView)$(R.id.takePhoto4);
        photos4 = (MyGrideView)$(R.id.photos4);
        mAdapter4 = new PhotoAdapter(selectList4);
        photos4.setAdapter(mAdapter4);
        takePhoto4.setOnClickListener(this);
        mAdapter4.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList4.size() > 0) {
                    LocalMedia media = selectList4.get(position);
                    ArrayList<String> strings = new ArrayList<>();
                    String path = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        path = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        path = media.getPath();
                    }
                    if (path.endsWith("rar") || path.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        for (int i = 0; i < selectList4.size(); i++) {
                            if (!TextUtils.isEmpty(selectList4.get(i).getCompressPath())) {
                                strings.add(selectList4.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList4.get(i).getPath())) {
                                strings.add(selectList4.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList4.get(i).getCutPath())) {
                                strings.add(selectList4.get(i).getCutPath());
                            }
                        }
                        Intent intent = new Intent(ContainerInformationActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", strings);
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
                selectList4.remove(position);
                mAdapter4.setSelect(selectList4);
            }
        });

        // Section 5 holds videos: a tap plays the entry instead of opening the photo preview.
        takePhoto5 = (ImageView)$(R.id.takePhoto5);
        photos5 = (MyGrideView)$(R.id.photos5);
        mAdapter5 = new PhotoAdapter(selectList5);
        photos5.setAdapter(mAdapter5);
        takePhoto5.setOnClickListener(this);
        mAdapter5.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Passes only the plain path of the tapped entry. Entries loaded from lockvideo
                // and entries added after an upload both set that path.
                Intent intent = new Intent(ContainerInformationActivity.this, VideoViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("path", selectList5.get(position).getPath());
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onDelete(int position, View v) {
                // A delete removes the video from selectList5, which is the list the save step
                // joins into the video string.
                selectList5.remove(position);
                mAdapter5.setSelect(selectList5);
            }
        });
    }

    /*
    *   点击事件处理
    */
    Bitmap bitmap1;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // photoType has to be set before the picker opens, because the result handlers read it
            // later. The location() call refreshes address so the watermark can use it.
            case R.id.takePhoto:
                photoType = 0;
                location();
                // Sections 0 to 2 open the camera once the slot check passes.
                mInt = 100 - mAdapter.getCount();
                if(mInt <= 0){
                    ToastUtil.showToast("最多添加100张");
                }else{
                    PictureUtil.getInstance().fromCamera(this);
                }
                break;
            case R.id.takePhoto1:
                photoType = 1;
                location();
                mInt1 = 100 - mAdapter1.getCount();
                if(mInt1 <= 0){
                    ToastUtil.showToast("最多添加100张");
                }else{
                    PictureUtil.getInstance().fromCamera(this);
                }
                break;
            case R.id.takePhoto2:
                photoType = 2;
                location();
                mInt2 = 100 - mAdapter2.getCount();
                if(mInt2 <= 0){
                    ToastUtil.showToast("最多添加100张");
                }else{
                    PictureUtil.getInstance().fromCamera(this);
                }
                break;
            // Sections 3 and 4 open the gallery instead of the camera and pass the remaining slot
            // count as the selection limit.
            case R.id.takePhoto3:
                photoType = 3;
                location();
                mInt3 = 100 - mAdapter3.getCount();
                if(mInt3 <= 0){
                    ToastUtil.showToast("最多添加100张");
                }else{
                    PictureUtil.getInstance().fromGallery(this, mInt3);
                }
                break;
            case R.id.takePhoto4:
                photoType = 4;
                location();
                mInt4 = 100 - mAdapter4.getCount();
                if(mInt4 <= 0){
                    ToastUtil.showToast("最多添加100张");
                }else{
                    PictureUtil.getInstance().fromGallery(this, mInt4);
                }
                break;
            // The video button leaves photoType unchanged and opens a system chooser limited to
            // openable video content. The result returns with request code 101, and a missing file
            // manager only shows a toast.
            case R.id.takePhoto5:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                //设置类别，只显示相应类别的文件
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    startActivityForResult(Intent.createChooser(intent, "选择文件上传"), 101);
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(this, "请安装一个文件管理器.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.right_icon:
                // Clearing the five strings first keeps paths from an earlier save from piling up
                // in this one.
                cabinet_emptypic = "";
                halfclosed_cabinet_emptypic = "";
                stuffingpic = "";
                noclosed_cabinet_fullpic = "";
                closed_cabinet_fullpic = "";
                // Joins the non-null, non-empty cut paths with "|" after removing the server host
                // prefix. For example, cut paths "a.jpg" and the prefix followed by "b.jpg" give
                // "a.jpg|b.jpg".
                for (int i = 0; i < selectList.size(); i++) {
                    if(selectList.get(i).getCutPath() == null){

                    }else{
                        if(selectList.get(i).getCutPath().equals("")){

                        }else{
                            if(cabinet_emptypic.equals("")){
                                cabinet_emptypic = selectList.get(i).getCutPath().replace("http://erp.example/", "");
                            }else{
                                cabinet_emptypic = cabinet_emptypic + "|" + selectList.get(i).getCutPath().replace("http://erp.example/", "");
                            }
                        }
                    }
                }
                // A section with nothing to send is sent as "del" rather than an empty string.
                if(cabinet_emptypic.equals("")){
                    cabinet_emptypic = "del";
                }

                // The half-closed cabinet list is joined the same way into its own string.
                for (int i = 0; i < selectList1.size(); i++) {
                    if(selectList1.get(i).getCutPath() == null){

                    }else{
                        if(selectList1.get(i).getCutPath().equals("")){

                        }else{
                            if(halfclosed_cabinet_emptypic.equals("")){
                                halfclosed_cabinet_emptypic = selectList1.get(i).getCutPath().replace("http://erp.example/", "");
                            }else{
                                halfclosed_cabinet_emptypic = halfclosed_cabinet_emptypic + "|" + selectList1.get(i).getCutPath().replace("http://erp.example/", "");
                            }
                        }
                    }
                }
                if(halfclosed_cabinet_emptypic.equals("")){
                    halfclosed_cabinet_emptypic = "del";
                }

                // The stuffing list is joined the same way.
                for (int i = 0; i < selectList2.size(); i++) {
                    if(selectList2.get(i).getCutPath() == null){

                    }else{
                        if(selectList2.get(i).getCutPath().equals("")){

                        }else{
                            if(stuffingpic.equals("")){
                                stuffingpic = selectList2.get(i).getCutPath().replace("http://erp.example/", "");
                            }else{
                                stuffingpic = stuffingpic + "|" + selectList2.get(i).getCutPath().replace("http://erp.example/", "");
                            }
                        }
                    }
                }
                if(stuffingpic.equals("")){
                    stuffingpic = "del";
                }

                // The list for a full cabinet with the door not closed is joined the same way.
                for (int i = 0; i < selectList3.size(); i++) {
                    if(selectList3.get(i).getCutPath() == null){

                    }else{
                        if(selectList3.get(i).getCutPath().equals("")){

                        }else{
                            if(noclosed_cabinet_fullpic.equals("")){
                                noclosed_cabinet_fullpic = selectList3.get(i).getCutPath().replace("http://erp.example/", "");
                            }else{
                                noclosed_cabinet_fullpic = noclosed_cabinet_fullpic + "|" + selectList3.get(i).getCutPath().replace("http://erp.example/", "");
                            }
                        }
                    }
                }
                if(noclosed_cabinet_fullpic.equals("")){
                    noclosed_cabinet_fullpic = "del";
                }

                // The list for a full cabinet with the door closed is joined the same way.
                for (int i = 0; i < selectList4.size(); i++) {
                    if(selectList4.get(i).getCutPath() == null){

                    }else{
                        if(selectList4.get(i).getCutPath().equals("")){

                        }else{
                            if(closed_cabinet_fullpic.equals("")){
                                closed_cabinet_fullpic = selectList4.get(i).getCutPath().replace("http://erp.example/", "");
                            }else{
                                closed_cabinet_fullpic = closed_cabinet_fullpic + "|" + selectList4.get(i).getCutPath().replace("http://erp.example/", "");
                            }
                        }
                    }
                }
                if(closed_cabinet_fullpic.equals("")){
                    closed_cabinet_fullpic = "del";
                }

                // Videos are joined from their plain paths with the same prefix removal. There is
                // no null check and no "del" substitute, so an empty section sends an empty
                // string.
                String videoPaths = "";
                for (int i = 0; i < selectList5.size(); i++) {
                    if(videoPaths.equals("")){
                        videoPaths = selectList5.get(i).getPath().replace("http://erp.example/", "");
                    }else{
                        videoPaths = videoPaths + "|" + selectList5.get(i).getPath().replace("http://erp.example/", "");
                    }
                }
                // The break leaves the switch without sending, so the user can save again once the
                // details have arrived.
                if (jzDetailBean == null) {
                    ToastUtil.showToast("数据加载中，请稍后");
                    break;
                }
                // Sends the plant detail id, the five photo strings, the video string and the
                // current address in one request; a reply with code 1 closes the screen.
                mInspectionsPresent.jzdetails_containerInfor(jzDetailBean.getData().getPlantdetail().getId(), cabinet_emptypic, halfclosed_cabinet_emptypic, stuffingpic, noclosed_cabinet_fullpic, closed_cabinet_fullpic, videoPaths, address);
                break;
        }
    }

    /**
     * Local file path of the picked video, set by the request-code-101 branch.
     */
    String path;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            switch (requestCode){
                // Results from the picture selector. The dialog opened here is closed again in
                // success with code 2 or in error.
                case PictureConfig.CHOOSE_REQUEST:
                    showDialog(true);

                    // photoType chooses which select field receives the picks. Every section
                    // uploads its watermarked list with the same "a" tag.
                    switch (photoType) {
                        case 0:
                            select = PictureSelector.obtainMultipleResult(data);
                            mInspectionsPresent.upLoadType(applyWatermark(select), "a");
                            break;

                        case 1:
                            select1 = PictureSelector.obtainMultipleResult(data);
                            mInspectionsPresent.upLoadType(applyWatermark(select1), "a");
                            break;

                        case 2:
                            select2 = PictureSelector.obtainMultipleResult(data);
                            mInspectionsPresent.upLoadType(applyWatermark(select2), "a");
                            break;

                        case 3:
                            select3 = PictureSelector.obtainMultipleResult(data);
                            mInspectionsPresent.upLoadType(applyWatermark(select3), "a");
                            break;

                        case 4:
                            select4 = PictureSelector.obtainMultipleResult(data);
                            mInspectionsPresent.upLoadType(applyWatermark(select4), "a");
                            break;

                    }

                    break;

                // Video file branch: the returned URI is first passed through geturi, then
                // resolved to a File.
                case 101://视频文件
                    if (resultCode == RESULT_OK) {
                        try {
                            Uri uri = data.getData();
                            uri = geturi(this, data);
                            File masterFile = null;
                            // A file-scheme URI is converted through java.net.URI straight into a
                            // File. Any other URI is resolved through the media store DATA column
                            // in getPath.
                            if (uri.toString().indexOf("file") == 0) {
                                URI file_uri = new URI(uri.toString());
                                masterFile = new File(file_uri);
                                path = masterFile.getPath();
                            } else {
                                // Get a file path from the Uri
                                path = getPath(uri);
                                // Create a File from this Path
                                masterFile = new File(path);
                            }
                            // Only an existing file is handled. A size toast in bytes is shown
                            // first, and only files up to 100 × 1024 × 1024 = 104,857,600 bytes
                            // are uploaded; a larger file gets no further message.
                            if (masterFile.exists())
                            {
                                ToastUtil.showToast(masterFile.length()+"");
                                if(masterFile.length()<=1024*1024*100){

                                    String name = masterFile.getName();
                                    // The request body streams the whole file, and the file name
                                    // goes with it; the reply arrives in success with code 6.
                                    RequestBody fbody = RequestBody.create(MediaType.parse("multipart/from-data"),
                                            masterFile);

                                    mInspectionsPresent.videouploads(masterFile.getName(), fbody);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception or out-of-memory error while resolving or reading the
                            // file ends in the same read-failure toast.
                            String a = e + "";
                            ToastUtil.showToast("文件读取失败");
                        } catch (OutOfMemoryError e){
                            String a = e + "";
                            ToastUtil.showToast("文件读取失败");
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Resolves a content URI to a file path by reading the DATA column of the first row of a media
     * store query.
     */
    private String getPath(Uri uri) {
        String[] projection = { MediaStore.Video.Media.DATA };
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }



    /**
     * Only a file-scheme URI whose intent type contains "image/" is rewritten: its decoded path is
     * looked up in the external images table through a bound selection argument, and the URI is
     * swapped for a content URI built from the matching _ID. Every other URI comes back unchanged.
     */
    public static Uri geturi(Context context, Intent intent) {
        Uri uri = intent.getData();
        String type = intent.getType();
        if (uri.getScheme().equals("file") && (type != null && type.contains("image/"))) {
            String path = uri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                ContentResolver cr = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                // the path is passed as a selection argument, not spliced into the query
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[] { MediaStore.Images.ImageColumns._ID },
                        buff.toString(), new String[] { path }, null);
                // If several rows match, the loop keeps the _ID of the last one.
                int index = 0;
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getInt(cur
                            .getColumnIndex(MediaStore.Images.ImageColumns._ID));
                }
                cur.close();
                // An id of 0 is treated as no match, so the original URI is kept; for example, a
                // match with _ID 42 yields a content URI ending in 42.
                if (index == 0) {
                    //do nothing
                } else {
                    Uri uri_temp = Uri
                            .parse("content://media/external/images/media/"
                                    + index);
                    if (uri_temp != null) {
                        uri = uri_temp;
                        Log.i("urishi", uri.toString());
                    }
                }
            }
        }
        return uri;
    }

    @Override
    public void success(Object... objs) {
        int i = (int)objs[0];

        switch (i) {
            case 0:
                // Detail reply: it is stored first so the save guard passes, and a null picaddress
                // becomes an empty string so the watermark check can use equals safely.
                jzDetailBean = (JZDetailBean)objs[1];

                if(jzDetailBean.getData().getPlantdetail().getPicaddress() == null){
                    picaddress = "";
                }else{
                    picaddress = jzDetailBean.getData().getPlantdetail().getPicaddress();
                }

                // The height fix lets the list show all its rows while it sits inside the page's
                // scrolling layout.
                photoexplainBeanList = jzDetailBean.getData().getInformation().getPhotoexplain();
                containerInformationAdapter = new ContainerInformationAdapter(photoexplainBeanList, this);
                myListView.setAdapter(containerInformationAdapter);
                Utility.setListViewHeightBasedOnChildren(myListView);

                plantdetailBean = jzDetailBean.getData().getPlantdetail();

                // A null or empty field adds nothing. Otherwise the field is split on an escaped
                // pipe, because split takes a regex and a bare "|" would match between every
                // character.
                if(plantdetailBean.getCabinet_emptypic() == null || plantdetailBean.getCabinet_emptypic().equals("")){

                }else{
                    // Empty segments are skipped, so "a.jpg||b.jpg" gives two entries. Each entry
                    // stores its server path as the cut path, which the save loop reads back, and
                    // entries are appended to whatever the list already holds.
                    String[] strings = plantdetailBean.getCabinet_emptypic().split("\\|");
                    ArrayList arrayList = new ArrayList();

                    for(int j = 0; j < strings.length; j++) {
                        if(strings[j].equals("")){

                        }else{
                            arrayList.add(strings[j]);

                            LocalMedia media = new LocalMedia();
                            media.setCutPath(strings[j]);
                            media.setPictureType("");
                            selectList.add(media);
                        }
                    }
                    mAdapter.setSelect(selectList);
                }

                // The half-closed cabinet field fills selectList1 the same way.
                if(plantdetailBean.getHalfclosed_cabinet_emptypic() == null || plantdetailBean.getHalfclosed_cabinet_emptypic().equals("")){

                }else{
                    String[] strings = plantdetailBean.getHalfclosed_cabinet_emptypic().split("\\|");
                    ArrayList arrayList = new ArrayList();
                    for(int j = 0; j < strings.length; j++) {
                        if(strings[j].equals("")){

                        }else{
                            arrayList.add(strings[j]);

                            LocalMedia media = new LocalMedia();
                            media.setCutPath(strings[j]);
                            media.setPictureType("");
                            selectList1.add(media);
                        }
                    }
                    mAdapter1.setSelect(selectList1);
                }

                // The stuffing field fills selectList2 the same way.
                if(plantdetailBean.getStuffingpic() == null || plantdetailBean.getStuffingpic().equals("")){

                }else{
                    String[] strings = plantdetailBean.getStuffingpic().split("\\|");
                    ArrayList arrayList = new ArrayList();
                    for(int j = 0; j < strings.length; j++) {
                        if(strings[j].equals("")){

                        }else{
                            arrayList.add(strings[j]);

                            LocalMedia media = new LocalMedia();
                            media.setCutPath(strings[j]);
                            media.setPictureType("");
                            selectList2.add(media);
                        }
                    }
                    mAdapter2.setSelect(selectList2);
                }

                // The field for a full cabinet with the door not closed fills selectList3 the same
                // way.
                if(plantdetailBean.getNoclosed_cabinet_fullpic() == null || plantdetailBean.getNoclosed_cabinet_fullpic().equals("")){

                }else{
                    String[] strings = plantdetailBean.getNoclosed_cabinet_fullpic().split("\\|");
                    ArrayList arrayList = new ArrayList();
                    for(int j = 0; j < strings.length; j++) {
                        if(strings[j].equals("")){

                        }else{
                            arrayList.add(strings[j]);

                            LocalMedia media = new LocalMedia();
                            media.setCutPath(strings[j]);
                            media.setPictureType("");
                            selectList3.add(media);
                        }
                    }
                    mAdapter3.setSelect(selectList3);
                }

                // The field for a full cabinet with the door closed fills selectList4 the same
                // way.
                if(plantdetailBean.getClosed_cabinet_fullpic() == null || plantdetailBean.getClosed_cabinet_fullpic().equals("")){

                }else{
                    String[] strings = plantdetailBean.getClosed_cabinet_fullpic().split("\\|");
                    ArrayList arrayList = new ArrayList();
                    for(int j = 0; j < strings.length; j++) {
                        if(strings[j].equals("")){

                        }else{
                            arrayList.add(strings[j]);

                            LocalMedia media = new LocalMedia();
                            media.setCutPath(strings[j]);
                            media.setPictureType("");
                            selectList4.add(media);
                        }
                    }
                    mAdapter4.setSelect(selectList4);
                }

                // Video segments are stored as the plain path with type "video", because the save
                // loop and the tap handler for videos both read getPath.
                if(plantdetailBean.getLockvideo() == null || plantdetailBean.getLockvideo().equals("")){

                }else{
                    String[] strings = plantdetailBean.getLockvideo().split("\\|");
                    ArrayList arrayList = new ArrayList();
                    for(int j = 0; j < strings.length; j++) {
                        if(strings[j].equals("")){

                        }else{
                            arrayList.add(strings[j]);

                            LocalMedia media = new LocalMedia();
                            media.setPath(strings[j]);
                            media.setPictureType("video");
                            selectList5.add(media);
                        }
                    }
                    mAdapter5.setSelect(selectList5);
                }
                break;

            // Save reply: the screen closes without looking at the payload.
            case 1:
                BaseBean baseBean = (BaseBean) objs[1];
                finish();
                break;

            // Photo upload reply: the dialog closes, the picker's cache files are deleted, and
            // each returned name becomes a cut-path entry in the section that photoType selects.
            case 2:
                showDialog(false);
                PictureFileUtils.deleteCacheDirFile(this);

                List<String> nameL = (List<String>) objs[1];
                ArrayList arrayList = new ArrayList();
                for(int j = 0; j < nameL.size(); j++) {
                    arrayList.add(nameL.get(j));

                    LocalMedia media = new LocalMedia();
                    media.setCutPath(nameL.get(j));
                    media.setPictureType("");

                    switch (photoType) {
                        case 0:
                            selectList.add(media);
                            break;

                        case 1:
                            selectList1.add(media);
                            break;

                        case 2:
                            selectList2.add(media);
                            break;

                        case 3:
                            selectList3.add(media);
                            break;

                        case 4:
                            selectList4.add(media);
                            break;
                    }
                }

                // After all names are added, the grid of that same section is refreshed once.
                switch (photoType) {
                    case 0:
                        mAdapter.setSelect(selectList);
                        break;

                    case 1:
                        mAdapter1.setSelect(selectList1);
                        break;

                    case 2:
                        mAdapter2.setSelect(selectList2);
                        break;

                    case 3:
                        mAdapter3.setSelect(selectList3);
                        break;

                    case 4:
                        mAdapter4.setSelect(selectList4);
                        break;

                }
                break;

            // Video upload reply: the returned name is recorded, and an entry is added whose path
            // is the host prefix plus that name. The save loop strips the prefix off again.
            case 6:
                showDialog(false);
                BaseBean baseBean2 = (BaseBean)objs[1];
                nameList.add(baseBean2.getData());

                LocalMedia media = new LocalMedia();
                media.setPath("http://erp.example/" + baseBean2.getData());
                media.setPictureType("video");

                List<LocalMedia> mediaList = new ArrayList<>();
                mediaList.add(media);
                mAdapter5.addSelect(mediaList);
                break;
        }
    }

    @Override
    public void error(Object... objs) {
        showDialog(false);
        ToastUtil.showToast("请求失败");
    }

    @Override
    public void initDatas() {
        super.initDatas();

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermission(this, "android.permission.ACCESS_COARSE_LOCATION", 0);
        }
        location();

        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mOp = intent.getStringExtra("op");

        mInspectionsPresent.jzdetail(mOp, mId);
    }

    private String address = "";
    private MyLocationListener mLocationListener;
    /**
     * Fills address from the shared location client. With no last known fix, the listener is
     * registered only once and the client is started, so the address arrives later through the
     * callback.
     */
    public void location() {
        BDLocation locat = ErpApp.mLocationClient.getLastKnownLocation();

        if(locat == null) {
            if (mLocationListener == null) {
                mLocationListener = new MyLocationListener();
                ErpApp.mLocationClient.registerLocationListener(mLocationListener); // 注册监听函数
            }
            ErpApp.mLocationClient.start();// 开启定位
        } else {
            // With a fix but an empty address, the last address cached under "address_img" is
            // used; a non-empty address replaces that cache entry.
            if(locat.getAddrStr() == null || locat.getAddrStr().equals("")){
                address = SharedPreferenceUtils.getStringData("address_img", "");
            }else{
                address = locat.getAddrStr();
                SharedPreferenceUtils.setStringData("address_img", address);
            }
        }
    }

    // 实现反地址编码监听
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            address = location.getAddrStr();
            ToastUtil.showToast(address);
        }
    }

    String locationProvider;
    double lat;
    double lng;
    String addressStr = "no address \n";
    @Override
    protected void onPause() {
        super.onPause();
        ErpApp.mLocationClient.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationListener != null) {
            ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationListener = null;
        }
        ErpApp.mLocationClient.stop();
    }

    /**
     * Watermarks each picked image in place. It decodes the compressed file, stamps picaddress if
     * that is set and the device address otherwise, saves the new bitmap and replaces the
     * compressed path with the saved one. The same list is returned for upload.
     */
    private List<LocalMedia> applyWatermark(List<LocalMedia> selectmedia){
        for (int i = 0; i < selectmedia.size(); i++) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(selectmedia.get(i).getCompressPath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if(picaddress.equals("")) {
                // bitmap1 is a field, so it keeps the bitmap of the last image processed.
                bitmap1 = ImageUtil.createWatermark(bitmap, address);
            }else{
                bitmap1 = ImageUtil.createWatermark(bitmap, picaddress);
            }
            selectmedia.get(i).setCompressPath(CommonUtil_p.saveBitmap(this, bitmap1));
        }

        return selectmedia;
    }

    Bitmap remark;
}
