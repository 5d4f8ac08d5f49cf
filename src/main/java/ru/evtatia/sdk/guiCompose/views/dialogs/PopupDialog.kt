/*
 * Shows a fixed-size modal dialog built from a PopupContent: a top bar with a close icon and an
 * optional hide button, a scrollable body with an optional image, title, description and one of
 * two list layouts, and an optional action button pinned over the bottom of the body. PopupDialog
 * measures the top bar and the bottom action area into state and feeds those heights back into the
 * body. The image height subtracts the top bar height, and a trailing spacer reserves room equal
 * to the action area. ListContent and TitleListContent turn each item's text into an
 * AnnotatedString and pass the character offset of a tap to that item's callback. Close and hide
 * each run their own callback and then onDismissRequest.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import ru.evtatia.sdk.auth.acceptTerms.presentation.ComposeUtils
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatSecondaryButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView

/**
 * The caller dismisses the dialog by handling onDismissRequest. The close icon and the hide button
 * invoke their own callback first and onDismissRequest second, while the action button invokes
 * only onActionClick and leaves the dialog open.
 */
@Composable
fun PopupDialog(
    content: PopupContent,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    onActionClick: () -> Unit = {},
    onHideClick: () -> Unit = {},
    onCancelClick: () -> Unit = {}
) {
    // One scroll state is shared by the body's verticalScroll and the top bar's shadow, so
    // scrolling the body changes the bar's elevation.
    val scrollState = rememberScrollState()
    // These hold the measured heights in dp of the top bar and the bottom action area. They start
    // at Float.MAX_VALUE and are overwritten by onGloballyPositioned after layout, which
    // recomposes the image and the spacer that read them.
    val topContainerHeight = remember { mutableStateOf(Float.MAX_VALUE) }
    val bottomContainerHeight = remember { mutableStateOf(Float.MAX_VALUE) }
    // This is the pixels-per-dp factor. It converts measured pixel heights to dp and converts the
    // gradient's dp length to pixels.
    val density = LocalDensity.current.density
    val localConfiguration = LocalConfiguration.current
    val screenWidthDp = localConfiguration.screenWidthDp
    val screenHeightDp = localConfiguration.screenHeightDp

    // Screens from 360 to 600 dp wide, both ends included, get the theme's fixed width. Narrower
    // or wider screens scale with the screen, so a 320 dp wide screen gives
    // ymAlertDialogWidthProportion × 320 dp.
    val dialogWidth = when (screenWidthDp) {
        in W360..W600 -> YooTheme.dimens.ymAlertDialogWidth
        else -> (YooTheme.dimens.ymAlertDialogWidthProportion * screenWidthDp).dp
    }

    // The height case is chosen by screen width, not height. Any screen at least 360 dp wide gets
    // the fixed height, and only narrower screens use a proportion of the screen height.
    val dialogHeight = when (screenWidthDp) {
        in W360..Int.MAX_VALUE -> YooTheme.dimens.ymAlertDialogHeight
        else -> (YooTheme.dimens.ymAlertDialogHeightProportion * screenHeightDp).dp
    }

    // Taps outside the dialog do not dismiss it because dismissOnClickOutside is false. The back
    // key still reaches onDismissRequest because dismissOnBackPress keeps its default.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnClickOutside = false),
    ) {
        RippleTheme(rippleType = RippleType.Colored) {
            // The caller's modifier comes first, then the fixed size. The background is applied
            // after the clip so the card colour follows the rounded corners.
            Column(
                modifier = modifier
                    .testTag("PopupDialog.root")
                    .size(dialogWidth, dialogHeight)
                    .clip(RoundedCornerShape(YooTheme.dimens.radiusDialog))
                    .background(YooTheme.colors.theme.tintCard)
            ) {
                // The top bar sits outside the scrolling Box, so it stays in place while the body
                // scrolls beneath it.
                Row(
                    modifier = Modifier
                        .onGloballyPositioned {
                            // The layout size is in pixels, and dividing by density gives dp. For
                            // example, 168 px at density 3 stores 56 dp.
                            topContainerHeight.value = it.size.height / density
                        }
                        .fillMaxWidth()
                        // the top bar casts a shadow only while the content is scrolled
                        .shadow(elevation = if (scrollState.value > 0) YooTheme.dimens.elevationXS else 0.dp)
                        .background(YooTheme.colors.theme.tintCard),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    val interactionSource = remember { MutableInteractionSource() }
                    // The ripple is unbounded, so it may spread past the icon's padded bounds.
                    Icon(
                        modifier = Modifier
                            .testTag("PopupDialog.actionClose")
                            .padding(YooTheme.dimens.spaceM)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(bounded = false),
                                onClick = {
                                    onCancelClick()
                                    onDismissRequest()
                                }
                            ),
                        painter = painterResource(R.drawable.ic_close_m),
                        contentDescription = null,
                        tint = ComposeUtils.tintColor()
                    )
                    // The hide button appears only when hideText is set, and SpaceBetween pushes
                    // it to the opposite end from the close icon.
                    content.hideText?.let {
                        FlatSecondaryButtonView(
                            modifier = Modifier
                                .padding(YooTheme.dimens.spaceXS),
                            text = it
                        ) {
                            onHideClick()
                            onDismissRequest()
                        }
                    }
                }
                // weight(1f) gives this Box all the height left under the top bar. The action area
                // is stacked on top of the scrolling column inside it, so the button floats over
                // the content instead of following it.
                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    Column(
                        modifier = Modifier
                            .verticalScroll(scrollState)
                            .fillMaxSize()
                    ) {
                        // The image gets half the dialog height minus the measured top bar. A 500
                        // dp dialog with a 56 dp bar gives 250 − 56 = 194 dp, and ContentScale.Fit
                        // keeps the picture's aspect ratio inside that box.
                        content.image?.let {
                            Image(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(
                                        ((dialogHeight.value / 2) - topContainerHeight.value)
                                            .dp
                                    ),
                                painter = it,
                                contentScale = ContentScale.Fit,
                                contentDescription = null
                            )
                        }
                        content.title?.let {
                            Text(
                                modifier = Modifier
                                    .testTag("PopupDialog.title")
                                    .fillMaxWidth()
                                    .padding(
                                        start = YooTheme.dimens.spaceXL,
                                        top = YooTheme.dimens.spaceXL,
                                        end = YooTheme.dimens.spaceXL,
                                        bottom = 0.dp
                                    ),
                                text = it,
                                style = YooTheme.typography.title2,
                                textAlign = TextAlign.Center
                            )
                        }
                        content.description?.let {
                            Text(
                                modifier = Modifier
                                    .testTag("PopupDialog.description")
                                    .fillMaxWidth()
                                    .padding(
                                        start = YooTheme.dimens.spaceXL,
                                        top = YooTheme.dimens.spaceXS,
                                        end = YooTheme.dimens.spaceXL,
                                        bottom = 0.dp
                                    ),
                                text = it,
                                color = ComposeUtils.secondaryColor(),
                                style = YooTheme.typography.body,
                                textAlign = TextAlign.Center
                            )
                        }
                        // Only the two list variants add rows. Any other PopupContent shows just
                        // the shared image, title, description and action parts.
                        when(content) {
                            is PopupContent.ListContent -> {
                                ListContent(content.content)
                            }
                            is PopupContent.TitleListContent -> {
                                TitleListContent(content.content)
                            }
                            else -> {}
                        }
                        // When an action button exists, this spacer equals the measured action
                        // area, so the last lines can scroll clear of the overlaid button. Without
                        // a button it collapses to zero.
                        Spacer(modifier = Modifier.height(if (content.actionText != null) bottomContainerHeight.value.dp else 0.dp))
                    }
                    // Declared after the column, this area is drawn on top of it and aligned to
                    // the bottom of the Box.
                    content.actionText?.let {
                        // The vertical gradient runs from transparent at the top edge to the card
                        // colour space2XL dp down, converted to pixels. That length matches the
                        // top padding, so content fades out just above the button, and everything
                        // below the gradient's end is solid card colour.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter)
                                .onGloballyPositioned {
                                    // This uses the same pixel-to-dp conversion as the top bar,
                                    // and the spacer above reads the result.
                                    bottomContainerHeight.value =
                                        it.size.height / density
                                }
                                .background(
                                    brush = Brush.linearGradient(
                                        colors = listOf(
                                            Color.Transparent,
                                            YooTheme.colors.theme.tintCard
                                        ),
                                        start = Offset.Zero,
                                        end = Offset(0f, YooTheme.dimens.space2XL.value * density)
                                    )
                                )
                                .padding(
                                    start = YooTheme.dimens.spaceXL,
                                    top = YooTheme.dimens.space2XL,
                                    end = YooTheme.dimens.spaceXL,
                                    bottom = YooTheme.dimens.spaceXL,
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The click is forwarded unchanged. Closing the dialog afterwards is
                            // left to the caller.
                            PrimaryButtonView(
                                modifier = Modifier.fillMaxWidth(),
                                text = it,
                                onClick = onActionClick
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * This renders rows of a check icon next to tappable text. An empty list returns before the
 * leading spacer, so it adds no height at all.
 */
@Composable
private fun ListContent(
    list: List<PopupContent.ListItem>
) {
    if (list.isEmpty()) {
        return
    }
    Spacer(modifier = Modifier.height(YooTheme.dimens.spaceXL))
    list.forEach { listItem ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = YooTheme.dimens.spaceXL, vertical = YooTheme.dimens.spaceXS),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_apply_m),
                tint = ComposeUtils.primaryColor(),
                contentDescription = null
            )
            // An AnnotatedString value keeps its styles and annotations. Any other value becomes
            // plain text through toString().
            val annotatedString = listItem.value as? AnnotatedString ?: AnnotatedString(text = listItem.value.toString())
            // Holds this item's layout result, which its tap handler uses to map a tap position
            // to a character offset.
            val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
            // The tap handler reads the layout stored by onTextLayout at the moment of the tap. A
            // tap before the first layout, or on an item whose onClick is null, does nothing.
            BasicText(
                modifier = Modifier
                    .testTag("PopupDialog.listItemValue")
                    .pointerInput(Unit) {
                        // The tap position is local to this text's bounds, which is the coordinate
                        // space getOffsetForPosition expects when it returns a character index.
                        detectTapGestures { offset ->
                            textLayoutResult.value?.let { listItem.onClick?.invoke(it.getOffsetForPosition(offset)) }
                        }
                    },
                text = annotatedString,
                style = YooTheme.typography.body.copy(
                    color = ComposeUtils.secondaryColor()
                ),
                onTextLayout = {
                    textLayoutResult.value = it
                }
            )
        }
    }
}

/**
 * This renders rows of the item's own icon beside a title and an optional subtitle. The title and
 * subtitle each have their own layout state and their own tap callback, which receives a character
 * offset.
 */
@Composable
private fun TitleListContent(
    list: List<PopupContent.TitleListItem>
) {
    if (list.isEmpty()) {
        return
    }
    Spacer(modifier = Modifier.height(YooTheme.dimens.spaceXL))

    list.forEach { listItem ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = YooTheme.dimens.spaceXL, vertical = YooTheme.dimens.spaceXS),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon comes from the item, unlike ListContent's fixed check mark, and is tinted
            // with tintColor rather than primaryColor.
            Icon(
                painter = listItem.image,
                tint = ComposeUtils.tintColor(),
                contentDescription = null
            )
            Column(
                modifier = Modifier.padding(start = YooTheme.dimens.spaceM),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This holds the title's latest text layout so a tap can be mapped to a character
                // index.
                val titleTextLayout = remember { mutableStateOf<TextLayoutResult?>(null) }
                // A non-AnnotatedString title becomes plain text through toString(). No style is
                // passed to this BasicText, unlike the subtitle, which uses the body typography.
                val title = listItem.title as? AnnotatedString ?: AnnotatedString(text = listItem.title.toString())
                BasicText(
                    modifier = Modifier
                        .testTag("PopupDialog.listItemTitle")
                        .pointerInput(Unit) {
                            detectTapGestures { offset ->
                                titleTextLayout.value?.let { listItem.onTitleClick?.invoke(it.getOffsetForPosition(offset)) }
                            }
                        },
                    text = title,
                    onTextLayout = { titleTextLayout.value = it }
                )
                // The subtitle's layout state is remembered only while a subtitle is present,
                // since it sits inside this let block.
                listItem.subtitle?.let {
                    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
                    val annotatedString =
                        it as? AnnotatedString ?: AnnotatedString(text = it.toString())
                    BasicText(
                        modifier = Modifier
                            .testTag("PopupDialog.listItemSubtitle")
                            .padding(top = YooTheme.dimens.spaceXS)
                            .pointerInput(Unit) {
                                detectTapGestures { offset ->
                                    textLayoutResult.value?.let {
                                        // The subtitle reports its tapped character index only to
                                        // onSubtitleClick, separately from the title's callback.
                                        listItem.onSubtitleClick?.invoke(it.getOffsetForPosition(offset))
                                    }
                                }
                            },
                        text = annotatedString,
                        style = YooTheme.typography.body.copy(
                            color = ComposeUtils.secondaryColor()
                        ),
                        onTextLayout = {
                            textLayoutResult.value = it
                        }
                    )
                }
            }
        }
    }
}

/**
 * These are the dp limits for the width rule, inclusive on both ends. W360 also serves as the
 * lower limit for the height rule.
 */
private const val W360 = 360
private const val W600 = 600
