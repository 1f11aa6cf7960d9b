package ad.lookup;

/**
 * Marks an ad view that plays a reward.
 */
public interface TextLookup {
}
