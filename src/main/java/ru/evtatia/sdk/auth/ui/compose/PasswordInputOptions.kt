@file:JvmName("PasswordInputOptions")

package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/** The password keyboard that [PasswordInputViewKt.PasswordInputView] asks for. */
fun passwordKeyboardOptions(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)

/** The field's text as typed when [visible], else masked. */
fun passwordTransformation(visible: Boolean): VisualTransformation =
    if (visible) VisualTransformation.None else PasswordVisualTransformation()
