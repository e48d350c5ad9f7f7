// Stand-in for CheckVersionLib's com.allenliu.versionchecklib.VersionFileProvider (not served by a
// registry): the support FileProvider under its own name, so the app's apk URIs
// (authority <package>.versionProvider) can be declared apart from other providers.
package com.allenliu.versionchecklib;

import android.support.v4.content.FileProvider;

public class VersionFileProvider extends FileProvider {
}
