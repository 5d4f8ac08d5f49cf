package ru.rustore.sdk.install.identifier.internal.data;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The store app's install identifier provider: one call, answered through the callback. */
public interface IInstallIdentifierProvider extends IInterface {

    String DESCRIPTOR = "ru.vk.store.provider.installidentifier.InstallIdentifierProvider";

    abstract class Stub extends Binder implements IInstallIdentifierProvider {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            getInstallIdentifier(data.readString(), IInstallIdentifierCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
        }

        /** Null binder gives null, an in-process binder its local object, anything else a proxy. */
        public static IInstallIdentifierProvider asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IInstallIdentifierProvider) {
                return (IInstallIdentifierProvider) local;
            }
            return new Proxy(obj);
        }
    }

    final class Proxy implements IInstallIdentifierProvider {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void getInstallIdentifier(String packageName, IInstallIdentifierCallback callback) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(packageName);
                data.writeStrongInterface(callback);
                remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }

    void getInstallIdentifier(String packageName, IInstallIdentifierCallback callback) throws RemoteException;
}
