package ru.rustore.sdk.install.identifier.internal.data;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The provider's answer: the installation id, or an error code and message. */
public interface IInstallIdentifierCallback extends IInterface {

    String DESCRIPTOR = "ru.vk.store.provider.installidentifier.InstallIdentifierCallback";

    abstract class Stub extends Binder implements IInstallIdentifierCallback {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1 && code != 2) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (code == 1) {
                onSuccess(data.readString());
            } else {
                onError(data.readInt(), data.readString());
            }
            if ((flags & IBinder.FLAG_ONEWAY) == 0) {
                reply.writeNoException();
            }
            return true;
        }

        public static IInstallIdentifierCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IInstallIdentifierCallback) {
                return (IInstallIdentifierCallback) local;
            }
            return new Proxy(obj);
        }
    }

    final class Proxy implements IInstallIdentifierCallback {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void onSuccess(String installIdentifier) throws RemoteException {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(installIdentifier);
                remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        }

        @Override
        public void onError(int code, String message) throws RemoteException {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(code);
                data.writeString(message);
                remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        }
    }

    void onSuccess(String installIdentifier) throws RemoteException;

    void onError(int code, String message) throws RemoteException;
}
