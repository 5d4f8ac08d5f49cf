package ru.evtatia.sdk.auth.select.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.ui.compose.AccountCard
import ru.evtatia.sdk.auth.ui.compose.Spacer
import ru.evtatia.sdk.guiCompose.views.listItems.action.ItemVectorPrimaryActionView

/**
 * One row of a lazy list; rows come from accountItems, while accounts only decides where spacers
 * go.
 */
internal class AccountListItemContent(
    private val accountItems: List<AccountListItem>,
    private val onCreateNewAccount: () -> Unit,
    private val onAccountSelected: (Account) -> Unit,
    private val accounts: List<Account>
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        when (val item = accountItems[index]) {
            is CreateAccountItem -> {
                ItemVectorPrimaryActionView(
                    text = stringResource(R.string.auth_select_account_create_new_account),
                    icon = painterResource(R.drawable.ic_socialnetworks_l),
                    onClick = onCreateNewAccount,
                )
            }
            is AccountItem -> {
                AccountCard(
                    logoUrl = item.account.logoUrl.orEmpty(),
                    title = item.account.title,
                    services = if (item.showServices) item.account.services
                    else emptyList(),
                    onClickAction = remember(onAccountSelected, item.account) {
                        AccountClickAction(onAccountSelected, item.account)
                    }
                )

                // Compared with accounts, not accountItems; with 3 accounts, rows 0 and 1 get a
                // spacer and row 2 does not.
                if (index < accounts.lastIndex) {
                    Spacer()
                }
            }
        }
    }
}
