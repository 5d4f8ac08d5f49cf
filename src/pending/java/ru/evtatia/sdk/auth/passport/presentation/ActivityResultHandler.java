/*
 * Function1 that forwards an ActivityResult, together with a stored Context and RuntimeViewModel,
 * to one of two PassportProfileControllerKt handlers and returns whatever that handler returns.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import android.content.Context;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.march.RuntimeViewModel;

public final class ActivityResultHandler implements Function1 {

    // Selects the handler: set by the constructor's argument order.
    public final int variant;
    public final Context context;
    public final RuntimeViewModel viewModel;

    public ActivityResultHandler(
            Context context,
            RuntimeViewModel viewModel
    ) {
        // Variant 0 routes results to onVkIdResult.
        this.variant = 0;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        // Any variant other than 0 goes to onFileChooserResult. The argument is cast to
        // ActivityResult, so an object of another type throws ClassCastException.
        switch (variant) {
            case 0:
                return PassportProfileControllerKt.onVkIdResult(context, viewModel, (ActivityResult) p0);
            default:
                return PassportProfileControllerKt.onFileChooserResult(viewModel, context, (ActivityResult) p0);
        }
    }

    public ActivityResultHandler(
            RuntimeViewModel viewModel,
            Context context
    ) {
        // Variant 1 routes to onFileChooserResult, which takes the view model before the context,
        // the reverse of onVkIdResult.
        this.variant = 1;
        this.viewModel = viewModel;
        this.context = context;
    }
}
