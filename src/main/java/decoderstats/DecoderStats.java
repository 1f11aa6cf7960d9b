package decoderstats;

/**
 * The decoder counters that the player's video renderer hands to its listener: the same counters
 * as {@link decoder.DecoderCounters}, under the name the player uses.
 */
public class DecoderStats extends decoder.DecoderCounters {
}
