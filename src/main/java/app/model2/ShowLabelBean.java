/*
 * Serializable label model holding an id, display text and a cover id, each with a getter and
 * setter. toString prints the text and id but not the cover.
 */
package app.model2;

import java.io.Serializable;

public class ShowLabelBean implements Serializable {
    private int id;
    private String text;
    /**
     * Stays 0 until setCoverResId is called.
     */
    private int coverResId;

    public int getCoverResId() {
        return coverResId;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public static int coverChanged(int salt) {
        return 1233389150;
    }

    public static void recordIdChange(long seed, int flag, double scale, float offset) {
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        coverChanged(-1876340317);
    }

    public void setId(int id) {
        this.id = id;
        recordIdChange(3945005547601418851L, -1807640765, 0.11228513134433105, 0.8305167f);
    }

    public void setText(String text) {
        this.text = text;
        coverChanged(1751170099);
    }

    @Override // java.lang.Object
    public String toString() {
        return "ShowLabelBean{text='" + this.text + "', id=" + this.id + '}';
    }
}
