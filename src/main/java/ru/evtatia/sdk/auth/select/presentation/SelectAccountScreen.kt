package ru.evtatia.sdk.auth.select.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.acceptTerms.presentation.ScreenColors
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.marchcompose.extensions.observe

/**
 * The choose-account screen: the process's accounts (each with its services when the host asks
 * for them) and, for sign-in and registration, "create a new account". Notices come through
 * [alertChannel]; a chosen account hands its id to [onAccountSelected].
 */
@Composable
internal fun SelectAccountContent(
    state: SelectState,
    alertChannel: ReceiveChannel<Notice>,
    processType: ProcessType,
    productType: Config.ProductType,
    remoteConfig: RemoteConfig?,
    accounts: List<Account>,
    showServices: Boolean,
    showNewAccountInformer: Boolean,
    onBack: () -> Unit,
    onNewAccount: () -> Unit,
    onAccountSelected: (String) -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    alertChannel.observe { ShowNoticeEffect(noticeService)(it) }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { SelectAccountTopBar(onBack).invoke(currentComposer, 0) },
        snackbarHost = { SelectAccountSnackbar(snackbarHostState, noticeService).invoke(it, currentComposer, 0) },
        backgroundColor = Color(ScreenColors.backgroundColor(YooTheme, currentComposer, 0).toULong()),
    ) { paddings ->
        SelectAccountScreenContent(
            state = state,
            processType = processType,
            productType = productType,
            accounts = accounts,
            remoteConfig = remoteConfig,
            showServices = showServices,
            showNewAccountInformer = showNewAccountInformer,
            isLoading = state == SelectState.Loading,
            onCreateNewAccount = onNewAccount,
            onAccountClick = onAccountSelected,
        )(paddings)
    }
}

/**
 * The title and the list of [ScreenState] rows: the accounts, then "create a new account" where
 * the process can create one (sign-in, registration, enrollment; not password recovery).
 */
@Composable
internal fun ColumnScope.SelectAccountBody(
    processType: ProcessType,
    productType: Config.ProductType,
    accounts: List<Account>,
    remoteConfig: RemoteConfig?,
    showServices: Boolean,
    showNewAccountInformer: Boolean,
    isLoading: Boolean,
    onCreateNewAccount: () -> Unit,
    onAccountClick: (String) -> Unit,
) {
    Text(
        stringResource(R.string.auth_select_account_title),
        Modifier.padding(YooTheme.dimens.spaceM),
        style = YooTheme.typography.title2,
    )
    if (showNewAccountInformer && processType != ProcessType.PASSWORD_RECOVERY) {
        Text(
            stringResource(R.string.auth_select_account_new_account_informer),
            Modifier.padding(horizontal = YooTheme.dimens.spaceM),
            color = YooTheme.colors.type.secondary,
        )
    }
    val items: List<ScreenState> = accounts.map { AccountItem(it, showServices) } +
        if (processType == ProcessType.PASSWORD_RECOVERY) emptyList() else listOf(CreateAccountItem)
    val row = AccountListItemContent(
        accountItems = items,
        onCreateNewAccount = { if (!isLoading) onCreateNewAccount() },
        onAccountSelected = { if (!isLoading) onAccountClick(it) },
        accounts = accounts,
    )
    LazyColumn(Modifier.weight(1f).fillMaxWidth().testTag("auth.accounts")) {
        items(items.size, contentType = ListItemGetter(items)) { index -> with(row) { invoke(index) } }
    }
    if (isLoading) {
        CircularProgressIndicator(
            color = YooTheme.colors.theme.tint,
            modifier = Modifier.padding(YooTheme.dimens.spaceM).align(Alignment.CenterHorizontally),
        )
    }
}

/**
 * The screen's preview, drawn in a list item by the first commit's `ComposableSingletons`
 * (`SelectAccountContentLambda`); nothing in the program shows it, and it draws nothing of its own.
 */
@Composable
internal fun SelectAccountPreview() = Unit
