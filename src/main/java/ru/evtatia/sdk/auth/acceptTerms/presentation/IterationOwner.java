package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;

/**
 * The accept-terms scaffold's content (its lambda key 608903460): the terms and the accept button
 * inside the scaffold's paddings.
 */
public final class IterationOwner implements Function3<PaddingValues, Composer, Integer, Unit> {
    public final RemoteConfig remoteConfig;
    public final Content content;
    public final Function0 onAccept;
    public final Config config;

    public IterationOwner(RemoteConfig remoteConfig, Content content, Function0 onAccept, Config config) {
        this.remoteConfig = remoteConfig;
        this.content = content;
        this.onAccept = onAccept;
        this.config = config;
    }

    @Override
    public Unit invoke(PaddingValues paddings, Composer composer, Integer changed) {
        AcceptTermsBodyKt.AcceptTermsBody(paddings, content, onAccept, composer, 0);
        return Unit.INSTANCE;
    }
}
