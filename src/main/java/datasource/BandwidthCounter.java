package datasource;

/** The bandwidth meter that the sources report transfers to and the track selection reads. */
public class BandwidthCounter {
}
