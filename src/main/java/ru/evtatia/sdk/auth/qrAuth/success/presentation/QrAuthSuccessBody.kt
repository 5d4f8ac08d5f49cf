package ru.evtatia.sdk.auth.qrAuth.success.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.QrAuthConfig
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView

/** The result, with the host app's texts when it gives them, and its close action. */
@Composable
fun QrAuthSuccessBody(paddings: PaddingValues, config: QrAuthConfig?, onConfirm: () -> Unit) {
    Box(Modifier.fillMaxSize().padding(paddings), contentAlignment = Alignment.Center) {
        EmptyStateLargeView(
            painter = painterResource(R.drawable.ic_apply_m),
            title = config?.successTitle ?: stringResource(R.string.auth_qr_success_title),
            description = config?.successText ?: stringResource(R.string.auth_qr_success_text),
            actionText = stringResource(R.string.auth_action_close),
            onAction = onConfirm,
        )
    }
}
