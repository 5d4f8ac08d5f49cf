/*
 * Builds the body of the bottom sheet shown after a phone change: a title with the phone when one
 * is given, a fixed explanatory line and a primary button that forwards to onButtonClick. The
 * spacing matches the email success sheet, but there is only one title wording and no flag to
 * choose between wordings.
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

internal class ChangePhoneSuccessBottomSheetContent(
    private val data: ChangePhoneSuccessBottomSheetData,
    private val onButtonClick: () -> Unit

) {

    @Composable
    fun invoke(scope: ColumnScope) {
        // A null phone drops the title, so the sheet starts with the text and its spaceXS top
        // padding.
        data.phone?.let {
            val modifier = Modifier.testTag("ChangePhoneSuccessBottomSheetTestTags.titleText").fillMaxWidth().padding(
                start = YooTheme.dimens.spaceM,
                top = YooTheme.dimens.spaceM,
                end = YooTheme.dimens.spaceM,
            )
            YooTheme.typography.title3.let { style ->
                Text(
                    modifier = modifier,
                    text = stringResource(R.string.auth_change_phone_success_title, it),
                    style = style,
                )
            }
        }
        // Top spaceXS keeps the text close under the title, which has no bottom padding of its
        // own.
        val modifierMarketingText = Modifier.fillMaxWidth().padding(
            start = YooTheme.dimens.spaceM,
            top = YooTheme.dimens.spaceXS,
            end = YooTheme.dimens.spaceM,
            bottom = YooTheme.dimens.spaceM
        )
        Text(
            modifier = modifierMarketingText,
            text = stringResource(R.string.auth_change_phone_success_text),
            style = YooTheme.typography.body.copy(color = YooTheme.secondaryTextColor())
        )
        // The button has no top padding; its gap above comes from the text's bottom spaceM.
        val modifierButton = Modifier.fillMaxWidth().padding(
            start = YooTheme.dimens.spaceM,
            end = YooTheme.dimens.spaceM,
            bottom = YooTheme.dimens.spaceM,
        )
        PrimaryButtonView(
            modifier = modifierButton,
            text = stringResource(R.string.auth_change_phone_success_button),
            onClick = onButtonClick
        )
    }
}
