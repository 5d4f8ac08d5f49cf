/*
 * Two-argument function object that stores a text, a click callback and flags. On invoke it passes
 * them with the composer and changed value to one of two textActionRestart functions, chosen by
 * variant, and returns that function's result.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthComposablesKt;

public final class ComposableTextAction implements Function2 {

    public final String text;

    public final Function0 onClick;

    public final int flags;

    public final int variant;

    public ComposableTextAction(
            String text,
            Function0 onClick,
            int flags,
            int variant
    ) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Variant 0 selects PassportContentKt.textActionRestart, and any other variant selects
        // PaymentAuthComposablesKt's. The first argument must be a Composer and the second an
        // Integer, or the casts throw.
        return switch (variant) {
            case 0:
                yield PassportContentKt.textActionRestart(text, onClick, flags, (Composer) p0, (Integer) p1);
            default:
                yield PaymentAuthComposablesKt.textActionRestart(text, onClick, flags, (Composer) p0, (Integer) p1);
        };
    }
}
