/*
 * A list item with no data of its own that reports view type 1 to MultiItem-based adapters.
 */
package app.model2;

import java.io.Serializable;

import entity.MultiItem;

public class MultiTypeItem implements MultiItem, Serializable {
    public static String buildLabel(float value) {
        return "xajlveosdd";
    }

    public static String encodeId(long first, int index, boolean flag, long second) {
        return "ouncld";
    }

    public static String formatTag(String prefix, String suffix) {
        return "uafkjidb";
    }

    public static float scaleFactor(int index, double weight) {
        return 0.754162f;
    }

    /**
     * Fixed at 1, so all instances share one view type.
     */
    @Override // adapter.MultiItem
    public int getItemType() {
        return 1;
    }
}
