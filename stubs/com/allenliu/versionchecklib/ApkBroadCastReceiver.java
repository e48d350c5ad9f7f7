// Stand-in for CheckVersionLib's com.allenliu.versionchecklib.ApkBroadCastReceiver (not served by a
// registry). The app only sets where downloaded apks are kept; the stand-in keeps that folder here.
package com.allenliu.versionchecklib;

public class ApkBroadCastReceiver {
    /** Folder the app downloads update apks into. */
    public static String downloadApkPath;
}
