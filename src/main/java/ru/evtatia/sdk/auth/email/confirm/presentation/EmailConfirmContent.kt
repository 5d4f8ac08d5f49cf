/*
 * Bundles the email confirmation screen's state and callbacks into an object that can be used
 * wherever a composable taking padding values is expected. Calling it lays out a full-size box
 * inset by the given padding and aligned to the top start. For a Content state, it forwards the
 * state and all callbacks unchanged to content. For a Loading state, it leaves the box empty.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.ProcessType

/**
 * isConfirmEnabled is passed in separately from the state, even though Content also carries its
 * own isConfirmEnabled flag.
 */
internal class EmailConfirmContent(
 val state: EmailConfirmUiState,
 val isConfirmEnabled: Boolean,
 val remoteConfig: RemoteConfig,
 val processType: ProcessType,
 val productType: Config.ProductType,
 val onBack: () -> Unit,
 val onCodeChanged: (String) -> Unit,
 val onOffersChanged: (Boolean) -> Unit,
 val onResend: () -> Unit,
 val onChangeEmail: () -> Unit,
 val onClose: () -> Unit
) : @Composable (PaddingValues) -> Unit {
 @Composable
 override fun invoke(values: PaddingValues) {
  Box(
    modifier = Modifier
     .fillMaxSize()
     .padding(values),
    contentAlignment = Alignment.TopStart
  ) {
   // Only Content and Loading are handled here.
   when (state) {
    is Content -> {
     content(
       state = state,
       isConfirmEnabled = isConfirmEnabled,
       remoteConfig = remoteConfig,
       processType = processType,
       productType = productType,
       onBack = onBack,
       onCodeChanged = onCodeChanged,
       onOffersChanged = onOffersChanged,
       onResend = onResend,
       onChangeEmail = onChangeEmail,
       onClose = onClose
     )
    }
    is Loading -> Unit
   }
  }
 }

}
