package ru.evtatia.sdk.auth.finishing.failure.presentation.bottomSheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.google.i18n.phonenumbers.PhoneNumberUtil

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.utils.PhoneNumberUtilHolder
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.headlines.HeadlineSecondaryView
import ru.evtatia.sdk.guiCompose.views.listItems.icon.ItemValueIconView

/**
 * Bottom-sheet body that offers support by email and by phone. Each item closes the sheet through
 * onDismiss and then runs its own action.
 */
internal class SupportBottomSheetContent(
    private val onDismiss: () -> Unit,
    private val onEmailClick: () -> Unit,
    private val phone: String,
    private val onPhoneClick: () -> Unit,
) {

    /**
     * Draws into the caller's column. The phone is parsed with no default region, so only numbers
     * starting with "+" can parse. Any parse exception is caught by runCatching.
     */
    @Composable
    fun Content(scope: ColumnScope) = with(scope) {
        // title
        val titleText = stringResource(id = R.string.auth_yandex_acquire_registration_support).uppercase()
        HeadlineSecondaryView(titleText)

        // email
        val emailTitle = stringResource(id = R.string.auth_contact_dialog_email)
        // onDismiss runs before onEmailClick, so the sheet is already closing when the email
        // action starts.
        ItemValueIconView(
            emailTitle,
            onClick = { onDismiss(); onEmailClick() }
        )

        // phone, shown in international format when it can be parsed, otherwise as is
        val phoneText: String = runCatching { PhoneNumberUtilHolder.phoneNumberUtil.parse(phone, null) }
            .map { PhoneNumberUtilHolder.phoneNumberUtil.format(it, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL) }
            .getOrElse { phone }
        // phoneText fills the placeholder in the phone string resource.
        val phoneTitle = stringResource(id = R.string.auth_contact_dialog_phone, phoneText)
        // Only this last item has bottom padding, which keeps it clear of the sheet's lower edge.
        ItemValueIconView(
            phoneTitle,
            modifier = Modifier.padding(bottom = YooTheme.dimens.space3XL),
            onClick = { onDismiss(); onPhoneClick() }
        )
    }
}
