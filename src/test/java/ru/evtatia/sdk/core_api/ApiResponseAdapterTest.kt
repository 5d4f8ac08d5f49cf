package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import ru.evtatia.sdk.core_api.calladapter.ApiResponseAdapterFactory

class ApiResponseAdapterTest {

    data class Balance(@JsonProperty("amount") val amount: Int)

    interface BalanceApi {
        @GET("balance/{answer}")
        fun balance(@Path("answer") answer: String): ApiResponse<Balance, ProcessApiResponseBody, ApiErrorBodyResponse>
    }

    private lateinit var server: HttpServer
    private lateinit var api: BalanceApi

    /** Each path names the answer: the status code and the body the server sends. */
    private val answers = mapOf(
        "ok" to (200 to """{"amount":42}"""),
        "later" to (202 to """{"error":{"retryAfter":5}}"""),
        "rule" to (400 to """{"type":"ArgumentRuleViolation","rule":"InvalidSecret","argument":"code"}"""),
        "busy" to (429 to """{"type":"TooManyRequests","retryAfter":30}"""),
        "odd" to (500 to """{"type":"SomethingNew","description":"down"}"""),
    )

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/balance/") { exchange ->
            val (code, body) = answers.getValue(exchange.requestURI.path.substringAfterLast('/'))
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.responseHeaders.add("X-Request-Id", "r-1")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        api = Retrofit.Builder()
            .baseUrl("http://${server.address.hostString}:${server.address.port}/")
            .addCallAdapterFactory(ApiResponseAdapterFactory)
            .build()
            .create(BalanceApi::class.java)
    }

    @After
    fun stop() = server.stop(0)

    private fun describe(response: ApiResponse<Balance, ProcessApiResponseBody, ApiErrorBodyResponse>): String =
        response.fold(
            success = { body, headers -> "success ${body.amount} ${headers["X-Request-Id"]}" },
            error = { error -> "error $error" },
            processing = { body -> "processing ${body.retryAfter}" },
        )

    @Test
    fun aCallGivesTheSuccessBodyOrTheProcessingBody() {
        assertEquals("success 42 r-1", describe(api.balance("ok")))
        assertEquals("processing 5", describe(api.balance("later")))
    }

    @Test
    fun anErrorStatusGivesTheErrorBodyOfItsType() {
        val rule = (api.balance("rule") as ApiResponse.Error).body as ArgumentRuleViolationErrorResponse
        assertEquals("InvalidSecret", rule.rule.asText())
        assertEquals("code", rule.argument)
        assertEquals("error TooManyRequestsResponse(retryAfter=30)", describe(api.balance("busy")))
        val unknown = (api.balance("odd") as ApiResponse.Error).body
        assertTrue(unknown is TechnicalErrorResponse)
        assertEquals("down", (unknown as TechnicalErrorResponse).description)
    }
}
