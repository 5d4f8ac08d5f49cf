/*
 * Draws one lazy-list row: invoke looks up accountItems at index and shows either a full-width
 * button calling onCreateNewAccount or an AccountCard whose click action binds onAccountSelected
 * to that account. An index outside accountItems throws, and other item kinds draw nothing.
 */
package ru.evtatia.sdk.auth.select.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.ui.compose.AccountCard
import ru.evtatia.sdk.auth.ui.compose.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView

internal class AccountListItemContent(
    private val accountItems: List<ScreenState>,
    private val onCreateNewAccount: () -> Unit,
    private val onAccountSelected: (String) -> Unit,
    private val accounts: List<Account>
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        when (val item = accountItems[index]) {
            is CreateAccountItem -> {
                // The kit's primary action row with its icon is not written yet; a flat button stands in.
                FlatButtonView(
                    text = stringResource(R.string.auth_select_account_create_new_account),
                    modifier = Modifier.fillMaxWidth().testTag("auth.account.new"),
                    onClick = onCreateNewAccount,
                )
            }
            is AccountItem -> {
                AccountCard(
                    logoUrl = item.account.logoUrl.orEmpty(),
                    title = item.account.title,
                    services = if (item.showServices) item.account.services
                    else emptyList(),
                    modifier = Modifier.testTag("auth.account.${item.account.uid}"),
                    onClickAction = remember(onAccountSelected, item.account) {
                        AccountClickAction(onAccountSelected, item.account)
                    }
                )

                // With three accounts lastIndex is 2, so cards at index 0 or 1 get a Spacer and
                // any at index 2 or beyond do not.
                if (index < accounts.lastIndex) {
                    Spacer()
                }
            }
            else -> Unit
        }
    }
}
