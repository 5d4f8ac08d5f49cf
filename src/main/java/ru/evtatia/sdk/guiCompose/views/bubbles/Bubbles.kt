package ru.evtatia.sdk.guiCompose.views.bubbles

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import ru.evtatia.sdk.auth.acceptTerms.presentation.ComposeUtils
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
private fun Bubble(
    text: AnnotatedString,
    modifier: Modifier,
    selectable: Boolean,
    isIncome: Boolean,
    backgroundColor: Color,
    textColor: Color,
    onClick: (index: Int) -> Unit,
) {

    // Fills the row so the inner Box can be pushed to the start edge (income) or the end edge
    // (outcome).
    Box(modifier = modifier.fillMaxWidth()) {
        // Built as a lambda so the same content can either be wrapped in SelectionContainer or
        // called directly. The bottom corner on the aligned side is square, and the side facing
        // away from the edge gets the wider padding.
        val bubble: @Composable () -> Unit = {
            val needCalculateWidth = remember { mutableStateOf(false) }
            val maxWidth = remember { mutableStateOf(Float.MAX_VALUE) }
            val textLayoutResult: MutableState<TextLayoutResult?> = remember { mutableStateOf(null) }

            val density = LocalDensity.current.density

            val radiusBubble = YooTheme.dimens.radiusBubble
            val bubbleShape = RoundedCornerShape(
                topStart = radiusBubble,
                topEnd = radiusBubble,
                bottomEnd = if (isIncome) radiusBubble else 0.dp,
                bottomStart = if (isIncome) 0.dp else radiusBubble
            )

            val start = if (isIncome) YooTheme.dimens.spaceM else YooTheme.dimens.spaceXL
            val end = if (isIncome) YooTheme.dimens.spaceXL else YooTheme.dimens.spaceM

            BasicText(
                text = text,
                modifier = Modifier
                    .testTag("Bubble.text")
                    .background(
                        color = backgroundColor,
                        shape = bubbleShape
                    )
                    .padding(
                        start = start,
                        top = YooTheme.dimens.spaceS,
                        end = end,
                        bottom = YooTheme.dimens.spaceS
                    )
                    .widthIn(max = maxWidth.value.dp)
                    .pointerInput(Unit) {
                        // The handler is keyed on Unit and is not restarted. It reads the
                        // MutableState holder, so it always sees the latest layout. Taps that come
                        // before the first layout are dropped. The callback receives the character
                        // offset under the finger.
                        detectTapGestures { position ->
                            textLayoutResult.value?.let { layoutResult ->
                                onClick(layoutResult.getOffsetForPosition(position))
                            }
                        }
                    },
                style = YooTheme.typography.body.copy(color = textColor),
                onTextLayout = {
                    textLayoutResult.value = it
                    // the width is measured once, from the widest line of the first layout
                    if (!needCalculateWidth.value) {
                        // Takes the widest line, not the layout width, so a wrapped paragraph
                        // whose lines end short of the limit still gets a bubble that hugs the
                        // text. Each line is rounded up to whole pixels so the capped width never
                        // falls below the text and forces a new wrap.
                        var width = (0 until it.lineCount).maxOf { line ->
                            ceil(it.getLineRight(line) - it.getLineLeft(line))
                        }
                        // Converts pixels to dp for widthIn. For example, a widest line of 301 px
                        // at density 2.0 gives a 150.5 dp cap.
                        maxWidth.value = (width / density)
                        // Set once, so the relayout caused by the new cap does not measure again.
                        // maxWidth starts at Float.MAX_VALUE, so the first layout is limited only
                        // by the parent.
                        needCalculateWidth.value = true
                    }
                }
            )
        }

        Box(
            modifier = Modifier
                .align(
                    if (isIncome) Alignment.CenterStart
                    else Alignment.CenterEnd
                )
        ) {
            if (selectable) {
                val customTextSelectionColors = TextSelectionColors(
                    handleColor = YooTheme.colors.theme.tintSelection,
                    backgroundColor = YooTheme.colors.theme.tintSelection
                )
                // The selection handle and the highlight both use tintSelection, and only inside
                // this bubble.
                CompositionLocalProvider(LocalTextSelectionColors provides customTextSelectionColors) {
                    SelectionContainer(content = bubble)
                }
            } else {
                bubble()
            }
        }
    }
}

/**
 * View для бабла на стандартный цвет
 * @param string - текст для бабла
 * @param modifier - модификатор
 * @param selectable - флаг, разрешить ли выделение текста
 * @param onClick - лямбда на нажатие
 */
@Composable
fun BubbleDefaultView(
    string: AnnotatedString,
    modifier: Modifier = Modifier,
    selectable: Boolean = true,
    onClick: (index: Int) -> Unit = {},
) {
    // Same placement as BubbleIncomeView; only the background differs (ghost instead of card).
    Bubble(
        text = string,
        modifier = modifier,
        selectable = selectable,
        isIncome = true,
        backgroundColor = YooTheme.colors.background.ghost,
        textColor = ComposeUtils.primaryColor(YooTheme),
        onClick = onClick
    )
}

/**
 * View для дохода
 * @param string - текст для бабла
 * @param modifier - модификатор
 * @param selectable - флаг, разрешить ли выделение текста
 * @param onClick - лямбда на нажатие
 */
@Composable
fun BubbleIncomeView(
    string: AnnotatedString,
    modifier: Modifier = Modifier,
    selectable: Boolean = true,
    onClick: (index: Int) -> Unit = {},
) {
    Bubble(
        text = string,
        modifier = modifier,
        selectable = selectable,
        isIncome = true,
        backgroundColor = YooTheme.colors.background.card,
        textColor = ComposeUtils.primaryColor(YooTheme),
        onClick = onClick
    )
}

/**
 * View для расхода
 * @param string - текст для бабла
 * @param modifier - модификатор
 * @param selectable - флаг, разрешить ли выделение текста
 * @param onClick - лямбда на нажатие
 */
@Composable
fun BubbleOutcomeView(
    string: AnnotatedString,
    modifier: Modifier = Modifier,
    selectable: Boolean = true,
    onClick: (index: Int) -> Unit = {},
) {
    // Outcome is the only variant aligned to the end, with inverse text on the tint background.
    Bubble(
        text = string,
        modifier = modifier,
        selectable = selectable,
        isIncome = false,
        backgroundColor = ComposeUtils.tintColor(YooTheme),
        textColor = ComposeUtils.inverseColor(YooTheme),
        onClick = onClick
    )
}

/**
 * View для расхода
 * @param text - текст для бабла
 * @param modifier - модификатор
 * @param selectable - флаг, разрешить ли выделение текста
 * @param onClick - лямбда на нажатие
 */
@Composable
fun BubbleOutcomeView(
    text: String,
    modifier: Modifier = Modifier,
    selectable: Boolean = true,
    onClick: (index: Int) -> Unit = {},
) {
    // Plain text is wrapped in an AnnotatedString with no styles; the same goes for the other
    // String overloads.
    BubbleOutcomeView(AnnotatedString(text), modifier, selectable, onClick)
}

/**
 * View для стандартного бабла
 * @param text - текст для бабла
 * @param modifier - модификатор
 * @param selectable - флаг, разрешить ли выделение текста
 * @param onClick - лямбда на нажатие
 */
@Composable
fun BubbleDefaultView(
    text: String,
    modifier: Modifier = Modifier,
    selectable: Boolean = true,
    onClick: (index: Int) -> Unit = {},
) {
    BubbleDefaultView(AnnotatedString(text), modifier, selectable, onClick)
}

/**
 * View для дохода
 * @param text - текст для бабла
 * @param modifier - модификатор
 * @param selectable - флаг, разрешить ли выделение текста
 * @param onClick - лямбда на нажатие
 */
@Composable
fun BubbleIncomeView(
    text: String,
    modifier: Modifier = Modifier,
    selectable: Boolean = true,
    onClick: (index: Int) -> Unit = {},
) {
    BubbleIncomeView(AnnotatedString(text), modifier, selectable, onClick)
}
