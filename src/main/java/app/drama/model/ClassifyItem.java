/*
 * A Gson-mapped, Serializable classification entry with a display name, a value, a key and a
 * custom classify id.
 */
package app.drama.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassifyItem implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;
    @SerializedName("key")
    public String key;
    @SerializedName("customClassifyId")
    public int customClassifyId;

    /**
     * The no-argument constructor leaves every field at its default so that Gson can fill them
     * from JSON.
     */
    public ClassifyItem() {
    }

    /**
     * Sets only name and key. value stays null and customClassifyId stays 0.
     */
    public ClassifyItem(String name, String key) {
        markInit(0.054236352F, 0.2786727F, "gvyiqisttu", 0.9389691746756488);
        this.name = name;
        this.key = key;
    }

    public static float computeWeight(float scale, double base) {
        return 0.7515897F;
    }

    public static long hashKey(String s) {
        return -4638982783904151347L;
    }

    public static int markInit(float a, float b, String s, double d) {
        return -43991792;
    }

    public static boolean isEnabled(float f, long l) {
        return false;
    }
}
