/*
 * Collects unrelated static helpers in one companion object. Device description and screen size
 * strings are built on first use and kept in two shared mutable fields until a call succeeds. The
 * query-string parser drives appendParam, which in turn uses trimStart and trimEnd on one text
 * segment at a time. The WebSocket frame reader and writer both run payloads through maskPacket.
 * The reflection helpers return null, rather than throwing, once CrashShieldHandler marks this
 * class as crashing.
 */
package com.facebook.appevents.iap

import ads_mobile_sdk.cf0
import ads_mobile_sdk.dr
import ads_mobile_sdk.qr0
import ads_mobile_sdk.vo
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.view.WindowManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.common.util.concurrent.w
import com.google.firestore.v1.Value
import com.google.protobuf.ByteString
import com.google.protobuf.j3
import com.google.protobuf.m1
import com.google.protobuf.n
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.HttpRequestData
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilderImpl
import io.ktor.http.ParametersImpl
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.core.BytePacketBuilder
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.readBytes
import io.ktor.websocket.Frame
import io.ktor.websocket.FrameTooBigException
import io.ktor.websocket.FrameType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmInline
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * Only the companion holds behavior; subclasses must supply the two abstract members at the end,
 * which nothing in this class calls.
 */
public abstract class AppUtils {
    companion object {
        /**
         * Holds the last computed resolution; while it is null or empty, getScreenResolution
         * computes it again on the next call.
         */
        @JvmField
        var screenResolution: String? = null

        /**
         * Set only after buildDeviceInfo finishes without an exception, then returned unchanged,
         * so a later change of network or storage state is not reflected.
         */
        @JvmField
        var deviceInfo: String? = null

        /**
         * Produces one ampersand-joined key=value string such as
         * "imei=&model=M&os=13&apilevel=33&network=&sdcard=1&display=1080*2400&manu=X&wifi=WIFI";
         * any exception gives null and leaves the cache empty, so the next call retries.
         */
        @JvmStatic
        fun buildDeviceInfo(context: Context?): String? =
            try {
                if (deviceInfo == null) {
                    val sb = StringBuilder()
                    // A null context throws here, which the catch below turns into a null result.
                    val wm = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val dm = DisplayMetrics()
                    wm.defaultDisplay.getMetrics(dm)
                    sb.append("imei=")
                    sb.append("&model=")
                    sb.append(Build.MODEL)
                    sb.append("&os=")
                    sb.append(Build.VERSION.RELEASE)
                    sb.append("&apilevel=")
                    sb.append(Build.VERSION.SDK_INT)
                    sb.append("&network=")
                    sb.append("")
                    sb.append("&sdcard=")
                    // Reading the field makes sure its class is initialized.
                    val uri: Uri = com.tencent.open.a.a.a
                    // Writes 1 only when the external storage state equals MEDIA_MOUNTED, else 0.
                    sb.append(
                        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                            1
                        } else {
                            0
                        },
                    )
                    sb.append("&display=")
                    sb.append(dm.widthPixels)
                    sb.append('*')
                    sb.append(dm.heightPixels)
                    sb.append("&manu=")
                    sb.append(Build.MANUFACTURER)
                    sb.append("&wifi=")

                    // Stays MOBILE when there is no connectivity manager or no active network;
                    // otherwise it takes the active network's type name, for example WIFI.
                    var type = "MOBILE"
                    val connManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    if (connManager != null) {
                        val networkInfo = connManager.activeNetworkInfo
                        if (networkInfo != null) {
                            type = networkInfo.typeName
                        }
                    }
                    sb.append(type)
                    deviceInfo = sb.toString()
                }
                deviceInfo
            } catch (e1: Exception) {
                null
            }

        /**
         * Returns a cached non-empty value first; a null context gives "" without touching the
         * cache, and the result is formatted width x height, for example 1080x1920.
         */
        @JvmStatic
        fun getScreenResolution(context: Context?): String {
            if (!TextUtils.isEmpty(screenResolution)) {
                return screenResolution!!
            }
            if (context == null) {
                return ""
            }
            // Cleared before the lookup so that a missing window manager returns "" and leaves the
            // cache empty for a retry.
            screenResolution = ""
            val wm =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                    ?: return screenResolution.toString()
            screenResolution =
                wm.defaultDisplay.width.toString() + "x" + wm.defaultDisplay.height.toString()
            return screenResolution.toString()
        }

        /**
         * Hashes the UTF-8 bytes of s; BigInteger(1, ...) keeps the digest non-negative and %064X
         * left-pads with zeros, so a digest starting with 0x00 still yields 64 uppercase hex
         * digits. Any exception gives null.
         */
        @JvmStatic
        fun sha256Hex(s: String): String? {
            try {
                val digest = MessageDigest.getInstance("SHA-256")
                digest.update(s.toByteArray(Charsets.UTF_8))
                val fmt = String.format(Locale.US, "%064X", BigInteger(1, digest.digest()))
                return fmt
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * Returns the error wrapped by a [dr] exception, or the exception itself otherwise.
         */
        @JvmStatic
        fun unwrapException(e: Throwable): Throwable {
            return if (e is dr) e.a() else e
        }

        /**
         * Uses NO_WRAP, so the output has no line breaks; byteStringFromBase64 decodes with the
         * same flag.
         */
        @JvmStatic
        fun ByteString.encodeToBase64String(): String =
            Base64.encodeToString(this.I(), Base64.NO_WRAP)

        @JvmStatic
        fun byteStringFromBase64(s: String): n {
            // Base64.decode throws IllegalArgumentException on malformed input; nothing here
            // catches it.
            val bytes = Base64.decode(s, Base64.NO_WRAP)
            return ByteString.u(0, bytes.size, bytes)
        }

        /**
         * Lays out the UUID as 16 bytes, most significant long first, both big-endian; for example
         * 00000000-0000-0001-0000-000000000002 becomes bytes 0-7 ending in 01 and bytes 8-15
         * ending in 02. byteStringToUuid reads back in the same order.
         */
        @JvmStatic
        fun uuidToByteString(uuid: UUID): n {
            val buffer = ByteBuffer.wrap(ByteArray(16))
            buffer.order(ByteOrder.BIG_ENDIAN)
            buffer.putLong(uuid.mostSignificantBits)
            buffer.putLong(uuid.leastSignificantBits)
            val byteArray = buffer.array()

            return ByteString.u(0, byteArray.size, byteArray)
        }

        /**
         * Accepts two lengths: 36 bytes, the hyphenated text form parsed by UUID.fromString, or 16
         * bytes read as two big-endian longs like uuidToByteString writes; any other length calls
         * androidx.room.h.p and returns null.
         */
        @JvmStatic
        fun byteStringToUuid(byteString: ByteString): UUID? {
            val byteBuffer = byteString.e()
            return when {
                byteBuffer.remaining() == 36 -> {
                    UUID.fromString(byteString.J(m1.a_4))
                }
                byteBuffer.remaining() == 16 -> {
                    val high = byteBuffer.getLong()
                    val low = byteBuffer.getLong()
                    UUID(high, low)
                }
                else -> {
                    androidx.room.h.p("Expected 16 byte ByteString or UUID string")
                    null
                }
            }
        }

        /**
         * Applies the keep-alive Duration from config.a in whole milliseconds, then sets the pool
         * so core and maximum both equal poolSize.
         */
        @JvmStatic
        fun setPoolSize(executor: ThreadPoolExecutor, poolSize: Int, config: qr0) {
            val keepAliveTime =
                config.a(
                    "gad:thread_keep_alive_time",
                    com.facebook.appevents.codeless.c.i(10, DurationUnit.SECONDS, "gad:thread_keep_alive_time"),
                    vo.j,
                ) as Duration
            executor.setKeepAliveTime(keepAliveTime.inWholeMilliseconds, TimeUnit.MILLISECONDS)

            // ThreadPoolExecutor rejects a maximum below the core size, so growing raises the
            // maximum first and shrinking lowers the core first; e.g. 4 to 8 sets max 8 then core
            // 8, while 8 to 2 sets core 2 then max 2.
            if (poolSize > executor.maximumPoolSize) {
                executor.maximumPoolSize = poolSize
                executor.corePoolSize = poolSize
            } else {
                executor.corePoolSize = poolSize
                executor.maximumPoolSize = poolSize
            }
        }

        /**
         * Wraps the java.net timeout in the ktor SocketTimeoutException, keeping it as cause; when
         * the timeout lookup yields null the message says unknown.
         */
        @JvmStatic
        fun createTimeoutException(
            requestData: HttpRequestData,
            cause: java.net.SocketTimeoutException,
        ): SocketTimeoutException = SocketTimeoutException(
            "Socket timeout has expired " +
                "[url=${requestData.a}, socket_timeout=${
                    requestData.a(
                        HttpTimeout.d,
                    )?.c ?: "unknown"
                }] ms",
            cause,
        )

        @JvmStatic
        fun isEmulator(): Boolean =
            // From API 31 on, the fingerprint and hardware name show an emulator;
            // older versions check whether the device name starts with 'generic'.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Build.FINGERPRINT.contains("generic") ||
                    Build.FINGERPRINT.contains("emulator") ||
                    Build.HARDWARE.contains("ranchu")
            } else {
                Build.DEVICE.startsWith("generic")
            }

        /** Moves [end] back past trailing whitespace, not below [start]. */
        @JvmStatic
        fun trimEnd(start: Int, end: Int, text: String): Int {
            var index = end
            // end is exclusive, so the character before index is tested; for text "ab  ", start 0
            // and end 4, the result is 2.
            while (index > start && text[index - 1].isWhitespace()) {
                index--
            }
            return index
        }

        /** Moves [start] forward past leading whitespace, not beyond [end]. */
        @JvmStatic
        fun trimStart(start: Int, end: Int, text: String): Int {
            var index = start
            while (index < end && text[index].isWhitespace()) {
                index++
            }
            return index
        }

        /**
         * Adds one segment [nameIndex, endIndex) of query to builder. With no '=' (equalIndex -1)
         * the trimmed text becomes a name passed to c with an empty value list; blank segments are
         * dropped.
         */
        @JvmStatic
        fun appendParam(
            builder: ParametersBuilderImpl,
            query: String,
            nameIndex: Int,
            equalIndex: Int,
            endIndex: Int,
        ) {
            if (equalIndex == -1) {
                val spaceNameIndex = trimStart(nameIndex, endIndex, query)
                val spaceEndIndex = trimEnd(spaceNameIndex, endIndex, query)
                if (spaceEndIndex > spaceNameIndex) {
                    builder.c(query.substring(spaceNameIndex, spaceEndIndex), emptyList<String>())
                }
                return
            }
            val spaceNameIndex = trimStart(nameIndex, equalIndex, query)
            val spaceEqualIndex = trimEnd(spaceNameIndex, equalIndex, query)
            // A blank name drops the whole segment, even if a value follows, as in "=5".
            if (spaceEqualIndex > spaceNameIndex) {
                val name = query.substring(spaceNameIndex, spaceEqualIndex)
                val spaceValueIndex = trimStart(equalIndex + 1, endIndex, query)
                val spaceEndIndex = trimEnd(spaceValueIndex, endIndex, query)
                // The value may be empty: for "a=" the call is d("a", ""). For " a = 1 " the name
                // is "a" and the value "1".
                builder.d(name, query.substring(spaceValueIndex, spaceEndIndex))
            }
        }

        /**
         * Parses a query such as foo=5&bar=true; at most 1000 parameters are read.
         */
        @JvmStatic
        fun parseQueryString(query: String): Parameters {
            // An empty query has lastIndex -1 and yields Parameters.Empty.
            if (query.lastIndex < 0) {
                return Parameters.Empty
            }
            val builder: ParametersBuilderImpl = com.facebook.appevents.codeless.c.a()
            var count = 0
            var nameIndex = 0
            var equalIndex = -1
            // Each '&' closes a segment, and only the first '=' in a segment counts, so "a=b=c"
            // gives name "a" with value "b=c".
            for (index in 0..query.lastIndex) {
                // Checked on the character after the 1000th '&', so at most 1000 segments are
                // added; empty segments such as "&&" count toward the limit.
                if (count == 1000) {
                    return ParametersImpl(builder.b)
                }
                val ch = query[index]
                if (ch == '&') {
                    appendParam(builder, query, nameIndex, equalIndex, index)
                    nameIndex = index + 1
                    count++
                    equalIndex = -1
                } else if (ch == '=' && equalIndex == -1) {
                    equalIndex = index
                }
            }
            // Skips the trailing segment once the limit is hit, including when the 1000th '&' is
            // the last character.
            if (count != 1000) {
                appendParam(builder, query, nameIndex, equalIndex, query.length)
            }
            return ParametersImpl(builder.b)
        }

        /**
         * Reads one WebSocket frame: the first byte carries FIN (0x80), three reserved bits (0x40,
         * 0x20, 0x10) and the opcode (low four bits); the second carries the mask bit and a 7-bit
         * length, where 126 and 127 announce a 2-byte or 8-byte length.
         */
        @JvmStatic
        suspend fun readFrame(
            input: ByteReadChannel,
            maxFrameSize: Long,
            lastOpcode: Int,
        ): Frame? {
            val flagsAndOpcode = input.readByte().toInt()
            val maskAndLength = input.readByte().toInt()

            val length: Long =
                when (val shortLength = maskAndLength and 0x7f) {
                    // The mask with 0xffff reads the 16-bit length as unsigned, so a stored short
                    // of -1 becomes 65535.
                    126 -> input.readShort().toLong() and 0xffff
                    127 -> input.readLong()
                    else -> shortLength.toLong()
                }

            val masked = maskAndLength and 0x80 != 0
            val mask = if (masked) input.readInt() else -1

            // Checked before the payload is read, so an oversized frame is never buffered, and
            // readPacket's Int size argument cannot overflow.
            if (length > Int.MAX_VALUE || length > maxFrameSize) {
                throw FrameTooBigException(length)
            }

            var rawPacket: ByteReadPacket = input.readPacket(length.toInt())

            if (mask != -1) {
                rawPacket = rawPacket.maskPacket(mask)
            }

            val lowOpcode = flagsAndOpcode and 0x0f
            // Opcode 0 marks a continuation frame and takes lastOpcode, so callers must pass the
            // opcode of the frame that began the message.
            val opcode = if (lowOpcode != 0) lowOpcode else lastOpcode

            // An unknown opcode returns null after the payload is consumed, so the channel stays
            // positioned at the next frame header.
            val frameType = FrameType[opcode]
            if (frameType == null) {
                androidx.room.h.m("Unsupported opcode: $opcode")
                return null
            }

            // The three reserved bits are passed to Frame.byType as flush, padding and priority,
            // in that order.
            val final = flagsAndOpcode and 0x80 != 0
            val data = rawPacket.readBytes()
            val flush = flagsAndOpcode and 0x40 != 0
            val padding = flagsAndOpcode and 0x20 != 0
            val priority = flagsAndOpcode and 0x10 != 0
            return Frame.byType(final, frameType, data, flush, padding, priority)
        }

        /**
         * Mirrors readFrame: header byte, length marker with optional mask bit, extended length,
         * mask, then payload; the reader relies on exactly this order.
         */
        @JvmStatic
        suspend fun writeFrame(
            output: ByteWriteChannel,
            frame: Frame,
            addMask: Boolean,
        ) {
            val size = frame.data.size

            val flags =
                (
                    (if (frame.fin) (1 shl 7) else 0) or
                        (if (frame.rsv1) (1 shl 6) else 0) or
                        (if (frame.rsv2) (1 shl 5) else 0) or
                        (if (frame.rsv3) (1 shl 4) else 0) or
                        frame.frameType.opcode
                ).toByte()

            output.writeByte(flags)
            // Sizes under 126 fit in the marker; e.g. 300 bytes writes 126 and then the short
            // 0x012C, while 70000 writes 127 and then an 8-byte length.
            val sizeMarker = if (size < 126) size else if (size <= 65535) 126 else 127
            output.writeByte((sizeMarker or (if (addMask) (1 shl 7) else 0)).toByte())

            // write the actual length if needed
            if (sizeMarker == 126) {
                // Sizes from 32768 to 65535 wrap to a negative short here, but the bit pattern is
                // unchanged and readFrame's 0xffff mask recovers it.
                output.writeShort(size.toShort())
            } else if (sizeMarker == 127) {
                output.writeLong(size.toLong())
            }

            var rawData: ByteReadPacket = ByteReadPacket(frame.data)

            if (addMask) {
                // A fresh random key per frame; it is written before the payload it masks.
                val mask = Random.nextInt()
                output.writeInt(mask)
                rawData = rawData.maskPacket(mask)
            }

            output.writePacket(rawData)
        }

        /**
         * Consumes the receiver fully and XORs byte i with mask byte i % 4, taken big-endian; with
         * mask 0x11223344, bytes 0 and 4 are XORed with 0x11. Applying the same mask twice
         * restores the data, so reading and writing share it.
         */
        @JvmStatic
        fun ByteReadPacket.maskPacket(mask: Int): ByteReadPacket {
            val buffer = ByteBuffer.allocate(4)
            buffer.putInt(0, mask)

            val builder = BytePacketBuilder()
            try {
                val size = this.remaining.toInt()
                for (index in 0 until size) {
                    val maskByte = buffer.get(index % 4)
                    val original = this.readByte()
                    builder.writeByte((original.toInt() xor maskByte.toInt()).toByte())
                }
                return builder.build()
            } catch (e: Throwable) {
                // Releases the partly built packet before rethrowing.
                builder.close()
                throw e
            }
        }

        @JvmStatic
        fun hashString(str: String, seed: Int): Int = cf0.d(seed, 31, str)

        @JvmStatic
        fun hashList(seed: Int, value: List<*>): Int = cf0.e(value, seed, 31)

        /**
         * A missing class gives null without reporting; a null className throws inside the try and
         * is reported to CrashShieldHandler like any other throwable.
         */
        @JvmStatic
        fun loadClassSafe(className: String?): Class<*>? {
            if (CrashShieldHandler.isObjectCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                return Class.forName(className!!)
            } catch (ex: ClassNotFoundException) {
            } catch (ex: Throwable) {
                CrashShieldHandler.handleThrowable(ex, AppUtils::class.java)
            }
            return null
        }

        /**
         * getMethod finds public methods, inherited ones included; a missing method gives null
         * without reporting.
         */
        @JvmStatic
        fun getMethodSafe(clazz: Class<*>, name: String, vararg parameterTypes: Class<*>): Method? {
            if (CrashShieldHandler.isObjectCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                try {
                    return clazz.getMethod(name, *parameterTypes)
                } catch (e: NoSuchMethodException) {
                }
            } catch (ex: Throwable) {
                CrashShieldHandler.handleThrowable(ex, AppUtils::class.java)
            }
            return null
        }

        /**
         * getDeclaredMethod finds only methods declared on clazz itself, non-public ones included,
         * and no inherited ones.
         */
        @JvmStatic
        fun getDeclaredMethodSafe(
            clazz: Class<*>,
            name: String,
            vararg parameterTypes: Class<*>,
        ): Method? {
            if (CrashShieldHandler.isObjectCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                return clazz.getDeclaredMethod(name, *parameterTypes)
            } catch (ex: NoSuchMethodException) {
            } catch (ex: Throwable) {
                CrashShieldHandler.handleThrowable(ex, AppUtils::class.java)
            }
            return null
        }

        /**
         * A null cls invokes with a null receiver, as static methods need; a cls that is not a
         * clazz instance fails the cast and is reported. A null result can mean failure or a
         * method that returned null.
         */
        @JvmStatic
        fun invokeMethodSafe(
            clazz: Class<*>,
            cls: Any?,
            method: Method,
            vararg args: Any?,
        ): Any? {
            if (CrashShieldHandler.isObjectCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                val cast = cls?.let { clazz.cast(it) }
                try {
                    return method.invoke(cast, *args)
                } catch (ex: IllegalAccessException) {
                } catch (ex: InvocationTargetException) {
                }
            } catch (ex: Throwable) {
                CrashShieldHandler.handleThrowable(ex, AppUtils::class.java)
            }
            return null
        }

        /**
         * True only when cls carries JvmInline and com.facebook.appevents.ml.c.x(cls) also holds.
         */
        @JvmStatic
        fun isInlineClass(cls: Class<*>): Boolean =
            cls.annotations.any { it is JvmInline } && com.facebook.appevents.ml.c.x(cls)

        /**
         * Orders NaN below every number and equal to itself, and treats 0.0 and -0.0 as equal;
         * e.g. compareDoubles(NaN, 1.0) falls through to -1 and compareDoubles(1.0, NaN) gives 1.
         */
        @JvmStatic
        fun compareDoubles(x: Double, y: Double): Int {
            if (x < y) {
                return -1
            }
            if (x > y) {
                return 1
            }

            if (x == y) { // Required for 0.0 == -0.0
                return 0
            }

            if (!y.isNaN()) { // X must be NaN in this case
                return -1
            }
            return if (!x.isNaN()) { // Y must be NaN in this case
                1
            } else 0
            // Both are NaN.
        }

        @JvmStatic
        fun getLocalWriteTime(serverTimestampValue: Value): j3 {
            // Looks up the __local_write_time__ entry from the value's x() result.
            return serverTimestampValue.x().k("__local_write_time__").A()
        }

        /**
         * Returns the value stored before a server timestamp, following nested server timestamps.
         *
         * @param serverTimestampValue A ServerTimestamp value
         * @return The earliest previous value.
         */
        @JvmStatic
        fun getPreviousValue(serverTimestampValue: Value): Value? {
            val previousValue = serverTimestampValue.x().j("__previous_value__")
            // Recursion depth equals the nesting of server timestamps; a null previous value is
            // not a server timestamp, so it ends the chain and is returned.
            return if (isServerTimestamp(previousValue)) {
                getPreviousValue(previousValue)
            } else previousValue
        }

        @JvmStatic
        fun isServerTimestamp(value: Value?): Boolean {
            // A null value, a null x() result or a missing __type__ entry all give false.
            val type = value?.x()?.j("__type__")
            return type != null && "server_timestamp" == type.z()
        }
    }

    /**
     * Abstract; each subclass decides how the named properties are applied to value.
     */
    abstract fun applyConfig(value: w, propertyNames: Set<String>)

    abstract fun getSize(value: w): Int
}
