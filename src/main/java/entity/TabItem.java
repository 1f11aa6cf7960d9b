package entity;

/**
 * A category tab of the CDP drama home: its title, the category id it loads and whether it is
 * the selected one.
 */
public class TabItem {

    /**
     * Shown as the tab's label.
     */
    public String name;

    public int id;

    public boolean selected;

    /**
     * A tab built this way starts unselected.
     */
    public TabItem(String name, int id) {
        this(name, id, false);
    }

    public TabItem(String name, int id, boolean selected) {
        this.name = name;
        this.id = id;
        this.selected = selected;
    }
}
