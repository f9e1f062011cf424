/*
 * Declares four POST endpoints, resolved against a base URL read from Encrypt plus "wallpaper/".
 * Each takes a map that is sent as the JSON body. ApiFactory builds the service with 30-second
 * timeouts, an encrypting interceptor followed by a decrypting one, and lenient Gson and scalar
 * converters.
 */
package app.network;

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

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WallpaperApi {

    ApiFactory FACTORY = ApiFactory.INSTANCE;

    // =========== Endpoints ===========
    @POST("dashboard")
    Object getDashboard(
            @Query("page") int page,
            @Body HashMap<String, Object> payload,
            Continuation<? super PaginatedData<ImageData>> continuation
    );

    /**
     * The Continuation parameter with an Object return lets Retrofit treat these as Kotlin suspend
     * functions, with the result type taken from the Continuation's type argument.
     */
    @POST("random")
    Object getRandomImages(
            @Body HashMap<String, Object> payload,
            Continuation<? super ArrayList<ImageData>> continuation
    );

    @POST("categories")
    Object getCategories(
            @Body HashMap<String, Object> payload,
            Continuation<? super ArrayList<CategoryData>> continuation
    );

    /**
     * page is sent as a query parameter, so page 3 requests categoryDetails?page=3 relative to
     * baseUrl.
     */
    @POST("categoryDetails")
    Object getCategoryDetails(
            @Query("page") int page,
            @Body HashMap<String, Object> payload,
            Continuation<? super PaginatedData<ImageData>> continuation
    );

    // =========== Factory ============
    final class ApiFactory {

        public static final ApiFactory INSTANCE = new ApiFactory();
        /**
         * Computed once when the class initializes, and relative paths such as "dashboard" resolve
         * under it.
         */
        public static final String baseUrl = Encrypt.Companion.getInstance().getBaseUrl() + "wallpaper/";

        public static volatile WallpaperApi cached;

        /**
         * Each call builds a new HTTP client and a new service instance.
         */
        public static WallpaperApi create() {

            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

            TimeUnit unit = TimeUnit.SECONDS;
            okHttpClientBuilder.connectTimeout(30, unit);
            okHttpClientBuilder.readTimeout(30, unit);
            okHttpClientBuilder.writeTimeout(30, unit);

            EncryptInterceptor encryptInterceptor = new EncryptInterceptor();
            DecryptInterceptor decryptInterceptor = new DecryptInterceptor();

            // Interceptors run in the order they are added, so the request is encrypted before the
            // decrypting interceptor calls proceed, and the reply is decrypted before the
            // converters read it.
            okHttpClientBuilder.addInterceptor(encryptInterceptor);
            okHttpClientBuilder.addInterceptor(decryptInterceptor);

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

            // ------------- BASE CONFIG --------------
            retrofitBuilder.baseUrl(baseUrl);
            // HTTP client used for the calls
            retrofitBuilder.client(okHttpClientBuilder.build());

            // ---------------- GSON -----------------
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Lenient parsing accepts loosely formed JSON in the decrypted replies.
            gsonBuilder.setLenient();

            Gson gson = gsonBuilder.create();
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            // Retrofit tries converter factories in the order they are added.
            retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());

            // -------------- SERVICE CREATE ---------
            return retrofitBuilder.build().create(WallpaperApi.class);
        }
    }
}
