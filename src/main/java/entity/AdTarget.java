package entity;

import java.util.List;

import app.drama.model.ClassifyItem;

/**
 * The drama category tabs per content source, from the remote config, the bundled asset or the
 * server's custom list.
 */
public class AdTarget {
    /**
     * Each list stays null until its source sets it; nothing here supplies an empty list.
     */
    public List<ClassifyItem> csjTabs;
    public List<ClassifyItem> cdpTabs;
    public List<ClassifyItem> ksTabs;
    public List<ClassifyItem> customTabs;
}
