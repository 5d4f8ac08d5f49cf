/*
 * Defines the Binder interface of the app update provider service, together with the Proxy that
 * clients use to call it. Each Proxy method writes the interface token, the package name and its
 * other arguments into a pooled Parcel. It then sends the Parcel with a fixed transaction code and
 * rethrows any exception the remote side recorded in the reply. Results do not come back in the
 * reply; they arrive later through the callback object passed with the call. Stub.asInterface
 * decides whether a caller gets an implementation living in the same process or a new Proxy.
 */
package ru.rustore.sdk.appupdate;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAppUpdateProvider extends IInterface {

    abstract class Stub extends Binder implements IAppUpdateProvider {

        public static final class Proxy implements IAppUpdateProvider {
            /**
             * The remote service's binder; each Proxy method sends its transaction through it.
             */
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void requestAppUpdate(String packageName, Bundle params, AppUpdateInfoCallback callback) throws RemoteException {
                // Both parcels come from the system pool and are recycled in finally, so they
                // return to the pool even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The descriptor comes first because the receiving side checks it before
                    // reading any argument, as StartUpdateFlowCallback.Stub does with
                    // enforceInterface.
                    _data.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider");
                    _data.writeString(packageName);
                    // A presence flag comes before the Bundle: 1 followed by the bundle's
                    // contents, or 0 alone for null, so the reader knows whether a bundle follows.
                    if (params != null) {
                        _data.writeInt(1);
                        params.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Writes the callback's binder so the service can call back into this process;
                    // a null callback is written as a null binder.
                    _data.writeStrongInterface(callback);
                    // Code 1 identifies requestAppUpdate; flags 0 makes the call block until the
                    // reply arrives.
                    this.remote.transact(1, _data, _reply, 0);
                    // Rethrows an exception the service wrote into the reply; otherwise the method
                    // returns with nothing to read.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final void startUpdateFlow(String packageName, StartUpdateFlowCallback.Stub callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider");
                    _data.writeString(packageName);
                    _data.writeStrongInterface(callback);
                    // Code 4 identifies startUpdateFlow.
                    this.remote.transact(4, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final void completeUpdate(String packageName, CompleteUpdateCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider");
                    _data.writeString(packageName);
                    _data.writeStrongInterface(callback);
                    // Code 3 identifies completeUpdate.
                    this.remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final void completeUpdateFlow(String packageName, StartUpdateFlowCallback.Stub callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider");
                    _data.writeString(packageName);
                    _data.writeStrongInterface(callback);
                    // Code 2 identifies completeUpdateFlow, which takes the same callback type as
                    // startUpdateFlow.
                    this.remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Returns null for a null binder. If queryLocalInterface finds an IAppUpdateProvider
         * registered in this process under the descriptor, that object is used directly and no
         * parceling happens. Otherwise the binder is wrapped in a new Proxy.
         */
        public static IAppUpdateProvider asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("ru.vk.store.provider.appupdate.AppUpdateProvider");
            if (iin != null && (iin instanceof IAppUpdateProvider)) {
                return (IAppUpdateProvider) iin;
            }
            return new Proxy(obj);
        }
    }

    void completeUpdate(String packageName, CompleteUpdateCallback callback) throws RemoteException;

    void completeUpdateFlow(String packageName, StartUpdateFlowCallback.Stub callback) throws RemoteException;

    void requestAppUpdate(String packageName, Bundle params, AppUpdateInfoCallback callback) throws RemoteException;

    void startUpdateFlow(String packageName, StartUpdateFlowCallback.Stub callback) throws RemoteException;
}
