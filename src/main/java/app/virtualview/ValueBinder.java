package app.virtualview;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The attributes of a node whose values are expressions such as "${app.name}": each is looked up
 * in the bound data and set on the node as an int (type 0), a float (1) or a string (2).
 */
public class ValueBinder {

    private static class Binding {
        final int key;
        final String expression;
        final int type;

        Binding(int key, String expression, int type) {
            this.key = key;
            this.expression = expression;
            this.type = type;
        }
    }

    /**
     * Bindings are kept in bind order, with at most one per key.
     */
    private final List<Binding> bindings = new ArrayList<>();
    /**
     * Keys set at least once stay here after later failures, until clear.
     */
    private final Set<Integer> boundKeys = new HashSet<>();

    /**
     * A later expression for the same key replaces the earlier one.
     */
    public void bind(ViewWrapper view, int key, String expression, int type) {
        // The loop runs backwards so removing an item does not skip the next one. The view
        // argument is not used.
        for (int i = bindings.size() - 1; i >= 0; i--) {
            if (bindings.get(i).key == key) {
                bindings.remove(i);
            }
        }
        bindings.add(new Binding(key, expression, type));
    }

    /**
     * Sets each bound attribute whose path has a value in the data.
     */
    public void apply(ViewWrapper view, Object data) {
        // A copy is iterated, so a bind during apply cannot throw ConcurrentModificationException.
        for (Binding binding : new ArrayList<>(bindings)) {
            Object value = resolve(data, binding.expression);
            if (value == null) {
                continue;
            }
            try {
                switch (binding.type) {
                    case 0:
                        // Strings are trimmed and parsed, so " 42 " gives 42 while "4.2" throws
                        // and is skipped. Numbers are truncated, so 4.9 gives 4.
                        view.setIntAttribute(binding.key, value instanceof Number
                                ? ((Number) value).intValue() : Integer.parseInt(value.toString().trim()));
                        break;
                    case 1:
                        view.setFloatAttribute(binding.key, value instanceof Number
                                ? ((Number) value).floatValue() : Float.parseFloat(value.toString().trim()));
                        break;
                    default:
                        // Any other type, including unknown ones, sets a string.
                        view.setStringAttribute(binding.key, value.toString());
                        break;
                }
                // The key counts as bound even when the view's setter returned false.
                boundKeys.add(binding.key);
            } catch (NumberFormatException e) {
                // a value that is not a number leaves the attribute as it was
            }
        }
    }

    public boolean isBound(int key) {
        return boundKeys.contains(key);
    }

    public void clear() {
        bindings.clear();
        boundKeys.clear();
    }

    /**
     * "${a.b}" reads key b of object a of the data; "${list.0}" reads an array item.
     */
    private static Object resolve(Object data, String expression) {
        if (expression == null || !expression.startsWith("${") || !expression.endsWith("}")) {
            return null;
        }
        // Inner spaces are trimmed, so "${ app.name }" reads app, then name.
        String path = expression.substring(2, expression.length() - 1).trim();
        if (path.isEmpty()) {
            return null;
        }
        Object current = data;
        for (String part : path.split("\\.")) {
            if (current instanceof JSONObject) {
                current = ((JSONObject) current).opt(part);
            } else if (current instanceof JSONArray) {
                try {
                    // The index must be a plain integer, and an out-of-range index gives null from
                    // opt.
                    current = ((JSONArray) current).opt(Integer.parseInt(part));
                } catch (NumberFormatException e) {
                    return null;
                }
            } else {
                // A path that goes past a string or number resolves to nothing.
                return null;
            }
            // JSON null counts as missing, so the attribute keeps its value.
            if (current == null || current == JSONObject.NULL) {
                return null;
            }
        }
        return current;
    }
}
