/*
 * Composable route that builds the aux token screen's dependencies and view model, then renders
 * AuxTokenIssueController with them. Inside a replace group it finds the current
 * ViewModelStoreOwner and wraps the component's authorization API. It also builds the account
 * repository from the component's account API, config and storage, combines both into a token
 * repository and factory, and gets a RuntimeViewModel under a fixed key. Items and hint are read
 * from the activity, and error texts come from an ErrorMessageProvider built on it.
 */
package ru.evtatia.sdk.auth.auxToken;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.api.account.AccountRepository;
import ru.evtatia.sdk.auth.api.auxAuthorization.AuxAuthorizationApiImpl;
import ru.evtatia.sdk.auth.api.di.AccountDi;
import ru.evtatia.sdk.auth.auxToken.di.AuxTokenComponent;
import ru.evtatia.sdk.auth.auxToken.impl.AuxTokenRepository;
import ru.evtatia.sdk.auth.auxToken.impl.AuxTokenViewModelFactory;
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenIssueControllerKt;
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider;
import ru.evtatia.sdk.march.RuntimeViewModel;

public final class AuxTokenIssueRoute implements Function2 {
    public final String tag;
    public final AuxTokenIssueActivity activity;
    public final AuxTokenComponent component;

    public AuxTokenIssueRoute(String tag, AuxTokenIssueActivity activity, AuxTokenComponent component) {
        this.tag = tag;
        this.activity = activity;
        this.component = component;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();

        // Same skip rule as the enclosing content: when nothing changed and skipping is allowed,
        // the group is reused.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1674031365, changed, -1, "ru.evtatia.sdk.auth.auxToken.AuxTokenIssueActivity.onCreate.<anonymous>.<anonymous> (AuxTokenIssueActivity.kt:58)");
            }
            AuxTokenComponent component = this.component;
            // The replace group brackets the view model lookup, and endReplaceGroup closes it
            // before the controller is composed.
            composer.startReplaceGroup(1313786874);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            // Without an owner in composition there is no store for the view model, so the missing
            // local is reported and invoke returns null instead of Unit.
            if (current == null) {
                androidx.media3.database.a.q("CompositionLocal LocalViewModelStoreOwner not present");
                return null;
            }

            ViewModelStore viewModelStore = current.getViewModelStore();
            // These objects are built on every run of this block. ViewModelProvider only asks the
            // factory for a new instance when no view model of this class is stored under the key
            // yet.
            final AuxAuthorizationApiImpl authorizationApi = new AuxAuthorizationApiImpl(component.auxAuthorizationApi);
            AccountRepository accountRepository = AccountDi.provideAccountRepository(component.accountApi, component.accountConfig, component.accountStorage);
            final AuxTokenRepository auxTokenRepository = new AuxTokenRepository(authorizationApi, accountRepository);
            final AuxTokenViewModelFactory auxTokenViewModelFactory = new AuxTokenViewModelFactory(auxTokenRepository);
            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, auxTokenViewModelFactory);
            // Under this fixed key, every later lookup in the same store returns the instance
            // created first.
            String key = "AuxTokenIssue";
            Class<RuntimeViewModel> runtimeViewModelClass = RuntimeViewModel.class;
            RuntimeViewModel viewModel = viewModelProvider.get(key, runtimeViewModelClass);
            composer.endReplaceGroup();
            // Items and hint are read from the activity on each composition, so the controller
            // sees their current values.
            AuxTokenIssueControllerKt.AuxTokenIssueController(viewModel, this.tag, (List) this.activity.items.getValue(), (String) this.activity.hint.getValue(), new ErrorMessageProvider(this.activity), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
