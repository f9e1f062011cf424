/*
 * Stands in for the wallpaper backend: the encrypted API WallpaperApi calls through
 * EncryptInterceptor and DecryptInterceptor (POST wallpaper/dashboard?page=N, wallpaper/random,
 * wallpaper/categories, wallpaper/categoryDetails?page=N), the app settings ApiService fetches
 * (GET app/response/{appName}/{debug|release}/{flag}, plain AppSetting JSON) and the thumbnails
 * (GET thumbs/<name>.png, a small solid-colour PNG made here).
 *
 * Data: stubs/catalogue.json ("page_size", "setting", "categories", "images"); "{server}" in it
 * stands for this server's URL. Pages, is_ai and category_id filtering, next_page_url and random
 * picks are computed from it.
 *
 * Encryption is the scheme of com.kc.encrypt.Encrypt with the settings of the native stand-in
 * (stubs/native/encrypt.c, same system properties and test defaults): a request is
 * {"value": Base64 AES/CBC cipher text, "mac": hex HMAC-SHA256(key, Base64(iv) + value)} made
 * with encrypt.eKey / encrypt.eIV; a reply is made the same way with encrypt.dKey / encrypt.dIV.
 *
 * start() sets the system property wallpaper.baseUrl to this server's URL (with trailing slash).
 */
package com.ixbevia.wallpaper.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class WallpaperServer {

    /** A request the server answered: its path and query, and the decrypted body (null for GET). */
    public record Received(String path, JsonObject body) {}

    /** Every request in arrival order, thumbnails excepted. */
    public final List<Received> received = new CopyOnWriteArrayList<>();

    private static MockWebServer shared;
    private static volatile WallpaperServer current;
    private JsonObject catalogue;
    private String baseUrl;

    public static void main(String[] args) throws IOException {
        System.out.println(new WallpaperServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    public String start() throws IOException {
        return start(0);
    }

    /**
     * Answers on 127.0.0.1 (port 0: any free port) and returns the base URL. One socket serves the
     * whole JVM, opened by the first start: the app's WallpaperApi keeps the first base URL it
     * reads for the whole process. The server started last answers.
     */
    public String start(int port) throws IOException {
        synchronized (WallpaperServer.class) {
            if (shared == null) {
                MockWebServer server = new MockWebServer();
                server.setDispatcher(new Dispatcher() {
                    @Override
                    public MockResponse dispatch(RecordedRequest request) {
                        WallpaperServer answering = current;
                        return answering == null ? new MockResponse().setResponseCode(503) : answering.answer(request);
                    }
                });
                server.start(InetAddress.getByName("127.0.0.1"), port);
                shared = server;
            }
        }
        baseUrl = "http://127.0.0.1:" + shared.getPort() + "/";
        String text = Files.readString(Path.of("stubs", "catalogue.json")).replace("{server}", baseUrl);
        catalogue = JsonParser.parseString(text).getAsJsonObject();
        System.setProperty("wallpaper.baseUrl", baseUrl);
        current = this;
        return baseUrl;
    }

    /** Stops answering: requests get 503 until another server starts. */
    public void shutdown() {
        if (current == this) current = null;
    }

    private MockResponse answer(RecordedRequest request) {
        String path = request.getPath().replaceFirst("^/+", "");
        String route = path.split("\\?")[0];
        try {
            if (route.startsWith("thumbs/")) {
                return thumbnail(route);
            }
            if (route.startsWith("app/response/")) {
                received.add(new Received(path, null));
                return json(catalogue.get("setting").toString());
            }
            if (route.startsWith("wallpaper/") && request.getMethod().equals("POST")) {
                JsonObject sent = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
                JsonObject body = JsonParser.parseString(open(sent)).getAsJsonObject();
                received.add(new Received(path, body));
                String page = request.getRequestUrl().queryParameter("page");
                JsonElement reply = reply(route.substring("wallpaper/".length()), page == null ? 1 : Integer.parseInt(page), body);
                if (reply != null) {
                    return json(seal(reply.toString()));
                }
            }
            return new MockResponse().setResponseCode(404);
        } catch (GeneralSecurityException | IOException | RuntimeException e) {
            return new MockResponse().setResponseCode(400).setBody(String.valueOf(e));
        }
    }

    private JsonElement reply(String endpoint, int page, JsonObject body) {
        switch (endpoint) {
            case "categories":
                return filter("categories", body);
            case "dashboard":
            case "categoryDetails":
                return page(endpoint, filter("images", body), page);
            case "random":
                List<JsonElement> images = new ArrayList<>(filter("images", body).asList());
                Collections.shuffle(images);
                JsonArray picked = new JsonArray();
                images.stream().limit(pageSize()).forEach(picked::add);
                return picked;
            default:
                return null;
        }
    }

    /** The catalogue entries whose is_ai and category_id match the request's, where it has them. */
    private JsonArray filter(String list, JsonObject body) {
        JsonArray result = new JsonArray();
        for (JsonElement item : catalogue.getAsJsonArray(list)) {
            boolean matches = true;
            for (String key : new String[] {"is_ai", "category_id"}) {
                if (body.has(key)) {
                    JsonElement wanted = body.get(key);
                    int value = wanted.getAsJsonPrimitive().isBoolean() ? (wanted.getAsBoolean() ? 1 : 0) : wanted.getAsInt();
                    matches &= item.getAsJsonObject().get(key).getAsInt() == value;
                }
            }
            if (matches) {
                result.add(item);
            }
        }
        return result;
    }

    /** PaginatedData: {"data": [...], "next_page_url": next page's URL, or null on the last page}. */
    private JsonObject page(String endpoint, JsonArray items, int page) {
        int from = (page - 1) * pageSize();
        JsonArray data = new JsonArray();
        items.asList().stream().skip(from).limit(pageSize()).forEach(data::add);
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.addProperty("next_page_url",
                from + pageSize() < items.size() ? baseUrl + "wallpaper/" + endpoint + "?page=" + (page + 1) : null);
        return result;
    }

    private int pageSize() {
        return catalogue.get("page_size").getAsInt();
    }

    private static MockResponse json(String text) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(text);
    }

    private static MockResponse thumbnail(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int colour = name.hashCode() & 0xffffff;
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, colour);
            }
        }
        Buffer png = new Buffer();
        ImageIO.write(image, "png", png.outputStream());
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(png);
    }

    // ---- the value/mac scheme of Encrypt; keys and IVs as in stubs/native/encrypt.c ----

    private static byte[] setting(String name, String fallback) {
        return System.getProperty(name, fallback).getBytes(StandardCharsets.UTF_8);
    }

    /** Checks and decrypts what EncryptInterceptor sent. */
    private static String open(JsonObject sent) throws GeneralSecurityException {
        byte[] key = setting("encrypt.eKey", "xuearWCrAPOyySDdYHEcVDMheGtnigHO");
        byte[] iv = setting("encrypt.eIV", "wyANbiLiATqzSdm0");
        String value = sent.get("value").getAsString();
        byte[] mac = sent.get("mac").getAsString().getBytes(StandardCharsets.UTF_8);
        if (!MessageDigest.isEqual(mac(key, iv, value).getBytes(StandardCharsets.UTF_8), mac)) {
            throw new GeneralSecurityException("mac does not match");
        }
        byte[] plain = cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.getDecoder().decode(value));
        return new String(plain, StandardCharsets.UTF_8).trim();
    }

    /** Encrypts a reply the way DecryptInterceptor opens it. */
    private static String seal(String json) throws GeneralSecurityException {
        byte[] key = setting("encrypt.dKey", "nmDghjzP7a3JouDUVd0pwjOBOyHU74us");
        byte[] iv = setting("encrypt.dIV", "S8kzR96ItffF0DZM");
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(json.getBytes(StandardCharsets.UTF_8));
        JsonObject sealed = new JsonObject();
        sealed.addProperty("value", Base64.getEncoder().encodeToString(encrypted));
        sealed.addProperty("mac", mac(key, iv, sealed.get("value").getAsString()));
        return sealed.toString();
    }

    private static Cipher cipher(int mode, byte[] key, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    /** Lower-case hex HMAC-SHA256, keyed with the AES key, over Base64(iv) + value. */
    private static String mac(byte[] key, byte[] iv, String value) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        byte[] sum = mac.doFinal((Base64.getEncoder().encodeToString(iv) + value).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : sum) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
