package dynamic;

import android.util.SparseArray;

import app.virtualview.ViewWrapper;

/**
 * Plain stand-in for the ad SDK's template renderer: the builders of the template's node types,
 * kept by node type id.
 */
public class BuilderRegistry {

    private final SparseArray<ViewWrapper.Builder> builders = new SparseArray<>();

    public void registerBuilder(int type, ViewWrapper.Builder builder) {
        // Registering a type again replaces its earlier builder.
        builders.put(type, builder);
    }
}
