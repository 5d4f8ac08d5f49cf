/*
 * Returns a BnplSum, or null when the timestamp is null.
 */
package app.spay

internal suspend fun combineResultSuspend(timestamp: Long?, text: String?): BnplSum? {
    return timestamp?.let {
        BnplSum(it, text)
    }
}
