package mediasource;

/** The groups of tracks that a prepared media source exposes. */
public class TrackGroupList {
}
