/*
 * A single Function2 that re-runs one of six composables, chosen by variant. It passes the stored
 * first, second, flag and changed values together with the Composer and int given to invoke. The
 * two constructors fill the same five fields and differ only in parameter order and in the
 * declared types of first and second. Invoke casts first and second to the types its branch
 * expects, so the stored values must match the variant or a ClassCastException follows.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.password.create.presentation.CreatePasswordActions;
import ru.evtatia.sdk.guiCompose.views.form.TextInputViewKt;
import ru.evtatia.sdk.guiCompose.views.icons.IconViewsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemsRightElementsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement;
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreen;
import ru.evtatia.sdk.two_fa.domain.SessionType;

// Shared recomposition entry; variant selects which composable is called again
public final class EmailEnterScreenDelegate implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 4 each select a fixed composable, and any other value
     * selects ConfirmationHelpScreen.
     */
    public final int variant;
    public final Object first;
    public final boolean flag;
    public final Object second;
    /**
     * A stored changed value handed on as the recompose call's own argument, separate from the int
     * passed to invoke.
     */
    public final int changed;

    /**
     * Takes first, flag and second in that order; first must be an Enum and second a Function0.
     */
    public EmailEnterScreenDelegate(Enum first, boolean flag, Function0 second, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    Config config = (Config) this.first;
                    RemoteConfig remoteConfig = (RemoteConfig) this.second;
                    Composer composer = (Composer) o1;
                    // o2 is unboxed as an Integer, so a null throws NullPointerException and a
                    // non-Integer throws ClassCastException.
                    int intValue = (Integer) o2;
                    return EmailEnterScreenKt.recompose(config, remoteConfig, flag, changed, composer, intValue);
                }
            case 1:
                {
                    Config.ProductType productType = (Config.ProductType) this.first;
                    Function0 onClick = (Function0) this.second;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return CreatePasswordActions.recompose(productType, flag, onClick, changed, composer, intValue);
                }
            case 2:
                {
                    String text = (String) this.first;
                    String hint = (String) this.second;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return TextInputViewKt.recompose(text, hint, flag, changed, composer, intValue);
                }
            case 3:
                {
                    Painter painter = (Painter) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return IconViewsKt.recompose(painter, modifier, flag, changed, composer, intValue);
                }
            case 4:
                {
                    RightElement rightElement = (RightElement) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ListItemsRightElementsKt.recompose(rightElement, modifier, flag, changed, composer, intValue);
                }
            // Example: variant 5, 9 or -1 all land here and call ConfirmationHelpScreen.recompose
            // with first cast to SessionType.
            default:
                {
                    SessionType sessionType = (SessionType) this.first;
                    Function0 onClick = (Function0) this.second;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return ConfirmationHelpScreen.recompose(sessionType, flag, onClick, changed, composer, intValue);
                }
        }
    }

    /**
     * Takes first, second and flag in that order and accepts any object type for first and second.
     */
    public EmailEnterScreenDelegate(Object first, Object second, boolean flag, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changed = changed;
    }
}
