/*
 * Reducer for the confirmation-help feature as a two-argument function of model and action. invoke
 * accepts only ConfirmationHelpContent models and hands them to toOut. For a non-null action,
 * toOut builds an Out from the unchanged model and a builder callback. configure fills that
 * builder with an output lambda and then the stored input handler.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.login.impl.CharArrayPicker;
import ru.evtatia.sdk.march.CoreKt;
import ru.evtatia.sdk.march.Out;
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelpAction;
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelpContent;
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelpModel;

public final class ConfirmationHelpFeature implements Function2 {

    public final Function2 reducer;
    public final Function1 inputHandler;

    public ConfirmationHelpFeature(
        Function2 initializer,
        Function2 reducer,
        Function1 inputHandler
    ) {
        this.reducer = reducer;
        this.inputHandler = inputHandler;
    }

    public final Out toOut(
        ConfirmationHelpContent model,
        ConfirmationHelpAction action) {
        // A non-null action keeps the model as is and attaches effects through
        // CharArrayPicker(this, 28); a null action falls through to the call below and returns
        // null.
        if (action != null) {
            return Out.Companion.invoke(model, new CharArrayPicker(this, 28));
        }
        io.ktor.utils.io.core.a.v();
        return null;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ConfirmationHelpModel model = (ConfirmationHelpModel) o;
        ConfirmationHelpAction action = (ConfirmationHelpAction) o1;
        // Any other model type skips toOut and returns null after the same call.
        if (model instanceof ConfirmationHelpContent) {
            return toOut((ConfirmationHelpContent) model, action);
        }
        io.ktor.utils.io.core.a.v();
        return null;
    }

    /**
     * Registers the output lambda first and the input handler second on the same builder.
     */
    public static final Unit configure(final ConfirmationHelpFeature confirmationHelpFeature, Out.Builder builder) {
        CoreKt.output(builder, new ConfirmationHelpOutputLambda(confirmationHelpFeature, null));
        CoreKt.input(builder, confirmationHelpFeature.inputHandler);
        return Unit.INSTANCE;
    }
}
