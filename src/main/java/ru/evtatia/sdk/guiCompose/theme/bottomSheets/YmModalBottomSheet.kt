/*
 * Wraps the Material 3 modal bottom sheet in a themed shell and adds a helper for closing it. The
 * composable draws a handle and a rounded card column around the caller's content. The extension
 * hides the sheet in a coroutine and then reports the dismissal. The same SheetState is meant to
 * go to both the composable and dismiss.
 */
package ru.evtatia.sdk.guiCompose.theme.bottomSheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * onDismiss is passed straight through as the sheet's dismiss-request callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun YmModalBottomSheet(
    state: SheetState,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // The container is transparent and the default handle is removed, so the custom handle floats
    // above the card. Back press never closes this sheet.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = state,
        containerColor = Color.Transparent,
        dragHandle = null,
        properties = ModalBottomSheetProperties(
            shouldDismissOnBackPress = false
        )
    ) {
        // Drag handle drawn above the sheet card
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = YooTheme.dimens.space2XL, bottom = YooTheme.dimens.spaceXS)
                .size(width = YooTheme.dimens.space2XL, height = YooTheme.dimens.space2XS)
                .background(
                    color = YooTheme.colors.type.ghostInverse,
                    shape = RoundedCornerShape(size = YooTheme.dimens.space3XS)
                )
        )
        // Clip comes before background, so the card tint follows the rounded top corners;
        // reversing the order would paint square corners.
        Column(
            modifier = Modifier
                .clip(shape = BottomSheetDefaults.ExpandedShape)
                .background(color = YooTheme.colors.theme.tintCard),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Caller content stacks from the card's top-start corner.
            content()
        }
    }
}

/**
 * Hides the sheet with its animation and then calls onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun SheetState.dismiss(scope: CoroutineScope, onDismiss: () -> Unit) {
    // invokeOnCompletion runs whether hide finishes or is cancelled; the isVisible check skips
    // onDismiss if the sheet is still showing afterwards.
    scope
        .launch { hide() }
        .invokeOnCompletion { if (!isVisible) onDismiss() }
}
