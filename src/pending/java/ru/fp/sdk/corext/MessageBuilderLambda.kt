package ru.fp.sdk.corext

import kotlin.text.Charsets

/** Builds a message from the given items and hands it to the sender. */
public class MessageBuilderLambda(
    private val items: List<Any>,
    private val sender: SdkDatabaseHelper,
) {
    /**
     * Builds the message from fixed texts, two SdkConstants/ReportText values and the joined items
     * in a fixed order, then hands it and the raw items to the sender.
     */
    public suspend fun buildMessage() {
        // Each text is stored as bytes mixed with padding; the skip list gives the padding after each kept byte.
        val separatorBytes = byteArrayOf(44, -85, -17)
        val separatorSkips = listOf(2)
        val separatorList = ArrayList<Byte>()
        var separatorIndex = 0
        var separatorSkipIndex = 0
        // The loop runs while the index is below the array size; the index returned by
        // ByteAppender.append is where reading resumes, plus the current skip.
        while (separatorIndex < 3) {
            separatorIndex = ByteAppender.append(separatorBytes[separatorIndex], separatorList, separatorIndex)
            // Once the skip list is used up, nothing more is added to the index beyond what append
            // returns.
            if (separatorSkipIndex < separatorSkips.size) {
                separatorIndex += separatorSkips[separatorSkipIndex]
                separatorSkipIndex++
            }
        }
        // Bytes are decoded as UTF-8, so any invalid sequence becomes a replacement character
        // rather than an error.
        val delimiter = String(separatorList.toByteArray(), Charsets.UTF_8)
        // An empty item list gives an empty string here; each item is rendered with toString().
        val joinedItems = items.joinToString(separator = delimiter) { it.toString() }

        // The order of appends sets the message layout: first text, keyValue, second text,
        // labelOne, third text, joined items, suffix.
        val message = buildString {
            val firstBytes = byteArrayOf(
                68, -46, 90, -40, 69, -61, 79, 76, -112, -106, 53, -28, 69, 110, 78, -56, 84, -45, -127, 69,
                62, 36, 103, 120, 32, -24, -98, 70, -92, 23, -108, -89, 82, 83, -66, 91, 79, -6, 35, 97, 56, 77, 3,
                87, 113, 72, 32, 95, -11, 86, 85,
            )
            val firstSkips = listOf(3, 2, 4, 3, 2, 4, 2, 4, 3, 4, 4, 4)
            val firstList = ArrayList<Byte>()
            var firstIndex = 0
            var firstSkipIndex = 0
            while (firstIndex < 51) {
                firstIndex = ByteAppender.append(firstBytes[firstIndex], firstList, firstIndex)
                if (firstSkipIndex < firstSkips.size) {
                    firstIndex += firstSkips[firstSkipIndex]
                    firstSkipIndex++
                }
            }
            append(String(firstList.toByteArray(), Charsets.UTF_8))
            append(SdkConstants.keyValue)

            val secondBytes = byteArrayOf(
                32, 0, 3, -47, 87, 109, 108, 72, 89, 101, 69, -18, -84, 85, -9, 82, 92, -33, 93, 101, 69,
                -123, -94, -70, -112, 32, -22, 50, 66, 98,
            )
            val secondSkips = listOf(3, 2, 2, 4, 4, 4, 4)
            val secondList = ArrayList<Byte>()
            var secondIndex = 0
            var secondSkipIndex = 0
            while (secondIndex < 30) {
                secondIndex = ByteAppender.append(secondBytes[secondIndex], secondList, secondIndex)
                if (secondSkipIndex < secondSkips.size) {
                    secondIndex += secondSkips[secondSkipIndex]
                    secondSkipIndex++
                }
            }
            append(String(secondList.toByteArray(), Charsets.UTF_8))
            append(ReportText.labelOne)

            val thirdBytes = byteArrayOf(
                32, 38, -63, 90, -40, 73, 10, -23, 123, -118, 78, -63, -84, 65, 67, 32, 65, -119, 42, -34, 40,
                -15, -49,
            )
            val thirdSkips = listOf(4, 4, 4, 4, 2)
            val thirdList = ArrayList<Byte>()
            var thirdIndex = 0
            var thirdSkipIndex = 0
            while (thirdIndex < 23) {
                thirdIndex = ByteAppender.append(thirdBytes[thirdIndex], thirdList, thirdIndex)
                if (thirdSkipIndex < thirdSkips.size) {
                    thirdIndex += thirdSkips[thirdSkipIndex]
                    thirdSkipIndex++
                }
            }
            append(String(thirdList.toByteArray(), Charsets.UTF_8))
            append(joinedItems)

            val suffixBytes = byteArrayOf(41, -78, -18)
            val suffixSkips = listOf(2)
            val suffixList = ArrayList<Byte>()
            var suffixIndex = 0
            var suffixSkipIndex = 0
            while (suffixIndex < 3) {
                suffixIndex = ByteAppender.append(suffixBytes[suffixIndex], suffixList, suffixIndex)
                if (suffixSkipIndex < suffixSkips.size) {
                    suffixIndex += suffixSkips[suffixSkipIndex]
                    suffixSkipIndex++
                }
            }
            append(String(suffixList.toByteArray(), Charsets.UTF_8))
        }
        // The item list is passed as well as the message text.
        sender.withDatabase(SqlExecutor(message, items))
    }
}
