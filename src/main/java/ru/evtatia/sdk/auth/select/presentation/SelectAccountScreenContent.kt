/*
 * Collects the account selection screen's inputs and, when invoked, places SelectAccountBody in a
 * Column inset by the given padding and filling the rest. Each argument the body takes comes
 * straight from a constructor field, so a new body input needs a field here and a matching
 * argument in invoke.
 */
package ru.evtatia.sdk.auth.select.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Account

/**
 * Account selection layout inside the scaffold's inner padding.
 */
internal class SelectAccountScreenContent(
    private val state: SelectState,
    private val processType: ProcessType,
    private val productType: Config.ProductType,
    private val accounts: List<Account>,
    private val remoteConfig: RemoteConfig?,
    private val showServices: Boolean,
    private val showNewAccountInformer: Boolean,
    private val isLoading: Boolean,
    private val onCreateNewAccount: () -> Unit,
    private val onAccountClick: (String) -> Unit,
) {
    /**
     * As a composable operator, an instance is called like a function with the padding values from
     * inside a composable.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(values)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The body is the only child, so Top and Start just pin it to the top-start corner of
            // the padded area.
            SelectAccountBody(
                processType = processType,
                productType = productType,
                accounts = accounts,
                remoteConfig = remoteConfig,
                showServices = showServices,
                showNewAccountInformer = showNewAccountInformer,
                isLoading = isLoading,
                onCreateNewAccount = onCreateNewAccount,
                onAccountClick = onAccountClick,
            )
        }
    }
}
