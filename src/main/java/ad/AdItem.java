package ad;

/**
 * One ad that AdCache keeps in its pending and loaded lists; its holders read nothing from it
 * here.
 */
public class AdItem {
}
