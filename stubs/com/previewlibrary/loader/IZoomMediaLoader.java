// Stand-in for ZoomPreviewPicture: how the preview screens load a picture into a view.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

public interface IZoomMediaLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
