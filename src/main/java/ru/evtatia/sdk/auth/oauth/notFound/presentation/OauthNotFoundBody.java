package ru.evtatia.sdk.auth.oauth.notFound.presentation;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected;
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider;

/**
 * The not-found scaffold's content (its lambda key 1168720130): the message and the sign-in and
 * registration buttons inside the scaffold's paddings.
 */
public final class OauthNotFoundBody implements Function3<PaddingValues, Composer, Integer, Unit> {
    public final RemoteConfig remoteConfig;
    public final OauthNotFoundContent content;
    public final Function0 onLogin;
    public final Function0 onRegistration;
    public final ErrorMessageProvider errorMessageProvider;
    public final ErrorOauthAccountNotConnected error;

    public OauthNotFoundBody(RemoteConfig remoteConfig, OauthNotFoundContent content, Function0 onLogin, Function0 onRegistration, ErrorMessageProvider errorMessageProvider, ErrorOauthAccountNotConnected error) {
        this.remoteConfig = remoteConfig;
        this.content = content;
        this.onLogin = onLogin;
        this.onRegistration = onRegistration;
        this.errorMessageProvider = errorMessageProvider;
        this.error = error;
    }

    @Override
    public Unit invoke(PaddingValues paddings, Composer composer, Integer changed) {
        OauthNotFoundBodyContentKt.OauthNotFoundBodyContent(paddings, content, error, errorMessageProvider, onLogin, onRegistration, composer, 0);
        return Unit.INSTANCE;
    }
}
