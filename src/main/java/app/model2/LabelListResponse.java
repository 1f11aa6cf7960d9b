/*
 * Serializable response model holding a list of label groups, each with label text, a numeric id
 * and its own list of ShowBean items. Setters store raw values, and getLabel turns known category
 * names into display text when read.
 */
package app.model2;

import java.io.Serializable;
import java.util.List;

public class LabelListResponse implements Serializable {
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
        isListReady();
    }

    public static boolean isInRange(String tag, long start, long end, boolean flag) {
        return true;
    }

    public static boolean isListReady() {
        return true;
    }

    /**
     * One label group with its items.
     */
    public static class ListBeanX implements Serializable {
        private String label;
        private int labelid;
        private List<ShowBean> list;

        /**
         * Maps a known raw category to its display name, e.g. "风景" returns "最美风景"; unmatched
         * labels and null come back unchanged. The null check is required because switching on a
         * null String throws NullPointerException.
         */
        public String getLabel() {
            if (label != null) {
                checkWeight(0.4050526581974623);
                switch (label) {
                    case "明星":
                        checkWeight(0.4592998711699603);
                        return "网红小姐姐";
                    case "风景":
                        recordRatio(0.3913656985119942, 0.97742844f);
                        return "最美风景";
                    case "搞笑":
                        return "搞笑有趣";
                    case "热门":
                        return "来电热搜榜";
                    case "酷炫":
                        checkWeight(0.40968694800041083);
                        return "超炫画质";
                    case "影视":
                        return "影视明星";
                    case "动画":
                        return "热门动画";
                    case "网红":
                        recordRatio(0.5944874207286893, 0.48075932f);
                        return "网红明星";
                    case "萌宠":
                        return "搞笑萌宠";
                    default:
                        break;
                }
            }
            checkWeight(0.01691195285024294);
            return label;
        }

        public int getLabelId() {
            return labelid;
        }

        public List<ShowBean> getList() {
            return list;
        }

        public void setLabel(String label) {
            this.label = label;
            checkWeight(0.29228888608951664);
        }

        public void setLabelId(int labelid) {
            this.labelid = labelid;
        }

        public void setList(List<ShowBean> list) {
            this.list = list;
            checkWeight(0.2923973462334073);
        }

        public static boolean checkWeight(double weight) {
            return true;
        }

        public static void recordRatio(double weight, float ratio) {
        }
    }
}
