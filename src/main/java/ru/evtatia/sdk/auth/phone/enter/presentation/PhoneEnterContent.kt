/*
 * Compose entry point for the phone-entry body, which places the form at the top-start of a padded
 * box. Every flag and callback is passed through unchanged to PhoneEnterScreen, so this layer adds
 * only layout and the state-type check.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.OauthResult
import ru.evtatia.sdk.auth.api.ProcessType

/**
 * Pads the box by paddingValues and draws the form only for the entry's own states. Any other
 * PhoneEnterListener state leaves the box empty.
 */
@Composable
fun PhoneEnterContent(
    state: PhoneEnterListener,
    config: Config,
    processType: ProcessType,
    oauthStatus: OauthResult.OauthLinkStatus?,
    isBusy: Boolean,
    onBack: () -> Unit,
    onPhoneChanged: (String) -> Unit,
    onContinue: () -> Unit,
    onTextChanged: (String) -> Unit,
    paddingValues: PaddingValues
) = Box(
    modifier = Modifier
        .padding(paddingValues),
    contentAlignment = Alignment.TopStart
) { if (state is ContentStateObservable) {
        // The is-check smart-casts state, which lets it be passed on as a ContentStateObservable.
        PhoneEnterScreen(
            state = state,
            config = config,
            processType = processType,
            oauthStatus = oauthStatus,
            isBusy = isBusy,
            onBack = onBack,
            onPhoneChanged = onPhoneChanged,
            onContinue = onContinue,
            onTextChanged = onTextChanged
        )
    }
}
