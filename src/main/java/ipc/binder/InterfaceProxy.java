package ipc.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side endpoint for a remote binder interface. Creates request parcels carrying the interface token and
 * performs transactions, recycling parcels where required and rethrowing exceptions reported in the reply.
 */
public class InterfaceProxy implements IInterface
{

    /**
     * Binder object.
     */
    public final IBinder remote;

    /**
     * Name of descriptor per given interface type.
     */
    public final String descriptor;



    /**
     * Creates a new parcel with the interface token written to it.
     *
     * @return new request parcel
     */
    public final Parcel createRequestParcel() {
        Parcel parcel = Parcel.obtain();

        // The stub's enforceInterface checks this token against its own descriptor.
        parcel.writeInterfaceToken(descriptor);

        return parcel;
    }

    /**
     * Sends the request parcel to the remote binder, checks the reply for a reported exception and returns the
     * reply parcel. The request parcel is always recycled.
     */
    public final Parcel transactAndRead(int transactionCode,
        Parcel inParcel)
    throws RemoteException {
        Parcel outParcel = Parcel.obtain();

        try {
            // Flags 0 make this a blocking two-way call. readException rethrows any exception the
            // remote side wrote into the reply.
            remote.transact(transactionCode, inParcel, outParcel, 0);

            outParcel.readException();
        } catch (RuntimeException ex) {
            // The reply is recycled before rethrowing, so the caller never receives it.
            outParcel.recycle();
            throw ex;
        } finally {
            //a finally block will be executed before returning from the method
            inParcel.recycle();
        }

        // The caller owns the reply and must recycle it. The request parcel has already been
        // recycled and must not be reused.
        return outParcel;
    }

    /**
     * Constructs new proxy for given remote binder and descriptor.
     */
    public InterfaceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Returns the remote binder.
     */
    @Override
    public final IBinder asBinder() {

        return this.remote;
    }
}
