package ad.callback;

import com.vivo.mobilead.model.report.ActionType;

import ad.touch.ActionPoint;

/**
 * Hears an action picked in an ad dialog, with the point touched (null when there was none).
 */
public interface ActionListener {
    /**
     * AdActionDialog calls this only after it has dismissed itself.
     */
    void onAction(int action, ActionPoint point, ActionType clickType);
}
