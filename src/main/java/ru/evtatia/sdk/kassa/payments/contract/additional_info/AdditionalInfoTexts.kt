@file:JvmName("AdditionalInfoTexts")

package ru.evtatia.sdk.kassa.payments.contract.additional_info

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/*
 * The additional-info screen's two texts, which it draws through AnnotatedTextContent (selector 0:
 * the title, else the body). flags is the content's second argument, handed on by it and not read
 * here.
 */

@Composable
fun titleText(text: AnnotatedString, @Suppress("UNUSED_PARAMETER") flags: Int) {
    Text(text = text, style = YooTheme.typography.title2, modifier = Modifier.testTag("AdditionalInfo.title"))
}

@Composable
fun bodyText(text: AnnotatedString, @Suppress("UNUSED_PARAMETER") flags: Int) {
    Text(
        text = text,
        style = YooTheme.typography.body,
        modifier = Modifier.testTag("AdditionalInfo.body"),
    )
}
