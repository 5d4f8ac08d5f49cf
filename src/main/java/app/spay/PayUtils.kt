/*
 * Collects helpers for the payment SDK: amount and currency formatting, link extraction, JSON
 * pretty-printing, resource text resolution, HTTP logging and response checks, feature-flag
 * lookups and environment or endpoint selection. Most functions stand alone and keep no state.
 * getEnvName and getBaseUrl both map AppConfig.version through zeroBasedIndex, so a version of 0
 * makes both throw. formatCurrency wraps formatAmount's text in a Resource that resolveText later
 * turns into a string. getPrefsWithRetry passes a growing attempt count on to SpayPrefsProvider.
 */
package app.spay

import ads_mobile_sdk.sh0
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.util.Base64
import android.util.Patterns
import android.util.TypedValue
import androidx.annotation.ColorRes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.api.PaymentResult
import spay.sdk.api.SPayMethod
import spay.sdk.api.model.SPaymentRequest
import spay.sdk.data.dto.response.SPayErrorDto
import java.util.Objects

object PayUtils {
    var logEnabled = true
    var sessionEnabled = true
    val dayOfWeekValues = intArrayOf(1, 2, 3, 4, 5, 6, 7)

    @JvmStatic
    fun parseIntSafe(str: String?):Int {
        return str?.replace(" ","")
            ?.toIntOrNull()
            ?: 0
    }

    /**
     * Web URLs are removed first and collected into offers; the remaining <url=>…</url> pairs
     * become spans over the text that is left after the tags are stripped.
     */
    fun extractLinks(text: String): BnplOffer {

        var result = BnplOffer("", emptyList(),emptyList())

        // Each Patterns.WEB_URL match is appended to offers and replaced with nothing, so URLs
        // never reach the span step below.
        var processedText = text.replace(Patterns.WEB_URL.toString().toRegex()) {
            result = result.copy(offers = result.offers + it.value)
            ""
        }

        // Pattern to find and replace <url= text
        while (processedText.contains("<url=>") && processedText.contains("</url>")) {
            // The first opening and first closing tag are used each pass, so pairs are consumed
            // left to right; the loop ends once either tag is gone.
            val urlStart = processedText.indexOf("<url=>")
            val urlEnd = processedText.indexOf("</url>")

            // Calculate adjustments
            val adjustedUrlEnd = urlEnd - "</url>".length

            // Remove this link's <url=> and </url> tags
            processedText = processedText.replaceFirst("<url=>", "").replaceFirst("</url>", "")

            // Create UrlSpan
            val urlSpan = UrlSpan(urlStart, adjustedUrlEnd)
            result = result.copy(links = result.links + urlSpan)
        }
        result = result.copy(text = processedText)
        return result
    }

    fun hashCombine(hash: Int, value: Int): Int =
        sh0.a(hash, value, 31)

    fun hashListCombine(hash: Int, list: List<Any>): Int =
        sh0.d(list, hash, 31)

    /**
     * TypedValue gives a float that toInt truncates, e.g. 3 dp at density 2.625 is 7.875 and
     * becomes 7.
     */
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()

    fun getColorCompat(resources: Resources, @ColorRes id: Int): Int =
        resources.getColor(id, null)


    fun sliceText(input: String, begin: Int, end: Int): String =
        ads_mobile_sdk.n.d(begin, end, input)

    fun getPrefsWithRetry(
        prefsProvider: SpayPrefsProvider,
        context: Context,
        count: Int,
        onGetPrefsCatched: () -> SharedPreferences
    ): SharedPreferences? {
        // The count is this attempt's number: a caller passing 0 makes attempt 1, which is not
        // logged.
        var _count = count + 1
        if (_count > 1) SdkLogger.log("Seamless SP count of try - $_count", null, LogLevel.ERROR)

        // Returning null at attempt 10 is what ends the chain of retries.
        if (_count == 10) return null
        val result = runCatching(onGetPrefsCatched)

        // From the fourth failed attempt on, the preferences file named package name plus provider
        // name is cleared, so the next attempt may get past a file it could not read; a failure to
        // clear is only logged.
        if (result.isFailure && _count > 3) {
            val resDelete = runCatching {
                context.getSharedPreferences(
                    context.packageName + prefsProvider.getPrefsName(),
                    Context.MODE_PRIVATE
                ).edit().clear().apply()
            }

            if (resDelete.isFailure) {
                SdkLogger.log("SP result --- ${resDelete.exceptionOrNull()}", null, LogLevel.ERROR)
            }
        }

        val sharedPreferences = if (result.isFailure) null else result.getOrNull()

        // When this attempt fails, the provider gets the incremented count, so the next attempt is
        // numbered on from this one.
        return sharedPreferences
            ?: prefsProvider.getSharedPreferences(
                context,
                _count,
                onGetPrefsCatched
            )
    }

    fun getEnvName(): String? {
        // The index comes from zeroBasedIndex, so version 1 maps to "PROD"; a version of 0 throws,
        // and any index outside 0 to 6 takes the else branch and yields null.
        return when (AppConfig.version.zeroBasedIndex()) {
            0 -> "PROD"
            1 -> ""
            2, 4 -> ""
            3 -> ""
            5, 6 -> ""
            else -> {
                io.ktor.utils.io.core.a.v()
                null
            }
        }
    }
    @JvmStatic
    fun formatAmount(amountInRub: Long): String {
        // Works on the amount in kopecks: the last two digits become the fraction after a comma,
        // thousands are split by spaces and a ",00" fraction is dropped. The sign is taken off
        // first and put back at the end.
        val prettyRub = if (amountInRub == 0L) {
            "0"
        } else {
            var amountStr = amountInRub.toString().removePrefix("-")
            // Two digits get a "0," prefix, e.g. 50 gives "0,50"; a single digit falls to the else
            // branch, e.g. 5 gives "0,05".
            if (amountStr.length == 2) {
                amountStr = "0,$amountStr"
            } else if (amountStr.length > 2) {
                amountStr.apply {
                    StringBuilder(amountStr).apply {
                        insert(length - 2, ",")
                        // For 123456789 the builder is "1234567,89" after the comma goes in, so
                        // currentPoint is 4; spaces go in at 4 and then at 1, giving "1 234
                        // 567,89". Going from right to left keeps the earlier positions valid.
                        val currentPoint = length - 6
                        if (currentPoint > 0) {
                            // group thousands from right to left
                            for (i in currentPoint downTo 1 step 3) {
                                insert(i, " ")
                            }
                        }
                    }.toString().removeSuffix(",00").let {
                        amountStr = it
                    }
                }
            } else {
                amountStr = "0,0$amountStr"
            }
            if (amountInRub < 0) "-$amountStr" else amountStr
        }
        return prettyRub
    }


    fun prettyJson(json: String): String {
        val json = json.trim()
        // Input starting with neither bracket gets the fallback text; malformed JSON that starts
        // with a bracket throws JSONException from the constructor instead.
        val result = when {
            json.startsWith("{")-> {
                JSONObject(json).toString(2)
            }
            json.startsWith("[")-> {
                JSONArray(json).toString(2)
            }
            else -> null
        }
        return result ?: "No Json or Exception message"
    }

    fun resolveText(str: SpayMarker, context: Context): String? {
        return when (str) {
            is TextContent -> str.text.toString()

            is Resource -> {
                val args = str.args
                if (args.isEmpty()) {
                    context.getString(str.resId)
                } else {
                    // Format arguments that are SpayMarker values are resolved first, recursively;
                    // all other arguments go to getString unchanged.
                    context.getString(str.resId, *Array(args.size) {
                        if (args[it] is SpayMarker) resolveText(args[it] as SpayMarker, context)
                        else args[it]
                    })
                }
            }

            else -> {
                io.ktor.utils.io.core.a.v()
                null
            }
        }
    }

    /**
     * Returns a new mutable list of 23 empty strings, so callers may fill or change entries
     * freely.
     */
    fun createBlankList(): ArrayList<String> {
        return arrayListOf(
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", ""
        )
    }

    fun formatCurrency(amount: Long, currency: String): Resource =
        Resource(
            R.string.spay_currency_pattern,
            listOf(formatAmount(amount), currency)
        )

    /**
     * Функция для разбора тела ответа с ошибкой
     */
    fun parseErrorBody(errorBody: ResponseBody?): SPayErrorDto? {
        val gson = Gson()
        // The body's character stream is read here, so the same ResponseBody cannot be read again
        // afterwards.
        return gson.fromJson<SPayErrorDto>(
            errorBody?.charStream(),
            TypeToken.get(SPayErrorDto::class.java)
        )
    }

    fun logRequest(request: Request) {
        try {
            SdkLogger.log(
                "${request.method} (${request.body?.contentLength() ?: 0}-byte body)",
                level = LogLevel.INFO,
                tag = "REQUEST : ${request.url}"
            )
        } catch (e: Throwable) {
            SdkLogger.log(exception = e, level = LogLevel.ERROR, tag = "READ BODY EXCEPTION")
        }
    }

    fun logResponse(response: Response) {
        try {
            SdkLogger.log(
                response.message,
                level = LogLevel.INFO,
                tag = "RESPONSE --> ${response.code} : ${response.request.url}"
            )
        } catch (e: Throwable) {
            SdkLogger.log(exception = e, level = LogLevel.ERROR, tag = "READ BODY EXCEPTION")
        }
    }

    fun startPayment(
        sdk: spay.sdk.d,
        context: Context,
        merchantId: String,
        orderNumber: String,
        amount: String,
        userId: String,
        fullPhoneNumber: String,
        onResult: (PaymentResult?) -> Unit
    ) {
        // The arguments go into SPaymentRequest in the order amount, userId, orderNumber, which
        // differs from this function's own parameter order.
        sdk.a(
            SPayMethod.WithBonuses,
            SPaymentRequest(
                context,
                merchantId,
                amount,
                userId,
                orderNumber,
                fullPhoneNumber,
                "",
                onResult
            )
        )
    }

    fun isUuid(s: String): Boolean {
        if (s.length != 36) {
            return false
        }
        val parts = s.split('-')
        if (parts.size != 5) {
            return false
        }
        // Each of the five parts must hold 8, 4, 4, 4 and 12 letters or digits. Any letter counts,
        // so the check covers the layout and not whether the characters are hex.
        return parts.zip(listOf(8, 4, 4, 4, 12)).all { (part, expected) ->
            part.count { it.isLetterOrDigit() } == expected
        }
    }

    fun hasBonusesPayment(
        settings: FeaturesHandler,
        d:FlagType
    ) = (settings.listeners[FeatureFlag.S_BONUSES_PAYMENT] ?:
                settings.listeners[FeatureFlag.S_BONUSES_PAYMENT_V2] ?:
                settings.listeners[FeatureFlag.S_BONUSES_PAYMENT_V2_FIX])
        ?.evaluate(d) == true

    fun isFeatureEnabled(
        settings: FeaturesHandler,
        d: FeatureFlag,
        selectionSource: SelectionSource? = null
    ) = settings.listeners[d]
        ?.evaluate(selectionSource) ?: false


    fun isSuccessfulResponse(response: retrofit2.Response<*>): Boolean {
        // All three must hold: an HTTP 2xx status, a parsed body and no error body.
        return response.raw().isSuccessful && response.body() != null && response.errorBody() == null
    }

    fun getBaseUrl(): String? {
        // The setting points the client at a gateway on this machine.
        System.getProperty("spay.gateway.url")?.let { return it }
        // A set system property takes priority; otherwise the version index chooses the host, and
        // a version of 0 throws inside zeroBasedIndex.
        val idx = AppConfig.version.zeroBasedIndex()
        return when (idx) {
            0 -> {
                "https://${decodeEndpoint("")}/"
            }
            1 -> {
                "https://${decodeEndpoint("")}/"
            }
            2, 4 -> {
                "https://${decodeEndpoint("")}/"
            }
            3 -> {
                "https://api.mocki.io/v2/YOUR_MOCK_ID/"
            }
            5, 6 -> {
                "https://${decodeEndpoint("")}/"
            }
            else -> {
                io.ktor.utils.io.core.a.v()
                null
            }
        }
    }

    fun decodeEndpoint(encoded: String): String {
        return try {
            // The steps are Base64 decoding, removing two bytes from each end, reversing, XOR with
            // the three key bytes in turn (byte i uses key[i % 3]), then a second Base64 decoding.
            // Any failure, such as input under four bytes, gives an empty string.
            val encryptedBytes = Base64.decode(encoded, Base64.DEFAULT)
            val reversed = encryptedBytes.copyOfRange(2, encryptedBytes.size - 2).reversedArray()
            val key = "MAX".toByteArray()
            val decrypted =
                ByteArray(reversed.size) { i -> (reversed[i].toInt() xor key[i % key.size].toInt()).toByte() }
            String(Objects.requireNonNull(Base64.decode(decrypted, Base64.DEFAULT)))
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * The bytes are decoded with the platform default charset.
     */
    fun base64Decode(str: String):String =
        String(Base64.decode(str, Base64.DEFAULT))

    fun Request.lastPathSegment() =
        this.url.pathSegments[this.url.pathSize - 1]

    fun String?.nullIfMinusOne(): String? {
        // Treats "-1" as a marker for no value; null and every other string are returned
        // unchanged.
        if (this == "-1") {
            return null
        } else {
            return this
        }
    }

    // 0 stands for a missing value
    fun Int.zeroBasedIndex(): Int {
        // Negative values pass through, e.g. -1 becomes -2, which the when branches in getEnvName
        // and getBaseUrl send to else.
        if (this == 0) {
            throw NullPointerException()
        }
        return this.minus(1)
    }
}
