package ru.evtatia.sdk.auth.api.account.socialAccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the server gives for asking VK ID for a code: nothing the VK ID screen reads (it asks the
 * provider with its own client), only the kind of the sign-in step.
 */
@Parcelize
class VkOauthCodeParameters : Parcelable
