/*
 * Reads the device's OAID from a device id service through a bound service connection. isSupported
 * only checks that the service's package is installed. requestOaid binds to the service, reads the
 * id through the IDeviceId binder once the connection arrives, reports the id or the error to the
 * listener and then unbinds.
 */
package deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import oaid.OaidListener;
import oaid.OaidProvider;

/**
 * Gives the OAID provider of a device: the device id service, asked over {@link IDeviceId}.
 */
public final class Base64Codec implements OaidProvider {

    private static final String SERVICE_PACKAGE = "com.zui.deviceidservice";
    private static final String SERVICE_CLASS = "com.zui.deviceidservice.DeviceidService";

    private final Context context;

    private Base64Codec(Context context) {
        // Uses the application context when there is one, so the binding is not tied to the
        // caller's own context, and falls back to the given context otherwise.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static OaidProvider getProvider(Context context) {
        return new Base64Codec(context);
    }

    @Override
    public boolean isSupported() {
        try {
            // Any exception, including a package that is not found, counts as unsupported.
            context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void requestOaid(final OaidListener listener) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(SERVICE_PACKAGE, SERVICE_CLASS));
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                try {
                    IDeviceId deviceId = IDeviceId.Stub.asInterface(service);
                    // An exception from the binder call or from onIdLoaded itself is caught and
                    // reported through onFailure.
                    listener.onIdLoaded(deviceId.getOAID());
                } catch (Exception e) {
                    listener.onFailure(e);
                } finally {
                    // Unbinding in finally releases the connection after one read, whether that
                    // read succeeded or threw.
                    context.unbindService(this);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // When bindService returns false, onServiceConnected never runs, so the failure has to be
        // reported here.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            listener.onFailure(new IllegalStateException("device id service not available"));
        }
    }
}
