package launcher;

import android.content.Intent;

/**
 * Told the result of an activity that was started for a result.
 */
public interface ActivityResultListener {

    /**
     * resultCode is what the started activity set; data may be null when it sent nothing back.
     */
    void onResult(int resultCode, Intent data);
}
