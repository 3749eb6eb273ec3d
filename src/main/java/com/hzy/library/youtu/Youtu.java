/*
 * Client for a remote OCR endpoint, plus static helpers that convert between image files, Base64
 * and Bitmaps. IdcardOcr turns a bitmap into a JPEG, encodes it into a JSON body and hands it to
 * sendRequest. sendRequest signs with the configured app id and keys, POSTs the JSON and parses
 * the reply. These are blocking network calls, so callers must run them off the main thread.
 */
package com.hzy.library.youtu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.hzy.library.youtu.common.Config;
import com.hzy.library.youtu.sign.YoutuSign;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 腾讯优图接口（身份证识别）与图片 Base64 工具
 */
public class Youtu {

    private static final String API_YOUTU_SERVER = "https://api.youtu.qq.com/youtu/";
    /**
     * 签名有效期：30 天（秒）
     */
    private static final long EXPIRED_SECONDS = 2592000;

    private final String mAppId;
    private final String mSecretId;
    private final String mSecretKey;

    public Youtu() {
        mAppId = Config.APP_ID;
        mSecretId = Config.SECRET_ID;
        mSecretKey = Config.SECRET_KEY;
    }

    /**
     * 身份证识别
     *
     * @param bitmap   身份证图片
     * @param cardType 0 正面，1 反面
     * @return 优图返回的 JSON（errorcode 为 0 表示成功）
     */
    public JSONObject IdcardOcr(Bitmap bitmap, int cardType) throws IOException, JSONException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail at the cost of a larger upload. The bytes are then
        // encoded without line breaks so they fit in one JSON string.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        JSONObject data = new JSONObject();
        data.put("app_id", mAppId);
        data.put("image", Base64Util.encode(out.toByteArray()));
        data.put("card_type", cardType);
        return sendRequest(data, "ocrapi/idcardocr");
    }

    private JSONObject sendRequest(JSONObject postData, String method) throws IOException, JSONException {
        StringBuffer sign = new StringBuffer();
        // The expiry passed to the signer is an absolute time in epoch seconds: the current time
        // plus 2592000.
        YoutuSign.appSign(mAppId, mSecretId, mSecretKey, System.currentTimeMillis() / 1000 + EXPIRED_SECONDS, "", sign);

        HttpURLConnection connection = (HttpURLConnection) new URL(API_YOUTU_SERVER + method).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Authorization", sign.toString());
            connection.setRequestProperty("Content-Type", "text/json");
            byte[] body = postData.toString().getBytes(StandardCharsets.UTF_8);
            try (OutputStream os = connection.getOutputStream()) {
                os.write(body);
            }
            // For status 400 or above the error stream is read, so the service's JSON error body
            // is returned instead of an IOException being thrown.
            InputStream is = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            // With no body stream the result stays empty, and the JSON parse below throws
            // JSONException.
            if (is != null) {
                try (InputStream in = is) {
                    byte[] buffer = new byte[4096];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        result.write(buffer, 0, len);
                    }
                }
            }
            return new JSONObject(result.toString("UTF-8"));
        } finally {
            // Runs on every exit path, including parse failures.
            connection.disconnect();
        }
    }

    /**
     * 读取图片文件并转为 Base64（默认格式，含换行），读取失败返回空串
     */
    public static String imageToBase64(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // DEFAULT inserts line breaks, unlike Base64Util.encode, so the two give different
            // strings for the same bytes.
            return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
            // Callers must check for the empty result, which is also returned when the file is
            // missing.
            return "";
        }
    }

    /**
     * Base64 字符串转图片，无法解码时返回 null
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        // Input that is not valid Base64 makes decode throw IllegalArgumentException. Valid Base64
        // that is not an image makes decodeByteArray return null.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
