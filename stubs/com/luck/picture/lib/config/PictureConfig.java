// Stand-in for PictureSelector 2.x: request code and selection modes of the picture picker.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** The request code the callers pass to forResult and check in onActivityResult. */
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /** Result extra holding the chosen LocalMedia list. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
