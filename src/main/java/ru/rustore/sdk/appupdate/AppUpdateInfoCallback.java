package ru.rustore.sdk.appupdate;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The update provider's answer to requestAppUpdate: the update info as a Bundle, or an error. */
public interface AppUpdateInfoCallback extends IInterface {

    abstract class Stub extends Binder implements AppUpdateInfoCallback {
        public Stub() {
            attachInterface(this, "ru.vk.store.provider.appupdate.AppUpdateInfoCallback");
        }

        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("ru.vk.store.provider.appupdate.AppUpdateInfoCallback");
            }
            if (code == 1598968902) {
                reply.writeString("ru.vk.store.provider.appupdate.AppUpdateInfoCallback");
                return true;
            }
            if (code == 1) {
                onSuccess(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            }
            if (code != 2) {
                return super.onTransact(code, data, reply, flags);
            }
            onError(data.readInt(), data.readString());
            reply.writeNoException();
            return true;
        }
    }

    void onError(int code, String message);

    void onSuccess(Bundle info);
}
