/*
 * Defines the Binder callback through which the provider reports the outcome of an update flow,
 * together with the Stub that receives it in this process. At construction the Stub registers
 * itself under its descriptor, so a same-process lookup by that descriptor finds this object.
 * onTransact decodes incoming calls: code 1 calls onSuccess, and code 2 reads an int code and a
 * string message and calls onError.
 */
package ru.rustore.sdk.appupdate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface StartUpdateFlowCallback extends IInterface {

    abstract class Stub extends Binder implements StartUpdateFlowCallback {
        public Stub() {
            attachInterface(this, "ru.vk.store.provider.appupdate.StartUpdateFlowCallback");
        }

        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes from 1 to 16777215 must begin with this descriptor, or enforceInterface
            // throws; codes outside that range skip the check.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("ru.vk.store.provider.appupdate.StartUpdateFlowCallback");
            }
            // 1598968902 is Binder's INTERFACE_TRANSACTION code; the reply is just the descriptor
            // string.
            if (code == 1598968902) {
                reply.writeString("ru.vk.store.provider.appupdate.StartUpdateFlowCallback");
                return true;
            }
            if (code == 1) {
                onSuccess();
                reply.writeNoException();
                return true;
            }
            // Any other code is passed on to Binder's default handling, which decides the result.
            if (code != 2) {
                return super.onTransact(code, data, reply, flags);
            }
            // Arguments are read in the order the sender wrote them: first the int error code,
            // then the message.
            onError(data.readInt(), data.readString());
            reply.writeNoException();
            return true;
        }
    }

    void onError(int code, String message);

    void onSuccess();
}
