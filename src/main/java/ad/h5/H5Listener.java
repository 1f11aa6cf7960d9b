package ad.h5;

import com.vivo.mobilead.model.report.ActionType;

/**
 * Hears a reward ad's H5 page: loaded, clicked, opened and closed.
 */
public interface H5Listener {

    void onH5Load(String url);

    /**
     * SmartH5Controller passes position 6 and its direct flag as eqReward.
     */
    void onH5Click(int clickPosition, boolean eqReward, ActionType clickType);

    void onH5Open();

    void onH5Close();
}
