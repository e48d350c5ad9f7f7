// Stand-in for CheckVersionLib's com.allenliu.versionchecklib.FileHelper (not served by a registry):
// the folder update apks are downloaded into, created on demand, with a trailing slash.
package com.allenliu.versionchecklib;

import android.os.Environment;

import java.io.File;

public class FileHelper {
    public static String getDownloadApkCachePath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "versionchecklib");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
