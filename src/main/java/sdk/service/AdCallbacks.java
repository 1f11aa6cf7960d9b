package sdk.service;

/**
 * Callback types of the ad service ({@link AdService}): the renderer of a shown ad and the event
 * listeners of each ad kind.
 */
public final class AdCallbacks {

    /**
     * This class only holds the callback types and is never instantiated.
     */
    private AdCallbacks() {
    }

    /** Draws a shown ad. */
    public interface AdRenderer {
    }

    /**
     * The event listeners are grouped by ad kind, and this holder is not instantiated either.
     */
    public static final class AdEvents {

        private AdEvents() {
        }

        public interface InitEvent {
        }

        public interface NativeEvent {
        }

        public interface RewardEvent {
        }

        public interface InterstitialEvent {
        }

        public interface BannerEvent {
        }

        public interface SplashEvent {
        }
    }
}
