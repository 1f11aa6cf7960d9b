/*
 * Mutable title/description pair. The no-argument constructor leaves both fields null, so getTitle
 * and getDesc can return null unless the two-argument constructor or the setters were used.
 */
package app.checkin.model;

public class ItemContent {
    private String title;
    private String desc;


    public ItemContent() {
    }

    public ItemContent(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
