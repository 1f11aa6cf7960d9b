package ids;

import app.strings.StringLoader;

/**
 * The string codes of a dynamic layout's templates, looked up by attribute name. A template
 * stores each attribute under its name's code, which is the name's String.hashCode(); a name that
 * no loaded table holds gets that code.
 */
public class CompatibleIdSet extends StringLoader {

    public int getId(String name, boolean needRequest) {
        // A null name gets 0, never a hash.
        if (name == null) {
            return 0;
        }
        int code = getCode(name, needRequest);
        // A code of 0 means no table holds the name, so e.g. "src" gets "src".hashCode() = 114148.
        return code != 0 ? code : name.hashCode();
    }
}
