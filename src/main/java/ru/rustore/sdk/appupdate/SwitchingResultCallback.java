package ru.rustore.sdk.appupdate;

import android.os.Bundle;

import ru.rustore.sdk.activitylauncher.ActivityLauncherResult;
import ru.rustore.sdk.activitylauncher.OnReceiveResultCallback;
import ru.rustore.sdk.reactive.single.SingleEmitter;

/**
 * Adapts the activity launcher's result callback to one of three result handlers. The handler is
 * chosen by the integer kind fixed at construction, and each one receives the stored SingleEmitter
 * together with the launcher result and its data Bundle.
 */
public final class SwitchingResultCallback implements OnReceiveResultCallback {

    // selects which handler receives the launcher result
    public final int kind;
    public final SingleEmitter emitter;

    public SwitchingResultCallback(SingleEmitter emitter, int kind) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override // ru.rustore.sdk.activitylauncher.OnReceiveResultCallback
    public final void onReceiveResult(ActivityLauncherResult result, Bundle data) {
        // Kind 0 goes to LauncherResultHandler, kind 1 to LauncherResultMapper, and any other
        // value to LauncherResultReceiver.
        switch (this.kind) {
            case 0:
                LauncherResultHandler.onResult(this.emitter, result, data);
                return;
            case 1:
                LauncherResultMapper.onResult(this.emitter, result, data);
                return;
            default:
                LauncherResultReceiver.onResult(this.emitter, result, data);
                return;
        }
    }
}
