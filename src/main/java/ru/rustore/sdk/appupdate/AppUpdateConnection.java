/*
 * Binds to the update provider service and asks it to complete an update for one package. When the
 * service connects, onServiceConnected wraps the binder as an IAppUpdateProvider and calls
 * completeUpdate with a callback stub. The stub's onSuccess or onError forwards to the stored
 * callbacks, mapping error codes through RemoteProviderErrors, and then unbinds. An exception
 * while making the call, or a service disconnect, is reported to onFailure as a RuStoreException,
 * and these paths unbind as well.
 */
package ru.rustore.sdk.appupdate;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import ru.rustore.sdk.appupdate.errors.RemoteProviderErrors;
import ru.rustore.sdk.core.exception.RuStoreException;
import ru.rustore.sdk.core.util.ContextExtKt;

public final class AppUpdateConnection implements ServiceConnection {

    public final Context context;
    public final String packageName;
    public final UnitErrorForwarder onFailure;
    public final AppUpdateSuccessCallback onSuccess;

    public AppUpdateConnection(Context context, String packageName, AppUpdateSuccessCallback onSuccess, UnitErrorForwarder onFailure) {
        this.context = context;
        this.packageName = packageName;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            // asInterface returns null for a null binder; calling completeUpdate on that null then
            // throws, and the catch below reports it.
            IAppUpdateProvider provider = IAppUpdateProvider.Stub.asInterface(iBinder);
            // Captured so the anonymous stub can unbind this connection, because inside the stub
            // this refers to the stub.
            AppUpdateConnection connection = this;
            provider.completeUpdate(this.packageName, new CompleteUpdateCallback.Stub() {
                @Override
                public final void onError(int code, String message) {
                    AppUpdateConnection.this.onFailure.invoke(RemoteProviderErrors.INSTANCE.toRuStoreException(code, message));
                    ContextExtKt.unbindServiceSafely(AppUpdateConnection.this.context, connection);
                }

                @Override
                public final void onSuccess() {
                    AppUpdateConnection.this.onSuccess.invoke();
                    ContextExtKt.unbindServiceSafely(AppUpdateConnection.this.context, connection);
                }
            });
        } catch (Exception exception) {
            UnitErrorForwarder failureCallback = this.onFailure;
            String message = exception.getMessage();
            // An exception without a message is reported with an empty string, so RuStoreException
            // never receives null here.
            if (message == null) {
                message = "";
            }
            failureCallback.invoke(new RuStoreException(message));
            ContextExtKt.unbindServiceSafely(this.context, this);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        // A dropped service is reported as a failure with a fixed message, and the binding is
        // released.
        this.onFailure.invoke(new RuStoreException("onServiceDisconnected"));
        ContextExtKt.unbindServiceSafely(this.context, this);
    }
}
