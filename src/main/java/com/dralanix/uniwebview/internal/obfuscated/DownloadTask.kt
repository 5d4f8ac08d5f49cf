/*
 * Describes one download: its type, a file name that can be changed, and whether an event should
 * be sent.
 */
package com.dralanix.uniwebview.internal.obfuscated

data class DownloadTask(
    val downloadType: DownloadTaskType,
    var fileName: String,
    val shouldSendEvent: Boolean
) {
    val url: String
        get() {
            // The when has no else branch, so DownloadTaskType must be sealed to these subtypes.
            return when (val type = downloadType) {
                is NormalUrlTaskType -> type.url
                is DataUrlTaskType -> type.url
            }
        }
}
