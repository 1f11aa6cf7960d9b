/*
 * Binder interface for asking a system device-identifier service for an OAID and whether it is
 * supported. Stub.asInterface returns the in-process implementation when the binder holds one for
 * the descriptor, and otherwise wraps the binder in Proxy. Proxy marshals each call into a Parcel,
 * sends it with transaction code 1 for getOAID or 3 for isSupport, and reads the reply. A static
 * default implementation can stand in when a transaction is not handled.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceId extends IInterface {
    String getOAID() throws RemoteException;

    boolean isSupport() throws RemoteException;

    public abstract class Stub extends Binder implements IDeviceId {
        public static IDeviceId getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
        /**
         * A null binder gives null, so callers must check the result before use.
         */
        public static IDeviceId asInterface(IBinder iBinder) {
            if (iBinder == null)
                return null;
            IInterface iInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            // The instanceof check guards against a local interface registered under the same
            // descriptor but of another type; in that case a Proxy is used instead.
            if (iInterface != null && iInterface instanceof IDeviceId)
                return (IDeviceId)iInterface;
            return new Proxy(iBinder);
        }
        public static class Proxy implements IDeviceId {
            private IBinder remote;
            public static IDeviceId sDefaultImpl;
            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }
            @Override
            public IBinder asBinder() {
                return remote;
            }
            @Override
            public String getOAID() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try {
                    // The interface token must match the descriptor the service checks. The reply
                    // is read only after readException, which rethrows any exception the service
                    // wrote.
                    parcel.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // When transact returns false and a default implementation is set, the call
                    // goes there instead of reading the reply.
                    if (!remote.transact(1, parcel, parcel1, 0) && IDeviceId.Stub.getDefaultImpl() != null)
                        return IDeviceId.Stub.getDefaultImpl().getOAID();
                    parcel1.readException();
                    return parcel1.readString();
                } finally {
                    // Both parcels come from the pool and are returned on every path, including
                    // the early delegation return and exceptions.
                    parcel1.recycle();
                    parcel.recycle();
                }
            }
            @Override
            public boolean isSupport() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                boolean bool = false;
                try {
                    parcel.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    boolean bool1 = remote.transact(3, parcel, parcel1, 0);
                    if (!bool1 && IDeviceId.Stub.getDefaultImpl() != null)
                        return IDeviceId.Stub.getDefaultImpl().isSupport();
                    parcel1.readException();
                    // The service writes the boolean as an int, and any nonzero value means true.
                    if (parcel1.readInt() != 0)
                        bool = true;
                    return bool;
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }
        }
    }
}
