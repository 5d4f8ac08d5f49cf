/*
 * Shows a numeric single-line text field as a centered row of per-digit cells, for entering a
 * confirmation code. The caller owns the text: each edit goes through a handler that drops input
 * longer than length and passes the first dimensRegex match to onTextChange. The field then shows
 * whatever text the caller passes back. Pressing Done hides the software keyboard.
 */
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

@Composable
internal fun ConfirmCodeInputField(
    focusRequester: FocusRequester,
    text: String,
    keyboardController: SoftwareKeyboardController?,
    length: Int,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The value is rebuilt from text on each recomposition with the cursor collapsed at the end,
    // so for "12" the selection is at 2 and new digits always append.
    val textFieldValue = TextFieldValue(text = text, selection = TextRange(text.length))

    // Keyed on text, length and onTextChange, so a new handler is built whenever any of them
    // changes.
    val handleHiddenFieldValueChange = remember(text, length, onTextChange) {
        ConfirmCodeValueChangeHandler(
            length = length,
            onValueChange = onTextChange,
            previousText = text,
        )
    }
    // The decoration box never calls its inner text field, so the raw input is not drawn; only the
    // cells below are visible.
    BasicTextField(
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester),
        value = textFieldValue,
        onValueChange = handleHiddenFieldValueChange,
        enabled = enabled,
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                keyboardController?.hide()
            }
        ),
        decorationBox = {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center,
            ) {
                // One cell is drawn for every position, filled or not; with length 4 and text "12"
                // there are cells 0 to 3.
                repeat(length) {
                    CharView(index = it, text = text, modifier = Modifier)
                }
            }
        },
    )
}

// Ignores changes whose new text is longer than the code length,
// otherwise passes on the part of the input that matches dimensRegex.
private fun ConfirmCodeValueChangeHandler(
    length: Int,
    onValueChange: (String) -> Unit,
    previousText: String,
): (TextFieldValue) -> Unit = { textFieldValue: TextFieldValue ->
    val text = textFieldValue.text.takeIf {
        // Checks the new input, so text longer than length is never passed on.
        it.length <= length
    }
    text?.let {
        // With length 4, "12345" is dropped and the text stays unchanged; "12a" passes on the
        // first dimensRegex match.
        onValueChange(
            dimensRegex.find(text)?.value.toString()
        )
    }
}
