package ad;

/**
 * The config of one ad slot that AdCache keeps per ad type and slot; its holders read nothing
 * from it here.
 */
public class AdConfig2 {
}
