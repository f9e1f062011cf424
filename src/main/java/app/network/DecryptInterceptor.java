package app.network;

import com.kc.encrypt.Encrypt;

import java.io.IOException;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns a reply shaped like {"value": ..., "mac": ...} into the decrypted JSON. The rest of the
 * response is kept through the builder from g().
 */
public final class DecryptInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {

        Response originalResponse = chain.proceed(chain.request());
        if (!originalResponse.isSuccessful()) {
            return originalResponse;
        }

        Response.Builder finalResponse = originalResponse.newBuilder();
        String contentType = originalResponse.header("Content-Type");

        // An absent or empty Content-Type falls back to application/json for the rebuilt body.
        if (contentType == null || contentType.length() == 0) {
            contentType = "application/json";
        }

        ResponseBody body = originalResponse.body();
        String responseString = body != null ? body.string() : null;
        // An absent or empty body is returned as is.
        if (responseString == null || responseString.length() == 0) {
            return originalResponse;
        }

        try {
            JSONObject jsonObject = new JSONObject(responseString);

            String rawData = jsonObject.optString("value");
            String secretKey = jsonObject.optString("mac");
            String decryptedString = null;

            try {
                Intrinsics.checkNotNull(rawData);
                // Both "value" and "mac" must be non-empty. optString gives "" for a missing key,
                // never null. Otherwise control drops to the fallback below.
                if (rawData.length() > 0) {
                    Intrinsics.checkNotNull(secretKey);
                    if (secretKey.length() > 0) {
                        Encrypt encryptInstance = Encrypt.Companion.getInstance();
                        decryptedString = Encrypt.decrypt(encryptInstance, rawData, secretKey);
                        if (decryptedString == null) {
                            decryptedString = "";
                        }
                        decryptedString = decryptedString.trim();
                        Logger.INSTANCE.debug("decrypted Response:" + decryptedString);
                        // Text in brackets is parsed as a JSON array and anything else as an
                        // object. A parse failure is logged and falls through to the fallback.
                        if (decryptedString.startsWith("[") && decryptedString.endsWith("]")) {
                            String jstr = new JSONArray(decryptedString).toString();
                            MediaType mediaType = MediaType.parse(contentType);
                            finalResponse.body(ResponseBody.create(jstr, mediaType));
                        } else {
                            String json = new JSONObject(decryptedString).toString();
                            MediaType mediaType = MediaType.parse(contentType);
                            finalResponse.body(ResponseBody.create(json, mediaType));
                        }
                        return finalResponse.build();
                    }
                }
            } catch (Exception e) {
                Logger.INSTANCE.error(e.getMessage(), e);
            }
            // Fallback: the reply's own JSON, re-serialized by JSONObject, so key order may differ
            // from what was received.
            String fallbackString = jsonObject.toString();
            MediaType mediaType = MediaType.parse(contentType);
            ResponseBody responseBody = ResponseBody.create(fallbackString, mediaType);
            finalResponse.body(responseBody);

            return finalResponse.build();
        } catch (Exception e) {
            // A body that is not a JSON object was already read above, so it is handed on as read.
            Logger.INSTANCE.error(String.valueOf(e));
            return finalResponse.body(ResponseBody.create(responseString, MediaType.parse(contentType))).build();
        }
    }
}
