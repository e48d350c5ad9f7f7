/*
 * Collects device facts (network, signal, screen, battery, storage, locale and an identifier),
 * either by querying the system on each call or by reading static fields that broadcast receivers
 * and a phone-state listener keep current. registerScreenReceiver, registerPackageReceiver and
 * listenSignalStrength each set a volatile flag only after registering successfully, so later
 * calls do nothing and a failed attempt is retried on the next call. isScreenOn and
 * getSignalStrength read the state those listeners write. buildDeviceJson gathers most values into
 * one JSONObject, and reportDeviceInfo writes storage figures to CacheStore. Several queries are
 * skipped when the custom controller denies the matching permission.
 */
package com.bytedance.sdk.openadsdk.core.device;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.bykv.vk.component.ttvideo.mediakit.medialoader.AVMDLDataLoader;
import com.bytedance.JProtect;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.component.utils.NetworkTypeHelper;
import com.bytedance.sdk.component.utils.SystemStats;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.core.DeviceSettingsHolder;
import com.bytedance.sdk.openadsdk.core.CacheStore;
import com.bytedance.sdk.openadsdk.core.GlobalConfigHolder;
import com.bytedance.sdk.openadsdk.core.SdkManagerStore;
import com.bytedance.sdk.openadsdk.core.DeviceStateUtils;
import com.bytedance.sdk.openadsdk.core.CustomControllerHolder;
import com.bytedance.sdk.openadsdk.core.AppContextHolder;
import com.bytedance.sdk.openadsdk.core.connection.ConnectionTypeUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceInfo {
    /**
     * Holds the device id in memory after the first successful lookup, so getDeviceId only reaches
     * the persistent store while this is empty.
     */
    private static String cachedDeviceId;
    /**
     * Registration guards: each is set to true only after its registration call returns without
     * throwing, so a thrown failure leaves it false and the next call tries again.
     */
    private static volatile boolean packageReceiverRegistered;
    private static volatile boolean receiverRegistered;
    private static volatile boolean signalListenerRegistered;
    /**
     * Starts as true, so the screen counts as on until registerScreenReceiver or isScreenOn asks
     * the power manager.
     */
    private static volatile boolean screenOn = true;
    /**
     * Elapsed-realtime time of the last power-manager poll in isScreenOn; starting at 0 lets the
     * first poll run at once.
     */
    private static long lastScreenCheckTime = 0;
    /**
     * Last value reported by the phone-state listener; Integer.MIN_VALUE means no reading has
     * arrived yet.
     */
    private static int signalStrength = Integer.MIN_VALUE;

    /**
     * Builds a signal-strength string from either the Wi-Fi RSSI or the cached cellular reading,
     * chosen by the network type. Every early exit returns a fixed string instead of a number.
     */
    public static String getSignalStrength(Context context, int accuracy) {
        int connectionType = NetworkTypeHelper.getNetworkType(AppContextHolder.getContext());
        // Network type 4 takes the RSSI path, which reads the live connection info rather than the
        // cached listener value.
        if (connectionType == 4) {
            try {
                // On this path any accuracy other than 0 gives up before any Wi-Fi query is made.
                if (accuracy != 0) {
                    return com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc("");
                }
                // A null controller counts as permission granted; only an explicit refusal blocks
                // the query.
                if (CustomControllerHolder.customController != null && !CustomControllerHolder.customController.isCanUseWifiState()) {
                    return com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc("");
                }
                // The service is cast to WifiManager, so a different service here would throw a
                // ClassCastException, which the catch below turns into its fallback string.
                WifiManager wifiManager = (WifiManager) context.getSystemService(com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc(""));
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                if (connectionInfo == null) {
                    return com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc("");
                }
                int rssi = connectionInfo.getRssi();
                // The RSSI is joined to a decoded suffix string; for example, an RSSI of -55
                // produces "-55" followed by that suffix.
                return rssi + com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc("");
            } catch (Throwable th) {
                // Any exception, such as a missing service, returns a string from a different
                // decoder than the other exits.
                return com.bytedance.sdk.component.video.a.b.c.c1627547730666dc("");
            }
        }
        if (!SystemFeatureUtils.isSignalQueryAllowed()) {
            return com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc("");
        }
        // Registers the listener on first use, so the very first call usually sees the MIN_VALUE
        // sentinel and falls through to the default string.
        listenSignalStrength(context);
        // The cached reading is only used when accuracy is exactly 1 and a value has arrived.
        if (accuracy == 1 && Integer.MIN_VALUE != signalStrength) {
            switch (connectionType) {
                case 1:
                case 3:
                case 5:
                case 6:
                    // Offsets the raw reading by 140; a stored value of 20 yields -120.
                    return (signalStrength - 140) + com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc("");
                case 2:
                    // Doubles the raw reading and subtracts 113; a stored value of 20 yields
                    // 2*20-113 = -73.
                    return ((signalStrength * 2) - 113) + com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc("");
                default:
                    return com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc("");
            }
        }
        return com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc("");
    }

    @JProtect
    @SuppressLint({"NewApi"})
    @Keep
    private static String getMacAddress(String filterInterface) {
        try {
            List<NetworkInterface> list = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : list) {
                if (filterInterface == null || networkInterface.getName().equalsIgnoreCase(filterInterface)) {
                    byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    // A matching interface with no hardware address ends the search at once; later
                    // interfaces are not tried.
                    if (hardwareAddress == null) {
                        return "";
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    for (byte b : hardwareAddress) {
                        // Each byte is formatted with the decoded pattern and the pieces are
                        // joined. Deleting the last character afterwards trims what the final
                        // byte's formatting appended.
                        stringBuilder.append(String.format(com.bytedance.sdk.component.video.a.b.c.c1627547730666dc(""), Byte.valueOf(b)));
                    }
                    if (stringBuilder.length() > 0) {
                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    }
                    return stringBuilder.toString();
                }
            }
        } catch (Throwable th) {
        }
        return "";
    }

    @JProtect
    @Keep
    public static String getIpAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                List<InetAddress> addresses = Collections.list(networkInterface.getInetAddresses());
                for (InetAddress inetAddress : addresses) {
                    if (!inetAddress.isLoopbackAddress()) {
                        boolean isIPv4 = inetAddress instanceof Inet4Address;
                        String upperCase = inetAddress.getHostAddress().toUpperCase();
                        if (useIPv4) {
                            if (isIPv4) {
                                return upperCase;
                            }
                        } else if (!isIPv4) {
                            // drop the IPv6 zone suffix starting at '%'
                            int indexOf = upperCase.indexOf(37);
                            // For example, "FE80::1%WLAN0" becomes "FE80::1"; upper-casing
                            // happened first, so the zone was upper-cased too before removal.
                            return indexOf < 0 ? upperCase : upperCase.substring(0, indexOf);
                        }
                    }
                }
            }
        } catch (Throwable th) {
        }
        return "";
    }

    /**
     * Seeds screenOn from the power manager before registering, so the cached value is correct
     * even before the first screen broadcast arrives.
     */
    public static void registerScreenReceiver(Context context) {
        if (receiverRegistered) {
            return;
        }
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""));
            if (powerManager != null) {
                screenOn = powerManager.isScreenOn();
            }
        } catch (Throwable th) {
            // A failed power-manager read keeps the previous screenOn value and still lets
            // registration go ahead.
            th.printStackTrace();
        }
        try {
            ScreenStateReceiver screenStateReceiver = new ScreenStateReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""));
            intentFilter.addAction(com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""));
            context.registerReceiver(screenStateReceiver, intentFilter);
            // Set only after registerReceiver returns, so an exception leaves the flag false and a
            // later call retries.
            receiverRegistered = true;
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
    }

    /**
     * Returns the cached screen state. While it reads as on, no poll happens and updates come only
     * from ScreenStateReceiver.
     */
    public static boolean isScreenOn() {
        // while the screen is considered off, ask the power manager again at most every 10 seconds
        if (!screenOn && SystemClock.elapsedRealtime() - lastScreenCheckTime >= 10000) {
            lastScreenCheckTime = SystemClock.elapsedRealtime();
            try {
                PowerManager powerManager = (PowerManager) AppContextHolder.getContext().getSystemService(com.bytedance.sdk.component.video.a.b.b.b1627547730659dc(""));
                if (powerManager != null) {
                    // From API 20 isInteractive is used; older releases fall back to isScreenOn.
                    if (Build.VERSION.SDK_INT >= 20) {
                        screenOn = powerManager.isInteractive();
                    } else {
                        screenOn = powerManager.isScreenOn();
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return screenOn;
    }

    @JProtect
    @Keep
    @NonNull
    public static String getDeviceId() {
        if (TextUtils.isEmpty(cachedDeviceId)) {
            cachedDeviceId = SdkManagerStore.getString(com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""), 172800000L);
            if (TextUtils.isEmpty(cachedDeviceId)) {
                String macAddress = com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc("");
                TTCustomController customController = SdkManagerStore.getManager().getCustomController();
                // The hardware address is only read when a controller exists and it allows both
                // Wi-Fi state and location; with no controller the initial decoded string is kept.
                if (customController != null && customController.isCanUseWifiState() && customController.isCanUseLocation()) {
                    macAddress = getMacAddress(com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""));
                    if (TextUtils.isEmpty(macAddress)) {
                        // A second interface name is tried when the first yields nothing,
                        // including when it has no hardware address.
                        macAddress = getMacAddress(com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""));
                    }
                }
                // An empty result is replaced by a decoded default, so the stored and returned id
                // is never empty.
                cachedDeviceId = TextUtils.isEmpty(macAddress) ? com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc("") : macAddress;
                SdkManagerStore.putString(com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""), cachedDeviceId);
            }
        }
        return cachedDeviceId;
    }

    public static boolean isTablet(Context context) {
        try {
            // Masks the screen-size bits of screenLayout; values of 3 or more are the large and
            // extra-large size classes.
            int i = context.getResources().getConfiguration().screenLayout & 15;
            return i >= 3;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * From API 21 returns a full language tag such as "en-US"; older releases return only the
     * language code, such as "en".
     */
    public static String getLanguageTag() {
        if (Build.VERSION.SDK_INT >= 21) {
            String languageTag = Locale.getDefault().toLanguageTag();
            if (!TextUtils.isEmpty(languageTag)) {
                return languageTag;
            }
            return "";
        }
        return Locale.getDefault().getLanguage();
    }

    public static boolean isTelevision(Context context) {
        try {
            // Masks the UI-mode type bits; 4 is the television type.
            int i = context.getResources().getConfiguration().uiMode & 15;
            return i == 4;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Returns the system brightness setting scaled to 0.0–1.0 in steps of 0.1, or -1.0 when there
     * is no context, the setting is missing or the read throws.
     */
    public static float getScreenBrightness() {
        int systemBrightness = -1;
        try {
            Context context = AppContextHolder.getContext();
            if (context == null) {
                return -1.0f;
            }
            systemBrightness = Settings.System.getInt(context.getContentResolver(), AVMDLDataLoader.AVMDLDataLoader1627547730676dc(""), -1);
        } catch (Throwable th) {
            Logger.logError(AVMDLDataLoader.AVMDLDataLoader1627547730676dc(""), th.getMessage());
        }
        if (systemBrightness < 0) {
            return -1.0f;
        }
        // 0..255 scaled to 0..1, rounded to one decimal
        return Math.round(((systemBrightness + 0.0f) / 255.0f) * 10.0f) / 10.0f;
    }

    /**
     * Television is checked before tablet, so a TV with a large screen layout still gets 3;
     * everything else defaults to 1.
     */
    public static int getDeviceType(Context context) {
        if (isTelevision(context)) {
            return 3;
        }
        if (isTablet(context)) {
            return 2;
        }
        return 1;
    }

    /**
     * Maps the accessibility state to -1 when the manager is unavailable, 0 when disabled and 1
     * when enabled.
     */
    public static int getAccessibilityStatus() {
        AccessibilityManager accessibilityManager = (AccessibilityManager) AppContextHolder.getContext().getSystemService(AVMDLDataLoader.AVMDLDataLoader1627547730676dc(""));
        if (accessibilityManager == null) {
            return -1;
        }
        boolean isEnabled = accessibilityManager.isEnabled();
        if (!isEnabled) {
            return 0;
        }
        return 1;
    }

    @JProtect
    @Keep
    public static JSONObject buildDeviceJson(Context context) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc(""), DeviceStateUtils.getStateId(context));
            jSONObject.put(com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc(""), DeviceStateUtils.getStateCode(context));
            jSONObject.put(com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc(""), DeviceStateUtils.getStateDetail(context));
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), DeviceStateUtils.getStateLevel(context));
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), DeviceStateUtils.getStateValue(context));
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), DeviceStateUtils.getStateExtra(context));
            // Current wall-clock time minus time since boot gives the approximate boot time; for
            // example, 1,000,000 ms now and 400,000 ms uptime give 600,000.
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), "" + (System.currentTimeMillis() - SystemClock.elapsedRealtime()));
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), "" + SystemClock.elapsedRealtime());
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), RuntimeInfoUtils.getRuntimeInfo());
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), DeviceStateUtils.getStateFlags(context));
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), getDeviceType(context));
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), 1);
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), Build.VERSION.SDK_INT);
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), "" + Build.VERSION.RELEASE);
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), Build.MANUFACTURER);
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), Build.MODEL);
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), Locale.getDefault().getLanguage());
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), NetworkTypeHelper.getNetworkDescription(context));
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), getDeviceId());
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), NetworkUtils.getNetworkState(context));
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), NetworkUtils.getNetworkDetail(context));
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), AppInfoUtils.getAppInfo());
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), ConstantsHolder.value);
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), GlobalConfigHolder.getInstance().getConfig());
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), DeviceSettingsHolder.getInstance().getSettings());
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), getLanguageTag());
            float d = getScreenBrightness();
            // Rounds the brightness up to one decimal; the -1.0 sentinel passes through unchanged,
            // since ceil(-10)/10 is -1.0.
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), Math.ceil(d * 10.0f) / 10.0d);
            // Inverted flag: 1 means the screen is considered off and 0 means on.
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), !isScreenOn() ? 1 : 0);
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), StorageUtils.getStorageInfo(context));
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), StorageUtils.getStorageState(context));
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), StorageUtils.getStorageType(context));
            // The battery percentage is truncated toward zero, so 87.9 becomes 87.
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), (int) BatteryInfo.getBatteryLevel(context));
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), BatteryInfo.getBatteryStatus(context));
            // Converts a kilobyte count to bytes, for example "2048" gives "2097152". A
            // non-numeric string throws NumberFormatException, which ends filling here.
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), String.valueOf(Long.parseLong(StorageUtils.getTotalSizeKb(context)) * 1024));
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), String.valueOf(StorageUtils.getFreeSpace(context)));
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), String.valueOf(StorageUtils.getUsedSpace(context)));
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), String.valueOf(StorageUtils.getTotalSpace(context)));
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), StorageUtils.getStorageDetail(context));
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), getAccessibilityStatus());
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), SystemFeatureUtils.getFeatureInfo());
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), SystemFeatureUtils.getFeatureState());
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), ConnectionTypeUtils.getConnectionType(context));
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), GlobalConfigHolder.getInstance().getConfig());
            jSONObject.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), DeviceSettingsHolder.getInstance().getSettings());
            return jSONObject;
        } catch (Throwable th) {
            th.printStackTrace();
            return jSONObject;
        }
    }

    /**
     * Writes storage figures and flags into CacheStore under decoded keys; a null application
     * context skips everything.
     */
    public static void reportDeviceInfo() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return;
        }
        // The level is read afresh for each of the three writes, and the class and grade are each
        // derived from their own read.
        int storageLevel = StorageUtils.getStorageLevel();
        CacheStore.getInstance(context).put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), storageLevel);
        int storageClass = StorageUtils.toStorageClass(StorageUtils.getStorageLevel());
        CacheStore.getInstance(context).put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), storageClass);
        int storageGrade = StorageUtils.toStorageGrade(StorageUtils.getStorageLevel());
        CacheStore.getInstance(context).put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), storageGrade);
        String property = StorageUtils.getProperty(context, com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""));
        // The property is only stored when it is non-null, so an earlier stored value survives a
        // failed lookup.
        if (property != null) {
            CacheStore.getInstance(context).put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), property);
        }
        long cacheSize = StorageUtils.getCacheSize();
        CacheStore.getInstance(context).put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), cacheSize);
        long systemStat = SystemStats.read();
        CacheStore.getInstance(context).put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), systemStat);
        long dataSize = StorageUtils.getDataSize();
        CacheStore.getInstance(context).put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), dataSize);
        // The readiness check is stored as 1 or 0.
        int storageReady = StorageUtils.isStorageReady() ? 1 : 0;
        CacheStore.getInstance(context).put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), storageReady);
    }

    /**
     * Registers PackageChangeReceiver once; any exception is swallowed and leaves the flag false,
     * so the next call tries again.
     */
    public static void registerPackageReceiver(Context context) {
        if (packageReceiverRegistered) {
            return;
        }
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc(""));
            intentFilter.addDataScheme(com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc(""));
            context.registerReceiver(new PackageChangeReceiver(), intentFilter);
            packageReceiverRegistered = true;
        } catch (Throwable th) {
        }
    }

    /**
     * Records each matching package broadcast by appending an entry to a JSON array kept as a
     * string in CacheStore.
     */
    static class PackageChangeReceiver extends BroadcastReceiver {
        PackageChangeReceiver() {
        }

        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            try {
                // Calling equals on the action means a null action throws, and the catch below
                // drops the event.
                if (intent.getAction().equals(com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc(""))) {
                    JSONObject jSONObject = new JSONObject();
                    String dataString = intent.getDataString();
                    jSONObject.put(com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc(""), dataString);
                    // Each entry carries the intent's data string and the wall-clock time it was
                    // received.
                    jSONObject.put(com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc(""), System.currentTimeMillis());
                    // Read-modify-write of the stored array: it is parsed, appended to and saved
                    // whole. A stored value that is not valid JSON throws, so that event is lost,
                    // and nothing here ever removes entries.
                    String stored = CacheStore.getInstance(context).getString(com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc(""), "");
                    JSONArray jSONArray = !TextUtils.isEmpty(stored) ? new JSONArray(stored) : new JSONArray();
                    jSONArray.put(jSONObject);
                    CacheStore.getInstance(context).put(com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc(""), jSONArray.toString());
                }
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Keeps DeviceInfo.screenOn current by setting it to true for one action and false for
     * another; any other action is ignored.
     */
    static class ScreenStateReceiver extends BroadcastReceiver {
        ScreenStateReceiver() {
        }

        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            if ((AVMDLDataLoader.AVMDLDataLoader1627547730676dc("")).equals(intent.getAction())) {
                DeviceInfo.screenOn = true;
                Logger.logInfo(AVMDLDataLoader.AVMDLDataLoader1627547730676dc(""), AVMDLDataLoader.AVMDLDataLoader1627547730676dc(""));
                return;
            }
            if ((AVMDLDataLoader.AVMDLDataLoader1627547730676dc("")).equals(intent.getAction())) {
                DeviceInfo.screenOn = false;
                Logger.logInfo(AVMDLDataLoader.AVMDLDataLoader1627547730676dc(""), AVMDLDataLoader.AVMDLDataLoader1627547730676dc(""));
            }
        }
    }

    /**
     * Starts the signal listener once, unless the controller explicitly denies phone-state access.
     * The guard is only set when a TelephonyManager was found, so a null manager lets a later call
     * try again.
     */
    public static void listenSignalStrength(Context context) {
        if (signalListenerRegistered) {
            return;
        }
        try {
            if (CustomControllerHolder.customController != null && !CustomControllerHolder.customController.isCanUsePhoneState()) {
                return;
            }
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc(""));
            if (telephonyManager != null) {
                telephonyManager.listen(new PhoneStateListener() {
                    @Override // android.telephony.PhoneStateListener
                    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                        super.onSignalStrengthsChanged(signalStrength);
                        if (signalStrength != null) {
                            // The field is written through the class name because the callback
                            // parameter has the same name and would otherwise be assigned instead.
                            DeviceInfo.signalStrength = signalStrength.getGsmSignalStrength();
                        }
                    }
                }, 256);
                signalListenerRegistered = true;
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Reads battery figures from the sticky broadcast that registerReceiver returns when it is
     * given a null receiver; nothing stays registered.
     */
    public static class BatteryInfo {
        private static final IntentFilter batteryFilter = new IntentFilter(com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""));

        /**
         * Returns -1 when the intent or the extra is missing or an exception occurs, 1 when the
         * raw value is 2, and 0 for any other value.
         */
        public static int getBatteryStatus(Context context) {
            try {
                Intent registerReceiver = context.registerReceiver(null, batteryFilter);
                if (registerReceiver != null) {
                    int status = registerReceiver.getIntExtra(com.bytedance.sdk.component.video.a.b.c.c1627547730666dc(""), -1);
                    if (status == -1) {
                        return status;
                    }
                    if (status == 2) {
                        return 1;
                    }
                    return 0;
                }
            } catch (Throwable th) {
            }
            return -1;
        }

        /**
         * Returns 0.0 when no intent is available or an exception occurs.
         */
        public static float getBatteryLevel(Context context) {
            try {
                Intent registerReceiver = context.registerReceiver(null, batteryFilter);
                if (registerReceiver != null) {
                    int level = registerReceiver.getIntExtra(com.bytedance.sdk.component.video.a.b.c.c1627547730666dc(""), -1);
                    int scale = registerReceiver.getIntExtra(com.bytedance.sdk.component.video.a.b.c.c1627547730666dc(""), -1);
                    // percentage of the first value relative to the second
                    return (level * 100) / (float) scale;
                }
            } catch (Throwable th) {
            }
            return 0.0f;
        }
    }
}
