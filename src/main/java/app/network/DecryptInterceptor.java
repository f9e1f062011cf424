/*
 * Runs the request and then, for a successful reply with a non-empty body, reads the whole body.
 * If that body is a JSON object with non-empty "value" and "mac" strings, it decrypts them and
 * replaces the body with the reparsed decrypted array or object. Failed replies and empty bodies
 * pass through unchanged. An object without that pair, or one whose decryption fails, is
 * re-serialized as is. A body that is not a JSON object is passed on as plain text.
 */
package app.network;

import com.kc.encrypt.Encrypt;

import java.io.IOException;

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
 * response is kept through the builder from newBuilder().
 */
public final class DecryptInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {

        Response originalResponse = chain.proceed(chain.request());
        // An unsuccessful reply is returned before its body is read.
        if (!originalResponse.isSuccessful()) {
            return originalResponse;
        }

        Response.Builder responseBuilder = originalResponse.newBuilder();
        String contentType = originalResponse.header("Content-Type");

        // A missing or empty Content-Type makes the new body use "application/json".
        if (contentType == null || contentType.length() == 0) {
            contentType = "application/json";
        }

        ResponseBody body = originalResponse.body();
        // string() reads and consumes the whole body, which is why every later path builds a new
        // body from this text.
        String responseString = body != null ? body.string() : null;
        if (responseString == null || responseString.length() == 0) {
            return originalResponse;
        }

        try {
            JSONObject jsonObject = new JSONObject(responseString);

            // optString gives "" for a missing key, so the null checks pass and an empty value or
            // mac skips decryption and goes to the fallback.
            String encryptedValue = jsonObject.optString("value");
            String mac = jsonObject.optString("mac");
            String decryptedString = null;

            try {
                Intrinsics.checkNotNull(encryptedValue);
                if (encryptedValue.length() > 0) {
                    Intrinsics.checkNotNull(mac);
                    if (mac.length() > 0) {
                        Encrypt encryptInstance = Encrypt.Companion.getInstance();
                        decryptedString = Encrypt.decrypt(encryptInstance, encryptedValue, mac);
                        // A null result becomes "", which fails to parse as an object, is caught
                        // below, and ends in the fallback.
                        if (decryptedString == null) {
                            decryptedString = "";
                        }
                        decryptedString = decryptedString.trim();
                        Logger.INSTANCE.debug("decrypted Response:" + decryptedString);
                        // Reparsing checks that the text is JSON: "[1,2]" is read as an array and
                        // anything else as an object, and a parse error is caught below.
                        if (decryptedString.startsWith("[") && decryptedString.endsWith("]")) {
                            String json = new JSONArray(decryptedString).toString();
                            MediaType mediaType = MediaType.parse(contentType);
                            responseBuilder.body(ResponseBody.create(json, mediaType));
                        } else {
                            String json = new JSONObject(decryptedString).toString();
                            MediaType mediaType = MediaType.parse(contentType);
                            responseBuilder.body(ResponseBody.create(json, mediaType));
                        }
                        return responseBuilder.build();
                    }
                }
            } catch (Exception e) {
                // Any decryption or parse failure is only logged, and control falls through to the
                // fallback.
                Logger.INSTANCE.error(e.getMessage(), e);
            }
            // The fallback re-serializes the outer object as parsed, so its whitespace can differ
            // from the bytes received.
            String fallbackString = jsonObject.toString();
            MediaType mediaType = MediaType.parse(contentType);
            ResponseBody responseBody = ResponseBody.create(fallbackString, mediaType);
            responseBuilder.body(responseBody);

            return responseBuilder.build();
        } catch (Exception e) {
            // A body that is not a JSON object was already read above, so it is handed on as read.
            Logger.INSTANCE.error(String.valueOf(e));
            return responseBuilder.body(ResponseBody.create(responseString, MediaType.parse(contentType))).build();
        }
    }
}
