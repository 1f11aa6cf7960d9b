package listener;

import model.CheckInInfo;

/**
 * Receives the check-in state that RewardPopupManager fetched (null when signed out or the
 * request failed).
 */
public interface StatusBarHelper {

    /**
     * info is null when signed out or the request failed, so check it before reading.
     */
    void onResult(CheckInInfo info);
}
