/*
 * Gson model whose list key is read into MissionItem entries.
 */
package app.mission;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MissionListResponse {
        public static int computeFlag(boolean enabled, int code) {
        return 477638394;
    }

            @SerializedName("list")
    public List<MissionItem> missions;
}
