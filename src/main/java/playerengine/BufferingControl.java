package playerengine;

/** Decides how much media the player buffers ahead of the playing position. */
public class BufferingControl {
}
