package datasource;

import android.content.Context;

/**
 * Makes the plain sources that the player reads local and network media through: network reads
 * go to the base factory (an HTTP factory with the given user agent when none is given).
 */
public class DefaultSourceFactory implements StreamSource.Factory {
    private final Context context;
    private final BandwidthCounter bandwidthMeter;
    private final StreamSource.Factory baseFactory;

    public DefaultSourceFactory(Context context, String userAgent) {
        // This path has no bandwidth meter, neither here nor in the HTTP factory.
        this(context, null, new HttpSourceFactory(userAgent, null));
    }

    public DefaultSourceFactory(Context context, BandwidthCounter bandwidthMeter, StreamSource.Factory baseFactory) {
        // The context must not be null. Keeping the application context stops the factory from
        // holding an activity.
        this.context = context.getApplicationContext();
        this.bandwidthMeter = bandwidthMeter;
        this.baseFactory = baseFactory;
    }

    @Override
    public StreamSource createDataSource() {
        // Every source comes from the base factory.
        return baseFactory.createDataSource();
    }
}
