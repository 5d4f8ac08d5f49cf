package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * A password field: the text is masked unless [passwordVisible]; the trailing action toggles it
 * through [onVisibilityToggle]; [errorText] (else [helperText]) shows under the field. (The first
 * commit's lowered form waits in src/pending as PasswordInputViewKt.java; this is its source, with
 * the same parameters.)
 */
@Composable
fun PasswordInputView(
    value: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    helperText: String? = null,
    errorText: String? = null,
    enabled: Boolean = true,
    passwordVisible: Boolean = false,
    onValueChange: (String) -> Unit = {},
    onVisibilityToggle: () -> Unit = {},
) {
    Column(modifier) {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().testTag("auth.password.input"),
            enabled = enabled,
            label = label?.let { { Text(it) } },
            placeholder = placeholder?.let { { Text(it) } },
            isError = errorText != null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = {
                TextButton(onClick = onVisibilityToggle, enabled = enabled) {
                    Text(stringResource(if (passwordVisible) R.string.auth_password_hide else R.string.auth_password_show))
                }
            },
        )
        (errorText ?: helperText)?.let {
            Text(
                it,
                color = if (errorText != null) YooTheme.colors.type.alert else YooTheme.colors.type.secondary,
                modifier = Modifier.testTag("auth.password.caption"),
            )
        }
    }
}
