// Stand-in for the sign-in server (an outside service the sign-in screens talk to): a small HTTP
// server on this machine that keeps accounts, runs the login and registration processes, sends
// confirmation codes to an outbox instead of SMS/e-mail, checks them (also for the two-factor
// step) and the password, recovers a password for the accounts a login process has confirmed,
// asks an account that has not accepted the terms to accept them (an enrollment step of its login)
// and issues access tokens. Its host name comes from the "signin.host"
// system property (default "localhost"); the app reaches it through Config.apiHost.
package standin.signin

import standin.twofa.TwoFaServer

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class SignInServer(
    /** The two-factor server that confirms the registration's phone and e-mail (else this server does). */
    private val twoFaServer: TwoFaServer? = null,
) : Closeable {

    class Account(
        val uid: String, var title: String, val phone: String?, val email: String?, var password: String,
        var termsAccepted: Boolean = true,
    )

    /** A code "sent" to a phone number or e-mail address. */
    data class SentCode(val to: String, val code: String)

    private class LoginState(val id: String, val expireAt: OffsetDateTime) {
        var identifier: String? = null
        var candidates: List<Account> = emptyList()
        var account: Account? = null
        var code: String? = null
        var attemptsLeft = 3
        var nextResendFrom: OffsetDateTime? = null
        var passwordChecked = false
    }

    private class Registration(val id: String) {
        var step = "SetPhone"
        var phone: String? = null
        var email: String? = null
        var authProcessId: String? = null
        var password: String? = null
    }

    /** A password recovery: the accounts its login process confirmed, and the one chosen. */
    private class Recovery(val id: String, val expireAt: OffsetDateTime, val candidates: List<Account>) {
        var account: Account? = null
    }

    /** A two-factor process: a code sent to a phone or e-mail, confirmed once it is entered. */
    private class TwoFa(val to: String, val code: String) {
        var confirmed = false
    }

    val host: String = System.getProperty("signin.host", "localhost")
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName(host), 0), 0)
    private val random = SecureRandom()
    private val signingKey = ByteArray(32).also(random::nextBytes)
    private val accounts = mutableListOf<Account>()
    private val logins = ConcurrentHashMap<String, LoginState>()
    private val tokens = ConcurrentHashMap<String, String>()
    private val registrations = ConcurrentHashMap<String, Registration>()
    private val twoFa = ConcurrentHashMap<String, TwoFa>()
    private val recoveries = ConcurrentHashMap<String, Recovery>()
    val outbox: MutableList<SentCode> = java.util.Collections.synchronizedList(mutableListOf())

    val baseUrl: String get() = "http://$host:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    @Synchronized
    fun addAccount(title: String, phone: String?, email: String?, password: String, termsAccepted: Boolean = true): Account =
        Account(UUID.randomUUID().toString(), title, phone, email, password, termsAccepted).also { accounts += it }

    fun lastCode(to: String): String? = outbox.lastOrNull { it.to == to }?.code

    /** The account an access token was issued for. */
    fun accountOf(accessToken: String): String? = tokens[accessToken]

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val body = exchange.requestBody.readBytes().decodeToString()
        val request = if (body.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(body).jsonObject
        val (status, answer) = if (twoFaServer != null && path.firstOrNull() == "auth") {
            // The two-factor screens reach their server through the same host.
            twoFaServer.answer(path, body, exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer "))
                .let { (code, text) -> code to Json.parseToJsonElement(text).jsonObject }
        } else if (exchange.requestHeaders.getFirst("Authorization").isNullOrEmpty() && exchange.requestHeaders.getFirst("X-Client-Id").isNullOrEmpty()) {
            401 to error("TechnicalError")
        } else if (path.firstOrNull() == "login") {
            login(path.drop(1), request)
        } else if (path.firstOrNull() == "password-recovery") {
            recovery(path.drop(1), request)
        } else if (path.firstOrNull() == "registration") {
            registration(path.drop(1), request)
        } else if (path.firstOrNull() == "enrollment" && path.size == 3 && path[2] == "accept-terms") {
            acceptTerms(path[1])
        } else if (path.firstOrNull() == "two-fa" && path.size == 3 && path[2] == "confirm") {
            confirmTwoFa(path[1], request.string("code"))
        } else if (path.firstOrNull() in accountPaths) {
            account(path, request, exchange.requestHeaders.getFirst("Authorization").orEmpty())
        } else {
            404 to error("IllegalParameters", "parameterNames" to JsonArray(listOf(JsonPrimitive("path"))))
        }
        val bytes = answer.toString().encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    @Synchronized
    private fun login(path: List<String>, request: JsonObject): Pair<Int, JsonObject> {
        if (path.isEmpty()) {
            val state = LoginState(UUID.randomUUID().toString(), OffsetDateTime.now().plusMinutes(15))
            logins[state.id] = state
            return 200 to process(state, "EnterIdentifier")
        }
        val state = logins[path[0]]
            ?: return 400 to error("IllegalParameters", "parameterNames" to JsonArray(listOf(JsonPrimitive("loginProcessId"))))
        return when (path.drop(1).joinToString("/")) {
            "enter-identifier" -> enterIdentifier(state, request.string("identifier"))
            "confirm-phone", "confirm-email" -> confirm(state, request.string("code"))
            "confirm-phone/resend", "confirm-email/resend" -> resend(state)
            "choose-account" -> chooseAccount(state, request.string("accountId"))
            "enter-password" -> enterPassword(state, request.string("password"))
            "acquire-authorization" -> acquire(state)
            else -> 404 to error("IllegalParameters", "parameterNames" to JsonArray(listOf(JsonPrimitive("path"))))
        }
    }

    @Synchronized
    private fun registration(path: List<String>, request: JsonObject): Pair<Int, JsonObject> {
        if (path.isEmpty()) {
            val registration = Registration(UUID.randomUUID().toString())
            registrations[registration.id] = registration
            return 200 to buildJsonObject { put("processId", registration.id); put("sessionProcess", null as String?) }
        }
        val registration = registrations[path[0]]
            ?: return 400 to error("ArgumentRuleViolation", "argument" to JsonPrimitive("processId"), "rule" to JsonPrimitive("exists"))
        val step = path.getOrNull(1)
        when (step) {
            "acquire" -> Unit
            "set-phone" -> {
                val phone = request.string("countryCode") + request.string("phone")
                if (accounts.count { it.phone == phone } >= 3) {
                    registration.step = "Failure:PHONE_NUMBER_LIMIT_REACHED"
                } else {
                    registration.phone = phone
                    registration.authProcessId = sendTwoFa(phone)
                    registration.step = "Require2faPhone"
                }
            }
            "phone-confirm", "email-confirm" -> {
                val confirmed = twoFa[registration.authProcessId]?.confirmed == true ||
                    twoFaServer?.isConfirmed(registration.authProcessId.orEmpty()) == true
                if (!confirmed) return 202 to buildJsonObject { put("error", buildJsonObject { put("retryAfter", 1) }) }
                registration.step = if (step == "phone-confirm") "SetEmail" else "SetPassword"
            }
            "set-email" -> {
                val email = request.string("email")
                if (accounts.any { it.email.equals(email, ignoreCase = true) }) {
                    registration.step = "Failure:EMAIL_ALREADY_TAKEN"
                } else {
                    registration.email = email
                    registration.authProcessId = sendTwoFa(email)
                    registration.step = "Require2faEmail"
                }
            }
            "set-password" -> {
                val password = request.string("value")
                if (password.length < 8) {
                    return 400 to error("ArgumentRuleViolation", "argument" to JsonPrimitive("value"), "rule" to JsonPrimitive("length"))
                }
                registration.password = password
                registration.step = "Success"
            }
            else -> return 404 to error("IllegalParameters")
        }
        return 200 to buildJsonObject { put("process", registrationProcess(registration)) }
    }

    @Synchronized
    private fun recovery(path: List<String>, request: JsonObject): Pair<Int, JsonObject> {
        if (path.isEmpty()) {
            // Only a login process whose code was confirmed may recover the password of its accounts.
            val login = logins[request.string("loginProcessId")]
            if (login == null || login.code != null || login.candidates.isEmpty()) return 200 to stepError("AccountForRecoveryNotFound")
            val recovery = Recovery(UUID.randomUUID().toString(), OffsetDateTime.now().plusMinutes(15), login.candidates)
            recoveries[recovery.id] = recovery
            return 200 to recoveryProcess(recovery, "ChooseAccount", "accounts" to JsonArray(recovery.candidates.map(::accountJson)))
        }
        val recovery = recoveries[path[0]]
            ?: return 400 to error("IllegalParameters", "parameterNames" to JsonArray(listOf(JsonPrimitive("processId"))))
        return when (path.getOrNull(1)) {
            "choose-account" -> {
                recovery.account = recovery.candidates.firstOrNull { it.uid == request.string("accountId") }
                    ?: return 200 to stepError("AccountForRecoveryNotFound")
                200 to recoveryProcess(recovery, "SetPassword")
            }
            "set-password" -> {
                val account = recovery.account ?: return 200 to stepError("AccountForRecoveryNotFound")
                val password = request.string("password")
                if (password.length < 8) {
                    return 400 to error("IllegalParameters", "parameterNames" to JsonArray(listOf(JsonPrimitive("password"))))
                }
                account.password = password
                recoveries.remove(recovery.id)
                200 to recoveryProcess(recovery, "Finish")
            }
            else -> 404 to error("IllegalParameters", "parameterNames" to JsonArray(listOf(JsonPrimitive("path"))))
        }
    }

    private fun recoveryProcess(recovery: Recovery, type: String, vararg fields: Pair<String, JsonElement>) = buildJsonObject {
        put("process", JsonObject(mapOf("type" to JsonPrimitive(type), "id" to JsonPrimitive(recovery.id),
            "expireAt" to JsonPrimitive(recovery.expireAt.toString())) + fields))
    }

    private fun registrationProcess(registration: Registration): JsonObject {
        val fields = mutableMapOf<String, JsonElement>("id" to JsonPrimitive(registration.id), "addToBackStack" to JsonPrimitive(true))
        val step = registration.step
        when {
            step.startsWith("Failure:") -> {
                fields["type"] = JsonPrimitive("Failure")
                fields["error"] = JsonPrimitive(step.substringAfter(':'))
            }
            step == "SetPhone" -> {
                fields["type"] = JsonPrimitive(step)
                fields["countryCallingCodes"] = JsonArray(listOf(buildJsonObject {
                    put("phonePrefix", "+7"); put("countryCode", "RU"); put("title", "Russia")
                }, buildJsonObject {
                    put("phonePrefix", "+375"); put("countryCode", "BY"); put("title", "Belarus")
                }))
            }
            step == "SetEmail" -> {
                fields["type"] = JsonPrimitive(step)
                fields["accounts"] = JsonArray(accounts.filter { it.phone == registration.phone }.map { account ->
                    buildJsonObject { put("uid", account.uid); put("title", account.title); put("services", JsonArray(emptyList())) }
                })
            }
            step == "Require2faPhone" || step == "Require2faEmail" -> {
                fields["type"] = JsonPrimitive(step)
                fields["authProcessId"] = JsonPrimitive(registration.authProcessId)
            }
            step == "Success" -> {
                val account = accounts.firstOrNull { it.email == registration.email }
                    // A registered account has no name until the user gives one (account/display-name).
                    ?: addAccount("", registration.phone, registration.email, registration.password!!)
                fields["type"] = JsonPrimitive(step)
                fields["accessToken"] = JsonPrimitive(issueToken(account))
            }
            else -> fields["type"] = JsonPrimitive(step)
        }
        return JsonObject(fields)
    }

    private fun sendTwoFa(to: String): String {
        val code = (0 until 6).joinToString("") { random.nextInt(10).toString() }
        val id = twoFaServer?.startProcess(listOf(if ('@' in to) "EMAIL" else "SMS"), to, to) ?: UUID.randomUUID().toString()
        twoFa[id] = TwoFa(to, code)
        outbox += SentCode(to, code)
        return id
    }

    /** The two-factor step: the code sent for the process, entered by the user. */
    @Synchronized
    private fun confirmTwoFa(authProcessId: String, code: String): Pair<Int, JsonObject> {
        val process = twoFa[authProcessId]
            ?: return 400 to error("ArgumentRuleViolation", "argument" to JsonPrimitive("authProcessId"), "rule" to JsonPrimitive("exists"))
        if (process.code != code) return 200 to stepError("InvalidCode")
        process.confirmed = true
        return 200 to buildJsonObject { put("status", "Confirmed") }
    }

    private fun enterIdentifier(state: LoginState, identifier: String): Pair<Int, JsonObject> {
        val found = accounts.filter { it.phone == identifier || it.email.equals(identifier, ignoreCase = true) }
        if (found.isEmpty()) return 200 to stepError("AccountNotFound")
        state.identifier = identifier
        state.candidates = found
        sendCode(state)
        return 200 to confirmation(state)
    }

    private fun confirm(state: LoginState, code: String): Pair<Int, JsonObject> {
        if (state.code == null) return 200 to stepError("CodeExpired")
        if (state.attemptsLeft <= 0) return 200 to stepError("InvalidCode", "attemptsLeft" to JsonPrimitive(0))
        if (code != state.code) {
            state.attemptsLeft--
            return 200 to stepError("InvalidCode", "attemptsLeft" to JsonPrimitive(state.attemptsLeft))
        }
        state.code = null
        return if (state.candidates.size > 1) {
            200 to process(state, "ChooseAccount", "accounts" to JsonArray(state.candidates.map(::accountJson)))
        } else {
            state.account = state.candidates.single()
            200 to process(state, "EnterPassword", "account" to accountJson(state.candidates.single()))
        }
    }

    private fun resend(state: LoginState): Pair<Int, JsonObject> {
        val next = state.nextResendFrom
        if (next != null && OffsetDateTime.now().isBefore(next)) {
            return 200 to stepError("TooFrequentlyResend", "nextResendFrom" to JsonPrimitive(next.toString()))
        }
        sendCode(state)
        return 200 to confirmation(state)
    }

    private fun chooseAccount(state: LoginState, accountId: String): Pair<Int, JsonObject> {
        val account = state.candidates.firstOrNull { it.uid == accountId }
        if (state.code != null || account == null) return 200 to stepError("AccountNotFound")
        state.account = account
        return 200 to process(state, "EnterPassword", "account" to accountJson(account))
    }

    private fun enterPassword(state: LoginState, password: String): Pair<Int, JsonObject> {
        val account = state.account ?: return 200 to stepError("AccountNotFound")
        if (account.password != password) return 200 to stepError("InvalidPassword")
        state.passwordChecked = true
        return 200 to process(state, "AcquireAuthorization")
    }

    private fun acquire(state: LoginState): Pair<Int, JsonObject> {
        val account = state.account
        if (!state.passwordChecked || account == null) return 200 to stepError("InvalidPasswordOrAccount")
        // The login goes on as an enrollment step of the same process until the terms are accepted.
        if (!account.termsAccepted) return 200 to process(state, "AcceptTerms", "addToBackStack" to JsonPrimitive(false))
        val token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "")
        tokens[token] = account.uid
        logins.remove(state.id)
        return 200 to buildJsonObject { put("accessToken", token) }
    }

    /** Accepting the terms in the enrollment step of a login: its account then signs in. */
    @Synchronized
    private fun acceptTerms(processId: String): Pair<Int, JsonObject> {
        val state = logins[processId]
        val account = state?.account?.takeIf { state.passwordChecked }
            ?: return 400 to error("IllegalParameters", "parameterNames" to JsonArray(listOf(JsonPrimitive("processId"))))
        account.termsAccepted = true
        return 200 to process(state, "ForceLogin", "addToBackStack" to JsonPrimitive(false), "uid" to JsonPrimitive(account.uid))
    }

    private fun sendCode(state: LoginState) {
        val code = (0 until 6).joinToString("") { random.nextInt(10).toString() }
        state.code = code
        state.attemptsLeft = 3
        state.nextResendFrom = OffsetDateTime.now().plusSeconds(60)
        outbox += SentCode(state.identifier!!, code)
    }

    private fun confirmation(state: LoginState): JsonObject {
        val identifier = state.identifier!!
        val isEmail = '@' in identifier
        return process(
            state, if (isEmail) "ConfirmEmail" else "ConfirmPhone",
            (if (isEmail) "email" else "phone") to JsonPrimitive(identifier),
            "secretLength" to JsonPrimitive(6),
            "nextResendFrom" to JsonPrimitive(state.nextResendFrom.toString()),
        )
    }

    private fun process(state: LoginState, type: String, vararg fields: Pair<String, JsonElement>) = buildJsonObject {
        put("process", JsonObject(mapOf("type" to JsonPrimitive(type), "id" to JsonPrimitive(state.id),
            "expireAt" to JsonPrimitive(state.expireAt.toString())) + fields))
    }

    private fun accountJson(account: Account) = buildJsonObject {
        put("uid", account.uid)
        put("title", account.title)
    }

    private fun stepError(type: String, vararg fields: Pair<String, JsonElement>) =
        buildJsonObject { put("error", error(type, *fields)) }

    private fun error(type: String, vararg fields: Pair<String, JsonElement>) =
        JsonObject(mapOf("type" to JsonPrimitive(type)) + fields)

    private fun JsonObject.string(name: String) = this[name]?.jsonPrimitive?.content.orEmpty()

    // ---- sign-in account: the account, its contacts and social accounts, aux tokens ----

    private val accountPaths = setOf("account", "aux-authorization", "qr-auth")

    /** Applications that may ask for an aux token: auth-center client id to title. */
    val auxClients: MutableMap<String, String> = ConcurrentHashMap()

    /** Issued aux tokens: token to the account uid, the client id and the scopes. */
    data class AuxGrant(val uid: String, val clientId: String?, val scopes: List<String>)
    val auxTokens: MutableMap<String, AuxGrant> = ConcurrentHashMap()

    /**
     * QR sign-in requests (what another device shows as a QR code), by process id: the text the
     * signed-in user is asked about and what the user answered ("accepted", "declined"; null while
     * open). An expired request answers RulesViolation.
     */
    class QrProcess(val info: String, val uid: String, var expired: Boolean = false) {
        @Volatile var answer: String? = null
    }
    val qrProcesses: MutableMap<String, QrProcess> = ConcurrentHashMap()

    /** Opens a QR sign-in request for [account], as the other device's scan would. */
    fun openQrProcess(account: Account, info: String): String =
        UUID.randomUUID().toString().also { qrProcesses[it] = QrProcess(info, account.uid) }

    /** Social accounts bound to each account (by uid): provider ("VK", "SBER", "ESIA") to the title shown. */
    val socialAccounts: MutableMap<String, MutableMap<String, String>> = ConcurrentHashMap()

    /** Binds a social account to [account], as an earlier binding would have. */
    fun bindSocialAccount(account: Account, service: String, title: String) {
        socialAccounts.getOrPut(account.uid) { ConcurrentHashMap() }[service] = title
    }

    /** An access token for [account], as a finished sign-in would give. */
    fun issueToken(account: Account): String =
        UUID.randomUUID().toString().replace("-", "").also { tokens[it] = account.uid }

    @Synchronized
    private fun account(path: List<String>, request: JsonObject, authorization: String): Pair<Int, JsonObject> {
        val account = accountOf(authorization.removePrefix("Bearer "))?.let { uid -> accounts.firstOrNull { it.uid == uid } }
            ?: return 401 to error("InvalidToken")
        return when (path.joinToString("/")) {
            "account" -> 200 to userAccountJson(account)
            "account/display-name" -> {
                val name = request.string("title").trim()
                if (name.length !in 2..32) {
                    return 400 to error("IllegalParameters", "parameterNames" to JsonArray(listOf(JsonPrimitive("value"))))
                }
                account.title = name
                200 to userAccountJson(account)
            }
            "aux-authorization/info", "aux-authorization/issue" -> {
                val clientId = request["authCenterClientId"]?.jsonPrimitive?.content
                val title = auxClients[clientId]
                    ?: return 400 to error("IllegalParameters", "parameterNames" to JsonArray(listOf(JsonPrimitive("authCenterClientId"))))
                val scopes = (request["scopes"] as? JsonArray).orEmpty().map { it.jsonPrimitive.content }
                if (path[1] == "info") {
                    200 to buildJsonObject {
                        put("title", title)
                        put("scopes", JsonArray(scopes.map { buildJsonObject { put("titles", JsonArray(listOf(JsonPrimitive(it)))) } }))
                    }
                } else {
                    val auxToken = UUID.randomUUID().toString().replace("-", "")
                    auxTokens[auxToken] = AuxGrant(account.uid, clientId, scopes)
                    200 to buildJsonObject { put("auxToken", auxToken) }
                }
            }
            // Binding a social account: "start" gives what the provider's authorization request needs
            // (Sber ID, ESIA: the signed parameters; VK ID none), "bind" takes what the provider
            // handed back (a code, or VK ID's silent token and uuid), "unbind" removes it.
            "account/social-accounts/start" -> {
                val service = request.string("service")
                200 to buildJsonObject {
                    put("service", service)
                    val state = UUID.randomUUID().toString()
                    when (service) {
                        "SBER" -> put("sber", buildJsonObject {
                            put("clientId", "sber-client"); put("state", state); put("nonce", UUID.randomUUID().toString()); put("scope", "openid")
                        })
                        "ESIA" -> put("esia", buildJsonObject {
                            // The request is signed over its own values: scope, timestamp (now, in the
                            // form the client passes on as is), client id and state.
                            val timestamp = OffsetDateTime.now(ZoneOffset.UTC).format(ESIA_TIMESTAMP)
                            put("clientSecret", sign("openid", timestamp, "esia-client", state)); put("clientId", "esia-client"); put("scope", "openid"); put("timestamp", timestamp)
                            put("state", state); put("redirectUri", "evtatia-auth://esia/redirect"); put("responseType", "code"); put("accessType", "online")
                        })
                    }
                }
            }
            "account/social-accounts/bind" -> {
                val service = request.string("service")
                val credential = request.string("code").ifEmpty { request.string("silentToken") }
                if (service !in setOf("VK", "SBER", "ESIA") || credential.isEmpty()) {
                    return 400 to error("IllegalParameters", "parameterNames" to JsonArray(listOf(JsonPrimitive("code"))))
                }
                bindSocialAccount(account, service, "${account.title} ($service)")
                200 to userAccountJson(account)
            }
            "account/social-accounts/unbind" -> {
                socialAccounts[account.uid]?.remove(request.string("service"))
                200 to userAccountJson(account)
            }
            "qr-auth/info", "qr-auth/accept", "qr-auth/decline" -> {
                val process = qrProcesses[request.string("processId")]?.takeIf { it.uid == account.uid }
                    ?: return 400 to error("IllegalParameters", "parameterNames" to JsonArray(listOf(JsonPrimitive("processId"))))
                when {
                    process.expired || process.answer != null ->
                        400 to error("RulesViolation", "description" to JsonPrimitive("The request is no longer open"))
                    path[1] == "info" -> 200 to buildJsonObject { put("info", process.info) }
                    else -> {
                        process.answer = if (path[1] == "accept") "accepted" else "declined"
                        200 to buildJsonObject { put("status", process.answer) }
                    }
                }
            }
            else -> 404 to error("IllegalParameters", "parameterNames" to JsonArray(listOf(JsonPrimitive("path"))))
        }
    }

    /** A signature of [values] under this server's own key (HMAC-SHA256, base64url). */
    private fun sign(vararg values: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(signingKey, "HmacSHA256")) }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(values.joinToString("").toByteArray()))
    }

    private fun userAccountJson(account: Account) = buildJsonObject {
        put("uid", account.uid)
        put("displayName", buildJsonObject { put("title", account.title.ifEmpty { null }) })
        put("email", buildJsonObject { put("title", account.email) })
        put("phone", buildJsonObject { put("title", account.phone) })
        put("avatar", buildJsonObject { put("url", null as String?) })
        put("socialAccounts", JsonArray(socialAccounts[account.uid].orEmpty().map { (service, title) ->
            buildJsonObject { put("title", title); put("service", service) }
        }))
    }
}

/** The form of ESIA's request timestamp, e.g. "2026.12.17 12:00:00 +0000". */
private val ESIA_TIMESTAMP: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm:ss Z")
