package captions;

import java.util.List;

import playerengine.LocalStore;

/** The renderer of the media's subtitle track, which hands the current cues to its output. */
public class CaptionRenderer extends LocalStore {
    private final Output output;

    /**
     * The output is fixed at construction and cannot be swapped later.
     */
    public CaptionRenderer(Output output) {
        super(3);
        this.output = output;
    }

    /** Receives the cues that are shown now. */
    public interface Output {
        void onCues(List<Caption> cues);
    }
}
