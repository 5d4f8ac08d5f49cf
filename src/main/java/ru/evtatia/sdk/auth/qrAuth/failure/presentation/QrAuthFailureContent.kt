/*
 * Renders the QR failure screen from a Content state. A full-size column, padded by the caller's
 * insets, holds a centered Box. Inside it a single empty-state view shows a close icon, a title
 * and a description chosen from the failure's type, and a rescan button that calls onAction.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView

@Composable
internal fun QrAuthFailureContent(
    state: Content,
    onAction: () -> Unit,
    paddingValues: PaddingValues,
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .padding(paddingValues),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // A null failure gets the canceled title, RulesViolationFailure gets the time-out title,
        // and any other Failure gets the generic fail title.
        val failureTitle = when (state.failure) {
            null -> stringResource(R.string.auth_qr_failure_title_canceled)
            is RulesViolationFailure -> stringResource(R.string.auth_qr_failure_title_time_out)
            else -> stringResource(R.string.auth_qr_failure_title_fail)
        }
        val buttonText = stringResource(R.string.auth_qr_failure_rescan)
        // Null and RulesViolationFailure share the refresh subtitle, and only other failures get
        // the fail subtitle, so the two whens do not map one to one.
        val errorMessage = when (state.failure) {
            null -> stringResource(R.string.auth_qr_failure_subtitle_refresh)
            is RulesViolationFailure -> stringResource(R.string.auth_qr_failure_subtitle_refresh)
            else -> stringResource(R.string.auth_qr_failure_subtitle_fail)
        }
        // The button text is the same rescan string whatever the failure is.
        EmptyStateLargeView(
            painter = painterResource(R.drawable.ic_close_m),
            title = failureTitle,
            description = errorMessage,
            actionText = buttonText,
            onAction = onAction,
        )
    }
}
