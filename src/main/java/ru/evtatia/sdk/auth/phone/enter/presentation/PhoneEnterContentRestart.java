/*
 * Holds every argument of a PhoneEnterContent composable so that Compose can call it again later
 * through Function2, passing only a Composer and an Integer of flags. The first constructor sets
 * functionId 0 and stores a Function0 in payload for recomposeContent. The second sets 1 and
 * stores a String for recomposePhoneInput. The captured changedFlags are passed to the target
 * together with the fresh flags.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.OauthResult;
import ru.evtatia.sdk.auth.api.ProcessType;

// Restarts one of two composables on recomposition; functionId selects which
public final class PhoneEnterContentRestart implements Function2 {

    public final int functionId;

    public final LoadedUiState uiState;

    /**
     * Holds either a Function0 or a String, matching functionId; invoke casts it according to that
     * id.
     */
    public final Object payload;

    public final boolean enabled;

    public final Config config;

    public final ProcessType processType;

    public final OauthResult.OauthLinkStatus oauthLinkStatus;

    public final Function1 onEvent;

    public final Function0 onClose;

    public final Function1 onResult;

    /**
     * Flags from the original call, passed back unchanged on every restart.
     */
    public final int changedFlags;

    /**
     * The action argument goes into payload; here onClose comes before onEvent, the reverse of the
     * second constructor.
     */
    public PhoneEnterContentRestart(LoadedUiState loadedUiState, Config config, ProcessType processType, OauthResult.OauthLinkStatus oauthLinkStatus, boolean enabled, Function0 onClose, Function1 onEvent, Function0 action, Function1 onResult, int changedFlags) {
        this.functionId = 0;
        this.uiState = loadedUiState;
        this.config = config;
        this.processType = processType;
        this.oauthLinkStatus = oauthLinkStatus;
        this.enabled = enabled;
        this.onClose = onClose;
        this.onEvent = onEvent;
        this.payload = action;
        this.onResult = onResult;
        this.changedFlags = changedFlags;
    }

    public PhoneEnterContentRestart(LoadedUiState loadedUiState, String text, boolean enabled, Config config, ProcessType processType, OauthResult.OauthLinkStatus oauthLinkStatus, Function1 onEvent, Function0 onClose, Function1 onResult, int changedFlags) {
        this.functionId = 1;
        this.uiState = loadedUiState;
        this.payload = text;
        this.enabled = enabled;
        this.config = config;
        this.processType = processType;
        this.oauthLinkStatus = oauthLinkStatus;
        this.onEvent = onEvent;
        this.onClose = onClose;
        this.onResult = onResult;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Only the second constructor gives a non-zero id (1), so the default branch runs exactly
        // when payload holds a String.
        switch (this.functionId) {
            case 0: {
                Function0 action = (Function0) this.payload;
                Composer composer = (Composer) first;
                // Unboxing throws if the second argument is null or not an Integer.
                int flags = (Integer) second;
                return PhoneEnterContent.recomposeContent(this.uiState, this.config, this.processType, this.oauthLinkStatus, this.enabled, this.onClose, this.onEvent, action, this.onResult, this.changedFlags, composer, flags);
            }
            default: {
                String text = (String) this.payload;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                return PhoneEnterContent.recomposePhoneInput(this.uiState, text, this.enabled, this.config, this.processType, this.oauthLinkStatus, this.onEvent, this.onClose, this.onResult, this.changedFlags, composer, flags);
            }
        }
    }
}
