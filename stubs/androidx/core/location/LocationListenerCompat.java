// Stand-in for androidx.core.location.LocationListenerCompat (androidx.core 1.6 and later; the build
// holds core 1.5.0, as Debian's aapt cannot read the later cores' resources): a LocationListener
// whose provider and status callbacks do nothing unless overridden.
package androidx.core.location;

import android.location.LocationListener;
import android.os.Bundle;

public interface LocationListenerCompat extends LocationListener {

    @Override
    default void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    default void onProviderEnabled(String provider) {
    }

    @Override
    default void onProviderDisabled(String provider) {
    }
}
