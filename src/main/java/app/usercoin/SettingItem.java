package app.usercoin;

/**
 * One row of the user center / settings menu: its title, key, icon and texts.
 * The user center reads the icon as {@code desc}, the text as {@code icon} and the right-hand
 * text as {@code moreText}; the settings list reads the same as {@code iconRes}, {@code value}
 * and {@code summary}.
 */
public class SettingItem {

    public String title;

    public String key;

    public int iconRes;

    public String value;

    public String summary;

    public int desc;

    public String icon;

    public String moreText;

    public SettingItem(String title, String key, int iconRes, String value) {
        // The summary defaults to an empty string, not null.
        this(title, key, iconRes, value, "");
    }

    /**
     * Both naming schemes are filled from the same arguments. desc equals iconRes, icon equals
     * value and moreText equals summary until a field is set directly.
     */
    public SettingItem(String title, String key, int iconRes, String value, String summary) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.value = value;
        this.summary = summary;
        this.desc = iconRes;
        this.icon = value;
        this.moreText = summary;
    }
}
