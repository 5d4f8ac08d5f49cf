// Stand-in for the two-factor confirmation server (an outside service the two-factor screens talk
// to): a small HTTP server on this machine that keeps confirmation processes and their sessions,
// "sends" each session's code to an outbox instead of an SMS, e-mail or call, and checks the codes
// the requests carry (attempts, expiry, the wait before a new session). Its host name comes from the
// "twofa.host" system property (default "localhost"); the app reaches it through Config.apiHost.
package standin.twofa

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class TwoFaServer(
    /** Seconds before a new session of a process may be started. */
    private val resendSeconds: Long = 60,
    /** Seconds a session's code stays valid. */
    private val codeSeconds: Long = 300,
) : Closeable {

    /** A code "sent" to a phone number or e-mail address. */
    data class SentCode(val processId: String, val type: String, val to: String, val code: String)

    private class Session(val type: String, val code: String, val expireAt: LocalDateTime, val nextFrom: LocalDateTime) {
        var attemptsLeft = ATTEMPTS
        var confirmed = false
    }

    private class Process(val id: String, val token: String?, val options: List<String>, val phone: String, val email: String) {
        var session: Session? = null
    }

    val host: String = System.getProperty("twofa.host", "localhost")
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName(host), 0), 0)
    private val mapper = ObjectMapper()
    private val random = SecureRandom()
    private val processes = ConcurrentHashMap<String, Process>()
    val outbox: MutableList<SentCode> = java.util.Collections.synchronizedList(mutableListOf())

    val baseUrl: String get() = "http://$host:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    /**
     * Opens a confirmation process that accepts [options] (SMS, EMAIL, PHONE_CALL) in that order;
     * with a [token], each request must carry it as its bearer token.
     */
    fun startProcess(options: List<String>, phone: String, email: String, token: String? = null): String =
        UUID.randomUUID().toString().also { processes[it] = Process(it, token, options, phone, email) }

    fun lastCode(processId: String): String? = outbox.lastOrNull { it.processId == processId }?.code

    /** Whether the process's latest session was confirmed with its code. */
    fun isConfirmed(processId: String): Boolean = processes[processId]?.session?.confirmed == true

    override fun close() = server.stop(0)

    /** The answer to a request to [path] with [body] and bearer [token], for a server this one sits behind. */
    fun answer(path: List<String>, body: String, token: String?): Pair<Int, String> {
        val request = if (body.isBlank()) mapper.createObjectNode() else mapper.readTree(body)
        val (status, answer) = synchronized(this) { route(path, request, token) }
        return status to mapper.writeValueAsString(answer)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val body = exchange.requestBody.readBytes().decodeToString()
        val request = if (body.isBlank()) mapper.createObjectNode() else mapper.readTree(body)
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val (status, answer) = synchronized(this) { route(path, request, token) }
        val bytes = mapper.writeValueAsBytes(answer)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(path: List<String>, request: JsonNode, token: String?): Pair<Int, JsonNode> {
        val processId = if (path.take(2) == listOf("auth", "context")) path.getOrNull(2) else request.path("authProcessId").asText(null)
        val process = processId?.let { processes[it] }
        return when {
            path.take(3) == listOf("auth", "session", "list") -> 200 to list(request, token)
            process == null -> 400 to error("TechnicalError").put("description", "unknown process")
            process.token != null && process.token != token -> 401 to error("AuthenticationTokenError")
            path.take(2) == listOf("auth", "context") -> 200 to context(process)
            path.take(3) == listOf("auth", "session", "start") -> start(process, request.path("type").asText())
            path.take(3) == listOf("auth", "session", "check") -> check(process, request.path("secret").asText())
            else -> 404 to error("TechnicalError").put("description", "no such method")
        }
    }

    private fun context(process: Process): JsonNode = mapper.createObjectNode().apply {
        put("authProcessId", process.id)
        putObject("context").putArray("availableSessionOptions").apply { process.options.forEach { add(it) } }
    }

    private fun start(process: Process, type: String): Pair<Int, JsonNode> {
        val now = LocalDateTime.now()
        if (type !in process.options) return 400 to error("TechnicalError").put("description", "session type not offered")
        val previous = process.session
        if (previous != null && now.isBefore(previous.nextFrom)) return 400 to ruleError("VELOCITY_CHECK_ERROR")
        val code = (0 until CODE_LENGTH).joinToString("") { random.nextInt(10).toString() }
        val session = Session(type, code, now.plusSeconds(codeSeconds), now.plusSeconds(resendSeconds))
        process.session = session
        val to = if (type == "EMAIL") process.email else process.phone
        outbox += SentCode(process.id, type, to, code)
        return 200 to mapper.createObjectNode().apply {
            put("authProcessId", process.id)
            putObject("session").apply {
                put("type", type)
                put("attemptsLeft", session.attemptsLeft)
                put("codeLength", CODE_LENGTH)
                put("nextSessionFrom", session.nextFrom.toString())
                if (type == "EMAIL") put("email", to) else put("phone", to)
            }
        }
    }

    private fun check(process: Process, secret: String): Pair<Int, JsonNode> {
        val session = process.session
        return when {
            session == null || session.confirmed || LocalDateTime.now().isAfter(session.expireAt) ->
                400 to ruleError("ACTIVE_SESSION_IS_EXPIRED")
            session.attemptsLeft <= 0 -> 400 to ruleError("NO_ATTEMPTS_LEFT")
            secret != session.code -> {
                session.attemptsLeft--
                400 to ruleError(if (session.attemptsLeft <= 0) "NO_ATTEMPTS_LEFT" else "INVALID_SECRET")
            }
            else -> {
                session.confirmed = true
                200 to mapper.createObjectNode().put("authProcessId", process.id)
            }
        }
    }

    private fun list(request: JsonNode, token: String?): JsonNode {
        val types = request.path("sessionTypes").map { it.asText() }
        val now = LocalDateTime.now()
        return mapper.createObjectNode().apply {
            val sessions = putArray("activeSessions")
            processes.values.filter { it.token == null || it.token == token }.forEach { process ->
                val session = process.session ?: return@forEach
                if (!session.confirmed && session.type in types && now.isBefore(session.expireAt)) {
                    sessions.addObject().put("authProcessId", process.id).put("type", session.type)
                }
            }
        }
    }

    private fun error(type: String): ObjectNode = mapper.createObjectNode().put("type", type)

    private fun ruleError(rule: String): ObjectNode = error("ArgumentRuleViolation").put("rule", rule).put("argument", "secret")

    private companion object {
        const val ATTEMPTS = 3
        const val CODE_LENGTH = 6
    }
}
