package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialog

/**
 * Dialog asking to restart an expired process. It shows a fixed title, a message chosen by
 * process type, and one action wired to onConfirm; dismissing calls onDismiss. (The first commit's
 * lowered form waits in src/pending as ExpireDialogKt.java; this is its source.)
 */
@Composable
fun ExpireDialog(errorMessageProvider: ErrorMessageProvider, processType: ProcessType, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // An enrollment or registration, a sign-in and any other process each get their own text.
    val message = when (processType) {
        ProcessType.ENROLLMENT, ProcessType.REGISTRATION -> errorMessageProvider.context.getString(R.string.auth_reset_process_dialog_message_enrollment)
        ProcessType.LOGIN -> errorMessageProvider.context.getString(R.string.auth_reset_process_dialog_message_login)
        else -> errorMessageProvider.context.getString(R.string.auth_reset_process_dialog_message_other)
    }
    YmAlertDialog(
        title = stringResource(R.string.auth_reset_process_dialog_title),
        text = message,
        actionPositiveText = stringResource(R.string.auth_reset_process_dialog_action),
        onPositiveClick = onConfirm,
        onDismissRequest = onDismiss,
    )
}
