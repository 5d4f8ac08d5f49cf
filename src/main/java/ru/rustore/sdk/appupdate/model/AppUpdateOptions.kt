package ru.rustore.sdk.appupdate.model

data class AppUpdateOptions(val appUpdateType: Int = AppUpdateType.FLEXIBLE)
