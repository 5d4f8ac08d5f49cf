/*
 * View model for a NoInternetConnectionError2 outcome. At construction it reads the current
 * Outcome from the session marker's config state, requires that module type, and wraps the
 * module's caller in a ParcelableFlowHolder. onCommand later either relaunches that block in the
 * view model scope or hands the command to the navigator.
 */
package app.spay;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SecureRedirectHandlerAlt extends PaymentViewModel {
    public final Navigator2 navigator;
    public final ParcelableFlowHolder flowHolder;

    public SecureRedirectHandlerAlt(EventLogger eventLogger, SpayStore store, Navigator2 navigator, SessionMarker sessionMarker) {
        super(eventLogger, store, navigator);
        this.navigator = navigator;
        ConfigHolder configHolder = (ConfigHolder) sessionMarker;
        // The state is read only once, so later changes to the state flow do not update
        // flowHolder.
        BaseSpayModule baseSpayModule = ((Outcome) configHolder.stateFlow.getValue()).getModule();
        if (!(baseSpayModule instanceof NoInternetConnectionError2)) {
            io.ktor.utils.io.core.a.o((Outcome) configHolder.stateFlow.getValue());
            throw null;
        }
        this.flowHolder = new ParcelableFlowHolder((Function1) ((NoInternetConnectionError2) baseSpayModule).getCaller());
    }

    /**
     * The no-internet screen's commands: trying again runs the call that failed once more; going to
     * the payment methods is the host's navigation.
     */
    public final void onCommand(Command command) {
        if (command == Command.TransactionsSummary) {
            // The coroutine belongs to viewModelScope, so it is cancelled when the view model is
            // cleared. Default start schedules it at once.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> flowHolder.getBlock().invoke(continuation));
        } else {
            navigator.navigate(command);
        }
    }
}
