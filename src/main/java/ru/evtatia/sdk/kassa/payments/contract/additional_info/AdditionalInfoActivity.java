package ru.evtatia.sdk.kassa.payments.contract.additional_info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * Shows an AdditionalInfoState given in the intent. The close icon and back both finish the
 * screen.
 */
public final class AdditionalInfoActivity extends ComponentActivity {
    public static final String EXTRA_STATE = "ru.evtatia.sdk.kassa.payments.contract.additional_info.STATE";

    public final Lazy state = LazyKt.lazy(new AdditionalInfoActivityCallback(this, 0));
    public final Lazy viewModel = LazyKt.lazy(new AdditionalInfoActivityCallback(this, 1));

    public static Intent createIntent(Context context, AdditionalInfoState state) {
        return new Intent(context, AdditionalInfoActivity.class).putExtra(EXTRA_STATE, state);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AdditionalInfoActivityCallback back = new AdditionalInfoActivityCallback(this, 4);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                back.invoke();
            }
        });
        ComponentActivityKt.setContent(this, null,
                (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-564479059, true, new AdditionalInfoContent(this)));
    }

    public final void Content(AdditionalInfoState state, Composer composer, int changed) {
        AdditionalInfoKt.AdditionalInfoScreen((AdditionalInfoTextState) state, new AdditionalInfoActivityCallback(this, 3), composer, 0);
    }

    public static Object createState(AdditionalInfoActivity activity) {
        return ((AdditionalInfoViewModel) activity.viewModel.getValue()).state;
    }

    public static Object createViewModel(AdditionalInfoActivity activity) {
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) new AdditionalInfoActivityCallback(activity, 2).invoke();
        return new ViewModelProvider(activity, factory).get(AdditionalInfoViewModel.class);
    }

    public static Object createViewModelFactory(AdditionalInfoActivity activity) {
        final AdditionalInfoState opened = (AdditionalInfoState) activity.getIntent().getParcelableExtra(EXTRA_STATE);
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new AdditionalInfoViewModel(opened));
            }
        };
    }

    public static Object handleClose(AdditionalInfoActivity activity) {
        activity.finish();
        return Unit.INSTANCE;
    }

    public static Object handleBack(AdditionalInfoActivity activity) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
