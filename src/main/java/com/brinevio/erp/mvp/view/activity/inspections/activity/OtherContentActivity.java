/*
 * Edits the "other" part of an inspection record: a requirement text, an explanation text and a
 * grid of video attachments. initDatas takes the id and op from the launching intent and requests
 * the detail. Result code 0 fills both texts and turns the pipe-separated video paths into
 * LocalMedia items, each carrying the fixed server prefix. A video picked through the system
 * chooser is uploaded if it is small enough, and result code 6 adds the returned path to the grid.
 * Saving joins the selectList paths without the prefix and sends them with both texts; result code
 * 3 closes the screen.
 */
package com.brinevio.erp.mvp.view.activity.inspections.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.view.activity.inspections.bean.HCDetailBean;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OtherContentActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Op and id from the launching intent; they are passed unchanged to the detail request.
     */
    private String mOp;
    private String mId;
    private RelativeLayout mRl_left;
    private TextView mRight_icon;
    private TextView mDescribe;

    private HCDetailBean hcDetailBean;
    /**
     * Record id taken from the loaded detail and sent with every save; it stays null until result
     * code 0 has arrived.
     */
    private String bcId;
    /**
     * Local path of the most recently chosen video, resolved from either a file URI or a content
     * URI.
     */
    private String path;

    /**
     * Items returned by PictureSelector for CHOOSE_REQUEST, handed to the adapter.
     */
    private List<LocalMedia> select;
    private EditText require;
    private EditText restsexplain;
    private ImageView takePhoto;
    private GridView photos;
    private PhotoAdapter mAdapter;
    private int mInt;
    FllScreenVideoView mVideoView;
    /**
     * Backs the grid (the adapter is built on it), and its paths are what a save sends.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectListChild = new ArrayList<>();
    private ArrayList<String> filePath=new ArrayList<>();
    /**
     * Collects the names returned with result code 6.
     */
    private ArrayList<String> nameList=new ArrayList<>();
    /**
     * requireS and restsexplainS hold the two texts as they were read at save time.
     */
    private String pic1,requireS,restsexplainS;
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_left:
                // Back asks whether to save. "Yes" starts the save and waits for result code 3 to
                // close the screen. "No" closes at once and discards edits.
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(OtherContentActivity.this);
                builder.setTitle("保存").setMessage("需要保存吗？");
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        showDialog(true);
                        requireS = require.getText().toString();
                        restsexplainS=restsexplain.getText().toString();
                        String file="";
                        for (int i=0;i<selectList.size();i++){
                            // Joins the paths with "|" after stripping the server prefix. The
                            // first item starts the string and later ones append a separator, so
                            // prefix+"a.mp4" and prefix+"b.mp4" become "a.mp4|b.mp4", the form
                            // case 0 splits. An empty list sends "".
                            file=file.equals("")?selectList.get(i).getPath().replace("http://server.example/",""):file+"|"+selectList.get(i).getPath().replace("http://server.example/","");
                        }
                        // Sends the record id, blank values in the six unused slots, the joined
                        // paths and both texts.
                        mInspectionsPresent.ysdetails(bcId, "", "","", "", "", "", file, requireS,restsexplainS);
                    }
                });
                builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder.show();
                break;
            // The save button runs the same save as the back dialog's "yes", without asking first.
            case R.id.right_icon:
                showDialog(true);
                requireS = require.getText().toString();
                restsexplainS=restsexplain.getText().toString();
                String file="";
                for (int i=0;i<selectList.size();i++){
                    file=file.equals("")?selectList.get(i).getPath().replace("http://server.example/",""):file+"|"+selectList.get(i).getPath().replace("http://server.example/","");
                }
                mInspectionsPresent.ysdetails(bcId, "", "","", "", "", "", file, requireS,restsexplainS);
                break;
            case R.id.takePhoto:
                // Asks any installed app to pick a video file. The result comes back under request
                // code 101, and a missing handler only produces a toast.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    startActivityForResult(Intent.createChooser(intent, "选择文件上传"), 101);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(this, "请安装一个文件管理器.",
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored for every request code.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case PictureConfig.CHOOSE_REQUEST:
                    select = PictureSelector.obtainMultipleResult(data);
                    mAdapter.addSelect(select);
                    break;
                case 101:
                    if (resultCode == RESULT_OK) {
                        try {
                            Uri uri = data.getData();
                            // geturi may swap a file URI for its MediaStore content URI; otherwise
                            // the data URI comes back unchanged.
                            uri = geturi(this, data);
                            File file;
                            // A URI string that starts with "file" is turned into a File through
                            // java.net.URI. Any other URI is resolved to a path through the
                            // MediaStore DATA column.
                            if (uri.toString().indexOf("file") == 0) {
                                URI fileuri = new URI(uri.toString());
                                file = new File(fileuri);
                                path = file.getPath();
                            } else {
                                path = getPath(uri);
                                file = new File(path);
                            }

                            if(file.exists()){
                                // Shows the file size in bytes before the limit check.
                                ToastUtil.showToast(file.length()+"");
                                // Upload only files up to 100 MB
                                if(file.length()<=104857600){
                                    // 104857600 is 100 × 1024 × 1024, so a 104857601-byte file is
                                    // skipped with no message beyond the size toast.
                                    RequestBody body=  RequestBody.create(MediaType.parse("multipart/from-data"), file);
                                        file.getName();
                                        // Uploads under the file's own name; the stored path comes
                                        // back through success.
                                        mInspectionsPresent.videouploads(file.getName(),body);
                                }
                            }
                        }catch(Exception ex){
                            ex.toString();
                            // Any read or resolve failure, including an empty cursor in getPath,
                            // ends here and shows a read-failure toast.
                            ToastUtil.showToast("文件读取失败");
                        }
                        catch(OutOfMemoryError ex){
                            ex.toString();
                            ToastUtil.showToast("文件读取失败");
                        }
                    }
                    break;

            }
        }
    }

    private String getPath(Uri uri) {
        String[] projection = { MediaStore.Images.Media.DATA };
        // Reads the DATA column of the first row the URI returns. The caller relies on at least
        // one row existing; otherwise the exception reaches its catch block.
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    // Maps a file:// image URI to its MediaStore content URI when one exists
    public static Uri geturi(Context ctx, Intent intent) {
        Uri uri =intent.getData();
        String type = intent.getType();
        // Only file URIs whose intent type contains "image/" are looked up; every other URI is
        // returned as given.
        if (uri.getScheme().equals("file")&&(type != null && type.contains("image/"))) {
            String path = uri.getEncodedPath();
            if (path != null) {
                // Decodes percent-escapes so the path can match the stored DATA values.
                path = Uri.decode(path);
                ContentResolver cr = ctx.getContentResolver();
                StringBuffer buff = new StringBuffer();
                // Builds the selection "(DATA=?)" and binds the path as the argument rather than
                // inserting it into the SQL.
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[] { MediaStore.Images.ImageColumns._ID },
                        buff.toString(), new String[] { path }, null);
                int index = 0;
                // Keeps the _ID of the last matching row. With no match, index stays 0 and the
                // original URI is kept.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                }
                cur.close();
                if (index != 0) {
                    Uri uri_temp = Uri
                            .parse("content://media/external/images/media/"
                                    + index);
                    if (uri_temp != null) {
                        uri = uri_temp;
                        Log.i("urishi",uri.toString());
                    }
                }
            }
        }
        return uri;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("其他");
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setOnClickListener(this);
        mRight_icon.setText("保存");
        require = (EditText) $(R.id.require);
        restsexplain = (EditText) $(R.id.restsexplain);
        takePhoto = (ImageView) $(R.id.takePhoto);
        photos = (GridView) $(R.id.photos);
        // The grid and the save both read selectList.
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        takePhoto.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Tapping an item plays it in VideoViewActivity, passing its full path under
                // "path".
                Intent intent = new Intent(OtherContentActivity.this, VideoViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("path",selectList.get(position).getPath());
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onDelete(int position, View v) {
                // Deleting removes the item from selectList, so it is left out of the next save.
                selectList.remove(position);
                mAdapter.setSelect(selectList);


            }
        });
    }

    @Override
    public void success(Object... object) {
        // object[0] is the result code that picks the case; object[1] carries that case's payload.
        int what = (int) object[0];
        switch (what) {
            case 0:
                hcDetailBean = (HCDetailBean) object[1];
                bcId = hcDetailBean.getData().getPlantdetail().getId();
                HCDetailBean.DataBean.PlantdetailBean plantdetailBean = hcDetailBean.getData().getPlantdetail();
                require.setText(plantdetailBean.getRequire());
                restsexplain.setText(plantdetailBean.getRestsexplain());
                if(plantdetailBean.getVideo()!=null&&!plantdetailBean.getVideo().equals("")){
                    // The "|" is escaped because split takes a regex, so "a.mp4|b.mp4" yields two
                    // items. A null or empty video field leaves the grid as it is.
                    String[] split = plantdetailBean.getVideo().split("\\|");
                    ArrayList<String> strings = new ArrayList<>();
                    for (int i=0;i<split.length;i++){
                        strings.add(split[i]);
                        LocalMedia localMedia = new LocalMedia();
                        // Each stored path gets the server prefix, which the save strips off
                        // again.
                        localMedia.setPath("http://server.example/"+split[i]);
                        localMedia.setPictureType("video");
                        selectList.add(localMedia);
                    }
                    mAdapter.setSelect(selectList);
                }
                break;
            case 3:
                // Result code 3 hides the progress dialog and closes the screen.
                showDialog(false);
                BaseBean result = (BaseBean) object[1];
                finish();
                break;

            case 6:
                // Result code 6 treats the payload's data as a stored path and adds it as one
                // video item.
                showDialog(false);
                BaseBean baseBean = (BaseBean) object[1];
                nameList.add(baseBean.getData());
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath("http://server.example/"+baseBean.getData());
                localMedia.setPictureType("video");
                List<LocalMedia> localMedias = new ArrayList<LocalMedia>();
                localMedias.add(localMedia);
                mAdapter.addSelect(localMedias);
                break;
        }
    }
    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mOp = intent.getStringExtra("op");
        // The detail request is sent before the permission check and does not wait for it.
        mInspectionsPresent.hcdetail(mOp,mId);
        // Runtime permission request
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Asks for READ_PHONE_STATE with request code 0 only when it is not yet granted.
            PermissionUtils.requestPermission(this,Manifest.permission.READ_PHONE_STATE ,0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_content;
    }

    @Override
    public void error(Object... object) {
    }
}
