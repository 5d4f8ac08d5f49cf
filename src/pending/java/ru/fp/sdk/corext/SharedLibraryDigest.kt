/*
 * Builds a fingerprint of the shared libraries the package manager reports. From API 26 each
 * library name feeds one digest and name plus version feeds a second; older versions use only the
 * deprecated name list and leave the second hash null. Each name also passes through TextReplacer
 * into the result list, and the digests are hex-encoded into a FingerprintResult. An empty library
 * list returns null at once; any other failure except cancellation is logged and also yields null.
 */
package ru.fp.sdk.corext

import android.content.Context
import android.content.pm.SharedLibraryInfo
import android.os.Build
import java.security.MessageDigest
import java.util.concurrent.CancellationException

internal fun sharedLibraryDigest(context: Context): FingerprintResult? {
    // Fetched once and applied to every name, so all names in one result use the same
    // replacements.
    val replacements = TextReplacer.replacementsSecondary
    // Filled in the same order the digests are fed; discarded if anything later throws.
    val replacedNames: MutableList<String> = ArrayList()

    // runCatching is inline, so each return null inside it leaves sharedLibraryDigest directly and
    // skips the failure log below.
    val digest = runCatching {
        val messageDigest = MessageDigest.getInstance(
            unmask(
                byteArrayOf(
                    83, 87, -7, 72, -62, -53, -19, -56, 65, -96, -42, 59, 45, -42, -13, 50, -50, -55, -25,
                    53, 56, 5, 54, -59, -13, -17
                ),
                listOf(2, 4, 3, 2, 3, 2, 3),
                26
            )
        )

        // Stays null below API 26, which makes the second hash in the result null.
        var hashAll: MessageDigest? = null

        // SDK version check >= 26
        if (Build.VERSION.SDK_INT >= 26) {
            @Suppress("UNCHECKED_CAST")
            val libraries = kotlinx.coroutines.time.a.j(context.packageManager) as List<SharedLibraryInfo>
            // No libraries means no fingerprint: the function returns null here without logging.
            if (libraries.isEmpty()) return null

            hashAll = MessageDigest.getInstance(
                unmask(
                    byteArrayOf(
                        83, 7, -10, 72, -28, -48, -119, 65, 105, 114, -47, -57, 45, -128, -92, 89, 50, -69,
                        76, -47, -41, 53, 3, 123, 108, 54, 61, 37, -13
                    ),
                    listOf(2, 3, 4, 3, 4, 3, 3),
                    29
                )
            )

            // Names enter the digests back to back with no separator, so both hashes depend on the
            // order the package manager returns.
            for (lib in libraries) {
                val name = lib.name
                val version = lib.version
                messageDigest.update(name.toByteArray(Charsets.UTF_8))
                // Name and version are joined as text, e.g. name lib with version 2 feeds the
                // bytes of lib2.
                hashAll.update((name + version).toByteArray(Charsets.UTF_8))
                replacedNames.add(TextReplacer.applyReplacements(replacements, name))
            }
        } else {
            @Suppress("DEPRECATION")
            val names = context.packageManager.systemSharedLibraryNames
            // The deprecated call may return null; null and empty both end the function with null.
            if (names.isNullOrEmpty()) return null

            for (name in names) {
                messageDigest.update(name.toByteArray(Charsets.UTF_8))
                replacedNames.add(TextReplacer.applyReplacements(replacements, name))
            }
        }

        Logger3.logFlow(
            unmask(
                byteArrayOf(
                    83, 45, 97, 121, 76, 110, 119, 115, -113, -49, -90, 122, 116, -16, 127, 101, 119, -22,
                    -115, 19, 109, 118, 64, 76, 80, -99, 35, 114, 88, 116, 111, 74, 90, 42, 118, -36, -61, 105,
                    7, -63, 59, 100, 0, 68, 122, 49, 101, -84, -15, 114, -45, 47, 11, 99
                ),
                listOf(2, 3, 4, 2, 4, 3, 2, 2, 3, 2, 3, 4, 2, 4),
                54
            ),
            unmask(
                byteArrayOf(
                    115, 66, 94, 104, 8, 56, 97, 35, -22, 114, 63, 99, 12, 46, 101, 77, -99, 22, -95, 100,
                    80, -18, -104, -14, 32, -78, -117, 108, 45, 68, 52, -46, 105, -112, -20, -58, 45, 98, -95,
                    -64, 114, 115, -44, 97, 108, -123, 114, -35, -26, 122, 105, -80, -14, 101, -116, -115, 115,
                    -102, -1, 41, 32, -98, 119, 100, -116, -76, 97, -38, -34, 30, 85, 116, 47, -100, 37, 27, 97,
                    -33, 47, 22, 32, 109, -35, 104, -30, 109, 97, 23, 43, 97, -90, 115, 23, -70, -104, -56, 32,
                    -59, 121, 99, 33, 83, -49, 108, 104, 116, 103, 30, -59, 97, 79, 19, 110, -55, -36, 103, 112,
                    -106, -18, 107, 101, 86, -89, 100, 36, -47, 76, -24
                ),
                listOf(
                    2, 2, 2, 4, 4, 4, 2, 4, 4, 2, 2, 2, 3, 2, 2, 3, 2, 2, 4, 4, 3, 2, 2, 4, 4, 2, 4, 4, 2, 2,
                    4, 2, 4
                ),
                128
            ),
            false
        )

        // Finishes the hash only after every name has been added and the flow log written.
        val hash1Digest = messageDigest.digest()
        val hash1Hex = HexEncoder.toHex(hash1Digest)

        var hash2Hex: String? = null
        if (hashAll != null) {
            // Computed only on the API 26 path, where hashAll was created.
            hash2Hex = HexEncoder.toHex(hashAll.digest())
        }

        // Becomes the success value of runCatching.
        FingerprintResult(replacedNames, hash1Hex, hash2Hex)
    }

    // Both log strings are rebuilt with unmask on every call, whether or not the digest failed.
    val logTag = unmask(
        byteArrayOf(
            83, -116, -82, 121, -118, -99, 115, -121, -73, 112, 116, 100, -45, 56, -41, 101, 106, 72, -78, 109,
            -47, 30, 20, 80, 8, -1, 48, 77, 114, 45, 53, -21, 111, -53, -25, 118, 1, -44, 105, 12, 46, 100, -23,
            -111, -36, -65, 101, 47, 108, -50, -71, 114, -100, 95
        ),
        listOf(2, 2, 3, 4, 3, 3, 4, 3, 2, 2, 2, 4, 4, 2),
        54
    )
    val logFormat = unmask(
        byteArrayOf(
            102, -95, -60, -97, 97, -59, -66, 108, -26, 105, 73, -126, 108, -98, -2, 72, -77, 101, 115, -7,
            100, -2, 21, 3, 32, -110, -58, 116, 87, 84, 52, 111, 84, 76, 108, 104, 32, -48, -15, 103, 50, -54, -47,
            101, -19, -42, 116, -112, 83, 32, -96, 1, -40, 92, 115, 85, 0, -117, 104, -99, 11, 25, 97, 118, 93, -8,
            114, 53, -127, -22, 101, 80, 111, -67, 100, 6, -87, 89, 32, 6, 82, 108, 24, -86, 5, -46, 105, -76, 4,
            -80, 5, 98, -76, -47, -25, -88, 114, 123, -30, 97, 36, -96, -127, 114, -21, -28, 31, -43, 105, -59, -9,
            101, -89, -28, 115, 0, 93, 21, 32, 32, 62, 51, -81, 100, 125, 104, 97, -53, 83, -127, 6, 116, -29, 93,
            80, 41, 97, 12, 51, 62
        ),
        listOf(
            3, 4, 2, 4, 2, 3, 2, 3, 4, 2, 3, 2, 2, 4, 3, 3, 3, 3, 3, 3, 2, 4, 4, 4, 2, 3, 4, 2, 2, 3,
            4, 2, 4, 4, 3
        ),
        140
    )

    // Cancellation escapes to the caller; every other failure is logged with the rebuilt tag and
    // format, and the function then returns null.
    digest.onFailure { throwable ->
        if (throwable is CancellationException) throw throwable
        Logger3.logErrorFull(
            logTag,
            logFormat,
            null,
            false
        )
    }
    // Either the built FingerprintResult or null after a logged failure.
    return digest.getOrNull()
}

// Keeps bytes[index], then jumps over the next skips[n] entries after the n-th kept byte.
private fun unmask(bytes: ByteArray, skips: List<Int>, length: Int): String {
    val kept = ArrayList<Byte>()
    var index = 0
    var step = 0
    // Same index walk: e.g. skips [2, 3] keeps indices 0, 3 and 7, then every index from 8 below
    // length.
    while (index < length) {
        kept.add(bytes[index])
        index++
        if (step < skips.size) {
            index += skips[step]
            step++
        }
    }
    return String(kept.toByteArray(), Charsets.UTF_8)
}
