/*
 * Holds one match result as a BaseResponse subclass: the nested MatchModel carries a single
 * boolean flag, and setters store their value before calling static helpers whose fixed return
 * values change no state.
 */
package ad.reward.model;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        computeModelHash(true, 0.2347891638446289d, 492382494);
    }

    /**
     * Inner, non-static class, so an instance needs an enclosing MatchResponse, for example
     * response.new MatchModel().
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean isMatch) {
            this.isMatch = isMatch;
            formatMatchTag(0.4097212024883716d, 976632407);
        }

        public static String formatMatchTag(double ratio, int count) {
            return "hyiwcrn";
        }

        public static long scoreMatch(double ratio, String label, float alpha) {
            return 2392781850465097770L;
        }
    }

    public static long computeModelHash(boolean enabled, double ratio, int code) {
        return 3871120906826248126L;
    }

    public static int selectMatchCode(String tag, boolean enabled) {
        return 1626812079;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject response) {
        return null;
    }
}
