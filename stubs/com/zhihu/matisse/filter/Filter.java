// Stand-in for Matisse: a check every picked picture must pass.
package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

public abstract class Filter {
    /** null when the picture is accepted, otherwise the reason shown to the user. */
    public abstract String filter(Context context, Uri uri);
}
