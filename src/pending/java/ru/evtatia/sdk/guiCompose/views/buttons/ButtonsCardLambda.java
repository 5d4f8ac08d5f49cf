/*
 * Stores the arguments for either a flat colored button or a card details view. The constructor
 * chosen fixes variant, and invoke later reads it back to rebuild the call with a Composer and
 * Integer flags. Two Object fields hold different types depending on the variant, and invoke casts
 * them back to the types the target expects.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.cards.CardDetailsViewKt;

// Recompose callback shared by the flat colored button and the card details view.
public final class ButtonsCardLambda implements Function2 {
    public final long color;
    public final String text;
    public final int changed;
    public final int defaultMask;
    /**
     * Holds a Modifier when variant is 0 and a String subtitle when variant is 1. invoke casts it
     * to match.
     */
    public final Object modifierOrSubtitle;
    public final boolean enabled;
    /**
     * Holds the Function0 click handler when variant is 0 and the Painter icon when variant is 1.
     */
    public final Object actionOrIcon;
    public final int variant;

    /**
     * Sets variant 0. The button's modifier and click handler go into the shared Object slots.
     */
    public ButtonsCardLambda(String text, Modifier modifier, boolean enabled, long color, Function0 onClick, int changed, int defaultMask) {
        this.variant = 0;
        this.text = text;
        this.modifierOrSubtitle = modifier;
        this.enabled = enabled;
        this.color = color;
        this.actionOrIcon = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Sets variant 1 and begins with color, not text. The subtitle and painter fill the same two
     * slots that variant 0 uses for modifier and click handler.
     */
    public ButtonsCardLambda(long color, String text, String subtitle, Painter painter, boolean enabled, int changed, int defaultMask) {
        this.variant = 1;
        this.color = color;
        this.text = text;
        this.modifierOrSubtitle = subtitle;
        this.actionOrIcon = painter;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        int composeFlags = ((Integer) flagsObject).intValue();
        // variant is only ever 0 or 1, set by the two constructors, so the default branch is
        // reached exactly for the card details constructor.
        switch (variant) {
            case 0:
                return ButtonsKt.invokeFlatColoredButtonView(this.text, (Modifier) this.modifierOrSubtitle, this.enabled, this.color, (Function0) this.actionOrIcon, this.changed, this.defaultMask, composer, composeFlags);
            default:
                return CardDetailsViewKt.recomposeCardDetailsContent(this.color, this.text, (String) this.modifierOrSubtitle, (Painter) this.actionOrIcon, this.enabled, this.changed, this.defaultMask, composer, composeFlags);
        }
    }
}
