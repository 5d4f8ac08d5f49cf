package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/**
 * A field for a confirmation code of [codeLength] digits, drawn as one cell a digit. It takes the
 * focus when shown; each edit is passed to [onCodeChanged] with the digits kept.
 */
@Composable
fun ConfirmCodeInputView(
    value: String,
    modifier: Modifier = Modifier,
    codeLength: Int,
    isEnabled: Boolean = true,
    onCodeChanged: (String) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    ConfirmCodeInputField(
        focusRequester = focusRequester,
        text = value,
        keyboardController = LocalSoftwareKeyboardController.current,
        length = codeLength,
        onTextChange = onCodeChanged,
        modifier = modifier,
        enabled = isEnabled,
    )
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }
}
