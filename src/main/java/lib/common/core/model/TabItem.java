package lib.common.core.model;

/**
 * One tab of the main screen as the permission guide lists it: its name and its page address.
 */
public class TabItem {

    public String name;

    public String url;

    /**
     * Both fields stay public and mutable; neither is checked for null.
     */
    public TabItem(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
