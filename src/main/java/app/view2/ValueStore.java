/*
 * Concurrent map from property names to non-negative ints, where -1 marks both rejected writes and
 * absent values.
 */
package app.view2;

import java.util.concurrent.ConcurrentHashMap;

public class ValueStore {

    private ConcurrentHashMap<String, Integer> values = new ConcurrentHashMap<>();

    public void put(String property, int value) {
        // Null is rejected because ConcurrentHashMap forbids null keys; a negative write leaves
        // any earlier value in place.
        if (property == null || value <= -1) {
            // invalid property
            return;
        }
        values.put(property, value);
    }

    public int get(String property) {
        Integer cached = values.get(property);
        return cached != null ? cached : -1;
    }

}
