/*
 * Two-argument function object that holds a ColumnScope, a string and an int of flags. On invoke
 * it passes them with the composer and changed value to one of two columnTextRestart functions,
 * picked by variant, and returns that function's result.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.password.create.presentation.CreatePasswordActionsKt;

public final class ComposableColumnAction implements Function2 {

    public final ColumnScope columnScope;
    public final String str;
    public final int flags;
    public final int variant;

    public ComposableColumnAction(
            ColumnScope columnScope,
            String str,
            int flags,
            int variant
    ) {
        this.variant = variant;
        this.columnScope = columnScope;
        this.str = str;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        // Variant 0 calls PassportContentKt.columnTextRestart, and every other value calls the
        // CreatePasswordActionsKt one. The casts require a Composer and a boxed Integer, or
        // ClassCastException is thrown.
        return switch (variant) {
            case 0:
                yield PassportContentKt.columnTextRestart(columnScope, str, flags, (Composer) composer, (Integer) changed);
            default:
                yield CreatePasswordActionsKt.columnTextRestart(columnScope, str, flags, (Composer) composer, (Integer) changed);
        };
    }
}
