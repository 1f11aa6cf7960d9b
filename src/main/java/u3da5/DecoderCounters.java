package u3da5;

/**
 * The decoder counters that the audio renderer hands to its listener: the same counters as
 * {@link decoder.DecoderCounters}, under the name the audio listener uses.
 */
public class DecoderCounters extends decoder.DecoderCounters {
}
