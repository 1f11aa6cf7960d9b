package ad.view;

/**
 * A measurement (OMID) configuration of an ad: its session configuration or its player state.
 */
public interface OmidMediaConfig {
}
