package playerengine;

/**
 * The playback parameters that the player reports when they change.
 */
public final class Base64Codec {
}
