package app.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LinkedTreeMap;
import com.kc.encrypt.Encrypt;

import http.HttpMethods;

import java.util.regex.Pattern;

import json.JsonHelper;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import o5.A_2;
import o5.r_2;
import o5.s_2;
import o5.w_2;
import o5.y_2;
import o5.z_2;

import t5.f_2;

/**
 * Adds "api" and "name" to the JSON request body, encrypts the whole object, and sends the
 * encrypted form as UTF-8 JSON.
 */
public final class EncryptInterceptor implements r_2 {

    public final s_2 mediaType;

    public EncryptInterceptor() {
        Pattern pattern = s_2.d;
        this.mediaType = s_2.a_2.b("application/json; charset=utf-8");
    }

    @Override
    public final A_2 a(f_2 chain) {
        String body;

        w_2 request = chain.e;
        // Methods that carry no body are sent unchanged.
        if (!HttpMethods.permitsRequestBody(request.b)) {
            return chain.b(request);
        }

        z_2 requestBody = request.d;

        try {
            if (requestBody == null) {
                body = "";
            } else {
                A5.f_2 sink = new A5.f_2();
                requestBody.c(sink);
                body = sink.P();
            }

            JsonObject rawDataJsonObject;
            // A missing or empty body becomes an empty object, so the added fields are still
            // encrypted and sent.
            if (body.length() == 0) {
                rawDataJsonObject = new JsonObject();
            } else {
                JsonElement parsed = JsonHelper.parse(body);
                // A JSON array or primitive body throws here, and the request goes out unchanged.
                if (!(parsed instanceof JsonObject)) {
                    throw new IllegalStateException("Not a JSON Object: " + parsed);
                }
                rawDataJsonObject = (JsonObject) parsed;
            }

            LinkedTreeMap<String, JsonElement> members = rawDataJsonObject.members;
            // put overwrites any "api" or "name" key the caller already sent.
            members.put("api", new JsonPrimitive("v0"));
            members.put("name", new JsonPrimitive("darken"));
            Logger.INSTANCE.debug("rawData Request: " + rawDataJsonObject);
            Encrypt encryptInstance = Encrypt.provider.getInstance();
            String encrypt = new Gson().toJson(encryptInstance.encrypt(rawDataJsonObject));

            Intrinsics.checkNotNull(encrypt);
            y_2 newRequestBody = z_2.a_2.a(encrypt, mediaType);

            w_2.a_2 modifiedRequest = request.a();
            // Content-Type and Content-Length are set again from the new body, because the
            // encrypted text differs from the original.
            modifiedRequest.b("Content-Type", String.valueOf(newRequestBody.a));

            modifiedRequest.b("Content-Length", String.valueOf((long) newRequestBody.b));

            modifiedRequest.c(request.b, newRequestBody);

            request = modifiedRequest.a();

        } catch (Exception e) {
            // On any failure the original request is sent unchanged.
            Logger.INSTANCE.error(String.valueOf(e));
        }

        return chain.b(request);
    }
}
