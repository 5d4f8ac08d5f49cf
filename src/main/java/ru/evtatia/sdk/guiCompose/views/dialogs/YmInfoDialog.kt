/*
 * Shows a modal bottom sheet holding a card with a close icon, a title, a message and one action
 * button, laid over caller-supplied screen content. The two public entry points wire things the
 * same way and differ only in whether the action uses the primary or secondary button style. Both
 * pass through a shared private host that sets up the sheet and back handling, and a shared
 * builder that draws the card. The caller owns the ModalBottomSheetState and must show the sheet
 * itself. Back presses and the close icon hide it by launching a coroutine, while the action
 * button only calls the caller's callback and leaves the sheet open.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.evtatia.sdk.auth.acceptTerms.presentation.ComposeUtils
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButtonView

@Composable
fun YmInfoDialogPrimary(
    state: ModalBottomSheetState,
    title: String,
    message: String,
    action: String,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {}
) {
    // The scope belongs to this composition, so any hide animation launched from it is cancelled
    // if the dialog leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    YmInfoDialog(
        state = state,
        modifier = modifier,
        onDismiss = remember(coroutineScope, state) {
            {
                // hide() is a suspending animation, so it must be launched rather than called from
                // this plain callback. Keying remember on scope and state keeps one lambda
                // instance across recompositions until either of them changes.
                coroutineScope.launch { state.hide() }
            }
        },
        sheetContent = {
            YmInfoDialogContent(
                isPrimary = true,
                title = title,
                message = message,
                action = action,
                onActionClick = remember(onActionClick) {
                    {
                        // The sheet is not hidden here, so closing the dialog after the action is
                        // left to the caller's callback.
                        onActionClick()
                    }
                },
                onCancelClick = remember(coroutineScope, state) {
                    {
                        // This is the same hide path as the back press, so the close icon and
                        // system back behave alike.
                        coroutineScope.launch { state.hide() }
                    }
                }
            )
        },
        content = content
    )
}

/**
 * The wiring matches YmInfoDialogPrimary. The only difference is isPrimary = false, which renders
 * the action as SecondaryButtonView.
 */
@Composable
fun YmInfoDialogSecondary(
    state: ModalBottomSheetState,
    title: String,
    message: String,
    action: String,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {}
) {
    val coroutineScope = rememberCoroutineScope()
    YmInfoDialog(
        state = state,
        modifier = modifier,
        onDismiss = remember(coroutineScope, state) {
            {
                coroutineScope.launch { state.hide() }
            }
        },
        sheetContent = {
            YmInfoDialogContent(
                isPrimary = false,
                title = title,
                message = message,
                action = action,
                onActionClick = remember(onActionClick) { { onActionClick() } },
                onCancelClick = remember(coroutineScope, state) { { coroutineScope.launch { state.hide() } } }
            )
        },
        content = content
    )
}

/**
 * The sheet surface is transparent and has zero elevation, so the only visible surface is the card
 * that the sheet content draws with its own shadow.
 */
@Composable
private fun YmInfoDialog(
    state: ModalBottomSheetState,
    modifier: Modifier,
    onDismiss: () -> Unit,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit
) {
    // Back is intercepted only while the sheet is visible. When it is hidden, enabled is false and
    // back presses fall through to other handlers.
    BackHandler(enabled = state.isVisible, onBack = onDismiss)
    ModalBottomSheetLayout(
        sheetState = state,
        sheetContent = sheetContent,
        modifier = modifier.testTag("YmInfoDialog.root"),
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        content = content
    )
}

@Composable
private fun YmInfoDialogContent(
    isPrimary: Boolean,
    title: String,
    message: String,
    action: String,
    onActionClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    RippleTheme(RippleType.Colored) {
        // One remembered interaction source keeps the close icon's ripple state across
        // recompositions.
        val source = remember { MutableInteractionSource() }
        // The same shape feeds both shadow and background, so the shadow outline matches the
        // card's rounded corners.
        val shape = RoundedCornerShape(YooTheme.dimens.radiusDialog)
        // Padding comes first, so the shadow and background are drawn inside a spaceM inset. This
        // makes the card float inside the transparent sheet.
        Column(
            modifier = Modifier
                .padding(YooTheme.dimens.spaceM)
                .shadow(elevation = YooTheme.dimens.elevationDefault, shape = shape)
                .background(color = YooTheme.colors.theme.tintCard, shape = shape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding is applied before clickable, so only the icon itself is the tap target. The
            // unbounded ripple may spread past the icon's bounds.
            Icon(
                painter = painterResource(R.drawable.ic_close_m),
                contentDescription = null,
                modifier = Modifier
                    .testTag("YmInfoDialog.actionClose")
                    .padding(start = YooTheme.dimens.spaceL, top = YooTheme.dimens.spaceM)
                    .clickable(
                        interactionSource = source,
                        indication = ripple(bounded = false),
                        onClick = onCancelClick
                    ),
                tint = ComposeUtils.tintColor(YooTheme)
            )
            // The title and message share spaceXL side insets, so their text edges line up.
            Text(
                text = title,
                modifier = Modifier
                    .testTag("YmInfoDialog.title")
                    .padding(start = YooTheme.dimens.spaceXL, top = YooTheme.dimens.spaceM, end = YooTheme.dimens.spaceXL),
                style = YooTheme.typography.title2
            )
            Text(
                text = message,
                modifier = Modifier
                    .testTag("YmInfoDialog.message")
                    .padding(start = YooTheme.dimens.spaceXL, top = YooTheme.dimens.spaceM, end = YooTheme.dimens.spaceXL),
                color = ComposeUtils.secondaryColor(YooTheme),
                style = YooTheme.typography.body
            )
            // Both branches give the button full width and spaceXL padding on every side; only the
            // button style changes with isPrimary.
            when (isPrimary) {
                true -> PrimaryButtonView(
                    text = action,
                    onClick = onActionClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(YooTheme.dimens.spaceXL)
                )

                else -> SecondaryButtonView(
                    text = action,
                    onClick = onActionClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(YooTheme.dimens.spaceXL)
                )
            }
        }
    }
}
