package app.network;

import b5.h_2;
import b5.l_2;

import com.kc.encrypt.Encrypt;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import o5.A_2;
import o5.B_2;
import o5.r_2;
import o5.s_2;

import org.json.JSONArray;
import org.json.JSONObject;

import t5.f_2;

/**
 * Turns a reply shaped like {"value": ..., "mac": ...} into the decrypted JSON. The rest of the
 * response is kept through the builder from g().
 */
public final class DecryptInterceptor implements r_2 {
    @Override
    public final A_2 a(f_2 chain) {

        A_2 originalResponse = chain.b(chain.e);
        if (!originalResponse.f()) {
            return originalResponse;
        }

        A_2.a_2 finalResponse = originalResponse.g();
        String contentType = originalResponse.j.a("Content-Type");

        // An absent or empty Content-Type falls back to application/json for the rebuilt body.
        if (contentType == null || contentType.length() == 0) {
            contentType = "application/json";
        }

        B_2 body = originalResponse.k;
        String responseString = body != null ? body.k() : null;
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
                        Encrypt encryptInstance = Encrypt.provider.getInstance();
                        decryptedString = Encrypt.decrypt(encryptInstance, rawData, secretKey);
                        if (decryptedString == null) {
                            decryptedString = "";
                        }
                        decryptedString = l_2.e0(decryptedString).toString();
                        Logger.INSTANCE.debug("decrypted Response:" + decryptedString);
                        // Text in brackets is parsed as a JSON array and anything else as an
                        // object. A parse failure is logged and falls through to the fallback.
                        if (h_2.J(decryptedString, "[") && decryptedString.endsWith("]")) {
                            String jstr = new JSONArray(decryptedString).toString();
                            Pattern pattern = s_2.d;
                            s_2 mediaType = s_2.a_2.b(contentType);
                            finalResponse.g = B_2.b_2.a(jstr, mediaType);
                        } else {
                            String json = new JSONObject(decryptedString).toString();
                            Pattern pattern = s_2.d;
                            s_2 mediaType = s_2.a_2.b(contentType);
                            finalResponse.g = B_2.b_2.a(json, mediaType);
                        }
                        return finalResponse.a();
                    }
                }
            } catch (Exception e) {
                Logger.INSTANCE.error(e.getMessage(), e);
            }
            // Fallback: the reply's own JSON, re-serialized by JSONObject, so key order may differ
            // from what was received.
            String fallbackString = jsonObject.toString();
            Pattern pattern = s_2.d;
            s_2 mediaType = s_2.a_2.b(contentType);
            B_2 responseBody = B_2.b_2.a(fallbackString, mediaType);
            finalResponse.g = responseBody;

            return finalResponse.a();
        } catch (Exception e) {
            Logger.INSTANCE.error(String.valueOf(e));
            return originalResponse;
        }
    }
}
