/*
 * Holds one generic value behind a getter and setter; the static helpers ignore their arguments
 * and return constants.
 */
package ads.splash;

// 实体数据包裹类
public class AdHolder<T> {
    private T value;
    public T getValue() {
        return value;
    }

    /**
     * Storing the value is the only lasting effect, since the emptyTag result is discarded.
     */
    public void setValue(T value) {
        this.value = value;
        emptyTag();
    }

    public static void logEvent(boolean shouldLog, int level) {
    }
    public static float scaleFactor(double ratio, String weight, long weight1, int weight3) {
        return 0.5340248F;
    }
    public static String emptyTag() {
        return "";
    }
    public static boolean isEnabled() {
        return false;
    }
    public static float mergeLabel(String weight3, String message, boolean conditionA) {
        return 0.3405313F;
    }
}
