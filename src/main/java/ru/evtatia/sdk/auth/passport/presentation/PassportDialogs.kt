package ru.evtatia.sdk.auth.passport.presentation

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangeEmailSuccessBottomSheetData
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangePhoneSuccessBottomSheetData
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetData
import ru.evtatia.sdk.guiCompose.theme.YooTheme

// The profile's dialogs and sheets, written as source: the first commit holds them only as lowered
// Java over the kit's obfuscated names (`alertDialogs/*DialogKt.java`, `bottomSheets/*BottomSheetKt.java`).

@Composable
private fun ConfirmDialog(title: String, text: String?, confirm: String, onConfirm: () -> Unit, onClose: () -> Unit) {
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text(title) },
        text = text?.let { { Text(it) } },
        confirmButton = { TextButton(onClick = { onConfirm(); onClose() }) { Text(confirm) } },
        dismissButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.auth_dialog_cancel)) } },
    )
}

@Composable
internal fun ChangeEmailConfirmDialog(onConfirm: () -> Unit, onClose: () -> Unit) = ConfirmDialog(
    stringResource(R.string.auth_change_email_dialog_title), stringResource(R.string.auth_change_dialog_text),
    stringResource(R.string.auth_dialog_continue), onConfirm, onClose
)

@Composable
internal fun ChangePasswordConfirmDialog(onConfirm: () -> Unit, onClose: () -> Unit) = ConfirmDialog(
    stringResource(R.string.auth_change_password_dialog_title), stringResource(R.string.auth_change_dialog_text),
    stringResource(R.string.auth_dialog_continue), onConfirm, onClose
)

@Composable
internal fun ChangePhoneConfirmDialog(onConfirm: () -> Unit, onClose: () -> Unit) = ConfirmDialog(
    stringResource(R.string.auth_change_phone_dialog_title), stringResource(R.string.auth_change_dialog_text),
    stringResource(R.string.auth_dialog_continue), onConfirm, onClose
)

@Composable
internal fun UnbindSocialAccountDialog(message: String, onConfirm: () -> Unit, onClose: () -> Unit) = ConfirmDialog(
    message, null, stringResource(R.string.auth_unbind_social_account_action), onConfirm, onClose
)

@Composable
internal fun OpenSocialAccountAlertDialog(provider: OauthServiceProvider, providerName: String, onConfirm: () -> Unit, onClose: () -> Unit) =
    ConfirmDialog(
        stringResource(R.string.auth_open_social_account_dialog_title, providerName), null,
        stringResource(R.string.auth_dialog_continue), onConfirm, onClose
    )

// The sheets show as dialogs: the kit's YmModalBottomSheet (material3's ModalBottomSheet) opens a
// window themed with material3's own EdgeToEdgeFloatingDialogWindowTheme, a library resource this
// build does not compile. sheetState stays for the callers' dismiss, which ends at once on a sheet
// that never showed.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MessageSheet(sheetState: SheetState, title: String?, text: String?, onDismissRequest: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = title?.let { { Text(it, style = YooTheme.typography.title3) } },
        text = text?.let { { Text(it, style = YooTheme.typography.body) } },
        confirmButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.auth_sheet_ok)) } },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChangeEmailSuccessBottomSheet(state: ChangeEmailSuccessBottomSheetData, sheetState: SheetState, onDismissRequest: () -> Unit) =
    MessageSheet(
        sheetState,
        stringResource(if (state.userHadEmail) R.string.auth_change_email_success_title else R.string.auth_change_email_added_title),
        state.email, onDismissRequest
    )

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChangePhoneSuccessBottomSheet(state: ChangePhoneSuccessBottomSheetData, sheetState: SheetState, onDismissRequest: () -> Unit) =
    MessageSheet(sheetState, stringResource(R.string.auth_change_phone_success_title), state.phone, onDismissRequest)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EmailTechnicalSupportBottomSheet(
    state: EmailTechnicalSupportBottomSheetData,
    sheetState: SheetState,
    channel: Channel<String>,
    onDismissRequest: () -> Unit,
) = MessageSheet(sheetState, stringResource(R.string.auth_profile_support), state.explanationText, onDismissRequest)

/** The sheet shown while a provider's app or page is open for binding. */
internal data class SocialAccountBindingState(val provider: OauthServiceProvider)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SocialAccountBindingBottomSheet(state: SocialAccountBindingState, sheetState: SheetState, onDismissRequest: () -> Unit) =
    MessageSheet(
        sheetState,
        when (state.provider) {
            OauthServiceProvider.ESIA -> stringResource(R.string.auth_bindind_esia_waiting_title)
            OauthServiceProvider.SBER -> stringResource(R.string.auth_bindind_sber_id_waiting_title)
            else -> null
        },
        stringResource(R.string.auth_bindind_social_account_waiting_subtitle),
        onDismissRequest
    )
