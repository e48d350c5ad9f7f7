/*
 * Static image and file helpers that share no state. They save a Bitmap as PNG under
 * Constant.PATH_IMG and register it with the system gallery, check for an active network, and
 * convert between Base64 text, bitmaps, files and byte arrays. Every Base64 call uses Android's
 * DEFAULT flag, so encoded text includes line breaks.
 */
package com.brinevio.erp.Untils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.Constant;
import com.brinevio.erp.utils.SnackBarUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Base64Tool {

    public static Uri saveBitmapToFile(Context context,String pic_url , Bitmap bm, View view, boolean isLocal) {
        // The name is the part of the URL between the last '/' and the last '.', keeping the
        // slash. For example, ".../img/abc.jpg" gives "/abc", so the file is "/abc.png". The URL
        // must have a '.' after its last '/', or substring throws.
        String hz = pic_url.substring(pic_url.lastIndexOf("/"), pic_url.lastIndexOf("."));
        String PicName = hz + ".png";
        File dirfile = new File(Constant.PATH_IMG);
        if (!dirfile.exists()) {
            // mkdir creates only the last directory, so the parents of PATH_IMG must already
            // exist.
            dirfile.mkdir();
        }
        File myCaptureFile = new File(dirfile, PicName);
        Uri uri = Uri.fromFile(myCaptureFile);

        // With isLocal set and the file already present, its URI is returned at once. Nothing is
        // written, inserted into the gallery or broadcast.
        if(isLocal){
            if(myCaptureFile.exists()){
                return uri;
            }
        }
        try {
            FileOutputStream bos = new FileOutputStream(myCaptureFile);
            // PNG is lossless, so the quality value 90 does not change the output.
            if (bm.compress(Bitmap.CompressFormat.PNG, 90, bos)) {
                SnackBarUtil.showShort(view, "保存图片成功");
            } else {
                SnackBarUtil.showShort(view, "保存图片失败");
            }
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            SnackBarUtil.showShort(view, "保存图片失败");
        }
        // 其次把文件插入到系统图库
        try {
            // This step runs even when the save above failed. A missing file is only logged here.
            MediaStore.Images.Media.
                    insertImage(context.getContentResolver(),
                            myCaptureFile.getAbsolutePath(), PicName, null);
        } catch (FileNotFoundException e) {

            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast
                (new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        // The same file: URI is returned whether or not the save succeeded.
        return uri;
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager connectivityManager;
        connectivityManager = (ConnectivityManager) ErpApp.getContext().
                getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null result means no network is active. A non-null result shows only that a network is
        // active, not that it can reach any server.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null ? true : false;
    }

    /**
     * Bitmap转换为String
     */
    public static String bitmapToBase64NONseal(Bitmap bitmap) {
        // A null bitmap returns null without touching any stream.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG has no alpha channel, so transparent pixels lose their transparency.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing a ByteArrayOutputStream a second time has no effect.
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * 通过文件路径转化为base64
     */
    public static String imageToBase64(String imgFile) {

        // A null or empty path returns null. An IOException also returns null, because encode is
        // never assigned.
        if (TextUtils.isEmpty(imgFile)) {
            return null;
        }
        InputStream in = null;
        byte[] data = null;
        String encode = null;
        try {
            in = new FileInputStream(imgFile);
            // The buffer is sized from available() and filled with a single read call.
            data = new byte[in.available()];
            in.read(data);
            Log.i("Base64tool1", "" + in.toString());
            encode = Base64.encodeToString(data, Base64.DEFAULT);
            Log.i("Base64tool1", " " + encode.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return encode;
    }

    public static boolean base64ToFile(String base64, String outFileName) {
        byte[] decode = Base64.decode(base64, Base64.DEFAULT);
        for (int i = 0; i < decode.length; ++i) {
            if (decode[i] < 0)
                decode[i] += 256;
        }
        OutputStream out = null;
        try {
            // Any existing file at outFileName is overwritten. A path that can't be opened returns
            // false.
            out = new FileOutputStream(outFileName);
            out.write(decode);
            out.flush();
            out.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            // This close handles a failure in write or flush. On success the stream is already
            // closed inside the try.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            return false;
        }

    }


    /**
     * 根据文件地址转换为base64编码
     */
    @SuppressWarnings("resource")
    public static String encodeBase64File(String fileName) throws Exception {
        // Unlike imageToBase64, I/O errors propagate to the caller. The buffer size is
        // file.length() cast to int, so the file must fit in an int-sized array.
        File file = new File(fileName);
        FileInputStream inputFile = new FileInputStream(file);
        byte[] buffer = new byte[(int) file.length()];
        try {
            inputFile.read(buffer);
        } finally {
            inputFile.close();
        }
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }

    /**
     * The whole file is read into memory first, so the returned stream holds no open file handle.
     */
    public static ByteArrayInputStream getByteArrayInputStream(String subPath) {
        File file = new File(subPath);
        ByteArrayInputStream bis = new ByteArrayInputStream(getByetsFromFile(file));
        return bis;
    }

    public static byte[] getByetsFromFile(File file) {
        // Get the size of the file
        long length = file.length();

        // Create the byte array to hold the data
        byte[] bytes = new byte[(int) length];

        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        // Read in the bytes
        int offset = 0;
        // read may return fewer bytes than asked, so the loop keeps adding to offset until it
        // reaches the full length. A missing or empty file has length 0, which gives an empty
        // array without any read.
        while (offset != bytes.length) {
            try {
                offset += is.read(bytes, offset, bytes.length - offset);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return bytes;
    }
}
