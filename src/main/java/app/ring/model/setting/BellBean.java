/*
 * Describes one selectable bell sound: a display name, a selection flag and an int resource id.
 * One constructor sets all three fields. The other, two-argument constructor leaves isSelect at
 * false. adjustWeight and extractVersion return constants that are discarded, so they never affect
 * the fields.
 */
package app.ring.model.setting;

import java.io.Serializable;

public class BellBean implements Serializable {

    private String name;
    private boolean isSelect;
    private int resId;


    public BellBean(String name, boolean isSelect, int resId) {
        // The constant returned here is dropped before the fields are assigned.
        adjustWeight(-154486450);
        this.name = name;
        this.isSelect = isSelect;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
        adjustWeight(1457496407);
    }

    @Override
    public String toString() {
        return "BellBean{" +
                "name='" + name + '\'' +
                ", isSelect=" + isSelect +
                ", resId=" + resId +
                '}';
    }

    /**
     * isSelect keeps its default here; for example new BellBean("a", 5).toString() gives
     * BellBean{name='a', isSelect=false, resId=5}.
     */
    public BellBean(String name, int resId) {
        extractVersion("dod");
        this.name = name;
        this.resId = resId;
    }

    /**
     * Returns the same value for any base; callers discard it.
     */
    public static float adjustWeight(int base) {
        return 0.11852199F;
    }

    public static long checksumInput(long target, long current, double limit, int boost) {
        return -4655998850185418726L;
    }

    public static double extractVersion(String bundle) {
        return 0.6142112834224785;
    }

    public static String formatReport() {
        return "xigqal";
    }

    public static void emitSnapshot(float weight, double delta, boolean limit) {
    }
}
