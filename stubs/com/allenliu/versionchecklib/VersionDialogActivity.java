// Stand-in for CheckVersionLib's com.allenliu.versionchecklib.VersionDialogActivity (not served by a
// registry): the screen a failed-download notification opens; it says the download failed and closes.
// The message is the app's string versionchecklib_download_fail when it has one.
package com.allenliu.versionchecklib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class VersionDialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int id = getResources().getIdentifier("versionchecklib_download_fail", "string", getPackageName());
        new AlertDialog.Builder(this)
                .setMessage(id != 0 ? getString(id) : "Download failed")
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                })
                .show();
    }
}
