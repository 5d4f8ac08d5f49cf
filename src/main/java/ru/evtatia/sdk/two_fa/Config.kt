package ru.evtatia.sdk.two_fa

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evtatia.sdk.guiCompose.theme.style.ComposeStyle

/**
 * What a confirmation needs: the server's process id, the API's host, the caller's access token
 * (none for an anonymous process), whether the help screen offers its action and the screens'
 * style (none: the kit's light theme).
 */
@Parcelize
data class Config(
    val processId: String,
    val apiHost: String,
    val accessToken: String? = null,
    val confirmationHelpActionVisible: Boolean = true,
    val style: ComposeStyle? = null,
) : Parcelable
