/*
 * Binder interface for querying an open ID from a remote service. asInterface returns the local
 * implementation when the binder lives in the same process, and otherwise wraps the binder in a
 * proxy. The proxy writes the interface token and three strings into a parcel, sends transaction
 * code 1, and then reads back an exception marker and the result string.
 */
package openid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {

	String queryOpenId(String first, String second, String third) throws RemoteException;

	public static abstract class OpenIdStub extends Binder implements OpenIdService {

		/**
		 * A null binder gives null. A local interface registered under the descriptor is used
		 * directly, with no marshalling.
		 */
		public static OpenIdService asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			} else {
				IInterface local = binder.queryLocalInterface("com.heytap.openid.IOpenID");
				return (local != null && local instanceof OpenIdService)
						? (OpenIdService)local : new OpenIdProxy(binder);
			}
		}

		public static OpenIdService getDefaultImpl() {
			return OpenIdProxy.defaultImpl;
		}

		public static class OpenIdProxy implements OpenIdService {

			private IBinder remote;
			public static OpenIdService defaultImpl;

			public OpenIdProxy(IBinder remote) {
				this.remote = remote;
			}

			public IBinder asBinder() {
				return this.remote;
			}

			public String queryOpenId(String first, String second, String third) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				String openId;
				String result;
				remoteCall:
				{
					try {
						data.writeInterfaceToken("com.heytap.openid.IOpenID");
						data.writeString(first);
						data.writeString(second);
						data.writeString(third);
						// If transact returns false and a default implementation is set, the query
						// goes to that implementation instead of the reply; otherwise the reply is
						// read, and readException rethrows a remote failure.
						if (this.remote.transact(1, data, reply, 0) || getDefaultImpl() == null) {
							reply.readException();
							result = reply.readString();
							break remoteCall;
						}

						// The transaction was not handled remotely; fall back to the default implementation
						result = getDefaultImpl().queryOpenId(first, second, third);
					} finally {
						// Both parcels are recycled on every path, including when readException or
						// the fallback throws.
						reply.recycle();
						data.recycle();
					}

					openId = result;
					return openId;
				}

				openId = result;
				return openId;
			}
		}
	}
}
