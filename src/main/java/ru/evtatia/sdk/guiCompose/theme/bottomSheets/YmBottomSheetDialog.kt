/*
 * Wraps Material's ModalBottomSheetLayout in the UI kit's look. The sheet surface itself is
 * transparent and unelevated. It holds a small rounded handle bar above a card-colored box that
 * has rounded top corners and its own shadow, and the caller's sheetContent goes inside that box.
 * The caller owns the ModalBottomSheetState. While the sheet is visible, a system back press hides
 * it through a coroutine.
 */
package ru.evtatia.sdk.guiCompose.theme.bottomSheets

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * UI-kit element
 *
 * Using example:
 *
 *   YmBottomSheetDialog(
 *       state = sheetState,
 *       sheetContent = { /* your content */ },
 *   )
 */
@Composable
@Deprecated("Use material3 YmModalBottomSheet")
public fun YmBottomSheetDialog(
    state: ModalBottomSheetState,
    modifier: Modifier = Modifier,
    sheetContent: @Composable BoxScope.() -> Unit,
    content: @Composable () -> Unit = {},
) {
    // hide() is a suspend function, so the back handler needs this composition-bound scope to run
    // it. Any running hide is cancelled if the dialog leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The handler is enabled only while the sheet is visible. Once the sheet is hidden, back
    // presses fall through to other handlers such as the activity's.
    BackHandler(
        enabled = state.isVisible
    ) {
        dismissBottomSheet(coroutineScope, state)
    }

    // Zero elevation and a transparent sheet color turn off the layout's own surface. The visible
    // card is therefore the Box below, and the handle bar sits over whatever lies behind the
    // sheet.
    ModalBottomSheetLayout(
        modifier = modifier.testTag("YmBottomSheetDialog.root"),
        sheetState = state,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        content = content,
        sheetContent = {
            Spacer(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = YooTheme.dimens.spaceXS)
                    .size(
                        width = YooTheme.dimens.space2XL,
                        height = YooTheme.dimens.space2XS
                    )
                    .background(
                        color = YooTheme.colors.type.ghostInverse,
                        shape = RoundedCornerShape(YooTheme.dimens.space3XS)
                    )
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(
                        elevation = YooTheme.dimens.elevationDefault,
                        shape = RoundedCornerShape(
                            topStart = YooTheme.dimens.radiusDialog,
                            topEnd = YooTheme.dimens.radiusDialog,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        ),
                        clip = true
                    )
                    .background(YooTheme.colors.theme.tintCard),
                contentAlignment = Alignment.TopStart,
            ) {
                // Runs with the Box's BoxScope as receiver, matching the sheetContent type, so
                // callers can use align inside it.
                sheetContent()
            }
        },
    )
}

/**
 * Returns at once without waiting. The hide animation continues in the given scope, and this
 * function reports no result.
 */
private fun dismissBottomSheet(
    scope: CoroutineScope,
    state: ModalBottomSheetState
) {
    scope.launch {
        state.hide()
    }
}
