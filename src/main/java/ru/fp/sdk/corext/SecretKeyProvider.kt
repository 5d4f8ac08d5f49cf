/*
 * Builds a new SecretKeySpec on each call. A decoded string is Base64-decoded into the raw key
 * bytes, and a second decoded string gives the algorithm name.
 */
package ru.fp.sdk.corext

import android.util.Base64
import javax.crypto.spec.SecretKeySpec

object SecretKeyProvider {

    /**
     * Declaring invoke as an operator lets callers write SecretKeyProvider() to get the key.
     */
    operator fun invoke(): SecretKeySpec {
        val base = ByteTables.baseValue
        val encodedKey = byteArrayOf(
            117, -83, 95, 93, 65, -56, 97, -82, -41, 110, 49, 125, 67, 117,
            -116, 50, -103, -8, -19, 111, 108, -64, 19, 18, -93, 48, -6, -73,
            51, 53, 32, 68, -103, -81, 47, 34, 100, -63, -116, 122, 86, 69, 72,
            72, -82, 9, 26, -74, 66, 118, 105, 56, 76, 85, 56, -100, 43, 97,
            -40, 85, 60, 48, -82, 85, 68, 117, -97, 63, 30, 106, 31, -87, 47,
            18, -126, 115, 90, 36, -37, 10, 50, -73, 64, 113, 52, 71, 63, 36,
            119, -33, 83, 94, 61, -58, -113, 103, 61, 101, 126, -83
        )
        val pattern = listOf(3, 4, 2, 2, 4, 4, 3, 4, 4, 3, 4, 3, 4, 3, 3, 3, 2, 2, 4, 2, 4, 3, 3, 3)
        val keyString = decodeWithPattern(encodedKey, pattern)
        // NO_WRAP decoding expects no line breaks, and it throws IllegalArgumentException on
        // malformed Base64.
        val keyBytes = Base64.decode(keyString, Base64.NO_WRAP)

        val encodedName = byteArrayOf(65, -95, -82, 69, -76, 11, -88, 8, 83, 106, 45)
        val namePattern = listOf(2, 4, 2)
        val algorithm = decodeWithPattern(encodedName, namePattern)

        // SecretKeySpec throws IllegalArgumentException if the key bytes are empty.
        return SecretKeySpec(keyBytes, algorithm)
    }
}
