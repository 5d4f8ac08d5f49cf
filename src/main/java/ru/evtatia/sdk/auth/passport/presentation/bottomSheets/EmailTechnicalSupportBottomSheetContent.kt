/*
 * Renders the email-confirmation support sheet: an explanation text above a primary button.
 * Tapping the button reports the tap through the supplied callback and then tries to open the
 * support URL in a browser. If no app can handle the link, an alert notice is pushed into the
 * shared channel so the screen can show it, and the app does not crash.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.notice.Notice

/**
 * Bottom-sheet body: the sheet's content lambda calls [invoke] with its ColumnScope. It keeps the context and channel so it can open the support
 * page and report when that fails.
 */
internal class EmailTechnicalSupportBottomSheetContent(
    private val content: EmailTechnicalSupportBottomSheetData,
    private val onSupportClick: () -> Unit,
    private val context: Context,
    private val channel: Channel<Notice>
) {

    /**
     * Runs as an extension on the caller's ColumnScope, so the text and the button stack in the
     * sheet's column. The text has spaceM on every side and the button has no top padding, so the
     * gap between them is a single spaceM.
     */
    @Composable
    fun invoke(scope: ColumnScope) = with(scope) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = YooTheme.dimens.spaceM,
                    end = YooTheme.dimens.spaceM,
                    top = YooTheme.dimens.spaceM,
                    bottom = YooTheme.dimens.spaceM
                ),
            text = content.explanationText,
            style = YooTheme.typography.body
                .copy(color = YooTheme.colors.type.primary)
        )
        PrimaryButtonView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = YooTheme.dimens.spaceM,
                    end = YooTheme.dimens.spaceM,
                    bottom = YooTheme.dimens.spaceM
                ),
            text = stringResource(id = R.string.auth_email_confirm_support_button),
            onClick = { openSupportSite(onSupportClick, context, channel) }
        )
    }

    private companion object {
        fun openSupportSite(
            onSupportClick: () -> Unit,
            context: Context,
            channel: Channel<Notice>
        ) {
            // The callback fires before the launch attempt, so it runs even when no browser is
            // found.
            onSupportClick()
            try {
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(EmailTechnicalSupportBottomSheetKt.technicalSupportUrl)
                }.also { context.startActivity(it) }
            } catch (exception: ActivityNotFoundException) {
                // trySend does not suspend, so it can be called from the plain click lambda. Its
                // result is not checked, so a notice the channel cannot accept at once is not
                // delivered.
                channel.trySend(
                    Notice.alert(
                        context.getString(R.string.auth_error_no_browser)
                    )
                )
            }
        }
    }
}
