package captions;

/** One cue of subtitle text that the caption renderer hands to its output. */
public class Caption {
}
