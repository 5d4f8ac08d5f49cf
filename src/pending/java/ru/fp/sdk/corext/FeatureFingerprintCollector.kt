/*
 * Reads the system feature list from the package manager and turns it into a FingerprintResult.
 * The result holds a readable list of feature names plus two encoded message digests. collect
 * wraps the work and returns null when the list is empty or building fails, logging every failure
 * except cancellation. buildFingerprint feeds each feature into the digests in array order, so the
 * same features in a different order give different hashes. Log tags, messages, digest algorithm
 * names and one snapshot entry are rebuilt at run time from byte arrays by unmask and
 * unmaskJackson.
 */
package ru.fp.sdk.corext

import android.content.Context
import android.content.pm.FeatureInfo
import java.security.MessageDigest
import java.util.concurrent.CancellationException

/**
 * Holds only the Context, so each collect call queries the package manager afresh and keeps no
 * state between calls.
 */
class FeatureFingerprintCollector(private val context: Context) {

    fun collect(): FingerprintResult? {
        val result = runCatching {
            val featureArr = context.packageManager.systemAvailableFeatures
            // Because runCatching is inline, this return leaves collect itself with null, so an
            // empty feature list is neither logged nor treated as a failure.
            if (featureArr.isEmpty()) return null
            buildFingerprint(featureArr)
        }
        // Cancellation is not a collection failure and must reach the caller
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        // Any other exception, such as one from the package manager or from an unknown digest
        // algorithm name, is logged here before null is returned.
        if (result.isFailure) {
            val errTag = String(
                unmaskJackson(byteArrayOf(
                    83, 82, -103, 121, -56, 89, -103, 115, -43, -77, 116, 100,
                    18, 101, -12, 1, 127, 109, 110, -87, 80, 104, -30, 114, 52,
                    -38, 111, -88, 84, 108, 118, -82, 53, 125, -58, 105, 37, -119,
                    -42, 77, 100, 95, -124, -67, 101, -34, 62, 114, 111, -125
                ), listOf(2, 3, 2, 2, 3, 2, 2, 2, 3, 4, 4, 3, 2, 2)),
                Charsets.UTF_8
            )
            val errMsg = String(
                unmaskJackson(byteArrayOf(
                    102, -111, 94, 97, 50, -75, 74, 21, 105, -31, -46, 119, 108, 115,
                    36, -59, 101, -78, 106, 69, 100, -36, 41, 31, -60, 32, 46, 60,
                    116, 18, -124, -110, 111, 6, -58, 84, 32, 45, -35, 111, 52, 103,
                    40, -5, 126, 101, 6, 121, 27, -60, 116, 103, -94, 32, 122, 54,
                    -83, 97, 59, 3, 118, 3, -70, 9, 97, 17, 74, -126, 105, 110,
                    -115, -22, -19, 108, -82, -122, 34, -58, 97, 39, -79, -4, 98,
                    -113, 71, 108, -120, -68, 29, 101, 48, 24, 114, -5, 32, -34,
                    -42, 92, 14, 102, 1, 99, -24, 101, -44, 83, -11, 97, 91, -17,
                    116, 29, 39, -53, 117, 108, -117, -88, 114, 123, 90, 110, 123,
                    101, 61, 68, 83, 115, 33, -57, 32, 100, 97, 116, 97
                ), listOf(2, 4, 3, 3, 3, 4, 2, 3, 3, 4, 3, 4, 2, 3, 2, 3, 3, 4, 4, 3, 2, 3, 4, 4, 3, 3, 2, 3, 3, 4, 3, 2)),
                Charsets.UTF_8
            )
            LogFacade.logErrorFull(errTag, errMsg, null, false)
        }
        return result.getOrNull()
    }

    /**
     * Builds the hashes and the snapshot in a single pass. The loop must finish before digest() is
     * called, because digest() completes and resets each MessageDigest.
     */
    private fun buildFingerprint(feats: Array<FeatureInfo>): FingerprintResult {
        val snapshot = mutableListOf<String>()
        val dPrimary = MessageDigest.getInstance(
            String(
                unmask(byteArrayOf(83, -110, -34, -20, 72, 3, -59, -73, 65, 83, -38, 45, -97, 60, 121, 50, 81, 23, 13, -83, 53, 101, 75, 54, -65, 109, -62, -6), listOf(3, 3, 2, 3, 4, 2, 4)),
                Charsets.UTF_8
            )
        )
        val dSecondary: MessageDigest? =
            MessageDigest.getInstance(
                String(
                    unmask(byteArrayOf(83, -116, -43, 72, -125, 84, -108, 65, -95, 17, 37, -67, 45, 4, -67, 43, 50, 66, 56, -73, -87, 53, -104, 85, 54, -114, -34, -38), listOf(2, 3, 4, 3, 4, 2, 3)),
                    Charsets.UTF_8
                )
            )

        // Set when any feature has no name; such FeatureInfo entries describe the OpenGL ES
        // version rather than a named feature.
        var openGlVersion = false

        for (feat in feats) {
            val name = feat.name
            if (name != null) {
                // The primary digest covers names only, while the secondary also mixes in each
                // feature's version, so a version change alters only the secondary hash.
                if (dSecondary != null) {
                    dSecondary.update((name + feat.version).toByteArray(Charsets.UTF_8))
                    dPrimary.update(name.toByteArray(Charsets.UTF_8))
                } else {
                    dPrimary.update(name.toByteArray(Charsets.UTF_8))
                }
                // One entry is added per named feature, in array order and with duplicates
                // included, after TextReplacer.replacementsPrimary is applied.
                snapshot.add(TextReplacer.applyReplacements(TextReplacer.replacementsPrimary, name))
            } else {
                // Nameless features add only their glEsVersion string to the secondary digest and
                // nothing per entry to the snapshot.
                dSecondary?.update(feat.glEsVersion.toByteArray(Charsets.UTF_8))
                openGlVersion = true
            }
        }

        // However many nameless features appear, a single fixed entry is appended at the end of
        // the snapshot.
        if (openGlVersion) {
            snapshot.add(
                String(
                    unmask(byteArrayOf(103, -103, 11, 32, 108, 60, -18, 53, 5, 95, -48, 120, 101, 65, 71, -93, 115, -30, -104, -56, 95, 50, 19, -126, 118, -63, 121, -127, 101, -68, 75, -44, -63, 114, 68, 68, 36, -127, 115, -102, -67, -58, 105, 86, 74, 111, 59, 73, 110, 120, 52), listOf(3, 4, 2, 3, 3, 3, 3, 4, 4, 3, 2, 2, 2)),
                    Charsets.UTF_8
                )
            )
        }

        val dbgTag = String(
            unmask(byteArrayOf(83, -47, -116, 56, 121, 52, 45, -30, 115, -95, 4, -56, 41, 116, -49, -33, -11, 101, -83, 56, 120, -6, 109, 50, 118, 80, 70, 42, -98, -17, 114, -33, 9, -51, -46, 111, 69, -122, 118, 79, -119, 74, 105, -37, -51, -105, 100, -73, 59, -42, -25, 101, 87, -73, -100, 114, -75, -93, -15), listOf(3, 3, 4, 3, 4, 2, 4, 4, 2, 3, 3, 4, 3, 3)),
            Charsets.UTF_8
        )
        val dbgMsg = String(
            unmask(byteArrayOf(97, 121, -47, -18, -75, 118, -66, 73, 97, -25, -111, 105, 101, 42, 27, -94, 108, -97, 49, 97, -29, 97, -116, 110, 98, 84, -114, -1, 108, 90, 116, -2, -52, 101, 49, -97, 32, 8, -60, -18, 72, 102, 85, 115, -15, 101, 106, 7, -10, 3, 97, -128, -61, -125, 116, 7, -11, -45, 85, 117, -62, 66, 114, -76, -27, 101, -53, 46, 30, 115, 49, -14, -93, 32, -28, -4, 121, 127, 100, 123, -77, 97, 56, 19, 116, 123, -107, 39, 84, 97, 21, 52, 53, -43, 32, -19, 50, 104, -96, -110, 12, 7, 97, 49, 66, 60, 97, 115, -25, -41, 32, -72, -66, 106, -124, 99, 7, -75, -64, 104, -31, -56, -105, 87, 97, -72, 36, 51, -76, 110, 89, -113, 64, 103, -79, -38, 74, 101, -45, -8, -28, -44, 100, -14, -55, -8, 36), listOf(4, 2, 2, 4, 2, 4, 3, 4, 2, 4, 3, 4, 3, 4, 2, 2, 3, 3, 4, 2, 2, 4, 4, 2, 4, 4, 2, 4, 3, 4, 4, 3, 3, 4, 4)),
            Charsets.UTF_8
        )
        LogFacade.logDebug(dbgTag, dbgMsg, false)

        val hashPrimary = dPrimary.digest()
        val primaryEncoded = ByteEncoder.encode(hashPrimary)

        // Null only when dSecondary is null; otherwise it is encoded the same way as the primary
        // hash.
        val secondaryEncoded = dSecondary?.digest()?.let { ByteEncoder.encode(it) }

        return FingerprintResult(snapshot, primaryEncoded, secondaryEncoded)
    }

    // Keeps one byte, then skips the next count taken from skips, until the data ends.
    private fun unmask(data: ByteArray, skips: List<Int>): ByteArray {
        val result = mutableListOf<Byte>()
        var i = 0
        var skipIdx = 0
        while (i < data.size) {
            result.add(data[i])
            i++
            if (skipIdx < skips.size) {
                // Example: data a b c d e with skips 1, 2 keeps a, jumps to c and keeps it, then
                // jumps past the end, giving a c. Once skips runs out, every remaining byte is
                // kept.
                i += skips[skipIdx]
                skipIdx++
            }
        }
        return result.toByteArray()
    }

    /**
     * Walks data like unmask, but each step's next position is the value returned by the call,
     * which also receives the result list. After that call, the next skip count is added in turn.
     */
    private fun unmaskJackson(data: ByteArray, skips: List<Int>): ByteArray {
        val result = ArrayList<Byte>()
        var skipIdx = 0
        var pos = 0
        while (pos < data.size) {
            pos = com.fasterxml.jackson.core.b.e(data[pos], result, pos, 1)
            if (skipIdx < skips.size) {
                pos += skips[skipIdx]
                skipIdx++
            }
        }
        return result.toByteArray()
    }
}
