/*
 * Holds process-wide chat state in one eagerly created instance: the Application, the database
 * DAOs, the logged-in user and a few flags set by callers. init must run first. It loads
 * Preferences, opens the database, configures image loading for the nine-grid view, the zoom
 * preview and the picker, starts the socket service when the app is in the foreground, and then
 * loads friend remarks. Remark names are cached in a nested in-memory map keyed by login user id.
 * loadChatUserRemark fills that map from local rows and then merges a server list, and
 * updateChatUserRemarkName writes each change to the map and to the chat and message tables.
 * sendPushToken reports a push registration event signed with an MD5 digest.
 */
package com.veldador.chatapp;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.ninegrid.NineGridView;
import com.previewlibrary.ZoomMediaLoader;
import com.veldador.chatapp.bean.FriendRemarksResponse;
import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.database.ChatUser;
import com.veldador.chatapp.database.ChatUserRemark;
import com.veldador.chatapp.database.MessageItemEntry;
import com.veldador.chatapp.database.MyOpenHelper;
import com.veldador.chatapp.gen.ChatItemEntryDao;
import com.veldador.chatapp.gen.ChatUserRemarkDao;
import com.veldador.chatapp.gen.DaoMaster;
import com.veldador.chatapp.gen.DaoSession;
import com.veldador.chatapp.gen.MessageItemEntryDao;
import com.veldador.chatapp.utils.BackgroundTasks;
import com.veldador.chatapp.utils.FileUtils;
import com.veldador.chatapp.utils.MD5;
import com.veldador.chatapp.utils.MyWxImagePickerLoader;
import com.veldador.chatapp.utils.MyZoomImageLoader;
import com.veldador.chatapp.utils.NotificationUtils;
import com.veldador.chatapp.utils.Preferences;
import com.veldador.chatapp.utils.StorageUtil;
import com.veldador.chatapp.view.face.FaceManager;
import com.veldador.chatapp.websocket.HttpManager;
import com.veldador.chatapp.websocket.SxWebSocketService;
import com.veldador.chatapp.websocket.SxWebSocketUtils;
import com.veldador.chatapp.websocket.WebAPI;

import java.util.List;
import java.util.Map;

public class ModuleApp {

    /**
     * Created when the class loads, so getInstance never returns null, but application, daoSession
     * and the DAOs stay null until init runs.
     */
    private static ModuleApp moduleApp = new ModuleApp();
    private Application application;
    private ChatUser loginUser;
    private DaoSession daoSession;
    private MessageItemEntryDao messageItemEntryDao;
    private ChatItemEntryDao chatItemEntryDao;
    private ChatUserRemarkDao chatUserRemarkDao;

    public static ModuleApp getInstance() {
        return moduleApp;
    }

    private ModuleApp() {
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Plain int flags that callers write and read through the setters and getters below. Nothing
     * inside this class reads them, and their starting values are 0 for chat and 1 for main.
     */
    private int isChatActivityExit = 0;
    private int isMainActivityExit = 1;
    /**
     * Another caller-owned flag, stored here and read back through getShouldRefresh. Nothing
     * inside this class reads it.
     */
    private boolean shouldRefresh = false;

    /**
     * The order matters here. Preferences must be ready before loadChatUserRemark asks
     * getLoginUser for the stored token. The DAOs need daoSession. Remark loading comes last
     * because it reads local rows through the open database.
     */
    public void init(Application application) {
        setApplication(application);
        Preferences.init(getApplication());
        //init database
        MyOpenHelper helper = new MyOpenHelper(application, "chatapp.db", null);
        // One writable session backs all three DAOs cached on the next lines. The lazy getters
        // below also fall back to this session.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        messageItemEntryDao = daoSession.getMessageItemEntryDao();
        chatItemEntryDao = daoSession.getChatItemEntryDao();
        chatUserRemarkDao = daoSession.getChatUserRemarkDao();
        FaceManager.loadFaceFiles();
        BackgroundTasks.initInstance();
        StorageUtil.init(getApplication(), null);
        FileUtils.initPath();
        // Registers a global loader, so every NineGridView in the app shows its images through
        // Glide with the options below.
        NineGridView.setImageLoader(new NineGridView.ImageLoader() {
            @Override
            public void onDisplayImage(Context context, ImageView imageView, String url) {
                // The placeholder and the error image are the same drawable. RGB_565 uses 2 bytes
                // per pixel instead of 4 for ARGB_8888, which halves bitmap memory but drops
                // alpha.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.shape_default_bg)
                        .error(R.drawable.shape_default_bg)
                        .dontAnimate()
                        .priority(Priority.HIGH)
                        .centerCrop()
                        .format(DecodeFormat.PREFER_RGB_565);
                // Glide is bound to the application context rather than the view's context, so
                // requests are not tied to an activity's lifecycle.
                Glide.with(ModuleApp.getInstance().getApplication())
                        .load(url)
                        .apply(options)
                        .into(imageView);
            }

            @Override
            public Bitmap getCacheImage(String url) {
                // Reports no cached bitmap for any url.
                return null;
            }
        });
        ZoomMediaLoader.getInstance().init(new MyZoomImageLoader());
        // The picker is a shared singleton configured once here, so every picker screen inherits
        // these settings. For example, the crop frame is 800x800 pixels while the saved file is
        // 1000x1000.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new MyWxImagePickerLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //是否显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(9);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                     //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                     //保存文件的高度。单位像素

        // Called only for its effect on the message notification channel. The returned value is
        // discarded.
        NotificationUtils.getMessageChannel(application);

        // Starts the service only while the app is in the foreground; see startWebSocketService.
        startWebSocketService(application);
        //获取好友备注列表
        loadChatUserRemark();
    }

    /**
     * Lazy getter: if the cached DAO is null it is re-fetched from the session. Before init runs,
     * daoSession is null and this returns null. The same pattern applies to the two getters below.
     */
    public MessageItemEntryDao getMessageItemEntryDao() {
        if (messageItemEntryDao == null && daoSession != null) {
            messageItemEntryDao = daoSession.getMessageItemEntryDao();
        }
        return messageItemEntryDao;
    }

    public ChatItemEntryDao getChatItemEntryDao() {
        if (chatItemEntryDao == null && daoSession != null) {
            chatItemEntryDao = daoSession.getChatItemEntryDao();
        }
        return chatItemEntryDao;
    }

    public ChatUserRemarkDao getChatUserRemarkDao() {
        if (chatUserRemarkDao == null && daoSession != null) {
            chatUserRemarkDao = daoSession.getChatUserRemarkDao();
        }
        return chatUserRemarkDao;
    }

    public void setLoginUser(ChatUser loginUser) {
        this.loginUser = loginUser;
    }

    /**
     * Rebuilds the user from Preferences when none was set and a token is stored. For example,
     * after a process restart with token "abc" saved, a new ChatUser is built from the stored id,
     * name, picture, token and ucenter id. With no token stored and no setLoginUser call, it
     * returns null. A user whose token is empty gets the stored token filled in.
     */
    public ChatUser getLoginUser() {
        String token = Preferences.getToken();
        if (this.loginUser == null && !TextUtils.isEmpty(token)) {
            loginUser = new ChatUser(Preferences.getUId(),
                    Preferences.getUName(), Preferences.getUPic(),
                    token, Preferences.getUcenterId());
        }
        if (loginUser != null && TextUtils.isEmpty(loginUser.getUserToken())) {
            loginUser.setUserToken(token);
        }
        return loginUser;
    }

    /**
     * Calling getLoginUser first fills the field when possible. When no user can be built, an
     * empty string is returned rather than null. The three accessors below follow the same rule.
     */
    public String getLoginUserId() {
        if (getLoginUser() == null)
            return "";
        return this.loginUser.getUserId();
    }

    public String getLoginUcenterId() {
        if (getLoginUser() == null)
            return "";
        return this.loginUser.getUcenterid();
    }

    public String getLoginUserToken() {
        if (getLoginUser() == null)
            return "";
        return this.loginUser.getUserToken();
    }

    public String getLoginUserWxCover() {
        if (getLoginUser() == null)
            return "";
        return this.loginUser.getWx_cover();
    }

    public void setIsChatActivityExit(int flag) {
        this.isChatActivityExit = flag;
    }

    public void setIsMainActivityExit(int flag) {
        this.isMainActivityExit = flag;
    }

    public int isChatActivityExit() {
        return isChatActivityExit;
    }

    public int isMainActivityExit() {
        return isMainActivityExit;
    }

    /**
     * 启动push service
     */
    public void startWebSocketService(Context context) {
        // The background check runs first, so an app in the background never starts the service
        // here. startService can throw IllegalStateException on newer Android versions when
        // background starts are not allowed; any exception is logged and swallowed.
        try {
            if (!isAppInBackground(context)) {
                Intent service = new Intent(context, SxWebSocketService.class);
                context.startService(service);
            }
        } catch (Exception e) {
            Log.e("service_error", e.getMessage());
        }
    }

    /**
     * 连接websocket
     */
    public void connectWebSocket() {
        // Failures are swallowed, so callers get no signal that connecting failed. The same holds
        // for closeWebSocket below.
        try {
            SxWebSocketUtils.getInstance().connect();
        } catch (Exception e) {
        }
    }

    /**
     * 断开websocket
     */
    public void closeWebSocket() {
        try {
            SxWebSocketUtils.getInstance().close();
        } catch (Exception e) {
        }
    }

    /**
     * Returns false as soon as this package is found in the foreground, and true otherwise. On SDK
     * 21 and later it scans running processes for one with foreground importance whose package
     * list holds this package name. On older versions it compares the package of the top running
     * task.
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT > 20) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String pkgName : appProcess.pkgList) {
                        if (pkgName.equals(context.getPackageName())) {
                            return false;
                        }
                    }
                }
            }
        } else {
            // Takes only the single most recent task and reads its top activity.
            ActivityManager.RunningTaskInfo info = am.getRunningTasks(1).get(0);
            if (info.topActivity.getPackageName().equals(context.getPackageName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 缓存好友备注信息
     */
    private Map<String, Map<String, String>> chatUserRemarks = new ArrayMap<>();

    /**
     * Does nothing without both a login user id and a token. Local rows fill the cache at once,
     * and the server list then arrives asynchronously and is merged into both the database and the
     * cache.
     */
    public static void loadChatUserRemark() {
        try {
            String userId = ModuleApp.getInstance().getLoginUserId();
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(ModuleApp.getInstance().getLoginUserToken())) {
                return;
            }
            Map<String, Map<String, String>> remarkdata = ModuleApp.getInstance().chatUserRemarks;
            //从本地取出信息
            List<ChatUserRemark> list = ChatUserRemark.loadBuUserId(userId);
            Map<String, String> remarkList = new ArrayMap<>();
            for (ChatUserRemark remark : list) {
                remarkList.put(remark.getAnotherId(), remark.getRemarkName());
                if (!TextUtils.isEmpty(remark.getErpUserId())) {
                    remarkList.put(remark.getERPUserIdKey(), remark.getRemarkName());
                }
            }
            // An empty local result leaves any existing cached map for this user in place. A
            // non-empty one replaces that map entirely.
            if (!remarkList.isEmpty()) {
                remarkdata.put(userId, remarkList);
            }
            //异步请求信息
            HttpManager.post().url(WebAPI.FRIENDCIRCLE_REMARK_LIST)
                    .addParams("user_id", userId)
                    .addParams("ucCenterId", ModuleApp.getInstance().getLoginUcenterId())
                    .execute(new HttpManager.ResponseCallback<FriendRemarksResponse>() {
                        @Override
                        public void onFail() {
                        }

                        @Override
                        public void onError(String message) {
                        }

                        @Override
                        public void onSuccess(FriendRemarksResponse response) {
                            try {
                                // A null or empty data list changes nothing.
                                if (response != null && response.getData() != null && response.getData().size() > 0) {
                                    String userId = ModuleApp.getInstance().getLoginUserId();
                                    // Local rows are re-read when the reply arrives, so matching
                                    // uses the database as it is at that moment.
                                    List<ChatUserRemark> list = ChatUserRemark.loadBuUserId(userId);
                                    for (FriendRemarksResponse.FriendRemarks remark : response.getData()) {
                                        // Blank remarks and the literal string "null" are skipped,
                                        // so they never overwrite a stored name.
                                        if (!TextUtils.isEmpty(remark.getRemark()) && !TextUtils.equals(remark.getRemark(), "null")) {
                                            boolean canUpdate = true;
                                            // Matches by friend id and stops at the first match.
                                            // An existing row is rewritten only when its name
                                            // differs, and in either case no new row is inserted.
                                            for (ChatUserRemark remarkobj : list) {
                                                if (TextUtils.equals(remarkobj.getAnotherId(), remark.getFriend_id())) {
                                                    canUpdate = false;
                                                    if (!TextUtils.equals(remarkobj.getRemarkName(), remark.getRemark())) {
                                                        remarkobj.setRemarkName(remark.getRemark());
                                                        remarkobj.updateToLocal();
                                                        updateChatUserRemarkName(userId,remark.getFriend_id(), remark.getRemark(), remark.getErp_user_id());
                                                    }
                                                    break;
                                                }
                                            }
                                            if (canUpdate) {
                                                // A friend with no local row gets a new row, owned
                                                // by the user id from the response rather than the
                                                // login id, and that same id keys the cache update.
                                                ChatUserRemark remarkobj = new ChatUserRemark(remark.getUser_id(),
                                                        remark.getFriend_id(), remark.getRemark());
                                                remarkobj.setUserCenterId(remark.getUserCenterId());
                                                remarkobj.setErpUserId(remark.getErp_user_id());
                                                remarkobj.updateToLocal();
                                                updateChatUserRemarkName(remark.getUser_id(), remark.getFriend_id(), remark.getRemark(), remark.getErp_user_id());
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Example: with anotherId "42" and isErpUser true, the lookup key becomes "erp_42". An empty
     * string is returned when there is no login user, no cached map, no matching key, or a blank
     * or "null" name.
     */
    public static String getChatUserRemarkName(String anotherId, boolean isErpUser) {
        String userId = ModuleApp.getInstance().getLoginUserId();
        if (!TextUtils.isEmpty(userId)) {
            Map<String, Map<String, String>> remarkdata = ModuleApp.getInstance().chatUserRemarks;
            if (remarkdata.containsKey(userId)) {
                Map<String, String> remarkList = remarkdata.get(userId);
                if (isErpUser) {
                    anotherId = "erp_" + anotherId;
                }
                if (remarkList.containsKey(anotherId)) {
                    String remarkName = remarkList.get(anotherId);
                    if (!TextUtils.isEmpty(remarkName) && !TextUtils.equals(remarkName, "null")) {
                        return remarkName;
                    }
                }
            }
        }
        return "";
    }

    /**
     * A null remark is stored as an empty string. The user's inner map is created if it is
     * missing. The name is written under both the friend id and the "erp_" key, and then the chat
     * table (by friend id) and the message table (by ERP id) are updated. Any exception is logged
     * under the "sql" tag.
     */
    public static void updateChatUserRemarkName(String userId, String anotherId, String remarkName, String erpUserId) {
        try {
            if (TextUtils.isEmpty(remarkName)) {
                remarkName = "";
            }
            Map<String, Map<String, String>> remarkdata = ModuleApp.getInstance().chatUserRemarks;
            Map<String, String> remarkList = new ArrayMap<>();
            if (remarkdata.containsKey(userId)) {
                remarkList = remarkdata.get(userId);
            }
            remarkList.put(anotherId, remarkName);
            remarkList.put("erp_" + erpUserId, remarkName);
            remarkdata.put(userId, remarkList);
            //更新chat表
            ChatItemEntry.updateRemarkName(userId, anotherId, remarkName);
            //更新message表
            MessageItemEntry.updateColumn(userId, erpUserId, new String[]{MessageItemEntryDao.Properties.RemarkName.columnName}, new String[]{remarkName});
        } catch (Exception e) {
            Log.e("sql", e.getMessage());
        }
    }

    /**
     * Falls back to the logged-in user when userId is empty. It returns silently when event or
     * userId is still empty, but the token itself is not checked and is sent as given.
     */
    public static void sendPushToken(String event, String userId, String token) {
        try {
            if (TextUtils.isEmpty(userId)) {
                userId = ModuleApp.getInstance().getLoginUserId();
            }
            if (TextUtils.isEmpty(event) || TextUtils.isEmpty(userId)) {
                return;
            }
            Long time = System.currentTimeMillis();
            // The signature is the MD5 of the app key, user id, token and current milliseconds,
            // joined with underscores and followed by a fixed suffix. The same time value is sent
            // as the time parameter.
            String sign = MD5.getStringMD5(String.format("%s_%s_%s_%d_SIGN_SECRET", ChatConfigs.IM_APPKEY, userId, token, time));
            HttpManager.post().url(String.format("%s/event_user_app", WebAPI.IM_SDK_HOST))
                    .addParams("app_event", event)
                    .addParams("uid", userId)
                    .addParams("registration_id", token)
                    .addParams("appkey", ChatConfigs.IM_APPKEY)
                    .addParams("time", String.valueOf(time))
                    .addParams("sign", sign)
                    .execute(new HttpManager.ResponseCallback<Object>() {
                        // All three callbacks only log under the "event_user_app" tag, and the
                        // result is not passed back to the caller.
                        @Override
                        public void onFail() {
                            Log.e("event_user_app", "onFail");
                        }

                        @Override
                        public void onError(String message) {
                            Log.e("event_user_app", message);
                        }

                        @Override
                        public void onSuccess(Object response) {
                            Log.e("event_user_app", response.toString());
                        }
                    });
        } catch (Exception e) {
        }
    }

    public void setShouldRefresh(boolean refresh) {
        this.shouldRefresh = refresh;
    }

    public boolean getShouldRefresh() {
        return shouldRefresh;
    }
}
