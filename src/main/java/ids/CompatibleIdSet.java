package ids;

import java.util.HashMap;
import java.util.Map;

/**
 * Ids of attribute names. A template stores each attribute under its name's String.hashCode(), so
 * a name a view looks up at run time gets the same id.
 */
public class CompatibleIdSet {

    private final Map<String, Integer> ids = new HashMap<>();

    /**
     * The id of the name; register keeps the name in the set.
     */
    public int getId(String name, boolean register) {
        if (name == null) {
            return 0;
        }
        Integer id = ids.get(name);
        if (id == null) {
            id = name.hashCode();
            if (register) {
                ids.put(name, id);
            }
        }
        return id;
    }
}
