/*
 * Wraps a single NormalModel of five integer settings as a BaseResponse subtype. The model
 * reference starts null and changes only through setModel. Each integer inside it stays 0 until
 * its setter runs.
 */
package ad.reward.model;

import org.json.JSONObject;

public class AdModelConfig extends BaseResponse {
    /**
     * Null until setModel is called; getModel returns it as is, so callers must handle a null
     * model.
     */
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        markModelChanged();
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static String formatTag(String token, String hint) {
        return "wpkgc";
    }
    public static float defaultRatio() {
        return 0.9472046F;
    }
    public static int markModelChanged() {
        return 998781791;
    }

    /**
     * Non-static inner class: creating one needs an enclosing instance, as in config.new
     * NormalModel(), and each instance keeps a reference to that config.
     */
    public class NormalModel {
        /**
         * All five values are plain ints with no range checks, so setters store zero, negatives or
         * any other value as given.
         */
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            markRuleChanged(false, 0.818086F, "ppanut", 0.6875003057045309);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            markRuleChanged(true, 0.5255697F, "pxe", 0.8299850326414697);
        }

        public void setSlide(int slide) {
            this.slide = slide;
            markRuleChanged(true, 0.36215293F, "xyrm", 0.674802161606111);
        }

        public void setTimes(int times) {
            this.times = times;
            markTimesChanged(0.6663960436651265, true, 8528743350793775916L);
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public static void markTimesChanged(double ratio, boolean multiplier, long salt) {}
        public static float markRuleChanged(boolean flag, float weight, String label, double value) {
            return 0.63331836F;
        }
    }
}
