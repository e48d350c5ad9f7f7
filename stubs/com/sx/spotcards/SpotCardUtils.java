// Stand-in for the card-recognition module's entry com.sx.spotcards.SpotCardUtils (not served by a
// registry; the on-device recogniser is not rebuilt). detect() completes a card from a recognition
// service when the system property spotcards.url names one: it posts {"image": <Base64 JPEG>} there and
// fills the still-empty fields from the answer ({"data":{"words_result":{"NAME":[..],"TEL":[..],...}}},
// or words_result at the top). Without the setting the card is delivered as given. The callback runs on
// the main thread.
package com.sx.spotcards;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SpotCardUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void detect(final Bitmap bitmap, final SpotCallback callback, final CardInfo cardInfo) {
        final Handler main = new Handler(Looper.getMainLooper());
        final String url = System.getProperty("spotcards.url", "");
        if (bitmap == null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFail("no card image");
                }
            });
            return;
        }
        if (TextUtils.isEmpty(url)) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(cardInfo);
                }
            });
            return;
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        final String image = Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = null;
                try {
                    JSONObject body = new JSONObject();
                    body.put("image", image);
                    Request request = new Request.Builder().url(url)
                            .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                            .build();
                    Response response = CLIENT.newCall(request).execute();
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        fill(cardInfo, new JSONObject(response.body().string()));
                    } finally {
                        response.close();
                    }
                } catch (Exception e) {
                    error = "card recognition failed: " + e.getMessage();
                }
                final String failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            callback.onFail(failure);
                        } else {
                            callback.onSuccess(cardInfo);
                        }
                    }
                });
            }
        }).start();
    }

    private static void fill(CardInfo card, JSONObject answer) {
        JSONObject data = answer.optJSONObject("data");
        JSONObject words = data != null ? data.optJSONObject("words_result") : answer.optJSONObject("words_result");
        if (words == null) {
            return;
        }
        if (TextUtils.isEmpty(card.getFullName())) {
            card.setFullName(first(words, "NAME"));
            card.setFullNameSure(!TextUtils.isEmpty(card.getFullName()));
        }
        if (TextUtils.isEmpty(card.getPost())) {
            card.setPost(first(words, "TITLE"));
            card.setPostSure(!TextUtils.isEmpty(card.getPost()));
        }
        if (TextUtils.isEmpty(card.getCompanyName())) {
            card.setCompanyName(first(words, "COMPANY"));
            card.setCompanyNameSure(!TextUtils.isEmpty(card.getCompanyName()));
        }
        if (TextUtils.isEmpty(card.getAddress())) {
            card.setAddress(first(words, "ADDR"));
            card.setAddressSure(!TextUtils.isEmpty(card.getAddress()));
        }
        if (TextUtils.isEmpty(card.getTel())) {
            card.setTel(first(words, "TEL"));
        }
        if (TextUtils.isEmpty(card.getMobile())) {
            card.setMobile(first(words, "MOBILE"));
        }
        if (TextUtils.isEmpty(card.getEmail())) {
            card.setEmail(first(words, "EMAIL"));
        }
        if (TextUtils.isEmpty(card.getFax())) {
            card.setFax(first(words, "FAX"));
        }
        if (TextUtils.isEmpty(card.getWebUrl())) {
            card.setWebUrl(first(words, "URL"));
        }
        if (TextUtils.isEmpty(card.getPostCode())) {
            card.setPostCode(first(words, "PC"));
        }
    }

    private static String first(JSONObject words, String key) {
        JSONArray values = words.optJSONArray(key);
        if (values != null) {
            return values.length() > 0 ? values.optString(0, "") : "";
        }
        return words.optString(key, "");
    }
}
