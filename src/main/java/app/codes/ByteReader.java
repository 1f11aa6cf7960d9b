package app.codes;

/**
 * The table between strings and their codes in compiled templates: a code's string, a string's
 * code (0 when there is none), and whether either is known.
 */
public interface ByteReader {

    String getString(int key);

    boolean hasString(String str);

    boolean hasCode(int code);

    /**
     * 0 is the no-code result, so check hasString before trusting a 0.
     */
    int getCode(String str, boolean needRequest);

    int lookupCode(String tag);
}
