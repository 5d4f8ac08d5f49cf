/*
 * Saves the arguments for either a vertical button or a bottom navigation view and replays them
 * into the matching recompose function when invoked with a Composer and Integer flags. The
 * constructor fixes variant, and two Object fields and the callback change type with it. invoke
 * casts them back before the call, so a field of the wrong type surfaces only at recomposition.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.navigation.NavController;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.navigation.YooBottomNavigationViewKt;

// Recompose callback shared by the vertical button and the bottom navigation view.
public final class ButtonsNavigationLambda implements Function2 {
    /**
     * A Painter icon in variant 0, a List of navigation items in variant 1.
     */
    public final Object iconOrItems;
    /**
     * A String label in variant 0, a NavController in variant 1.
     */
    public final Object textOrNavController;
    public final Modifier modifier;
    public final long color;
    public final boolean enabled;
    /**
     * Function0 click handler in variant 0, Function1 item selection callback in variant 1.
     */
    public final Function callback;
    public final int changed;
    public final int defaultMask;
    public final int variant;

    /**
     * Sets variant 0. enabled comes before color here, matching the vertical button's parameter
     * order.
     */
    public ButtonsNavigationLambda(String text, Painter painter, Modifier modifier, boolean enabled, long color, Function0 onClick, int changed, int defaultMask) {
        this.variant = 0;
        this.textOrNavController = text;
        this.iconOrItems = painter;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.callback = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Sets variant 1. Here color comes before enabled, matching the bottom navigation target's
     * order rather than the first constructor's.
     */
    public ButtonsNavigationLambda(NavController navController, List items, Modifier modifier, long color, boolean enabled, Function1 onItemSelected, int changed, int defaultMask) {
        this.variant = 1;
        this.textOrNavController = navController;
        this.iconOrItems = items;
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.callback = onItemSelected;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        int composeFlags = ((Integer) flagsObject).intValue();
        // variant is only 0 or 1, set by the constructors, so default always means the bottom
        // navigation view.
        switch (variant) {
            case 0:
                return ButtonsKt.invokeVerticalButtonView((String) this.textOrNavController, (Painter) this.iconOrItems, this.modifier, this.enabled, this.color, (Function0) this.callback, this.changed, this.defaultMask, composer, composeFlags);
            default:
                // color and enabled are passed in the opposite order to case 0. Swapping them here
                // would not compile, since one is long and one boolean.
                return YooBottomNavigationViewKt.invokeBottomNavigationView((NavController) this.textOrNavController, (List) this.iconOrItems, this.modifier, this.color, this.enabled, (Function1) this.callback, this.changed, this.defaultMask, composer, composeFlags);
        }
    }
}
