/*
 * Tests the awaitBody and awaitNullable suspend extensions of Retrofit's Call against a
 * MockWebServer. The server answers queued responses in order, one per call, and runBlocking lets
 * the suspend calls run in a plain test. A 200 JSON string becomes the body, a 500 surfaces as
 * HttpException with its code, and a 204 makes awaitBody throw KotlinNullPointerException naming
 * the service method while awaitNullable gives null.
 */
package retrofit.adapter

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

class CallExtensionsTest {
    interface Service {
        @GET("/")
        fun get(): Call<String>
    }

    private val server = MockWebServer()
    private val service = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create()).build().create(Service::class.java)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun awaitSuccessErrorAndNullBody() = runBlocking {
        // The body is a quoted JSON string, so the Gson converter yields hi without the quotes.
        server.enqueue(MockResponse().setBody("\"hi\""))
        assertEquals("hi", service.get().awaitBody())

        server.enqueue(MockResponse().setResponseCode(500).setBody("no"))
        try {
            service.get().awaitBody()
            fail()
        } catch (e: HttpException) {
            assertEquals(500, e.code())
        }

        // Retrofit gives a 204 response a null body without calling the converter, which is the
        // null case awaitBody rejects.
        server.enqueue(MockResponse().setResponseCode(204))
        try {
            service.get().awaitBody()
            fail()
        } catch (e: KotlinNullPointerException) {
            // The message names the interface's simple name and the method, here Service.get.
            assertTrue(e.message!!.contains("Service.get was null"))
        }

        server.enqueue(MockResponse().setResponseCode(204))
        assertNull(service.get().awaitNullable())
    }
}
