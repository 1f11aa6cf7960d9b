/*
 * Response bean whose payload is a QfqCoinChangeModel holding one coin count, read as
 * getModel().getCoin(). getModel returns null until model has been assigned.
 */
package app.model;

import ad.reward.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinChangeBean extends BaseResponse {

    /**
     * Has no setter in this class, so it is only read through getModel.
     */
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner class, so an instance needs an enclosing CoinChangeBean.
     */
    public class QfqCoinChangeModel implements Serializable {

        private int coin;

        public int getCoin() {
            return coin;
        }

        /**
         * The coin value is stored as given, with no range or sign check.
         */
        public void setCoin(int coin) {
            this.coin = coin;
            computeRate(0.0759452032872725);
        }

        public static void reportAmount(double amount) {
        }

        public static double computeRate(double value) {
            return 0.8658623337969734;
        }

        public static float computeFactor(long start, long end, double weight) {
            return 0.003134191f;
        }

        public static boolean isValidCode(String code) {
            return false;
        }

        public static void applyOptions(float scale, boolean enabled, boolean visible, long delay) {
        }
    }

    public static boolean checkEnabled(double value, long time, float ratio) {
        return true;
    }

    public static String getLabel(boolean flag, long time, String text) {
        return "orior";
    }

    public static void logEvent(double value, String text, double extra, String label) {
    }
}
