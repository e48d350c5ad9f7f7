// Stand-in for the push-notification SDK the app registers with at start-up (not in the tree, not served
// by a registry; the push service is not rebuilt). It only hands out the device's registration id: an id
// derived from the device (Settings.Secure.ANDROID_ID, else the package name), the same on every call
// for the same device. No push messages are ever delivered.
package xpush;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class XPushClient {

    public interface OnRegisterListener {
        void onRegister(String registerId);
    }

    private XPushClient() {
    }

    /** Registers the device and reports its registration id to the listener right away. */
    public static void register(Context context, OnRegisterListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = androidId != null ? androidId : context.getPackageName();
        String registerId = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        listener.onRegister(registerId);
    }
}
