@file:OptIn(ExperimentalFoundationApi::class)

package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * The trailing action of a [TextInputView]: its [icon], what a tap does, and whether it shows now.
 */
data class ActionOptions(
    val icon: Painter,
    val onClick: () -> Unit,
    val isVisible: () -> Boolean,
)

/**
 * A text field with an optional [label] and [placeholder]; [errorText] (else [helperText]) shows
 * under it, and [actionOptions] adds a trailing icon while it is visible. [onFocusChange] hears
 * each focus change; a focused field is brought into view.
 */
@Composable
fun TextInputView(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    helperText: String? = null,
    errorText: String? = null,
    actionOptions: ActionOptions? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onFocusChange: (Boolean) -> Unit = {},
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
) {
    val focused = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val requester = remember { BringIntoViewRequester() }
    @Suppress("UNCHECKED_CAST")
    Column(modifier.bringIntoViewRequester(requester)) {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged(TextInputFocusHandler(0, onFocusChange, focused) as (FocusState) -> Unit)
                .onFocusChanged(TextInputFocusHandler(1, scope, requester) as (FocusState) -> Unit)
                .testTag("TextInputView.field"),
            enabled = enabled,
            readOnly = readOnly,
            label = label?.let { { Text(it) } },
            placeholder = placeholder?.let { { Text(it) } },
            trailingIcon = actionOptions?.takeIf { it.isVisible() }?.let { action ->
                {
                    IconButton(onClick = action.onClick, enabled = enabled, modifier = Modifier.testTag("TextInputView.action")) {
                        Icon(painter = action.icon, contentDescription = null)
                    }
                }
            },
            isError = errorText != null,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            colors = TextFieldDefaults.textFieldColors(
                textColor = YooTheme.colors.type.primary,
                cursorColor = YooTheme.colors.theme.tintTextInput,
                focusedIndicatorColor = YooTheme.colors.theme.tint,
                errorIndicatorColor = YooTheme.colors.type.alert,
            ),
        )
        (errorText ?: helperText)?.let {
            Text(
                text = it,
                style = YooTheme.typography.caption1,
                color = if (errorText != null) YooTheme.colors.type.alert else YooTheme.colors.type.secondary,
                modifier = Modifier.padding(top = YooTheme.dimens.space3XS).testTag("TextInputView.caption"),
            )
        }
    }
}

/** Keeps [focused] in step with the field and tells [onFocusChange]. */
fun onTextInputFocusChanged(onFocusChange: (Boolean) -> Unit, focused: MutableState<Boolean>, state: FocusState) {
    focused.value = state.isFocused
    onFocusChange(state.isFocused)
}

/** Scrolls a field that takes the focus into view. */
fun bringIntoViewOnFocus(scope: CoroutineScope, requester: BringIntoViewRequester, state: FocusState) {
    if (state.isFocused) scope.launch { requester.bringIntoView() }
}
