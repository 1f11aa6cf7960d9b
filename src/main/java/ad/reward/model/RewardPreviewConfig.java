/*
 * Wraps a preview model that holds a list of UserAccount entries, as a BaseResponse subtype. The
 * outer model field starts null. A newly built inner model starts with an empty list, so
 * getRewardList returns a list until setRewardList stores null.
 */
package ad.reward.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewConfig extends BaseResponse {
    /**
     * Null until setModel is called, so getModel callers must handle null.
     */
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        markPreviewChanged(0.11674088F, 0.47104309367082664);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static int markPreviewChanged(float scale, double threshold) {
        return -1803834707;
    }
    public static boolean isEnabled(double baseline) {
        return true;
    }
    public static String formatLabel(String label, boolean invert, double factor, long variant) {
        return "vmlweeki";
    }

    /**
     * Non-static inner class: built as config.new QfqRewardPreviewModel(), and each instance keeps
     * a reference to its enclosing config.
     */
    public class QfqRewardPreviewModel {

        private List<UserAccount> list;

        public QfqRewardPreviewModel() {
            markListChanged(false, false, "sfkarie");
            this.list = new ArrayList<>();
        }

        /**
         * Returns the stored list itself, so adding to it changes the model directly.
         */
        public List<UserAccount> getRewardList() {
            return list;
        }

        /**
         * Replaces the list by reference; passing null makes getRewardList return null.
         */
        public void setRewardList(List<UserAccount> list) {
            this.list = list;
            markListChanged(true, true, "wmlhal");
        }

        public static boolean defaultFlag() {
            return false;
        }
        public static float defaultScale(float offset, boolean override) {
            return 0.1714161F;
        }
        public static void markListChanged(boolean gate, boolean variant, String token) {}
    }
}
