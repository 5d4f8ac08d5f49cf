/*
 * Renders the contact-support sheet into the caller's column: an uppercased caption title, then an
 * email row and a phone row built by one private item helper. Each row's click runs onDismiss
 * before its own callback, so the sheet is told to close before the contact action starts. The
 * phone is shown in libphonenumber's international form when it parses.
 */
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.ui.platform.testTag

/**
 * Holds only callbacks and the raw phone string and keeps no state of its own, so Content reads
 * them anew on each composition.
 */
internal class SupportBottomSheetContent(
    private val onDismiss: () -> Unit,
    private val onEmailClick: () -> Unit,
    private val phone: String,
    private val onPhoneClick: () -> Unit,
) {

    @Composable
    fun Content(scope: ColumnScope) = with(scope) {
        // title
        val titleText = stringResource(id = R.string.auth_yandex_acquire_registration_support).uppercase()
        // The kit's secondary headline is not written yet; the title is a caption line in its place.
        Text(
            titleText,
            Modifier.padding(horizontal = YooTheme.dimens.spaceM, vertical = YooTheme.dimens.spaceS),
            style = YooTheme.typography.caption1,
            color = YooTheme.colors.type.secondary,
        )

        // email
        val emailTitle = stringResource(id = R.string.auth_contact_dialog_email)
        SupportItem(emailTitle, Modifier.testTag("auth.support.email")) { onDismiss(); onEmailClick() }

        // phone, shown in international format when it can be parsed, otherwise as is
        val phoneText: String = runCatching { PhoneNumberUtilHolder.phoneNumberUtil.parse(phone, null) }
            .map { PhoneNumberUtilHolder.phoneNumberUtil.format(it, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL) }
            .getOrElse { phone }
        val phoneTitle = stringResource(id = R.string.auth_contact_dialog_phone, phoneText)
        // Only the last row gets the large bottom padding, which spaces the sheet's end. The test
        // tags let UI tests find each row.
        SupportItem(phoneTitle, Modifier.padding(bottom = YooTheme.dimens.space3XL).testTag("auth.support.phone")) {
            onDismiss(); onPhoneClick()
        }
    }

    /** One item of the sheet (the kit's icon list item is not written yet). */
    @Composable
    private fun SupportItem(title: String, modifier: Modifier, onClick: () -> Unit) {
        // The caller's modifier comes first, and clickable comes before padding, so the whole
        // padded, full-width row is the touch target.
        Text(
            title,
            modifier.fillMaxWidth().clickable(onClick = onClick).padding(YooTheme.dimens.spaceM),
            style = YooTheme.typography.body,
        )
    }
}
