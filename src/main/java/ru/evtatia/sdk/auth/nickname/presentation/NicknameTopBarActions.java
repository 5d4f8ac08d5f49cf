package ru.evtatia.sdk.auth.nickname.presentation;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.auth.ui.compose.ActionButtonKt;

/**
 * Action slot of the nickname screen's top bar (written from its call in NicknameTopBarContent):
 * the close action, which goes back as the back control does.
 */
public final class NicknameTopBarActions implements Function3 {
    public final Function0 onBack;

    public NicknameTopBarActions(Function0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            ActionButtonKt.ActionButton(onBack, true, c, 0);
        }
        return Unit.INSTANCE;
    }
}
