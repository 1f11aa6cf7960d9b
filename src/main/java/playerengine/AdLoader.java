package playerengine;

/** The structure of the media the player has prepared (its periods and windows). */
public abstract class AdLoader {
}
