package spay.sdk.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the fake bank screen (the test stages' stand-in for the bank's sign-in) hands back to the
 * SDK under FAKE_BANK_AUTH_INTENT_KEY: the session's state and nonce, read as the bank's answer.
 */
@Parcelize
data class FakeBankAuthData(
    val requestCode: Boolean,
    val state: String?,
    val nonce: String?,
    val deviceVerificationID: String?,
    val authCode: String? = null,
) : Parcelable
