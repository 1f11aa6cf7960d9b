/*
 * Carries the data for an index screen: a list of label entries, a list of ShowBean items, and a
 * flag named isOpenDetail. The list setters store the references they are given as they are.
 * toString prints all three fields and expands the lists through their elements' own toString.
 */
package app.model2;

import java.io.Serializable;
import java.util.List;

public class ShowIndexData implements Serializable {
    private List<ShowLabelBean> label;

    private List<ShowBean> show;

    public List<ShowLabelBean> getLabel() {
        return label;
    }

    public void setLabel(List<ShowLabelBean> label) {
        this.label = label;
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
    }

    public boolean isOpenDetail() {
        return isOpenDetail;
    }

    public void setOpenDetail(boolean openDetail) {
        isOpenDetail = openDetail;
        // formatLabel returns a constant string that is discarded, so only the assignment above
        // matters.
        formatLabel(0.061897933F, 0.9692841968888543, -7038042252916448279L, 0.4225198333877537);
    }

    /**
     * Declared after its accessors; as a primitive boolean it starts false until setOpenDetail is
     * called.
     */
    private boolean isOpenDetail;

    public static float fetchMapping(double value, double metric, String caption, boolean enabled) {
        return 0.58828944F;
    }

    public static void logMapping(double value, boolean enabled, float scale) {
    }

    public static String formatLabel(float similarity, double normalized3, long normalized, double score) {
        return "ecpnac";
    }

    @Override
    public String toString() {
        // Printing a long show list builds one large string, since every ShowBean prints all of
        // its fields.
        return "ShowIndexData{" +
                "label=" + label +
                ", show=" + show +
                ", isOpenDetail=" + isOpenDetail +
                '}';
    }

    public static String buildSummary(float similarity, float score) {
        return "pahduiqk";
    }
}
