package ad.view;

/**
 * The manager of the ad SDK's work in this process, as AdManagerProvider hands it out.
 */
public interface AdManager2 {
}
