package ru.evtatia.sdk.kassa.payments.contract.additional_info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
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
                Column(
                    modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceM),
                    verticalArrangement = Arrangement.spacedBy(YooTheme.dimens.spaceS),
                ) {
                    AnnotatedTextContent(AnnotatedString(state.title.orEmpty()), 0, 0).invoke(currentComposer, 0)
                    AnnotatedTextContent(AnnotatedString(state.body.orEmpty()), 0, 1).invoke(currentComposer, 0)
                }
            }
        }
    }
}
