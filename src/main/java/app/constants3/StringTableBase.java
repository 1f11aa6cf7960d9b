package app.constants3;

/**
 * The built-in strings of compiled view templates and their codes (a code is its string's
 * hashCode). The built-in names are not in the tree, so the table is empty and every string comes
 * from the templates' own string sections.
 */
public class StringTableBase {

    public static final String[] STRINGS = {};

    /**
     * CODES[i] belongs to STRINGS[i], so the two arrays must stay the same length.
     */
    public static final int[] CODES = {};

    /**
     * COUNT is 0, so any loop over the built-in table does nothing.
     */
    public static final int COUNT = STRINGS.length;
}
