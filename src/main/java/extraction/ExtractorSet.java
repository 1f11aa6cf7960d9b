package extraction;

/** The set of container extractors (mp4, ts, ...) that a media source tries on its stream. */
public class ExtractorSet {
}
