package ru.rustore.stub;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import ru.rustore.sdk.install.identifier.internal.data.IInstallIdentifierCallback;
import ru.rustore.sdk.install.identifier.internal.data.IInstallIdentifierProvider;

/**
 * Stand-in for the store app's install identifier provider (a bound service): the store gives
 * each installed package one random id, the first time it is asked, and the same id after.
 */
public final class StoreInstallIdentifierService extends Service {

    public static final String ACTION = "ru.vk.store.provider.RuStoreInstallIdentifierProvider";

    private final Map<String, String> ids = new ConcurrentHashMap<>();

    @Override
    public IBinder onBind(Intent intent) {
        return new IInstallIdentifierProvider.Stub() {
            @Override
            public void getInstallIdentifier(String packageName, IInstallIdentifierCallback callback)
                    throws RemoteException {
                callback.onSuccess(ids.computeIfAbsent(packageName, name -> UUID.randomUUID().toString()));
            }
        };
    }
}
