/*
 * Lays out a centered, top-aligned row with one CharView for each position from 0 to length minus
 * 1, and passes the full text to every CharView.
 */
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Отображает символы в строку с выравниванием по центру.
 *
 * @param length кол-во символов.
 * @param text текст.
 */
internal class CharsRowContent(
    private val length: Int,
    private val text: String
) {

    /**
     * The received innerTextField slot is never placed, so only the CharView row is drawn.
     */
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") innerTextField: @Composable () -> Unit) {

        // The number of cells comes from length, not from the text. For example, length 4 calls
        // CharView with positions 0, 1, 2 and 3, and a length of 0 or less gives an empty row.
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            (0 until length).forEach { position ->
                CharView(position, text, Modifier)
            }
        }
    }
}
