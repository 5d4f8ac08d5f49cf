/*
 * Compose content lambda that draws the default top bar for the login entry screen, with a
 * localized title and the back callback given at construction. invoke skips the group when Compose
 * reports no change; otherwise it draws the bar between optional trace events.
 */
package ru.evtatia.sdk.auth.login.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.R;
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;

// Top bar content of LoginEnterScreen
public final class LoginEnterTopBarContent implements Function2 {

    public final Function0 onBack;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips only when bit 1 is set and bit 0 is clear. For example, 2 & 3 = 2 skips, while 3 &
        // 3 = 3 draws.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1946490991, intValue, -1, "ru.evtatia.sdk.auth.login.presentation.LoginEnterScreen.<anonymous> (LoginEnterScreen.kt:52)");
            }
            // Mask 494 is binary 111101110, which marks parameters 1 to 3 and 5 to 8 as defaults.
            // Only the title (index 0) and onBack (index 4) are supplied.
            TopBarKt.TopBarDefault_wqdebIU(StringResources_androidKt.stringResource(R.string.auth_login_enter_screen_title, composer, 0), null, null, null, this.onBack, null, 0L, 0L, false, composer, 0, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public LoginEnterTopBarContent(Function0 function0) {
        this.onBack = function0;
    }
}
