package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialog

/**
 * Asks to restart an expired process: a fixed title, a message by the process type and one action
 * ([onConfirm]); dismissing calls [onDismiss]. (The first commit's lowered form waits in
 * src/pending as ExpireDialogKt.java; this is its source, with the same parameters.)
 */
@Composable
fun ExpireDialog(
    errorMessageProvider: ErrorMessageProvider,
    processType: ProcessType,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val message = when (processType) {
        ProcessType.ENROLLMENT -> stringResource(R.string.auth_reset_process_dialog_message_enrollment)
        ProcessType.LOGIN, ProcessType.LOGIN_OAUTH -> stringResource(R.string.auth_reset_process_dialog_message_login)
        else -> stringResource(R.string.auth_reset_process_dialog_message_other)
    }
    YmAlertDialog(
        title = stringResource(R.string.auth_reset_process_dialog_title),
        text = message,
        actionPositiveText = stringResource(R.string.auth_reset_process_dialog_action),
        onPositiveClick = onConfirm,
        onDismissRequest = onDismiss,
    )
}
