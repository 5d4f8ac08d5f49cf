/*
 * Builds the body of the bottom sheet shown after an email is changed or added: an optional title
 * with the email, a fixed marketing line and a primary button. The title appears only when the
 * data holds an email. The userHadEmail flag picks the change wording or the add wording. The
 * button only forwards to onButtonClick.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.acceptTerms.presentation.secondaryTextColor
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView

internal class ChangeEmailSuccessBottomSheetContent(
    private val data: ChangeEmailSuccessBottomSheetData,
    private val onButtonClick: () -> Unit,
) {

    @Composable
    fun invoke(scope: ColumnScope) {
        // With a null email the title is skipped, so the sheet opens with the marketing text,
        // which then has only spaceXS above it.
        data.email?.let {
            val modifier = Modifier.testTag("ChangeEmailSuccessBottomSheetTestTags.titleText").fillMaxWidth().padding(
                start = YooTheme.dimens.spaceM,
                top = YooTheme.dimens.spaceM,
                end = YooTheme.dimens.spaceM,
            )
            YooTheme.typography.title3.let { style ->
                Text(
                    modifier = modifier,
                    text = if (data.userHadEmail) stringResource(
                        R.string.auth_change_email_success_title_change,
                        it,
                    )
                    else stringResource(R.string.auth_change_email_success_title_add, it),
                    style = style,
                )
            }
        }
        // Top spaceXS keeps this line close under the title, since the title has no bottom
        // padding.
        val modifierMarketingText = Modifier.fillMaxWidth().padding(
            start = YooTheme.dimens.spaceM,
            top = YooTheme.dimens.spaceXS,
            end = YooTheme.dimens.spaceM,
            bottom = YooTheme.dimens.spaceM,
        )
        Text(
            modifier = modifierMarketingText,
            text = stringResource(R.string.auth_change_email_success_text_add_marketing),
            style = YooTheme.typography.body.copy(color = YooTheme.secondaryTextColor()),
        )
        // No top padding here: the gap above the button comes from the marketing text's bottom
        // spaceM.
        val modifierButton = Modifier.fillMaxWidth().padding(
            start = YooTheme.dimens.spaceM,
            end = YooTheme.dimens.spaceM,
            bottom = YooTheme.dimens.spaceM,
        )
        PrimaryButtonView(
            modifier = modifierButton,
            text = stringResource(R.string.auth_change_phone_success_button),
            onClick = onButtonClick,
        )
    }
}
