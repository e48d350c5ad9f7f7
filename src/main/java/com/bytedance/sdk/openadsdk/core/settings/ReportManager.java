/*
 * Fetches remote settings by posting a JSON description of the device, app and user to a settings
 * endpoint, then hands the reply to a SettingsStore. tryReport limits requests to one per ten
 * minutes and schedules run on a TaskExecutor. run builds the body, optionally encrypts it and
 * enqueues the POST; on success it unwraps an encrypted reply, records a signature check, applies
 * the data and triggers a refresh. In multi-process mode, a type-1 broadcast shares lastReportTime
 * across processes, and a type-2 broadcast after a successful reply makes other processes reload
 * their store.
 */
package com.bytedance.sdk.openadsdk.core.settings;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bytedance.JProtect;
import com.bytedance.sdk.component.base.core.KeyTable;
import com.bytedance.sdk.component.base.core.TextPool;
import com.bytedance.sdk.component.net.NetResponse;
import com.bytedance.sdk.component.net.callback.NetCallback;
import com.bytedance.sdk.component.net.request.NetRequest;
import com.bytedance.sdk.component.net.request.PostRequest;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.EncryptUtils;
import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.component.utils.HashUtils;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.AppContextHolder;
import com.bytedance.sdk.openadsdk.core.CustomControllerHolder;
import com.bytedance.sdk.openadsdk.core.GlobalConfigHolder;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.SdkManagerStore;
import com.bytedance.sdk.openadsdk.core.config.MessageTexts;
import com.bytedance.sdk.openadsdk.core.device.AppInfoUtils;
import com.bytedance.sdk.openadsdk.core.device.DeviceInfo;
import com.bytedance.sdk.openadsdk.core.device.StorageUtils;
import com.bytedance.sdk.openadsdk.core.identity.IdentityInfo;
import com.bytedance.sdk.openadsdk.core.model.ActionNames;
import com.bytedance.sdk.openadsdk.core.model.FieldNames;
import com.bytedance.sdk.openadsdk.core.model.PathNames;
import com.bytedance.sdk.openadsdk.core.network.NetClientHolder;
import com.bytedance.sdk.openadsdk.core.process.ProcessConfig;
import com.bytedance.sdk.openadsdk.core.refresh.RefreshManager;
import com.bytedance.sdk.openadsdk.core.security.sign.Signer;
import com.bytedance.sdk.openadsdk.extra.ExtraInfo;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Held as a per-process singleton, so the receiver registered in the constructor and the static
 * throttle state exist once per process.
 */
public class ReportManager extends NamedRunnable {

  /**
   * Volatile so that a thread which sees a non-null instance in the double-checked lookup also
   * sees its constructed fields.
   */
  @SuppressLint("StaticFieldLeak")
  private static volatile ReportManager instance = null;
  /**
   * Epoch milliseconds of the last accepted tryReport. It starts at 0 so the first call passes the
   * throttle, and SyncReceiver also sets it from other processes' broadcasts.
   */
  private final static AtomicLong lastReportTime = new AtomicLong(0);
  /**
   * Set on the first successful apply and never reset, so ExtraInfo.onSettingsFirstLoaded runs at
   * most once per process.
   */
  private static volatile boolean reported = false;

  /**
   * true-需要加密，false-不需要加密
   */
  private static boolean encryptEnabled = true;

  private final Context context;
  private final SettingsStore callback;

  /**
   * When encryptEnabled is true, the request carries the output of EncryptUtils.encrypt instead of
   * the plain body.
   */
  private JSONObject encode(JSONObject object) {
    return encryptEnabled ? EncryptUtils.encrypt(object) : object;
  }

  /**
   * A null callback falls back to the store from AppContextHolder. The receiver is registered only
   * in multi-process mode, with the broadcast permission and the custom controller's handler. A
   * failed registration is swallowed, which leaves this process without cross-process sync.
   */
  private ReportManager(SettingsStore callback) {
    super(PathNames.decode(""));
    this.callback = callback != null ? callback : AppContextHolder.getSettingsStore();
    this.context = AppContextHolder.getContext();
    if (ProcessConfig.isMultiProcess()) {
      try {
        IntentFilter filter = new IntentFilter(ActionNames.decode(""));
        context.registerReceiver(new SyncReceiver(), filter, StorageUtils.getBroadcastPermission(),
                CustomControllerHolder.getHandler());
      } catch (Throwable ignored) {
      }
    }
  }

  /**
   * The argument matters only on the first call; later calls return the existing instance and
   * ignore it.
   */
  public static ReportManager getInstance(SettingsStore callback) {
    if (instance == null) {
      synchronized (ReportManager.class) {
        if (instance == null) {
          instance = new ReportManager(callback);
        }
      }
    }
    return instance;
  }

  public static boolean isReported() {
    return reported;
  }

  /**
   * Both null and "" count as empty, and both tryReport and run skip all work in that case.
   */
  private boolean isUserIdEmpty() {
    return TextUtils.isEmpty(SdkManagerStore.getInstance().getUserId());
  }

  /**
   * Builds a flat JSON object of network, app, OS, SDK, identity and storage values. An exception
   * stops filling and returns whatever was put so far, so the body can be partial but is never
   * null.
   */
  @JProtect
  @Keep
  @NonNull
  private JSONObject buildRequestBody() {
    JSONObject body = new JSONObject();
    try {
      body.put(FieldNames.Codec.decode(""), DeviceInfo.getIpAddress(true));
      body.put(FieldNames.Codec.decode(""), AppInfoUtils.getAppInfo());
      body.put(FieldNames.Codec.decode(""), Build.MODEL);
      body.put(FieldNames.Codec.decode(""),
          NetworkUtils.getNetworkType(context));
      body.put(FieldNames.Codec.decode(""), 1);
      body.put(FieldNames.Codec.decode(""), 0);
      body.put(FieldNames.Codec.decode(""), Build.VERSION.SDK_INT);
      body.put(FieldNames.Codec.decode(""),
          String.valueOf(Build.VERSION.RELEASE));
      body.put(FieldNames.Codec.decode(""), SdkInfo.version);
      body.put(FieldNames.Codec.decode(""),
          FieldNames.Codec.decode(""));
      body.put(FieldNames.Codec.decode(""),
          SdkInfo.getVersionCode());
      body.put(FieldNames.Codec.decode(""),
          IdentityInfo.getId());
      body.put(FieldNames.Codec.decode(""), StorageUtils.getPackageName());
      boolean hasSdCard = StorageUtils.hasSdCard();
      // SD card presence is sent as 1 and absence as 2, not as a 0/1 flag.
      body.put(FieldNames.Codec.decode(""), hasSdCard ? 1 : 2);
      body.put(FieldNames.Codec.decode(""),
          StorageUtils.getRomInfo());
      body.put(FieldNames.Codec.decode(""), Build.MANUFACTURER);
      body.put(FieldNames.Codec.decode(""),
          SdkManagerStore.getInstance().getUserId());
      // The timestamp is in seconds; for example, 12345678 ms becomes 12345.
      final long ts = System.currentTimeMillis() / 1000;
      body.put(FieldNames.Codec.decode(""), ts);
      // The hashed source is userId + ts + SDK version, such as "u1" + "12345" + version. With a
      // null user id, the hash is taken of an empty string.
      String sign = "";
      if (SdkManagerStore.getInstance().getUserId() != null) {
        sign = SdkManagerStore.getInstance().getUserId().concat(String.valueOf(ts)).concat(SdkInfo.version);
      }
      body.put(FieldNames.Codec.decode(""), HashUtils.hash(sign));
      Logger.debug(FieldNames.Codec.decode(""),
          FieldNames.Codec.decode("")
              + StorageUtils.getRomInfo()
              + FieldNames.Codec.decode("")
              + Build.MANUFACTURER);
      body.put(FieldNames.Codec.decode(""), DeviceInfo.getDeviceId());
      body.put(FieldNames.Codec.decode(""),
          FieldNames.Codec.decode(""));
      body.put(FieldNames.Codec.decode(""),
          GlobalConfigHolder.getInstance().getStatus());
      // Extra device and app parameters are appended after the core fields, into the same object.
      ExtraInfo.appendDeviceParams(context, body);
      ExtraInfo.appendAppParams(context, body);
    } catch (Exception ignored) {
    }
    return body;
  }

  /**
   * Without a network, the store is reloaded and no request is made. With an empty user id, run
   * returns without reloading.
   */
  @Override
  public void run() {
    if (!NetworkUtils.isNetworkAvailable(context)) {
      try {
        callback.reload();
      } catch (Throwable ignored) {
      }
      return;
    }
    if (isUserIdEmpty()) {
      return;
    }
    JSONObject body = buildRequestBody();
    final PostRequest request = NetClientHolder.getInstance().getClient().newPostRequest();
    request.setUrl(StorageUtils.buildUrl(TextPool.decode("")));
    request.addHeader(KeyTable.Entries.decode(""), StorageUtils.getUserAgent());

    request.setJsonBody(encode(body).toString());

    // Every path through onResponse either applies the data and refreshes, or ends in reload plus
    // onRequestFailed; onFailure only takes the second path.
    request.enqueue(new NetCallback() {
      @Override
      public void onResponse(NetRequest call, NetResponse response) {
        // Success needs a non-null response, a success status and a non-empty body. Any other
        // response falls through to the failure handling below.
        if (response != null && response.isSuccess() && !TextUtils.isEmpty(response.getBody())) {
          JSONObject data = null;
          String originResponseText = null;
          try {
            // An unparseable body leaves data null, which is then handled like a failed request.
            data = new JSONObject(response.getBody());
          } catch (JSONException e) {
            e.printStackTrace();
          }
          if (data != null) {
            // A field equal to 3 marks an encrypted payload: another field is decrypted and, if it
            // parses, replaces data. If decryption gives an empty string or parsing fails, the
            // outer object is applied as it is.
            if (data.optInt(MessageTexts.decode(""), -1) == 3) {
              originResponseText = EncryptUtils.decrypt(data.optString(MessageTexts.decode("")));
              if (!TextUtils.isEmpty(originResponseText)) {
                try {
                  data = new JSONObject(originResponseText);
                } catch (Throwable t) {
                  Logger.error(MessageTexts.decode(""),
                      MessageTexts.decode(""), t);
                }
              }
            }
            // The signature result is only recorded; it never stops the data from being applied.
            try {
              final Map<String, String> headers = response.getHeaders();
              verify(originResponseText, headers);
            } catch (Throwable ignored) {
            }
            // reported is set only after apply returns. If apply throws, the flag stays false and
            // the first-load hook waits for a later success.
            try {
              callback.apply(data);
              if (!reported) {
                reported = true;
                ExtraInfo.onSettingsFirstLoaded();
              }
            } catch (Throwable ignored) {
            }
            // Refresh and the cross-process broadcast still run when apply threw, because that
            // exception is caught above.
            RefreshManager.getInstance().refresh();
            if (ProcessConfig.isMultiProcess()) {
              sendRefreshBroadcast();
            }
            return;
          }
        }
        // Reached for unusable responses: a null response, a failed status, an empty body or
        // unparseable JSON.
        try {
          callback.reload();
          AppContextHolder.getSettingsStore().onRequestFailed();
        } catch (Throwable ignored) {
        }
      }

      @Override
      public void onFailure(NetRequest call, IOException e) {
        try {
          callback.reload();
          AppContextHolder.getSettingsStore().onRequestFailed();
        } catch (Throwable ignored) {
        }
      }
    });
  }

  /**
   * Throttle example: with the last report at 1000000 ms, a call at 1500000 differs by 500000,
   * which is under 600000, so it is skipped; at 1700000 the difference is 700000 and it proceeds.
   */
  public void tryReport() {
    try {
      if (isUserIdEmpty()) {
        return;
      }
      long nowMs = System.currentTimeMillis();
      if (nowMs - lastReportTime.get() < 600000L) {
        return;
      }
      // The time is stored before scheduling, so a request that later fails still uses up the
      // ten-minute window.
      lastReportTime.set(nowMs);
      if (ProcessConfig.isMultiProcess()) {
        // Other processes adopt nowMs, so they share the same window instead of each sending its
        // own request.
        sendSyncBroadcast(nowMs);
      }
      TaskExecutor.execute(this, 10);
    } catch (Throwable t) {
      Logger.error(TextPool.decode(""),
          TextPool.decode(""), t);
    }
  }

  /**
   * Non-positive times are dropped, matching the receiver, which only accepts values above zero.
   * The intent is limited to this package and the broadcast permission.
   */
  public static void sendSyncBroadcast(long ms) {
    if (ms <= 0) {
      return;
    }
    if (AppContextHolder.getContext() == null) {
      return;
    }
    try {
      Intent intent = new Intent();
      intent.setPackage(StorageUtils.getPackageName());
      intent.setAction(ActionNames.decode(""));
      intent.putExtra(ActionNames.decode(""), 1);
      intent.putExtra(ActionNames.decode(""), ms);
      AppContextHolder.getContext().sendBroadcast(intent, StorageUtils.getBroadcastPermission());
    } catch (Throwable ignored) {
    }
  }

  /**
   * A type-2 intent carries no timestamp. Its required permission is built from the package name
   * plus a suffix rather than from getBroadcastPermission.
   */
  public static void sendRefreshBroadcast() {
    if (AppContextHolder.getContext() == null) {
      return;
    }
    try {
      Intent intent = new Intent();
      intent.setPackage(StorageUtils.getPackageName());
      intent.setAction(ActionNames.decode(""));
      intent.putExtra(ActionNames.decode(""), 2);
      AppContextHolder.getContext().sendBroadcast(intent,
          StorageUtils.getPackageName() + ActionNames.decode(""));
    } catch (Throwable ignored) {
    }
  }

  /**
   * 清理sp文件
   */
  public static void clearOldCache() {
    // On API 24 and later, the shared-preferences directory is taken under the data directory. On
    // older releases it is found two levels above a database path, which is the app data
    // directory. Any error, including a null context, is swallowed.
    try {
      Context context = AppContextHolder.getContext();
      File sharedPrefsDir;
      if (Build.VERSION.SDK_INT >= 24) {
        sharedPrefsDir = new File(context.getDataDir(),
            PathNames.decode(""));
      } else {
        File dbFile = context
            .getDatabasePath(KeyTable.Entries.decode(""));
        sharedPrefsDir = new File(dbFile.getParentFile().getParentFile(),
            KeyTable.Entries.decode(""));
      }
      File oldSpFile = new File(sharedPrefsDir,
          KeyTable.Entries.decode(""));
      if (oldSpFile.exists()) {
        if (oldSpFile.isFile()) {
          // The preferences name is the file name with a suffix removed, because both
          // deleteSharedPreferences and getSharedPreferences take names, not file names.
          final String spName = oldSpFile.getName()
              .replace(PathNames.decode(""), "");
          if (Build.VERSION.SDK_INT >= 24) {
            context.deleteSharedPreferences(spName);
          } else {
            SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
            // Clearing through the editor before deleting the file also empties the
            // SharedPreferences instance the framework caches for that name.
            sp.edit().clear().apply();
            FileUtils.delete(oldSpFile);
          }
        }
      }
    } catch (Throwable ignored) {
    }
  }

  /**
   * 校验签名信息
   */
  private void verify(String originResponseText, Map<String, String> headers) {
    // The result stays 1 unless the signature matches. A missing header makes Integer.valueOf or
    // Long.valueOf throw, which is caught and leaves 1. Only decrypted payloads are checked, so
    // plain replies always record 1.
    int result = 1;
    try {
      if (!TextUtils.isEmpty(originResponseText) && headers != null) {
        int requestTime = Integer.valueOf(headers.get(KeyTable.Entries.decode("")));
        long expireTimeMs = Long.valueOf(headers.get(KeyTable.Entries.decode("")));
        String sign = headers.get(KeyTable.Entries.decode(""));
        // The signed text is the decrypted body followed by both header numbers; for example, body
        // "{}" with 5 and 9 gives "{}59". The comparison ignores case.
        String signSource = originResponseText + requestTime + expireTimeMs;
        String hash = Signer.sign(signSource);
        if (hash != null && hash.equalsIgnoreCase(sign)) {
          // 签名一致时上报请求头中的数值，其余情况上报 1
          result = requestTime;
        }
      }
    } catch (Throwable ignored) {
    }
    VerifyStats.record(result);
  }

  /**
   * Type 1 adopts another process's report time so that this process's throttle counts from it;
   * type 2 reloads the settings store. A missing or unknown type is ignored.
   */
  private class SyncReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent == null) {
        return;
      }
      Logger.debug(FieldNames.Codec.decode(""),
          FieldNames.Codec.decode(""));
      int type = intent.getIntExtra(FieldNames.Codec.decode(""),
          -1);
      if (type == 1) {
        long ms = intent.getLongExtra(FieldNames.Codec.decode(""),
            -1);
        if (ms > 0) {
          lastReportTime.set(ms);
        }
      } else if (type == 2) {
        try {
          if (callback != null) {
            callback.reload();
          }
        } catch (Throwable ignored) {
        }
      }
    }

  }
}
