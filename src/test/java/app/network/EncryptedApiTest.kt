/*
 * Tests the encrypted API path. The first test calls the categories endpoint through WallpaperApi
 * against a WallpaperServer, then checks both the decoded request body the server recorded and the
 * decrypted reply. The second test sets equal request and reply keys through system properties, so
 * Encrypt can seal a reply that DecryptInterceptor can open. It then feeds three queued
 * MockWebServer replies through a client that has only that interceptor.
 */
package app.network

import com.google.gson.Gson
import com.ixbevia.wallpaper.data.model.CategoryData
import com.ixbevia.wallpaper.server.WallpaperServer
import com.kc.encrypt.Encrypt
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EncryptedApiTest {

    @Test
    fun encryptedRoundTrip() = runBlocking<Unit> {
        val server = WallpaperServer().apply { start() }
        try {
            // The cast makes the result a list of CategoryData, so that ids and titles can be
            // compared. The server records exactly one request, which single enforces.
            val categories = WallpaperApi.ApiFactory.create().getCategories(hashMapOf("is_ai" to true)) as List<CategoryData>
            val body = server.received.single().body
            assertEquals("wallpaper/categories", server.received.single().path)
            // Besides the is_ai flag passed in, the body must carry fixed api and name fields.
            assertEquals("v0", body["api"].asString)
            assertEquals("darken", body["name"].asString)
            assertEquals(true, body["is_ai"].asBoolean)
            assertEquals(listOf(5, 6, 7), categories.map { it.id })
            assertEquals(listOf("AI Dreams", "AI Portraits", "AI Landscapes"), categories.map { it.title })
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun replyWithWrongMacIsNotDecrypted() {
        // Request and reply keys made equal for this test, so Encrypt seals a reply it can open.
        val keys = mapOf("encrypt.eKey" to "k".repeat(32), "encrypt.dKey" to "k".repeat(32),
            "encrypt.eIV" to "i".repeat(16), "encrypt.dIV" to "i".repeat(16))
        // The properties are set before Encrypt.Companion.instance is touched, and they are
        // cleared in finally, so later tests start without these keys.
        keys.forEach { (name, value) -> System.setProperty(name, value) }
        val web = MockWebServer()
        try {
            val json = """[{"id":5,"title":"AI Dreams"}]"""
            val sealed = Encrypt.Companion.instance.encrypt(json)
            web.enqueue(MockResponse().setBody(Gson().toJson(sealed)))
            // The second reply keeps the ciphertext but has its mac replaced by 64 zeros. The
            // third reply is the plain JSON array.
            web.enqueue(MockResponse().setBody(Gson().toJson(sealed.copy(mac = "0".repeat(64)))))
            web.enqueue(MockResponse().setBody(json))
            val client = OkHttpClient.Builder().addInterceptor(DecryptInterceptor()).build()
            // MockWebServer serves the queued replies in order, so each fetch consumes the next
            // one.
            fun fetch() = client.newCall(Request.Builder().url(web.url("/")).build()).execute().body!!.string()

            // The reply with a valid mac is decrypted back to the exact original JSON text.
            assertEquals(json, fetch())
            // The tampered reply comes through as the sealed JSON object itself, so its value and
            // zeroed mac can still be read.
            val tampered = JSONObject(fetch())
            assertEquals(sealed.value, tampered.getString("value"))
            assertEquals("0".repeat(64), tampered.getString("mac"))
            // A reply that is no JSON object is passed on as it came.
            assertEquals(json, fetch())
        } finally {
            web.shutdown()
            keys.keys.forEach(System::clearProperty)
        }
    }
}
