package ru.evtatia.sdk.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evtatia.sdk.guiCompose.theme.style.ComposeStyle

/**
 * What the caller asks of the sign-in library; EvtaTiaAuth.auth passes it to the entry activity.
 * apiHost is the base address of the sign-in server.
 */
@Parcelize
data class Config(
    val apiHost: String,
    val processType: ProcessType = ProcessType.LOGIN,
    val productType: ProductType = ProductType.CHECKOUT,
    val accessToken: String? = null,
    val remoteConfig: RemoteConfig? = null,
    val prefilledData: PrefilledData? = null,
    val confirmationHelpActionVisible: Boolean = true,
    val showServices: Boolean = false,
    val showNewAccountInformer: Boolean = false,
    val enableAutoEnrollment: Boolean = false,
    val supportEmail: String? = null,
    val applicationUserAgent: String? = null,
    val isDebugMode: Boolean = false,
    val style: ComposeStyle? = null,
    val qrAuthConfig: QrAuthConfig = QrAuthConfig(),
) : Parcelable {

    /** Which flow the entry opens. */
    enum class ProcessType { LOGIN, REGISTRATION, PASSWORD_RECOVERY, EMAIL }

    /** The product that asks for the sign-in; some texts differ by it. */
    enum class ProductType { CHECKOUT, WEBBANKIR }

    /** Why the e-mail screen asks for an address. */
    enum class EmailFillingReason { STATEMENTS, UPGRADE_STATUS }

    /** Values the login and e-mail screens start with. */
    @Parcelize
    data class PrefilledData(val phone: PhoneIdentifier? = null, val email: String? = null) : Parcelable
}
