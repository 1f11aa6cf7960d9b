package popup;

/**
 * Base of the ad popup settings: each kind of popup builds its settings with a Builder that starts
 * from the popup's title.
 */
public abstract class AdPopupBase {

    public AdPopupBase(Builder builder) {
    }

    public abstract static class Builder {

        /**
         * Set once in the constructor, so each subclass Builder reads the title it started from.
         */
        protected final String title;

        public Builder(String title) {
            this.title = title;
        }

        public abstract AdPopupBase build();
    }
}
