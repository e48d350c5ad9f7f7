/*
 * Shared constants for the chat module: string keys, default recording limits, storage
 * directories, and numeric codes for message types, send states and conversation kinds. The
 * directory fields are built once, when the class is first loaded, from the external storage root
 * and the package name taken from ModuleApp. ModuleApp must therefore already hold its application
 * before any field here is first read.
 */
package com.veldador.chatapp;

import android.os.Environment;

import com.veldador.chatapp.websocket.WebAPI;

public class ChatConfigs {
        public final static String CAMERA_TYPE = "camera_type";
        public final static String CAMERA_IMAGE_PATH = "camera_image_path";
        public final static String CAMERA_VIDEO_PATH = "camera_video_path";
        public final static String IMAGE_DATA = "image_data";
        public final static String VIDEO_TIME = "video_time";
        public final static String IMAGE_WIDTH = "image_width";
        public final static String IMAGE_HEIGHT = "image_height";
        public final static String SELF_MESSAGE = "self_message";

        public final static int DEFAULT_AUDIO_RECORD_MAX_TIME = 60; //语音默认录制时间
        public final static int DEFAULT_VIDEO_RECORD_MAX_TIME = 15; //视频默认录制时间

        public static String SOFT_KEY_BOARD_HEIGHT = "soft_key_board_height";

        public static boolean IS_SHOW_UNREAD = false;

        public static String UI_PARAMS = "ilive_ui_params";

        public static final String IM_APPKEY = WebAPI.IM_CHAT_APPKEY;

        /**
         * Each later path is derived from this root, so they all share the same prefix.
         */
        public static String SD_CARD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
        /**
         * For example, a root of /storage/x and package a.b gives /storage/x/a.b, and RECORD_DIR
         * becomes /storage/x/a.b/record/.
         */
        public static String APP_DIR = SD_CARD_PATH + "/" + ModuleApp.getInstance().getApplication().getPackageName();
        public static String RECORD_DIR = APP_DIR + "/record/";
        public static String IMAGE_BASE_DIR = APP_DIR + "/image/";

        public static String IMAGE_DOWNLOAD_DIR = IMAGE_BASE_DIR + "download/";
        /**
         * This holds the same text as RECORD_DIR + "download/".
         */
        public static String RECORD_DOWNLOAD_DIR = APP_DIR + "/record/download/";
        /**
         * Unlike the other directories, this one has no trailing slash, so callers must add the
         * separator before a file name.
         */
        public static String MEDIA_DIR = APP_DIR + "/media";

        public final static String IMG_SITE_HTTP = "//img.example";

        public final static int MSG_TYPE_TEXT = 0;
        /**
         * Type codes share a number space with the status codes below; MSG_TYPE_TEXT and
         * MSG_STATUS_NORMAL are both 0.
         */
        public final static int MSG_TYPE_IMAGE = 0x20;
        public final static int MSG_TYPE_AUDIO = 0x30;
        public final static int MSG_TYPE_TIPS = 0x100;

        public final static int MSG_STATUS_NORMAL = 0;
        public final static int MSG_STATUS_SENDING = 0x1;
        public final static int MSG_STATUS_SEND_SUCCESS = 0x2;
        public final static int MSG_STATUS_SEND_FAIL = 0x3;
        /**
         * ChatProvider.updateMessageRevoked writes MSG_STATUS_REVOKE into both the status field
         * and the chat type field, so 0x113 can also appear as a type.
         */
        public final static int MSG_STATUS_READ = 0x111;
        public final static int MSG_STATUS_DELETE = 0x112;
        public final static int MSG_STATUS_REVOKE = 0x113;

        public final static int V2TIM_C2C = 1;    // 单聊
        public final static int V2TIM_GROUP = 2;    // 群聊
        public final static String GROUP_PRO = "group_";
    }
