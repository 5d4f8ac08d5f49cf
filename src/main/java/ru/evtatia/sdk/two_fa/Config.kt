package ru.evtatia.sdk.two_fa

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a confirmation needs: the server's process id, the API's host, the caller's access token
 * (none for an anonymous process) and whether the help screen offers its action.
 */
@Parcelize
data class Config(
    val processId: String,
    val apiHost: String,
    val accessToken: String? = null,
    val confirmationHelpActionVisible: Boolean = true,
) : Parcelable
