package com.brinevio.erp;

/**
 * Shared constants.
 */
public class Constant {
    /**
     * Folder where images fetched from the server are saved (SaveImageToLocalFIle.saveBitmap) so
     * that they can be shown and uploaded again as local files.
     */
    public static final String PATH_IMG = ErpApp.getAbsolutePath() + "/image/";
}
