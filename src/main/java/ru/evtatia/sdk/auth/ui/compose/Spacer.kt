package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import androidx.compose.foundation.layout.Spacer as LayoutSpacer

/**
 * The gap between two rows of a list ([height], the kit's small space by default). (The first
 * commit holds only its lowered restart lambda, in src/pending's SpacingLambda.java.)
 */
@Composable
fun Spacer(height: Dp = YooTheme.dimens.spaceS) {
    LayoutSpacer(Modifier.height(height))
}
