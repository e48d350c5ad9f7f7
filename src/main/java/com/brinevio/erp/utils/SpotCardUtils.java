/*
 * Recognizes a business card image in two stages. conversionToCard encodes the bitmap as Base64
 * and posts it in a JSON body to a remote recognition service, and each of the three callback
 * outcomes leads into processNetwork. processNetwork copies the first value of each recognized
 * field into a CardInfo, marks name, address, company and title as confirmed when they are
 * non-empty, and then passes the bitmap and that CardInfo to the card library's own detect. On an
 * error, a failure or a missing response section, detect still runs, with a CardInfo that has no
 * recognized fields set.
 */
package com.brinevio.erp.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.brinevio.erp.Untils.Base64Tool;
import com.veldador.chatapp.websocket.HttpManager;
import com.sx.spotcards.CardInfo;
import com.sx.spotcards.SpotCallback;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SpotCardUtils {

    /**
     * 名片识别
     */
    public static void conversionToCard(Bitmap bitmap, SpotCallback spotCallback) {
        // The encoded image is sent as the single "image" key of the JSON object built below.
        String sealBitmap = Base64Tool.bitmapToBase64NONseal(bitmap);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("image", sealBitmap);
        HttpManager.post().url("http://203.0.113.1:8086/friendCircle/cardRecognition")
                .executeCard(new JSONObject(hashMap).toString(), new HttpManager.ResponseCallback<CardInfoResponse>() {
                    // Errors and failures pass null, so the bitmap still reaches detect, just
                    // without any server fields.
                    @Override
                    public void onError(String msg) {
                        processNetwork(bitmap, spotCallback, null);
                    }

                    @Override
                    public void onSuccess(CardInfoResponse body) {
                        processNetwork(bitmap, spotCallback, body);
                    }

                    @Override
                    public void onFail() {
                        processNetwork(bitmap, spotCallback, null);
                    }
                });
    }


    /**
     * Each level (response, data, words_result) is checked in turn, and if any of them is null all
     * the setters are skipped. For example, a response whose data is null yields the bare CardInfo
     * that is handed to detect.
     */
    public static void processNetwork(Bitmap bitmap, SpotCallback spotCallback, CardInfoResponse cardInfoResponse) {
        CardInfo cardInfo = new CardInfo("");
        if (cardInfoResponse != null) {
            if (cardInfoResponse.data != null) {
                if (cardInfoResponse.data.words_result != null) {
                    CardInfoRes words_result = cardInfoResponse.data.words_result;
                    cardInfo.setFullName(noNUllString(words_result.NAME));
                    cardInfo.setAddress(noNUllString(words_result.ADDR));
                    cardInfo.setEmail(noNUllString(words_result.EMAIL));
                    cardInfo.setFax(noNUllString(words_result.FAX));
                    cardInfo.setMobile(noNUllString(words_result.MOBILE));
                    cardInfo.setWebUrl(noNUllString(words_result.URL));
                    cardInfo.setTel(noNUllString(words_result.TEL));
                    cardInfo.setCompanyName(noNUllString(words_result.COMPANY));
                    cardInfo.setPost(noNUllString(words_result.TITLE));
                    cardInfo.setPostCode(noNUllString(words_result.PC));
                    // Only these four fields get a "sure" flag. Phone, mobile, email, fax, URL and
                    // postal code are copied but never flagged.
                    if (!TextUtils.isEmpty(cardInfo.getFullName())) {
                        cardInfo.setFullNameSure(true);
                    }
                    if (!TextUtils.isEmpty(cardInfo.getAddress())) {
                        cardInfo.setAddressSure(true);
                    }
                    if (!TextUtils.isEmpty(cardInfo.getCompanyName())) {
                        cardInfo.setCompanyNameSure(true);
                    }
                    if (!TextUtils.isEmpty(cardInfo.getPost())) {
                        cardInfo.setPostSure(true);
                    }
                }
            }
        }
        // The fully qualified name is needed because this class has the same simple name as the
        // library class.
        com.sx.spotcards.SpotCardUtils.detect(bitmap, spotCallback, cardInfo);
    }

    /**
     * These inner classes mirror the nesting expected in the response body: data, then
     * words_result.
     */
    public class CardInfoResponse {
        CardInfoWordRes data;
    }

    public class CardInfoWordRes {
        CardInfoRes words_result;
    }

    /**
     * Each field holds a list of candidate strings, and only the first one is used.
     */
    public class CardInfoRes {
        // 姓名
        List<String> NAME;
        // 电话
        List<String> TEL;
        // 手机
        List<String> MOBILE;
        // 邮箱
        List<String> EMAIL;
        // 职位
        List<String> TITLE;
        // 传真
        List<String> FAX;
        // 公司名
        List<String> COMPANY;
        // 公司网址
        List<String> URL;
        // 地址
        List<String> ADDR;
        // 邮政编码
        List<String> PC;
    }

    /**
     * Returns the first element, or "" for a null or empty list, so a field the service did not
     * return becomes empty text. Example: ["Li", "Lee"] gives "Li".
     */
    private static String noNUllString(List<String> data) {
        if (data == null || data.size() == 0) {
            return "";
        }
        return data.get(0);

    }
}
