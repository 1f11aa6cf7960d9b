package metaoutput;

import com.vivo.google.android.exoplayer3.metadata.Metadata;

import playerengine.LocalStore;

/** The renderer of the media's timed metadata, which it hands to its output. */
public class MetaRenderer extends LocalStore {
    private final Output output;

    /**
     * The output receives every metadata item read; it is stored as given, without a null check.
     */
    public MetaRenderer(Output output) {
        super(4);
        this.output = output;
    }

    /** Receives the metadata that the renderer reads. */
    public interface Output {
        void onMetadata(Metadata metadata);
    }
}
