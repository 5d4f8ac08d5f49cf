/*
 * Builds the divarication screen data from optional user info: a display name, a subtitle and the
 * login button text. The display name joins the first name with the first letter of the last name.
 * A null user gives an empty name and marks the data invalid. Invalid data swaps in the
 * invalid-data title as subtitle and blanks the button text.
 */
package app.spay

import ads_mobile_sdk.HashUtils
import ads_mobile_sdk.ReportComposer
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.domain.model.response.UserInfo

internal class LoginButtonStateBuilder(
    private val resolver: SpayViewModel,
    private val config: ContinuationTarget
) : suspend (UserInfo?) -> DivaricationFragmentData {
    override suspend operator fun invoke(userInfo: UserInfo?): DivaricationFragmentData {
        val isValid = userInfo != null
        val displayName = userInfo?.let {
            val firstName = it.firstName
            val abbreviatedLastName = HashUtils.appendSuffix(it.lastName.take(1), ".")
            ReportComposer.joinParts(firstName, " ", abbreviatedLastName)
        } ?: ""

        // Throws when the SDK config is not loaded, even for a null user, because this lookup runs
        // before any validity check.
        val sdkConfig = config.sdkConfig ?: throw NullStateError.instance
        val divaricationSubtitle = sdkConfig.localization.divaricationSubtitle

        val configContext = resolver.configContext
        val invalidDataTitle = PayUtils.resolveText(
            Resource(R.string.spay_divarication_invalid_data_title, emptyList()),
            configContext.context
        )
        // A valid user without a configured subtitle also gets the invalid-data title.
        val subtitle = if (!isValid || divaricationSubtitle == null) invalidDataTitle else divaricationSubtitle

        val rawButtonText = configContext.getString(R.string.spay_seamless_login_button, displayName)
        // Either a null user or a null formatted string gives an empty button label.
        val buttonText = if (!isValid || rawButtonText == null) "" else rawButtonText

        return DivaricationFragmentData(
            title = displayName,
            subtitle = subtitle.orEmpty(),
            loginButtonText = buttonText,
            isDataValid = isValid
        )
    }
}
