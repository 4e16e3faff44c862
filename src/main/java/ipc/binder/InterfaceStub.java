package ipc.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives transactions from another process. This is the counterpart to {@link InterfaceProxy}; subclasses handle
 * the transaction codes in {@link #handleTransaction}.
 */

public class InterfaceStub extends Binder implements IInterface
{

    /**
     * Creates a stub attached to the given interface descriptor.
     */
    public InterfaceStub(String descriptor) {
        // Registers this object for the descriptor, so queryLocalInterface returns it to callers
        // in the same process.
        this.attachInterface(this, descriptor);
    }

    /**
     * Checks the interface token for codes in the user range and dispatches the transaction to
     * {@link #handleTransaction}.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException {
        /* codes above the user range are offered to Binder first */
        if (code > LAST_CALL_TRANSACTION) {
            // System codes that Binder does not handle fall through to handleTransaction without
            // an interface token check.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        }
        else {
            String descriptor = this.getInterfaceDescriptor();
            // Throws SecurityException when the caller's interface token does not match this
            // descriptor.
            data.enforceInterface(descriptor);
        }

        // Returning false tells the caller the code was not recognised.
        return handleTransaction(code, data, reply);
    }

    /**
     * Handles a transaction and returns whether its code was handled.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply)
    throws RemoteException {
        /* The default implementation of this finds no transaction code to handle */
        return false;
    }


    /**
     * Returns this binder.
     */
    @Override
    public final IBinder asBinder() {

        return this;
    }
}
