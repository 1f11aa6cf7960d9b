/*
 * Static no-op bodies for three LocationListenerCompat callbacks, each taking the listener first,
 * so an implementing class can delegate to them and ignore provider and status changes.
 */
package app.location;

import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

public final class LocationListenerDefaults {
    public static void $default$onProviderDisabled(LocationListenerCompat locationListenerCompat, String provider) {}

    public static void $default$onProviderEnabled(LocationListenerCompat locationListenerCompat, String provider) {}

    public static void $default$onStatusChanged(LocationListenerCompat locationListenerCompat, String provider, int status, Bundle extras) {}
}
