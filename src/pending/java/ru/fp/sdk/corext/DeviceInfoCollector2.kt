package ru.fp.sdk.corext

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import java.util.concurrent.CancellationException
import kotlin.text.Charsets

class DeviceInfoCollector2(
    private val context: Context
) {
    /**
     * Each value is read in its own try, so one failing read leaves that field null (or false)
     * without stopping the rest. CancellationException is rethrown every time so coroutine
     * cancellation still propagates.
     */
    suspend fun collect(): DeviceInfo {
        val board = try {
            Build.BOARD
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
        val bootloader = try {
            Build.BOOTLOADER
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
        val brand = try {
            Build.BRAND
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
        val device = try {
            Build.DEVICE
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
        val display = try {
            Build.DISPLAY
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
        val fingerprint = try {
            Build.FINGERPRINT
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
        val hardware = try {
            Build.HARDWARE
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
        val host = try {
            Build.HOST
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
        val id = try {
            Build.ID
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
        @Suppress("DEPRECATION")
        val manufacturerModel = try {
            val builder = StringBuilder()
            // The loop takes one byte, then jumps ahead by the next skip. Once the skips run out,
            // it advances one byte at a time.
            val separatorBytes = byteArrayOf(32, -43, -76, 85)
            val separatorSkips = listOf(3)
            val separatorChars = ArrayList<Byte>()
            var index = 0
            var skipIndex = 0
            // Take one byte, then jump ahead by the next step from the skip list
            while (index < 4) {
                separatorChars.add(separatorBytes[index])
                index++
                if (skipIndex < separatorSkips.size) {
                    index += separatorSkips[skipIndex]
                    skipIndex++
                }
            }
            // The separator goes between MANUFACTURER and MODEL. If the build or append throws,
            // the whole field becomes null.
            val separator = String(separatorChars.toByteArray(), Charsets.UTF_8)
            builder.append(Build.MANUFACTURER, separator, Build.MODEL)
            builder.toString()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
        val product = try {
            Build.PRODUCT
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
        val radioVersion = try {
            Build.getRadioVersion()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
        // The serial is read only on API 26+ with READ_PHONE_STATE granted. Otherwise it is null
        // without any attempt.
        val serial = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
        ) {
            // runCatching also catches CancellationException, so onFailure must rethrow it by
            // hand. Any other failure is logged at debug level and yields null.
            runCatching { Build.getSerial() }
                .onFailure { t ->
                    if (t is CancellationException) throw t
                    val tagBytes = byteArrayOf(
                        80, 72, -1, 2, 97, -100, 106, 114, 28, -22, -118, 97, 107, -104, 32, 109, 29, -9, 124, 73,
                        115, 31, -67, 79, 96, -66, -34, 115, 110, 35, -14, 16, 99, 37, -82, 116, 101, -107, 65
                    )
                    val tagSkips = listOf(3, 2, 3, 3, 4, 2, 4, 3, 3, 2)
                    val tagChars = ArrayList<Byte>()
                    var tagIndex = 0
                    var tagSkipIndex = 0
                    // Same pattern as the separator: one byte per step, then a skip. This
                    // assembles the log tag.
                    while (tagIndex < 39) {
                        tagIndex = com.fasterxml.jackson.core.b.e(tagBytes[tagIndex], tagChars, tagIndex, 1)
                        if (tagSkipIndex < tagSkips.size) {
                            tagIndex += tagSkips[tagSkipIndex]
                            tagSkipIndex++
                        }
                    }
                    val serialLogTag = String(tagChars.toByteArray(), Charsets.UTF_8)
                    val messageBytes = byteArrayOf(
                        103, -128, 106, -42, 101, 98, -44, -5, 116, -7, -83, 72, 32, -17, -103, -23, 110, 115,
                        -120, -68, 108, 13, 101, 23, -19, 114, 45, -69, 105, -33, -112, 99, 97, -83, 34, -116, 108, 127,
                        107, 59, 32, -72, -5, 110, 32, -83, -6, 117, -91, -121, 109, -128, 94, 98, -118, 11, -68, 101,
                        -118, -6, 114, 13, 122, 15, 12, 32, 109, -41, -31, 105, 23, 63, 59, 118, 115, 26, -14, 32, 24,
                        73, 64, 110, -75, -50, 14, 111, -76, 3, 90, -56, 116, -81, -118, -29, 32, 104, 30, -64, 112,
                        101, 114, 109, 105, 116, 116, 101, 100
                    )
                    val messageSkips = listOf(
                        3, 3, 3, 4, 4, 2, 2, 3, 3, 3, 2, 3, 2, 2, 3, 2, 4, 3, 4, 2, 3, 3, 4, 3, 3
                    )
                    val messageChars = ArrayList<Byte>()
                    var messageSkipIndex = 0
                    var messageIndex = 0
                    // Builds the log message the same way. After the skip list is used up, every
                    // remaining byte up to 107 is visited in turn.
                    while (messageIndex < 107) {
                        messageIndex = com.fasterxml.jackson.core.b.e(messageBytes[messageIndex], messageChars, messageIndex, 1)
                        if (messageSkipIndex < messageSkips.size) {
                            messageIndex += messageSkips[messageSkipIndex]
                            messageSkipIndex++
                        }
                    }
                    LogFacade.logDebug(serialLogTag, String(messageChars.toByteArray(), Charsets.UTF_8), false)
                }
                .getOrNull()
        } else null

        // This is true only for ACTIVE or ACTIVE_PER_USER encryption status. A failure gives
        // false, not null, so false cannot be told apart from an error.
        val bootState = try {
            val dpm = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as android.app.admin.DevicePolicyManager
            val status = dpm.storageEncryptionStatus
            status == android.app.admin.DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE ||
                    status == android.app.admin.DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            false
        }
        // Only paths that exist are kept. If none exist, the value is null, never an empty list.
        val knownPaths = KnownNames.names.filter { java.io.File(it).exists() }.ifEmpty { null }
        val crashCount = try {
            val count = android.provider.Settings.Global.getInt(
                context.contentResolver,
                android.provider.Settings.Global.BOOT_COUNT,
                0
            )
            // A missing setting defaults to 0. Both that and a stored 0 become null.
            if (count > 0) count else null
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
        val deviceLanguage = try {
            java.util.Locale.getDefault().toString()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
        val slotSuffix = try {
            context.resources.configuration.locales[0].toString()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
        // Sizes are in bytes for the system root directory. If StatFs fails, both values are null
        // together.
        val (systemStorageTotal, systemStorageFree) = try {
            val stat = android.os.StatFs(android.os.Environment.getRootDirectory().absolutePath)
            Pair(stat.totalBytes, stat.availableBytes)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            Pair(null as Long?, null as Long?)
        }
        val (externalStorageTotal, externalStorageFree) = try {
            val state = android.os.Environment.getExternalStorageState()
            // External sizes are read only when storage is mounted, including read-only. Any other
            // state gives two nulls.
            if (state == android.os.Environment.MEDIA_MOUNTED || state == android.os.Environment.MEDIA_MOUNTED_READ_ONLY) {
                val stat = android.os.StatFs(android.os.Environment.getExternalStorageDirectory().absolutePath)
                Pair(stat.totalBytes, stat.availableBytes)
            } else {
                Pair(null as Long?, null as Long?)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            Pair(null as Long?, null as Long?)
        }

        // Arguments are positional, so this order must match DeviceInfo's constructor exactly.
        return DeviceInfo(
            board,
            bootloader,
            brand,
            device,
            display,
            fingerprint,
            hardware,
            host,
            id,
            manufacturerModel,
            product,
            radioVersion,
            serial,
            bootState,
            knownPaths,
            crashCount,
            deviceLanguage,
            slotSuffix,
            systemStorageTotal,
            systemStorageFree,
            externalStorageTotal,
            externalStorageFree
        )
    }
}
