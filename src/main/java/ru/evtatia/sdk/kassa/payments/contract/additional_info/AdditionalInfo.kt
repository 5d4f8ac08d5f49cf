package ru.evtatia.sdk.kassa.payments.contract.additional_info

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault

/**
 * The additional-info screen: a bar whose icon closes it, the title and the body.
 */
@Composable
fun AdditionalInfoScreen(state: AdditionalInfoTextState, onClose: () -> Unit) {
    YooTheme {
        Surface(color = YooTheme.colors.theme.tintBg, modifier = Modifier.fillMaxSize()) {
            Column {
                TopBarDefault(title = "", onBack = onClose)
                Column(modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceM)) {
                    Text(
                        text = state.title.orEmpty(),
                        style = YooTheme.typography.title2,
                        modifier = Modifier.testTag("AdditionalInfo.title"),
                    )
                    Text(
                        text = state.body.orEmpty(),
                        style = YooTheme.typography.body,
                        modifier = Modifier.padding(top = YooTheme.dimens.spaceS).testTag("AdditionalInfo.body"),
                    )
                }
            }
        }
    }
}
