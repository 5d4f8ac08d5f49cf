/*
 * Draws the password-creation screen from one PasswordCreateContent snapshot: two password fields,
 * generator actions and rule checkers in a scrolling area, an optional spinner, and an apply
 * button fixed below it. The typed text and the visibility of each field live in MutableState
 * holders owned by the caller. Each field callback writes that state first and then reports to the
 * caller, so the field shows input before a new snapshot arrives. The snapshot controls only error
 * text, enablement and the spinner, and isProgress disables both fields and the generator actions
 * at once.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.ui.compose.PasswordInputViewKt
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Keeps no state of its own, so a new instance built with the same holders draws the same screen;
 * invoke must run inside a composition.
 */
class PasswordCreateScreenContent(
    private val content: PasswordCreateContent,
    private val processType: ProcessType,
    private val productType: Config.ProductType,
    private val sessionState: MutableState<Boolean>,
    private val isEnabled: Boolean,
    private val showOffers: Boolean,
    private val remoteConfig: RemoteConfig?,
    private val onOffersChanged: (Boolean) -> Unit,
    private val onSubmit: (String) -> Unit,
    private val firstPasswordState: MutableState<String>,
    private val onFirstPasswordChanged: (String) -> Unit,
    private val firstPasswordVisibleState: MutableState<Boolean>,
    private val onPasswordVisibilityToggle: () -> Unit,
    private val secondPasswordState: MutableState<String>,
    private val secondPasswordVisibleState: MutableState<Boolean>,
    private val onPasswordGenerated: (String) -> Unit,
    private val onSecondPasswordChanged: (String) -> Unit
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The outer column fills the screen and applies the padding it is given, so the nested
        // layout never draws under surrounding bars.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // weight(1f) gives this column all height the apply button leaves free, and scrolling
            // inside it keeps the button visible however long the form grows.
            Column(
                modifier = Modifier
                    .weight(1.0f)
                    .verticalScroll(rememberScrollState())
            ) {
                // The field reads its text from firstPasswordState, not from
                // content.firstPassword, and shows an error only when isValidFirstPassword is
                // false.
                PasswordInputViewKt.PasswordInputView(
                    firstPasswordState.value,
                    Modifier.padding(
                        start = YooTheme.dimens.spaceM,
                        top = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceM
                    ),
                    stringResource(R.string.auth_password_enter_input_label),
                    null,
                    null,
                    if (content.isValidFirstPassword) {
                        null
                    } else {
                        stringResource(R.string.auth_password_create_first_password_error)
                    },
                    !content.isProgress,
                    firstPasswordVisibleState.value,
                    { value ->
                        firstPasswordState.value = value
                        // The state is set before the callback, so the caller receives a value the
                        // field already shows.
                        onFirstPasswordChanged(value)
                    },
                    {
                        // Only the first field's visibility flips here, yet the shared callback
                        // gets no argument, so the caller cannot tell which field was toggled.
                        firstPasswordVisibleState.value = !firstPasswordVisibleState.value
                        onPasswordVisibilityToggle()
                    },
                    currentComposer,
                    0,
                    0,
                )
                // Disabled by the same isProgress check as the fields, so generation cannot run
                // while a request is in progress.
                CreatePasswordActions(
                    productType = productType,
                    isEnabled = !content.isProgress,
                    // Kept across recompositions until one of the states or the callback changes
                    onClick = remember(
                        firstPasswordState,
                        secondPasswordState,
                        firstPasswordVisibleState,
                        secondPasswordVisibleState,
                        onPasswordGenerated
                    ) {
                        // Gets the same state holders both fields read, so any value it writes
                        // shows in the fields on the next recomposition.
                        PasswordGenerator(
                            onPasswordGenerated,
                            firstPasswordState,
                            secondPasswordState,
                            firstPasswordVisibleState,
                            secondPasswordVisibleState
                        )
                    },
                )
                // Only displays the three rule flags from the snapshot; nothing here checks the
                // typed text against the rules.
                ValidityCheckers(
                    isValidLength = content.isValidLength,
                    isValidLetters = content.isValidLetters,
                    isValidNumbers = content.isValidNumbersContains
                )
                // Uses a smaller top gap than the first field, so it sits close under the rule
                // checkers.
                PasswordInputViewKt.PasswordInputView(
                    secondPasswordState.value,
                    Modifier.padding(
                        start = YooTheme.dimens.spaceM,
                        top = YooTheme.dimens.spaceXS,
                        end = YooTheme.dimens.spaceM
                    ),
                    stringResource(R.string.auth_password_create_second_input_label),
                    null,
                    null,
                    if (content.isValidSecondPassword) {
                        null
                    } else if (secondPasswordState.value.isEmpty()) {
                        // Empty text gets its own message; for example, an invalid field holding
                        // "abc" falls through to the equality message instead.
                        stringResource(R.string.auth_password_create_second_password_empty_error)
                    } else {
                        stringResource(R.string.auth_password_create_second_password_equality_error)
                    },
                    !content.isProgress,
                    secondPasswordVisibleState.value,
                    { value ->
                        secondPasswordState.value = value
                        // As with the first field, the state is set before the caller is told, so
                        // the text shows before validation returns.
                        onSecondPasswordChanged(value)
                    },
                    {
                        // Flips only the second field's visibility and reuses the same
                        // argument-less toggle callback as the first field.
                        secondPasswordVisibleState.value = !secondPasswordVisibleState.value
                        onPasswordVisibilityToggle()
                    },
                    currentComposer,
                    0,
                    0,
                )
                // The spinner sits inside the scrolling area under the second field, centred, and
                // is drawn only while isProgress is true.
                if (content.isProgress) {
                    CircularProgressIndicator(
                        color = YooTheme.colors.theme.tint,
                        modifier =
                        Modifier
                            .padding(all = YooTheme.dimens.space2XL)
                            .align(Alignment.CenterHorizontally)
                    )
                }
            }
            // Placed outside the scrolling column so it stays pinned at the bottom; it receives
            // the whole snapshot and its own isEnabled flag, which this class does not tie to
            // isProgress.
            PasswordCreateApplyButton(
                data = content,
                processType = processType,
                productType = productType,
                sessionState = sessionState,
                isEnabled = isEnabled,
                showOffers = showOffers,
                remoteConfig = remoteConfig,
                onOffersChanged = onOffersChanged,
                onSubmit = onSubmit
            )
        }
    }
}
