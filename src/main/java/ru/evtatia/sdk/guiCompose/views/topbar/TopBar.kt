package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * A one-line bar: the back icon ([icon], or an arrow), the title, then [actions]. A
 * [navigationIcon] takes the place of the back icon.
 */
@JvmName("TopBarDefault_wqdebIU_2")
@Composable
fun TopBarDefault(
    title: String,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    navigationIcon: (@Composable RowScope.() -> Unit)? = null,
    onBack: () -> Unit,
    actions: (@Composable RowScope.() -> Unit)? = null,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    elevated: Boolean = false,
) = TopBarRow(title, null, modifier, icon, navigationIcon, onBack, actions, backgroundColor, contentColor, elevated)

/**
 * The same bar with the modifier first and the title optional (no title leaves the bar empty
 * between the back icon and [actions]).
 */
@JvmName("TopBarDefault_wqdebIU")
@Composable
fun TopBarDefault(
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    title: String? = null,
    onBack: () -> Unit,
    navigationIcon: (@Composable RowScope.() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    elevated: Boolean = false,
) = TopBarRow(title, null, modifier, icon, navigationIcon, onBack, actions, backgroundColor, contentColor, elevated)

/**
 * The bar with a [subtitle] line under the title.
 */
@JvmName("TopBarDefault_wqdebIU")
@Composable
fun TopBarTitleDefault(
    title: String,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    subtitle: String? = null,
    onBack: () -> Unit,
    actions: (@Composable RowScope.() -> Unit)? = null,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    elevated: Boolean = false,
) = TopBarRow(title, subtitle, modifier, icon, null, onBack, actions, backgroundColor, contentColor, elevated)

@Composable
private fun TopBarRow(
    title: String?,
    subtitle: String?,
    modifier: Modifier,
    icon: Painter?,
    navigationIcon: (@Composable RowScope.() -> Unit)?,
    onBack: () -> Unit,
    actions: (@Composable RowScope.() -> Unit)?,
    backgroundColor: Color,
    contentColor: Color,
    elevated: Boolean,
) {
    val background = if (backgroundColor == Color.Unspecified) YooTheme.colors.theme.tintBg else backgroundColor
    val content = if (contentColor == Color.Unspecified) YooTheme.colors.theme.icon.symbolDefault else contentColor
    Surface(
        color = background,
        contentColor = content,
        elevation = if (elevated) YooTheme.dimens.elevationDefault else 0.dp,
        modifier = modifier.fillMaxWidth().testTag("TopBar"),
    ) {
        Row(
            modifier = Modifier.height(YooTheme.dimens.space5XL).padding(horizontal = YooTheme.dimens.space3XS),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (navigationIcon != null) {
                navigationIcon()
            } else {
                IconButton(onClick = onBack, modifier = Modifier.testTag("TopBar.back")) {
                    if (icon != null) {
                        Icon(painter = icon, contentDescription = null, tint = content)
                    } else {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = content)
                    }
                }
            }
            Column(modifier = Modifier.weight(1f).padding(horizontal = YooTheme.dimens.spaceXS)) {
                Text(
                    text = title.orEmpty(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = YooTheme.typography.headline1.copy(color = YooTheme.colors.type.primary),
                    modifier = Modifier.testTag("TopBar.title"),
                )
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = YooTheme.typography.caption1.copy(color = YooTheme.colors.type.secondary),
                    )
                }
            }
            actions?.invoke(this)
        }
    }
}
