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

// The profile's sheets, written as source: the first commit holds them only as lowered Java over
// the kit's obfuscated names (`bottomSheets/*BottomSheetKt.java`); its dialogs are the first
// commit's `alertDialogs/*DialogKt.java`.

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
