package sdk.service;

/**
 * Request types of the ad service ({@link AdService}): what to show and the listener of a load.
 */
public final class AdModel {

    /**
     * This class only holds the request types and is never instantiated.
     */
    private AdModel() {
    }

    public interface AdRequest {
    }

    public interface AdListener2 {
    }
}
