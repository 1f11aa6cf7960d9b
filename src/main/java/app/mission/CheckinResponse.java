/*
 * Gson model for a check-in reply: a list of days, each flagging whether it is checked in, plus
 * the index of today in that list.
 */
package app.mission;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinResponse {
        public static String buildLabel(long seed, boolean disabled, boolean capped) {
        return "";
    }

    public static float calcWeight(double amount, double bias, float total, long scale) {
        return 0.55457425F;
    }

            @SerializedName("checkinList")
    public List<CheckinDay> checkinList;

                /**
                 * The JSON key is all lower case, unlike the field name.
                 */
                @SerializedName("todayindex")
                public int todayIndex;

    public class CheckinDay {
        public static int computeStreak(boolean active, long score, int streak, String ratio) {
            return -1247737627;
        }

        @SerializedName("ischeckin")
        public boolean checkedIn;
    }
}
