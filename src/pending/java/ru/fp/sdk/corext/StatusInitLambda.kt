/*
 * Starts a CardSyncLaunchLambda for the given CardSyncer in a child coroutine. It then rebuilds
 * two strings from byte arrays and passes them to Logger3.logDebug. The companion's decode
 * rebuilds each string by walking its byte array with a list of skip widths.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Запускает [CardSyncLaunchLambda] и передаёт две раскодированные строки в [Logger3].
 */
internal class StatusInitLambda(
    private val runner: CardSyncer,
) {
    internal suspend operator fun invoke(scope: CoroutineScope) {
        // The child runs alongside the rest of invoke, so logging does not wait for the sync to
        // finish.
        scope.launch { CardSyncLaunchLambda(runner)(this) }
        // Each byte array is paired with its own steps list, and changing either one changes the
        // resulting text.
        val firstText = decode(
            byteArrayOf(65, 48, -36, -98, -78, 99, 37, -32, 116, 90, -110, 114, 105, -85, -115, 57, 118, -51, -8, 113, -35, 105, 69, -7, 28, -44, 116, -81, -8, 113, 121, 82, 67, 80, 36, 30, -10, 114, 114, 74, -5, 18, 111, -126, 86, 62, 118, 6, 85, 85, -95, 105, 26, -6, 15, 100, 20, 85, 121, 36, 101, -13, -62, 114, 10, -117),
            steps = listOf(4, 2, 3, 3, 4, 4, 3, 2, 4, 3, 3, 4, 3, 4, 2, 2),
        )
        val secondText = decode(
            byteArrayOf(65, 108, -50, -61, -31, 99, -108, 41, 116, -63, 83, 105, 26, -56, 97, 118, 9, -126, 105, 41, -123, 111, -91, 116, 23, 92, 41, 109, 121, -63, -128, -2, -49, 32, -128, 68, -85, 109, 18, 116, 57, 79, 111, 32, -106, 6, -58, 110, -27, 81, 74, 105, -94, -47, 89, 116, 102, 3, -64, 111, 103, 83, -1, 114, 79, 56, 105, -35, 32, 110, 7, -23, 43, 126, 103, -56, 54, 8, 32, 13, 108, 32, 77, 115, -85, 58, 91, 116, -100, 91, -56, 97, 106, -112, -112, -45, 114, 6, -67, 125, 116, 23, 123, 101, 119, -16, -3, 100, 26, 90),
            steps = listOf(4, 2, 2, 3, 2, 4, 4, 4, 3, 4, 4, 3, 3, 3, 3, 2, 2, 4, 3, 4, 3, 3, 4, 3, 2, 3, 2),
        )
        Logger3.logDebug(firstText, secondText, false)
    }

    private companion object {
        // Берёт байты по индексам, пропуская после каждого взятого байта очередное число из steps.
        fun decode(bytes: ByteArray, steps: List<Int>): String {
            val collected = ArrayList<Byte>()
            var index = 0
            var step = 0
            while (index < bytes.size) {
                // appendByte's return value becomes the new index, so each step is added on top of
                // whatever it returns.
                index = appendByte(bytes[index], collected, index)
                // Once steps is exhausted, only appendByte's return moves index, until index
                // reaches bytes.size.
                if (step < steps.size) {
                    index += steps[step]
                    step++
                }
            }
            // Malformed UTF-8 sequences become replacement characters instead of throwing.
            return String(collected.toByteArray(), Charsets.UTF_8)
        }
    }
}
