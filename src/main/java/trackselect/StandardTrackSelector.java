package trackselect;

/** The player's default track selector: video tracks through the given adaptive selections. */
public class StandardTrackSelector extends TrackSelectorBase {
    /**
     * Set once in the constructor; a null factory is accepted as given.
     */
    private final AdaptiveSelection.Factory adaptiveTrackSelectionFactory;

    public StandardTrackSelector(AdaptiveSelection.Factory adaptiveTrackSelectionFactory) {
        this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
    }
}
