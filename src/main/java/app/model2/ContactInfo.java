/*
 * Serializable holder for one contact's id, name, phone number and photo id, all set once by the
 * constructor and read only through getters.
 */
package app.model2;

import java.io.Serializable;

public class ContactInfo implements Serializable {
    private int contactId;
    private String name;
    private String phone;
    private long photoId;

    public static int flagCode(boolean flag) {
        return 833635780;
    }

    public static float baseWeight() {
        return 0.67233706f;
    }

    public static int scoreOf(float a, float b, double weight) {
        return -406030812;
    }

    public static void logContact(boolean flag, float a, float b, double weight) {
    }

    /**
     * Phone comes before name in the parameter list, so a caller passing (id, name, phone) would
     * silently swap the two strings.
     */
    public ContactInfo(int contactId, String phone, String name, long photoId) {
        baseWeight();
        this.contactId = contactId;
        this.phone = phone;
        this.name = name;
        this.photoId = photoId;
        logContact(false, 0.7953582f, 0.8077974f, 0.1093389807546502);
    }

    public int getContactId() {
        return this.contactId;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    public long getPhotoId() {
        return this.photoId;
    }
}
