// Stand-in for Matisse: the picture types a pick may offer.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * toString gives each constant's MIME name, the form MatisseActivity hands to the system picker.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/bmp"),
    WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }
}
