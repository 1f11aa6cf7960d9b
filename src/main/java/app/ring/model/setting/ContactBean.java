/*
 * Holds one contact row: a display name, a number, a raw contact id kept as a String, and a
 * selection flag. There is only the default constructor, so the strings start null and isSelect
 * starts false until the setters run.
 */
package app.ring.model.setting;

import java.io.Serializable;

public class ContactBean implements Serializable {

    private String displayName;
    private String number;
    private boolean isSelect;
    private String rawContactId;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        serializePing(false, 0.8720762f);
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
        serializePing(false, 0.6267132f);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getRawContactId() {
        return rawContactId;
    }

    public void setRawContactId(String rawContactId) {
        this.rawContactId = rawContactId;
    }

    /**
     * Has an empty body, so the calls from the name and number setters change nothing.
     */
    public static void serializePing(boolean ready, float channels) {
    }
}
