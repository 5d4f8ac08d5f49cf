/*
 * Binds to the update provider service and runs the completeUpdateFlow call for one package. When
 * the service connects, the binder is wrapped as an IAppUpdateProvider and the call is made with a
 * StartUpdateFlowCallback stub. That stub forwards success to onSuccess, or forwards error codes
 * mapped through RemoteProviderErrors to onFailure, and then unbinds. An exception thrown while
 * making the call, and a service disconnect, both reach onFailure as a RuStoreException and also
 * unbind.
 */
package ru.rustore.sdk.appupdate;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import ru.rustore.sdk.appupdate.errors.RemoteProviderErrors;
import ru.rustore.sdk.core.exception.RuStoreException;
import ru.rustore.sdk.core.util.ContextExtKt;

public final class CompleteUpdateConnection implements ServiceConnection {

    public final Context context;
    public final UnitFailureReporter onFailure;
    public final InstallSuccessCallback onSuccess;
    public final String packageName;

    public CompleteUpdateConnection(Context context, String packageName, InstallSuccessCallback onSuccess, UnitFailureReporter onFailure) {
        this.context = context;
        this.packageName = packageName;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            // A null binder gives a null provider; the call below then throws, and the catch
            // reports it through onFailure.
            IAppUpdateProvider provider = IAppUpdateProvider.Stub.asInterface(iBinder);
            // Captured so the anonymous stub can pass this connection to unbindServiceSafely,
            // because inside the stub this refers to the stub.
            CompleteUpdateConnection connection = this;
            provider.completeUpdateFlow(this.packageName, new StartUpdateFlowCallback.Stub() {
                @Override
                public final void onError(int code, String message) {
                    CompleteUpdateConnection.this.onFailure.invoke(RemoteProviderErrors.INSTANCE.toRuStoreException(code, message));
                    ContextExtKt.unbindServiceSafely(CompleteUpdateConnection.this.context, connection);
                }

                @Override
                public final void onSuccess() {
                    CompleteUpdateConnection.this.onSuccess.invoke();
                    ContextExtKt.unbindServiceSafely(CompleteUpdateConnection.this.context, connection);
                }
            });
        } catch (Exception exception) {
            UnitFailureReporter unitFailureReporter = this.onFailure;
            String message = exception.getMessage();
            // A null exception message becomes an empty string before it is wrapped in
            // RuStoreException.
            if (message == null) {
                message = "";
            }
            unitFailureReporter.invoke(new RuStoreException(message));
            ContextExtKt.unbindServiceSafely(this.context, this);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        // A disconnect counts as a failure with a fixed message, and the binding is released.
        this.onFailure.invoke(new RuStoreException("onServiceDisconnected"));
        ContextExtKt.unbindServiceSafely(this.context, this);
    }
}
