/*
 * Packages the arguments for one of two composable calls, card details or informer, so they can be
 * replayed later as a two-argument function. Each constructor fixes kind and stores its arguments.
 * invoke receives a Composer and a boxed int, casts them, and forwards them with the stored values
 * to the chosen static function, returning its result. Both shapes share one set of fields, so
 * extra is typed Object and cast back at the call.
 */
package ru.evtatia.sdk.guiCompose.views.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.informers.InformersKt;

/**
 * All fields are final, so an instance always replays the same arguments. kind and the runtime
 * type of extra must agree, or the cast in invoke throws ClassCastException.
 */
public final class CardDetailsContent implements Function2 {
    // Selects which composable is restarted: 0 - card details, otherwise - informer
    public final int kind;
    public final Painter painter;
    public final Modifier modifier;
    public final long color;
    public final String title;
    public final String subtitle;
    // Painter for kind 0, Function0 otherwise
    public final Object extra;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    /**
     * Sets kind to 0, and the Painter parameter type guarantees that the later cast of extra back
     * to Painter holds.
     */
    public CardDetailsContent(Painter painter, Modifier modifier, long color, String title,
            String subtitle, Painter extra, boolean flag, int changed, int defaults) {
        this.kind = 0;
        this.painter = painter;
        this.modifier = modifier;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
        this.extra = extra;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets kind to 1 and stores a Function0 in extra, which matches the informer branch. The
     * parameter order follows the informer call rather than the field order.
     */
    public CardDetailsContent(String title, Modifier modifier, String subtitle, Painter painter,
            long color, boolean flag, Function0 extra, int changed, int defaults) {
        this.kind = 1;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.painter = painter;
        this.color = color;
        this.flag = flag;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return CardDetailsViewKt.restartCardDetailsView(this.painter, this.modifier, this.color,
                        this.title, this.subtitle, (Painter) this.extra, this.flag, this.changed,
                        this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // Only the second constructor sets a kind other than 0, so extra holds a Function0
            // here.
            default:
                return InformersKt.restartInformer(this.title, this.modifier, this.subtitle,
                        this.painter, this.color, this.flag, (Function0) this.extra, this.changed,
                        this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
