package ru.evtatia.sdk.auth.qrAuth.success.presentation;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.auth.QrAuthConfig;

/**
 * The success scaffold's content (its lambda key 334891099): the result inside the scaffold's
 * paddings, with the close action.
 */
public final class ScaffoldContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    public final Function0 onConfirm;
    public final QrAuthConfig config;

    public ScaffoldContent(Function0 onConfirm, QrAuthConfig config) {
        this.onConfirm = onConfirm;
        this.config = config;
    }

    @Override
    public Unit invoke(PaddingValues paddings, Composer composer, Integer changed) {
        QrAuthSuccessBodyKt.QrAuthSuccessBody(paddings, config, onConfirm, composer, 0);
        return Unit.INSTANCE;
    }
}
