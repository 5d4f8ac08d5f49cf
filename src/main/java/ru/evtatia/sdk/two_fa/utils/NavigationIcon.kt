@file:JvmName("NavigationIconKt")

package ru.evtatia.sdk.two_fa.utils

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/** The top bar's back icon; it does nothing while [isDisabled] (a code being checked). */
@Composable
fun NavigationIcon(onBackClick: () -> Unit, isDisabled: Boolean) {
    IconButton(onClick = onBackClick, enabled = !isDisabled, modifier = Modifier.testTag("TwoFaTestTags.backButton")) {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = YooTheme.colors.theme.icon.symbolDefault)
    }
}
