package app.network;

import E5.C_2;

import G5.k_2;

import H5.o_2;
import H5.t_2;

import com.ixbevia.wallpaper.data.model.CategoryData;
import com.ixbevia.wallpaper.data.model.ImageData;
import com.ixbevia.wallpaper.data.model.PaginatedData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kc.encrypt.Encrypt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

import o5.u_2;

import strings.StringHelper;

/**
 * The payload map on each endpoint becomes the request body. EncryptInterceptor rewrites that body
 * before it is sent, and DecryptInterceptor rewrites the reply before it is converted.
 */
public interface WallpaperApi {

    ApiFactory FACTORY = ApiFactory.INSTANCE;

    // =========== Endpoints ===========
    @o_2("dashboard")
    Object getDashboard(
            @t_2("page") int page,
            @H5.a_2 HashMap<String, Object> payload,
            Continuation<? super PaginatedData<ImageData>> continuation
    );

    @o_2("random")
    Object getRandomImages(
            @H5.a_2 HashMap<String, Object> payload,
            Continuation<? super ArrayList<ImageData>> continuation
    );

    @o_2("categories")
    Object getCategories(
            @H5.a_2 HashMap<String, Object> payload,
            Continuation<? super ArrayList<CategoryData>> continuation
    );

    @o_2("categoryDetails")
    Object getCategoryDetails(
            @t_2("page") int page,
            @H5.a_2 HashMap<String, Object> payload,
            Continuation<? super PaginatedData<ImageData>> continuation
    );

    // =========== Factory ============
    final class ApiFactory {

        public static final ApiFactory INSTANCE = new ApiFactory();
        /**
         * This is computed once, when the class loads. The trailing slash makes relative paths
         * like "dashboard" resolve under "wallpaper/" instead of replacing the last path segment.
         */
        public static final String baseUrl = StringHelper.concat(Encrypt.provider.getInstance().getBaseUrl(), "wallpaper/");

        /**
         * create() never reads or writes this field. volatile only makes a write from one thread
         * visible to others.
         */
        public static volatile WallpaperApi cached;

        /**
         * Every call builds a new client and a new service, so callers that want one instance must
         * keep it themselves.
         */
        public static WallpaperApi create() {

            u_2.a_2 okHttpClientBuilder = new u_2.a_2();

            TimeUnit unit = TimeUnit.SECONDS;
            okHttpClientBuilder.r = p5.b_2.b(unit);
            okHttpClientBuilder.s = p5.b_2.b(unit);
            okHttpClientBuilder.t = p5.b_2.b(unit);

            EncryptInterceptor encryptInterceptor = new EncryptInterceptor();
            DecryptInterceptor decryptInterceptor = new DecryptInterceptor();

            // Order matters. The encrypt step sees the request first, and its chain call reaches
            // the decrypt step. The reply is therefore decrypted before it travels back out.
            okHttpClientBuilder.c.add(encryptInterceptor);
            okHttpClientBuilder.c.add(decryptInterceptor);

            C_2.b_2 retrofitBuilder = new C_2.b_2();

            // ------------- BASE CONFIG --------------
            retrofitBuilder.a(baseUrl);
            // HTTP client used for the calls
            retrofitBuilder.a = new u_2(okHttpClientBuilder);

            // ---------------- GSON -----------------
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.j = true;

            Gson gson = gsonBuilder.create();
            retrofitBuilder.c.add(new F5.a_2(gson));
            retrofitBuilder.c.add(new k_2());

            // -------------- SERVICE CREATE ---------
            Object obj = retrofitBuilder.b().b(WallpaperApi.class);

            return (WallpaperApi) obj;
        }
    }
}
