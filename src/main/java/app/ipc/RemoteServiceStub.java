/*
 * Base class for a local binder service: the constructor registers this object under the given
 * descriptor, and onTransact checks each call before passing it to handleTransaction, which
 * subclasses override and which by default reports every code unhandled.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceStub extends Binder implements IInterface {
    public RemoteServiceStub(String interfaceDescriptor) {
        this.attachInterface(this, interfaceDescriptor);
    }

    public boolean handleTransaction(int transaction, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int transaction, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0x00FFFFFF lie past the user call range and go to Binder's built-in handling
        // first; user codes must carry the registered interface token, or enforceInterface throws.
        if (transaction > 0x00FFFFFF) {
            if (super.onTransact(transaction, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return handleTransaction(transaction, data, reply);
    }
}
