/*
 * Describes one call-screen style option: an id, a name, a resource id and whether it is selected.
 * The three-argument constructor leaves id at 0, while the four-argument one sets it. Some setters
 * also call a helper that returns a constant and changes no field.
 */
package app.ring.model.setting;

import java.io.Serializable;

/**
 * Description: 来电风格
 */
public class CallingStyleBean implements Serializable {

    private int id;
    private String name;
    private int resourceId;

    private boolean isSelect;

    /**
     * id stays 0 here, so every style built this way shares id 0 until setId is called.
     */
    public CallingStyleBean(String name, int resourceId, boolean isSelect) {
        adjustInterval(0.6803619F, false, -149489984);
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    public CallingStyleBean(int id, String name, int resourceId, boolean isSelect) {
        adjustInterval(0.68675154F, true, -577621737);
        this.id = id;
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        adjustInterval(0.10612476F, true, 1246769797);
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
        adjustInterval(0.80350566F, false, -1384289073);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        // lookupProfile returns a constant that is discarded, so selecting a style only flips the
        // flag.
        lookupProfile();
    }

    @Override
    public String toString() {
        // id is not printed, so two beans that differ only in id produce the same text.
        return "CallingStyleBean{" +
                "name='" + name + '\'' +
                ", resourceId=" + resourceId +
                ", isSelect=" + isSelect +
                '}';
    }

    public static long lookupProfile() {
        return 2097859297498572029L;
    }

    /**
     * Returns the same value whatever the arguments; constructors and setters ignore it.
     */
    public static double adjustInterval(float base, boolean visible, int factor) {
        return 0.6311232657290027;
    }
}
