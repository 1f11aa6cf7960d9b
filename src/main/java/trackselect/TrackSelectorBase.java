package trackselect;

/** Picks, for each renderer, the tracks of the media it plays. */
public abstract class TrackSelectorBase {
}
