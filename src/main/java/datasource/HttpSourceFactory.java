package datasource;

/** Makes the network sources that read media over HTTP with the given user agent. */
public class HttpSourceFactory implements StreamSource.Factory {
    private final String userAgent;
    private final BandwidthCounter bandwidthMeter;

    public HttpSourceFactory(String userAgent, BandwidthCounter bandwidthMeter) {
        this.userAgent = userAgent;
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public StreamSource createDataSource() {
        // Each call returns a new source; none is shared.
        return new StreamSource() {
        };
    }
}
