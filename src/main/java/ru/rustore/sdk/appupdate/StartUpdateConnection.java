/*
 * Binds to the update provider and requests update information for one package with the given
 * parameters. On connect it wraps the binder, turns the params into a Bundle with
 * AppUpdateParamsKt.toBundle, and calls requestAppUpdate with a callback. On success the callback
 * rebuilds an AppUpdateInfo from the returned Bundle and passes it to onSuccess; on error it maps
 * the code and message through RemoteProviderErrors to onFailure. Both callback paths then unbind.
 * An exception thrown while making the call, and a disconnect, are also sent to onFailure and
 * unbind.
 */
package ru.rustore.sdk.appupdate;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import ru.rustore.sdk.appupdate.errors.RemoteProviderErrors;
import ru.rustore.sdk.appupdate.model.AppUpdateInfo;
import ru.rustore.sdk.appupdate.model.AppUpdateParams;
import ru.rustore.sdk.appupdate.model.AppUpdateParamsKt;
import ru.rustore.sdk.core.exception.RuStoreException;
import ru.rustore.sdk.core.util.ContextExtKt;

public final class StartUpdateConnection implements ServiceConnection {

    public final IterationOwner appState;
    public final Context context;
    public final AppUpdateInfoFailureHandler onFailure;
    public final AppUpdateInfoSuccessHandler onSuccess;
    public final String packageName;
    public final AppUpdateParams params;

    public StartUpdateConnection(Context context, IterationOwner appState, String packageName, AppUpdateParams params, AppUpdateInfoSuccessHandler onSuccess, AppUpdateInfoFailureHandler onFailure) {
        this.context = context;
        this.appState = appState;
        this.packageName = packageName;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            // A null binder gives a null provider; the call below then throws, and the catch
            // reports it through onFailure.
            IAppUpdateProvider provider = IAppUpdateProvider.Stub.asInterface(iBinder);
            // Captured so the anonymous stub can unbind this connection, because inside the stub
            // this refers to the stub.
            StartUpdateConnection connection = this;
            // toBundle runs inside the try, so an exception while converting the params is
            // reported through onFailure in the same way as a failed call.
            provider.requestAppUpdate(this.packageName, AppUpdateParamsKt.toBundle(this.params), new AppUpdateInfoCallback.Stub() {
                @Override
                public final void onError(int code, String message) {
                    StartUpdateConnection.this.onFailure.invoke(RemoteProviderErrors.INSTANCE.toRuStoreException(code, message));
                    ContextExtKt.unbindServiceSafely(StartUpdateConnection.this.context, connection);
                }

                @Override
                public final void onSuccess(Bundle info) {
                    // onSuccess is invoked before unbinding, so the handler runs while the service
                    // is still bound.
                    StartUpdateConnection.this.onSuccess.invoke(AppUpdateInfo.Companion.fromBundle(info));
                    ContextExtKt.unbindServiceSafely(StartUpdateConnection.this.context, connection);
                }
            });
        } catch (Exception exception) {
            AppUpdateInfoFailureHandler failureHandler = this.onFailure;
            String message = exception.getMessage();
            // A null exception message becomes an empty string before it is wrapped in
            // RuStoreException.
            if (message == null) {
                message = "";
            }
            failureHandler.invoke(new RuStoreException(message));
            ContextExtKt.unbindServiceSafely(this.context, this);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        // A disconnect is reported as a failure with a fixed message, and the binding is released.
        this.onFailure.invoke(new RuStoreException("onServiceDisconnected"));
        ContextExtKt.unbindServiceSafely(this.context, this);
    }
}
