package ru.rustore.sdk.appupdate.model

import android.os.Bundle

/** The install progress the store broadcasts while it downloads and installs an update. */
data class InstallState(
    val installStatus: Int,
    val bytesDownloaded: Long,
    val totalBytesToDownload: Long,
    val installErrorCode: Int,
) {
    companion object {
        fun empty() = InstallState(InstallStatus.UNKNOWN, 0, 0, 0)

        /** Null when the extras carry no install status. */
        fun of(bundle: Bundle): InstallState? {
            if (!bundle.containsKey("installStatus")) return null
            return InstallState(
                installStatus = bundle.getInt("installStatus"),
                bytesDownloaded = bundle.getLong("bytesDownloaded"),
                totalBytesToDownload = bundle.getLong("totalBytesToDownload"),
                installErrorCode = bundle.getInt("installErrorCode"),
            )
        }
    }
}
