/*
 * Encrypts the JSON body of every request whose method allows a body. It reads the body as UTF-8
 * and parses it as a JSON object, using an empty object when there is no body. It then adds "api"
 * and "name" fields, encrypts the object and sends the Gson-serialized result with JSON headers.
 * On any failure it logs the error and sends the original request unchanged.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.kc.encrypt.Encrypt;

import java.io.IOException;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;

public final class EncryptInterceptor implements Interceptor {

    /**
     * The media type given to every rewritten body, and it also sets that body's Content-Type
     * header.
     */
    public final MediaType mediaType;

    public EncryptInterceptor() {
        this.mediaType = MediaType.get("application/json; charset=utf-8");
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String body;

        Request request = chain.request();
        // Methods without a body, such as GET and HEAD, go through untouched.
        if (!HttpMethod.permitsRequestBody(request.method())) {
            return chain.proceed(request);
        }

        RequestBody requestBody = request.body();

        try {
            // A null or empty body becomes an empty object, so it is sent as
            // {"api":"v0","name":"darken"} before encryption.
            if (requestBody == null) {
                body = "";
            } else {
                okio.Buffer sink = new okio.Buffer();
                requestBody.writeTo(sink);
                body = sink.readUtf8();
            }

            JsonObject rawDataJsonObject;
            if (body.length() == 0) {
                rawDataJsonObject = new JsonObject();
            } else {
                JsonElement parsed = JsonParser.parseString(body);
                // A JSON array or primitive throws here, and malformed text throws in the parser;
                // both are caught below.
                if (!(parsed instanceof JsonObject)) {
                    throw new IllegalStateException("Not a JSON Object: " + parsed);
                }
                rawDataJsonObject = (JsonObject) parsed;
            }

            // asMap is a live view in Gson, so these puts change rawDataJsonObject and overwrite
            // any existing "api" or "name".
            Map<String, JsonElement> members = rawDataJsonObject.asMap();
            members.put("api", new JsonPrimitive("v0"));
            members.put("name", new JsonPrimitive("darken"));
            Logger.INSTANCE.debug("rawData Request: " + rawDataJsonObject);
            Encrypt encryptInstance = Encrypt.Companion.getInstance();
            String encryptedJson = new Gson().toJson(encryptInstance.encrypt(rawDataJsonObject));

            Intrinsics.checkNotNull(encryptedJson);
            RequestBody newRequestBody = RequestBody.create(encryptedJson, mediaType);

            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.header("Content-Type", String.valueOf(newRequestBody.contentType()));

            // The length is the byte count of the UTF-8 encoded encrypted JSON.
            requestBuilder.header("Content-Length", String.valueOf(newRequestBody.contentLength()));

            // Keeps the original method and swaps in only the new body.
            requestBuilder.method(request.method(), newRequestBody);

            request = requestBuilder.build();

        } catch (Exception e) {
            // request is reassigned only as the last step of the try, so any failure here sends
            // the original unencrypted request.
            Logger.INSTANCE.error(String.valueOf(e));
        }

        return chain.proceed(request);
    }
}
