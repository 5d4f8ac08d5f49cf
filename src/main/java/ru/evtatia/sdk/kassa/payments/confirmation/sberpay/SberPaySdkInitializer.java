/*
 * Starts the SPay SDK with the production stage and a result callback that logs the outcome,
 * skipping the call once the static flag is set.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import android.app.Application;

import kotlin.Unit;

import ru.evtatia.sdk.logging.EvtaTiaLogger;

import spay.sdk.SPaySdkApp;
import spay.sdk.api.InitializationResult;
import spay.sdk.api.SPaySdkInitConfig;
import spay.sdk.api.SPayStage;

public abstract class SberPaySdkInitializer {
    public static boolean initialized;

    public static void initialize(Application application) {
        if (!initialized) {
            SPaySdkInitConfig config = new SPaySdkInitConfig(
                    false,
                    SPayStage.Prod,
                    null,
                    false,
                    true,
                    false,
                    false,
                    null,
                    SberPaySdkInitializer::logInitResult
            );
            SPaySdkApp.Companion.getInstance().initialize(application.getApplicationContext(), config);
            // Set only after initialize returns, so if it throws the flag stays false and a later
            // call tries again.
            initialized = true;
        }
    }

    /**
     * Passed to the config as its result callback; appends the result's string form to a fixed
     * prefix and logs it at info level.
     */
    public static final Unit logInitResult(InitializationResult result) {
        String message = "init result: " + result;
        EvtaTiaLogger.INSTANCE.i("EvtatiaSberPaySdk", message);
        return Unit.INSTANCE;
    }
}
