/*
 * Holds one page of search results: matched ShowBean items, label sections each with their own
 * items, the search keywords, and whether another page follows. The setters store the given list
 * references without copying or checking them, so null lists pass through as they are. Both
 * classes are Serializable so a whole result can be written and read back through Java
 * serialization.
 */
package app.model2;

import java.io.Serializable;
import java.util.List;

import entity.MultiItem;

public class SearchResultBean implements Serializable {

    private List<LabelListBean> labellist;
    private List<String> searchkeys;
    private List<ShowBean> show;
    /**
     * Defaults to false, so a bean whose flag was never set reads as having no further page.
     */
    private boolean nextPage;

    public List<LabelListBean> getLabellist() {
        return labellist;
    }

    public void setLabellist(List<LabelListBean> labellist) {
        this.labellist = labellist;
    }

    public List<String> getSearchkeys() {
        return searchkeys;
    }

    public void setSearchkeys(List<String> searchkeys) {
        this.searchkeys = searchkeys;
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
        makeTag(0.81188905F);
    }

    /**
     * Returns the same string whatever the weight; setNextPage discards it, so setting the flag
     * has no other effect.
     */
    public static String makeTag(float weight) {
        return "xysmece";
    }

    public static class LabelListBean implements Serializable, MultiItem {



        private String label;
        private List<ShowBean> list;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
            adjustWeight(0.7544874054595194, false);
        }

        public List<ShowBean> getList() {
            return list;
        }

        public void setList(List<ShowBean> list) {
            this.list = list;
            findResource("lncbw", "ijkpbs", 1428759965, 0.6104008544519516);
        }

        @Override
        public int getItemType() {
            // Type 2 tells these section rows apart from ShowBean items, whose type is 0, when
            // both sit in one MultiItem list.
            return 2;
        }

        /**
         * Returns false for any input and keeps no state; setList ignores the result.
         */
        public static boolean findResource(String prefix, String name, int code, double scale) {
            return false;
        }

        /**
         * Returns a constant; setLabel discards it.
         */
        public static double adjustWeight(double value, boolean enabled) {
            return 0.9615754609025368;
        }

        public static float scaleWeight(boolean enabled, long seed) {
            return 0.7522155F;
        }
    }
}
