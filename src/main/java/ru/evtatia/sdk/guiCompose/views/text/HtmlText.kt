/*
 * Renders an HTML string as Compose text whose links react to taps. ClickableHtmlText forwards to
 * HtmlText with link coloring turned off. HtmlText parses the string with Android's HTML parser
 * into a Spanned, converts that into an AnnotatedString carrying bold styles and url-tagged
 * ranges, and draws it with BasicText. The tap handler maps a touch to a character offset through
 * the layout result that BasicText reports, so taps are ignored until the first layout.
 */
package ru.evtatia.sdk.guiCompose.views.text

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Links the URL ranges written in toAnnotateString to the lookup done on tap.
 */
const val URL_TAG = "url"

@Composable
fun ClickableHtmlText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    maxLines: Int? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    onUrlClick: ((String) -> Unit)? = null
) {
    // With linkColored false, links use Color.Unspecified and keep the surrounding text color.
    HtmlText(
        modifier = modifier,
        text = text,
        style = style,
        onUrlClick = onUrlClick,
        maxLines = maxLines,
        overflow = overflow,
        linkColored = false
    )
}

@Composable
private fun HtmlText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    onUrlClick: ((String) -> Unit)? = null,
    baseSpanStyle: SpanStyle? = null,
    linkColored: Boolean = true,
    maxLines: Int? = null,
    overflow: TextOverflow = TextOverflow.Clip
) {
    val uriHandler = LocalUriHandler.current
    val linkColor = if (linkColored) YooTheme.colors.theme.button.textLink else Color.Unspecified

    // Keyed on text only, so the string is not rebuilt when baseSpanStyle or the link color
    // changes.
    val annotateString = remember(text) {
        toAnnotateString(parseHtmlText(text, "<br>"), baseSpanStyle, linkColor)
    }

    // Set by onTextLayout after each layout and still null before the first one.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    // The keys restart the gesture coroutine when the string or callback changes, so taps never
    // read a stale annotation set or callback.
    val pointerModifier = modifier.pointerInput(annotateString, onUrlClick) {
        detectTapGestures { pos ->
            textLayoutResult?.let { layoutResult ->
                val offsetPos = layoutResult.getOffsetForPosition(pos)
                // A zero-width range at the tapped offset matches the URL annotations covering
                // that character. When several overlap, only the first is used.
                annotateString.getStringAnnotations(
                    URL_TAG,
                    offsetPos,
                    offsetPos,
                ).firstOrNull()?.let { annotation ->
                    if (onUrlClick != null) {
                        // A supplied callback replaces the default of opening the URL through the
                        // platform URI handler.
                        onUrlClick(annotation.item)
                    } else {
                        uriHandler.openUri(annotation.item)
                    }
                }
            }
        }
    }
    BasicText(
        modifier = pointerModifier,
        text = annotateString,
        style = style,
        overflow = overflow,
        maxLines = maxLines ?: Int.MAX_VALUE,
        onTextLayout = { textLayoutResult = it }
    )
}

// Line breaks in the source text are replaced with the given pattern before HTML parsing
private fun parseHtmlText(html: String, newLinePattern: String): Spanned =
    Html.fromHtml(html.replace("\n", newLinePattern), Html.FROM_HTML_MODE_COMPACT)

/**
 * Appends exactly spanned.toString(), so span offsets carry over unchanged. For example,
 * "<b>Hi</b> <a href=\"x\">go</a>" gives "Hi go" with bold on 0–2 and a url annotation on 3–5.
 */
private fun toAnnotateString(spanned: Spanned, baseSpanStyle: SpanStyle?, linkColor: Color): AnnotatedString {
    val resultString = spanned.toString()
    return buildAnnotatedString {
        append(resultString)

        // The base style covers the whole text and is added first, so bold and link styles layer
        // over it.
        baseSpanStyle?.let { addStyle(baseSpanStyle, 0, this.length) }

        // Asking for Any returns every span, but only StyleSpan and URLSpan are converted and all
        // others are dropped.
        for (span in spanned.getSpans(0, spanned.length, Any::class.java)) {
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)

            when (span) {
                is StyleSpan -> {
                    when (span.style) {
                        // Only plain BOLD maps to a style, so italic and BOLD_ITALIC spans add
                        // nothing.
                        Typeface.BOLD -> {
                            addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                        }
                    }
                }

                is URLSpan -> {
                    // Link text gets no underline, so its color is the only visual cue.
                    addStyle(
                        SpanStyle(
                            color = linkColor,
                            textDecoration = TextDecoration.None
                        ), start, end
                    )
                    // Stores the href as the annotation item that the tap handler passes on.
                    addStringAnnotation(
                        URL_TAG,
                        span.url,
                        start,
                        end
                    )
                }
            }
        }
    }
}
