package datasource;

/** A source of media bytes that the player reads from. */
public interface StreamSource {

    /** Makes the sources that one media source reads through. */
    interface Factory {
        /**
         * One factory can make many sources, one per call.
         */
        StreamSource createDataSource();
    }
}
