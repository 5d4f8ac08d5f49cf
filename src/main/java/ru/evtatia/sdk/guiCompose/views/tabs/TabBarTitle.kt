package ru.evtatia.sdk.guiCompose.views.tabs

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** A tab's title: one line in the bar's text style; the tab gives its selected or unselected colour. */
@Composable
internal fun TabBarTitle(textStyle: TextStyle, titleText: String) {
    Text(text = titleText, style = textStyle, maxLines = 1)
}
