package ru.rustore.sdk.appupdate.model

import android.os.Bundle

/** What the store knows of an update for this app. */
data class AppUpdateInfo(
    val updateAvailability: Int,
    val installStatus: Int,
    val availableVersionCode: Long,
) {
    companion object {
        /** Reads the store's answer; missing keys read as 0 (unknown). */
        fun fromBundle(bundle: Bundle) = AppUpdateInfo(
            updateAvailability = bundle.getInt("updateAvailability"),
            installStatus = bundle.getInt("installStatus"),
            availableVersionCode = bundle.getLong("availableVersionCode"),
        )
    }
}

object UpdateAvailability {
    const val UNKNOWN = 0
    const val UPDATE_NOT_AVAILABLE = 1
    const val UPDATE_AVAILABLE = 2
    const val DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3
}

object InstallStatus {
    const val UNKNOWN = 0
    const val DOWNLOADED = 1
    const val DOWNLOADING = 2
    const val FAILED = 3
    const val INSTALLING = 4
    const val PENDING = 5
}

object AppUpdateType {
    const val FLEXIBLE = 0
    const val IMMEDIATE = 1
    const val SILENT = 2
}
