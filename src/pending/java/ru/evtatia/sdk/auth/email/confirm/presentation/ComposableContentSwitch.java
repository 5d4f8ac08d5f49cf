/*
 * Captures every argument of one of two screen-drawing functions and replays them when invoked
 * with a Composer and an int, so the screen can be drawn again with the same inputs. Variant 0
 * targets EmailConfirmScreen.recomposeScreen and variant 1 targets
 * PhoneEnterScreenKt.recomposeScreen. Each constructor hard-codes its variant, so which stored
 * field matches which cast in invoke is settled at construction.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ReceiveChannel;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.OauthResult;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterListener;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterScreenKt;

public final class ComposableContentSwitch implements Function2 {

    // Selects which screen the composer call is forwarded to.
    public final int variant;

    /**
     * The untyped slots hold a different type per variant. first is Content or PhoneEnterListener,
     * second is RemoteConfig or ReceiveChannel, third is Config.ProductType or Config, and fourth
     * is a Function0 or an OauthResult.OauthLinkStatus.
     */
    public final Object first;

    public final boolean allowAction;

    public final Object second;

    public final ProcessType processType;

    public final Object third;

    public final Function0 firstAction;

    public final Function1 firstCallback;

    public final Function1 secondCallback;

    public final Function0 secondAction;

    public final Function0 thirdAction;

    public final Object fourth;

    /**
     * changed and defaults are passed unchanged as the two ints just before the Composer on every
     * call.
     */
    public final int changed;

    public final int defaults;

    @Override
    public final Object invoke(Object p, Object p2) {
        switch (this.variant) {
            case 0:
                // In this branch allowAction is the second argument. The callbacks follow as
                // firstAction, firstCallback, secondCallback, secondAction, thirdAction, then
                // fourth cast to Function0.
                return EmailConfirmScreen.recomposeScreen((Content) this.first, this.allowAction, (RemoteConfig) this.second, this.processType, (Config.ProductType) this.third, this.firstAction, this.firstCallback, this.secondCallback, this.secondAction, this.thirdAction, (Function0) this.fourth, this.changed, this.defaults, (Composer) p, ((Integer) p2).intValue());
            default:
                // In this branch allowAction comes after the link status. The callbacks interleave
                // as firstAction, secondAction, firstCallback, thirdAction, secondCallback.
                return PhoneEnterScreenKt.recomposeScreen((PhoneEnterListener) this.first, (ReceiveChannel) this.second, (Config) this.third, this.processType, (OauthResult.OauthLinkStatus) this.fourth, this.allowAction, this.firstAction, this.secondAction, this.firstCallback, this.thirdAction, this.secondCallback, this.changed, this.defaults, (Composer) p, ((Integer) p2).intValue());
        }
    }

    /**
     * Builds variant 1. Parameters land in fields in the same order invoke later passes them; for
     * example, function1 goes to firstCallback and is passed between secondAction and thirdAction.
     */
    public ComposableContentSwitch(PhoneEnterListener listener, ReceiveChannel channel, Config config, ProcessType processType, OauthResult.OauthLinkStatus linkStatus, boolean allowAction, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function1 function12, int i, int i2) {
        this.variant = 1;
        this.first = listener;
        this.second = channel;
        this.third = config;
        this.processType = processType;
        this.fourth = linkStatus;
        this.allowAction = allowAction;
        this.firstAction = function0;
        this.secondAction = function02;
        this.firstCallback = function1;
        this.thirdAction = function03;
        this.secondCallback = function12;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Builds variant 0, again storing parameters in the order invoke replays them; function04 goes
     * to the untyped fourth slot and is cast back to Function0.
     */
    public ComposableContentSwitch(Content content, boolean allowAction, RemoteConfig remoteConfig, ProcessType processType, Config.ProductType productType, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function0 function03, Function0 function04, int i, int i2) {
        this.variant = 0;
        this.first = content;
        this.allowAction = allowAction;
        this.second = remoteConfig;
        this.processType = processType;
        this.third = productType;
        this.firstAction = function0;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourth = function04;
        this.changed = i;
        this.defaults = i2;
    }
}
