/*
 * Draws the QR auth info screen for one fixed state. A top-aligned column fills the screen, padded
 * by the given insets, and hands that state to the matching InfoScreenParts function. Each
 * callback goes only to the branches that use it.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.evtatia.sdk.auth.QrAuthConfig

internal class QrAuthInfoContent(
    private val state: QrAuthInfoListener,
    private val config: QrAuthConfig,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val onInfoAction: () -> Unit
) {

    /**
     * Called as content(padding). The state is a val set at construction, so showing another state
     * needs a new instance.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {
        Column(Modifier.fillMaxSize().padding(values), verticalArrangement = Arrangement.Top) {
            // The content branch also gets the ColumnScope receiver as this. A QrAuthInfoListener
            // of any other type matches no branch and leaves the column empty.
            when (state) {
                is LoadingState -> InfoScreenParts.loading()
                is ContentState -> InfoScreenParts.content(this, state, config, onPrimaryAction, onSecondaryAction)
                is ErrorInfoState -> InfoScreenParts.errorInfo(state, onInfoAction)
                is ErrorAcceptState -> InfoScreenParts.errorAccept(state, onPrimaryAction)
            }
        }
    }
}
