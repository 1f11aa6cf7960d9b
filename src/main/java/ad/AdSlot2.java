package ad;

/**
 * One ad request record that AdCache keeps per slot while it loads and once loaded; its holders
 * read nothing from it here.
 */
public class AdSlot2 {
}
