/*
 * Declares a Retrofit service that fetches one AppSetting from a URL the caller gives, with Gson
 * parsing the response body into it.
 */
package app.api

import com.base.models.AppSetting
import com.kc.encrypt.Encrypt
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiService {
    @GET
    suspend fun fetch(@Url url: String): AppSetting

    companion object {
        /**
         * create() never assigns this field, so whoever builds the service must store it here.
         */
        @Volatile
        var instance: ApiService? = null

        // Every call goes to a full URL, so the base URL only has to be a valid one.
        fun create(): ApiService = Retrofit.Builder()
            .baseUrl(Encrypt.Companion.getInstance().getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
